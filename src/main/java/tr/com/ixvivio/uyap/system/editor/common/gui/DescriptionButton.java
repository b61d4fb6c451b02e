/*
 * A menu item whose label and tooltip come from its action's descriptions. A non-empty
 * SHORT_DESCRIPTION replaces the text, and a non-empty LONG_DESCRIPTION becomes the tooltip. Each
 * constructor runs init, which registers a DescriptionListener on the action held at that time, so
 * later SHORT_DESCRIPTION changes update the text.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyMenuItem;

public class DescriptionButton extends ProxyMenuItem
{
	protected DescriptionListener shortDescriptionListener;

	public DescriptionButton()
	{
		super();
		init();
	}

	public DescriptionButton(String text)
	{
		super(text);
		init();
	}

	public DescriptionButton(String text, int mnemonic)
	{
		super(text, mnemonic);
		init();
	}

	public DescriptionButton(Action a)
	{
		super(a);
		init();
	}

	public DescriptionButton(Icon icon)
	{
		super(icon);
		init();
	}

	public DescriptionButton(String text, Icon icon)
	{
		super(text, icon);
		init();
	}

	/**
	 * Only the action present at construction gets a listener here; an action set later receives
	 * none from this method.
	 */
	protected void init()
	{
		createListener();
		Action action = getAction();
		if (action != null)
		{
			action.addPropertyChangeListener(shortDescriptionListener);
		}
	}

	protected void createListener()
	{
		shortDescriptionListener = new DescriptionListener(this);
	}

	@Override
	protected void configurePropertiesFromAction(Action a)
	{
		super.configurePropertiesFromAction(a);
		// With a null action, only the superclass handling applies and the current text and
		// tooltip stay as they are.
		if (a!=null)
		{
			String shortDescription = (String)a.getValue(Action.SHORT_DESCRIPTION);
			if (shortDescription!=null && shortDescription.length()>0)
			{
				setText(shortDescription);
			}
			String longDescription = (String)a.getValue(Action.LONG_DESCRIPTION);
			if (longDescription!=null && longDescription.length()>0)
			{
				setToolTipText(longDescription);
			}
		}
	}
}
