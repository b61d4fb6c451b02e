/*
 * Shows a floating panel with an icon beside a list of identities, one row per distinct name, and
 * writes a clicked name into the source editor. load groups the given identities by name. refresh
 * then keeps only names with at least one identity whose location is not "E", sizes the panel and
 * shows it only when rows remain. With no layout manager, validate sets the sizes by hand. The
 * nested listeners move the panel by dragging and highlight the row under the pointer.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

import tr.com.ixvivio.uyap.menu.action.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.identity.UyapIdentity;

public class AutoTextListPanel extends JPanel {
	protected JList list;

	protected ListScrollPane listScroll;

	protected JLabel titleLabel;

	/**
	 * Length in characters of the longest entry's toString, not a pixel width.
	 */
	protected int maxTextLength;

	/**
	 * Maps each name to its identities whose location is not "E"; an empty list hides that name.
	 */
	protected HashMap groupsByKey;

	/**
	 * The first identity seen for each name, in input order; refresh replaces it with the subset
	 * actually shown.
	 */
	protected ArrayList entries;

	protected EditorActions source;

	public void load(EditorActions source, List list) {
		// Hidden first, so a null list leaves the panel hidden with its previous entries kept.
		setVisible(false);
		if (list == null) {
			return;
		}
		this.setOpaque(false);
		this.source = source;
		// Components are built on the first load only and reused afterwards.
		if (titleLabel == null) {
			buildComponents();
		}
		groupEntries(list);
		this.refresh();
	}

	private void groupEntries(List list) {
		groupsByKey = new HashMap();
		entries = new ArrayList();
		for (int iter = 0; iter < list.size(); iter++) {
			UyapIdentity u = (UyapIdentity) list.get(iter);
			ArrayList groupList = (ArrayList) groupsByKey.get(u.getName());
			if (groupList == null) {
				groupList = new ArrayList();
				groupsByKey.put(u.getName(), groupList);
				// Example: A with location E, A with none, then B with E gives entries [first A,
				// B] and groups A:[second A], B:[]; refresh then shows only the first A.
				entries.add(u);
			}
			// A null location counts as not "E", so such identities keep their name visible.
			if (u.getLocation() == null || !u.getLocation().equals("E")) {
				groupList.add(u);
			}
		}
	}

	private void buildComponents() {
		titleLabel = new JLabel(createIcon());
		titleLabel.setOpaque(false);
		titleLabel.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
		list = new JList();
		list.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		list.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		list.setBorder(null);
		list.setCellRenderer(createCellRenderer());
		list.setOpaque(false);
		listScroll = new ListScrollPane(list);
		list.setOpaque(false);
		listScroll.setOpaque(false);
		titleLabel.setLocation(0, 15);
		titleLabel.setSize(titleLabel.getPreferredSize());
		listScroll.setLocation(titleLabel.getPreferredSize().width, 0);
		// Null layout: the icon sits at (0,15) and the scroll pane starts just right of it.
		setLayout(null);
		add(titleLabel);
		add(listScroll);
		PanelDragListener mouseMotionListener = new PanelDragListener(this);
		addMouseListener(mouseMotionListener);
		addMouseMotionListener(mouseMotionListener);
		addMouseMotionListener(new PanelMotionListener(this));
		list.addMouseMotionListener(new ListMotionListener(this));
		list.addMouseListener(new ListClickListener(this));
	}

	public void refresh() {
		// Before any load with a list there is nothing to show.
		if (entries == null) {
			return;
		}
		ArrayList listEntries = new ArrayList();
		for (Iterator iter = entries.iterator(); iter.hasNext();) {
			UyapIdentity u = (UyapIdentity) iter.next();
			if (groupsByKey.get(u.getName()) != null) {
				if (((ArrayList) groupsByKey.get(u.getName())).size() != 0) {
					listEntries.add(u);
				}
			}
		}
		// Filtered entries replace the old ones, so a later refresh starts from this reduced set.
		entries = listEntries;
		this.setVisible(entries.size() > 0);
		measureWidest(entries);
		list.setListData(entries.toArray());
		// This renderer shows each identity by its name, replacing the plain renderer set in
		// buildComponents.
		list.setCellRenderer(new AutoTextCellRenderer(this));
		validate();
		this.list.setOpaque(false);
	}

	public void measureWidest(List list) {
		// An empty list keeps the previous maxTextLength.
		if (list.size() == 0) {
			return;
		}
		maxTextLength = list.get(0).toString().length();
		for (int i = 1; i < list.size(); i++) {
			if (list.get(i).toString().length() > maxTextLength) {
				maxTextLength = list.get(i).toString().length();
			}
		}
	}

	public int getMaxTextLength() {
		return maxTextLength;
	}

	public int getSelectedIndex() {
		return list.getSelectedIndex();
	}

	public void validate() {
		// Width is the list's preferred width plus the icon's plus 30. Height is the icon's height
		// plus 30, whatever the number of rows.
		this.setSize(
			list.getPreferredSize().width + titleLabel.getPreferredSize().width + 30,
			titleLabel.getPreferredSize().height + 30);
		// The scroll pane fills the whole panel, starting at the location set in buildComponents.
		listScroll.setSize(this.getSize());
		super.validate();
	}

	public ListCellRenderer createCellRenderer() {
		DefaultListCellRenderer cellRenderer = new DefaultListCellRenderer();
		cellRenderer.setOpaque(false);
		return cellRenderer;
	}

	public Icon createIcon() {
		return Utils.loadIcon("/resources/secretDocument.png");
	}

	/**
	 * Moves the panel with the mouse: the point pressed stays under the pointer while dragging.
	 * The listeners below are this panel's own; the same names in the package serve other panels.
	 */
	static class PanelDragListener extends MouseAdapter {
		final AutoTextListPanel panel;

		Point pressPoint;

		PanelDragListener(AutoTextListPanel panel) {
			this.panel = panel;
		}

		public void mousePressed(MouseEvent e) {
			pressPoint = e.getPoint();
		}

		public void mouseDragged(MouseEvent e) {
			// A drag with no press recorded on the panel is ignored.
			if (pressPoint == null) {
				return;
			}
			Point loc = panel.getLocation();
			// Moves the panel by the pointer's offset from the press point: pressed at (10,5) and
			// dragged to (14,9), it shifts by (4,4).
			panel.setLocation(loc.x + e.getX() - pressPoint.x, loc.y + e.getY() - pressPoint.y);
		}
	}

	/** Leaving the list for the rest of the panel clears the list's highlight. */
	static class PanelMotionListener extends MouseAdapter {
		final AutoTextListPanel panel;

		PanelMotionListener(AutoTextListPanel panel) {
			this.panel = panel;
		}

		public void mouseMoved(MouseEvent e) {
			panel.list.clearSelection();
		}
	}

	/** The entry under the pointer is highlighted as the pointer moves over the list. */
	static class ListMotionListener extends MouseAdapter {
		final AutoTextListPanel panel;

		ListMotionListener(AutoTextListPanel panel) {
			this.panel = panel;
		}

		public void mouseMoved(MouseEvent e) {
			int index = panel.list.locationToIndex(e.getPoint());
			// locationToIndex gives -1 only for an empty list; below the last row it returns the
			// nearest row, which gets highlighted.
			if (index >= 0) {
				panel.list.setSelectedIndex(index);
			}
		}
	}

	/** A click writes the name of the entry under the pointer into the source editor at its caret. */
	static class ListClickListener extends MouseAdapter {
		final AutoTextListPanel panel;

		ListClickListener(AutoTextListPanel panel) {
			this.panel = panel;
		}

		public void mouseClicked(MouseEvent e) {
			int index = panel.list.locationToIndex(e.getPoint());
			// Clicks do nothing on an empty list or when no source editor has been set.
			if (index < 0 || panel.source == null) {
				return;
			}
			UyapIdentity u = (UyapIdentity) panel.list.getModel().getElementAt(index);
			panel.source.getTextView().replaceSelection(u.getName());
		}
	}

	/** Shows each entry by its name. */
	static class AutoTextCellRenderer extends DefaultListCellRenderer {
		final AutoTextListPanel panel;

		AutoTextCellRenderer(AutoTextListPanel panel) {
			this.panel = panel;
			setOpaque(false);
		}

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected,
				boolean focused) {
			// Passes the name instead of the identity, so the label shows only the name.
			return super.getListCellRendererComponent(list, ((UyapIdentity) value).getName(), index, selected,
					focused);
		}
	}

}
