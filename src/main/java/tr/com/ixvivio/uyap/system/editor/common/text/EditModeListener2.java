/*
 * Reacts to the pane's "key-editmode" property change by switching the document's header and
 * footer boundary decoration and moving the caret. In header or footer mode it marks that region's
 * boundary with a dark-gray dashed stroke and rebuilds the pane's shared format dialog from that
 * region's attributes. In any other mode it clears both boundaries and disposes the dialog. Each
 * branch picks a target offset, which is clamped into the document before the caret is placed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Stroke;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;

public class EditModeListener2 implements PropertyChangeListener {

    final BaseEditorPane textPane;

    protected EditModeListener2(BaseEditorPane textPane) {
        this.textPane = textPane;
    }

    /* (non-Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Only this property triggers work; the mode itself is read from the pane, not from the
        // event's values.
        if (evt.getPropertyName().equals("key-editmode")) {

            DocumentEx doc = (DocumentEx) textPane.getDocument();

            EditorComponent content = textPane.getDocumentEditor();
            JFrame frame = null;
            // Read before any attribute change, so the plain-mode branch can compare it with the
            // header end.
            int caretPosition = textPane.getCaretPosition();

            int selectionPosition = 0;
            // The frame owns the dialog. If the editor component sits in a window that is not a
            // JFrame, the whole switch is skipped, caret move included; with no editor component,
            // frame stays null.
            if (content != null) {
                Window pa = WPAppManager.getInstance().getWindowFor((Container)content);
                if (!(pa instanceof JFrame)) {
                    return ;
                }
                frame = (JFrame) pa;
            }

            // Header mode is tested first, so when both flags are set the header branch runs.
            if (textPane.getEditMode().isSet(EditorPane2.HEADER_MODE)) {
                selectionPosition = doc.getHeaderEnd();
                SimpleAttributeSet attrs = new SimpleAttributeSet();
                PageAttributes.setColorBoundary((MutableAttributeSet) attrs, Color.DARK_GRAY);
                // Width 1 with 5-unit dashes and 5-unit gaps gives the dashed boundary line.
                float[] dashes = {5f,5f};
                PageAttributes.setStrokeBoundary((MutableAttributeSet) attrs, new BasicStroke(1f,BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, dashes, 0f));
                // The pane keeps one format dialog: an existing one is disposed and replaced. Here
                // it is built from the header attributes before the boundary below is written; the
                // footer branch writes its boundary first.
                if (textPane.formatDialog == null) {
                    textPane.formatDialog = textPane.createFormatDialog(frame, "Alt/Üst Yazı", doc.getHeaderAttributes(), true, false);
                } else {
                    textPane.formatDialog.dispose();
                    textPane.formatDialog = null;
                    textPane.formatDialog = textPane.createFormatDialog(frame, "Alt/Üst Yazı", doc.getHeaderAttributes(), true, false);
                }
                // Boundary attributes are written with false here, while the plain-mode branch
                // writes its cleared sets with true.
                doc.setHeaderAttributes(attrs,false);

                // pack sizes the dialog to its content, and it is then shown at that fixed size.
                textPane.formatDialog.pack();
                textPane.formatDialog.setResizable(false);
                textPane.formatDialog.setVisible(true);

            } else if (textPane.getEditMode().isSet(EditorPane2.FOOTER_MODE)) {
                // The caret target is the start of the footer region.
                selectionPosition = doc.getFooterStart();
                SimpleAttributeSet attrs = new SimpleAttributeSet();
                PageAttributes.setColorBoundary((MutableAttributeSet) attrs, Color.DARK_GRAY);
                float[] dashes = {5f,5f};
                PageAttributes.setStrokeBoundary((MutableAttributeSet) attrs, new BasicStroke(1f,BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, dashes, 0f));
                doc.setFooterAttributes(attrs, false);
                if (textPane.formatDialog == null) {
                    textPane.formatDialog = textPane.createFormatDialog(frame, "Alt/Üst Yazı", doc.getFooterAttributes(), false, false);
                } else {
                    textPane.formatDialog.dispose();
                    textPane.formatDialog = null;
                    textPane.formatDialog = textPane.createFormatDialog(frame, "Alt/Üst Yazı", doc.getFooterAttributes(), false, false);
                }

                textPane.formatDialog.pack();
                textPane.formatDialog.setResizable(false);
                textPane.formatDialog.setVisible(true);
            } else {
                // Leaving header or footer mode keeps the caret unless it lies inside the header:
                // header end 40 with caret 12 gives 40, with caret 90 gives 90.
                selectionPosition = Math.max(doc.getHeaderEnd(), caretPosition);

                // Missing sets become empty ones, and both are then copied, so the boundary keys
                // are changed on fresh sets rather than on the objects the document returned.
                AttributeSet sa = doc.getHeaderAttributes();
                AttributeSet ea = doc.getFooterAttributes();

                if (sa == null) sa = new SimpleAttributeSet();
                if (ea == null) ea = new SimpleAttributeSet();

                sa = new SimpleAttributeSet(sa);
                ea = new SimpleAttributeSet(ea);

                // Color and stroke boundaries are set to null on both copies, overwriting the
                // dark-gray dashed values the mode branches write.
                PageAttributes.setColorBoundary((MutableAttributeSet) sa, (Color) null);
                PageAttributes.setStrokeBoundary((MutableAttributeSet) sa, (Stroke) null);

                PageAttributes.setColorBoundary((MutableAttributeSet) ea, (Color) null);
                PageAttributes.setStrokeBoundary((MutableAttributeSet) ea, (Stroke) null);

                doc.setHeaderAttributes(sa, true);
                doc.setFooterAttributes(ea, true);

                // The field keeps the disposed dialog; the header and footer branches dispose and
                // replace it the next time.
                if (textPane.formatDialog != null) {
                    textPane.formatDialog.dispose();
                }

            }
            // safe Select Position
            int selectPos =
                    Math.min(doc.getLength() - 1, selectionPosition);
            selectPos = Math.max(0, selectPos);
            textPane.setCaretPosition(selectPos);
        }
    }
}
