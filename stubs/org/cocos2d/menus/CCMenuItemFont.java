// Stand-in for the cocos2d-android engine: a text menu item; activate(), what a tap does on a
// device, runs its target's named method with the item as sender.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;

public class CCMenuItemFont extends CCLabel {
	private CCNode target;
	private String selector;

	public static CCMenuItemFont item(String value, CCNode rec, String cb) {
		CCMenuItemFont item = new CCMenuItemFont();
		item.setString(value);
		item.target = rec;
		item.selector = cb;
		return item;
	}

	public void activate() {
		try {
			target.getClass().getMethod(selector, Object.class).invoke(target, this);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
