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

import tr.com.ixvivio.uyap.system.editor.common.text.BoldListener;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ItalicListener;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyListener;
import tr.com.ixvivio.uyap.system.editor.common.text.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.UnderlineListener;
import tr.com.ixvivio.uyap.system.swing.wp.model.BaseAttributeSet;
import tr.com.ixvivio.uyap.system.swing.wp.model.ListAttributes;

/**
 * Syncs character-format buttons, attribute insert buttons and the font family and size boxes with
 * the caret or the selection.
 */
class CaretStyleUpdater implements PropertyListener
{
	final EditorContext owner;

	CaretStyleUpdater(EditorContext editorContext)
	{
		owner = editorContext;
	}

	@Override
	public int handle(PropertyEvent paramEvent)
	{
		// The finally block clears the updating flag on every exit, including exceptions.
		try
		{
			owner.getEditorPane().updating = true;

			Element element = (Element) paramEvent.getElement();
			AttributeSet paramAttributes = element.getAttributes();

			// Only boldButton is null-checked. The other five buttons are then used without a
			// check.
			if (owner.formatPanel != null && owner.formatPanel.formatButtons != null && owner.formatPanel.formatButtons.boldButton != null)
			{
				owner.formatPanel.formatButtons.boldButton.getActionModel().setSelected(StyleConstants.isBold(paramAttributes));
				owner.formatPanel.formatButtons.underlineButton.getActionModel().setSelected(StyleConstants.isUnderline(paramAttributes));
				owner.formatPanel.formatButtons.italicButton.getActionModel().setSelected(StyleConstants.isItalic(paramAttributes));
				owner.formatPanel.formatButtons.subscriptButton.getActionModel().setSelected(StyleConstants.isSubscript(paramAttributes));
				owner.formatPanel.formatButtons.superscriptButton.getActionModel().setSelected(StyleConstants.isSuperscript(paramAttributes));
				owner.formatPanel.formatButtons.strikeThroughButton.getActionModel().setSelected(StyleConstants.isStrikeThrough(paramAttributes));
			}

			// Mode 2 skips this block. Enabled states here come from the character at the caret
			// position, not from the event element.
			if (owner.getMode() != 2 && owner.formatPanel != null && owner.formatPanel.insertButtons != null && owner.formatPanel.insertButtons.baseAttributeButton != null)
			{
				EditorPane editorPane = owner.getController().getEditorPane();
				DocumentEx document = (DocumentEx) editorPane.getDocument();
				Element character = document.getCharacterElement(editorPane.getCaretPosition());

				// Each insert button is enabled only while that attribute is present on the
				// character.
				if (character.getAttributes().getAttribute(BaseAttributeSet.CHARACTER_ATTRIBUTE) != null)
				{
					owner.formatPanel.insertButtons.baseAttributeButton.getActionModel().setEnabled(true);
				}
				else
				{
					owner.formatPanel.insertButtons.baseAttributeButton.getActionModel().setEnabled(false);
				}

				if (character.getAttributes().getAttribute(ListAttributes.CHARACTER_ATTRIBUTE) != null)
				{
					owner.formatPanel.insertButtons.listAttributeButton.getActionModel().setEnabled(true);
				}
				else
				{
					owner.formatPanel.insertButtons.listAttributeButton.getActionModel().setEnabled(false);
				}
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
			JComboBox fontSizeComboBox = owner.fontBar.getFontSizeBox();

			// if nothing is selected set the retrieve font attributes from the current character element
			if (owner.getEditorPane().getSelectionStart() == owner.getEditorPane().getSelectionEnd())
			{
				// The size is set as a string, for example 12 becomes "12", because the combo
				// items are compared as strings.
				fontSizeComboBox.setSelectedItem("" + StyleConstants.getFontSize(paramAttributes));
				owner.fontBar.selectFontFamily(StyleConstants.getFontFamily(paramAttributes));
			}
			else
			{
				// With a real selection, every attribute run is compared against the first one.
				SelectionCaret customCaret = (SelectionCaret) owner.getEditorPane().getCaret();
				int[] selectionRange = customCaret.getSelectionRange();

				int selectionRangeStart = selectionRange[0];
				int selectionRangeEnd = selectionRange[1];

				DocumentEx document = (DocumentEx) owner.getEditorPane().getDocument();
				List<AttributeSet> attributesInRange = document.getAttributesInRange(selectionRangeStart, selectionRangeEnd - selectionRangeStart);

				boolean sameFontFamily = true;
				boolean sameFontSize = true;

				// The run list is indexed at 0 without a check, so it must not be empty here.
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

				// A single space is selected to show mixed values.
				if (!sameFontFamily)
				{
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
			owner.getEditorPane().updating = false;
		}
	}
}
