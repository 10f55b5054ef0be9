/*
 * Hosts the GL surface and renders each frame on the GL thread. Touches arriving on the UI thread
 * are stored in GameTouch by SetTouch and consumed at the start of onDrawFrame, after the scale
 * for the current layout is set. A touch can therefore switch screens before that frame is drawn.
 * The Game screen also advances GameMain.Process and expires effects, and MoreGame loads the
 * banner texture whenever it is null.
 */
package kr.co.torlenia.util;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.Texture;
import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.greenlight.FHGSDrawImage;
import kr.co.torlenia.greenlight.FHSet;
import kr.co.torlenia.greenlight.GameTouch;
import kr.co.torlenia.greenlight.MainActivity;
import kr.co.torlenia.stubs.OfferWall;

/**
 * The game's GLSurfaceView and its Renderer: each frame handles the stored touch, then draws the
 * current screen in its layout (600x1000, the game 480x800).
 */
public class FHView extends GLSurfaceView implements GLSurfaceView.Renderer {
	/**
	 * Static so ImageButton and MainActivity can reach the scale factors and setPosition; each new
	 * FHView replaces it.
	 */
	public static GameTouch touch;
	private GameMain game;
	private FHGSDrawImage draw;
	private int width = 480, height = 800;

	public FHView(Context context, GameMain game){
		super(context);
		this.game = game;
		touch = new GameTouch(game);
		// Starts the render thread; touch and game must already be set because onDrawFrame uses
		// them.
		setRenderer(this);
	}

	/** The offer wall can be shown. */
	public static boolean isTJavailable(){
		return OfferWall.isAvailable();
	}

	@Override
	public boolean onTouchEvent(MotionEvent e){
		int a = e.getActionMasked();
		// Mode 0 is down and 1 is move; every other action, such as up, cancel or pointer events,
		// is sent as 2.
		touch.SetTouch(e.getX(), e.getY(), a == MotionEvent.ACTION_DOWN ? 0 : a == MotionEvent.ACTION_MOVE ? 1 : 2);
		return true;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config){
		// Textures, drawing helper and buttons are rebuilt on each surface creation, because a new
		// GL context loses the old textures.
		SImage.load(gl, getContext());
		draw = new FHGSDrawImage(gl, game, game.don);
		draw.makeButton();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int w, int h){
		width = w;
		height = h;
		SImage.m_nLCDHeight = h;
		gl.glViewport(0, 0, w, h);
	}

	@Override
	public void onDrawFrame(GL10 gl){
		boolean inGame = FHSet.game == FHSet.GameState.Game;
		// Screen pixels per layout unit. Example: a 1080x1920 surface on the menu gives 1.8 and
		// 1.92.
		touch.scaleX = width / (inGame ? 480f : 600f);
		touch.scaleY = height / (inGame ? 800f : 1000f);
		// Event may change FHSet.game, so inGame is read again below and the projection matches
		// the screen actually drawn.
		touch.Event();

		inGame = FHSet.game == FHSet.GameState.Game;
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Top is 0 and bottom is 800 or 1000, so y grows downward as touch y does.
		gl.glOrthof(0, inGame ? 480 : 600, inGame ? 800 : 1000, 0, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		switch(FHSet.game){
		case Menu:
			draw.DrawMenu();
			draw.DrawPopup(FHSet.Popup);
			break;
		case Option:
			draw.DrawOption();
			if(FHSet.Popup == 6) draw.DrawPopup(6);
			break;
		case MoreGame:
			// Loaded here because the texture needs the GL thread's context.
			if(SImage.texBanner == null) loadBanners(gl);
			draw.DrawMoreGame();
			break;
		case Game:
			game.Process();
			draw.PlayEffect(game);
			draw.DrawGameAll();
			if(!game.T_Button[2]) draw.DrawItemBut(GameInfo.Touch_Game_Item[0], GameInfo.Touch_Game_Item[2]);
			if(game.player.get(1).go > 0) draw.DrawAllin(10, 130);
			if(FHSet.ItemPop) draw.DrawItemPop();
			if(FHSet.GameMenu) draw.DrawGameMenu();
			if(FHSet.Shop) draw.DrawShop();
			if(FHSet.Buy) draw.DrawBuy();
			// the effect clock: queued effects end after 50 frames
			if(game.GameDelay && Effect.Eff.size() > 0 && ++EnumValue.time.get(4).Count > 50){
				// Thanks to the && short-circuit, Count ticks only while GameDelay is set and an
				// effect is queued. It reaches 51 on the 51st such frame, which ends the wait.
				Effect.Eff.clear();
				EnumValue.time.get(4).Count = 0;
				game.GameDelay = false;
				draw.Init();
			}
			break;
		}
	}

	/** Loads the house-ad banners onto buttons 23 to 26; a button without one keeps its own image. */
	private void loadBanners(GL10 gl){
		String[] names = MainActivity.bannerFiles();
		SImage.texBanner = new Texture("fhbanner");
		SImage.texBanner.loadFile(gl, getContext(), names);
		SImage.nImageCount = 0;
		for(int i = 0; i < 4; i++){
			// Each file takes two frames, so file i's normal frame is 2i. Width 0 there means the
			// file failed, and the button keeps its menu image while nImageCount skips it.
			boolean loaded = i < names.length && SImage.texBanner.getWidth(i * 2) > 0;
			if(loaded) SImage.nImageCount++;
			SImage.imageButton[23 + i].setImage(loaded ? 1 : 0);
		}
	}
}
