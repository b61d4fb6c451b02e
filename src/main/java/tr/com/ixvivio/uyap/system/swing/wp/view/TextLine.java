package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;

/**
 * One run of text laid out once in a font for a render context.
 */
public class TextLine {
	protected final TextLayout layout;

	public TextLine(Font font, FontRenderContext frc, String text) {
		layout = new TextLayout(text, font, frc);
	}
}
