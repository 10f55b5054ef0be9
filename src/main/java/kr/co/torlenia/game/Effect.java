package kr.co.torlenia.game;

import java.util.ArrayList;

/**
 * The effect ids queued for the board and the places and warning flags they use.
 */
public class Effect {
	public static ArrayList<Integer> Eff = new ArrayList<Integer>();
	// 1 draws the slap mark, 2 the smoke, at E_x, E_y
	public static int E_Board = 0;
	public static float E_x = 240, E_y = 400;
	public static boolean Steal_c = true;
	// warnings: 1 at the bottom, 2 at the top, 3 shown
	public static int E_WGodol = 0, E_WChung = 0, E_WHong = 0, E_WCho = 0;
	public static boolean E_Del = false;
}
