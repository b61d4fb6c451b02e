/*
 * Swing dialog that collects the properties of an input field: a name, a parameter-or-label type,
 * a list flag and a deletable flag. The " Ekle" button runs CancelAction and the "Vazgeç" button
 * runs ClearAction, which share this dialog's package-private fields. Both store a JOptionPane
 * constant in result and hide the dialog. The radio buttons run LabelTypeAction and
 * ParameterTypeAction, which switch fieldType and the list box. A caller sets values, calls show,
 * then reads getResult and the getters. setFieldType must come before setListChecked, because the
 * list flag is only stored and reported for parameter fields.
 */
package tr.com.ixvivio.uyap.system.editor.fieldprops;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

public class FieldPropertiesDialog extends ProxyDialog {

    JTextField nameField;

    private JRadioButton labelTypeButton;

    private JRadioButton parameterTypeButton;

    private ButtonGroup typeGroup;

    // 1: parameter, 2: label
    short fieldType = 1;

    JCheckBox listCheckBox;

    /**
     * Stays -1 until one of the two buttons sets it; show does not reset it, so a reused dialog
     * still reports the previous button.
     */
    protected int result = -1;

    private JCheckBox deletableCheckBox;

    JButton okButton = null;

    /**
     * Set by setFieldsEnabled and cleared by the next show, which then keeps the list box disabled
     * whatever value was passed.
     */
    boolean enabledChanged = false;

    public FieldPropertiesDialog(Frame frame) {

        super(frame, "Girdi Alanı Özellikleri", true);

        getContentPane().setLayout(new BorderLayout());

        JPanel propsPanel = new BasePanel();
        propsPanel.setBorder(new TitledBorder(new EtchedBorder(), "özellikler"));
        propsPanel.add(new ProxyLabel("Girdi Alanı Adı"));
        nameField = new TextFieldEx(10);
        propsPanel.add(nameField);
        propsPanel.add(new ProxyLabel("Alan Tipi"));
        LabelTypeAction labelTypeAction = new LabelTypeAction(this, "Etiket");
        ParameterTypeAction parameterTypeAction = new ParameterTypeAction(this, "Parametre");
        typeGroup = new ButtonGroup();
        labelTypeButton = new ProxyRadioButton(labelTypeAction);
        labelTypeButton.setMnemonic('e');
        typeGroup.add(labelTypeButton);
        parameterTypeButton = new ProxyRadioButton(parameterTypeAction);
        parameterTypeButton.setMnemonic('p');
        typeGroup.add(parameterTypeButton);
        propsPanel.add(labelTypeButton);
        propsPanel.add(parameterTypeButton);
        // fieldType is still its initial 1 here, so Parametre starts selected; show selects the
        // button again from the current fieldType.
        ButtonModel model = (fieldType == 2) ? labelTypeButton.getModel() : parameterTypeButton.getModel();
        typeGroup.setSelected(model, true);
        listCheckBox = new ProxyCheckBox("Liste", false);
        listCheckBox.setMnemonic('l');
        deletableCheckBox = new ProxyCheckBox("Alan Silinebilsin", true);
        // The layout is fixed to FlowLayout only after the components are added, so the components
        // keep the order in which they were added.
        deletableCheckBox.setMnemonic('l');
        propsPanel.add(listCheckBox);
        propsPanel.add(deletableCheckBox);
        propsPanel.setLayout(new FlowLayout());
        getContentPane().add(propsPanel, BorderLayout.CENTER);

        JPanel buttonPanel = new BasePanel(new GridLayout(1, 2, 10, 2));
        okButton = new ProxyButton(" Ekle");

        CancelAction cancelAction = new CancelAction(this);
        okButton.addActionListener(cancelAction);

        buttonPanel.add(okButton);
        JButton cancelButton = new ProxyButton("Vazgeç");
        cancelButton.addActionListener(new ClearAction(this));

        buttonPanel.add(cancelButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        getRootPane().setDefaultButton(okButton);
        pack();
        // Replaces the size computed by pack with a fixed 600 by 150 window, which cannot be
        // resized.
        setSize(600, 150);
        setResizable(false);
    }

    public Boolean isDeletable() {
        return deletableCheckBox.isSelected();
    }

    /**
     * These override Component's name accessors, so getName and setName read and write the text in
     * the name field.
     */
    @Override
    public String getName() {
        return nameField.getText();
    }

    @Override
    public void setName(String text) {
        nameField.setText(text);
    }

    public void setDeletable(boolean b) {
        deletableCheckBox.setSelected(b);
    }

    /**
     * Only relabels the confirm button; its listener and the result it stores stay the same.
     */
    public void switchToUpdate() {
        okButton.setText(" Güncelle");
    }

    /**
     * The deletable box is not affected. Setting the flag makes the next show disable the list box
     * even when b is true.
     */
    public void setFieldsEnabled(boolean b) {
        nameField.setEnabled(b);
        labelTypeButton.setEnabled(b);
        parameterTypeButton.setEnabled(b);
        listCheckBox.setEnabled(b);
        enabledChanged = true;
    }

    public void setListEnabled(boolean b) {
        listCheckBox.setEnabled(b);
    }

    /**
     * @return the field type
     */
    public short getFieldType() {
        return fieldType;
    }

    public void setFieldType(short fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public void show() {
        // Selecting a button model through ButtonGroup fires no ActionEvent, so the type actions
        // do not run here and the list box state is set directly. For example, with fieldType 2,
        // Etiket is selected and the list box is disabled.
        boolean isLabel = (fieldType == 2);
        ButtonModel model = (isLabel) ? labelTypeButton.getModel() : parameterTypeButton.getModel();
        typeGroup.setSelected(model, true);
        listCheckBox.setEnabled(!isLabel);
        // This check comes after the type-based setting so that it overrides it for exactly one
        // show.
        if (enabledChanged) {
            listCheckBox.setEnabled(false);
            enabledChanged = false;
        }
        super.show();
    }

    public int getResult() {
        return result;
    }

    /**
     * A label field (type 2) always reports false, even if the box is still checked.
     */
    public boolean isListChecked() {
        return fieldType == 1 ? listCheckBox.isSelected() : false;
    }

    /**
     * The call is ignored unless the type is already parameter, so call setFieldType first.
     */
    public void setListChecked(boolean b) {
        if (fieldType == 1) {
            listCheckBox.setSelected(b);
        }
    }
}
