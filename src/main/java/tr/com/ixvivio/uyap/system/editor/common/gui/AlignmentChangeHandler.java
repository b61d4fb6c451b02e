/*
 * Keeps the ribbon's formatting toggles in step with the paragraph element passed in through a
 * ViewContext and with the paragraphs under the caret's selection. The alignment buttons, both in
 * the home bands and on the taskbar, are rewritten only when the element's alignment differs from
 * the cached lastAlignment. Each selected paragraph is then classed as a bullet or numbered list
 * to choose the list toggles. The bold, italic, underline, script and strike toggles and the style
 * combo follow the single element's attributes. Taskbar buttons are recognised by the type of
 * their action listeners rather than by reference.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.List;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.JCommandButton;

import tr.com.ixvivio.uyap.system.editor.common.text.BoldAction;
import tr.com.ixvivio.uyap.system.editor.common.text.CenterJustifyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ItalicAction;
import tr.com.ixvivio.uyap.system.editor.common.text.BothJustifyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.LeftJustifyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.RightJustifyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.UnderlineAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.ListAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * The only state kept between resolveIndex calls is the last alignment.
 */
class AlignmentChangeHandler implements ViewTypeListener
{
	/**
	 * Holds the alignment last written to the buttons. Because it starts at ALIGN_CENTER, a
	 * centered paragraph leaves the alignment buttons untouched until some other alignment has
	 * been seen.
	 */
	private int lastAlignment;
	/**
	 * The editor context through which the text pane, the ribbon, the home bands and the font bar
	 * are reached.
	 */
	final EditorContext owner;

	AlignmentChangeHandler(EditorContext editorContext)
	{
		owner = editorContext;
		lastAlignment = StyleConstants.ALIGN_CENTER;
	}

	/**
	 * Returns -1 when the caret gives no selection endpoints and 0 otherwise. The alignment
	 * buttons are updated before that -1 check; the character, list and style controls are updated
	 * only after it.
	 */
	@Override
	public int resolveIndex(ViewContext context)
	{
		// The pane is marked as updating while controls are switched, and the flag is cleared
		// again whenever the method returns or throws.
		owner.getTextPane().ignoreChanges = true;
		try
		{

		// The context's value must be an Element. Its attributes feed the alignment, the character
		// toggles and the style combo.
		Element element = (Element) context.getValue();
		AttributeSet attributes = element.getAttributes();

		// StyleConstants returns ALIGN_LEFT when no alignment attribute is set, so a paragraph
		// without one counts as left aligned here.
		if (StyleConstants.ParagraphConstants.getAlignment(attributes) != lastAlignment)
		{
			lastAlignment = StyleConstants.ParagraphConstants.getAlignment(attributes);
			// Each case selects one of the four home-band buttons and clears the other three, then
			// does the same for the matching taskbar buttons.
			switch (lastAlignment)
			{
				case StyleConstants.ALIGN_CENTER:
					owner.ribbonMenuBuilder.homeBands.alignCenterButton.getActionModel().setSelected(true);
					owner.ribbonMenuBuilder.homeBands.alignLeftButton.getActionModel().setSelected(false);
					owner.ribbonMenuBuilder.homeBands.alignRightButton.getActionModel().setSelected(false);
					owner.ribbonMenuBuilder.homeBands.alignJustifyButton.getActionModel().setSelected(false);
					// Only taskbar command buttons with more than one ActionListener are
					// inspected. A button carrying a justify action is selected or cleared by that
					// action's type, and if several listeners match, the last one in the array
					// decides.
					for (Component toolbarComponent : owner.getRibbon().getTaskbarComponents())
					{
						if (toolbarComponent instanceof JCommandButton)
						{
							JCommandButton commandButton = (JCommandButton) toolbarComponent;
							EventListener[] listeners = commandButton.getListeners(ActionListener.class);
							if (listeners.length > 1)
							{
								for (EventListener eventListener : listeners)
								{
									if (eventListener instanceof LeftJustifyAction)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof CenterJustifyAction)
									{
										commandButton.getActionModel().setSelected(true);
									}
									if (eventListener instanceof RightJustifyAction)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof BothJustifyAction)
									{
										commandButton.getActionModel().setSelected(false);
									}
								}
							}
						}
					}
					break;
				// Only this case guards the home-band calls. Any exception there is logged at info
				// level, and the taskbar buttons are still updated.
				case StyleConstants.ALIGN_LEFT:
					try
					{
						owner.ribbonMenuBuilder.homeBands.alignCenterButton.getActionModel().setSelected(false);
						owner.ribbonMenuBuilder.homeBands.alignLeftButton.getActionModel().setSelected(true);
						owner.ribbonMenuBuilder.homeBands.alignRightButton.getActionModel().setSelected(false);
						owner.ribbonMenuBuilder.homeBands.alignJustifyButton.getActionModel().setSelected(false);
					}
					catch (Exception e)
					{
						EditorLogger.getInstance().info("Could not find align buttons. Continue...");
					}

					for (Component toolbarComponent : owner.getRibbon().getTaskbarComponents())
					{
						if (toolbarComponent instanceof JCommandButton)
						{
							JCommandButton commandButton = (JCommandButton) toolbarComponent;
							EventListener[] listeners = commandButton.getListeners(ActionListener.class);
							if (listeners.length > 1)
							{
								for (EventListener eventListener : listeners)
								{
									if (eventListener instanceof LeftJustifyAction)
									{
										commandButton.getActionModel().setSelected(true);
									}
									if (eventListener instanceof CenterJustifyAction)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof RightJustifyAction)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof BothJustifyAction)
									{
										commandButton.getActionModel().setSelected(false);
									}
								}
							}
						}
					}
					break;
				case StyleConstants.ALIGN_RIGHT:
					owner.ribbonMenuBuilder.homeBands.alignCenterButton.getActionModel().setSelected(false);
					owner.ribbonMenuBuilder.homeBands.alignLeftButton.getActionModel().setSelected(false);
					owner.ribbonMenuBuilder.homeBands.alignRightButton.getActionModel().setSelected(true);
					owner.ribbonMenuBuilder.homeBands.alignJustifyButton.getActionModel().setSelected(false);

