/*
 * Pairs an installed look-and-feel with the label a combo box displays through toString.
 */
package tr.gov.zenrozo.system.ui.common;

import javax.swing.UIManager;

/**
 * LAF item
 * 
 */
class LookAndFeelItem {

	UIManager.LookAndFeelInfo info;
	String name;

	public LookAndFeelItem(UIManager.LookAndFeelInfo info, String name) {
		this.info = info;
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}

}
