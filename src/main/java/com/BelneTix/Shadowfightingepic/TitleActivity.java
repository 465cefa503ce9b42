/*
 * Serves as the game's main activity. onCreate first lets the base class build the GL window, then
 * restores saved settings into G and this activity's sound flags. It records itself in
 * G.m_activity, initializes the three ad helpers and starts the director with the MainViewLayer
 * scene. Sound goes through the shared SoundEngine: raw resources are looked up by name for
 * effects and for the looping title music, and the BGM and effect flags use 1 for on. loadSettings
 * and saveSettings share the same preference keys. The back key releases sounds and returns to
 * MainActivity.
 */
package com.BelneTix.Shadowfightingepic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.BelneTix.Shadowfightingepic.scene.MainViewLayer;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

public class TitleActivity extends BaseActivity {
    public static final String GAME_PREFERENCES = "GamePrefs";
    public int mEffectId;
    public int mBackId;

    public String[] musicnames;
    public Resources res;
    public SoundEngine m_pSoundEngine;

    //声音，效果控制的
    public int m_bBGM = 1;
    public int m_bEffect = 1;

    private int score;

    /**
     * The engine is obtained in the constructor, so the field is set before onCreate or any sound
     * method runs.
     */
    public TitleActivity() {
        m_pSoundEngine = SoundEngine.sharedEngine();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each stored key falls back to the current field value, so on first launch the counters
        // stay 0 and both sound flags stay 1.
        loadSettings();

        res = getResources();
        G.m_activity = this;
        // The ad units are set up once here, before any scene shows them.
        AdManager.initAdMobInterstitial(this);
        Adrewarded.initAdMobVid(this);
        AdKeepplaying.initAdMobVid(this);

        CCDirector.sharedDirector().runWithScene(MainViewLayer.scene(this));
    }

    //预加载音乐
    @SuppressLint("DefaultLocale")
    public void preinitSound() {
        {
            // Names from the musicname array are lowercased to match raw resource names;
            // getIdentifier returns 0 for a name with no resource, and that id is passed on as is.
            musicnames = res.getStringArray(R.array.musicname);
            for (int i = 0; i < musicnames.length; i++) {
                int id = res.getIdentifier(musicnames[i].toLowerCase(), "raw", getPackageName());
                m_pSoundEngine.preloadEffect(this, id);
            }
        }
    }

    //效果音的控制   
    public void playSystemEffect(G.EFFECT_ID effectId) {
        // All 16 EFFECT_ID constants have a case, so default is not reached; E_KILLING and
        // E_LANDING both load "land". m_bEffect is not checked here, since muting is done through
        // the effects volume.
        switch (effectId) {
            case E_CLICK:
                mEffectId = res.getIdentifier("button_click", "raw", getPackageName());
                break;

            case E_COIN:
                mEffectId = res.getIdentifier("catch_coin", "raw", getPackageName());
                break;

            case E_JUMP:
                mEffectId = res.getIdentifier("jump", "raw", getPackageName());
                break;

            case E_KILLING:
                mEffectId = res.getIdentifier("land", "raw", getPackageName());
                break;

            case E_LANDING:
                mEffectId = res.getIdentifier("land", "raw", getPackageName());
                break;

            case E_HERO_DIE:
                mEffectId = res.getIdentifier("hero_die", "raw", getPackageName());
                break;

            case E_BEE_EFFECT:
                mEffectId = res.getIdentifier("bee_effect", "raw", getPackageName());
                break;
            case E_BIRD_EFFECT:
                mEffectId = res.getIdentifier("bird_effect", "raw", getPackageName());
                break;
            case E_NINJA_EFFECT:
                mEffectId = res.getIdentifier("ninja_effect", "raw", getPackageName());
                break;

            case E_PANDA_EFFECT:
                mEffectId = res.getIdentifier("panda_effect", "raw", getPackageName());
                break;
            case E_SQUIRREL_EFFECT:
                mEffectId = res.getIdentifier("squirrel_effect", "raw", getPackageName());
                break;
            case E_BESTSCORE_EFFECT:
                mEffectId = res.getIdentifier("star_explosion", "raw", getPackageName());
                break;
            case E_POWERNINJA_EFFECT:
                mEffectId = res.getIdentifier("powerninja", "raw", getPackageName());
                break;
            case E_POWERBIRD_EFFECT:
                mEffectId = res.getIdentifier("powerbird", "raw", getPackageName());
                break;
            case E_POWERSQURREL_EFFECT:
                mEffectId = res.getIdentifier("squrrelpower", "raw", getPackageName());
                break;

            case E_RUN:
                mEffectId = res.getIdentifier("run", "raw", getPackageName());
                break;
            default:
                break;
        }
        // A null effectId throws NullPointerException at the switch, before anything plays.
        m_pSoundEngine.playEffect(this, mEffectId);
    }

