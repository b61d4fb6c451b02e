/*
 * Ruler contract that listens for property changes and holds content through ContentHolder. It
 * redraws on refreshView and exposes its border colour, unusable-region colour and border stroke.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import java.awt.Color;
import java.awt.Stroke;
import java.beans.PropertyChangeListener;

public interface IRuler extends PropertyChangeListener, ContentHolder{
	public void refreshView();
	
	public Color getColor_border();

	public Color getColor_unusableregion();

	public Stroke getStroke_border();

	public void setColor_border(Color newValue);

	public void setColor_unusableregion(Color newValue);

	public void setStroke_border(Stroke newValue);
}
