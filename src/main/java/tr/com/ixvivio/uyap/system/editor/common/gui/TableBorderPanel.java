/*
 * Panel that offers a four-way choice of table border mode above a BorderPreview, and reads and
 * writes that choice through TableAttributes. borderButtons and borderKeys are parallel arrays, so
 * button i stands for key i. Picking a button stores its key in selectedBorderKey and enables the
 * preview only for "borderTable". apply loads a key from an attribute set and selects the matching
 * button; withAttributes writes the key back. Both also pass the attribute set through the
 * preview, but only when the table border is chosen.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;

/**
 * A BorderPanel for Table-related attributes.
 */
public class TableBorderPanel extends BasePanel implements AttributeStyler {

    /**
     * Shows and edits the detailed border settings; it is enabled only while "borderTable" is
     * selected.
     */
    protected BorderPreview borderPreview;
    /**
     * Always one of borderKeys. It starts as "borderNone" even though no radio button is selected
     * yet.
     */
    protected String selectedBorderKey;
    /**
     * Order matters: index i must line up with borderKeys[i], and index 0 is the one selectBorder
     * tests to enable the preview.
     */
    protected final ProxyRadioButton[] borderButtons = {
        new ProxyRadioButton("Tablo"), //$NON-NLS-1$
        new ProxyRadioButton("Satır"), //$NON-NLS-1$
        new ProxyRadioButton("Hücre"), //$NON-NLS-1$
        new ProxyRadioButton("Yok")}; //$NON-NLS-1$
    protected final String[] borderKeys = { "borderTable", //$NON-NLS-1$
            "borderRow", "borderCell", //$NON-NLS-1$ //$NON-NLS-2$
            "borderNone" }; //$NON-NLS-1$

    public TableBorderPanel() {
        super();
        this.selectedBorderKey = "borderNone"; //$NON-NLS-1$
        this.initLayout();
    }

    protected void initLayout() {
        this.setLayout(new BorderLayout());

        this.borderPreview = new BorderPreview();
        this.add(borderPreview, BorderLayout.CENTER);

        this.add(this.createBorderPanel(), BorderLayout.NORTH);
    }

    protected BasePanel createBorderPanel() {
        BasePanel borderPanel = new BasePanel(new GridBagLayout());
        borderPanel.setBorder(new TitledBorder(new EtchedBorder(), "Tür:")); //$NON-NLS-1$
        GridBagConstraints c = new GridBagConstraints();
        c.weighty = 1.0;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;

        // The ButtonGroup keeps at most one border mode selected, so choosing one deselects the
        // previous one.
        ButtonGroup bg = new ButtonGroup();
        for (int i = 0; i < this.borderButtons.length; i++)
            bg.add(this.borderButtons[i]);

        ActionListener l = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                AbstractButton b = (ProxyRadioButton) e.getSource();
                // Only a button that ends up selected updates the key. The array is searched by
                // identity to find its index, e.g. the third button yields "borderCell".
                if (b.isSelected()) {
                    for (int i = 0; i < TableBorderPanel.this.borderButtons.length; i++) {
                        if (TableBorderPanel.this.borderButtons[i] == b) {
                            TableBorderPanel.this.selectedBorderKey = TableBorderPanel.this.borderKeys[i];
                            break;
                        }
                    }
                    TableBorderPanel.this.borderPreview
                            .setBorderEnabled(TableBorderPanel.this.selectedBorderKey
                                    .equals("borderTable")); //$NON-NLS-1$
                }
            }
        };

        for (int i = 0; i < this.borderButtons.length; i++)
            this.borderButtons[i].addActionListener(l);

        for (int i = 0; i < this.borderButtons.length; i++) {
            c.gridy = i;
            borderPanel.add(this.borderButtons[i]);
        }

        return borderPanel;
    }

    public static void main(String[] args) {
    }

    /**
     * selectBorder runs first so that the borderTable test below sees the key just read from the
     * attribute set.
     */
    public void apply(AttributeSet a) {
        this.selectBorder(TableAttributes.getBorder(a));
        if (this.selectedBorderKey.equals("borderTable")) //$NON-NLS-1$
            this.borderPreview.readAttributes(a);
    }

    /**
     * The border key is always written. The preview's attributes are added only for "borderTable",
     * so other modes carry no detailed border settings.
     */
    public MutableAttributeSet withAttributes(MutableAttributeSet a) {
        TableAttributes.setBorder(a, this.getSelectedBorder());
        if (this.selectedBorderKey.equals("borderTable")) //$NON-NLS-1$
            this.borderPreview.writeAttributes(a);
        return a;
    }

    /**
     * An unknown key matches nothing and leaves the current key and buttons as they are. For
     * "borderRow", index 1 is selected, the group clears button 0, and the preview is disabled.
     */
    protected void selectBorder(String borderKey) {
        for (int i = 0; i < this.borderKeys.length; i++) {
            if (this.borderKeys[i].equals(borderKey)) {
                this.selectedBorderKey = this.borderKeys[i];
                this.borderButtons[i].setSelected(true);
                break;
            }
        }
        this.borderPreview.setBorderEnabled(this.borderButtons[0].isSelected());
    }

    public String getSelectedBorder() {
        return this.selectedBorderKey;
    }
}
