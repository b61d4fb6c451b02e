/*
 * Shows a transparent floating panel with an icon on the left and a list of items beside it,
 * placed by hand because it uses no layout manager. setItems fills the list, records the longest
 * item's text length and resizes the panel through validate. The panel hides itself when it is
 * given an empty list. Package helper listeners work on its protected fields: hovering over the
 * icon shows the scroll pane, leaving the panel hides it, dragging that starts on the icon moves
 * the panel, and addClickListener passes list clicks to a caller's listener.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;

@SuppressWarnings("serial")
public class CertificateListPopup extends JPanel {

	protected JList list;

	protected ListScrollPane scrollPane;

	protected JLabel iconLabel;

	protected int maxWidth;

	/**
	 * The panel starts hidden, and only a non-empty list passed to setItems makes it visible; a
	 * null list leaves it hidden and empty.
	 */
	public CertificateListPopup(List<?> items) {
		setOpaque(false);
		setVisible(false);
		initComponents();
		setItems(items);
	}

	private void initComponents() {
		iconLabel = new JLabel(createIcon());
		iconLabel.setOpaque(false);
		iconLabel.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
		list = new JList();
		list.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		list.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		list.setBorder(null);
		list.setCellRenderer(createCellRenderer());
		list.setOpaque(false);
		scrollPane = new ListScrollPane(list);
		list.setOpaque(false);
		scrollPane.setOpaque(false);
		// The icon sits 15 px below the top, and the scroll pane starts just right of the icon's
		// width, so the icon and the list never overlap.
		iconLabel.setLocation(0, 15);
		iconLabel.setSize(iconLabel.getPreferredSize());
		scrollPane.setLocation(iconLabel.getPreferredSize().width, 0);
		// With a null layout, the locations set above and the sizes set in validate are the only
		// positioning the children get.
		setLayout(null);
		add(iconLabel);
		add(scrollPane);

		HoverVisibilityAdapter hoverAdapter = new HoverVisibilityAdapter(this);
		addMouseListener(hoverAdapter);
		addMouseMotionListener(hoverAdapter);
		addMouseMotionListener(new DragMoveListener(this));
		list.addMouseMotionListener(new ListDragListener(this));
	}

	/**
	 * Each call registers another adapter, so every listener added this way is notified on each
	 * click.
	 */
	public void addClickListener(final ActionListener l) {
		list.addMouseListener(new ListClickAdapter(this, l));
	}

	public void setItems(List<?> items) {
		if (items == null)
			return;
		// Visibility follows the list's emptiness on every call, while a null argument returns
		// early and keeps the previous items and visibility.
		setVisible(items.size() > 0);
		// compute maximum width it should be
		computeMaxWidth(items);
		list.setListData(items.toArray());
		validate();
		list.setOpaque(false);
	}

	/**
	 * The width is counted in characters of toString, not pixels: for ["ab", "abcd"] it becomes 4,
	 * and for an empty list it is reset to 0.
	 */
	public void computeMaxWidth(List<?> items) {
		if (items.isEmpty()) {
			maxWidth = 0;
			return;
		}
		maxWidth = items.get(0).toString().length();
		for (int i = 1; i < items.size(); i++)
			if (items.get(i).toString().length() > maxWidth)
				maxWidth = items.get(i).toString().length();
	}

	public int getMaxWidth() {
		return maxWidth;
	}

	public int getSelectedIndex() {
		return list.getSelectedIndex();
	}

	/**
	 * The width is the list's preferred width plus the icon width plus 30, and the height follows
	 * only the icon; for example, a list 200 wide with an icon 80 by 80 gives 310 by 110, whatever
	 * the item count.
	 */
	public void validate() {
		setSize(list.getPreferredSize().width + iconLabel.getPreferredSize().width + 30,
				iconLabel.getPreferredSize().height + 30);
		scrollPane.setSize(getSize());
		super.validate();
	}

	public ListCellRenderer createCellRenderer() {
		DefaultListCellRenderer renderer = new DefaultListCellRenderer();
		renderer.setOpaque(false);

		return renderer;
	}

	public Icon createIcon() {
		return EditorActions.loadIcon("/resources/certificate72.png");
	}

}
