/*
 * Reads an editor XML document into a tree of SpecNode objects, and stores style and page-format
 * data alongside it in a DefaultParseContext. parse reads the root with SAX and fills the context
 * with a StyleContext from "styles" and a PageSetup from "properties/pageFormat". It then wraps
 * the root's "content" text in a TextSource and recurses through "elements". Elements with
 * children become branch nodes; childless ones become leaves whose text is sliced from that shared
 * text by an offset and a length attribute. buildAttributes converts attributes through
 * DocumentAttributes' value kinds, while buildElementAttributes uses one branch per known name.
 * normalize and its helpers separately merge neighbouring text elements whose ranges touch and
 * whose other attributes match.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import java.util.Base64;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorTags;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageNumberAttributes;
import tr.com.ixvivio.uyap.system.editor.common.gui.RowAttributes;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableAttributes;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx.ElementSpecEx;
import tr.com.ixvivio.uyap.system.editor.common.text.PaperSizes;
import tr.com.ixvivio.uyap.system.editor.common.text.PageUtils;
import tr.com.ixvivio.uyap.system.editor.template.Template;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes.ExtendedAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.SpecNode;

/**
 * Parses editor XML into a SpecNode tree. Leaf text is never stored on the elements; each leaf slices
 * the root's "content" text using its startOffset and length attributes.
 */
public class ElementRange {
	
	/**
	 * Per-parse context. parse creates it fresh and parseDocumentHeader fills "styles" and
	 * "pageFormat" into it. createNode looks up "styles" here, so the header must be parsed before
	 * parseElement runs.
	 */
	protected DefaultParseContext parseContext;
	/**
	 * Holds the root's "content" text for getText. parse assigns it before parseElement. Both
	 * fields are instance state, so each parse call builds and uses its own ElementRange.
	 */
	protected TextSource textSource;
	

	/**
	 * Element names treated as text runs by isTextPair and mergedName. Any two of them may merge,
	 * for example a "space" followed by a "content".
	 */
	protected static final HashSet TEXT_ELEMENT_NAMES = new HashSet(3) {
		{
			add("content");
			add("space");
			add("tab");
		}
	};
	
	/**
	 * Names of the two attributes that carry a text range (offset and length). attributesMatch
	 * skips them, so two runs at different offsets can still count as matching.
	 */
	protected static final HashSet POSITION_ATTRIBUTES = new HashSet(2) {
		{
			add(DocumentEx.styleNameKey);
			add(DocumentEx.kindKey);
		}
	};

	
	/**
	 * Each section is optional. A missing "styles" or "pageFormat" element simply leaves that key
	 * unset in the context. Styles are read first because createNode later resolves style names
	 * against them.
	 */
	protected void parseDocumentHeader(Element root) throws DataConversionException {
	
		Element styles = root.getChild("styles");
		if (styles != null) {
			StyleContext styleContext = buildStyles(styles);
			parseContext.put("styles", styleContext);
		}
		
		Element properties = root.getChild("properties");
		if (properties != null) {
			Element pf = properties.getChild("pageFormat");
			if (pf != null) {
				// A number that cannot be converted here throws DataConversionException, which
				// propagates to parse and is wrapped there.
				PageSetup ps = readPageFormat(pf);
				if (ps != null) {
					parseContext.put("pageFormat", ps);
				}
			}
		}
	}
	
    /**
     * Returns the context, with its root set to the SpecNode tree built from "elements".
     * BadLocationException and DataConversionException from header or element parsing are printed
     * and rethrown as EditorTextException. Failures while reading the XML arrive from readRoot
     * already wrapped.
     */
    public static ParseContext parse(InputStream input, int flags) throws EditorTextException, Template {
        
        ElementRange parser = new ElementRange();
        
        parser.parseContext = new DefaultParseContext(null);
        DefaultParseContext ctx = parser.parseContext;
        
        Element root = readRoot(input);
        
        try {
        	
            Element data = root.getChild("data");
            
            // The header must come before the element tree, so that createNode can find "styles"
            // in the context.
            parser.parseDocumentHeader(root);
            
            Element content = root.getChild("content");
            
            // All leaf text in the document is sliced from this one string. If the root has no
            // "content" child, getText is called on null and a NullPointerException escapes, not
            // an EditorTextException.
            final StringBuffer str = new StringBuffer(content.getText());
            
            // Slices by offset and length rather than start and end: substring(3, 4) returns the
            // characters at 3 through 6. A range past the end throws
            // StringIndexOutOfBoundsException, which parse does not catch. createNode only rejects
            // negative values.
            parser.textSource = new TextSource() {
                StringBuffer text = str;
                public String substring(int offset, int len) {
                    return text.substring(offset, offset + len);
                }
            };
            
            // The "elements" element itself becomes the tree root, and its own attributes are
            // converted like those of any other element.
            ctx.root = parser.parseElement(root.getChild("elements"));
            
            return ctx;
            
        } catch (BadLocationException ble) {
        	ble.printStackTrace();
        	// Both handlers wrap the error in an anonymous EditorTextException subclass that is
        	// built from the message text alone.
        	throw new EditorTextException(ble.getMessage()) {};
        } catch (DataConversionException dce) {
        	dce.printStackTrace();
        	throw new EditorTextException(dce.getMessage()) {};
        }
    }
    
