package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.List;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.JCommandButton;

import tr.com.ixvivio.uyap.system.editor.common.text.BoldListener;
import tr.com.ixvivio.uyap.system.editor.common.text.CenterAlignListener;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ItalicListener;
import tr.com.ixvivio.uyap.system.editor.common.text.JustifyAlignListener;
import tr.com.ixvivio.uyap.system.editor.common.text.LeftAlignListener;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyListener;
import tr.com.ixvivio.uyap.system.editor.common.text.RightAlignListener;
import tr.com.ixvivio.uyap.system.editor.common.text.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.UnderlineListener;
import tr.com.ixvivio.uyap.system.swing.wp.model.ListAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Keeps the format-panel and ribbon controls in step with the paragraph and character attributes
 * at the caret: alignment, bold, italic, underline, sub/superscript, strike-through, list type and
 * paragraph style.
 */
class AlignmentChangeHandler implements PropertyListener
{
	/**
	 * Holds the last alignment pushed to the buttons. It starts at ALIGN_CENTER, so a first event
	 * on a centered paragraph leaves the alignment buttons as they were.
	 */
	private int lastAlignment;
	final EditorContext owner;

	AlignmentChangeHandler(EditorContext editorContext)
	{
		owner = editorContext;
		lastAlignment = StyleConstants.ALIGN_CENTER;
	}

