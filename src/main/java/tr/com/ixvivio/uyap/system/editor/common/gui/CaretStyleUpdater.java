/*
 * Mirrors the formatting of the element passed in through a ViewContext onto the ribbon. It sets
 * the character toggles in the home bands and on the taskbar, enables or disables the field and
 * character buttons, and fills the font family and size boxes. With no selection, family and size
 * come from that element. With a selection, every attribute run in range is compared, and a mixed
 * value shows as a blank entry. The text pane's ignoreChanges flag stays true for the whole
 * update.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.JCommandButton;

import tr.com.ixvivio.uyap.system.editor.common.text.BoldAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ItalicAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.UnderlineAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ListAttributes;

class CaretStyleUpdater implements ViewTypeListener
{
	/**
	 * The editor context that gives access to the text pane, the ribbon, the ribbon panel and the
	 * font bar.
	 */
	final EditorContext owner;

	CaretStyleUpdater(EditorContext editorContext)
	{
		owner = editorContext;
	}

	/**
	 * Returns 0 on every normal exit. Exceptions from the casts or controls propagate after the
	 * finally block has run.
	 */
	@Override
	public int resolveIndex(ViewContext context)
	{
		try
		{
			owner.getTextPane().ignoreChanges = true;

			Element element = (Element) context.getValue();
			AttributeSet attributes = element.getAttributes();

			// Among the home-band toggles, only boldButton is null-checked; the other five are
			// updated under the same test.
			if (owner.ribbonMenuBuilder != null && owner.ribbonMenuBuilder.homeBands != null && owner.ribbonMenuBuilder.homeBands.boldButton != null)
			{
				owner.ribbonMenuBuilder.homeBands.boldButton.getActionModel().setSelected(StyleConstants.isBold(attributes));
				owner.ribbonMenuBuilder.homeBands.underlineButton.getActionModel().setSelected(StyleConstants.isUnderline(attributes));
				owner.ribbonMenuBuilder.homeBands.italicButton.getActionModel().setSelected(StyleConstants.isItalic(attributes));
				owner.ribbonMenuBuilder.homeBands.subScriptButton.getActionModel().setSelected(StyleConstants.isSubscript(attributes));
				owner.ribbonMenuBuilder.homeBands.superScriptButton.getActionModel().setSelected(StyleConstants.isSuperscript(attributes));
				owner.ribbonMenuBuilder.homeBands.strikeThroughButton.getActionModel().setSelected(StyleConstants.isStrikeThrough(attributes));
			}

			// Skipped in editor mode 2 or when the field button is absent; characterButton is used
			// under the same test.
			if (owner.getEditorMode() != 2 && owner.ribbonPanel != null && owner.ribbonPanel.editControls != null && owner.ribbonPanel.editControls.fieldButton != null)
			{
				EditorPane editorPane = owner.getTextPane();
				DocumentEx document = (DocumentEx) editorPane.getDocument();
				// The field and character buttons follow the character element at the caret
				// position, not the context's element.
				Element character = document.getCharacterElement(editorPane.getCaretPosition());

				// The field button is enabled exactly when the run carries FIELD_KEY.
				// CHARACTER_KEY drives the character button the same way.
				if (character.getAttributes().getAttribute(CharacterAttributes.FIELD_KEY) != null)
				{
					owner.ribbonPanel.editControls.fieldButton.getActionModel().setEnabled(true);
				}
				else
				{
					owner.ribbonPanel.editControls.fieldButton.getActionModel().setEnabled(false);
				}

				if (character.getAttributes().getAttribute(CharacterAttributes.CHARACTER_KEY) != null)
				{
					owner.ribbonPanel.editControls.characterButton.getActionModel().setEnabled(true);
				}
				else
				{
					owner.ribbonPanel.editControls.characterButton.getActionModel().setEnabled(false);
				}
			}

			for (Component toolbarComponent : owner.getRibbon().getTaskbarComponents())
			{
				if (toolbarComponent instanceof JCommandButton)
				{
					JCommandButton commandButton = (JCommandButton) toolbarComponent;
					EventListener[] listeners = commandButton.getListeners(ActionListener.class);
					// Only buttons with more than one ActionListener are checked. Each bold,
					// underline or italic listener sets the selection from the element's
					// attributes.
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
			JComboBox fontSizeComboBox = owner.fontBar.getSizeCombo();

			// if nothing is selected set the retrieve font attributes from the current character element
			if (owner.getTextPane().getSelectionStart() == owner.getTextPane().getSelectionEnd())
			{
				// The size is converted to a string, so 12 becomes "12".
				fontSizeComboBox.setSelectedItem("" + StyleConstants.getFontSize(attributes));
				owner.fontBar.selectFontFamily(StyleConstants.getFontFamily(attributes));
			}
			else
			{
				EditorCaret customCaret = (EditorCaret) owner.getTextPane().getCaret();
				int[] selectionRange = customCaret.getEndpointIndexes();

				int selectionRangeStart = selectionRange[0];
				int selectionRangeEnd = selectionRange[1];

				DocumentEx document = (DocumentEx) owner.getTextPane().getDocument();
				List<AttributeSet> attributesInRange = document.getAttributesInRange(selectionRangeStart, selectionRangeEnd - selectionRangeStart);

				boolean sameFontFamily = true;
				boolean sameFontSize = true;

				// The first run is the reference, and each later run that differs clears the
				// matching flag. For runs of sizes 12, 12 and 14, sameFontSize ends false while
				// the family may still match.
				String fontFamilyName = StyleConstants.getFontFamily(attributesInRange.get(0));
				int fontSizeValue = StyleConstants.getFontSize(attributesInRange.get(0));

				for (int i = 1; i < attributesInRange.size(); i++)
				{
					String currentFontFamilyName = StyleConstants.getFontFamily(attributesInRange.get(i));
					int currentFontSizeValue = StyleConstants.getFontSize(attributesInRange.get(i));

					if (!fontFamilyName.equals(currentFontFamilyName))
					{
						sameFontFamily = false;
					}

					if (fontSizeValue != currentFontSizeValue)
					{
						sameFontSize = false;
					}
				}

				if (!sameFontFamily)
				{
					// A single space marks a mixed selection. The size box gets the same blank
					// entry below.
					owner.fontBar.selectFontFamily(" ");
				}
				else
				{
					owner.fontBar.selectFontFamily(fontFamilyName);
				}

				if (!sameFontSize)
				{
					fontSizeComboBox.setSelectedItem(" ");
				}
				else
				{
					fontSizeComboBox.setSelectedItem("" + fontSizeValue);
				}
			}
			return 0;
		}
		finally
		{
			// Clears the flag on every exit, including an exception.
			owner.getTextPane().ignoreChanges = false;
		}
	}
}
