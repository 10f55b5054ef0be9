package kr.co.torlenia.util;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.Texture;

/**
 * The loaded textures, the buttons and the screen values that drawing and touch share.
 */
public class SImage {
	public static Texture texAni, texImage, texCard, texGame, texMenu;
	public static Texture texTextGreenlight;
	// house-ad banners of the MoreGame screen, two frames (normal, pressed) a file
	public static Texture texBanner;
	public static ImageButton[] imageButton;
	// menu scroll, 0..8400 (15 pages of 600)
	public static int scrollX = 0;
	// ad banner width and height in pixels, 0 while hidden
	public static int[] bannerPixel = new int[2];
	public static int m_nLCDHeight = 800;
	public static int nImageCount = 0;
	public static int m_nLoadIdx = 0;

	// centre x, y of each button in the 600x1000 layout
	public static int[] m_nIBHeader = {
		300, 560, 900, 560, 1500, 560, 2100, 560, 2700, 560, 3300, 560, 3900, 560, 4500, 560,
		5100, 560, 5700, 560, 6300, 560, 6900, 560, 7500, 560, 8100, 560, 8700, 560,
		50, 945, 150, 945, 250, 945, 350, 945, 450, 945, 550, 945,
		160, 900, 440, 900, 300, 190, 300, 370, 300, 550, 300, 730,
		300, 200, 300, 200, 300, 300, 300, 300, 300, 400, 300, 400,
		170, 600, 430, 600, 300, 700, 300, 900, 300, 500, 300, 500,
		300, 560, 900, 560, 1500, 560, 2100, 560, 2700, 560, 3300, 560, 3900, 560, 4500, 560,
		5100, 560, 5700, 560, 6300, 560, 6900, 560, 7500, 560, 8100, 560, 8700, 560,
		180, 620, 420, 620, 300, 620, 180, 620, 420, 620, 300, 620, 180, 620, 420, 620,
		40, 560, 560, 560, 300, 720};
	// images of each button: the banner buttons 23 to 26 have a second one, the loaded banner
	public static int[] m_nIBLink = new int[65];
	// per image: texture (0 texMenu, 1 texBanner), frame, pressed frame, x and y offset
	public static int[] m_nIBData = new int[(65 + 4) * 5];
	static {
		int q = 0;
		for(int b = 0; b < 65; b++){
			m_nIBLink[b] = (b >= 23 && b <= 26) ? 2 : 1;
			int[] menu = {0, 128 + b * 2, 129 + b * 2, 0, 0};
			System.arraycopy(menu, 0, m_nIBData, q++ * 5, 5);
			if(m_nIBLink[b] == 2){
				int[] banner = {1, (b - 23) * 2, (b - 23) * 2 + 1, 0, 0};
				System.arraycopy(banner, 0, m_nIBData, q++ * 5, 5);
			}
		}
	}

	/** Loads the packed texture assets. */
	public static void load(GL10 gl, Context context){
		texAni = loadTexture(gl, context, "ani.dat");
		texImage = loadTexture(gl, context, "image.dat");
		texCard = loadTexture(gl, context, "card.dat");
		texGame = loadTexture(gl, context, "game.dat");
		texMenu = loadTexture(gl, context, "menu.dat");
	}

	private static Texture loadTexture(GL10 gl, Context context, String name){
		Texture t = new Texture(name);
		t.load(gl, context);
		return t;
	}
}
