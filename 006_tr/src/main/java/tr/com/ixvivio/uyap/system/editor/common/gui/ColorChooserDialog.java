package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JComponent;

/**
 * A dialog for selecting a color.
 */
public class ColorChooserDialog extends OkCancelDialog {
    /** The primary color selection panel. */
    protected ColorChooserPanel colorPanel;

    /**
     * Constructs a dialog with the specified parent, title and modality.
     */
    public ColorChooserDialog(Dialog parent, String title, boolean modal) {
        super(parent, title, modal);
    }

    /**
     * Constructs a dialog with the specified parent, title and modality.
     */
    public ColorChooserDialog(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
    }

    /** Creates the color panel shown in the dialog. */
    public JComponent createContent() {
        // Starts white. getColor and setColor depend on this having run, since colorPanel is null
        // until then.
        colorPanel = new ColorChooserPanel(Color.WHITE);
        return colorPanel;
    }

    /** Returns the current color selection in the dialog. */
    public Color getColor() {
        return colorPanel.getColor();
    }

    /** Sets the color selection in the color dialog. */
    public void setColor(Color c) {
        colorPanel.setColor(c);
    }
}
