/*
 * Shows four sample cards and switches between them with a cross-fade. PanelSwapListener snapshots
 * the old and new cards, shows the fading card and starts the fade. When the fade reports DONE,
 * DoneListener shows the chosen card and turns the combo box back on. This panel holds all the
 * state those listeners read and write: the card layout, the name-to-component map and
 * currentName.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

public class DimmingPanelDemo extends JPanel {

	/**
	 * These two values go only to the FadingImagePanel constructor below.
	 */
	private static final int FADE_STEPS = 10;
	private static final int FADE_DURATION_MS = 3000;
	/**
	 * PanelSwapListener repeats this text as a literal, so the two must stay equal.
	 */
	private static final String SWAP_CARD = "swapping img panel";

	CardLayout cardLayout = new CardLayout();
	JPanel cardPanel = new JPanel( cardLayout );

	private DefaultComboBoxModel comboModel = new DefaultComboBoxModel();
	JComboBox comboBox = new JComboBox( comboModel );

	/**
	 * Maps each card name to its component, so that the swap listener can paint the cards it fades
	 * between.
	 */
	Map componentsByName = new HashMap();
	/**
	 * Must always name a key of componentsByName, because the next swap looks up the old card by
	 * this name.
	 */
	String currentName = "";

	FadingImagePanel dimmingPanel = new FadingImagePanel( FADE_STEPS,
			FADE_DURATION_MS );

	public DimmingPanelDemo() {


		addCard( createButtonPanel(), "one" );
		addCard( createTextScroll(), "two" );
		addCard( createImageLabel(), "three" );
		addCard( createGridPanel(), "four" );

		// Matches "one", the first card added, which CardLayout shows first and
		// DefaultComboBoxModel selects first.
		currentName = "one";


		// The fading card is added without addCard, so it never appears in the combo box or the
		// name map.
		cardPanel.add( dimmingPanel, SWAP_CARD );


		JPanel controlPanel = new JPanel();
		controlPanel.add( comboBox );
		this.setLayout( new BorderLayout() );
		this.add( cardPanel, BorderLayout.CENTER );
		this.add( controlPanel, BorderLayout.SOUTH );


	// add callbacks:
		dimmingPanel.addPropertyChangeListener(
				new DoneListener(this) );
	// Picking an entry starts a fade, and DoneListener ends it.
	comboBox.addActionListener( new PanelSwapListener(this) );
	}

	/**
	 * Makes a 4 by 4 grid of 16 text fields. Each field sits in its own FlowLayout panel, so it
	 * keeps its preferred width instead of stretching to fill the cell.
	 */
	private JPanel createGridPanel() {
		final int rows = 4;
		final int cols = 4;
		final int gap = 5;
		final int textCols = 8;

		JPanel panel = new JPanel( new GridLayout( rows, cols, gap, gap ) );

		for ( int i = 0; i < rows * cols; i++ ) {
			JTextField tf = new JTextField( textCols );
			JPanel field = new JPanel();
			field.add( tf );
			panel.add( field );
		}
		return panel;
	}

	/**
	 * Draws a 200 by 200 oval on a transparent ARGB image, with a cyclic red-to-blue gradient that
	 * repeats every 20 pixels along the diagonal.
	 */
	private JLabel createImageLabel() {
		final int size = 200;
		BufferedImage buf = new BufferedImage( size, size,
				BufferedImage.TYPE_INT_ARGB );
		Graphics2D g2 = buf.createGraphics();
		g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON );
		g2.setPaint( new GradientPaint( 0, 0, Color.red, 20, 20,
				Color.blue, true ) );
		g2.fillOval( 0, 0, size, size );
		g2.dispose();
		ImageIcon icon = new ImageIcon( buf );
		JLabel label = new JLabel( icon );
		return label;
	}

	private JScrollPane createTextScroll() {
		JTextArea area = new JTextArea( 15, 40 );




		JScrollPane pane = new JScrollPane( area );
		pane.setHorizontalScrollBarPolicy(
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS );
		pane.setVerticalScrollBarPolicy(
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
		return pane;
	}

	/**
	 * A GridBagLayout with default constraints centres the single row of three buttons inside the
	 * card.
	 */
	private JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel( new GridLayout( 1, 0, 5, 0 ) );

		String[] names = { "One", "Two", "Three" };
		for ( String name : names ) {
			buttonPanel.add( new JButton( name ) );
	}

		JPanel panel = new JPanel( new GridBagLayout() );
		panel.add( buttonPanel );
		return panel;
	}

	/**
	 * Registers a card in all three places a swap depends on: the card panel, the name map and the
	 * combo model.
	 */
	private void addCard( JComponent component, String name ) {
		cardPanel.add( component, name );
		componentsByName.put( name, component );
		comboModel.addElement( name );
	}

	/**
	 * main reaches this through DimmingPanelLauncher, so the frame is built on the event dispatch
	 * thread.
	 */
	static void showFrame() {
		DimmingPanelDemo content = new DimmingPanelDemo();
		JFrame frame = new JFrame( "Dimming Panel Swaps" );
		frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		frame.getContentPane().add( content );
		frame.pack();
		frame.setLocationByPlatform( true );
		frame.setVisible( true );
	}



	public static void main( String[] args ) {
		SwingUtilities.invokeLater( new DimmingPanelLauncher() );
	}

}
