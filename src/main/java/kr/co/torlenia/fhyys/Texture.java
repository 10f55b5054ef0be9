/*
 * Loads images and text into OpenGL ES 1.x textures and draws them as textured quads. The load
 * methods read frames in a packed chunk format from an asset file (load) or from files in an
 * external-storage directory (loadFile). Each frame is rebuilt into a standard image byte stream,
 * decoded, copied into a power-of-two bitmap and uploaded to one texture slot. width and height
 * keep each image's size and widthp and heightp keep the padded size, and the draw overloads
 * divide one by the other to get texture coordinates. Text comes either from a static shared
 * canvas (cglTextInit, styling, cglTextDraw, then cglTextLoad) or from a LabelMaker (LoadText
 * once, then SetText and DrawText).
 */
package kr.co.torlenia.fhyys;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.opengl.GLUtils;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.util.DLog;
import kr.co.torlenia.util.SImage;

public class Texture {
	/**
	 * Alignment flags for the int-ncenter draw: the low nibble is a vertical factor and the high
	 * nibble a horizontal factor, each 0, 1 or 2. So DRAW_HCENTER (16) gives horizontal factor 1
	 * and DRAW_RIGHT (32) factor 2, while LEFT and TOP are 0 and shift nothing.
	 */
	public static int DRAW_VCENTER = 1;
	public static int DRAW_BOTTOM = 2;
    public static int DRAW_HCENTER = 16;
    public static int DRAW_RIGHT = 32;
    public static int DRAW_LEFT = 0;
    public static int DRAW_TOP = 0;
	
	/**
	 * Scratch rectangles that every region draw overwrites: src is in texture pixels and dst in
	 * drawing units.
	 */
	private RectF src = new RectF();
	private RectF dst = new RectF();
	private boolean labelReady = false;
	private boolean loading = false;
	
	int mCount;
	/**
	 * Per-slot image size in pixels as decoded. widthp and heightp hold the power-of-two texture
	 * size the image was padded to, and width/widthp is the texture-coordinate extent of the
	 * image.
	 */
	public float[] width = null;
	public float[] height = null;
	public int[] widthp = null;
	public int[] heightp = null;
	public int imgWidth;
	public int imgHeight;
	public float wid;
	public float hei;
	/**
	 * GL texture names, one per slot; the idx argument of every draw and getter selects the slot.
	 */
	private int[] textures;

	
	private FloatBuffer vertexBuffer; // buffer holding the vertices
	private FloatBuffer textureBuffer; // buffer holding the texture coordinates
	String filename;

	public Texture(String filename) {
		this.filename = filename;
		textures = new int[1];
		textures[0] = 0;

		// 4 × 2 × 6 = 48 bytes, which is 12 floats: four vertices of x, y, z for one quad. Native
		// order is required because GL reads the direct buffer as raw memory.
		ByteBuffer byteBuffers = ByteBuffer.allocateDirect(4 * 2 * 6);
		byteBuffers.order(ByteOrder.nativeOrder());
		vertexBuffer = byteBuffers.asFloatBuffer();
		
		// 32 bytes, which is 8 floats: one u, v pair for each quad vertex.
		byteBuffers = ByteBuffer.allocateDirect(4 * 2 * 4);
		byteBuffers.order(ByteOrder.nativeOrder());
		textureBuffer = byteBuffers.asFloatBuffer();

		// Starting from an empty string lets SetText use equals on its first call. An empty text
		// passed first counts as unchanged and builds nothing.
		SaveText = "";
	}
	
	/**
	 * Deletes every texture name in the slot array, then drops both buffers and the array. A later
	 * load or loadFile recreates the buffers.
	 */
	public void remove(GL10 gl){
		DLog.e("test","remove:"+textures.length);
		if(textures.length > 0){
			gl.glDeleteTextures(textures.length,textures,0);
			
			if(vertexBuffer != null)
				vertexBuffer.clear();
			vertexBuffer = null;
			
			if(textureBuffer != null)
				textureBuffer.clear();
			textureBuffer = null;
			
			textures = null;
		}
	}
	
