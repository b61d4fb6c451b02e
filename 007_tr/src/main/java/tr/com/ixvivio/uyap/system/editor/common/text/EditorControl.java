package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.system.swing.wp.ActionAware;

/**
 * Editor control with edit state, refresh, highlighting and caret placement.
 */
public interface EditorControl extends ActionAware
{
    boolean isEditable();
    void setEditable(boolean b);
    void refresh();
    void setHighlighted( boolean highlighted );
    void setCaretPosition( int position );
}
