/*
 * Handles the print settings dialog's submit: it checks the margins and page range, turns the
 * dialog's choices into print attributes and picks the printer. All input and output goes through
 * static members of PrintSettingsDialog, which must be filled before the button is pressed.
 * Attributes go into requestAttributes and, for most of them, into docAttributes too. Because an
 * attribute set keeps one value per category, each submit overwrites earlier choices of the same
 * kind. The dialog is disposed only at the very end, so every early return for rejected or
 * cancelled input leaves it open for correction.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.io.File;
import java.net.URI;
import java.util.ArrayList;

import javax.print.PrintService;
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
import javax.print.attribute.standard.Sides;
import javax.swing.JFileChooser;

import sun.print.SunAlternateMedia;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.PrintControl;

// Collects the print dialog's choices into the print attributes and closes the dialog
class PrintSubmitAction implements ActionListener {
  PageSetup document;
  
  /**
   * When true, the top margin comes from the document in points rather than from the top margin
   * field. useDocumentRightMargin does the same for the bottom margin.
   */
  boolean useDocumentLeftMargin = false;
  
  boolean useDocumentRightMargin = false;
  
  /**
   * Printable page count read once at construction. It is used to refill the To field when its
   * text is not a number.
   */
  int pageCount;
  
  PageRanges pageRanges;
  
  /**
   * One row per selected page, each a single-page range such as {5, 5}.
   */
  int[][] pageRangeArray;
  
  
  
  public PrintSubmitAction ( PageSetup document, boolean useDocumentLeftMargin, boolean useDocumentRightMargin ) {
    this.document = null;
    this.useDocumentLeftMargin = false;
    this.useDocumentRightMargin = false;
    this.document = document;
    this.useDocumentLeftMargin = useDocumentLeftMargin;
    this.useDocumentRightMargin = useDocumentRightMargin;
    // Read from PrintSettingsDialog.documentSettings, which must therefore be set before this
    // action is created.
    this.pageCount = PrintSettingsDialog.documentSettings.getPrintablePages( ).getNumberOfPages( );
  }
  
  
  
  @Override
  public void actionPerformed ( ActionEvent e ) {
    Paper paper = document.getPaper( );
    // Print mode is switched on before any check, and no return path in this method switches it
    // off.
    PrintControl.setPrintMode( true );
    
    if ( PrintSettingsDialog.marginsFitPaper( paper ) ) {
        
      MediaSizeName mediaSizeName = PrintSettingsDialog.mediaSizeValues.get( PrintSettingsDialog.paperSizeCombo.getSelectedIndex( ) );
      MediaSize mediaSize = MediaSize.getMediaSizeForName( mediaSizeName );
      // Printable areas come from the default printer job's service, not from the printer chosen
      // in the combo at the end. pa[0] is taken as the printable area for the chosen paper size.
      PrintService printer = PrinterJob.getPrinterJob( ).getPrintService( );
      PrintRequestAttributeSet attrib = new HashPrintRequestAttributeSet( );
      attrib.add( mediaSizeName );
      MediaPrintableArea[] pa = ( MediaPrintableArea[] ) printer.getSupportedAttributeValues( MediaPrintableArea.class, null, attrib );
      
      int margin_check_error_flag = 0;
      // getY(25400) gives inches; times 25.4 gives mm and divided by 10 gives cm, so the header
      // field is read in cm, with a comma allowed as the decimal sign. For example, a printable
      // area starting 0.25 in down is 0.635 cm, so a header of 0.5 cm is flagged.
      String margin_check_error_string = "";
      
      //check if header is out of bounds
      if ( PrintSettingsDialog.headerMarginField.isEnabled( ) && Double.parseDouble( PrintSettingsDialog.headerMarginField.getText( ).trim( ).replace( ',', '.' ) ) < ( pa[0].getY( 25400 ) * 25.4 ) / 10 ) {
        margin_check_error_string += "Üst Yazı ";
        margin_check_error_flag = 1;
      }
      // check if footer is out of bounds
      if ( PrintSettingsDialog.footerMarginField.isEnabled( ) && Double.parseDouble( PrintSettingsDialog.footerMarginField.getText( ).trim( ).replace( ',', '.' ) ) < ( ( MediaSize.getMediaSizeForName( mediaSizeName ).getY( 25400 ) * 25.4 ) / 10 )
          - ( ( pa[0].getHeight( 25400 ) * 25.4 / 10 ) + ( ( pa[0].getY( 25400 ) * 25.4 ) / 10 ) ) ) {
        // Reached when the footer in cm is below the unprintable strip at the bottom, which is
        // paper height minus printable height minus its top offset. For A4, 29.7 - (28.0 + 0.635)
        // = 1.065 cm, so a footer of 1.0 cm is flagged.
        if ( margin_check_error_flag != 0 ) {
          margin_check_error_string += " ve ";
        }
        margin_check_error_string += "Alt Yazı ";
        margin_check_error_flag = 1;
      }
      // The message is always assembled but shown only if a check failed. A dialog result of 4
      // ends the submit with the dialog open; any other result goes on.
      margin_check_error_string += " pozisyonu sayfa formatının sınırlarını aşmaktadır.\nSayfa sınırlarındaki hata yazıcı çıktılarının hatalı\nalınmasına sebep olur.";
      if ( margin_check_error_flag != 0 ) {
        int confirm_margin_error = MessageDialog.showDialog( ( Window ) PrintSettingsDialog.dialog, 3, 3, margin_check_error_string, ( String ) null, false );
        if ( confirm_margin_error == 4 ) {
          return;
        }
      }
      float borderWidth, borderHeight;
      borderWidth = borderHeight = 0;
      
      MediaPrintableArea mPA = null;
      // If the document carries fit data or unit numbering, the matching box is forced on. That
      // sends the margin branch below to the full-sheet area.
      if ( PrintSettingsDialog.fitToPageCheckBox != null && PrintSettingsDialog.documentSettings.getPageFitData( ) != null )
        PrintSettingsDialog.fitToPageCheckBox.setSelected( true );
      if ( PrintSettingsDialog.unitNumberCheckBox != null && PrintSettingsDialog.documentSettings.isUnitNumbered( ) )
        PrintSettingsDialog.unitNumberCheckBox.setSelected( true );

      // margins are applied only when neither fit to page nor unit numbering is chosen
      if ( PrintSettingsDialog.fitToPageCheckBox != null && !PrintSettingsDialog.fitToPageCheckBox.isSelected( ) && PrintSettingsDialog.unitNumberCheckBox != null && !PrintSettingsDialog.unitNumberCheckBox.isSelected( ) && PrintSettingsDialog.documentSettings.getPageFitData( ) == null ) {
        float topMargin = 0;
        float bottomMargin = 0;
        // document margins are in points, converted to mm
        if ( !this.useDocumentLeftMargin ) {
          // Field values are in cm, and times 10 gives mm. Document margins are in points, and
          // 28.346457 points make a cm, so 72 pt becomes 2.54 cm and then 25.4 mm.
          topMargin = Float.parseFloat( PrintSettingsDialog.topMarginField.getText( ).trim( ).replace( ',', '.' ) ) * 10;
        } else {
          topMargin = ( float ) this.document.getTopMargin( ) / 28.346457f * 10;
        } // end of else
        if ( !this.useDocumentRightMargin ) {
          bottomMargin = Float.parseFloat( PrintSettingsDialog.bottomMarginField.getText( ).trim( ).replace( ',', '.' ) ) * 10;
        } else {
          bottomMargin = ( float ) this.document.getBottomMargin( ) / 28.346457f * 10;
        } // end of else
        //MM
        double printablewidth = mediaSize.getX( 25400 ) * 25.4 - ( Float.parseFloat( PrintSettingsDialog.leftMarginField.getText( ).trim( ).replace( ',', '.' ) ) * 10 + Float.parseFloat( PrintSettingsDialog.rightMarginField.getText( ).trim( ).replace( ',', '.' ) ) * 10 );
        // Margins are subtracted in mm from the paper size in mm. A4's 210 mm width with left and
        // right margins of 2.5 and 2.0 cm leaves 165 mm. Its 297 mm height with top and bottom
        // margins of 25.4 mm each leaves 246.2 mm.
        double printableheight = mediaSize.getY( 25400 ) * 25.4 - ( topMargin + bottomMargin );
        // The underscored pair serves the non-portrait case. Its width is paper width minus top
        // and bottom, and its height is paper height minus left and right.
        double printableheight_ = mediaSize.getY( 25400 ) * 25.4 - ( Float.parseFloat( PrintSettingsDialog.rightMarginField.getText( ).trim( ).replace( ',', '.' ) ) * 10 + Float.parseFloat( PrintSettingsDialog.leftMarginField.getText( ).trim( ).replace( ',', '.' ) ) * 10 );
        double printablewidth_ = mediaSize.getX( 25400 ) * 25.4 - ( topMargin + bottomMargin );
        
        if ( PrintSettingsDialog.portraitButton.isSelected( ) ) {
          mPA = new MediaPrintableArea( Float.parseFloat( PrintSettingsDialog.leftMarginField.getText( ).trim( ).replace( ',', '.' ) ) * 10, //x
              topMargin, //y
              ( float ) printablewidth, //width
              ( float ) printableheight, //height
              MediaPrintableArea.MM ); //units
        } else {
          // Any orientation other than portrait uses the top margin as x and the right margin as
          // y.
          mPA = new MediaPrintableArea( topMargin, Float.parseFloat( PrintSettingsDialog.rightMarginField.getText( ).trim( ).replace( ',', '.' ) ) * 10, ( float ) printablewidth_, ( float ) printableheight_, MediaPrintableArea.MM );
        }
      } else {
        // Fit to page or unit numbering prints on the whole sheet from 0,0, the same for both
        // orientations.
        double a4width = mediaSize.getX( 25400 ) * 25.4;
        double a4height = mediaSize.getY( 25400 ) * 25.4;
        
        if ( PrintSettingsDialog.portraitButton.isSelected( ) ) {
          mPA = new MediaPrintableArea( 0, 0, ( float ) a4width, ( float ) a4height, MediaPrintableArea.MM );
        } else {
          mPA = new MediaPrintableArea( 0, 0, ( float ) a4width, ( float ) a4height, MediaPrintableArea.MM );
        }
      } //else end
      // Added to both sets, replacing any printable area from an earlier submit.
      PrintSettingsDialog.requestAttributes.add( mPA );
      PrintSettingsDialog.docAttributes.add( mPA );
    
      //Set Orientation
      if ( PrintSettingsDialog.landscapeButton.isSelected( ) ) {
        PrintSettingsDialog.requestAttributes.add( OrientationRequested.LANDSCAPE );
        PrintSettingsDialog.docAttributes.add( OrientationRequested.LANDSCAPE );
      } else if ( PrintSettingsDialog.portraitButton.isSelected( ) ) {
        PrintSettingsDialog.docAttributes.add( OrientationRequested.PORTRAIT );
        PrintSettingsDialog.requestAttributes.add( OrientationRequested.PORTRAIT );
      } else if ( PrintSettingsDialog.reversePortraitButton.isSelected( ) ) {
        PrintSettingsDialog.docAttributes.add( OrientationRequested.REVERSE_PORTRAIT );
        PrintSettingsDialog.requestAttributes.add( OrientationRequested.REVERSE_PORTRAIT );
      } else if ( PrintSettingsDialog.reverseLandscapeButton.isSelected( ) ) {
        PrintSettingsDialog.docAttributes.add( OrientationRequested.REVERSE_LANDSCAPE );
        PrintSettingsDialog.requestAttributes.add( OrientationRequested.REVERSE_LANDSCAPE );
      }
      
      // Set paper tray and paper size
      if ( PrintSettingsDialog.shown ) {
        // Tray index 0 means no specific tray, and index k maps to trayValues[k - 1]. MediaTray
        // and MediaSizeName share the Media category. Wrapping the tray in SunAlternateMedia keeps
        // it in its own category, so the tray and the paper size added next can both stay in the
        // set.
        if ( ( PrintSettingsDialog.paperTrayCombo.getItemCount( ) > 1 ) && ( PrintSettingsDialog.paperTrayCombo.getSelectedIndex( ) >= 1 ) ) {
          int selectedIndex = PrintSettingsDialog.paperTrayCombo.getSelectedIndex( ) - 1;
          MediaTray mediaSelected = PrintSettingsDialog.trayValues.get( selectedIndex );
          PrintSettingsDialog.docAttributes.add( new SunAlternateMedia( mediaSelected ) );
          PrintSettingsDialog.requestAttributes.add( new SunAlternateMedia( mediaSelected ) );
        }
      
        int selectedIndex = PrintSettingsDialog.paperSizeCombo.getSelectedIndex( );
        PrintSettingsDialog.requestAttributes.add( PrintSettingsDialog.mediaSizeValues.get( selectedIndex ) );
        PrintSettingsDialog.docAttributes.add( PrintSettingsDialog.mediaSizeValues.get( selectedIndex ) );
      } else {
        // Here the tray is added as a plain MediaTray, which takes the Media slot and so replaces
        // any paper size already in the set. Only index 0 re-adds the paper size, after dropping
        // any alternate-media tray.
        int selectedIndex = PrintSettingsDialog.paperTrayCombo.getSelectedIndex( );
        if ( ( selectedIndex >= 1 ) && ( selectedIndex < PrintSettingsDialog.trayValues.size( ) + 1 ) ) {
          PrintSettingsDialog.docAttributes.remove( SunAlternateMedia.class );
          PrintSettingsDialog.requestAttributes.remove( SunAlternateMedia.class );
          PrintSettingsDialog.requestAttributes.add( PrintSettingsDialog.trayValues.get( selectedIndex - 1 ) );
          PrintSettingsDialog.docAttributes.add( PrintSettingsDialog.trayValues.get( selectedIndex - 1 ) );
        } else if ( selectedIndex == 0 ) {
          PrintSettingsDialog.docAttributes.remove( SunAlternateMedia.class );
          PrintSettingsDialog.requestAttributes.remove( SunAlternateMedia.class );
          if ( PrintSettingsDialog.paperSizeCombo.getItemCount( ) > 0 ) {
            selectedIndex = PrintSettingsDialog.paperSizeCombo.getSelectedIndex( );
            PrintSettingsDialog.requestAttributes.add( PrintSettingsDialog.mediaSizeValues.get( selectedIndex ) );
            PrintSettingsDialog.docAttributes.add( PrintSettingsDialog.mediaSizeValues.get( selectedIndex ) );
          }
        }
      }
      
      //Set number of copies
      Copies c = new Copies( Integer.parseInt( PrintSettingsDialog.copiesTextField.getText( ).trim( ) ) );
      // Copies is added to the request set only. Copies text that is not an integer makes parseInt
      // throw, and a count below 1 is refused by the Copies constructor.
      PrintSettingsDialog.requestAttributes.add( c );
      
      //Set print range attributes if only specific print is requested
      int firstPage = 0, lastPage = 0;
      Object index;
      // A range is built only when All Pages is not selected; otherwise any earlier PageRanges
      // stays in both sets.
      if ( !PrintSettingsDialog.allPagesButton.isSelected( ) ) {
        String firstPageValue = PrintSettingsDialog.pageFromField.getText( ).trim( );
        String lastPageValue = PrintSettingsDialog.pageToField.getText( ).trim( );
        
        if ( !PrintSettingsDialog.pageFromField.getText( ).matches( "-?\\d+(\\.\\d+)?" ) ) //From field not a number
        {
          MessageDialog.showDialog( ( Window ) PrintSettingsDialog.dialog, 3, 2, "Sayfa başlangıç değeri 1 den küçük olamaz!", ( Exception ) null, false );
          PrintSettingsDialog.pageFromField.setText( "1" );
          return;
        }
        if ( !PrintSettingsDialog.pageToField.getText( ).matches( "-?\\d+(\\.\\d+)?" ) ) //To field not a number
        {
          MessageDialog.showDialog( ( Window ) PrintSettingsDialog.dialog, 3, 2, "Sayfa bitiş değeri boş olamaz!", ( Exception ) null, false );
          PrintSettingsDialog.pageToField.setText( Integer.toString( this.pageCount ) );
          return;
        }
        firstPage = Integer.parseInt( firstPageValue );
        lastPage = Integer.parseInt( lastPageValue );
        // A reversed range resets From to 1 and keeps the dialog open.
        if ( firstPage > lastPage ) {
          MessageDialog.showDialog( ( Window ) PrintSettingsDialog.dialog, 3, 2, "Sayfa başlangıç değeri bitişten küçük olamaz!", ( Exception ) null, false );
          PrintSettingsDialog.pageFromField.setText( "1" );
          return;
        }
        // Filter index 0 keeps every page, 1 odd pages and 2 even pages; any other index selects
        // none. From 3 to 8, odd gives 3, 5 and 7, and even gives 4, 6 and 8.
        ArrayList<Integer> pageIndices = new ArrayList<Integer>(); // pageIndices between firstPage and
                                                                   // lastPage versus chosen filter
        if ( PrintSettingsDialog.pageFilterCombo.getSelectedIndex( ) == 0 ) {
          for ( index = firstPage; ( ( Integer ) index ).intValue( ) <= lastPage; index = ( ( Integer ) index ).intValue( ) + 1 ) {
            pageIndices.add( ( Integer ) index );
          }
        }
        if ( PrintSettingsDialog.pageFilterCombo.getSelectedIndex( ) == 1 ) {
          for ( index = firstPage; ( ( Integer ) index ).intValue( ) <= lastPage; index = ( ( Integer ) index ).intValue( ) + 1 ) {
            if ( ( ( ( Integer ) index ).intValue( ) % 2 ) == 1 ) {
              pageIndices.add( ( Integer ) index );
            }
          }
        }
        if ( PrintSettingsDialog.pageFilterCombo.getSelectedIndex( ) == 2 ) {
          for ( index = firstPage; ( ( Integer ) index ).intValue( ) <= lastPage; index = ( ( Integer ) index ).intValue( ) + 1 ) {
            if ( ( ( ( Integer ) index ).intValue( ) % 2 ) == 0 ) {
              pageIndices.add( ( Integer ) index );
            }
          }
        }
        // Each page becomes its own one-page range, so odd pages from 3 to 8 give
        // {{3,3},{5,5},{7,7}}.
        this.pageRangeArray = new int[pageIndices.size( )][2];
        for ( int i = 0; i < pageIndices.size( ); i++ ) {
          this.pageRangeArray[i][0] = pageIndices.get( i ).intValue( );
          this.pageRangeArray[i][1] = pageIndices.get( i ).intValue( );
        }
        this.pageRanges = new PageRanges( this.pageRangeArray );
        PrintSettingsDialog.requestAttributes.add( this.pageRanges );
        PrintSettingsDialog.docAttributes.add( this.pageRanges );
      }
      
      //Check if writing to file
      if ( PrintSettingsDialog.writeToFileCheckBox.isSelected( ) ) {
        // The "out.prn" file is replaced by the chooser's pick, and cancelling returns with the
        // dialog open. The Destination goes only into the request set.
        JFileChooser fc = new ProxyFileChooser( );
        File selectedFile = null;
        selectedFile = new File( "out.prn" );
        int returnVal = fc.showSaveDialog( PrintSettingsDialog.dialog ); // stop here if canceled
        if ( returnVal != JFileChooser.APPROVE_OPTION )
          return;
        selectedFile = fc.getSelectedFile( );
        URI uri = selectedFile.toURI( );
        Destination dest = new Destination( uri );
        PrintSettingsDialog.requestAttributes.add( dest ); //set print to file option on
      }
      //Check the sides
      if ( PrintSettingsDialog.duplexCheckBox.isSelected( ) ) {
        // With duplex off no Sides value is added, so one from an earlier submit stays in the
        // request set.
        if ( PrintSettingsDialog.longEdgeButton.isSelected( ) )
          PrintSettingsDialog.requestAttributes.add( Sides.TWO_SIDED_LONG_EDGE );
        if ( PrintSettingsDialog.shortEdgeButton.isSelected( ) )
          PrintSettingsDialog.requestAttributes.add( Sides.TWO_SIDED_SHORT_EDGE );
      }
      
      // Collation is always set one way or the other, so it never keeps an earlier value.
      if ( PrintSettingsDialog.collateCheckBox.isSelected( ) ) {
        PrintSettingsDialog.requestAttributes.add( SheetCollate.COLLATED );
        PrintSettingsDialog.docAttributes.add( SheetCollate.COLLATED );
      } else {
        PrintSettingsDialog.requestAttributes.add( SheetCollate.UNCOLLATED );
        PrintSettingsDialog.docAttributes.add( SheetCollate.UNCOLLATED );
      }
      
      // selected printer
      PrintSettingsDialog.selectedService = PrinterJob.lookupPrintServices( ) [PrintSettingsDialog.printerComboBox.getSelectedIndex( )];
      // The printer combo index selects from lookupPrintServices, so the combo must list services
      // in that same order. Disposal happens only after every check has passed.
      PrintSettingsDialog.dialog.dispose( );
    } else {
      // Reached when marginsFitPaper rejects the paper's margins. Nothing is added, and the dialog
      // stays open.
      MessageDialog.showDialog( ( Window ) PrintSettingsDialog.dialog, 3, 2, "Sayfa sınır hatası\nSayfa kenar ayar değerleri hatalı!", ( Exception ) null, false );
    }
  } // public void actionPerformed(ActionEvent e)
} // class
