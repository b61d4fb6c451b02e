/*
 * Builds and shows a small dialog with one row for the page number in the header, one for the
 * footer, and a Close button. Each row's button reads "Add" or "Edit" depending on whether the
 * document's header or footer attributes carry any page number flag bits. Pressing a row button
 * opens the page number dialog through EditorConstants.showDialog. If that returns 1,
 * toggleHeaderFooter writes the chosen settings into the document. The button label is then
 * recomputed from what the document now holds.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ActionMap;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * This is a <code>HeaderFooterDialog</code> for dealing with Header and footer
 */

public class HeaderFooterDialog {

	/**
	 * The "Edit" button label
	 */
	public static final String EDIT_LABEL = " Edit";

	/**
	 * The "Add" button label
	 */
	public static final String ADD_LABEL = " Add";

	/**
	 * The "Top" label text
	 */
	public static final String TOP_LABEL = "Top      ";

	/**
	 * The "Bottom" label text
	 */
	public static final String BOTTOM_LABEL = "Bottom      ";
	/**
	 * Static, so one value is shared by every dialog and editor; showDialog reloads both from the
	 * document on each call, and applyHeaderFooter reloads the side it just wrote.
	 */
	private static AttributeSet headerAttributes = null;
	private static AttributeSet footerAttributes = null;

