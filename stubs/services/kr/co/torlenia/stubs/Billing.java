package kr.co.torlenia.stubs;

import android.app.Activity;

/**
 * Stand-in for the store's billing (no store is reachable here): every purchase stays unpaid.
 * Only tests set paid.
 */
public class Billing {
	public static boolean paid = false;

	/** Asks to buy the item; true only when it is paid. */
	public static boolean purchase(Activity activity, String item){
		return paid;
	}

	public static boolean isPurchased(String item){
		return paid;
	}
}
