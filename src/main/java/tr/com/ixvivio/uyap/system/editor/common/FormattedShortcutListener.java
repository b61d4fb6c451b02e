/*
 * Menu action that replaces the typed word with the formatted content of an auto text. It selects
 * the replaceLength characters before the caret of the editor that fired the original key event.
 * For each match whose value equals the clicked item's label, it loads that key's .udf file into
 * an offscreen WPDocumentPanel and moves the whole content in by copy and paste.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.text.DefaultCaret;

import tr.alverio.log.LoggedException;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorFlags;

public class FormattedShortcutListener implements ActionListener {
	private KeyEvent keyEvent;
	private int caretStart;
	
	private int replaceLength;
	private Map matches;
	private JMenuItem menuItem;	

	public FormattedShortcutListener(JMenuItem menuItem,KeyEvent keyEvent, HashMap matches, int replaceLength) {
		this.keyEvent = keyEvent;
		this.matches = matches;
		this.replaceLength = replaceLength;
		this.menuItem = menuItem;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			EditorPane editor = (EditorPane) keyEvent.getSource();

			// caretStart + replaceLength is the caret itself, so the selection covers exactly the
			// typed word and the paste overwrites it.
			caretStart = editor.getCaretPosition() - replaceLength;

			editor.setSelectionStart(caretStart);
			editor.setSelectionEnd(caretStart + replaceLength);
			
			WPDocumentPanel documentPanel = new WPDocumentPanel();
			documentPanel.getEditorPane().setCaret(new DefaultCaret());				
			
			Transferable transfer = null;			

			try {				 

				Iterator iter = matches.entrySet().iterator();
				while (iter.hasNext()) {
				    Map.Entry entry = (Map.Entry) iter.next();				   				   
				    
				    // Labels here are whole descriptions, so equality with a value finds the key;
				    // if several matches share one description, each of their files is pasted in
				    // turn.
				    if(entry.getValue().equals(menuItem.getText())) {				    
				    	
				    	String key = entry.getKey().toString();				    	
				    	
				    	FileInputStream is = new FileInputStream(Utils.getAutoTextDir() + "/" + key + ".udf");
						
						documentPanel.loadDocument(is);						
						
						is.close();
						
						documentPanel.getEditorPane().invokeAction("select-all", null);
			
						// The formatted text goes through the clipboard, whose old content is restored afterwards
						Clipboard clipboard = editor.getToolkit().getSystemClipboard();
						transfer = clipboard.getContents(EditorFlags.CLIPBOARD_OWNER);
						
						documentPanel.getEditorPane().copy();
						editor.paste();
						
						clipboard.setContents(transfer, EditorFlags.CLIPBOARD_OWNER);						
				    }				   				  
				}				

			} catch (Exception ex) {
				// A failure while loading or pasting is logged, and the loop stops at that entry.
				new LoggedException(ex);
			}			

			documentPanel = null;			

		} catch (Exception ex) {
			// Failures outside the file handling, such as a selection offset out of range, only
			// print a message.
			System.out.println("Shortcut finding problem, as text length etc. Ignore...");
		}
	}
}
