/*
 * Holds the optional formatting of one element in boxed fields, so that any value can be absent
 * (null) instead of taking a default. The accessors store and return exactly what they are given,
 * with no checks, copies or conversions. Some fields have a setter but no getter, so outside this
 * class they show only through toString. toString writes all fields but one, in declaration order,
 * which makes equal values give equal text.
 */
package tr.com.ixvivio.uyap.system.editor.document.io.model.elements;

import java.io.InputStream;

import javax.swing.text.TabSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextFlags;

/**
 * The formatting of one element of a document read from XML (a named style, a paragraph, a table,
 * a row, a cell or a leaf), as DocumentReader.readStyle fills it from the element's attributes and
 * the ODT writers read it. Every value is null until it is set, and null means "not given".
 */
public class ContentElement {
    /**
     * Names of the element's own style and of the style it derives from. Both enter the toString
     * key, so the same formatting under two style names gives two different keys.
     */
    private String styleName;
    private String parentStyleName;
    /**
     * Sizes and spacings are boxed Floats, so null (not given) stays apart from 0. toString prints
     * them with Float.toString, so a width of 12f shows as "width=12.0;" and 12.5f as
     * "width=12.5;".
     */
    private Float width;
    private Float height;
    /**
     * Each colour is kept as one Integer. toString prints it in decimal, and nothing here checks
     * its range.
     */
    private Integer color;
    private Integer backgroundColor;
    private String fontFamily;
    /**
     * Like every field here, fontSize is a reference type and starts as null. An element that
     * gives no size therefore prints "fontSize=null;" rather than a number.
     */
    private Integer fontSize;
    /**
     * Each flag has three states: null, TRUE and FALSE. toString prints them as "null", "true" and
     * "false", so an explicit false and an unset flag give different keys.
     */
    private Boolean bold;
    private Boolean italic;
    private Boolean underline;
    private Boolean strikeThrough;
    private Boolean shadow;
    private Boolean superscript;
    private Boolean subscript;
    /**
     * Only the stream object is held, not its bytes. This is the one field that toString leaves
     * out, so two elements that differ only in their image give the same string.
     */
    private InputStream imageStream;
    /**
     * An Integer code whose values this class does not check. It is printed as a plain number.
     */
    private Integer alignment;
    private Float spaceAbove;
    private Float spaceBelow;
    private Float leftMargin;
    private Float leftIndent;
    private Float rightIndent;
    private Float firstLineIndent;
    private Float lineSpacing;
    /**
     * spacingFactor has a setter but no getter, so outside this class it counts only in the
     * toString key.
     */
    private Float spacingFactor;
    /**
     * keepTogether and keepWithNext are set-only too. They affect only the toString key.
     */
    private Boolean keepTogether;
    private Boolean keepWithNext;
    private Boolean pageBreakBefore;
    private Boolean pageBreakAfter;
    private String pageNumber;
    /**
     * Border and padding sides are kept as raw strings, exactly as given and unparsed. They have
     * no getters, so they matter only through toString. Two elements that differ only in one
     * padding string still get different keys.
     */
    private String borderTop;
    private String borderLeft;
    private String borderRight;
    private String borderBottom;
    private String paddingTop;
    private String paddingLeft;
    private String paddingRight;
    private String paddingBottom;
    private Integer borderSpacing;
    private String borderType;
    private String borderStyle;
    /**
     * borderSpec is set-only, while the neighbouring border type, style, width and colour have
     * getters as well.
     */
    private Integer borderSpec;
    private Float borderWidth;
    private Integer borderColor;
    /**
     * List position. listLevel and listId are set-only, and listId and startNumber are Longs
     * rather than Integers.
     */
    private Integer listLevel;
    private Long listId;
    private Long startNumber;
    /**
     * The TabSet object itself is held, not a copy. toString prints it through TabSet's own
     * toString, so the key follows the tab stops it describes.
     */
    private TabSet tabSet;
    /**
     * All column widths sit in one string, kept as given. This class does not split or check it.
     */
    private String columnWidths;
    /**
     * The row, cell and data fields from here down to index are set-only. They reach the rest of
     * the program only through the toString key.
     */
    private Integer rowCount;
    private String rowKind;
    private String rowType;
    private String rowName;
    private String cellType;
    private String dataId;
    private Integer count;
    private String type;
    private Boolean visible;
    private Boolean editable;
    private Boolean required;
    private Integer index;
    private String label;
    private String hint;
    private String pattern;
    /**
     * toString prints flags through TextFlags's own toString, so the key depends on what that
     * method writes.
     */
    private TextFlags flags;
    private String sectionRef;
    private String fieldReference;
    private Float fieldWidth;
    private String barcodeArea;
    /**
     * Page number settings have their own flags, font family, size, weight, slant and colour. They
     * are separate from the element's main font fields, and toString prints both groups.
     */
    private TextFlags pageNumberFlags;
    private String pageNumberPrefix;
    private String pageNumberText;
    private String pageCountSeparator;
    private String pageNumberFontFamily;
    private Integer pageNumberFontSize;
    private Boolean pageNumberBold;
    private Boolean pageNumberItalic;
    private Integer pageNumberColor;

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getParentStyleName() {
        return parentStyleName;
    }

