/*
 * Checks the stage menu: the popup a stage tap opens, paging by drag and by arrows, and how a
 * stage whose money is used up opens the next one, also across restarts. Taps and drags are in the
 * 600x1000 menu layout, scaled by 0.8 to screen pixels. In game.don, aiMoney[i] holds stage i's
 * money and setting aiLock[i] opens stage i + 1. restart resets the statics, so only saved
 * progress reaches the next start.
 */
package kr.co.torlenia.greenlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import kr.co.torlenia.util.SImage;

public class StageTest extends AppTest {
	/** Starts the app and closes the notice (popup 7). */
	private void open() throws Exception {
		start();
		tap(300, 500);
	}

	/** A drag at y = 300 of the menu layout (no button there) from x1 to x2. */
	private void drag(float x1, float x2){
		// y 240 is 300 * 0.8, where no button lies, so only the horizontal movement counts.
		touch(MotionEvent.ACTION_DOWN, x1 * 0.8f, 240);
		touch(MotionEvent.ACTION_UP, x2 * 0.8f, 240);
	}

	private void restart() throws Exception {
		controller.pause().stop().destroy();
		resetStatics();
		start();
	}

	@Test
	public void stageTapOpensPopupByLockAndMoney() throws Exception {
		open();
		tap(300, 560);
		assertEquals(0, FHSet.Popup);
		// Tapping stage 1 opens popup 0 and loads the stage: Level 1, the opponent's money from
		// aiMoney[1] and a pandon of 1000.
		assertEquals(1, game.don.Level);
		assertEquals(game.don.aiMoney[1], game.player.get(1).Money);
		assertEquals(1000, game.SumPandon);
		tap(180, 620);
		assertEquals(-1, FHSet.Popup);
		// stage 2 on the next page is locked
		tap(560, 560);
		// One page is 600 of scrollX, so the right arrow brings stage 2 into view.
		assertEquals(600, SImage.scrollX);
		tap(300, 560);
		assertEquals(1, FHSet.Popup);
		tap(300, 620);
		assertEquals(-1, FHSet.Popup);
		// stage 1 with its money used up (stage 2 open, so nothing is settled)
		game.don.aiLock[1] = 1;
		// Because stage 2 is open, stage 1 at 0 money opens popup 3 and keeps Level 1 instead of
		// being settled.
		game.don.aiMoney[1] = 0;
		tap(40, 560);
		tap(300, 560);
		assertEquals(3, FHSet.Popup);
		assertEquals(1, game.don.Level);
		tap(300, 620);
		assertEquals(-1, FHSet.Popup);
	}

	@Test
	public void dragOfMoreThanTenPixelsAndArrowsScrollOnePageWithinBounds() throws Exception {
		open();
		// 12 px scroll, 9.6 px do not
		drag(400, 385);
		// 400 to 385 is 15 layout pixels, 12 screen pixels, over the limit, so the page moves; 400
		// to 388 is 12 layout, 9.6 screen, and does not.
		assertEquals(600, SImage.scrollX);
		drag(200, 400);
		drag(200, 400);
		// The second drag right finds scrollX already at 0, the lower bound.
		assertEquals(0, SImage.scrollX);
		drag(400, 388);
		assertEquals(0, SImage.scrollX);
		SImage.scrollX = 8400;
		drag(400, 200);
		// 8400, fourteen pages in, is the upper bound: neither a drag nor the right arrow passes
		// it, while the left arrow goes back one page.
		assertEquals(8400, SImage.scrollX);
		tap(560, 560);
		assertEquals(8400, SImage.scrollX);
		tap(40, 560);
		assertEquals(7800, SImage.scrollX);
		SImage.scrollX = 0;
		tap(40, 560);
		assertEquals(0, SImage.scrollX);
	}

	@Test
	public void menuFrameSettlesAUsedUpStageByOpeningTheNext() throws Exception {
		open();
		game.don.aiMoney[1] = 0;
		frame();
		// One menu frame settles the used-up stage 1: popup 4, aiLock[1] set and Level 2.
		assertEquals(4, FHSet.Popup);
		assertEquals(1, game.don.aiLock[1]);
		assertEquals(2, game.don.Level);
		frame();
		assertTrue(drawn(SImage.texMenu).contains(15));
	}

	@Test
	public void lastStageStaysPlayableUntilItsMoneyIsUsedUp() throws Exception {
		open();
		for(int i = 0; i < 14; i++) game.don.aiLock[i] = 1;
		for(int i = 1; i < 15; i++) game.don.aiMoney[i] = 0;
		frame();
		// With stages 1 to 14 used up, the frame opens stage 15 through aiLock[14].
		assertEquals(1, game.don.aiLock[14]);
		tap(300, 620);
		frame();
		// Stage 15 still has money, so no refill happens: AllClear stays false, stage 1 stays at 0
		// and no toast is shown.
		assertFalse(game.don.AllClear);
		assertEquals(0, game.don.aiMoney[1]);
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void allClearWithEveryStageUsedUpRefillsThemWithAToast() throws Exception {
		open();
		game.don.AllClear = true;
		for(int i = 0; i < 15; i++) game.don.aiLock[i] = 1;
		for(int i = 1; i < 16; i++) game.don.aiMoney[i] = 0;
		frame();
		// Once all 15 stages are used up under AllClear, each is refilled to 1000000000, Level
		// goes back to 1 and exactly one toast is shown.
		for(int i = 1; i < 16; i++) assertEquals("stage " + i, 1000000000, game.don.aiMoney[i]);
		assertEquals(1, game.don.Level);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("모두 클리어하여 스테이지를 초기화합니다.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void usedUpStageInSavedProgressOpensTheNextAfterARestart() throws Exception {
		open();
		// the round of stage 1 ends with the opponent broke
		game.player.get(1).Money = 0;
		// GameStop stores stage 1's money as 0 before the restart.
		game.GameStop();
		restart();
		assertEquals(0, game.don.aiMoney[1]);
		assertEquals(7, FHSet.Popup);
		tap(300, 500);
		// The startup notice comes first; only after it closes is stage 1 settled with popup 4.
		assertEquals(4, FHSet.Popup);
		assertEquals(1, game.don.aiLock[1]);
		// the opened stage is kept and brought into view at the next start
		restart();
		assertEquals(1, game.don.aiLock[1]);
		assertEquals(2, game.don.Level);
		// Level 2 is on the second page, so the next start scrolls one page, 600.
		assertEquals(600, SImage.scrollX);
		tap(300, 500);
		// Stage 1 was settled with stage 2 already open, so closing the notice leaves no popup.
		assertEquals(-1, FHSet.Popup);
	}
}
