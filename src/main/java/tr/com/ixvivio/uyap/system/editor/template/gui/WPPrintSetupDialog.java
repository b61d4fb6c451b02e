/*
 * Builds and shows a two-tab print setup dialog and turns the user's choices into print
 * attributes. showPrintDialog calls initDialog, which stores the caller's page setup and attribute
 * sets, builds every widget into static fields, and fills them from the chosen printer and the
 * page margins; positionAndShow then centres and shows the dialog. The Print handler reads the
 * widgets back through the static getters, adds media, printable area, orientation, copies, range,
 * destination and collation to both sets, and records the chosen service for showPrintDialog to
 * return. All state is static, so each build replaces the previous widgets and every listener sees
 * only the latest ones.
 */
package tr.com.ixvivio.uyap.system.editor.template.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.lang.reflect.Array;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.print.PrintService;
import javax.print.attribute.DocAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.Size2DSyntax;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.Destination;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.MediaTray;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PageRanges;
import javax.print.attribute.standard.SheetCollate;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import sun.print.SunAlternateMedia;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Every member is static, so the class is used without instances and holds the state of one dialog
 * at a time; a second build overwrites the first.
 */
public class WPPrintSetupDialog {

    // Tabbed Panes
    private static BasePanel generalPanel;
    private static BasePanel layoutPanel;
    private static JTabbedPane tabbedPane;
    
    // General Tab Widgets
    private static ProxyDialog dialog;
    private static BasePanel printerPanel;
    private static BasePanel rangePanel;
    private static BasePanel copiesPanel;
    
    // Layout Tab Widgets
    private static BasePanel paperPanel;
    private static BasePanel orientationPanel;
    private static BasePanel marginsPanel;

    private static BasePanel buttonPanel;
    
    private static JButton printButton;
    private static JButton cancelButton;
    private static JButton propertiesButton;
    
    // Resource strings
    private static String generalTabTitle = "Genel"; 
    private static String layoutTabTitle = "Sayfa Düzenleme"; 
    private static String paperTabTitle = "Kağıt"; 
    private static String sizeLabelText = "       Boyut"; 
    private static String sourceLabelText = "       Kaynak"; 
    private static String orientationTitle = "Yönlendirme"; 
    private static String portraitText = "Dikey"; 
    private static String landscapeText = "Yatay"; 
    private static String reversePortraitText = "Ters Dikey";
    private static String reverseLandscapeText = "Ters Yatay";

    private static String marginsTitle = "Kenarlar"; 
    private static String leftMarginText = "Sol (cm)"; 
    private static String rightMarginText = "Sağ (cm)"; 
    private static String bottomMarginText = "Alt (cm)"; 
    private static String topMarginText = "Üst (cm)"; 
    private static String printText = "Yazdır"; 
    private static String propertiesText = "Özellikler..."; 
    private static String cancelText = "Vazgeç"; 
    private static String nameLabelText = "Ad : "; 
    private static String statusLabelText = "Durum : "; 
    private static String typeLabelText = "Tip : "; 
    private static String infoLabelText = "Bilgi : "; 
    private static String allPagesText = "Tümü"; 
    private static String pagesText = "Sayfalar"; 
    private static String writeToFileText = "Dosya'ya Yaz"; 
    private static String copiesLabelText = "Kopya Sayısı  : "; 
    private static String collatedText = "Sıralı          "; 
    private static String headerText = "Üst Yazı"; 
    private static String footerText = "Alt Yazı"; 

    private static ProxyLabel nameLabel;
    private static ProxyLabel statusLabel;
    private static ProxyLabel typeLabel;
    private static ProxyLabel infoLabel;
    private static ProxyLabel copiesLabel;
    private static ProxyLabel sizeLabel;
    private static ProxyLabel sourceLabel;
    private static ProxyLabel leftMarginLabel;
    private static ProxyLabel rightMarginLabel;
    private static ProxyLabel bottomMarginLabel;
    private static ProxyLabel topMarginLabel;
    private static ProxyLabel headerLabel;
    private static ProxyLabel footerLabel;
    private static ProxyLabel statusValueLabel;
    private static ProxyLabel typeValueLabel;
    private static ProxyLabel infoValueLabel;
    
