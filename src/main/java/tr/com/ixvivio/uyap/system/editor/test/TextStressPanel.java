/*
 * Opens a 100 by 100 frame whose first paint builds many TextLine objects as a load test: 1000
 * lines of longText and 10000 lines of smallText, all in 12-point Times New Roman with the panel's
 * font render context.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.util.Vector;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.swing.wp.view.TextLine;

public class TextStressPanel extends BasePanel {
	
	protected int capacity = 1000;
	/**
	 * Sized for ten short entries per long one, 10000 in all.
	 */
	protected Vector largeItems = new Vector(capacity*10);
	protected Vector smallItems = new Vector(capacity);
	protected String smallText = "Small";
	protected String longText = "SmallSmallSmallSmallSmallSmallSmallSmallSmallSmall";
	protected Dimension panelSize = new Dimension(100,100);
	
	public TextStressPanel() {
		setMinimumSize(panelSize);
		setPreferredSize(panelSize);
	}
	
	protected void populateItems(Graphics2D g) {
		Font font = new Font("Times New Roman", Font.PLAIN, 12);
		FontRenderContext frc = g.getFontRenderContext();
		for (int i = 0; i < capacity; i++) {
			// smallItems holds lines of longText, and largeItems holds lines of smallText.
			smallItems.add(new TextLine(font, frc, longText));
			for (int j = 0; j < 10; j++)
				largeItems.add(new TextLine(font, frc, smallText));
		}
	}
	
	public void paint(Graphics g) {
		super.paint(g);
		// An empty largeItems marks the first paint, and later repaints skip the build; building
		// here is what gives access to a Graphics2D and its FontRenderContext.
		if (largeItems.size() == 0) {
			Graphics2D g2 = (Graphics2D) g;
			populateItems(g2);
		}	
	}
	
	public static void main(String[] args) {
		TextStressPanel panel = new TextStressPanel();
		JFrame frame = new JFrame("TLTEST");
		frame.getContentPane().add(panel);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
}
