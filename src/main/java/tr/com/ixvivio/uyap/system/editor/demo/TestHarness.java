/*
 * Running main only triggers class initialisation, which builds the popup, listener, text area and
 * visible frame in field order.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;

public class TestHarness
{	
	static final JPopupMenu popupMenu = new TestPopupMenu("MENU");
	static final KeyListener caretListener = new CaretKeyListener();
	/**
	 * Must come after caretListener, which the TestTextArea constructor registers.
	 */
	static final JTextArea textArea = new TestTextArea("type something");
	private static final JFrame frame = new TestFrame("TEST");

	public static void main(String[] args)
	{
	}
}
