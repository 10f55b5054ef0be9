package kr.co.torlenia.util;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.Texture;
import kr.co.torlenia.game.EnumValue;

/**
 * A button of the 600x1000 layout centred on (x, y): one of its images shows, in its pressed
 * frame while a touch holds it.
 */
public class ImageButton {
	private int x, y;
	private ArrayList<int[]> images = new ArrayList<int[]>();
	private int image = 0;
	private boolean pressed = false;

	public ImageButton(int x, int y){
		this.x = x;
		this.y = y;
	}

	/** texture 0 is texMenu, 1 texBanner; frame and pressed frame; offset from (x, y). */
	public void addImage(int texture, int frame, int pressedFrame, int dx, int dy){
		images.add(new int[] {texture, frame, pressedFrame, dx, dy});
	}

	public void setImage(int image){
		this.image = image;
	}

	public void draw(GL10 gl){
		draw(gl, 0, 0);
	}

	public void draw(GL10 gl, float dx, float dy){
		int[] im = images.get(image);
		Texture t = texture(im);
		int f = pressed ? im[2] : im[1];
		t.draw(gl, f, x + im[3] + dx, y + im[4] + dy, t.getWidth(f), t.getHeight(f), t.getWidth(f), t.getHeight(f),
				0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	private static Texture texture(int[] image){
		return image[0] == 1 ? SImage.texBanner : SImage.texMenu;
	}

	/** x, y in screen pixels; mode 0 down, 1 move, 2 up. True on a hit; pressed while held. */
	public boolean checkTouch(float sx, float sy, int mode){
		int[] im = images.get(image);
		Texture t = texture(im);
		float lx = sx / FHView.touch.scaleX - (x + im[3]);
		float ly = sy / FHView.touch.scaleY - (y + im[4]);
		boolean hit = Math.abs(lx) < t.getWidth(im[1]) / 2 && Math.abs(ly) < t.getHeight(im[1]) / 2;
		pressed = hit && mode != 2;
		return hit;
	}
}
