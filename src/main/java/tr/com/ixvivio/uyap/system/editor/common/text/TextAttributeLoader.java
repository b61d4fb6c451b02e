/*
 * Turns JDOM elements into Swing text attributes: one method builds a character attribute set, one
 * builds a paragraph attribute set, and one builds a page setup and stores it on the document.
 * Both attribute converters walk the element's attributes in order, match each name against known
 * keys, and copy the parsed value into a new SimpleAttributeSet. Names that match no key are
 * ignored. A value that cannot be converted is logged and skipped, so the remaining attributes
 * still load. Checked exceptions from image reading or page parsing leave through rethrowUnchecked
 * without being declared.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeHelper;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttribute;
import tr.com.ixvivio.uyap.system.swing.wp.model.ObjectAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.editor.common.parser.PageFormatKeys;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Holds only static converters and no state, so each call builds a new attribute set.
 */
public class TextAttributeLoader {

	/**
	 * Elemanın özniteliklerinden karakter özniteliklerini oluşturur.
	 * @param character
	 * @return
	 */
	public static AttributeSet toCharacterAttributes(Element character)
	{
		try
		{
		//@formatter:off
		int foregroundColor = 0;
		int backgroundColor = 0;
		int width = 0;
		int height = 0;
		int size = 1;
		
		AttributeSet previousAttrs = new SimpleAttributeSet();
		Iterator tl1 = null;
		MutableAttributeSet newAttrs = new SimpleAttributeSet();
		for(tl1 = character.getAttributes().listIterator(); tl1.hasNext();)
		{
		// This inner try covers a single attribute, so a DataConversionException (for example a
		// non-numeric foreground) drops only that attribute and the loop moves on to the next one.
		try
		{
			Attribute oneAttr = (Attribute)tl1.next();
			// The name is interned because most branches compare it with ==, which matches only
			// when the key's toString() yields the same string instance; the width, height and
			// Bold branches use equals instead.
			String key = oneAttr.getName().intern();
			if(key == StyleConstants.FontConstants.Foreground.toString())
			{
				foregroundColor = oneAttr.getIntValue();
				// The integer is a packed RGB value, and Color(int) ignores the top 8 bits and
				// makes an opaque color, so 16711680 (0xFF0000) gives red.
				StyleConstants.setForeground(newAttrs, new Color(foregroundColor));
			} else
			if(key == StyleConstants.FontConstants.Background.toString())
			{
				backgroundColor = oneAttr.getIntValue();
				StyleConstants.setBackground(newAttrs, new Color(backgroundColor));
			} else
			if("width".toString().equals(key))
			{
				width = oneAttr.getIntValue();
				AttributeUtils.setWidth(newAttrs, width);
			} else
			if("height".toString().equals(key))
			{
				height = oneAttr.getIntValue();
				AttributeUtils.setHeight(newAttrs, height);
			} else
			if(key == StyleConstants.FontConstants.FontSize.toString())
			{
				size = oneAttr.getIntValue();
				StyleConstants.setFontSize(newAttrs, size);
			} else
			if(key == StyleConstants.FontConstants.FontFamily.toString())
			{
				String s = oneAttr.getValue();
				StyleConstants.setFontFamily(newAttrs, s);
			} else
			if(key == AttributeKeys.LOCKED_KEY.toString())
			{
				boolean lockedControl = oneAttr.getBooleanValue();
				AttributeUtils.setLocked(newAttrs, lockedControl);
			} else
			if(key == StyleConstants.FontConstants.Italic.toString())
			{
				boolean italic = oneAttr.getBooleanValue();
				StyleConstants.setItalic(newAttrs, italic);
			} else
			if(key == StyleConstants.FontConstants.Subscript.toString())
			{
				boolean subscript = oneAttr.getBooleanValue();
				StyleConstants.setSubscript(newAttrs, subscript);
			} else
			if(key == StyleConstants.FontConstants.Superscript.toString())
			{
				boolean superscript = oneAttr.getBooleanValue();
				StyleConstants.setSuperscript(newAttrs, superscript);
			} else
			if(key == StyleConstants.FontConstants.StrikeThrough.toString())
			{
				boolean strikeThrough = oneAttr.getBooleanValue();
				StyleConstants.setStrikeThrough(newAttrs, strikeThrough);
			} else
			if(key.equals(StyleConstants.FontConstants.Bold.toString()))
			{
				boolean bold = oneAttr.getBooleanValue();
				StyleConstants.setBold(newAttrs, bold);
			} else
			if(key == StyleConstants.FontConstants.Underline.toString())
			{
				boolean underline = oneAttr.getBooleanValue();
				StyleConstants.setUnderline(newAttrs, underline);
			} else
			if(key == AttributeKeys.IMAGE_KEY.toString())
			{
				String imageData = oneAttr.getValue();
				// The value is Base64 text. ImageIO.read returns null when no installed reader
				// recognises the bytes. An IOException here skips the DataConversionException
				// catch and is rethrown by the outer catch, so the whole element fails.
				byte imageBytes[] = Base64Codec.decode(imageData);
				
				BufferedImage imageData_ = ImageIO.read(new ByteArrayInputStream(imageBytes));
				
				AttributeUtils.setImage(newAttrs, imageData_);
				
				// The $ename entry marks the run as an image; the barcode and background-image
				// branches overwrite the same key. If an element carries several of these, the one
				// that comes last in attribute order wins.
				newAttrs.addAttribute("$ename", "image");
			} else
			if(key == AttributeHelper.NO_TEXT.toString())
			{
				String noText = oneAttr.getValue();
				AttributeHelper.setNoText(newAttrs, noText);
			} else
			if(key == AttributeHelper.BYTE_COUNT.toString())
			{
				int byteCount = oneAttr.getIntValue();
				// Narrowing to short wraps any value outside -32768..32767; for example 40000 is
				// stored as -25536.
				AttributeHelper.setByteCount(newAttrs, (short)byteCount);
			} else
			if(key == AttributeHelper.BOLD_RELATIVE.toString())
			{
				boolean boldRelative = oneAttr.getBooleanValue();
				AttributeHelper.setBoldRelative(newAttrs, boldRelative);
			} else
			if(key == AttributeHelper.UNDERLINE_RELATIVE.toString())
			{
				boolean underlineRelative = oneAttr.getBooleanValue();
				AttributeHelper.setUnderlineRelative(newAttrs, underlineRelative);
			} else
			if(key == AttributeHelper.AS_DATA.toString())
			{
				String asData = oneAttr.getValue();
				AttributeHelper.setAsData(newAttrs, asData);
			} else
			if(key == AttributeHelper.CODE.toString())
			{
				String code = oneAttr.getValue();
				AttributeHelper.setCode(newAttrs, code);
			} else
			if(key == AttributeHelper.LOCKED_PASSWORD.toString()) {
				boolean lockedPassword = oneAttr.getBooleanValue();
				AttributeHelper.setLockedPassword(newAttrs, lockedPassword);
			} else if (key == AttributeKeys.BARCODE_KEY.toString()) {
				String barcodeValue = oneAttr.getValue();
				AttributeUtils.setBarcode(newAttrs, barcodeValue);
				newAttrs.addAttribute("$ename", "barcode");
			} else if (key == AttributeKeys.BACKGROUND_IMAGE_KEY.toString()) {
				String bgImageValue = oneAttr.getValue();
				AttributeUtils.setBackgroundImage(newAttrs, bgImageValue);
				newAttrs.addAttribute("$ename", "bgImage");
			} else if (key == ObjectAttributes.FONT_COLOR.toString()) {
				String fontColorText = oneAttr.getValue();
				// Unlike Foreground and Background, these colors are passed on as the raw
				// attribute text without being parsed here.
				ObjectAttributes.setFontColor(newAttrs, fontColorText);
			} else if (key == ObjectAttributes.THUMB_FONT_COLOR.toString()) {
				String thumbFontColorText = oneAttr.getValue();
				ObjectAttributes.setThumbFontColor(newAttrs, thumbFontColorText);
			} else if (key == ObjectAttributes.THUMB_BORDER_COLOR.toString()) {
				String thumbBorderColorText = oneAttr.getValue();
				ObjectAttributes.setThumbBorderColor(newAttrs, thumbBorderColorText);
			} else if (key == ObjectAttributes.HEADER_BORDER_BACK_COLOR.toString()) {
				String headerBorderBackColorText = oneAttr.getValue();
				ObjectAttributes.setHeaderBorderBackColor(newAttrs, headerBorderBackColorText);
			} else if (key == ObjectAttributes.HEADER_BACK_COLOR.toString()) {
				String headerBackColorText = oneAttr.getValue();
				ObjectAttributes.setHeaderBackColor(newAttrs, headerBackColorText);
			}
		}
		catch(DataConversionException e)
		{
			// Logged with the stack trace at error level; the paragraph converter logs only the
			// message at info level.
			EditorLogger.getLogger().error(e.getMessage(),e);
		}
		}
		// An element with no recognised attributes yields an empty set, not null.
		return newAttrs;
	//@formatter:on
		}
		catch(Throwable undeclared)
		{
			// denetlenen istisnalar (ör. ImageIO.read) bildirilmeden yeniden fırlatılır
			throw rethrowUnchecked(undeclared);
		}
	}
	
