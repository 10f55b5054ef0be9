/*
 * Tests ImageRepeat stepping over frames 10, 20 and 30. play calls one mode repeatedly on the
 * shared r and records getFrame after each call. At speed 1 the position advances before the first
 * record, so those lists start at 20.
 */
package kr.co.torlenia.fhyys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

public class ImageRepeatTest {
	private final ImageRepeat r = new ImageRepeat(new int[] {10, 20, 30});

	/** The frame shown after each of n calls of the play mode. */
	private List<Integer> play(Consumer<ImageRepeat> mode, int n){
		List<Integer> shown = new ArrayList<Integer>();
		for(int i = 0; i < n; i++){
			mode.accept(r);
			shown.add(r.getFrame());
		}
		return shown;
	}

	@Test
	public void loopLoopsAndHalfSpeedShowsEachFrameTwice(){
		assertEquals(Arrays.asList(20, 30, 10, 20), play(a -> a.Loop(1), 4));
		r.Init();
		// At 0.5 the position gains half a frame per call, so each frame shows for two calls and
		// the first call still shows 10.
		assertEquals(Arrays.asList(10, 20, 20, 30, 30, 10), play(a -> a.Loop(0.5f), 6));
	}

	@Test
	public void playOncePlaysOnceAndHoldsTheLastFrame(){
		assertEquals(Arrays.asList(20, 30, 30, 30), play(a -> a.PlayOnce(1), 4));
	}

	@Test
	public void pingPongGoesForthAndBack(){
		// The direction turns at each end without showing the end frame twice: 30 is followed by
		// 20.
		assertEquals(Arrays.asList(20, 30, 20, 10, 20, 30), play(a -> a.PingPong(1), 6));
	}

	@Test
	public void loopWithPausePausesOnTheLastFrameForPauseCallsThenStartsAgain(){
		List<Boolean> restart = new ArrayList<Boolean>();
		List<Integer> shown = play(a -> {
			a.LoopWithPause(1, 2);
			restart.add(a.getRestart());
		}, 6);
		// A pause of 2 holds 30 for two extra calls with getRestart true, then wraps to 10.
		assertEquals(Arrays.asList(20, 30, 30, 30, 10, 20), shown);
		assertEquals(Arrays.asList(false, false, true, true, false, false), restart);
		// Init in the pause goes back to the first frame and ends the pause
		play(a -> a.LoopWithPause(1, 2), 3);
		r.Init();
		assertFalse(r.getRestart());
		assertEquals(10, r.getFrame());
	}

	@Test
	public void setRotateMovesThePositionAndInitGoesBackToTheStart(){
		r.setRotate(2);
		assertEquals(30, r.getFrame());
		r.Loop(1);
		assertEquals(10, r.getFrame());
		r.setRotate(1);
		// Init goes back to the first frame whatever setRotate did.
		r.Init();
		assertEquals(10, r.getFrame());
	}
}
