package tr.zenrozo.editor.ribbon.attach;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;

/**
 * The editing bands of the home tab of an EditorBaseFrame: undo and redo, the header/footer
 * buttons, and the four change-case buttons. RibbonButtonStatusUpdater keeps them in step with
 * their actions and with the document's header and footer.
 */
public class HomeRibbonGroup {

	EditorBaseFrame editor;
	protected ActionMap actions;

	public JCommandButton undoButton;
	public JCommandButton redoButton;

	public JCommandButton headerActionButton;
	public JCommandButton footerActionButton;
	public JCommandButton editHfButton;

	public JCommandButton changeCaseUpperButton;
	public JCommandButton changeCaseLowerButton;
	public JCommandButton changeCaseFirstUpperButton;
	public JCommandButton changeCaseSwitchButton;

	public HomeRibbonGroup(EditorBaseFrame editor) {
		this.editor = editor;
		this.actions = this.editor.getEditorActionMap();
		this.editor.getRibbonFactory().setEditor(this.editor);
	}

	/** "Geri Al": undo and redo. */
	public JRibbonBand createUndoBand() {
		JRibbonBand band = editor.getRibbonFactory().createBand("Geri Al");
		undoButton = editor.getRibbonFactory().createCommandButton(actions.get("undo"));
		redoButton = editor.getRibbonFactory().createCommandButton(actions.get("redo"));
		band.addCommandButton(undoButton, RibbonElementPriority.TOP);
		band.addCommandButton(redoButton, RibbonElementPriority.TOP);
		return band;
	}

	/** "Üst/Alt Bilgi": go to the header, go to the footer, edit header and footer. */
	public JRibbonBand createHeaderFooterBand() {
		JRibbonBand band = editor.getRibbonFactory().createBand("Üst/Alt Bilgi");
		headerActionButton = editor.getRibbonFactory().createCommandButton(actions.get("edit-header"));
		footerActionButton = editor.getRibbonFactory().createCommandButton(actions.get("edit-footer"));
		editHfButton = editor.getRibbonFactory().createCommandButton(actions.get("edit-hf"));
		band.addCommandButton(headerActionButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(footerActionButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(editHfButton, RibbonElementPriority.MEDIUM);
		return band;
	}

	/** "Harf Durumu": upper case, lower case, first letters upper, switch case. */
	public JRibbonBand createChangeCaseBand() {
		JRibbonBand band = editor.getRibbonFactory().createBand("Harf Durumu");
		changeCaseUpperButton = editor.getRibbonFactory().createCommandButton(actions.get("changeCase-upper"));
		changeCaseLowerButton = editor.getRibbonFactory().createCommandButton(actions.get("changeCase-lower"));
		changeCaseFirstUpperButton = editor.getRibbonFactory().createCommandButton(actions.get("changeCase-firstUpper"));
		changeCaseSwitchButton = editor.getRibbonFactory().createCommandButton(actions.get("changeCase-switch"));
		band.addCommandButton(changeCaseUpperButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(changeCaseLowerButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(changeCaseFirstUpperButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(changeCaseSwitchButton, RibbonElementPriority.MEDIUM);
		return band;
	}
}
