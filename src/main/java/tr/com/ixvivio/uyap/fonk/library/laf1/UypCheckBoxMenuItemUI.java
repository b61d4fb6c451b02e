package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxMenuItemUI;

/**
 * UYAP teması için onay kutulu menü öğesi UI sınıfı.
 */
public class UypCheckBoxMenuItemUI  extends BasicCheckBoxMenuItemUI
{

    /**
    * MetaL,Motif ve Windows UI classlarýndaki gibi createUI() metodu UI
    * olmasýný istediðimizden class name'ler kayýtlý olup gerektiðinde bu kayýtlý isimler
    * üzerinden UIDefaults sýnýfý tarafýndan instanc'lar oluþturuluyor.
    */
    public static ComponentUI createUI(JComponent c)
    {
        // A new UI per component, unlike the shared button UIs.
        return new UypCheckBoxMenuItemUI();
    }

    /**
     * Overrides BasicMenuItemUI's installUI method and installs the UYAP settings.
     */
    public void installUI(JComponent c )
    {
        // UYAP defaults are applied after the base install so they override it.
        super.installUI(c);
        UypUtils.installDefaults(c);
        UypUtils.installButtonDefaults((AbstractButton)c);
    }

    /**
    * Buton arkaplanı çiziminde background rengini çekmemiz
    * yeterlidir.
    */
    protected void paintButtonBackground( Graphics g, AbstractButton b )
    {
        Rectangle abound = UypUtils.getPaintBounds(b);
        int arc = UypUtils.getArc(b);
        UypUtils.paintBackground(g,abound,b,
            UypUtils.getButtonBackground(b,"CheckBoxMenuItem"),arc);
    }
    public void update(Graphics g, JComponent c)
    {
        paintButtonBackground(g,(AbstractButton)c);
        // Set between the background fill and paint, so the item is drawn in the CheckBoxMenuItem
        // foreground color.
        g.setColor(UypUtils.getTextColor((AbstractButton)c,"CheckBoxMenuItem"));
        paint(g,c);
        UypUtils.paintDecorations(g, (AbstractButton)c );
    }
    protected void paintText(Graphics gr, JMenuItem i, Rectangle r, String t)
    {
        // Unlike buttons, the text is drawn at the laid-out position with no vertical shift.
        UypUtils.drawText(gr, t, r.x  , r.y,"CheckBoxMenuItem",i);
    }

}
