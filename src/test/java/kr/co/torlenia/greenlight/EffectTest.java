/*
 * Checks how the game screen plays queued effects and the item button, starting each case from
 * stage 1's game through AppTest.startGame and then forcing the round into its Turn state. Each
 * test puts a value into the static Effect.Eff queue or a player's fields and advances frame by
 * frame. It then reads back three things: the texAni frames that RecordingGL recorded, the Effect
 * flags, and the frame counter kept in EnumValue.time.get(4). AppTest.resetStatics clears the
 * queue, the flags and that counter before every test, so nothing queued carries over from one
 * case to the next.
 */
package kr.co.torlenia.greenlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.stubs.RecordingGL;
import kr.co.torlenia.util.SImage;

public class EffectTest extends AppTest {
	/** Opens stage 1's game and sets the round in its Turn state. */
	private void startTurn() throws Exception {
		startGame();
		assertEquals(FHSet.GameState.Game, FHSet.game);
		game.loof = EnumValue.GameLoof.Turn;
	}

	/** The frames of texAni in from..to drawn in the last frame. */
	private List<Integer> ani(int from, int to) throws Exception {
		List<Integer> l = new ArrayList<Integer>();
		// Keeps only frame indices inside the inclusive range, in draw order, so ani(204, 209)
		// ignores everything else drawn from texAni.
		for(int f : drawn(SImage.texAni)) if(f >= from && f <= to) l.add(f);
		return l;
	}

	@Test
	public void queuedStopEffectAnimatesForFiftyFramesThenEnds() throws Exception {
		startTurn();
		game.GameDelay = true;
		Effect.Eff.add(15);
		Set<List<Integer>> seen = new HashSet<List<Integer>>();
		for(int i = 1; i <= 50; i++){
			frame();
			List<Integer> stop = ani(204, 209);
			assertTrue("frame " + i, stop.contains(204) || stop.contains(205));
			seen.add(stop);
		}
		// More than four distinct lists over the 50 frames shows the effect changes its frames as
		// it runs instead of repeating one image.
		assertTrue(seen.size() > 4);
		assertEquals(50, EnumValue.time.get(4).Count);
		assertTrue(game.GameDelay);
		// Frame 51 is the first past the 50 ticks: it empties the queue, lifts GameDelay and
		// resets the counter to 0.
		frame();
		assertTrue(Effect.Eff.isEmpty());
		assertFalse(game.GameDelay);
		assertEquals(0, EnumValue.time.get(4).Count);
		frame();
		assertEquals(0, ani(204, 209).size());
	}

	@Test
	public void cautionSetsItsWarningFlagOnTickThirtyOnly() throws Exception {
		startTurn();
		game.GameDelay = true;
		Effect.Eff.add(7);
		Effect.E_WGodol = 1;
		Effect.E_WCho = 2;
		for(int i = 0; i < 30; i++) frame();
		assertEquals(1, Effect.E_WGodol);
		assertEquals(2, Effect.E_WCho);
		// The 31st frame is the one that acts: E_WGodol at 1 and E_WCho at 2 both become 3,
		// E_WHong at 0 stays 0, and a flag set back to 1 is left alone on the frame after.
		frame();
		assertEquals(3, Effect.E_WGodol);
		assertEquals(3, Effect.E_WCho);
		assertEquals(0, Effect.E_WHong);
		Effect.E_WGodol = 1;
		frame();
		assertEquals(1, Effect.E_WGodol);
	}

	@Test
	public void itemButtonOpensItemPopupOnOwnTurnOnlyAndAllinMarkShowsWhileOpponentGoes() throws Exception {
		startTurn();
		game.turn = EnumValue.Turn.Deck;
		game.player.get(1).myturn = true;
		frame();
		List<Integer> item = ani(157, 161);
		assertEquals(1, item.size());
		// drawn with its top-left at the item button's touch range
		boolean placed = false;
		// Vertices 4 and 5 of the quad are its top-left corner, and xy[6] - xy[4] is its width,
		// which must match the drawn frame's width.
		for(RecordingGL.Draw d : rec.draws) placed |= d.xy[4] == GameInfo.Touch_Game_Item[0]
				&& d.xy[5] == GameInfo.Touch_Game_Item[2] && d.xy[6] - d.xy[4] == SImage.texAni.getWidth(item.get(0));
		assertTrue(placed);
		// In the Game state tap uses a scale of 1, so (50, 630) is in screen pixels; while player
		// 1 has the turn the tap does nothing.
		tap(50, 630);
		assertFalse(FHSet.ItemPop);

		game.player.get(1).myturn = false;
		game.player.get(0).myturn = true;
		tap(50, 630);
		assertTrue(FHSet.ItemPop);

		assertFalse(drawn(SImage.texAni).contains(0));
		game.player.get(1).go = 1;
		frame();
		assertTrue(drawn(SImage.texAni).contains(0));
	}
}
