package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Cursor;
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
import tr.com.ixvivio.uyap.system.editor.common.text.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.identity.UyapIdentity;

/**
 * Draggable panel that lists one entry per distinct identity name. It hides itself when no name
 * has any group member left.
 */
public class AutoTextListPanel extends JPanel {
	protected JList list;

	protected ListScrollPane listScroll;

	protected JLabel titleLabel;

	protected int maxTextLength;

	protected HashMap groupsByKey;

	protected ArrayList entries;

	protected EditorActions source;

	/**
	 * The panel is hidden first, and a null list leaves it hidden with nothing rebuilt. Otherwise
	 * it becomes visible only if refresh finds entries.
	 */
	public void load(EditorActions source, List list) {
		setVisible(false);
		if (list == null) {
			return;
		}
		this.setOpaque(false);
		this.source = source;
		buildComponents();
		groupEntries(list);
		this.refresh();
	}

	/**
	 * The first identity seen for a name becomes its list entry. Identities with location "E" open
	 * a group but are not added to it, so refresh drops a name seen only with "E".
	 */
	private void groupEntries(List list) {
		groupsByKey = new HashMap();
		entries = new ArrayList();
		for (int iter = 0; iter < list.size(); iter++) {
			UyapIdentity u = (UyapIdentity) list.get(iter);
			ArrayList groupList = (ArrayList) groupsByKey.get(u.getName());
			if (groupList == null) {
				groupList = new ArrayList();
				groupsByKey.put(u.getName(), groupList);
				entries.add(u);
			}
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
		setLayout(null);
		add(titleLabel);
		add(listScroll);
		PanelDragListener mouseMotionListener = new PanelDragListener(this);
		addMouseListener(mouseMotionListener);
		addMouseMotionListener(mouseMotionListener);
		addMouseMotionListener(new PanelMotionListener(this));
		list.addMouseMotionListener(new ListMotionListener(this));
	}

	/**
	 * Keeps only entries whose name group is non-empty, then resizes. Returns at once if load has
	 * not built entries yet.
	 */
	public void refresh() {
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
		entries = listEntries;
		this.setVisible(entries.size() > 0);
		measureWidest(entries);
		list.setListData(entries.toArray());
		list.setCellRenderer(new AutoTextCellRenderer(this));
		list.addMouseListener(new ListClickListener(this));
		validate();
		this.list.setOpaque(false);
	}

	/**
	 * Lengths are toString character counts, not pixels. An empty list keeps the previous maximum.
	 */
	public void measureWidest(List list) {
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

	/**
	 * Width is the list plus the icon plus a 30-pixel margin. Height follows the icon, not the
	 * list, and the scroll pane fills the whole panel.
	 */
	public void validate() {
		this.setSize(
			list.getPreferredSize().width + titleLabel.getPreferredSize().width + 30,
			titleLabel.getPreferredSize().height + 30);
		listScroll.setSize(this.getSize());
		super.validate();
	}

	public ListCellRenderer createCellRenderer() {
		DefaultListCellRenderer cellRenderer = new DefaultListCellRenderer();
		cellRenderer.setOpaque(false);
		return cellRenderer;
	}

	public Icon createIcon() {
		return EditorUtils.loadIcon("/resources/secretDocument.png");
	}

}
