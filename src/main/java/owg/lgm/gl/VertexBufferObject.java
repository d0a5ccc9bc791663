/*
 * Holds the FloatBuffer behind an OpenGL array buffer and hands it to the inherited init and
 * replace steps.
 */
package owg.lgm.gl;

import com.jogamp.opengl.GL2ES1;

import java.nio.FloatBuffer;

public class VertexBufferObject extends BufferObject
{
	protected FloatBuffer data;
	
	public VertexBufferObject(GL2ES1 gl,FloatBuffer data, BufferUsage usage) 
	{
		super(GL2ES1.GL_ARRAY_BUFFER, data.position(), data.limit(), usage);
		this.data = data;
		// The buffer is stored before init(gl) runs, so it is already set if init reads it.
		init(gl);
	}
	
	protected VertexBufferObject() 
	{
		super(GL2ES1.GL_ARRAY_BUFFER, 0, 0, null);
	}
	
	@Override
	public FloatBuffer getData() 
	{
		return data;
	}
	
	public void setData(FloatBuffer data) 
	{
		this.data = data;
		// Offset and size come from the buffer's position and remaining count: position 4 and
		// limit 10 give offset 4 and size 6.
		eOffset = data.position();
		eSize = data.remaining();
		replace();
	}

}
