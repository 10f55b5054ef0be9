package kr.co.torlenia.greenlight;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import kr.co.torlenia.fhyys.Texture;
import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.stubs.Billing;
import kr.co.torlenia.stubs.GameService;
import kr.co.torlenia.stubs.RecordingGL;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.SImage;

/**
 * Starts MainActivity as the app does, drives its Renderer with a RecordingGL on a 480x800
 * surface and gives touches in screen pixels.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	protected FHView view;
	protected GameMain game;
	protected RecordingGL rec;
	// the round's shuffle
	protected long seed = 1;

	@Before
	public void resetStatics(){
		FHSet.game = FHSet.prevGame = FHSet.GameState.Menu;
		FHSet.Popup = -1;
		FHSet.Set_SOUND = FHSet.Set_VIBE = true;
		FHSet.Set_SPEED = FHSet.Set_GPSIGN = FHSet.Set_Adoff = false;
		FHSet.showaicard = FHSet.GameMenu = FHSet.Shop = FHSet.Buy = FHSet.ItemPop = false;
		SImage.scrollX = 0;
		SImage.bannerPixel = new int[2];
		SImage.texBanner = null;
		SImage.nImageCount = 0;
		Effect.Eff.clear();
		Effect.E_Board = Effect.E_WGodol = Effect.E_WChung = Effect.E_WHong = Effect.E_WCho = 0;
		EnumValue.time.get(4).Count = 0;
		Billing.paid = false;
		GameService.signedIn = false;
		GameService.shown = null;
		PhoneInfo.TEL_ID = 0;
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Starts the app and draws its first frame. */
	protected void start() throws Exception {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = (FHView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		Field f = FHView.class.getDeclaredField("game");
		f.setAccessible(true);
		game = (GameMain) f.get(view);
		rec = new RecordingGL();
		view.onSurfaceCreated(rec.gl, null);
		view.onSurfaceChanged(rec.gl, 480, 800);
		frame();
	}

	/** Starts the app and opens stage 1's game as a player does: closes the notice, taps stage 1, then start. */
	protected void startGame() throws Exception {
		start();
		game.random = new Random(seed);
		tap(300, 500);
		tap(300, 560);
		tap(420, 620);
	}

	/** Frames until player 0 may play a card of the round. */
	protected void myTurn(){
		for(int i = 0; i < 500 && !(game.loof == EnumValue.GameLoof.Turn && game.player.get(0).myturn
				&& game.step == GameMain.CHOOSE && !game.GameDelay); i++) frame();
	}

	/** One frame of the renderer, with the main looper's messages handled before and after. */
	protected void frame(){
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		rec.clear();
		view.onDrawFrame(rec.gl);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	protected void touch(int action, float x, float y){
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
		frame();
	}

	/** Down and up at x, y of the current screen's layout (600x1000, the game 480x800). */
	protected void tap(float x, float y){
		float s = FHSet.game == FHSet.GameState.Game ? 480 / 480f : 480 / 600f;
		touch(MotionEvent.ACTION_DOWN, x * s, y * s);
		touch(MotionEvent.ACTION_UP, x * s, y * s);
	}

	protected void back(){
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frame();
	}

	/** The frames of texture t drawn in the last frame, in order. */
	protected List<Integer> drawn(Texture t) throws Exception {
		Field f = Texture.class.getDeclaredField("textures");
		f.setAccessible(true);
		int[] ids = (int[]) f.get(t);
		List<Integer> frames = new ArrayList<Integer>();
		for(RecordingGL.Draw d : rec.draws){
			for(int i = 0; i < ids.length; i++) if(ids[i] == d.texture) frames.add(i);
		}
		return frames;
	}
}
