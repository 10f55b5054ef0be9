/*
 * Plays a whole round of stage 1 by touch, from the deal through Share, FirstShare and Turn to
 * Result, with the shuffle fixed by AppTest.seed. Each pass of the loop picks one action from the
 * game's state and checks that player 0's hand shrinks only on its own turn. It also checks that
 * all 48 cards stay accounted for during Turn. After the round the test checks the result screen's
 * money, score, counters and buttons.
 */
package kr.co.torlenia.greenlight;

import android.view.MotionEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import kr.co.torlenia.game.Card;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.SImage;

public class RoundTest extends AppTest {
	/** Every card of the 48 is in exactly one place. */
	private void assertAllCards(){
		// Gathers the deck, giri, every floor pile and each player's hand and captured piles; 48
		// cards with 48 distinct ids means none is lost or held twice.
		List<Card> all = new ArrayList<Card>(game.deck.card);
		all.addAll(game.giri);
		for(GameMain.Floor f : game.floor) all.addAll(f.botcard);
		for(GameMain.Player p : game.player){
			all.addAll(p.card);
			all.addAll(p.gwang);
			all.addAll(p.yeolggeut);
			all.addAll(p.ddi);
			all.addAll(p.pee);
		}
		Set<Integer> ids = new HashSet<Integer>();
		for(Card c : all) ids.add(c.id);
		assertEquals(48, all.size());
		assertEquals(48, ids.size());
	}

	@Test
	public void aRoundIsPlayedByTappingFromTheDealToTheResult() throws Exception {
		startGame();
		GameMain.Player me = game.player.get(0), ai = game.player.get(1);
		long money = me.Money + ai.Money;
		Set<EnumValue.GameLoof> seen = new HashSet<EnumValue.GameLoof>();
		// The 3000-step bound makes a stuck round fail the assertions that follow instead of
		// running forever.
		for(int i = 0; i < 3000 && game.loof != EnumValue.GameLoof.Result; i++){
			seen.add(game.loof);
			int hand = me.card.size();
			// An open GoStop choice is answered first at (340, 415), then an open SelectCard at
			// (145, 425), before any card is played.
			if(game.GoStop) tap(340, 415);
			else if(game.SelectCard) tap(145, 425);
			else if(hand > 0 && (ai.myturn || game.GameDelay || me.myturn && game.step == GameMain.CHOOSE)){
				Card c = me.card.get(0);
				// Card x and y are already screen pixels, so touch is used rather than the scaling
				// tap.
				touch(MotionEvent.ACTION_DOWN, c.x, c.y);
				// mine is read after the down touch's frame, in the state the up touch will act
				// on.
				boolean mine = me.myturn && game.step == GameMain.CHOOSE && !game.GameDelay;
				touch(MotionEvent.ACTION_UP, c.x, c.y);
				// a card plays only on player 0's own turn
				assertEquals(mine ? hand - 1 : hand, me.card.size());
			}else frame();
			if(game.loof == EnumValue.GameLoof.Turn) assertAllCards();
		}
		assertTrue(seen.containsAll(Arrays.asList(EnumValue.GameLoof.Share, EnumValue.GameLoof.FirstShare, EnumValue.GameLoof.Turn)));
		assertEquals(EnumValue.GameLoof.Result, game.loof);
		// this shuffle ends in the opponent's win
		assertTrue(ai.win && !me.win);
		assertEquals(ai.combinescore * game.SumPandon, game.takemoney);
		// Money only moves between the two players, so their sum stays the same.
		assertEquals(money, me.Money + ai.Money);
		assertEquals(1, me.defeat);
		frame();
		assertTrue(drawn(SImage.texGame).contains(11));
		// the detail button shows the breakdown and back
		tap(100, 176);
		assertTrue(game.ShowInfo);
		assertTrue(drawn(SImage.texGame).contains(79));
		tap(100, 176);
		assertFalse(game.ShowInfo);
		tap(145, 550);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		// Leaving the result stores the opponent's money as stage 1's.
		assertEquals(ai.Money, game.don.aiMoney[1]);
	}
}
