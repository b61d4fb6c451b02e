/*
 * Base for panels that display the properties of a PropertyHolder and let the user edit them. Each
 * property gets a viewer component made by reflection from the class name the property supplies,
 * with a fallback when that fails. Clicking the component opens a modal SettingsDialog whose panel
 * class also comes from the property, and the result is passed back to the component. setContent
 * subscribes to the holder's changes and routes them to the abstract handleChange, and
 * attachToOwner supplies the window that owns those dialogs.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * 
 * This abstract class provides a base implementation of the <code>EditorPanel</code> interface
 * for property panels.
 * 
 */
public abstract class AbstractPropertyPanel extends LayoutPanel implements EditorPanel {
	/**
	 * Simple class names without a dot are resolved inside this package.
	 */
	protected static final String BASE_PACKAGE = "tr.com.ixvivio.uyap.system.editor.common.gui";
	/**
	 * Either a JFrame or a JDialog, as attachToOwner enforces; the click handler picks the
	 * SettingsDialog constructor by this type.
	 */
	protected Window ownerWindow;
	/**
	 * Kept so attach can unsubscribe the same listener that setContent added.
	 */
	protected ViewTypeListener ptl;
	protected PropertyHolder propertyHolder;
	/**
	 * Overwritten on every createEditorComponent call, so it holds only the most recent component.
	 */
	protected ValueListener panel;
	
	protected void initContent() {
		super.initContent();
		propertyHolder = null;
	}
	
	protected JComponent createComponent(Property p) {
		ValueListener c = null;
		c = this.new PropertyLabel();
		c.handleEvent(p);
		return (JComponent)c;
	}
	
	protected JComponent createEditorComponent( final Property p ) {
		String s = null;
		ValueListener c = null;
		// Without a viewer name, a plain PropertyLabel is used.
		if( (s =p.getViewer()) == null ) {
			c = (ValueListener)(createComponent(p));
			panel = c;
		}
		else {
		    if( s.indexOf('.') < 0 ) {
		    	// E.g. "FooViewer" becomes
		    	// "tr.com.ixvivio.uyap.system.editor.common.gui.FooViewer".
		    	s = new StringBuffer(BASE_PACKAGE).append('.').append(s).toString();
		    }
		    try {
			    c = (ValueListener)Class.forName(s).newInstance();
			    panel = c;
			}catch( ClassNotFoundException ce ) {
			    ce.printStackTrace();
			}catch( InstantiationException ie ) {
			    ie.printStackTrace();
			}catch( IllegalAccessException ee ) {
				ee.printStackTrace();
			}catch( ClassCastException ce ) {
			    ce.printStackTrace();
			}finally {
				// Any failed lookup, construction or cast leaves c null, so a ColorBackgroundPanel
				// is used instead.
				if( c == null ) {
				    c = panel = new ColorBackgroundPanel();
				}
			}
		}
		// The component is filled with the property before it is returned.
		c.handleEvent(p);
		final ValueListener target = c;
		((JComponent)c).addMouseListener(new MouseListener() {
			private final Property item=p;
			public void mouseClicked(MouseEvent e) {
				String s = null;
				ConfigurablePanel panel;
				// Properties that don't name an editor ignore clicks.
				if( (s=item.getEditor()) != null ) {
					panel = null;
					if( s.indexOf('.') < 0 ) {
						s = new StringBuffer(BASE_PACKAGE).append('.').append(s).toString();
					}
					try {
						panel = (ConfigurablePanel)Class.forName(s).newInstance();
					}catch( ClassNotFoundException ce ) {
						ce.printStackTrace();
					}catch( InstantiationException ie ) {
						ie.printStackTrace();
					}catch( IllegalAccessException ee ) {
						ee.printStackTrace();
					}finally {
						if( panel == null ) {
							// Any failure to load or build the editor class falls back to a
							// ColorSettingsPanel.
							panel = new ColorSettingsPanel();
						}
					}
					if( panel != null ) {
						panel.handleEvent(item);
						SettingsDialog dlg = null;
						if( ownerWindow instanceof JFrame ) {
							dlg = new SettingsDialog(panel, (JFrame)ownerWindow, true);
						}
						else {
							dlg = new SettingsDialog(panel, (JDialog)ownerWindow, true);
						}
						dlg.pack();
						dlg.setVisible(true);
						// The dialog is modal, so this runs only after it closes. The data goes to
						// the editor component this listener is attached to.
						target.handleEvent(panel.getData());
					}
				}
			}
			public void mouseEntered(MouseEvent e) {}
			public void mouseExited(MouseEvent e) {}
			public void mousePressed(MouseEvent e) {}
			public void mouseReleased(MouseEvent e) {}
		});
		return (JComponent)c;
	}
	