    /**
     * Builds a leaf spec with type code 3 over the whole text, at offset 0 with length
     * text.length(). children is nulled and addChild ignores its argument, so a leaf can never
     * gain children.
     */
    protected SpecNode createTextNode(AttributeSet attr, String text) {
    	ElementSpecEx spec = new ElementSpecEx(attr, (short) 3, text.toCharArray(), 0, text.length());
		return new SpecNode(spec) {
			{
				children = null;
			}
			public boolean isLeaf() {
				return true;
			}
			public void addChild(SpecNode child) {
				// no op
			}
		};
    }


	/**
	 * Chooses between branch and leaf by whether the element has child elements. JDOM's
	 * getChildren lists elements only, so an element holding just text becomes a leaf. For a leaf
	 * with offset 10 and length 5, getText(10, 5) returns the characters 10 to 14 of the content
	 * text. A leaf missing either attribute fails with a NullPointerException in getStartOffset or
	 * getLength.
	 */
	protected SpecNode createNode(Element e) throws BadLocationException, DataConversionException {
		
		// The lookup gives no style context when the document had no "styles". In that case
		// buildAttributes skips resolving parent styles.
		AttributeSet attr = buildAttributes(e, (StyleContext) parseContext.lookup("styles"));
		
		SpecNode node = null;
		List childs = e.getChildren();
		
		if (childs != null && childs.size() > 0) {
			// Branch spec with type code 1. Its children list starts empty and is filled by
			// parseElement.
			ElementSpecEx spec = new ElementSpecEx(attr, (short) 1);
			node = new SpecNode(spec) {
				{
					children = new ArrayList(5);
				}
				public boolean isLeaf() {
					return false;
				}
			};
		} else {
			int start = getStartOffset(e);
			int length = getLength(e);
			// Zero is accepted for both values, so a zero length yields a leaf with empty text.
			if (start < 0) {
				throw new BadLocationException("Invalid startOffset", start);
			}
			if (length < 0) {
				throw new BadLocationException("Invalid length", length);
			}
			String content = getText(start, length);
			node = createTextNode(attr, content);
		}
		
		return node;
	}


    /**
     * Builds the tree depth first, appending children in document order; recursion depth equals
     * the XML nesting depth. hasChildren uses the same test as createNode, so only branch nodes
     * ever receive children, and the no-op addChild of leaves is never reached from here.
     */
    protected SpecNode parseElement(Element e) throws BadLocationException, DataConversionException {

    	SpecNode node = null;
        List children = null;
		boolean hasChildren = (children = e.getChildren()) != null && children.size() > 0;
		
		node = createNode(e);
		
		if (hasChildren) {
			List list = e.getChildren();
			for (Iterator i = list.iterator(); i.hasNext(); ) {
				Element child = (Element) i.next();
				node.addChild(parseElement(child));
			}
		}
		
		return node;
    }


