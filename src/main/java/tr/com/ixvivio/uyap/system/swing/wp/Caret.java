/*
 * Caret contract for an AdvTextComponent. install and uninstall bind it to an editor, and it holds
 * an offset. It repaints after invalidate and steps one position at a time.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import java.awt.Graphics2D;

import tr.com.ixvivio.uyap.system.swing.wp.components.AdvTextComponent;

public interface Caret{

	public void install(AdvTextComponent editor);

	public void uninstall(AdvTextComponent editor);

	public void setPosition(int pos);

	public int getPosition();

	public void invalidate();

	public void paint(Graphics2D graphics);
	
	public void movePrevious();

	public void moveNext();
}
