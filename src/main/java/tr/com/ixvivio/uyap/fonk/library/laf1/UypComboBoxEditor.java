/*
 * Supplies the combo box editor, a text field whose border, font and margin are pinned to
 * look-and-feel values. Its setters ignore their arguments and its getters read the same values,
 * so callers cannot change them. The border is built once, when the class initialises, and shared
 * by every editor.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class UypComboBoxEditor extends BasicComboBoxEditor {
    /**
     * Being static final, it is built at class initialisation; later UIManager changes do not
     * affect it.
     */
    public static final Border editorBorder = createEditorBorder();

    /**
     * Uses ComboBoxEditor.border, falling back to ComboBox.editorBorder. It wraps that in a
     * UypExtraBorder layer when a normalBorder key is set for ComboBoxEditor, or else for
     * TextField.
     */
    private static final Border createEditorBorder() {
        Border baseBorder = UypManager.getBorderOr("ComboBoxEditor.border",
                UIManager.getBorder("ComboBox.editorBorder"));
        if (UIManager.get("ComboBoxEditor.normalBorder") != null)
            baseBorder = new UypCompoundBorder(new UypExtraBorder("ComboBoxEditor"), baseBorder, true);
        else if (UIManager.get("TextField.normalBorder") != null)
            baseBorder = new UypCompoundBorder(new UypExtraBorder("TextField"), baseBorder, true);
        // Wrapping as BorderUIResource marks it as supplied by the look and feel.
        if (baseBorder != null && (!(baseBorder instanceof BorderUIResource)))
            baseBorder = new BorderUIResource(baseBorder);
        return baseBorder;
    }

    public UypComboBoxEditor() {
        // Each override replaces the caller's value with editorBorder, ComboBox.editorFont or
        // ComboBox.editorMargin.
        editor = new JTextField("", 9) {
            public void setBorder(Border b) {
                super.setBorder(editorBorder);
            }

            public void setFont(Font f) {
                super.setFont(UIManager.getFont("ComboBox.editorFont"));
            }

            public void setMargin(Insets m) {
                super.setMargin(UIManager.getInsets("ComboBox.editorMargin"));
            }

            public Border getBorder() {
                return editorBorder;
            }

            public Font getFont() {
                return UIManager.getFont("ComboBox.editorFont");
            }

            public Insets getMargin() {
                return UIManager.getInsets("ComboBox.editorMargin");
            }
        };
        // Null is enough here: each overridden setter substitutes the look-and-feel value when the
        // field is built.
        editor.setBorder(null);
        editor.setFont(null);
        editor.setMargin(null);
    }

    /**
     * Requests a repaint of the source field within 500 ms on each focus gain or loss. The source
     * must be a JTextField, or the cast throws.
     */
    public static class FocusGetter extends FocusAdapter implements Serializable {

        public void focusGained(FocusEvent e) {
            JTextField field = (JTextField) e.getSource();
            field.repaint(500);
        }

        public void focusLost(FocusEvent e) {
            JTextField field = (JTextField) e.getSource();
            field.repaint(500);
        }
    }
}
