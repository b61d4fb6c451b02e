/*
 * Modal Swing dialog for editing the paragraph format of one or more document paragraphs: line
 * spacing, space above and below, first-line, hanging, left and right indents, alignment, bullet
 * state and tab stops. loadAttributes reads the attribute sets of a list of elements, shows only
 * the values that every paragraph shares, and builds the attributes and resultAttributes sets.
 * While the dialog is visible, a ChangeTrackingListener registered on the content pane records
 * which components the user edited. validateInput then parses only those components, range-checks
 * them, and writes accepted values into validatedAttributes or collects error text for a message
 * dialog. When inCentimeters is false, lengths pass through the factor 28.346457 (72/2.54, points
 * per centimetre) between the fields and the stored values.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;

import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * The constructor builds every component and wires its listeners, so the fields are non-null from
 * then on. A typical call order is construction, loadAttributes with the selected paragraphs, and
 * then setVisible(true).
 */
public class ParagraphDialog extends ProxyDialog {
    private static final long serialVersionUID = 2622251265645385290L;
    /**
     * Starts at -1 and is returned by getSelectedIndex; the code shown here never assigns it.
     */
    protected int selectedIndex = -1;

    /**
     * Built by loadAttributes from the values all loaded paragraphs share. It stays null until a
     * non-empty list is loaded, and getValidatedAttributes checks for that null.
     */
    protected MutableAttributeSet attributes;

    protected JTextField lineSpacingField;

    protected JTextField spaceAboveField;

    protected JTextField spaceBelowField;

    protected JTextField firstLineIndentField;

    protected JTextField hangingIndentField;

    protected JTextField leftIndentField;

    protected JTextField rightIndentField;

    protected ToggleIconButton leftAlignButton;

    protected ToggleIconButton centerAlignButton;

    protected ToggleIconButton rightAlignButton;

    protected ToggleIconButton justifyButton;

    protected JButton tabButton;

    protected JCheckBox bulletCheckBox;

    /**
     * Copy of attributes with the alignment taken from the toggle buttons, so it holds -1 when the
     * loaded paragraphs had mixed alignments.
     */
    private MutableAttributeSet resultAttributes;

    /**
     * When false, lengths are divided by 28.346457 for display and multiplied by it for storage;
     * when true, no factor is applied.
     */
    protected boolean inCentimeters;

    protected RandomTextPreview preview;

    /**
     * Records the components the user changes while the dialog is shown; validateInput looks only
     * at the components listed here.
     */
    protected ChangeTrackingListener componentTracker;

    /**
     * Holds tab stops for validateInput to copy; setVisible(true) resets it to null, so stops from
     * a previous showing are not reused.
     */
    protected SimpleAttributeSet tabAttributes;

    /**
     * Rebuilt on each validateInput call and holds only the changed values that passed validation.
     */
    protected SimpleAttributeSet validatedAttributes;