	/**
	 * Only a PropertyHolder is accepted. Every change it reports is forwarded to handleChange.
	 */
	public void setContent( Object content ) throws IllegalArgumentException {
		if( !(content instanceof PropertyHolder) ) {
			throw new IllegalArgumentException("PropertyHolder instance is accepted");
		}
		propertyHolder = (PropertyHolder)content;
		ptl = new ViewTypeListener() {
			public int resolveIndex(ViewContext evt) {
				return handleChange(evt);
			}
		};
		propertyHolder.addChangeListener(ptl);
	}
	
	/**
	 * Unsubscribes ptl from the current holder, if there is one, and forgets that holder.
	 */
	public void attach(Object content) throws IllegalArgumentException {
		if( propertyHolder != null ) {
		    propertyHolder.removeChangeListener(ptl);
			propertyHolder = null;
		}
	}
	
	protected abstract int handleChange(ViewContext evt);
	
	public boolean isEmpty() {
		return false;
	}
	
	public void attachToOwner(Window w) throws IllegalArgumentException {
		if( !(w instanceof JDialog)&&!(w instanceof JFrame) ) {
			throw new IllegalArgumentException("JDialog or JFrame instance is expected");
		}
		ownerWindow = w;
	}
	
	static Class defaultPanelClass ;
	
	/**
	 * The class is loaded once and cached in defaultPanelClass; if it cannot be found, a
	 * NoClassDefFoundError is thrown.
	 */
	public static String getDefaultPanelClassName() {
        Class c = defaultPanelClass;
        if (c == null) {
            try {
                defaultPanelClass = c = Class.forName("tr.com.ixvivio.uyap.system.editor.common.gui.cQ");
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
        }
        return c.getName();
    }
	
	/**
	 * Uses the holder's editor class name, or the default when none is given, qualified like the
	 * viewer names. If that class can't be built, it retries with the default class, and if that
	 * also fails it prints a message and returns null.
	 */
	public static EditorPanel createPanel(PropertyHolder p) {
		EditorPanel panel = null;
		String s;
		if( (s = p.getEditor()) == null ) {
			s = getDefaultPanelClassName();
		}
		if( s.indexOf('.') < 0 ) {
			s = new StringBuffer(BASE_PACKAGE).append('.').append(s).toString(); 
		}
		try {
			panel = (EditorPanel)Class.forName(s).newInstance();
		}catch( ClassNotFoundException e ) {
			e.printStackTrace();
		}catch( InstantiationException ie ) {
			ie.printStackTrace();
		}catch( IllegalAccessException ee ) {
			ee.printStackTrace();
		}catch( ClassCastException ce ) {
			ce.printStackTrace();
		}finally {
			if( panel == null ) {
				try {
					panel = (EditorPanel)Class.forName(getDefaultPanelClassName()).newInstance();
				}catch( ClassNotFoundException e ) {
					e.printStackTrace();
				}catch( InstantiationException ie ) {
					ie.printStackTrace();
				}catch( IllegalAccessException ee ) {
					ee.printStackTrace();
				}finally {
					if( panel == null ) {
						System.out.println("AbstractPropertyHolder.constructPanel(PropertyHolder) -> Could not construct even the default holder panel");
					}
				}
			}
		}
		return panel;
	}
	
	public static void main(String[] args) {
		
	}
	
	/**
	 * This class is a label adaptation for the <code>ValueListener</code> interface and can be 
	 * attached to a <code>Property</code> instance.
	 */
	protected class PropertyLabel extends ProxyLabel implements ValueListener {
		protected Property item;
		public void handleEvent(Property p) {
		    item = p;
		    setText("null");
		}
	}
}
