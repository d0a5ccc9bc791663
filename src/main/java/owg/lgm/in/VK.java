package owg.lgm.in;

import com.jogamp.newt.event.KeyEvent;

/**
 * The keys the game and the engine act on, each with its NEWT key code.
 */
public enum VK
	{
		A(KeyEvent.VK_A), B(KeyEvent.VK_B), C(KeyEvent.VK_C), D(KeyEvent.VK_D), E(KeyEvent.VK_E), F(KeyEvent.VK_F),
		G(KeyEvent.VK_G), H(KeyEvent.VK_H), I(KeyEvent.VK_I), J(KeyEvent.VK_J), K(KeyEvent.VK_K), L(KeyEvent.VK_L),
		M(KeyEvent.VK_M), N(KeyEvent.VK_N), O(KeyEvent.VK_O), P(KeyEvent.VK_P), Q(KeyEvent.VK_Q), R(KeyEvent.VK_R),
		S(KeyEvent.VK_S), T(KeyEvent.VK_T), U(KeyEvent.VK_U), V(KeyEvent.VK_V), W(KeyEvent.VK_W), X(KeyEvent.VK_X),
		Y(KeyEvent.VK_Y), Z(KeyEvent.VK_Z),
		UP(KeyEvent.VK_UP), DOWN(KeyEvent.VK_DOWN), LEFT(KeyEvent.VK_LEFT), RIGHT(KeyEvent.VK_RIGHT),
		ENTER(KeyEvent.VK_ENTER), ESCAPE(KeyEvent.VK_ESCAPE), SPACE(KeyEvent.VK_SPACE),
		F1(KeyEvent.VK_F1), F2(KeyEvent.VK_F2), F3(KeyEvent.VK_F3), F4(KeyEvent.VK_F4), F5(KeyEvent.VK_F5),
		F6(KeyEvent.VK_F6), F7(KeyEvent.VK_F7), F8(KeyEvent.VK_F8), F9(KeyEvent.VK_F9), F10(KeyEvent.VK_F10),
		F11(KeyEvent.VK_F11), F12(KeyEvent.VK_F12);

		public final short code;

		VK(short code)
			{
				this.code = code;
			}

		/** The key with this NEWT key code, or null for a key the game does not name. */
		public static VK of(short code)
			{
				for (VK k : values())
					if (k.code == code)
						return k;
				return null;
			}
	}
