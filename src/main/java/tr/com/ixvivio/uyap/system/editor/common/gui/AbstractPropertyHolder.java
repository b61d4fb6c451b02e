/*
 * Base editor panel bound to a PropertyHolder: setContent registers a change listener on the
 * holder, attach removes it and clears the holder, and attachToOwner stores the owning window.
 * Per-property components come from the property's viewer class name, or from
 * DefaultComponentFactory when none is named. Each component gets the property through handleEvent
 * and a ComponentOpenListener for mouse events. createPropertyPanel builds whole panels the same
 * way from the holder's editor name and falls back to DefaultPropertyPanel. In both lookups an
 * unqualified class name is resolved in GUI_PACKAGE.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Base for panels that edit a PropertyHolder. Component and panel classes are loaded by name, and
 * the defaults are used when loading fails.
 */
public abstract class AbstractPropertyHolder extends PagePanel
	implements EditorPanel
{
	protected Window window;
	protected PropertyHolder propertyHolder;
	protected ViewTypeListener holderListener;
	/**
	 * The component most recently built by buildComponent; each call overwrites it.
	 */
	protected ValueListener component;
	
	protected static final String GUI_PACKAGE = "tr.com.ixvivio.uyap.system.editor.common.gui";

	protected AbstractPropertyHolder() { }
	
	@Override
	protected void initialize()
	{
		super.initialize();
		
		// Starts unbound; setContent supplies the holder later.
		propertyHolder = null;
	}
	
	protected JComponent createComponent(Property property)
	{
		// The default component must be both a ValueListener and a JComponent, or the cast on
		// return throws ClassCastException.
		ValueListener c = new DefaultComponentFactory(this);
		c.handleEvent(property);
		return (JComponent)c;
	}
	
	protected JComponent buildComponent(Property actionState)
	{
		String componentClassName = actionState.getViewer();
		ValueListener created = null;
		if(componentClassName == null)
		{
			// createComponent has already passed the property to handleEvent, so on this path the
			// component receives it a second time below.
			component = created = (ValueListener)createComponent(actionState);
		}
		else
		{
			// An unqualified name resolves in GUI_PACKAGE, so "Foo" becomes
			// "tr.com.ixvivio.uyap.system.editor.common.gui.Foo".
			if(componentClassName.indexOf('.') < 0)
				componentClassName = GUI_PACKAGE + '.' + componentClassName;

			try {
				// Class.newInstance needs an accessible no-argument constructor, and a class that
				// is not a ValueListener fails the cast; both cases are logged and end in the
				// fallback.
				component = created = (ValueListener)Class.forName(componentClassName).newInstance();
			} catch (ClassNotFoundException cnfe) {
				ErrorLogger.logException(cnfe);
			} catch (InstantiationException ie) {
				ErrorLogger.logException(ie);
			} catch (IllegalAccessException iae) {
				ErrorLogger.logException(iae);
			} catch (ClassCastException cce) {
				ErrorLogger.logException(cce);
			} finally {
				// fall back to the default component when the configured one could not be created
				if(created == null)
					component = created = new ColorBackgroundPanel();
			}
		}
		
		// Cannot be null here, because every failure path above falls back to
		// ColorBackgroundPanel.
		created.handleEvent(actionState);
		JComponent c = (JComponent)created;
		// The listener keeps both this panel and the property the component shows.
		c.addMouseListener(new ComponentOpenListener(this, actionState));
		
		return c;
	}
	
	@Override
	public void setContent(Object propertyHolder)
	{
		// A null argument also fails the instanceof test and throws.
		if(!(propertyHolder instanceof PropertyHolder))
			throw new IllegalArgumentException("PropertyHolder instance is accepted");
		
		this.propertyHolder = (PropertyHolder)propertyHolder;
		// A new listener is made on each call, so call attach first to unhook a previously bound
		// holder.
		holderListener = new PropertyHolderListener(this);
		this.propertyHolder.addChangeListener(holderListener);
	}
	
	@Override
	public void attach(Object propertyHolder)
	{
		// Does nothing when no holder is bound, so repeated calls are harmless.
		if(this.propertyHolder != null)
		{
			this.propertyHolder.removeChangeListener(holderListener);
			this.propertyHolder = null;
		}
	}
	
	protected abstract int getPanelIndex(ViewContext handler); 

	@Override
	public boolean isEmpty()
	{
		return false;
	}
	
	@Override
	public void attachToOwner(Window window)
	{
		// A null window also fails both tests and is rejected.
		if(!(window instanceof JDialog) && !(window instanceof JFrame))
			throw new IllegalArgumentException("JDialog or JFrame instance is expected");
		
		this.window = window;
	}
	
	public static String getDefaultHolderClassName()
	{
		return DefaultPropertyPanel.class.getName();
	}
	
	public static EditorPanel createPropertyPanel(PropertyHolder propertyHolder)
	{
		EditorPanel panel = null;
		String componentClassName = propertyHolder.getEditor();
		// A holder with no editor name gets DefaultPropertyPanel, which is already fully
		// qualified.
		if(componentClassName == null)
			componentClassName = getDefaultHolderClassName();
		
		if(componentClassName.indexOf('.') < 0)
			componentClassName = GUI_PACKAGE + '.' + componentClassName;
		
		try {
			// Editor "FooPanel" becomes GUI_PACKAGE + ".FooPanel"; if that cannot be loaded,
			// instantiated or cast, the default panel is tried next.
			panel = (EditorPanel)Class.forName(componentClassName).newInstance();
		} catch (ClassNotFoundException cnfe) {
			ErrorLogger.logException(cnfe);
		} catch (InstantiationException ie) {
			ErrorLogger.logException(ie);
		} catch (IllegalAccessException iae) {
			ErrorLogger.logException(iae);
		} catch (ClassCastException cce) {
			ErrorLogger.logException(cce);
		} finally {
			if(panel == null) {
				try {
					// The fallback is loaded by name too; it does not catch ClassCastException.
					panel = (EditorPanel)Class.forName(getDefaultHolderClassName()).newInstance();
				} catch (ClassNotFoundException cnfe) {
					ErrorLogger.logException(cnfe);
				} catch (InstantiationException ie) {
					ErrorLogger.logException(ie);
				} catch (IllegalAccessException iae) {
					ErrorLogger.logException(iae);
				} finally {
					if(panel == null) 
						EditorLogger.getLogger().info("AbstractPropertyHolder.constructPanel(PropertyHolder) -> Could not construct even the default holder panel");
				}
				
			}
		}
		// Null when even the default panel could not be built, so callers must check.
		return panel;
	}
}
