package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;

/**
 * A click on a {@link SignatureStatusLabel} in the signed state shows the document's signatures
 * through the editor's "show-signatures" action.
 */
class SignatureLabelMouseHandler extends MouseAdapter
{
	final SignatureStatusLabel owner;

	SignatureLabelMouseHandler(SignatureStatusLabel owner)
	{
		this.owner = owner;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		if (owner.isSigned() && owner.wordProcessor != null) {
			EditorPane2 pane = owner.wordProcessor.getSelection();
			Action show = pane.getActionMap().get("show-signatures");
			if (show != null) {
				show.actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, "show-signatures"));
			}
		}
	}
}
