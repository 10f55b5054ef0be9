package kr.co.torlenia.greenlight;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.ImageRepeat;
import kr.co.torlenia.game.EnumValue;

/**
 * Each effect is a Play/Draw pair over fixed slots in mEffect. Play calls into the slots and Draw
 * renders each slot's getFrame(). Slots up to index 65 are read, so the list must hold at least 66
 * entries, or ArrayList.get throws IndexOutOfBoundsException. Callers should pass the same
 * getEffectWidth to both halves of a pair so the slot that is updated is the one that gets drawn.
 */
public class FHGSDrawImage {

	private ArrayList<ImageRepeat> mEffect = new ArrayList<ImageRepeat>();

	private GL10 gl;
	private int frame = 0;

	public void PlayHongdan() {
		mEffect.get(13).NoName1(0.5f);
		mEffect.get(14).NoName1(0.5f);
	}

	public void DrawHongdan(float x, float y, float hscale, float vscale) {
		Draw(mEffect.get(13).getFrame(), x, y, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(14).getFrame(), x - 20, y, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayChungdan() {
		mEffect.get(15).NoName1(0.5f);
		mEffect.get(16).NoName1(0.5f);
	}

	public void DrawChungdan(float x, float y, float hscale, float vscale) {
		Draw(mEffect.get(15).getFrame(), x, y, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(16).getFrame(), x, y + 50, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayChodan() {
		mEffect.get(17).NoName1(0.5f);
		mEffect.get(18).NoName1(0.5f);
	}

	public void DrawChodan(float x, float y, float hscale, float vscale) {
		Draw(mEffect.get(17).getFrame(), x, y, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(18).getFrame(), x - 35, y + 50, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayItemBut() {
		mEffect.get(19).NoName6(0.5f, 20.0f);
	}

	public void DrawItemBut(float x, float y) {
		if (!mEffect.get(19).getRestart()) {
			// A rotate value of 4 switches the anchor to bottom-right at (x+89, y+64); any other
			// value anchors top-left at (x, y).
			if (mEffect.get(19).getRotate() == 4)
				Draw(mEffect.get(19).getFrame(), x + 89, y + 64, 0.0f, 1.0f,
						1.0f, EnumValue.DRAW_BOTTOM | EnumValue.DRAW_RIGHT);
			else
				Draw(mEffect.get(19).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
						EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}
	}

	public void PlayAllin() {
		mEffect.get(20).NoName2(0.5f);
		mEffect.get(21).NoName4(0.5f);
	}

	public void DrawAllin(float x, float y) {
		// Frame 0 is drawn first so both animated slots render on top of it.
		Draw(0, x, y, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		Draw(mEffect.get(20).getFrame(), x + 55, y + 16, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(21).getFrame(), x + 55, y + 16, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayStar() {
		mEffect.get(22).NoName1(0.5f);
	}

	public void DrawStar(float x, float y, float hscale, float vscale) {
		// Star is drawn at double the requested scale, so a caller's scale of 1 gives 2.
		Draw(mEffect.get(22).getFrame(), x, y, 0.0f, hscale * 2, vscale * 2,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayStarG() {
		mEffect.get(23).NoName2(0.5f);
	}

	public void DrawStarG(float x, float y, float hscale, float vscale) {
		Draw(mEffect.get(23).getFrame(), x, y, 0.0f, hscale, vscale,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	/**
	 * PlayStarG1 and PlayStarG2 share slot 24 below step 10 and differ only from step 10 on.
	 */
	public void PlayStarG1(int getEffectWidth) {
		if (getEffectWidth < 10)
			mEffect.get(24).NoName1(0.5f);
		else
			mEffect.get(25).NoName2(0.5f);
	}

	public void DrawStarG1(float x, float y, int getEffectWidth) {
		if (getEffectWidth < 10)
			Draw(mEffect.get(24).getFrame(), x, y, 0.0f, 2.0f, 2.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		else
			Draw(mEffect.get(25).getFrame(), x, y, 0.0f, 2.0f, 2.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayStarG2(int getEffectWidth) {
		if (getEffectWidth < 10)
			mEffect.get(24).NoName1(0.5f);
		else
			mEffect.get(26).NoName2(0.5f);
	}

	public void DrawStarG2(float x, float y, int getEffectWidth) {
		if (getEffectWidth < 10)
			Draw(mEffect.get(24).getFrame(), x, y, 0.0f, 2.0f, 2.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		else {
			// Blink: steps 10-11, 16-19, 24-27 and 32-35 (width % 8 < 4) draw at half colour.
			if (getEffectWidth % 8 < 4 && getEffectWidth <= 39)
				gl.glColor4f(0.5f, 0.5f, 0.5f, 0.5f);
			// Fade out over ten steps: step 40 gives 1.0, 45 gives 0.5 and 50 gives 0.0.
			if (getEffectWidth > 39)
				gl.glColor4f(1.0f - (getEffectWidth - 40) * 0.1f, 1.0f
						- (getEffectWidth - 40) * 0.1f, 1.0f
						- (getEffectWidth - 40) * 0.1f, 1.0f
						- (getEffectWidth - 40) * 0.1f);
			Draw(mEffect.get(26).getFrame(), x, y, 0.0f, 2.0f, 2.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			// GL colour is persistent state, so it is reset to white or every later draw would
			// stay tinted.
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	public void PlayGwang3() {
		mEffect.get(27).NoName1(1.0f);
	}

	public void DrawGwang3(float x, float y, int getEffectWidth) {
		// Fixed frame numbers are drawn here, and more of them appear as the step passes 10 and
		// 20. DrawGwang4 and DrawGwang5 use the same pattern every 8 and every 6 steps.
		Draw(134, x - 190, y - 136, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
				| EnumValue.DRAW_LEFT);
		if (getEffectWidth > 10)
			Draw(135, x - 60, y - 160, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		if (getEffectWidth > 20)
			Draw(136, x + 5, y - 136, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		Draw(mEffect.get(27).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayGwang4() {
		mEffect.get(28).NoName1(1.0f);
	}

	public void DrawGwang4(float x, float y, int getEffectWidth) {
		Draw(139, x - 210, y - 110, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
				| EnumValue.DRAW_LEFT);
		if (getEffectWidth > 8)
			Draw(140, x - 134, y - 188, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		if (getEffectWidth > 16)
			Draw(141, x - 40, y - 188, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		if (getEffectWidth > 24)
			Draw(142, x, y - 110, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		Draw(mEffect.get(28).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayGwang5() {
		mEffect.get(29).NoName1(1.0f);
	}

	public void DrawGwang5(float x, float y, int getEffectWidth) {
		Draw(146, x - 237, y - 40, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
				| EnumValue.DRAW_LEFT);
		if (getEffectWidth > 6)
			Draw(147, x - 170, y - 132, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		if (getEffectWidth > 12)
			Draw(148, x - 54, y - 134, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		if (getEffectWidth > 18)
			Draw(149, x - 34, y - 132, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		if (getEffectWidth > 24)
			Draw(150, x + 31, y - 40, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_TOP
					| EnumValue.DRAW_LEFT);
		Draw(mEffect.get(29).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayGodori(int getEffectWidth) {
		mEffect.get(30).NoName1(0.5f);
		if (getEffectWidth < 30)
			mEffect.get(31).NoName1(0.5f);
		mEffect.get(32).NoName1(0.5f);
	}

	public void DrawGodori(float x, float y, int getEffectWidth) {
		Draw(mEffect.get(30).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		if (getEffectWidth < 30)
			Draw(mEffect.get(31).getFrame(), x, y - 50, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(32).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayGodoriSB(int getEffectWidth) {
		if (getEffectWidth < 30)
			mEffect.get(33).NoName1(0.5f);
		else
			mEffect.get(34).NoName1(0.5f);
	}

	public void DrawGodoriSB(float x, float y, int getEffectWidth) {
		if (getEffectWidth < 30)
			Draw(mEffect.get(33).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		else
			Draw(mEffect.get(34).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayGo(int cursor, int getEffectWidth) {
		if (cursor > 0 && cursor < 4) {
			// Cursor 1..9 maps to slot pairs 35/36 through 51/52, as index (cursor-1)*2+35 and the
			// next one up. Slot 54 is the shared partner image.
			mEffect.get((cursor - 1) * 2 + 35).NoName1(1.5f);
			mEffect.get(54).NoName1(1.5f);
			if (getEffectWidth > 10) {
				if (getEffectWidth < 20)
					mEffect.get((cursor - 1) * 2 + 36).NoName1(0.5f);
				else if (getEffectWidth < 30)
					mEffect.get(55).NoName1(0.5f);
			}
		} else if (getEffectWidth <= 5) {
			mEffect.get((cursor - 1) * 2 + 35).NoName1(1.5f);
			mEffect.get(54).NoName1(1.0f);
		} else {
			// Only cursors 7 and up get the extra slot 53, and only during steps 11-15.
			if (cursor >= 7 && getEffectWidth <= 15 && getEffectWidth > 10) {
				mEffect.get(53).NoName1(1.0f);
			}
			mEffect.get((cursor - 1) * 2 + 35).NoName1(0.6f);
			mEffect.get(54).NoName1(1.0f);
			if (getEffectWidth < 30 && getEffectWidth > 15)
				mEffect.get((cursor - 1) * 2 + 36).NoName1(0.5f);
			else if (getEffectWidth >= 30 && getEffectWidth < 40)
				mEffect.get(55).NoName1(0.5f);
		}
	}

	public void DrawGo(int cursor, int getEffectWidth, float x, float y) {
		if (cursor > 0 && cursor < 4) {
			if (getEffectWidth <= 5) {
				// Horizontal slide-in: at step 0 the slot is at x-350 and the partner at x-200. By
				// step 5 they reach x-20 and x+130, moving 66 per step.
				Draw(mEffect.get((cursor - 1) * 2 + 35).getFrame(), x - 350
						+ getEffectWidth * 66, y, 0.0f, 1.0f, 1.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				Draw(mEffect.get(54).getFrame(), x - 200 + getEffectWidth * 66,
						y, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
								| EnumValue.DRAW_VCENTER);
			} else if (getEffectWidth <= 10) {
				// Steps 6-10 drift left 4 per step, so at step 10 the positions are x-60 and x+90.
				// From step 11 they settle at x-50 and x+100.
				Draw(mEffect.get((cursor - 1) * 2 + 35).getFrame(), x - 20
						- getEffectWidth * 4, y, 0.0f, 1.0f, 1.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				Draw(mEffect.get(54).getFrame(), x + 130 - getEffectWidth * 4,
						y, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
								| EnumValue.DRAW_VCENTER);
			}
			if (getEffectWidth > 10) {
				Draw(mEffect.get((cursor - 1) * 2 + 35).getFrame(), x - 50, y,
						0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
								| EnumValue.DRAW_VCENTER);
				Draw(mEffect.get(54).getFrame(), x + 100, y, 0.0f, 1.0f, 1.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				if (getEffectWidth < 20)
					Draw(mEffect.get((cursor - 1) * 2 + 36).getFrame(), x - 50,
							y, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
									| EnumValue.DRAW_VCENTER);
				else if (getEffectWidth < 30)
					Draw(mEffect.get(55).getFrame(), x + 100, y, 0.0f, 1.0f,
							1.0f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		} else if (getEffectWidth <= 5) {
			// Diagonal fly-in over steps 0-5. The slot goes from (x-160, y-240) to (x-40, y-55).
			// The partner goes from (x+260, y+290) to (x+100, y+90). From step 6 on they hold near
			// those points.
			Draw(mEffect.get((cursor - 1) * 2 + 35).getFrame(), x - 160
					+ getEffectWidth * 24, y - 240 + getEffectWidth * 37, 0.0f,
					1.0f, 1.0f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			Draw(mEffect.get(54).getFrame(), x + 260 - getEffectWidth * 32, y
					+ 290 - getEffectWidth * 40, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		} else {
			if (cursor >= 7 && getEffectWidth <= 15 && getEffectWidth > 10) {
				// Drawn first and at double scale so the two main images sit on top of it.
				Draw(mEffect.get(53).getFrame(), x + 20, y, 0.0f, 2.0f, 2.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
			Draw(mEffect.get((cursor - 1) * 2 + 35).getFrame(), x - 20, y - 55,
					0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
							| EnumValue.DRAW_VCENTER);
			Draw(mEffect.get(54).getFrame(), x + 90, y + 90, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			if (getEffectWidth < 30 && getEffectWidth > 15)
				Draw(mEffect.get((cursor - 1) * 2 + 36).getFrame(), x - 20,
						y - 55, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
								| EnumValue.DRAW_VCENTER);
			else if (getEffectWidth >= 30 && getEffectWidth < 40)
				Draw(mEffect.get(55).getFrame(), x + 90, y + 90, 0.0f, 1.0f,
						1.0f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		}
	}

	public void PlayStop(int getEffectWidth) {
		mEffect.get(56).NoName1(0.8f);
		if (getEffectWidth < 28 && getEffectWidth > 5)
			mEffect.get(57).NoName1(0.6f);
	}

	public void DrawStop(float x, float y, int getEffectWidth) {
		Draw(mEffect.get(56).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		if (getEffectWidth < 28 && getEffectWidth > 5)
			Draw(mEffect.get(57).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayClean(int getEffectWidth) {
		// The step ranges are <15, 15-20, 21-42 and >43. Step 43 matches none of them, so nothing
		// is played or drawn on that step.
		if (getEffectWidth < 15)
			mEffect.get(59).NoName1(0.3f);
		else if (getEffectWidth > 14 && getEffectWidth < 21) {
			mEffect.get(58).NoName1(1.0f);
		} else if (getEffectWidth > 20 && getEffectWidth < 43) {
			mEffect.get(58).NoName1(1.0f);
			// On step 35 the rotate value of slot 58 is set to 0 right after that slot's update in
			// the same call.
			if (getEffectWidth == 35)
				mEffect.get(58).setRotate(0);
		} else if (getEffectWidth > 43)
			mEffect.get(58).NoName1(1.0f);
	}

	public void DrawClean(float x, float y, int getEffectWidth) {
		if (getEffectWidth < 15)
			Draw(mEffect.get(59).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		else if (getEffectWidth > 14 && getEffectWidth < 21) {
			// Slides right 50 per step: step 15 gives x-200 and step 20 gives x+50.
			Draw(mEffect.get(58).getFrame(),
					x - 200 + ((getEffectWidth - 5) % 10) * 50, y, 0.0f, 1.0f,
					1.0f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		} else if (getEffectWidth > 20 && getEffectWidth < 43) {
			Draw(mEffect.get(58).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		} else if (getEffectWidth > 43)
			Draw(mEffect.get(58).getFrame(), x + (getEffectWidth % 43) * 60, y,
					0.0f, 1.0f, 1.0f, EnumValue.DRAW_HCENTER
							| EnumValue.DRAW_VCENTER);
	}

	public void PlayDdack(int getEffectWidth) {
		mEffect.get(62).NoName1(1.0f);
		if (getEffectWidth > 8)
			mEffect.get(60).NoName1(1.0f);
		if (getEffectWidth > 24)
			mEffect.get(61).NoName1(1.0f);
	}

	public void DrawDdack(float x, float y, int getEffectWidth) {
		Draw(mEffect.get(62).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		if (getEffectWidth > 8)
			Draw(mEffect.get(60).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		// Slot 62 is drawn a second time at (x+50, y+50) with the same frame, because PlayDdack
		// updates it only once per step.
		if (getEffectWidth > 16)
			Draw(mEffect.get(62).getFrame(), x + 50, y + 50, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		if (getEffectWidth > 24)
			Draw(mEffect.get(61).getFrame(), x + 50, y + 50, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayNagari(int getEffectWidth) {
		mEffect.get(63).NoName1(0.3f);
		if (getEffectWidth > 3)
			mEffect.get(64).NoName1(0.3f);
		if (getEffectWidth >= 15)
			mEffect.get(65).NoName1(0.3f);

	}

	public void DrawNagari(float x, float y, int getEffectWidth) {
		Draw(mEffect.get(63).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		// Slot 64 first appears 50 above the centre (steps 4-9) and drops to the centre from step
		// 10.
		if (getEffectWidth > 3 && getEffectWidth < 10)
			Draw(mEffect.get(64).getFrame(), x, y - 50, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		else if (getEffectWidth >= 10)
			Draw(mEffect.get(64).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		if (getEffectWidth >= 15 && getEffectWidth <= 45) {
			// fade in while the image slides down
			gl.glColor4f((float) getEffectWidth / 50 + 0.0f, (float) getEffectWidth
					/ 50 + 0, (float) getEffectWidth / 50 + 0,
					(float) getEffectWidth / 50 + 0);
			Draw(mEffect.get(65).getFrame(), x, y - 50 + getEffectWidth, 0.0f,
					1.0f, 1.0f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		} else if (getEffectWidth > 45) {
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			Draw(mEffect.get(65).getFrame(), x, y, 0.0f, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		}
	}

}
