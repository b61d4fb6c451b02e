package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.system.editor.actions.HexColor;

/**
 * Base for cell markup that may carry a background and a font color; subclasses write content
 * between appendOpenTags and appendCloseTags.
 */
public class ColoredTag {

	protected HexColor background;
	protected HexColor fontColor;


	/**
	 * Returns the background.
	 * @return HexColor
	 */
	public HexColor getBackground() {
		return background;
	}

	/**
	 * Returns the fontColor.
	 * @return HexColor
	 */
	public HexColor getFontColor() {
		return fontColor;
	}

	/**
	 * Sets the background.
	 * @param background The background to set
	 */
	public void setBackground(HexColor background) {
		this.background = background;
	}

	/**
	 * Sets the fontColor.
	 * @param fontColor The fontColor to set
	 */
	public void setFontColor(HexColor fontColor) {
		this.fontColor = fontColor;
	}

	/**
	 * A null color leaves its part out entirely.
	 */
	protected void appendOpenTags(StringBuffer buffer) {
		if (background != null) buffer.append(" BGCOLOR=").append(background.toString());
		if (fontColor != null) buffer.append(" <font color=").append(fontColor.toString());
	}

	/**
	 * Only the font color opens a tag that is closed here.
	 */
	protected void appendCloseTags(StringBuffer buffer) {
		if (fontColor != null) buffer.append("</font>");
	}

}
