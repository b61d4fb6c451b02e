/*
 * Selects a clicked change's text in the editor pane and scrolls the pane to it. Attribute changes
 * use their edit's start and end. Other changes use their offset and a length that grows with
 * later inserts falling inside the span. The list, the change list and the editor window come from
 * the owning panel. Because the selected list index is used to index the change list, both must
 * hold the changes in the same order.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.changes;

import java.util.ArrayList;

import javax.swing.JList;
import javax.swing.JViewport;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.ChangeType;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions.ChangeListPanel;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions.TextChange;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

// selects the chosen change in the editor text and scrolls to it

class ChangeSelectionListener implements ListSelectionListener {

    private final JList 	  selectionList;
    private final ArrayList changes;
    private final EditorWindow  editorHolder;

    final ChangeListPanel owner;
    
    ChangeSelectionListener(ChangeListPanel owner, JList selectionList, ArrayList changes, EditorWindow editorHolder) {
        this.owner = owner;
    	this.selectionList = selectionList;
        this.changes = changes;
        this.editorHolder = editorHolder;
    }

    // length of the change, extended by later insertions that fall inside it
    private int expandedLength(TextChange tc) {        
        // Starts from the change's own text length; only inserts can widen it.
        int lastSelected = tc.getText().length();
           
        // Only changes after the selected one are checked, so earlier inserts never widen the
        // span.
        for (int i = selectionList.getSelectedIndex()+1; i< changes.size(); i++) {
            TextChange iterationChange = (TextChange) changes.get(i);
            // Worked case: change at offset 10 with 5 chars spans 10..15; an insert at 12 of 3
            // chars makes it 8, so a later insert at 16 now falls inside (16 < 18). An insert
            // exactly at offset 10 is not counted, because the test is strict.
            if ( iterationChange.getEdit().getType() == ChangeType.INSERT &&
            	  iterationChange.getOffset() > tc.getOffset() &&             
                 (iterationChange.getOffset() < tc.getOffset() + lastSelected) ) {
                  // The span grows by this insert's own length; later inserts nested inside it
                  // are then counted by this same loop.
                  int len = iterationChange.getText().length();
                  EditorLogger.getLogger().info(iterationChange.getText()+"->"+len);
                  lastSelected += len;
            }
        }

        return lastSelected;
    }

    @Override
    public void valueChanged(ListSelectionEvent lse) {
        // Intermediate events fired while the selection is still moving are ignored; only the
        // final selection is acted on.
        if (!lse.getValueIsAdjusting()) {
            TextChange tc = (TextChange) selectionList.getSelectedValue();

            // Null when the selection was cleared, so there is nothing to highlight.
            if (tc == null) {
                return;
            }
                        
            try {                
                EditorPane tc_jtc = editorHolder.getTextPane();

                if (tc.getEdit().getType() == ChangeType.ATTR_CHANGE) {
                	tc_jtc.setSelectionStart(tc.getEdit().getStart());
                    tc_jtc.setSelectionEnd(tc.getEdit().getEnd());
                } else {
                    tc_jtc.setSelectionStart(tc.getOffset());
                    tc_jtc.setSelectionEnd(tc.getOffset() + expandedLength(tc));
                }                

                // The pane's parent must be a JViewport, as when it sits inside a scroll pane;
                // otherwise this cast throws.
                JViewport viewport = (JViewport) tc_jtc.getParent();

                // Scrolls to the change's offset even for attribute changes, whose selection came
                // from the edit's start instead.
                viewport.setViewPosition(tc_jtc.modelToView(tc.getOffset()).getLocation());

            } catch (BadLocationException ble) {
            	// An offset outside the document is logged as a warning, and whatever selection
            	// was already set stays.
            	ErrorLogger.logWarningException(ble);
            }
        }
    }	
}