    /**
     * Maps the XML attribute name to a key through DocumentAttributes.keyForName; an unknown name
     * returns null and adds nothing. The value kind is compared by identity with the
     * AttributeValueKind constants, so BOOLEAN and NUMERIC_BOOLEAN select different branches even
     * though both hold true. The kind is returned so the caller can handle COMPLEX itself.
     * IGNORED, or any other kind, adds nothing but is still returned.
     */
    protected static Object applyAttribute(MutableAttributeSet attr, Attribute a) throws DataConversionException {
    	
        Object key = DocumentAttributes.keyForName(a.getName());
        if (key == null) {
        	return null;
        }

        Object valueType = DocumentAttributes.getValueForKey(key);
        
        if (valueType == AttributeValueKind.STRING) {
            attr.addAttribute(key, a.getValue());
        } else if (valueType == AttributeValueKind.BOOLEAN) {
            // Uses JDOM's text-to-boolean conversion; text it does not recognise throws
            // DataConversionException.
            attr.addAttribute(key, a.getBooleanValue());
        } else if (valueType == AttributeValueKind.INTEGER) {
            attr.addAttribute(key, new Integer(a.getIntValue()));
        } else if (valueType == AttributeValueKind.FLOAT) {
            attr.addAttribute(key, new Float(a.getFloatValue()));
        } else if (valueType == AttributeValueKind.COLOR) {
            // new Color(int) reads RGB from the low 24 bits and is always opaque. For example,
            // 16711680 gives red 255, green 0, blue 0.
            attr.addAttribute(key, new Color(a.getIntValue()));
        } else if (valueType == AttributeValueKind.COMPLEX) {
        	// resolved by the caller
        } else if (valueType == AttributeValueKind.NUMERIC_BOOLEAN) {
        	// Only the exact text "0" maps to false, so "00", "false" and "" all map to true.
        	String value = a.getValue();
        	attr.addAttribute(key, !value.equals("0"));
        } else if (valueType == AttributeValueKind.FLAGS) {
        	attr.addAttribute(key, new Flags32(a.getIntValue()));
        }
        
        return valueType;
    }
    
    
    /**
     * Converts each attribute with applyAttribute first. Only names whose kind is COMPLEX reach
     * the string matching below. Each attribute has its own try block, so a
     * DataConversionException or IOException is printed and the remaining attributes are still
     * read. Exceptions of other types, such as those from malformed tab lists, leave the method.
     */
    public static AttributeSet buildAttributes(Element e, StyleContext styleContext) {
    	
    	SimpleAttributeSet attr = new SimpleAttributeSet();
        Object value = null;
        
        for (Iterator i = e.getAttributes().listIterator(); i.hasNext(); ) {
            try {
            	Attribute a = (Attribute) i.next();
                if (applyAttribute(attr, a) != AttributeValueKind.COMPLEX) {
                    continue;
                }
                String aname = a.getName();
                // The resolve parent is looked up by name, only when a style context exists. The
                // style found is stored under AttributeSet.ResolveAttribute.
                if (styleContext != null && TextUtils.equalsNullSafe(StyleConstants.ResolveAttribute.toString(), aname)) {
                	Style rs = styleContext.getStyle(a.getValue());
                	attr.addAttribute(AttributeSet.ResolveAttribute, rs);
                } else if (TextUtils.equalsNullSafe(StyleConstants.TabSet.toString(), aname)) {
                	String tabs = a.getValue();
                	List ar = new LinkedList();
                	TabStop[] stops = new TabStop[0];
                	// Tab lists are comma-separated "pos:align:leader" entries. For example,
                	// "72.0:0:0,144.0:1:0" gives two stops, at 72 and 144, in that order. An entry
                	// with fewer than three parts throws ArrayIndexOutOfBoundsException, and a
                	// non-number throws NumberFormatException.
                	StringTokenizer tok = new StringTokenizer(tabs, ",");
                	while (tok.hasMoreElements()) {
                		String str = (String) tok.nextElement();
                		String split[] = str.split(":");
                		float pos = Float.parseFloat(split[0]);
                		int align = Integer.parseInt(split[1]);
                		int leader = Integer.parseInt(split[2]);
                		TabStop ts = new TabStop(pos, align, leader);
                		ar.add(ts);
                	}
                	// Passing the empty typed array lets toArray allocate a TabStop array of the
                	// right length.
                	TabSet ts = new TabSet((TabStop[]) ar.toArray(stops));
                	StyleConstants.setTabSet(attr, ts);
                } else if (TextUtils.equalsNullSafe(ExtendedAttributes.IMAGE_DATA.toString(), aname)) {
                	String _b64 = a.getValue();
                	// The MIME decoder tolerates line breaks in the Base64 text. ImageIO.read
                	// returns null when no reader recognises the bytes.
                	byte[] buf = Base64.getMimeDecoder().decode(_b64);
                	DocumentAttributes.setImage(attr, ImageIO.read(new ByteArrayInputStream(buf)));
                	attr.addAttribute("$ename", "image");
                } else if (TextUtils.equalsNullSafe(ExtendedAttributes.BARCODE_DATA.toString(), aname)) {
                	String data = a.getValue();
                	DocumentAttributes.setBarcode(attr, data);
                	attr.addAttribute("$ename", "barcode");
                } else if (TextUtils.equalsNullSafe(ExtendedAttributes.BG_IMAGE_DATA.toString(), aname)) {
                	String _b64 = a.getValue();
                	// The background image is kept as its Base64 text and is not decoded here.
                	DocumentAttributes.setBackgroundImage(attr, _b64);
                	attr.addAttribute("$ename", "bgImage");
                }
                
            } catch (DataConversionException ex) {
            	ex.printStackTrace();
            } catch (IOException ioe) {
            	ioe.printStackTrace();
			}
        }
        
        // The name, offset and length entries are dropped from the result, so they never become
        // node attributes. createNode reads offset and length straight from the element instead.
        attr.removeAttribute(StyleConstants.NameAttribute);
        attr.removeAttribute(DocumentAttributes.START_OFFSET);
        attr.removeAttribute(DocumentAttributes.LENGTH);
        attr.addAttribute("$ename", e.getName());
        
        return attr;
    }

