/*
 * Robolectric tests that drive the launcher and TitleActivity and read the results through the
 * stubbed engine: the shared CCDirector's running scene, the SoundEngine's SoundPool shadow,
 * shared preferences, shadow dialogs and toasts. Each test seeds preferences or G fields, starts
 * an activity with setup(), and checks labels, switch text, sound playbacks or G fields. The
 * director, the sound engine and G are static, so every helper reads the state left by the latest
 * started activity.
 */
package com.BelneTix.Shadowfightingepic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private final Context app = RuntimeEnvironment.getApplication();

	private SharedPreferences.Editor prefs() {
		return PreferenceManager.getDefaultSharedPreferences(app).edit();
	}

	/**
	 * setup() runs create, start and resume, so the layer, sounds and saved values are in place
	 * when it returns.
	 */
	private ActivityController<TitleActivity> start() {
		return Robolectric.buildActivity(TitleActivity.class).setup();
	}

	/**
	 * The pool is fetched on each call because realesAllSounds swaps in a new pool, which would
	 * leave a kept shadow stale.
	 */
	private ShadowSoundPool sounds() {
		return shadowOf(SoundEngine.sharedEngine().getSoundPool());
	}

	/**
	 * The layer is the running scene's first child. text reads its labels at indexes 0 to 2, and
	 * switchItem reads the menu at index 3, with music at item 0 and sound at item 1.
	 */
	private CCNode layer() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	private String text(int child) {
		return ((CCLabel) layer().getChildren().get(child)).getString();
	}

	private CCMenuItemFont switchItem(int item) {
		return (CCMenuItemFont) layer().getChildren().get(3).getChildren().get(item);
	}

	/**
	 * With no active network the ad stubs' isOnline is false, so every load fails.
	 */
	private void offline() {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void playOnTheLauncherStartsTheTitleScene() {
		// These keys are the ones TitleActivity loads, and BGM 1 with Effect 0 gives MUSIC ON and
		// SOUND OFF below.
		prefs().putInt("Gems", 7).putInt("Coins", 30).putInt("BestDistance", 120).putInt("BGM", 1).putInt("Effect", 0).commit();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0).performClick();
		// Clicking PLAY starts TitleActivity and finishes the launcher, and the recorded intent is
		// then built into the game.
		assertTrue(main.isFinishing());
		TitleActivity game = Robolectric.buildActivity(TitleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

		int flags = game.getWindow().getAttributes().flags;
		assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				flags & (WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		RelativeLayout layout = (RelativeLayout) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(layout.getChildAt(0) instanceof CCGLSurfaceView);
		assertEquals(View.GONE, ((AdView) layout.getChildAt(1)).getVisibility());

		// The layer is scaled from a 960 by 640 design size, so a 1920 by 1280 window gives 2 on
		// each axis.
		assertEquals(CCDirector.sharedDirector().winSize().width / 960, layer().getScaleX(), 0.0001);
		assertEquals(CCDirector.sharedDirector().winSize().height / 640, layer().getScaleY(), 0.0001);
		assertEquals("GEMS 7", text(0));
		assertEquals("COINS 30", text(1));
		assertEquals("BEST 120m", text(2));
		assertEquals("MUSIC ON", switchItem(0).getString());
		assertEquals("SOUND OFF", switchItem(1).getString());
		// A loop count of -1 means the background music repeats until it is stopped.
		assertEquals(-1, sounds().getResourcePlaybacks(R.raw.bgm).get(0).loop);
		game.playSystemEffect(G.EFFECT_ID.E_CLICK);
		// With Effect 0 the click still plays, but at volume 0.
		assertEquals(0f, sounds().getResourcePlaybacks(R.raw.button_click).get(0).leftVolume, 0);
	}

	@Test
	public void soundSwitchesChangeTheSoundAndAreSaved() {
		prefs().putInt("BGM", 1).putInt("Effect", 1).commit();
		TitleActivity game = start().get();
		// Clears the plays made at startup so that only those from the taps below are counted.
		sounds().clearPlayed();
		// activate calls onBGM by reflection, as a tap would: the music stops and the click
		// sounds.
		switchItem(0).activate();
		assertFalse(SoundEngine.sharedEngine().isSoundPlaying());
		assertTrue(sounds().wasResourcePlayed(R.raw.button_click));
		assertEquals("MUSIC OFF", switchItem(0).getString());
		switchItem(1).activate();
		assertEquals("SOUND OFF", switchItem(1).getString());
		assertEquals(0f, sounds().getResourcePlaybacks(R.raw.button_click).get(1).leftVolume, 0);

		// A new activity must read back the two switches that the taps saved.
		TitleActivity next = start().get();
		assertEquals(0, next.m_bBGM);
		assertEquals(0, next.m_bEffect);
		sounds().clearPlayed();
		switchItem(0).activate();
		assertTrue(sounds().wasResourcePlayed(R.raw.bgm));
		assertTrue(SoundEngine.sharedEngine().isSoundPlaying());
	}

	@Test
	public void savedSettingsAreLoadedAndMissingKeysKeepMemory() {
		TitleActivity game = start().get();
		G.g_nGems = 4;
		G.g_nGems2 = 5;
		G.g_nBestDistance = 600;
		G.g_nCoins = 90;
		game.saveSettings();
		// The values are zeroed so that the next start can only restore them from the saved
		// preferences.
		G.g_nGems = G.g_nGems2 = G.g_nBestDistance = G.g_nCoins = 0;
		start();
		assertEquals(4, G.g_nGems);
		assertEquals(5, G.g_nGems2);
		assertEquals(600, G.g_nBestDistance);
		assertEquals(90, G.g_nCoins);

		// With no keys saved, loading must leave 12 in place instead of resetting it to a default.
		prefs().clear().commit();
		G.g_nCoins = 12;
		start();
		assertEquals(12, G.g_nCoins);
	}

	@Test
	public void effectsPlayTheirRawSounds() {
		TitleActivity game = start().get();
		sounds().clearPlayed();
		game.playSystemEffect(G.EFFECT_ID.E_KILLING);
		assertTrue(sounds().wasResourcePlayed(R.raw.land));
		game.playSystemEffect(G.EFFECT_ID.E_POWERSQURREL_EFFECT);
		assertTrue(sounds().wasResourcePlayed(R.raw.squrrelpower));
	}

	@Test
	public void volumeKeysMoveTheMusicStream() {
		TitleActivity game = start().get();
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// The key is consumed and moves the music stream up by one, from 5 to 6. Other keys, such
		// as A, are consumed too.
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		game.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void backReleasesSoundsAndReturnsToTheLauncher() {
		prefs().putInt("BGM", 1).commit();
		TitleActivity game = start().get();
		game.onBackPressed();
		assertFalse(SoundEngine.sharedEngine().isSoundPlaying());
		assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void pauseResumeAndDestroyFollowTheDirectorAndMusicSwitch() {
		prefs().putInt("BGM", 1).commit();
		// Pausing must pause both the director and the looping music. Resume undoes both, and
		// destroy leaves no running scene.
		ActivityController<TitleActivity> game = start().pause();
		assertTrue(CCDirector.sharedDirector().getIsPaused());
		assertFalse(SoundEngine.sharedEngine().isSoundPlaying());
		game.resume();
		assertFalse(CCDirector.sharedDirector().getIsPaused());
		assertTrue(SoundEngine.sharedEngine().isSoundPlaying());
		game.pause().stop().destroy();
		assertNull(CCDirector.sharedDirector().getRunningScene());

		// With music switched off, a pause and resume must not start the background sound.
		prefs().putInt("BGM", 0).commit();
		sounds().clearPlayed();
		start().pause().resume();
		assertFalse(sounds().wasResourcePlayed(R.raw.bgm));
		assertFalse(SoundEngine.sharedEngine().isSoundPlaying());
	}

	@Test
	public void interstitialShowsOnceLoaded() {
		start();
		AdManager.showAdsFullscreen();
		// Online by default, the stub loads the interstitial and shows it at once as a dialog
		// holding the word AD.
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertEquals("AD", ((TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getText());
	}

	@Test
	public void rewardedVideoGivesOneGem() {
		start();
		G.g_nGems = 3;
		Adrewarded.showVidFullscreen();
		assertTrue(ShadowToast.showedToast("ADS LOADING"));
		// The stub posts its watched-video callbacks to the main looper. Idling runs them, so the
		// gem arrives only after this, and 3 becomes 4.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, G.g_nGems);
		assertEquals("1 GEMS REVEIVED, PLAY AGAIN", ((TextView) ShadowToast.getLatestToast().getView()).getText());
	}

	@Test
	public void rewardedContinueResumesTheGame() {
		start();
		G.g_bGameOver = G.g_bGamePaused = true;
		G.g_bGameStarted = false;
		AdKeepplaying.showVidFullscreen();
		// Running the posted callbacks clears game over and pause and restarts the game.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(G.g_bGameOver || G.g_bGamePaused);
		assertTrue(G.g_bGameStarted);
		assertEquals("CONTINUE", ((TextView) ShadowToast.getLatestToast().getView()).getText());
	}

	@Test
	public void noNetworkShowsNoAdAndGivesNoReward() {
		start();
		offline();
		G.g_nGems = 3;
		G.g_bGameOver = true;
		AdManager.showAdsFullscreen();
		Adrewarded.showVidFullscreen();
		AdKeepplaying.showVidFullscreen();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(3, G.g_nGems);
		assertTrue(G.g_bGameOver);
		// Offline, no dialog opens and nothing is rewarded. The three calls together show exactly
		// two toasts, and the latest asks the user to check the network.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("please check your network connection", ShadowToast.getTextOfLatestToast());
	}
}