    /**
     * Lays out a vertical stack of four parts: a row with the spacing and indent grids, the
     * alignment toggles, a preview, and a row with the tab button and the confirm and cancel
     * buttons. editorPane goes only to the tab button's listener.
     */
    public ParagraphDialog(JFrame parent, boolean inCm,EditorPane editorPane) {
        super(parent, "Paragraf", true);
        this.inCentimeters = inCm;
        // main paragraph panel
        this.getContentPane().setLayout(
                new BoxLayout(this.getContentPane(), BoxLayout.Y_AXIS));

        JPanel panel4 = new BasePanel(new GridLayout(1, 2, 5, 2));

        // spacing panel
        JPanel panel5 = new BasePanel(new GridLayout(4, 2, 10, 2));
        panel5.setBorder(new TitledBorder(new EtchedBorder(), "Aralık"));

        panel5.add(new IconLabel("Satır Aralığı (satır):"));
        lineSpacingField = new TextFieldEx();
        panel5.add(lineSpacingField);

        // The suffix is ":" when inCm is true and "(cm):" otherwise; it is shared by the spacing
        // and indent labels and the indent panel title.
        String unit = (inCm ? "" : "(cm)") + ":";
        panel5.add(new IconLabel("önce " + unit));
        spaceAboveField = new TextFieldEx();
        panel5.add(spaceAboveField);

        panel5.add(new IconLabel("Sonra " + unit));
        spaceBelowField = new TextFieldEx();
        panel5.add(spaceBelowField);

        // Two rigid areas fill the fourth row of the 4x2 grid, so the three label-field pairs keep
        // the height of a four-row layout.
        panel5.add(Box.createRigidArea(new Dimension(5, 5)));
        panel5.add(Box.createRigidArea(new Dimension(5, 5)));

        panel4.add(panel5);

        JPanel indentPanel = new BasePanel(new GridLayout(0, 2, 5, 5));
        indentPanel.setBorder(new TitledBorder(new EtchedBorder(), "Girinti "
                + unit));
        indentPanel.add(new IconLabel("İlk Satır  " + unit));
        firstLineIndentField = new TextFieldEx();
        indentPanel.add(firstLineIndentField);

        indentPanel.add(new IconLabel("Aslı  " + unit));
        hangingIndentField = new TextFieldEx();
        indentPanel.add(hangingIndentField);

        indentPanel.add(new IconLabel("Sol girinti  " + unit));
        leftIndentField = new TextFieldEx();
        indentPanel.add(leftIndentField);

        indentPanel.add(new IconLabel("Sağ girinti  " + unit));
        rightIndentField = new TextFieldEx();
        indentPanel.add(rightIndentField);

        // the bullet check box is created but not added to the panel
        bulletCheckBox = new ProxyCheckBox("  İşaret  ");
        // This strut is the only extra cell in the indent grid; the bullet check box is kept as a
        // field so that loadAttributes and validateInput can still read and set it.
        indentPanel.add(Box.createHorizontalStrut(5));

        panel4.add(indentPanel);
        this.getContentPane().add(panel4);

        this.getContentPane().add(Box.createVerticalStrut(5));

        JPanel alignmentPanel = new BasePanel();
        alignmentPanel.setLayout(new BoxLayout(alignmentPanel, BoxLayout.X_AXIS));
        alignmentPanel.add(Box.createHorizontalStrut(10));
        alignmentPanel.add(new IconLabel("Hizalama::"));
        alignmentPanel.add(Box.createHorizontalStrut(20));

        ImageIcon leftIcon = Utils.loadIcon("/resources/alignLeft_b.png");
        // The same icon serves for both states, so a selected button is told apart by its model
        // state and not by its image.
        leftAlignButton = new ToggleIconButton(false, leftIcon, leftIcon, "Sola Dayalı");
        leftAlignButton.setMnemonic('S');
        alignmentPanel.add(leftAlignButton);

        ImageIcon centerIcon = Utils.loadIcon("/resources/alignCenter_b.png");
        centerAlignButton = new ToggleIconButton(false, centerIcon, centerIcon, "Ortalanmış");
        centerAlignButton.setMnemonic('O');
        alignmentPanel.add(centerAlignButton);

        ImageIcon rightIcon = Utils.loadIcon("/resources/alignRight_b.png");
        rightAlignButton = new ToggleIconButton(false, rightIcon, rightIcon, "Sağa Dayalı");
        rightAlignButton.setMnemonic('A');
        alignmentPanel.add(rightAlignButton);

        ImageIcon justifyIcon = Utils.loadIcon("/resources/alignJustify_b.png");
        justifyButton = new ToggleIconButton(false, justifyIcon, justifyIcon,
                "İki Yana Dayalı");
        justifyButton.setMnemonic('K');

        // Each alignment button receives all four buttons, so its listener can act on the whole
        // group when one of them is clicked.
        leftAlignButton.addActionListener(new SelectButtonAListener(this,
                leftAlignButton, rightAlignButton, centerAlignButton,
                justifyButton));
        rightAlignButton.addActionListener(new SelectButtonBListener(this,
                leftAlignButton, rightAlignButton, centerAlignButton,
                justifyButton));
        centerAlignButton.addActionListener(new SelectButtonCListener(this,
                leftAlignButton, rightAlignButton, centerAlignButton,
                justifyButton));
        justifyButton.addActionListener(new SelectButtonDListener(this,
                leftAlignButton, rightAlignButton, centerAlignButton,
                justifyButton));
        alignmentPanel.add(justifyButton);
        getContentPane().add(alignmentPanel);

        JPanel previewPanel = new BasePanel(new BorderLayout());
        TitledBorder previewLabel = new TitledBorder(new EtchedBorder(),"önizleme");
        previewPanel.setBorder(previewLabel);

        // The preview gets this dialog, and repaintPreview redraws it after loadAttributes has
        // filled the fields.
        preview = new RandomTextPreview(this);
        previewPanel.add(preview, BorderLayout.CENTER);
        this.getContentPane().add(previewPanel);

        JPanel buttonPanel1 = new BasePanel(new FlowLayout());
        JPanel confirmationPanel = new BasePanel(new GridLayout(1, 2, 10, 2));

        ActionListener aListener = null;
        JPanel comboTabPanel = new BasePanel(new GridBagLayout());

        JButton okButton = new TextButton("Tamam");
        okButton.setMnemonic('T');
        aListener = new ConfirmListener(this);
        okButton.addActionListener(aListener);
        confirmationPanel.add(okButton);
        // Making OK the root pane's default button means pressing Enter in a text field fires
        // ConfirmListener.
        this.getRootPane().setDefaultButton(okButton);

        JButton cancelButton = new TextButton("Vazgeç");
        cancelButton.setMnemonic('v');
        ActionListener cancelListener = new CancelListener2(this);
        cancelButton.addActionListener(cancelListener);
        confirmationPanel.add(cancelButton);

        JButton tab = null;
        // The tab listener gets both the dialog and the editor pane, the only place the
        // constructor's editorPane argument is used.
        AttributeDialogListener tabListener = new AttributeDialogListener(this,editorPane);

        tab = new TextButton(" Sekme ");
        tab.addActionListener(tabListener);
        tab.setMnemonic('e');
        comboTabPanel.add(tab);

        // A fixed 250-pixel strut in the GridBagLayout separates the tab button from the OK/Cancel
        // pair.
        comboTabPanel.add(Box.createHorizontalStrut(250));

        comboTabPanel.add(confirmationPanel);
        buttonPanel1.add(comboTabPanel);
        tabButton = tab;
        this.getContentPane().add(buttonPanel1);

        // pack sizes the window from the preferred sizes of everything added above, so all
        // components must be added before this call.
        this.pack();
        this.setResizable(true);

        // One shared focus listener is attached to five of the seven text fields; the first-line
        // and hanging indent fields get none.
        FocusListener focusListener = new FocusCommitListener(this);

        lineSpacingField.addFocusListener(focusListener);
        spaceAboveField.addFocusListener(focusListener);
        spaceBelowField.addFocusListener(focusListener);
        leftIndentField.addFocusListener(focusListener);
        rightIndentField.addFocusListener(focusListener);

        // These commit listeners are added after the Select*Listener instances, so each alignment
        // button carries two action listeners.
        ActionListener actionListener = new ActionCommitListener(this);
        leftAlignButton.addActionListener(actionListener);
        centerAlignButton.addActionListener(actionListener);
        rightAlignButton.addActionListener(actionListener);
        justifyButton.addActionListener(actionListener);

        // A separate NumericKeyFilter instance is created for each of the seven text fields.
        lineSpacingField.addKeyListener(new NumericKeyFilter(this));
        spaceAboveField.addKeyListener(new NumericKeyFilter(this));
        spaceBelowField.addKeyListener(new NumericKeyFilter(this));
        hangingIndentField.addKeyListener(new NumericKeyFilter(this));
        firstLineIndentField.addKeyListener(new NumericKeyFilter(this));
        leftIndentField.addKeyListener(new NumericKeyFilter(this));
        rightIndentField.addKeyListener(new NumericKeyFilter(this));

        // The tracker is created here but registers on the content pane only in setVisible(true),
        // so edits made before the dialog is shown are not recorded.
        componentTracker = new ChangeTrackingListener();
        tabAttributes = null;
    }