    /**
     * Dispatches on each attribute name with an explicit branch per known key, and converts the
     * value with the matching setter. "$ename" is set to the element name first; the image,
     * barcode and background-image branches later replace it. Unknown names are logged as warnings
     * and skipped. Each attribute has its own try block for DataConversionException and
     * IOException. sc must be non-null whenever a resolve attribute is present.
     */
    public static AttributeSet buildElementAttributes(Element e, StyleContext sc) {
    	
    	SimpleAttributeSet sset = new SimpleAttributeSet();
    	sset.addAttribute("$ename", e.getName());
    	
    	for (Iterator i = e.getAttributes().listIterator(); i.hasNext();) {
    		
    		try {
                Attribute a = (Attribute) i.next();
                String aName = a.getName();
                
                // These names are skipped, which matches what buildAttributes removes: "$ename",
                // the style name, and the two range attributes.
                if ("$ename".equals(aName)) {
                	// skip this.
                } else if (StyleConstants.NameAttribute.toString().equals(aName)) {
                	// skip this.
                } else if (StyleConstants.ResolveAttribute.toString().equals(aName)) {
                	Style resolveStyle = sc.getStyle(a.getValue());
                	sset.addAttribute(AttributeSet.ResolveAttribute, resolveStyle);
                } else if (DocumentEx.styleNameKey.equals(aName)) {
                	// skip this
                } else if (DocumentEx.kindKey.equals(aName)) {
                	// skip this
                } else if (StyleConstants.Foreground.toString().equals(aName)) {
                	int color = a.getIntValue();
                	StyleConstants.setForeground(sset, new Color(color));
                } else if (StyleConstants.Background.toString().equals(aName)) {
                	int color = a.getIntValue();
                	StyleConstants.setBackground(sset, new Color(color));
                } else if (StyleConstants.FontSize.toString().equals(aName)) {
                	int fontSize = a.getIntValue();
                	StyleConstants.setFontSize(sset, fontSize);
                } else if (StyleConstants.FontFamily.toString().equals(aName)) {
                	String fontFamily = a.getValue();
                	StyleConstants.setFontFamily(sset, fontFamily);
                } else if (StyleConstants.Italic.toString().equals(aName)) {
                	boolean isItalic = a.getBooleanValue();
                	StyleConstants.setItalic(sset, isItalic);
                } else if (StyleConstants.Subscript.toString().equals(aName)) {
                	boolean isSubscript = a.getBooleanValue();
                	StyleConstants.setSubscript(sset, isSubscript);
                } else if (StyleConstants.Superscript.toString().equals(aName)) {
                	boolean isSuperscript = a.getBooleanValue();
                	StyleConstants.setSuperscript(sset, isSuperscript);
                } else if (StyleConstants.StrikeThrough.toString().equals(aName)) {
                	boolean isSt = a.getBooleanValue();
                	StyleConstants.setStrikeThrough(sset, isSt);
                } else if (StyleConstants.Bold.toString().equals(aName)) {
                	boolean isBold = a.getBooleanValue();
                	StyleConstants.setBold(sset, isBold);
                } else if (StyleConstants.Underline.toString().equals(aName)) {
                	boolean isUnderline = a.getBooleanValue();
                	StyleConstants.setUnderline(sset, isUnderline);
                } else if (ExtendedAttributes.IMAGE_DATA.toString().equals(aName)) {
                	String _b64 = a.getValue();
                	byte[] buf = Base64.getMimeDecoder().decode(_b64);
                	DocumentAttributes.setImage(sset, ImageIO.read(new ByteArrayInputStream(buf)));
                	sset.addAttribute("$ename", "image");
                } else if (ExtendedAttributes.BARCODE_DATA.toString().equals(aName)) {
                	String data = a.getValue();
                	DocumentAttributes.setBarcode(sset, data);
                	sset.addAttribute("$ename", "barcode");
                } else if (ExtendedAttributes.BG_IMAGE_DATA.toString().equals(aName)) {
                	String _b64 = a.getValue();
                	DocumentAttributes.setBackgroundImage(sset, _b64);
                	sset.addAttribute("$ename", "bgImage");
                } else if (ExtendedAttributes.FIELD_NAME.toString().equals(aName)) {
                	String fieldName = a.getValue();
                	DocumentAttributes.setFieldName(sset, fieldName);
                } else if (ExtendedAttributes.FIELD_TYPE.toString().equals(aName)) {
                	int fieldType = a.getIntValue();
                	DocumentAttributes.setFieldType(sset, (short) fieldType);
                } else if (ExtendedAttributes.IS_LIST.toString().equals(aName)) {
                	boolean isList = a.getBooleanValue();
                	DocumentAttributes.setList(sset, isList);
                } else if (ExtendedAttributes.FIELD_GROUP_NAME.toString().equals(aName)) {
                	String fieldGroupName = a.getValue();
                	DocumentAttributes.setFieldGroupName(sset, fieldGroupName);
                } else if (ExtendedAttributes.FIELD_GROUP_LAYOUT.toString().equals(aName)) {
                	String fieldGroupLayout = a.getValue();
                	DocumentAttributes.setFieldGroupLayout(sset, fieldGroupLayout);
                } else if (StyleConstants.ResolveAttribute.toString().equals(aName)) {
                	String resolveStyleName = a.getValue();
                	Style resolveStyle = sc.getStyle(resolveStyleName);
                	sset.setResolveParent(resolveStyle);
                } else if (StyleConstants.Alignment.toString().equals(aName)) {
                	int alignment = a.getIntValue();
                	StyleConstants.setAlignment(sset, alignment);
                } else if (StyleConstants.SpaceAbove.toString().equals(aName)) {
                	float spaceAbove = a.getFloatValue();
                	StyleConstants.setSpaceAbove(sset, spaceAbove);
                } else if (StyleConstants.SpaceBelow.toString().equals(aName)) {
                	float spaceBelow = a.getFloatValue();
                	StyleConstants.setSpaceBelow(sset, spaceBelow);
                } else if (StyleConstants.LeftIndent.toString().equals(aName)) {
                	float leftMargin = a.getFloatValue();
                	StyleConstants.setLeftIndent(sset, leftMargin);
                } else if (EditorTags.JUSTIFIED_KEY.toString().equals(aName)) {
                	boolean justified = a.getBooleanValue();
                	DocumentAttributes.setJustified(sset, justified);
                } else if (StyleConstants.LineSpacing.toString().equals(aName)) {
                	float ls = a.getFloatValue();
                	StyleConstants.setLineSpacing(sset, ls);
                } else if (StyleConstants.RightIndent.toString().equals(aName)) {
                	float ri = a.getFloatValue();
                	StyleConstants.setRightIndent(sset, ri);
                } else if (StyleConstants.FirstLineIndent.toString().equals(aName)) {
                	float fi = a.getFloatValue();
                	DocumentAttributes.setFirstLineIndent(sset, fi);
                } else if (EditorTags.INDENT_KEY.toString().equals(aName)) {
                	float indent = a.getFloatValue();
                	DocumentAttributes.setIndent(sset, indent);
                } else if (EditorTags.LEFT_ALIGNED_KEY.toString().equals(aName)) {
                	boolean lal = a.getBooleanValue();
                	DocumentAttributes.setLeftAligned(sset, lal);
                } else if (EditorTags.RIGHT_ALIGNED_KEY.toString().equals(aName)) {
                	boolean ral = a.getBooleanValue();
                	DocumentAttributes.setRightAligned(sset, ral);
                } else if (EditorTags.ELEMENT_NAME_KEY.toString().equals(aName)) {
                	String ename = a.getValue();
                	DocumentAttributes.setElementName(sset, ename);
                } else if (ExtendedAttributes.HEADER.toString().equals(aName)) {
                	boolean isHeader = a.getBooleanValue();
                	DocumentAttributes.setHeader(sset, isHeader);
                } else if (EditorTags.TABBED_KEY.toString().equals(aName)) {
                	boolean tabbed = a.getBooleanValue();
                	DocumentAttributes.setTabbed(sset, tabbed);
                } else if (StyleConstants.TabSet.toString().equals(aName)) {
                	String tabs = a.getValue();
                	StringTokenizer tok = new StringTokenizer(tabs, ",");
                	List l = new LinkedList();
                	TabStop[] stops = new TabStop[0];
                	while (tok.hasMoreElements()) {
                		String str = (String) tok.nextElement();
                		float pos = Float.parseFloat(str.split(":")[0]);
                		int align = Integer.parseInt(str.split(":")[1]);
                		int leader = Integer.parseInt(str.split(":")[2]);
                		TabStop ts = new TabStop(pos, align, leader);
                		l.add(ts);
                	}
                	TabSet ts = new TabSet((TabStop[]) l.toArray(stops));
                	StyleConstants.setTabSet(sset, ts);
                }  else if (TableAttributes.TABLE_NAME_KEY.toString().equals(aName)) {
                	String tableName = a.getValue();
                	TableAttributes.setTableName(sset, tableName);
                } else if (TableAttributes.COLUMN_COUNT_KEY.toString().equals(aName)) {
                	int colCount = a.getIntValue();
                	TableAttributes.setColumnCount(sset, (short) colCount);
                } else if (TableAttributes.COLUMN_SPANS_KEY.toString().equals(aName)) {
                	String spans = a.getValue();
                	TableAttributes.setColumnSpans(sset, spans);      
                } else if ("rowType".equals(aName)) {
                	String rowType = a.getValue();
                	RowAttributes.setRowType(sset, rowType);
                } else if ("rowName".equals(aName)) {
                	String rowName = a.getValue();
                	RowAttributes.setRowName(sset, rowName);
                } else if (TableAttributes.BORDER_KEY.toString().equals(aName)) {
                	String b = a.getValue();
                	TableAttributes.setBorder(sset, b);
                } else if (PageNumberAttributes.AFTER_STR_KEY.toString().equals(aName)) {
                	String val = a.getValue();
                	PageNumberAttributes.setAfterString(sset, val);
                } else if (PageNumberAttributes.COLOR_KEY.toString().equals(aName)) {
                	// The page-number colour and size are parsed with Integer.parseInt. A
                	// NumberFormatException is not one of the caught types, so it ends the whole
                	// method.
                	int color = Integer.parseInt(a.getValue());
                	PageNumberAttributes.setColor(sset, new Color(color));
                } else if (PageNumberAttributes.FONT_FACE_KEY.toString().equals(aName)) {
                	String val = a.getValue();
                	PageNumberAttributes.setFontFace(sset, val);
                } else if (PageNumberAttributes.FONT_BOLD_KEY.toString().equals(aName)) {
                	// Boolean.valueOf gives true only for "true", ignoring case, and false for
                	// anything else. The getBooleanValue branches throw instead on text they do
                	// not recognise.
                	boolean val = Boolean.valueOf(a.getValue()).booleanValue();
                	PageNumberAttributes.setFontBold(sset, val);
                } else if (PageNumberAttributes.FONT_ITALIC_KEY.toString().equals(aName)) {
                	boolean val = Boolean.valueOf(a.getValue()).booleanValue();
                	PageNumberAttributes.setFontItalic(sset, val);
                } else if (PageNumberAttributes.FONT_UNDERLINE_KEY.toString().equals(aName)) {
                	boolean val = Boolean.valueOf(a.getValue()).booleanValue();
                	PageNumberAttributes.setFontUnderline(sset, val);
                } else if (PageNumberAttributes.FONT_SIZE_KEY.toString().equals(aName)) {
                	int val = Integer.parseInt(a.getValue());
                	PageNumberAttributes.setFontSize(sset, val);
                } else if (PageNumberAttributes.FORE_STR_KEY.toString().equals(aName)) {
                	String val = a.getValue();
                	PageNumberAttributes.setForeString(sset, val);
                } else if (PageNumberAttributes.SEPARATOR_KEY.toString().equals(aName)) {
                	String val = a.getValue();
                	PageNumberAttributes.setSeparator(sset, val);
                } else if (PageNumberAttributes.SPEC_KEY.toString().equals(aName)) {
                	int val = Integer.parseInt(a.getValue());
                	PageNumberAttributes.setSpec(sset, new Flags32(val));
                } else if (DocumentAttributes.EXTERNAL.toString().equals(aName)) {
                	boolean val = a.getBooleanValue();
                	DocumentAttributes.setExternal(sset, val);
                } else if (DocumentAttributes.DESCRIPTION.toString().equals(aName)) {
                	String val = a.getValue();
                	DocumentAttributes.setDescription(sset, val);
                } else {
                	// Names with no matching branch only produce a warning; the value is dropped.
                	ErrorLogger.logWarning("Unhandled attribute: " + aName + "=" + a.getValue() + " of element type " + e.getName());
                }
    		} catch (DataConversionException ex) {
    			ex.printStackTrace();
    			EditorLogger.getLogger().error(ex.getMessage());
    		} catch (IOException ioe) {
    			ioe.printStackTrace();
    			ErrorLogger.logError(ioe);
			}
    	}
    	
    	return sset;
    }

    

