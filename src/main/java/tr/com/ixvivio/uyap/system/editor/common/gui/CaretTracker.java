/*
 * Keeps the panel's charOffset equal to the caret's column and redraws the character label on
 * every caret move.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

class CaretTracker implements CaretListener {
    final PageInfoPanel panel;
    private final EditorPane editor;

    CaretTracker(PageInfoPanel panel, EditorPane editor) {
        super();
        this.panel = panel;
        this.editor = editor;
    }

    @Override
	public void caretUpdate(CaretEvent event) {
        // The shared base offset is tried first. If the result is negative or beyond the limit, it
        // is measured from the start of the caret's paragraph instead. For example, with base 100
        // and dot 90 the result is -10, so the paragraph's start offset is used.
        panel.charOffset = event.getDot() - panel.caretOffsetBase;
        if (panel.charOffset < 0 || panel.charOffset > event.getDot() - panel.caretOffsetLimit) {
            Element paragraph = ((DocumentEx) editor.getDocument()).getParagraphElement(event.getDot());
            panel.charOffset = event.getDot() - paragraph.getStartOffset();
        }
        panel.updateCharLabel();
    }
}
