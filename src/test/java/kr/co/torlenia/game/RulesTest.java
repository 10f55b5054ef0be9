package kr.co.torlenia.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.co.torlenia.greenlight.FHSet;

/** The round's rules on a table set by hand: captures, scores, Go/Stop, the result and the end. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private GameMain game;
	private GameMain.Player me, ai;
	private final List<Integer> effects = new ArrayList<Integer>();

	@Before
	public void reset(){
		FHSet.Set_SPEED = FHSet.GameMenu = FHSet.Shop = false;
		Effect.Eff.clear();
		effects.clear();
		game = new GameMain(RuntimeEnvironment.getApplication());
		me = game.player.get(0);
		ai = game.player.get(1);
	}

	private static List<Card> cards(int... ids){
		List<Card> l = new ArrayList<Card>();
		for(int id : ids) l.add(new Card(id));
		return l;
	}

	private static List<Integer> ids(List<Card> l){
		List<Integer> r = new ArrayList<Integer>();
		for(Card c : l) r.add(c.id);
		return r;
	}

	/** A new round in player p's turn with these hands, floor places (one month each) and deck. */
	private void table(int p, int[] mine, int[] his, int[][] floor, int... deck){
		reset();
		game.loof = EnumValue.GameLoof.Turn;
		game.player.get(p).myturn = true;
		me.card.addAll(cards(mine));
		ai.card.addAll(cards(his));
		for(int i = 0; i < floor.length; i++) game.floor.get(i).botcard.addAll(cards(floor[i]));
		game.deck.card.addAll(cards(deck));
	}

	/** Frames till a choice waits or the round ends; each effect ends at once, as the renderer's clock would. */
	private void run(){
		do{
			effects.addAll(Effect.Eff);
			Effect.Eff.clear();
			game.GameDelay = false;
			game.Process();
		}while(game.loof == EnumValue.GameLoof.Turn && game.step != GameMain.CHOOSE && game.step != GameMain.SELECT
				&& game.step != GameMain.GOSTOP);
		effects.addAll(Effect.Eff);
		Effect.Eff.clear();
		game.GameDelay = false;
	}

	private void play(int i){
		game.Play(0, i);
		run();
	}

	@Test
	public void capturesOfThePlayedAndTheTurnedCard(){
		// one of the month: both taken; the turned card finds an empty place and stays
		table(0, new int[] {3, 20}, new int[] {44}, new int[][] {{4}}, 17);
		play(0);
		assertEquals(Arrays.asList(4, 3), ids(me.pee));
		assertEquals(Arrays.asList(17), ids(game.floor.get(1).botcard));
		assertTrue(ai.myturn && !me.myturn);

		// jjok: the turned card falls on the played one; a pee is stolen
		table(0, new int[] {3, 20}, new int[] {44}, new int[][] {{17}}, 4);
		ai.pee.addAll(cards(48, 43));
		play(0);
		assertEquals(Arrays.asList(3, 4, 43), ids(me.pee));
		assertEquals(Arrays.asList(48), ids(ai.pee));
		assertTrue(effects.containsAll(Arrays.asList(4, 3)));

		// ppuk: the played card took one and the turned card is the same month: all three stay
		table(0, new int[] {3, 20}, new int[] {44}, new int[][] {{4}}, 2);
		play(0);
		assertEquals(Arrays.asList(4, 3, 2), ids(game.floor.get(0).botcard));
		assertEquals(1, me.Bbuk);
		assertTrue(me.pee.isEmpty() && effects.contains(5));

		// ddadak: two on the floor, the played and the turned card of that month: all four
		table(0, new int[] {3, 20}, new int[] {44}, new int[][] {{1, 4}, {17}}, 2);
		ai.pee.addAll(cards(43));
		play(0);
		assertEquals(Arrays.asList(1), ids(me.gwang));
		assertEquals(Arrays.asList(2), ids(me.ddi));
		assertEquals(Arrays.asList(4, 3, 43), ids(me.pee));
		assertTrue(effects.contains(17));

		// eat-ppuk: three on the floor, all four taken and a pee stolen
		table(0, new int[] {3, 20}, new int[] {44}, new int[][] {{1, 2, 4}, {17}}, 21);
		ai.pee.addAll(cards(43));
		play(0);
		assertEquals(4, me.gwang.size() + me.ddi.size() + me.pee.size() - 1);
		assertTrue(ai.pee.isEmpty() && effects.contains(6));
		assertTrue(game.floor.get(0).botcard.isEmpty());

		// sweep: the floor is empty after the play
		table(0, new int[] {3, 20}, new int[] {44}, new int[][] {{4}, {17}}, 18);
		ai.pee.addAll(cards(43));
		play(0);
		for(GameMain.Floor f : game.floor) assertTrue(f.botcard.isEmpty());
		assertTrue(ai.pee.isEmpty() && effects.contains(16));
	}

	@Test
	public void ofTwoOnTheFloorPlayerZeroChoosesAndTheOpponentTakesTheBetter(){
		table(0, new int[] {3, 20}, new int[] {44}, new int[][] {{1, 4}}, 17);
		play(0);
		assertTrue(game.SelectCard);
		assertEquals(1, game.Save_SelectCard[0]);
		assertEquals(4, game.Save_SelectCard[1]);
		// a card of the hand does nothing while the choice waits
		game.TouchUp(me.card.get(0).x, me.card.get(0).y);
		assertEquals(1, me.card.size());
		game.TouchUp(340, 425);
		run();
		assertFalse(game.SelectCard);
		assertEquals(Arrays.asList(4, 3), ids(me.pee));
		assertEquals(Arrays.asList(1), ids(game.floor.get(0).botcard));

		// the opponent plays the card that takes the most, and takes the gwang
		table(1, new int[] {20}, new int[] {44, 3}, new int[][] {{4, 1}}, 17);
		run();
		assertEquals(Arrays.asList(1), ids(ai.gwang));
		assertEquals(Arrays.asList(3), ids(ai.pee));
		assertEquals(Arrays.asList(44), ids(ai.card));
		assertTrue(me.myturn);
	}

	@Test
	public void scoreCountsEachPartAndAnnouncesACombinationOnce(){
		me.gwang.addAll(cards(1, 9, 45));
		me.yeolggeut.addAll(cards(5, 13, 30, 17, 21));
		me.ddi.addAll(cards(2, 6, 10, 14, 18));
		me.pee.addAll(cards(42, 48, 3, 4, 7, 8, 11, 12));
		me.go = 2;
		game.Score(0);
		// yeolggeut, godori, hongdan, ddi, chungdan, chodan, gwang with the rain gwang, pee
		assertArrayEquals(new int[] {1, 5, 3, 1, 0, 0, 2, 1}, me.si);
		assertEquals(15, me.score);
		assertEquals(Arrays.asList(14, 8, 11), Effect.Eff);
		Effect.Eff.clear();
		game.Score(0);
		assertTrue(Effect.Eff.isEmpty());
		me.gwang.addAll(cards(29));
		game.Score(0);
		assertEquals(4, me.si[6]);
		me.gwang.addAll(cards(41));
		game.Score(0);
		assertEquals(15, me.si[6]);
		assertEquals(Arrays.asList(12, 13), Effect.Eff);
	}

	/** Player p's play of 29 onto 30 makes 3 gwang and godori: 8 points. */
	private void eightPoints(int p, int[] mine, int[] his){
		table(p, mine, his, new int[][] {{30}}, 17, 33, 37, 21);
		game.player.get(p).gwang.addAll(cards(1, 9));
		game.player.get(p).yeolggeut.addAll(cards(5, 13));
	}

	@Test
	public void goOrStopOpensAtSevenPointsAndOnlyAboveTheLastGo(){
		eightPoints(0, new int[] {29, 20, 19}, new int[] {44, 43});
		play(0);
		assertTrue(game.GoStop);
		assertEquals(8, me.score2);
		// gwangbak: the opponent holds no gwang
		assertEquals(16, me.combinescore);
		game.TouchUp(140, 415);
		assertFalse(game.GoStop);
		assertEquals(1, me.go);
		assertTrue(ai.myturn && Effect.Eff.contains(1));
		run();
		// the opponent's play took nothing: 9 points are not more than at the Go
		play(0);
		assertFalse(game.GoStop);
		assertEquals(9, me.score);

		// Stop: the result, and the money moves, at most all the loser has
		eightPoints(0, new int[] {29, 20}, new int[] {44});
		ai.Money = 5000;
		play(0);
		game.TouchUp(340, 415);
		run();
		assertEquals(EnumValue.GameLoof.Result, game.loof);
		assertTrue(me.win && effects.contains(15));
		assertEquals(5000, game.takemoney);
		assertTrue(16 * game.SumPandon > 5000);
		assertEquals(0, ai.Money);
		assertEquals(GameMain.START_MONEY + 5000, me.Money);
		assertEquals(1, me.victory);

		// the opponent says Go while it holds 4 cards or more, else Stop
		eightPoints(1, new int[] {20, 19}, new int[] {29, 44, 43, 40, 39});
		run();
		assertEquals(1, ai.go);
		assertTrue(me.myturn);
		eightPoints(1, new int[] {20, 19}, new int[] {29, 44, 43});
		run();
		assertTrue(ai.win && !me.win);
		assertEquals(1, me.defeat);
		// gwangbak: player 0 holds no gwang
		assertEquals(8 * 2 * game.SumPandon, game.takemoney);
	}

	@Test
	public void resultMultipliesGoBakMungddaAndNagari(){
		me.go = 4;
		me.gwang.addAll(cards(1, 9, 29));
		me.yeolggeut.addAll(cards(5, 13, 17, 21, 25, 33, 37));
		me.pee.addAll(cards(42, 48, 3, 4, 7, 8, 11, 12));
		ai.pee.addAll(cards(15, 16, 19));
		ai.go = 1;
		me.nagarimul = 2;
		game.Score(0);
		game.Reckon(0);
		assertEquals(4, me.gomul);
		assertEquals(2 * 2 * 2 * 2, me.gwangbak * me.peebak * me.mungdda * me.gobak);
		assertEquals(4 * 16 * 2, me.mul);
		assertEquals((long) me.score * me.mul, me.combinescore);

		// the loser holds a gwang and 8 pee, no Go; fewer than 7 yeolggeut, 3 Go count x2
		ai.gwang.addAll(cards(41));
		ai.pee.addAll(cards(20, 23, 24, 27, 28));
		ai.go = 0;
		me.yeolggeut.remove(0);
		me.go = 3;
		game.Reckon(0);
		assertEquals(1, me.gwangbak * me.peebak * me.mungdda * me.gobak);
		assertEquals(2 * 2, me.mul);
	}

	@Test
	public void handsRunOutWithoutSevenPointsIsNagariAndDoublesTheNextRound(){
		table(0, new int[] {3}, new int[] {}, new int[][] {{17}}, 21);
		play(0);
		assertEquals(EnumValue.GameLoof.Result, game.loof);
		assertTrue(game.Nagari && effects.contains(18));
		assertFalse(me.win || ai.win);
		// the opponent took nothing: OK is the lower button
		game.TouchUp(240, 500);
		assertTrue(game.Nagari);
		game.TouchUp(240, 550);
		assertEquals(EnumValue.GameLoof.Init, game.loof);
		game.Process();
		assertEquals(EnumValue.GameLoof.Share, game.loof);
		assertEquals(2, me.nagarimul);
		assertEquals(10, me.card.size());
		assertEquals(20, game.deck.card.size());

		// at most 8; after a round with a winner, 1 again
		me.nagarimul = 8;
		game.Nagari = true;
		game.loof = EnumValue.GameLoof.Result;
		ai.pee.addAll(cards(43));
		game.TouchUp(240, 500);
		game.Process();
		assertEquals(8, me.nagarimul);
		me.win = true;
		game.loof = EnumValue.GameLoof.Init;
		game.Process();
		assertEquals(1, me.nagarimul);

		// the last play with 7 points wins at once
		eightPoints(0, new int[] {29}, new int[] {});
		play(0);
		assertFalse(game.GoStop);
		assertEquals(EnumValue.GameLoof.Result, game.loof);
		assertTrue(me.win && !game.Nagari);
	}
}
