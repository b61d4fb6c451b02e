/*
 * List cell renderer that reuses one raised-bevel label for every cell. Before returning the
 * label, it copies onto it the value's text and the list's selection colour, font and enabled
 * state.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

public class ListItemRenderer extends ProxyLabel implements ListCellRenderer{

        BevelBorder border;
        public ListItemRenderer()
        {
            createBorder();
            this.setBorder(border);
        }

        /**
         * Called from the constructor, so an override runs before a subclass's own fields are
         * initialized.
         */
        protected void createBorder(){
            border =  new BevelBorder(BevelBorder.RAISED);;
        }

        public Component getListCellRendererComponent(JList list, Object value,int index, boolean isSelected, boolean hasFocus){
            // A null list value throws a NullPointerException here.
            setText( value.toString() );
            if( isSelected ){
                setBackground(list.getSelectionBackground());
            }else{
                setBackground(list.getBackground());
            }
            setPreferredSize(new Dimension(440,25));
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            // Without opacity the label would not paint the background set above.
            setOpaque(true);
            return this;
        }

    }
