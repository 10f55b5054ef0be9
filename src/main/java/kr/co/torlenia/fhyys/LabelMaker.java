/*
 * Packs text labels row by row into one bitmap, uploads it as a single texture and draws any label
 * as a textured quad. The calls run initialize, then beginAdding, add once per label and
 * endAdding; each frame then runs beginDrawing, draw per label and endDrawing. The label list and
 * the strike size link add's pixel rectangles to draw's texture coordinates.
 */
package kr.co.torlenia.fhyys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/** Draws text labels into one strike bitmap, uploads it as a GL texture and draws them as quads. */
public class LabelMaker {
	private boolean mFullColor;
	private int mStrikeWidth;
	private int mStrikeHeight;
	private int mTextureID = 0;
	private Bitmap mBitmap;
	private Canvas mCanvas;
	/**
	 * mU and mV are the next free pixel and the top of the current row; mLineHeight is the tallest
	 * label in that row plus a one-pixel gap.
	 */
	private int mU, mV, mLineHeight;
	// Each label is { u, v, width, height } in strike pixels.
	private ArrayList<int[]> mLabels = new ArrayList<int[]>();
	private FloatBuffer vertexBuffer;
	private FloatBuffer textureBuffer;

	public LabelMaker(boolean fullColor, int strikeWidth, int strikeHeight) {
		mFullColor = fullColor;
		mStrikeWidth = strikeWidth;
		mStrikeHeight = strikeHeight;
		// Four vertices of two floats each, at four bytes per float, make 32 bytes; every draw
		// overwrites them.
		vertexBuffer = ByteBuffer.allocateDirect(4 * 8).order(ByteOrder.nativeOrder()).asFloatBuffer();
		textureBuffer = ByteBuffer.allocateDirect(4 * 8).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	public void initialize(GL10 gl) {
		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		mTextureID = textures[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
	}

	public void shutdown(GL10 gl) {
		if(gl != null && mTextureID != 0){
			gl.glDeleteTextures(1, new int[] { mTextureID }, 0);
			mTextureID = 0;
		}
	}

	/**
	 * Starts a new, cleared strike; labels added before are forgotten.
	 */
	public void beginAdding(GL10 gl) {
		Bitmap.Config config = mFullColor ? Bitmap.Config.ARGB_8888 : Bitmap.Config.ALPHA_8;
		mBitmap = Bitmap.createBitmap(mStrikeWidth, mStrikeHeight, config);
		mBitmap.eraseColor(0);
		mCanvas = new Canvas(mBitmap);
		mLabels.clear();
		mU = mV = mLineHeight = 0;
	}

	/**
	 * Labels go left to right, moving to a new row when one no longer fits; a label wider or
	 * taller than the strike is cut to it.
	 */
	public int add(GL10 gl, String text, Paint paint) {
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		int width = Math.min((int) Math.ceil(paint.measureText(text)), mStrikeWidth);
		int height = Math.min(fm.descent - fm.ascent, mStrikeHeight);
		// Example: with a 256-wide strike, mU 200 and a 60-wide label, 260 > 256, so the label
		// starts a new row at mV plus mLineHeight.
		if(mU + width > mStrikeWidth){
			mU = 0;
			mV += mLineHeight;
			mLineHeight = 0;
		}
		// This check runs after the row wrap. It throws, and labels added before stay in place.
		if(mV + height > mStrikeHeight)
			throw new IllegalArgumentException("Out of texture space.");
		// drawText places text by its baseline. Ascent is negative, so mV - ascent puts the
		// label's top at mV.
		mCanvas.drawText(text, mU, mV - fm.ascent, paint);
		mLabels.add(new int[] { mU, mV, width, height });
		// The one-pixel gap lets linear filtering at a label's edge read empty pixels rather than
		// the next label.
		mU += width + 1;
		mLineHeight = Math.max(mLineHeight, height + 1);
		return mLabels.size() - 1;
	}

	public void endAdding(GL10 gl) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID);
		// texImage2D copies the pixels into the texture, so the bitmap can be recycled. mTextureID
		// comes from initialize.
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
		mBitmap.recycle();
		mBitmap = null;
		mCanvas = null;
	}

	public void beginDrawing(GL10 gl) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}

	/**
	 * The label's top-left lands on (x, y) with y growing downward, as in Texture.draw.
	 */
	public void draw(GL10 gl, float x, float y, int labelId, float scaleX, float scaleY) {
		// labelId is the index that add returned. beginAdding clears the list, so old ids then
		// point elsewhere.
		int[] label = mLabels.get(labelId);
		float w = label[2] * scaleX;
		float h = label[3] * scaleY;
		float u0 = (float) label[0] / mStrikeWidth;
		float v0 = (float) label[1] / mStrikeHeight;
		float u1 = (float) (label[0] + label[2]) / mStrikeWidth;
		float v1 = (float) (label[1] + label[3]) / mStrikeHeight;

		// The strip runs bottom-left, bottom-right, top-left, top-right. v0 is paired with y, so
		// the bitmap's top row lands at the smaller y.
		vertexBuffer.put(new float[] { x, y + h, x + w, y + h, x, y, x + w, y });
		vertexBuffer.position(0);
		textureBuffer.put(new float[] { u0, v1, u1, v1, u0, v0, u1, v0 });
		textureBuffer.position(0);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}

	public void endDrawing(GL10 gl) {
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
	}
}