	@Override
	public int handle(PropertyEvent paramEvent)
	{
		// The pane is marked as updating while controls are switched, and the flag is cleared
		// again just before the final return.
		owner.getEditorPane().updating = true;

		Element element = (Element) paramEvent.getElement();
		AttributeSet paramAttributes = element.getAttributes();

		// Alignment buttons are rewritten only when the alignment differs from the one last shown.
		if (StyleConstants.ParagraphConstants.getAlignment(paramAttributes) != lastAlignment)
		{
			lastAlignment = StyleConstants.ParagraphConstants.getAlignment(paramAttributes);
			switch (lastAlignment)
			{
				case StyleConstants.ALIGN_CENTER:
					owner.formatPanel.formatButtons.centerButton.getActionModel().setSelected(true);
					owner.formatPanel.formatButtons.leftButton.getActionModel().setSelected(false);
					owner.formatPanel.formatButtons.rightButton.getActionModel().setSelected(false);
					owner.formatPanel.formatButtons.justifyButton.getActionModel().setSelected(false);
					// Ribbon taskbar buttons are found by the type of their action listeners, not
					// by reference. Only buttons with more than one ActionListener are examined.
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
									if (eventListener instanceof LeftAlignListener)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof CenterAlignListener)
									{
										commandButton.getActionModel().setSelected(true);
									}
									if (eventListener instanceof RightAlignListener)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof JustifyAlignListener)
									{
										commandButton.getActionModel().setSelected(false);
									}
								}
							}
						}
					}
					break;
				case StyleConstants.ALIGN_LEFT:
					// Only this case guards the format-panel buttons. If setting them throws, it
					// is logged at info level and the ribbon buttons are still updated.
					try
					{
						owner.formatPanel.formatButtons.centerButton.getActionModel().setSelected(false);
						owner.formatPanel.formatButtons.leftButton.getActionModel().setSelected(true);
						owner.formatPanel.formatButtons.rightButton.getActionModel().setSelected(false);
						owner.formatPanel.formatButtons.justifyButton.getActionModel().setSelected(false);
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
									if (eventListener instanceof LeftAlignListener)
									{
										commandButton.getActionModel().setSelected(true);
									}
									if (eventListener instanceof CenterAlignListener)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof RightAlignListener)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof JustifyAlignListener)
									{
										commandButton.getActionModel().setSelected(false);
									}
								}
							}
						}
					}
					break;
				case StyleConstants.ALIGN_RIGHT:
					owner.formatPanel.formatButtons.centerButton.getActionModel().setSelected(false);
					owner.formatPanel.formatButtons.leftButton.getActionModel().setSelected(false);
					owner.formatPanel.formatButtons.rightButton.getActionModel().setSelected(true);
					owner.formatPanel.formatButtons.justifyButton.getActionModel().setSelected(false);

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
									if (eventListener instanceof LeftAlignListener)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof CenterAlignListener)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof RightAlignListener)
									{
										commandButton.getActionModel().setSelected(true);
									}
									if (eventListener instanceof JustifyAlignListener)
									{
										commandButton.getActionModel().setSelected(false);
									}
								}
							}
						}
					}
					break;
				case StyleConstants.ALIGN_JUSTIFIED:
					owner.formatPanel.formatButtons.centerButton.getActionModel().setSelected(false);
					owner.formatPanel.formatButtons.leftButton.getActionModel().setSelected(false);
					owner.formatPanel.formatButtons.rightButton.getActionModel().setSelected(false);
					owner.formatPanel.formatButtons.justifyButton.getActionModel().setSelected(true);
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
									if (eventListener instanceof LeftAlignListener)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof CenterAlignListener)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof RightAlignListener)
									{
										commandButton.getActionModel().setSelected(false);
									}
									if (eventListener instanceof JustifyAlignListener)
									{
										commandButton.getActionModel().setSelected(true);
									}
								}
							}
						}
					}
					break;
				// Any other alignment value leaves every button unchanged, although lastAlignment
				// has already taken that value.
				default:
					break;
			}
		}

		// isAllList stays true only while every paragraph checked is a bullet list, and inCheck
		// only while every one is a numbered list.
		boolean setUnsubscriptionList = true;
		boolean setUnsubscriptionNumber = true;
		boolean checkNumberBullet = true;

		boolean inCheck = true;

		boolean isAllList = true;

		int subscriptSet = -1;
		int superscriptSet = -1;

		String palceHolderId = null;

		boolean controlChecked = false;

		Document testDoc11 = paramEvent.getEditor().getDocument();
		DocumentEx document = (DocumentEx) testDoc11;
		EditorPane editorPane = paramEvent.getEditor();
		SelectionCaret selectionCaret = (SelectionCaret) editorPane.getCaret();

		int[] selectionRange = selectionCaret.getSelectionRange();

		// With no selection range the method returns -1 at once, so the character, list and style
		// controls keep their previous state.
		if (selectionRange == null)
		{
			return -1;
		}

		int selectionRangeStart = selectionRange[0];
		// The length is end minus start. For example, the range [10, 25] gives 15.
		int selectionLength = selectionRange[1] - selectionRangeStart;

		List<Element> selectedParagraphs = document.getElementsInRange(selectionRangeStart, selectionLength);
		int startOffset = -1;
		int endOffset = -1;
		for (Element eachParagraph : selectedParagraphs)
		{
			startOffset = eachParagraph.getStartOffset();
			endOffset = eachParagraph.getEndOffset();
			AttributeSet eachParagraphAttributes = eachParagraph.getAttributes();

			// For list levels 1 to 6, a non-null per-level type string overrides the generic
			// bullet or number flag. Any other level keeps the ListAttributes result.
			int listLevel = AttributeUtils.getListLevel(eachParagraph.getAttributes());

			boolean ul = ListAttributes.isBulletList(eachParagraphAttributes);
			switch (listLevel)
			{
				case 1:
					// The level type counts as a bullet when it starts with "BULLET_TYPE", and as
					// a number when it starts with "NUMBER_TYPE".
					ul = AttributeUtils.getLevel1Type(eachParagraphAttributes) != null ? AttributeUtils.getLevel1Type(eachParagraphAttributes).startsWith("BULLET_TYPE") : ul;
					break;

				case 2:
					ul = AttributeUtils.getLevel2Type(eachParagraphAttributes) != null ? AttributeUtils.getLevel2Type(eachParagraphAttributes).startsWith("BULLET_TYPE") : ul;
					break;

				case 3:
					ul = AttributeUtils.getLevel3Type(eachParagraphAttributes) != null ? AttributeUtils.getLevel3Type(eachParagraphAttributes).startsWith("BULLET_TYPE") : ul;
					break;
				case 4:
					ul = AttributeUtils.getLevel4Type(eachParagraphAttributes) != null ? AttributeUtils.getLevel4Type(eachParagraphAttributes).startsWith("BULLET_TYPE") : ul;
					break;
				case 5:
					ul = AttributeUtils.getLevel5Type(eachParagraphAttributes) != null ? AttributeUtils.getLevel5Type(eachParagraphAttributes).startsWith("BULLET_TYPE") : ul;
					break;

				case 6:
					ul = AttributeUtils.getLevel6Type(eachParagraphAttributes) != null ? AttributeUtils.getLevel6Type(eachParagraphAttributes).startsWith("BULLET_TYPE") : ul;
					break;
				default:
					break;
			}

			boolean ol = ListAttributes.isNumberList(eachParagraphAttributes);
			switch (listLevel)
			{
				case 1:
					ol = AttributeUtils.getLevel1Type(eachParagraphAttributes) != null ? AttributeUtils.getLevel1Type(eachParagraphAttributes).startsWith("NUMBER_TYPE") : ol;
					break;

				case 2:
					ol = AttributeUtils.getLevel2Type(eachParagraphAttributes) != null ? AttributeUtils.getLevel2Type(eachParagraphAttributes).startsWith("NUMBER_TYPE") : ol;
					break;

				case 3:
					ol = AttributeUtils.getLevel3Type(eachParagraphAttributes) != null ? AttributeUtils.getLevel3Type(eachParagraphAttributes).startsWith("NUMBER_TYPE") : ol;
					break;
				case 4:
					ol = AttributeUtils.getLevel4Type(eachParagraphAttributes) != null ? AttributeUtils.getLevel4Type(eachParagraphAttributes).startsWith("NUMBER_TYPE") : ol;
					break;

				case 5:
					ol = AttributeUtils.getLevel5Type(eachParagraphAttributes) != null ? AttributeUtils.getLevel5Type(eachParagraphAttributes).startsWith("NUMBER_TYPE") : ol;
					break;
				case 6:
					ol = AttributeUtils.getLevel6Type(eachParagraphAttributes) != null ? AttributeUtils.getLevel6Type(eachParagraphAttributes).startsWith("NUMBER_TYPE") : ol;
					break;
				default:
					break;
			}

			// Every paragraph is tested here, including the first one.
			if (!ul)
			{
				isAllList = false;
			}

			if (!ol)
			{
				inCheck = false;
			}
			// The first paragraph in the range skips the empty-paragraph test below.
			if (setUnsubscriptionList)
			{
				setUnsubscriptionList = false;
				continue;
			}
			try
			{
				// A paragraph whose only content is "\n" is one character long, so endOffset is
				// startOffset + 1.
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
					isAllList = false;
				}

				if (!ol)
				{
					inCheck = false;
				}
			}
			catch (BadLocationException e)
			{
				// A bad offset is reported, and the loop goes on with the next paragraph.
				ErrorLogger.report(e);
			}
		}

		// Character buttons follow the attributes of the event element, not the whole selection.
		owner.formatPanel.formatButtons.boldButton.getActionModel().setSelected(StyleConstants.isBold(paramAttributes));
		owner.formatPanel.formatButtons.underlineButton.getActionModel().setSelected(StyleConstants.isUnderline(paramAttributes));
		owner.formatPanel.formatButtons.italicButton.getActionModel().setSelected(StyleConstants.isItalic(paramAttributes));
		owner.formatPanel.formatButtons.subscriptButton.getActionModel().setSelected(StyleConstants.isSubscript(paramAttributes));
		owner.formatPanel.formatButtons.superscriptButton.getActionModel().setSelected(StyleConstants.isSuperscript(paramAttributes));
		owner.formatPanel.formatButtons.strikeThroughButton.getActionModel().setSelected(StyleConstants.isStrikeThrough(paramAttributes));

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
						if (eventListener instanceof BoldListener)
						{
							commandButton.getActionModel().setSelected(StyleConstants.isBold(paramAttributes));
						}
						if (eventListener instanceof UnderlineListener)
						{
							commandButton.getActionModel().setSelected(StyleConstants.isUnderline(paramAttributes));
						}
						if (eventListener instanceof ItalicListener)
						{
							commandButton.getActionModel().setSelected(StyleConstants.isItalic(paramAttributes));
						}
					}
				}
			}
		}

		// When both flags hold, bullet wins. An empty paragraph list leaves both flags true, so
		// the bullet button is selected.
		if (isAllList)
		{
			owner.formatPanel.formatButtons.bulletButton.getActionModel().setSelected(true);
			owner.formatPanel.formatButtons.numberButton.getActionModel().setSelected(false);
		}
		else if (inCheck)
		{
			owner.formatPanel.formatButtons.bulletButton.getActionModel().setSelected(false);
			owner.formatPanel.formatButtons.numberButton.getActionModel().setSelected(true);
		}
		else
		{
			owner.formatPanel.formatButtons.bulletButton.getActionModel().setSelected(false);
			owner.formatPanel.formatButtons.numberButton.getActionModel().setSelected(false);
		}

		// The style box follows the element's resolve parent. If indexOfStyle returns -1, the
		// current selection in the box is kept.
		Style styleEA = (Style) paramAttributes.getAttribute(StyleConstants.ResolveAttribute);
		int ind = owner.fontBar.indexOfStyle(styleEA);
		if (ind != -1)
		{
			owner.fontBar.getStyleBox().setSelectedIndex(ind);
		}

		owner.getEditorPane().updating = false;
		return 0;
	}

}
