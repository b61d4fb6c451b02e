/*
 * Static fields build the popup demo when the class initializes, so main needs no body. Field
 * order matters: the key listener exists before SampleTextArea registers it, and the text area
 * exists before SampleFrame adds it.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;

public class PopupTestHarness
{
	static final JPopupMenu popupMenu = new SamplePopupMenu("MENU"); // Create the popup menu
	static final KeyListener keyListener = new PopupKeyListener();     // Create the popup listener
	static final JTextArea textArea = new SampleTextArea("type something");
	
	private static final JFrame testFrame = new SampleFrame("TEST");

	public static void main(String[] args)
	{
		
	}

}
