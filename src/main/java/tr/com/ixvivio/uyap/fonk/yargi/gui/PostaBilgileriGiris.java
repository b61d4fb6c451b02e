/*
 * Builds a fixed-size 800 by 600 Swing entry form for postal dispatch details. Every container
 * here uses a null layout, so the form is laid out only with absolute pixel coordinates. Each
 * child component comes from a private getter that creates and configures it on the first call,
 * caches it in a field and returns the cached instance afterwards, so getters can be called
 * repeatedly while panels are nested. The no-argument constructor runs initialize, which installs
 * a look and feel and then pulls the outer panels through their getters, and those panels pull in
 * their own children in turn. main shows the form in a frame so it can be viewed on its own.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

public class PostaBilgileriGiris extends JPanel {

    private JLabel sendTypeLabel = null;

    private JLabel valueLabel = null;

    private JLabel recipientLabel = null;

    private JLabel quantityLabel = null;

    private JLabel weightLabel = null;

    /**
     * Outer titled panel at the bottom of the form; it holds the send-type controls, the recipient
     * search controls, the add button and sendPanel.
     */
    private JPanel postPanel = null;

    private CurrencyField valueField = null;

    private TextField typeField = null;

    private TextField quantityField = null;

    private TextField weightField = null;

    private JLabel feeLabel = null;

    private CurrencyField feeField = null;

    /**
     * Nested titled panel inside postPanel that holds the value, type, quantity, weight, fee and
     * send-date inputs.
     */
    private JPanel sendPanel = null;

    private JComboBox sendTypeCombo = null;

    private JComboBox weightUnitCombo = null;

    private JLabel typeLabel = null;

    private JButton searchButton = null;

    private JTextField institutionSearchField = null;

    private JButton saveButton = null;

    private JPanel fileInfoPanel = null;

    private JScrollPane tableScrollPane = null;

    /**
     * Table shown through tableScrollPane; the text above its grid comes from the five header
     * labels placed on this panel.
     */
    private JTable table = null;

    private JButton addButton = null;

    private JLabel sendTypeHeaderLabel = null;

    private JLabel recipientHeaderLabel = null;

    private JLabel valueHeaderLabel = null;

    private JLabel typeHeaderLabel = null;

    private JLabel feeHeaderLabel = null;

    private JLabel sendDateLabel = null;

    private JTextField sendDateField = null;

    /**
     * Only this constructor calls initialize; the three below pass their arguments to JPanel and
     * leave the panel with no child components, no name and no size.
     */
    public PostaBilgileriGiris() {
        super();
        initialize();
    }

    public PostaBilgileriGiris(LayoutManager layout) {
        super(layout);
    }

    public PostaBilgileriGiris(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    public PostaBilgileriGiris(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    /**
     * This method initializes gonderileninNeviJComboBox
     * 
     * @return JComboBox
     */
    private JComboBox getSendTypeCombo() {
        // Lazy-creation guard: the first call builds the combo and later calls return the same
        // instance, which is why getPostPanel can call this getter twice in one statement and
        // still add a single combo.
        if (sendTypeCombo == null) {
            try {
                sendTypeCombo = new JComboBox();
                // The name set here is also passed as the constraint when the combo is added to
                // postPanel; with a null layout no layout manager reads it, but it stays available
                // through getName.
                sendTypeCombo.setName("gonderileninNeviJComboBox");
                sendTypeCombo.setBorder(new EtchedBorder());
                sendTypeCombo.setFont(new Font("dialog", Font.BOLD, 14));
                // Coordinates are relative to postPanel: x 267 places the combo just right of the
                // send-type label, which spans x 33 to 188.
                sendTypeCombo.setBounds(267, 26, 168, 24);
                // Editable, so the user can type a value; no items are added here, so the
                // drop-down list starts empty.
                sendTypeCombo.setEditable(true);
            } catch (java.lang.Throwable e) {
                // If construction itself throws, the field stays null and this getter returns
                // null, and the next call tries to build the combo again.
                handleException(e);
            }
        }
        return sendTypeCombo;
    }

    /**
     * This method initializes agirlikBirimiJComboBox
     * 
     * @return JComboBox
     */
    private JComboBox getWeightUnitCombo() {
        if (weightUnitCombo == null) {
            try {
                weightUnitCombo = new JComboBox();
                weightUnitCombo.setName("agirlikBirimiJComboBox");
                weightUnitCombo.setBorder(new EtchedBorder());
                weightUnitCombo.setFont(new Font("dialog", Font.BOLD, 14));
                // x 531 sits just right of weightField, which ends at 408 + 115 = 523, so the unit
                // selector reads as part of the weight input row.
                weightUnitCombo.setBounds(531, 53, 73, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return weightUnitCombo;
    }

    /**
     * This method initializes gonderileninNeviJLabel
     * 
     * @return JLabel
     */
    private JLabel getSendTypeLabel() {
        if (sendTypeLabel == null) {
            try {
                sendTypeLabel = new JLabel();
                sendTypeLabel.setName("gonderileninNeviJLabel");
                sendTypeLabel.setFont(new Font("dialog", Font.BOLD, 14));
                sendTypeLabel.setText("* G\u00f6nderilme \u015eekli ");
                sendTypeLabel.setBounds(33, 26, 155, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return sendTypeLabel;
    }

    /**
     * This method initializes ucretiJLabel
     * 
     * @return JLabel
     */
    private JLabel getFeeLabel() {
        if (feeLabel == null) {
            try {
                feeLabel = new JLabel();
                feeLabel.setName("ucretiJLabel");
                feeLabel.setFont(new Font("dialog", Font.BOLD, 14));
                feeLabel.setText("* \u00dccreti (TL)");
                // Right column of sendPanel: labels at x 305 pair with fields at x 408, on rows at
                // y 22-23, 53 and 85.
                feeLabel.setBounds(305, 85, 92, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return feeLabel;
    }

    /**
     * This method initializes kiymetiJLabel
     * 
     * @return JLabel
     */
    private JLabel getRecipientLabel() {
        if (recipientLabel == null) {
            try {
                recipientLabel = new JLabel();
                recipientLabel.setName("kiymetiJLabel");
                recipientLabel.setFont(new Font("dialog", Font.BOLD, 14));
                recipientLabel.setText("G\u00f6nderilen Ki\u015fi veya Kurum");
                recipientLabel.setBounds(34, 55, 213, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return recipientLabel;
    }

    /**
     * This method initializes gonderilenKurumJLabel
     * 
     * @return JLabel
     */
    private JLabel getValueLabel() {
        if (valueLabel == null) {
            try {
                valueLabel = new JLabel();
                valueLabel.setName("gonderilenKurumJLabel");
                valueLabel.setFont(new Font("dialog", Font.BOLD, 14));
                valueLabel.setText("K\u0131ymeti (TL)");
                // Bounds are relative to sendPanel's top-left corner, not to the form; this label
                // starts the left column at x 14.
                valueLabel.setBounds(14, 25, 115, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return valueLabel;
    }

    /**
     * This method initializes cinsiJLabel
     * 
     * @return JLabel
     */
    private JLabel getTypeLabel() {
        if (typeLabel == null) {
            try {
                typeLabel = new JLabel();
                typeLabel.setName("cinsiJLabel");
                typeLabel.setFont(new Font("dialog", Font.BOLD, 14));
                typeLabel.setText("Cinsi");
                typeLabel.setBounds(305, 22, 65, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return typeLabel;
    }

    /**
     * This method initializes miktariJLabel
     * 
     * @return JLabel
     */
    private JLabel getQuantityLabel() {
        if (quantityLabel == null) {
            try {
                quantityLabel = new JLabel();
                quantityLabel.setName("miktariJLabel");
                quantityLabel.setFont(new Font("dialog", Font.BOLD, 14));
                quantityLabel.setText("Miktar\u0131 (Adet)");
                // Quantity label and quantity field share the row at y 56 in the left column.
                quantityLabel.setBounds(15, 56, 113, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return quantityLabel;
    }

    /**
     * This method initializes agirligiJLabel
     * 
     * @return JLabel
     */
    private JLabel getWeightLabel() {
        if (weightLabel == null) {
            try {
                weightLabel = new JLabel();
                weightLabel.setName("agirligiJLabel");
                weightLabel.setFont(new Font("dialog", Font.BOLD, 14));
                weightLabel.setText("A\u011f\u0131rl\u0131\u011f\u0131");
                weightLabel.setBounds(305, 53, 65, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return weightLabel;
    }

    /**
     * This method initializes postaBilgileriJPanel
     * 
     * @return JPanel
     */
    private JPanel getPostPanel() {
        if (postPanel == null) {
            try {
                postPanel = new JPanel();
                postPanel.setName("postaBilgileriJPanel");
                // Titled border over a null base border, so the look and feel's default
                // titled-border line is drawn.
                postPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Posta Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION,
                        TitledBorder.DEFAULT_POSITION));
                // Null layout: children are placed only by their own setBounds calls, and nothing
                // repositions them if the panel is resized.
                postPanel.setLayout(null);
                postPanel.setFont(new Font("dialog", Font.PLAIN, 14));
                // Spans y 324 to 546 on the 600-pixel-high form, which leaves room for the save
                // button at y 552 below it.
                postPanel.setBounds(18, 324, 781, 222);
                // postPanel is already assigned above, so these nested getPostPanel calls return
                // the same instance instead of recursing; moving them before the assignment would
                // recurse without end.
                getPostPanel().add(getSendTypeLabel(), getSendTypeLabel().getName());
                // Pulling sendPanel here builds it and all of its children; its bounds start at y
                // 88 with height 122 and end at y 210, inside this panel's 222-pixel height.
                getPostPanel().add(getSendPanel(), getSendPanel().getName());
                getPostPanel().add(getSendTypeCombo(), getSendTypeCombo().getName());
                getPostPanel().add(getRecipientLabel(), getRecipientLabel().getName());
                // Added with a null constraint; with no layout manager the constraint goes unused,
                // just as the name strings above do.
                postPanel.add(getSearchButton(), null);
                postPanel.add(getInstitutionSearchField(), null);
                // The add button at x 659 sits just right of sendPanel, which ends at 32 + 621 =
                // 653.
                postPanel.add(getAddButton(), null);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return postPanel;
    }

    /**
     * This method initializes gonderilenPostaJPanel
     * 
     * @return JPanel
     */
    private JPanel getSendPanel() {
        if (sendPanel == null) {
            try {
                sendPanel = new JPanel();
                sendPanel.setName("gonderilenPostaJPanel");
                sendPanel.setBorder(BorderFactory.createTitledBorder(null, "[ G\u00f6nderilen Posta Bilgileri ]",
                        TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
                sendPanel.setLayout(null);
                sendPanel.setBounds(32, 88, 621, 122);
                // Children are added as label and field pairs; each getter here creates its
                // component on first use.
                getSendPanel().add(getValueLabel(), getValueLabel().getName());
                getSendPanel().add(getTypeLabel(), getTypeLabel().getName());
                getSendPanel().add(getQuantityLabel(), getQuantityLabel().getName());
                getSendPanel().add(getWeightLabel(), getWeightLabel().getName());
                getSendPanel().add(getFeeLabel(), getFeeLabel().getName());
                getSendPanel().add(getValueField(), getValueField().getName());
                getSendPanel().add(getTypeField(), getTypeField().getName());
                getSendPanel().add(getQuantityField(), getQuantityField().getName());
                getSendPanel().add(getWeightField(), getWeightField().getName());
                getSendPanel().add(getFeeField(), getFeeField().getName());
                getSendPanel().add(getWeightUnitCombo(), getWeightUnitCombo().getName());
                // The send-date row at y 83-85 lines up with the fee row in the right column.
                sendPanel.add(getSendDateLabel(), null);
                sendPanel.add(getSendDateField(), null);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return sendPanel;
    }

    /**
     * This method initializes kiymetiCurrencyField
     * 
     * @return CurrencyField
     */
    private CurrencyField getValueField() {
        if (valueField == null) {
            try {
                valueField = new CurrencyField();
                valueField.setName("kiymetiCurrencyField");
                valueField.setFont(new Font("dialog", Font.PLAIN, 14));
                // The value field at x 143 follows valueLabel, which spans x 14 to 129, on the
                // first row.
                valueField.setBounds(143, 25, 115, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return valueField;
    }

    /**
     * This method initializes cinsiFormattedTextField
     * 
     * @return TextField
     */
    private TextField getTypeField() {
        if (typeField == null) {
            try {
                typeField = new TextField();
                typeField.setName("cinsiFormattedTextField");
                typeField.setFont(new Font("dialog", Font.PLAIN, 14));
                // The type field at x 408 lines up with the weight and fee fields below it, so the
                // right column has a single field edge.
                typeField.setBounds(408, 23, 115, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return typeField;
    }

    /**
     * This method initializes miktariFormattedTextField
     * 
     * @return TextField
     */
    private TextField getQuantityField() {
        if (quantityField == null) {
            try {
                quantityField = new TextField();
                quantityField.setName("miktariFormattedTextField");
                quantityField.setFont(new Font("dialog", Font.PLAIN, 14));
                // Starts at x 144, within one pixel of the value field above, to keep the left
                // column of fields aligned.
                quantityField.setBounds(144, 56, 115, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return quantityField;
    }

    /**
     * This method initializes agirligiFormattedTextField
     * 
     * @return TextField
     */
    private TextField getWeightField() {
        if (weightField == null) {
            try {
                weightField = new TextField();
                weightField.setName("agirligiFormattedTextField");
                weightField.setFont(new Font("dialog", Font.PLAIN, 14));
                weightField.setBounds(408, 53, 115, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return weightField;
    }

    /**
     * This method initializes ucretiCurrencyField
     * 
     * @return CurrencyField
     */
    private CurrencyField getFeeField() {
        if (feeField == null) {
            try {
                feeField = new CurrencyField();
                feeField.setName("ucretiCurrencyField");
                feeField.setFont(new Font("dialog", Font.PLAIN, 14));
                feeField.setBounds(408, 85, 115, 24);
            } catch (java.lang.Throwable e) {
                handleException(e);
            }
        }
        return feeField;
    }

    /**
     * Target of every catch block in the getters and in initialize; the body does nothing with the
     * throwable, so construction continues with the next component.
     */
    private void handleException(Throwable e) {
    }

    /**
     * This method initializes this
     */
    private void initialize() {

        try {
            // Installs the look and feel globally through UIManager, which affects Swing
            // components created afterwards anywhere in the application; it runs before the
            // getters below so this form's own components are built under it.
            UIManager.setLookAndFeel(new RedmondXpLookAndFeel());

            this.setName("ICR_PTT_0010");
            this.setLayout(null);
            // main reads this 800 by 600 size back with getSize to size its frame.
            this.setSize(800, 600);
            // Adding postPanel first triggers creation of its whole subtree through the nested
            // getters.
            this.add(getPostPanel(), getPostPanel().getName());

            this.add(getSaveButton(), null);
            this.add(getFileInfoPanel(), null);
            // The scroll pane spans y 190 to 301, between fileInfoPanel, which ends at 14 + 142 =
            // 156, and postPanel, which starts at 324.
            this.add(getTableScrollPane(), null);

            // The five header labels sit in one row at y 167-168 just above the table, at x 21,
            // 170, 321, 474 and 624, acting as column headings for the grid.
            this.add(getSendTypeHeaderLabel(), null);
            this.add(getRecipientHeaderLabel(), null);
            this.add(getValueHeaderLabel(), null);
            this.add(getTypeHeaderLabel(), null);
            this.add(getFeeHeaderLabel(), null);
        } catch (java.lang.Throwable e) {
            handleException(e);
        }
    }

    /**
         * This is the main entry point of the PostaBilgileriGiris
         * application.
         * 
         * @param args java.lang.String[]
         */
    public static void main(String[] args) {

        try {
            JFrame frame = new JFrame();

            // The no-argument constructor runs initialize, so the panel already reports its 800 by
            // 600 size on the next line.
            PostaBilgileriGiris aTestContainer = new PostaBilgileriGiris();
            frame.setContentPane(aTestContainer);
            frame.setSize(aTestContainer.getSize());
            frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    // Closing the window ends the whole JVM, not only this frame.
                    System.exit(0);
                };
            });
            // The frame is shown before its insets are read because a frame's decoration insets
            // are only known once it is displayable.
            frame.show();
            Insets insets = frame.getInsets();
            // Grows the frame by its decorations so the content area keeps the panel's size; for
            // example, insets of 30 at the top and 4 on each other side turn 800 by 600 into 808
            // by 634.
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable exception) {
            // The message goes to standard error while the stack trace goes to standard output.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            exception.printStackTrace(System.out);
        }

    }

    /**
     * This method initializes searchButton
     * 
     * @return javax.swing.JButton
     */
    private JButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new JButton();
            // Sits on the recipient row just right of institutionSearchField, which spans x 268 to
            // 440.
            searchButton.setBounds(447, 50, 101, 30);

            // Compound border with a raised bevel on the outside and a one-pixel black line on the
            // inside.
            searchButton.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createLineBorder(Color.black, 1)));
            searchButton.setText("Kurum Ara ...");
        }
        return searchButton;
    }

    /**
     * This method initializes institutionSearchField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getInstitutionSearchField() {
        if (institutionSearchField == null) {
            institutionSearchField = new JTextField();
            // Aligned under sendTypeCombo at x 267-268 with nearly the same width, so the
            // recipient entry lines up with the send-type selector.
            institutionSearchField.setBounds(268, 55, 172, 24);
        }
        return institutionSearchField;
    }

    /**
     * This method initializes saveButton
     * 
     * @return javax.swing.JButton
     */
    private JButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new JButton();

            // Its centre is at 348 + 117 / 2, about x 406, near the middle of the 800-pixel-wide
            // form.
            saveButton.setBounds(348, 552, 117, 33);
            saveButton.setText("Kaydet");
        }
        return saveButton;
    }

    /**
     * This method initializes fileInfoPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getFileInfoPanel() {
        if (fileInfoPanel == null) {
            fileInfoPanel = new JPanel();
            // No layout is set, so JPanel's default FlowLayout applies; no components are added to
            // it here.
            fileInfoPanel.setBounds(15, 14, 754, 142);
            // Unlike the other titled borders, this one sets its own bold 12-point font and black
            // title colour.
            fileInfoPanel.setBorder(BorderFactory.createTitledBorder(null, "Dosya Bilgileri", TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(0, 0, 0)));
        }
        return fileInfoPanel;
    }

    /**
     * This method initializes table
     * 
     * @return javax.swing.JTable
     */
    private JTable getTable() {
        if (table == null) {
            // Created with the default model, so it has no columns or rows until a model is set.
            table = new JTable();
        }
        return table;
    }

    /**
     * This method initializes tableScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getTableScrollPane() {
        if (tableScrollPane == null) {
            tableScrollPane = new JScrollPane();
            tableScrollPane.setBounds(19, 190, 759, 111);
            // The table becomes the viewport's view, and the scroll pane scrolls once the rows
            // exceed its 111-pixel height.
            tableScrollPane.setViewportView(getTable());
        }
        return tableScrollPane;
    }

    /**
     * This method initializes addButton
     * 
     * @return javax.swing.JButton
     */
    private JButton getAddButton() {
        if (addButton == null) {
            addButton = new JButton();
            addButton.setBounds(659, 172, 95, 32);
            addButton.setText("Ekle");
        }
        return addButton;
    }

    /**
     * This method initializes sendTypeHeaderLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getSendTypeHeaderLabel() {
        if (sendTypeHeaderLabel == null) {
            sendTypeHeaderLabel = new JLabel();
            // The first header label starts at x 21, about two pixels right of the scroll pane's
            // left edge at x 19.
            sendTypeHeaderLabel.setBounds(21, 168, 149, 22);
            sendTypeHeaderLabel.setText("G\u00f6nderilme \u015eekli");
        }
        return sendTypeHeaderLabel;
    }

    /**
     * This method initializes recipientHeaderLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getRecipientHeaderLabel() {
        if (recipientHeaderLabel == null) {
            recipientHeaderLabel = new JLabel();
            recipientHeaderLabel.setBounds(170, 168, 153, 22);
            recipientHeaderLabel.setText("G\u00f6nderilen Ki\u015fi/Kurum");
        }
        return recipientHeaderLabel;
    }

    /**
     * This method initializes valueHeaderLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getValueHeaderLabel() {
        if (valueHeaderLabel == null) {
            valueHeaderLabel = new JLabel();
            valueHeaderLabel.setBounds(321, 168, 152, 22);
            valueHeaderLabel.setText("K\u0131ymeti");
        }
        return valueHeaderLabel;
    }

    /**
     * This method initializes typeHeaderLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getTypeHeaderLabel() {
        if (typeHeaderLabel == null) {
            typeHeaderLabel = new JLabel();
            typeHeaderLabel.setBounds(474, 168, 150, 22);
            typeHeaderLabel.setText("Cinsi");
        }
        return typeHeaderLabel;
    }

    /**
     * This method initializes feeHeaderLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getFeeHeaderLabel() {
        if (feeHeaderLabel == null) {
            feeHeaderLabel = new JLabel();
            // One pixel higher and taller than the other header labels, so it spans y 167 to 190,
            // which is the scroll pane's top edge.
            feeHeaderLabel.setBounds(624, 167, 152, 23);
            feeHeaderLabel.setText("\u00dccreti");
        }
        return feeHeaderLabel;
    }

    /**
     * This method initializes sendDateLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getSendDateLabel() {
        if (sendDateLabel == null) {
            sendDateLabel = new JLabel();
            // Taller than the other rows, at 27 pixels, matching the send-date field beside it.
            sendDateLabel.setBounds(16, 85, 112, 27);
            sendDateLabel.setText("G\u00f6nderilme Tarihi");
        }
        return sendDateLabel;
    }

    /**
     * This method initializes sendDateField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getSendDateField() {
        if (sendDateField == null) {
            sendDateField = new JTextField();
            // Starts at x 145, in line with the quantity and value fields above it in the left
            // column.
            sendDateField.setBounds(145, 83, 114, 27);
        }
        return sendDateField;
    }

}
