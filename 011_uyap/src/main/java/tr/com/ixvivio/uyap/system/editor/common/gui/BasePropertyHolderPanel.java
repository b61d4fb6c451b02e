package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.text.ComponentDescriptor;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyListener;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

/**
 * Base for panels that show and track a PropertyHolder. Child panels are built by class name
 * through reflection, with fallbacks when that fails.
 */
public abstract class BasePropertyHolderPanel extends BasePanel implements PropertyHolderPanel
{

	protected final static String	guiPackageName	= "tr.com.ixvivio.uyap.system.editor.common.gui";

	protected PropertyHolder		propertyHolder;

	protected PropertyPanel			panel;

	protected Window				window;

	protected PropertyListener		propertyListener;

	protected void reset()
	{
		super.reset();
		propertyHolder = null;
	}

	/**
	 * Default panel for descriptors that name no panel class.
	 */
	protected JComponent createPanel(ComponentDescriptor d)
	{
		PropertyPanel p = new TextPropertyPanel(this);
		p.setDescriptor(d);
		return (JComponent) p;
	}

	protected JComponent buildComponent(ComponentDescriptor descriptor)
	{

		String p = descriptor.getPanelClassName();
		// No class name: build the default text panel without reflection.
		if (p == null)
		{
			panel = (PropertyPanel) createPanel(descriptor);
			panel.setDescriptor(descriptor);
			((JComponent) panel).addMouseListener(new ComponentMouseListener(this, descriptor));
			return (JComponent) panel;
		}
		// A name without a dot is taken as a simple class name in this gui package.
		if (p.indexOf('.') < 0)
			p = "tr.com.ixvivio.uyap.system.editor.common.gui." + p;
		PropertyPanel created = null;
		try
		{
			Class<?> c = Class.forName(p);
			Object obj = c.newInstance();
			panel = created = (PropertyPanel) obj;
		}
		catch (ClassNotFoundException cnfe)
		{
			ErrorLogger.report(cnfe);
		}
		catch (InstantiationException ie)
		{
			ErrorLogger.report(ie);
		}
		catch (IllegalAccessException iae)
		{
			ErrorLogger.report(iae);
		}
		catch (ClassCastException cce)
		{
			ErrorLogger.report(cce);
		}
		finally
		{
			// Every reported failure, including a class that is not a PropertyPanel, falls back to
			// DefaultPanel, so panel is set once this block completes.
			if (created == null)
			{
				panel = created = new DefaultPanel();
			}
		}

		panel.setDescriptor(descriptor);
		((JComponent) panel).addMouseListener(new ComponentMouseListener(this, descriptor));
		return (JComponent) panel;
	}

	public void attachHolder(Object ph)
	{
		// Null is rejected too, since instanceof is false for null. A new listener is made per
		// call; detach the previous holder first or its listener stays registered.
		if (!(ph instanceof PropertyHolder)) throw new IllegalArgumentException("PropertyHolder instance is accepted");
		this.propertyHolder = (PropertyHolder) ph;
		this.propertyListener = new HolderPropertyListener(this);
		propertyHolder.addPropertyListener(propertyListener);
	}

	public void detachHolder(Object ph)
	{
		// The argument is not used; whichever holder is attached gets detached. Does nothing when
		// none is attached.
		if (propertyHolder != null)
		{
			propertyHolder.removePropertyListener(propertyListener);
			propertyHolder = null;
		}
	}

	protected abstract int getEventKind(PropertyEvent e);

	public boolean isCompact()
	{
		return false;
	}

	@Override
	public void setWindow(Window window)
	{
		// Null also fails this check and is rejected.
		if ((window instanceof JDialog || window instanceof JFrame) == false) throw new IllegalArgumentException("JDialog or JFrame instance is expected");
		this.window = window;
	}

	static public String defaultPanelClassName()
	{
		return DefaultPropertyHolderPanel.class.getName();
	}

	/**
	 * ph must not be null. Tries the holder's panel class, then the default class; returns null
	 * only if both fail, which is logged.
	 */
	public static PropertyHolderPanel createHolderPanel(PropertyHolder ph)
	{
		PropertyHolderPanel holderPanel = null;
		String panelClassName = ph.getPanelClassName();
		if (panelClassName == null) panelClassName = defaultPanelClassName();

		// A simple name is prefixed with guiPackageName and a dot.
		if (panelClassName.indexOf('.') < 0)
		{
			panelClassName = guiPackageName + '.' + panelClassName;
		}
		try
		{
			Class<?> panelClass = Class.forName(panelClassName);
			holderPanel = (PropertyHolderPanel) panelClass.newInstance();
		}
		catch (ClassNotFoundException cnfe)
		{
			ErrorLogger.report(cnfe);
		}
		catch (InstantiationException ie)
		{
			ErrorLogger.report(ie);
		}
		catch (IllegalAccessException iae)
		{
			ErrorLogger.report(iae);
		}
		catch (ClassCastException cce)
		{
			ErrorLogger.report(cce);
		}
		finally
		{
			if (holderPanel == null)
			{
				try
				{
					Class<?> panelClass = Class.forName(defaultPanelClassName());
					holderPanel = (PropertyHolderPanel) panelClass.newInstance();
				}
				catch (ClassNotFoundException cnfe)
				{
					ErrorLogger.report(cnfe);
				}
				catch (InstantiationException ie)
				{
					ErrorLogger.report(ie);
				}
				catch (IllegalAccessException iae)
				{
					ErrorLogger.report(iae);
				}
				finally
				{
					if (holderPanel == null)
						EditorLogger.getLogger().info("AbstractPropertyHolder.constructPanel(PropertyHolder) -> Could not construct even the default holder panel");
				}
			}
		}
		return holderPanel;

	}

}
