package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.prof.flow.BackgroundImagePainter;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;

/**
 * The page background of an older editor panel (AbstractWPPanel.applyBackgroundImage): the
 * attributes of the document's bgImage element (colour, padding, spacing, source, pattern, kept as
 * read) and the background picture, which goes to the page layout of the text pane as its page
 * image, the picture drawn under every page.
 */
class PageBackground {
	final PageLayout layout;

	String bgColor;
	String bgPadding;
	String bgSpacing;
	String bgImage;
	String bgPattern;
	BackgroundImagePainter backgroundImage;

	PageBackground(PageLayout layout) {
		this.layout = layout;
	}

	void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	void setBgPadding(String bgPadding) {
		this.bgPadding = bgPadding;
	}

	void setBgSpacing(String bgSpacing) {
		this.bgSpacing = bgSpacing;
	}

	void setBgImage(String bgImage) {
		this.bgImage = bgImage;
	}

	void setBgPattern(String bgPattern) {
		this.bgPattern = bgPattern;
	}

	/** Keeps the picture and has the page layout draw it under every page. */
	void setBackgroundImage(BackgroundImagePainter backgroundImage) {
		this.backgroundImage = backgroundImage;
		layout.setPageImage(backgroundImage.getImage());
	}
}