    /**
     * Expects a list of Element objects; any other type fails with a ClassCastException. The first
     * element's values serve as reference, and each later element clears the matching all* flag on
     * the first difference. Only fields whose flag is still set are shown and copied into
     * attributes; the others are left blank. An empty list returns at once and leaves attributes,
     * resultAttributes and every field as they were.
     */
    public void loadAttributes(List list) {
        boolean allLs = true; // line spacing
        boolean allSA = true; // space above
        boolean allSB = true; // space below
        boolean allFI = true; // first line indent
        boolean allHI = true; // hanging indent
        boolean allLI = true; // left indent
        boolean allRI = true; // right indent
        boolean allAlignments = true;
        boolean sameTS = true; // same tab set
        boolean isSame = true; // same option for bullet
        // Example with inCentimeters false: a stored left indent of 28.346457 points gives
        // 28.346457 / 28.346457 = 1, so the field shows 1.
        float unitConversionRatio = inCentimeters ? 1.0f
                : 28.346457f;
        Iterator i = list.iterator();
        if (!i.hasNext()) {
            return;
        } else {
            AttributeSet attr = ((Element) i
                    .next()).getAttributes();
            boolean isBullet = ParagraphAttributes.isBulleted(attr);
            TabSet tS = StyleConstants.getTabSet(attr);
            float ls = StyleConstants.getLineSpacing(attr);
            // Lengths are kept as display values here; the comparisons below multiply them back by
            // the ratio to compare with the raw values of later paragraphs.
            float sA = StyleConstants.getSpaceAbove(attr)/unitConversionRatio;
            float sB = StyleConstants.getSpaceBelow(attr)/unitConversionRatio;
            float fI = StyleConstants.getFirstLineIndent(attr)/unitConversionRatio;
            float hI = ParagraphAttributes.getHangingIndent(attr)/unitConversionRatio;
            float lI = StyleConstants.getLeftIndent(attr)/unitConversionRatio;
            float rI = StyleConstants.getRightIndent(attr)/unitConversionRatio;
            int aA = StyleConstants.getAlignment(attr);
            // Starts from the second element, because the iterator already consumed the first one
            // above.
            while (i.hasNext()) {
                AttributeSet next = ((Element) i
                        .next()).getAttributes();

                if (allLs) {
                    if (ls != StyleConstants.getLineSpacing(next)) {
                        allLs = false;
                    }
                }
                if (allSA) {
                    // Exact float comparison: a value that does not round-trip exactly through the
                    // division and multiplication counts as different and blanks the field.
                    if (sA*unitConversionRatio != StyleConstants.getSpaceAbove(next)) {
                        allSA = false;
                    }
                }
                if (allSB) {
                    if (sB*unitConversionRatio != StyleConstants.getSpaceBelow(next)) {
                        allSB = false;
                    }
                }
                if (allFI) {
                    if (fI*unitConversionRatio != StyleConstants.getFirstLineIndent(next)) {
                        allFI = false;
                    }
                }
                if (allHI) {
                    if (hI*unitConversionRatio != ParagraphAttributes.getHangingIndent(next)) {
                        allHI = false;
                    }
                }
                if (allLI) {
                    if (lI*unitConversionRatio != StyleConstants.getLeftIndent(next)) {
                        allLI = false;
                    }
                }
                if (allRI) {
                    if (rI*unitConversionRatio != StyleConstants.getRightIndent(next)) {
                        allRI = false;
                    }
                }
                if (allAlignments) {
                    if (aA != StyleConstants.getAlignment(next)) {
                        allAlignments = false;
                    }
                }
                // sameTS becomes false as soon as a second paragraph exists, so the tab set is
                // carried over only when a single paragraph is loaded.
                sameTS = false;

                if (isSame) {
                    if (isBullet != ParagraphAttributes.isBulleted(next)) {
                        isSame = false;
                    }
                }
            }

            attributes = new SimpleAttributeSet();
            // getTabSet returns null when the paragraph defines no tabs, so nothing is copied in
            // that case.
            if (sameTS && tS != null) {
                StyleConstants.setTabSet(attributes, tS);
            }
            // When bullet states differ, the box is cleared but no bullet attribute goes into
            // attributes.
            if (isSame) {
                bulletCheckBox.setSelected(isBullet);
                attributes.addAttribute(ParagraphAttributes.BULLETED_KEY,
                        new Boolean(isBullet));
                ParagraphAttributes.setBulleted(attributes, isBullet);
            } else {
                bulletCheckBox.setSelected(false);
            }

            // Spacing is clamped to 0..5 before display; for example, a stored 7 becomes 5 and the
            // field shows 6.
            if (allLs) {
                if (ls < 0f)
                    ls = 0f;
                else if (ls > 5f)
                    ls = 5f;
                // The field shows the stored spacing plus one (0 is shown as 1, 0.5 as 1.5);
                // validateInput subtracts one again before storing.
                float line = 1f + Float.parseFloat(String.valueOf(ls).replace(',', '.'));
                lineSpacingField.setText(EditorConstants.turkishNumberFormat.format(line));
                // setLineSpacing on the next line stores under the same LineSpacing key, so the
                // float replaces this formatted string.
                attributes.addAttribute(StyleConstants.LineSpacing,
                        EditorConstants.turkishNumberFormat.format(ls));
                StyleConstants.setLineSpacing(attributes, ls);
            } else {
                lineSpacingField.setText("");
            }
            if (allSA) {
                spaceAboveField.setText(EditorConstants.turkishNumberFormat.format(sA));
                attributes.addAttribute(StyleConstants.SpaceAbove,EditorConstants.turkishNumberFormat.format(sA*unitConversionRatio));
                StyleConstants.setSpaceAbove(attributes, sA*unitConversionRatio);
            } else {
                spaceAboveField.setText("");
            }
            if (allSB) {
                spaceBelowField.setText(EditorConstants.turkishNumberFormat.format(sB));
                attributes.addAttribute(StyleConstants.SpaceBelow,EditorConstants.turkishNumberFormat.format(sB*unitConversionRatio));
                StyleConstants.setSpaceBelow(attributes, sB*unitConversionRatio);
            } else {
                spaceBelowField.setText("");

            }

            // The first-line and hanging fields show dots in place of commas; validateInput turns
            // the dots back into commas before parsing these two fields.
            if (allFI) {
                firstLineIndentField.setText(EditorConstants.turkishNumberFormat
                        .format(fI).replaceAll(",", "."));
                StyleConstants.setFirstLineIndent(attributes, fI*unitConversionRatio);
            } else {
                firstLineIndentField.setText("");
            }

            if (allHI) {
                hangingIndentField.setText(EditorConstants.turkishNumberFormat.format(hI).replaceAll(
                                        ",", "."));
                ParagraphAttributes.setHangingIndent(attributes,hI*unitConversionRatio);
            } else {
                hangingIndentField.setText("");
            }

            if (allLI) {
                leftIndentField.setText(EditorConstants.turkishNumberFormat
                        .format(lI));
                attributes.addAttribute(StyleConstants.LeftIndent,EditorConstants.turkishNumberFormat.format(lI*unitConversionRatio));
                StyleConstants.setLeftIndent(attributes, lI*unitConversionRatio);
            } else {
                leftIndentField.setText("");
            }

            if (allRI) {
                rightIndentField.setText(EditorConstants.turkishNumberFormat
                        .format(rI));
                attributes.addAttribute(StyleConstants.RightIndent,EditorConstants.turkishNumberFormat.format(rI*unitConversionRatio));
                StyleConstants.setRightIndent(attributes, rI*unitConversionRatio);
            } else {
                rightIndentField.setText("");
            }
            // With mixed alignments, calling updateAlignmentButtons for 0 through 3 (left, center,
            // right, justified) clears every button, because each call resets the three it was not
            // given.
            if (!allAlignments) {
                for (int k = 0; k < 4; k++)
                    updateAlignmentButtons(k);

            } else {
                // A value outside the four constants leaves all buttons as they were and is still
                // written into attributes below.
                if (aA == StyleConstants.ALIGN_LEFT)
                    {updateAlignmentButtons(StyleConstants.ALIGN_LEFT);
                leftAlignButton.getModel().setPressed(true);
                leftAlignButton.getModel().setSelected(true);
                }
                else if (aA == StyleConstants.ALIGN_CENTER)
                {updateAlignmentButtons(StyleConstants.ALIGN_CENTER);
                centerAlignButton.getModel().setSelected(true);
                centerAlignButton.getModel().setPressed(true);
                }
                else if (aA == StyleConstants.ALIGN_RIGHT)
                {updateAlignmentButtons(StyleConstants.ALIGN_RIGHT);
                rightAlignButton.getModel().setPressed(true);
                rightAlignButton.getModel().setSelected(true);
                }
                else if (aA == StyleConstants.ALIGN_JUSTIFIED){
                updateAlignmentButtons(StyleConstants.ALIGN_JUSTIFIED);
                justifyButton.getModel().setSelected(true);
                justifyButton.getModel().setPressed(true);
                }
                attributes.addAttribute(StyleConstants.Alignment,EditorConstants.turkishNumberFormat.format(aA));
                StyleConstants.setAlignment(attributes, aA);
            }
            // resultAttributes is a separate copy, so changing its alignment does not touch
            // attributes.
            resultAttributes = new SimpleAttributeSet(attributes
                    .copyAttributes());
            // The alignment comes from the button states just set, which gives -1 when no button
            // is selected.
            StyleConstants.setAlignment(resultAttributes, getAlignment());

            // Called last, so the preview redraws with the fields and buttons already updated.
            repaintPreview();
        }
    }

