/*
 * Checks the Option screen's toggles and the ad-off purchase. Each test opens the screen from the
 * menu after closing the startup notice, except the last, which reaches it from the game's
 * settings corner. Taps are in the 600x1000 menu layout, and results are read from the FHSet
 * settings, the title music player, the Vibrator shadow and the texMenu frames drawn last. One
 * test restarts the activity after resetting the statics, so the settings it then finds can only
 * come from what the app stored.
 */
package kr.co.torlenia.greenlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.robolectric.Shadows;

import kr.co.torlenia.stubs.Billing;
import kr.co.torlenia.util.SImage;

public class OptionTest extends AppTest {
	/** Starts the app, closes the notice and opens the Option screen with menu button 20. */
	private void option() throws Exception {
		start();
		tap(300, 500);
		tap(550, 945);
		assertEquals(FHSet.GameState.Option, FHSet.game);
	}

	@Test
	public void soundToggleSwapsItsButtonAndPausesAndReplaysTheMusic() throws Exception {
		option();
		assertTrue(game.title.player.isPlaying());
		// The sound button's frame moves from 128 + 2 * 27 when on to 128 + 2 * 28 when off.
		assertTrue(drawn(SImage.texMenu).contains(128 + 2 * 27));
		tap(300, 200);
		assertFalse(FHSet.Set_SOUND);
		assertTrue(drawn(SImage.texMenu).contains(128 + 2 * 28));
		assertFalse(drawn(SImage.texMenu).contains(128 + 2 * 27));
		assertFalse(game.title.player.isPlaying());
		tap(300, 200);
		assertTrue(FHSet.Set_SOUND);
		assertTrue(game.title.player.isPlaying());
	}

	@Test
	public void vibrationToggleVibratesOnlyWhenTurnedOn() throws Exception {
		option();
		Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		tap(300, 300);
		assertFalse(FHSet.Set_VIBE);
		// Turning vibration off does not vibrate; turning it on vibrates once for 500 ms.
		assertFalse(Shadows.shadowOf(v).isVibrating());
		tap(300, 300);
		assertTrue(FHSet.Set_VIBE);
		assertTrue(Shadows.shadowOf(v).isVibrating());
		assertEquals(500, Shadows.shadowOf(v).getMilliseconds());
	}

	@Test
	public void backReturnsWithTheSettingsSavedForTheNextStart() throws Exception {
		option();
		tap(300, 400);
		assertTrue(FHSet.Set_SPEED);
		assertTrue(drawn(SImage.texMenu).contains(128 + 2 * 31));
		tap(300, 200);
		tap(300, 300);
		// (300, 900) returns from Option to the screen it was opened from, here the menu.
		tap(300, 900);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		controller.pause().stop().destroy();
		// resetStatics sets SOUND and VIBE back to true and SPEED to false, so the values after
		// start can only have been loaded from storage.
		resetStatics();
		start();
		assertTrue(FHSet.Set_SPEED);
		assertFalse(FHSet.Set_SOUND);
		assertFalse(FHSet.Set_VIBE);
		assertFalse(game.title.player.isPlaying());
	}

	@Test
	public void adOffButtonAsksKoreanCarriersFirstAndBuysDirectlyElsewhere() throws Exception {
		option();
		// Each of the TEL_ID values 11, 21 and 31 opens popup 6 before buying, and (180, 620)
		// closes it without a purchase.
		for(int tel : new int[] {11, 21, 31}){
			PhoneInfo.TEL_ID = tel;
			tap(300, 700);
			assertEquals(6, FHSet.Popup);
			assertTrue(drawn(SImage.texMenu).contains(112));
			tap(180, 620);
			assertEquals(-1, FHSet.Popup);
		}
		assertFalse(FHSet.Set_Adoff);
		tap(300, 700);
		Billing.paid = true;
		// With Billing.paid set, the popup's other button (420, 620) completes the purchase.
		tap(420, 620);
		assertEquals(-1, FHSet.Popup);
		assertTrue(FHSet.Set_Adoff);

		FHSet.Set_Adoff = Billing.paid = false;
		PhoneInfo.TEL_ID = 0;
		// With TEL_ID 0 no popup opens: the purchase runs at once and only takes effect when
		// Billing.paid is true.
		tap(300, 700);
		assertEquals(-1, FHSet.Popup);
		assertFalse(FHSet.Set_Adoff);
		Billing.paid = true;
		tap(300, 700);
		assertTrue(FHSet.Set_Adoff);
	}

	@Test
	public void settingsCornerOpensOptionOnlyOnThePlayersTurnAndBackReturnsToTheGame() throws Exception {
		startGame();
		assertEquals(FHSet.GameState.Game, FHSet.game);
		tap(440, 590);
		// Off the player's turn the corner tap leaves the game as it is.
		assertEquals(FHSet.GameState.Game, FHSet.game);
		game.player.get(0).myturn = true;
		tap(440, 590);
		assertEquals(FHSet.GameState.Option, FHSet.game);
		tap(300, 900);
		assertEquals(FHSet.GameState.Game, FHSet.game);
	}
}