    /**
     * Builds a SAXBuilder with external general and parameter entities turned off, and parses
     * through DomParserFactory. Any exception is logged, printed and rethrown as an
     * EditorTextException carrying its message.
     */
    protected static Element readRoot(InputStream input) throws EditorTextException, Template {
        SAXBuilder builder = null;
        builder = new SAXBuilder();
        // external entities are not resolved
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    	Document dom;
		try {
			dom = DomParserFactory.parse(builder, input);
		} catch (Exception e) {
			EditorLogger.getLogger().error(e.getMessage());
			e.printStackTrace();
			throw new EditorTextException(e.getMessage()) {};
		}
    	Element root = dom.getRootElement();
    	return root;
    }
    

    /**
     * Adds styles in three passes: "default" first, then "hvl-default", then all others, each pass
     * in document order. A style whose resolve name points to a different style is deferred to the
     * end. Because of this, parents that are root styles exist before their children are added.
     */
    protected static StyleContext buildStyles(Element stylesElement) {
        StyleContext styleContext = new StyleContext();
        List styles = stylesElement.getChildren();
        
        Iterator itr = styles.listIterator();
        List left = new ArrayList(5);
        
        while (itr.hasNext()) {
            Element style = (Element) itr.next();
            String styleName = style.getAttributeValue(StyleConstants.NameAttribute.toString());
            
            if (!"default".equals(styleName)) {
            	continue;
            }
            
            String resolveName = style.getAttributeValue(StyleConstants.ResolveAttribute.toString());
            
            // A style with no resolve name, or one that resolves to its own name, is a root style.
            // For example, name "body" with resolve " body " trims to the same name and is added
            // without a parent.
            if (resolveName == null || resolveName.trim().equals(styleName.trim())) {
                Style s = styleContext.addStyle(styleName, null);
                AttributeSet sattrs = buildAttributes(style, styleContext);
                s.addAttributes(sattrs);
            } else {
                left.add(style);
            }
            
        }
        
        // add HVL default style...
        itr = styles.listIterator();
        while (itr.hasNext()) {
        	Element style = (Element) itr.next();
        	String styleName = style.getAttributeValue(StyleConstants.NameAttribute.toString());
            
            if (!"hvl-default".equals(styleName)) {
            	continue;
            }
            
            String resolveName = style.getAttributeValue(StyleConstants.ResolveAttribute.toString());
            
            if (resolveName == null || resolveName.trim().equals(styleName.trim())) {
                Style s = styleContext.addStyle(styleName, null);
                AttributeSet sattrs = buildAttributes(style, styleContext);
                s.addAttributes(sattrs);
            } else {
                left.add(style);
            }
        	
        }
        
        // add the rest..
        itr = styles.listIterator();
        while (itr.hasNext()) {
        	Element style = (Element) itr.next();
        	String styleName = style.getAttributeValue(StyleConstants.NameAttribute.toString());
        	
        	if ("hvl-default".equals(styleName) || "default".equals(styleName)) {
        		continue;
        	}
        	
        	String resolveName = style.getAttributeValue(StyleConstants.ResolveAttribute.toString());
        	
        	if (resolveName == null || resolveName.trim().equals(styleName.trim())) {
        		Style s = styleContext.addStyle(styleName, null);
        		AttributeSet sattrs = buildAttributes(style, styleContext);
        		s.addAttributes(sattrs);
        	} else {
        		left.add(style);
        	}
        }
        
        // Deferred styles are added in the order they were collected. A parent that is itself
        // deferred is found only if it was added earlier in this loop; otherwise getStyle yields
        // null and the style gets no parent.
        for (int i = 0; i < left.size(); i++) {
        	Element style = (Element) left.get(i);
        	String name = style.getAttributeValue(StyleConstants.NameAttribute.toString());
        	String resolve = style.getAttributeValue(StyleConstants.ResolveAttribute.toString());
        	Style resolveStyle = styleContext.getStyle(resolve);
        	Style s = styleContext.addStyle(name, resolveStyle);
        	AttributeSet sattrs = buildAttributes(style, styleContext);
        	s.addAttributes(sattrs);
        }
        
        return styleContext;
    }

    
	/**
	 * The four margins and the orientation are required: a missing one fails with a
	 * NullPointerException. The media type attribute is used if present. Otherwise
	 * PaperSizes.closestSize picks an index from the page width and height.
	 */
	public static PageSetup readPageFormat(Element pageFormat) throws DataConversionException {
    	
    	double leftMargin = pageFormat.getAttribute(PageFormatKeys.LEFT_MARGIN.toString()).getDoubleValue();
    	double rightMargin = pageFormat.getAttribute(PageFormatKeys.RIGHT_MARGIN.toString()).getDoubleValue();
    	double topMargin = pageFormat.getAttribute(PageFormatKeys.TOP_MARGIN.toString()).getDoubleValue();
    	double bottomMargin = pageFormat.getAttribute(PageFormatKeys.BOTTOM_MARGIN.toString()).getDoubleValue();
    	int orientation = pageFormat.getAttribute(PageFormatKeys.ORIENTATION.toString()).getIntValue();
    	
    	int mt;
    	if (pageFormat.getAttribute(PageFormatKeys.MEDIA_TYPE.toString()) != null) {
    		mt = pageFormat.getAttribute(PageFormatKeys.MEDIA_TYPE.toString()).getIntValue();
    	} else {
    		double width = pageFormat.getAttribute(PageFormatKeys.PAGE_WIDTH.toString()).getDoubleValue();
        	double height = pageFormat.getAttribute(PageFormatKeys.PAGE_HEIGHT.toString()).getDoubleValue();
        	mt = PaperSizes.closestSize(width, height);
    	}
    	
    	// An index that PaperSizes rejects is logged and replaced by the index of
    	// PaperSizes.defaultSize.
    	if (new PaperSizes().isValidIndex(mt) == false) {
    		EditorLogger.getLogger().error("Undefined media type...");
    		EditorLogger.getLogger().info("Media type is setting to default : " + PaperSizes.defaultSize.toString());
    		mt = new PaperSizes().indexOf(PaperSizes.defaultSize);
    	}
    	
    	Attribute atHeaderFOffset = pageFormat.getAttribute("headerFOffset");
    	Attribute atFooterFOffset = pageFormat.getAttribute("footerFOffset");
    	
    	// The header and footer offsets are optional and are applied only after the setup has been
    	// created from the margins, orientation and media type.
    	PageSetup ps = PageUtils.createPageSetupWithOrientation(leftMargin, rightMargin, topMargin, bottomMargin, orientation, mt);
    	
    	if (atHeaderFOffset != null)
    		ps.setHeaderMargin(atHeaderFOffset.getDoubleValue());	
    	if (atFooterFOffset != null)
    		ps.setFooterMargin(atFooterFOffset.getDoubleValue());
    	
    	return ps;
    }
    
    
    /**
     * The start offset is read from the attribute named by DocumentEx.styleNameKey. If that
     * attribute is missing, getAttribute gives null and a NullPointerException follows.
     */
    protected static int getStartOffset(Element e) throws DataConversionException {
        return e.getAttribute(DocumentEx.styleNameKey).getIntValue();
    }
    
