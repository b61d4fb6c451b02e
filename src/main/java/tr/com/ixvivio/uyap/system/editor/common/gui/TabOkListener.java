/*
 * Handles the OK button. It copies the list's TabStops in order, drops any that are also in
 * removedTabs, and writes the survivors back into the model. It then turns the list into a TabSet
 * on a copy of initialAttributes and stores it in resultAttributes. Setting OK_RESULT and
 * disposing the dialog lets the modal showAndGetAttributes return that result.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

import tr.gov.zenrozo.system.logging.ErrorLogger;

class TabOkListener implements ActionListener {
    final TabStopDialog dialog;

    TabOkListener(final TabStopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        TabStopListModel model = (TabStopListModel) dialog.tabList.getModel();
        ArrayList alTabs = new ArrayList();
        for (int i = 0; i < model.getSize(); i++) {
            alTabs.add((TabStop) model.get(i));
        }
        // The filter uses List.contains, so it relies on TabStop.equals rather than on position
        // alone.
        if (dialog.removedTabs != null && !dialog.removedTabs.isEmpty()) {
            for (Iterator it = alTabs.iterator(); it.hasNext();) {
                TabStop pad = (TabStop) it.next();
                if (dialog.removedTabs.contains(pad)) {
                    it.remove();
                }
            }
            // The model is refilled in the order the stops were read, so the list keeps its
            // on-screen order minus the removed stops.
            model.removeAllElements();
            int i = 0;
            for (TabStop tabStop : (ArrayList<TabStop>) alTabs)
                model.add(i++, tabStop);
        }
        // The array follows list order, which can be unsorted because Set inserts new stops at the
        // top; showAndGetAttributes sorts them by position afterwards.
        TabStop[] result = new TabStop[model.getSize()];
        for (int i = 0; i < model.getSize(); i++) {
            result[i] = (TabStop) model.get(i);
        }
        // applyTabLength declares no exception; an unchecked one is logged and the tab result is
        // still produced.
        try {
            dialog.applyTabLength();
        }catch (RuntimeException eae){
            ErrorLogger.log(eae);
        }
        TabSet set = new TabSet(result);
        // The copy keeps the caller's initialAttributes unchanged; only the copy receives the new
        // TabSet.
        dialog.resultAttributes = new SimpleAttributeSet(dialog.initialAttributes);
        StyleConstants.setTabSet(dialog.resultAttributes, set);
        dialog.resultCode = TabStopDialog.OK_RESULT;
        dialog.dispose();
    }
}
