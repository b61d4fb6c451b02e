/*
 * Carries one style's attributes as a plain mutable bean. Every field is a boxed or reference type
 * that stays null until set, and null stands for "not specified". Values arrive in mixed forms:
 * font size, line spacing, indent and paragraph spacing are strings, while margins, padding and
 * border width are Floats. StyleFormatter.toBorderCss reads the border width, colour and style
 * from it, and ConversionContext keeps instances by name in its style map. No setter checks or
 * converts its argument.
 */
package tr.com.ixvivio.uyap.system.editor.convert.odf.style.model;

import java.io.ByteArrayInputStream;

import javax.swing.text.TabSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextFlags;

public class StyleProperties {
    /**
     * Leaves every field null; callers fill in only what the source style defines.
     */
    public StyleProperties() {
    }

    /** Font family name */
    String fontFamily;
    /** Font size */
    String fontSize;
    /** Line spacing */
    String lineSpacing;
    /** indentation */
    String indent;
    /** Spacing before paragraphs */
    String spacingBefore;
    /** Spacing after paragraphs */
    String spacingAfter;

    /** Background color */
    String background;

    /** Shading style */
    String shading;

    /** Number of columns */
    Integer columnCount;

    /** rowSpan */
    Integer rowSpan;

    /** Bookmark ID */
    Long bookmarkId;

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    /**
     * Returned exactly as the setter stored it; no unit is added or parsed, unlike the Float
     * lengths that StyleFormatter converts.
     */
    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(String lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public String getIndent() {
        return indent;
    }

    public void setIndent(String indent) {
        this.indent = indent;
    }

    public String getSpacingBefore() {
        return spacingBefore;
    }

    public void setSpacingBefore(String spacingBefore) {
        this.spacingBefore = spacingBefore;
    }

    public String getSpacingAfter() {
        return spacingAfter;
    }

    public void setSpacingAfter(String spacingAfter) {
        this.spacingAfter = spacingAfter;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getShading() {
        return shading;
    }

    public void setShading(String shading) {
        this.shading = shading;
    }

    /**
     * Integer rather than int, so an unset count can be told from zero; unboxing a null result
     * throws NullPointerException.
     */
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

    public Long getBookmarkId() {
        return bookmarkId;
    }

    public void setBookmarkId(Long bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    /** Width */
    Integer width;

    /** Height */
    Integer height;

    /** Span */
    Integer span;

    /** Line height */
    Float lineHeight;

    /** Letter spacing */
    Float letterSpacing;

    /** Label */
    String label;

    /** Bold */
    Boolean bold;

    /** Italic */
    Boolean italic;

    /** Underlined */
    Boolean underlined;

    /** Strike through */
    Boolean strikethrough;

    /** All Capitals */
    Boolean capitals;

    /** Hidden */
    Boolean hidden;

    /** Image Data */
    java.io.ByteArrayInputStream imageData;

    /** Alt text */
    String altText;

    /** The title of the object */
    String title;

    /** left margin */
    Float marginLeft;

    /** right margin */
    Float marginRight;

    /** top margin */
    Float marginTop;

    /** bottom margin */
    Float marginBottom;

    /** left padding */
    Float paddingLeft;

    /** right padding */
    Float paddingRight;

    /** top padding */
    Float paddingTop;

    /** outline title level */
    Integer outlineLevel;

    /**
     * All fields have package access, so code in this package can read or write them without the
     * accessors; the accessors add nothing, so both routes behave the same.
     */
    String styleName;

	/**
	 * Three states: null (unset), TRUE and FALSE. StyleFormatter.toBorderStyle turns only TRUE
	 * into "solid" and gives null for the other two.
	 */
	Boolean hasBorder;
    
	Boolean keepTogether;
    
    String note;

	Integer indentLevel;
    
    String footnote;
    
    String comment;
    
    String caption;
    /**
     * A tooltip for the text.
     */
    String tooltip;
	 
    /**
     * Expected to hold names such as "borderStyle-dashed"; borderStyleToCss turns that into
     * "dashed" and gives "solid" for null or an unrecognised name.
     */
    String borderStyle;
    
	String borderType;
	
	/**
	 * Read as points by toBorderCss, which appends "pt" and writes 0.5pt when this is null.
	 */
	Float borderWidth;
	
	String verticalAlign;
	
	/**
	 * A packed RGB int; toHexColor keeps only the low 24 bits, so 0x1200ff00 and 0x0000ff00 both
	 * give "#00ff00".
	 */
	Integer borderColor;
	
	/**
	 * Each TabStop in this TabSet can be handed to StyleFormatter.applyTabStop together with the
	 * margin to subtract from its position.
	 */
	TabSet tabStops;

	Float lineWidth;
	
	/**
	 * visible, wrap and locked are three-valued Booleans like hasBorder, so callers test for TRUE
	 * rather than unboxing.
	 */
	Boolean visible;
	
    String description;
	
	Integer order;
	
	String language;
	
	Boolean wrap;
	
	Boolean locked;
	
	Integer columnIndex;
	
	String href;
	
	/**
	 * key and value are independent strings; neither is tied to the style map in
	 * ConversionContext.
	 */
	String key;
	
	String value;

	public Float getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(Float lineWidth) {
		this.lineWidth = lineWidth;
	}

	public Boolean getVisible() {
		return visible;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public Boolean getWrap() {
		return wrap;
	}

	public void setWrap(Boolean wrap) {
		this.wrap = wrap;
	}

	public Boolean getLocked() {
		return locked;
	}

	public void setLocked(Boolean locked) {
		this.locked = locked;
	}

	public Integer getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(Integer columnIndex) {
		this.columnIndex = columnIndex;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public TabSet getTabStops() {
		return tabStops;
	}

	public void setTabStops(TabSet tabStops) {
		this.tabStops = tabStops;
	}
	
	public Float getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(Float borderWidth) {
		this.borderWidth = borderWidth;
	}

	public String getVerticalAlign() {
		return verticalAlign;
	}

	public void setVerticalAlign(String verticalAlign) {
		this.verticalAlign = verticalAlign;
	}

	public Integer getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Integer borderColor) {
		this.borderColor = borderColor;
	}
    
	public String getBorderStyle() {
		return borderStyle;
	}

	public void setBorderStyle(String borderStyle) {
		this.borderStyle = borderStyle;
	}

	public String getBorderType() {
		return borderType;
	}

	public void setBorderType(String borderType) {
		this.borderType = borderType;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Integer getIndentLevel() {
		return indentLevel;
	}

	public void setIndentLevel(Integer indentLevel) {
		this.indentLevel = indentLevel;
	}

	public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }
    
	public Boolean getKeepTogether() {
		return keepTogether;
	}

	public void setKeepTogether(Boolean keepTogether) {
		this.keepTogether = keepTogether;
	}

	public Boolean getHasBorder() {
		return hasBorder;
	}

	public void setHasBorder(Boolean hasBorder) {
		this.hasBorder = hasBorder;
	}

	public String getStyleName() {
		return styleName;
	}

	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}

    /**
     * The four margins are independent Floats; StyleFormatter.toCentimeters(Float) divides a point
     * value by about 28.35 and passes null through, so unset margins survive that conversion.
     */
    public Float getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(Float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public Float getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(Float marginRight) {
        this.marginRight = marginRight;
    }

    public Float getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(Float marginTop) {
        this.marginTop = marginTop;
    }

    public Float getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(Float marginBottom) {
        this.marginBottom = marginBottom;
    }

    public Float getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(Float paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public Float getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(Float paddingRight) {
        this.paddingRight = paddingRight;
    }

    public Float getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(Float paddingTop) {
        this.paddingTop = paddingTop;
    }

    public Integer getOutlineLevel() {
        return outlineLevel;
    }

    public void setOutlineLevel(Integer outlineLevel) {
        this.outlineLevel = outlineLevel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the same stream instance that was set, so reading it advances the position for every
     * holder; a later reader gets only what is left unless reset() is called first.
     */
    public java.io.ByteArrayInputStream getImageData() {
        return imageData;
    }

    /**
     * Keeps the caller's stream rather than copying its bytes, so reads made through the caller's
     * reference move this object's position too.
     */
    public void setImageData(java.io.ByteArrayInputStream imageData) {
        this.imageData = imageData;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public Boolean getCapitals() {
        return capitals;
    }

    public void setCapitals(Boolean capitals) {
        this.capitals = capitals;
    }

    public Boolean getStrikethrough() {
        return strikethrough;
    }

    public void setStrikethrough(Boolean strikethrough) {
        this.strikethrough = strikethrough;
    }

    public Boolean getUnderlined() {
        return underlined;
    }

    public void setUnderlined(Boolean underlined) {
        this.underlined = underlined;
    }

    /**
     * toFontStyle maps TRUE to "italic" and both null and FALSE to null.
     */
    public Boolean getItalic() {
        return italic;
    }

    public void setItalic(Boolean italic) {
        this.italic = italic;
    }

    /**
     * Null and FALSE are distinct here, but StyleFormatter.toFontWeight treats them alike and
     * returns "bold" only for TRUE.
     */
    public Boolean getBold() {
        return bold;
    }

    public void setBold(Boolean bold) {
        this.bold = bold;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Stores into label; the parameter is named value, but the separate value field is set only by
     * setValue.
     */
    public void setLabel(String value) {
        this.label = value;
    }

    public Float getLetterSpacing() {
        return letterSpacing;
    }

    /**
     * The parameter named value goes to letterSpacing, not to the value field.
     */
    public void setLetterSpacing(Float value) {
        this.letterSpacing = value;
    }

    public Float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(Float value) {
        this.lineHeight = value;
    }

    /**
     * width and height are Integers, unlike the Float margins, and this class fixes no unit for
     * them.
     */
    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer value) {
        this.width = value;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer value) {
        this.height = value;
    }

    /**
     * span and rowSpan are separate fields; setting one leaves the other unchanged.
     */
    public Integer getSpan() {
        return span;
    }

    public void setSpan(Integer value) {
        this.span = value;
    }

    /** Widths of a table's columns, comma separated */
    String columnWidths;

    /**
     * Kept as the raw comma-separated string; splitting it into individual widths is up to the
     * caller.
     */
    public String getColumnWidths() {
        return columnWidths;
    }

    public void setColumnWidths(String columnWidths) {
        this.columnWidths = columnWidths;
    }

    TextFlags textInfo;

    /**
     * @return Returns the textInfo.
     */
    public TextFlags getTextInfo() {
        return textInfo;
    }

    /**
     * @param textInfo
     *            The textInfo to set.
     */
    public void setTextInfo(TextFlags textInfo) {
        this.textInfo = textInfo;
    }

    /**
     * Dump the style properties
     */
    @Override
    public String toString() {
        // Each label is numbered from 1 and its value follows with no separator, so width 10 and
        // height null begin "1:102:null". Only these 22 fields appear; fontFamily, the border
        // fields and the rest are left out.
        return new StringBuilder().append("1:").append(width)// 0
                .append("2:").append(height)// 1
                .append("3:").append(span)// 2
                .append("4:").append(lineHeight)// 3
                .append("5:").append(letterSpacing)// 4
                .append("6:").append(label)// 5
                .append("7:").append(bold)// 6
                .append("8:").append(italic)// 7
                .append("9:").append(underlined)// 8
                .append("10:").append(strikethrough)// 9
                .append("11:").append(capitals)// 10
                .append("12:").append(hidden)// 11
                .append("13:").append(styleName)// 12
                .append("14:").append(marginLeft)// 13
                .append("15:").append(marginRight)// 14
                .append("16:").append(marginTop)// 15
                .append("17:").append(marginBottom)// 16
                .append("18:").append(paddingLeft)// 17
                .append("19:").append(paddingRight)// 18
                .append("20:").append(paddingTop)// 19
                .append("21:").append(outlineLevel)// 20
                .append("22:").append(lineWidth)//21
                .toString();
    }

    /**
     * @return Returns the altText.
     */
    public String getAltText() {
        return altText;
    }

    /**
     * @param altText
     *            The altText to set.
     */
    public void setAltText(String altText) {
        this.altText = altText;
    }
}
