/*
 * Robolectric tests of Texture against RecordingGL, which records GL call names and each drawn
 * quad or line. Packed assets are built in memory: a frame count, then for each frame a length and
 * a PNG reduced to its IHDR, PLTE and IDAT chunks with a one-byte type index. The tests cover text
 * labels, asset loading with power-of-two padding, reloading after remove, oversized text, and
 * skipping broken banner files.
 */
package kr.co.torlenia.fhyys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Environment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import kr.co.torlenia.stubs.RecordingGL;

@RunWith(RobolectricTestRunner.class)
public class TextureTest {
	private final RecordingGL rec = new RecordingGL();
	private final Context app = RuntimeEnvironment.getApplication();

	/** A w x h PNG stored as its IHDR, PLTE and IDAT chunks (length + 5, type index, data, CRC). */
	private static byte[] stored(int w, int h) throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream(), o = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB), "png", png);
		byte[] b = png.toByteArray();
		DataOutputStream d = new DataOutputStream(o);
		// Starts after the 8-byte PNG signature. A chunk is length, type, data and CRC, so it
		// spans len + 12 bytes.
		for(int p = 8; p < b.length; ){
			// k is 0, 4 or 8 for the three kept types, and k / 4 becomes the index 0, 1 or 2;
			// other chunks such as IEND give -1 and are dropped.
			int len = ByteBuffer.wrap(b, p, 4).getInt(), k = "IHDRPLTEIDAT".indexOf(new String(b, p + 4, 4, "ISO-8859-1"));
			if(k >= 0){
				// len + 5 covers the type byte, the data and the 4 CRC bytes; the write copies
				// data plus CRC starting at p + 8.
				d.writeInt(len + 5);
				d.writeByte(k / 4);
				d.write(b, p + 8, len + 4);
			}
			p += len + 12;
		}
		return o.toByteArray();
	}

	/** A packed file of the 3x5 and 16x9 frames. */
	private static byte[] pack() throws Exception {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(o);
		d.writeInt(2);
		for(byte[] f : new byte[][] {stored(3, 5), stored(16, 9)}){
			d.writeInt(f.length);
			d.write(f);
		}
		return o.toByteArray();
	}

	/** Frames i and i + 1 are the 3x5 and 16x9 images, padded to 4x8 and 16x16. */
	private static void assertPadded(Texture t, int i){
		// width keeps the image's own width, while widthp and heightp round up to powers of two: 3
		// gives 4, 5 gives 8, 9 gives 16, and 16 stays 16.
		assertArrayEquals(new float[] {3, 16}, Arrays.copyOfRange(t.width, i, i + 2), 0);
		assertArrayEquals(new int[] {4, 16, 8, 16}, new int[] {t.widthp[i], t.widthp[i + 1], t.heightp[i], t.heightp[i + 1]});
	}

	private int count(String call){
		return Collections.frequency(rec.calls, call);
	}

	@Test
	public void labelIsUploadedOncePerTextChangeAndDrawnAsAQuad(){
		Texture t = new Texture("label");
		t.LoadText(rec.gl, app);
		t.SetText(rec.gl, "Score 100", 24);
		// The same text and size again upload nothing; a change deletes the old texture and
		// generates a new one.
		t.SetText(rec.gl, "Score 100", 24);
		assertEquals(1, count("glGenTextures"));
		t.SetText(rec.gl, "Score 200", 24);
		assertEquals(2, count("glGenTextures"));
		assertEquals(1, count("glDeleteTextures"));

		rec.clear();
		t.DrawText(rec.gl, 10, 20, 1, 1);
		assertEquals(1, rec.draws.size());
		RecordingGL.Draw d = rec.draws.get(0);
		assertEquals(2, d.texture);
		// The quad's third vertex sits at the given (10, 20), and the fourth vertex's x and the
		// first vertex's y lie beyond it, so the label extends right and down.
		assertArrayEquals(new float[] {10, 20}, new float[] {d.xy[4], d.xy[5]}, 0);
		assertTrue(d.xy[6] > 10 && d.xy[1] > 20);
	}

	@Test
	public void loadPadsEachFrameOfAPackedAssetToPowersOfTwo() throws Exception {
		File apk = File.createTempFile("pack", ".zip");
		apk.deleteOnExit();
		try(ZipOutputStream z = new ZipOutputStream(new FileOutputStream(apk))){
			z.putNextEntry(new ZipEntry("assets/pack.dat"));
			z.write(pack());
		}
		// The AssetManager is pointed at the temporary zip by reflection because addAssetPath is
		// hidden from the SDK; the ContextWrapper hands it to load.
		AssetManager am = AssetManager.class.getDeclaredConstructor().newInstance();
		AssetManager.class.getMethod("addAssetPath", String.class).invoke(am, apk.getPath());
		Texture t = new Texture("pack.dat");
		Context packs = new ContextWrapper(app) {
			@Override
			public AssetManager getAssets(){
				return am;
			}
		};
		t.load(rec.gl, packs);
		assertEquals(2, t.size());
		assertPadded(t, 0);

		// loaded again after remove, it draws, and a line drawn after a quad shows
		t.remove(rec.gl);
		// The frames must be rebuilt from nothing after remove.
		t.load(rec.gl, packs);
		rec.clear();
		t.draw(rec.gl, 0, 0, 0, 1, 1);
		// The line records its own draw with its endpoints as given, after the quad.
		t.DrawLine(rec.gl, 1, 2, 30, 40, 1, 0, 0, 1);
		assertEquals(2, rec.draws.size());
		assertArrayEquals(new float[] {1, 2, 30, 40}, rec.draws.get(1).xy, 0);
	}

	// Robolectric's legacy Paint measures a letter as 1 pixel; the device's measures the glyph
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void textLargerThanTheSurfaceIsDrawnALetterALine() throws Exception {
		Texture t = new Texture("text");
		// A 100-pixel font cannot fit even one letter on a 16x16 surface. The daemon thread with a
		// 20-second limit makes an endless wrap loop fail the test instead of hanging it.
		t.cglTextInit(16, 16);
		t.cglSetTextSize(100);
		Thread draw = new Thread(() -> t.cglTextDraw(0, 0, "Greenlight"));
		draw.setDaemon(true);
		draw.start();
		draw.join(20000);
		assertFalse(draw.isAlive());
	}

	@Test
	public void loadFileSkipsBannersWithABadFrameSizeOrChunkTypeAndLoadsTheNext() throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "fhbanner");
		dir.mkdirs();
		byte[] good = pack(), size = good.clone(), type = good.clone();
		// Byte 4 starts the first frame's length, and 0x7f makes that length far larger than the
		// file.
		size[4] = 0x7f;
		// Byte 12 is the first chunk's type index (after the count, the frame length and the chunk
		// length), and 3 lies outside 0 to 2.
		type[12] = 3;
		Files.write(new File(dir, "size.dat").toPath(), size);
		Files.write(new File(dir, "type.dat").toPath(), type);
		Files.write(new File(dir, "good.dat").toPath(), good);
		Texture t = new Texture("fhbanner");
		t.loadFile(rec.gl, app, new String[] {"size.dat", "type.dat", "good.dat"});
		// Each failed file still takes two frames of width 0, so good.dat's frames land at 4 and
		// 5.
		for(int i = 0; i < 4; i++) assertEquals(0, t.getWidth(i), 0);
		assertPadded(t, 4);
	}
}
