package kr.co.torlenia.game;

/**
 * Fixed places of the game screen (480x800) and the skill names. Touch ranges are {x1, x2, y1,
 * y2} over the buttons that FHGSDrawImage draws.
 */
public class GameInfo {
	// the deck pile
	public static float X_Kiri = 240, Y_Kiri = 330;
	public static String[] USE_SkillName = {"Swap", "Double", "Shield", "Steal", "Peek", "See Deck",
			"Bomb", "Lucky", "Bonus", "Guard", "Chance", "Mission", "Gwang", "Pee", "Revive"};
	// the item button, drawn with its top-left at (x1, y1)
	public static int[] Touch_Game_Item = {10, 99, 600, 664};
	// set at start when the device can vibrate
	public static boolean VibeUSE = false;
	public static int[] Touch_Game_ResultWin_OK = {148, 330, 519, 577};
	public static int[] Touch_Game_ResultWin_Stop = {86, 178, 520, 586};
	public static int[] Touch_Game_ResultLose_OK = {148, 330, 519, 577};
	public static int[] Touch_Game_ResultLose_Stop = {85, 205, 520, 586};
}