    /**
     * The length is read from the attribute named by DocumentEx.kindKey, with the same failure
     * when that attribute is missing.
     */
    protected static int getLength(Element e) throws DataConversionException {
        return e.getAttribute(DocumentEx.kindKey).getIntValue();
    }
    
    /**
     * Depends on textSource, which only parse assigns.
     */
    protected String getText(int startOffset, int length) {
        return textSource.substring(startOffset, length);
    }
    

    /**
     * Command-line entry point: parses the file named by the first argument and discards the
     * result, printing any exception.
     */
    public static void main(String[] args) {
        
        try {
            parse(new FileInputStream(args[0]), 0);
        } catch (Template t) {
            t.printStackTrace();
        } catch (EditorTextException pe) {
            pe.printStackTrace();
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        }
    }

    
    /**
     * Builds a new root carrying the old root's attributes. It walks the top-level children in
     * order and keeps a current run. Each next child is merged into the run when both are text
     * elements, their non-range attributes agree, and their ranges touch; otherwise the run is
     * emitted and the child starts a new one. For example, content(offset 0, length 5) followed by
     * space(offset 5, length 1) becomes content(offset 0, length 6). Nested elements are not
     * examined. The loop works from a copy of the child list, taken before
     * DomParserFactory.finish(root) is called.
     */
    public static Element normalize(Element root) throws DataConversionException {
    	Element newRoot = new Element(root.getName());
    	copyAttributes(root, newRoot);
    	
    	List children = root.getChildren();
    	children = Utils.copyList(children);
    	
    	int len = children.size();
    	Element current = null;
    	DomParserFactory.finish(root);

    	for (int i = 0; i < len; i++) {
    		Element c = (Element) children.get(i);
    		
    		if (current == null) {
    			current = c;
    		} else if (canMerge(current, c) && canMergeRanges(current, c)) {
    			current = mergeRanges(current, c);
    		} else {
    			newRoot.addContent(current);
    			current = c;
    		}
    	}
    	
    	// Emits the last run; an empty child list leaves the new root without children.
    	if (current != null) {
    		newRoot.addContent(current);
    	}
    	
    	return newRoot;
    }
    
