package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.plaf.ButtonUI;

/**
 * Link-like button painted by UnderlineButtonUI: no border or filled area, the text takes the
 * normal, highlight (mouse over), pressed or disabled colour, and the underline style says when the
 * text is underlined (0 and 3 always, 1 on rollover only, any other value never).
 */
public class UnderlineButton extends JButton {

	private static final long serialVersionUID = 1L;

	private final Color normalForeground;
	private final Color highlightForeground;
	private final Color pressedForeground;
	private final Color disabledForeground;
	private final int underlineStyle;

	public UnderlineButton(String text, Color normalForeground, Color highlightForeground,
			Color pressedForeground, Color disabledForeground, int underlineStyle) {
		super(text);
		this.normalForeground = normalForeground;
		this.highlightForeground = highlightForeground;
		this.pressedForeground = pressedForeground;
		this.disabledForeground = disabledForeground;
		this.underlineStyle = underlineStyle;
		setRolloverEnabled(true);
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
		setForeground(normalForeground);
	}

	/** Blue text that turns red while pressed and is underlined on rollover. */
	public UnderlineButton(String text) {
		this(text, Color.blue, Color.blue, Color.red, null, 1);
	}

	@Override
	public void updateUI() {
		setUI((ButtonUI) UnderlineButtonUI.createSharedUI(this));
	}

	public Color getNormalForeground() {
		return normalForeground;
	}

	public Color getHighlightForeground() {
		return highlightForeground;
	}

	public Color getPressedForeground() {
		return pressedForeground;
	}

	public Color getDisabledForeground() {
		return disabledForeground;
	}

	/** True while the mouse is over the button. */
	public boolean isHighlighted() {
		return getModel().isRollover();
	}

	public int getUnderlineStyle() {
		return underlineStyle;
	}
}
