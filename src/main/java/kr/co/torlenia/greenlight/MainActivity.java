/*
 * Starts the app and routes requests from the game's drawing and touch code to Android services.
 * onCreate reads the SIM carrier and the vibrator, builds GameMain and loads its data, copies the
 * ad-off purchase and sign-in state into FHSet, and draws the title text texture. Only after that
 * does it create the main-looper handler and the FHView, so messages posted to handler are handled
 * in onMessage on the UI thread. The Back key and the pause and resume callbacks change FHSet's
 * shared state and the title music directly.
 */
package kr.co.torlenia.greenlight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.Toast;

import java.io.File;
import java.util.Arrays;

import kr.co.torlenia.fhyys.Texture;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.stubs.AdBanner;
import kr.co.torlenia.stubs.Billing;
import kr.co.torlenia.stubs.GameService;
import kr.co.torlenia.stubs.OfferWall;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.SImage;

/**
 * The launcher Activity: loads the settings, makes the game state and the view, and takes the
 * messages that the drawing and touch code send to handler.
 */
public class MainActivity extends Activity {
	/**
	 * Static so code without a reference to the activity can post to it; it stays null until
	 * onCreate creates it, and onKeyDown's Menu case depends on it.
	 */
	public static Handler handler;
	private GameMain game;
	private FHView view;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		PhoneInfo.read(this);
		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Vibration counts as available only when the service exists and reports a vibrator.
		GameInfo.VibeUSE = v != null && v.hasVibrator();
		FHSet.game = FHSet.GameState.Menu;
		game = new GameMain(this);
		game.SystemLoad(game.don);
		// Both flags are read again from the billing and game-service wrappers on each start.
		FHSet.Set_Adoff = Billing.isPurchased("adoff");
		FHSet.Set_GPSIGN = GameService.signedIn;

		SImage.texTextGreenlight = new Texture("text");
		// The font, size and colour are set before the two draws so both lines use them: the name
		// at y 20 and the version at y 90 on the 512x256 texture.
		SImage.texTextGreenlight.cglTextInit(512, 256);
		SImage.texTextGreenlight.cglSetTextFont(this, "fonts/bold.ttf");
		SImage.texTextGreenlight.cglSetTextSize(36);
		SImage.texTextGreenlight.cglSetTextColor(255, 255, 255, 255);
		SImage.texTextGreenlight.cglTextDraw(20, 20, getString(R.string.app_name));
		SImage.texTextGreenlight.cglTextDraw(20, 90, BuildConfig.VERSION_NAME);
		FHSet.Popup = 7;

		// Bound to the main looper, so onMessage runs on the UI thread whichever thread sends.
		// startActivity, Toast and finish are called from there.
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg){
				onMessage(msg);
			}
		};
		view = new FHView(this, game);
		setContentView(view);
		// Lays out the touch areas once the view exists; onKeyDown does this again when it leaves
		// MoreGame.
		FHView.touch.setPosition();
	}

	/** The files of the house-ad banner folder fhbanner, sorted, four at most. */
	public static String[] bannerFiles(){
		// list returns null when the folder is missing or unreadable, which gives an empty array.
		// Example: with files a to e, the sorted a, b, c, d come back.
		String[] names = new File(Environment.getExternalStorageDirectory(), "fhbanner").list();
		if(names == null) return new String[0];
		Arrays.sort(names);
		return Arrays.copyOf(names, Math.min(4, names.length));
	}

	/**
	 * Dispatches on msg.what; arg1 carries an index or a sub-code and obj carries the toast text.
	 * Codes not listed are ignored.
	 */
	private void onMessage(Message msg){
		switch(msg.what){
		case 0:
			finish();
			break;
		case 200:
			// the banners load again on MoreGame's next frame; till then the buttons show their own image
			for(int i = 23; i < 27; i++) SImage.imageButton[i].setImage(0);
			// FHView checks texBanner for null to decide when to reload the banners.
			SImage.texBanner = null;
			FHSet.game = FHSet.GameState.MoreGame;
			break;
		case 204:
			if(GameService.signedIn) GameService.signOut();
			else GameService.signIn(this);
			// The flag is copied from the wrapper right after the toggle.
			FHSet.Set_GPSIGN = GameService.signedIn;
			break;
		case 205:
			GameService.showLeaderboard(this);
			break;
		case 208:
			GameService.showAchievements(this);
			break;
		case 206:
			view(Uri.parse("market://search?q=pub:torlenia"));
			break;
		case 207:{
			// a banner file is named after the app it advertises, NAME or NAME.dat
			String[] names = bannerFiles();
			// arg1 indexes bannerFiles' list. An index past its end, as with an empty folder,
			// opens the same store search as code 206.
			if(msg.arg1 >= names.length){
				view(Uri.parse("market://search?q=pub:torlenia"));
				break;
			}
			// Example: com.example.game.dat opens the details of com.example.game; a name without
			// .dat is used whole.
			view(Uri.parse("market://details?id=" + names[msg.arg1].replaceAll("\\.dat$", "")));
			break;
		}
		case 209:
			view(Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID));
			break;
		case 210:{
			// Shares the app name and its store page as plain text through the system chooser.
			Intent send = new Intent(Intent.ACTION_SEND);
			send.setType("text/plain");
			send.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
			startActivity(Intent.createChooser(send, getString(R.string.app_name)));
			break;
		}
		case 211:
			// The flag is set and the ad hidden only when purchase reports success; zeroing
			// bannerPixel leaves no room for a banner in the layout.
			if(Billing.purchase(this, "adoff")){
				FHSet.Set_Adoff = true;
				AdBanner.hide();
				SImage.bannerPixel[0] = SImage.bannerPixel[1] = 0;
			}
			break;
		case 300:
			// arg1 3 shows the banner unless ads are off and keeps the size it reports; 6 opens
			// the offer wall; other values do nothing.
			if(msg.arg1 == 3 && !FHSet.Set_Adoff){
				SImage.bannerPixel = AdBanner.show(this);
			}else if(msg.arg1 == 6){
				OfferWall.show(this);
			}
			break;
		case 301:
			AdBanner.hide();
			SImage.bannerPixel[0] = SImage.bannerPixel[1] = 0;
			break;
		case 2000:
			Toast.makeText(this, (String) msg.obj, Toast.LENGTH_LONG).show();
			break;
		}
	}

	private void view(Uri uri){
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Back is consumed on every screen by returning true, so the system never closes the
		// activity from here.
		if(keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
		switch(FHSet.game){
		case Menu:
			// Opens popup 2 and asks for the banner with message 300, arg1 3.
			FHSet.Popup = 2;
			handler.sendMessage(handler.obtainMessage(300, 3, 0));
			break;
		case Game:
			FHSet.GameMenu = true;
			break;
		case Option:
			// Returns to the screen Option was opened from and calls SystemSave.
			FHSet.game = FHSet.prevGame;
			game.SystemSave(game.don);
			break;
		case MoreGame:
			FHSet.game = FHSet.GameState.Menu;
			FHView.touch.setPosition();
			break;
		}
		return true;
	}

	@Override
	protected void onPause(){
		super.onPause();
		// The GL view's render thread must pause along with the activity.
		view.onPause();
		game.title.MediaPause();
	}

	@Override
	protected void onResume(){
		super.onResume();
		view.onResume();
		// Music resumes only outside a game.
		if(FHSet.game != FHSet.GameState.Game) game.title.MediaReplay();
	}
}
