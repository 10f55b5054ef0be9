package kr.co.torlenia.util;

import android.util.Log;

import kr.co.torlenia.greenlight.BuildConfig;

/**
 * android.util.Log that stays quiet unless BuildConfig.DEBUG is set.
 */
public class DLog {
	public static void d(String tag, String msg){
		if(BuildConfig.DEBUG) Log.d(tag, msg);
	}

	public static void e(String tag, String msg){
		if(BuildConfig.DEBUG) Log.e(tag, msg);
	}
}
