package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.Dimension;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

/**
 * A panel with the given maximum, minimum and preferred sizes.
 */
class SizedTablePanel extends BasePanel
{
	SizedTablePanel(Dimension max, Dimension min, Dimension pref)
	{
		setMaximumSize(max);
		setMinimumSize(min);
		setPreferredSize(pref);
	}
}
