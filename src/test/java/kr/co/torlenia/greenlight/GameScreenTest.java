/*
 * Drives stage 1's in-game screens: the pause menu and the shop opened with the back key, the item
 * popup of skills, the result screen's buttons and the drawing of one Turn frame. Each test starts
 * a game through AppTest.startGame, sets the game's public fields directly and then taps in screen
 * pixels, since AppTest.tap uses a scale of 1 in the Game state. Results are read from the FHSet
 * flags, the game's fields and the texture frames recorded for the last frame.
 */
package kr.co.torlenia.greenlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import kr.co.torlenia.game.Card;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.stubs.RecordingGL;
import kr.co.torlenia.util.SImage;

public class GameScreenTest extends AppTest {
	/**
	 * Forces the result screen without playing a round: player 0 gets win and mine, player 1 the
	 * opposite flag and ai, and a single frame draws it.
	 */
	private void result(boolean win, long mine, long ai){
		FHSet.game = FHSet.GameState.Game;
		game.loof = EnumValue.GameLoof.Result;
		game.player.get(0).win = win;
		game.player.get(1).win = !win;
		game.player.get(0).Money = mine;
		game.player.get(1).Money = ai;
		frame();
	}

	@Test
	public void pauseMenuRowsAndTheShopPurchaseThatSurvivesARestart() throws Exception {
		startGame();
		// Only skill 0's count is kept; after the restart every skill is expected to hold that
		// same count plus 3.
		int before = game.player.get(0).Skill.get(0).number;
		back();
		assertTrue(FHSet.GameMenu);
		assertTrue(drawn(SImage.texImage).containsAll(Arrays.asList(146, 147, 148)));
		tap(240, 288);
		assertFalse(FHSet.GameMenu);
		back();
		tap(240, 368);
		assertTrue(FHSet.Shop && !FHSet.GameMenu);
		tap(240, 312);
		assertTrue(FHSet.Buy);
		assertTrue(drawn(SImage.texImage).containsAll(Arrays.asList(151, 152)));
		tap(240, 365);
		assertFalse(FHSet.Buy || FHSet.Shop);
		back();
		tap(240, 448);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		controller.pause().stop().destroy();
		start();
		// The counts are read from the game of the newly started activity, so the three extra
		// items have to outlast the destroy and restart.
		for(GameMain.SkillItem s : game.player.get(0).Skill) assertEquals(before + 3, s.number);
	}

	@Test
	public void itemPopupSpendsASkillOnlyWhileOneIsLeft() throws Exception {
		startGame();
		myTurn();
		int top = game.deck.card.get(0).id;
		GameMain.SkillItem seeDeck = game.player.get(0).Skill.get(GameMain.SKILL_SEE_DECK);
		seeDeck.number = 1;
		// skill 10's count stands under slot 4 (x 329) and skill 11's under slot 5 (x 385), right-aligned
		game.player.get(0).Skill.get(10).number = 12;
		game.player.get(0).Skill.get(11).number = 3;
		tap(50, 630);
		assertTrue(FHSet.ItemPop);
		// One digit's width: a tenth of texImage frame 115.
		float cell = SImage.texImage.getWidth(115) / 10;
		List<Float> counts = new ArrayList<Float>();
		// Collects the x of every draw whose top edge lies at y 465, the row where the counts
		// stand.
		for(RecordingGL.Draw d : rec.draws) if(d.xy[5] == 465) counts.add(d.xy[4]);
		// The ones digit sits at the slot's x: 12 puts its 2 at 329 and its 1 one cell to the
		// left, while 3 has only a digit at 385, so nothing lands at 385 - cell.
		assertTrue(counts.containsAll(Arrays.asList(329 - cell, 329f, 385f)));
		assertFalse(counts.contains(385 - cell));
		// The deck's top card is not shown before the skill is used.
		assertFalse(drawn(SImage.texCard).contains(top));
		// slot 0 is the see-the-deck skill
		tap(100, 430);
		assertEquals(0, seeDeck.number);
		assertFalse(FHSet.ItemPop);
		assertTrue(drawn(SImage.texCard).contains(top));
		game.skill.viewBack = false;
		// With the count at 0 the same slot does nothing: the popup stays open, viewBack stays
		// false and the count does not go below 0.
		tap(50, 630);
		tap(100, 430);
		assertTrue(FHSet.ItemPop);
		assertFalse(game.skill.viewBack);
		assertEquals(0, seeDeck.number);
		// slot 1 shows the opponent's hand on the board until the next touch
		tap(150, 430);
		assertFalse(FHSet.ItemPop);
		assertTrue(FHSet.showaicard);
		boolean shown = false;
		// A card of the opponent's hand is found by a draw whose upper edge, the smaller of xy[1]
		// and xy[5], equals FHSet.showy[0].
		for(RecordingGL.Draw d : rec.draws) shown |= Math.min(d.xy[1], d.xy[5]) == FHSet.showy[0];
		assertTrue(shown);
		tap(460, 300);
		assertFalse(FHSet.showaicard);
	}

