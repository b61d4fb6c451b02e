/*
 * Exports the active document as SVG by handing the work to the text pane's "export-fop" action.
 * Nothing happens when no text pane is found, and a pane without that action raises a
 * RuntimeException.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.application.editor.core.WordProcessor;

/**
 * Export active document as SVG
 *
 */
public class ExportSvgAction extends WPTextAction {
    /**
     * Default constructor naming the action <em>export-svg</em>.
     */
    public ExportSvgAction() {
        super("export-svg");
        putValue(SHORT_DESCRIPTION, "export-svg");
    }

    /**
     * Executes the action.
     *
     * @param ev the action event
     */
    @Override
    public void doAction(ActionEvent ev) {
        EditorPane2 editor = getTextPane(ev);
        WordProcessor wp = getWordProcessor(ev);

        if (editor != null) {
            Action exportfo = (Action) editor.getActionMap().get("export-fop");

            if (exportfo == null) {
                throw new RuntimeException("could not find EXPORT_FOP_ACTION");
            } else {
                // The new event keeps the original source and carries the SVG MIME type as its
                // action command.
                exportfo.actionPerformed(new ActionEvent(ev.getSource(), ActionEvent.ACTION_PERFORMED, "image/svg+xml"));
            }
        }
    }
}
