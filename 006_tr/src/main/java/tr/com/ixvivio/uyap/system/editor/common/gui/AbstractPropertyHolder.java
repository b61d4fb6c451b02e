package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionState;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionStateMap;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Base for panels that edit an ActionStateMap. Component and panel classes are loaded by name, and
 * the defaults are used when loading fails.
 */
public abstract class AbstractPropertyHolder extends PagePanel
	implements PropertyPanel
{
	protected Window window;
	protected ActionStateMap propertyHolder;
	protected CaretListener2 holderListener;
	protected PropertyComponent component;
	
	protected static final String GUI_PACKAGE = "tr.com.ixvivio.uyap.system.editor.common.gui";

	protected AbstractPropertyHolder() { }
	
	@Override
	protected void initialize()
	{
		super.initialize();
		
		propertyHolder = null;
	}
	
	protected JComponent createComponent(ActionState property)
	{
		PropertyComponent c = new DefaultComponentFactory(this);
		c.setActionState(property);
		return (JComponent)c;
	}
	
	/**
	 * Builds the editor for one action state and also stores it in component, so that field always
	 * holds the last one built.
	 */
	protected JComponent buildComponent(ActionState actionState)
	{
		String componentClassName = actionState.getClassName();
		PropertyComponent created = null;
		if(componentClassName == null)
		{
			// A null class name means the default factory component is used.
			component = created = (PropertyComponent)createComponent(actionState);
		}
		else
		{
			// An unqualified name resolves in GUI_PACKAGE, so "Foo" becomes
			// "tr.com.ixvivio.uyap.system.editor.common.gui.Foo".
			if(componentClassName.indexOf('.') < 0)
				componentClassName = GUI_PACKAGE + '.' + componentClassName;

			try {
				component = created = (PropertyComponent)Class.forName(componentClassName).newInstance();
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
					component = created = new DefaultPropertyComponent();
			}
		}
		
		// Cannot be null here, because every failure path above falls back to
		// DefaultPropertyComponent.
		created.setActionState(actionState);
		JComponent c = (JComponent)created;
		// Each component gets its own listener, bound to the action state it shows.
		c.addMouseListener(new ComponentOpenListener(this, actionState));
		
		return c;
	}
	
	@Override
	public void setPropertyHolder(Object propertyHolder)
	{
		// instanceof also rejects null.
		if(!(propertyHolder instanceof ActionStateMap))
			throw new IllegalArgumentException("PropertyHolder instance is accepted");
		
		this.propertyHolder = (ActionStateMap)propertyHolder;
		holderListener = new PropertyHolderListener(this);
		this.propertyHolder.addListener(holderListener);
	}
	
	@Override
	public void releasePropertyHolder(Object propertyHolder)
	{
		// The argument is not used; this releases whichever holder is set. A second call does
		// nothing.
		if(this.propertyHolder != null)
		{
			this.propertyHolder.removeListener(holderListener);
			this.propertyHolder = null;
		}
	}
	
	protected abstract int getPanelIndex(ActionHandler handler); 

	@Override
	public boolean isReadOnly()
	{
		return false;
	}
	
	@Override
	public void setWindow(Window window)
	{
		// A null window is rejected as well.
		if(!(window instanceof JDialog) && !(window instanceof JFrame))
			throw new IllegalArgumentException("JDialog or JFrame instance is expected");
		
		this.window = window;
	}
	
	public static String getDefaultHolderClassName()
	{
		return DefaultPropertyPanel.class.getName();
	}
	
	/**
	 * Returns the holder's panel class, or the default panel if it is unset or cannot be created.
	 * Returns null only when the default panel also fails, which is logged.
	 */
	public static PropertyPanel createPropertyPanel(ActionStateMap propertyHolder)
	{
		PropertyPanel panel = null;
		String componentClassName = propertyHolder.getHolderClassName();
		if(componentClassName == null)
			componentClassName = getDefaultHolderClassName();
		
		if(componentClassName.indexOf('.') < 0)
			componentClassName = GUI_PACKAGE + '.' + componentClassName;
		
		try {
			panel = (PropertyPanel)Class.forName(componentClassName).newInstance();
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
					panel = (PropertyPanel)Class.forName(getDefaultHolderClassName()).newInstance();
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
		return panel;
	}
}
