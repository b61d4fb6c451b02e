/*
 * Collects hearing actions into one lazily created ribbon band. Each addHearingButton call appends
 * one button, starts a new group and registers the same band with the editor again.
 */
package tr.gov.zenrozo.system.ribbon.home;

import javax.swing.Action;
import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class HearingRibbonBand {


	private EditorContext editor;
	protected ActionMap actions;

	JRibbonBand hearingBand;

	public JCommandButton hearingButton;
	public JCommandButton verdictButton;

	public HearingRibbonBand(EditorContext ed) {
		this.editor = ed;
		actions = this.editor.getEditorActions();
		this.editor.getRibbonFactory().setEditor(this.editor);	
	}

	public JRibbonBand addHearingButton(Action action) {
		// The band is created only on the first call, so later calls add to it instead of
		// replacing it.
		if(hearingBand == null){
			hearingBand = editor.getRibbonFactory().createRibbonBand("Duruşma");		
		}
		
		JCommandButton hearing = editor.getRibbonFactory().createButton(action);
		// the verdict menu action gets a short display label
		if(action.getValue("Name").equals("HukumMenu")) {
			hearing.setText("Hüküm");
		}
		hearingBand.addCommandButton(hearing, RibbonElementPriority.TOP);
		// Starting a group after every button puts each button in its own group.
		hearingBand.startGroup();
		
		editor.registerBand(hearingBand);
		return hearingBand;
	}
}
