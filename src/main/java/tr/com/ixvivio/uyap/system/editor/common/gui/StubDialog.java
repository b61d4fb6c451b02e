/*
 * A dialog with one fixed title whose two constructors pass the owner and modality up to
 * ProxyDialog and then call the empty init hook.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dialog;
import java.awt.Frame;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

public final class StubDialog extends ProxyDialog {
	public static final String title = "@TODO TITLE";
	
	public StubDialog(Frame owner, boolean modal){
		super(owner, title, modal);
		init();
	}
	public StubDialog(Dialog owner, boolean modal){
		super(owner, title, modal);
		init();
	}
	
	protected void init(){
		
	}
	
	public static void main(String[] args) {
	}
	
}
