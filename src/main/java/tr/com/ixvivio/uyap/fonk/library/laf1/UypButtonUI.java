package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

import tr.com.ixvivio.uyap.fonk.library.UyapButton;

/**
 * UYAP look'ý için buton UI sýnýfý.BasicButtonUI'dan kalýtýlmýþtýr.
 * @see javax.swing.plaf.basic.BasicButtonUI
 */
public class UypButtonUI extends BasicButtonUI
{

    //bu sinifin instance'leri uygulama genelinde ayný tek bir instance üzerinden döndürülsün( shared instance)
    private final static UypButtonUI sharedInstance = new UypButtonUI();

    /**
    * MetaL,Motif ve Windows UI classlarýndaki gibi createUI() metodu UI
    * olmasýný istediðimizden class name'ler kayýtlý olup gerektiðinde bu kayýtlý isimler
    * üzerinden UIDefaults sýnýfý tarafýndan instanc'lar oluþturuluyor.
    */
    public static ComponentUI createUI(JComponent c)
    {
        // One instance serves every button, so this UI must keep no per-button state.
        return sharedInstance;
    }

    public void installUI(JComponent c)
    {
        // Base defaults go in first, and the UYAP defaults installed afterwards override them.
        super.installUI(c);
        UypUtils.installDefaults(c);
        UypUtils.installButtonDefaults((AbstractButton)c);
        UypUtils.installProperties(c,"Button",true);
    }

    protected void paintButtonBackground( Graphics g, AbstractButton b )
    {
        // Buttons placed directly on a JToolBar get no background fill.
        Rectangle abound = UypUtils.getPaintBounds(b);
        //toolbar'da deðilse
        if(!(b.getParent() instanceof JToolBar ) )
        {
            int arc = UypUtils.getArc(b);
            UypUtils.paintBackground(g,abound,b,
                    UypUtils.getButtonBackground(b,"Button"),arc);
        }
    }

    public void update(Graphics g, JComponent c)
    {

        // The background goes first so the icon, text and decorations painted next stay on top.
        paintButtonBackground(g,(AbstractButton)c);
        paint(g,c);
        paintDefaultButtonHint(g, c );

        UypUtils.paintDecorations(g, (AbstractButton)c );

        if(c instanceof UyapButton)
        {
            UyapButton uypbtn = (UyapButton)c;
            // Marks appear only when the button is the UYAP default and drawingDefaultButton is
            // set.
            if(uypbtn.isUyapDefaultButton() &&
                uypbtn.drawingDefaultButton)
                paintDefaultButtonMarks( g, c, UypUtils.getPaintBounds(c));
        }


    }

    /**
     * Draws an L-shaped mark near the bottom right; e.g. width 90 and height 30 give a bottom line
     * from x 60 to 90 at y 24 and a right line at x 85 from y 0 to 24.
     */
    public void paintDefaultButtonMarks(Graphics gr, Component c, Rectangle a)
    {
        int w = a.width; int h = a.height;

        //bottom
        gr.drawLine ( w*2/3 , h -6, w , h -6);
        //right
        gr.drawLine ( w -5,0, w -5 , h-6);
      gr.setColor(SystemColor.windowBorder);
    }

    /**
    * Basic buton focus painter.
    * @see javax.swing.plaf.basic.BasicButtonUI
    */
    protected void paintFocus(Graphics g, AbstractButton b, Rectangle viewRect, Rectangle textRect, Rectangle iconRect)
    {
        // This changes the caller's viewRect; its bottom edge stays where it was.
        viewRect.y--;viewRect.height++; //odak alanı bir piksel yukarı genişletilir
        UypUtils.paintFocus(g, b, viewRect, textRect, iconRect);
    }

    protected void paintDefaultButtonHint(Graphics gr, JComponent c )
    {
        if(!(c instanceof JButton)) return;
        if(!((JButton)c).isDefaultButton()) return;
    }

    protected void paintText(Graphics gr, JComponent c, Rectangle rb, String txt)
    {
        // Text is drawn 2 pixels above the laid-out text rectangle.
        UypUtils.drawText(gr, txt, rb.x , rb.y - 2,"Button",(AbstractButton) c);
    }

    protected void paintButtonPressed(Graphics g ,AbstractButton b) 
    {
    // basılı durum için ayrıca çizim yapılmaz
    }

}
