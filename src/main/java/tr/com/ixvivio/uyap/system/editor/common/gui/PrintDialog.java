/*
 * Builds and shows a two-tab print dialog whose whole state lives in static fields, so each
 * showPrintDialog call runs initDialog to rebuild the components before showDialog displays them.
 * Printers come from PrinterJob.lookupPrintServices. Paper sizes, trays and orientations are
 * filled from the chosen service's supported attribute values, and the margin fields start from
 * the given PageSetup. The print button validates the margin fields and writes media, tray,
 * printable area, orientation, copies, range, destination and collation into the caller's request
 * and document attribute sets, then stores the chosen service. Cancel and window closing store
 * null, and showPrintDialog returns whichever value is stored.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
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
import java.awt.print.PageFormat;
import java.awt.print.Paper;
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
import javax.print.attribute.AttributeSet;
import javax.print.attribute.DocAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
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
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import sun.print.SunAlternateMedia;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TabbedPaneEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;

public class PrintDialog {
  private static LayoutPanel generalPanel;
  private static LayoutPanel pageSetupPanel;
  private static JTabbedPane tabbedPane;
  private static ModalDialog dialog;

  private static LayoutPanel printServicePanel;
  private static LayoutPanel printRangePanel;
  private static LayoutPanel copyPanel;
  private static LayoutPanel paperPanel;
  private static LayoutPanel printTypePanel;
  private static LayoutPanel marginPanel;
  private static LayoutPanel buttonPanel;

  private static JButton printButton;
  private static JButton cancelButton;
  private static JButton propertiesButton;
  /**
   * Texts for the cancel button and the header and footer labels; initDialog reads them while it
   * builds those components, so a new value shows only from the next call on.
   */
  private static String cancelText = "Cancel";
  private static String headerText = "Header";
  private static String footerText = "Footer";

  private static IconLabel nameLabel;
  private static IconLabel statusLabel;
  private static IconLabel typeLabel;
  private static IconLabel informationLabel;
  private static IconLabel copiesLabel;
  private static IconLabel sizeLabel;
  private static IconLabel sourceLabel;
  private static IconLabel leftLabel;
  private static IconLabel rightLabel;
  private static IconLabel bottomLabel;
  private static IconLabel topLabel;
  private static IconLabel headerLabel;
  private static IconLabel footerLabel;
  private static IconLabel spacerLabel;
  private static IconLabel spacerLabel2;
  private static IconLabel spacerLabel3;

  private static JComboBox printerCombo;

  private static ButtonGroup orientationGroup;
  private static JRadioButton portraitRadio;
  private static JRadioButton landscapeRadio;
  private static JRadioButton reversePortraitRadio;
  private static JRadioButton reverseLandscapeRadio;

  private static JRadioButton allPagesRadio;
  private static JRadioButton pagesRadio;
  private static ButtonGroup rangeGroup;

  private static JTextField startPageField;
  private static JTextField endPageField;
  private static JSpinner copiesSpinner;

  private static JTextField leftMarginField;
  private static JTextField rightMarginField;
  private static JTextField bottomMarginField;
  private static JTextField topMarginField;
  private static JTextField headerMarginField;
  private static JTextField footerMarginField;
  /**
   * Formats margins into the fields with the Turkish locale, which writes a comma as the decimal
   * sign, so 2.5 becomes "2,5"; every parse of a margin field therefore replaces ',' with '.'
   * before calling Double or Float parsing.
   */
  protected static final NumberFormat numberFormat = NumberFormat.getNumberInstance( new Locale( "tr", "TR" ) );

  private static JCheckBox printToFileBox;
  private static JCheckBox collateBox;

  private static GridBagLayout generalLayout;
  private static GridBagLayout pageSetupLayout;
  private static BorderLayout dialogLayout;
  private static GridBagLayout printServiceLayout;
  private static GridBagLayout printRangeLayout;

  private static GridBagLayout copyLayout;
  private static GridLayout paperLayout;
  private static GridLayout printTypeLayout;
  private static GridLayout marginLayout;
  private static FlowLayout buttonLayout;
  private static JComboBox paperSizeCombo;
  private static JComboBox paperSourceCombo;

  /**
   * Index into the PrinterJob.lookupPrintServices array. initDialog sets it from the default
   * printer and the printer combo listener updates it; both use it to query the supported paper
   * sizes, trays and orientations.
   */
  private static int selectedPrinterIndex = 0;
  private static PrintRequestAttributeSet requestAttributes;
  private static PrintService selectedService;
  private static ResourceBundle resourceBundle;
  /**
   * Kept parallel to paperSizeCombo when the service returns an array, so a combo index is used
   * directly as an index here; the print handler casts each element to MediaSizeName.
   */
  private static Vector paperSizeNames;
  /**
   * Holds the trays offset by one from paperSourceCombo, whose index 0 is the automatic entry;
   * combo index 2, for example, maps to paperTrays.get(1).
   */
  private static Vector paperTrays;
  /**
   * True after initDialog and after any action on the size combo, false after an action on the
   * source combo. The print handler uses it to choose between writing a tray as SunAlternateMedia
   * beside the size name or as a plain MediaTray.
   */
  private static boolean customSize;

  private static PageSetup pageFormat;

  private static DocAttributeSet docAttributes;

  /**
   * Class objects looked up once through Class.forName and cached here; each use checks for null
   * first, loads and stores the class, and throws NoClassDefFoundError if it cannot be found.
   */
  static Class mediaClass;
  static Class orientationClass;
  static Class printableAreaClass;
  static Class sunAlternateMediaClass;


	private static void initDialog( Window window, String title, boolean modal, PageSetup pageSetup, PrintRequestAttributeSet attributes, DocAttributeSet docAttrs, boolean hasHeader, boolean hasFooter) {

    // Every call resets the static state, because these fields still hold the values of the
    // previous dialog.
    customSize = true;
    tabbedPane = new TabbedPaneEx();

    // The caller's sets are held by reference and the print handler writes into them directly, so
    // the caller sees every attribute added, including those added before an early return.
    requestAttributes = attributes;
    docAttributes = docAttrs;
    
    // Must run before any combo is filled, because localize reads the bundle that this call
    // stores.
    loadResourceBundle();
    // Cleared so that a service chosen in an earlier call is not returned when this dialog ends
    // without a choice.
    selectedService = null;
    paperSizeNames = new Vector();
    paperTrays = new Vector();

    // The page setup is read for margins, paper size and orientation, and written back only when
    // its orientation is not recognised.
    pageFormat = pageSetup;

    printButton = new ProxyButton( "Print" );
    cancelButton = new ProxyButton( cancelText );
    printButton.setMnemonic( 'y' );
    cancelButton.setMnemonic( 'v' );

    generalPanel = new LayoutPanel();
    pageSetupPanel = new LayoutPanel();

    // Only a JFrame or JDialog owner builds a dialog; any other window, or null, returns here with
    // selectedService still null and none of the later components rebuilt.
    if ( window instanceof JFrame ) { dialog = new ModalDialog( ( JFrame ) window, title, modal ); }

    else if ( window instanceof JDialog ) { dialog = new ModalDialog( ( JDialog ) window, title, modal ); }

    else { return; }

    printServicePanel = new LayoutPanel();
    printRangePanel = new LayoutPanel();

    copyPanel = new LayoutPanel();
    paperPanel = new LayoutPanel();
    printTypePanel = new LayoutPanel();
    marginPanel = new LayoutPanel();
    buttonPanel = new LayoutPanel();

    dialogLayout = new BorderLayout();

    generalLayout = new GridBagLayout();
    pageSetupLayout = new GridBagLayout();

    printServiceLayout = new GridBagLayout();
    printRangeLayout = new GridBagLayout();
    copyLayout = new GridBagLayout();
    // The grid sizes match the components added later: two rows of label and combo pairs for
    // paper, one row per orientation radio, and six rows of two for the margin labels and fields.
    paperLayout = new GridLayout( 2, 2 );
    printTypeLayout = new GridLayout( 4, 1 );
    marginLayout = new GridLayout( 6, 2 );
    buttonLayout = new FlowLayout();

    generalPanel.setLayout( generalLayout );
    pageSetupPanel.setLayout( pageSetupLayout );

    printServicePanel.setLayout( printServiceLayout );
    printRangePanel.setLayout( printRangeLayout );
    copyPanel.setLayout( copyLayout );
    paperPanel.setLayout( paperLayout );
    printTypePanel.setLayout( printTypeLayout );
    marginPanel.setLayout( marginLayout );
    buttonPanel.setLayout( buttonLayout );

    buttonPanel.add( printButton );
    buttonPanel.add( cancelButton );
    // Together with the root pane's default button set below, Enter in the dialog triggers the
    // print action.
    printButton.setDefaultCapable( true );

    // An instance initializer copies the setup and the header and footer flags into fields. The
    // handler then turns the form into attributes in a fixed order, and each early return leaves
    // the dialog open with whatever attributes were already added.
    printButton.addActionListener( new ActionListener() {
      PageSetup setup = null;
      boolean headerEnabled = false;
      boolean footerEnabled = false;

      {
        setup = pageSetup;
        headerEnabled = hasHeader;
        footerEnabled = hasFooter;
      }

      public void actionPerformed(ActionEvent e) {
              // Compares top plus bottom and left plus right from the margin fields with the paper
              // height and width. On failure it shows an error and the dialog stays open. Field
              // text that does not parse throws NumberFormatException out of the handler.
              if (!isPaperValid(setup.getPaper())) {
                MessageDialog.showDialog((Window)getDialog(), 3, 2,
                  "Page Limit Error\n" +
                      "Page Edge Settings Values Error"
                      , (Exception) null, false
              );
              return;
            }
            
            Locale selectedlocale = Locale.getDefault();
            
            // The selected size index is used directly on paperSizeNames, which relies on the
            // combo and the vector staying parallel.
            MediaSizeName mediaSizeName = (MediaSizeName) getPaperSizeNames().get(getPaperSizeCombo().getSelectedIndex());
            MediaSize selmedSize = javax.print.attribute.standard.MediaSize.getMediaSizeForName( mediaSizeName );
            // Printer bounds for the header and footer warning come from the printer selected in
            // the combo.
            PrintService printService = PrinterJob.lookupPrintServices()[getPrinterCombo().getSelectedIndex()];
            // Holds only the chosen size name, so the service reports printable areas for that
            // size alone.
            HashPrintRequestAttributeSet attr = new HashPrintRequestAttributeSet();
            attr.add(mediaSizeName);
            Class mediaPrintableAreaclass = printableAreaClass;
            if (mediaPrintableAreaclass == null) {
              try {
                mediaPrintableAreaclass = Class.forName("javax.print.attribute.standard.MediaPrintableArea");
              } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
              }
              printableAreaClass = mediaPrintableAreaclass;
            }
            // Only the first printable area reported for this media size is used; with none the
            // warning is skipped.
            MediaPrintableArea pagesize[] = (MediaPrintableArea[])printService.getSupportedAttributeValues(mediaPrintableAreaclass, null, attr);
            boolean hasArea = pagesize != null && pagesize.length > 0;
            boolean imInsideHeader=false;
            boolean imInsideFooter=false;
            String SonucMesaj="";
            // Header check: the first area's top offset is read in the 25400 unit, multiplied by
            // 25.4 and divided by 10, then compared with the header field. A header value below it
            // is flagged; for example a field of "0,3" parses as 0.3, and against an offset of
            // 0.42 that sets imInsideHeader.
            if (getHeaderMarginField().isEnabled() && hasArea) {
              double aXEKLE=pagesize[0].getY(25400);
              double pagesize1=((aXEKLE*25.4)/10);
              if( Double.parseDouble(getHeaderMarginField().getText().trim().replace(',', '.'))<pagesize1 ) { //Ust Bosluk
                SonucMesaj = SonucMesaj + "Header ";
                imInsideHeader=true;
              }
            }
            // Footer check: the space below the printable area is the page height minus the area's
            // height and top offset, each scaled the same way. With a page of 29.7, an offset of
            // 0.42 and a height of 28.86 the space is 29.7 - (28.86 + 0.42) = 0.42, and a smaller
            // footer value is flagged.
            if (getFooterMarginField().isEnabled() && hasArea) {
              MediaPrintableArea pagesize1[] = pagesize;
              double aXEKLE=selmedSize.getY(25400);
              double pa1=(aXEKLE*25.4)/10;
              double pa2=pa1-(((pagesize1[0]).getHeight(25400)*25.4)/10+(pagesize1[0].getY(25400)*25.4)/10);            
              if( Double.parseDouble(getFooterMarginField().getText().trim().replace(',', '.'))<pa2 ) { //Alt Bosluk
              // Joins the two names when both are flagged, giving "Header  and Footer " before the
              // fixed text is appended.
              if(imInsideHeader) SonucMesaj = SonucMesaj+" and ";
                SonucMesaj = SonucMesaj + "Footer ";
                imInsideFooter=true;
              }
            }

            // The message is always built but shown only when a check flagged something. A dialog
            // result of 4 returns and keeps the print dialog open; any other result goes on to
            // write the attributes.
            SonucMesaj = SonucMesaj + " Position Exceeds the Boundaries of the Page Format." +
                                      "\nErrors in the Print Version of the Faulty Page Limit" +
                                      "\nCauses to be.";
            if (imInsideHeader || imInsideFooter) {
              int result = MessageDialog.showDialog((Window)getDialog(), 3, 3,
                SonucMesaj
                , (Exception) null, false
            );
              if (result == 4) {
                return;
              }

            }
            // Header and footer margins in millimetres. Without a header the top margin field is
            // used, with one the header margin field; the field text in cm is multiplied by 10.
            float headerMarg=0;
            float footerMarg=0;
              if (!headerEnabled){
                headerMarg = (Float.parseFloat(getTopMarginField().getText().trim().replace(',', '.')) * 10);
              } else {
                headerMarg = (Float.parseFloat(getHeaderMarginField().getText().trim().replace(',', '.')) * 10);
              }
              if (!footerEnabled){
                footerMarg = (Float.parseFloat(getBottomMarginField().getText().trim().replace(',', '.')) * 10);
              } else {
                footerMarg = (Float.parseFloat(getFooterMarginField().getText().trim().replace(',', '.')) * 10);
              }
             
              double tc,ta,aXEKLE;
              // Printable width and height in the same millimetre units as headerMarg. ta is the
              // page width less the left and right margins, and tc is the page height less the
              // header and footer margins. With a scaled width of 210 and margins of "2,5" each,
              // ta = 210 - (25 + 25) = 160.
              aXEKLE=selmedSize.getX(25400);
              ta=((aXEKLE)*25.4  -( (Float.parseFloat(getLeftMarginField().getText().trim().replace(',', '.'))*10) + (Float.parseFloat(getRightMarginField().getText().trim().replace(',', '.'))*10) ) );
              tc=(MediaSize.getMediaSizeForName(mediaSizeName).getY(25400)*25.4-(headerMarg+footerMarg));
              // For the non-portrait orientations the axes are swapped: tdn takes the header and
              // footer from the page width, and tcn takes the left and right margins from the page
              // height.
              double tdn=MediaSize.getMediaSizeForName(mediaSizeName).getX(25400)*25.4-(headerMarg+footerMarg);
              double tcn=MediaSize.getMediaSizeForName(mediaSizeName).getY(25400)*25.4-( (Float.parseFloat(getRightMarginField().getText().trim().replace(',', '.'))*10)+(Float.parseFloat(getLeftMarginField().getText().trim().replace(',', '.'))*10));
              MediaPrintableArea printarea1=null;
           
            // Portrait places the area at the left margin and the header margin. The other
            // orientations use the header margin as x and the right margin as y. Margins that add
            // up to more than the page give a negative size, which MediaPrintableArea rejects with
            // IllegalArgumentException.
            if (getPortraitRadio().isSelected()) { //Making page edge settings portrait.
              printarea1 = new MediaPrintableArea((Float.parseFloat(getLeftMarginField().getText().trim().replace(',', '.'))*10), headerMarg, (float)ta, (float)tc, MediaPrintableArea.MM);
            } else { //Making page edge settings for the other orientations.
              printarea1 = new MediaPrintableArea(headerMarg, (Float.parseFloat(getRightMarginField().getText().trim().replace(',', '.'))*10), (float)tdn, (float)tcn, MediaPrintableArea.MM);
            }
            // Adding to an attribute set replaces any earlier value of the same category, so
            // reusing the same sets for another dialog overwrites the printable area instead of
            // stacking a second one.
            getRequestAttributes().add(printarea1);
            getDocAttributes().add(printarea1);
          
          
         
         // When no orientation radio is selected nothing is added here, and any orientation
         // already in the sets stays.
         if (getLandscapeRadio().isSelected()) {
           getRequestAttributes().add(OrientationRequested.LANDSCAPE);
           getDocAttributes().add(OrientationRequested.LANDSCAPE);
         } else if (getPortraitRadio().isSelected()) {
           getDocAttributes().add(OrientationRequested.PORTRAIT);
           getRequestAttributes().add(OrientationRequested.PORTRAIT);
         } else if (getReversePortraitRadio().isSelected()) {
           getDocAttributes().add(OrientationRequested.REVERSE_PORTRAIT);
           getRequestAttributes().add(OrientationRequested.REVERSE_PORTRAIT);
         } else if (getReverseLandscapeRadio().isSelected()) {
           getDocAttributes().add(OrientationRequested.REVERSE_LANDSCAPE);
           getRequestAttributes().add(OrientationRequested.REVERSE_LANDSCAPE);
         }

        // Custom-size branch: a tray chosen at combo index 1 or higher goes in as
        // SunAlternateMedia, whose category differs from Media, so the size name added next can
        // sit beside it. Index 0, the automatic entry, adds no tray.
        if (isCustomSize()) {
          if (getPaperSourceCombo().getItemCount() > 1) {
            if (getPaperSourceCombo().getSelectedIndex() >= 1) {
              // The tray index is the combo index less one, which skips the automatic entry.
              int unit = getPaperSourceCombo().getSelectedIndex() - 1;
              MediaTray mediaTray = (MediaTray) getPaperTrays().get(unit);
              getDocAttributes().add(new SunAlternateMedia(mediaTray));
              getRequestAttributes().add(new SunAlternateMedia(mediaTray));
            }
          }
          int unit = getPaperSizeCombo().getSelectedIndex();
          getRequestAttributes().add((MediaSizeName) getPaperSizeNames().get(unit));
          getDocAttributes().add((MediaSizeName) getPaperSizeNames().get(unit));
        } else {
          // Source branch: a MediaTray has the same Media category as a MediaSizeName, so adding
          // it replaces the size name in both sets. Any SunAlternateMedia from an earlier run is
          // removed first. The bound check accepts combo indexes 1 through paperTrays.size().
          int unit = getPaperSourceCombo().getSelectedIndex();
          if (unit >= 1 && unit < getPaperTrays().size() + 1) {
            AttributeSet as = getDocAttributes();
            Class mediaListclass = sunAlternateMediaClass;
            if (mediaListclass == null) {
              try {
                mediaListclass = Class.forName("sun.print.SunAlternateMedia");
              } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
              }
              sunAlternateMediaClass = mediaListclass;
            }
            // Removing by category class clears whichever SunAlternateMedia value is present.
            as.remove(mediaListclass);
            as = getRequestAttributes();
            mediaListclass = sunAlternateMediaClass;
            if (mediaListclass == null) {
              try {
                mediaListclass = Class.forName("sun.print.SunAlternateMedia");
              } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
              }
              sunAlternateMediaClass = mediaListclass;
            }
            as.remove(mediaListclass);
            getRequestAttributes().add((MediaTray) getPaperTrays().get(unit - 1));
            getDocAttributes().add((MediaTray) getPaperTrays().get(unit - 1));
          } else if (unit == 0) {
            AttributeSet as = getDocAttributes();
            Class mediaListclass = sunAlternateMediaClass;
            if (mediaListclass == null) {
              try {
                mediaListclass = Class.forName("sun.print.SunAlternateMedia");
              } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
              }
              sunAlternateMediaClass = mediaListclass;
            }
            as.remove(mediaListclass);
            as = getRequestAttributes();
            mediaListclass = sunAlternateMediaClass;
            if (mediaListclass == null) {
              try {
                mediaListclass = Class.forName("sun.print.SunAlternateMedia");
              } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
              }
              sunAlternateMediaClass = mediaListclass;
            }
            as.remove(mediaListclass);
            if (getPaperSizeCombo().getItemCount() > 0) {
              int unit2 = getPaperSizeCombo().getSelectedIndex();
              getRequestAttributes().add((MediaSizeName) getPaperSizeNames().get(unit2));
              getDocAttributes().add((MediaSizeName) getPaperSizeNames().get(unit2));
            }
          }
        }
          // The copy count is built from the spinner value's text. Copies rejects values below one
          // with IllegalArgumentException.
          Copies copycount = new Copies(Integer.parseInt((getCopiesSpinner().getValue().toString()).trim()));
          getRequestAttributes().add(copycount);

        // A one-sided range copies the filled side, so a start of 3 with an empty end becomes 3-3.
        // With both fields empty no range is added, and any earlier PageRanges stays in the sets.
        // PageRanges throws IllegalArgumentException for a start below 1.
        if (!getAllPagesRadio().isSelected()) {
          String textStart = getStartPageField().getText().trim();
          String textEnd = getEndPageField().getText().trim();

          if ((textStart.length() != 0) || (textEnd.length() != 0)) {
            if (textStart.length() == 0) {
              textStart = textEnd;
            }

            if (textEnd.length() == 0) {
              textEnd = textStart;
            }

            // A value beyond the int range throws NumberFormatException.
            int start = Integer.parseInt(textStart);
            int end = Integer.parseInt(textEnd);

            // A start above the end shows an error and returns with the dialog open, after media,
            // orientation and copies have already been written to the sets.
            if (start <= end) {
              PageRanges documentpages = new PageRanges(start, end);
              getRequestAttributes().add(documentpages);
              getDocAttributes().add(documentpages);
            } else {
              MessageDialog.showDialog((Window)getDialog(), 3, 2,
                  "Page Limit Error\n"
                  , (Exception) null, false
              );
              return;
            }
          }
        }

        // Cancelling the file chooser returns with the dialog still open; an approved file goes
        // into the request set as a Destination.
        if (getPrintToFileBox().isSelected()) {
          JFileChooser fc;
          fc = new ProxyFileChooser();
          new File("out.prn");
          if (fc.showSaveDialog(getDialog()) != JFileChooser.APPROVE_OPTION) {
            return;
          }

          // The chosen file is turned into a file URI, which is the form Destination takes.
          File fileName = fc.getSelectedFile();

          getRequestAttributes().add(new Destination(fileName.toURI()));
        }

        // One of the two collation values is written on every print, following the box's selection
        // whether or not the box is enabled.
        if (getCollateBox().isSelected()) {
          getRequestAttributes().add(SheetCollate.COLLATED);
          getDocAttributes().add(SheetCollate.COLLATED);
        } else {
          getRequestAttributes().add(SheetCollate.UNCOLLATED);
          getDocAttributes().add(SheetCollate.UNCOLLATED);
        }

        // The service is looked up again by combo index, which relies on lookupPrintServices
        // returning the same order as when the combo was filled. The value stored here is what
        // showPrintDialog returns.
        setSelectedService(PrinterJob.lookupPrintServices()[getPrinterCombo().getSelectedIndex()]);
        getDialog().dispose();
      }
    });

    // Cancel clears the service, so showPrintDialog returns null.
    cancelButton.addActionListener( new ActionListener() {
        public void actionPerformed( ActionEvent e ) {
          getDialog().dispose();
          setSelectedService( ( PrintService ) null );
        }
      }
    );

    dialog.getContentPane().setLayout( dialogLayout );
    // Enter activates the print button through the root pane's default button.
    dialog.getRootPane().setDefaultButton( printButton );
    // Closing the window is a cancel, even after a printer change set a service.
    dialog.addWindowListener( new java.awt.event.WindowAdapter() {
        public void windowClosing( java.awt.event.WindowEvent e ) {
          setSelectedService( ( PrintService ) null );
        }
      }
    );

    // Etched titled borders label each group; buttonPanel later gets one with an empty title.
    printServicePanel.setBorder( new TitledBorder( new EtchedBorder(), "Print Service" ) );
    printRangePanel.setBorder( new TitledBorder( new EtchedBorder(), "Print Range" ) );

    copyPanel.setBorder( new TitledBorder( new EtchedBorder(), "Copy" ) );
    paperPanel.setBorder( new TitledBorder( new EtchedBorder(), "Paper" ) );
    printTypePanel.setBorder( new TitledBorder( new EtchedBorder(), "Print Type" ) );
    marginPanel.setBorder( new TitledBorder( new EtchedBorder(), "Print Border" ) );

    nameLabel = new IconLabel( "Name" );
    statusLabel = new IconLabel( "Status : " );
    typeLabel = new IconLabel( "Type : " );
    informationLabel = new IconLabel( "Information : " );

    PrintService[] printServices;

    printerCombo = new ProxyComboBox();

    // Fills the printer combo in lookupPrintServices order. The print handler and the printer
    // listener both index that array with combo indexes.
    printServices = PrinterJob.lookupPrintServices();

	
    for (int unit = 0; unit < printServices.length; unit++ ) {
      printerCombo.addItem( printServices[unit].getName() );
    }
	
    // Preselects the default printer by name. If no item matches, the first printer stays chosen,
    // because the first addItem on an empty combo selects it.
    printerCombo.setSelectedItem( PrinterJob.getPrinterJob().getPrintService().getName() );

    selectedPrinterIndex = printerCombo.getSelectedIndex();

    // Added after the combo is filled and preselected, so those steps do not fire it. Each printer
    // change stores the new service as selectedService and refills the sizes, trays and
    // orientation radios from that service.
    printerCombo.addActionListener( new ActionListener() {
        public void actionPerformed( ActionEvent e ) {
          setSelectedPrinterIndex( ( ( JComboBox ) e.getSource()).getSelectedIndex() );

          getPaperSizeCombo().removeAllItems();
          getPaperSizeNames().clear();

          PrintService[] ps = PrinterJob.lookupPrintServices();
          Class mediaclass = mediaClass;
          if( mediaclass == null ){
            try{
              mediaclass = Class.forName( "javax.print.attribute.standard.Media" );
            }
            catch( ClassNotFoundException x ){
              throw new NoClassDefFoundError( x.getMessage() );
            }
            mediaClass = mediaclass;
          }
          Class mediaArg = mediaclass;
          // The service may report one Media value or an array. From an array, only MediaSizeName
          // entries go into both the combo and paperSizeNames; a single value goes into the combo
          // alone.
          Object mediaObject = ps[getSelectedPrinterIndex()].getSupportedAttributeValues( mediaArg, null, null );

          setSelectedService( ps[getSelectedPrinterIndex()] );

          if ( mediaObject != null ) {
            if ( mediaObject.getClass() == mediaArg ) {
              getPaperSizeCombo().addItem( mediaObject.toString() );
            }
            else if ( mediaObject.getClass().isArray() ) {
              for ( int unit = 0; unit < Array.getLength( mediaObject ); unit++ ) {
                Object tmp = Array.get( mediaObject, unit );

                if ( tmp instanceof MediaSizeName ) {
                  getPaperSizeCombo().addItem( localizeName( tmp.toString() ) );
                  getPaperSizeNames().add( tmp );
                }
              }
            }
          }

          // Trays are refilled from the same Media query, keeping only MediaTray entries, after
          // the automatic entry at index 0.
          getPaperSourceCombo().removeAllItems();
          getPaperTrays().clear();
          Class medialeclass = mediaClass;
          if( medialeclass == null ){
            try{
              medialeclass = Class.forName( "javax.print.attribute.standard.Media" );
            }
            catch( ClassNotFoundException x ){
              throw new NoClassDefFoundError( x.getMessage() );
            }
            mediaClass = medialeclass;
          }
          Class mediaTrayArg = medialeclass;
          Object mediaTrayObject = ps[getSelectedPrinterIndex()].getSupportedAttributeValues( mediaTrayArg, null, null );
          getPaperSourceCombo().addItem( "Automaticaly Select" );

          if ( mediaTrayObject != null ) {
            if ( mediaTrayObject.getClass() == mediaTrayArg ) {
              getPaperSourceCombo().addItem( mediaTrayObject.toString() );
            }
            else if ( mediaTrayObject.getClass().isArray() ) {
              for ( int unit = 0; unit < Array.getLength( mediaTrayObject ); unit++ ) {
                Object tmp = Array.get( mediaTrayObject, unit );

                if ( tmp instanceof MediaTray ) {
                  getPaperSourceCombo().addItem( localizeName( tmp.toString() ) );
                  getPaperTrays().add( tmp );
                }
              }
            }
          }

          // Reselects the page setup's paper size by its localized name.
          getPaperSizeCombo().setSelectedItem( localizeName( getPageFormat().getMediaSizeName().toString() ) );

		  
          Class or = orientationClass;
          if( or == null ){
            try{
              or = Class.forName( "javax.print.attribute.standard.OrientationRequested" );
            }
            catch( ClassNotFoundException x ){
              throw new NoClassDefFoundError( x.getMessage() );
            }
            orientationClass = or;
          }
          Class orArg = or;
          // Each flag starts true and is cleared when the service lists the matching orientation,
          // compared by text without case. Any flag still true then disables its radio. A null or
          // single non-array answer leaves all four radios disabled. A disabled radio can remain
          // selected, and the print handler reads only isSelected.
          Object orObject = ps[getSelectedPrinterIndex()].getSupportedAttributeValues( orArg, null, null );
          boolean pDIS = true;
          boolean lDIS = true;
          boolean lrDIS = true;
          boolean prDIS = true;

          if ( orObject != null ) {
            if ( orObject.getClass() != orArg ) {
              if ( orObject.getClass().isArray() ) {
                for ( int unit = 0; unit < Array.getLength( orObject ); unit++ ) {
                  Object tmp = Array.get( orObject, unit );

                  if ( tmp.toString().equalsIgnoreCase( OrientationRequested.PORTRAIT.toString() ) ) {
                    pDIS = false;
                    getPortraitRadio().setEnabled( true );
                  }

                  if ( tmp.toString().equalsIgnoreCase( OrientationRequested.LANDSCAPE.toString() ) ) {
                    lDIS = false;
                    getLandscapeRadio().setEnabled( true );
                  }

                  if ( tmp.toString().equalsIgnoreCase( OrientationRequested.REVERSE_LANDSCAPE.toString() ) ) {
                    lrDIS = false;
                    getReverseLandscapeRadio().setEnabled( true );
                  }

                  if ( tmp.toString().equalsIgnoreCase( OrientationRequested.REVERSE_PORTRAIT.toString() ) ) {
                    prDIS = false;
                    getReversePortraitRadio().setEnabled( true );
                  }
                }
              }
            }
          }
          if (lDIS){
            getLandscapeRadio().setEnabled(false);
          }
          if (pDIS){
            getPortraitRadio().setEnabled(false);
          }
          if (lrDIS) {
             getReverseLandscapeRadio().setEnabled(false);
          }
          if (prDIS) {
            getReversePortraitRadio().setEnabled(false);
          }
        }
      }
    );
    // Spacers fill the value cells beside the status, type and information labels.
    spacerLabel = new IconLabel( "   " );
    spacerLabel2 = new IconLabel( "   " );
    spacerLabel3 = new IconLabel( "   " );
    printToFileBox = new ProxyCheckBox( "Print to File" );

    propertiesButton = new ProxyButton( "Properties..." );
    // The properties button is created disabled and is given no listener.
    propertiesButton.setEnabled( false );

    // One constraints object is reused. GridBagLayout copies it on each add, so later changes do
    // not move earlier components, but values such as gridwidth, anchor and fill carry over to
    // later adds until they are reset.
    GridBagConstraints constraints = new GridBagConstraints();

    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printServicePanel.add( nameLabel, constraints );

    constraints.gridx = 1;
    constraints.gridy = 0;
    constraints.weightx = 4;
    constraints.weighty = 1;

    printServicePanel.add( printerCombo, constraints );

    // Column 5 is the right edge. Rows 1 and 2 span columns 1 to 5 with spacers, while row 3 spans
    // only 1 to 4, so the print-to-file box fits in column 5.
    constraints.gridx = 5;
    constraints.gridy = 0;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printServicePanel.add( propertiesButton, constraints );

    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printServicePanel.add( statusLabel, constraints );

    constraints.gridwidth = 5;

    constraints.gridx = 1;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 1;
    constraints.anchor = GridBagConstraints.WEST;

    printServicePanel.add( spacerLabel, constraints );
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printServicePanel.add( typeLabel, constraints );

    constraints.gridwidth = 5;
    constraints.gridx = 1;
    constraints.gridy = 2;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printServicePanel.add( spacerLabel2, constraints );

    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 3;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printServicePanel.add( informationLabel, constraints );

    constraints.gridwidth = 4;
    constraints.gridx = 1;
    constraints.gridy = 3;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printServicePanel.add( spacerLabel3, constraints );

    constraints.gridwidth = 1;
    constraints.gridx = 5;
    constraints.gridy = 3;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printServicePanel.add( printToFileBox, constraints );

    constraints.anchor = GridBagConstraints.CENTER;

    allPagesRadio = new ProxyRadioButton( "All" );
    pagesRadio = new ProxyRadioButton( "Pages" );

    // Both page fields start as a single space and disabled. The print handler trims them, so an
    // untouched field counts as empty.
    endPageField = new TextFieldEx( " " );
    startPageField = new TextFieldEx( " " );

    endPageField.setColumns( 3 );
    startPageField.setColumns( 3 );

    rangeGroup = new ButtonGroup();
    // All is preselected, so the print handler adds no page range unless the user picks Pages.
    allPagesRadio.setSelected( true );
    rangeGroup.add( allPagesRadio );
    rangeGroup.add( pagesRadio );

    IconLabel dash = new IconLabel( "-" );

    startPageField.setEnabled( false );
    endPageField.setEnabled( false );
    // Consumes each typed character that is not a digit, Delete or Backspace; the two keys are
    // compared as the characters 127 and 8.
    startPageField.addKeyListener(new KeyListener() {

          public void keyPressed(KeyEvent keyevent) {
          }

          public void keyReleased(KeyEvent keyevent) {
          }

          public void keyTyped(KeyEvent keyevent) {
                  JTextField txt=((JTextField)keyevent.getSource());
                  char c=keyevent.getKeyChar();
                     if(!(Character.isDigit(c)||c==KeyEvent.VK_DELETE||c==KeyEvent.VK_BACK_SPACE))
                         keyevent.consume();
          }
         }
                  );
     endPageField.addKeyListener(new KeyListener() {

          public void keyPressed(KeyEvent keyevent) {
          }

          public void keyReleased(KeyEvent keyevent) {
          }

          public void keyTyped(KeyEvent keyevent) {
                  JTextField txt=((JTextField)keyevent.getSource());
                  char c=keyevent.getKeyChar();
                     if(!(Character.isDigit(c)||c==KeyEvent.VK_DELETE||c==KeyEvent.VK_BACK_SPACE))
                         keyevent.consume();
          }
       }
                  );
    // Only the Pages choice enables the range fields; All is selected at the start, which matches
    // their disabled state.
    allPagesRadio.addActionListener( new ActionListener() {
        public void actionPerformed( ActionEvent e ) {
          getEndPageField().setEnabled( false );
          getStartPageField().setEnabled( false );
        }
      }
    );
    pagesRadio.addActionListener( new ActionListener() {
        public void actionPerformed( ActionEvent e ) {
          getEndPageField().setEnabled( true );
          getStartPageField().setEnabled( true );
        }
      }
    );

    constraints.gridwidth = 4;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printRangePanel.add( allPagesRadio, constraints );

    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printRangePanel.add( pagesRadio, constraints );

    constraints.gridx = 1;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printRangePanel.add( startPageField, constraints );

    constraints.gridx = 2;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printRangePanel.add( dash, constraints );

    constraints.gridx = 3;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 1;

    printRangePanel.add( endPageField, constraints );
    // Both the range panel and the copy panel are fixed at 205 by 80, so they line up side by side
    // on the General tab.
    printRangePanel.setSize( 205, 80 );
    printRangePanel.setPreferredSize( new Dimension( 205, 80 ) );
    constraints.anchor = GridBagConstraints.WEST;

    copiesLabel = new IconLabel( "Number of Copy  : " );

    // Copy counts from 1 through 20; index 0 holds 1.
    Integer[] list = new Integer[20];
    for (int unit = 0; unit < 20; unit++ ) {
        list[unit] = new Integer( unit + 1 );
    }

    WrappingSpinnerModel model = new WrappingSpinnerModel(list);
    copiesSpinner = new JSpinner(model);

    ((JSpinner.DefaultEditor)copiesSpinner.getEditor()).getTextField().addKeyListener(new KeyListener() {

            public void keyPressed(KeyEvent keyevent) {
            }

            public void keyReleased(KeyEvent keyevent) {
            }

            public void keyTyped(KeyEvent keyevent) {
                    JTextField txt=((JTextField)keyevent.getSource());
                    char c=keyevent.getKeyChar();
                       if(!(Character.isDigit(c)||c==KeyEvent.VK_DELETE||c==KeyEvent.VK_BACK_SPACE))
                           keyevent.consume();
            }
        }
                  );

    // The editor's text field is read-only and kept white, so the count changes through the
    // spinner rather than through typed text, and the field does not look disabled.
    JFormattedTextField field = ((JSpinner.DefaultEditor)copiesSpinner.getEditor()).getTextField();
    field.setEditable(false);
    field.setBackground(Color.white);
    copiesSpinner.getEditor().addKeyListener(new KeyListener() {

          public void keyPressed(KeyEvent keyevent) {
          }

          public void keyReleased(KeyEvent keyevent) {
          }

          public void keyTyped(KeyEvent keyevent) {
                  JTextField txt=((JTextField)keyevent.getSource());
                  char c=keyevent.getKeyChar();
                     if(!(Character.isDigit(c)||c==KeyEvent.VK_DELETE||c==KeyEvent.VK_BACK_SPACE))
                         keyevent.consume();
          }
        });

    // Keeps collateBox in step with the copy count.
    copiesSpinner.addChangeListener(new CopyCountListener(copiesSpinner));

    // Fixed at 50 by 22, so the spinner keeps its width inside the copy panel.
    copiesSpinner.setPreferredSize(new Dimension(50,22));
    // Starts disabled; CopyCountListener enables it once the count rises above one.
    collateBox = new ProxyCheckBox( "Collatte" );
    collateBox.setEnabled( false );

    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weightx = 1;
    constraints.weighty = 1;

    copyPanel.add( copiesLabel, constraints );

    constraints.gridx = 1;
    constraints.gridy = 0;
    constraints.weightx = 1;
    constraints.weighty = 1;
    
    copyPanel.add( copiesSpinner, constraints );

    constraints.gridwidth = 2;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 1;

    copyPanel.add( collateBox, constraints );
    copyPanel.setSize( 205, 80 );
    copyPanel.setPreferredSize( new Dimension( 205, 80 ) );

    constraints.anchor = GridBagConstraints.CENTER;
    constraints.gridwidth = 2;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weightx = 1;
    constraints.weighty = 1;
    // The fill of BOTH set here stays in force for all later panel adds on both tabs.
    constraints.fill = GridBagConstraints.BOTH;

    generalPanel.add( printServicePanel, constraints );

    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 1;

    generalPanel.add( printRangePanel, constraints );

    constraints.gridx = 1;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 1;

    generalPanel.add( copyPanel, constraints );
    // General tab: the printer row across the top, with range and copies side by side below it.
    tabbedPane.add( "General", generalPanel );

        
    sizeLabel = new IconLabel( "    Size" );
    sourceLabel = new IconLabel( "    Source" );
    paperSizeCombo = new ProxyComboBox();
    paperSourceCombo = new ProxyComboBox();
	PrintService[] pprintServices;

    
    /* Populate paper sizes */
    pprintServices = PrinterJob.lookupPrintServices();

    Class mediaclass = mediaClass;
    if( mediaclass == null ){
      try{
        mediaclass = Class.forName( "javax.print.attribute.standard.Media" );
      }
      catch( ClassNotFoundException x ){
        throw new NoClassDefFoundError( x.getMessage() );
      }
      mediaClass = mediaclass;
    }
    Class mediaArg = mediaclass;
    // The first fill uses the default printer's index and the same rules as the printer listener.
    Object mediaSize = pprintServices[selectedPrinterIndex].getSupportedAttributeValues( mediaArg, null, null );

    if ( mediaSize != null ) {
      if ( mediaSize.getClass() == mediaArg ) {
        paperSizeCombo.addItem( mediaSize.toString() );
      }
      else if ( mediaSize.getClass().isArray() ) {
        for ( int unit = 0; unit < Array.getLength( mediaSize ); unit++ ) {
          Object tmp = Array.get( mediaSize, unit );

          if ( tmp instanceof MediaSizeName ) {
            paperSizeCombo.addItem( localize( tmp.toString() ) );
            paperSizeNames.add( tmp );
          }
        }
      }
    }

    /* Populate paper source */
    Class mediaclass1 = mediaClass;
    if( mediaclass1 == null ){
      try{
        mediaclass1 = Class.forName( "javax.print.attribute.standard.Media" );
      }
      catch( ClassNotFoundException x ){
        throw new NoClassDefFoundError( x.getMessage() );
      }
      mediaClass = mediaclass1;
    }
    Class mediaTrayArg = mediaclass1;
    Object mediaTrayObject = pprintServices[selectedPrinterIndex].getSupportedAttributeValues( mediaTrayArg, null, null );
    // The tray combo at start follows the printer listener: the automatic entry first, then
    // MediaTray values, each with a matching entry in paperTrays.
    paperSourceCombo.addItem( "Automaticaly Select" );

    if ( mediaTrayObject != null ) {
      if ( mediaTrayObject.getClass() == mediaTrayArg ) {
        paperSourceCombo.addItem( mediaTrayObject.toString() );
      }
      else if ( mediaTrayObject.getClass().isArray() ) {
        for ( int unit = 0; unit < Array.getLength( mediaTrayObject ); unit++ ) {
          Object tmp = Array.get( mediaTrayObject, unit );

          if ( tmp instanceof MediaTray ) {
            paperSourceCombo.addItem( localize( tmp.toString() ) );
            paperTrays.add( tmp );
          }
        }
      }
    }

    // The size combo is then disabled, so the user cannot pick another size here; the print
    // handler still reads its selection.
    paperSizeCombo.setSelectedItem( localize( pageFormat.getMediaSizeName().toString() ) );
    paperSizeCombo.enable( false );
    // Both combo listeners share one body that tests the event source, so either listener gives
    // the same result on either combo.
    paperSizeCombo.addActionListener( new ActionListener() {
        public void actionPerformed( ActionEvent e ) {
          Object source = e.getSource();

          if ( source == getPaperSizeCombo() ) {
            setCustomSize( true );
          }
          else if ( source == getPaperSourceCombo() ) {
            setCustomSize( false );
          }
        }
      }
    );
    paperSourceCombo.addActionListener( new ActionListener() {
        public void actionPerformed( ActionEvent e ) {
          Object source = e.getSource();

          if ( source == getPaperSizeCombo() ) {
            setCustomSize( true );
          }
          else if ( source == getPaperSourceCombo() ) {
            setCustomSize( false );
          }
        }
      }
    );

    // Added in row order to the two-by-two grid: the size label and combo on the first row, the
    // source label and combo on the second.
    paperPanel.add( sizeLabel );
    paperPanel.add( paperSizeCombo );
    paperPanel.add( sourceLabel );
    paperPanel.add( paperSourceCombo );

    // The group makes the four orientation radios mutually exclusive; the page setup's orientation
    // decides below which one starts selected.
    orientationGroup = new ButtonGroup();
    portraitRadio = new ProxyRadioButton( "Portrait" );
    landscapeRadio = new ProxyRadioButton( "Landscape" );
    reverseLandscapeRadio = new ProxyRadioButton( "Reverse Landscape" );
    reversePortraitRadio = new ProxyRadioButton( "Reverse Portrait" );

    orientationGroup.add( portraitRadio );
    orientationGroup.add( landscapeRadio );
    orientationGroup.add( reverseLandscapeRadio );
    orientationGroup.add( reversePortraitRadio );