	/**
	 * Shows the header/footer page number dialog
	 */
	public static void showDialog(JFrame parentFrame, String title, boolean modal, EditorPane editorPane) {
		ProxyDialog dialog = new ProxyDialog(parentFrame, title, modal);
		Container dialogPane = dialog.getContentPane();
		dialogPane.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		BasePanel headerPanel = new BasePanel();
		BasePanel footerPanel = new BasePanel();
		Container buttonPanel = new BasePanel();
		ProxyLabel topLabel = new ProxyLabel(TOP_LABEL);
		ProxyLabel bottomLabel = new ProxyLabel(BOTTOM_LABEL);
		ProxyButton topButton = new ProxyButton();
		ProxyButton bottomButton = new ProxyButton();
		ProxyButton closeButton = new ProxyButton("Close");
		closeButton.setMnemonic('K');
		TitledBorder titledBorder1 = new TitledBorder(new EtchedBorder(), "Top Page Number");
		TitledBorder titledBorder2 = new TitledBorder(new EtchedBorder(), "Bottom Page Number");
		headerPanel.setBorder(titledBorder1);
		footerPanel.setBorder(titledBorder2);
		// The pane's document must be a DocumentEx; any other document type makes this cast throw
		// ClassCastException before the dialog is shown.
		final DocumentEx doc = (DocumentEx) editorPane.getDocument();
		headerAttributes = doc.getHeaderAttributes();
		footerAttributes = doc.getFooterAttributes();
		Flags32 headerAttributeFlags = null;
		Flags32 footerAttributeFlags = null;
		// getSpec is only called when the attribute set exists; getSpec itself never returns null,
		// so a null flags value here means the document has no header (or footer) attributes at
		// all.
		if (headerAttributes != null) {
			headerAttributeFlags = PageNumberAttributes.getSpec(headerAttributes);
		}
		if (footerAttributes != null) {
			footerAttributeFlags = PageNumberAttributes.getSpec(footerAttributes);
		}
		// Any nonzero bit means a page number is already configured, so the row offers Edit; a
		// missing attribute set or an empty Flags32 (bits 0) offers Add.
		if ((headerAttributeFlags != null) && (headerAttributeFlags.getBits() != 0)) {
			topButton.setText(EDIT_LABEL);
			topButton.setMnemonic('D');
		} else {
			topButton.setText(ADD_LABEL);
			topButton.setMnemonic('E');
		}
		if ((footerAttributeFlags != null) && (footerAttributeFlags.getBits() != 0)) {
			bottomButton.setText(EDIT_LABEL);
			bottomButton.setMnemonic('Z');
		} else {
			bottomButton.setText(ADD_LABEL);
			bottomButton.setMnemonic('K');
		}
		topButton.setPreferredSize(new Dimension(90, 25));
		bottomButton.setPreferredSize(new Dimension(90, 25));
		topButton.addActionListener(new ActionListener() {

			// Captured at construction so the page number dialog is owned by this dialog rather
			// than the editor frame.
			private JDialog owner = (JDialog) dialog;
			private EditorPane pane = editorPane;

			// "Add" passes true as the first flag to EditorConstants.showDialog. A result of 1 applies the
			// chosen settings. The label is then rebuilt from the document's actual state, not
			// from the button pressed.
			public void actionPerformed(ActionEvent ae) {
				JButton source = (JButton) ae.getSource();
				DocumentEx doc = (DocumentEx) pane.getDocument();
				int result = -1;
				if (source.getText().equals(ADD_LABEL)) {
					result = EditorConstants.showDialog(owner, doc.getHeaderAttributes(), doc.getFooterAttributes(), true, true, false, pane);
				} else {
					result = EditorConstants.showDialog(owner, doc.getHeaderAttributes(), doc.getFooterAttributes(), false, true, false, pane);
				}
				if (result == 1) {
					HeaderFooterDialog.toggleHeaderFooter(pane);
				}
				// Re-read from the document after the page number dialog closes, so a cancelled
				// dialog or one that cleared the spec is reflected too.
				AttributeSet attr = doc.getHeaderAttributes();
				if ((attr == null) || (PageNumberAttributes.getSpec(attr).getBits() == 0)) {
					int headerStart = doc.getHeaderStart();
					int headerEnd = doc.getHeaderEnd();
					try {
						// Only an empty or whitespace-only header region triggers the pane's
						// insert-header action; a header that still has text is left as it is even
						// though its page number spec is empty.
						if (doc.getText(headerStart, headerEnd - headerStart).trim().length() == 0) { // header is blank
							pane.getActionMap().get("insert-header").actionPerformed(new ActionEvent(pane, 0, ""));
						}
					} catch (BadLocationException ble) {
						ble.printStackTrace();
					}
					// Mnemonics are reset along with the text so they stay paired with the label
					// (E for Add, D for Edit on this row).
					source.setText(ADD_LABEL);
					source.setMnemonic('E');
				} else {
					source.setText(EDIT_LABEL);
					source.setMnemonic('D');
				}
			}
		});
		bottomButton.addActionListener(new ActionListener() {

			private JDialog owner = (JDialog) dialog;
			private EditorPane pane = editorPane;

			// Mirrors the top button's handler but passes false as the second flag to
			// EditorConstants.showDialog and works on the footer attributes, the footer region and
			// the insert-footer action.
			public void actionPerformed(ActionEvent ae) {
				JButton source = (JButton) ae.getSource();
				DocumentEx doc = (DocumentEx) pane.getDocument();
				int result = -1;
				if (source.getText().equals(ADD_LABEL)) {
					result = EditorConstants.showDialog(owner, doc.getHeaderAttributes(), doc.getFooterAttributes(), true, false, false, pane);
				} else {
					result = EditorConstants.showDialog(owner, doc.getHeaderAttributes(), doc.getFooterAttributes(), false, false, false, pane);
				}
				if (result == 1) {
					HeaderFooterDialog.toggleHeaderFooter(pane);
				}
				// Same rule as for the header: a null set or a spec with no bits set switches the
				// button back to Add.
				AttributeSet attr = doc.getFooterAttributes();
				if ((attr == null) || (PageNumberAttributes.getSpec(attr).getBits() == 0)) {
					int footerStart = doc.getFooterStart();
					int footerEnd = doc.getFooterEnd();
					try {
						// Span is footerEnd minus footerStart; positions outside the document
						// raise BadLocationException, which is printed, and the label is still
						// updated below.
						if (doc.getText(footerStart, footerEnd - footerStart).trim().length() == 0) { // footer is blank
							pane.getActionMap().get("insert-footer").actionPerformed(new ActionEvent(pane, 0, ""));
						}
					} catch (BadLocationException ble) {
						ble.printStackTrace();
					}
					source.setText(ADD_LABEL);
					source.setMnemonic('K');
				} else {
					source.setText(EDIT_LABEL);
					source.setMnemonic('Z');
				}
			}
		});
		closeButton.addActionListener(new ActionListener() {

			private final JDialog owner = (JDialog) dialog;

			public void actionPerformed(ActionEvent ae) {
				owner.dispose();
			}
		});
		// The strut is added without a constraint, so where it lands depends on BasePanel's
		// layout.
		headerPanel.add(topLabel, BorderLayout.WEST);
		headerPanel.add(Box.createHorizontalStrut(40));
		headerPanel.add(topButton, BorderLayout.EAST);
		footerPanel.add(bottomLabel, BorderLayout.WEST);
		footerPanel.add(Box.createHorizontalStrut(40));
		footerPanel.add(bottomButton, BorderLayout.EAST);
		buttonPanel.add(closeButton, BorderLayout.EAST);
		// All three panels share one constraints object; only gridy changes between adds, stacking
		// header, footer and Close in rows 0, 1 and 2. GridBagLayout clones the constraints on
		// each add, so reusing the object is allowed.
		dialogPane.add(headerPanel, gridBagConstraints);
		gridBagConstraints.gridy = 1;
		dialogPane.add(footerPanel, gridBagConstraints);
		gridBagConstraints.gridy = 2;
		dialogPane.add(buttonPanel, gridBagConstraints);
		// Makes Enter activate Close.
		dialog.getRootPane().setDefaultButton(closeButton);
		dialog.setSize(200, 200);
		dialog.pack();
		dialog.setResizable(false);
		// Centers the dialog over the parent frame; for example, a frame at x 100 that is 800 wide
		// and a dialog 200 wide give x = 100 + 400 - 100 = 400. The parent frame must not be null
		// here.
		dialog.setLocation(
					parentFrame.getX() + (parentFrame.getWidth() / 2) - (dialog.getWidth() / 2),
					parentFrame.getY() + (parentFrame.getHeight() / 2) - (dialog.getHeight() / 2));
		dialog.show();
	}

