/*
 * A toggle button whose constructors all pass through the three-argument form, which hands text,
 * icon and selection to the superclass and then runs the init hook.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.ToggleButtonEx;

public class ActionMenuBase extends ToggleButtonEx
{
	public ActionMenuBase()
	{
		this(null, null, false);
	}

	public ActionMenuBase(String text)
	{
		this(text, null, false);
	}

	public ActionMenuBase(String text, boolean selected)
	{
		this(text, null, selected);
	}

	public ActionMenuBase(Action a)
	{
		this();
		setAction(a);

		// When the action has a small icon, the button shows only that icon, and the text taken
		// from the action is cleared.
		if (a != null && a.getValue("SmallIcon") != null)
		{
			setText("");
			setIcon((Icon) a.getValue("SmallIcon"));
		}

	}

	public ActionMenuBase(Icon icon)
	{
		this(null, icon, false);
	}

	public ActionMenuBase(Icon icon, boolean selected)
	{
		this(null, icon, selected);
	}

	public ActionMenuBase(String text, Icon icon)
	{
		this(text, icon, false);
	}

	public ActionMenuBase(String text, Icon icon, boolean selected)
	{
		super(text, icon, selected);
		init();
	}

	
	/**
	 * Empty hook for subclasses. It runs from this class's constructor, before any subclass field
	 * initializers, so an override must not rely on subclass fields.
	 */
	protected void init()
	{

	}

}
