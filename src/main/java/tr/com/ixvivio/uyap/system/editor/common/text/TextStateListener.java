/*
 * Listener with separate callbacks for paragraph, character and caret changes, each receiving a
 * TextStyleConstants view of the state.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;

public interface TextStateListener extends EventListener {

    public void onParagraphChanged(TextStyleConstants attrs);

    public void onCharacterChanged(TextStyleConstants attrs);

    public void onCaretChanged(TextStyleConstants attrs);

}
