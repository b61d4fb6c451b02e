package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.LayoutManager;
import java.awt.Window;

import javax.swing.JPanel;

/**
 * A panel that knows the window it belongs to.
 */
class OwnedPanel extends JPanel
{
	private Window owner;

	OwnedPanel(LayoutManager layout)
	{
		super(layout);
	}

	void setOwner(Window owner)
	{
		this.owner = owner;
	}
}
