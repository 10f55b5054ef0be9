package kr.co.torlenia.stubs;

import android.app.Activity;

/**
 * Stand-in for the ad network's offer wall (no ad service is reachable here): always available,
 * it counts how often it was opened.
 */
public class OfferWall {
	public static int opened = 0;

	public static boolean isAvailable(){
		return true;
	}

	public static void show(Activity activity){
		opened++;
	}
}
