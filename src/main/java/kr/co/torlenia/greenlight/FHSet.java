package kr.co.torlenia.greenlight;

/**
 * The screen being shown, the open popup and the settings, shared by the drawing and touch code.
 */
public class FHSet {
	public enum GameState {Menu, Game, Option, MoreGame}

	public static GameState game = GameState.Menu;
	public static GameState prevGame = GameState.Menu;
	// -1 is no popup
	public static int Popup = -1;

	public static boolean Set_SOUND = true;
	public static boolean Set_VIBE = true;
	public static boolean Set_SPEED = false;
	public static boolean Set_GPSIGN = false;
	public static boolean Set_Adoff = false;

	public static boolean showaicard = false;
	public static boolean GameMenu = false;
	public static boolean Shop = false;
	public static boolean Buy = false;
	public static boolean ItemPop = false;
	// y of each of the opponent's cards while showaicard is set
	public static float[] showy = new float[10];
}
