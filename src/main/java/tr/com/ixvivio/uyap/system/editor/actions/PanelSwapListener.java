/*
 * Starts a panel swap when the combo box fires. It records the new selection as the current card
 * and turns the combo box off so no second swap starts mid-fade. Then it paints the old and new
 * cards into images, shows the fading card and fades from the old image to the new one.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

class PanelSwapListener implements ActionListener {
	final DimmingPanelDemo outerDemo;
	
	PanelSwapListener(DimmingPanelDemo demo) {
		this.outerDemo = demo;
	}

	public void actionPerformed( ActionEvent event ) {

		String oldCard = outerDemo.currentName;
		outerDemo.currentName = (String) outerDemo.comboBox.getSelectedItem();




		outerDemo.comboBox.setEnabled( false );


		JComponent oldComp = (JComponent) outerDemo.componentsByName
				.get( oldCard );
		// Both cards are painted now, before the fading card replaces them on screen.
		BufferedImage oldImg = snapshot( oldComp );
		JComponent newComp = (JComponent) outerDemo.componentsByName
				.get( outerDemo.currentName );
		BufferedImage newImg = snapshot( newComp );

		// This must stay equal to SWAP_CARD in DimmingPanelDemo.
		outerDemo.cardLayout.show( outerDemo.cardPanel, "swapping img panel" );



		outerDemo.dimmingPanel.setCurrentImage( oldImg );
		outerDemo.dimmingPanel.setNextImage( newImg );
		outerDemo.dimmingPanel.startFade();
	}

	/**
	 * The image takes the component's current size; a zero width or height makes the BufferedImage
	 * constructor throw.
	 */
	private BufferedImage snapshot(JComponent c) {
		Dimension size = c.getSize();
		BufferedImage bi = new BufferedImage( size.width, size.height,
				BufferedImage.TYPE_INT_ARGB );
		Graphics2D g2 = bi.createGraphics();
		c.paint( g2 );
		g2.dispose();
		return bi;
	}

}
