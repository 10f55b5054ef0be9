/*
 * Posts messages to MainActivity.handler and checks where each one lands: a game service call, a
 * started intent, a toast, an offer wall, the banner, or a change of screen or activity. send runs
 * one frame after posting, and that frame idles the main looper, so the handler has run before
 * each assertion. Other tests check the back key on each screen and feed the MoreGame screen
 * banner files. Those files are written to external storage and built by banner from a real PNG.
 */
package kr.co.torlenia.greenlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import kr.co.torlenia.stubs.Billing;
import kr.co.torlenia.stubs.GameService;
import kr.co.torlenia.stubs.OfferWall;
import kr.co.torlenia.util.SImage;

public class MessageTest extends AppTest {
	private static final String MAKER = "market://search?q=pub:torlenia";

	private void send(int what){
		send(what, 0, null);
	}

	private void send(int what, int arg1, Object obj){
		// obtainMessage fills what, arg1 and obj; arg2 is always 0 here.
		MainActivity.handler.obtainMessage(what, arg1, 0, obj).sendToTarget();
		frame();
	}

	private String viewed(){
		// Robolectric hands back the started intents one at a time in order, so each viewed call
		// checks the next one.
		Intent i = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		return i.getDataString();
	}

	/** A banner file: frame count, then each frame's size and PNG chunks stored as tools/MakeAssets does. */
	private static void banner(File f, int frames) throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream(), s = new ByteArrayOutputStream(), o = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB), "png", png);
		byte[] b = png.toByteArray();
		DataOutputStream d = new DataOutputStream(s), out = new DataOutputStream(o);
		// Walks the PNG's chunks after its 8-byte signature; each chunk is a 4-byte length, a
		// 4-byte type, len bytes of data and a 4-byte CRC, hence the step of len + 12.
		for(int p = 8, len; p < b.length; p += len + 12){
			len = ByteBuffer.wrap(b, p, 4).getInt();
			// IHDR, PLTE and IDAT give k of 0, 5 and 10; any other type, such as IEND, gives -1,
			// and -1 % 5 is -1 in Java, so that chunk is skipped.
			int k = "IHDR PLTE IDAT".indexOf(new String(b, p + 4, 4, "ISO-8859-1"));
			// A kept chunk is written as len + 5 (one type byte, the data and the CRC), the type
			// byte k / 5 of 0, 1 or 2, then the len + 4 bytes from p + 8.
			if(k % 5 == 0){ d.writeInt(len + 5); d.writeByte(k / 5); d.write(b, p + 8, len + 4); }
		}
		out.writeInt(frames);
		// Every frame is the same image: its byte count, then the chunk bytes.
		for(int i = 0; i < frames; i++){ out.writeInt(s.size()); s.writeTo(out); }
		Files.write(f.toPath(), o.toByteArray());
	}

	@Test
	public void eachMessageReachesItsServiceIntentOrScreen() throws Exception {
		start();
		// The test expects 204 to flip Set_GPSIGN each time it arrives.
		send(204);
		assertTrue(FHSet.Set_GPSIGN);
		send(204);
		assertFalse(FHSet.Set_GPSIGN);
		send(205);
		assertEquals("leaderboard", GameService.shown);
		send(208);
		assertEquals("achievements", GameService.shown);
		send(206);
		assertEquals(MAKER, viewed());
		send(209);
		assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, viewed());
		send(210);
		Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		send(2000, 0, "hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		int walls = OfferWall.opened;
		// With arg1 6, message 300 opens the offer wall, as the rise in OfferWall.opened shows.
		send(300, 6, null);
		assertEquals(walls + 1, OfferWall.opened);
		send(300, 3, null);
		send(211);
		// unpaid: the banner stays
		assertFalse(FHSet.Set_Adoff);
		assertTrue(SImage.bannerPixel[1] > 0);
		// Message 301 hides the banner, leaving its height at 0.
		send(301);
		assertEquals(0, SImage.bannerPixel[1]);
		Billing.paid = true;
		send(211);
		send(300, 3, null);
		// Only once Billing reports paid does the same pair of messages turn Set_Adoff on.
		assertTrue(FHSet.Set_Adoff);
		assertEquals(0, SImage.bannerPixel[1]);
		send(200);
		assertEquals(FHSet.GameState.MoreGame, FHSet.game);
		send(0);
		// Message 0 finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyOnEachScreen() throws Exception {
		startGame();
		back();
		assertTrue(FHSet.GameMenu);
		// the settings corner on the player's turn opens Option over the game
		FHSet.GameMenu = false;
		game.player.get(0).myturn = true;
		// Back in the Game state tap uses a scale of 1, so (440, 590) is in screen pixels.
		tap(440, 590);
		assertEquals(FHSet.GameState.Option, FHSet.game);
		back();
		assertEquals(FHSet.GameState.Game, FHSet.game);
		FHSet.game = FHSet.GameState.MoreGame;
		back();
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		back();
		assertEquals(2, FHSet.Popup);
		// the banner shows under the popup, whose buttons sit half its height lower
		assertTrue(SImage.bannerPixel[1] > 0);
		// bannerPixel[1] is in screen pixels; * 1000 / 800 turns it into the 600x1000 layout
		// before halving. For example, 80 screen pixels give 80 * 1000 / 800 / 2 = 50, a tap at y
		// 670. Multiplying first keeps integer division from cutting the value early.
		tap(420, 620 + SImage.bannerPixel[1] * 1000 / 800 / 2);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGameShowsBannerFilesOnItsButtonsAndOpensTheirStorePages() throws Exception {
		start();
		// Setting Popup to -1 closes the startup notice without a tap.
		FHSet.Popup = -1;
		tap(150, 945);
		frame();
		assertEquals(FHSet.GameState.MoreGame, FHSet.game);
		// No banner files exist yet, so none are loaded.
		assertEquals(0, SImage.nImageCount);
		tap(300, 190);
		assertEquals(MAKER, viewed());
		back();

		File dir = new File(Environment.getExternalStorageDirectory(), "fhbanner");
		dir.mkdirs();
		// The store id comes from the file name with a trailing .dat dropped, so com.a.one.dat
		// opens com.a.one's page.
		banner(new File(dir, "com.a.one.dat"), 2);
		banner(new File(dir, "com.a.two"), 1);
		tap(150, 945);
		frame();
		assertEquals(2, SImage.nImageCount);
		// At rest each banner shows its first frame: the two-frame file takes frames 0 and 1, the
		// one-frame file frame 2.
		assertEquals(Arrays.asList(0, 2), drawn(SImage.texBanner));
		// touch skips tap's scaling, so the menu scale of 0.8 is applied by hand.
		touch(MotionEvent.ACTION_DOWN, 300 * 0.8f, 190 * 0.8f);
		// While pressed, the first button shows its second frame, 1.
		assertTrue(drawn(SImage.texBanner).contains(1));
		touch(MotionEvent.ACTION_UP, 300 * 0.8f, 190 * 0.8f);
		assertEquals("market://details?id=com.a.one", viewed());
		// opened again: a touch taken before its first frame is safe, then the banners load again
		back();
		tap(150, 945);
		tap(300, 40);
		tap(300, 370);
		assertEquals("market://details?id=com.a.two", viewed());
	}
}
