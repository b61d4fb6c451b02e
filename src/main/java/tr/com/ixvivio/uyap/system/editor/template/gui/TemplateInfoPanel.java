/*
 * Shows a three-part status strip with the current PGRP, AGRP and FIELD values, each in its own
 * label. The update methods read these values from a text Element's attributes through
 * DocumentAttributes and store them in the value fields. They then re-render the labels, which
 * print -NONE- for any value still null.
 */
package tr.com.ixvivio.uyap.system.editor.template.gui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Bu sınıf, PGRP, AGRP ve FIELD bilgilerini göstermek için kullanılır.
 */
public class TemplateInfoPanel extends BasePanel {

	protected JLabel pgrpLabel = null;
	protected JLabel agrpLabel = null;
	protected JLabel fieldLabel = null;

	protected JPanel pgrpPanel = null;
	protected JPanel agrpPanel = null;
	protected JPanel fieldPanel = null;

	/**
	 * Null means no value yet and is shown as -NONE-; all three start null, so the constructor's
	 * refresh shows -NONE- in every label.
	 */
	protected String pgrpValue = null;
	protected String agrpValue = null;
	protected String fieldValue = null;

	public TemplateInfoPanel() {
		// With a nonzero row count, GridLayout derives the columns from the components added:
		// three panels give (3 + 1 - 1) / 1 = 3 equal columns, whatever the 4.
		super(new GridLayout(1, 4));

		BevelBorder bevelBorder = new BevelBorder(BevelBorder.LOWERED);
		this.setBorder(bevelBorder);

		GridBagConstraints c = new GridBagConstraints();
		c.gridy = 0;
		c.gridx = 0;
		c.gridheight = 1;
		c.gridwidth = 1;

		BasePanel basePanel = new BasePanel(new BorderLayout());
		basePanel.add(pgrpLabel = new ProxyLabel("PGRP: "));
		pgrpLabel.setBorder(bevelBorder);
		pgrpLabel.setHorizontalAlignment(JLabel.LEFT);

		pgrpPanel = basePanel;

		basePanel = new BasePanel(new BorderLayout());
		basePanel.add(agrpLabel = new ProxyLabel("AGRP: "));
		agrpLabel.setBorder(bevelBorder);
		agrpLabel.setHorizontalAlignment(JLabel.LEFT);

		agrpPanel = basePanel;

		basePanel = new BasePanel(new BorderLayout());
		basePanel.add(fieldLabel = new ProxyLabel("FIELD: "));
		fieldLabel.setBorder(bevelBorder);
		fieldLabel.setHorizontalAlignment(JLabel.LEFT);

		fieldPanel = basePanel;

		// GridLayout ignores the GridBagConstraints passed here, so the order of these add calls
		// alone sets the left-to-right order.
		this.add(pgrpPanel, c);
		c.gridx = 1;
		this.add(agrpPanel, c);
		c.gridx = 2;
		this.add(fieldPanel, c);

		refresh();
	}
	public void refresh() {
		refreshPgrpLabel();
		refreshAgrpFieldLabels();
	}
	protected void refreshPgrpLabel() {
		pgrpLabel.setText(new StringBuffer("PGRP: ").append((pgrpValue == null) ? "-NONE-" : pgrpValue).toString());
		// The tooltip repeats the full text so a value cut short in a narrow cell can still be
		// read.
		pgrpLabel.setToolTipText(pgrpLabel.getText());
	}
	protected void refreshAgrpFieldLabels() {
		agrpLabel.setText(new StringBuffer("AGRP: ").append((agrpValue == null) ? "-NONE-" : agrpValue).toString());
		fieldLabel.setText(new StringBuffer("FIELD: ").append((fieldValue == null) ? "-NONE-" : fieldValue).toString());

		agrpLabel.setToolTipText(agrpLabel.getText());
		fieldLabel.setToolTipText(fieldLabel.getText());
	}
	public static void main(String[] args) {
	}
	public void updateAgrpField(Element element) {

		AttributeSet as = element.getAttributes();
		// When the element has no attributes, the previous AGRP and FIELD values are kept and
		// simply shown again; element itself must not be null.
		if (as != null) {
			agrpValue = DocumentAttributes.getFieldGroupName(as);
			fieldValue = DocumentAttributes.getFieldName(as);
		}
		refreshAgrpFieldLabels();
	}
	public void updatePgrp(Element element) {
		AttributeSet as = element.getAttributes();
		if (as != null) {
			pgrpValue = DocumentAttributes.getElementName(as);
		}
		refreshPgrpLabel();
	}
	public void updateAll(Element element) {
		updatePgrp(element);
		updateAgrpField(element);
	}
}
