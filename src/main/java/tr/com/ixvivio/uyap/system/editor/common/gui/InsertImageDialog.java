package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.ImageFileFilter;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Modal "Resim Ekle/Düzenle" dialog: an image file is chosen (or the given image of the selection
 * is edited), its size set in pixels, optionally keeping the aspect ratio, and on OK the image
 * takes the place of the selection, or of the edited image. With "reduce resolution" the image
 * data itself is scaled to the new size; otherwise it keeps its pixels and is only drawn at that
 * size. The dialog opens from the constructor.
 */
public class InsertImageDialog extends JDialog {

	protected final EditorPane2 pane;
	/** The image being edited; null when a new image is inserted. */
	protected final BufferedImage editedImage;
	protected BufferedImage image;
	protected final JLabel preview = new JLabel("", SwingConstants.CENTER);
	protected final JTextField widthField = new JTextField(6);
	protected final JTextField heightField = new JTextField(6);
	protected final JCheckBox keepAspectCheck = new JCheckBox("En boy oranını koru", true);
	protected final JCheckBox reduceCheck = new JCheckBox("Çözünürlüğü düşür", false);

	public InsertImageDialog(EditorPane2 pane, BufferedImage image) {
		super(SwingUtilities.getWindowAncestor(pane), "Resim Ekle/Düzenle", ModalityType.APPLICATION_MODAL);
		this.pane = pane;
		this.editedImage = image;
		keepAspectCheck.setToolTipText(EditorMessages.ImageAspectRatioNote);
		reduceCheck.setToolTipText(EditorMessages.ImageSizeReductionNote);

		JButton chooseButton = new JButton("Resim Seç...");
		chooseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chooseFile();
			}
		});
		widthField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				followAspect(true);
			}
		});
		heightField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				followAspect(false);
			}
		});
		JPanel sizePanel = new JPanel(new GridLayout(0, 2, 10, 2));
		sizePanel.add(new JLabel("Genişlik (piksel)"));
		sizePanel.add(widthField);
		sizePanel.add(new JLabel("Yükseklik (piksel)"));
		sizePanel.add(heightField);
		sizePanel.add(keepAspectCheck);
		sizePanel.add(reduceCheck);

		JButton okButton = new JButton("Tamam");
		okButton.setMnemonic('T');
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (apply())
					dispose();
			}
		});
		JButton cancelButton = new JButton("Vazgeç");
		cancelButton.setMnemonic('V');
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttonPanel = new JPanel();
		buttonPanel.add(chooseButton);
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		preview.setPreferredSize(new Dimension(300, 220));
		getContentPane().setLayout(new BorderLayout(5, 5));
		getContentPane().add(preview, BorderLayout.CENTER);
		getContentPane().add(sizePanel, BorderLayout.NORTH);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(okButton);
		setImage(image);
		pack();
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}

	/** Lets the user pick an image file and shows it at its own size, fitted to the page. */
	protected void chooseFile() {
		JFileChooser chooser = new JFileChooser();
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileFilter(new ImageFileFilter());
		if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		File file = chooser.getSelectedFile();
		BufferedImage read = null;
		try {
			read = ImageUtils.readImage(file);
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
		if (read == null) {
			JOptionPane.showMessageDialog(this, EditorMessages.ImageFileReadError, "Resim Ekle/Düzenle",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		setImage(ImageUtils.fitToPage(pane, read));
	}

	protected void setImage(BufferedImage image) {
		this.image = image;
		if (image == null) {
			preview.setIcon(null);
			preview.setText("Resim seçilmedi");
			return;
		}
		widthField.setText(Integer.toString(image.getWidth()));
		heightField.setText(Integer.toString(image.getHeight()));
		float scale = Math.min(1f, Math.min(300f / image.getWidth(), 220f / image.getHeight()));
		preview.setText("");
		preview.setIcon(new ImageIcon(image.getScaledInstance(Math.max(1, (int) (image.getWidth() * scale)),
				Math.max(1, (int) (image.getHeight() * scale)), Image.SCALE_SMOOTH)));
	}

	/** With keep aspect set, the other field follows the one just entered. */
	protected void followAspect(boolean fromWidth) {
		if (image == null || !keepAspectCheck.isSelected())
			return;
		try {
			if (fromWidth)
				heightField.setText(Integer.toString(
						Math.round(Integer.parseInt(widthField.getText().trim()) * (float) image.getHeight() / image.getWidth())));
			else
				widthField.setText(Integer.toString(
						Math.round(Integer.parseInt(heightField.getText().trim()) * (float) image.getWidth() / image.getHeight())));
		} catch (NumberFormatException e) {
			// the user fixes the field before OK
		}
	}

	/**
	 * Puts the image at the chosen size in place of the edited image or the selection; false, with
	 * a message, when there is no image or the size is no positive number.
	 */
	protected boolean apply() {
		if (image == null) {
			JOptionPane.showMessageDialog(this, "Resim seçiniz!", "Resim Ekle/Düzenle", JOptionPane.WARNING_MESSAGE);
			return false;
		}
		int width;
		int height;
		try {
			width = Integer.parseInt(widthField.getText().trim());
			height = Integer.parseInt(heightField.getText().trim());
		} catch (NumberFormatException e) {
			width = height = 0;
		}
		if (width <= 0 || height <= 0) {
			JOptionPane.showMessageDialog(this, "Genişlik ve yükseklik pozitif tam sayı olmalıdır!", "Resim Ekle/Düzenle",
					JOptionPane.WARNING_MESSAGE);
			return false;
		}
		BufferedImage inserted = reduceCheck.isSelected() ? ImageUtils.scaleImage(image, width, height) : image;
		if (editedImage != null) {
			DocumentEx doc = (DocumentEx) pane.getDocument();
			Element el = DocumentEx.findAncestor(doc.getCharacterElement(pane.getSelectionStart()), "image");
			if (el != null)
				pane.select(el.getStartOffset(), el.getEndOffset());
		}
		((EditorPane) pane).insertImage(inserted, width, height);
		return true;
	}
}
