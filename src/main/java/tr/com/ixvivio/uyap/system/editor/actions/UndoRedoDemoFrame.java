/*
 * A frame with an UndoableEditorPanel in the centre and two buttons above it. The buttons are
 * ProxyButtons built from whatever the "undo" and "redo" keys hold in the editor text component's
 * action map. pack sizes the frame once everything is added.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.ActionMap;
import javax.swing.JFrame;
import javax.swing.JPanel;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.samples.undo.UndoableEditorPanel;

public class UndoRedoDemoFrame extends EditorFrame {
	
	UndoableEditorPanel editor;
	
	
	/**
	 * The constructor calls buildUi, so an override in a subclass runs before that subclass's own
	 * fields are set.
	 */
	public UndoRedoDemoFrame() {
		super(UndoRedoDemoFrame.class.getName());
		buildUi();

	}
	
	protected void buildUi() {
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		
		editor = new UndoableEditorPanel();
		
		contentPane.add(editor, BorderLayout.CENTER);
	
		JPanel btnPanel = new BasePanel();
		ActionMap map = editor.getTextComponent().getActionMap();
	
		ProxyButton ub = new ProxyButton( map.get("undo"));
		btnPanel.add(ub);
		
		ProxyButton rb = new ProxyButton(map.get("redo"));
		btnPanel.add(rb);
		
		contentPane.add(btnPanel, BorderLayout.NORTH);
		
		pack();
	}

	
	/**
	 * Builds and shows the frame on the thread that calls main; closing the frame exits the JVM.
	 */
	public static void main(String[] args) {
		UndoRedoDemoFrame folder = new UndoRedoDemoFrame();
		folder.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		folder.setVisible(true);
	}
	
	

}
