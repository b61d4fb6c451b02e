/*
 * A scroll pane with a ProxyViewport that tells TableEventListeners about size work around its own
 * layout. reshape() and getPreferredSize() each send onRowEvent to every listener before the
 * superclass call and onColumnEvent after it. getPreferredSize passes zeros, so listeners can tell
 * it apart from a real resize.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JViewport;
import javax.swing.event.EventListenerList;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyViewport;

public class ScrollPaneWithListeners extends ProxyScrollPane
{
	protected EventListenerList listeners;
	public ScrollPaneWithListeners(Component view)
	{
		super(view);
		// Listeners are created only after super(view) returns, so any reshape during the
		// superclass constructor finds a null list and fires nothing.
		initialize();
	}
	protected void initialize()
	{
		createListeners();
	}
	protected JViewport createViewport()
	{
		return new ProxyViewport();
	}
	protected void createListeners()
	{
		listeners = new EventListenerList();
	}
	public void addListener(TableEventListener invoker)
	{
		listeners.add(TableEventListener.class, invoker);
	}
	public void removeListener(TableEventListener invoker)
	{
		listeners.remove(TableEventListener.class, invoker);
	}
	// Fired before resizing: getHeight/getWidth give the current size, getX/getY the new height and width.
	protected void fireSizeChanged(int newWidth, int newHeight)
	{
		// Guards against calls made while the superclass constructor is still running, before
		// createListeners.
		if (listeners == null)
			return;
		Object[] list = listeners.getListeners(TableEventListener.class);
		if (list == null)
			return;
        // Example: reshape(0, 0, 200, 100) yields getX() 100 and getY() 200, while getWidth and
        // getHeight still report the old size.
        TableRowInfo dim = new TableRowInfo()
        {
        	private final int height = newHeight;
        	private final int width = newWidth;
        	public int getHeight()
        	{
        		return ScrollPaneWithListeners.this.getHeight();
        	}
        	public int getWidth()
        	{
        		return ScrollPaneWithListeners.this.getWidth();
        	}
        	public Component getComponent()
        	{
        		return ScrollPaneWithListeners.this;
        	}
        	public int getX()
        	{
        		return height;
        	}
        	public int getY()
        	{
        		return width;
        	}
        };
		for (int i = 0; i < list.length; i++)
		{
			TableEventListener observer = (TableEventListener) list[i];
			observer.onRowEvent(dim);
		}
	}
	/**
	 * onColumnEvent carries the two numbers given here. reshape passes the new width and height as
	 * x and y, and getPreferredSize passes zeros.
	 */
	protected void fireLocationChanged(int newX, int newY)
	{
		if (listeners == null)
			return;
		Object[] list = listeners.getListeners(TableEventListener.class);
		if (list == null)
			return;
        TableColumnInfo pos = new TableColumnInfo()
        {
        	private final int x = newX;
        	private final int y = newY;
        	public int getX()
        	{
        		return x;
        	}
        	public int getY()
        	{
        		return y;
        	}
        	public Component getComponent()
        	{
        		return ScrollPaneWithListeners.this;
        	}
        };
		for (int i = 0; i < list.length; i++)
		{
			TableEventListener observer = (TableEventListener) list[i];
			observer.onColumnEvent(pos);
		}
	}
	public void reshape(int x, int y, int width, int height)
	{
		fireSizeChanged(width, height);
		super.reshape(x, y, width, height);
		// Called after super.reshape, so getWidth and getHeight already return the new size.
		fireLocationChanged(getWidth(), getHeight());
	}
	public Dimension getPreferredSize()
	{
		fireSizeChanged(0, 0);
		Dimension result = super.getPreferredSize();
		fireLocationChanged(0, 0);
		return result;
	}
}
