package owg.lgm.ar1.accessories;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import owg.lgm.Activity;
import owg.lgm.plaf.Engine;
import owg.lgm.room.ActivityChangeException;
import owg.lgm.room.Room;

/**
 * Runs the current room with no window. A dialog an event opens is answered at once: each prompt
 * takes the next of the given answers (an option index, or the text typed), or else its first
 * option or default text; its sleeps pass. Changes of room are made as the engine makes them.
 */
public class Dialogs
	{
		/** Every prompt shown, in order. */
		public static final java.util.List<String> prompts = new java.util.ArrayList<>();

		public static void play(int steps, Object... answers)
			{
				Deque<Object> queue = new ArrayDeque<>(Arrays.asList(answers));
				for (int i = 0; i < steps; i++)
					try
						{
							Room.CURRENT.step();
						}
					catch (ActivityChangeException e)
						{
							follow(e, queue);
						}
			}

		/** Runs the dialog the change opens, if it is one, then makes the change it ends with. */
		public static void follow(ActivityChangeException e, Deque<Object> answers)
			{
				Activity target = e.target;
				if (!(target instanceof AR1Dialog))
					{
						Engine.EN.change(e);
						return;
					}
				AR1Dialog d = (AR1Dialog) target;
				while (true)
					try
						{
							d.sleepPtr = 0;
							d.dialog();
							return;
						}
					catch (AR1Dialog.ConverseException c)
						{
							prompts.add(c.getMessage());
							Object a = answers.isEmpty() ? (c.mode == AR1Dialog.Mode.STRING ? c.options[0] : (Object) 0) : answers.poll();
							d.responses.put(c.getMessage(), a);
						}
					catch (AR1Dialog.SleepException s)
						{
							// The sleep has already counted this pass; passes go on until it ends.
						}
					catch (ActivityChangeException next)
						{
							follow(next, answers);
							return;
						}
			}
	}
