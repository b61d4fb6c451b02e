/*
 * Builds three ribbon bands (page layout, macro and record editing) from actions looked up by key
 * in the editor's action map. Each action becomes a button through the editor's ribbon factory.
 * The constructor caches the action map and points the factory at this editor, so it must run
 * before any band method. Each band method stores its buttons in the public fields, registers the
 * band with the editor and returns it. Calling a method again makes new buttons and overwrites
 * those fields.
 */
package tr.gov.zenrozo.system.ribbon.home;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class EditRibbonBands {
	

	private EditorContext editor;
	protected ActionMap actions;
	/**
	 * Public so other code can reach these buttons; each one stays null until the band method that
	 * creates it has run.
	 */
	public JCommandButton pageSetupButton, pageNumberButton, undoButton, 
							redoButton, selectAllButton, macroStartButton, macroStopButton, macroRunButton;
	public JCommandButton headerFooterButton, headerButton, footerButton;
	
	public EditRibbonBands(EditorContext ed) {
		this.editor = ed;
		actions = this.editor.getEditorActions();
		this.editor.getRibbonFactory().setEditor(this.editor);
	}
	
	public JRibbonBand pageLayoutBand(){
		JRibbonBand band = editor.getRibbonFactory().createRibbonBand("Sayfa Yapısı");
		pageSetupButton =  editor.getRibbonFactory().createButton(actions.get("page-setup"));
		
		pageNumberButton = editor.getRibbonFactory().createButton(this.actions.get("edit-pageNumber"));
		
		headerFooterButton = editor.getRibbonFactory().createButton(this.actions.get("edit-hf"));
		headerButton = editor.getRibbonFactory().createButton(this.actions.get("edit-header"));
		footerButton = editor.getRibbonFactory().createButton(this.actions.get("edit-footer"));
		
		// TOP keeps page setup and header/footer at full size, while the three MEDIUM buttons can
		// be drawn smaller and stacked together when the band has little room.
		band.addCommandButton(pageSetupButton, RibbonElementPriority.TOP);
		band.addCommandButton(headerFooterButton, RibbonElementPriority.TOP);
		band.addCommandButton(headerButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(footerButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(pageNumberButton, RibbonElementPriority.MEDIUM);
	    
	    
	    
		editor.registerBand(band);
		return band;
	}
	
	public JRibbonBand macroBand(){
		JRibbonBand macroBand = editor.getRibbonFactory().createRibbonBand("Makro");
		macroStartButton = editor.getRibbonFactory().createButton(this.actions.get("macro-start-new"));
		macroStopButton = editor.getRibbonFactory().createButton(this.actions.get("macro-stop"));
		macroRunButton = editor.getRibbonFactory().createButton(this.actions.get("macro-runCurrent"));	        
		macroBand.addCommandButton(macroStartButton, RibbonElementPriority.TOP);
    	macroBand.addCommandButton(macroStopButton, RibbonElementPriority.TOP);
    	macroBand.addCommandButton(macroRunButton, RibbonElementPriority.TOP);
	        
	    editor.registerBand(macroBand);
			
		return macroBand;
		
	}
	
	
	public JRibbonBand editBand(){
		JRibbonBand editBand = editor.getRibbonFactory().createRibbonBand("Kayıt Yönetimi");
		selectAllButton = editor.getRibbonFactory().createButton(this.actions.get("select-all"));
		undoButton = editor.getRibbonFactory().createButton(this.actions.get("undo"));
		redoButton = editor.getRibbonFactory().createButton(this.actions.get("redo"));
		// All three use MEDIUM priority, so none of them takes a large slot in this band.
		editBand.addCommandButton(selectAllButton, RibbonElementPriority.MEDIUM);
		editBand.addCommandButton(undoButton, RibbonElementPriority.MEDIUM);
		editBand.addCommandButton(redoButton, RibbonElementPriority.MEDIUM);
	    editor.registerBand(editBand);
	
		return editBand;
	}
    

}
