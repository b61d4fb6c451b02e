/*
 * Base frame whose close button does nothing by itself, so that each subclass decides in
 * onWindowClosing what closing means. Every constructor calls initWindow right after the
 * superclass constructor. processWindowEvent runs onWindowClosing for WINDOW_CLOSING events before
 * normal handling. show runs beforeShow before the window is displayed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.event.WindowEvent;

import javax.swing.Action;
import javax.swing.WindowConstants;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;

/**
 * a window which is linked to an action
 */
public abstract class ActionWindow extends EditorFrame {
	protected Action closeAction;
	public ActionWindow() throws HeadlessException {
		super();
		initWindow();
	}
	/**
	 * 
	 * @param gc java.awt.GraphicsConfiguration
	 */
	public ActionWindow(
			GraphicsConfiguration gc) {
		super(gc);
		initWindow();
	}
	/**
	 * 
	 * @param title java.lang.String
	 */
	public ActionWindow(
			String title)
			throws HeadlessException {
		super(title);
		initWindow();
	}
	/**
	 * 
	 * @param title java.lang.String
	 * @param gc java.awt.GraphicsConfiguration
	 */
	public ActionWindow(
			String title,
			GraphicsConfiguration gc) {
		super(title, gc);
		initWindow();
	}
	protected void initWindow() {
		// With this close operation the window stays open when the user closes it, so only
		// onWindowClosing decides whether and how it goes away.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);		
	}
	/**
	 * 
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {
	}
	
	protected abstract void onWindowClosing();
	
	protected abstract void beforeShow();
	
	/**
	 * 
	 * @param e java.awt.event.WindowEvent
	 */
	protected void processWindowEvent(WindowEvent e) {
		// The subclass hook runs before super.processWindowEvent, so it acts before any registered
		// WindowListener receives the closing event.
		if(e.getID()==WindowEvent.WINDOW_CLOSING)
			onWindowClosing();
		super.processWindowEvent(e);
	}
	
	public void setCloseAction(Action closeAction) {
		this.closeAction=closeAction;
	}
	
	public void show() {
		// beforeShow runs ahead of super.show, so whatever it prepares is in place before the
		// window becomes visible.
		beforeShow();
		super.show();
	}
}
