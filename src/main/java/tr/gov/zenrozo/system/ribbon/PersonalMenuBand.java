package tr.gov.zenrozo.system.ribbon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.resize.CoreRibbonResizePolicies;
import org.pushingpixels.flamingo.api.ribbon.resize.RibbonBandResizePolicy;
import org.pushingpixels.flamingo.internal.ui.ribbon.JBandControlPanel;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

public class PersonalMenuBand {

	private EditorContext editorContext;
	protected ActionMap actions;
	private JCommandButton lastMenuButton;
	JRibbonBand personalBand;
	JBandControlPanel controlPanel;
	
	/**
	 * Created on first use and then reused, so every load adds its buttons to this same panel.
	 */
	public JBandControlPanel getControlPanel() {
		if(controlPanel == null){
			this.controlPanel = new JBandControlPanel();
		}
		return this.controlPanel;
	}

    public PersonalMenuBand(EditorContext editorContext)
    {
		super();
		this.editorContext = editorContext;
		actions = this.editorContext.getActionMap();		
		this.editorContext.getRibbonFactory().setEditor(this.editorContext);			    
	}

	/**
	 * kullanicinin ribbon menusunun ayarlarinin bulundugu bandi dondurur eger yok ise olusturur
	 */
	public JRibbonBand getPersonalBand() {
		// The band is built and loaded once, and later calls return the cached band.
		if (this.personalBand != null)
			return this.personalBand;
		this.personalBand = editorContext.getRibbonFactory().createRibbonBand("Kişisel Menü");
		
		loadPersonalMenu();		
		
		return this.personalBand;
	}

	/**
	 * kullanicinin kisisel ayarlarinin oldugu satirlari getirir. her ogedeki kaydı ribbonun baslik bandina ekler.
	 */
	public void loadPersonalMenu() {
		// This runs only after personalBand is set, since it is used below. Only the map's values
		// are used, as ActionMap keys. A null map yields an empty band that is still wired up.
		Map<String, String> receivedMap = EditorUtils.readSection(Utils.getStartupSettingsFile(), "personalMenuValues");

		if (receivedMap != null) {
			// only entries that map to a known action are added
			for (Map.Entry<String, String> entry: receivedMap.entrySet()){
				Action ac = actions.get(entry.getValue());			
				if(ac != null){
					lastMenuButton = editorContext.getRibbonFactory().createButton(ac);
					// The button text is the action's ShortDescription. An action without one
					// throws NullPointerException here.
					lastMenuButton.setText(ac.getValue("ShortDescription").toString());
					// The icon is fetched at 24x24 and wrapped at its own reported width and
					// height.
					lastMenuButton.setIcon(new DimensionedIcon(editorContext.ribbonMenuBuilder.actionIconSized(ac, 24, 24),
						editorContext.ribbonMenuBuilder.actionIconSized(ac, 24, 24).getIconWidth(),
						editorContext.ribbonMenuBuilder.actionIconSized(ac, 24, 24).getIconHeight() ));					
					this.getControlPanel().addCommandButton(lastMenuButton, RibbonElementPriority.TOP);
				}
			}
		}
		this.personalBand.setControlPanel(this.getControlPanel());

		// Replaces the band's contents with the shared control panel and links that panel back to
		// the band.
		personalBand.removeAll();
		personalBand.add(this.getControlPanel());
		this.getControlPanel().setRibbonBand(personalBand);		
		personalBand.getControlPanel().revalidate();
		
		List<RibbonBandResizePolicy> lrbrp = new ArrayList<RibbonBandResizePolicy>();
		// With only the None policy, the band always keeps its full size and never collapses.
		lrbrp.add(new CoreRibbonResizePolicies.None(personalBand.getControlPanel()));
		
		personalBand.setResizePolicies(lrbrp);
	}
}
