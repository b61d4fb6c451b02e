/*
 * Draws a row of equal-width tabs on an AWT canvas and, on a click, shows the card in a CardLayout
 * panel named by the clicked tab's label. Labels are added in order with addLabel. Each label must
 * also be the name of a card in tabPanel, and tabPanel must use a CardLayout. After a switch the
 * bar posts an old-style action event with the argument "update" and repaints.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Canvas;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

class TabBar extends Canvas implements MouseListener {

    /**
     * Tab labels in display order; the label at the selected index is also the card name passed to
     * show.
     */
    private Vector labels;
    private Panel  tabPanel;
    private ColorPickerPanel host;
    private int selectedIndex;

    public TabBar(ColorPickerPanel host, Panel tabPanel) {
        this.host      = host;
        this.tabPanel  = tabPanel;
        labels        = new Vector(10);
        selectedIndex = 0;
        addMouseListener(this);
    }

    public java.awt.Dimension getPreferredSize() {
        return new java.awt.Dimension(20,20);
    }

    public void addLabel(String labelText) {
        labels.addElement(labelText);
    }

    /**
     * Each tab is d.width/labels wide; for example, 200 px and 3 labels give 66 px tabs, and the 2
     * leftover pixels stay plain gray. With no labels the whole bar is filled red.
     */
    public void paint(Graphics g) {
        Dimension d           = getSize();
        int      vLabels     = labels.size();

        if(vLabels <= 0){
            g.setColor(Color.red);
            g.fillRect(0,0,d.width,d.height);
            return;
        }

        g.setColor(Color.lightGray);
        g.fillRect(0,0,d.width,d.height);

        int width = d.width/vLabels;
        for (int i = 0; i < vLabels; i++) {
            int startX = width * i;
            g.setColor(Color.lightGray);
            g.fillRoundRect(startX,0,width,d.height-1,8,8);
            g.setColor(Color.black);
            g.drawRoundRect(startX,0,width,d.height-1,8,8);
            g.drawString(" "+(String)labels.elementAt(i),startX,(d.height*3)/4);
            // Painting the bottom 3 px of the selected tab gray covers the bottom edge of its
            // outline, so the tab looks open toward the panel below.
            if(selectedIndex == i){
                g.setColor(Color.lightGray);
                g.fillRect(startX,d.height-3,width,3);
            }
        }
    }

    /**
     * The tab index is x divided by the tab width. With 200 px and 4 labels, dx is 50, so x=130
     * selects tab 2, and x=210 would give 4, which is clamped to 3. A bar narrower than the label
     * count gives dx 0, and the click is ignored.
     */
    public void mouseClicked(MouseEvent event){
        Dimension d = getSize();
        int      vLabels = labels.size();
        if (vLabels <= 0) {
            return;
        }
        int      dx = d.width/vLabels;
        if (dx <= 0) {
            return;
        }
        // keep the index inside the tab list for clicks on the right edge or outside the bar
        selectedIndex = Math.max(0, Math.min(event.getX()/dx, vLabels - 1));
        ((CardLayout)tabPanel.getLayout()).show(tabPanel,(String)labels.elementAt(selectedIndex));
        postEvent(new Event(this, Event.ACTION_EVENT, "update"));
	    this.repaint();
    }
    /**
     * Press and release also run the click handler, so one click can switch the card and post the
     * event up to three times.
     */
    public void mouseReleased(MouseEvent event){mouseClicked(event);}
    public void mousePressed(MouseEvent event){mouseClicked(event);}
    public void mouseExited(MouseEvent event){}
    public void mouseEntered(MouseEvent event){}
}
