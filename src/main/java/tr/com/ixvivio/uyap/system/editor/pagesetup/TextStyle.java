/*
 * Mutable holder of optional text, paragraph, page and document attributes for the editor's page
 * setup code. Every attribute is a boxed type or an object reference, so each starts as null and
 * stays null until its setter is called, which lets callers tell an unset attribute from false or
 * zero. Getters and setters read and write the fields directly, with no validation or copying.
 * toString renders a numbered subset of the attributes as one string.
 */
package tr.com.ixvivio.uyap.system.editor.pagesetup;

import java.io.ByteArrayInputStream;

import javax.swing.text.TabSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Represents text style attributes for document formatting.
 * Encapsulates all formatting properties that can be applied to text elements
 * including fonts, colors, margins, spacing, and visual effects.
 */
public class TextStyle {
	// Text alignment and layout attributes
	Integer alignment;
	/**
	 * Boxed, so a style whose size was never set returns null here; unboxing that null into an int
	 * throws NullPointerException.
	 */
	Integer fontSize;
	/**
	 * Takes any Integer; nothing here checks it against a known set of style values.
	 */
	Integer fontStyle;
	/**
	 * Indents, spacing and margins are Float and likewise null until set; this class applies and
	 * converts no units.
	 */
	Float leftIndent;
	Float rightIndent;
	/**
	 * Kept apart from fontFamily: setting one leaves the other unchanged, and only this one
	 * appears in toString.
	 */
	String fontName;
	
	// Text formatting attributes
	Boolean bold;
	/**
	 * Each text flag is a three-state Boolean, and its isX getter returns the field as it is, so
	 * if (style.isItalic()) throws NullPointerException when the flag was never set.
	 */
	Boolean italic;
	Boolean underline;
	Boolean strikethrough;
	/**
	 * Superscript and subscript are separate fields, and nothing here stops both from being true
	 * at once.
	 */
	Boolean superscript;
	Boolean subscript;
	
	// Content attributes
	ByteArrayInputStream imageData;
	/**
	 * Header, footer and note text are plain strings stored exactly as given, including null or
	 * empty.
	 */
	String headerText;
	String footerText;
	String noteText;
	
	// Spacing and margins
	Float spaceBefore;
	/**
	 * spaceAfter is entry 14 of toString, while spaceBefore comes last as entry 22.
	 */
	Float spaceAfter;
	Float firstLineIndent;
	Float lineHeight;
	
	// Page margins
	Float topMargin;
	Float bottomMargin;
	Float leftMargin;
	Float rightMargin;
	
	// Page attributes
	Integer pageNumber;
	/**
	 * keepTogether and hidden are Boolean like the text flags and behave the same way with null in
	 * their isX getters.
	 */
	Boolean keepTogether;
	Boolean hidden;
	
	// Tab settings
	TabSet tabs;

	/**
	 * Colors are kept as strings with no format check, so any text is accepted and returned
	 * unchanged.
	 */
	String colorHex;
	String backgroundColor;
	String highlightColor;
	String linkTarget;
	String linkUrl;
	String fontFamily;
	String textContent;
	String language;
	/**
	 * columnCount, rowSpan, width and height are Integer and accept zero or negative values
	 * without complaint.
	 */
	Integer columnCount;
	Integer rowSpan;
	/**
	 * Boxed Long, so an absent timestamp is null rather than 0.
	 */
	Long timestamp;
	
	// Other attributes
	String authorName;
	Integer level;
	/**
	 * styleName and parentStyle are independent strings; nothing here resolves or looks up the
	 * parent.
	 */
	String styleName;
	String parentStyle;
	String fileName;
	String mimeType;
	String sourcePath;

	Integer zoomLevel;
	Float scale;
	
	String label;
	Integer index;
	
	/**
	 * visible, locked and editable stay null until set, like every other Boolean here.
	 */
	Boolean visible;
	
	String title;
	Integer width;
	
	String description;
	Boolean locked;
	
	Boolean editable;

	Integer height;
	
	String category;
	
	String subject;
	String keywords;
	
	/**
	 * Held by reference: the getter returns the same object the setter received, so a change made
	 * through either handle is seen by both.
	 */
	Flags32 documentInfo;

