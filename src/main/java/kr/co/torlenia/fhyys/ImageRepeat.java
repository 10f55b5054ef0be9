package kr.co.torlenia.fhyys;

/**
 * An animation over a list of frame ids. Each call of a play mode advances it by the given speed
 * (frames per call); getFrame() is the frame id shown now.
 */
public class ImageRepeat {
	private int[] frames;
	// position in the frame list; PingPong runs it over the way there and back
	private float pos = 0;
	// calls left of LoopWithPause's pause
	private int wait = 0;

	public ImageRepeat(int[] frames){
		this.frames = frames;
	}

	public void Init(){
		pos = 0;
		wait = 0;
	}

	// Loops: the first frame again after the last.
	public void Loop(float speed){
		pos = (pos + speed) % frames.length;
	}

	// Plays once and holds the last frame.
	public void PlayOnce(float speed){
		pos = Math.min(pos + speed, frames.length - 1);
	}

	// Plays forth and back, turning at the last and the first frame.
	public void PingPong(float speed){
		pos = frames.length < 2 ? 0 : (pos + speed) % (2 * (frames.length - 1));
	}

	// Plays once to the last frame, then pauses for pause calls and starts again.
	public void LoopWithPause(float speed, float pause){
		if(wait > 0){
			if(--wait == 0) pos = 0;
		}else if(pos + speed >= frames.length){
			wait = Math.max(1, (int) pause);
		}else{
			pos += speed;
		}
	}

	public int getFrame(){
		return frames[getRotate()];
	}

	public boolean getRestart(){
		return wait > 0;
	}

	public int getRotate(){
		int p = (int) pos;
		return p < frames.length ? p : 2 * (frames.length - 1) - p;
	}

	public void setRotate(int rotate){
		pos = rotate;
	}
}
