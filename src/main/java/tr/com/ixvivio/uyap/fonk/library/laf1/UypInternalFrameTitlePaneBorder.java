/*
 * Paints the title pane's border with one of three borders, picked by the frame's state: selected,
 * enabled or disabled. The borders are read lazily from UIManager under a key prefix, and missing
 * ones fall back to a default. The reported insets are the largest of the three, so the pane's
 * size does not depend on which border is showing.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

public class UypInternalFrameTitlePaneBorder extends AbstractBorder {
	private String titleKey;
	private Border enabledBorder;
	private Border selectedBorder;
	private Border disabledBorder;
	
	public UypInternalFrameTitlePaneBorder() {
		this(null);
	}
	
	public UypInternalFrameTitlePaneBorder(String key) {
		titleKey = key;
	}
	
	/**
	 * Each border is looked up only while still null, so it is loaded once. Keys are the prefix
	 * plus a suffix, e.g. "InternalFrameTitlePane.selectedBorder". A missing enabled border
	 * becomes a 2-pixel yellow line, and a missing selected or disabled border reuses the enabled
	 * one.
	 */
	private void loadBorders(Component component) {
		if (titleKey == null) {
			titleKey = "InternalFrameTitlePane";
		}
		if (enabledBorder == null) {
			enabledBorder = UIManager.getBorder( new StringBuffer(String.valueOf(titleKey)).append(".enabledBorder").toString() );
		}
		if (selectedBorder == null) {
			selectedBorder = UIManager.getBorder( new StringBuffer(String.valueOf(titleKey)).append(".selectedBorder").toString() );
		}
		if (disabledBorder == null) {
			disabledBorder = UIManager.getBorder( new StringBuffer(String.valueOf(titleKey)).append(".disabledBorder").toString() );
		}
		if (enabledBorder == null) {
			enabledBorder = new LineBorder(Color.yellow,2);
		}
		if (selectedBorder == null) {
			selectedBorder = enabledBorder;
		}
		if (disabledBorder == null) {
			disabledBorder = enabledBorder;
		}
	}

	public void paintBorder(Component component, Graphics g, int x, int y, int width, int height) {
		loadBorders(component);
		// Selection is tested first, so a selected but disabled pane still gets the selected
		// border. The component must be a UypInternalFrameTitlePane, or the cast throws.
		if ( ( (UypInternalFrameTitlePane) component ).isFrameSelected() ) {
			selectedBorder.paintBorder(component, g, x, y, width, height);
		} else if ( component.isEnabled() ) {
			enabledBorder.paintBorder(component, g, x, y, width, height);
		} else {
			disabledBorder.paintBorder(component, g, x, y, width, height);
		}
		
	}

	public Insets getBorderInsets(Component component) {
		Insets insets = new Insets(0,0,0,0);
		return getBorderInsets(component, insets);
	}

	/**
	 * Takes the larger value per side, e.g. top insets 1, 3 and 2 give 3, so the layout stays put
	 * when selection changes. The given Insets object is filled in and returned.
	 */
	public Insets getBorderInsets(Component component, Insets insets) {
		loadBorders(component);
		Insets enabledInsets = enabledBorder.getBorderInsets(component);
		Insets selectedInsets = selectedBorder.getBorderInsets(component);
		Insets disabledInsets = disabledBorder.getBorderInsets(component);
		int top = UypUtils.max(enabledInsets.top, selectedInsets.top, disabledInsets.top);
		int bottom = UypUtils.max(enabledInsets.bottom, selectedInsets.bottom, disabledInsets.bottom);
		int left = UypUtils.max(enabledInsets.left, selectedInsets.left,  disabledInsets.left);
		int right = UypUtils.max(enabledInsets.right, selectedInsets.right, disabledInsets.right);
		insets.top = top;
		insets.left = left;
		insets.bottom = bottom;
		insets.right = right;
		return insets;
	}
}