    /**
     * Null until loadAttributes has run with a non-empty list.
     */
    public AttributeSet getResultAttributes() {
        return resultAttributes;
    }

    /**
     * Returns null when no paragraphs were loaded, even if validateInput has since filled
     * validatedAttributes; otherwise it returns the last validation result, which is null if
     * validateInput never ran.
     */
    public AttributeSet getValidatedAttributes() {
        if (attributes == null) {
            return null;
        }

        return validatedAttributes;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    protected void repaintPreview() {
        preview.repaint();
    }

    /**
     * Checks the buttons in the order left, center, right, justified and returns the first
     * selected one, so that order decides if several are selected.
     */
    protected int getAlignment() {
        if (leftAlignButton.isSelected()) {
            return StyleConstants.ALIGN_LEFT;
        } else if (centerAlignButton.isSelected()) {
            return StyleConstants.ALIGN_CENTER;
        } else if (rightAlignButton.isSelected()) {
            return StyleConstants.ALIGN_RIGHT;
        } else if (justifyButton.isSelected()) {
            return StyleConstants.ALIGN_JUSTIFIED;
        }
        // -1 marks "no alignment selected"; validateInput and loadAttributes pass it on into the
        // attribute sets unchanged.
        return -1;
    }

    /**
     * Clears the pressed and selected state of every button except the one for the given
     * alignment; the given button itself is left as it is.
     */
    private void updateAlignmentButtons(int alignment) {
        if (alignment != StyleConstants.ALIGN_LEFT) {
            leftAlignButton.getModel().setPressed(false);
            leftAlignButton.getModel().setSelected(false);
        }
        if (alignment != StyleConstants.ALIGN_CENTER) {
            centerAlignButton.getModel().setSelected(false);
            centerAlignButton.getModel().setPressed(false);
        }
        if (alignment != StyleConstants.ALIGN_RIGHT) {
            rightAlignButton.getModel().setPressed(false);
            rightAlignButton.getModel().setSelected(false);
        }
        if (alignment != StyleConstants.ALIGN_JUSTIFIED) {
            justifyButton.getModel().setSelected(false);
            justifyButton.getModel().setPressed(false);
        }
    }

    /**
     * Example: "Sol girinti " gives ", 'Sol girinti ' sayı girilmeli." followed by a newline;
     * validateInput appends these texts one after another.
     */
    protected static String requiredFieldMessage(String fieldLabel) {
        StringBuffer sb = new StringBuffer(", '");
        sb.append(fieldLabel).append("'").append(" sayı girilmeli.\n");
        return sb.toString();
    }

    /**
     * Returns an empty string when min <= value <= max; callers treat a zero-length result as
     * valid. Otherwise it names the violated bound in centimetres and in points, using
     * 28.34645652770996 points per centimetre, so a 10 cm maximum is also shown as about 283.46
     * points.
     */
    protected static String rangeErrorMessage(String fieldLabel,
            double value, double min, double max) {
        StringBuffer sb = new StringBuffer();
        // Only one bound is reported; a value below min never reaches the max check.
        if (value < min) {
            sb.append("'").append(fieldLabel).append("'")
                    .append(" en az ")
                    .append(EditorConstants.turkishNumberFormat.format(min))
                    .append(" cm ")
                    .append("(")
                    .append(
                            EditorConstants.turkishNumberFormat.format(min
                                    * 28.34645652770996))
                    .append(" nokta").append(")").append(" olabilir").append(
                            ".\n");
            return sb.toString();
        } else if (value > max) {
            sb.append("'").append(fieldLabel).append("'")
                    .append(" en çok ")
                    .append(EditorConstants.turkishNumberFormat.format(max))
                    .append(" cm ")
                    .append("(")
                    .append(
                            EditorConstants.turkishNumberFormat.format(max
                                    * 28.34645652770996))
                    .append(" nokta").append(")").append(" olabilir").append(
                            ".\n");
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Builds validatedAttributes only from components listed by the tracker, so unchanged fields
     * keep their paragraph values and are never parsed. Every changed field is checked even after
     * an error, so one message lists all problems. Returns false and shows a dialog when any error
     * text was collected; otherwise returns true.
     */
    protected boolean validateInput(ChangeTrackingListener tracker) {
        List changed = tracker.getChanges();
        // checking the changed values
        if (null == validatedAttributes) {
            // The set is reused across calls and emptied, so values accepted in an earlier run do
            // not linger after a later failed or partial validation.
            validatedAttributes = new SimpleAttributeSet();
        } else {
            validatedAttributes.removeAttributes(validatedAttributes);
        }

        // Same factor as in loadAttributes: field values are multiplied by it to get stored
        // values.
        float unit = inCentimeters ? 1f : 28.346457f;
        // centimeters per point
        float CMS = 0.035277776f;
        // Bounds for line spacing only, checked on the displayed (1-based) number before one is
        // subtracted.
        float min = 1f;
        float max = 5f;
        String tmp = "";


        // checking the changed values for Line Spacing
        if (changed.contains(lineSpacingField)) {
            try {
                // Parsing uses the shared Turkish number format, so an unparsable or empty field
                // raises ParseException and adds a required-field message.
                float lineSpacing = EditorConstants.turkishNumberFormat.parse(
                        lineSpacingField.getText()).floatValue();
                String msg = rangeErrorMessage("Satır Aralığı", lineSpacing,
                        min, max);
                if (msg.length() == 0) {
                    // Example: a field value of 1.5 passes the 1..5 check and is stored as 0.5,
                    // matching the +1 applied in loadAttributes.
                    StyleConstants.setLineSpacing(validatedAttributes,
                            lineSpacing - 1);
                } else {
                    tmp += msg;
                }
            } catch (ParseException pex) {
                tmp += requiredFieldMessage("Satır Aralığı");
            }
        }
        // checking the changed values for Space Above
        if (changed.contains(spaceAboveField)) {
            try {
                // With inCentimeters false, an entry of 2 becomes 2 * 28.346457 = 56.69 stored;
                // the check below converts back, 56.69 * 0.035277776 ≈ 2 cm, against 0..10.
                float spaceAbove = EditorConstants.turkishNumberFormat.parse(
                        spaceAboveField.getText()).floatValue()
                        * unit;
                String msg = rangeErrorMessage("önce", spaceAbove * CMS,
                        0f, 10f);
                if (msg.length() == 0) {
                    StyleConstants.setSpaceAbove(validatedAttributes,
                            spaceAbove);
                } else {
                    tmp += msg;
                }
            } catch (ParseException pex) {
                tmp += requiredFieldMessage("önce");
            }
        }
        // checking the changed values for Space Below
        if (changed.contains(spaceBelowField)) {
            try {
                float spaceBelow = EditorConstants.turkishNumberFormat.parse(
                        spaceBelowField.getText()).floatValue()
                        * unit;
                String msg = rangeErrorMessage("Sonra", spaceBelow * CMS,
                        0f, 10f);
                if (msg.length() == 0) {
                    StyleConstants.setSpaceBelow(validatedAttributes,
                            spaceBelow);
                } else {
                    tmp += msg;
                }
            } catch (ParseException pex) {
                tmp += requiredFieldMessage("Sonra");
            }
        }
        // checking the changed values for First Line Indent
        if (changed.contains(firstLineIndentField)) {
            try {
                // Dots are turned into commas first, because loadAttributes displays this field
                // with dots while the number format is parsed with commas.
                float firstLineIndent = EditorConstants.turkishNumberFormat.parse(
                        firstLineIndentField.getText().replaceAll("\\.",
                                                                  ",")).
                        floatValue()
                        * unit;
                // The range message is built before the clamp below, so the -20..20 cm check sees
                // the value exactly as typed.
                String msg = rangeErrorMessage("İlk Satır ",
                        firstLineIndent * CMS, -20f, 20f);
                // The left indent field is parsed here as well. If it is empty, as after loading
                // paragraphs with different left indents, the clamp below is skipped. If it cannot
                // be parsed, the ParseException is reported as a first-line indent error.
                String leftIndentText = this.leftIndentField.getText();
                if (leftIndentText.trim().length() > 0) {
                    float indentation = EditorConstants.turkishNumberFormat.parse(
                            leftIndentText).floatValue()
                            * unit;
                    // Example: left indent 1 cm and first-line indent -3 cm give -2, so the
                    // first-line indent is raised to -1 cm and the line cannot start left of zero.
                    if (firstLineIndent + indentation < 0) {
                        firstLineIndent = 0 - indentation;
                    }
                }
                // A clamped value is stored only when the unclamped entry was within range.
                if (msg.length() == 0) {
                    ParagraphAttributes.setFirstLineIndent(
                            validatedAttributes, firstLineIndent);
                } else {
                    tmp += msg;
                }
            } catch (ParseException pex) {
                tmp += requiredFieldMessage("İlk Satır ");
            }
        }
        // checking the changed values for Hanging Indent
        if (changed.contains(this.hangingIndentField)) {
            try {
                // Same dot-to-comma step as the first-line field, since loadAttributes shows this
                // field with dots.
                float hangingIndent = EditorConstants.turkishNumberFormat.parse(
                        this.hangingIndentField.getText().replaceAll("\\.",
                        ",")).floatValue()
                        * unit;

                // A left indent that cannot be parsed throws here and is reported as a
                // hanging-indent error.
                String leftIndentText = this.leftIndentField.getText();
                if (leftIndentText.trim().length() > 0) {
                    float indentation = EditorConstants.turkishNumberFormat.parse(
                            leftIndentText).floatValue()
                            * unit;

                    // Unlike the first-line case, the clamp runs before the range check, so the
                    // message is about the adjusted value.
                    if (hangingIndent + indentation < 0) {
                        hangingIndent = 0 - indentation;
                    }
                }

                String msg = rangeErrorMessage("Aslı ",
                                               hangingIndent * CMS, -20f,
                                               20f);
                if (msg.length() == 0) {
                    ParagraphAttributes.setHangingIndent(
                            this.validatedAttributes, hangingIndent);
                } else {
                    tmp += msg;
                }
            } catch (ParseException pex) {
                tmp += requiredFieldMessage("Aslı ");
            }
        }
        // checking the changed values for Left Indent
        if (changed.contains(this.leftIndentField)) {
            try {
                float leftIndent = EditorConstants.turkishNumberFormat.parse(
                        this.leftIndentField.getText()).floatValue()
                        * unit;
                String msg = rangeErrorMessage("Sol girinti ",
                                               leftIndent * CMS, 0f, 10f);
                if (msg.length() == 0) {
                    StyleConstants.setLeftIndent(validatedAttributes,
                            leftIndent);
                } else {
                    tmp += msg;
                }
            } catch (ParseException pex) {
                tmp += requiredFieldMessage("Sol girinti ");
            }
        }

        // check if bullet option is selected
        if (changed.contains(this.bulletCheckBox)) {
            // The box is never placed in the content pane, so the tracker can list it only if it
            // records components outside the registered pane.
            boolean isSelected = this.bulletCheckBox.isSelected();
            ParagraphAttributes.setBulleted(validatedAttributes,
                                          isSelected);

        }

        // checking the changed values for Right Indent
        if (changed.contains(this.rightIndentField)) {
            try {
                float rightIndent = EditorConstants.turkishNumberFormat.parse(
                        this.rightIndentField.getText()).floatValue()
                        * unit;
                String msg = rangeErrorMessage("Sağ girinti ",
                                               rightIndent * CMS, 0f, 10f);
                if (msg.length() == 0) {
                    StyleConstants.setRightIndent(validatedAttributes,
                            rightIndent);
                } else {
                    tmp += msg;
                }
            } catch (ParseException pex) {
                tmp += requiredFieldMessage("Sağ girinti ");
            }
        }
        // checking the changed values for Alignment
        if (changed.contains(leftAlignButton)
                || changed.contains(centerAlignButton)
                || changed.contains(rightAlignButton)
                || changed.contains(justifyButton)) {
            // Any change to any of the four buttons writes the current selection, which may be -1
            // when none is selected.
            StyleConstants.setAlignment(this.validatedAttributes,
                                        getAlignment());
        }
        // Tab stops are copied only when a tab set exists and has at least one stop; this runs
        // even when other fields failed validation.
        if (tabAttributes != null && StyleConstants.getTabSet(tabAttributes).getTabCount() > 0)
           StyleConstants.setTabSet(validatedAttributes,StyleConstants.getTabSet(tabAttributes));
        // Any collected message is longer than one character, so this test means that at least one
        // error occurred.
        if (tmp.length() > 1) {
            MessageDialog.showDialog(this.getOwner(),
                                     2,
                                     5,
                                     "Hataları Düzeltiniz!", tmp,
                                     false);
            return false;
        }
        return true;
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            tabAttributes = null;
            componentTracker.changes.clear();
            componentTracker.register(this.getContentPane());
        }

        super.setVisible(visible);
        if (!visible) {
            // Unregistering after hiding keeps later programmatic field updates, such as those
            // from the next loadAttributes, from counting as user changes.
            componentTracker.unregister(this.getContentPane());
        }
    }
}
