package kr.co.torlenia.stubs;

import android.app.Activity;

/**
 * Stand-in for the game service's sign-in, leaderboard and achievements (no such service is
 * reachable here): it keeps the sign-in state and records which board was asked for.
 */
public class GameService {
	public static boolean signedIn = false;
	// "leaderboard" or "achievements", the last one asked for
	public static String shown = null;

	public static void signIn(Activity activity){
		signedIn = true;
	}

	public static void signOut(){
		signedIn = false;
	}

	public static void showLeaderboard(Activity activity){
		shown = "leaderboard";
	}

	public static void showAchievements(Activity activity){
		shown = "achievements";
	}
}
