/*
 * Lowers the left indent of the paragraphs in every selected range, one range at a time. For each
 * range it picks one of three modes: step down a list level, shift a list run left, or reduce a
 * plain paragraph's indent. Each range builds its own ordered map from paragraph element to the
 * new attributes. The maps of all ranges that pass their checks are handed together to the
 * document's applyAttributes with the caret. A rejected range is skipped while the others still
 * apply, and any exception is only logged.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class DecreaseIndentAction extends WPTextAction
{
	public DecreaseIndentAction()
	{
		super("decrease-leftIndent");
		putValue(SHORT_DESCRIPTION, "Girinti Azalt");
		putValue(LONG_DESCRIPTION, "Sol paragraf girintisini azaltır.");
		putValue(SMALL_ICON, EditorActions.loadIcon("/resources/decreaseIndent.png"));
		putValue(ACTION_COMMAND_KEY, "13");
	}

	@Override
	public void doAction(ActionEvent e)
	{
		decreaseLeftIndent(getTextPane(e));
	}

	public static void decreaseLeftIndent(EditorPane2 pane)
	{
		DocumentEx doc = (DocumentEx) pane.getDocument();
		EditorCaret caret = (EditorCaret) pane.getCaret();
		// getSortedIndexes returns two parallel arrays with one entry per selected range, so
		// ps0[i] and ps1[i] are the start and end offsets of range i.
		Pair<int[], int[]> rbs = caret.getSortedIndexes();
		int[] ps0 = rbs.First;
		int[] ps1 = rbs.Second;
		int len = ps0.length;
		try
		{

			// The page format is only used as a guard here; without that document property the
			// method returns before anything changes.
			PageFormat pfs = (PageFormat) pane.getDocument().getProperty(DocumentEx.PAGE_FORMAT);
			if (pfs == null)
			{
				return;
			}
			List<Map<Element, AttributeSet>> mtl = new ArrayList<Map<Element, AttributeSet>>();
			boolean result = true;
			for (int i = 0; i < len; ++i)
			{
				result = true;
				Map<Element, AttributeSet> mtm = new LinkedHashMap<Element, AttributeSet>();
				int p0 = ps0[i];
				int p1 = ps1[i];
				Element el = doc.getParagraphElement(p0);
				AttributeSet as = el.getAttributes();
				// Plain paragraphs step by 36 points and nested list paragraphs by 25; both sides
				// of the isBullet test below give the same 25.
				float amount = 36;
				boolean isl = false;
				if (StyleAttributes.isList(as))
				{
					Element et = doc.previousParagraph(el);
					if (et != null)
					{
						isl = StyleAttributes.isList(et.getAttributes());
					}
					// A list paragraph counts as nested when the previous paragraph is also a list
					// paragraph, or when its own level is above 1 (level 0 is read as 1), so a
					// level 3 item with no list before it is still nested.
					if (!isl)
					{
						int lvl = StyleAttributes.getListLevel(as);
						if (lvl == 0)
						{
							lvl = 1;
						}
						isl = (lvl != 1);
					}
					if (isl)
					{
						if (StyleAttributes.isBullet(as))
						{
							amount = (float) (25);
						}
						else
						{
							amount = 25;
						}
						Element e2 = el;
						// If any paragraph up to the range end is not a list paragraph, the range
						// falls back to the plain 36 point step.
						while (e2 != null && e2.getStartOffset() <= p1)
						{
							if (!StyleAttributes.isList(e2.getAttributes()))
							{
								isl = false;
								amount = 36;
								break;
							}
							e2 = doc.getNextParagraphElement(e2);
						}
					}
				}
				float ind = 0f;
				float cind = 0;
				float sind = 0;
				if (isl)
				{
					Element e2 = el;
					while (e2 != null && e2.getStartOffset() <= p1)
					{
						as = e2.getAttributes();
						ind = StyleConstants.getLeftIndent(as);
						cind = StyleConstants.getFirstLineIndent(as);
						sind = StyleAttributes.getMargin(as);
						// The indent, first-line indent and margin together must cover the step,
						// e.g. 20 + 0 + 0 - 25 = -5 rejects the whole range instead of clamping
						// it.
						if ((ind + cind + sind - amount) < 0)
						{
							result = false;
							break;
						}
						int lvl = StyleAttributes.getListLevel(as);
						if (lvl == 0)
						{
							lvl = 1;
						}
						// A level 1 item cannot go lower, so the whole range is dropped and none
						// of its paragraphs change.
						if (lvl == 1)
						{
							result = false;
							break;
						}
						SimpleAttributeSet mas = new SimpleAttributeSet();
						lvl--;
						StyleAttributes.setListLevel(mas, lvl);
						StyleConstants.setLeftIndent(mas, ind - amount);
						// The LinkedHashMap keeps paragraphs in document order, and it holds only
						// the changed keys so other paragraph attributes are left alone.
						mtm.put(e2, mas);
						e2 = doc.getNextParagraphElement(e2);
					}
				}
				else if (StyleAttributes.isList(as))
				{
					//Decrease all indices and terminate
					Element e2 = el;
					// This loop ignores p1 and follows the list run past the selection end,
					// stopping at the first non-list paragraph.
					while (e2 != null)
					{
						as = e2.getAttributes();
						if (!StyleAttributes.isList(as))
						{
							break;
						}
						ind = StyleConstants.getLeftIndent(as);
						cind = StyleConstants.getFirstLineIndent(as);
						sind = StyleAttributes.getMargin(as);
						if ((ind + cind + sind - amount) < 0)
						{
							result = false;
							break;
						}
						SimpleAttributeSet mas = new SimpleAttributeSet();
						StyleConstants.setLeftIndent(mas, ind - amount);
						mtm.put(e2, mas);
						e2 = doc.getNextParagraphElement(e2);
					}
					// Any paragraphs still inside the selection after the list run are shifted by
					// the same amount.
					if (result && e2 != null && e2.getStartOffset() <= p1)
					{
						//Decrease indices till an error
						while ((e2 != null) && (e2.getStartOffset() <= p1))
						{
							as = e2.getAttributes();
							ind = StyleConstants.getLeftIndent(as);
							cind = StyleConstants.getFirstLineIndent(as);
							sind = StyleAttributes.getMargin(as);
							if ((ind + cind + sind - amount) < 0)
							{
								result = false;
								break;
							}
							SimpleAttributeSet mas = new SimpleAttributeSet();
							StyleConstants.setLeftIndent(mas, ind - amount);
							mtm.put(e2, mas);
							e2 = doc.getNextParagraphElement(e2);
						}
					}
				}
				else
				{
					//Dealing with a normal paragraph
					Element e2 = el;
					while (e2 != null && e2.getStartOffset() <= p1)
					{
						as = e2.getAttributes();
						ind = StyleConstants.getLeftIndent(as);
						cind = StyleConstants.getFirstLineIndent(as);
						sind = StyleAttributes.getMargin(as);
						// Plain paragraphs clamp at zero instead of failing: indent 20 with a step
						// of 36 becomes 0, and indent 50 becomes 14.
						if ((ind + cind + sind - amount) < 0)
						{
							ind = 0;
						}
						else
						{
							ind -= amount;
						}
						SimpleAttributeSet mas = new SimpleAttributeSet();
						StyleConstants.setLeftIndent(mas, ind);
						mtm.put(e2, mas);
						e2 = doc.getNextParagraphElement(e2);
					}
				}
				// result is reset to true at the start of each range, so only that range's map is
				// dropped when it fails.
				if (result)
				{
					mtl.add(mtm);
				}
			}
			// When every range was rejected, nothing is applied or repainted, but focus still
			// returns to the pane.
			if (!mtl.isEmpty())
			{
				doc.applyAttributes(caret, mtl);
				pane.repaint();
			}
			pane.requestFocus();
		}
		catch (Exception pfe)
		{
			ErrorLogger.log(pfe);
		}

	}
}
