package kr.co.torlenia.stubs;

import android.app.Activity;

/**
 * Stand-in for the ad network's banner (no ad service is reachable here): it reports a shown
 * 320x50 dp banner's size in pixels and remembers whether it is shown.
 */
public class AdBanner {
	public static boolean shown = false;

	/** Shows the banner and returns its width and height in pixels. */
	public static int[] show(Activity activity){
		float d = activity.getResources().getDisplayMetrics().density;
		shown = true;
		return new int[] {(int) (320 * d), (int) (50 * d)};
	}

	public static void hide(){
		shown = false;
	}
}
