package kr.co.torlenia.game;

import java.util.ArrayList;

import kr.co.torlenia.fhyys.Texture;

/**
 * Shared values of the game screen (480x800): draw anchors, clocks, board places and states.
 */
public class EnumValue {
	public static final int DRAW_TOP = Texture.DRAW_TOP;
	public static final int DRAW_LEFT = Texture.DRAW_LEFT;
	public static final int DRAW_HCENTER = Texture.DRAW_HCENTER;
	public static final int DRAW_VCENTER = Texture.DRAW_VCENTER;
	public static final int DRAW_RIGHT = Texture.DRAW_RIGHT;
	public static final int DRAW_BOTTOM = Texture.DRAW_BOTTOM;

	public enum Turn {Deck}
	public enum GameLoof {Init, Share, FirstShare, ChongTong, Turn, Result}

	/** A frame counter; time.get(4) is the effect clock. */
	public static class Time {
		public int Count = 0;
	}
	public static ArrayList<Time> time = new ArrayList<Time>();
	static {
		for(int i = 0; i < 5; i++) time.add(new Time());
	}

	// captured piles: x of the gwang, yeolggeut, ddi and pee columns, y of player 0 and 1
	public static float[] EatX = {10, 90, 180, 280};
	public static float[] EatY = {560, 110};
	// x offset of each card of a floor stack
	public static float[] FStackX = {0, 4, 8, 12, 16, 20, 24, 28};
	public static int MaxFloor = 12;
	// counters: go, score and money columns, y of player 0 and 1
	public static float Img_goX = 40, Img_scoreX = 110, Img_moneyX = 300;
	public static float[] Img_NumY = {530, 80};

	/**
	 * Spacing of count cards of cardWidth laid in area: one card's width at most (n percent of
	 * it), less when the pile would run past the area.
	 */
	public static float SetSpace(float area, float cardWidth, int count, int n){
		float max = cardWidth * n / 100f;
		if(count < 2) return max;
		return Math.min(max, (area - cardWidth) / (count - 1));
	}
}
