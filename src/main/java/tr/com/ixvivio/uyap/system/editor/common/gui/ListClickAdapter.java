/*
 * Turns a mouse click on the popup's list into an ActionEvent and passes it to the listener given
 * to addClickListener. The event's source is the first selected value, its command is
 * "listClicked", and its id is the mouse event's id.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ListClickAdapter extends MouseAdapter {

	final CertificateListPopup owner;

	ListClickAdapter(CertificateListPopup owner, final ActionListener l) {
		this.owner = owner;
		this.l = l;
	}

	private final ActionListener l;

	public void mouseClicked(MouseEvent mouseEvent) {
		// Only the first of the selected values is used, because the list allows a single interval
		// of items to be selected.
		l.actionPerformed(new ActionEvent(owner.list.getSelectedValues()[0], mouseEvent.getID(), "listClicked"));
	}

}
