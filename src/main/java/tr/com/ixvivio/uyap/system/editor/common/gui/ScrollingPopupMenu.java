package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

/**
 * Popup that stacks its items in one column and scrolls them when the column is taller than the
 * frame it opens in (the frame is set before the first show).
 */
public class ScrollingPopupMenu extends JPopupMenu {

	private static final long serialVersionUID = 1L;

	private final JPanel items = new JPanel(new GridLayout(0, 1));
	private JFrame frame;

	public ScrollingPopupMenu() {
		setLayout(new BorderLayout());
		JScrollPane scroller = new JScrollPane(items, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroller.setBorder(null);
		add(scroller, BorderLayout.CENTER);
	}

	public void addItem(JComponent item) {
		items.add(item);
	}

	/** An item leaves the column; any other component is removed as usual. */
	@Override
	public void remove(Component comp) {
		if (comp.getParent() == items)
			items.remove(comp);
		else
			super.remove(comp);
	}

	public JFrame getFrame() {
		return frame;
	}

	public void setFrame(JFrame frame) {
		this.frame = frame;
	}

	/** No taller than the frame; the scroll bar shows the rest. */
	@Override
	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		if (frame != null && size.height > frame.getHeight())
			size.height = frame.getHeight();
		return size;
	}
}
