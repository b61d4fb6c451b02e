/*
 * Mouse handler for a label tied to an OptionPanel. Both hover events act only while
 * AttributeHelper reports the panel's popup menu as active: entering highlights the label and
 * opens the popup, and leaving resets the label to white and hides the preview panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeHelper;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

/**
 * Highlights the hovered label and shows the panel's popup at its right edge, level with its top.
 */
class PopupHoverListener extends MouseAdapter {
	final OptionPanel optionPanel;

	PopupHoverListener(OptionPanel optionpanel) {
		optionPanel = optionpanel;
	}

	@Override
	public void mouseEntered(MouseEvent mouseevent) {
		if(AttributeHelper.isActive(optionPanel.popupMenu)){
			((ProxyLabel)mouseevent.getSource()).setBackground(new Color(255, 206, 105));
			optionPanel.getPopupMenu().show(mouseevent.getComponent(), mouseevent.getComponent().getWidth(), 0);
		}
	}

	@Override
	public void mouseExited(MouseEvent mouseevent) {
		if(AttributeHelper.isActive(optionPanel.popupMenu))
			if (mouseevent.getX() < mouseevent.getComponent().getWidth()) {
				optionPanel.previewPanel.setVisible(false);
				((ProxyLabel)mouseevent.getSource()).setBackground(Color.white);
			}
	}
}
