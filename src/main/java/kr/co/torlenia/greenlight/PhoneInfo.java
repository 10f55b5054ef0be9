package kr.co.torlenia.greenlight;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The carrier of the SIM: TEL_ID / 10 is 1, 2 or 3 for the three Korean carriers, 0 otherwise.
 */
public class PhoneInfo {
	public static int TEL_ID = 0;

	public static void read(Context context){
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String op = tm == null ? null : tm.getSimOperator();
		TEL_ID = 0;
		if(op == null || op.length() < 5 || !op.startsWith("450")) return;
		int mnc = Integer.parseInt(op.substring(3));
		// MNC 05 and 11 are SKT, 02, 04 and 08 are KT, 06 is LG U+
		int group = (mnc == 5 || mnc == 11) ? 1 : (mnc == 2 || mnc == 4 || mnc == 8) ? 2 : mnc == 6 ? 3 : 0;
		if(group > 0) TEL_ID = group * 10 + mnc % 10;
	}
}