PrinterJob.lookupPrintServices();
    Class orCla = orientationClass;
    if( orCla == null ){
      try{
        orCla = Class.forName( "javax.print.attribute.standard.OrientationRequested" );
      }
      catch( ClassNotFoundException x ){
        throw new NoClassDefFoundError( x.getMessage() );
      }
      orientationClass = orCla;
    }



    Class orArg = orCla;
    // The same orientation rules as the printer listener, applied to the default printer at start.
    Object orObject = pprintServices[selectedPrinterIndex].getSupportedAttributeValues( orArg, null, null );
    boolean pDIS = true;
    boolean lDIS = true;
    boolean lrDIS = true;
    boolean prDIS = true;

    if ( orObject != null ) {
      if ( orObject.getClass() != orArg ) {
        if ( orObject.getClass().isArray() ) {
          for ( int unit = 0; unit < Array.getLength( orObject ); unit++ ) {
            Object tmp = Array.get( orObject, unit );

            if ( tmp.toString().equalsIgnoreCase( OrientationRequested.PORTRAIT.toString() ) ) {
              pDIS = false;
              getPortraitRadio().setEnabled( true );
            }

            if ( tmp.toString().equalsIgnoreCase( OrientationRequested.LANDSCAPE.toString() ) ) {
              lDIS = false;
              getLandscapeRadio().setEnabled( true );
            }

            if ( tmp.toString().equalsIgnoreCase( OrientationRequested.REVERSE_LANDSCAPE.toString() ) ) {
              lrDIS = false;
              getReverseLandscapeRadio().setEnabled( true );
            }

            if ( tmp.toString().equalsIgnoreCase( OrientationRequested.REVERSE_PORTRAIT.toString() ) ) {
              prDIS = false;
              getReversePortraitRadio().setEnabled( true );
            }
          }
        }
      }
    }
    if (lDIS){
      getLandscapeRadio().setEnabled(false);
    }
    if (pDIS){
      getPortraitRadio().setEnabled(false);
    }
    if (lrDIS) {
       getReverseLandscapeRadio().setEnabled(false);
    }
    if (prDIS) {
      getReversePortraitRadio().setEnabled(false);
    }
    printTypePanel.add( portraitRadio );
    printTypePanel.add( landscapeRadio );
    printTypePanel.add( reverseLandscapeRadio );
    printTypePanel.add( reversePortraitRadio );

    // Any other orientation value is logged and replaced by portrait in both the radio and the
    // page setup.
    switch ( pageFormat.getOrientation() ) {
      // PageFormat has no reverse-portrait constant, so only these three values keep a matching
      // radio.
      case PageFormat.LANDSCAPE:
        landscapeRadio.setSelected( true );
        break;

      case PageFormat.PORTRAIT:
        portraitRadio.setSelected( true );
        break;

      case PageFormat.REVERSE_LANDSCAPE:
        reverseLandscapeRadio.setSelected( true );
        break;

      default:
        EditorLogger.getLogger().error( "Unknown orientation..." );
        EditorLogger.getLogger().warn( "Orientation is setting to " + "Portrait" +  "..." );
        portraitRadio.setSelected( true );
        // The unknown orientation is also written back to the caller's page setup as portrait.
        pageFormat.setOrientation( PageFormat.PORTRAIT );

        break;
    }

    topLabel = new IconLabel( "Top " );
    bottomLabel = new IconLabel( "Bottom " );
    rightLabel = new IconLabel( "Right " );
    leftLabel = new IconLabel( "Left " );
    headerLabel = new IconLabel( headerText );
    footerLabel = new IconLabel( footerText );

    leftMarginField = new TextFieldEx( 3 );
    rightMarginField = new TextFieldEx( 3 );

    topMarginField = new TextFieldEx( 3 );
    bottomMarginField = new TextFieldEx( 3 );

    headerMarginField = new TextFieldEx( 3 );
    footerMarginField = new TextFieldEx( 3 );

    
    // Margin fields also accept '.' and ','. Both parse the same, because the comma is replaced
    // before parsing, so "2,5" and "2.5" both give 2.5. Text with two separators, such as "2,5.1",
    // fails to parse.
    leftMarginField.addKeyListener(new KeyListener() {

          public void keyPressed(KeyEvent keyevent) {
          }

          public void keyReleased(KeyEvent keyevent) {
          }

          public void keyTyped(KeyEvent keyevent) {
                  JTextField txt=((JTextField)keyevent.getSource());
                  char c=keyevent.getKeyChar();
                     if(!(Character.isDigit(c)||c==KeyEvent.VK_DELETE||c==KeyEvent.VK_BACK_SPACE||c=='.'||c==','))
                         keyevent.consume();
          }
         }
                  );
     rightMarginField.addKeyListener(new KeyListener() {

          public void keyPressed(KeyEvent keyevent) {
          }

          public void keyReleased(KeyEvent keyevent) {
          }

          public void keyTyped(KeyEvent keyevent) {
                  JTextField txt=((JTextField)keyevent.getSource());
                  char c=keyevent.getKeyChar();
                     if(!(Character.isDigit(c)||c==KeyEvent.VK_DELETE||c==KeyEvent.VK_BACK_SPACE||c=='.'||c==','))
                         keyevent.consume();
          }
       }
                  );
     topMarginField.addKeyListener(new KeyListener() {

          public void keyPressed(KeyEvent keyevent) {
          }

          public void keyReleased(KeyEvent keyevent) {
          }

          public void keyTyped(KeyEvent keyevent) {
                  JTextField txt=((JTextField)keyevent.getSource());
                  char c=keyevent.getKeyChar();
                     if(!(Character.isDigit(c)||c==KeyEvent.VK_DELETE||c==KeyEvent.VK_BACK_SPACE||c=='.'||c==','))
                         keyevent.consume();
          }
       }
                  );
     bottomMarginField.addKeyListener(new KeyListener() {

          public void keyPressed(KeyEvent keyevent) {
          }

          public void keyReleased(KeyEvent keyevent) {
          }

          public void keyTyped(KeyEvent keyevent) {
                  JTextField txt=((JTextField)keyevent.getSource());
                  char c=keyevent.getKeyChar();
                     if(!(Character.isDigit(c)||c==KeyEvent.VK_DELETE||c==KeyEvent.VK_BACK_SPACE||c=='.'||c==','))
                         keyevent.consume();
          }
       }
                  );
     headerMarginField.addKeyListener(new KeyListener() {

          public void keyPressed(KeyEvent keyevent) {
          }

          public void keyReleased(KeyEvent keyevent) {
          }

          public void keyTyped(KeyEvent keyevent) {
                  JTextField txt=((JTextField)keyevent.getSource());
                  char c=keyevent.getKeyChar();
                     if(!(Character.isDigit(c)||c==KeyEvent.VK_DELETE||c==KeyEvent.VK_BACK_SPACE||c=='.'||c==','))
                         keyevent.consume();
          }
        }
                  );
     footerMarginField.addKeyListener(new KeyListener() {

          public void keyPressed(KeyEvent keyevent) {
          }

          public void keyReleased(KeyEvent keyevent) {
          }

          public void keyTyped(KeyEvent keyevent) {
                  JTextField txt=((JTextField)keyevent.getSource());
                  char c=keyevent.getKeyChar();
                     if(!(Character.isDigit(c)||c==KeyEvent.VK_DELETE||c==KeyEvent.VK_BACK_SPACE||c=='.'||c==','))
                         keyevent.consume();
          }
       }
                  );
    // Without a header or footer its field is disabled. The print handler then skips that boundary
    // check and uses the top or bottom margin instead.
    if(!hasHeader){
      headerMarginField.setEnabled(false);
    }
    if(!hasFooter){
      footerMarginField.setEnabled(false);
    }

    // The grid fills row by row in two columns, so each pair of labels sits above its pair of
    // fields.
    marginPanel.add( leftLabel );
    marginPanel.add( rightLabel );
    marginPanel.add( leftMarginField );
    marginPanel.add( rightMarginField );
    marginPanel.add( topLabel );
    marginPanel.add( bottomLabel );
    marginPanel.add( topMarginField );
    marginPanel.add( bottomMarginField );
    marginPanel.add( headerLabel );
    marginPanel.add( footerLabel );
    marginPanel.add( headerMarginField );
    marginPanel.add( footerMarginField );

    // Edit Page Setup tab: the paper row across the top, with orientation and margins side by side
    // below it.
    constraints.gridwidth = 2;
    constraints.gridheight = 1;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weightx = 1;
    constraints.weighty = 1;
    constraints.fill = GridBagConstraints.BOTH;

    pageSetupPanel.add( paperPanel, constraints );

    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 1;

    pageSetupPanel.add( printTypePanel, constraints );

    constraints.gridx = 1;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 1;

    pageSetupPanel.add( marginPanel, constraints );
    tabbedPane.add( "Edit Page Setup", pageSetupPanel );

    buttonPanel.setBorder( new TitledBorder( new EtchedBorder(), "" ) );

    // The tabs fill the centre and the button row sits along the bottom.
    dialog.getContentPane().add( tabbedPane, BorderLayout.CENTER );
    dialog.getContentPane().add( buttonPanel, BorderLayout.SOUTH );

    // Runs after every margin field exists, since showPageFormat writes into all six.
    showPageFormat( pageFormat );

    dialog.setResizable( false );
    dialog.getRootPane().setDefaultButton( printButton );
}


  /**
   * Builds the dialog, shows it, and returns whatever selectedService holds once showDialog
   * returns: the print button's service, a service set by a printer change, or null after cancel
   * or window closing.
   */
  public static PrintService showPrintDialog(Window parent, String printjobTitle, PageSetup pageFormat, PrintRequestAttributeSet requestAttributes, DocAttributeSet docAttributes ,boolean hasHeader, boolean hasFooter, boolean modal) {
       initDialog( parent, printjobTitle, modal, pageFormat, requestAttributes, docAttributes, hasHeader, hasFooter );
       showDialog( parent );

       return selectedService;
  }

  /**
   * Packs before positioning so that getWidth and getHeight give the final size, then centres over
   * the parent. A parent at x 100 that is 800 wide, with a dialog 400 wide, puts the dialog at 100
   * + 400 - 200 = 300.
   */
  private static void showDialog( Window parent ) {
    if ( null == dialog ) { return; }

    dialog.pack();
    dialog.validate();

    if ( null != parent ) {
      dialog.setLocation( (int)( parent.getLocation().getX() + parent.getWidth() / 2 -
                                     dialog.getWidth() / 2 ),
                          (int)( parent.getLocation().getY() + parent.getHeight() / 2 -
                                 dialog.getHeight() / 2 ) );
    }
    // Focus starts on the copies spinner.
    copiesSpinner.requestFocusInWindow();
    dialog.show();
  }

  /**
   * Turns the page setup's imageable area into four margins. Left and top are the imageable
   * offsets, and right and bottom are the width or height left after offset plus imageable size.
   * Each is divided by the factor that isPrintAreaInside multiplies by, so an offset of 56.69
   * shows as 2.
   */
  public static void showPageFormat(PageSetup format) {
    double upper = 0.0D;
    double left = 0.0D;
    double bottom = 0.0D;
    double right = 0.0D;

  if ( format.getOrientation() == PageFormat.PORTRAIT ) {
      left = (format.getImageableX()) / 28.34645652770996D;
      upper = (format.getImageableY()) / 28.34645652770996D;
    right = (format.getWidth() - format.getImageableX() - format.getImageableWidth()) / 28.34645652770996D;
    bottom = (format.getHeight() - format.getImageableY() - format.getImageableHeight()) / 28.34645652770996D;
  }
  else {
    upper = (format.getImageableY()) / 28.34645652770996D;
    left = (format.getImageableX()) / 28.34645652770996D;
    right = (format.getWidth() - format.getImageableX() - format.getImageableWidth()) / 28.34645652770996D;
    bottom = (format.getHeight() - format.getImageableY() - format.getImageableHeight()) / 28.34645652770996D;
  }

  // The header and footer margins use the same division, so a setup value of 28.35 shows as "1".
  double hd = format.getHeaderMargin() / 28.34645652770996D;
  double fd = format.getFooterMargin() / 28.34645652770996D;

    getLeftMarginField().setText("" + numberFormat.format( left ));
    getTopMarginField().setText("" + numberFormat.format( upper ));
    getRightMarginField().setText("" + numberFormat.format( right ));
    getBottomMarginField().setText("" + numberFormat.format( bottom ));
    getHeaderMarginField().setText("" + numberFormat.format( hd ));
    getFooterMarginField().setText("" + numberFormat.format( fd ));
  }

  /**
   * Parses the four margin fields back with the same factor that showPageFormat divides by. It
   * accepts the paper when each sum is at most its dimension; for example, top and bottom of 2
   * give about 113.39, well within a height of 841.89.
   */
  private static boolean isPrintAreaInside(Paper paper) {
    double bottom;
    double top;
    double right;
    double left;

    top = Double.parseDouble(getTopMarginField().getText().replace(',','.')) * 28.34645652770996D;
    bottom = Double.parseDouble(getBottomMarginField().getText().replace(',','.')) * 28.34645652770996D;
    left = Double.parseDouble(getLeftMarginField().getText().replace(',','.')) * 28.34645652770996D;
    right =  Double.parseDouble(getRightMarginField().getText().replace(',','.')) * 28.34645652770996D;
      if((paper.getHeight() < (top + bottom)) ) return false;
      if(paper.getWidth() < (left + right)) return false;
      return true;
  }

  /**
   * Builds the bundle key by turning spaces into '-' and '#' into 'n', so "na letter" becomes
   * "na-letter"; a missing key returns the name unchanged.
   */
  private static String localize( String typeName ) {
    String localizedName = typeName.replace( ' ', '-' ).replace( '#', 'n' );

    try {
      return resourceBundle.getString( localizedName );
    }
    catch ( MissingResourceException e ) {
      return typeName;
    }
  }

  /**
   * Loads the print service UI bundle from the module holding PrinterJob inside a privileged
   * action. A missing bundle throws MissingResourceException out of initDialog.
   */
  private static void loadResourceBundle() {
    AccessController.doPrivileged( new PrivilegedAction() {
      public Object run() {
        // getBundle with a Module argument needs Java 9 or later.
        setResourceBundle( ResourceBundle.getBundle( "sun.print.resources.serviceui", java.awt.print.PrinterJob.class.getModule() ) );

        return null;
      }
    } );
  }

  /**
   * Package-level accessors over the static state, used by the listeners above and by
   * CopyCountListener.
   */
  static int getSelectedPrinterIndex() {
    return selectedPrinterIndex;
  }

  static void setSelectedPrinterIndex(int selectedPrinterIndex) {
    PrintDialog.selectedPrinterIndex = selectedPrinterIndex;
  }

  static JComboBox getPaperSizeCombo() {
    return paperSizeCombo;
  }

  /**
   * Returns the live vector, so callers share it with the combo it parallels.
   */
  static Vector getPaperSizeNames() {
    return paperSizeNames;
  }

  static PrintService getSelectedService() {
    return selectedService;
  }

  static void setSelectedService(PrintService newSelectedService) {
    PrintDialog.selectedService = newSelectedService;
  }

  static String localizeName( String name ) {
    return localize( name );
  }

  static JComboBox getPaperSourceCombo() {
    return paperSourceCombo;
  }

  static Vector getPaperTrays() {
    return paperTrays;
  }

  static PageSetup getPageFormat() {
    return pageFormat;
  }

  static JRadioButton getPortraitRadio() {
    return portraitRadio;
  }

  static JRadioButton getLandscapeRadio() {
    return landscapeRadio;
  }

  static JRadioButton getReverseLandscapeRadio() {
    return reverseLandscapeRadio;
  }

  static JRadioButton getReversePortraitRadio() {
    return reversePortraitRadio;
  }

  /**
   * Read by CopyCountListener on each spinner change; it is null before the first initDialog.
   */
  static JCheckBox getCollateBox() {
    return collateBox;
  }

  static JTextField getEndPageField() {
    return endPageField;
  }

  static JTextField getStartPageField() {
    return startPageField;
  }

  static ModalDialog getDialog() {
    return dialog;
  }

  static void setCustomSize(boolean customSize) {
    PrintDialog.customSize = customSize;
  }

  static boolean isPaperValid( Paper paper ) {
    return isPrintAreaInside( paper );
  }

  static JTextField getHeaderMarginField() {
    return headerMarginField;
  }

  static JTextField getFooterMarginField() {
    return footerMarginField;
  }

  static JTextField getTopMarginField() {
    return topMarginField;
  }

  static JTextField getBottomMarginField() {
    return bottomMarginField;
  }

  static JTextField getLeftMarginField() {
    return leftMarginField;
  }

  static JTextField getRightMarginField() {
    return rightMarginField;
  }

  /**
   * The caller's attribute sets, which the print handler fills in place.
   */
  static PrintRequestAttributeSet getRequestAttributes() {
    return requestAttributes;
  }

  static DocAttributeSet getDocAttributes() {
    return docAttributes;
  }

  static boolean isCustomSize() {
    return customSize;
  }

  static JSpinner getCopiesSpinner() {
    return copiesSpinner;
  }

  static JRadioButton getAllPagesRadio() {
    return allPagesRadio;
  }

  static JCheckBox getPrintToFileBox() {
    return printToFileBox;
  }

  static JComboBox getPrinterCombo() {
    return printerCombo;
  }

  static void setResourceBundle(ResourceBundle rb) {
    PrintDialog.resourceBundle = rb;
  }

}
