/*
 * Builds a menu with an automatic swatch above an 8 by 8 grid of color swatches, and tracks which
 * swatch is selected. colorMap ties each grid color to its swatch, and selectColor uses it to move
 * the red selected border. A click selects the swatch, closes the open menu path and fires an
 * action event. Listeners then read the choice through getSelectedColor, which reports the
 * automatic swatch as null.
 */
package tr.com.ixvivio.uyap.system.editor.template.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;

import javax.swing.MenuSelectionManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;

public class ColorPalettePanel extends EditorMenu {
	/**
	 * getBackground is read once, after the EditorMenu constructor, so later background changes do
	 * not reach these borders.
	 */
	protected Border normalBorder =
		new CompoundBorder(
			new MatteBorder(1, 1, 1, 1, getBackground()),
			new BevelBorder(BevelBorder.LOWERED, Color.white, Color.gray));
	/**
	 * The red border marks the single swatch held in selectedSwatch; hoverBorder replaces either
	 * border while the pointer is over a swatch.
	 */
	protected Border selectedBorder =
		new CompoundBorder(
			new MatteBorder(2, 2, 2, 2, Color.red),
			new MatteBorder(1, 1, 1, 1, getBackground()));
	protected Border hoverBorder =
		new CompoundBorder(
				new MatteBorder(2,2,2,2, Color.blue),
				new MatteBorder(1,1,1,1, getBackground()));

	/**
	 * Keys are matched by Color.equals on the full RGBA value, so only the exact grid colors find
	 * a swatch.
	 */
	protected Hashtable colorMap = new Hashtable();
	protected ColorSwatch selectedSwatch;
	protected ColorSwatch autoSwatch;
	public ColorPalettePanel(String title) {
		super(title);

		BasePanel autoPanel = new BasePanel();
		autoPanel.setBorder(new EmptyBorder(1,1,1,1));
		autoPanel.setLayout(new GridLayout(1,1));
		// It holds a null color, so a click on it passes null to selectColor, and getSelectedColor
		// reports null while it is selected.
		autoSwatch = new ColorSwatch(null) {
			public Dimension getPreferredSize() {
				return new Dimension(120,15);
			}
			public void paint(Graphics g) {
				super.paint(g);
				g.drawString("Otomatik",getWidth()/2 - 25,getHeight()/2+3);
			}
		};

		autoPanel.add(autoSwatch);
		
		
		BasePanel swatchPanel = new BasePanel();
		swatchPanel.setBorder(new EmptyBorder(5,5,1,5));
		swatchPanel.setLayout(new GridLayout(8, 8));
		
		// Four levels per channel give 4 x 4 x 4 = 64 colors, which exactly fill the 8 by 8 grid;
		// blue varies fastest, so the first row runs (0,0,0), (0,0,128), (0,0,192), (0,0,255),
		// (0,128,0) and so on.
		int[] components = {0, 128,192,255};
		
		for (int j = 0; j < components.length; j++)
			for (int i = 0; i < components.length; i++)
				for (int z = 0; z < components.length; z++) {
					Color color =
						new Color(components[j], components[i], components[z]);
					ColorSwatch swatch = new ColorSwatch(color);
					swatchPanel.add(swatch);
					colorMap.put(color, swatch);

				}

		add(autoPanel);		
		add(swatchPanel);
	}
	public void selectColor(Color color) {
		ColorSwatch selectedSwatch;
		// null or opaque black is shown as the automatic swatch
		if (color==null || (color.getRed() == 0 && color.getGreen() == 0 && color.getBlue() == 0 && color.getAlpha() == 255)) {
			selectedSwatch = this.autoSwatch;
		} else {
			// A color outside the grid, such as (10,20,30), finds no swatch and returns before
			// anything changes, so the current selection stays.
			selectedSwatch = (ColorSwatch) colorMap.get(color);
			if(selectedSwatch == null)
				return;
		}

		// Clearing the old border first keeps at most one swatch showing selectedBorder.
		if (this.selectedSwatch != null)
			this.selectedSwatch.setSelected(false);

		this.selectedSwatch = selectedSwatch;
		this.selectedSwatch.setSelected(true);
	}

	/**
	 * A click on the black grid swatch also yields null, since selectColor hands opaque black to
	 * the automatic swatch.
	 */
	public Color getSelectedColor() {
		return (selectedSwatch == null || selectedSwatch == this.autoSwatch) ? null : selectedSwatch.getColor(); 
	}

	public void notifyColorChosen() {
		fireActionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
		System.out.println("Selecting yazı rengi via menu");
	}

	public class ColorSwatch
		extends BasePanel
		implements MouseListener {
		protected Color color;
		protected boolean selected;
		public ColorSwatch(Color c) {
			this.color = c;
			setBackground(c);
			setBorder(normalBorder);
			addMouseListener(this);
		}

		public Color getColor() {
			return color;
		}

		public Dimension getPreferredSize() {
			return new Dimension(15, 15);
		}
		public Dimension getMaximumSize() {
			return getPreferredSize();
		}
		public Dimension getMinimumSize() {
			return getPreferredSize();
		}
		public void setSelected(boolean b) {
			selected = b;
			if(selected) {
				setBorder(selectedBorder);
			} else {
				setBorder(normalBorder);
			}
		}
		
		public boolean isSelected() {
			return selected;
		}

		public void mouseReleased(MouseEvent e) {
		}

		public void mousePressed(MouseEvent e) {
		}

		/**
		 * The selection is updated before the event fires, so listeners calling getSelectedColor
		 * see the clicked color.
		 */
		public void mouseClicked(MouseEvent e) {
			ColorPalettePanel.this.selectColor(color);
			MenuSelectionManager.defaultManager().clearSelectedPath();
			notifyColorChosen();
		}

		public void mouseEntered(MouseEvent e) {
			this.setBorder(hoverBorder);
		}

		/**
		 * Restores the border the selection state calls for, undoing the hover border set on
		 * entry.
		 */
		public void mouseExited(MouseEvent e) {
			this.setBorder(selected? selectedBorder : normalBorder);				
		}
	}

}