    /**
     * Copies attributes as plain name and value strings. An attribute already present on the
     * target under the same name is overwritten.
     */
    public static void copyAttributes(Element from, Element to) {
    	List av = from.getAttributes();
    	int size = av.size();
    	for (int i = 0; i < size; i++) {
    		Attribute a = (Attribute) av.get(i);
    		to.setAttribute(a.getName(), a.getValue());
    	}
    }
    
    /**
     * Two ranges touch when either one ends exactly where the other starts. For example, a at
     * offset 10 with length 4 and b at offset 14 with length 3 match, because 10 + 4 = 14.
     * Overlapping or gapped ranges, or any missing attribute, give false.
     */
    protected static boolean canMergeRanges(Element a, Element b) throws DataConversionException {
    	Attribute off1 = a.getAttribute(DocumentEx.styleNameKey);
    	Attribute len1 = a.getAttribute(DocumentEx.kindKey);
    	Attribute off2 = b.getAttribute(DocumentEx.styleNameKey);
    	Attribute len2 = b.getAttribute(DocumentEx.kindKey);
    	
    	if (off1 == null || off2 == null || len1 == null || len2 == null) {
    		return false;
    	} else if (off1.getIntValue() + len1.getIntValue() == off2.getIntValue() || off2.getIntValue() + len2.getIntValue() == off1.getIntValue()) {
    		return true;
    	}
    	
    	return false;
    }
    
