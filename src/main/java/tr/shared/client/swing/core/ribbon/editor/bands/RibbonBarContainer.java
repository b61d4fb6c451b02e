package tr.shared.client.swing.core.ribbon.editor.bands;

import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;

/**
 * Holds the single band of the classic (menu-like) layout of an EditorBaseFrame's ribbon. The
 * status updaters walk its control panel's buttons when the classic menu is on.
 */
public class RibbonBarContainer {

	protected JRibbonBand ribbonBar;

	public RibbonBarContainer(JRibbonBand ribbonBar) {
		this.ribbonBar = ribbonBar;
	}

	public JRibbonBand getRibbonBar() {
		return ribbonBar;
	}
}
