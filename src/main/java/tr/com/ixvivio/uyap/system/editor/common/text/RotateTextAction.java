/*
 * Replaces the selection in a header or footer with a picture rotated by 90 degrees. If the
 * selection is text, the text is drawn into an image using the character's font attributes. If it
 * is an existing image, that image's stored picture is rotated instead. The result is inserted
 * through EditorPane.insertImage. Outside header/footer editing, the action only repaints the pane
 * and gives it focus.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import javax.swing.Action;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextImage;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;

public class RotateTextAction extends EditorAction
{
	public RotateTextAction()
	{
		super("rotate-text");

		putValue(Action.SHORT_DESCRIPTION, "D\u00f6nd\u00fcr");
		putValue(Action.LONG_DESCRIPTION, "Se\u00e7ili \u00d6\u011feyi 90 Derece Saat Y\u00f6n\u00fc Tersine D\u00f6nd\u00fcr\u00fcr");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/rotate-left.png"));
		
		putValue("key_type", "type_notification");
	}


	@Override
	public void perform(ActionEvent e)
	{
		EditorPane editorPane = getEditorPane(e);
		if (editorPane == null) return;
		
		// The caret is cast to HeaderFooterCaret, so the pane must use that caret type. Its
		// isHeaderFooterActive flag gates the whole rotation.
		HeaderFooterCaret headerFooterCaret = (HeaderFooterCaret)editorPane.getCaret();
		if (headerFooterCaret.isHeaderFooterActive())
		{
			BufferedImage image = null;
			BufferedImage textImage = null;

			DocumentEx document = (DocumentEx)editorPane.getDocument();
			Element charrElem = document.getCharacterElement(editorPane.getSelectionStart());
			// The element found at the selection start decides the path: an "image" ancestor means
			// an image is rotated, and no such ancestor means text is.
			Element imageElem = DocumentEx.findAncestor(charrElem, "image");
			if (imageElem == null)
			{
				AttributeSet charrAttrs = charrElem.getAttributes();
				
				// Attributes that are missing fall back to plain style, 12 points, Times New
				// Roman, and black text on white. For example, a run that is only bold yields
				// Font.BOLD at size 12.
				int style = Font.PLAIN;
				Boolean bold = (Boolean)charrAttrs.getAttribute(StyleConstants.Bold);
				if (bold != null && bold) style |= Font.BOLD;
				Boolean italic = (Boolean)charrAttrs.getAttribute(StyleConstants.Italic);
				if (italic != null && italic) style |= Font.ITALIC;
				Integer size = (Integer)charrAttrs.getAttribute(StyleConstants.FontSize);
				if (size == null) size = 12;
				String family = (String)charrAttrs.getAttribute(StyleConstants.FontFamily);
				if (family == null) family = "Times New Roman";
				Color foreground = (Color)charrAttrs.getAttribute(StyleConstants.Foreground);
				if (foreground == null) foreground = Color.BLACK;
				Color background = (Color)charrAttrs.getAttribute(StyleConstants.Background);
				if (background == null) background = Color.WHITE;

				// The selected text is rendered as a whole, using only the attributes of the
				// character at the selection start.
				TextImage textImageR = new TextImage(editorPane.getSelectedText(), style, size.intValue(), family, foreground, background, 90.0);
				image = textImageR.render();
			}
			else
			{
				// An existing image is rotated from the picture stored under AttributeKeys.IMAGE_KEY
				// rather than from text.
				AttributeSet imageAttrs = imageElem.getAttributes();
				textImage = (BufferedImage)imageAttrs.getAttribute(AttributeKeys.IMAGE_KEY);
				
				TextImage textImageR = new TextImage(textImage, 90.0);
				image = textImageR.render();
			}
			// The image is inserted at its own rendered width and height, with no scaling.
			editorPane.insertImage(image, image.getWidth(), image.getHeight());
		}
		editorPane.repaint();
		editorPane.requestFocus();
	}
}
