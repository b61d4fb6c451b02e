/*
 * Builds the Swing views for a property holder and its properties, loading each view or editor
 * class by reflection from a name stored in the data. createHolderPanel picks the panel for a
 * whole holder, and buildComponent picks the view for one property. ComponentMouseListener picks
 * the editor that a click on that view opens, in a modal dialog owned by the panel's window. A
 * name without a dot is taken from this package, and each failed load is reported and replaced by
 * a fallback class.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.BasePanel;

public abstract class BasePropertyHolderPanel extends BasePanel implements WindowAware
{

	/**
	 * Prefix added to class names that contain no dot.
	 */
	protected final static String	guiPackageName	= "tr.com.ixvivio.uyap.system.editor.common.gui";

	protected PropertyHolder		propertyHolder;

	/**
	 * The view made by the latest buildComponent call; each call replaces it.
	 */
	protected DocumentHolder			panel;

	/**
	 * Owner of the editor dialogs; mouseClicked relies on it being a JDialog or JFrame to choose
	 * the ViewDialog constructor.
	 */
	protected Window				window;

	/**
	 * The listener registered by the latest attachHolder, kept so that detachHolder can remove
	 * that same instance.
	 */
	protected ViewTypeListener		propertyListener;

	protected void reset()
	{
		super.reset();
		propertyHolder = null;
	}

	/**
	 * Default view for a property that has no viewer name; subclasses may override it to return
	 * another DocumentHolder component.
	 */
	protected JComponent createPanel(Property d)
	{
		DocumentHolder p = new TextPropertyPanel(this);
		p.setDocument(d);
		return (JComponent) p;
	}

	protected JComponent buildComponent(Property descriptor)
	{

		// With no viewer name, the overridable createPanel is used. Otherwise the name is loaded
		// as a class: a bare FontPanel becomes this package's FontPanel, while a dotted name is
		// used unchanged.
		String p = descriptor.getViewer();
		if (p == null)
		{
			panel = (DocumentHolder) createPanel(descriptor);
			panel.setDocument(descriptor);
			((JComponent) panel).addMouseListener(new ComponentMouseListener(this, descriptor));
			return (JComponent) panel;
		}
		if (p.indexOf('.') < 0)
			p = "tr.com.ixvivio.uyap.system.editor.common.gui." + p;
		DocumentHolder created = null;
		try
		{
			Class<?> c = Class.forName(p);
			Object obj = c.newInstance();
			panel = created = (DocumentHolder) obj;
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
			// Runs after any of the four reported failures, so a missing, abstract, inaccessible
			// or wrong-typed viewer class still yields a ColorSwatchBinding.
			if (created == null)
			{
				panel = created = new ColorSwatchBinding();
			}
		}

		panel.setDocument(descriptor);
		((JComponent) panel).addMouseListener(new ComponentMouseListener(this, descriptor));
		return (JComponent) panel;
	}

	public void attachHolder(Object ph)
	{
		// Any object that is not a PropertyHolder, null included, is refused.
		if (!(ph instanceof PropertyHolder)) throw new IllegalArgumentException("PropertyHolder instance is accepted");
		this.propertyHolder = (PropertyHolder) ph;
		// A fresh listener is made on each call, and detachHolder removes only the latest one, so
		// pair each attach with a detach before the next attach.
		this.propertyListener = new HolderPropertyListener(this);
		propertyHolder.addChangeListener(propertyListener);
	}

	public void detachHolder(Object ph)
	{
		if (propertyHolder != null)
		{
			propertyHolder.removeChangeListener(propertyListener);
			propertyHolder = null;
		}
	}

	/**
	 * Maps each property change of the attached holder to an int; subclasses decide what the kinds
	 * are.
	 */
	protected abstract int getEventKind(PropertyEvent e);

	public boolean isCompact()
	{
		return false;
	}

	@Override
	public void setWindow(Window window)
	{
		// Checked here because mouseClicked casts the window to one of these two types.
		if ((window instanceof JDialog || window instanceof JFrame) == false) throw new IllegalArgumentException("JDialog or JFrame instance is expected");
		this.window = window;
	}

	static public String defaultPanelClassName()
	{
		return DefaultPropertyPanel.class.getName();
	}

	public static WindowAware createHolderPanel(PropertyHolder ph)
	{
		WindowAware holderPanel = null;
		String panelClassName = ph.getEditor();
		if (panelClassName == null) panelClassName = defaultPanelClassName();

		if (panelClassName.indexOf('.') < 0)
		{
			panelClassName = guiPackageName + '.' + panelClassName;
		}
		try
		{
			Class<?> panelClass = Class.forName(panelClassName);
			holderPanel = (WindowAware) panelClass.newInstance();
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
				// Second attempt, using the default panel, made when the named panel failed for
				// any of the four reported reasons.
				try
				{
					Class<?> panelClass = Class.forName(defaultPanelClassName());
					holderPanel = (WindowAware) panelClass.newInstance();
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
					// Only an info line marks total failure. The method then returns null, so
					// callers must handle a null panel.
					if (holderPanel == null)
						EditorLogger.getLogger().info("AbstractPropertyHolder.constructPanel(PropertyHolder) -> Could not construct even the default holder panel");
				}
			}
		}
		return holderPanel;

	}


	/** Default view of one property: a label with its value. */
	static class TextPropertyPanel extends tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorLabel implements DocumentHolder
	{
		protected final BasePropertyHolderPanel owner;

		TextPropertyPanel(BasePropertyHolderPanel owner)
		{
			this.owner = owner;
		}

		public void setDocument(Property doc)
		{
			setText(doc.getValue());
		}
	}

	/**
	 * A click on a property's view opens the editor the property names (a class name, without a
	 * dot in this package; the colour picker when it cannot be made) in a modal dialog, then
	 * shows the edited value.
	 */
	static class ComponentMouseListener extends MouseAdapter
	{
		final BasePropertyHolderPanel holder;
		private final Property property;

		ComponentMouseListener(BasePropertyHolderPanel holder, Property property)
		{
			this.holder = holder;
			this.property = property;
		}

		public void mouseClicked(MouseEvent e)
		{
			String name = property.getEditor();
			// A property that names no editor ignores clicks.
			if (name == null)
				return;
			if (name.indexOf('.') < 0)
				name = guiPackageName + "." + name;
			DocumentView view = null;
			try
			{
				view = (DocumentView) Class.forName(name).newInstance();
			}
			catch (Exception ex)
			{
				ErrorLogger.report(ex);
				view = new ColorPickerBinding();
			}
			view.setDocument(property);
			ViewDialog dialog = holder.window instanceof JFrame ? new ViewDialog(view, (JFrame) holder.window, true)
					: new ViewDialog(view, (JDialog) holder.window, true);
			dialog.pack();
			// The dialog is modal, so setVisible returns only after it closes. The clicked
			// component, a DocumentHolder wherever buildComponent added this listener, then shows
			// the edited value.
			dialog.setVisible(true);
			((DocumentHolder) e.getComponent()).showValue(view.getDocument());
		}
	}

	/** Passes each change of the holder's properties to getEventKind. */
	static class HolderPropertyListener implements ViewTypeListener
	{
		final BasePropertyHolderPanel owner;

		HolderPropertyListener(BasePropertyHolderPanel owner)
		{
			this.owner = owner;
		}

		public int resolveIndex(ViewContext c)
		{
			// The cast expects each delivered context to be a PropertyEvent; any other type throws
			// ClassCastException.
			return owner.getEventKind((PropertyEvent) c);
		}
	}
}
