/*
 * Collects static routines that each set up one editor scenario by hand, plus a few shared helpers
 * near the end. Most routines get an EditorComponent from the WPAppManager singleton through
 * createEditor, passing a numeric type and an optional input stream. They then load or build
 * content and call show. Checked failures are usually handed to ErrorLogger.log, and the routine
 * carries on with whatever state it has. Many routines start from createDocumentEditor, which
 * returns a shown type-2 editor. Several queue Runnable tasks with SwingUtilities.invokeLater, so
 * that work runs on the event dispatch thread only after the calling routine returns.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.CharacterIterator;
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.EtchedBorder;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.rtf.RTFEditorKit;
import javax.xml.parsers.DocumentBuilderFactory;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.fonk.library.menu.MenuParseException;
import tr.com.ixvivio.uyap.editor.menu.MenuNodeReader;
import tr.com.ixvivio.uyap.editor.menu.MenuNode;
import tr.com.ixvivio.uyap.editor.api.ActionRunner;
import tr.com.ixvivio.uyap.api.editor.menu.MenuBuilder;
import javax.swing.JMenuBar;
import tr.com.ixvivio.uyap.api.editor.model.SearchQuery;
import tr.com.ixvivio.uyap.api.editor.model.SearchResult;
import tr.com.ixvivio.uyap.api.editor.model.TextModel;
import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.EditorMessage;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentHolder;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.PasswordDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.PreferredSizeLayout;
import tr.com.ixvivio.uyap.system.editor.common.gui.TitlePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretEvent2;
import tr.com.ixvivio.uyap.system.editor.common.text.PasteAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertTabAction;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.com.ixvivio.uyap.system.editor.common.text.CopyAction;
import tr.com.ixvivio.uyap.system.editor.common.udf.ContentBuilder;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedPart;
import tr.com.ixvivio.uyap.system.editor.common.document.UdfDocument;
import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import tr.com.ixvivio.uyap.system.editor.content.ContentException;
import tr.com.ixvivio.uyap.system.editor.utils.XmlDataBuilder;
import tr.com.ixvivio.uyap.system.editor.utils.TemplateUtils;
import tr.com.ixvivio.uyap.system.editor.view.panel.EditorPanel;
import tr.com.ixvivio.uyap.system.editor.actions.HtmlTable;
import tr.com.ixvivio.uyap.system.editor.actions.TableRow;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpDocument;
import tr.com.ixvivio.uyap.system.swing.wp.model.WPDocument;
import java.awt.print.PageFormat;
import tr.com.ixvivio.uyap.system.swing.wp.model.WatermarkAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpAttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.prof.flow.BackgroundImagePainter;
import tr.com.ixvivio.uyap.system.swing.wp.prof.flow.ResettableView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.flow.ViewStateError;
import tr.com.ixvivio.uyap.system.swing.wp.prof.flow.WatermarkPainter;
import tr.com.ixvivio.uyap.system.swing.wp.support.LayoutMetrics;
import tr.com.ixvivio.uyap.system.swing.wp.view.SegmentCache;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ItemListProcessor;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ProcessingException;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.SizedBuffer;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.asn.util.AsnIO;

/**
 * Manual test and demo routines for the editor.
 */
public class EditorDemo {

    protected static final String TEST_ROOT_DIR = "C:\\/UYAP/Project/eclipse/workspace/Editor2/test";

    /**
     * Equals 1024 × 1024 written as a float, so dividing a byte count by it gives megabytes with a
     * fractional part; for example, 3,145,728 bytes gives 3.0.
     */
    public static final float BYTES_PER_MEGABYTE = 1.048576E06F;

    /**
     * Sets the proxy host and port under two key families: the bare proxySet, proxyHost and
     * proxyPort keys, and the http.-prefixed keys that the JDK's built-in HTTP URL handler reads.
     */
    public static void configureProxy() {
        // This logs http.proxyHost as it is on entry. The method sets that key only after this
        // log.
        EditorLogger.getLogger().info("Proxy is: " + System.getProperty("http.proxyHost"));
        // The bare keys are put straight into the Properties map. The http. keys below go through
        // setProperty; both pairs receive the same host and port values.
        System.getProperties().put("proxySet", "true");
        System.getProperties().put("proxyPort", "8080");
        System.getProperties().put("proxyHost", "203.0.113.10");
        System.setProperty("http.proxyPort", "8080");
        System.setProperty("http.proxyHost", "203.0.113.10");

    }

    /**
     * Turns an HtmlTable into the flat arguments that DocumentEx.insertTable takes: one width per
     * column, one name per row and a row-major array of cell texts. It inserts that table into the
     * document of a newly created EditorPanel and then saves that panel.
     */
    public static void insertTableFromModel(HtmlTable tablModel, 
                                            int caret, 
                                            DocumentEx doc) {
        EditorPanel editorContainer = new EditorPanel();
        int tableNo = 0;
        TableRow hp = null;
        String tableName = null;
        int colCount = 0;
        String[] iparray;
        int[] idarray;
        String[][] array1 = null;
        // The header counts as a row only when it has at least one cell. For example, six header
        // cells and three data rows give rowCount 4; an empty header with three rows gives 3.
        boolean tableHeader = tablModel.getHeader().getCellCount() > 0;
        int rowCount = tablModel.rowCount() + (tableHeader ? 1 : 0);

        // Row 0 is read below to fix the column count, so a model with neither header cells nor
        // data rows returns here before that read.
        if (rowCount < 1) {
            return;
        }

        // tableNo is a local that starts at 0 on every call, so each call names its table with the
        // same trailing 0.
        tableName = "DS_CodedTable" + (tableNo++);

        // the header row, or the first data row if there is no header
        hp = tableHeader ? tablModel.getHeader() : tablModel.getRow(0);
        // The column count comes from this first row alone and must be at least 1, because
        // idarray[0] is written next. Later rows are padded or cut to this count at the cell loop
        // below.
        colCount = hp.getCellCount();

        idarray = new int[colCount];
        // column widths: the first column is fixed, the rest share the remainder
        idarray[0] = 200;
        for (int i = 1; i < colCount; i++) {
            idarray[i] = 800 / (colCount - 1);
        }
        // Recomputes the same row count as rowCount, so iparray.length equals array1.length. The
        // copy loop below relies on this, because it walks array1 by iparray's length.
        int rowSize = tablModel.rowCount() + (tablModel.getHeader().getCellCount() > 0 ? 1 : 0);
        iparray = new String[rowSize];
        
        // Row names run row1, row2, … up to the row count; with a header and three data rows they
        // are row1 to row4.
        for (int i = 0; i < iparray.length; i++) {
            iparray[i] = "row" + (i + 1);
        }

        SimpleAttributeSet style = new SimpleAttributeSet();
        TableAttributes.setTableName(style, tableName);
        TableAttributes.setColumnCount(style, (short) colCount);
        TableAttributes.setColumnWidths(style, TextHelper.formatIntArray(idarray));
        TableAttributes.setCellStyle(style, "borderCell");
        array1 = new String[rowCount][];
        for (int r = 0; r < rowCount; r++) {
            array1[r] = new String[colCount];
            // With a header, r = 0 takes the header and r = k takes data row k - 1. Without one,
            // hp is already data row 0, so r = k takes data row k directly.
            TableRow row = (r == 0 ? hp
                    : tablModel.getRow(tableHeader ? r - 1 : r));
            for (int c = 0; c < colCount; c++) {
                // A row with fewer cells than the first row gets a single space in each missing
                // cell. Cells beyond the column count are not copied.
                array1[r][c] = (c < row.getCellCount() ? row.getCell(c).getText() : " ");
            }
        }

        // Lays the grid out row by row, so cell (r, c) lands at r × columns + c. In a 4 × 6 table,
        // cell (2, 3) goes to index 15. The array is then passed, with the widths, the row names
        // and the style, to insertTable at the new panel's caret plus one.
        String[] contentList = new String[iparray.length * idarray.length];
        for (int r = 0; r < iparray.length; r++) {
            for (int c = 0; c < idarray.length; c++) {
                contentList[r * idarray.length + c] = array1[r][c];
            }
        }

        ((DocumentEx) editorContainer.getEditorPane().getDocument()).insertTable(
                                    editorContainer.getEditorPane().getCaretPosition() + 1, "tablo", 
                                    iparray.length, idarray.length, idarray,
                                    iparray, style, contentList);
        
        
        try {
           // Saves the panel that received the table. I/O and runtime failures are only logged, so
           // the method returns normally either way.
           editorContainer.saveTo(new FileOutputStream("C:/test.udf"));
           // Logs a fixed marker at error level, reached only when saveTo returned without
           // throwing.
           EditorLogger.getLogger().error("fffffffffffffff");
        } catch (FileNotFoundException e) {
           ErrorLogger.log(e);
        } catch (IOException e) {
           ErrorLogger.log(e);
        } catch (RuntimeException e) {
           ErrorLogger.log(e);
        }
        
    }

    
    
    /**
     * Returns at once after queueing a DemoLauncher on the event dispatch thread; all Swing work
     * then starts from that task.
     */
    public static void main(String[] args) {
        SwingUtilities.invokeLater(new DemoLauncher());
    }
    
    static void showStyledSample(){
        
        try {
            // Asks for editor type 2 and casts the result to EditorContext, so the manager must
            // return an instance of that type or this line throws ClassCastException.
            EditorContext doc = (EditorContext) WPAppManager.getInstance().
            createEditor(2, null, null);
            
            doc.setEditMode(true);
            EditorPane ec = doc.getEditorPane();
            
            SimpleAttributeSet mas = new SimpleAttributeSet();
            StyleConstants.setFontFamily(mas, "Times New Roman" );
            StyleConstants.setFontSize(mas, 9);
            StyleConstants.setBold(mas,true);
            
            // The text is set before applyAttributes is called, because the range 0 to 6 must
            // exist in the document. The range covers the six characters of the sample word, which
            // become bold 9-point Times New Roman.
            ec.setText("sample");
            ec.applyAttributes(mas, 0, 6, true);
            doc.show();
        } catch (Exception e) {
          ErrorLogger.log(e);
        }
          
    }

    static void launchTestWindow() {
        // Only schedules a TestWindowLauncher; it runs later on the event dispatch thread, not
        // inside this call.
        SwingUtilities.invokeLater(new TestWindowLauncher());
    }

