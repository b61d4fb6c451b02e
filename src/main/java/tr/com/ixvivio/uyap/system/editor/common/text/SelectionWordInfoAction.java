/*
 * Shows a message dialog describing the selected text and is bound to Alt+F1. performAction
 * requires a pane and a selection, normalizes the selection range and asks DocumentEx for the
 * elements that cover it. buildSelectionInfo writes an HTML table that starts with the whole
 * selected text. For each element it then adds the character runs (text, style flags, font size
 * and family) followed by the element's paragraph settings. The table is shown in an
 * HtmlMessagePane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;

import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.HtmlMessagePane;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Seçilen alanın kelime ve stil özelliklerini gösterir.
 *  
 */
public class SelectionWordInfoAction extends EditorAction {

	public SelectionWordInfoAction() {
		super("selection-word-info");
		putValue(
			Action.SHORT_DESCRIPTION,
			"Kelime Özellikleri");
		putValue(
			Action.LONG_DESCRIPTION,
			"Seçilen alanın yazı ve stil özelliklerini gösterir.");
		putValue(
			Action.SMALL_ICON,
			Utils.loadIcon("/resources/selectionword24px.png"));
		putValue(
			Action.LARGE_ICON_KEY,
			Utils.loadIcon("/resources/selectionword32px.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F1,InputEvent.ALT_DOWN_MASK));
	}

	@Override
	public void performAction(ActionEvent aActionEvent) {
		// If getEditorPane returns null, the action ends without a dialog.
		EditorPane editorTextPane = getEditorPane(aActionEvent);
		if (editorTextPane == null) {
			return;
		}
		// Without a selection the action stops here. The caret must be a HeaderFooterCaret, or
		// this cast fails.
		if (!((HeaderFooterCaret)editorTextPane.getCaret()).hasSelection()){
			return;
		}		
		// abs and the smaller end make the range independent of the order of the two ends, e.g.
		// start 20 and end 12 give length 8 from position 12.
		int textLength = Math.abs(editorTextPane.getSelectionStart() - editorTextPane.getSelectionEnd());
		int startPosition = (editorTextPane.getSelectionStart() > editorTextPane.getSelectionEnd() ? editorTextPane.getSelectionEnd() : editorTextPane.getSelectionStart());
		DocumentEx documentEx = (DocumentEx)editorTextPane.getDocument();

		// Elements are requested from the start position over the length of the selection.
		List elements = documentEx.getElements(startPosition, textLength);

		StringBuffer result = buildSelectionInfo(editorTextPane, elements);

		// With a null parent, JOptionPane uses its default frame.
		JOptionPane.showMessageDialog(null, new HtmlMessagePane(result.toString()), "",
			JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Returns the table as a StringBuffer whose first row holds the full selected text, before any
	 * per-element rows.
	 */
	private StringBuffer buildSelectionInfo(EditorPane editorTextPane, List elements) {
		StringBuffer result = new StringBuffer();
		result.append("<table>");
		result
			.append("<tr>")
			.append("<td>")
			.append("Seçilen Ana Metin:")
			.append("</td>")
			.append("<td>")
			.append(editorTextPane.getSelectedText())
			.append("</td>")
			.append("</tr>");
		
		int startIndex = 0; 
		int endIndex = 0;
		for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
			Element element = (Element) iterator.next();
			// Each element's range is clipped to the selection. With a selection of 10–30, an
			// element at 0–50 gives runs from 10 to 30, and an element at 25–40 gives 25 to 30.
			appendRunInfo(
				editorTextPane,
				element,
				result,
				(element.getStartOffset() < editorTextPane.getSelectionStart() ? editorTextPane.getSelectionStart() : element.getStartOffset()),
				(element.getEndOffset() > editorTextPane.getSelectionEnd() ? editorTextPane.getSelectionEnd() : element.getEndOffset()));
				// Paragraph rows follow each element's run rows, so with several elements the two
				// kinds of rows alternate.
				appendParagraphInfo(result, element);
		}
		result.append("</table>");
		return result;
	}

	private void appendParagraphInfo(StringBuffer result, Element element) {
		// Lengths read from the attributes are divided by this factor for display, e.g. 56.692914
		// becomes 2.0. Line spacing and alignment are not divided.
		final float ptVal = 28.346457F;

		boolean hasBookMark = ParagraphAttributes.hasBookmark(element.getAttributes());
		TabSet tabSet = StyleConstants.getTabSet(element.getAttributes());
		float lineSpace = StyleConstants.getLineSpacing(element.getAttributes());
		float spaceAbove = StyleConstants.getSpaceAbove(element.getAttributes()) / ptVal;
		float spaceBelow = StyleConstants.getSpaceBelow(element.getAttributes()) / ptVal;
		float firstLineIndent =
			StyleConstants.getFirstLineIndent(element.getAttributes()) / ptVal;
		float hangingIndent = ParagraphAttributes.getHangingIndent(element.getAttributes()) / ptVal;
		float leftIndent = StyleConstants.getLeftIndent(element.getAttributes()) / ptVal;
		float rightIndent = StyleConstants.getRightIndent(element.getAttributes()) / ptVal;
		int textAlign = StyleConstants.getAlignment(element.getAttributes());
		
		if (tabSet != null) {
			result
				.append("<tr>")
				.append("<td>")
				.append("Tab Durakları:")
				.append("</td>")
				.append("<td>");
			// Tab positions are divided as well, the decimal point becomes a comma and the values
			// are joined with "-". For example, tabs at 28.346457 and 56.692914 show as "1,0-2,0".
			for (int i = 0; i < tabSet.getTabCount(); i++) {
				result.append(String.valueOf((tabSet.getTab(i).getPosition() / ptVal)).replace('.',','));
				if (i < (tabSet.getTabCount() -1)){
					result.append("-");
				}
			}
			result.append("</td>").append("</tr>");
			
		}
		
		// The bookmark row shows "Var" only when ParagraphAttributes.hasBookmark is true for the
		// element.
		if (hasBookMark){
			result
				.append("<tr>")
				.append("<td>")
				.append("Yer İmi:")
				.append("</td>")
				.append("<td>")
				.append("Var")
				.append("</td>")
				.append("</tr>");
		}
		
		String value;

		
		// Zero or negative spacing writes no row. Values above 5 are shown as 5, and a value of
		// 1.5 shows as "1,5".
		if (lineSpace > 0) {
			if (lineSpace > 5.0f) {
				lineSpace = 5.0f;
			}
			value = String.valueOf(lineSpace).replace('.',',');			
			result
				.append("<tr>")
				.append("<td>")
				.append("Satır Aralığı:")
				.append("</td>")
				.append("<td>")
				.append(value)
				.append("</td>")
				.append("</tr>");
		}
		
		// This row and the measurement rows after it appear only for positive values, formatted
		// with EditorConstants.turkishNumberFormat.
		if (spaceAbove > 0) {
				result
				.append("<tr>")
				.append("<td>")
				.append("Üstten:")
				.append("</td>")
				.append("<td>")
				.append(
				EditorConstants.turkishNumberFormat.format(spaceAbove))
						.append("</td>")
				.append("</tr>");
		}
		if (spaceBelow > 0) {
		result
				.append("<tr>")
				.append("<td>")
				.append("Alttan:")
				.append("</td>")
				.append("<td>")
				.append(
				EditorConstants.turkishNumberFormat.format(spaceBelow))
						.append("</td>")
				.append("</tr>");
		}	if (firstLineIndent > 0) {
		result
				.append("<tr>")
				.append("<td>")
				.append("İlk Satır:")
				.append("</td>")
				.append("<td>")
				.append(
				EditorConstants.turkishNumberFormat.format(firstLineIndent))
						.append("</td>")
				.append("</tr>");
		}
		if (hangingIndent > 0) {
		result
				.append("<tr>")
				.append("<td>")
				.append("Asılı:")
				.append("</td>")
				.append("<td>")
				.append(
				EditorConstants.turkishNumberFormat.format(hangingIndent))
						.append("</td>")
				.append("</tr>");
		}
		
		if (leftIndent > 0) {
		result
				.append("<tr>")
				.append("<td>")
				.append("Soldan:")
				.append("</td>")
				.append("<td>")
				.append(
				EditorConstants.turkishNumberFormat.format(leftIndent))
						.append("</td>")
				.append("</tr>");
		}
		
		if (rightIndent > 0) {
		result
				.append("<tr>")
				.append("<td>")
				.append("Sağdan:")
				.append("</td>")
				.append("<td>")
				.append(
				EditorConstants.turkishNumberFormat.format(rightIndent))
						.append("</td>")
				.append("</tr>");
		}
		// The label cell is always written, but a value cell is added only for left, center, right
		// or justified alignment. Any other value leaves the row with a single cell.
		result.append("<tr>")
	    .append("<td>")
	    .append("Hizalı:")
	    .append("</td>")
	    ;
		
		if (textAlign == StyleConstants.ALIGN_LEFT){
			result.append("<td>")
		    .append("Sola")
		    .append("</td>");

		} else if (textAlign == StyleConstants.ALIGN_CENTER){
			result.append("<td>")
		    .append("Ortaya")
		    .append("</td>");
		} else if (textAlign == StyleConstants.ALIGN_RIGHT){
			result.append("<td>")
		    .append("Sağa")
		    .append("</td>");
		}else if (textAlign == StyleConstants.ALIGN_JUSTIFIED){
			result.append("<td>")
		    .append("İki Yana")
		    .append("</td>");
		}
		
		result.append("</tr>");
	}

	private void appendRunInfo(EditorPane editorTextPane, Element element, StringBuffer result, int start, int end) {
		// The collector is given the whole selected text, then the runs from start to end.
		// getRanges and getAttributeSets are read with the same index, so entry i of both
		// describes one run.
		StyledString runCollector = new StyledString(editorTextPane.getSelectedText());
		runCollector.addRuns(editorTextPane.getStyledDocument(), start, end);

		for (int i = 0; i < runCollector.getRanges().size(); i++) {
			// The logical style at the run's start is the fallback for font size and family when
			// the run does not set them.
			Style logicalStyle = editorTextPane.getStyledDocument().getLogicalStyle(((TableLocation)runCollector.getRanges().get(i)).getStart());

			String text = null;
			try {
				text = editorTextPane.getDocument().getText(((TableLocation)runCollector.getRanges().get(i)).getStart(), ((TableLocation)runCollector.getRanges().get(i)).getLength());
				// A run that is only whitespace is skipped together with all of its rows.
				if (text.trim().length() == 0) {
					continue;
				}
			} catch (BadLocationException e) {
				// On a bad location, the error is logged and text stays null. The row is still
				// written, and StringBuffer appends the null as "null".
				ErrorLogger.logError(e);
			}
			result
				.append("<tr>")
				.append("<td>")
				.append("Parça:")
				.append("</td>")
				.append("<td>")
				.append(text)
				.append("</td>")
				.append("</tr>");
			
			// For each run the rows come in a fixed order: the text, then whichever of the six
			// style flags apply, then size and family, which are always written.
			AttributeSet attributeSet = (AttributeSet) runCollector.getAttributeSets().get(i);
			// A style row appears only when the attribute is present and set to true.
			if (StyleConstants.isBold(attributeSet)) {
			
			result
				.append("<tr>")
				.append("<td>")
				.append("Kalın:")
				.append("</td>")
				.append("<td>")
				.append("Evet")
				.append("</td>")
				.append("</tr>");
			}

			if (StyleConstants.isItalic(attributeSet)) {
			
			result
				.append("<tr>")
				.append("<td>")
				.append("İtalik:")
				.append("</td>")
				.append("<td>")
				.append("Evet")
				.append("</td>")
				.append("</tr>");
			}
			if (StyleConstants.isUnderline(attributeSet)) {
			
			result
				.append("<tr>")
				.append("<td>")
				.append("Altı Çizgili:")
				.append("</td>")
				.append("<td>")
				.append("Evet")
				.append("</td>")
				.append("</tr>");
			}
			
			if (StyleConstants.isStrikeThrough(attributeSet)) {
			
			result
				.append("<tr>")
				.append("<td>")
				.append("Ortadan Çizgili:")
				.append("</td>")
				.append("<td>")
				.append("Evet")
				.append("</td>")
				.append("</tr>");
			}
			
			if (StyleConstants.isSubscript(attributeSet)) {
				
			result
				.append("<tr>")
				.append("<td>")
				.append("Alt İndis:")
				.append("</td>")
				.append("<td>")
				.append("Evet")
				.append("</td>")
				.append("</tr>");
			}
			if (StyleConstants.isSuperscript(attributeSet)) {
				
				result
					.append("<tr>")
					.append("<td>")
					.append("Üst İndis:")
					.append("</td>")
					.append("<td>")
					.append("Evet")
					.append("</td>")
					.append("</tr>");
				}
			
				// The size comes from the run, else from the logical style, else from the element
				// through StyleConstants.getFontSize, which returns 12 when no size is set.
				Integer fontSize = (Integer) attributeSet.getAttribute(StyleConstants.FontSize);
				if (fontSize ==null & logicalStyle != null) {
					fontSize = (Integer) logicalStyle.getAttribute(
					StyleConstants.FontSize);
				
				} if (fontSize ==null){
					fontSize = StyleConstants.getFontSize(element.getAttributes());
				}
			result
				.append("<tr>")
				.append("<td>")
				.append("Punto:")
				.append("</td>")
				.append("<td>")
				.append(fontSize)
				.append("</td>")
				.append("</tr>");
	
			// The family follows the same order, and StyleConstants.getFontFamily returns
			// "Monospaced" when no family is set.
			String fontFamily = (String)attributeSet.getAttribute( StyleConstants.FontFamily) ;
			if (fontFamily ==null & logicalStyle != null) {
				fontFamily = (String)logicalStyle.getAttribute( StyleConstants.FontFamily);
			}
			
			if (fontFamily == null ){
				fontFamily = StyleConstants.getFontFamily(element.getAttributes());				
			}
			
			result
				.append("<tr>")
				.append("<td>")
				.append("Yazı Tipi:")
				.append("</td>")
				.append("<td>")
				.append(fontFamily)
				.append("</td>")
				.append("</tr>");
		
		}
	}
}
