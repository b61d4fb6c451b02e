/*
 * Small white, raised-bevel panel that paints a held color and always reports a 75 by 25 size.
 * setColor swaps the color and requests a repaint, and paintComponent draws from whatever color is
 * current at paint time.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

public class ColorSwatchPanel extends BasePanel {
	protected Color color;
	final Dimension fixedSize = new Dimension( 75, 25 );
	/**
	 * The same Dimension instance as fixedSize, so the preferred and minimum sizes are one shared
	 * object.
	 */
	final Dimension preferredSize = fixedSize;
	protected static final int margin = 5;
	protected static final int swatchSize = 15;

	protected ColorSwatchPanel( final Color color ) {
		super();

		setBorder( new BevelBorder( BevelBorder.RAISED ) );
		setBackground( Color.WHITE );

		this.color = color;
	}

	public void setColor( final Color newColor ) {
		color = newColor;

		repaint();
	}

	@Override
	protected void paintComponent( Graphics g2d ) {
		super.paintComponent( g2d );

		final int w = getWidth();
		final int h = getHeight();

		final Graphics2D g = (Graphics2D) g2d;

		// Centres the squares vertically; at the fixed height of 25, y is (25 - 15) / 2 = 5.
		final int y = ( h - swatchSize ) / 2;

		g.setColor( Color.RED );
		g.fillRect( margin, y, swatchSize, swatchSize );

		g.setColor( Color.BLUE );
		// At the fixed width of 75 this square starts at 37 - 5 = 32, and the next one starts at
		// 75 - 5 - 15 = 55.
		g.fillRect( ( w / 2 ) - margin, y, swatchSize, swatchSize );

		g.setColor( Color.GREEN );
		g.fillRect( w - margin - swatchSize, y, swatchSize, swatchSize );

		g.setColor( color );
		g.fillRect( 0, 0, getWidth(), getHeight() );
	}

	@Override
	public Dimension getPreferredSize() {
		super.getPreferredSize();

		return preferredSize;
	}

	@Override
	public Dimension getMinimumSize() {
		super.getMinimumSize();

		return fixedSize;
	}
}
