/*
 * Lookup table from Swing StyleConstants attribute keys to the CSS property names to write for
 * them, filled with seven entries at construction.
 */
package tr.com.ixvivio.uyap.system.editor.export;

import java.util.Hashtable;

import javax.swing.text.StyleConstants;

/**
 * This is a simple map for style constants to css properties correspondence
 */
class StyleToCssMap extends Hashtable
{

	/**
	 * Constructor.
	 */
	StyleToCssMap(int size)
	{
		
		super(size);
		put(StyleConstants.FontConstants.Family, CssProperties.FONT_FAMILY);
		put(StyleConstants.FontConstants.Size, CssProperties.FONT_SIZE);
		put(StyleConstants.Background, CssProperties.BACKGROUND_COLOR);
		put(StyleConstants.Foreground, CssProperties.COLOR);
		// Boolean bold, italic and underline keys map to keyword-valued CSS properties.
		put(StyleConstants.CharacterConstants.Bold, CssProperties.FONT_WEIGHT);
		put(StyleConstants.Italic, CssProperties.FONT_STYLE);
		put(StyleConstants.Underline, CssProperties.TEXT_DECORATION);
	}

}
