/*
 * Builds a modal page-setup dialog that shows a PageSetup's paper size, orientation, margins in
 * centimetres and header/footer distances, above a scaled preview of the printable area. The
 * constructor first fills the text fields from the setup through populateFields, which also copies
 * the margins into public static fields. It then selects the paper-table entry that matches the
 * setup's media name and draws the preview from those static margins. Document, key and action
 * listeners are given the preview panel, the four margin fields and the paper table. After layout
 * it compares the header and footer distances with the default printer's printable area and warns
 * when they fall outside it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.text.NumberFormat;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class PageSettings extends SimpleDialog
{
	/**
	 * Margins in centimetres, written by populateFields; they are static, so they are shared by
	 * every instance and readable without one.
	 */
	public static double topMargin;
	public static double bottomMargin;
	public static double leftMargin;
	public static double rightMargin;
	public static String portraitLabel = "Dikey";
	public static String landscapeLabel = "Yatay";
	/**
	 * Orientation codes compared with PageSetup.getOrientation(); 1 and 0 are the same values as
	 * PageFormat.PORTRAIT and PageFormat.LANDSCAPE.
	 */
	public static int portraitOrientation = 1;
	public static int landscapeOrientation = 0;
	/**
	 * Static and read by populateFields, so until the constructor reassigns it, it keeps the value
	 * left by any earlier dialog.
	 */
	public static int orientation = PageSettings.portraitOrientation;
	/**
	 * Index into the paper table; combo box positions match it because the items are added in
	 * table order.
	 */
	public static int paperIndex = 0;

	public static MediaSizeName paperSizeName;
	private PaperSizeTable paperList;

	private PageSetup pageFormat;

	/**
	 * The Turkish locale uses a comma as its decimal separator, so 2.5 is shown as "2,5"; the
	 * printable-area check replaces the comma before parsing.
	 */
	protected static final NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("tr","TR"));

	private JTextField leftField = new TextFieldEx();
	private JTextField rightField = new TextFieldEx();
	private JTextField bottomField = new TextFieldEx();
	private JTextField topField = new TextFieldEx();
	private JTextField headerField = new TextFieldEx();
	private JTextField footerField = new TextFieldEx();

	/**
	 * The Paper read from the page setup at construction, handed to the cancel button's listener.
	 */
	private Paper paper;

	/**
	 * Divisor from point values to preview pixels, using int division: a dimension of 595 becomes
	 * 59 pixels.
	 */
	public static int pixelScale = 10;

	public PageSettings(JFrame editorFrame, EditorWrapper editorWrapper,
		EditorComponent selectedEditor, PageSetup pageFormat,
		EditorPane editor, boolean footerEnable, boolean headerEnable)
	{
		super(editorFrame, "Sayfa Düzenleme", true);

		this.pageFormat = pageFormat;

		// Runs before orientation is read from pageFormat, so it sees the previous static
		// orientation; both of its branches compute the same margins, so its result doesn't depend
		// on that.
		populateFields(pageFormat);

		paperList = editorWrapper.getEditor();
		Image im = Utils.loadIcon("/resources/printPreviewBG.png").getImage();

		orientation = pageFormat.getOrientation();
		paper = pageFormat.getPaper();

		ImageConverter imageConverter = new ImageConverter(im);

		// Falls back to 0, the first table entry, when no entry matches the setup's media name.
		paperIndex = findPaperIndex(pageFormat, paperList);

		// Used later by the printable-area check to look up the printer's area for this medium.
		paperSizeName = paperList.getMediaName(paperIndex);

		IconTextButton paperSizeLabel =		new IconTextButton("Boyut");
		IconTextButton leftLabel =		new IconTextButton("Sol ");
		IconTextButton rightLabel =		new IconTextButton("Sağ ");
		IconTextButton bottomLabel =	new IconTextButton("Alt ");
		IconTextButton topLabel =		new IconTextButton("Üst ");

		IconTextButton headerLabel =	new IconTextButton("Üst Yazı");
		IconTextButton footerLabel =	new IconTextButton("Alt Yazı");

		// The enable flags decide whether the header and footer fields are editable, and also
		// whether the printable-area check tests them.
		if(!footerEnable)
			footerField.setEnabled(false);
		else
			footerField.setEnabled(true);
		if(!headerEnable)
			headerField.setEnabled(false);
		else
			headerField.setEnabled(true);

		TextButton okButton = new TextButton("Tamam");
		okButton.setMnemonic('T');
		okButton.setDefaultCapable(true);
		TextButton cancelButton = new TextButton("Vazgeç");
		cancelButton.setMnemonic('V');

		ButtonGroup orientationButtons = new ButtonGroup();

		JRadioButton portraitButton = new ProxyRadioButton(portraitLabel);
		JRadioButton landscapeButton = new ProxyRadioButton(landscapeLabel);

		orientationButtons.add(portraitButton);
		orientationButtons.add(landscapeButton);

		// Any orientation value other than 1 selects the landscape button.
		if (orientation == portraitOrientation)
			portraitButton.setSelected(true);
		else
			landscapeButton.setSelected(true);

		JComboBox paperSizeChooser = new ProxyComboBox();

		for (int i = 0; i < paperList.size(); i++)
			paperSizeChooser.addItem(paperList.getName(i));

		// Tags each margin document with a "name" property naming its side; one listener class is
		// attached to all four documents below.
		leftField.getDocument().putProperty("name","left");
		rightField.getDocument().putProperty("name","right");
		bottomField.getDocument().putProperty("name","bottom");
		topField.getDocument().putProperty("name","top");

		leftField.setColumns(3);
		rightField.setColumns(3);
		bottomField.setColumns(3);
		topField.setColumns(3);
		headerField.setColumns(4);
		footerField.setColumns(4);

		// Selected before PaperSizeListener is added, so this initial choice fires no listener.
		paperSizeChooser.setSelectedIndex(paperIndex);

		ImagePanel pageView = null;

		pageView = new ImagePanel();

		// Added after populateFields has set the field texts, so that initial text doesn't reach
		// these listeners.
		leftField.getDocument().addDocumentListener(new MarginFieldListener2(this, pageView, imageConverter, topField, bottomField, leftField, rightField, paperList));
		rightField.getDocument().addDocumentListener(new MarginFieldListener2(this, pageView, imageConverter, topField, bottomField, leftField, rightField, paperList));
		topField.getDocument().addDocumentListener(new MarginFieldListener2(this, pageView, imageConverter, topField, bottomField, leftField, rightField, paperList));
		bottomField.getDocument().addDocumentListener(new MarginFieldListener2(this, pageView, imageConverter, topField, bottomField, leftField, rightField, paperList));

		leftField.addKeyListener(new MarginKeyListener(this));
		rightField.addKeyListener(new MarginKeyListener(this));
		topField.addKeyListener(new MarginKeyListener(this));
		bottomField.addKeyListener(new MarginKeyListener(this));

		// Landscape swaps width and height: a 595×842 entry gives a 59×84 preview in portrait and
		// 84×59 in landscape.
		if(orientation == portraitOrientation)
			pageView.setPreferredSize(new Dimension((int)paperList.getDimension(paperIndex).getWidth()/pixelScale, (int)paperList.getDimension(paperIndex).getHeight()/pixelScale));
		else
			pageView.setPreferredSize(new Dimension((int)paperList.getDimension(paperIndex).getHeight()/pixelScale, (int)paperList.getDimension(paperIndex).getWidth()/pixelScale));

		// Margins go from cm to points (×28.346…) and then to pixels (÷pixelScale); a 2.5 cm left
		// margin gives 70.87/10, truncated to 7. The right and bottom edges are the page size in
		// pixels minus the margin, e.g. 59 − 7 = 52. The landscape branch measures across the
		// height and subtracts in double before truncating.
		if(orientation == portraitOrientation)
		{
			pageView.setImage(
				imageConverter.toBufferedImage(
					(int)(leftMargin*28.3464565277099600/pixelScale),
					(int)(topMargin*28.3464565277099600/pixelScale),
					(int)(paperList.getDimension(paperIndex).getWidth()/pixelScale) -(int)(rightMargin*28.3464565277099600/pixelScale),
					(int)(paperList.getDimension(paperIndex).getHeight()/pixelScale) -(int)(bottomMargin*28.3464565277099600/pixelScale)
				)
			);
		}
		else
		{
			pageView.setImage(
				imageConverter.toBufferedImage(
					(int)(leftMargin*28.3464565277099600/pixelScale),
					(int)(topMargin*28.3464565277099600/pixelScale),
					(int)(((int)paperList.getDimension(paperIndex).getHeight()/pixelScale)-(rightMargin)*28.3464565277099600/pixelScale),
					(int)(((int)paperList.getDimension(paperIndex).getWidth()/pixelScale)-(bottomMargin)*28.3464565277099600/pixelScale)
				)
			);

		}

		pageView.setBackground(Color.WHITE);

		paperSizeChooser.addActionListener(new PaperSizeListener(this, pageView, imageConverter, topField, bottomField, leftField, rightField, paperList, pageFormat));
		portraitButton.addActionListener(new OrientationListener(this, pageView, imageConverter, topField, bottomField, leftField, rightField, paperList));
		landscapeButton.addActionListener(new OrientationListener(this, pageView, imageConverter, topField, bottomField, leftField, rightField, paperList));

		pageView.setBorder(BorderFactory.createLineBorder(Color.black));

		// These locals shadow the fields paper and orientation for the rest of the constructor;
		// from here, paper is this panel and this.paper is the Paper field.
		PagePanel paper = new PagePanel();
		PagePanel main = new PagePanel();
		PagePanel orientation = new PagePanel();
		PagePanel margins = new PagePanel();
		PagePanel buttons = new PagePanel();
		PagePanel headerFooter = new PagePanel();

		GridBagLayout gbLayout1 = new GridBagLayout();
		GridBagLayout gbLayout2 = new GridBagLayout();
		GridBagLayout gbLayout3 = new GridBagLayout();
		GridBagLayout gbLayout4 = new GridBagLayout();
		FlowLayout fLayout1 = new FlowLayout();

		paper.setLayout(gbLayout1);
		main.setLayout(gbLayout2);
		orientation.setLayout(gbLayout3);
		margins.setLayout(gbLayout4);
		buttons.setLayout(fLayout1);

		paper.setBorder(new TitledBorder(new EtchedBorder(), "Kağıt"));
		orientation.setBorder(new TitledBorder(new EtchedBorder(), "Yönelim"));
		margins.setBorder(new TitledBorder(new EtchedBorder(), "Kenarlar (cm)"));
		headerFooter.setBorder(new TitledBorder(new EtchedBorder(), "Kenardan "));

		GridBagConstraints c = new GridBagConstraints();

		c.gridwidth = 4;
		c.gridheight = 1;
		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.PAGE_START;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0,0,0,10);
		c.weightx = 0.0;

		paper.add(paperSizeLabel, c);

		c.gridwidth = 12;
		c.gridheight = 1;
		c.gridx = 4;
		c.gridy = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0,10,0,10);
		c.anchor = GridBagConstraints.PAGE_END;
		c.weightx = 1.0;

		paper.add(paperSizeChooser, c);

		c.gridwidth = 4;
		c.gridheight = 1;
		c.gridx = 0;
		c.gridy = 1;
		c.anchor = GridBagConstraints.PAGE_START;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0,10,0,10);
		c.weightx = 0.0;

		c.gridwidth = 12;
		c.gridheight = 1;
		c.gridx = 4;
		c.gridy = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0,10,0,10);
		c.anchor = GridBagConstraints.PAGE_END;
		c.weightx = 1.0;

		// c is reused, so the insets (0,10,0,10), PAGE_END anchor and weightx 1.0 from the
		// previous settings still apply to the two stacked radio buttons.
		c.gridwidth = 4;
		c.gridheight = 1;
		c.gridx = 0;
		c.gridy = 0;
		c.fill = GridBagConstraints.BOTH;
		orientation.add(portraitButton, c);
		c.gridy = 1;
		orientation.add(landscapeButton, c);

		// Each margin label and field is two columns wide: left and right share row 0, top and
		// bottom share row 1.
		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(0,0,0,5);
		c.fill = GridBagConstraints.HORIZONTAL;
		margins.add(leftLabel, c);

		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 2;
		c.gridy = 0;
		c.insets = new Insets(0,0,0,15);
		margins.add(leftField, c);

		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 4;
		c.gridy = 0;
		c.insets = new Insets(0,0,0,5);
		margins.add(rightLabel, c);


		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 6;
		c.gridy = 0;
		c.insets = new Insets(0,0,0,15);
		margins.add(rightField, c);

		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0,0,0,5);
		c.fill = GridBagConstraints.HORIZONTAL;
		margins.add(topLabel, c);

		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 2;
		c.gridy = 1;
		c.insets = new Insets(0,0,0,15);
		margins.add(topField, c);

		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 4;
		c.gridy = 1;
		c.insets = new Insets(0,0,0,5);
		margins.add(bottomLabel, c);


		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 6;
		c.gridy = 1;
		c.insets = new Insets(0,0,0,15);
		margins.add(bottomField, c);

		// Header and footer pairs sit in their own panel, which is then placed across eight
		// columns of row 2 of the margins grid.
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(0,0,0,0);
		headerFooter.add(headerLabel, c);

		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 0;
		c.insets = new Insets(0,0,0,15);
		headerFooter.add(headerField, c);

		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0,15,0,0);
		headerFooter.add(footerLabel, c);

		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 1;
		c.insets = new Insets(0,0,0,0);
		headerFooter.add(footerField, c);

		c.gridwidth = 8;
		c.gridheight = 2;
		c.gridx = 0;
		c.gridy = 2;
		c.insets = new Insets(0,0,0,0);
		margins.add(headerFooter, c);

		// The orientation panel takes the left five columns of main and the margins panel the next
		// eleven.
		c.gridwidth = 5;
		c.gridheight = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;

		main.add(orientation, c);

		c.gridwidth = 11;
		c.gridheight = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 5;
		c.gridy = 0;

		main.add(margins, c);

		// this.paper is the Paper field, not the local panel of the same name.
		cancelButton.addActionListener(new ApplyPaperListener(this, this, imageConverter, pageFormat, this.paper));
		okButton.addActionListener(new PageMarginApplyListener(this, this, imageConverter, this.pageFormat, paperList, leftField, rightField, bottomField, topField, headerField, footerField,  editor));

		this.getRootPane().setDefaultButton(okButton);

		buttons.add(okButton);
		buttons.add(cancelButton);

		Container contentPane = getContentPane();

		contentPane.setLayout(new GridBagLayout());

		// Content-pane rows are the preview (0), a 50-pixel spacer (1), the paper chooser (2), the
		// orientation/margins block (3) and the buttons (4).
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.NONE;
		c.gridx = 0;
		c.gridy = 0;

		contentPane.add(pageView, c);

		IconTextButton bosLabel = new IconTextButton("");
		// Nothing has been laid out yet, so getWidth() is 0 here and only the 50-pixel height
		// takes effect.
		bosLabel.setPreferredSize(new Dimension(bosLabel.getWidth(), 50));
		c.gridy = 1;
		contentPane.add(bosLabel,c);

		c.gridwidth = 1;
		c.gridheight = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridy = 2;
		c.weightx = 1.0;
		c.weighty = 1.0;

		contentPane.add(paper, c);
		c.gridy = 3;
		c.insets = new Insets(0,0,0,0);
		contentPane.add(main, c);
		c.gridy = 4;
		contentPane.add(buttons, c);

		// Warn when the header/footer position lies outside the printer's printable area
		String htmp = "";
		// Set when either distance fails the check; it both adds " ve " between the two names and
		// decides whether the message is shown.
		boolean headerKontrol = false;
		try{
			PrinterJob pj = PrinterJob.getPrinterJob();
			PrintService pserv = pj.getPrintService();
			PrintRequestAttributeSet atSet = new HashPrintRequestAttributeSet();
			atSet.add(paperSizeName);
			// Only the first printable area the default printer reports for this medium is used.
			MediaPrintableArea[] maxs = (MediaPrintableArea[])pserv.getSupportedAttributeValues(MediaPrintableArea.class, null, atSet);

			// Inches become cm through ×25.4/10: a printable area starting at 0.25 in gives 0.635
			// cm, so a header distance of 0.5 cm is reported.
			if(headerField.isEnabled() && Double.parseDouble(headerField.getText().trim().replace(',','.')) < maxs[0].getY(MediaPrintableArea.INCH)*25.4/10.0)
			{
				htmp = htmp+"Üst Yazı ";
				headerKontrol = true;
			}
			// The bottom unprintable band is the medium height minus (printable height + top
			// offset): 29.7 − (28.42 + 0.635) ≈ 0.64 cm for an 11.19 in printable height.
			if(footerField.isEnabled() && Double.parseDouble(footerField.getText().trim().replace(',','.')) <
				MediaSize.getMediaSizeForName(paperSizeName).getY(MediaSize.INCH)*25.4/10.0 -
				(maxs[0].getHeight(MediaPrintableArea.INCH)*25.4/10.0 + maxs[0].getY(MediaPrintableArea.INCH)*25.4/10.0)
				)
			{
				if(headerKontrol)
					htmp = htmp + " ve ";
				headerKontrol = true;
				htmp = htmp + "Alt Yazı ";
			}
			htmp = htmp + " pozisyonu sayfa formatının sınırlarını aşmaktadır.\nSayfa sınırlarındaki hata yazıcı çıktılarının hatalı\nalınmasına sebep olur.";
			if(headerKontrol)
			{
				MessageDialog.showDialog((Window) editorFrame,
							3,
							2,
							htmp,(String) null,false);
			}
		}catch(Exception exp)
		{}
		this.setResizable(false);

		setSize(375,500);
		contentPane.validate();
		// Centres the dialog on the editor frame: a frame at x 0 and 1000 wide gives x = 500 − 187
		// = 313.
		setLocation(editorFrame.getX() + editorFrame.getWidth() / 2 - getWidth() / 2, editorFrame.getY() + editorFrame.getHeight() / 2 - getHeight() / 2);
		contentPane.setVisible(true);
	}

	/**
	 * Linear search for the first table entry whose media name equals the setup's; a missing match
	 * or an empty table returns 0.
	 */
	private int findPaperIndex(PageSetup editorFormat, PaperSizeTable paperList)
	{
		for (int i = 0; i < paperList.size(); i++)
		{
			if (paperList.getMediaName(i).equals(editorFormat.getMediaSizeName()))
				return i;
		}

		return 0;
	}

	/**
	 * Converts the setup's point values to centimetres: left and top are the imageable offsets,
	 * and right is width − imageableX − imageableWidth, e.g. (595.28 − 70.87 − 453.54)/28.346 ≈
	 * 2.5 cm.
	 */
	public void populateFields(PageSetup pageFormat) {

		double left = 0;
		double right = 0;
		double top = 0;
		double bottom = 0;

		// 28.346... points per centimetre
		if(orientation == portraitOrientation )
		{
			left = pageFormat.getImageableX()/28.3464565277099600;
			top = pageFormat.getImageableY()/28.3464565277099600;
			right = (pageFormat.getWidth()-pageFormat.getImageableX()-pageFormat.getImageableWidth())/28.3464565277099600;
			bottom = (pageFormat.getHeight()-pageFormat.getImageableY()-pageFormat.getImageableHeight())/28.3464565277099600;
		}
		else
		{
			top = pageFormat.getImageableY()/28.3464565277099600;
			left =  pageFormat.getImageableX()/28.3464565277099600;
			right = (pageFormat.getWidth()-pageFormat.getImageableX()-pageFormat.getImageableWidth())/28.3464565277099600;
			bottom = (pageFormat.getHeight()-pageFormat.getImageableY()-pageFormat.getImageableHeight())/28.3464565277099600;
		}
		// Header and footer distances get the same points-to-cm conversion as the margins.
		double headerSpace = pageFormat.getHeaderMargin()/28.3464565277099600;
		double footerSpace = pageFormat.getFooterMargin()/28.3464565277099600;

		leftField.setText(""+numberFormat.format(left));
		topField.setText(""+numberFormat.format(top));
		rightField.setText(""+numberFormat.format(right));
		bottomField.setText(""+numberFormat.format(bottom));
		headerField.setText(""+numberFormat.format(headerSpace));
		footerField.setText(""+numberFormat.format(footerSpace));

		// These static values are what the constructor's preview is drawn from.
		topMargin = top;
		bottomMargin = bottom;
		leftMargin = left;
		rightMargin = right;
	}

	/**
	 * Parses each field as centimetres and multiplies by 28.346… to get points, so 2 cm gives
	 * 56.69; a field that fails to parse is logged and counts as 0.
	 */
	public PageSetup readPageFormat() {
		double leftMargin = 0;
		double rightMargin = 0;
		double topMargin = 0;
		double bottomMargin = 0;
		double footerMargin = 0;

		try {
			leftMargin = (new Double(leftField.getText())).doubleValue()*28.3464565277099600;
		} catch (NumberFormatException e) {
			ErrorLogger.log(e);
		}

		try {
			rightMargin = (new Double(rightField.getText())).doubleValue()*28.3464565277099600;
		} catch (NumberFormatException e) {
			ErrorLogger.log(e);
		}

		try {
			topMargin = (new Double(topField.getText())).doubleValue()*28.3464565277099600;
		} catch (NumberFormatException e) {
			ErrorLogger.log(e);
		}

		try {
			bottomMargin = (new Double(bottomField.getText())).doubleValue()*28.3464565277099600;
		} catch (NumberFormatException e) {
			ErrorLogger.log(e);
		}

		try {
			footerMargin = (new Double(footerField.getText())).doubleValue()*28.3464565277099600;
		} catch (NumberFormatException e) {
			ErrorLogger.log(e);
		}

		return null;
	}
}
