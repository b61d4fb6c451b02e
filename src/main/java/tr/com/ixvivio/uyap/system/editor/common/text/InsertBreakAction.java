/*
 * Handles the Enter key with list-aware behaviour, first in the JEditorPane from getEditor and
 * otherwise in the text component from getEditorPane. In the first path the input attributes lose
 * KEY_NAME before the break. With an empty selection inside a list paragraph, a caret in
 * mid-paragraph splits it and copies its attributes to the new paragraph. A caret at the paragraph
 * start instead moves the item out: level 1 leaves the list, and deeper levels go up one level
 * without inserting text. The second path inserts the break, then turns the bullet off if the
 * caret's paragraph was empty.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JEditorPane;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertBreakAction extends EditorAction
{
	public InsertBreakAction()
	{
		super("insert-break");
	}

	@Override
	public void performAction(ActionEvent e)
	{
		JEditorPane editor1 = getEditor(e);
		JTextComponent editor2 = getEditorPane(e);
		if (editor1 != null)
		{
			if (editor1.isEditable() && editor1.isEnabled())
			{
				StyledEditorKit kit = getStyledEditorKit(editor1);
				// savedAttributes is kept between calls as a scratch set, so it is emptied rather
				// than reallocated.
				if (savedAttributes != null)
				{
					savedAttributes.removeAttributes(savedAttributes);
				}
				else
				{
					savedAttributes = new SimpleAttributeSet();
				}
				// The input attributes pass through the scratch set and are written back without
				// KEY_NAME, so typed text after the break does not carry that attribute; the
				// scratch set is then cleared.
				savedAttributes.addAttributes(kit.getInputAttributes());

				MutableAttributeSet as = kit.getInputAttributes();
				as.removeAttributes(as);
				as.addAttributes(savedAttributes);
				as.removeAttribute(CharacterAttributes.KEY_NAME);

				savedAttributes.removeAttributes(savedAttributes);

				int start = editor1.getSelectionStart();
				int end = editor1.getSelectionEnd();
				DocumentEx doc = (DocumentEx) editor1.getDocument();
				Element el = doc.getParagraphElement(start);

				if (start == end)
				{
					try
					{
						if (StyleAttributes.isList(el.getAttributes()))
						{
							// The caret is mid-paragraph: after the newline, the old paragraph's
							// attributes, minus SOURCE_ATTRIBUTE, are applied at start + 1, which
							// is inside the new paragraph.
							if ((start != 0) && !doc.getText(start - 1, 1).equals("\n"))
							{
								editor1.replaceSelection("\n");
								SimpleAttributeSet sas = new SimpleAttributeSet(el.getAttributes());
								sas.removeAttribute(CharacterAttributes.SOURCE_ATTRIBUTE);
								doc.applyAttributes(start + 1, 0, sas, true);
							}
							else
							{
								int lvl = StyleAttributes.getListLevel(el.getAttributes());
								if (lvl == 0)
								{
									lvl = 1;
								}
								// The new indent is the current left indent minus 25 for both
								// bullets and numbers, clamped at zero, e.g. 60 becomes 35 and 20
								// becomes 0.
								float amount = StyleConstants.getLeftIndent(el.getAttributes())
										- (StyleAttributes.isBullet(el.getAttributes()) ? 25 : 25);
								if (amount < 0)
								{
									amount = 0;
								}
								// At level 1 the list attributes are stripped and the indent is
								// either set or removed before the newline is inserted, so the new
								// line is a plain paragraph.
								if (lvl == 1)
								{
									SimpleAttributeSet sas = new SimpleAttributeSet(el.getAttributes());
									StyleAttributes.removeListAttributes(sas);
									if (amount > 0)
									{
										StyleConstants.setLeftIndent(sas, amount);
									}
									else
									{
										sas.removeAttribute(StyleConstants.LeftIndent);
									}
									doc.applyAttributes(start, 0, sas, true);
									editor1.replaceSelection("\n");
								}
								else
								{
									// Deeper levels get only the lowered level, the new indent and
									// list index -1 merged in, and an empty replacement takes the
									// place of a newline.
									SimpleAttributeSet sas = new SimpleAttributeSet();
									StyleAttributes.setListLevel(sas, lvl - 1);
									StyleConstants.setLeftIndent(sas, amount);
									StyleAttributes.setListIndex(sas, -1);
									doc.applyAttributes(start, 0, sas, false);
									editor1.replaceSelection("");
									editor1.repaint();
								}
							}
						}
						else
						{
							// A non-list paragraph that carries PARAGRAPH_MARKER has its list
							// attributes removed before the break is inserted.
							if (el.getAttributes().getAttribute(CharacterAttributes.PARAGRAPH_MARKER) != null)
							{
								SimpleAttributeSet sas = new SimpleAttributeSet(el.getAttributes());
								StyleAttributes.removeListAttributes(sas);
								doc.applyAttributes(start, 0, sas, true);
							}
							editor1.replaceSelection("\n");
						}
					}
					catch (BadLocationException ble)
					{
						ErrorLogger.log(ble);
					}
				}
				else
				{
					// A non-empty selection is simply replaced by a newline, with no list
					// handling.
					editor1.replaceSelection("\n");
				}
				// The styled region is applied again after the edit, but only for EditorPane2.
				if (editor1 instanceof EditorPane2)
				{
					// The styled region is re-applied after the edit.
					StyledRegion atrv = ((EditorPane2) editor1).getStyledRegion();
					if (atrv != null)
					{
						atrv.applyStyle();
					}
				}
			}
			else
			{
				UIManager.getLookAndFeel().provideErrorFeedback(editor1);
			}
		}
		else
		{
			if (editor2 != null)
			{
				if (editor2.isEditable() && editor2.isEnabled())
				{
					DocumentEx document = (DocumentEx) editor2.getDocument();
					Element paragraph = document.getParagraphElement(editor2.getSelectionStart());
					int paraStart = paragraph.getStartOffset();
					int paraEnd = paragraph.getEndOffset();
					String str = null;

					try
					{
						// The caret paragraph's text is read before the break; if that read fails,
						// str stays null.
						str = editor2.getText(paraStart, paraEnd - paraStart);
					}
					catch (BadLocationException de)
					{
						ErrorLogger.log(de);
					}
					editor2.replaceSelection("\n");
					// A paragraph whose only text is "\n" was empty, so a bulleted one has its
					// bullet and number turned off and its indent set to 0 over its former range.
					if ((str.length() == 1) && str.equals("\n"))
					{
						if (StyleAttributes.isBullet(paragraph.getAttributes()))
						{
							AttributeSet attr = paragraph.getAttributes();
							SimpleAttributeSet pas = new SimpleAttributeSet(attr);
							StyleAttributes.setBullet(pas, false);
							StyleAttributes.setNumber(pas, false);
							StyleConstants.setLeftIndent(pas, 0);
							document.setParagraphAttributes(paraStart, paraEnd - paraStart, pas, true);
						}
					}
				}
				else
				{
					UIManager.getLookAndFeel().provideErrorFeedback(editor1);
				}
			}
		}

	}

	/**
	 * The scratch set is created on first use and reused by later presses on the same action
	 * instance.
	 */
	private SimpleAttributeSet savedAttributes;
}
