package tr.shared.client.swing.core.ribbon.editor.bands;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;

/**
 * The "Duruşma" (hearing) band of an EditorBaseFrame: every menu action the client screens insert
 * (EditorBaseFrame.registerButton) gets a button on it, as the built HearingRibbonBand does for
 * the newer frame.
 */
public class BandFactory {

	private EditorBaseFrame editor;

	JRibbonBand hearingBand;

	public BandFactory(EditorBaseFrame editor) {
		this.editor = editor;
		this.editor.getRibbonFactory().setEditor(this.editor);
	}

	/**
	 * The band is created on the first call and shared afterwards; every call appends one button
	 * for the action and starts a new group.
	 */
	public JRibbonBand createBand(Action action) {
		if (hearingBand == null) {
			hearingBand = editor.getRibbonFactory().createBand("Duruşma");
		}
		JCommandButton hearing = editor.getRibbonFactory().createButton(action);
		// the verdict menu action gets a short display label
		if ("HukumMenu".equals(action.getValue("Name"))) {
			hearing.setText("Hüküm");
		}
		hearingBand.addCommandButton(hearing, RibbonElementPriority.TOP);
		hearingBand.startGroup();
		return hearingBand;
	}
}
