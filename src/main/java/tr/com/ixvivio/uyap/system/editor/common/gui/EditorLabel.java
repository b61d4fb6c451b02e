package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JToolBar;

public class EditorLabel extends JToolBar {

	/**
	 * All constructors chain into the (text, alignment) form; the default alignment is 0 and the
	 * default text is null.
	 */
	public EditorLabel() {
	    this(0);
	}
	public EditorLabel(int alignment) {
		this((String)null, alignment);
	}
	public EditorLabel(String text) {
		this(text, 0);
	}
	public EditorLabel(String text, int alignment) {
		super(text, alignment);
	}

	//---------------------------------------------------------------//
	protected void initComponent() {
		//constructor baðýmlýlýðý olduðunu iddia ediyor bütün componentler
        //burayý overridle ýnitComponentýn ýcerýðýný boþalt!
    }
    
}
