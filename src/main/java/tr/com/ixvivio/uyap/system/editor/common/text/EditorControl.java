/*
 * Contract for an attachable editor control with editable state, highlighting, caret placement and
 * refresh.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.system.swing.wp.Attachable;

public interface EditorControl extends Attachable
{
    boolean isEditable();
    void setEditable(boolean b);
    void refresh();
    void setHighlighted( boolean highlighted );
    void setCaretPosition( int position );
}