    /**
     * Requires two text element names, and attributes that match in both directions once the range
     * attributes are ignored. Together the two calls mean both elements carry the same set of
     * other attribute names, with equal values.
     */
    protected static boolean canMerge(Element a, Element b) {
    	if (!isTextPair(a.getName(), b.getName())) {
    		return false;
    	}
    	
    	List av = a.getAttributes();
    	List bv = b.getAttributes();
    	
    	if (av != null && bv != null) {
    		if (attributesMatch(a, b, POSITION_ATTRIBUTES) && attributesMatch(b, a, POSITION_ATTRIBUTES)) {
    			return true;
    		} else {
    			return false;
    		}
    	} else if (av == null && bv == null) {
    		return true;
    	}
    	
    	return false;
    }
    
    /**
     * One-way check: every attribute of a, apart from the names in explicitBreaks, must exist on b
     * with an identical string value. So "1" and "01" differ, and extra attributes on b are not
     * noticed.
     */
    public static boolean attributesMatch(Element a, Element b, Set explicitBreaks) {
    	List av = a.getAttributes();
    	int size = av.size();
    	for (int i = 0; i < size; i++) {
    		Attribute aa = (Attribute) av.get(i);
    		if (explicitBreaks.contains(aa.getName())) {
    			continue;
    		}
    		
    		Attribute bb = b.getAttribute(aa.getName());
    		if (bb != null && aa.getValue().equals(bb.getValue())) {
    			// pass
    		} else {
    			return false;
    		}
    	}
    	
    	return true;
    }
    
    protected static boolean isTextPair(String first, String second) {
    	if (TEXT_ELEMENT_NAMES.contains(first) && TEXT_ELEMENT_NAMES.contains(second)) {
    		return true;
    	}
    	
    	return false;
    }
    
    /**
     * Gives "content" when a is a text element, else null. normalize merges only text pairs, so it
     * never reaches the null case.
     */
    protected static String mergedName(Element a, Element b) {
    	if (TEXT_ELEMENT_NAMES.contains(a.getName())) {
    		return "content";
    	}
    	
    	return null;
    }
	
	/**
	 * Creates a "content" element with a's attributes and then rewrites the range. The new offset
	 * is the smaller of the two offsets and the new length is the sum of both lengths. For
	 * example, a at offset 14 with length 3 and b at offset 10 with length 4 give offset 10 and
	 * length 7. Child content of either element is not copied.
	 */
	protected static Element mergeRanges(Element a, Element b) throws DataConversionException {
		
		Element c = new Element(mergedName(a, b));

		// The value -1 stands for an offset that could not be read from a.
		int min = -1;
		int len = 0;
		
		Attribute off1 = a.getAttribute(DocumentEx.styleNameKey);
		Attribute len1 = a.getAttribute(DocumentEx.kindKey);
		Attribute off2 = b.getAttribute(DocumentEx.styleNameKey);
		Attribute len2 = b.getAttribute(DocumentEx.kindKey);
		
		if (off1 != null) {
			min = off1.getIntValue();
			if (off2 != null) {
				min = Math.min(min, off2.getIntValue());
			}
		}
		
		if (len1 != null) {
			len += len1.getIntValue();
		}
		
		if (len2 != null) {
			len += len2.getIntValue();
		}
		
		copyAttributes(a, c);
    	
    	if (min > -1 || len > -1) {
    		c.removeAttribute(DocumentEx.styleNameKey);
    		c.removeAttribute(DocumentEx.kindKey);
    		c.setAttribute(DocumentEx.styleNameKey, new StringBuffer().append(min).toString());
    		c.setAttribute(DocumentEx.kindKey, new StringBuffer().append(len).toString());
    	}
    	
    	return c;
    }
}
