package kr.co.torlenia.greenlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.util.SImage;

public class StartTest extends AppTest {
	@Test
	public void menuFrameDrawsStagePagesAndTheNoticeThenStartsStageOne() throws Exception {
		start();
		List<Integer> menu = drawn(SImage.texMenu);
		assertEquals(Integer.valueOf(7), menu.get(0));
		// stage 1 is open (picture 14), stages 2 to 15 locked (pictures 47 to 60)
		assertTrue(menu.contains(14));
		for(int i = 1; i < 15; i++) assertTrue(menu.contains(i + 46));
		// popup 7 shows the name and version over the menu
		assertEquals(7, FHSet.Popup);
		assertEquals(1, drawn(SImage.texTextGreenlight).size());

		tap(300, 500);
		assertEquals(-1, FHSet.Popup);
		tap(300, 560);
		assertEquals(0, FHSet.Popup);
		assertEquals(1, game.don.Level);
		tap(420, 620);
		assertEquals(FHSet.GameState.Game, FHSet.game);
		// the round has begun to deal
		assertEquals(EnumValue.GameLoof.Share, game.loof);
		// the game screen's background is drawn first
		assertEquals(Integer.valueOf(57), drawn(SImage.texGame).get(0));
	}

	@Test
	public void buttonShowsItsPressedImageWhileHeld() throws Exception {
		start();
		FHSet.Popup = -1;
		touch(android.view.MotionEvent.ACTION_DOWN, 150 * 0.8f, 945 * 0.8f);
		assertTrue(drawn(SImage.texMenu).contains(129 + 16 * 2));
		touch(android.view.MotionEvent.ACTION_MOVE, 150 * 0.8f, 600 * 0.8f);
		assertTrue(drawn(SImage.texMenu).contains(128 + 16 * 2));
	}
}
