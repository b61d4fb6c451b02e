/*
 * A popup menu with the given label and two placeholder items. It is not focusable, so showing it
 * leaves keyboard focus where it was.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class SamplePopupMenu extends JPopupMenu {
	
	SamplePopupMenu(TextAreaDemo textAreaDemo, String string) {
        super(string);
        
        add(new JMenuItem("item 1"));
        add(new JMenuItem("item 2"));
        
        setFocusable(false);
	}

}