    //背景音乐的播放
    public void playBackground(G.BGM_ID bgmId) {
        // The sound volume is reset to full on every call, then B_TITLE preloads "bgm" and plays
        // it with looping on.
        m_pSoundEngine.setSoundVolume(1.0f);
        switch (bgmId) {

            case B_TITLE:
                mBackId = res.getIdentifier("bgm", "raw", getPackageName());
                m_pSoundEngine.preloadSound(this, mBackId);
                m_pSoundEngine.playSound(this, mBackId, true);
                break;


            default:
                break;
        }
    }

    //背景音乐的停止
    public void stopBackground() {
        m_pSoundEngine.pauseSound();
        m_pSoundEngine.stopEffect(this, mBackId);
    }

    /**
     * These set the effects volume to 1 or 0 instead of stopping playback, and they leave
     * m_bEffect unchanged.
     */
    public void playEffect() {
        m_pSoundEngine.setEffectsVolume(1f);
    }

    public void stopEffect() {
        m_pSoundEngine.setEffectsVolume(0f);
    }

    //----------------按键操作---- ----------------------------------------------------------------------------------------------------

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audiomanager =
                (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The volume keys adjust the media stream and show the system volume UI, so they affect
        // this game's audio.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:// 音量调高 把声音调成合适的分贝
                audiomanager.adjustStreamVolume(AudioManager.STREAM_MUSIC,// 音量控制的流
                        AudioManager.ADJUST_RAISE,// 调高的标志
                        AudioManager.FLAG_SHOW_UI);// 针对更改音量的控制
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:// 音量调低
                audiomanager.adjustStreamVolume(AudioManager.STREAM_MUSIC,// 音量控制的流
                        AudioManager.ADJUST_LOWER,// 调低的标志
                        AudioManager.FLAG_SHOW_UI);// 针对更改音量的控制
                break;
            default:
                break;
        }

        super.onKeyDown(keyCode, event);
        // Returns true for every key whatever super returned, after super has still handled it.
        return true;
    }

    //----加载设置
    public void loadSettings() {
        // Reads and writes the default SharedPreferences file, not the one named by
        // GAME_PREFERENCES.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);

        G.g_nGems = settings.getInt("Gems", G.g_nGems);
        G.g_nGems2 = settings.getInt("Gems2", G.g_nGems2);
        G.g_nBestDistance = settings.getInt("BestDistance", G.g_nBestDistance);
        m_bBGM = settings.getInt("BGM", m_bBGM);
        m_bEffect = settings.getInt("Effect", m_bEffect);
        G.g_nCoins = settings.getInt("Coins", G.g_nCoins);
    }

    //----设置保存
    public void saveSettings() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor prefEditor = settings.edit();

        prefEditor.putInt("Gems", G.g_nGems);
        prefEditor.putInt("Gems2", G.g_nGems2);
        prefEditor.putInt("BestDistance", G.g_nBestDistance);
        prefEditor.putInt("BGM", m_bBGM);
        prefEditor.putInt("Effect", m_bEffect);
        prefEditor.putInt("Coins", G.g_nCoins);
        // commit writes synchronously on the calling thread.
        prefEditor.commit();

    }

    //---返回键
    @Override
    public void onBackPressed() {
        // Sounds are released before MainActivity starts and this activity finishes; onDestroy
        // then ends the director.
        m_pSoundEngine.realesAllSounds();

        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

// ----- ----- ------ ------ ------ ------ ------ ------ ------ ------ ------R生命周期 ------ ------

    @Override
    public void onResume() {
        super.onResume();
        // super.onResume runs first and resumes the director; music resumes only when m_bBGM is 1,
        // while onPause always pauses it.
        if (m_bBGM == 1) {
            m_pSoundEngine.resumeSound();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        m_pSoundEngine.pauseSound();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The director is ended before super.onDestroy, so the GL scene is torn down while the
        // activity still exists.
        CCDirector.sharedDirector().end();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

}
