/*
 * Builds a fixed-size modal dialog that collects a new width and height for one element of an
 * editor pane, with a percent or pixel unit choice and an aspect-ratio box. The constructor stores
 * the element and pane, attaches key listeners to both size fields, an item listener to the pixel
 * box and action listeners to the two buttons, then lays out four stacked rows and centers itself
 * over the parent frame. Each listener receives the dialog itself and works through its fields, so
 * those fields are the state shared between the dialog and its listeners. isNumber is a helper
 * that checks whether text parses as a number.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.text.Element;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * Modal dialog for a new width and height of the given element, in percent or pixels, optionally
 * keeping the aspect ratio.
 */
public class ImageSizeDialog extends ModalDialog
{
	public ImageSizeDialog(JFrame parent, EditorPane editor, Element resizedElement) {
		super(parent, "Yeniden Boyutlandır", true);
        // Both are stored before any listener is created, so a listener reading them through the
        // dialog never sees null.
        this.element = resizedElement;
        this.editor = editor;
        // Field initializers run before this constructor body, so the fields already exist when
        // listeners are attached.
        widthField.addKeyListener(new ReverseScaleKeyListener(this));
        heightField.addKeyListener(new ForwardScaleKeyListener(this));
        // pixelCheck is private, yet the listener gets the whole dialog, which gives it access to
        // the other package-visible fields.
        pixelCheck.addItemListener(new ScaleItemListener(this));
        
        Container dialogContainer = getContentPane();
        // One fill column and four rows, filled in order by the measure row, the size fields, the
        // aspect box and the buttons.
        dialogContainer.setLayout(new MigLayout("", "[grow,fill]", "[fill][fill][fill][fill]"));
        
        PagePanel topPanel = new PagePanel();
        topPanel.setLayout(new MigLayout("", "[][]", "[]"));
        IconTextButton measureLabel = new IconTextButton("Ölçüt   :      ");
        
        PagePanel measurePanel = new PagePanel();
        measurePanel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        // Only gridx changes, so the two boxes sit side by side.
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.anchor = GridBagConstraints.EAST;
        // The group makes percent and pixel mutually exclusive. Percent starts selected, with both
        // fields at "100".
        ButtonGroup measureGroup = new ButtonGroup();
        measureGroup.add(percentCheck);
        measurePanel.add(percentCheck, constraints);
        constraints.gridx = 1;
        measureGroup.add(pixelCheck);
        measurePanel.add(pixelCheck, constraints);
        topPanel.add(measureLabel, "cell 0 0,grow");
        topPanel.add(measurePanel, "cell 1 0,grow");
        
        PagePanel sizePanel = new PagePanel();
        sizePanel.setLayout(new MigLayout("", "[grow,fill][grow,fill][grow,fill]", "[][]"));
        // Icons come from the classpath. With border, focus painting and fill all turned off, each
        // button shows only its image beside the label.
        ImageIcon horizontalIcon = Utils.loadIcon("/resources/horizontal.png");
        TextButton horizontalButton = new TextButton(horizontalIcon);
        horizontalButton.setBorderPainted(false);
        horizontalButton.setFocusPainted(false);
        horizontalButton.setContentAreaFilled(false);
        horizontalButton.setSize(horizontalIcon.getIconWidth(), horizontalIcon.getIconHeight());
        ImageIcon verticalIcon = Utils.loadIcon("/resources/vertical.png");
        TextButton verticalButton = new TextButton(verticalIcon);
        verticalButton.setBorderPainted(false);
        verticalButton.setFocusPainted(false);
        verticalButton.setContentAreaFilled(false);
        verticalButton.setSize(verticalIcon.getIconWidth(), verticalIcon.getIconHeight());
        IconTextButton horizontalLabel = new IconTextButton("Yatay : ");
        IconTextButton verticalLabel = new IconTextButton("Dikey : ");
        sizePanel.add(horizontalButton, "cell 0 0,grow");
        sizePanel.add(horizontalLabel, "cell 1 0,grow");
        sizePanel.add(widthField, "cell 2 0,grow");
        sizePanel.add(verticalButton, "cell 0 1,grow");
        sizePanel.add(verticalLabel, "cell 1 1,grow");
        sizePanel.add(heightField, "cell 2 1,grow");
        
        PagePanel computePanel = new PagePanel();
        computePanel.setLayout(new FlowLayout());
        TextButton okButton = new TextButton("Tamam");
        okButton.setMnemonic('T');
        okButton.setDefaultCapable(true);
        // Applying the size is left entirely to this listener; the dialog itself never reads the
        // fields back.
        okButton.addActionListener(new SizeApplyListener(this));
        TextButton cancelButton = new TextButton("Vazgeç");
        cancelButton.setMnemonic('V');
        cancelButton.addActionListener(new DialogCloseListener3(this));
        computePanel.add(okButton);
        computePanel.add(cancelButton);
        
        dialogContainer.add(topPanel, "cell 0 0,grow");
        dialogContainer.add(sizePanel, "cell 0 1,grow");
        dialogContainer.add(keepAspectCheck, "cell 0 2,grow");
        dialogContainer.add(computePanel, "cell 0 3,grow");
        setResizable(false);
        // Size is set before location so the centering below uses the final dimensions.
        setSize(250, 270);
        dialogContainer.validate();
        // Example: a parent at x 100 and width 800 puts the 250-wide dialog at x = 100 + 400 - 125
        // = 375.
        setLocation((parent.getX()
                + parent.getWidth() / 2)
                - (getWidth() / 2), (parent.getY()
                + parent.getHeight() / 2)
                - (getHeight() / 2));
        dialogContainer.setVisible(true);
        
	}

	/**
	 * True for any text that parses as a float, e.g. "12.6" or "1e2". The rounding cannot fail,
	 * and null gives false.
	 */
	final boolean isNumber(String s) {
		try {
			// Float parsing trims surrounding whitespace and accepts "NaN" and "Infinity", so " 12
			// " and "NaN" also give true, since Math.round(NaN) is 0.
			Integer.valueOf(Math.round(new Float(s).floatValue()));
			return true;
		} catch(Exception nfe) {
			return false;
		}
	}
	
	JCheckBox percentCheck = new ProxyCheckBox("Yüzde", true);
	/**
	 * Unlike the other controls, this box is reached by outside code only through listeners that
	 * hold the dialog.
	 */
	private JCheckBox pixelCheck = new ProxyCheckBox("Piksel", false);
	JCheckBox keepAspectCheck = new ProxyCheckBox("En boy oranını koru", true);
	JTextField widthField = new TextFieldEx("100");
	JTextField heightField = new TextFieldEx("100");
	/**
	 * Set only by the constructor and never reassigned in the shown code.
	 */
	Element element;
	EditorPane editor;
}