    /**
     * Reads a whole text file into memory, encodes its bytes with EditorWindow.encodeBytes and
     * hands the result to EditorWindow.exportBytes as text/html, writing to a new output file.
     */
    public static void encodeFileToHtml() {
        try {

            InputStream is = new FileInputStream("C:\\dat.txt");
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);

            int c;
            byte[] buff = new byte[1024];
            // read returns -1 only at end of stream, so the >= 0 test copies every chunk,
            // including a short final chunk, e.g. 2,500 bytes arrive as 1024 + 1024 + 452.
            while ((c = is.read(buff)) >= 0) {
                bos.write(buff, 0, c);
            }
            is.close();
            // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray still
            // returns everything written.
            bos.close();

            byte[] b = EditorWindow.encodeBytes(bos.toByteArray());

            EditorWindow.exportBytes("text/html", new FileOutputStream("C:/denemess.html"), b);
        } catch (FileNotFoundException e) {
           ErrorLogger.log(e);
        } catch (Exception e) {
           ErrorLogger.log(e);
        }
    }

    public static void runFontSizeTest() {

        // The editor returned here is not kept; FontSizeTestTask runs later on the event dispatch
        // thread, after this method returns.
        createDocumentEditor();
        SwingUtilities.invokeLater(new FontSizeTestTask());

    }

    public static void insertSampleTable() {
        EditorComponent em = createDocumentEditor();
        EditorPane ec = em.getEditorPane();
        DocumentEx doc = (DocumentEx) ec.getDocument();
        DocumentBuilderFactory.newInstance();
        
       // Builds a header of six cells and three data rows of one cell each. Passed to
       // insertTableFromModel, this gives 4 rows and 6 columns with widths 200 and five times 160,
       // and each data row is padded with five single-space cells.
       HtmlTable hht = new HtmlTable();
       
       hht.getHeader().addCell(" ");
       // Cell texts may contain newlines; they are passed through unchanged as single cell
       // strings.
       hht.getHeader().addCell("Kolon1\n(Evet/Hay\u0131r)");
       hht.getHeader().addCell("Kolon2\nSatir2\nSatir3");
       hht.getHeader().addCell("Kolon3");
       hht.getHeader().addCell("Kolon4\nSatir2");
       hht.getHeader().addCell("Kolon5");
       hht.addRow().addCell("Satir1B");
       hht.addRow().addCell("Satir2B");
       hht.addRow().addCell("Satir3B");
       
       // This second panel is saved before any table is built, so the written file holds only the
       // new panel's initial content.
       EditorPanel panel = new EditorPanel();
       
       try {
           panel.saveTo(new FileOutputStream("C:/test2.udf"));
       } catch (FileNotFoundException e) {
          ErrorLogger.log(e);
       } catch (IOException e) {
          ErrorLogger.log(e);
       } catch (RuntimeException e) {
          ErrorLogger.log(e);
       }
       
       // Passes the shown editor's caret position plus one and its document to the table builder.
       insertTableFromModel(hht, ec.getCaretPosition()+1, doc);
        
        
    }

    /**
     * Inserts a series of fixed tables, with every column 100 wide, at the caret plus one each
     * time. Between the first and second table, it pastes in the whole content of a document
     * loaded into a second, hidden editor.
     */
    public static void insertFixedTable() {
        EditorComponent em = createDocumentEditor();
        EditorPane ec = em.getEditorPane();
        DocumentEx doc = (DocumentEx) ec.getDocument();

        int cols = 1;
        int rows = 1;
        // Each column width is 100, so a table's total width is 100 times its column count, e.g.
        // 600 for the six-column table below.
        int widths[] = new int[cols];
        for (int i = 0; i < widths.length; i++) {
            widths[i] = 100;
        }
        String[] iplist = new String[rows];
        // The row-name array is handed to TextHelper.fillRowNames before insertTable uses it as
        // the table's row names.
        TextHelper.fillRowNames(false, false, iplist);

        // This style, with column count 1 and width 100, is built once and passed to every later
        // insertTable. Only the explicit row, column and width arguments change from table to
        // table.
        SimpleAttributeSet style = new SimpleAttributeSet();
        TableAttributes.setTableName(style, "Sabit");
        TableAttributes.setColumnCount(style, (short) widths.length);
        TableAttributes.setColumnWidths(style, TextHelper.formatIntArray(widths));
        TableAttributes.setCellStyle(style, "borderCell");
        // The cell array must hold rows × columns strings; here that is 1 × 1, so one string.
        doc.insertTable(ec.getCaretPosition() + 1, "Sabit", iplist.length, widths.length, widths,
                iplist, style, new String[] { "Dosya Bilgileri" });

        EditorComponent emTemp = null;
        try {
            // Creates a second editor that is never shown; it only serves as the source for the
            // copy below.
            emTemp = WPAppManager.getInstance().createEditor(2, null, null);
        } catch (IOException e1) {
            ErrorLogger.log(e1);
        } catch (EditorException e1) {
            ErrorLogger.log(e1);
        }
        try {
            emTemp.loadFrom(new FileInputStream("c:/tesst.udf"));
        } catch (FileNotFoundException e) {
           ErrorLogger.log(e);
        } catch (IOException e) {
           ErrorLogger.log(e);
        } catch (RuntimeException e) {
           ErrorLogger.log(e);
        }

        // Select-all and copy go through the second editor's pane, then paste inserts that content
        // into the shown editor at its caret, ahead of the next table.
        emTemp.getEditorPane().selectAll();
        emTemp.getEditorPane().copy();
        ec.paste();

        cols = 2;
        rows = 4;
        // Guards insertTable against zero rows or columns if the constants above are edited.
        if (cols > 0 && rows > 0) {
            widths = new int[cols];
            for (int i = 0; i < widths.length; i++) {
                widths[i] = 100;
            }
            iplist = new String[rows];
            TextHelper.fillRowNames(false, false, iplist);

            // A 4 × 2 table needs eight cell strings, filled row by row: the first two strings
            // form row 1, the next two row 2, and so on.
            doc.insertTable(ec.getCaretPosition() + 1, "Sabit", iplist.length, widths.length, widths,
                    iplist, style, new String[] { "Dosya No", "2007/20", "Dosya A\u00e7\u0131l\u0131\u015f Tarihi",
                                                 "19/11/2007", "Dosya Kapatma Tarihi", " ",
                                                 "Madde Kullanmaya Ba\u015flama Tarih", "19/11/2007" });
        }

        cols = 6;
        rows = 4;
        if (cols > 0 && rows > 0) {
            widths = new int[cols];
            for (int i = 0; i < widths.length; i++) {
                widths[i] = 100;
            }
            iplist = new String[rows];
            TextHelper.fillRowNames(false, false, iplist);

            // A 4 × 6 table needs 24 strings, and exactly 24 are given; strings 0 to 5 form the
            // first row.
            doc.insertTable(ec.getCaretPosition() + 1, "Sabit", iplist.length, widths.length, widths,
                    iplist, style,
                    new String[] { " ", "Kolon 1 (Evet Hay\u0131r) ", "Kolon2", "Kolon3", "Kolon4",
                                  "Kolon5", "Sat\u0131r1", "Sat\u0131rKolon1", "1aa", "2", "3", "4",
                                  "5aa", "6", "7", "8()", "1", "2", "3", "4", "5", "6", "7", "8", });

        }
        cols = 2;
        rows = 2;
        if (cols > 0 && rows > 0) {
            widths = new int[cols];
            for (int i = 0; i < widths.length; i++) {
                widths[i] = 100;
            }
            iplist = new String[rows];
            TextHelper.fillRowNames(false, false, iplist);

            // A 2 × 2 table takes four strings, two per row.
            doc.insertTable(ec.getCaretPosition() + 1, "Sabit", iplist.length, widths.length, widths,
                    iplist, style,
                    new String[] { "Kolon 1 (Evet Hay\u0131r) ", "Kolon2", "Kolon3", "Kolon4", });

        }

        cols = 1;
        rows = 1;
        if (cols > 0 && rows > 0) {
            widths = new int[cols];
            for (int i = 0; i < widths.length; i++) {
                widths[i] = 100;
            }
            iplist = new String[rows];
            TextHelper.fillRowNames(false, false, iplist);

            doc.insertTable(ec.getCaretPosition() + 1, "Sabit", iplist.length, widths.length, widths,
                    iplist, style,
                    new String[] { "Kolon4", });

        }

    }

    /**
     * Creates and shows a type-2 editor. It returns null after logging when creation or show
     * throws, so callers that use the result directly depend on creation succeeding.
     */
    public static EditorComponent createDocumentEditor() {
        final String trackingRequestFile = "";

        WPAppManager manager = WPAppManager.getInstance();
        try {
            // FileNotFoundException is caught before IOException, and both before Exception. Java
            // rejects a catch for a subclass that follows one for its superclass.
            EditorComponent doc = manager.createEditor(2, null, null);
            doc.show(); //show doc frame.
            return doc;
        } catch (FileNotFoundException e) {
           ErrorLogger.log(e);

            return null;
        } catch (IOException e) {
           ErrorLogger.log(e);

            return null;
        } catch (Exception e) {
          ErrorLogger.log(e);
          return null;
        }

    }

    public static EditorComponent loadTrackingRequest() {
        // The TitlePanel is constructed and dropped, so only its constructor's side effects, if
        // any, take place.
        new TitlePanel();

        WPAppManager manager = WPAppManager.getInstance();
        EditorComponent doc = null;
        try {
            // Uses editor type 3 and loads the file with loadFrom after creation, not through
            // createEditor's stream argument.
            doc = manager.createEditor(3, null, null);
            doc.loadFrom(new FileInputStream("C:/28_48_takip_talebi.xml"));

        } catch (FileNotFoundException e) {
          ErrorLogger.log(e);
        } catch (IOException e) {
          ErrorLogger.log(e);
        } catch (EditorException e) {
          ErrorLogger.log(e);
        }

        // show is outside the try block, so it also runs after a logged failure.
        doc.show();
        return doc;
    }
  
    static void transformXmlFile(){
        String sFileName = "C:\\test1";
        try{
            InputStream is = new FileInputStream("C:\\test1.xml");
            OutputStream os = new FileOutputStream("C:\\test1_out.xml");
            
            // Builds a data tree holding one text value, then TemplateUtils.insertData reads the
            // template stream and writes the merged result to the output stream.
            XmlDataBuilder builder = new XmlDataBuilder();        
            builder.addText("swsw", "xxxxxxxxxxxxxxxxx");
            TemplateUtils.insertData(is, builder.getRoot(), os);
        }catch (Exception e) {
          ErrorLogger.log(e);
        }
        
    }

   /**
    * Shared by several routines: creates an editor of the given type, logs any checked failure and
    * shows the editor before returning it.
    */
   static EditorComponent createEditorOfType(int dType){
       WPAppManager manager = WPAppManager.getInstance();
       EditorComponent doc = null;
       
       
       try {
           doc = manager.createEditor(dType, null, null);
       } catch (IOException e) {
          ErrorLogger.log(e);
       } catch (EditorException e) {
          ErrorLogger.log(e);
       }


       doc.show();
       return doc;       
       
   }
    
    static void loadTnrUdf() throws IOException {
        
        EditorComponent d = createEditorOfType(2);

        // loadFrom must finish reading before the stream is closed on the next lines; edit mode is
        // enabled only after the content is in place.
        FileInputStream f = new FileInputStream("C:\\TNR.udf");
        d.loadFrom(f);
        f.close();
        
        d.setEditMode(true);
        
    }

    
    static EditorComponent createEditorFromFile(){
        WPAppManager manager = WPAppManager.getInstance();
        EditorComponent doc = null;
        try {
            FileInputStream input = new FileInputStream("C:\\UYAP\\Test\\TNR.udf");
            // The input stream goes straight to createEditor and is closed right after it returns,
            // so createEditor must have read the content by then.
            doc = manager.createEditor(3, input, null);
            input.close();
        } catch (IOException e) {
          ErrorLogger.log(e);
        } catch (EditorException e) {
          ErrorLogger.log(e);
        }
        
        
        doc.show();
        return doc;
    }
    
    static void openEditorLater() {
         EditorComponent d = createEditorOfType(2);
         // The editor is created and shown now, while OpenEditorTask receives it and runs later on
         // the event dispatch thread.
         SwingUtilities.invokeLater(new OpenEditorTask(d));  
    }

    /**
     * Interleaves repeated reads of the same editor from queued tasks: one start task, ten pairs
     * of segment and text tasks, the start task again, then ten pairs in the reverse order.
     */
    static void stressTestEditorThreads(){
        final EditorComponent em = createEditorOfType(2);
        final StressStartTask t1 = new StressStartTask(em);

        // invokeLater runs tasks one at a time in the order they were queued, and the same
        // Runnable instance may be queued many times. Each queued entry calls run again.
        SwingUtilities.invokeLater(t1);
        final StressSegmentTask t2 = new StressSegmentTask(em);        
        final StressTextTask t3 = new StressTextTask(em);
        try {
            // The sleeps pause the calling thread. If this routine itself runs on the event
            // dispatch thread, they only delay it, and none of the queued tasks runs until it
            // returns.
            Thread.sleep(500);
        } catch (InterruptedException e) {
          ErrorLogger.log(e);
        }
        
        for(int k=0;k<10;++k){
            SwingUtilities.invokeLater(t2);
            SwingUtilities.invokeLater(t3);
        }
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
          ErrorLogger.log(e);
        }
        SwingUtilities.invokeLater(t1);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
          ErrorLogger.log(e);
        }
        
        for(int k=0;k<10;++k){
            SwingUtilities.invokeLater(t3);
            SwingUtilities.invokeLater(t2);
        }
        
        
    }
    
    /**
     * Reads every leading slice of the document, of lengths 1 to length - 1, into a Segment taken
     * from SegmentCache and returned after each read. A 4-character document is read as 1, 2 and 3
     * characters, 6 in all. Documents of length 0 or 1 are not read at all.
     */
    static void readAllSegments(EditorComponent em){
        Document doc = em.getEditorPane().getDocument();
        int len = doc.getLength();
        try {
            for (int k = 1; k < len; ++k) {
                
                Segment s = SegmentCache.acquire();
                doc.getText(0, k, s);
                SegmentCache.release(s);
            }
        } catch (BadLocationException e) {
            // The method declares no throws clause, so ViewStateError must be an unchecked type. A
            // BadLocationException here surfaces to the caller instead of being logged.
            throw new ViewStateError(
                    "GlyphView: Stale view: " + e);
        }
        
    }
    
    /**
     * Same prefix walk as readAllSegments, but getText builds a new String for each prefix, and a
     * BadLocationException is logged instead of thrown.
     */
    static void readAllText(EditorComponent em){
        Document doc = em.getEditorPane().getDocument();
        int len = doc.getLength();
        try {
            for (int k = 1; k < len; ++k) {
                doc.getText(0, k);
                
            }
        } catch (BadLocationException e) {
            ErrorLogger.log(e);
        }
        
    }
    
    static void testTextUtilsList(){
        // Builds 100 LinkedItem objects. Each one receives the item created before it, and the
        // first receives null, so item k refers back to item k - 1.
        int count = 100;
        Vector items = new Vector(count);
        LinkedItem start = null;
        for(int k=0;k<count;++k){
            start = new LinkedItem("Item["+k+"]",start);
            items.add(start);
        }
        ItemListProcessor metro = new ItemListProcessor(items);
        try {
            // The same vector is given both to the processor's constructor and to process; the
            // returned list is logged as a whole.
            List found = metro.process(items);
            EditorLogger.getLogger().info("ouutt list ::" + found);
        } catch (ProcessingException e) {
          ErrorLogger.log(e);
        }
        EditorLogger.getLogger().info("--processed.");
        
        
    }
    
    public static void copyPasteTest() {
        try {
            try {
                EditorPanel panel = new EditorPanel();
                // Loads a file into a standalone EditorPanel, selects everything and copies it to
                // the clipboard. The content is then pasted into a fresh editor at that editor's
                // caret.
                panel.loadFrom(new FileInputStream("c:/tesst.udf"));
                panel.getEditorPane().selectAll();
                panel.show();
                panel.getEditorPane().copy();
                
                // createDocumentEditor returns null when creation fails, and the inner catch logs
                // the resulting exception.
                createDocumentEditor().getEditorPane().paste();
            } catch (Exception e) {
               ErrorLogger.log(e);
            }
        } catch (Exception e) {
          ErrorLogger.log(e);
        }
        } 

    static void loadAndConvertContent() {
        InputStream is = null;

        EditorComponent em = null;
        try {

            is = new FileInputStream("d:\\TESTDATA\\test1.udf");
            // The first stream only feeds createEditor and is closed right after. A second file is
            // then read through loadContent into the same editor.
            em = WPAppManager.getInstance().createEditor(
                    2, is, null);
            is.close();
        } catch (IOException e1) {
          ErrorLogger.log(e1);
        } catch (EditorException e1) {
          ErrorLogger.log(e1);
        }

        em.getEditorPane();
        
        try {
            is = new FileInputStream("d:\\TESTDATA\\content.xml");
            em.loadContent(is);
            is.close();
        } catch (FileNotFoundException e) {
          ErrorLogger.log(e);
        } catch (ContentException e) {
          ErrorLogger.log(e);
        } catch (EditorException e) {
          ErrorLogger.log(e);
        } catch (IOException e) {
          ErrorLogger.log(e);
        }

        em.show();

    }

    static void testContentHeaders() {
        // Builds a small element tree: a header containing a paragraph, which holds a content
        // element with text. Two closeElement calls step back out of those levels, and
        // closeToLevel(0) returns to the top.
        ContentBuilder docEx = new ContentBuilder();

        Element header = new Element("header".toString());
        try {
            docEx.addElement("header", header);
        
            docEx.addElement("paragraph", new Element("paragraph"));
            docEx.addTextElement("content", new Element("content"), "i\u00e7ererik");
            
            docEx.closeElement();
            docEx.closeElement();
            docEx.closeToLevel(0);
            
            EditorComponent em = WPAppManager.getInstance().createEditor(2, null, null);
            em.show();
            
            // The builder is complete before the task is queued, and ContentHeaderTask receives
            // both it and the shown editor.
            SwingUtilities.invokeLater(new ContentHeaderTask(em, docEx));
            
        } catch (EditorException e) {
          ErrorLogger.log(e);
        } catch (IOException e) {
          ErrorLogger.log(e);
        }

    }

    static void bindInsertHukumKey() {
        WPAppManager manager = WPAppManager.getInstance();
        EditorComponent doc = null;
        try {
            FileInputStream fis = null;

            fis = new FileInputStream(
                    "C:\\Documents and Settings\\Administrator\\Desktop\\temp\\sakat3.xml");
            // The input stream is closed after createEditor returns, so the editor must have read
            // its content during creation.
            doc = manager.createEditor(2, fis,
                    null);

            fis.close();
            doc.show(); //show doc frame.

            InsertHukumAction s = new InsertHukumAction(
                    "insert-hukum", doc);
           
            EditorPane ec = doc.getEditorPane();
            // The ActionMap and InputMap entries must use the same key string. The keystroke looks
            // up the key in the InputMap, and the key looks up the action in the ActionMap.
            ec.getActionMap().put(
                    "insert-hukum", s);

            // getInputMap() returns the map used while the pane has focus, so Shift+F8 triggers
            // the action only when the editor pane is focused.
            ec.getInputMap().put(
                    KeyStroke.getKeyStroke(KeyEvent.VK_F8, InputEvent.SHIFT_DOWN_MASK),
                    "insert-hukum");

        } catch (FileNotFoundException e) {
          ErrorLogger.log(e);
        } catch (IOException e) {
          ErrorLogger.log(e);
        } catch (EditorException e) {
          ErrorLogger.log(e);
        }

    }

    static void initEditorWithActions() {
        EditorComponent em = null;
        try {
            em = WPAppManager.getInstance().createEditor(3, null, null);
        } catch (IOException e) {
           ErrorLogger.log(e);
        } catch (EditorException e) {
           ErrorLogger.log(e);
        }
        // The listener is registered for EditEvent before the editor is shown, so edits made after
        // show reach it.
        em.registerListener(new InfoSelectionCommand(), EditEvent.class);
        em.show();
    }

    /**
     * Loads one editor from a file, then builds a second, empty editor and inserts a line of text
     * into it. The second editor is saved to bytes, its content part is taken out of the UDF
     * container, and that content is loaded into the first editor through loadContent.
     */
    static void testDocumentRoundTrip() {
        WPAppManager manager = WPAppManager.getInstance();
        EditorComponent doc = null;
        try {
            FileInputStream fis = null;

            fis = new FileInputStream(
                    "C:\\Documents and Settings\\Administrator\\Desktop\\temp\\Sample1111.xml");
            doc = manager.createEditor(2, fis,
                    null);
    
          fis.close();
          
        } catch (FileNotFoundException e) {
          ErrorLogger.log(e);
        } catch (IOException e) {
          ErrorLogger.log(e);
        } catch (EditorException e) {
          ErrorLogger.log(e);
        }
        
        try {
            String addedText="Ahana bu da ekleme\n";
            
            EditorComponent em = manager.createEditor(2, null, null);
            getTextModel(em).insertText(0,0,addedText,null);
            
            ByteArrayOutputStream docOut = new ByteArrayOutputStream();
            // Saving into a ByteArrayOutputStream keeps the whole UDF in memory so UdfDocument can
            // parse it straight back.
            em.saveTo(docOut);
            
            ByteArrayInputStream in = new ByteArrayInputStream(docOut.toByteArray());
            
            UdfDocument udfDocTemp = new UdfDocument(in);
            // getContentPart returns an Object, and the cast requires it to be a byte array.
            byte[] contentTemp =  (byte[]) udfDocTemp.getContentPart();
            in.close();        
            docOut.close();
            
            InputStream is2 = new ByteArrayInputStream(contentTemp);
            
            // loadContent receives only the content part, not the whole UDF container that saveTo
            // wrote.
            doc.loadContent(is2);
            is2.close();
            
        } catch (IOException e) {
          ErrorLogger.log(e);
        } catch (EditorException e) {
          ErrorLogger.log(e);
        } catch (BadLocationException e) {
          ErrorLogger.log(e);
        }
        doc.show();

    }

    static void printXmlText() {
        InputStream is = null;
        try {
            is = new FileInputStream("C:\\UYAP\\TODO\\fc\\content.xml");
            // UdfDocument parses the stream, and getDocumentText gives its plain text for logging.
            // The finally block closes the file stream whether parsing succeeds or fails.
            UdfDocument docNode = new UdfDocument(is);
            String text = docNode.getDocumentText();
            
            EditorLogger.getLogger().info("Text:=\n" + text);
        } catch (Exception e) {
          ErrorLogger.log(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                  ErrorLogger.log(e);
                }
            }
        }
    }

    static void launchListenerTest() {
        WPAppManager manager = WPAppManager.getInstance();
        EditorComponent doc = null;
        try {
            doc = manager.createEditor(2, null, null);
        } catch (FileNotFoundException e) {
          ErrorLogger.log(e);
        } catch (IOException e) {
          ErrorLogger.log(e);
        } catch (EditorException e) {
          ErrorLogger.log(e);
        }

        // The task is queued before show is called. Only on the event dispatch thread is it
        // certain to run after the editor is shown.
        SwingUtilities.invokeLater(new EditorListenerTask(doc));

        doc.show(); //show doc frame.
    }
    
    
    /**
     * Clamps a model offset into the range 0 to the document length. With length 50, offset 80
     * becomes 50, -3 becomes 0, and 12 stays 12.
     */
    private static int clampPosition(JTextComponent c, int pos) {
      Document doc = c.getDocument();
      if (pos != 0 && pos > doc.getLength()) {
          pos = doc.getLength();
      }
      if (pos < 0) {
          pos = 0;
      }
      return pos;
  }
    
    /**
     * Clamps a vertical start so that start + distance does not pass the component height. With
     * height 1000 and distance 300, a start of 800 becomes 700 and -20 becomes 0. A distance
     * larger than the height yields 0.
     */
    private static int clampOffset(JTextComponent c, int start, int distance) {
        if (start < 0) {
            start = 0;
        } else if (start + distance > c.getHeight()) {
            start = Math.max(0, c.getHeight() - distance);
        }
        return start;
  }
    
    
    
    /**
     * Adjusts the viewport in response to possible top-level view changes.
     */
    private static void adjustScrollRect(JTextComponent c, 
                                         Rectangle r, 
                                         int min,
                                         int pos) {
        try {
            // Gets the on-screen bounds of the new caret offset so the rectangle can be moved to
            // keep it fully visible.
            Rectangle dotBounds = c.modelToView(pos);
            if ((dotBounds.y < r.y)
                    || (dotBounds.y > (r.y + r.height))
                    // If within the viewport, test if the dotBounds is below the view
                    // to make sure it is completely visible.
                    || (dotBounds.y + dotBounds.height > (r.y + r.height))) {
                // A caret above the rectangle aligns its top with the caret's top. Otherwise the
                // rectangle's bottom aligns with the caret's bottom: with a height of 300 and a
                // caret at y 750 that is 20 high, y becomes 470.
                int y = (dotBounds.y < r.y)
                                            ? dotBounds.y
                                            : dotBounds.y + dotBounds.height
                                                    - r.height;
                // The rectangle only moves when the new top is below min, the view's old top, so
                // this adjustment never moves the view above where it started.
                if (y > min) {
                    r.y = y;
                }
            }
        } catch (BadLocationException ble) {
        }
       
  }

    /**
     * Scrolls one block down and moves the caret along with the view.
     */
    private static void scrollByBlock(EditorPane c) {
        int direction = 1;
        Rectangle visibleRect = c.getVisibleRect();
        Rectangle componentBounds = new Rectangle(visibleRect);

        int caretPosition = c.getCaretPosition();
        // Asks the pane for its vertical block increment for one downward step; direction is fixed
        // at 1.
        int tempBlockIncrement = c.getScrollableBlockIncrement(
                visibleRect, SwingConstants.VERTICAL, direction);

        // Save the old location before scrolling.
        int yOld = visibleRect.y;

        // The position we'd like to move the selection to
        Point magicPosition = c.getCaret().getMagicCaretPosition();

        try {
            Rectangle dotBounds = c.modelToView(caretPosition);
            int xx = magicPosition != null ? magicPosition.x : dotBounds.x;
            int lineHeight = dotBounds.height;
            // round the block increment up to whole lines
            int yOffset = direction * (int) Math.ceil((double) tempBlockIncrement / lineHeight) * lineHeight;

            // With height 2000, yOld 1500 and an offset of 304, the start 1804 plus 304 exceeds
            // 2000, so the new top becomes 2000 - 304 = 1696.
            componentBounds.y = clampOffset(c, yOld + yOffset, yOffset);
            
            int newPosition;
            // A visible caret moves down by the same offset, with its y capped at the component
            // height, because a distance of 0 is passed. Otherwise, the caret goes to the point at
            // the bottom of the new rectangle.
            if (visibleRect.contains(dotBounds.x,dotBounds.y)){ 
                newPosition = c.viewToModel(new Point(xx, clampOffset(c, dotBounds.y + yOffset, 0)));
            }else{
                newPosition = c.viewToModel(new Point(xx, componentBounds.y + visibleRect.height));
            }
            
            newPosition = clampPosition(c, newPosition);
            // The caret and the rectangle only change when the computed offset differs from the
            // current caret. The rectangle is still scrolled into view either way.
            if (newPosition != caretPosition) {
                adjustScrollRect(c, componentBounds, yOld, newPosition);
                c.setCaretPosition(newPosition);
            }
            
            c.scrollRectToVisible(componentBounds);
        } catch (BadLocationException badLocExc) {
        }
        
    }

    static void openUdfFileTest() {
        WPAppManager manager = WPAppManager.getInstance();
        EditorComponent doc = null;
        try {
            FileInputStream fis = null;
            
            fis = new FileInputStream("C:/Users/demouser/Desktop/udf/bursa bilgi i\u015flem \u00fcst yaz\u0131s\u0131.UDF");
            doc = manager.createEditor(2, fis, null);
            doc.getEditorPane();
            
            Object dh0 = null;
            // DocumentFrame is tested first, so an object that is both a DocumentFrame and a
            // DocumentHolder takes this branch and getMessenger is not called.
            if (doc instanceof DocumentFrame){
              dh0 = (DocumentFrame) doc;
            }else  if (doc instanceof DocumentHolder){
                dh0 = (DocumentHolder) doc;     
                ((DocumentHolder)dh0).getMessenger();
            }
            
            fis.close();

        } catch (FileNotFoundException e) {
          ErrorLogger.log(e);
        } catch (IOException e) {
          ErrorLogger.log(e);
        } catch (EditorException e) {
          ErrorLogger.log(e);
        }

        doc.show(); //show doc frame.
    }
    
    public static void readSignedDataTest() throws Exception {

          // Reads the signature file's bytes with AsnIO and parses them as CMS signed data.
          byte[] bytes =  AsnIO.dosyadanOKU("C:\\yeni.sgn");
          BaseSignedData signedData = new BaseSignedData(bytes);

          List signers = signedData.getAllSigners();
          
          // get(0) on an empty signer list throws IndexOutOfBoundsException, which leaves through
          // the method's throws clause.
          Signer signer = (Signer) signers.get(0);
          
          EditorLogger.getLogger().info(signer.getSignerCertificate().toString());
    }
    
    
    
    static void loadMenuFromXml() {

        WPAppManager manager = WPAppManager.getInstance();
        EditorComponent doc = null;
        try {
            
            doc = manager.createEditor(2, null, null);
                    
            String menuXml = "durusma_editor_menu.xml";
            // The resource name has no leading slash, so Class.getResourceAsStream looks for it in
            // EditorDemo's own package. The parsed menu is added to the frame before show.
            loadMenu(doc, MenuNodeReader.readMenu(EditorDemo.class
                    .getResourceAsStream(menuXml)), new MenuActionHandler());


            doc.show(); //show doc frame.
        } catch (FileNotFoundException e) {
          ErrorLogger.log(e);
        } catch (IOException e) {
          ErrorLogger.log(e);
        } catch (EditorException e) {
          ErrorLogger.log(e);
        } catch (JDOMException e) {
          ErrorLogger.log(e);
        } catch (MenuParseException e) {
          ErrorLogger.log(e);
        }

    }

    static void showDocumentPanel() {
        WPDocumentPanel docPanel = new WPDocumentPanel();
        JFrame frame = new EditorFrame("docpanel test");
        frame.getContentPane().add(docPanel);
        DocumentEx docEx = (DocumentEx) docPanel.getEditorPane().getDocument();
        // Logs the document's start position before and after the frame becomes visible, so the
        // two values can be compared.
        EditorLogger.getLogger().info("sss : " + docEx.getStartPosition());
        frame.setSize(400, 600);
        frame.setVisible(true);
        EditorLogger.getLogger().info("sss : " + docEx.getStartPosition());
    }

    static void exportRtfFile() throws IOException, EditorException {

        WPAppManager manager = WPAppManager.getInstance();
        EditorComponent doc = null;
        // Opening and loading the input are outside the try block, so their failures leave through
        // the throws clause. Only the RTF writing below is logged.
        FileInputStream fis = new FileInputStream("C:\\UYAP\\Test\\testrtf_simple.udf");
        doc = manager.createEditor(2, fis, null);
        fis.close();
        doc.show();
        DocumentEx docEx = (DocumentEx) doc.getEditorPane().getDocument();
        try {
            FileOutputStream fos = null;

            fos = new FileOutputStream("C:\\UYAP\\Test\\testrtf_simple_out.rtf");
            RTFEditorKit rtfk = new RTFEditorKit();

            // RTFEditorKit writes the range from offset 0 for getLength characters, which is the
            // whole document.
            rtfk.write(fos, docEx, 0, docEx.getLength());
            fos.close();
        } catch (FileNotFoundException e) {
          ErrorLogger.log(e);
        } catch (IOException e) {
          ErrorLogger.log(e);
        } catch (BadLocationException e) {
          ErrorLogger.log(e);
        }
    }

    static void writeRtfFromPane()
            throws IOException, BadLocationException {
        String baseFile = "C:\\UYAP\\Test\\testrtf_frompane";

        ProxyTextPane tp = new ProxyTextPane();
        Document doc = tp.getDocument();

        SimpleAttributeSet attribs = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attribs, "Times New Roman");
        StyleConstants.setFontSize(attribs, 16);

        // One attribute set, Times New Roman at 16 points, applies to the whole inserted string,
        // including the text after the newline.
        doc.insertString(0, "\ufffdrnek yaz?1\n\ufffdrnek yaz?2", attribs);

        OutputStream os = new FileOutputStream(baseFile + "_out.rtf");

        RTFEditorKit rtfEdit = new RTFEditorKit();
        rtfEdit.write(os, doc, 0, doc.getLength());
        os.close();
    }

    static void openAndSendMessage(){
        
        EditorContext dframe = null;
        try {
            dframe = 
                (EditorContext)WPAppManager.getInstance().createEditor(2
                        ,new FileInputStream("C:\\Documents and Settings\\demouser\\.uki\\yedekler\\85Pages_prof2_udf_1.udf")
                        , null);
        } catch (FileNotFoundException e) {
          ErrorLogger.log(e);
        } catch (IOException e) {
          ErrorLogger.log(e);
        } catch (EditorException e) {
          ErrorLogger.log(e);
        }
        // The instance must be both an EditorContext and a DocumentHolder; otherwise one of these
        // casts throws ClassCastException.
        DocumentHolder dh = (DocumentHolder) dframe;
        // The message is sent before the frame is shown.
        dh.getMessenger().send(new EditorMessage("hop hop"));
        
        dframe.show();
    }
    
    
    /**
     * Walks a directory tree depth first, passing each file whose name ends in .UDF in any letter
     * case to op.process. A path that is not a directory is ignored.
     */
    static void walkFiles(File f, FileProcessor op){
        if (f.isDirectory()) {
            
            File[] files = f.listFiles(new FileFilter() {
                public boolean accept(File pathname) {
                    // Directories are accepted so the loop can descend into them. The name is
                    // uppercased before the check, so a.udf and b.UDF match, while c.udf.bak does
                    // not.
                    return    (pathname.isDirectory() 
                            || pathname.getName().toUpperCase().endsWith(".UDF"));
                }
            });
            
            // listFiles guarantees no order, so the order in which files reach the processor can
            // vary between runs and platforms.
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    walkFiles(files[i],op);
                } else {
                    op.process(files[i]);
                }
            }
            
        }        
    }
    
    static void walkTodoDirectory(){
         String todoDir = "C:/UYAP/TODO";
         
         StringLengthReporter testOp = new StringLengthReporter();
         walkFiles(new File(todoDir),testOp);
         
    }
    
    static void testRectangleIntersect() {
        // select spans x and y from 20 to 120. The 1 × 10 rectangle at (23, 21) lies inside it, so
        // intersects returns true and the first message is logged.
        Rectangle select = new Rectangle(20, 20, 100, 100);
        boolean inside = true;

        Rectangle other;

        other = new Rectangle(23, 21, 1, 10);
        inside = other.intersects(select);

        if (inside)
            EditorLogger.getLogger().info("Intersecttssss!!!");
        else
            EditorLogger.getLogger().info("does not Intersectt!!!");
    }
    
    
    static void convertImageIntoUdf(){
        BufferedImage img;
        try {
            // ImageIO.read returns null rather than throwing when no installed reader handles the
            // file, so img can be null after this block.
            img = ImageIO
                    .read(new File(
                            "C:\\Documents and Settings\\Owner\\desktop\\iptal2.bmp"));
        } catch (IOException e) {
          ErrorLogger.log(e);
            return;
        }

        try {
            InputStream is = new FileInputStream("C:/test.udf");
            OutputStream os = new FileOutputStream("C:/test2.udf");
            
            
            // Utils.setBackgroundImage reads the UDF from one stream and writes the result to the
            // other. Both streams are closed only when it returns normally.
            Utils.setBackgroundImage(is,img,os );
            is.close();
            os.close();
            
        } catch (Exception e) {
          ErrorLogger.log(e);
        }


        
    }
    
    
    static void testLookAndFeel() {
        try {
            // The look and feel is set before any component is created, so the frame and button
            // below use it. If setting it fails, the method returns without building any UI.
            UIManager.setLookAndFeel("tr.com.ixvivio.uyap.fonk.uygulama.gui.Uyap2LookAndFeel");
        } catch (Exception e) {
          ErrorLogger.log(e);
            return;
        }
        JFrame f = new JFrame(
                EditorDemo.class.getName() + "::uyapXPLafTest");
        Container content = f.getContentPane();
        Action openwp = new NewDocumentAction("open wp");
        JButton btn = new JButton(openwp);
        content.add(btn);
        f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        f.pack();
        f.setVisible(true);
    }

    
    static void renderTextImage() {
        String src = "Text1 Text2 Text3 Text3  \nText1 Text2222 Text3 ";
        SimpleAttributeSet ts = new SimpleAttributeSet();
        StyleConstants.setFontFamily(ts, "Arial");
        StyleConstants.setFontSize(ts, 24);
        StyleConstants.setBold(ts, true);
        StyleConstants.setBackground(ts, Color.LIGHT_GRAY);
        StyleConstants.setForeground(ts, Color.BLACK);
        StyleConstants.setAlignment(ts, StyleConstants.ALIGN_RIGHT);
        
        AffineTransform xf = new AffineTransform();
        xf.scale(2, 2);

        int maxW = 700;
        int  maxH=900;
        // Renders the text to an image with the given attributes, passing Integer.MAX_VALUE and 2
        // to renderText.
        BufferedImage img = ResettableView.renderText(src, ts, Integer.MAX_VALUE, 2);
        
        PageFormat pFormat = new PageFormat();
        
        Paper p = new Paper();
        // The printable area starts at (15, 15) and measures 700 × 900.
        p.setImageableArea(15, 15, maxW, maxH);
        pFormat.setPaper(p);

        // The 1.0f forces float division: 900 / 700.0 ≈ 1.2857, and the negative arctangent is
        // about -0.91 radians, or -52°. Integer division would give 1, and the angle would become
        // -π/4.
        BufferedImage l = LayoutMetrics.placeOnPage(img, pFormat, 2,
                LayoutMetrics.SCALE_TO_FIT | LayoutMetrics.CENTERED, -Math.atan(maxH / (maxW * 1.0f)));
        
        PageImagePane imgPane = new PageImagePane(l);
        JFrame fr = new JFrame(EditorDemo.class.getName()
                + ".testImageText");
        
        fr.getContentPane().add(imgPane);
        fr.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        fr.pack();
        fr.setVisible(true);

    }
    
    static void renderFontSizes(){
        String src = "\u00d6rnektir";
        SimpleAttributeSet ts = new SimpleAttributeSet();
        StyleConstants.setFontFamily(ts, "Arial");
        StyleConstants.setBold(ts, true);
        
        new AffineTransform();
         

        for(int k=0;k<5;++k){
            // Across k = 0 to 4, the font size goes 24, 30, 36, 42, 48 and the reference width
            // goes 34, 40, 46, 52, 58. The logged ratio is the rendered width divided by that
            // reference, using float division.
            int expectedW = 34+(6*k);
            StyleConstants.setFontSize(ts, 24+(6*k));
            BufferedImage img = ResettableView.renderText(src, ts, Integer.MAX_VALUE, 2);
            EditorLogger.getLogger().info("Width for "+expectedW+
                                         " is "+img.getWidth() +", ration="+
                                         (img.getWidth()/(expectedW * 1.0f)));
            
        }            
        
        
    }

    
    static void renderTextImageLarge() {
        String src = "Text1 Text2 Text3 Text1 Text22 Text3 Text1 Text222 Text3 \nText1 Text2222 Text3 ";
        SimpleAttributeSet ts = new SimpleAttributeSet();
        StyleConstants.setFontFamily(ts, "Arial");
        StyleConstants.setFontSize(ts, 24);
        StyleConstants.setBold(ts, true);
        StyleConstants.setBackground(ts, Color.LIGHT_GRAY);
        StyleConstants.setForeground(ts, Color.BLACK);
        StyleConstants.setAlignment(ts, StyleConstants.ALIGN_RIGHT);
        
        AffineTransform xf = new AffineTransform();
        xf.scale(2, 2);

        // Unlike renderTextImage, the rendered image goes straight into the viewer, without
        // placing it on a page.
        BufferedImage img = ResettableView.renderText(src, ts, Integer.MAX_VALUE, 2); 
        PageImagePane imgPane = new PageImagePane(img);
        JFrame fr = new JFrame(EditorDemo.class.getName()
                + ".testImageText");

        
        fr.getContentPane().add(imgPane);
        fr.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        fr.pack();
        fr.setVisible(true);

    }
    
    
    static void showFocusTest() {
        
        JFrame fr = new JFrame(EditorDemo.class.getName()
                + ".documentPanelFocusTest");
        Container c = fr.getContentPane();
        c.setLayout(new BorderLayout());
        JButton tf = new JButton("Button");

        EditorPanel panel = new EditorPanel();
        
        c.add(panel, BorderLayout.CENTER);
        c.add(tf, BorderLayout.EAST);
        fr.pack();
        fr.setVisible(true);
        
        // Focus is requested for the button only after the frame is visible. FocusPanelTask is
        // queued afterwards, so it runs on the event dispatch thread after this method returns.
        tf.requestFocus();
        
        SwingUtilities.invokeLater(new FocusPanelTask(panel));
    }
    
    static void testDocumentListener(){
        EditorComponent em = createDocumentEditor();
        // A SaveSequenceCommand holding the editor is registered for EditEvent on the editor it
        // was built with.
        em.registerListener(new SaveSequenceCommand(em), EditEvent.class);
        
        
    }
    
    /**
     * Wraps a UDF file in an HTML page with an applet tag. The file's bytes are Base64-encoded
     * into the applet's open-encoded parameter.
     */
    static void exportAppletHtml(){
        
        
        InputStream is = null;
        OutputStream os = null;
        PrintWriter writer = null;
        try {
            is = new FileInputStream("c:\\uyap\\test\\10PTester.udf");
            ByteArrayOutputStream b = new ByteArrayOutputStream(30*1024);
            // Copies one byte at a time until read returns -1. The 30 KB starting capacity grows
            // on demand, so larger files are still copied whole.
            int ch = is.read();
            while(ch != -1){
                b.write(ch);
                ch = is.read();
            }            
            os = new FileOutputStream("c:\\uyap\\test\\10PTester.html");
            writer = new PrintWriter(os);
            writer.println("<html>");
            writer.println("<body>");
            writer.println("Applet Viewer test page: <br>");
            writer.println(
                    "<applet code=\"tr.com.ixvivio.uyap.system.editor.document.text.DocumentApplet\" "
                    +"archive=\"CryptoServices.jar,editor.jar,jai_hvl.jar,jdom.jar,PKIClient.jar,SmartWrapper.jar,SmartWrapperNative.jar,SwingTextCore.jar\" "
        		+"width=\"800\" height=\"800\">");						              
            
            writer.println("Unable to view applet. Check browser settings.");
            writer.print("<param name=\"open-encoded\" value=\"");
            // The encoded bytes are printed inside the value attribute, between the opening quote
            // printed above and the closing quote printed below.
            writer.print(Base64Codec.encode(b.toByteArray()));            
            writer.println("\"/>");
            writer.println("</applet>");
            writer.println("</body>");
            writer.println("</html>");
            
        } catch (Exception e) {
          ErrorLogger.log(e);
        }
        finally {
            if (is != null) {
                try {is.close();}catch (IOException e){ErrorLogger.log(e);} 
            }
            if (writer != null) {
                // Closing the PrintWriter also closes the file stream it wraps. PrintWriter
                // reports write errors through checkError rather than by throwing.
                writer.close();
            }
        }
    }
    
    
    static void cloneTest(){
        new SizedBuffer(100L).cloneBuffer();
        // Logged only when cloneBuffer returned without throwing.
        EditorLogger.getLogger().info("Clone successfull.");
    }
    
    static void testTrailingListener() throws IOException, EditorException {
        WPAppManager manager = WPAppManager.getInstance();
        EditorComponent doc = null;
        doc = manager.createEditor(2, null, null);
    
        // Creation failures leave through the throws clause. The listener is registered for
        // EditEvent before show.
        doc.registerListener(new SaveNoticeCommand(doc), EditEvent.class);
    
        doc.show();
    
    }
    
    

    static void showPanelTest() {
        JFrame fr = new JFrame("panel Test");
        Container c = fr.getContentPane();
        WPDocumentPanel d = new WPDocumentPanel();
        // A JFrame content pane uses BorderLayout by default, so this add without a constraint
        // puts the panel in the center, with the button in the north.
        c.add(d);
        CreateFileAction action = new CreateFileAction("httttt");
        JButton btn = new JButton(action);
        c.add(btn, BorderLayout.NORTH);
        fr.pack();
        fr.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        fr.setVisible(true);
    }

    static void setSystemLookAndFeel() {
        try {
            // Each of the four checked exceptions from setLookAndFeel is caught and logged
            // separately, and the current look and feel stays in place.
            UIManager.setLookAndFeel(
                    "tr.com.ixvivio.uyap.fonk.uygulama.gui.Uyap2LookAndFeel");
        } catch (UnsupportedLookAndFeelException e) {
          ErrorLogger.log(e);
        } catch (ClassNotFoundException e) {
          ErrorLogger.log(e);
        } catch (InstantiationException e) {
          ErrorLogger.log(e);
        } catch (IllegalAccessException e) {
          ErrorLogger.log(e);
        }
    }

    static void setUyap2003LookAndFeel() {
        try {
            UIManager.setLookAndFeel(
                    "tr.com.ixvivio.uyap.sistem.editor.Uyap2003LnF.Uyap2003LookAndFeel");
        } catch (UnsupportedLookAndFeelException e) {
          ErrorLogger.log(e);
        } catch (ClassNotFoundException e) {
          ErrorLogger.log(e);
        } catch (InstantiationException e) {
          ErrorLogger.log(e);
        } catch (IllegalAccessException e) {
          ErrorLogger.log(e);
        }
    }

    static void showPasswordDialog() {
        JFrame frame = new JFrame("PWD Test");
        Container content = frame.getContentPane();        
        content.setLayout(new BorderLayout());
        
        // The dialog is built with the frame as owner, a title and true, before the frame is
        // shown. ShowPasswordAction receives it, and the button triggers that action.
        PasswordDialog jdPwd = new PasswordDialog(frame,"\u015eifreeeee",true);
        
        
        ShowPasswordAction action = new ShowPasswordAction("show-pwd", jdPwd);
        JButton button = new JButton(action);
        content.add(button, BorderLayout.CENTER);
        frame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);

    }

    static void showPanelAndFrame() {
        JFrame frame = new JFrame("Panel and frame test");
        Container content = frame.getContentPane();
        content.setLayout(new BorderLayout());
        NewDocumentAction action = new NewDocumentAction(
                "open-editor-window");
        content.add(new EditorPanel(), BorderLayout.CENTER);
        JButton button = new JButton(action);
        content.add(button, BorderLayout.NORTH);
        frame.pack();
        frame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
        frame.setVisible(true);

    }

    static void printAllServices() {
        InputStream is = null;
        try {

            // Loads the file into a panel and makes its pane read-only before printing.
            WPDocumentPanel docPanel = new WPDocumentPanel();
            is =  new FileInputStream("c:\\UYAP\\TODO\\huss\\huss2.udf");
            docPanel.loadFrom(is);
            docPanel.getEditorPane().setEditable(false);
            docPanel.doLayout();
            

            PrintService[] sv = PrinterJob.lookupPrintServices();
            for (int k = 0; k < sv.length; ++k) {
                EditorLogger.getLogger().info("Service name=" + sv[k].getName());
            }

            PrintRequestAttributeSet prop = new HashPrintRequestAttributeSet();
            // Asks for two copies of the print job.
            prop.add(new Copies(2));
            
            final JFrame contFrm = new JFrame("temp");
            contFrm.getContentPane().add(docPanel);
            contFrm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            // pack makes the panel displayable and gives it a size without ever showing the frame.
            // This lets printDocument work on a laid-out pane, and the frame is disposed
            // afterwards.
            contFrm.pack();
            
            // Prints to the first service found. With no services, sv[0] throws
            // ArrayIndexOutOfBoundsException, which the catch below logs.
            docPanel.getEditorPane().printDocument(sv[0], prop);
            contFrm.dispose();

        } catch (Exception e) {
          ErrorLogger.log(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                  ErrorLogger.log(e);
                }
            }
        }

    }

    static void printImageWriter() {
        InputStream is = null;
        try {

            is = new FileInputStream("c:\\UYAP\\TODO\\huss\\huss2.udf");



            PrintService[] sv = PrinterJob.lookupPrintServices();
            for (int k = 0; k < sv.length; ++k) {
                EditorLogger.getLogger().info("Service name=" + sv[k].getName());
            }

            // Finds a print service named Image Writer and passes it, together with the open
            // stream and 2, to Utils.printDocument. The finally block then closes the stream.
            Utils.printDocument(is,
                    2,
                    Utils.findPrintService("Image Writer", false));


        } catch (Exception e) {
          ErrorLogger.log(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                  ErrorLogger.log(e);
                }
            }
        }

    }

    static void testSelectionListener()
                  throws FileNotFoundException {
        EditorComponent em = createDocumentEditor();
        // loadFrom replaces the editor's content after createDocumentEditor has already shown the
        // editor. SelectionTestTask runs later on the event dispatch thread.
        em.loadFrom(new FileInputStream("c:\\uyap\\test\\seltest.udf"));
        em.show();
        
        SwingUtilities.invokeLater(new SelectionTestTask(em));
    }

    static void removeMatchingIntervals(EditorComponent em, String pattern) {
        TextModel intervals = getTextModel(em);
        SearchQuery query = new SearchQuery(
                pattern, 2);
        // Each match becomes the current selection and is logged. The next search starts one past
        // the previous match's end, and the loop stops when find returns null, leaving the last
        // match selected.
        SearchResult next = intervals.find(query, 0);
        while (next != null) {
            intervals.setSelectionStart(next.getStart());
            intervals.setSelectionEnd(next.getEnd());
            EditorLogger.getLogger()
                      .info("interval: ");
            next = intervals.find(query, next
                    .getEnd() + 1);
        }
    }

    static void insertRotatedIptal() {
        double angle = 0.6283185307179586; // 36 degrees
        String txt =
            "____________&#xD;      \u0130PTAL&#xD;\u00af\u00af\u00af\u00af\u00af\u00af\u00af\u00af\u00af\u00af\u00af\u00af\u00af\u00af\u00af";

        EditorComponent em = createDocumentEditor();
        // Builds watermark attributes with text, angle, rotation flag and mask, then sets font,
        // size and color. A WatermarkPainter is installed on the document's background layer
        // before the editor is shown.
        SimpleAttributeSet s = new SimpleAttributeSet();
        WatermarkAttributes.setText(s, txt);
        WatermarkAttributes.setAngle(s, angle);
        WatermarkAttributes.setRotated(s, true);
        
        WatermarkAttributes.setMask(s,
                new int[][] { new int[] { 3 }, new int[] { 0 } });
        StyleConstants.setFontFamily(s, "Times New Roman");
        StyleConstants.setFontSize(s, 130);
        StyleConstants.setForeground(s, Color.red);
        ((WPDocument) em.getEditorPane().getDocument())
            .setLayerPainter(WPDocument.BACKGROUND_LAYER, new WatermarkPainter(s));
        em.show();

    }
    
    /** Inserts a rotated string to the document.
     */
    static void insertRotatedText() {
        // The angle is -π/4, that is, -45°.
        double angle = -Math.PI / 4;
        
        
        String txt = "kakkku\u015f!";
        EditorComponent em = createDocumentEditor();
        SimpleAttributeSet s = new SimpleAttributeSet();
        WatermarkAttributes.setText(s, txt);
        WatermarkAttributes.setAngle(s, angle);
        WatermarkAttributes.setRotated(s, true);
        
        WatermarkAttributes.setMask(s,
                new int[][] { new int[] { 1 }, new int[] { 0 } });
        StyleConstants.setFontFamily(s, "Times New Roman");
        // The color's alpha is 100 out of 255, so the watermark is drawn at about 39% opacity.
        StyleConstants.setForeground(s, new Color(0,0,10,100));
       
        ((WPDocument) em.getEditorPane().getDocument())
            .setLayerPainter(WPDocument.BACKGROUND_LAYER, new WatermarkPainter(s));
        em.show();

    }
    
    static void insertBackgroundImage()
     throws IOException {
        BufferedImage img = ImageIO.read(new File("D:\\UYAP\\Test\\Background\\29.jpg"));
        WpAttributeUtils.setImage(new SimpleAttributeSet(), img);
        
        // The painter gets the loaded image and 1026, and is installed as the document's
        // background layer before show.
        BackgroundImagePainter bkg = new BackgroundImagePainter(
                img, 1026);
        
        EditorComponent em = createDocumentEditor();
        ((WPDocument) em.getEditorPane().getDocument()).setLayerPainter(WPDocument.BACKGROUND_LAYER,
             bkg);
        em.show();
        
    }
    
    public static void applyStyleToFile(){
        
        try {
            InputStream is = new FileInputStream("C:\\old.udf");
            OutputStream os = new FileOutputStream("C:\\old2.udf");
            
            

            // Adds a 150-point green watermark to a UDF file and writes the result as a new UDF
            // file.
            applyStyleToStream(
                    is,
                    os,
                    "Times New Roman",
                    150,
                    Color.green,
                    "\u0130PTAL");    
            
        } catch (Exception e) {
          ErrorLogger.log(e);
        }
        
        
    }
    
    /**
     * inputstream document'i style edip outputstream e yaziyor
     */
    static void applyStyleToStream(
            InputStream is, 
            OutputStream os, 
            String family, int size, Color c, String txt
            ) throws Exception {
        
        double a = Math.PI / 4; //45 derece
        SimpleAttributeSet attr = new SimpleAttributeSet();
        // WpAttributeUtils.initialize is called before any watermark attribute is set on attr.
        WpAttributeUtils.initialize();
        
        WatermarkAttributes.setText(attr, txt);
        WatermarkAttributes.setAngle(attr, a);
        WatermarkAttributes.setRotated(attr, true);
        WatermarkAttributes.setMask(attr,new int[][]{new int[]{3},new int[]{0}} );
//      font uygulama
       
        StyleConstants.setFontFamily(attr, family);
        StyleConstants.setFontSize(attr, size);
       
        StyleConstants.setForeground(attr, c);
        
        // The watermark attributes are written into a JDOM element named after the WATERMARK key's
        // text, which is how they are stored in content.xml.
        Element e = new Element(WatermarkAttributes.WATERMARK.toString());
        TextHelper.writeAttributes(attr, e);
        
        
        UdfDocument udfDoc;
        
        udfDoc = new UdfDocument(is);
        // Takes the raw content.xml part out of the UDF container; the cast requires the part to
        // be a byte array.
        byte[]  cont =  (byte[])udfDoc.getPart("content.xml");
        ByteArrayInputStream contIs = new ByteArrayInputStream(cont);        
        
        Element r = XmlDocumentParser.readRoot(contIs);
        
        // content.xml's root must have a properties child. JDOM's getChild returns null when none
        // exists, and the next line would then throw.
        Element p = r.getChild("properties");
        // Any existing watermark element is removed before the new one is added, so running this
        // twice on the same file replaces the element instead of adding a second one.
        p.removeChild(e.getName());
        p.addContent(e);
        
        // Only an initial capacity: 10,000 bytes of content and an element with 7 children give
        // 10,700. The stream grows beyond that if needed.
        ByteArrayOutputStream arrout = new ByteArrayOutputStream(cont.length + 100* e.getChildren().size());
        XMLOutputter op = new XMLOutputter();
        op.output(r,arrout);
        
        // The rewritten XML replaces the content.xml part. The parts are then packed and the whole
        // container is written to the output stream.
        udfDoc.addPart(new SignedPart(udfDoc,arrout.toByteArray(),"content.xml"));
        
        udfDoc.packParts(udfDoc.getParts());
        
        udfDoc.writeToStream(os);
        
    }
    
    static void stampTableFile(){
        InputStream is = null;
        OutputStream os = null;
        
        try {
             is = new FileInputStream("C:\\UYAP\\Test\\BackGround\\old.udf");
             os = new FileOutputStream("C:\\UYAP\\Test\\BackGround\\old2.udf");
          
            // Passes the UDF stream, the stamp text, a 3 × 3 mask and the output stream to
            // Utils.applyDocumentAttributes.
            Utils.applyDocumentAttributes(is,"\u0130ptal",new int[][]{
                {1,1,1},
                {1,0,1},
                {1,1,1}
            },os);
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            // Each stream is closed in its own try, so a failure to close the input still lets the
            // output be closed.
            if(is != null) {try {is.close();} catch (IOException e) {ErrorLogger.log(e);}} 
            if(os != null) {try {os.close();} catch (IOException e) {ErrorLogger.log(e);}}
        }
    }
    
    static void dumpActionList() throws FileNotFoundException, UnsupportedEncodingException{
        EditorComponent em = createDocumentEditor();
        em.show();
        
        PrintStream ps=null;
        try{
            // Opens the output file with autoflush and UTF-8. That constructor is the source of
            // the UnsupportedEncodingException in the throws clause.
            ps = new PrintStream
            (
                  new FileOutputStream("C:\\UYAP\\rd\\actions_images.txt")
                , true
                , "UTF-8"
            );
            
            ActionMap am = em.getEditorPane().getActionMap();
            // ActionMap.allKeys includes the keys of parent maps, so inherited actions are written
            // too.
            Object[] allKeys = am.allKeys();
            for(int k=0;k<allKeys.length;++k)
            {
                Action a = am.get(allKeys[k]);
                // Each line holds, separated by tabs: the key, the short description, the long
                // description, and the icon description or a fixed placeholder when there is no
                // icon. A tab ends each line.
                ps.print(allKeys[k].toString());
                ps.print("\t");
                ps.print(a.getValue(Action.SHORT_DESCRIPTION));
                ps.print("\t");
                ps.print(a.getValue(Action.LONG_DESCRIPTION));
                ps.print("\t");
                // The small icon is cast to ImageIcon, so an action whose icon is some other Icon
                // type throws ClassCastException here.
                ImageIcon icon = (ImageIcon)a.getValue(Action.SMALL_ICON);
                if(icon != null)
                {
                    String desc = icon.getDescription();
                    if(desc != null) desc.replaceAll("^bin", "@");
                    ps.print(icon.getDescription());
                }
                else ps.print("belirsiz");
                ps.print("\t");
                ps.println();
            }
            
        }finally{
            // The finally block closes the file even when writing an action fails.
            if(ps != null)ps.close();
        }
        
        
    }
    
    public static void insertTestText() throws BadLocationException {
        EditorComponent em = createDocumentEditor();
        // Inserts two lines of text at the start of the document through a TextModel. Edit mode is
        // enabled after the text is in place.
        getTextModel(em).insertText(0,0,"String1\nString    2\n",null);
        em.setEditMode(true);
        insertNote(em, (String) null);
        em.show();
    }
    
   
  public static void insertTableIptal(){
        int[][] mask = {
            {0},
            {1}
        };        
        EditorComponent em = createDocumentEditor();
        // The mask has two rows of one cell each; stampEditor round-trips the editor's document
        // through Utils.applyDocumentAttributes and reloads it.
        stampEditor(em, "\u0130ptal", mask);
    }
    
    static void logMemoryUsage(Runtime r) {
        // Runtime reports memory in bytes, and dividing by 1024 × 1024 gives megabytes: 52,428,800
        // free bytes are logged as 50.0.
        EditorLogger.getLogger().info("Free = "+(float)r.freeMemory()/(float)(1024*1024));
        EditorLogger.getLogger().info("Max  = "+(float)r.maxMemory()/(float)(1024*1024));
        EditorLogger.getLogger().info("Total = "+(float)r.totalMemory()/(float)(1024*1024));
    }
    
    static void testBindWithDialog() {
        
        EditorComponent em = createDocumentEditor();
        
        // The memory figures are logged later on the event dispatch thread, not inside this call.
        SwingUtilities.invokeLater(
        new Runnable(){public void run() {
              Runtime s = Runtime.getRuntime();
              logMemoryUsage(s);
          }
       
        });

        MemoryStatusAction action = new MemoryStatusAction();
        // MemoryStatusAction is registered for CopyAction events on the editor created above.
        em.registerListener(action, CopyAction.class);
        
    }
    
    static void showToolBarTest() {
        try {
            UIManager
                    .setLookAndFeel("tr.com.ixvivio.uyap.sistem.editor.Uyap2003LnF.Uyap2003LookAndFeel");
        } catch (UnsupportedLookAndFeelException e) {
          ErrorLogger.log(e);
        } catch (ClassNotFoundException e) {
          ErrorLogger.log(e);
        } catch (InstantiationException e) {
          ErrorLogger.log(e);
        } catch (IllegalAccessException e) {
          ErrorLogger.log(e);
        }
        final EditorFrame frame = new EditorFrame(
                "toolBarTest");
        // EXIT_ON_CLOSE ends the whole JVM when this frame is closed, unlike the DISPOSE_ON_CLOSE
        // frames elsewhere in this class.
        frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        Container contentPane = frame.getContentPane();
        Dimension preferredSize = new Dimension(100, 50);
        Dimension btnPrefSize = new Dimension(250, 125);
        Dimension maxSize = new Dimension(Short.MAX_VALUE,
                Short.MAX_VALUE);
        
        // Six buttons go into a panel laid out horizontally by PreferredSizeLayout. That panel
        // sits in the north of the content pane, and the sized table panel sits in the center.
        PreferredSizeLayout pszLayout = new PreferredSizeLayout(SwingConstants.HORIZONTAL,1,1);
        
        OwnedPanel tbPane = new OwnedPanel(pszLayout);
        tbPane.setOwner(frame);
        tbPane.add(new ProxyButton("button1"));
        tbPane.add(new ProxyButton("btn2"));
        tbPane.add(new ProxyButton("btn3"));
        tbPane.add(new ProxyButton("buttoooon4"));
        tbPane.add(new ProxyButton("button5"));
        tbPane.add(new ProxyButton("btn6"));        

        tbPane.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        
        contentPane.setLayout(new BorderLayout());
        
        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        contentPane.add(tbPane,   BorderLayout.NORTH);
        gridBagConstraints.weighty = 1;
        ++gridBagConstraints.gridy;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;


        Dimension basePreferredSize = new Dimension(100, 100);
        Dimension prefSize = new Dimension(250, 250);
        Dimension maxsizer = new Dimension(Short.MAX_VALUE,
                Short.MAX_VALUE);
        

        final BasePanel tableBase = new SizedTablePanel(maxsizer, basePreferredSize,
                prefSize);

        // The mouse motion listener receives the same panel it is attached to.
        tableBase.addMouseMotionListener(new PanelMouseMotionListener(tableBase));
        tableBase.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

        contentPane.add(tableBase, BorderLayout.CENTER);
        frame.pack();
        // setSize after pack overrides the packed size, so the window opens at 250 × 700.
        frame.setSize(250, 700);
        frame.setVisible(true);
    }

    /**
     * Logs the code of every character in the document content.
     */
    static void dumpCharacters(DocumentEx d){
       Segment s = new Segment();
       AbstractDocument.Content c = d.getRawContent();

        try {
            // Copies the whole raw content, the document's character storage, into the segment in
            // one call.
            c.getChars(0,c.length(),s);        
            char first = 0;
            // next is called before each log, so the last logged value is CharacterIterator.DONE's
            // code, 65535, after which the loop ends.
            while(first !=  CharacterIterator.DONE){
                first = s.next();
                EditorLogger.getLogger().info("["+((int)first)+"]");                
            }            

        } catch (BadLocationException e) {
            ErrorLogger.log(e);
        }        
    }
   
   static void loadRtfIntoEditor()
   {
       String rtfPath = "C:\\UYAP\\TEST\\conv\\tp_ws.rtf";
       
       InputStream rtfIs = null;
       try { 
           EditorComponent em = WPAppManager.getInstance().createEditor(2, null, null);
           rtfIs =  new FileInputStream(rtfPath); 
           DocumentEx imported = new DocumentEx(); //yeni bos bir dokuman olusturup
           RTFEditorKit rtf = new RTFEditorKit();
           // The RTF file is read into a new, empty DocumentEx rather than into the editor's own
           // document.
           rtf.read(rtfIs, imported, 0);
           // The character array is passed on and never written back, so only changes made to that
           // same array object reach the document.
           char[] s = ((WpDocument)imported.getRawContent()).getCharArray();
           Utils.replaceLegacyTurkishChars(s);
           
           WPDocument.normalize(imported);
            
           // The pane switches to the imported document only after the characters are replaced and
           // the document is normalized, so the editor never shows the raw import.
           em.getEditorPane().setDocument(imported);
           em.show();
       } catch (FileNotFoundException e) {
         ErrorLogger.log(e);
       } catch (IOException e) {
         ErrorLogger.log(e);
       } catch (EditorException e) {
         ErrorLogger.log(e);
       } catch (BadLocationException e) {
         ErrorLogger.log(e);
       }
       finally {
           if(rtfIs != null){
               try {rtfIs.close();} catch (IOException e) {ErrorLogger.log(e);}
           }
       }
   }
    
    static void loadUdfWithCallback(){
        
        String testFile = "C:\\UYAP\\Test\\conv\\trr1.udf";
        
        InputStream is = null;
        try {
            is = new FileInputStream(testFile);
            EditorComponent em = WPAppManager.getInstance().
                createEditor(2,is,null);
            em.show();        
            // The characters are dumped after show, from the document that the editor loaded at
            // creation.
            dumpCharacters((DocumentEx)em.getEditorPane().getDocument());
        } catch (FileNotFoundException e) {
          ErrorLogger.log(e);
        } catch (IOException e) {
          ErrorLogger.log(e);
        } catch (EditorException e) {
          ErrorLogger.log(e);
        } finally {
            if(is != null){
                try {is.close();} catch (IOException e) {ErrorLogger.log(e);}
            }
        }
        
    }
    
    static void loadDurusmaTutanak(){
        String inputFile = "c:\\UYAP\\Test\\027_durus_tutanagi_heyet.xml";
        InputStream is = null;
        try {
            WPAppManager mgr = WPAppManager.getInstance();
            EditorComponent doc = mgr.createEditor(2,null,null);
            is = new FileInputStream(inputFile);
            doc.loadFrom(is);
            
            // The note is written at the caret after the file is loaded and before the editor is
            // shown.
            insertNote(doc, "\u0130zin verilmiyo");
            
            
            doc.show();
        }catch (IOException e) {
          ErrorLogger.log(e);
        } catch (EditorException e) {
          ErrorLogger.log(e);
        } finally{
            if(is != null){
                try {is.close();} catch (IOException e) {ErrorLogger.log(e);}
            }
        }
    }
    
    static void redirectStderr(){
        final ErrorCaptureStream mios = new ErrorCaptureStream(new ByteArrayOutputStream());
        // From here on, anything written to System.err goes into the in-memory capture stream for
        // the rest of the JVM's life. The log line prints the new PrintStream's toString.
        System.setErr(new PrintStream(mios));
        EditorLogger.getLogger().info("Err: "+System.err);
    }
    
    /** Starts an editor through the command line entry point of WPAppManager.
     */
    static void launchWPApp(){
        // Passes a command name, an editor type name and a file path to WPAppManager's own main
        // method.
        WPAppManager.main(
                new String[]{"getNewWPInstance",
                             "EDITOR_TYPE_DOCUMENT",
                             "C:\\UYAP\\Test\\sav3.udf"
                             });
    }
    
    /**
     * Builds a personnel table with 1600 rows and merges it into an XML file.
     */
    static void generatePersonnelXml() throws FileNotFoundException{
        XmlDataBuilder builder = new XmlDataBuilder();
        builder.openGroup("Tablo1");        
        for(int k = 0; k< 1600;++k){                                
            builder.openGroup("row1");
            
            // The ID is built from string concatenation, not arithmetic. For k = 10, 10 % 3 = 1,
            // 10 % 8 = 2 and 10 % 2 + 3 = 3, giving 12313; k = 0 gives 00313. The pattern repeats
            // every 24 rows, so 1600 rows share 24 values.
            builder.addText(
                    "sicilNo",
                    ((k%3)+""+ (k%8)+""+(k%2+3)+"13"
                    )
                    );
            
            builder.addText("adi", "Abuzer");
            
            builder.addText("soyadi", "kadayif");
            
            builder.addText(
                    "gorevYeri",
                    "ANKARA BTO\u0130C (KAPALI ) CEZAEV\u0130 ");

            builder.addText(
                    "unvani",  
                "\u0130NFAZ VE KORUMA MEMURU ");
            
            // Numbers are added with addInt, unlike the text fields, which use addText.
            builder.addInt("devir", 0);
            
            builder.addInt("hakIzin", 0);
            
            builder.addInt("toplamIzin", 30);
            // Each gotoParent closes one row group. The one after the loop closes the table group,
            // so the root again holds the whole table before insertData.
            builder.gotoParent();
           
        }
        builder.gotoParent();
        
        InputStream is = null;
        OutputStream os = null;
        
        try {
            // Used only as part of the output file name.
            String counts = "1500r3";
            is  = new FileInputStream(
                    "C:\\UYAP\\TODO\\bilisim\\neu\\PERS2_172.xml");
            os = new FileOutputStream(
                    "C:\\UYAP\\TODO\\bilisim\\neu\\PERS2_172_out" 
                    + counts +".xml");
            TemplateUtils.insertData(
                is, 
                builder.getRoot(), 
                os);
            
            
        } finally {
            if(is != null) {try {is.close();} catch (IOException e) {ErrorLogger.log(e);}}
            if(os != null) {try {os.close();} catch (IOException e) {ErrorLogger.log(e);}}
        }
        
        
    }
    
    /**
     * Only true flags are stored. A false flag leaves the attribute absent rather than explicitly
     * false, which matters when the set resolves through a parent: an absent key falls back to the
     * parent's value.
     */
    AttributeSet buildAttributes(String family, int size, boolean bold, boolean italic)
    {
        SimpleAttributeSet as = new SimpleAttributeSet();
        StyleConstants.setFontFamily(as,family);
        StyleConstants.setFontSize(as,size);
        if(bold) StyleConstants.setBold(as,bold);
        if(italic) StyleConstants.setItalic(as,italic);
        return as;
    }
    
    static EditorComponent registerTypedHandlers(EditorComponent doc){
        // One DisableEditingAction instance is registered for three event classes, so it receives
        // tab-insert, copy and paste events alike.
        DisableEditingAction handled = new DisableEditingAction();
        
        doc.registerListener(handled,InsertTabAction.class);
        doc.registerListener(handled,CopyAction.class);
        doc.registerListener(handled,PasteAction.class);
        
        return doc;
    }
    
    static EditorComponent scheduleListener(final EditorComponent doc){
        // Returns at once; the EditorListenerTask runs later on the event dispatch thread.
        SwingUtilities.invokeLater(new EditorListenerTask(doc));
        return doc;
    }
    
    static EditorComponent attachAndSchedule(EditorComponent doc){
        scheduleListener(doc);
        // When this is called on the event dispatch thread, the caret listener is registered
        // before the queued task runs, because that task cannot start until the current one
        // returns.
        doc.registerListener(new InfoSelectionCommand(), CaretEvent2.class);
        return doc;
        
    }
    
    

    /**
     * Writes the note text at the editor's caret (a null note writes nothing).
     */
    static void insertNote(EditorComponent em, String note) {
        // replaceSelection replaces any selected text with the note; with no selection, the note
        // is inserted at the caret.
        em.getEditorPane().replaceSelection(note);
    }

    /**
     * Stamps the text on the editor's document as Utils.applyDocumentAttributes does on a file
     * (mask: the table cells it covers), then shows the stamped document in the editor.
     */
    static void stampEditor(EditorComponent em, String text, int[][] mask) {
        try {
            // The editor's document is saved to memory, stamped through the same routine used for
            // files and loaded back. If saving or stamping throws, loadFrom is not reached and the
            // editor keeps its previous content.
            ByteArrayOutputStream doc = new ByteArrayOutputStream();
            em.saveTo(doc);
            ByteArrayOutputStream stamped = new ByteArrayOutputStream();
            Utils.applyDocumentAttributes(new ByteArrayInputStream(doc.toByteArray()), text, mask, stamped);
            em.loadFrom(new ByteArrayInputStream(stamped.toByteArray()));
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
    }

    /** Adds the menu read by MenuNodeReader to the editor frame's menu bar; its commands go to the runner. */
    static void loadMenu(EditorComponent doc, MenuNode menu, ActionRunner runner) {
        // The frame's menu bar is created on first use; each further call appends another
        // top-level menu to the same bar.
        JMenuBar bar = doc.getFrame().getJMenuBar();
        if (bar == null) {
            bar = new JMenuBar();
            doc.getFrame().setJMenuBar(bar);
        }
        bar.add(MenuBuilder.create(menu, runner));
    }

    /** The text of the editor's pane, for inserting, finding and selecting text. */
    static TextModel getTextModel(EditorComponent em) {
        // Builds a new TextModel around the editor's current pane on every call.
        return new TextModel(em.getEditorPane());
    }
}
