// Stand-in for the cocos2d-android engine's SoundEngine: effects and the looping background sound
// are handed to one android.media.SoundPool, keyed by their raw resource ids.
package org.cocos2d.sound;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundEngine {
	private static final SoundEngine engine = new SoundEngine();
	private SoundPool pool = newPool();
	// raw id -> the pool's sound id, and raw id -> the stream that last played it
	private final HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();
	private final HashMap<Integer, Integer> streams = new HashMap<Integer, Integer>();
	private int soundStream;
	private boolean soundPlaying;
	private float soundVolume = 1f;
	private float effectsVolume = 1f;

	public static SoundEngine sharedEngine() {
		return engine;
	}

	private static SoundPool newPool() {
		return new SoundPool.Builder().setMaxStreams(8).build();
	}

	public void preloadEffect(Context context, int resId) {
		load(context, resId);
	}

	public void preloadSound(Context context, int resId) {
		load(context, resId);
	}

	private int load(Context context, int resId) {
		Integer id = sounds.get(resId);
		if (id == null) {
			id = pool.load(context, resId, 1);
			sounds.put(resId, id);
		}
		return id;
	}

	private int play(Context context, int resId, float volume, int loop) {
		int stream = pool.play(load(context, resId), volume, volume, 1, loop, 1f);
		streams.put(resId, stream);
		return stream;
	}

	public void playEffect(Context context, int resId) {
		play(context, resId, effectsVolume, 0);
	}

	/**
	 * The background sound goes through the SoundPool here, while cocos2d-android's SoundEngine
	 * plays it with a MediaPlayer.
	 */
	public void playSound(Context context, int resId, boolean loop) {
		soundStream = play(context, resId, soundVolume, loop ? -1 : 0);
		soundPlaying = true;
	}

	public void pauseSound() {
		pool.pause(soundStream);
		soundPlaying = false;
	}

	public void resumeSound() {
		pool.resume(soundStream);
		soundPlaying = soundStream != 0;
	}

	public SoundPool getSoundPool() {
		return pool;
	}

	public boolean isSoundPlaying() {
		return soundPlaying;
	}

	public void stopEffect(Context context, int resId) {
		Integer stream = streams.remove(resId);
		if (stream != null) {
			pool.stop(stream);
			if (stream == soundStream) {
				soundStream = 0;
			}
		}
	}

	public void setSoundVolume(float volume) {
		soundVolume = volume;
	}

	public void setEffectsVolume(float volume) {
		effectsVolume = volume;
	}

	public void realesAllSounds() {
		pool.release();
		pool = newPool();
		sounds.clear();
		streams.clear();
		soundStream = 0;
		soundPlaying = false;
	}
}