    /**
     * Filled in the order of PrinterJob.lookupPrintServices(), so its selected index doubles as an
     * index into that array wherever a service is needed.
     */
    private static JComboBox printerCombo;
    private static ButtonGroup orientationGroup;
    private static JRadioButton portraitButton;
    private static JRadioButton landscapeButton;
    private static JRadioButton reversePortraitButton;
    private static JRadioButton reverseLandscapeButton;
    private static JRadioButton allPagesButton;
    private static JRadioButton pagesButton;
    private static ButtonGroup rangeGroup;
    private static JTextField rangeFromField;
    private static JTextField rangeToField;
    /**
     * Its model keeps the value between 1 and 100; the Print handler turns that value into the
     * Copies attribute.
     */
    private static JSpinner copiesSpinner;
    private static JTextField leftField;
    private static JTextField rightField;
    private static JTextField bottomField;
    private static JTextField topField;
    private static JTextField headerField;
    private static JTextField footerField;
    /**
     * Turkish-locale format used by fillMargins, so margins appear with a decimal comma such as
     * "2,54"; the Print handler swaps commas for points before parsing the fields back.
     */
    protected final static NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("tr", "TR"));
    private static JCheckBox writeToFileCheckBox;
    /**
     * Reached by CopiesSpinnerListener through the static getter; it starts disabled and is
     * enabled only while more than one copy is chosen.
     */
    private static JCheckBox sortCheckBox;

    private static GridBagLayout generalLayout;
    private static GridBagLayout layoutPanelLayout;
    private static BorderLayout dialogLayout;
    private static GridBagLayout printerLayout;
    private static GridBagLayout rangeLayout;
    private static GridBagLayout copiesLayout;
    private static GridLayout paperLayout;
    private static GridLayout orientationLayout;
    private static GridLayout marginsLayout;
    private static FlowLayout buttonLayout;
    
    /**
     * Size combo item i is the localized name of sizeNames element i; source combo item 0 is the
     * automatic entry and item i names trayList element i - 1.
     */
    private static JComboBox sizeCombo;
    private static JComboBox sourceCombo;
    
    /**
     * Index into both the printer combo and the array from PrinterJob.lookupPrintServices(); the
     * two line up because the combo is filled in lookup order. It starts at 0 and is set when the
     * dialog is built and on each printer change.
     */
    private static int selectedPrinterIndex = 0;
    /**
     * The caller's own request set, stored by reference; the Print handler adds to it in place, so
     * the caller sees the choices after the dialog closes. It is replaced on every initDialog
     * call.
     */
    private static PrintRequestAttributeSet requestAttributes; 
    /**
     * Result of the dialog: reset to null on each build, set by Print or by a printer change, and
     * cleared again by Cancel or closing the window.
     */
    private static PrintService selectedService;
    /**
     * Bundle loaded by loadResourceBundle; translate reads it, so it must be set before any media
     * or tray name is shown.
     */
    private static ResourceBundle resourceBundle;
    
    /**
     * MediaSizeName values in the same order as the size combo items, so combo index i selects
     * element i. It is cleared and refilled together with the combo.
     */
    private static Vector sizeNames;
    /**
     * MediaTray values for the source combo, offset by one because combo item 0 is the automatic
     * entry; combo index 2, for example, selects element 1.
     */
    private static Vector trayList;
    private static boolean sizeMode; // true Size combobox secilmis.False Source combobox secilmis.
    /**
     * The caller's page setup: its media size name picks the size combo entry, its orientation
     * picks the radio button, and fillMargins reads its margins. The default orientation branch
     * writes back into it.
     */
    private static PageSetup pageFormat;
    /**
     * The caller's document attribute set; the Print handler adds the same printable area,
     * orientation, media, range and collation to it as to the request set, but not copies or
     * destination.
     */
    private static DocAttributeSet docAttributes;
    
    /**
     * Class objects looked up by name on first use and kept for later builds of the dialog, so the
     * lookup is done once per class.
     */
    static Class mediaClass;
    static Class orientationClass;
    
    
    /**
     * Builds the whole dialog into the static fields. The order matters: attribute sets, resource
     * bundle and page setup are stored before any widget reads them, the printer combo is filled
     * and its index stored before the paper and orientation controls query that printer, and
     * fillMargins runs last because it writes into the margin fields. If the owner is neither a
     * JFrame nor a JDialog, it stops right after resetting the service, leaves dialog null, and
     * nothing is shown.
     */
    private static void initDialog(Window ownerWindow, String title, boolean modal, PageSetup pageFormat, PrintRequestAttributeSet requestAttributes, DocAttributeSet docAttributes, boolean useFormatMarginTop, boolean useFormatMarginBottom) {
    	
    	sizeMode = true; //Default olarak size combobox secilmis.
        
    	tabbedPane = new JTabbedPane();
    	
        WPPrintSetupDialog.requestAttributes = requestAttributes;
        WPPrintSetupDialog.docAttributes = docAttributes;
        
        // Must run before translate is called for the size and tray names further down.
        loadResourceBundle();
        
        // Cleared on each build so a service left by an earlier dialog is not returned when this
        // one is cancelled, closed or never shown.
        selectedService = null;

        // Fresh lists for each build; they must stay index-aligned with the size and source combos
        // created later.
        sizeNames = new Vector();
        trayList = new Vector();
        
        WPPrintSetupDialog.pageFormat = pageFormat;
        
        printButton = new JButton(printText);
        cancelButton = new JButton(cancelText);
        // Alt+Y and Alt+V trigger the buttons; both letters occur in the button texts.
        printButton.setMnemonic('y');
        cancelButton.setMnemonic('v');
        generalPanel = new BasePanel();
        layoutPanel = new BasePanel();
        // A null owner or any other Window type falls through to the else branch, which returns
        // with no dialog.
        if(ownerWindow instanceof JFrame) {
        	dialog = new ProxyDialog((JFrame)ownerWindow, title, modal);
        }
        else if(ownerWindow instanceof JDialog) {
        	dialog = new ProxyDialog((JDialog)ownerWindow, title, modal);
        }
        else {
        	dialog = null;
        	return;
        }
        
        printerPanel = new BasePanel();
        rangePanel = new BasePanel();
        copiesPanel = new BasePanel();
        paperPanel = new BasePanel();
        orientationPanel = new BasePanel();
        marginsPanel = new BasePanel();
        buttonPanel = new BasePanel();
  
        dialogLayout = new BorderLayout();
        generalLayout = new GridBagLayout();
        layoutPanelLayout = new GridBagLayout();
        printerLayout = new GridBagLayout();
        rangeLayout = new GridBagLayout();
        copiesLayout = new GridBagLayout();
        // Grid sizes match what is added later: 2x2 for the size and source labels and combos, 4x1
        // for the four orientation buttons, 6x2 for six margin labels and six margin fields.
        paperLayout = new GridLayout(2, 2);
        orientationLayout = new GridLayout(4, 1);
        marginsLayout = new GridLayout(6, 2);
        buttonLayout = new FlowLayout();
        
        generalPanel.setLayout(generalLayout);
        layoutPanel.setLayout(layoutPanelLayout);
        printerPanel.setLayout(printerLayout);
        rangePanel.setLayout(rangeLayout);
        copiesPanel.setLayout(copiesLayout);
        paperPanel.setLayout(paperLayout);
        orientationPanel.setLayout(orientationLayout);
        marginsPanel.setLayout(marginsLayout);
        buttonPanel.setLayout(buttonLayout);
        buttonPanel.add(printButton);
        buttonPanel.add(cancelButton);
        printButton.setDefaultCapable(true);
        
    	// The initializer block copies the method arguments into fields when the listener is
    	// created, so each dialog build keeps its own margin flags.
    	printButton.addActionListener(new ActionListener() {
        	
        	boolean useFormatTop = false;
        	boolean useFormatBottom = false;
        	
        	{
        		useFormatTop = useFormatMarginTop;
        		useFormatBottom = useFormatMarginBottom;
        	}
        	
        // Checks header and footer against the printer's printable area, then writes every choice
        // into both attribute sets and closes the dialog. It returns early, leaving the dialog
        // open and the service unchanged, if the user declines the warning or cancels the file
        // chooser. Margin fields are parsed with ',' turned into '.' because fillMargins writes
        // them with a decimal comma.
        public void actionPerformed(ActionEvent e) {
        	

        	Locale.getDefault();
        	
        	// Index into sizeNames taken from the size combo; the two lists are filled in the same
        	// order.
        	MediaSizeName selectedMediaSize = 
                      		(MediaSizeName)sizeNames.
                      		get(sizeCombo.getSelectedIndex());                

        	// Full paper size of the chosen media; it is read in inches below and converted to
        	// millimetres with the factor 25.4.
        	Size2DSyntax realSize = MediaSize.getMediaSizeForName(selectedMediaSize);

        	// The printable-area check below queries the printer picked in the combo.
        	PrintService ps = PrinterJob.lookupPrintServices()[WPPrintSetupDialog.getPrinterCombo().getSelectedIndex()];

        	// A scratch set holding only the chosen media size, so the printable areas queried
        	// next are the ones for that paper.
        	PrintRequestAttributeSet attrSet = new HashPrintRequestAttributeSet();
        	attrSet.add(selectedMediaSize);

        	Class mpaClass = null;

            // Loads the MediaPrintableArea class by name for the query below; a missing class is
            // rethrown as NoClassDefFoundError.
            if (mpaClass == null) {
                try {
                    mpaClass = Class.forName("javax.print.attribute.standard.MediaPrintableArea");
                }
                catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
            }
            
            // The printer may return null or an empty array; hasArea is then false and both header
            // and footer checks are skipped.
            MediaPrintableArea [] mpa = (MediaPrintableArea[]) ps.getSupportedAttributeValues(mpaClass, null, attrSet);
            boolean hasArea = mpa != null && mpa.length > 0;
            
            // Counts flagged fields, 0 to 2, and the message collects their names.
            int receiptHeaderFooterControl = 0;
            String message = "";
            // Header check: the area's top offset in inches times 25.4 gives mm, divided by 10
            // gives cm. An offset of 0.25 in is 0.635 cm, so a header of 0,5 cm lies above the
            // printable area and is flagged. Only an enabled header field is checked.
            if(WPPrintSetupDialog.getHeaderField().isEnabled() && hasArea
            && Double.parseDouble(WPPrintSetupDialog.getHeaderField().getText().trim().replace(',', '.')) < mpa[0].getY(MediaSize.INCH) * 25.4 / 10) {
            	message += "Üst Yazı ";
            	receiptHeaderFooterControl++;
            }
            
            // Footer check: paper height minus area top minus area height is the unprintable strip
            // at the bottom, in cm. For an 11.69 in page with an area at 0.25 in that is 11.19 in
            // tall, the strip is 29.69 - 28.42 - 0.635, about 0.635 cm, so a footer of 0,5 cm is
            // flagged.
            if(WPPrintSetupDialog.getFooterField().isEnabled() && hasArea
            && Double.parseDouble(WPPrintSetupDialog.getFooterField().getText().trim().replace(',', '.')) < MediaSize.getMediaSizeForName(selectedMediaSize).getY(MediaSize.INCH) * 25.4 / 10 - (mpa[0].getHeight(MediaSize.INCH) * 25.4 / 10 + mpa[0].getY(MediaSize.INCH) * 25.4 / 10)) {
        		// When both fields are flagged their names are joined with " ve " into one
        		// message.
        		if(receiptHeaderFooterControl != 0)
        			message += " ve ";
        		message += "Alt Yazı ";
        		receiptHeaderFooterControl++;
        	}
        	
        	message += " değeri sayfa formatına uygun olmadığından \nalınacak çıktı hatalı olabilir. Devam etmek istiyormusunuz?";
        	
            // The warning is shown only if at least one field was flagged; a result of 4 from
            // showMessage ends the handler before any attribute is added.
            if(receiptHeaderFooterControl != 0) {
        		if(MessageDialogs.showMessage(WPPrintSetupDialog.getDialog(), 3, 3, message, null, false) == 4)
        			return;
            }
            
            // top and bottom are in mm. Field text is in cm, so it is multiplied by 10; with format
            // margins the header and footer fields are read instead of top and bottom.
            float top = 0;
            float bottom = 0;
        	if(!useFormatTop)
        		top = Float.parseFloat(WPPrintSetupDialog.getTopField().getText().trim().replace(',', '.')) * 10;
        	else
        		top = Float.parseFloat(WPPrintSetupDialog.getHeaderField().getText().trim().replace(',', '.')) * 10;
        	if(!useFormatBottom)
        		bottom = Float.parseFloat(WPPrintSetupDialog.getBottomField().getText().trim().replace(',', '.')) * 10;
        	else
        		bottom = Float.parseFloat(WPPrintSetupDialog.getFooterField().getText().trim().replace(',', '.')) * 10;

        	// Portrait area size: paper width in mm minus left and right margins, paper height
        	// minus top and bottom. For A4 at 210 x 297 mm with 2,5 cm side margins and 2 cm top
        	// and bottom, this gives 160 x 257 mm.
        	double widthMillimeters = realSize.getX(MediaSize.INCH) * 25.4 - (Float.parseFloat(WPPrintSetupDialog.getLeftField().getText().trim().replace(',', '.')) * 10 + Float.parseFloat(WPPrintSetupDialog.getRightField().getText().trim().replace(',', '.'))*10);
        	double heightMillimeters = realSize.getY(MediaSize.INCH) * 25.4 - (top + bottom);
        	//landscape
        	double widthMillimetersUserDefined = realSize.getX(MediaSize.INCH) * 25.4 - ( top + bottom);
        	// The non-portrait size swaps which margins are subtracted: width loses top and
        	// bottom, height loses left and right, so the same A4 example gives 170 x 247 mm.
        	double heightMillimetersUserDefined = realSize.getY(MediaSize.INCH) * 25.4 - (Float.parseFloat(WPPrintSetupDialog.getRightField().getText().trim().replace(',', '.')) * 10 + Float.parseFloat(WPPrintSetupDialog.getLeftField().getText().trim().replace(',', '.')) * 10);

        	// Only the portrait button gives x = left and y = top; every other orientation uses x
        	// = top and y = right, so the example yields (25, 20, 160, 257) in portrait and (20,
        	// 25, 170, 247) otherwise, all in mm.
        	MediaPrintableArea pa = null;
           if( WPPrintSetupDialog.getPortraitButton().isSelected())
           pa = new MediaPrintableArea(Float.parseFloat(WPPrintSetupDialog.getLeftField().getText().trim().replace(',', '.')) * 10, 
        			                   top, 
        			                   (float) widthMillimeters,
        			                   (float) heightMillimeters, 
        			                   MediaPrintableArea.MM);
           else
        	   pa = new MediaPrintableArea(top,
     			       Float.parseFloat(WPPrintSetupDialog.getRightField().getText().trim().replace(',', '.')) * 10,  
     			       (float) widthMillimetersUserDefined,
	                   (float) heightMillimetersUserDefined, 
	                   					    MediaPrintableArea.MM);
        	
           // The same area object goes into both sets; attribute sets keep one value per category,
           // so it replaces any printable area already there.
           WPPrintSetupDialog.getRequestAttributes().add(pa);
           WPPrintSetupDialog.getDocAttributes().add(pa);

        	// The button group allows one selected orientation and the setup switch always selects
        	// one; that value goes into both sets.
        	if(WPPrintSetupDialog.getLandscapeButton().isSelected()) {
		    	WPPrintSetupDialog.getRequestAttributes().add(OrientationRequested.LANDSCAPE);
                WPPrintSetupDialog.getDocAttributes().add(OrientationRequested.LANDSCAPE);
		    }
		    else if(WPPrintSetupDialog.getPortraitButton().isSelected()) {
		    	WPPrintSetupDialog.getDocAttributes().add(OrientationRequested.PORTRAIT);
		    	WPPrintSetupDialog.getRequestAttributes().add(OrientationRequested.PORTRAIT);
		    }
		    else if(WPPrintSetupDialog.getReversePortraitButton().isSelected()) {
		    	WPPrintSetupDialog.getDocAttributes().add(OrientationRequested.REVERSE_PORTRAIT);
		    	WPPrintSetupDialog.getRequestAttributes().add(OrientationRequested.REVERSE_PORTRAIT);
		    }
		    else if(WPPrintSetupDialog.getReverseLandscapeButton().isSelected()) {
		    	WPPrintSetupDialog.getDocAttributes().add(OrientationRequested.REVERSE_LANDSCAPE);
		    	WPPrintSetupDialog.getRequestAttributes().add(OrientationRequested.REVERSE_LANDSCAPE);
		    }

        	// In size mode the media is the chosen paper size, with a chosen tray passed as
        	// alternate media; in source mode the tray itself becomes the media.
        	if(WPPrintSetupDialog.getSizeMode()) {
        		if(WPPrintSetupDialog.getSourceCombo().getItemCount() > 1) { // Yazıcı hic source degeri dönürmemis.
        			// Index 0 is the automatic entry, so only 1 and above name a tray; index 2,
        			// for example, picks trayList element 1.
        			if(WPPrintSetupDialog.getSourceCombo().getSelectedIndex() >= 1) {
        				int selectedSourceIndex = WPPrintSetupDialog.getSourceCombo().getSelectedIndex() - 1;
			            MediaTray mediaSource = ((MediaTray)WPPrintSetupDialog.getTrayList().get(selectedSourceIndex));
			            WPPrintSetupDialog.getDocAttributes().add(new SunAlternateMedia(mediaSource));
			            WPPrintSetupDialog.getRequestAttributes().add(new SunAlternateMedia(mediaSource));        				
        			}
        		}
        	// MediaSizeName and MediaTray share the Media category, so adding the size here
        	// replaces any tray the sets held as media.
        	int selectedIndex = WPPrintSetupDialog.getSizeCombo().getSelectedIndex();
        	WPPrintSetupDialog.getRequestAttributes().add((MediaSizeName)WPPrintSetupDialog.getSizeNames().get(selectedIndex));
        	WPPrintSetupDialog.getDocAttributes().add((MediaSizeName)WPPrintSetupDialog.getSizeNames().get(selectedIndex));
        	
        	}
        	else { 
	            // A tray index from 1 to trayList.size() drops any alternate media and makes that
	            // tray the media; index 0 drops the alternate media and falls back to the chosen
	            // paper size.
	            int selectedSource = WPPrintSetupDialog.getSourceCombo().getSelectedIndex();
	            if(selectedSource >= 1 && selectedSource < WPPrintSetupDialog.getTrayList().size() + 1) {
	                        WPPrintSetupDialog.getDocAttributes().remove(SunAlternateMedia.class);
	                        WPPrintSetupDialog.getRequestAttributes().remove(SunAlternateMedia.class);
	                        WPPrintSetupDialog.getRequestAttributes().add(
	                    		(MediaTray)WPPrintSetupDialog.getTrayList().
	                    		get(selectedSource-1));
	                        WPPrintSetupDialog.getDocAttributes().add(
	                    		(MediaTray)WPPrintSetupDialog.getTrayList().
	                    		get(selectedSource-1));
	            } else if(selectedSource==0) {
				    WPPrintSetupDialog.getDocAttributes().remove(SunAlternateMedia.class);
				    WPPrintSetupDialog.getRequestAttributes().remove(SunAlternateMedia.class);
		            if(WPPrintSetupDialog.getSizeCombo().getItemCount() > 0) {
		            	int selectedIndex = WPPrintSetupDialog.getSizeCombo().getSelectedIndex();
		            	WPPrintSetupDialog.getRequestAttributes().add((MediaSizeName)WPPrintSetupDialog.getSizeNames().get(selectedIndex));
		            	WPPrintSetupDialog.getDocAttributes().add((MediaSizeName)WPPrintSetupDialog.getSizeNames().get(selectedIndex));
		            }
				}
        	}

            // The spinner keeps the value between 1 and 100, so Copies gets a positive count; it
            // goes into the request set only.
            Copies noCopies = new Copies(Integer.parseInt(WPPrintSetupDialog.getCopiesSpinner().getValue().toString().trim()));
            WPPrintSetupDialog.getRequestAttributes().add(noCopies);
            
            // With the page range option, the two digit-only fields become one PageRanges from the
            // first to the last page, for example 2 and 5 for pages 2 to 5.
            if(!WPPrintSetupDialog.getAllPagesButton().isSelected()) {
            	PageRanges pageRange = new PageRanges(Integer.parseInt(WPPrintSetupDialog.getRangeFromField().getText().trim()),
	            								   	   Integer.parseInt(WPPrintSetupDialog.getRangeToField().getText().trim()));
            	
            	WPPrintSetupDialog.getRequestAttributes().add(pageRange);
            	WPPrintSetupDialog.getDocAttributes().add(pageRange);
            }

            // Printing to a file asks for a target and adds it to the request set as a Destination
            // URI; cancelling the chooser returns and leaves the dialog open.
            if(WPPrintSetupDialog.getWriteToFileCheckBox().isSelected()) {
            	JFileChooser fileChooser = new JFileChooser();
            	File file = new File("out.prn");
            	if(fileChooser.showSaveDialog(WPPrintSetupDialog.getDialog()) == JFileChooser.APPROVE_OPTION) {
            		File selectedFile = fileChooser.getSelectedFile();
            	    WPPrintSetupDialog.getRequestAttributes().add(new Destination(selectedFile.toURI()));
			    	}
            	else {
                	return;
            	}
        	}
        	

            // Collation is written on every Print, COLLATED when the box is ticked and UNCOLLATED
            // otherwise, so a value from an earlier use of the sets is overwritten.
            if(WPPrintSetupDialog.getSortCheckBox().isSelected()) {
                WPPrintSetupDialog.getRequestAttributes().add(SheetCollate.COLLATED);
                WPPrintSetupDialog.getDocAttributes().add(SheetCollate.COLLATED);
        	}
            else {
                WPPrintSetupDialog.getRequestAttributes().add(SheetCollate.UNCOLLATED);
                WPPrintSetupDialog.getDocAttributes().add(SheetCollate.UNCOLLATED);
        	}
        	// The service is looked up again by the combo index, which matches the lookup order
        	// used to fill the combo; disposing the dialog then lets a modal show call return.
        	WPPrintSetupDialog.setSelectedService(PrinterJob.lookupPrintServices()[WPPrintSetupDialog.getPrinterCombo().getSelectedIndex()]);
        	WPPrintSetupDialog.getDialog().dispose();
        }
        });
        
        
        // Cancel disposes the dialog and clears the service, so showPrintDialog returns null;
        // attributes already in the sets are left as they are.
        cancelButton.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        	WPPrintSetupDialog.getDialog().dispose();
        	WPPrintSetupDialog.setSelectedService(null);
        }
        });
        
        dialog.getContentPane().setLayout(dialogLayout);
        // Pressing Enter in the dialog runs the Print handler.
        dialog.getRootPane().setDefaultButton(printButton);
        // Closing the window from its frame also clears the service, giving the same null result
        // as Cancel.
        dialog.addWindowListener(new WindowAdapter() {
        	public void windowClosing(WindowEvent e) {
        		WPPrintSetupDialog.setSelectedService(null);
        	}
        });

        printerPanel.setBorder(new TitledBorder(new EtchedBorder(), "Yazdırma Servisi"));
        rangePanel.setBorder(new TitledBorder(new EtchedBorder(), "Yazdırma Aralığı"));
        copiesPanel.setBorder(new TitledBorder(new EtchedBorder(), "Kopya"));
        paperPanel.setBorder(new TitledBorder(new EtchedBorder(), "Kağıt"));
        orientationPanel.setBorder(new TitledBorder(new EtchedBorder(), "Yönelim"));
        marginsPanel.setBorder(new TitledBorder(new EtchedBorder(), "Sınırlar"));
        
        nameLabel = new ProxyLabel(nameLabelText);
        statusLabel = new ProxyLabel(statusLabelText);
        typeLabel = new ProxyLabel(typeLabelText);
        infoLabel = new ProxyLabel(infoLabelText);
        printerCombo = new JComboBox();
        // The combo is filled in lookup order, so combo index i names services[i]; every later
        // lookup by combo index relies on that order.
        PrintService [] services = PrinterJob.lookupPrintServices();
        for (int i=0;i<services.length;i++) {
            printerCombo.addItem(services[i].getName());
        }
        // Starts on the default printer's name; if that name is not in the list the first entry
        // stays selected. The listener is attached only afterwards, so this selection does not run
        // it.
        printerCombo.setSelectedItem(PrinterJob.getPrinterJob().getPrintService().getName());
        WPPrintSetupDialog.setSelectedPrinterIndex(printerCombo.getSelectedIndex());
    	// On a printer change, refills the size combo, the source combo and the orientation
    	// buttons from the new printer, and records it as the selected service.
    	printerCombo.addActionListener(new ActionListener() {
    		
    		// Caches for the looked-up Class objects, kept across calls of this listener.
    		static Class mediaClass0;
    		static Class orientationClass0;

    		public void actionPerformed (ActionEvent ae) {
    	             // Update paper panel...
    	             WPPrintSetupDialog.setSelectedPrinterIndex(((JComboBox)ae.getSource()).getSelectedIndex());
    	             // The size combo and sizeNames are cleared together to keep them
    	             // index-aligned.
    	             WPPrintSetupDialog.getSizeCombo().removeAllItems();
    	             WPPrintSetupDialog.getSizeNames().clear();

    	             PrintService [] services = PrinterJob.lookupPrintServices();
            
    	             Class mediaClass = mediaClass0;
    	             if (mediaClass == null) {
    	                   try {
    	                         mediaClass = Class.forName("javax.print.attribute.standard.Media");
    	                   }
    	                   catch (ClassNotFoundException cnfe) {
    	                         throw new NoClassDefFoundError(cnfe.getMessage());
    	                   }
    	                   mediaClass0 = mediaClass;
    	             }

    	             // Asks for every supported Media value with no flavor or attributes; the
    	             // result may be null, one Media value or an array of them.
    	             Object supportedValues = services[WPPrintSetupDialog.getSelectedPrinterIndex()].getSupportedAttributeValues(mediaClass, null, null);

    	             WPPrintSetupDialog.setSelectedService(services[WPPrintSetupDialog.getSelectedPrinterIndex()]);
                 
    	             if (supportedValues != null) {
    	                   if (supportedValues.getClass() == mediaClass) {
    	                         WPPrintSetupDialog.getSizeCombo().addItem(supportedValues.toString());
    	                   }
    	                   else if (supportedValues.getClass().isArray()) {
    	                         for (int i=0; i< Array.getLength(supportedValues); i++) {
    	                               Object element = Array.get(supportedValues, i);
    	                               // Only MediaSizeName entries go into the size combo; trays
    	                               // in the same array are picked up by the second pass below.
    	                               if(element instanceof MediaSizeName){ 
    	                            	   WPPrintSetupDialog.getSizeCombo().addItem(WPPrintSetupDialog.localize(element.toString()));
	                            	   		WPPrintSetupDialog.getSizeNames().add(element);
    	                               }
    	                         }
    	                   }
    	             }
    	             	// The source list is rebuilt from the same Media query: the automatic
    	             	// entry first, then each MediaTray, keeping combo index i aligned with
    	             	// trayList element i - 1.
    	             	WPPrintSetupDialog.getSourceCombo().removeAllItems();
    	                WPPrintSetupDialog.getTrayList().clear();
    	                
    	 	            mediaClass = mediaClass0;
    	 	            if (mediaClass == null) {
    	 	                  try {
    	 	                        mediaClass = Class.forName("javax.print.attribute.standard.Media");
    	 	                  }
    	 	                  catch (ClassNotFoundException cnfe) {
    	 	                        throw new NoClassDefFoundError(cnfe.getMessage());
    	 	                  }
    	 	                  mediaClass0 = mediaClass;
    	 	            }

    	 	            supportedValues = services[WPPrintSetupDialog.getSelectedPrinterIndex()].getSupportedAttributeValues(mediaClass, null, null);
    	     
    	 	            WPPrintSetupDialog.getSourceCombo().addItem("Otomatik Seç");
    	                
    	                if (supportedValues != null) {
    	                      if (supportedValues.getClass() == mediaClass) {
    	                    	  WPPrintSetupDialog.getSourceCombo().addItem(supportedValues.toString());
    	                      }
    	                      else if (supportedValues.getClass().isArray()) {
    	                            for (int i=0; i< Array.getLength(supportedValues); i++) {
    	                                  Object element = Array.get(supportedValues, i);
    	                                  if(element instanceof MediaTray){
    	                                	  WPPrintSetupDialog.getSourceCombo().addItem(WPPrintSetupDialog.localize(element.toString()));
    	                                	  WPPrintSetupDialog.getTrayList().add(element);
    	                                  }
    	                            }
    	                      }
    	                }
    	             // Reselects the page setup's paper by its display name; the combo holds
    	             // localized text, so the name goes through localize too.
    	             WPPrintSetupDialog.getSizeCombo().setSelectedItem(WPPrintSetupDialog.localize(WPPrintSetupDialog.getPageFormat().getMediaSizeName().toString()));

    	             // Update layout panel...
    	             Class orientationClass = orientationClass0;
    	             if (orientationClass == null) {
    	                   try {
    	                         orientationClass = Class.forName("javax.print.attribute.standard.OrientationRequested");
    	                   }
    	                   catch (ClassNotFoundException cnfe) {
    	                         throw new NoClassDefFoundError(cnfe.getMessage());
    	                   }
    	                   orientationClass0 = orientationClass;
    	             }

    	             // Orientation support is read as OrientationRequested values and matched to
    	             // the four buttons by their text, ignoring case.
    	             supportedValues = services[WPPrintSetupDialog.getSelectedPrinterIndex()].getSupportedAttributeValues(orientationClass, null, null);
                 
    	             boolean unSetPortraitButton = true;
    	             boolean unSetLandscapeButton = true;
    	             boolean unSetReversePortraitButton = true;
    	             boolean unSetReverseLandscapeButton = true;
                 
    	             // A null result or a single value skips the loop, so every flag stays set and
    	             // all four buttons are disabled below.
    	             if (supportedValues != null && supportedValues.getClass() != orientationClass && supportedValues.getClass().isArray()) {
    	                         for (int i=0; i< Array.getLength(supportedValues); i++) {
    	                               Object element = Array.get(supportedValues, i);
    	                               if (element.toString().equalsIgnoreCase(OrientationRequested.PORTRAIT.toString())) {
    	                                     unSetPortraitButton = false;
    	                            		 WPPrintSetupDialog.getPortraitButton().setEnabled(true);
    	                               }
    	                               if (element.toString().equalsIgnoreCase(OrientationRequested.LANDSCAPE.toString())) {
    	                                     unSetLandscapeButton = false;
    	                            		 WPPrintSetupDialog.getLandscapeButton().setEnabled(true);
    	                               }
    	                               if (element.toString().equalsIgnoreCase(OrientationRequested.REVERSE_LANDSCAPE.toString())) {
    	                                	unSetReverseLandscapeButton = false;
    	                            		WPPrintSetupDialog.getReverseLandscapeButton().setEnabled(true);
    	                               }
    	                               if (element.toString().equalsIgnoreCase(OrientationRequested.REVERSE_PORTRAIT.toString())) {
    	                                	unSetReversePortraitButton = false;
    	                            		WPPrintSetupDialog.getReversePortraitButton().setEnabled(true);
    	                               }
    	                         }
    	             }
                 
    	             // Buttons the printer did not name are disabled; their selected state is not
    	             // changed here.
    	             if (unSetLandscapeButton) {
    	                   WPPrintSetupDialog.getLandscapeButton().setEnabled(false);
    	             }
    	             if (unSetPortraitButton) {
    	                   WPPrintSetupDialog.getPortraitButton().setEnabled(false);
    	             }
    	             if (unSetReverseLandscapeButton) {
    	                   WPPrintSetupDialog.getReverseLandscapeButton().setEnabled(false);
    	             }
    	             if (unSetReversePortraitButton) {
    	                   WPPrintSetupDialog.getReversePortraitButton().setEnabled(false);
    	             }
    	         }
    		});

        statusValueLabel = new ProxyLabel("   ");
        typeValueLabel = new ProxyLabel("   ");
        infoValueLabel = new ProxyLabel("   ");
        writeToFileCheckBox = new JCheckBox(writeToFileText);
        propertiesButton = new JButton(propertiesText);
        propertiesButton.setEnabled(false);

        // One constraints object is reused for every add; GridBagLayout copies it on each add, so
        // every field not reset before a call carries over from the previous component.
        GridBagConstraints grid = new GridBagConstraints();
        grid.gridwidth = 1;
        grid.gridheight = 1;
        grid.anchor = GridBagConstraints.WEST;
        
        grid.gridx = 0;
        grid.gridy = 0;
        grid.weightx = 1;
        grid.weighty = 1;
        printerPanel.add(nameLabel, grid);

        grid.gridx = 1;
        grid.gridy = 0;
        grid.weightx = 4;
        grid.weighty = 1;
        printerPanel.add(printerCombo, grid);

        // The printer panel uses columns 0 to 5: labels in column 0, values spanning from column
        // 1, and the properties button and file check box in column 5.
        grid.gridx = 5;
        grid.gridy = 0;
        grid.weightx = 1;
        grid.weighty = 1;
        printerPanel.add(propertiesButton, grid);

        grid.gridx = 0;
        grid.gridy = 1;
        grid.weightx = 1;
        grid.weighty = 1;
        printerPanel.add(statusLabel, grid);

        grid.gridwidth = 5;
        grid.gridx = 1;
        grid.gridy = 1;
        grid.weightx = 1;
        grid.weighty = 1;
        grid.anchor = GridBagConstraints.WEST;
        printerPanel.add(statusValueLabel, grid);

        grid.gridwidth = 1;
        grid.gridx = 0;
        grid.gridy = 2;
        grid.weightx = 1;
        grid.weighty = 1;
        printerPanel.add(typeLabel, grid);

        grid.gridwidth = 5;
        grid.gridx = 1;
        grid.gridy = 2;
        grid.weightx = 1;
        grid.weighty = 1;
        printerPanel.add(typeValueLabel, grid);

        grid.gridwidth = 1;
        grid.gridx = 0;
        grid.gridy = 3;
        grid.weightx = 1;
        grid.weighty = 1;
        printerPanel.add(infoLabel, grid);

        grid.gridwidth = 4;
        grid.gridx = 1;
        grid.gridy = 3;
        grid.weightx = 1;
        grid.weighty = 1;
        printerPanel.add(infoValueLabel, grid);

        grid.gridwidth = 1;
        grid.gridx = 5;
        grid.gridy = 3;
        grid.weightx = 1;
        grid.weighty = 1;
        printerPanel.add(writeToFileCheckBox, grid);

        // CENTER applies to the range panel; it is set back to WEST before the range widgets are
        // added.
        grid.anchor = GridBagConstraints.CENTER;

        allPagesButton = new JRadioButton(allPagesText);
        pagesButton = new JRadioButton(pagesText);
        
        // The fields start holding one space and disabled, matching the default all-pages choice;
        // the Print handler trims them before parsing.
        rangeToField = new JTextField(" ");
        rangeFromField = new JTextField(" ");
        
        rangeToField.setColumns(3);
        rangeFromField.setColumns(3);
        
        rangeGroup = new ButtonGroup();
        allPagesButton.setSelected(true);
        rangeGroup.add(allPagesButton);
        rangeGroup.add(pagesButton);
        
        ProxyLabel splitLabel = new ProxyLabel("-");        
        
        rangeFromField.setEnabled(false);
        rangeToField.setEnabled(false);
        
        // Typed characters other than digits, Delete and Backspace are consumed, so they never
        // reach the field.
        rangeFromField.addKeyListener(new KeyListener(){
			public void keyPressed(KeyEvent e) {}
			public void keyReleased(KeyEvent e) {}
			public void keyTyped(KeyEvent e) {
				JTextField tf = (JTextField)e.getSource();
				char c = e.getKeyChar();
				if(!Character.isDigit(c) && c != KeyEvent.VK_DELETE && c != KeyEvent.VK_BACK_SPACE) {
					e.consume();
				}
			}
        });
        rangeToField.addKeyListener(new KeyListener(){
			public void keyPressed(KeyEvent e) {}
			public void keyReleased(KeyEvent e) {}
			public void keyTyped(KeyEvent e) {
				JTextField tf = (JTextField)e.getSource();
				char c = e.getKeyChar();
				if(!Character.isDigit(c) && c != KeyEvent.VK_DELETE && c != KeyEvent.VK_BACK_SPACE) {
					e.consume();
				}
			}
        });
        
    	// The range fields are enabled only while the page range option is selected, which is also
    	// the only case in which the Print handler reads them.
    	allPagesButton.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
            	WPPrintSetupDialog.getRangeToField().setEnabled(false);
            	WPPrintSetupDialog.getRangeFromField().setEnabled(false);
        	}
        });

    	pagesButton.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
            	WPPrintSetupDialog.getRangeToField().setEnabled(true);
            	WPPrintSetupDialog.getRangeFromField().setEnabled(true);
        	}
        });

    	// Range panel rows: the all-pages button spans four columns on row 0; row 1 holds the
    	// pages button, the from field, a dash label and the to field.
    	grid.gridwidth = 4;
        grid.anchor = GridBagConstraints.WEST;
        grid.gridx = 0;
        grid.gridy = 0;
        grid.weightx = 1;
        grid.weighty = 1;
        rangePanel.add(allPagesButton, grid);
        grid.gridwidth = 1;
        grid.gridx = 0;
        grid.gridy = 1;
        grid.weightx = 1;
        grid.weighty = 1;
        rangePanel.add(pagesButton, grid);
        grid.gridx = 1;
        grid.gridy = 1;
        grid.weightx = 1;
        grid.weighty = 1;
        rangePanel.add(rangeFromField, grid);
        grid.gridx = 2;
        grid.gridy = 1;
        grid.weightx = 1;
        grid.weighty = 1;
        rangePanel.add(splitLabel,grid);
        grid.gridx = 3;
        grid.gridy = 1;
        grid.weightx = 1;
        grid.weighty = 1;
        rangePanel.add(rangeToField, grid);

        // Range and copies panels get the same 205 x 80 preferred size, the two cells of the
        // general tab's second row.
        rangePanel.setSize(205, 80);
        rangePanel.setPreferredSize(new Dimension(205,80));
        
        grid.anchor = GridBagConstraints.WEST;
        
        copiesLabel = new ProxyLabel(copiesLabelText);
        
        // Value 1, minimum 1, maximum 100, step 1.
        SpinnerNumberModel copiesSpinnerModel = new SpinnerNumberModel(1, 1, 100, 1);
        copiesSpinner = new JSpinner(copiesSpinnerModel);        
        // Keeps the collate box enabled only for more than one copy; the box starts disabled
        // because the spinner starts at 1.
        copiesSpinner.addChangeListener(new CopiesSpinnerListener(copiesSpinner));
        sortCheckBox = new JCheckBox(collatedText);
        
        sortCheckBox.setEnabled(false);
        
        grid.gridx = 0;
        grid.gridy = 0;
        grid.weightx = 1;
        grid.weighty = 1;
        copiesPanel.add(copiesLabel, grid);
        
        grid.gridx = 1;
        grid.gridy = 0;
        grid.weightx = 1;
        grid.weighty = 1;
        copiesPanel.add(copiesSpinner, grid);
        
        grid.gridwidth = 2;
        grid.anchor = GridBagConstraints.WEST;
        grid.gridx = 0;
        grid.gridy = 1;
        grid.weightx = 1;
        grid.weighty = 1;
        copiesPanel.add(sortCheckBox, grid);

        copiesPanel.setSize(205, 80);
        copiesPanel.setPreferredSize(new Dimension(205,80));
        
        grid.anchor = GridBagConstraints.CENTER;

        // General tab: the printer panel spans both columns of row 0, range and copies share row
        // 1. The fill BOTH set here stays in effect for the layout tab adds later.
        grid.gridwidth = 2;
        grid.gridx = 0;
        grid.gridy = 0;
        grid.weightx = 1;
        grid.weighty = 1;
        grid.fill = GridBagConstraints.BOTH;
        generalPanel.add(printerPanel, grid);
        
        grid.gridwidth = 1;
        grid.gridx = 0;
        grid.gridy = 1;
        grid.weightx = 1;
        grid.weighty = 1;
        generalPanel.add(rangePanel, grid);

        grid.gridx = 1;
        grid.gridy = 1;
        grid.weightx = 1;
        grid.weighty = 1;
        generalPanel.add(copiesPanel, grid);
        
    	tabbedPane.add(generalTabTitle, generalPanel);
    	
    	sizeLabel = new ProxyLabel(sizeLabelText);
    	sourceLabel = new ProxyLabel(sourceLabelText);
    	sizeCombo = new JComboBox();
    	sourceCombo = new JComboBox();
    	
    	// The paper and source controls are filled here from the printer at selectedPrinterIndex,
    	// the same way the printer listener refills them; this pass uses translate and the
    	// listener localize, which give the same text.
    	services = PrinterJob.lookupPrintServices();
        // Reads the shared static cache, looks the class up by name if it is empty, and stores it
        // back.
        Class mediaClass0 = mediaClass;
        if (mediaClass0 == null) {
            try {
                  mediaClass0 = Class.forName("javax.print.attribute.standard.Media");
            }
            catch (ClassNotFoundException cnfe) {
                  throw new NoClassDefFoundError(cnfe.getMessage());
            }
            mediaClass = mediaClass0;
    	}

        Object supportedValues = services[WPPrintSetupDialog.getSelectedPrinterIndex()].getSupportedAttributeValues(mediaClass0, null, null);
        
        if (supportedValues != null) {
              if (supportedValues.getClass() == mediaClass0) {
                   sizeCombo.addItem(supportedValues.toString());
              }
              else if (supportedValues.getClass().isArray()) {
                    for (int i=0; i< Array.getLength(supportedValues); i++) {
                          Object element = Array.get(supportedValues, i);
                          if(element instanceof MediaSizeName){ 
                        	  sizeCombo.addItem(WPPrintSetupDialog.translate(element.toString()));
                        	  sizeNames.add(element);
                          }
                    }
              }
        }
        
        
        mediaClass0 = mediaClass;
        if (mediaClass0 == null) {
            try {
                  mediaClass0 = Class.forName("javax.print.attribute.standard.Media");
            }
            catch (ClassNotFoundException cnfe) {
                  throw new NoClassDefFoundError(cnfe.getMessage());
            }
            mediaClass = mediaClass0;
        }

        supportedValues = services[WPPrintSetupDialog.getSelectedPrinterIndex()].getSupportedAttributeValues(mediaClass0, null, null);
    
        // Entry 0 of the source combo is the automatic choice; the Print handler treats index 0 as
        // no specific tray.
        sourceCombo.addItem("Otomatik Seç");
        
        if (supportedValues != null) {
              if (supportedValues.getClass() == mediaClass0) {
            	  sourceCombo.addItem(supportedValues.toString());
              }
              else if (supportedValues.getClass().isArray()) {
                    for (int i=0; i< Array.getLength(supportedValues); i++) {
                          Object element = Array.get(supportedValues, i);
                          if(element instanceof MediaTray){
                        	  sourceCombo.addItem(WPPrintSetupDialog.translate(element.toString()));
                        	  trayList.add(element);
                          }
                    }
              }
        }
        
        
        // Selects the page setup's paper by translated name; if no entry matches, the first paper
        // stays selected.
        sizeCombo.setSelectedItem(WPPrintSetupDialog.translate(WPPrintSetupDialog.pageFormat.getMediaSizeName().toString()));
        // The size combo is disabled, so the paper follows the page setup and the user picks only
        // the tray.
        sizeCombo.enable(false);
        
        // Each combo's listener records which combo fired last: the size combo turns size mode on,
        // the source combo turns it off, and the Print handler picks its media branch from that.
        sizeCombo.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		Object source = e.getSource();
        		if(source == WPPrintSetupDialog.getSizeCombo())
        			WPPrintSetupDialog.setSizeMode(true);
        		else if(source == WPPrintSetupDialog.getSourceCombo())
        			WPPrintSetupDialog.setSizeMode(false);
        	}
        });
        
        sourceCombo.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		Object source = e.getSource();
        		if(source == WPPrintSetupDialog.getSizeCombo())
        			WPPrintSetupDialog.setSizeMode(true);
        		else if(source == WPPrintSetupDialog.getSourceCombo())
        			WPPrintSetupDialog.setSizeMode(false);
        	}
        });

        paperPanel.add(sizeLabel);
        paperPanel.add(sizeCombo);
        paperPanel.add(sourceLabel);
        paperPanel.add(sourceCombo);
        
        orientationGroup = new ButtonGroup();
        portraitButton = new JRadioButton(portraitText);
        landscapeButton = new JRadioButton(landscapeText);
        reverseLandscapeButton = new JRadioButton(reverseLandscapeText);
        reversePortraitButton = new JRadioButton(reversePortraitText);
        orientationGroup.add(portraitButton);
        orientationGroup.add(landscapeButton);
        orientationGroup.add(reverseLandscapeButton);
        orientationGroup.add(reversePortraitButton);

        PrinterJob.lookupPrintServices();
        Class orientationClass0 = orientationClass;
        if (orientationClass0 == null) {
            try {
                  orientationClass0 = Class.forName("javax.print.attribute.standard.OrientationRequested");
            }
            catch (ClassNotFoundException cnfe) {
                  throw new NoClassDefFoundError(cnfe.getMessage());
            }
            orientationClass = orientationClass0;
    	}
        
        // Uses the services array from the earlier lookup and the stored printer index.
        supportedValues = services[WPPrintSetupDialog.getSelectedPrinterIndex()].getSupportedAttributeValues(orientationClass0, null, null);
            
        boolean unSetPortraitButton = true;
        boolean unSetLandscapeButton = true;
        boolean unSetReversePortraitButton = true;
        boolean unSetReverseLandscapeButton = true;
        
        // Same matching as in the printer listener: buttons named in the supported array are
        // enabled, all others disabled.
        if (supportedValues != null && supportedValues.getClass() != orientationClass0 && supportedValues.getClass().isArray()) {
                    for (int i=0; i< Array.getLength(supportedValues); i++) {
                          Object element = Array.get(supportedValues, i);
                          if (element.toString().equalsIgnoreCase(OrientationRequested.PORTRAIT.toString())) {
                                unSetPortraitButton = false;
                                portraitButton.setEnabled(true);
                          }
                          if (element.toString().equalsIgnoreCase(OrientationRequested.LANDSCAPE.toString())) {
                                unSetLandscapeButton = false;
                                landscapeButton.setEnabled(true);
                          }
                          if (element.toString().equalsIgnoreCase(OrientationRequested.REVERSE_LANDSCAPE.toString())) {
                        	   unSetReverseLandscapeButton = false;
                        	   reverseLandscapeButton.setEnabled(true);
                          }
                          if (element.toString().equalsIgnoreCase(OrientationRequested.REVERSE_PORTRAIT.toString())) {
                        	   unSetReversePortraitButton = false;
                        	   reversePortraitButton.setEnabled(true);
                          }
                    }
        }
        
        if (unSetLandscapeButton) {
              landscapeButton.setEnabled(false);
        }
        if (unSetPortraitButton) {
              portraitButton.setEnabled(false);
        }
        
        if (unSetReverseLandscapeButton) {
        	   reverseLandscapeButton.setEnabled(false);
        }
        if (unSetReversePortraitButton) {
        	   reversePortraitButton.setEnabled(false);
        }
        
        // Added in grid order, one per row: portrait, landscape, reverse landscape, reverse
        // portrait.
        orientationPanel.add(portraitButton);
        orientationPanel.add(landscapeButton);
        orientationPanel.add(reverseLandscapeButton);
        orientationPanel.add(reversePortraitButton);
        
        // Any other orientation value is logged, portrait is selected, and the page format is set
        // to PORTRAIT so the two agree.
        switch (WPPrintSetupDialog.pageFormat.getOrientation()) {
	        // PageFormat has no reverse-portrait value, so the reverse portrait button is never
	        // preselected from the page setup.
	        case PageFormat.LANDSCAPE: // landscape
	            landscapeButton.setSelected(true);
	        break;
	        
	        case PageFormat.PORTRAIT: // portrait
	            portraitButton.setSelected(true);
	        break;
	        
	        case PageFormat.REVERSE_LANDSCAPE: // reverse landscape
	            reverseLandscapeButton.setSelected(true);
	        break;
	
	        default:
	            EditorLogger.getLogger().warn("Unknown orientation...");
	            EditorLogger.getLogger().info("Orientation is setting to Portrait...");
	            portraitButton.setSelected(true);
	            WPPrintSetupDialog.pageFormat.setOrientation(PageFormat.PORTRAIT);
	        break;
        }
        
        topMarginLabel = new ProxyLabel(topMarginText);
        bottomMarginLabel = new ProxyLabel(bottomMarginText);
        rightMarginLabel = new ProxyLabel(rightMarginText);
        leftMarginLabel = new ProxyLabel(leftMarginText);
        headerLabel = new ProxyLabel(headerText);
        footerLabel = new ProxyLabel(footerText);
        
        // Three-column margin fields; their text is set by fillMargins at the end of the build.
        leftField = new JTextField(3);
        rightField = new JTextField(3);
        topField = new JTextField(3);
        bottomField = new JTextField(3);
        headerField = new JTextField(3);
        footerField = new JTextField(3);
        
        
        
        // Margin fields accept digits, Delete, Backspace, '.' and ','; both separators are allowed
        // because the handler turns commas into points before parsing.
        leftField.addKeyListener(new KeyListener(){
			public void keyPressed(KeyEvent e) {}
			public void keyReleased(KeyEvent e) {}
			public void keyTyped(KeyEvent e) {
				JTextField tf = (JTextField)e.getSource();
				char c = e.getKeyChar();
				if(!Character.isDigit(c) && c != KeyEvent.VK_DELETE && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_PERIOD
				&& c!= KeyEvent.VK_COMMA) {
					e.consume();
				}
			}
        });

        
        rightField.addKeyListener(new KeyListener(){
			public void keyPressed(KeyEvent e) {}
			public void keyReleased(KeyEvent e) {}
			public void keyTyped(KeyEvent e) {
				JTextField tf = (JTextField)e.getSource();
				char c = e.getKeyChar();
				if(!Character.isDigit(c) && c != KeyEvent.VK_DELETE && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_PERIOD
				&& c!= KeyEvent.VK_COMMA) {
					e.consume();
				}
			}
        });

        topField.addKeyListener(new KeyListener(){
			public void keyPressed(KeyEvent e) {}
			public void keyReleased(KeyEvent e) {}
			public void keyTyped(KeyEvent e) {
				JTextField tf = (JTextField)e.getSource();
				char c = e.getKeyChar();
				if(!Character.isDigit(c) && c != KeyEvent.VK_DELETE && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_PERIOD
				&& c!= KeyEvent.VK_COMMA) {
					e.consume();
				}
			}
        });

        bottomField.addKeyListener(new KeyListener(){
			public void keyPressed(KeyEvent e) {}
			public void keyReleased(KeyEvent e) {}
			public void keyTyped(KeyEvent e) {
				JTextField tf = (JTextField)e.getSource();
				char c = e.getKeyChar();
				if(!Character.isDigit(c) && c != KeyEvent.VK_DELETE && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_PERIOD
				&& c!= KeyEvent.VK_COMMA) {
					e.consume();
				}
			}
        });
        
        headerField.addKeyListener(new KeyListener(){
			public void keyPressed(KeyEvent e) {}
			public void keyReleased(KeyEvent e) {}
			public void keyTyped(KeyEvent e) {
				JTextField tf = (JTextField)e.getSource();
				char c = e.getKeyChar();
				if(!Character.isDigit(c) && c != KeyEvent.VK_DELETE && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_PERIOD
				&& c!= KeyEvent.VK_COMMA) {
					e.consume();
				}
			}
        });

        footerField.addKeyListener(new KeyListener(){
			public void keyPressed(KeyEvent e) {}
			public void keyReleased(KeyEvent e) {}
			public void keyTyped(KeyEvent e) {
				JTextField tf = (JTextField)e.getSource();
				char c = e.getKeyChar();
				if(!Character.isDigit(c) && c != KeyEvent.VK_DELETE && c != KeyEvent.VK_BACK_SPACE && c != KeyEvent.VK_PERIOD
				&& c!= KeyEvent.VK_COMMA) {
					e.consume();
				}
			}
        });
        
        // Header and footer are editable only when the caller asked to use the format margin for
        // top or bottom; a disabled field is skipped by the printable-area check, and the handler
        // then reads the top or bottom field instead.
        if(!useFormatMarginTop) {
        	headerField.setEnabled(false);
        }
        
        if(!useFormatMarginBottom) {
        	footerField.setEnabled(false);
        }
        
        // The 6 x 2 grid fills row by row, so each pair of labels sits directly above its pair of
        // fields: left and right, then top and bottom, then header and footer.
        marginsPanel.add(leftMarginLabel);
        marginsPanel.add(rightMarginLabel);
        marginsPanel.add(leftField);
        marginsPanel.add(rightField);
        marginsPanel.add(topMarginLabel);
        marginsPanel.add(bottomMarginLabel);
        marginsPanel.add(topField);
        marginsPanel.add(bottomField);
        marginsPanel.add(headerLabel);
        marginsPanel.add(footerLabel);
        marginsPanel.add(headerField);
        marginsPanel.add(footerField);
        
        // Layout tab: the paper panel across row 0, orientation and margins side by side on row 1.
        grid.gridwidth = 2;
        grid.gridheight = 1;
        grid.gridx = 0;
        grid.gridy = 0;
        grid.weightx = 1;
        grid.weighty = 1;
        grid.fill = GridBagConstraints.BOTH;
        layoutPanel.add(paperPanel, grid);
        
        grid.gridwidth = 1;
        grid.gridx = 0;
        grid.gridy = 1;
        grid.weightx = 1;
        grid.weighty = 1;
        layoutPanel.add(orientationPanel, grid);

        grid.gridx = 1;
        grid.gridy = 1;
        grid.weightx = 1;
        grid.weighty = 1;
        layoutPanel.add(marginsPanel, grid);
        
    	tabbedPane.add(layoutTabTitle, layoutPanel);
    	
    	buttonPanel.setBorder(new TitledBorder(new EtchedBorder(), ""));
    	
        dialog.getContentPane().add(tabbedPane,BorderLayout.CENTER);
    	dialog.getContentPane().add(buttonPanel,BorderLayout.SOUTH);
    	
    	// Runs after the margin fields exist because it writes straight into them.
    	fillMargins(pageFormat);
 
        dialog.setResizable(false);
        
        
    }

    /**
     * Builds, shows and returns the chosen service. With modal true, show blocks until the dialog
     * is disposed, so the result is the service set by Print, or null after Cancel or window
     * close; it is also null when the owner is neither a JFrame nor a JDialog. The attribute sets
     * passed in are filled in place by the Print handler.
     */
    public static PrintService showPrintDialog(Window ownerWindow, String title, PageSetup pageFormat, PrintRequestAttributeSet aset, DocAttributeSet docAttributes, boolean useFormatMarginTop, boolean useFormatMarginBottom, boolean modal) {
       
    	initDialog(ownerWindow, title, modal, pageFormat, aset, docAttributes, useFormatMarginTop, useFormatMarginBottom);
    	
        positionAndShow(ownerWindow);
            
        return WPPrintSetupDialog.selectedService;
    }

    /**
     * Packs first so the dialog's size is known, then centres it over the owner. For an owner at
     * (100, 100) sized 800 x 600 and a 400 x 300 dialog, x is 100 + 400 - 200 = 300 and y is 100 +
     * 300 - 150 = 250. A null dialog means initDialog rejected the owner, so nothing is shown.
     */
    private static void positionAndShow(Window ownerWindow) {
        if(dialog==null) {
            return;
        }
        dialog.pack();
        dialog.validate();
        if(ownerWindow!=null) {
        	dialog.setLocation((int)(ownerWindow.getLocation().getX() + ((ownerWindow.getWidth() / 2) - (dialog.getWidth() / 2))), (int)(ownerWindow.getLocation().getY() + ((ownerWindow.getHeight() / 2) - (dialog.getHeight() / 2))));
        }
        dialog.show();
    }

    /**
     * Fills the margin fields in cm from the page format's point values. 28.350000381469727 is the
     * double value of 28.35f. For example, 72 pt gives 2.54 cm, shown as "2,54".
     */
    public static void fillMargins(PageSetup pageFormat) {

        double leftMargin = 0.0;
        double rightMargin = 0.0;
        double topMargin = 0.0;
        double bottomMargin = 0.0;

        // margins are converted from points to centimeters
        if(pageFormat.getOrientation() == PageFormat.PORTRAIT) {
        	leftMargin = pageFormat.getImageableX() / 28.350000381469727;
        	topMargin = pageFormat.getImageableY() / 28.350000381469727;
        	// The right margin is what remains of the page width after the imageable x offset and
        	// width; for a 595 pt page with x 72 and imageable width 451 that is 72 pt, about 2,54
        	// cm.
        	rightMargin = (pageFormat.getWidth() - pageFormat.getImageableX() - pageFormat.getImageableWidth()) / 28.350000381469727;
        	bottomMargin = (pageFormat.getHeight() - pageFormat.getImageableY() - pageFormat.getImageableHeight()) / 28.350000381469727;
        }
        else {
        	topMargin = pageFormat.getImageableY() / 28.350000381469727;	
        	leftMargin = pageFormat.getImageableX() / 28.350000381469727;
        	rightMargin = (pageFormat.getWidth() - pageFormat.getImageableX() - pageFormat.getImageableWidth()) / 28.350000381469727;
        	bottomMargin = (pageFormat.getHeight() - pageFormat.getImageableY() - pageFormat.getImageableHeight()) / 28.350000381469727;
        }
        
        // Header and footer margins use the same factor and are written to their fields whether or
        // not those fields are enabled.
        double headerMargin = pageFormat.getHeaderMargin() / 28.350000381469727;
        double footerMargin = pageFormat.getFooterMargin() / 28.350000381469727;

        // The fields must already exist, so this works only after initDialog has built them; the
        // Turkish format writes 2.54 as "2,54".
        leftField.setText("" + numberFormat.format(leftMargin));    	
        topField.setText("" + numberFormat.format(topMargin));    	
        rightField.setText("" + numberFormat.format(rightMargin));    	
        bottomField.setText("" + numberFormat.format(bottomMargin));
        headerField.setText("" + numberFormat.format(headerMargin));    	
        footerField.setText("" + numberFormat.format(footerMargin));
    }
    
    public static void main(String[] args) {
    	JFrame deneme = new JFrame();
    	deneme.setSize(500, 500);
    	deneme.show();
    	PageSetup format = new PageSetup();
    	HashPrintRequestAttributeSet attr =new HashPrintRequestAttributeSet();
    }
    
    /**
     * Turns a media name into a bundle key by replacing spaces with '-' and '#' with 'n', so "a
     * b#1" becomes "a-bn1", and returns the bundle text for it. A missing key returns the original
     * name unchanged. resourceBundle must be loaded first, which initDialog does before any call.
     */
    private static String translate (String key) {
        
    	String newKey = key.replace(' ', '-').replace('#', 'n');
        
    	try {
            return resourceBundle.getString(newKey);
        } catch (MissingResourceException mre) {
            return key;
        }
    }
    /**
     * Loads the print resource bundle inside doPrivileged, so the lookup runs with this class's
     * own permissions rather than those of its callers, and stores it for translate.
     */
    private static void loadResourceBundle() {

        AccessController.doPrivileged(
                new PrivilegedAction() {
                    public Object run() {
                        WPPrintSetupDialog.setResourceBundle(
                        ResourceBundle.getBundle("sun.print.resources.serviceui"));
                        return null;
                    }
                });
    }
    
	static int getSelectedPrinterIndex() {
		return selectedPrinterIndex;
	}
	
	static void setSelectedPrinterIndex(int selectedPrinterIndex) {
		WPPrintSetupDialog.selectedPrinterIndex = selectedPrinterIndex;
	}
	
	static JComboBox getSizeCombo() {
		return sizeCombo;
	}
	
	static Vector getSizeNames() {
		return sizeNames;
	}
	
	/**
	 * Written by Print, Cancel, window close and a printer change; showPrintDialog returns the
	 * last value.
	 */
	static void setSelectedService(PrintService selectedService) {
		WPPrintSetupDialog.selectedService = selectedService;
	}
	
	/**
	 * Package-level access to translate for the printer combo listener, with the same result.
	 */
	static String localize(String key) {
		return translate(key);
	}

	static JComboBox getSourceCombo() {
		return sourceCombo;
	}

	static Vector getTrayList() {
		return trayList;
	}
	
	static PageSetup getPageFormat() {
		return pageFormat;
	}
	
	static JRadioButton getPortraitButton() {
		return portraitButton;
	}
	
	static JRadioButton getLandscapeButton() {
		return landscapeButton;
	}
	
	static JRadioButton getReverseLandscapeButton() {
		return reverseLandscapeButton;
	}
	
	static JRadioButton getReversePortraitButton() {
		return reversePortraitButton;
	}
	
	static JCheckBox getSortCheckBox() {
		return sortCheckBox;
	}
	
	static JTextField getRangeToField() {
		return rangeToField;
	}

	static JTextField getRangeFromField() {
		return rangeFromField;
	}
	
	static ProxyDialog getDialog() {
		return dialog;
	}
	
	static void setSizeMode(boolean sizeMode) {
		WPPrintSetupDialog.sizeMode = sizeMode;
	}

	static JTextField getHeaderField() {
		return headerField;
	}
	
	static JTextField getFooterField() {
		return footerField;
	}
	
	static JTextField getTopField() {
		return topField;
	}
	
	static JTextField getBottomField() {
		return bottomField;
	}
	
	static JTextField getLeftField() {
		return leftField;
	}
	
	static JTextField getRightField() {
		return rightField;
	}
	
	/**
	 * Returns the caller's set itself, so additions made through it reach the caller.
	 */
	static PrintRequestAttributeSet getRequestAttributes() {
		return requestAttributes;
	}
	
	static DocAttributeSet getDocAttributes() {
		return docAttributes;
	}

	static boolean getSizeMode() {
		return sizeMode;
	}
	
	static JSpinner getCopiesSpinner() {
		return copiesSpinner;
	}

	static JRadioButton getAllPagesButton() {
		return allPagesButton;
	}
	
	static JCheckBox getWriteToFileCheckBox() {
		return writeToFileCheckBox;
	}
	
	/**
	 * Its selected index names an entry in PrinterJob.lookupPrintServices(), which the Print
	 * handler relies on.
	 */
	static JComboBox getPrinterCombo() {
		return printerCombo;
	}
	

	/**
	 * Called only from the privileged block in loadResourceBundle.
	 */
	static void setResourceBundle(ResourceBundle resourceBundle) {
		WPPrintSetupDialog.resourceBundle = resourceBundle;
	}
	
}
