package kr.co.torlenia.gostop;

import kr.co.torlenia.game.Card;

/**
 * A card being dealt: arrive is set once it has reached its place.
 */
public class AI_Card extends Card {
	public boolean arrive = false;

	public AI_Card(int id){
		super(id);
	}
}
