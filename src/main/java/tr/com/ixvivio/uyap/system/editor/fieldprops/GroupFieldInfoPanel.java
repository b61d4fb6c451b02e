/*
 * Status bar strip that shows the paragraph group, action group and field key of a text element as
 * the labels "PGRP", "AGRP" and "ALAN". Callers pass a document Element to updateFromElement, or
 * to one of its two halves. These read values through AttributeUtils into the three String fields,
 * then rewrite the matching labels. A null value shows the "-YOK-" placeholder, and each label's
 * tooltip repeats its text so that cut-off text can still be read.
 */
package tr.com.ixvivio.uyap.system.editor.fieldprops;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;

public class GroupFieldInfoPanel extends BasePanel {

    protected JLabel pageGroupLabel = null;

    protected JLabel actionGroupLabel = null;

    protected JLabel fieldLabel = null;

    protected JPanel pageGroupPanel = null;

    protected JPanel actionGroupPanel = null;

    protected JPanel fieldPanel = null;

    protected String pageGroup = null;

    protected String actionGroup = null;

    protected String fieldName = null;

    public GroupFieldInfoPanel() {
        // One row with four grid cells; only three panels are added, so they fill the first three
        // cells in the order they are added.
        super(new GridLayout(1, 4));

        BevelBorder bevel = new BevelBorder(BevelBorder.LOWERED);
        setBorder(bevel);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        pageGroupPanel = new BasePanel(new BorderLayout());
        pageGroupPanel.add(pageGroupLabel = new ProxyLabel("PGRP: "));
        pageGroupLabel.setBorder(bevel);
        pageGroupLabel.setHorizontalAlignment(SwingConstants.LEFT);
        actionGroupPanel = new BasePanel(new BorderLayout());
        actionGroupPanel.add(actionGroupLabel = new ProxyLabel("AGRP: "));
        actionGroupLabel.setBorder(bevel);
        actionGroupLabel.setHorizontalAlignment(SwingConstants.LEFT);
        fieldPanel = new BasePanel(new BorderLayout());
        fieldPanel.add(fieldLabel = new ProxyLabel("ALAN: "));
        fieldLabel.setBorder(bevel);
        fieldLabel.setHorizontalAlignment(SwingConstants.LEFT);

        add(pageGroupPanel, gbc);
        gbc.gridx = 1;
        add(actionGroupPanel, gbc);
        gbc.gridx = 2;
        add(fieldPanel, gbc);
        // All three values are null here, so every label starts as its "-YOK-" placeholder.
        refresh();
    }

    public void refresh() {
        refreshPageGroupLabel();
        refreshActionAndFieldLabels();
    }

    protected void refreshPageGroupLabel() {
        // The tooltip is copied after setText so it matches the new label text.
        pageGroupLabel.setText("PGRP: " + (pageGroup == null ? "-YOK-" : pageGroup));
        pageGroupLabel.setToolTipText(pageGroupLabel.getText());
    }

    protected void refreshActionAndFieldLabels() {
        actionGroupLabel.setText("AGRP: " + (actionGroup == null ? "-YOK-" : actionGroup));
        fieldLabel.setText("ALAN: " + (fieldName == null ? "-YOK-" : fieldName));
        actionGroupLabel.setToolTipText(actionGroupLabel.getText());
        fieldLabel.setToolTipText(fieldLabel.getText());
    }

    public static void main(String[] args) {
    }

    /**
     * elem must not be null. If it has no attribute set, the previous action group and field name
     * stay and are shown again.
     */
    public void updateActionAndField(Element elem) {
        AttributeSet fatr = elem.getAttributes();
        if (fatr != null) {
            // Either value may come back null, and it then shows as "-YOK-".
            actionGroup = AttributeUtils.getGroup(fatr);
            fieldName = AttributeUtils.getFieldKey(fatr);
        }
        refreshActionAndFieldLabels();
    }

    /**
     * As with the action and field, a missing attribute set keeps the previous page group rather
     * than clearing it.
     */
    public void updatePageGroup(Element elem) {
        AttributeSet patr = elem.getAttributes();
        if (patr != null) {
            pageGroup = AttributeUtils.getParagraphGroup(patr);
        }
        refreshPageGroupLabel();
    }

    /**
     * Both halves read from the same element, so its attributes supply all three labels.
     */
    public void updateFromElement(Element elem) {
        updatePageGroup(elem);
        updateActionAndField(elem);
    }
}