	/**
	 * Applies the page number settings chosen in the page number dialog
	 * to the header or the footer.
	 */
	private static void applyHeaderFooter(EditorPane editorPane) {
		final DocumentEx doc = (DocumentEx) editorPane.getDocument();
		// ActionMap.get falls back to the parent map, so this call returns and enables the pane's
		// own shared edit-hf action; the new map itself stays empty.
		ActionMap act = new ActionMap();
		act.setParent(editorPane.getActionMap());
		act.get("edit-hf").setEnabled(true);
		MutableAttributeSet attr = EditorConstants.getAttributes();
		// EditorConstants.isTopSelected decides whether the settings go to the header or the
		// footer.
		if (EditorConstants.isTopSelected()) { // top
			// Changes the shared insert-header action's tooltip through the parent lookup, then
			// creates the header with null attributes before any attributes are copied below.
			if (!doc.hasHeader()) { // no header yet
				ActionMap headerAction = new ActionMap();
				headerAction.setParent(editorPane.getActionMap());
				headerAction.get("insert-header").putValue("ShortDescription", "Header Remove");
				editorPane.setHeader((AttributeSet) null);
			}
			// A copy of the current header attributes with only the page number spec replaced by
			// the one from the dialog's attributes; the dialog's full attribute set is then passed
			// separately with the false flag.
			SimpleAttributeSet newStyle = new SimpleAttributeSet(doc.getHeaderAttributes());
			PageNumberAttributes.setSpec(newStyle, PageNumberAttributes.getSpec(attr));
			doc.setHeaderAttributes(newStyle, true);
			doc.setHeaderAttributes(attr, false);
			// Read back after both writes so the cached field holds whatever the document kept.
			headerAttributes = doc.getHeaderAttributes();
		} else {
			if (!doc.hasFooter()) { // no footer yet
				ActionMap footerAction = new ActionMap();
				footerAction.setParent(editorPane.getActionMap());
				footerAction.get("insert-footer").putValue("ShortDescription", "Footer Remove");
				editorPane.setFooter((AttributeSet) null);
			}
			SimpleAttributeSet newStyle = new SimpleAttributeSet(doc.getFooterAttributes());
			PageNumberAttributes.setSpec(newStyle, PageNumberAttributes.getSpec(attr));
			doc.setFooterAttributes(newStyle, true);
			doc.setFooterAttributes(attr, false);
			footerAttributes = doc.getFooterAttributes();
		}
	}

	/**
	 * Applies the page number settings to the header or the footer.
	 */
	static void toggleHeaderFooter(EditorPane editorPane) {
		// Package-level entry point used by both row buttons; every call applies the settings
		// through applyHeaderFooter.
		applyHeaderFooter(editorPane);
	}
}
