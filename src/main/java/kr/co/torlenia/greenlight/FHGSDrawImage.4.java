package kr.co.torlenia.greenlight;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.ImageRepeat;
import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.util.SImage;

/**
 * Draws the intro, mission, caution and symbol animations. Each method gets a tick count and picks
 * a phase by range. mEffect must hold entries up to index 71, since get(66..71) is used directly.
 */
public class FHGSDrawImage {
	private ArrayList<ImageRepeat> mEffect = new ArrayList<>();
	private int frame = 0;
	private GL10 gl;

	// 초반 파란색 애니.
	public void DrawPalssa(int nValue) {
		// Slide-in: image 187 moves right 32 px per tick from x=-304 and 188 moves left from
		// x=480. At tick 9 they are at -16 and 192.
		if (nValue < 10) {
			Draw(187, nValue * 32 - 304, 206, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
			Draw(188, 480 - nValue * 32, 320, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		} else if (nValue < 40) {
			Draw(187, 88, 206, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
			Draw(188, 88, 320, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		} else if (nValue > 39) {
			// Slide-out mirrors the slide-in from x=88: at tick 41, 187 is at 120 and 188 at 56.
			Draw(187, 88 + (nValue - 40) * 32, 206, 0, 1.f, 1.f,
					EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
			Draw(188, 88 - (nValue - 40) * 32, 320, 0, 1.f, 1.f,
					EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		}

		// 가로막개
		if (nValue > 14 && nValue < 35) {
			Draw(190, 148, 285, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		}

		// 아래 하늘색 부분 투명도 수정
		if (nValue > 5 && nValue < 15) {
			// Fade-in over ticks 6..14: every channel is (nValue-5)*0.1, so 0.1 up to 0.9.
			gl.glColor4f(0.f + (nValue - 5) * 0.1f, 0.f + (nValue - 5) * 0.1f,
					0.f + (nValue - 5) * 0.1f, 0.f + (nValue - 5) * 0.1f);
			Draw(189, 0, 290, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
			// glColor4f is GL state and tints every later draw, so it goes back to opaque white
			// right after.
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		} else if (nValue > 40 && nValue < 50) {
			// Fade-out over ticks 41..49: 0.9 down to 0.1.
			gl.glColor4f(1.f - (nValue - 40) * 0.1f, 1.f - (nValue - 40) * 0.1f,
					1.f - (nValue - 40) * 0.1f, 1.f - (nValue - 40) * 0.1f);
			Draw(189, 0, 290, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		}
	}

	// 게임 미션 애니
	public void PlayMission(int nValue) {
		// 선긋기
		if (nValue > 34) {
			// Effect 66 starts at tick 35 and effect 68 at tick 41. DrawMission uses the same
			// thresholds.
			mEffect.get(66).NoName1(.5f);

			if (nValue > 40) {
				mEffect.get(68).NoName2(.5f);
			}
		}
	}

	public void DrawMission(float sx, float sy, int nValue, int[] iCard) {
		// Full-screen 480x800 backdrop, drawn first so the cards sit on top.
		SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1.0f, 1.0f, false);

		// 이미지 중 첫번째 카드
		if (nValue < 5) {
			SImage.texCard.draw(gl, iCard[2] + 0, 238f, 75,
					SImage.texCard.getWidth(iCard[2] + 0),
					SImage.texCard.getHeight(iCard[2] + 0),
					SImage.texCard.getWidth(iCard[2] + 0),
					SImage.texCard.getHeight(iCard[2] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 4 && nValue < 10) {// 나타나기
			// Drops 25 px per tick: tick 5 gives y=100 and tick 9 gives y=200, matching the
			// resting y below.
			SImage.texCard.draw(gl, iCard[2] + 0, 238f, 75 + (nValue - 4) * 25,
					SImage.texCard.getWidth(iCard[2] + 0),
					SImage.texCard.getHeight(iCard[2] + 0),
					SImage.texCard.getWidth(iCard[2] + 0),
					SImage.texCard.getHeight(iCard[2] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 9) {
			SImage.texCard.draw(gl, iCard[2] + 0, 238f, 200,
					SImage.texCard.getWidth(iCard[2] + 0),
					SImage.texCard.getHeight(iCard[2] + 0),
					SImage.texCard.getWidth(iCard[2] + 0),
					SImage.texCard.getHeight(iCard[2] + 0), 0, 1.f, 1.f, false);
		}

		// 이미지 중 두번째 카드
		if (nValue > 10 && nValue < 15) {
			SImage.texCard.draw(gl, iCard[1] + 0, 162f, 75,
					SImage.texCard.getWidth(iCard[1] + 0),
					SImage.texCard.getHeight(iCard[1] + 0),
					SImage.texCard.getWidth(iCard[1] + 0),
					SImage.texCard.getHeight(iCard[1] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 14 && nValue < 20) {
			// Same drop as the first card: y goes 100..200 over ticks 15..19.
			SImage.texCard.draw(gl, iCard[1] + 0, 162f, 75 + (nValue - 14) * 25,
					SImage.texCard.getWidth(iCard[1] + 0),
					SImage.texCard.getHeight(iCard[1] + 0),
					SImage.texCard.getWidth(iCard[1] + 0),
					SImage.texCard.getHeight(iCard[1] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 19) {
			SImage.texCard.draw(gl, iCard[1] + 0, 162f, 200,
					SImage.texCard.getWidth(iCard[1] + 0),
					SImage.texCard.getHeight(iCard[1] + 0),
					SImage.texCard.getWidth(iCard[1] + 0),
					SImage.texCard.getHeight(iCard[1] + 0), 0, 1.f, 1.f, false);
		}

		// Card 0 first shows at tick 21 and stays off-screen left until tick 25.
		if (nValue > 20 && nValue < 25) {
			SImage.texCard.draw(gl, iCard[0] + 0, -30, 200,
					SImage.texCard.getWidth(iCard[0] + 0),
					SImage.texCard.getHeight(iCard[0] + 0),
					SImage.texCard.getWidth(iCard[0] + 0),
					SImage.texCard.getHeight(iCard[0] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 24 && nValue < 30) {
			// Moves right 23 px per tick: tick 25 gives -7 and tick 29 gives 85. It rests at 86.
			SImage.texCard.draw(gl, iCard[0] + 0, -30 + (nValue - 24) * 23, 200,
					SImage.texCard.getWidth(iCard[0] + 0),
					SImage.texCard.getHeight(iCard[0] + 0),
					SImage.texCard.getWidth(iCard[0] + 0),
					SImage.texCard.getHeight(iCard[0] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 29) {
			SImage.texCard.draw(gl, iCard[0] + 0, 86, 200,
					SImage.texCard.getWidth(iCard[0] + 0),
					SImage.texCard.getHeight(iCard[0] + 0),
					SImage.texCard.getWidth(iCard[0] + 0),
					SImage.texCard.getHeight(iCard[0] + 0), 0, 1.f, 1.f, false);
		}

		// 이미지 중 네번째 카드
		if (nValue > 30 && nValue < 35) {
			SImage.texCard.draw(gl, iCard[3] + 0, 450, 200,
					SImage.texCard.getWidth(iCard[3] + 0),
					SImage.texCard.getHeight(iCard[3] + 0),
					SImage.texCard.getWidth(iCard[3] + 0),
					SImage.texCard.getHeight(iCard[3] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 34 && nValue < 40) {
			// Moves left 27 px per tick: tick 35 gives 423 and tick 39 gives 315. It rests at 314.
			SImage.texCard.draw(gl, iCard[3] + 0, 450 - (nValue - 34) * 27, 200,
					SImage.texCard.getWidth(iCard[3] + 0),
					SImage.texCard.getHeight(iCard[3] + 0),
					SImage.texCard.getWidth(iCard[3] + 0),
					SImage.texCard.getHeight(iCard[3] + 0), 0, 1.f, 1.f, false);
		} else if (nValue > 39) {
			SImage.texCard.draw(gl, iCard[3] + 0, 314, 200,
					SImage.texCard.getWidth(iCard[3] + 0),
					SImage.texCard.getHeight(iCard[3] + 0),
					SImage.texCard.getWidth(iCard[3] + 0),
					SImage.texCard.getHeight(iCard[3] + 0), 0, 1.f, 1.f, false);
		}

		if (nValue > 34) {
			// 미션 라인 그을 때 생기는 이펙트
			if (nValue < 40) {
				// nValue%35 is 0..4 here, so the effect fades in with alpha 0, 0.2 .. 0.8. At 40
				// and later the color from the earlier draw is used.
				gl.glColor4f(0.f + (nValue % 35) * 0.2f, 0.f + (nValue % 35)
						* 0.2f, 0.f + (nValue % 35) * 0.2f, 0.f + (nValue % 35)
						* 0.2f);

			}
			// 에니메이션.
			Draw(mEffect.get(66).getFrame(), sx, sy, 0, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			if (nValue > 40) {
				Draw(mEffect.get(68).getFrame(), sx, sy - 100, 0, 1.0f, 1.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}

			// Reset after the effect so the tint does not leak into the next frame's backdrop.
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		}
	}

	// 미션이 일시 정지됐을 때
	public void DrawPMission(float sx, float sy) {
		// Paused view: the static layout of the middle phase of DrawPalssa, with both effects
		// drawn no matter the tick.
		SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1.0f, 1.0f, false);

		Draw(187, 88, 206, 0, 1.f, 1.f, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		Draw(188, 88, 320, 0, 1.f, 1.f, EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);

		// 에니메이션.
		Draw(mEffect.get(66).getFrame(), sx, sy, 0, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(68).getFrame(), sx, sy - 100, 0, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	// 서브 미션(지급 카드) 애니
	public void PlaySubMission(int nValue) {
		// 선긋기
		if (nValue > 24) {
			// Sub-mission effects start earlier than in PlayMission: 67 at tick 25 and 68 at tick
			// 31.
			mEffect.get(67).NoName1(.5f);

			if (nValue > 30) {
				mEffect.get(68).NoName2(.5f);
			}
		}
	}

	public void DrawSubMission(float sx, float sy, int nValue, int[] iCard) {
		SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1.0f, 1.0f, false);

		// 이미지 중 첫번째 카드
		if (nValue < 5) {
			DrawC(iCard[1] + 0, 200, 75, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		} else if (nValue > 4 && nValue < 10) {// 나타나기
			DrawC(iCard[1] + 0, 200, 75 + (nValue - 4) * 25, 0, 1.f, 1.f,
					EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		} else if (nValue > 9) {
			DrawC(iCard[1] + 0, 200, 200, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		}

		// 이미지 중 두번째 카드
		if (nValue > 10 && nValue < 15) {
			DrawC(iCard[2] + 0, 450, 200, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		} else if (nValue > 14 && nValue < 20) {
			// Moves left 37 px per tick: tick 15 gives 413 and tick 19 gives 265. It rests at 276.
			DrawC(iCard[2] + 0, 450 - (nValue - 14) * 37, 200, 0, 1.f, 1.f,
					EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		} else if (nValue > 19) {
			DrawC(iCard[2] + 0, 276, 200, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		}

		if (nValue > 20 && nValue < 25) {
			DrawC(iCard[0] + 0, -50, 200, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		} else if (nValue > 24 && nValue < 30) {
			// Moves right 35 px per tick: tick 25 gives -15 and tick 29 gives 125. It rests at
			// 124.
			DrawC(iCard[0] + 0, -50 + (nValue - 24) * 35, 200, 0, 1.f, 1.f,
					EnumValue.DRAW_LEFT | EnumValue.DRAW_TOP);
		} else if (nValue > 29) {
			DrawC(iCard[0] + 0, 124, 200, 0, 1.f, 1.f, EnumValue.DRAW_LEFT
					| EnumValue.DRAW_TOP);
		}

		if (nValue > 24) {
			// 미션 라인 그을 때 생기는 이펙트
			if (nValue < 30) {
				gl.glColor4f(0.f + (nValue % 35) * 0.2f, 0.f + (nValue % 35)
						* 0.2f, 0.f + (nValue % 35) * 0.2f, 0.f + (nValue % 35)
						* 0.2f);

			}
			// 에니메이션.
			Draw(mEffect.get(67).getFrame(), sx, sy, 0, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			if (nValue > 30) {
				Draw(mEffect.get(68).getFrame(), sx, sy - 100, 0, 1.0f, 1.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}

			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		}
	}

	public void PlaySmoke() {
		mEffect.get(69).NoName1(.5f);
	}

	public void DrawSmoke(float sx, float sy) {
		Draw(mEffect.get(69).getFrame(), sx, sy, 0, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void DrawChak(float sx, float sy) {
		SImage.texGame.draw(gl, 51, sx, sy, 117, 157, 117, 157, 0, 1.0f, 1.0f, false);
	}

	// 신호등
	public void PlayCaution(int nValue, int nNumber) {
		// Advanced on every call. The flag below is set only on the exact tick 30, so a skipped
		// tick never sets it.
		mEffect.get(70).NoName2(.5f);

		if (nValue == 30) {

			// nNumber outside 0..3 sets no flag.
			switch (nNumber) {
			case 0:
				Effect.E_WGodol = 3;
				break;
			case 1:
				Effect.E_WChung = 3;
				break;
			case 2:
				Effect.E_WHong = 3;
				break;
			case 3:
				Effect.E_WCho = 3;
				break;
			}
		}
	}

	public void DrawCaution(float sx, float sy, int[] iNum) {
		SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1.0f, 1.0f, false);

		// The two cards are scaled to 0.5789 and placed 20 px either side of sx.
		DrawC(iNum[0] + 0, sx - 20, sy, 0, 0.5789f, 0.5789f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		DrawC(iNum[1] + 0, sx + 20, sy, 0, 0.5789f, 0.5789f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

		// 에니메이션.
		Draw(mEffect.get(70).getFrame(), sx, sy, 0, 1.0f, 1.0f,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	// 긴급상황 물어보기
	public void PlaySymbol(int nValue) {
		if (nValue > 16) {
			mEffect.get(71).NoName2(1.2f);
		}
	}

	public void DrawTest(int nNum, int nValue) {
		// Ticks 0..10: alpha goes 0.2 up to 1.0 (0.08 per tick) and scale goes 1.0 up to 2.1. Half
		// the scaled size is taken off so the image stays centred on (240,278). For a 100 px wide
		// image at tick 10, x = 240 - 50*2.1 = 135.
		if (nValue < 11) {
			gl.glColor4f(0.2f + nValue * 0.08f, 0.2f + nValue * 0.08f,
					0.2f + nValue * 0.08f, 0.2f + nValue * 0.08f);
			SImage.texAni.draw(
					gl,
					210 + nNum,
					240.f
							- (float) SImage.texAni.getWidth(210 + nNum) / 2.f
							* (1.f + (float) nValue * .11f),
					278.f
							- (float) SImage.texAni.getHeight(210 + nNum) / 2.f
							* (1.f + (float) nValue * .11f),
					SImage.texAni.getWidth(210 + nNum), SImage.texAni.getHeight(210 + nNum),
					SImage.texAni.getWidth(210 + nNum), SImage.texAni.getHeight(210 + nNum),
					0, 1.f + (float) nValue * .11f,
					1.f + (float) nValue * .11f, false);

			if (nValue > 9) {
				SImage.texAni.draw(gl, 232 + nNum, 242.f - (float)SImage.texAni.getWidth(232+nNum)/2.f,
						323.f - (float)SImage.texAni.getHeight(232+nNum)/2.f,
						SImage.texAni.getWidth(232+nNum), SImage.texAni.getHeight(232+nNum),
						SImage.texAni.getWidth(232+nNum), SImage.texAni.getHeight(232+nNum),
						0,.43f,.43f, false);
			}
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		} else if (nValue > 10 && nValue < 17) {
			// Ticks 11..16: the first image holds scale 2.1 and fades from 1.0 to 0.6.
			gl.glColor4f(1.f - (float) (nValue - 11) * .08f, 1.f
					- (float) (nValue - 11) * .08f, 1.f
					- (float) (nValue - 11) * .08f, 1.f
					- (float) (nValue - 11) * .08f);
			SImage.texAni.draw(gl, 210 + nNum,
					240.f - (float) SImage.texAni.getWidth(210 + nNum) / 2.f * 2.1f,
					278.f - (float) SImage.texAni.getHeight(210 + nNum) / 2.f * 2.1f,
					SImage.texAni.getWidth(210 + nNum), SImage.texAni.getHeight(210 + nNum),
					SImage.texAni.getWidth(210 + nNum), SImage.texAni.getHeight(210 + nNum),
					0, 2.1f, 2.1f, false);
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
			// Drawn after the reset, so it is opaque. Scale grows 0.114 per tick: 0.43 at tick 11
			// up to 1.0 at tick 16, centred on (242,323).
			SImage.texAni.draw(
					gl,
					232 + nNum,
					242.f - (float) SImage.texAni.getWidth(232 + nNum) / 2.f
					* (.43f + (float) (nValue - 11) * .114f),
					323.f - (float) SImage.texAni.getHeight(232 + nNum) / 2.f
					* (.43f + (float) (nValue - 11) * .114f),
					SImage.texAni.getWidth(232 + nNum), SImage.texAni.getHeight(232 + nNum),
					SImage.texAni.getWidth(232 + nNum), SImage.texAni.getHeight(232 + nNum),
					0, .43f + (float) (nValue - 11) * .114f,.43f + (float) (nValue - 11) * .114f, false);
		} else if (nValue > 16) {
			if (nValue > 24) {
				// From tick 25 it fades 0.2 per tick, reaching 0 at tick 30.
				gl.glColor4f(1.f - (float) (nValue - 25) * .2f, 1.f
						- (float) (nValue - 25) * .2f, 1.f
						- (float) (nValue - 25) * .2f, 1.f
						- (float) (nValue - 25) * .2f);
			}
			SImage.texAni.draw(gl, 232 + nNum,
					242.f - (float) SImage.texAni.getWidth(232 + nNum) / 2.f,
					323.f - (float) SImage.texAni.getHeight(232 + nNum) / 2.f,
					SImage.texAni.getWidth(232 + nNum), SImage.texAni.getHeight(232 + nNum),
					SImage.texAni.getWidth(232 + nNum), SImage.texAni.getHeight(232 + nNum),
					0, 1.f, 1.f, false);
			// Reset before the effect so its own fade below does not depend on the one above.
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);

			if (nValue > 26) {
				// From tick 27 it fades 0.33 per tick: 1.0, 0.67, 0.34.
				gl.glColor4f(1.f - (float) (nValue - 27) * .33f, 1.f
						- (float) (nValue - 27) * .33f, 1.f
						- (float) (nValue - 27) * .33f, 1.f
						- (float) (nValue - 27) * .33f);
			}

			Draw(mEffect.get(71).getFrame(), 242, 323, 0, 1.0f, 1.0f,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		}
	}

	public void PlaySymbol2(int nValue) {
		if (nValue > 10 && nValue < 21) {
			// Effect 71 advances only on ticks 14..20, the same ticks in which DrawPeeShield draws
			// it.
			if (nValue > 13) {
				mEffect.get(71).NoName1(.8f);
			}
		}
	}

	public void DrawPeeShield(int nValue, int nCardNum) {
		int nBak = 0;
		float sx = 0;

		switch (nCardNum) {
		case 0:
			nBak = 5;
			sx = 343;
			break;
		case 1:
			nBak = 12;
			sx = 10;
			break;
		case 2:
			nBak = 13;
			sx = 100;
			break;
		case 3:
			nBak = 14;
			sx = 220;
			break;
		// Any other card number leaves sx at 0 and draws texture 209.
		default:
			nBak = -1;
			break;
		}

		if (nValue < 11) {
			// Fade-in over ticks 0..10: alpha goes 0.5 up to 1.0.
			gl.glColor4f(0.5f + nValue * 0.05f, 0.5f + nValue * 0.05f,
					0.5f + nValue * 0.05f, 0.5f + nValue * 0.05f);

			SImage.texAni.draw(gl, 210 + nBak, sx, 387.f,
					SImage.texAni.getWidth(210 + nBak), SImage.texAni.getHeight(210 + nBak),
					SImage.texAni.getWidth(210 + nBak), SImage.texAni.getHeight(210 + nBak),
					0, 1.f, 1.f, false);

			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		} else if (nValue > 10 && nValue < 21) {
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
			SImage.texAni.draw(gl, 210 + nBak, sx, 387.f,
					SImage.texAni.getWidth(210 + nBak), SImage.texAni.getHeight(210 + nBak),
					SImage.texAni.getWidth(210 + nBak), SImage.texAni.getHeight(210 + nBak),
					0, 1.f, 1.f, false);

			if (nValue > 13) {
				Draw(mEffect.get(71).getFrame(), 242, 323, 0, 1.0f, 1.0f,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		} else if (nValue > 20) {
			// Fade-out from tick 21: 1.0 down to 0.1 at tick 30.
			gl.glColor4f(1.f - (nValue - 21) * 0.1f, 1.f - (nValue - 21) * 0.1f,
					1.f - (nValue - 21) * 0.1f, 1.f - (nValue - 21) * 0.1f);
			SImage.texAni.draw(gl, 210 + nBak, sx, 387.f,
					SImage.texAni.getWidth(210 + nBak), SImage.texAni.getHeight(210 + nBak),
					SImage.texAni.getWidth(210 + nBak), SImage.texAni.getHeight(210 + nBak),
					0, 1.f, 1.f, false);
			
			gl.glColor4f(1.f, 1.f, 1.f, 1.f);
		}
	}
}
