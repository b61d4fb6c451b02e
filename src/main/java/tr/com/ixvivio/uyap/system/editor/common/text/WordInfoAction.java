/*
 * Shows a dialog that describes the formatting of the current selection as an HTML table. perform
 * normalizes the selection and gets the elements it covers from the document. buildSelectionReport
 * then adds, for each element, rows for its text runs (text, character styles, font size and
 * family) followed by rows for its paragraph. Lengths are converted from points to centimetres and
 * written with a comma as the decimal separator. For numbered paragraphs, computeListNumber finds
 * the item's position among same-level siblings, and formatNumbering turns that count into a label
 * through formatNumberLabel. Without an editor pane or a selection, nothing is shown.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.lowagie.text.factories.RomanNumberFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.HtmlMessagePane;
import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ListItemView;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class WordInfoAction extends EditorAction {

	public WordInfoAction() {
		super("selection-word-info");
		putValue(SHORT_DESCRIPTION, "Kelime Özellikleri");
		putValue(LONG_DESCRIPTION,
				"Seçilen alanın yazı ve stil özelliklerini gösterir.");
		putValue(SMALL_ICON, Utils.loadIcon("/resources/selectionword24px.png"));
		putValue(LARGE_ICON_KEY,
				Utils.loadIcon("/resources/selectionword32px.png"));
		putValue(ACCELERATOR_KEY,
				KeyStroke.getKeyStroke(KeyEvent.VK_F1, InputEvent.ALT_DOWN_MASK));
	}

	/**
	 * Builds the report and shows it in a modal, always-on-top option dialog inside a 350x450
	 * scroll pane; it returns only after the dialog is closed.
	 */
	@Override
	public void perform(ActionEvent ev) {
		EditorPane pane = this.getEditorPane(ev);
		if (pane == null)
			return;
		// The caret is cast to HeaderFooterCaret, and its hasSelection decides whether any dialog
		// appears at all.
		HeaderFooterCaret c = (HeaderFooterCaret) pane.getCaret();
		if (c.hasSelection()) {
			// Start and length are made independent of the selection's direction; e.g. start 40
			// and end 25 give start 25 and length 15, which getElementsInRange receives as a start
			// and a length, not an end.
			int length = Math.abs(pane.getSelectionStart() - pane.getSelectionEnd());
			int start = pane.getSelectionStart() > pane.getSelectionEnd() ? pane
					.getSelectionEnd() : pane.getSelectionStart();
			List<Element> l = ((DocumentEx) pane.getDocument()).getElementsInRange(start,
					length);

			StringBuffer text = this.buildSelectionReport(pane, l);
			
			JScrollPane scp = new JScrollPane(new HtmlMessagePane(text.toString()));
			scp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			scp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

			scp.setPreferredSize(new Dimension(350, 450));
			// The task is queued before the dialog opens; setVisible on the modal dialog blocks
			// this method, so the task runs from the dialog's event loop rather than before it.
			SwingUtilities.invokeLater(new WordInfoScrollTask(this, scp));

			JOptionPane op = new JOptionPane(scp);
			// Every JButton found in the option pane's component tree at this point is made
			// non-focusable.
			setFocus(op);
			
			JDialog dlg = op.createDialog(null, "Kelime Özellikleri");
			dlg.setAlwaysOnTop(true);
			dlg.setVisible(true);
		}
	}
	
	/**
	 * Walks the component tree depth-first: buttons are marked non-focusable and not searched
	 * further, other containers are recursed into, and plain components are left alone.
	 */
	private static void setFocus(Component c) {
	     if(c instanceof JButton) {
	       c.setFocusable(false);
	     }
	     else if(c instanceof Container) {
	       Component[] children = ((Container)c).getComponents();
	       for (Component cc : children) {
	         setFocus(cc);
	       }
	     }
	   }

	/**
	 * Each element's range is clamped to the selection before its runs are described; e.g. a
	 * selection of 20–40 and an element of 10–50 give 20–40, while an element of 15–25 gives
	 * 20–25.
	 */
	private StringBuffer buildSelectionReport(EditorPane pane, List<Element> l) {
		StringBuffer text = new StringBuffer();
		text.append("<table>");

		appendRow(text, "Seçilen Ana Metin:", pane.getSelectedText());

		int selStart = 0;
		int selEnd = 0;
		for (Element e : l) {
			if (e.getStartOffset() < pane.getSelectionStart())
				selStart = pane.getSelectionStart();
			else
				selStart = e.getStartOffset();

			if (e.getEndOffset() > pane.getSelectionEnd())
				selEnd = pane.getSelectionEnd();
			else
				selEnd = e.getEndOffset();

			// The run rows for an element always come before its paragraph rows, so the table
			// alternates run blocks and paragraph blocks, one pair per element.
			this.appendRunInfo(pane, e, text, selStart, selEnd);
			this.appendParagraphInfo(text, e, pane);
		}
		text.append("</table>");
		return text;
	}

	/**
	 * Attribute lengths in points are divided by the constant below (points per centimetre) to
	 * display centimetres; e.g. a left indent of 56.69 pt shows as about 2 cm.
	 */
	private void appendParagraphInfo(StringBuffer text, Element e, EditorPane pane) {
		// santimetre başına punto
		final float MAGIC_NUMBER = 28.346457f;

		boolean isBookmarked = ParagraphAttributes.hasBookmark(e.getAttributes());
		boolean isBullet = ParagraphAttributes.isBulleted(e.getAttributes());
		boolean isNumber = ParagraphAttributes.isNumbered(e.getAttributes());

		// getTabSet yields null when the paragraph has no tab stops, and then no tab row is
		// written.
		TabSet ts = StyleConstants.getTabSet(e.getAttributes());

		float lineSpace = StyleConstants.getLineSpacing(e.getAttributes());
		float spaceAbove = StyleConstants.getSpaceAbove(e.getAttributes())
				/ MAGIC_NUMBER;
		float spaceBelow = StyleConstants.getSpaceBelow(e.getAttributes())
				/ MAGIC_NUMBER;
		float firstIndent = StyleConstants.getFirstLineIndent(e.getAttributes())
				/ MAGIC_NUMBER;
		float hangingIndent = ParagraphAttributes.getHangingIndent(e.getAttributes())
				/ MAGIC_NUMBER;
		float leftIndent = StyleConstants.getLeftIndent(e.getAttributes())
				/ MAGIC_NUMBER;
		float rightIndent = StyleConstants.getRightIndent(e.getAttributes())
				/ MAGIC_NUMBER;
		int alignment = StyleConstants.getAlignment(e.getAttributes());


		if (ts != null) {			
			StringBuffer mTstr = new StringBuffer();
			// Tab positions are joined with "-" and use a comma decimal; e.g. stops at 70.866 pt
			// and 141.73 pt become roughly "2,5-5,0".
			for (int iIndex = 0; iIndex < ts.getTabCount(); iIndex++) {				
				mTstr.append(String.valueOf(ts.getTab(iIndex).getPosition() / MAGIC_NUMBER)
						.replace('.', ','));
				if (iIndex < ts.getTabCount() - 1) {
					mTstr.append("-");
				}				
			}
			appendRow(text, "Tab Durakları:", mTstr.toString());
		}

		if (isBookmarked)
			appendRow(text, "Yer İmi:", "Var");

		if (isBullet) {
			appendRow(text, "Madde İşareti:", "Var");
		}

		if (isNumber) {
			appendRow(text, "Nuramalı Liste:", this.formatNumbering(this
					.computeListNumber(e, pane), e.getAttributes()));
		}

		// The line-spacing row appears only for a positive value; anything above 5 is shown as 5
		// without changing the document.
		if (lineSpace > 0) {
			if (lineSpace > 5)
				lineSpace = 5; // satır aralığı 5 ile sınırlanır
			appendRow(
					text,
					"Satır Aralığı:",
					String.valueOf(lineSpace).replace('.', ','));
		}
		// Each spacing and indent row is written only when positive, so zero and negative values
		// are omitted from the report.
		if (spaceAbove > 0)
			appendRow(text, "Üstten:", EditorConstants.turkishNumberFormat.format(spaceAbove));
		if (spaceBelow > 0)
			appendRow(text, "Alttan:", EditorConstants.turkishNumberFormat.format(spaceBelow));
		if (firstIndent > 0)
			appendRow(text, "İlk Satır:", EditorConstants.turkishNumberFormat.format(firstIndent));
		if (hangingIndent > 0)
			appendRow(text, "Asılı:", EditorConstants.turkishNumberFormat.format(hangingIndent));
		if (leftIndent > 0)
			appendRow(text, "Soldan:", EditorConstants.turkishNumberFormat.format(leftIndent));
		if (rightIndent > 0)
			appendRow(text, "Sağdan:", EditorConstants.turkishNumberFormat.format(rightIndent));

		// Any alignment other than center, right or justified, including a left alignment, is
		// reported as left.
		String align = null;
		if (alignment == StyleConstants.ALIGN_CENTER) {
			align = "Ortaya";
		}
		else if (alignment == StyleConstants.ALIGN_RIGHT) {
			align = "Sağa";
		}
		else if (alignment == StyleConstants.ALIGN_JUSTIFIED) {
			align = "İki Yana";
		}
		else
			align = "Sola";

		appendRow(text, "Hizalı:", align);
	}

	/**
	 * Returns the paragraph's number within its list, or 0 when its view is not in the registry
	 * for its list id. The index of the element's view is found first, and the walk then goes
	 * backwards from that index to the start. The walk stops at the first view with a lower style
	 * index, which marks the enclosing parent item, and skips deeper views. Each view at the same
	 * style index adds getListLevel()+1 when that is non-negative, and 1 otherwise. Example with
	 * style indices [1,2,2,1,2], all levels negative: the target at index 2 counts indices 2 and
	 * 1, then stops at 0, giving 2.
	 */
	private int computeListNumber(Element e, EditorPane pane) {
		long listId = ParagraphAttributes.getListId(e.getAttributes());
		List<View> list = pane.getListRegistry().getItems(listId);

		int styleIndex = ParagraphAttributes.getLevel(e.getAttributes());
		int current = 0;
		int listNumber = 0;
		int i = 0;
		boolean found = false;

		for (View v : list) {
			if (v.getElement() == e) {
				found = true;
				break;
			}
			i++;
		}
		if (found) {
			ListItemView v = null;
			// A stored level of 0 is compared as level 1, matching the same rule in
			// formatNumbering.
			if (styleIndex == 0)
				styleIndex = 1;

			for (int j = i; j >= 0; j--) {
				// Every registry entry reached by the walk is cast to ListItemView, so the
				// registry for a list id must hold only such views.
				v = (ListItemView) list.get(j);
				current = v.getStyleIndex();
				if (current < styleIndex)
					break;
				if (current == styleIndex) {
					if (v.getListLevel() >= 0) {
						listNumber += v.getListLevel() + 1;
					}
					else {
						listNumber++;
					}
				}

			}
		}

		return listNumber;
	}

	/**
	 * Describes each styled run in start..end; whitespace-only runs are skipped and produce no
	 * rows.
	 */
	private void appendRunInfo(EditorPane pane, Element e, StringBuffer text, int start,
			int end) {
		StyledString rl = new StyledString(pane.getSelectedText());
		rl.addRuns(pane.getStyledDocument(), start, end);
		for (int iIndex = 0; iIndex < rl.getRanges().size(); iIndex++) {
			// The logical style is read at the run's own start, so a run can have a different
			// fallback style from its neighbours.
			Style logicalStyle = pane.getStyledDocument().getLogicalStyle(
					((TableLocation) rl.getRanges().get(iIndex)).getStart());
			String runText = null;
			try {
				runText = pane.getDocument().getText(
						((TableLocation) rl.getRanges().get(iIndex)).getStart(),
						((TableLocation) rl.getRanges().get(iIndex)).getLength());
				if (runText.trim().length() == 0)
					continue;
			}
			catch (BadLocationException e1) {
				ErrorLogger.logError(e1);
			}
			appendRow(text, ">Parça:", runText);
			AttributeSet attrs = (AttributeSet) rl.getAttributeSets().get(iIndex);
			if (StyleConstants.isBold(attrs))
				appendRow(text, ">>Kalın:", "Evet");
			if (StyleConstants.isItalic(attrs))
				appendRow(text, ">>İtalik:", "Evet");
			if (StyleConstants.isUnderline(attrs))
				appendRow(text, ">>Altı Çizgili:", "Evet");
			if (StyleConstants.isStrikeThrough(attrs))
				appendRow(text, ">>Ortadan Çizgili:", "Evet");
			if (StyleConstants.isSubscript(attrs))
				appendRow(text, ">>Alt İndis:", "Evet");
			if (StyleConstants.isSuperscript(attrs))
				appendRow(text, ">>Üst İndis:", "Evet");

			// Font size is looked up in three steps: the run's own attributes, then the logical
			// style, then StyleConstants.getFontSize on the element's attributes, which always
			// yields a value; the font family below uses the same order.
			Integer fontsize = (Integer) attrs.getAttribute(StyleConstants.FontSize);
			if (fontsize == null && logicalStyle != null)
				fontsize = (Integer) logicalStyle.getAttribute(StyleConstants.FontSize);
			if (fontsize == null)
				fontsize = StyleConstants.getFontSize(e.getAttributes());

			appendRow(text, ">>Punto:", fontsize.toString());

			String fontfamily = (String) attrs.getAttribute(StyleConstants.FontFamily);
			if (fontfamily == null && logicalStyle != null)
				fontfamily = (String) logicalStyle
						.getAttribute(StyleConstants.FontFamily);
			if (fontfamily == null)
				fontfamily = StyleConstants.getFontFamily(e.getAttributes());

			appendRow(text, ">>Yazı Tipi:", fontfamily);
		}
	}

	/**
	 * Appends one two-cell row; key and value are written into the HTML exactly as given.
	 */
	private void appendRow(StringBuffer text, String key, String value) {
		text.append("<tr>").append("<td>").append(key).append("</td>").append("<td>")
				.append(value).append("</td>").append("</tr>");
	}

	/**
	 * Paragrafın liste seviyesine göre numaralandırma etiketini üretir.
	 */
	private String formatNumbering(int number, AttributeSet attrs) {
		// A stored level of 0 means level 1. An explicit per-level type (levels 1–6) wins over
		// numberType. Above level 6 with no such type, only NUMBER_TYPE_NUMBER_DOT_3 still
		// produces a label; every other case returns "".
		int listLevel = ParagraphAttributes.getLevel(attrs);
		if (listLevel == 0)
			listLevel = 1;

		String format = null;
		switch (listLevel) {
			case 1:
				format = ParagraphAttributes.getLevel1Type(attrs);
				break;
			case 2:
				format = ParagraphAttributes.getLevel2Type(attrs);
				break;
			case 3:
				format = ParagraphAttributes.getLevel3Type(attrs);
				break;
			case 4:
				format = ParagraphAttributes.getLevel4Type(attrs);
				break;
			case 5:
				format = ParagraphAttributes.getLevel5Type(attrs);
				break;
			case 6:
				format = ParagraphAttributes.getLevel6Type(attrs);
				break;
		}

		String numberTypeString = "";
		if (format != null) {
			numberTypeString = this.formatNumberLabel(format, number);
		}
		else {
			String numberType = ParagraphAttributes.getNumberType(attrs);
			// A paragraph with no number type is handled as NUMBER_TYPE_NUMBER_TRE, i.e. "number-"
			// at level 1.
			if (numberType == null)
				numberType = "NUMBER_TYPE_NUMBER_TRE";

			// For single-style types, level 1 uses the stored type itself and deeper levels use a
			// fixed sequence; e.g. NUMBER_TYPE_ROMAN_BIG_DOT at level 3 is still shown with
			// NUMBER_TYPE_ROMAN_SMALL_DOT.
			if (numberType.equals("NUMBER_TYPE_NUMBER_DOT")
					|| numberType
							.equals("NUMBER_TYPE_NUMBER_TRE")
					|| numberType
							.equals("NUMBER_TYPE_NUMBER_PARANTHESE")
					|| numberType
							.equals("NUMBER_TYPE_NUMBER_D_PARANTHESE")
					|| numberType
							.equals("NUMBER_TYPE_CHAR_SMALL_DOT")
					|| numberType
							.equals("NUMBER_TYPE_CHAR_SMALL_TRE")
					|| numberType
							.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE")
					|| numberType
							.equals("NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE")
					|| numberType
							.equals("NUMBER_TYPE_ROMAN_SMALL_DOT")
					|| numberType
							.equals("NUMBER_TYPE_ROMAN_SMALL_TRE")
					|| numberType
							.equals("NUMBER_TYPE_ROMAN_SMALL_PARANTHESE")
					|| numberType
							.equals("NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE")
					|| numberType
							.equals("NUMBER_TYPE_CHAR_BIG_DOT")
					|| numberType
							.equals("NUMBER_TYPE_CHAR_BIG_TRE")
					|| numberType
							.equals("NUMBER_TYPE_CHAR_BIG_PARANTHESE")
					|| numberType
							.equals("NUMBER_TYPE_CHAR_BIG_D_PARANTHESE")
					|| numberType
							.equals("NUMBER_TYPE_ROMAN_BIG_DOT")
					|| numberType
							.equals("NUMBER_TYPE_ROMAN_BIG_TRE")
					|| numberType
							.equals("NUMBER_TYPE_ROMAN_BIG_PARANTHESE")
					|| numberType
							.equals("NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE")) {
				switch (listLevel) {
					case 1:
						numberTypeString = this.formatNumberLabel(numberType, number);
						break;
					case 2:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_CHAR_SMALL_DOT",
										number);
						break;
					case 3:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_ROMAN_SMALL_DOT",
										number);
						break;
					case 4:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_NUMBER_D_PARANTHESE",
										number);
						break;
					case 5:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE",
										number);
						break;
					case 6:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE",
										number);
						break;
				}
			}
			else if (numberType
					.equals("NUMBER_TYPE_NUMBER_DOT_2")) {
				// The _2 schemes give each of the six levels its own style; e.g. level 3 of
				// NUMBER_TYPE_NUMBER_DOT_2 with number 4 gives "4)".
				switch (listLevel) {
					case 1:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_NUMBER_DOT",
										number);
						break;
					case 2:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_CHAR_SMALL_DOT",
										number);
						break;
					case 3:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_NUMBER_PARANTHESE",
										number);
						break;
					case 4:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_CHAR_SMALL_PARANTHESE",
										number);
						break;
					case 5:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_NUMBER_D_PARANTHESE",
										number);
						break;
					case 6:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE",
										number);
						break;
				}
			}
			else if (numberType
					.equals("NUMBER_TYPE_NUMBER_PARANTHESE_2")) {
				switch (listLevel) {
					case 1:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_NUMBER_PARANTHESE",
										number);
						break;
					case 2:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_CHAR_SMALL_PARANTHESE",
										number);
						break;
					case 3:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_ROMAN_SMALL_PARANTHESE",
										number);
						break;
					case 4:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_NUMBER_DOT",
										number);
						break;
					case 5:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_CHAR_SMALL_DOT",
										number);
						break;
					case 6:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_ROMAN_SMALL_DOT",
										number);
						break;
				}
			}
			else if (numberType
					.equals("NUMBER_TYPE_CHAR_BIG_2")) {
				switch (listLevel) {
					case 1:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_CHAR_BIG_DOT",
										number);
						break;
					case 2:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_NUMBER_DOT",
										number);
						break;
					case 3:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_CHAR_SMALL_PARANTHESE",
										number);
						break;
					case 4:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_NUMBER_PARANTHESE",
										number);
						break;
					case 5:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE",
										number);
						break;
					case 6:
						numberTypeString = this
								.formatNumberLabel(
										"NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE",
										number);
						break;
				}
			}
			else if (numberType
					.equals("NUMBER_TYPE_NUMBER_DOT_3")) {
				// NUMBER_TYPE_NUMBER_DOT_3 uses the same label at every level, including levels
				// above 6.
				numberTypeString = this
						.formatNumberLabel(
								"NUMBER_TYPE_NUMBER_DOT_3", number);
			}
		}
		return numberTypeString;
	}

	/**
	 * Builds a label from a base and a suffix. The base is the decimal number, a letter from
	 * Utils.getLetterForIndex, an upper-case word from Utils.getUpperCaseWord, or a Roman numeral
	 * from RomanNumberFactory (lower case for SMALL). The suffix is "." for DOT and "-" for TRE,
	 * and ")" closes PARANTHESE; D_PARANTHESE wraps the base in "(" and ")". Example: 4 with
	 * NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE gives "(iv)".
	 */
	private String formatNumberLabel(String numberType, int number) {
		String numberTypeString = "";
		if (numberType.equals("NUMBER_TYPE_NUMBER_DOT")) {
			numberTypeString = String.valueOf(number).concat(".");
		}
		else if (numberType.equals("NUMBER_TYPE_NUMBER_TRE")) {
			numberTypeString = String.valueOf(number).concat("-");
		}
		else if (numberType
				.equals("NUMBER_TYPE_NUMBER_PARANTHESE")) {
			numberTypeString = String.valueOf(number).concat(")");
		}
		else if (numberType
				.equals("NUMBER_TYPE_NUMBER_D_PARANTHESE")) {
			numberTypeString = "(".concat(String.valueOf(number).concat(")"));
		}
		else if (numberType
				.equals("NUMBER_TYPE_CHAR_SMALL_DOT")) {
			numberTypeString = Utils.getLetterForIndex(number).concat(".");
		}
		else if (numberType
				.equals("NUMBER_TYPE_CHAR_SMALL_TRE")) {
			numberTypeString = Utils.getLetterForIndex(number).concat("-");
		}
		else if (numberType
				.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE")) {
			numberTypeString = Utils.getLetterForIndex(number).concat(")");
		}
		else if (numberType
				.equals("NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE")) {
			numberTypeString = "(".concat(Utils.getLetterForIndex(number).concat(")"));
		}
		else if (numberType
				.equals("NUMBER_TYPE_ROMAN_SMALL_DOT")) {
			numberTypeString = RomanNumberFactory.getString(number, true).concat(".");
		}
		else if (numberType
				.equals("NUMBER_TYPE_ROMAN_SMALL_TRE")) {
			numberTypeString = RomanNumberFactory.getString(number, true).concat("-");
		}
		else if (numberType
				.equals("NUMBER_TYPE_ROMAN_SMALL_PARANTHESE")) {
			numberTypeString = RomanNumberFactory.getString(number, true).concat(")");
		}
		else if (numberType
				.equals("NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE")) {
			numberTypeString = "(".concat(RomanNumberFactory.getString(number, true)
					.concat(")"));
		}
		else if (numberType.equals("NUMBER_TYPE_CHAR_BIG_DOT")) {
			numberTypeString = Utils.getUpperCaseWord(number).concat(".");
		}
		else if (numberType.equals("NUMBER_TYPE_CHAR_BIG_TRE")) {
			numberTypeString = Utils.getUpperCaseWord(number).concat("-");
		}
		else if (numberType
				.equals("NUMBER_TYPE_CHAR_BIG_PARANTHESE")) {
			numberTypeString = Utils.getUpperCaseWord(number).concat(")");
		}
		else if (numberType
				.equals("NUMBER_TYPE_CHAR_BIG_D_PARANTHESE")) {
			numberTypeString = "(".concat(Utils.getUpperCaseWord(number).concat(")"));
		}
		else if (numberType
				.equals("NUMBER_TYPE_ROMAN_BIG_DOT")) {
			numberTypeString = RomanNumberFactory.getString(number, false).concat(".");
		}
		else if (numberType
				.equals("NUMBER_TYPE_ROMAN_BIG_TRE")) {
			numberTypeString = RomanNumberFactory.getString(number, false).concat("-");
		}
		else if (numberType
				.equals("NUMBER_TYPE_ROMAN_BIG_PARANTHESE")) {
			numberTypeString = RomanNumberFactory.getString(number, false).concat(")");
		}
		else if (numberType
				.equals("NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE")) {
			numberTypeString = "(".concat(RomanNumberFactory.getString(number, false)
					.concat(")"));
		}
		else if (numberType.equals("NUMBER_TYPE_NUMBER_DOT_3")) {
			// Example: number 4 gives "...4.".
			numberTypeString = "...".concat(String.valueOf(number).concat("."));
		}
		else {
			// Any unrecognized type name falls back to the plain "number." form, e.g. "4.".
			numberTypeString = String.valueOf(number).concat(".");
		}

		return numberTypeString;
	}

}