					for (Component toolbarComponent : owner.getRibbon().getTaskbarComponents())
					{
						if (toolbarComponent instanceof JCommandButton)
						{
							JCommandButton commandButton = (JCommandButton) toolbarComponent;
							EventListener[] listeners = commandButton.getListeners(ActionListener.class);
							if (listeners.length > 1)
							{
								for (EventListener eventListener : listeners)
								{
									if (eventListener instanceof LeftJustifyAction)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof CenterJustifyAction)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof RightJustifyAction)
									{
										commandButton.getActionModel().setSelected(true);
									}
									if (eventListener instanceof BothJustifyAction)
									{
										commandButton.getActionModel().setSelected(false);
									}
								}
							}
						}
					}
					break;
				case StyleConstants.ALIGN_JUSTIFIED:
					owner.ribbonMenuBuilder.homeBands.alignCenterButton.getActionModel().setSelected(false);
					owner.ribbonMenuBuilder.homeBands.alignLeftButton.getActionModel().setSelected(false);
					owner.ribbonMenuBuilder.homeBands.alignRightButton.getActionModel().setSelected(false);
					owner.ribbonMenuBuilder.homeBands.alignJustifyButton.getActionModel().setSelected(true);
					for (Component toolbarComponent : owner.getRibbon().getTaskbarComponents())
					{
						if (toolbarComponent instanceof JCommandButton)
						{
							JCommandButton commandButton = (JCommandButton) toolbarComponent;
							EventListener[] listeners = commandButton.getListeners(ActionListener.class);
							if (listeners.length > 1)
							{
								for (EventListener eventListener : listeners)
								{
									if (eventListener instanceof LeftJustifyAction)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof CenterJustifyAction)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof RightJustifyAction)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof BothJustifyAction)
									{
										commandButton.getActionModel().setSelected(true);
									}
								}
							}
						}
					}
					break;
				// Any other alignment value leaves every button as it was, but lastAlignment
				// already holds it, so no case runs again until the alignment changes.
				default:
					break;
			}
		}

		// allBullets stays true only while every paragraph checked is a bullet list, and allNumbered
		// only while every one is a numbered list.
		boolean setUnsubscriptionList = true;
		boolean setUnsubscriptionNumber = true;
		boolean checkNumberBullet = true;

		boolean allNumbered = true;

		boolean allBullets = true;

		int subscriptSet = -1;
		int superscriptSet = -1;

		boolean controlChecked = false;

		// The casts require the pane's document to be a DocumentEx and its caret an EditorCaret.
		DocumentEx document = (DocumentEx) context.getPane().getDocument();
		EditorPane editorPane = (EditorPane) context.getPane();
		EditorCaret selectionCaret = (EditorCaret) editorPane.getCaret();

		int[] selectionRange = selectionCaret.getEndpointIndexes();

		if (selectionRange == null)
		{
			// The finally block still runs on this return, so the flag is cleared. The list,
			// character and style controls keep their previous state.
			return -1;
		}

		int selectionRangeStart = selectionRange[0];
		// The endpoints are read as [start, end]. For example, [10, 25] gives start 10 and length
		// 15.
		int selectionLength = selectionRange[1] - selectionRangeStart;

		// Each paragraph returned is classified. If none are returned, both list flags stay true
		// and the bulleted toggle ends up selected.
		List<Element> selectedParagraphs = document.getParagraphElements(selectionRangeStart, selectionLength);
		int startOffset = -1;
		int endOffset = -1;
		for (Element eachParagraph : selectedParagraphs)
		{
			// The offsets are reassigned on every pass and used only for this paragraph's
			// empty-paragraph check.
			startOffset = eachParagraph.getStartOffset();
			endOffset = eachParagraph.getEndOffset();
			AttributeSet eachParagraphAttributes = eachParagraph.getAttributes();

			// The list level picks which per-level format string, for levels 1 to 6, may override
			// the paragraph's plain list attribute.
			int listLevel = StyleAttributes.getListLevel(eachParagraph.getAttributes());

			// Starts from the bullet flag. At levels 1 to 6, a non-null level format replaces it
			// with whether the format begins with BULLET_TYPE; any other level, or a null format,
			// keeps the flag. For example, level 2 with a format beginning NUMBER_TYPE gives ul
			// false even when the bullet flag was set.
			boolean ul = ListAttributes.isBulletList(eachParagraphAttributes);
			switch (listLevel)
			{
				case 1:
					ul = StyleAttributes.getLevel1Format(eachParagraphAttributes) != null ? StyleAttributes.getLevel1Format(eachParagraphAttributes).startsWith("BULLET_TYPE") : ul;
					break;

				case 2:
					ul = StyleAttributes.getLevel2Format(eachParagraphAttributes) != null ? StyleAttributes.getLevel2Format(eachParagraphAttributes).startsWith("BULLET_TYPE") : ul;
					break;

				case 3:
					ul = StyleAttributes.getLevel3Format(eachParagraphAttributes) != null ? StyleAttributes.getLevel3Format(eachParagraphAttributes).startsWith("BULLET_TYPE") : ul;
					break;
				case 4:
					ul = StyleAttributes.getLevel4Format(eachParagraphAttributes) != null ? StyleAttributes.getLevel4Format(eachParagraphAttributes).startsWith("BULLET_TYPE") : ul;
					break;
				case 5:
					ul = StyleAttributes.getLevel5Format(eachParagraphAttributes) != null ? StyleAttributes.getLevel5Format(eachParagraphAttributes).startsWith("BULLET_TYPE") : ul;
					break;

				case 6:
					ul = StyleAttributes.getLevel6Format(eachParagraphAttributes) != null ? StyleAttributes.getLevel6Format(eachParagraphAttributes).startsWith("BULLET_TYPE") : ul;
					break;
				default:
					break;
			}

			// The same rule applies with the NUMBER_TYPE prefix. Where a level format is present,
			// ul and ol cannot both be true; if both come from the plain flags and both hold, the
			// bullet branch below wins.
			boolean ol = ListAttributes.isNumberList(eachParagraphAttributes);
			switch (listLevel)
			{
				case 1:
					ol = StyleAttributes.getLevel1Format(eachParagraphAttributes) != null ? StyleAttributes.getLevel1Format(eachParagraphAttributes).startsWith("NUMBER_TYPE") : ol;
					break;

				case 2:
					ol = StyleAttributes.getLevel2Format(eachParagraphAttributes) != null ? StyleAttributes.getLevel2Format(eachParagraphAttributes).startsWith("NUMBER_TYPE") : ol;
					break;

				case 3:
					ol = StyleAttributes.getLevel3Format(eachParagraphAttributes) != null ? StyleAttributes.getLevel3Format(eachParagraphAttributes).startsWith("NUMBER_TYPE") : ol;
					break;
				case 4:
					ol = StyleAttributes.getLevel4Format(eachParagraphAttributes) != null ? StyleAttributes.getLevel4Format(eachParagraphAttributes).startsWith("NUMBER_TYPE") : ol;
					break;

				case 5:
					ol = StyleAttributes.getLevel5Format(eachParagraphAttributes) != null ? StyleAttributes.getLevel5Format(eachParagraphAttributes).startsWith("NUMBER_TYPE") : ol;
					break;
				case 6:
					ol = StyleAttributes.getLevel6Format(eachParagraphAttributes) != null ? StyleAttributes.getLevel6Format(eachParagraphAttributes).startsWith("NUMBER_TYPE") : ol;
					break;
				default:
					break;
			}

			// One non-bullet paragraph is enough to clear allBullets for the whole selection;
			// allNumbered is cleared the same way below.
			if (!ul)
			{
				allBullets = false;
			}

			if (!ol)
			{
				allNumbered = false;
			}
			// The first paragraph stops here once its flags are applied. Later paragraphs go on to
			// the empty-paragraph check and the repeated tests below.
			if (setUnsubscriptionList)
			{
				setUnsubscriptionList = false;
				continue;
			}
			try
			{
				// A paragraph one character long whose text is only the newline skips the repeated
				// tests, but its flags were already applied above.
				if (startOffset + 1 == endOffset)
				{
					String emptyParagraphText = document.getText(startOffset, (endOffset - startOffset));
					if (emptyParagraphText.equals("\n"))
					{
						continue;
					}
				}

				if (!ul)
				{
					allBullets = false;
				}

				if (!ol)
				{
					allNumbered = false;
				}
			}
			catch (BadLocationException e)
			{
				// A bad offset is reported, and the loop moves on to the next paragraph.
				ErrorLogger.report(e);
			}
		}

		// These toggles follow the attributes of the context's element, not those of the selected
		// paragraphs.
		owner.ribbonMenuBuilder.homeBands.boldButton.getActionModel().setSelected(StyleConstants.isBold(attributes));
		owner.ribbonMenuBuilder.homeBands.underlineButton.getActionModel().setSelected(StyleConstants.isUnderline(attributes));
		owner.ribbonMenuBuilder.homeBands.italicButton.getActionModel().setSelected(StyleConstants.isItalic(attributes));
		owner.ribbonMenuBuilder.homeBands.subScriptButton.getActionModel().setSelected(StyleConstants.isSubscript(attributes));
		owner.ribbonMenuBuilder.homeBands.superScriptButton.getActionModel().setSelected(StyleConstants.isSuperscript(attributes));
		owner.ribbonMenuBuilder.homeBands.strikeThroughButton.getActionModel().setSelected(StyleConstants.isStrikeThrough(attributes));

		// Taskbar toggles are matched by listener type as for alignment, but only bold, underline
		// and italic are mirrored here.
		for (Component toolbarComponent : owner.getRibbon().getTaskbarComponents())
		{
			if (toolbarComponent instanceof JCommandButton)
			{
				JCommandButton commandButton = (JCommandButton) toolbarComponent;
				EventListener[] listeners = commandButton.getListeners(ActionListener.class);
				if (listeners.length > 1)
				{
					for (EventListener eventListener : listeners)
					{
						if (eventListener instanceof BoldAction)
						{
							commandButton.getActionModel().setSelected(StyleConstants.isBold(attributes));
						}
						if (eventListener instanceof UnderlineAction)
						{
							commandButton.getActionModel().setSelected(StyleConstants.isUnderline(attributes));
						}
						if (eventListener instanceof ItalicAction)
						{
							commandButton.getActionModel().setSelected(StyleConstants.isItalic(attributes));
						}
					}
				}
			}
		}

		// The bulleted toggle takes precedence when both flags hold. When neither holds, both list
		// toggles are cleared.
		if (allBullets)
		{
			owner.ribbonMenuBuilder.homeBands.bulletedListButton.getActionModel().setSelected(true);
			owner.ribbonMenuBuilder.homeBands.numberedListButton.getActionModel().setSelected(false);
		}
		else if (allNumbered)
		{
			owner.ribbonMenuBuilder.homeBands.bulletedListButton.getActionModel().setSelected(false);
			owner.ribbonMenuBuilder.homeBands.numberedListButton.getActionModel().setSelected(true);
		}
		else
		{
			owner.ribbonMenuBuilder.homeBands.bulletedListButton.getActionModel().setSelected(false);
			owner.ribbonMenuBuilder.homeBands.numberedListButton.getActionModel().setSelected(false);
		}

		// The element's resolving parent is taken as its style. When indexOfStyle gives -1, the
		// combo keeps its current choice.
		Style styleEA = (Style) attributes.getAttribute(StyleConstants.ResolveAttribute);
		int ind = owner.fontBar.indexOfStyle(styleEA);
		if (ind != -1)
		{
			owner.fontBar.getStyleCombo().setSelectedIndex(ind);
		}

		return 0;
		}
		finally
		{
			owner.getTextPane().ignoreChanges = false;
		}
	}

}
