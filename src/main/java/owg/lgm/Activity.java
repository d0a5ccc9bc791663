package owg.lgm;

import com.jogamp.opengl.GL2ES1;

import owg.lgm.room.ActivityChangeType;

/**
 * What the engine runs: a room, a dialog or a screen. The engine calls run once a frame; an
 * ActivityChangeException thrown from run ends this activity and starts the one it names.
 */
public interface Activity
	{
		void start(GL2ES1 gl, ActivityChangeType type);

		/** Updates and draws one whole frame. */
		void run(GL2ES1 gl);

		void end(GL2ES1 gl, ActivityChangeType type);
	}
