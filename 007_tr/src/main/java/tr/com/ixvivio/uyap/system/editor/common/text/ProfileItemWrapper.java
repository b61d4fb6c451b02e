package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.system.swing.wp.prof.item.ProfileItem;

/**
 * Passes the kit to ProfileItem and adds no behaviour of its own.
 */
public class ProfileItemWrapper extends ProfileItem {

	public ProfileItemWrapper(RichTextEditorKit kit) {
		super(kit);
	}

}