	/**
	 * The text canvas state is static, so every Texture instance shares one bitmap, canvas and
	 * paint. cglTextInit on any instance recycles the bitmap made by the previous call.
	 */
	private static Bitmap bmpText = null;
	private static Canvas canvasText=null;
	private static Paint pntText=null;
	/**
	 * Sets up a single slot of w by h pixels whose image and texture sizes are equal, so draw maps
	 * the whole texture. The canvas is wiped to transparent with CLEAR, then SRC is set so each
	 * later drawText writes its pixels, alpha included, instead of blending over them. Call this
	 * before the cglSet calls and cglTextDraw, which use pntText.
	 */
	public void cglTextInit(int w, int h)
	{
		mCount = 1;
		textures = new int[1];
		width = new float[1];
		height = new float[1];
		widthp = new int[1];
		heightp = new int[1];
		widthp[0] = w;
		width[0] = w;
		heightp[0] = h;
		height[0] = h;
		if(bmpText != null)
			bmpText.recycle();
		bmpText = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
		canvasText = new Canvas(bmpText);		
		
		pntText = new Paint(Paint.FILTER_BITMAP_FLAG);
		
		pntText.setAntiAlias(true);
		pntText.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));			
		canvasText.drawPaint(pntText);
		pntText.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
	}

	public void cglSetTextSize(int nSize){
		pntText.setTextSize(nSize);
		pntText.setTextAlign(Paint.Align.LEFT);
	}
	public void cglSetTextColor(int a, int r, int g, int b){
		pntText.setARGB(a, r, g, b);
	}
	private static Typeface typeFace = null;
	/**
	 * Does nothing until cglTextInit has created pntText. The chosen typeface is also kept in the
	 * static typeFace field.
	 */
	public void cglSetTextFont(Context context, String szFont){
		if(pntText != null){
			typeFace = getTypeface(context, szFont);
			pntText.setTypeface(typeFace);
		}
	}
	
	/**
	 * Draws szText with its first baseline nGap below positionY and wraps onto further lines nGap
	 * apart when the text is wider than the slot. nGap is the bounding height of one sample glyph
	 * plus 15 pixels.
	 */
	public void cglTextDraw(int positionX, int positionY, String szText){
		Rect rcText = new Rect();
		int nGap = 0;
		String szTemp = szText;
		pntText.getTextBounds("각", 0, 1, rcText);
		nGap = rcText.height() + 15;
		
		float fWidth = pntText.measureText(szText);
		pntText.setTextAlign(Paint.Align.LEFT);
		//만약 현재 길이가 widthp[0] 보다 길면 잘라서 처리하기
		if( fWidth > widthp[0] - 2 ){	//이미지 Margin 1 씩 좌우 테두리 잘림 방지 처리.
			// breakText gives how many characters fit in widthp[0] - 2, and Math.max(1, ...)
			// forces at least one character per line. That way the loop always consumes text and
			// ends, even when a single glyph is wider than the limit. Example: with widthp[0] =
			// 200, text measuring 450 needs at least three lines, drawn at positionY + nGap, +
			// 2nGap and + 3nGap.
			int nBreak = Math.max(1, pntText.breakText(szText, true, widthp[0] - 2,  null));
			int nLength = 1;
			canvasText.drawText(szText, 0, nBreak, positionX, positionY + nGap * nLength, pntText);
			while( true ){
				// Drops the characters already drawn; the loop stops once nothing is left.
				szTemp = szTemp.substring(nBreak);
				if( szTemp.length() <= 0 )
					break;
				nLength++;
				nBreak = Math.max(1, pntText.breakText(szTemp, true, widthp[0] - 2, null));
				canvasText.drawText(szTemp, 0, nBreak, positionX, positionY + nGap * nLength, pntText);
			}
		}else{
			canvasText.drawText(szText, positionX, positionY + nGap,pntText);
		}
	}
	/**
	 * Uploads the shared text bitmap into the slot that cglTextInit prepared. texImage2D copies
	 * the pixels, so run this after all cglTextDraw calls; later drawing on the canvas does not
	 * reach the texture.
	 */
	public void cglTextLoad(GL10 gl){
        gl.glGenTextures(mCount, textures, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);

        gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		if(bmpText!=null){
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmpText, 0);
		}
	}
	
	/**
	 * Caches asset typefaces by name for the process, so each font file is read once. The name
	 * DEFAULT returns the system default without touching assets or the cache.
	 */
	private static HashMap<String, Typeface> typefaceMap = new HashMap<String, Typeface>();
    public static Typeface getTypeface(Context context, String typefaceName) {
        if ("DEFAULT".equals(typefaceName)) {
            return Typeface.DEFAULT;
        } else if (typefaceMap.get(typefaceName) != null) {
            return typefaceMap.get(typefaceName);
        } else {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), typefaceName);
            typefaceMap.put(typefaceName, typeface);
            return typeface;
        }
    }
    
	
	private Paint mLabelPaint;
    private Resources res;

    /**
     * mLabelA holds the label index that LabelMaker.add returned in SetText; DrawText draws that
     * label.
     */
    private LabelMaker mLabels;
    private int mLabelA;

	
	/**
	 * The labelReady flag makes this run once per instance; mLabels is null on that first run, so a new
	 * LabelMaker is created.
	 */
	public void LoadText(GL10 gl, Context context){
		if(!labelReady){
			mLabelPaint = new Paint();
			res = context.getResources();
			mLabelPaint.setAntiAlias(true);
			mLabelPaint.setARGB(0xff, 0x00, 0x00, 0x00);
			// The label paint is black and uses the bold font from assets; SetText sets its size
			// later.
			mLabelPaint.setTypeface(Typeface.createFromAsset(res.getAssets(), "fonts/bold.ttf"));
	
			if(mLabels != null)
				mLabels.shutdown(gl);
			else
				mLabels = new LabelMaker(true, 1024, 64);
			labelReady = true;
		}
	}

	private String SaveText;
	/**
	 * Rebuilds the label only when szText differs from the last text, so a new textSize on its own
	 * changes nothing. LoadText must run first, since it creates mLabelPaint and mLabels.
	 */
	public void SetText(GL10 gl, String szText, float textSize){
		if(!SaveText.equals(szText)){
			// Releases the previous label's GL resources before initialize and the begin, add and
			// end calls build the new label.
			mLabels.shutdown(gl);
			SaveText = szText;
			mLabelPaint.setTextSize(textSize);
			mLabels.initialize(gl);
			mLabels.beginAdding(gl);
			mLabelA = mLabels.add(gl, szText, mLabelPaint);
			mLabels.endAdding(gl);
		}
	}
	
	/**
	 * Draws the label built by SetText at x, y with the given scale. The LabelMaker calls are
	 * wrapped in the same enable and disable of client arrays, blending, alpha test and texturing
	 * that the quad draws use.
	 */
	public void DrawText(GL10 gl, float x, float y, float scaleX, float scaleY)
	{		
		gl.glPushMatrix();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnable(GL10.GL_BLEND);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glBlendFunc(GL10.GL_DST_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		mLabels.beginDrawing(gl);
		mLabels.draw(gl, x, y, mLabelA, scaleX, scaleY);
		
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glPopMatrix();
		mLabels.endDrawing(gl);
	}
	
	
	/**
	 * Loads two slots per file name from the fhbanner directory on external storage: slots 2i and
	 * 2i+1 take the first two frames of file i. A bad file is logged and skipped, leaving its
	 * slots generated but with zero sizes. A missing directory ends the whole method.
	 */
	public void loadFile(GL10 gl, Context context, String[] strFileArr) {
		Bitmap bmpTemp = null;
		byte[] data;
		InputStream inStream = null;
		int cnCount, cnSize;
		int i,j;
		// remove drops the buffers, so a load after it makes them again.
		if(vertexBuffer == null) vertexBuffer = ByteBuffer.allocateDirect(4 * 2 * 6).order(ByteOrder.nativeOrder()).asFloatBuffer();
		if(textureBuffer == null) textureBuffer = ByteBuffer.allocateDirect(4 * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        BitmapFactory.Options options=new BitmapFactory.Options();
        options.inScaled=false;
		int x=0,y=0;
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint.setTypeface(Typeface.SERIF);
		paint.setAntiAlias(true);
		
		// A null or empty list returns before any names are generated, and the slot arrays keep
		// their previous contents.
		if(strFileArr == null)
			return;
		
		mCount = strFileArr.length*2;
		DLog.e("test","mCount:"+mCount);
		if( mCount <= 0 )
			return;		
		
 		textures = new int[mCount];
		width = new float[mCount];
		height = new float[mCount];
		widthp = new int[mCount];
		heightp = new int[mCount];
        gl.glGenTextures(mCount, textures, 0);
        // each file owns two consecutive texture slots
        for( i=0, j=0; i < mCount/2; i++, j=0 ){
    		File sdPath = new File(Environment.getExternalStorageDirectory(), "fhbanner");
    		if(!sdPath.exists()){
    			DLog.e("test","dir Not");
    			return;
    		}
    		File file = new File(sdPath,strFileArr[i]);
			DLog.e("test", "path:" + file.toString());
			try{
				inStream = new FileInputStream(file);
				
				// File layout: a 4-byte big-endian frame count, then for each frame a 4-byte size
				// followed by that many bytes of chunks.
				data = new byte[4];
				inStream.read(data);
				cnCount = getIntJava(data, 0);
				// Stops at end of stream, after cnCount frames or after two frames, whichever
				// comes first; j selects the slot within the file's pair.
				while(inStream.read(data) > 0 && j < cnCount && j < 2){
					cnSize = getIntJava(data, 0);
					// Checking the size against the file length before allocating means a corrupt
					// size cannot request a huge array.
					if( cnSize <= 0 || cnSize > file.length() )
						throw new IOException("invalid frame size: " + cnSize);
					byte[] cnData = new byte[cnSize];
					inStream.read(cnData);
					
					int cnTotal, pos, nLength;
					cnTotal = pos = 0;
					// This first pass only validates and counts chunks. Each stored chunk is a
					// 4-byte length nLength, one type byte that indexes cnDataType, and nLength -
					// 1 data bytes. These checks keep every read in the second pass inside cnData.
					while( pos < cnSize ){
						if( cnSize - pos < 5 )
							throw new IOException("truncated chunk");
						nLength = getIntJava(cnData, pos);
						if( nLength < 1 || nLength > cnSize - pos - 4 )
							throw new IOException("invalid chunk length: " + nLength);
						if( cnData[pos + 4] < 0 || cnData[pos + 4] >= cnDataType.length )
							throw new IOException("invalid chunk type: " + cnData[pos + 4]);
						cnTotal++;
						pos += 4 + nLength;
					}
					// Example: one chunk with nLength 17 is stored in 21 bytes and rebuilds to 8 +
					// (4 + 4 + 16) + 12 = 44 bytes, which matches 21 + 8 + 3 + 12.
					cnTotal = cnSize + 8 + cnTotal * 3 + 12; // signature + 3 extra bytes per chunk + IEND
					byte[] cnChunk = new byte[cnTotal];
			        System.arraycopy(sgnPNG, 0, cnChunk, 0, sgnPNG.length);
			        cnTotal = 8;
			        pos = 0;
					while( pos < cnSize ){
						nLength  = getIntJava(cnData, pos);
						pos += 4;
						// The written length is nLength - 5, four less than the nLength - 1 bytes
						// copied after the type. So the last four copied bytes fall outside the
						// declared data, where the chunk layout puts its 4-byte CRC.
						putIntJava(cnChunk, cnTotal, nLength-5);
						cnTotal += 4;
						//Chunk type
			            System.arraycopy(cnDataType[cnData[pos]], 0, cnChunk, cnTotal, 4);
			            cnTotal += 4;
			            pos++;
			            //Data
			            System.arraycopy(cnData, pos, cnChunk, cnTotal, nLength-1);
						cnTotal += nLength - 1;
						pos += nLength - 1;
					}
					//IEND chunk
					System.arraycopy(cnTypeIEND, 0, cnChunk, cnTotal, cnTypeIEND.length);
					cnTotal += cnTypeIEND.length;

					// inScaled false keeps the decoded bitmap at its stored pixel size instead of
					// scaling it for screen density.
					bmpTemp = BitmapFactory.decodeByteArray(cnChunk, 0, cnChunk.length,options);
					width[i*2+j] = bmpTemp.getWidth();
					height[i*2+j] = bmpTemp.getHeight();

					//Change bitmap size to 2^n 
					for( int n = 0; n < 31; n++ ){
						if( Math.pow(2, n) >= width[i*2+j] ){
							x = (int)Math.pow(2,n);
							break;
						}
					}
					for( int n = 0; n < 31; n++){
						if( Math.pow(2, n) >= height[i*2+j] ){
							y = (int)Math.pow(2,n);
							break;
						}
					}
					widthp[i*2+j] = x;
					heightp[i*2+j] = y;
					
					// Copies the image to the top-left of the padded bitmap. The rest stays
					// transparent and lies beyond the width/widthp and height/heightp limits that
					// draw uses.
					Bitmap newbmp = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
					Canvas newCanvas = new Canvas(newbmp);
					newCanvas.drawBitmap(bmpTemp, 0.0f, 0.0f, paint);
			        
					if (bmpTemp != newbmp)
					{
						bmpTemp.recycle();
						bmpTemp = null;
					}


					gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i*2+j]);
					gl.glTexParameterf(GL10.GL_TEXTURE_2D,	GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
					gl.glTexParameterf(GL10.GL_TEXTURE_2D,	GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

					// texImage2D copies the pixels to GL, so the padded bitmap can be recycled
					// right after.
					GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, newbmp, 0);
					
					newbmp.recycle();
					newbmp = null;
					j++;
				}
				inStream.close();
				inStream =null;
			}catch (Exception ee) {
				DLog.e("test", "exception:"+ee.toString());
			}finally{
				try{ if(inStream != null) inStream.close(); }catch(IOException e){}
			}
        }
	}
	
	/**
	 * Fills slots in order from the asset named by filename, using the same frame and chunk layout
	 * as loadFile. Unlike loadFile, every frame is used, one slot each, and SImage.m_nLoadIdx
	 * advances once per uploaded frame.
	 */
	public void load(GL10 gl, Context context) {
		Bitmap bmpTemp = null;
		byte[] data;
		InputStream inStream = null;
		int cnSize;
		int i;
		// remove drops the buffers, so a load after it makes them again.
		if(vertexBuffer == null) vertexBuffer = ByteBuffer.allocateDirect(4 * 2 * 6).order(ByteOrder.nativeOrder()).asFloatBuffer();
		if(textureBuffer == null) textureBuffer = ByteBuffer.allocateDirect(4 * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        BitmapFactory.Options options=new BitmapFactory.Options();
        options.inScaled=false;
		int x=0,y=0;
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint.setTypeface(Typeface.SERIF);
		paint.setAntiAlias(true);
		/*
		 * Get the texture.
		 */
		try {
			inStream = context.getAssets().open(filename);
			//Load frame's count
			data = new byte[4];
			inStream.read(data);
			// The frame count sizes every slot array and the number of GL names generated.
			mCount = getIntJava(data, 0);
			textures = new int[mCount];
			width = new float[mCount];
			height = new float[mCount];
			widthp = new int[mCount];
			heightp = new int[mCount];
            gl.glGenTextures(mCount, textures, 0);

			// Ends at end of stream or after mCount frames; slots after the last frame read keep
			// zero sizes.
			for( i=0; inStream.read(data) > 0 && i < mCount; i++ ){
				
				//Load an image frame
				cnSize = getIntJava(data, 0);
				byte[] cnData = new byte[cnSize];
				inStream.read(cnData);
				
				//3 chunk types in cnDataType ( IHDR, PLTE, IDAT )
				int cnTotal, pos, nLength;
				cnTotal = pos = 0;
				while( pos < cnSize ){
					cnTotal++;
					nLength = getIntJava(cnData, pos);
					pos += 4 + nLength;
				}
				cnTotal = cnSize + 8 + cnTotal * 3 + 12; // signature + 3 extra bytes per chunk + IEND
				byte[] cnChunk = new byte[cnTotal];
		        System.arraycopy(sgnPNG, 0, cnChunk, 0, sgnPNG.length);
		        cnTotal = 8;
		        pos = 0;
				while( pos < cnSize ){
					nLength  = getIntJava(cnData, pos);
					pos += 4;
					putIntJava(cnChunk, cnTotal, nLength-5);
					cnTotal += 4;
					//Chunk type
		            System.arraycopy(cnDataType[cnData[pos]], 0, cnChunk, cnTotal, 4);
		            cnTotal += 4;
		            pos++;
		            //Data
		            System.arraycopy(cnData, pos, cnChunk, cnTotal, nLength-1);
					cnTotal += nLength - 1;
					pos += nLength - 1;
				}
				//IEND chunk
				System.arraycopy(cnTypeIEND, 0, cnChunk, cnTotal, cnTypeIEND.length);
				cnTotal += cnTypeIEND.length;

				bmpTemp = BitmapFactory.decodeByteArray(cnChunk, 0, cnChunk.length,options);

				{
					width[i] = bmpTemp.getWidth();
					height[i] = bmpTemp.getHeight();
					
					//Change bitmap size to 2^n 
					for( int n = 0; n < 31; n++ ){
						if( Math.pow(2, n) >= width[i] ){
							x = (int)Math.pow(2,n);
							break;
						}
					}
					for( int n = 0; n < 31; n++){
						if( Math.pow(2, n) >= height[i] ){
							y = (int)Math.pow(2,n);
							break;
						}
					}
					widthp[i] = x;
					heightp[i] = y;
					Bitmap newbmp = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
					Canvas newCanvas = new Canvas(newbmp);
					newCanvas.drawBitmap(bmpTemp, 0.0f, 0.0f, paint);
			        
					if (bmpTemp != newbmp)
					{
						bmpTemp.recycle();
						bmpTemp = null;
					}


					gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i]);
					gl.glTexParameterf(GL10.GL_TEXTURE_2D,	GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
					gl.glTexParameterf(GL10.GL_TEXTURE_2D,	GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
	
					GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, newbmp, 0);
					newbmp.recycle();
					newbmp = null;
				}
				SImage.m_nLoadIdx++;
			}
			inStream.close();
	        inStream =null;
	       
		} catch (IOException e) {
			e.printStackTrace();
		}catch(OutOfMemoryError e){
			DLog.e("test", "load:"+e.toString());
		}finally{
			try{ if(inStream != null) inStream.close(); }catch(IOException e){}
		}
	}
	
	//byte[] to int(Java byte order)
	int getIntJava(byte[] data, int pos){
		// Reads four bytes at pos as a big-endian int. Each byte is masked after shifting because
		// Java bytes are signed: byte 0xFF at pos + 3 is -1, and & 0xFF turns it into 255.
		// Example: 00 00 01 2C gives 300.
		return (data[pos + 0] << 24) & 0xFF000000
				| (data[pos + 1] << 16) & 0x00FF0000
				| (data[pos + 2] << 8) & 0x0000FF00
				| (data[pos + 3] << 0) & 0x000000FF;
	}
	
	//int to byte[](Java byte order)
	void putIntJava(byte[] out, int pos, int value){
		// Writes value as four big-endian bytes, the inverse of getIntJava; the load methods use
		// it for the rebuilt chunk lengths.
		out[pos + 3] = (byte) ((value >>> 0) & 0xFF);
		out[pos + 2] = (byte) ((value >>> 8) & 0xFF);
		out[pos + 1] = (byte) ((value >>> 16) & 0xFF);
		out[pos + 0] = (byte) ((value >>> 24) & 0xFF);
	}
	
    /**
     * Eight bytes copied to the start of each rebuilt stream, before the converted chunks.
     */
    private static final byte[] sgnPNG	= { (byte) 0x89, 0x50, 0x4e, 0x47,
											0x0d, 0x0a, 0x1a, 0x0a};
    /**
     * Twelve bytes appended after the last converted chunk to close each rebuilt stream.
     */
    private static final byte[] cnTypeIEND	= { 0x00, 0x00, 0x00, 0x00,
		                                        0x49, 0x45, 0x4E, 0x44, (byte)0xAE, 0x42,
												0x60, (byte)0x82};
    /**
     * Four-byte chunk types, indexed by the type byte of each stored chunk; valid type bytes are 0
     * to 2.
     */
    private static final byte[][] cnDataType={
                                                {0x49, 0x48, 0x44, 0x52}, //IHDR
                                                {0x50, 0x4c, 0x54, 0x45}, //PLTE
                                                {0x49, 0x44, 0x41, 0x54}, //IDAT
                                             };
    
	private static ByteArrayOutputStream byteArray = null;
	/**
	 * Upload hand-off read by isLoading: when loadState is 2, loadBMP is uploaded into slot
	 * loadIDX.
	 */
	int loadState;
	int loadIDX;
	Bitmap loadBMP;	
	
	/**
	 * When loadState is 2, uploads the pending loadBMP, recycles it, moves loadIDX to the next
	 * slot and sets loadState back to 0 so the same bitmap is not uploaded twice. Returns the
	 * loading flag unchanged.
	 */
	public boolean isLoading(GL10 gl) {
		if(loadState == 2){
	        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[loadIDX]);
	        gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
	        gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
	        gl.glEnable(GL10.GL_BLEND);
			gl.glBlendFunc(GL10.GL_DST_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			gl.glEnable(GL10.GL_ALPHA_TEST);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, loadBMP,0);
			loadBMP.recycle();
			loadBMP = null;
			loadIDX++;
			loadState = 0;
		}
		
		return loading;
	}

	/*
	 * The draw method for the triangle with the GL context
	 */
	public void draw(GL10 gl, int idx, float x, float y, float xscale, float yscale) {
		// Draws slot idx at x, y at its image size, scaled about the quad's center. The vertices
		// run (x, y+h), (x+w, y+h), (x, y), (x+w, y), the order a triangle strip needs for one
		// quad. The texture coordinates start 0.1 texel in from the edge and end at width/widthp
		// and height/heightp.
		float vertices[] = {
				x,y+height[idx],0.0f,
				x+width[idx],y+height[idx],0.0f,
				x,y,0.0f,
				x+width[idx],y,0.0f
		};
		
		float texture[] = {	// Mapping coordinates for the vertices
				0.1f/widthp[idx], height[idx]/heightp[idx],
				width[idx]/widthp[idx], height[idx]/heightp[idx],
				0.1f/widthp[idx], 0.1f/heightp[idx],
				width[idx]/widthp[idx], 0.1f/heightp[idx]
		  };
		
		// position(0) after put points GL at the first float. It also makes the next call's put
		// start at the beginning again, so the 12-float buffer is reused on each call without
		// overflowing.
		vertexBuffer.put(vertices);
		vertexBuffer.position(0);
		
		textureBuffer.put(texture);
		textureBuffer.position(0);

		gl.glPushMatrix();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnable(GL10.GL_BLEND);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glBlendFunc(GL10.GL_DST_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		// These three matrix steps scale about the quad's center. Example: x 10, width 100, xscale
		// 2 give center 60; the left edge 10 maps to 60 + 2·(10 − 60) = −40 and the right edge 110
		// maps to 160, a 200-wide quad still centered on 60.
		gl.glTranslatef(x + width[idx]/2, y + height[idx]/2, 0);
		
		gl.glScalef(xscale, yscale, 1);
		
		
		gl.glTranslatef(-(x + width[idx]/2), -(y + height[idx]/2), 0);
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[idx]);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer); 
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer); // Pointing to the vertices
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_TEXTURE_2D); // Disable Textures
		gl.glPopMatrix();
	}
	
	public void draw(GL10 gl, int idx, float nX, float nY, float nWidth, float nHeight, 
			float nTexRight, float nTexBottom, float nAngle, float xscale, float yscale, boolean center){
		// center true means HCENTER|VCENTER, which is 17 and centers the scaled quad on nX, nY.
		int ncenter = center?DRAW_HCENTER|DRAW_VCENTER:0;
		draw(gl,idx, nX, nY, nWidth, nHeight, nTexRight, nTexBottom, nAngle, xscale, yscale, ncenter);
	}
	
	/**
	 * Draws the texture region with rotation by nAngle degrees about the z axis, and with scale.
	 * Both pivot on dst's top-left, and ncenter shifts the quad so its scaled box is aligned to
	 * nX, nY.
	 */
	public void draw(GL10 gl, int idx, float nX, float nY, float nWidth, float nHeight, 
			float nTexRight, float nTexBottom, float nAngle, float xscale, float yscale, int ncenter){
		// The texture region of nWidth by nHeight ends at nTexRight, nTexBottom; the quad is drawn
		// at nX, nY.
		src.set(nTexRight-nWidth, nTexBottom-nHeight, nTexRight, nTexBottom);
		// shift = size × scale × factor / 2, with the factor taken from the DRAW_ nibbles. dst
		// keeps the unscaled size because the matrix scales about dst.left, dst.top. Example: nX
		// 100, nWidth 40, xscale 2 with HCENTER gives shift 40 and dst.left 60, and after scaling
		// the quad spans 60 to 140, centered on 100. DRAW_RIGHT (factor 2) gives shift 80, so the
		// quad spans 20 to 100.
		dst.set(	nX - (nWidth*xscale * ((ncenter>>4)&0xF))/2, 
					nY - (nHeight*yscale * (ncenter&0xF))/2, 
					nX + nWidth - (nWidth*xscale * ((ncenter>>4)&0xF))/2, 
					nY + nHeight - (nHeight*yscale * (ncenter&0xF))/2);
		
		float vertices[] = {
				dst.left,dst.bottom,0.0f,
				dst.right,dst.bottom,0.0f,
				dst.left,dst.top,0.0f,
				dst.right,dst.top,0.0f
		};

		// Divides the pixel rectangle by the padded texture size. Example: widthp 512, nTexRight
		// 300 and nWidth 100 give u from 200/512 = 0.390625 to 300/512 = 0.5859375.
		float texture[] = {	// Mapping coordinates for the vertices
				src.left/widthp[idx], src.bottom/heightp[idx], 
				src.right/widthp[idx], src.bottom/heightp[idx], 
				src.left/widthp[idx], src.top/heightp[idx], 
				src.right/widthp[idx], src.top/heightp[idx]			
		  };

		vertexBuffer.put(vertices);
		vertexBuffer.position(0);

		textureBuffer.put(texture);
		textureBuffer.position(0);
		
		gl.glPushMatrix();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnable(GL10.GL_BLEND);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glBlendFunc(GL10.GL_DST_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glTranslatef(dst.left, dst.top, 0);

		if( nAngle != 0.0f )
			gl.glRotatef(nAngle, 0, 0, 1);
		gl.glScalef(xscale, yscale, 1);
		gl.glTranslatef(-dst.left, -dst.top, 0);
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[idx]);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer); 
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer); // Pointing to the vertices
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_TEXTURE_2D); // Disable Textures
		gl.glPopMatrix();
	}
	
	public void draw(GL10 gl, int idx, float nX, float nY, float nWidth, float nHeight, 
			float nTexRight, float nTexBottom, float nAngle, float xscale, float yscale, float centerX, float centerY) {
		// Passes alpha 1.0 to the full overload, so the region draws fully opaque.
		draw(gl, idx, nX, nY, nWidth, nHeight, nTexRight, nTexBottom, nAngle, xscale, yscale, centerX, centerY, 1.0f);
	}
	
	/**
	 * centerX and centerY pick the point of the region, measured from its top-left, that is placed
	 * at nX, nY and serves as the pivot for rotation and scale. This works because the vertices
	 * are shifted by -centerX, -centerY while the matrix pivots on nX, nY. Example: centerX =
	 * nWidth/2 and centerY = nHeight/2 center the region on nX, nY and spin it about its middle.
	 */
	public void draw(GL10 gl, int idx, float nX, float nY, float nWidth, float nHeight, 
			float nTexRight, float nTexBottom, float nAngle, float xscale, float yscale, float centerX, float centerY, float alpha) {				
		src.set(nTexRight-nWidth, nTexBottom-nHeight, nTexRight, nTexBottom);
		dst.set(nX, nY, nX+nWidth, nY+nHeight);
		
		float vertices[] = {
				dst.left-centerX,dst.bottom-centerY,0.0f,
				dst.right-centerX,dst.bottom-centerY,0.0f,
				dst.left-centerX,dst.top-centerY,0.0f,
				dst.right-centerX,dst.top-centerY,0.0f
		};

		float texture[] = {	// Mapping coordinates for the vertices
				src.left/widthp[idx], src.bottom/heightp[idx], 
				src.right/widthp[idx], src.bottom/heightp[idx], 
				src.left/widthp[idx], src.top/heightp[idx], 
				src.right/widthp[idx], src.top/heightp[idx]			
		  };
		
		vertexBuffer.put(vertices);
		vertexBuffer.position(0);
		
		textureBuffer.put(texture);
		textureBuffer.position(0);

		gl.glPushMatrix();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnable(GL10.GL_BLEND);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glBlendFunc(GL10.GL_DST_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);		
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glTranslatef(dst.left, dst.top, 0);

		if( nAngle != 0.0f )
			gl.glRotatef(nAngle, 0, 0, 1);
		gl.glScalef(xscale, yscale, 1);
		gl.glTranslatef(-dst.left, -dst.top, 0);
		
		// alpha goes into the current color for this draw only; opaque white is restored
		// afterwards so later draws are not tinted.
		gl.glColor4f(1.0f, 1.0f, 1.0f, alpha);
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[idx]);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer); 
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer); // Pointing to the vertices
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);		
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_TEXTURE_2D); // Disable Textures
		gl.glPopMatrix();
	}
	

	/**
	 * Draws one line from sx, sy to ex, ey in the given color, using only the first four floats of
	 * the shared vertex buffer as two 2D points.
	 */
	public void DrawLine(GL10 gl, int sx, int sy, int ex, int ey, float r, float g, float b, float a){
		float vertices[] = {sx,sy,ex,ey};
		
		vertexBuffer.put(vertices);
		
	    vertexBuffer.position(0);
	    gl.glColor4f(r, g, b, a);
	    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	    gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
	    gl.glDrawArrays(GL10.GL_LINES, 0, 2);
	    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	    gl.glLineWidth(5.f);

	    gl.glEnable(GL10.GL_TEXTURE_2D);
	    gl.glDisable(GL10.GL_TEXTURE_2D);
	}
	

	/**
	 * Number of slots set by the last load, loadFile or cglTextInit. For loadFile it is twice the
	 * file count, including files that failed.
	 */
	public int size() {
		return mCount;
	}
	
	public int getLoadIdx(){
		return loadIDX;
	}
	
	/**
	 * Returns the slot's unpadded image width, the value that the first draw overload uses for the
	 * quad size.
	 */
	public float getWidth(int idx){
		return width[idx];
	}
	
	public float getHeight(int idx){
		return height[idx];
	}
	
}
