package tr.com.ixvivio.uyap.fonk.library.laf1;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicColorChooserUI;

/**
 * ColorChooser UI sinifi
 */
public class UypColorChooserUI  extends BasicColorChooserUI
{

    /**
    * MetaL,Motif ve Windows UI classlarýndaki gibi createUI() metodu UI
    * olmasýný istediðimizden class name'ler kayýtlý olup gerektiðinde bu kayýtlý isimler
    * üzerinden UIDefaults sýnýfý tarafýndan instanc'lar oluþturuluyor.
    */

    public static ComponentUI createUI(JComponent c)
    {
        // A new UI for every color chooser.
        return new UypColorChooserUI();
    }

    public void installUI( JComponent c )
    {
        super.installUI(c);
        // Runs after the base install; installBorder replaces the border only when none is set or
        // it is a UIResource, so a border set by the application is kept.
        LookAndFeel.installBorder(c, "ColorChooser.border");
    }

}
