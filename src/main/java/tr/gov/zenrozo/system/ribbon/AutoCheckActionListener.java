/*
 * Writes the state of the automatic-check checkbox into the "initValues" settings each time the
 * box is clicked.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JCheckBoxMenuItem;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

class AutoCheckActionListener implements ActionListener
{
    final AutoCheckPopupMenu owner;
    private final JCheckBoxMenuItem checkBox;

    AutoCheckActionListener(AutoCheckPopupMenu menu,JCheckBoxMenuItem item)
    {
        owner = menu;
        checkBox = item;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {

      // When the box is ticked, auto control is stored as true and any stored prompt date is
      // removed, so a date is kept only while auto control is off.
      if ( checkBox.isSelected())
      {
          WPAppManager.saveSetting("initValues", "editorVersiyonAutoControl", Boolean.toString(true));
          WPAppManager.removeSetting("initValues", WPAppManager.versionSettings, "editorVersiyonMonthPrompt");
      }
      else
      {
          WPAppManager.saveSetting( "initValues", "editorVersiyonAutoControl", Boolean.toString(false));

          // When the box is cleared, false is stored along with today's date under
          // "editorVersiyonMonthPrompt". The date is formatted as a two-digit month, a two-digit
          // day and a four-digit year, separated by slashes.
          Date todaysDate = new Date( System.currentTimeMillis() );

          DateFormat df = new SimpleDateFormat("MM/dd/yyyy" );
          String today = df.format(todaysDate);

          WPAppManager.saveSetting( "initValues", "editorVersiyonMonthPrompt", today );
      }
    }
}
