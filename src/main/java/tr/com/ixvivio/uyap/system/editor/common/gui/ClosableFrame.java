/*
 * Base for frames that handle their own closing. Each constructor makes the window's close button
 * do nothing. A WINDOW_CLOSING event instead calls the subclass's onClosing before normal event
 * processing. show runs onShow before the frame appears. setAction stores an Action in a protected
 * field for subclasses.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.GraphicsConfiguration;
import java.awt.event.WindowEvent;

import javax.swing.Action;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;

public abstract class ClosableFrame extends EditorFrame
{
	protected Action action;

	public ClosableFrame()
	{
		super();
		initDefaults();
	}

	public ClosableFrame(GraphicsConfiguration gc)
	{
		super(gc);
		initDefaults();
	}

	public ClosableFrame(String title)
	{
		super(title);
		initDefaults();
	}

	public ClosableFrame(String title, GraphicsConfiguration gc)
	{
		super(title, gc);
		initDefaults();
	}

	protected void initDefaults()
	{
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
	}

	protected abstract void onClosing();

	protected abstract void onShow();

	@Override
	protected void processWindowEvent(final WindowEvent e)
	{
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			onClosing();
		}
		super.processWindowEvent(e);
	}

	public void setAction(Action action)
	{
		this.action = action;
	}

	@Override
	public void show()
	{
		onShow();
		super.show();
	}

}