	/**
	 * Elemanın özniteliklerinden paragraf özniteliklerini oluşturur.
	 * @param newElement
	 * @param _document
	 */
	public static AttributeSet toParagraphAttributes(Element newElement,final StyledDocument _document)
	{
		AttributeSet previousAttrs = new SimpleAttributeSet();
		Iterator tl1 = newElement.getAttributes().listIterator();
		MutableAttributeSet newAttrs = new SimpleAttributeSet();
		for(tl1 = newElement.getAttributes().listIterator(); tl1.hasNext();)
		{
			Attribute oneAttr = (Attribute)tl1.next();
			String key = oneAttr.getName().intern();
			// Only DataConversionException is caught, and only for this attribute. A
			// NumberFormatException or ArrayIndexOutOfBoundsException from the tab-set parsing
			// below is not caught and propagates out of the method, because the method has no
			// outer catch.
			try
			{
				if(key == StyleConstants.ParagraphConstants.ResolveAttribute.toString())
				{
					String resolveAttr = oneAttr.getValue();
					// The style is looked up by name in the given document, so it must be
					// registered there before the paragraph is loaded; with DefaultStyledDocument
					// an unknown name gives null, and that null is set as the resolve parent.
					Style s=_document.getStyle(resolveAttr);
					newAttrs.setResolveParent(s);
				} else
				if(key == StyleConstants.ParagraphConstants.Alignment.toString())
				{
					int textAlignment = oneAttr.getIntValue();
					// The integer is a StyleConstants alignment code, for example 1 for
					// ALIGN_CENTER.
					StyleConstants.setAlignment(newAttrs, textAlignment);
				} else
				if(key == StyleConstants.ParagraphConstants.SpaceAbove.toString())
				{
					float blockTopIntend = oneAttr.getFloatValue();
					StyleConstants.setSpaceAbove(newAttrs, blockTopIntend);
				} else
				if(key == StyleConstants.ParagraphConstants.SpaceBelow.toString())
				{
					float blockBottomIntend = oneAttr.getFloatValue();
					StyleConstants.setSpaceBelow(newAttrs, blockBottomIntend);
				} else
				if(key == StyleConstants.ParagraphConstants.LeftIndent.toString())
				{
					float startLeftIntend = oneAttr.getFloatValue();
					StyleConstants.setLeftIndent(newAttrs, startLeftIntend);
				} else
				if(key == StyleConstants.ParagraphConstants.LineSpacing.toString())
				{
					float lineSpace = oneAttr.getFloatValue();
					StyleConstants.setLineSpacing(newAttrs, lineSpace);
				} else
				if(key == StyleConstants.ParagraphConstants.RightIndent.toString())
				{
					float endRightIntend = oneAttr.getFloatValue();
					StyleConstants.setRightIndent(newAttrs, endRightIntend);
				} else
				if(key == StyleConstants.ParagraphConstants.FirstLineIndent.toString())
				{
					float firstLineIndent= oneAttr.getFloatValue();
					AttributeUtils.setFirstLineIndent(newAttrs, firstLineIndent);
				} 
				else
				if(key == DocumentAttribute.ARRAY_ROW_SPACE.toString())
				{
					float arrayRowSpaceValue = oneAttr.getFloatValue();
					AttributeHelper.setArrayRowSpace(newAttrs, arrayRowSpaceValue);
				} 
				else
				if(key == DocumentAttribute.BOLD_PARAGRAPH.toString())
				{
					
					boolean boldParagraph = oneAttr.getBooleanValue();
					AttributeHelper.setBoldParagraph(newAttrs, boldParagraph);
				} else
				if(key == DocumentAttribute.UNDERLINE_PARAGRAPH.toString())
				{
					
					boolean underlineParagraph = oneAttr.getBooleanValue();
					AttributeHelper.setUnderlineParagraph(newAttrs, underlineParagraph);
				} else
				if(key == DocumentAttribute.STYLE_NAME.toString())
				{
					
					String styleNameText = oneAttr.getValue();
					AttributeUtils.setStyleName(newAttrs, styleNameText);
				} else
				if(key == DocumentAttribute.STYLE_CODE.toString())
				{
					
					String styleCodeText = oneAttr.getValue();
					AttributeHelper.setStyleCode(newAttrs, styleCodeText);
				} else
				if(key == DocumentAttribute.TAB_INFO_1.toString())
				{
					
					String tabInfo1Text = oneAttr.getValue();
					AttributeHelper.setTabInfo1(newAttrs, tabInfo1Text);
				} else
				if(key == DocumentAttribute.TAB_INFO_2.toString())
				{
					
					String tabInfo2Text = oneAttr.getValue();
					AttributeHelper.setTabInfo2(newAttrs, tabInfo2Text);
				} else
				if(key == DocumentAttribute.TAB_INFO_3.toString())
				{
					
					String tabInfo3Text = oneAttr.getValue();
					AttributeHelper.setTabInfo3(newAttrs, tabInfo3Text);
				} else
				if(key == DocumentAttribute.TAB_INFO_4.toString())
				{
					
					String tabInfo4Text = oneAttr.getValue();
					AttributeHelper.setTabInfo4(newAttrs, tabInfo4Text);
				} else
				if(key == DocumentAttribute.TAB_INFO_5.toString())
				{
					
					String tabInfo5Text = oneAttr.getValue();
					AttributeHelper.setTabInfo5(newAttrs, tabInfo5Text);
				} else
				if(key == DocumentAttribute.TAB_INFO_6.toString())
				{
					
					String tabInfo6Text = oneAttr.getValue();
					AttributeHelper.setTabInfo6(newAttrs, tabInfo6Text);
				} else
				if(key == DocumentAttribute.ARRAY_COLUMN.toString())
				{
					
					int arrayColumn = oneAttr.getIntValue();
					AttributeHelper.setArrayColumn(newAttrs, arrayColumn);
				} else
				if(key == DocumentAttribute.ARRAY_ROW.toString())
				{
					
					int arrayRow = oneAttr.getIntValue();
					AttributeHelper.setArrayRow(newAttrs, arrayRow);
				} else
				if(key == DocumentAttribute.CONTROL_ID.toString())
				{
					
					long id_N = oneAttr.getLongValue();
					AttributeHelper.setControlId(newAttrs, id_N);
				}
				else
				if(key == DocumentAttribute.ORIENTATION.toString())
				{
					
					String orientation = oneAttr.getValue();
					AttributeHelper.setOrientation(newAttrs, orientation);
				} else
				if(key == AttributeKeys.LOCKED_KEY.toString())
				{
					
					boolean lockedParagraph = oneAttr.getBooleanValue();
					AttributeUtils.setLocked(newAttrs, lockedParagraph);
				} else
				if(key == DocumentAttribute.CONTENT.toString())
				{
					
					boolean content = oneAttr.getBooleanValue();
					AttributeHelper.setContent(newAttrs, content);
				} else
				if(key == StyleConstants.TabSet.toString())
				{
					// "konum:hizalama:dolgu" biçimindeki virgülle ayrılmış sekme durakları
					String tabSetText = oneAttr.getValue();
					// For example "72:0:0,144:1:0" yields TabStop(72, 0, 0) and TabStop(144, 1,
					// 0), which are left and right alignment with no leader. An empty value gives
					// an empty TabSet. An entry with fewer than three fields throws.
					StringTokenizer strokenizer=new StringTokenizer(tabSetText, ",");
					TabStop[] tabStops=null;
					List listTab=new LinkedList<TabStop>();
					while (strokenizer.hasMoreElements()) {
						String operand1=(String) strokenizer.nextElement();
						float position=Float.parseFloat(operand1.split(":")[0]) ;
						int alignment=Integer.parseInt(operand1.split(":")[1]);
						int leader=Integer.parseInt(operand1.split(":")[2]);
						
						listTab.add(new TabStop(position, alignment,leader));
					}
					// Passing a zero-length array makes toArray allocate a TabStop array of the
					// list's size, so the cast holds.
					tabStops=(TabStop[]) listTab.toArray(new TabStop[0]);
					TabSet ts=new TabSet(tabStops);
					StyleConstants.setTabSet(newAttrs, ts);
					
				} 
			}
			catch(DataConversionException e)
			{
				EditorLogger.getLogger().info(e.getMessage());
			}

		}
		// As with characters, the set may be empty but is never null.
		return newAttrs;
	}
	
