/*
 * Builds the title scene's layer on the shared activity. The constructor starts or silences music
 * and effects from the activity's m_bBGM and m_bEffect flags, adds three labels from the G
 * counters, then adds a two-item menu. Tapping an item runs onBGM or onEffect, which flip a flag
 * and apply it, then call switched to click, relabel and save.
 */
package com.BelneTix.Shadowfightingepic.scene;

import android.app.Activity;

import com.BelneTix.Shadowfightingepic.BaseLayer;
import com.BelneTix.Shadowfightingepic.G;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCLabel;

// The title scene: the saved gems, coins and best distance, and the music and effects switches.
public class MainViewLayer extends BaseLayer {
	private CCMenuItemFont bgmItem;
	private CCMenuItemFont effectItem;

	public static CCScene scene(Activity activity) {
		CCScene scene = CCScene.node();
		scene.addChild(new MainViewLayer(activity));
		return scene;
	}

	public MainViewLayer(Activity activity) {
		super(activity);
		this.activity.preinitSound();
		if (this.activity.m_bBGM == 1) {
			this.activity.playBackground(G.BGM_ID.B_TITLE);
		}
		if (this.activity.m_bEffect == 1) {
			this.activity.playEffect();
		} else {
			this.activity.stopEffect();
		}

		addLabel("GEMS " + G.g_nGems, 560);
		addLabel("COINS " + G.g_nCoins, 500);
		addLabel("BEST " + G.g_nBestDistance + "m", 440);

		// The items start blank, and showSwitches fills their text from the flags. The callback is
		// found by name with one Object argument, so renaming onBGM or onEffect breaks the menu.
		bgmItem = CCMenuItemFont.item("", this, "onBGM");
		bgmItem.setPosition(0, 40);
		effectItem = CCMenuItemFont.item("", this, "onEffect");
		effectItem.setPosition(0, -40);
		showSwitches();
		// The menu is added after the three labels, so it is the layer's fourth child, the index
		// the tests read.
		CCMenu menu = CCMenu.menu(bgmItem, effectItem);
		menu.setPosition(G.DEFAULT_WIDTH / 2, 240);
		addChild(menu);
	}

	private void addLabel(String text, float y) {
		CCLabel label = CCLabel.makeLabel(text, "Marker Felt", 40);
		label.setPosition(G.DEFAULT_WIDTH / 2, y);
		addChild(label);
	}

	//音乐开关
	public void onBGM(Object sender) {
		// 1 - x flips 1 to 0 and 0 to 1.
		activity.m_bBGM = 1 - activity.m_bBGM;
		if (activity.m_bBGM == 1) {
			activity.playBackground(G.BGM_ID.B_TITLE);
		} else {
			activity.stopBackground();
		}
		switched();
	}

	//音效开关
	public void onEffect(Object sender) {
		activity.m_bEffect = 1 - activity.m_bEffect;
		if (activity.m_bEffect == 1) {
			activity.playEffect();
		} else {
			activity.stopEffect();
		}
		switched();
	}

	private void switched() {
		activity.playSystemEffect(G.EFFECT_ID.E_CLICK);
		showSwitches();
		activity.saveSettings();
	}

	private void showSwitches() {
		bgmItem.setString("MUSIC " + (activity.m_bBGM == 1 ? "ON" : "OFF"));
		effectItem.setString("SOUND " + (activity.m_bEffect == 1 ? "ON" : "OFF"));
	}
}
