/*
 * Saves the automatic version-check choice when its popup checkbox is toggled, and keeps the
 * monthly reminder date in step with that choice.
 */
package tr.zenrozo.editor.ribbon.attach;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JCheckBoxMenuItem;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

class AutoCheckActionListener implements ActionListener
{
	final AutoCheckPopupMenu popup;
	private final JCheckBoxMenuItem checkBox;
	// constructor
	AutoCheckActionListener(AutoCheckPopupMenu popup,JCheckBoxMenuItem checkBox) {
		this.popup = popup;
		this.checkBox = checkBox;
	}
	
	@Override
	public void actionPerformed(final ActionEvent pEvent)
	{
		// The checkbox has already changed state when the action fires, so isSelected gives the
		// new choice. Checked stores "true" and drops the reminder date; unchecked stores "false"
		// together with today's date.
		if(checkBox.isSelected())
		{
			//bu case arayuzden isaretlenildiginde kayit yapar
			WPAppManager.saveSetting("initValues","editorVersiyonAutoControl", Boolean.toString(true));
			
			//otomatik kontrol secildiginde aylik hatirlatma tarihi kaldirilir
			WPAppManager.removeSetting("initValues",WPAppManager.versionSettings, "editorVersiyonMonthPrompt");
		}
		else
		{
			WPAppManager.saveSetting("initValues","editorVersiyonAutoControl", Boolean.toString(false));
			
			//otomatik kontrol kapatildiginda bugunun tarihi aylik hatirlatma icin kaydedilir
			Date date = new Date(System.currentTimeMillis());
			// The date is written as a two-digit month, a two-digit day and a four-digit year
			// separated by slashes, in the default time zone.
			WPAppManager.saveSetting("initValues", "editorVersiyonMonthPrompt",
                    new SimpleDateFormat("MM/dd/yyyy").format(date));
		}
		
	}//end actionPerformed
}
