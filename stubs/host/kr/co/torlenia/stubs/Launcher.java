package kr.co.torlenia.stubs;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import kr.co.torlenia.fhyys.Texture;
import kr.co.torlenia.game.Card;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.greenlight.FHSet;
import kr.co.torlenia.greenlight.MainActivity;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.SImage;

/**
 * Host stand-in for an Android device: starts MainActivity under Robolectric, hands its Renderer
 * a 480x800 surface and RecordingGL, draws frames and replays the steps given in launcher.steps:
 * "tap X Y", "down X Y", "move X Y", "up X Y" (screen pixels), "back", "frames N", "restart", or with
 * launcher.steps "-" from standard input as they come. After each step it prints the screen state,
 * what the stand-in services were asked for since the last step and what that frame drew.
 * launcher.storage is the device's external storage folder, launcher.sim its SIM operator (MCCMNC).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	public static void main(String[] args){
		// the test runs in Robolectric's own class loader, so the steps go by a system property
		// (mvn exec:java -Dlauncher.steps="...", or the arguments of main)
		if(args.length > 0) System.setProperty("launcher.steps", String.join(" ", args));
		Result r = new JUnitCore().run(Launcher.class);
		r.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		String storage = System.getProperty("launcher.storage");
		if(storage != null) ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(Paths.get(storage)).toAbsolutePath());
		ActivityController<MainActivity> app = start();
		MainActivity activity = app.get();
		FHView view = surface(activity);
		RecordingGL rec = new RecordingGL();
		view.onSurfaceCreated(rec.gl, null);
		view.onSurfaceChanged(rec.gl, 480, 800);
		frame(view, rec, activity, "start");
		String all = System.getProperty("launcher.steps", "").trim();
		Scanner steps = all.equals("-") ? new Scanner(System.in) : new Scanner(all);
		while(steps.hasNext()){
			String s = steps.next();
			if(s.equals("restart")){
				app.pause().stop().destroy();
				// a new process starts with the settings' defaults, then loads the saved ones
				FHSet.Set_SOUND = FHSet.Set_VIBE = true;
				FHSet.Set_SPEED = false;
				app = start();
				activity = app.get();
				view = surface(activity);
				view.onSurfaceCreated(rec.gl, null);
				view.onSurfaceChanged(rec.gl, 480, 800);
			}else if(s.equals("back")){
				activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			}else if(s.equals("frames")){
				int n = Integer.parseInt(steps.next());
				for(int k = 1; k < n; k++) frame(view, rec, activity, null);
				s += " " + n;
			}else{
				float x = Float.parseFloat(steps.next()), y = Float.parseFloat(steps.next());
				if(s.equals("tap")){
					touch(view, MotionEvent.ACTION_DOWN, x, y);
					frame(view, rec, activity, null);
					touch(view, MotionEvent.ACTION_UP, x, y);
				}else{
					touch(view, s.equals("down") ? MotionEvent.ACTION_DOWN : s.equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x, y);
				}
				s += " " + x + " " + y;
			}
			frame(view, rec, activity, s);
		}
	}

	// what the stand-ins were asked for, as of the last step
	private static boolean adShown, signedIn;
	private static int offers, purchases;

	/** Sets up MainActivity with launcher.sim as the SIM operator; notes the purchases asked of its handler. */
	private static ActivityController<MainActivity> start(){
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class);
		String sim = System.getProperty("launcher.sim");
		if(sim != null) Shadows.shadowOf((TelephonyManager) app.get().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(sim);
		app.setup();
		final Handler original = MainActivity.handler;
		MainActivity.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg){
				if(msg.what == 211) purchases++;
				original.dispatchMessage(msg);
			}
		};
		return app;
	}

	/** What the stand-in services were asked for since the last call, "" if nothing. */
	private static String services(){
		List<String> s = new ArrayList<String>();
		if(AdBanner.shown != adShown) s.add(AdBanner.shown ? "banner shown " + SImage.bannerPixel[0] + "x" + SImage.bannerPixel[1] : "banner hidden");
		if(OfferWall.opened != offers) s.add("offer wall opened");
		if(GameService.signedIn != signedIn) s.add(GameService.signedIn ? "signed in" : "signed out");
		if(GameService.shown != null) s.add(GameService.shown);
		if(purchases > 0) s.add("purchase asked: " + (Billing.paid ? "paid" : "unpaid"));
		adShown = AdBanner.shown;
		offers = OfferWall.opened;
		signedIn = GameService.signedIn;
		GameService.shown = null;
		purchases = 0;
		return String.join("; ", s);
	}

	/** loof, whose turn, player 0's hand as id@x,y (the centre to tap), the floor, the deck, each player's figures and the round's popup. */
	private static String round(GameMain game){
		GameMain.Player me = game.player.get(0), ai = game.player.get(1);
		StringBuilder s = new StringBuilder("loof=" + game.loof + " turn=" + (me.myturn ? "me" : ai.myturn ? "ai" : "-") + " hand=");
		for(Card c : me.card) s.append(c.id + "@" + (int) c.x + "," + (int) c.y + " ");
		s.append("floor=");
		for(GameMain.Floor f : game.floor){
			for(Card c : f.botcard) s.append(c.id + (c == f.botcard.get(f.botcard.size() - 1) ? "|" : ","));
		}
		s.append(" deck=" + game.deck.card.size());
		for(int i = 0; i < 2; i++){
			GameMain.Player p = game.player.get(i);
			s.append(i == 0 ? " me=" : " ai=").append("score " + p.score + " go " + p.go + " money " + p.Money);
		}
		String popup = game.GoStop ? "go-stop (Go 140,415 Stop 340,415)"
				: game.SelectCard ? "select " + game.Save_SelectCard[0] + " (145,425) or " + game.Save_SelectCard[1] + " (335,425)"
				: game.loof != EnumValue.GameLoof.Result ? "none"
				: game.Nagari ? "nagari (OK 240,495, or 240,548 when the opponent took nothing)"
				: (me.win ? "won " : "lost ") + game.takemoney + (game.ShowInfo ? " details" : "");
		return s.append(" popup=" + popup).toString();
	}

	private static FHView surface(MainActivity activity){
		return (FHView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void touch(FHView view, int action, float x, float y){
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	private static void frame(FHView view, RecordingGL rec, MainActivity activity, String step) throws Exception {
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		rec.clear();
		view.onDrawFrame(rec.gl);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		if(step == null) return;
		System.out.println("== " + step + ": game=" + FHSet.game + " popup=" + FHSet.Popup + " scroll=" + SImage.scrollX
				+ " level=" + levelOf(view) + " loof=" + gameOf(view).loof + " effects=" + kr.co.torlenia.game.Effect.Eff
				+ " clock=" + EnumValue.time.get(4).Count + (FHSet.GameMenu ? " pause-menu" : "") + (FHSet.Shop ? " shop" : "")
				+ " sound=" + FHSet.Set_SOUND + " music=" + (gameOf(view).title.player != null && gameOf(view).title.player.isPlaying())
				+ " vibe=" + FHSet.Set_VIBE + " speed=" + FHSet.Set_SPEED + " money=" + gameOf(view).player.get(0).Money
				+ " skill1=" + gameOf(view).player.get(0).Skill.get(0).number + (FHSet.Buy ? " bought" : "") + (FHSet.ItemPop ? " item-popup" : "") + (activity.isFinishing() ? " FINISHED" : ""));
		Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
		if(started != null) System.out.println("   intent: " + started.getAction() + " " + started.getDataString());
		if(FHSet.game == FHSet.GameState.Game) System.out.println("   round: " + round(gameOf(view)));
		String asked = services();
		if(!asked.isEmpty()) System.out.println("   services: " + asked);
		if(ShadowToast.getTextOfLatestToast() != null) System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
		Map<Integer, String> names = textureNames();
		List<String> drawn = new ArrayList<String>();
		for(RecordingGL.Draw d : rec.draws){
			String n = names.get(d.texture);
			drawn.add((n == null ? "tex" + d.texture : n) + "@" + (int) Math.min(d.xy[0], d.xy[4]) + "," + (int) Math.min(d.xy[1], d.xy[5]));
		}
		System.out.println("   drew " + drawn.size() + ": " + String.join(" ", drawn));
	}

	private static GameMain gameOf(FHView view) throws Exception {
		Field f = FHView.class.getDeclaredField("game");
		f.setAccessible(true);
		return (GameMain) f.get(view);
	}

	private static int levelOf(FHView view) throws Exception {
		return gameOf(view).don.Level;
	}

	/** texture name -> "atlas#frame" for the textures in SImage. */
	private static Map<Integer, String> textureNames() throws Exception {
		Map<Integer, String> m = new HashMap<Integer, String>();
		Field f = Texture.class.getDeclaredField("textures");
		f.setAccessible(true);
		String[] n = {"ani", "image", "card", "game", "menu", "text", "banner"};
		Texture[] t = {SImage.texAni, SImage.texImage, SImage.texCard, SImage.texGame, SImage.texMenu, SImage.texTextGreenlight, SImage.texBanner};
		for(int i = 0; i < t.length; i++){
			int[] ids = t[i] == null ? null : (int[]) f.get(t[i]);
			for(int k = 0; ids != null && k < ids.length; k++) m.put(ids[k], n[i] + "#" + k);
		}
		return m;
	}
}
