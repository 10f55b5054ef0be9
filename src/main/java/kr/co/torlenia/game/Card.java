package kr.co.torlenia.game;

/**
 * One card: its image id (0 is the back), where it is drawn and its touch and hint state.
 */
public class Card {
	public int id;
	public float x, y;
	public float scaleX = 1, scaleY = 1;
	public boolean MoveOK = false;
	public boolean touch = false;
	public int temp = 0;
	// hint icons shown over the card
	public boolean[] check = new boolean[3];
	public boolean TurnAni = false;

	public Card(int id){
		this.id = id;
	}
}
