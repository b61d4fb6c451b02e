package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

/**
 * Keeps the paragraph and character element under the caret of an editor pane and tells the pane
 * when they change (CaretAttributeTracker).
 */
public interface CurrentElementTracker {

	Element getParagraphElement();

	Element getCharacterElement();

	AttributeSet getParagraphAttributes();

	AttributeSet getCharacterAttributes();

	void updateParagraphAttributes();

	void updateCharacterAttributes();
}
