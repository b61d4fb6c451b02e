/*
 * Modal dialog where the user picks a background image from bundled modules, sets page margins in
 * centimetres, previews them and writes the choice into the open document's file. The constructor
 * builds three columns: module buttons, a 3x3 thumbnail grid that ModuleButtonListener fills when
 * a module is pressed, and a scaled page preview with margin fields and OK/Cancel buttons. The
 * package-visible backgroundPanel and selectedImage are shared with the listener classes: a
 * thumbnail click stores the full-size image path, and save writes it with the four margin texts
 * as a bgImage element in content.xml.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.alverio.log.LoggedException;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

public class BackgroundImageDialog extends ProxyDialog {

	private ContentPanel modulesPanel = null;
	/**
	 * Package-visible so ModuleButtonListener can refill it and ImageSelectListener can reset its
	 * buttons' borders.
	 */
	ContentPanel backgroundPanel  = null;
	private ContentPanel borderPanel = null;
	private PageImagePanel previewPanel = null;
	
	public BackgroundImage backgroundImage  = null;
	private final String modulesPath = "resources/modules";
	/**
	 * Full-size path taken from a thumbnail's action command, such as
	 * /resources/modules/yargitay/1.png; null makes the preview show the default image and makes
	 * save refuse to write.
	 */
	String selectedImage = null;
	
	
	// BORDER PANELLERINDEKI ALANTAR
	private JTextField leftField    = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx ("1");
	/**
	 * The fields start at "1"; save accepts only text Integer.parseInt can read, so "1.5" or an
	 * empty field is rejected.
	 */
	private JTextField rightField   = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx ("1");
	private JTextField bottomField  = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx ("1");
	private JTextField topField     = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx ("1");
	/**
	 * Static, so shared by every dialog instance; they start at 0.0 whatever the fields show.
	 */
	public static double marginTop;
	public static double marginBottom;
	public static double marginLeft;
	public static double marginRight;
	private final int pageWidth = 595; // A4 BOYUTU- 210MM
	private final int pageHeight = 841; // A4 yüksekliði- 297MM
	/**
	 * Used as the 1/10 preview scale: with integer division the preview page is 595/10 = 59 by
	 * 841/10 = 84 pixels.
	 */
	private final int defaultMargin = 10;
	private tr.com.ixvivio.uyap.system.editor.common.text.EditorPane editor;
	
	
	// KULLANILABÝLÝR MODULLER LÝSTESÝ
	private ArrayList modules;

	/**
	 * Returns the live list, not a copy; modules added after construction get no button, since
	 * createModulesPanel runs only from the constructor.
	 */
	public ArrayList
	getModules ()
	{

		return modules;
	}

	public void
	setModules (ArrayList modules)
	{
		this.modules = modules;
	}

	public BackgroundImageDialog (JFrame at_parent, tr.com.ixvivio.uyap.system.editor.common.text.EditorPane ap_editor) {
		super (at_parent, "Arka Plan Resmi Düzenleme", true); 
		Container lo_container = this.getContentPane ();
		// Column 0 grows, and column 1 and the single row are at least 250px; the three panels
		// fill cells 0 0, 1 0 and 2 0.
		lo_container.setLayout (new MigLayout("", "[grow,fill][250px:n,fill][]", "[250px:n]"));
		editor = ap_editor;
		modules = new ArrayList ();

		// modules is created first because createModulesPanel adds the default module to it;
		// createBorderPanel creates previewPanel before calling updatePreview, which dereferences
		// it.
		createModulesPanel ();				
		createBackgroundPanel ();
		createBorderPanel ();
		
		lo_container.add (modulesPanel, "cell 0 0,grow"); 
		lo_container.add (backgroundPanel, "cell 1 0,grow");
		lo_container.add (borderPanel, "cell 2 0,grow");
		this.setResizable (false);
		this.setSize (750, 375);
		lo_container.validate ();
		// Centres on the parent using the 750x375 size: a parent at x=100 and 1350px wide gives x
		// = 100 + 675 - 375 = 400.
		this.setLocation ((int) at_parent.getX () + at_parent.getWidth ()
				/ 2 - this.getWidth () / 2, (int) at_parent.getY ()
				+ at_parent.getHeight () / 2 - this.getHeight () / 2);
		lo_container.setVisible (true);
	}

	/**
	 * One built-in module, yargitay, listing thumbnail 1_small.png and full-size 1.png;
	 * ModuleButtonListener skips the small name and derives it again.
	 */
	private void
	addDefaultModule () {

		ArrayList images = new ArrayList ();
		images.add ("1_small.png");
		images.add ("1.png");
		Module lo_module1 = new Module (this, "yargitay", images);

		modules.add (lo_module1);
	}

	private void
	createModulesPanel ()
	{
		modulesPanel = new ContentPanel (); 
		modulesPanel.setAutoscrolls (true);
		modulesPanel.setLayout (new MigLayout("", "[grow,fill]", "[]"));
		modulesPanel.setBorder (BorderFactory.createLineBorder (Color.GRAY, 1));
		modulesPanel.setBorder (new TitledBorder (new EtchedBorder (), "Modüller"));

		// A failure is handed to a new LoggedException and the panel is still built, with whatever
		// modules were added.
		try {
			addDefaultModule ();
		} catch (Exception e) {
			new LoggedException (e);
		}
		// modülleri ayarla
		if (modules != null && modules.size () > 0) {

			for (int i = 0; i < modules.size (); i++) {

				// Label example: "yargitay" becomes "yargıtay" and then "YARGITAY";
				// ModuleButtonListener lowers this text to look the module up.
				ProxyButton lo_button = new ProxyButton (this.convertTurkishChars (((Module) modules.get (i)).getName (), true).toUpperCase ());
				lo_button.addActionListener (new ModuleButtonListener (this));
				modulesPanel.add (lo_button, "wrap");
			}
		}
		modulesPanel.revalidate ();
	}
	
	/**
	 * true turns lower-case i, o, u, c and s into ı, ö, ü, ç and ş; false maps them back; null is
	 * returned as null.
	 */
	public String
	convertTurkishChars (String as_text, boolean ab_turkish)
	{

		if (as_text != null) {
			if (ab_turkish) {
				as_text = as_text.replaceAll ("i", "\u0131");
				as_text = as_text.replaceAll ("o", "\u00f6");
				as_text = as_text.replaceAll ("u", "\u00fc");
				as_text = as_text.replaceAll ("c", "\u00e7");
				as_text = as_text.replaceAll ("s", "\u015f");
				return as_text;
			} else {
				as_text = as_text.replaceAll ("\u0131", "i");
				as_text = as_text.replaceAll ("\u00f6", "o");
				as_text = as_text.replaceAll ("\u00fc", "u");
				as_text = as_text.replaceAll ("\u00e7", "c");
				as_text = as_text.replaceAll ("\u015f", "s");
				return as_text;
			}
		}

		return as_text;
	}

	/**
	 * Empty until a module button is pressed; ModuleButtonListener places up to three thumbnails
	 * per row in this 3x3 grid of 100px-minimum cells.
	 */
	private void
	createBackgroundPanel ()
	{
		backgroundPanel = new ContentPanel ();
		backgroundPanel.setAutoscrolls (true);
		backgroundPanel.setLayout (new MigLayout("", "[100px:n][100px:n][100px:n]", "[100px:n][100px:n][100px:n]"));
		backgroundPanel.setBorder (BorderFactory.createLineBorder (Color.GRAY, 1));
		backgroundPanel.setBorder (new TitledBorder (new EtchedBorder (), "Arka Plan Resimleri"));
	}

	final void
	updatePreview ()
	{
		Image image = null;
		if (selectedImage != null) {
			image =  Utils.loadIcon (selectedImage).getImage ();
		} else {
			image =  Utils.loadIcon ("/resources/printPreviewBG.png").getImage ();
		}
		// The margins below go from cm to points (x 28.346) and to 1/10 scale, truncated: with all
		// margins 1 cm each gives 2, so the arguments are 2, 2, 59 - 2 = 57 and 84 - 2 = 82.
		backgroundImage = new BackgroundImage (image);
		// cm -> punto (1 cm = 28.3464 pt), onizleme 1/10 olcekli
		previewPanel.setPageImage (
				backgroundImage.createMarginImage (
						(int) (marginLeft * 28.34645652770996 / defaultMargin),
						(int) (marginTop * 28.34645652770996 / defaultMargin),
						pageWidth / defaultMargin - (int) (marginRight * 28.34645652770996 / defaultMargin),
						pageHeight / defaultMargin - (int) (marginBottom * 28.34645652770996 / defaultMargin)
						)
						);
		previewPanel.repaint ();
		previewPanel.revalidate ();
	}

	private void
	createBorderPanel ()
	{
		borderPanel = new ContentPanel (); 
		borderPanel.setLayout (new MigLayout("", "[center]", "[][grow,fill][grow,fill]"));
		borderPanel.setBorder (BorderFactory.createLineBorder (Color.GRAY, 1));
		borderPanel.setBorder (new TitledBorder (new EtchedBorder (), "S\u0131n\u0131rlar"));
		borderPanel.removeAll ();
		borderPanel.repaint ();
		borderPanel.validate ();		
		previewPanel = null;
		previewPanel= new PageImagePanel ();
		previewPanel.setPreferredSize (new Dimension (pageWidth / defaultMargin, pageHeight / defaultMargin));
		previewPanel.setBorder (BorderFactory.createLineBorder (Color.BLACK));
		// Runs after previewPanel is assigned; at construction selectedImage is null and the
		// margins are 0, so the default image shows with arguments 0, 0, 59 and 84.
		updatePreview ();
		borderPanel.add (previewPanel, "cell 0 0");

		ProxyLabel lo_labelLeft   = new ProxyLabel ("Sol ");
		ProxyLabel lo_labelRight  = new ProxyLabel ("Sa\u011f ");
		ProxyLabel lo_labelBottom = new ProxyLabel ("Alt ");
		ProxyLabel lo_labelTop    = new ProxyLabel ("üst ");

		leftField.setColumns     (3);
		rightField.setColumns    (3);
		bottomField.setColumns   (3);
		topField.setColumns      (3);
		// Each document is tagged with its side, so code holding only the document can tell which
		// margin it belongs to.
		leftField.getDocument (). putProperty ("name", "left");
		rightField.getDocument (). putProperty ("name", "right");
		bottomField.getDocument (). putProperty ("name", "bottom");
		topField.getDocument (). putProperty ("name", "top");

		leftField.addKeyListener (new MarginKeyListener (this));
		rightField.addKeyListener (new MarginKeyListener (this));
		topField.addKeyListener (new MarginKeyListener (this));
		bottomField.addKeyListener (new MarginKeyListener (this));

		// AÞAÐIDA CM CM AÝRLIK METOLARLA KAÇ CM OLDUÐU HESAPLANIYOR
		leftField.getDocument ().addDocumentListener (new MarginDocumentListener (this, previewPanel, topField, bottomField, leftField, rightField));
		// Each field gets its own key and document listener instances; every document listener
		// receives all four fields and the preview panel.
		rightField.getDocument ().addDocumentListener (new MarginDocumentListener (this, previewPanel, topField, bottomField, leftField, rightField));
		topField.getDocument ().addDocumentListener (new MarginDocumentListener (this, previewPanel, topField, bottomField, leftField, rightField));
		bottomField.getDocument ().addDocumentListener (new MarginDocumentListener (this, previewPanel, topField, bottomField, leftField, rightField));

		ContentPanel lo_marginPanel=new ContentPanel ();
		lo_marginPanel.setLayout (new GridBagLayout ()); 
		lo_marginPanel.setBorder (new TitledBorder (new EtchedBorder (), "Kenarlar (cm)"));
		// One constraints object is reused, so every value set stays in force for later components
		// until overwritten; the first label takes the defaults.
		GridBagConstraints constraints = new GridBagConstraints ();

		lo_marginPanel.add (lo_labelLeft, constraints);
		constraints.gridheight = 1; 
		constraints.gridwidth = 2;
		constraints.gridx = 2;
		constraints.gridy = 0;
		constraints.insets = new Insets (0, 0, 0, 15);
		lo_marginPanel.add (leftField, constraints);

		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 4;
		constraints.gridy = 0;
		constraints.insets = new Insets (0, 0, 0, 5);
		lo_marginPanel.add (lo_labelRight, constraints);


		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 6;
		constraints.gridy = 0;
		constraints.insets = new Insets (0, 0, 0, 15);
		lo_marginPanel.add (rightField, constraints);

		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.insets = new Insets (0, 0, 0, 5);
		// This HORIZONTAL fill is never reset, so topField, the Bottom label and bottomField get
		// it too.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		lo_marginPanel.add (lo_labelTop, constraints);

		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.insets = new Insets (0, 0, 0, 15);
		lo_marginPanel.add (topField, constraints);

		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 4;
		constraints.gridy = 1;
		constraints.insets = new Insets (0, 0, 0, 5);
		lo_marginPanel.add (lo_labelBottom, constraints);


		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 6;
		constraints.gridy = 1;
		constraints.insets = new Insets (0, 0, 0, 15);
		lo_marginPanel.add (bottomField, constraints);
		borderPanel.add (lo_marginPanel, "cell 0 1");

		ContentPanel lo_buttonPanel = new ContentPanel ();
		lo_buttonPanel.setLayout (new FlowLayout ());		
		ProxyButton lo_buttonOk = new ProxyButton ("Tamam");
		lo_buttonOk.setMnemonic ('T'); 
		lo_buttonOk.setDefaultCapable (true);
		lo_buttonOk.addActionListener (new SaveListener (this));

		ProxyButton lo_buttonCancel = new ProxyButton ("Vazgeç");
		lo_buttonCancel.setMnemonic ('V'); 
		lo_buttonCancel.addActionListener (new CancelListener2 (this));

		lo_buttonPanel.add (lo_buttonOk);
		lo_buttonPanel.add (lo_buttonCancel);
		borderPanel.add (lo_buttonPanel, "cell 0 2");
	}

	/**
	 * Validates the margins, saves the editor's document to its file, rewrites that file's
	 * content.xml with a new bgImage element, reloads the background and hides the dialog; any
	 * failure leaves it open with a message.
	 */
	public void
	save ()
	{

		// The editor's parent panel must be an AbstractWPPanel; it supplies the file, undo manager
		// and background reload.
		AbstractWPPanel lo_wpp = (AbstractWPPanel) editor.getParentPanel();
		try	{
			// Parsed only to check; the raw field texts are what get stored as attribute values.
			Integer.parseInt (bottomField.getText ());
			Integer.parseInt (topField.getText ());
			Integer.parseInt (rightField.getText ());
			Integer.parseInt (leftField.getText ());
		} catch (Exception e) { 
			JOptionPane.showMessageDialog (lo_wpp, "Kenar bo\u015fluklar\u0131 tam say\u0131 olmal\u0131d\u0131r!", "Uyar\u0131", JOptionPane.WARNING_MESSAGE);
			return;
		}
		if (selectedImage != null) {
			try {
				File lo_file = lo_wpp.getCurrentFile ();
				// Writing first makes the content.xml patched below hold the editor's latest
				// contents.
				FileOutputStream fos = new FileOutputStream (lo_file);
				lo_wpp.writeDocument (fos);

				FileInputStream fis = new FileInputStream (lo_file);
				tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument lo_document = new tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument (fis);
				byte [] lo_content = (byte []) lo_document.loadPart ("content.xml");
				Element lo_root = tr.com.ixvivio.uyap.system.editor.common.document.XmlDocumentParser.readRootElement (new ByteArrayInputStream (lo_content));
				// Without a properties element this is null and the resulting NullPointerException
				// lands in the catch, showing the save-failed message.
				Element lo_pro = lo_root.getChild ("properties");
				Element lo_bgImageElement = new Element ("bgImage");
				lo_bgImageElement.setAttribute ((String) tr.com.ixvivio.uyap.system.swing.wp.model.ObjectAttributes.IMAGE, selectedImage);
				lo_bgImageElement.setAttribute ((String) tr.com.ixvivio.uyap.system.swing.wp.model.ObjectAttributes.BOTTOM, bottomField.getText ()); 
				lo_bgImageElement.setAttribute ((String) tr.com.ixvivio.uyap.system.swing.wp.model.ObjectAttributes.TOP, topField.getText ());
				lo_bgImageElement.setAttribute ((String) tr.com.ixvivio.uyap.system.swing.wp.model.ObjectAttributes.RIGHT, rightField.getText ());
				lo_bgImageElement.setAttribute ((String) tr.com.ixvivio.uyap.system.swing.wp.model.ObjectAttributes.LEFT, leftField.getText ());
				// removeChild drops the first existing bgImage, so repeated saves replace it
				// rather than add another.
				lo_pro.removeChild (lo_bgImageElement.getName ());
				lo_pro.addContent (lo_bgImageElement);

				ByteArrayOutputStream event = new ByteArrayOutputStream ();
				XMLOutputter outputter = new XMLOutputter ();
				outputter.output (lo_root, event);
				lo_document.addPart (new tr.com.ixvivio.uyap.system.editor.common.document.ArchiveEntry (lo_document, event.toByteArray (), "content.xml")); //convert back to byte array and replace existing one.
				lo_document.rebuildFromParts (lo_document.getParts ());
				// Overwrites the same file; undo state, background and editor view are refreshed
				// only after this succeeds.
				lo_document.writeToStream (new FileOutputStream (lo_file));
				lo_wpp.getUndoManager ().update (true, editor.getDocument ());
				lo_wpp.loadBackgroundFromContent ();
				editor.repaint ();
				this.setVisible (false);
			} 
			catch (Exception e) { 
				e.printStackTrace ();
				JOptionPane.showMessageDialog (lo_wpp, "Arka plan resmi kaydedilemedi!", "Hata", JOptionPane.ERROR_MESSAGE);
			}
		} else {
			JOptionPane.showMessageDialog (lo_wpp, "Arka Plan resmi seçiniz!", "Uyar\u0131", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Returns the first module whose name equals as_name ignoring case, else null;
	 * equalsIgnoreCase upper-cases both ı and i to I, so "yargıtay" matches "yargitay".
	 */
	Module
	findModule (String as_name)
	{

		for (Iterator it = modules.iterator (); it.hasNext (); ) {
			Module lo_module = (Module) it.next ();
			if (lo_module.getName ().equalsIgnoreCase (as_name)) {
				return lo_module;
			}
		}
		return null;
	}
}
