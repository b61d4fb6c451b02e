/*
 * Runnable that lays the kit's "default" style over the whole document of the held editor, merging
 * rather than replacing attributes since the replace flag is false.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.Style;

class ResetStyleTask implements Runnable
{
    final EditorHolder editorHolder;
    ResetStyleTask(EditorHolder editorHolder)
    {
        this.editorHolder = editorHolder;
    }
    public void run()
    {
        Style resettedStyle = this.editorHolder.editor.kit.getStyle("default");
        this.editorHolder.editor.document.setCharacterAttributes(0, this.editorHolder.editor.document.getLength(), resettedStyle, false);
    }
}
