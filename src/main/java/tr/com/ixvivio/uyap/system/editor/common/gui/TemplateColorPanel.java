/*
 * Shows a PropertyHolder as a vertical list of rows, where each row holds a description label and
 * the editor component from the superclass. componentMap links each Property to its row, which
 * lets handleChange add, rebuild in place or remove rows as the holder reports changes. remove
 * keeps that map in step when a row leaves the panel. setContent appends rows for the holder's
 * items, while attach clears all rows.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;

/**
 * This component is a panel used to display and manage color settings.
 * 
 * 
 */
public class TemplateColorPanel extends AbstractPropertyPanel implements ContentHolder {
	protected Hashtable componentMap;
	/**
	 * Width in pixels that createLabel gives every label.
	 */
	protected static final int ITEM_WIDTH = 200;
	/**
	 * Static, so every instance shares these colours.
	 */
	protected static Color bg = Color.LIGHT_GRAY;
	protected static Color labelColor = Color.DARK_GRAY;
	
	protected void initContent() {
		super.initContent();
		// Maps each Property item to its row panel; handleChange finds rows to rebuild or
		// remove through it.
		componentMap = new Hashtable(25);
		setLayout( new GridBagLayout() );
	}
	
	protected JComponent createLabel(String text) {
		JComponent l =null; 
		(l = new ProxyLabel(text)).setBackground(labelColor);
		l.setBorder(new BevelBorder(BevelBorder.RAISED) );
		// Keeps the label's own height and fixes its width at ITEM_WIDTH for both maximum and
		// preferred size.
		Dimension d = l.getMaximumSize();
		d.width = ITEM_WIDTH;
		l.setMaximumSize(d);
		l.setPreferredSize(d);
		l.setToolTipText(text);
		return l;
	}
	
	protected JComponent createItemPanel(final Property p) {
		// The instance initializer runs buildItem as part of construction, so each returned row is
		// already in componentMap.
		return new BasePanel(  ) {
			Property item;
			{
				item = p;
				buildItem();
			}
			
			protected void buildItem() {
				setLayout( new GridBagLayout() );
				setBorder(new BevelBorder(BevelBorder.RAISED));
				GridBagConstraints gbc = new GridBagConstraints();
				
				String func = item.getName();
				String desc = null;
				// A null name or description is shown as "Noname".
				if( func == null ) {
					func = "Noname";
				}
				desc = item.getDescription();
				if( desc == null ) {
					desc ="Noname";
				}
				gbc.gridy = 0;
				gbc.gridx = 0;
				gbc.weightx = 1;
				gbc.anchor = GridBagConstraints.WEST;
				gbc.gridx = 0;
				// The label sits at column 0 on the left and takes the extra width; the editor
				// component sits at column 1 on the right.
				add( createLabel(desc), gbc );
				gbc.gridx =1 ;
				gbc.anchor = GridBagConstraints.EAST;
				add( createEditorComponent(item), gbc );
				
				setBackground(bg );
				componentMap.put(item, this);
			}
		};
	}
	
	/**
	 * Adds one row per palette item without clearing existing rows. A non-PropertyHolder argument is
	 * rejected by the superclass.
	 */
	public void setContent( Object content ) throws IllegalArgumentException {
		super.setContent(content);
		GridBagConstraints gbc = new GridBagConstraints();
		// The first row goes at gridy 0; later rows use RELATIVE, which places each one below the
		// previous.
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.weightx = 1;
		gbc.anchor = GridBagConstraints.WEST;
		JComponent l[] = new BasePanel[propertyHolder.size()];
		int i=0;
		Property item;
		for( Enumeration en = propertyHolder.elements(); en.hasMoreElements(); i++ ) {
			item = (Property)en.nextElement();
			l[i] = createItemPanel(item);
			add(l[i],gbc);
			gbc.gridy = GridBagConstraints.RELATIVE;
		}
		revalidate();
	}
	
	/**
	 * Subscribes to the holder through the superclass and clears every row and map entry without
	 * adding rows for its items.
	 */
	public void attach(Object content) throws IllegalArgumentException {
		super.setContent(content);
		componentMap.clear();
		removeAll();
		revalidate();
	}
	
	/**
	 * Without dropping the entry, handleChange could still find a row that is no longer shown.
	 */
	public void remove( Component c ) {
		if( c instanceof BasePanel ) {
			// the map is keyed by item, so drop the entry holding this panel
			componentMap.values().remove(c);
		}
		super.remove(c);
	}
	
	public static void main(String[] args) {
	    EditorFrame f = new EditorFrame(TemplateColorPanel.class.getName());
	    Container cp = f.getContentPane();
	    cp.setLayout(new java.awt.BorderLayout() );
	    TemplateColorPanel p = new TemplateColorPanel();
	    p.attachToOwner(f);
	    // attachToOwner comes first so clicks in the rows have an owner for their dialogs.
	    p.setContent(Profiler.getInstance().getGroup("templateColors"));
	    cp.add(p, BorderLayout.CENTER );
	    f.setDefaultCloseOperation(f.EXIT_ON_CLOSE );
	    f.pack();
	    f.setVisible(true);
	}
	
	protected int handleChange(ViewContext e) {
		// Expects a PropertyEvent whose value is a Property; anything else throws
		// ClassCastException.
		PropertyEvent ee = (PropertyEvent)e;
		Property p = (Property)ee.getValue();
		int i;
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0; gbc.gridy = GridBagConstraints.RELATIVE; gbc.weightx = 1; gbc.anchor = GridBagConstraints.WEST;
		switch( ee.getType() ) {
		case 1:
			// add a panel for the new item
			add( createItemPanel(p), gbc );
			break;
		case 2:
			// rebuild the item's panel at the same position
			BasePanel tip = (BasePanel)componentMap.get(p);
			if( tip != null ) {
				// For rows [A,B,C] with B changed, the loop stops at i=1.
				for( i=0; i<getComponents().length; i++ ) {
					if( tip == getComponents()[i] ) {
						break;
					}
				}
				// Removing first shifts C to index 1, so inserting at i puts the new row back
				// where B was: [A,B',C]. remove also drops B from the map before createItemPanel
				// adds the new row.
				remove(tip);
				add(createItemPanel(p),gbc, i);
			}
			break;
		case 3:
			// remove the item's panel
			tip = (BasePanel)componentMap.get(p);
			if( tip != null ) {
				remove(tip);
			}
			break;
		default:
			break;
		}
		// Relayout and repaint follow every event, including ignored types.
		revalidate();
		repaint();
		return 0;
	}
	
}
