/*
 * Makes the pane from a ViewContext lay itself out again by resizing it when run. It logs when
 * there is no pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JEditorPane;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class PaneRefresher implements Runnable{

	final ViewContext instance;

	PaneRefresher(ViewContext instance){
		this.instance = instance;
	}

	public void run() {
		JEditorPane op = instance.getPane();
		if(op != null){
			// Each run grows the pane by one pixel in each direction, for example from 600x800 to
			// 601x801. The size change prompts Swing to lay the component out again.
			op.setSize(op.getWidth() + 1, op.getHeight() + 1);
		}else{
			EditorLogger.getLogger().info("!!cannot refresh the pane...Editor is null");
		}
	}

}
