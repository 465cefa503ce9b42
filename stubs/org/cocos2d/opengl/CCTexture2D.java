// Stand-in for the cocos2d-android engine: textures are not rendered here.
package org.cocos2d.opengl;

import android.graphics.Bitmap;

public class CCTexture2D {
	public static void setDefaultAlphaPixelFormat(Bitmap.Config format) {
	}
}
