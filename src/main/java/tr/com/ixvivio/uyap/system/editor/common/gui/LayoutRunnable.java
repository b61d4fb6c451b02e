/*
 * Validates, lays out and repaints one panel; arrangeFiles schedules it with invokeLater, so it
 * runs after the buttons have been moved.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JPanel;

class LayoutRunnable implements Runnable {

	final RecoveryPanel panel;
	
	private final JPanel p;
	
	LayoutRunnable(RecoveryPanel panel,JPanel p) {
		this.panel = panel ;
		this.p = p;
	}
	
	@Override
	public void run() {
		p.validate();
		p.doLayout();
		p.repaint();
	}

}
