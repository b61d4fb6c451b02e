/*
 * Shows signers in a list that fills a border layout; a settled, non-empty selection fires an
 * action event with command "show" to the single registered listener, which reads the choice back
 * through getSelectedIndex.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The list of a signed document's signers, laid over the page; choosing a signer tells the
 * signature listener (which shows that signer's certificate).
 */
public class SignaturePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JList signerList = new JList();
	private ActionListener signatureListener;

	public SignaturePanel(List signers) {
		super(new BorderLayout());
		add(signerList, BorderLayout.CENTER);
		signerList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Skips the interim events of a drag, selections cleared to -1, and any change
				// before a listener is set.
				if (!e.getValueIsAdjusting() && signatureListener != null && signerList.getSelectedIndex() >= 0) {
					signatureListener.actionPerformed(new ActionEvent(SignaturePanel.this, ActionEvent.ACTION_PERFORMED, "show"));
				}
			}
		});
		if (signers != null) {
			setSigners(signers);
		}
	}

	public void setSignatureListener(ActionListener listener) {
		signatureListener = listener;
	}

	public void setSigners(List signers) {
		// Replaces the shown signers and sizes the panel to fit them; a null list throws here,
		// which the constructor avoids by its check.
		signerList.setListData(signers.toArray());
		setSize(getPreferredSize());
	}

	public int getSelectedIndex() {
		return signerList.getSelectedIndex();
	}

	public int getPanelWidth() {
		return getPreferredSize().width;
	}
}
