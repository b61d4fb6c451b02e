/*
 * Holds one shared formatting tool bar, laid out as a 2-by-6 grid, and shows it inside a small
 * translucent popup panel at a point given by the tooltip popup manager. getInstance returns a
 * lazily created singleton, getToolBar lazily creates its JToolBar, and createPopup moves that
 * tool bar into a fresh FormatToolBar. Two mouse listeners share one hover list, so the popup is
 * hidden only when the pointer leaves it after having left the tool bar. actionNames lists twelve
 * action names, and activeNames is an initially empty set that callers read or replace.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JToolBar;

import tr.gov.zenrozo.system.ui.common.TooltipPopupManager;

public final class FormatToolBar extends JPanel {

	private static final long serialVersionUID = 8465930409277586031L;

	/**
	 * Created on the first getInstance call; createPopup makes other, separate instances.
	 */
	private static FormatToolBar instance;

	private JToolBar toolBar;

	private Set actionNames;

	private Set activeNames;


	/**
	 * Private, so instances come only from getInstance and createPopup. The tool bar itself is not
	 * built here but on the first getToolBar call.
	 */
	private FormatToolBar() {
		
		initActionNames();
	}

	public static FormatToolBar getInstance() {
		if (instance == null) {
			instance = new FormatToolBar();
		}
		return instance;
	}

	public FormatToolBar createPopup() {
		final TooltipPopupManager popupController = TooltipPopupManager.getInstance();
		// Shared by the two listeners below; entries are pushed at index 0, so the head is always
		// the latest hover event.
		final ArrayList hoverStates = new ArrayList();

		FormatToolBar toolBar = new FormatToolBar();
		toolBar.setOpaque(false);
		toolBar.setVisible(true);
		// Same colour as this panel's background but with alpha 5 out of 255, so the popup is
		// almost fully transparent.
		toolBar.setBackground(new Color(getBackground().getRed(), getBackground().getGreen(), getBackground().getBlue(), 5));
		toolBar.setBorder(null);

		// If neither getToolBar nor setToolBar has run, the popup stays empty and its bounds are
		// not set.
		if (this.toolBar != null) {

			this.toolBar.addMouseListener(new HoverStateListener(hoverStates));
			// Adding the tool bar here takes it out of any container it was in before, since a
			// Swing component has only one parent.
			toolBar.add(this.toolBar);

			// Placed at the manager's point with 30 pixels added to each side length, e.g. a tool
			// bar laid out at 240x50 gives a 270x80 popup.
			toolBar.setBounds(popupController.getPoint().x, popupController.getPoint().y,
					this.toolBar.getWidth() + 30, this.toolBar.getHeight() + 30);

		}

		toolBar.addMouseListener(new HoverExitListener(this, hoverStates, popupController));

		return toolBar;
	}

	@Override
	public void paintComponent(Graphics graphics) {
		// Fills the clip area with the background colour first, because the panel is non-opaque
		// and super.paintComponent will not fill it; this is what makes the alpha-5 colour show.
		graphics.setColor(getBackground());
		Rectangle clipBounds = graphics.getClipBounds();
		graphics.fillRect(clipBounds.x, clipBounds.y, clipBounds.width, clipBounds.height);
		super.paintComponent(graphics);
	}

	public JToolBar getToolBar() {

		// Built once; later calls return the same tool bar unless setToolBar replaced it.
		if (toolBar == null) {
			toolBar = new JToolBar();
			// 6x2 Görünüm için kodlama
			toolBar.setLayout(new GridLayout(2, 6));
			toolBar.setRollover(true);
			toolBar.setFloatable(false);
			toolBar.setBorderPainted(false);
			toolBar.setPreferredSize(new Dimension(240, 50));
		}

		return toolBar;

	}

	public void setToolBar(JToolBar newToolBar) {
		this.toolBar = newToolBar;
	}

	/**
	 * Uygulamada Buton Seçilmis mi Secilmemiş mi Onun Kontrolü için Action
	 * isminin tutulduğu set
	 */
	private void initActionNames() {

		actionNames = new HashSet();

		activeNames = new HashSet();

		// Yeni değerler Eklenmesi için
		actionNames.add("Font B\u00fcy\u00fct".trim());
		actionNames.add("Font K\u00fc\u00e7\u00fclt".trim());
		actionNames.add("Kal\u0131n".trim());
		actionNames.add("\u0130talik".trim());
		actionNames.add("Alt\u0131 \u00c7izili".trim());
		actionNames.add("\u00dcst\u00fc \u00c7izili".trim());
		actionNames.add("Girinti Azalt".trim());
		actionNames.add("Girinti Art\u0131r".trim());
		actionNames.add("Sola Yasla".trim());
		actionNames.add("Ortala".trim());
		actionNames.add("Sa\u011fa Yasla".trim());
		// Twelve names in all, the same count as the cells of the 2x6 grid.
		actionNames.add("\u0130ki Yana Yasla".trim());
	}

	public Set getActionNames() {
		// Returns the live set, not a copy, so a caller's changes affect this tool bar.
		return actionNames;
	}

	public Set getActiveNames() {
		return activeNames;
	}

	/**
	 * Replaces the reference; the set passed in is used as it is.
	 */
	public void setActiveNames(Set activeNames) {
		this.activeNames = activeNames;
	}

}
