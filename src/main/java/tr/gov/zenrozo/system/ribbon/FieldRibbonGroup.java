package tr.gov.zenrozo.system.ribbon;

import java.awt.Color;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonContextualTaskGroup;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.FieldPropertiesPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.BlockTag;

/**
 * Builds the field bands and the contextual task group for one editor. The created buttons are
 * kept in public fields so other code can enable or disable them after the band exists.
 */
public class FieldRibbonGroup 
{
	/** Reference to the editor instance. */
	private EditorContext editor;
	/** Action map of editor. */
	protected ActionMap actionMap;
	
	/** The template convert button */
	public JCommandButton templateConvertButton;
	
	/** The template unconvert button */
	public JCommandButton templateUnconvertButton;
	
	/** The add field button */
	public JCommandButton addFieldButton;
	
	/** The add field group button */
	public JCommandButton addFieldGroupButton;
	
	/** The remove field group button */
	public JCommandButton removeFieldGroupButton;
	
	/** The add  paragraph field group button */
	public JCommandButton addParagraphFieldGroupButton;
	
	/** The remove paragraph field group button */
	public JCommandButton removeParagraphFieldGroupButton;
	
	/** The field isErasable button */
	public JCommandButton fieldErasableButton;
	
	/** The table isErasable button */
	public JCommandButton tableErasableButton;
	
	/** The context group of field tasks */
	private RibbonContextualTaskGroup contextualGroup;
	
	/** The block tag */
	private BlockTag document;
	
	/** Creates the field ribbon group for the given editor. */
	public FieldRibbonGroup(EditorContext editor) 
	{
		this.editor = editor;
		// Buttons are bound by key lookups in this map. A key missing from the map gives a null
		// action, and the factory then uses its default icon.
		this.actionMap = this.editor.getActionMap();
	}
	
	
	/**
	 * Initializes "Alan" band for editor this ribbon belongs to.
	 * 
	 * @return the JRibbon representation.
	 */
	public JRibbonBand createFieldBand() {
		// Create the JRibbonBand named "Alan"
		JRibbonBand alan = editor.getButtonFactory().createRibbonBand("Alan");
		
		// Each button is stored in its field before it is placed in the band, so the same instance
		// can be toggled later.
		this.addFieldButton = editor.getButtonFactory().createButton(
				actionMap.get("add-field"));
		
		this.addFieldGroupButton = editor.getButtonFactory().createButton(
				actionMap.get("add-field-group"));
		
		this.removeFieldGroupButton = editor.getButtonFactory().createButton(
				actionMap.get("remove-field-group"));
		
		this.addParagraphFieldGroupButton = editor.getButtonFactory().createButton(
				actionMap.get("add-paragraph-field-group"));
		
		this.removeParagraphFieldGroupButton = editor.getButtonFactory().createButton(
				actionMap.get("remove-paragraph-field-group"));
		
		this.fieldErasableButton = editor.getButtonFactory().createButton(
				actionMap.get("field-erasable"));
		
		this.tableErasableButton = editor.getButtonFactory().createButton(
				actionMap.get("table-erasable"));
		 
		// The order of these calls sets the order of the buttons in the band. All of them share
		// TOP priority, so none is shrunk ahead of the others.
		alan.addCommandButton(this.addFieldButton, RibbonElementPriority.TOP);
		alan.addCommandButton(this.addFieldGroupButton, RibbonElementPriority.TOP);
		alan.addCommandButton(this.addParagraphFieldGroupButton, RibbonElementPriority.TOP);
		
		alan.addCommandButton(this.fieldErasableButton, RibbonElementPriority.TOP);
		alan.addCommandButton(this.tableErasableButton, RibbonElementPriority.TOP);
		
		// This runs after the factory copied the action's enabled state, so the table button
		// always starts disabled whatever its action says.
		this.tableErasableButton.setEnabled(false);
		
		// The band is registered with the editor here as well as returned, so callers should not
		// register it again.
		editor.addRibbonBand(alan);
		return alan;
	}
	/**
	 * Initializes the "Dönüştür" band
	 * @return the JRibbonBand representation.
	 */
	public JRibbonBand createTemplateBand() {
		/** Create the JRibbonBand named "Dönüştür" */
		JRibbonBand donusturBand = editor.getButtonFactory().createRibbonBand("Dönüştür");
		
		this.templateConvertButton = editor.getButtonFactory().createButton(
				actionMap.get("template-convert"));
		templateUnconvertButton = editor.getButtonFactory().createButton(
				actionMap.get("template-unconvert"));
		
		donusturBand.addCommandButton(this.templateConvertButton,RibbonElementPriority.TOP);
		donusturBand.addCommandButton(this.templateUnconvertButton,RibbonElementPriority.TOP);
		
		editor.addRibbonBand(donusturBand);
		return donusturBand;
	}
	
	/**
	 * Initializes "Alan Özellikleri" band.
	 * 
	 * @return the JRibbonBand representation.
	 */
	public JRibbonBand createPropertiesBand() {
		// Create the JRibbonBand named "Alan Özellikleri"
		JRibbonBand alanProperties = new JRibbonBand("Alan Özellikleri", null);

		//Alan Özellikleri panel 
		FieldPropertiesPanel  fieldPropPanel = new FieldPropertiesPanel(this.editor, this.getDocument());
		fieldPropPanel.setVisible(true);
		JRibbonComponent fieldProp = new JRibbonComponent(fieldPropPanel);
		
		alanProperties.addRibbonComponent(fieldProp);
		editor.addRibbonBand(alanProperties);
		return alanProperties;
	}

	/**
	 * Initializes "Alan" task
	 * 
	 * @return the task holding the properties band
	 */
	public RibbonTask createFieldTask() {
		// Every call builds a new properties band and panel and registers that band with the
		// editor again.
		return new RibbonTask("Girdi Alanı", this.createPropertiesBand());
	}

	/**
	 * @return the contextualGroup
	 */
	public RibbonContextualTaskGroup getContextualGroup() {
		// The group is created on first access, so the document set at that time is the one its
		// properties panel receives.
		if (this.contextualGroup == null) {
			this.createContextualGroup();
		}
		return contextualGroup;
	}

	/**
	 * Initializes context group
	 */
	public void createContextualGroup() {
		// Calling this directly replaces any cached group with a fresh one, including a new task
		// and panel.
		this.contextualGroup = new RibbonContextualTaskGroup("Seçili Öğenin",
				Color.red,this.createFieldTask());
	}
	
	public BlockTag getDocument()
	{
		return this.document;
	}
		
	public void setDocument(BlockTag doc)
	{
		this.document = doc;
	}
}
