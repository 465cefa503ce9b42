/*
 * Walks the launcher and the game in landscape the way a user would and prints what appears rather
 * than checking it: the PLAY button, the game window's views and whether each is shown, the
 * layer's scale and labels, and whether the background music was played.
 */
package com.BelneTix.Shadowfightingepic;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Starts the game as a user does and prints what it shows: mvn -q test -Dtest=Start
// The device is held in landscape, as the game asks.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class Start {
	@Test
	public void start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		Button play = (Button) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println(main.getLocalClassName() + " shows the button " + play.getText() + "; tap");
		play.performClick();
		// The intent recorded by the click is built into the game activity, as the system would
		// start it.
		TitleActivity game = Robolectric.buildActivity(TitleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

		ViewGroup layout = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println(game.getLocalClassName() + " window: " + layout.getClass().getSimpleName());
		// Lists each child of the window's root layout. isShown is false for a view that is not
		// visible or whose ancestor is not, and such a view prints as hidden.
		for (int i = 0; i < layout.getChildCount(); i++) {
			System.out.println("  " + layout.getChildAt(i).getClass().getSimpleName() + (layout.getChildAt(i).isShown() ? " shown" : " hidden"));
		}
		CCNode layer = CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
		System.out.println("scene: " + layer.getClass().getSimpleName() + " scaled " + layer.getScaleX() + " x " + layer.getScaleY());
		print(layer);
		// This tells whether raw/bgm went through the pool, not whether it is still playing.
		boolean music = shadowOf(SoundEngine.sharedEngine().getSoundPool()).wasResourcePlayed(R.raw.bgm);
		System.out.println("sound: " + (music ? "raw/bgm loops" : "silent"));
	}

	/**
	 * Walks the node tree depth first and prints every label, menu items included, since the
	 * stubbed CCMenuItemFont extends CCLabel.
	 */
	private void print(CCNode node) {
		for (CCNode child : node.getChildren()) {
			if (child instanceof CCLabel) {
				System.out.println("  label: " + ((CCLabel) child).getString());
			}
			print(child);
		}
	}
}
