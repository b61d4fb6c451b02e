/*
 * Popup with one checkbox that shows the saved automatic version-check setting. Clicks go to
 * AutoCheckActionListener, which saves the new state.
 */
package tr.zenrozo.editor.ribbon.attach;

import java.awt.FlowLayout;

import javax.swing.JCheckBoxMenuItem;

import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * Popup  for automatic version check
 *
 */
class AutoCheckPopupMenu extends JCommandPopupMenu
{
	final ToolsRibbonBands owner;
	public  AutoCheckPopupMenu(final ToolsRibbonBands owner)
	{
		super();
		this.owner = owner;
		// A missing key counts as off. A present value counts as on only if it reads "true" in any
		// letter case, so values such as "yes" or "1" count as off.
		boolean autoControl = false;
		if(WPAppManager.versionSettings.getProperty("editorVersiyonAutoControl")!= null)
		{
			autoControl = new Boolean(WPAppManager.versionSettings.getProperty("editorVersiyonAutoControl")).booleanValue();
		}
		
		final JCheckBoxMenuItem checkBox = new JCheckBoxMenuItem("Otomatik Denetle");
		checkBox.setSelected(autoControl);
		checkBox.addActionListener(new AutoCheckActionListener(this,checkBox));
		
		this.setLayout(new FlowLayout());
		this.setVisible(true);
		this.add(checkBox);
    }
}
