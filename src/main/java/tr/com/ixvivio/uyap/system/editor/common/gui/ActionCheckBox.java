/*
 * Check box in a tool bar options row that keeps its action for the toggle listener, along with
 * its row panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;

public class ActionCheckBox extends ProxyCheckBox {
	ActionCheckBox(ActionItemPanel item, Action action) {
		super();
		this.item = item;
		this.action = action;
		setBorder(new BevelBorder(BevelBorder.LOWERED));
	}

	Action action;

	ActionItemPanel item;
}
