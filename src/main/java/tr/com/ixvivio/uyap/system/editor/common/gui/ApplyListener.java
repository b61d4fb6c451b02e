/*
 * Button listener that passes its fixed EditorPane2 entry to the owning ContainerSelector's apply
 * when fired.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;

class ApplyListener implements ActionListener {
	final ContainerSelector		owner;
	private final EditorPane2	entry;

	ApplyListener(ContainerSelector owner, EditorPane2 entry) {
		this.owner = owner;
		this.entry = entry;
	}

	public void actionPerformed(ActionEvent event) {
		owner.apply(entry);

	}
}
