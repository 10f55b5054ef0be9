package kr.co.torlenia.stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES 1 (there is no GPU or EGL under Robolectric): a GL10 that
 * hands out texture names and records each quad drawn with its texture, corners and colour.
 */
public class RecordingGL implements InvocationHandler {
	/** One glDrawArrays: the bound texture, the x, y of its vertices and the colour. */
	public static class Draw {
		public int texture;
		public float[] xy;
		public float[] color;
	}

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, this);
	public final List<Draw> draws = new ArrayList<Draw>();
	public final List<String> calls = new ArrayList<String>();
	private int next = 1, bound, size = 3;
	private FloatBuffer vertices;
	private float[] color = {1, 1, 1, 1};
	// GL draws nothing from glDrawArrays while the vertex array is off
	private boolean vertexArray;

	@Override
	public Object invoke(Object proxy, Method m, Object[] a){
		String name = m.getName();
		calls.add(name);
		if(name.equals("glGenTextures")){
			int[] names = (int[]) a[1];
			for(int i = 0; i < (Integer) a[0]; i++) names[(Integer) a[2] + i] = next++;
		}else if(name.equals("glBindTexture")){
			bound = (Integer) a[1];
		}else if(name.equals("glVertexPointer")){
			size = (Integer) a[0];
			vertices = ((FloatBuffer) a[3]).duplicate();
		}else if(name.equals("glColor4f")){
			color = new float[] {(Float) a[0], (Float) a[1], (Float) a[2], (Float) a[3]};
		}else if((name.equals("glEnableClientState") || name.equals("glDisableClientState")) && (Integer) a[0] == GL10.GL_VERTEX_ARRAY){
			vertexArray = name.equals("glEnableClientState");
		}else if(name.equals("glDrawArrays") && vertexArray){
			Draw d = new Draw();
			d.texture = bound;
			d.color = color;
			int n = (Integer) a[2];
			d.xy = new float[n * 2];
			for(int i = 0; i < n; i++){
				d.xy[i * 2] = vertices.get(i * size);
				d.xy[i * 2 + 1] = vertices.get(i * size + 1);
			}
			draws.add(d);
		}
		Class<?> r = m.getReturnType();
		return r == int.class ? Integer.valueOf(0) : r == boolean.class ? Boolean.FALSE : null;
	}

	public void clear(){
		draws.clear();
		calls.clear();
	}
}