    public void setParentStyleName(String parentStyleName) {
        this.parentStyleName = parentStyleName;
    }

    public Float getWidth() {
        return width;
    }

    public void setWidth(Float width) {
        this.width = width;
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * Returns a Boolean that is null when the flag was not given. Unboxing it straight into a
     * boolean, as in if (e.getBold()), throws a NullPointerException. Callers must check for null
     * or compare with Boolean.TRUE.
     */
    public Boolean getBold() {
        return bold;
    }

    public void setBold(Boolean bold) {
        this.bold = bold;
    }

    public Boolean getItalic() {
        return italic;
    }

    public void setItalic(Boolean italic) {
        this.italic = italic;
    }

    public Boolean getUnderline() {
        return underline;
    }

    public void setUnderline(Boolean underline) {
        this.underline = underline;
    }

    public Boolean getStrikeThrough() {
        return strikeThrough;
    }

    public void setStrikeThrough(Boolean strikeThrough) {
        this.strikeThrough = strikeThrough;
    }

    public Boolean getShadow() {
        return shadow;
    }

    public Boolean getSuperscript() {
        return superscript;
    }

    public void setSuperscript(Boolean superscript) {
        this.superscript = superscript;
    }

    public Boolean getSubscript() {
        return subscript;
    }

    public void setSubscript(Boolean subscript) {
        this.subscript = subscript;
    }

    public InputStream getImageStream() {
        return imageStream;
    }

    /**
     * Stores the caller's stream as it is. Reading it moves its position for every holder of this
     * element, so a second reader finds whatever the first one left.
     */
    public void setImageStream(InputStream imageStream) {
        this.imageStream = imageStream;
    }

    public Integer getAlignment() {
        return alignment;
    }

    public void setAlignment(Integer alignment) {
        this.alignment = alignment;
    }

    public Float getSpaceAbove() {
        return spaceAbove;
    }

    public void setSpaceAbove(Float spaceAbove) {
        this.spaceAbove = spaceAbove;
    }

    public Float getSpaceBelow() {
        return spaceBelow;
    }

    public void setSpaceBelow(Float spaceBelow) {
        this.spaceBelow = spaceBelow;
    }

    public Float getLeftMargin() {
        return leftMargin;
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

    public Float getFirstLineIndent() {
        return firstLineIndent;
    }

    public void setFirstLineIndent(Float firstLineIndent) {
        this.firstLineIndent = firstLineIndent;
    }

    public Float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(Float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSpacingFactor(Float spacingFactor) {
        this.spacingFactor = spacingFactor;
    }

    public void setKeepTogether(Boolean keepTogether) {
        this.keepTogether = keepTogether;
    }

    public void setKeepWithNext(Boolean keepWithNext) {
        this.keepWithNext = keepWithNext;
    }

    /**
     * Despite the "is" prefix, this returns a boxed Boolean that can be null. Using it directly in
     * a condition fails with a NullPointerException when the flag was never set.
     */
    public Boolean isPageBreakBefore() {
        return pageBreakBefore;
    }

    public Boolean isPageBreakAfter() {
        return pageBreakAfter;
    }

    /**
     * The two flags that OdtDocumentWriter.handleSectionState takes as the list kinds: "before" a
     * bulleted paragraph, "after" a numbered one.
     */
    public void setPageBreakBefore(Boolean pageBreakBefore) {
        // A null clears the flag back to "not given". It does not mean false, and toString shows
        // the two differently.
        this.pageBreakBefore = pageBreakBefore;
    }

    public void setPageBreakAfter(Boolean pageBreakAfter) {
        this.pageBreakAfter = pageBreakAfter;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    /**
     * Border sides are stored as given. Passing null removes the side from the key, which then
     * reads "borderTop=null;".
     */
    public void setBorderTop(String borderTop) {
        this.borderTop = borderTop;
    }

    public void setBorderLeft(String borderLeft) {
        this.borderLeft = borderLeft;
    }

    public void setBorderRight(String borderRight) {
        this.borderRight = borderRight;
    }

    public void setBorderBottom(String borderBottom) {
        this.borderBottom = borderBottom;
    }

    public void setPaddingTop(String paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingLeft(String paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingRight(String paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPaddingBottom(String paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setBorderSpacing(Integer borderSpacing) {
        this.borderSpacing = borderSpacing;
    }

    public String getBorderType() {
        return borderType;
    }

    public void setBorderType(String borderType) {
        this.borderType = borderType;
    }

    public String getBorderStyle() {
        return borderStyle;
    }

    public void setBorderStyle(String borderStyle) {
        this.borderStyle = borderStyle;
    }

    public void setBorderSpec(Integer borderSpec) {
        this.borderSpec = borderSpec;
    }

    public Float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(Float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public Integer getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Integer borderColor) {
        this.borderColor = borderColor;
    }

    public void setListLevel(Integer listLevel) {
        this.listLevel = listLevel;
    }

    public void setListId(Long listId) {
        this.listId = listId;
    }

    public Long getStartNumber() {
        return startNumber;
    }

    public TabSet getTabSet() {
        return tabSet;
    }

    public void setTabSet(TabSet tabSet) {
        this.tabSet = tabSet;
    }

    /**
     * Returns the stored string without splitting it. Callers that need separate widths must parse
     * it themselves.
     */
    public String getColumnWidths() {
        return columnWidths;
    }

    public void setColumnWidths(String columnWidths) {
        this.columnWidths = columnWidths;
    }

    public void setRowCount(Integer rowCount) {
        this.rowCount = rowCount;
    }

    public void setRowKind(String rowKind) {
        this.rowKind = rowKind;
    }

    public void setRowType(String rowType) {
        this.rowType = rowType;
    }

    public void setRowName(String rowName) {
        this.rowName = rowName;
    }

    public void setCellType(String cellType) {
        this.cellType = cellType;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setFlags(TextFlags flags) {
        this.flags = flags;
    }

    public void setSectionRef(String sectionRef) {
        this.sectionRef = sectionRef;
    }

    public void setFieldReference(String fieldReference) {
        this.fieldReference = fieldReference;
    }

    public void setFieldWidth(Float fieldWidth) {
        this.fieldWidth = fieldWidth;
    }

    /**
     * Returns the barcode area string as stored, or null when it was not given.
     */
    public String getBarcodeArea() {
        return barcodeArea;
    }

    public void setBarcodeArea(String barcodeArea) {
        this.barcodeArea = barcodeArea;
    }

    /**
     * Returns the stored TextFlags object itself. Changing it also changes this element's toString
     * key.
     */
    public TextFlags getPageNumberFlags() {
        return pageNumberFlags;
    }

    public void setPageNumberFlags(TextFlags pageNumberFlags) {
        this.pageNumberFlags = pageNumberFlags;
    }

    public String getPageNumberPrefix() {
        return pageNumberPrefix;
    }

    public void setPageNumberPrefix(String pageNumberPrefix) {
        this.pageNumberPrefix = pageNumberPrefix;
    }

    public String getPageNumberText() {
        return pageNumberText;
    }

    public String getPageCountSeparator() {
        return pageCountSeparator;
    }

    public void setPageCountSeparator(String pageCountSeparator) {
        this.pageCountSeparator = pageCountSeparator;
    }

    public String getPageNumberFontFamily() {
        return pageNumberFontFamily;
    }

    public void setPageNumberFontFamily(String pageNumberFontFamily) {
        this.pageNumberFontFamily = pageNumberFontFamily;
    }

    public Integer getPageNumberFontSize() {
        return pageNumberFontSize;
    }

    public void setPageNumberFontSize(Integer pageNumberFontSize) {
        this.pageNumberFontSize = pageNumberFontSize;
    }

    public Boolean getPageNumberBold() {
        return pageNumberBold;
    }

    public void setPageNumberBold(Boolean pageNumberBold) {
        this.pageNumberBold = pageNumberBold;
    }

    public Boolean getPageNumberItalic() {
        return pageNumberItalic;
    }

    public void setPageNumberItalic(Boolean pageNumberItalic) {
        this.pageNumberItalic = pageNumberItalic;
    }

    public Integer getPageNumberColor() {
        return pageNumberColor;
    }

    public void setPageNumberColor(Integer pageNumberColor) {
        this.pageNumberColor = pageNumberColor;
    }

    /**
     * Lists every value, so two elements with the same formatting give the same string. The ODF
     * writers use it as the key of the automatic style they share.
     */
    @Override
    public String toString() {
        // Each pair is written as name=value followed by ';'. null values print as "null". For
        // example, fontSize 12 and bold TRUE, with italic unset, give
        // "...fontSize=12;bold=true;italic=null;...".
        StringBuilder sb = new StringBuilder();
        sb.append("styleName=").append(styleName).append(';');
        sb.append("parentStyleName=").append(parentStyleName).append(';');
        sb.append("width=").append(width).append(';');
        sb.append("height=").append(height).append(';');
        sb.append("color=").append(color).append(';');
        sb.append("backgroundColor=").append(backgroundColor).append(';');
        sb.append("fontFamily=").append(fontFamily).append(';');
        sb.append("fontSize=").append(fontSize).append(';');
        sb.append("bold=").append(bold).append(';');
        sb.append("italic=").append(italic).append(';');
        sb.append("underline=").append(underline).append(';');
        sb.append("strikeThrough=").append(strikeThrough).append(';');
        sb.append("shadow=").append(shadow).append(';');
        sb.append("superscript=").append(superscript).append(';');
        sb.append("subscript=").append(subscript).append(';');
        // The imageStream field would come here by declaration order, but it is skipped. Its
        // absence is why image-only differences do not split keys.
        sb.append("alignment=").append(alignment).append(';');
        sb.append("spaceAbove=").append(spaceAbove).append(';');
        sb.append("spaceBelow=").append(spaceBelow).append(';');
        sb.append("leftMargin=").append(leftMargin).append(';');
        sb.append("leftIndent=").append(leftIndent).append(';');
        sb.append("rightIndent=").append(rightIndent).append(';');
        sb.append("firstLineIndent=").append(firstLineIndent).append(';');
        sb.append("lineSpacing=").append(lineSpacing).append(';');
        sb.append("spacingFactor=").append(spacingFactor).append(';');
        sb.append("keepTogether=").append(keepTogether).append(';');
        sb.append("keepWithNext=").append(keepWithNext).append(';');
        sb.append("pageBreakBefore=").append(pageBreakBefore).append(';');
        sb.append("pageBreakAfter=").append(pageBreakAfter).append(';');
        // pageNumber is printed here, between the page break flags and the border sides. It is
        // separate from the page number settings printed at the end.
        sb.append("pageNumber=").append(pageNumber).append(';');
        sb.append("borderTop=").append(borderTop).append(';');
        sb.append("borderLeft=").append(borderLeft).append(';');
        sb.append("borderRight=").append(borderRight).append(';');
        sb.append("borderBottom=").append(borderBottom).append(';');
        sb.append("paddingTop=").append(paddingTop).append(';');
        sb.append("paddingLeft=").append(paddingLeft).append(';');
        sb.append("paddingRight=").append(paddingRight).append(';');
        sb.append("paddingBottom=").append(paddingBottom).append(';');
        sb.append("borderSpacing=").append(borderSpacing).append(';');
        sb.append("borderType=").append(borderType).append(';');
        sb.append("borderStyle=").append(borderStyle).append(';');
        sb.append("borderSpec=").append(borderSpec).append(';');
        sb.append("borderWidth=").append(borderWidth).append(';');
        sb.append("borderColor=").append(borderColor).append(';');
        sb.append("listLevel=").append(listLevel).append(';');
        sb.append("listId=").append(listId).append(';');
        sb.append("startNumber=").append(startNumber).append(';');
        // String.valueOf applies, so a null tab set prints "null" and a present one prints its own
        // text.
        sb.append("tabSet=").append(tabSet).append(';');
        sb.append("columnWidths=").append(columnWidths).append(';');
        sb.append("rowCount=").append(rowCount).append(';');
        sb.append("rowKind=").append(rowKind).append(';');
        sb.append("rowType=").append(rowType).append(';');
        sb.append("rowName=").append(rowName).append(';');
        sb.append("cellType=").append(cellType).append(';');
        sb.append("dataId=").append(dataId).append(';');
        sb.append("count=").append(count).append(';');
        sb.append("type=").append(type).append(';');
        sb.append("visible=").append(visible).append(';');
        sb.append("editable=").append(editable).append(';');
        sb.append("required=").append(required).append(';');
        sb.append("index=").append(index).append(';');
        sb.append("label=").append(label).append(';');
        sb.append("hint=").append(hint).append(';');
        sb.append("pattern=").append(pattern).append(';');
        // A null flags value prints "null". Otherwise the TextFlags text goes into the key
        // unchanged.
        sb.append("flags=").append(flags).append(';');
        sb.append("sectionRef=").append(sectionRef).append(';');
        sb.append("fieldReference=").append(fieldReference).append(';');
        sb.append("fieldWidth=").append(fieldWidth).append(';');
        sb.append("barcodeArea=").append(barcodeArea).append(';');
        sb.append("pageNumberFlags=").append(pageNumberFlags).append(';');
        sb.append("pageNumberPrefix=").append(pageNumberPrefix).append(';');
        sb.append("pageNumberText=").append(pageNumberText).append(';');
        sb.append("pageCountSeparator=").append(pageCountSeparator).append(';');
        sb.append("pageNumberFontFamily=").append(pageNumberFontFamily).append(';');
        sb.append("pageNumberFontSize=").append(pageNumberFontSize).append(';');
        sb.append("pageNumberBold=").append(pageNumberBold).append(';');
        sb.append("pageNumberItalic=").append(pageNumberItalic).append(';');
        sb.append("pageNumberColor=").append(pageNumberColor).append(';');
        // The string is built anew on each call, so it reflects the values at that moment.
        // Changing a field after the string was used as a key does not change the stored key, and
        // a later call gives a different string.
        return sb.toString();
    }
}
