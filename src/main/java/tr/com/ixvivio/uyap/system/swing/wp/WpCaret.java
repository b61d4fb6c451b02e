/*
 * Text caret that is itself a Rectangle: its bounds are both the area it fills in blue and the
 * region it asks the editor to repaint. install binds an editor and a mouse handler. A mouse press
 * maps the click point to a document offset through getOffsetAt and moves the caret there. A
 * position change repaints the old bounds and marks them stale, and paint recomputes them lazily
 * from getRectangleAt. install must come before setPosition, paint and the move methods, which all
 * use the editor and handler.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.text.Document;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.swing.wp.components.AdvTextComponent;
import tr.com.ixvivio.uyap.system.swing.wp.view.ViewConstants;

public class WpCaret extends Rectangle implements Caret{
	protected AdvTextComponent editor;
	protected int position;
	protected WpCaret.MouseHandler mouseListener;
	protected int cursorMode;

	protected boolean valid;

	protected class MouseHandler implements MouseListener
	{
		/**
		 * Holds the last press point; a press at the same point is ignored until setPosition
		 * resets these values.
		 */
		protected int lastX, lastY;
		protected Rectangle point;

		MouseHandler()
		{
			reset();
		}

		protected void reset()
		{
			init();
		}

		protected void init()
		{
			lastX = lastY = 0;
			point = new Rectangle();
			point.width = point.height = 1;

			cursorMode = ViewConstants.TYPE_IMAGE;
		}

		public void mouseClicked(MouseEvent evt)
		{
		}

		public void mouseEntered(MouseEvent evt)
		{
		}

		public void mouseExited(MouseEvent evt)
		{
		}

		public void mousePressed(MouseEvent evt)
		{
			point.x = evt.getX();
			point.y = evt.getY();

			if (point.x == lastX && point.y == lastY)
			{
				return;
			}

			lastX = point.x;
			lastY = point.y;

			int pos = editor.getOffsetAt(point, 0);
			if (pos > -1 && position != pos)
			{
				// Invalidates before changing position so the repaint covers the old bounds, which
				// this rectangle still holds.
				invalidate();
				position = pos;
				EditorLogger.getLogger().debug("-WPCaret.mousePressed-> " + WpCaret.this.toString() + "for pos: " + pos);
			}
		}

		public void mouseReleased(MouseEvent evt)
		{
		}
	}

	public void install(AdvTextComponent editor)
	{
		this.editor = editor;

		if(mouseListener == null)
		{
			mouseListener = new MouseHandler();
		}
		else
		{
			mouseListener.reset();
		}

		editor.addMouseListener(mouseListener);

		position = 0;
		// Left invalid so the first paint computes the bounds for position 0.
		valid = false;
	}

	public void uninstall(AdvTextComponent editor)
	{
		this.editor = null;
		editor.removeMouseListener(mouseListener);
	}

	public void setPosition(int pos)
	{
		if (position != pos)
		{
			position = pos;
			invalidate();
			// Sets coordinates no press can have, so the next press is handled even at the
			// previous point.
			mouseListener.lastX = mouseListener.lastY = Integer.MIN_VALUE;
		}
	}

	public int getPosition()
	{
		return position;
	}

	public void invalidate()
	{
		editor.repaint(this);
		valid = false;
	}

	protected void updateBounds()
	{
		Rectangle cbounds = editor.getRectangleAt(position, ViewConstants.TYPE_TEXT);
		x = cbounds.x;
		y = cbounds.y;
		width = cbounds.width;
		height = cbounds.height;
		this.editor.repaint(this);
		valid = true;
	}

	public void paint(Graphics2D g2d)
	{
		if (!valid)
		{
			updateBounds();
		}

		g2d.setColor(Color.BLUE);
		g2d.fill(this);
	}	
	
	public void moveNext(){
		int pos = getPosition();
		Document doc = this.editor.getDocument();
		// Stops at getLength() - 1: with length 5, the caret goes no further than 4.
		if(++pos < doc.getLength()){
			setPosition(pos);
		}
	}
	
	public void movePrevious(){
		int pos = getPosition();
		Document doc = this.editor.getDocument();
		if(--pos >= 0){
			setPosition(pos);
		}
	}	
}
