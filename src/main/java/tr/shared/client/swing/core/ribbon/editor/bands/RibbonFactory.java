package tr.shared.client.swing.core.ribbon.editor.bands;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;
import tr.gov.zenrozo.system.ribbon.home.RibbonButtonFactory;

/**
 * The ribbon button factory of an EditorBaseFrame (the older frame generation): the bands and
 * buttons are made as the built RibbonButtonFactory makes them; only the frame it is bound to and
 * the older method names differ.
 */
public class RibbonFactory extends RibbonButtonFactory {

	/** The frame whose bands are being built (set by every band builder before it builds). */
	public EditorBaseFrame frame;

	public void setEditor(EditorBaseFrame frame) {
		this.frame = frame;
	}

	/** The older name of setEditor. */
	public void attachTo(EditorBaseFrame frame) {
		setEditor(frame);
	}

	/** The older name of createRibbonBand. */
	public JRibbonBand createBand(String title) {
		return createRibbonBand(title);
	}

	/** A plain entry of a popup menu (no forced small icon). */
	public JCommandMenuButton createMenuItemButton(Action action) {
		return createMenuButton(action);
	}
}