	/**
	 * Sayfa ayarlarını uygular
	 * @param newElement
	 * @param defDoc
	 */
	public static void applyPageFormat(Element newElement, DefaultStyledDocument defDoc)
	{
		try
		{
		// getChild returns null when there is no pageFormat child, and getAttribute returns null
		// for a missing margin or media-type attribute. Either case throws a NullPointerException,
		// which the outer catch passes on to the caller.
		Element pageFormatElement =newElement.getChild("pageFormat");
		double topMargin=pageFormatElement.getAttribute(PageFormatKeys.TOP_MARGIN.toString()).getDoubleValue();
		double bottomMargin=pageFormatElement.getAttribute(PageFormatKeys.BOTTOM_MARGIN.toString()).getDoubleValue();
		double leftMargin=pageFormatElement.getAttribute(PageFormatKeys.LEFT_MARGIN.toString()).getDoubleValue();
		double rightMargin=pageFormatElement.getAttribute(PageFormatKeys.RIGHT_MARGIN.toString()).getDoubleValue();
		int paperTray=pageFormatElement.getAttribute(PageFormatKeys.MEDIA_TYPE.toString()).getIntValue();
		// Orientation stays 1 unless the element has an orientation attribute.
		int orientation=1;
		Attribute pageCountAtt=pageFormatElement.getAttribute(PageFormatKeys.ORIENTATION.toString());
		if(pageCountAtt!=null)
		{
			orientation=pageFormatElement.getAttribute(PageFormatKeys.ORIENTATION.toString()).getIntValue();
		}
		Attribute headerFOffsetElement =pageFormatElement.getAttribute("headerFOffset");
		Attribute footerFOffsetElement = pageFormatElement.getAttribute("footerFOffset");
		
		
		PageSetup pageFormat=tr.com.ixvivio.uyap.system.editor.common.text.PageSetup.createPageModelFromMedia(leftMargin, rightMargin, topMargin, bottomMargin, orientation, paperTray);
		// The offsets are applied after the model is built, so they replace the header and footer
		// margins that createPageModelFromMedia set.
		if(headerFOffsetElement!=null)
		{
			pageFormat.setHeaderMargin(headerFOffsetElement.getDoubleValue());
		}
		if(footerFOffsetElement!=null)
		{		
			pageFormat.setFooterMargin(footerFOffsetElement.getDoubleValue());
		}
		
		// Only a DocumentEx stores the result. For any other DefaultStyledDocument the page setup
		// is dropped, although malformed input still throws.
		if(defDoc instanceof DocumentEx)
		{
			((DocumentEx)defDoc).setProperty(DocumentEx.PAGE_FORMAT, pageFormat);
		}
		}
		catch(Throwable undeclared)
		{
			// Any failure, including a DataConversionException from a malformed number, reaches
			// the caller unchanged and undeclared.
			throw rethrowUnchecked(undeclared);
		}
	}

	/**
	 * The cast to T is unchecked and erased, and at the call sites T is inferred as
	 * RuntimeException, so a checked exception can be thrown without a throws clause. The
	 * RuntimeException return type is never produced; it lets callers write throw
	 * rethrowUnchecked(e) so the compiler sees the branch end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