	// Getter ve Setter metodları
	public String getColorHex() {
		return colorHex;
	}

	public void setColorHex(String colorHex) {
		this.colorHex = colorHex;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public String getHighlightColor() {
		return highlightColor;
	}

	public void setHighlightColor(String highlightColor) {
		this.highlightColor = highlightColor;
	}

	public String getLinkTarget() {
		return linkTarget;
	}

	public void setLinkTarget(String linkTarget) {
		this.linkTarget = linkTarget;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}



	public String getFontFamily() {
		return fontFamily;
	}

	public void setFontFamily(String fontFamily) {
		this.fontFamily = fontFamily;
	}


	public String getTextContent() {
		return textContent;
	}

	public void setTextContent(String textContent) {
		this.textContent = textContent;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public Integer getColumnCount() {
		return columnCount;
	}

	public void setColumnCount(Integer columnCount) {
		this.columnCount = columnCount;
	}

	public Integer getRowSpan() {
		return rowSpan;
	}

	public void setRowSpan(Integer rowSpan) {
		this.rowSpan = rowSpan;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Get the alignment of the text
	 * @return alignment as Integer
	 */
	public Integer getAlignment() {
		return alignment;
	}
	/**
	 * Set the alignment of the text
	 */
	public void setAlignment(Integer alignment) {
		this.alignment = alignment;
	}

	/**
	 * Get the font size
	 * @return fontSize as Integer
	 */
	public Integer getFontSize() {
		return fontSize;
	}
	/**
	 * Set the font size
	 */
	public void setFontSize(Integer fontSize) {
		this.fontSize = fontSize;
	}

	public Integer getFontStyle() {
		return fontStyle;
	}

	public void setFontStyle(Integer fontStyle) {
		this.fontStyle = fontStyle;
	}

	public Float getLeftIndent() {
		return leftIndent;
	}

	public void setLeftIndent(Float leftIndent) {
		this.leftIndent = leftIndent;
	}

	public Float getRightIndent() {
		return rightIndent;
	}

	public void setRightIndent(Float rightIndent) {
		this.rightIndent = rightIndent;
	}

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public Boolean isBold() {
		return bold;
	}

	public void setBold(Boolean bold) {
		this.bold = bold;
	}

	public Boolean isItalic() {
		return italic;
	}

	public void setItalic(Boolean italic) {
		this.italic = italic;
	}

	public Boolean isUnderline() {
		return underline;
	}

	public void setUnderline(Boolean underline) {
		this.underline = underline;
	}

	public Boolean isStrikethrough() {
		return strikethrough;
	}

	public void setStrikethrough(Boolean strikethrough) {
		this.strikethrough = strikethrough;
	}

	public Boolean isSuperscript() {
		return superscript;
	}

	public void setSuperscript(Boolean superscript) {
		this.superscript = superscript;
	}

	public Boolean isSubscript() {
		return subscript;
	}

	public void setSubscript(Boolean subscript) {
		this.subscript = subscript;
	}

	/**
	 * Returns the stored stream itself, so bytes read by one caller are gone for the next unless
	 * reset is called, which goes back to the mark, or to the start if no mark was set.
	 */
	public ByteArrayInputStream getImageData() {
		return imageData;
	}

	/**
	 * Keeps the caller's stream rather than a copy, so its current read position carries over.
	 */
	public void setImageData(ByteArrayInputStream imageData) {
		this.imageData = imageData;
	}

	public String getHeaderText() {
		return headerText;
	}

	public void setHeaderText(String headerText) {
		this.headerText = headerText;
	}

	public String getFooterText() {
		return footerText;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	public Float getSpaceBefore() {
		return spaceBefore;
	}

	public void setSpaceBefore(Float spaceBefore) {
		this.spaceBefore = spaceBefore;
	}

	public Float getSpaceAfter() {
		return spaceAfter;
	}

	public void setSpaceAfter(Float spaceAfter) {
		this.spaceAfter = spaceAfter;
	}

	public Float getFirstLineIndent() {
		return firstLineIndent;
	}

	public void setFirstLineIndent(Float firstLineIndent) {
		this.firstLineIndent = firstLineIndent;
	}

	public Float getLineHeight() {
		return lineHeight;
	}

	public void setLineHeight(Float lineHeight) {
		this.lineHeight = lineHeight;
	}

	public Float getTopMargin() {
		return topMargin;
	}

	public void setTopMargin(Float topMargin) {
		this.topMargin = topMargin;
	}

	public Float getBottomMargin() {
		return bottomMargin;
	}

	public void setBottomMargin(Float bottomMargin) {
		this.bottomMargin = bottomMargin;
	}

	public Float getLeftMargin() {
		return leftMargin;
	}

	public void setLeftMargin(Float leftMargin) {
		this.leftMargin = leftMargin;
	}

	public Float getRightMargin() {
		return rightMargin;
	}

	public void setRightMargin(Float rightMargin) {
		this.rightMargin = rightMargin;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public Boolean isKeepTogether() {
		return keepTogether;
	}

	public void setKeepTogether(Boolean keepTogether) {
		this.keepTogether = keepTogether;
	}

	public Boolean isHidden() {
		return hidden;
	}

	public void setHidden(Boolean hidden) {
		this.hidden = hidden;
	}

	public String getAuthorName() {
		return authorName;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public String getStyleName() {
		return styleName;
	}

	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}

	public String getParentStyle() {
		return parentStyle;
	}

	public void setParentStyle(String parentStyle) {
		this.parentStyle = parentStyle;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public String getSourcePath() {
		return sourcePath;
	}

	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	public Integer getZoomLevel() {
		return zoomLevel;
	}

	public void setZoomLevel(Integer zoomLevel) {
		this.zoomLevel = zoomLevel;
	}

	public Float getScale() {
		return scale;
	}

	public void setScale(Float scale) {
		this.scale = scale;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	/**
	 * TabSet is immutable, so handing out the same instance cannot let one holder alter another's
	 * tab stops.
	 */
	public TabSet getTabs() {
		return tabs;
	}

	public void setTabs(TabSet tabs) {
		this.tabs = tabs;
	}

	public Boolean isVisible() {
		return visible;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Boolean isLocked() {
		return locked;
	}

	public void setLocked(Boolean locked) {
		this.locked = locked;
	}

	public Boolean isEditable() {
		return editable;
	}

	public void setEditable(Boolean editable) {
		this.editable = editable;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public Flags32 getDocumentInfo() {
		return documentInfo;
	}

	public void setDocumentInfo(Flags32 documentInfo) {
		this.documentInfo = documentInfo;
	}

	public String getNoteText() {
		return noteText;
	}

	/**
	 * Writes the noteText field despite the differing parameter name; that value is entry 13 of
	 * toString.
	 */
	public void setNoteText(String notesText) {
		this.noteText = notesText;
	}
	
	@Override
	public String toString() {
		// 23 is only the starting capacity; StringBuilder grows as entries are appended, and the
		// full string is usually longer.
		StringBuilder sb = new StringBuilder(23);
		// Each entry is a number, a colon and the value, with no separator before the next number,
		// and a null value prints as null; e.g. alignment 1 and fontSize 12 start the text as
		// 1:12:12.
		sb.append(1).append(':').append(alignment)
		  .append(2).append(':').append(fontSize)
		  .append(3).append(':').append(fontStyle)
		  .append(4).append(':').append(leftIndent)
		  .append(5).append(':').append(rightIndent)
		  .append(6).append(':').append(fontName)
		  .append(7).append(':').append(bold)
		  .append(8).append(':').append(italic)
		  .append(9).append(':').append(underline)
		  .append(10).append(':').append(strikethrough)
		  .append(11).append(':').append(superscript)
		  .append(12).append(':').append(subscript)
		  .append(13).append(':').append(noteText)
		  .append(14).append(':').append(spaceAfter)
		  .append(15).append(':').append(firstLineIndent)
		  .append(16).append(':').append(lineHeight)
		  .append(17).append(':').append(topMargin)
		  .append(18).append(':').append(bottomMargin)
		  .append(19).append(':').append(leftMargin)
		  .append(20).append(':').append(rightMargin)
		  .append(21).append(':').append(pageNumber)
		  .append(22).append(':').append(spaceBefore);
		// Only these 22 attributes are written, with spaceBefore numbered last. Colors, links,
		// tabs, image data and the document fields are left out, so styles that differ only there
		// give equal strings.
		return sb.toString();
	}
}