	@Test
	public void resultButtonsStopReviveAndEndTheStage() throws Exception {
		startGame();
		// lv is the level opened by startGame; don.aiMoney[lv] is where the result buttons store
		// the opponent's money.
		int lv = game.don.Level;
		result(true, 5000, 12345);
		assertTrue(drawn(SImage.texGame).contains(48));
		// After a win, (130, 550) sends the round back to Init and stores the opponent's 12345 as
		// the stage's money.
		tap(130, 550);
		assertEquals(EnumValue.GameLoof.Init, game.loof);
		assertEquals(12345, game.don.aiMoney[lv]);

		result(false, 5000, 777);
		tap(145, 550);
		assertEquals(777, game.don.aiMoney[lv]);

		result(false, 0, 777);
		// With player 0 at 0 money, (239, 548) refills it to START_MONEY and opens popup 5.
		tap(239, 548);
		assertEquals(GameMain.START_MONEY, game.player.get(0).Money);
		assertEquals(5, FHSet.Popup);

		// the opponent is broke: OK only, and the stage's money stays 0 on the menu
		FHSet.Popup = -1;
		result(true, 5000, 0);
		assertTrue(drawn(SImage.texGame).contains(49));
		tap(239, 548);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		assertEquals(0, game.don.aiMoney[lv]);
	}

	@Test
	public void turnFrameDrawsTheHandTheFloorAndTheCapturedPiles() throws Exception {
		startGame();
		game.loof = EnumValue.GameLoof.Turn;
		GameMain.Player me = game.player.get(0), ai = game.player.get(1);
		me.card.add(new AI_Card(3));
		ai.card.add(new Card(7));
		game.floor.get(0).botcard.add(new Card(11));
		game.floor.get(5).botcard.add(new AI_Card(13));
		me.gwang.add(new Card(1));
		ai.yeolggeut.add(new Card(18));
		me.ddi.add(new Card(22));
		ai.pee.add(new Card(41));
		// double pee counts 2, the bonus cards 51 and 52 count 3; 52 draws frame 51
		for(int id : new int[] {42, 48, 49, 50, 51, 52}) me.pee.add(new Card(id));
		// two giri cards, each drawn centred on its own place
		Card g0 = new Card(25), g1 = new Card(26);
		g0.x = g1.x = 440;
		g0.y = 300;
		g1.y = 400;
		game.giri.add(g0);
		game.giri.add(g1);
		frame();
		// Expected card frames: the hand, the floor and every captured pile each contribute their
		// ids, 52 showing as 51, plus frame 0.
		assertTrue(drawn(SImage.texCard).containsAll(Arrays.asList(0, 3, 7, 11, 13, 1, 18, 22, 41, 42, 51)));
		boolean[] giri = new boolean[2];
		// A giri card counts as placed when its quad's centre, (xy[4] + xy[6]) / 2 across and
		// (xy[1] + xy[5]) / 2 down, is (440, 300) for the first card and (440, 400) for the
		// second.
		for(RecordingGL.Draw d : rec.draws) for(int k = 0; k < 2; k++)
			giri[k] |= (d.xy[4] + d.xy[6]) / 2 == 440 && (d.xy[1] + d.xy[5]) / 2 == 300 + 100 * k;
		assertTrue(giri[0] && giri[1]);
		// 42, 48, 49 and 50 count 2 each and 51, 52 count 3 each: 4 * 2 + 2 * 3 = 14; player 1's
		// single card 41 counts 1.
		assertEquals(2 * 4 + 3 * 2, me.MyPee());
		assertEquals(1, ai.MyPee());
	}
}
