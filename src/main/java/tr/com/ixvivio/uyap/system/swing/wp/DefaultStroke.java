/*
 * Holds one shared BasicStroke of width 0.5 for drawing thin lines.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import java.awt.BasicStroke;
import java.awt.Stroke;

public class DefaultStroke{
	public static Stroke THIN_STROKE = new BasicStroke(.5f);
}
