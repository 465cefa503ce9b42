/*
 * Holds the game's shared static state: design resolution, tag and sound enums, scale factors, ad
 * unit strings, saved counters and run flags. Other classes read and overwrite these fields
 * directly.
 */
package com.BelneTix.Shadowfightingepic;

public class G {
	//原先的长宽，用于计算缩放比例 G.SCALE_WIDTH = winSize.width / G.DEFAULT_WIDTH
	public static int DEFAULT_WIDTH = 960;
	public static int DEFAULT_HEIGHT = 640;

	public enum TAG {
		HERO_TAG, //主角
		OBSTACLE_TAG, //障碍物
		DELETED_TAG, //不影响游戏的进行，删除
	}
	public enum ITEM_TAG {
		MAGNET_TAG,
		GEM_TAG,
		SUSHI_TAG,
		/**
		 * ITEM_COUNT's ordinal, 3, equals the number of item tags declared before it.
		 */
		ITEM_COUNT,//只为获得道具的数量
	}

	public enum ENEMY_TAG {
		NINJA_ENEMY_TAG,
		BIRD_ENEMY_TAG,
		SQUIRREL_ENEMY_TAG,
		PANDA_ENEMY_TAG,
		BEE_TAG,
		FIRE_TAG,
		/**
		 * ENEMY_COUNT's ordinal, 6, counts the tags before it; NINJA_STAR_TAG comes after it and
		 * falls outside that count.
		 */
		ENEMY_COUNT,//只为获得敌人的数量
		NINJA_STAR_TAG
	}

	public enum HERO_ACTIONS {
		HERO_RUN,
		HERO_JUMP,
		HERO_DOUBLE_JUMP,
		HERO_FALL,
		HERO_POWER_ACTION_START,
		HERO_POWER_BIG_RUN,
		HERO_POWER_BIG_JUMP,
		HERO_POWER_BIRD,
		HERO_POWER_NINJA,
		HERO_POWER_SQUIRREL,
		HERO_POWER_ACTION_END,
	}

	/**
	 * BaseLayer's constructor overwrites these; for example, a 1920x1080 window gives 2.0 and
	 * 1.6875.
	 */
	public static float SCALE_WIDTH = 1.0f;
	public static float SCALE_HEIGHT = 1.0f;

	// 图片与地图的转换比例
	public static float SCALE_X = 2.2f;
	public static float SCALE_Y = 1.9f;
	public static TitleActivity m_activity = null;
	public static String AdMob_Interstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
	public static String AdMob_Banner = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
	public static enum BGM_ID {
		B_TITLE,
	};
	public enum EFFECT_ID {
		E_CLICK,
		E_JUMP,
		E_LANDING,
		E_COIN,
		E_KILLING,
		E_HERO_DIE,
		E_BEE_EFFECT,
		E_BIRD_EFFECT,
		E_NINJA_EFFECT,
		E_PANDA_EFFECT,
		E_SQUIRREL_EFFECT,
		E_BESTSCORE_EFFECT,
		E_POWERNINJA_EFFECT,
		E_POWERBIRD_EFFECT,
		E_POWERSQURREL_EFFECT,
		E_RUN
	};
	/**
	 * TitleActivity loads these counters from preferences and saves them there; g_nUpgradeLevel is
	 * not among the saved values.
	 */
	public static int g_nCoins = 0;
	public static int g_nGems = 0;
	public static int g_nGems2 = 0;
	public static int g_nBestDistance = 0;
	public static int[] g_nUpgradeLevel = new int[5];
	public static boolean g_bGameStarted = false;
	public static boolean g_bGamePaused = false;
	public static boolean g_bGameOver = false;

	//恢复界面弹出按钮
	public static boolean g_showbutton = false;
	// 人物在屏幕中的固定坐标
	public static float HERO_FIXED_X = 60 * SCALE_X;
	public static float HERO_FIXED_Y = 280 * SCALE_Y;
	//工具总数
	public static int POWER_COUNT = 4;
}
