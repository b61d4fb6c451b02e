/*
 * Text area preloaded with the given text, wired to the shared key listener, with the caret after
 * the last character.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.JTextArea;

class EditableTextArea extends JTextArea {
    EditableTextArea(String data) {
        super(data);
        EditableTextArea ta = this;
        ta.addKeyListener(CompletionDemo.keyListener);
        ta.setCaretPosition(ta.getText().length());
    }
}
