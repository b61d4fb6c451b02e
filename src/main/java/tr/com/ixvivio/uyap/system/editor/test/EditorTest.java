package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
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
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.EtchedBorder;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.rtf.RTFEditorKit;
import javax.xml.parsers.DocumentBuilderFactory;

import org.jdom.Element;
import org.jdom.JDOMException;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorRange;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorStatus;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorTextAccess;
import tr.com.ixvivio.uyap.fonk.library.menu.MenuItem2;
import tr.com.ixvivio.uyap.fonk.library.menu.MenuParseException;
import tr.com.ixvivio.uyap.fonk.library.menu.MenuXmlReader;
import java.util.Base64;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.DefaultConnector;
import tr.com.ixvivio.uyap.system.editor.common.EditorHost;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.WPAttributes;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementEditException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementException;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.LanguageSetup;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.PasswordDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.PreferredSizeLayout;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableAttributes;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.editor.common.parser.ElementBuilder;
import tr.com.ixvivio.uyap.system.editor.common.parser.XmlPackager;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.BaseEditorKit;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;
import tr.com.ixvivio.uyap.system.editor.template.Template;
import tr.com.ixvivio.uyap.system.editor.utils.DataGenerator;
import tr.com.ixvivio.uyap.system.editor.utils.MemoryUtils;
import tr.com.ixvivio.uyap.system.editor.utils.TemplateUtils;
import tr.com.ixvivio.uyap.system.pki.common.PkiProvider;
import tr.com.ixvivio.uyap.system.pki.common.SignedFile;
import tr.com.ixvivio.uyap.system.pki.utils.PkiProviderHolder;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpDocument;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ImagePrintable;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.PageLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ParagraphTextView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.TextPrintable;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ViewError;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DependencySorter;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.com.ixvivio.uyap.system.swing.wp.view.SegmentCache;
import tr.gov.kamusm.imzager.api.ImzaliVeri;


/**
 * Holds static scenario methods plus one instance helper, makeAttributes. No instance fields are
 * declared, so nothing carries over between scenarios except the two constants and JVM-wide
 * settings.
 */
public class EditorTest {
	/**
	 * Base folder that loadMenuAndApply joins with a file name. inspectDocumentModel declares a
	 * local with the same value, which hides this field inside its try block.
	 */
	protected static final String	workspacePath	= "C:\\/UYAP/Project/eclipse/workspace/Editor2/test";



	/**
	 * Prints the current http.proxyHost system property, then writes proxySet, proxyPort and
	 * proxyHost into the JVM's system properties. The changes are global and remain for the rest
	 * of the run.
	 */
	public static void configureProxy() {
		System.out.println("Proxy is: " + System.getProperty("http.proxyHost"));
		System.getProperties().put("proxySet", "true");
		System.getProperties().put("proxyPort", "8080");
		System.getProperties().put("proxyHost", "10.200.246.253");

	}

	/**
	 * Divisor used by printMemoryStats. Because it is a float, 3145728 bytes / 1048576.0f prints
	 * 3.0, and a remainder shows as a fraction instead of being truncated.
	 */
	public static final float bytesPerMegabyte = 1024 * 1024.0f;

	/**
	 * Builds a coded table from an HtmlTable inside a freshly created WPDocumentPanel and saves that
	 * editor to C:/test.udf. If the table has no header cells and no rows, it returns before
	 * inserting anything.
	 */
	public static void insertTableDemo(HtmlTable input, int targetPosition, DocumentEx document) {
		// The table is built into the document of this freshly created panel, and this same panel
		// is what gets saved at the end.
		EditorWindow targetComp=new WPDocumentPanel();
		int tableIndex=0;
		int headerCell=0;
		// headerCell becomes 1 when the header has cells, so the header counts as one extra row: 3
		// data rows plus a 6-cell header give rowCount 4.
		if(input.getHeader().getCellCount()>0)
			headerCell=1;
		int rowCount=input.getRowCount()+headerCell;
		if (rowCount < 1)
			return;
		// tableIndex is a fresh local on every call, so every call names its table DS_CodedTable0.
		String tableName = "DS_CodedTable" + (tableIndex++);
		// The column count comes from the first row used, which is the header when it has cells
		// and otherwise data row 0. Every later row is padded or cut to this width.
		HtmlRow firstRow=headerCell==1?input.getHeader():input.getRow(0);
		int colCount = firstRow.getCellCount();
		// first column is wider; the others share the remaining width
		int[] colWidths = new int[colCount];
		// With 6 columns, column 0 gets 200 and columns 1 to 5 get 800/5 = 160 each, totalling
		// 1000. With one column the loop body never runs, so no division by zero occurs.
		colWidths[0] = 200;
		for (int idx = 1; idx < colCount;) {
			colWidths[idx++] = 800 / (colCount - 1);
		}
		// Holds the same count as rowCount, data rows plus one for a non-empty header; for 4 rows
		// the names are row1 to row4.
		String[] rowNames=new String[input.getRowCount()+(input.getHeader().getCellCount()>0?1:0)];
		for (int idx = 0; idx < rowNames.length; idx++) {
			rowNames[idx] = "row" + (idx + 1);
		}
		SimpleAttributeSet tableAttrs = new SimpleAttributeSet();
		TableAttributes.setTableName(tableAttrs, tableName);
		TableAttributes.setColumnCount(tableAttrs, (short) colCount);
		// The width array is packed into one value by TextUtils.encodeIntArray before it is stored
		// as the column spans.
		TableAttributes.setColumnSpans(tableAttrs, TextUtils.encodeIntArray(colWidths));
		TableAttributes.setBorder(tableAttrs, "borderCell");
		String[][] cellData = new String[rowCount][];
		for (int idxRow = 0; idxRow < rowCount; idxRow++) {
			cellData[idxRow] = new String[colCount];
			// With a header, output row i (i at least 1) reads data row i-1; without one it reads
			// data row i, and output row 0 is already data row 0.
			HtmlRow current = (idxRow == 0) ? firstRow : input.getRow(headerCell==1?idxRow-1:idxRow);
			for (int idxCol = 0; idxCol < colCount; idxCol++) {
				// Cells past the end of a short row become a single space. A data row with one
				// cell gives that cell plus five " " entries when there are 6 columns; cells
				// beyond colCount are never read.
				cellData[idxRow][idxCol] = ((idxCol < current.getCellCount())?current.getCell(idxCol).getText():" ");
			}
		}
		// Flattens the grid row by row, so cell (r, c) lands at r*colCount+c. With 6 columns, cell
		// (2,3) goes to index 15.
		String[] linearData=new String[rowNames.length*colWidths.length];
		for (int rowIndex = 0; rowIndex < rowNames.length ; rowIndex++) {
			for (int cellIndex = 0; cellIndex < colWidths.length; cellIndex++) {
				linearData[rowIndex*colWidths.length+cellIndex]=cellData[rowIndex][cellIndex];
			}
		}
	
		((DocumentEx)targetComp.getTextPane().getDocument()).insertTable(1+targetComp.getTextPane().getCaretPosition(), "tablo", rowNames.length, colWidths.length, colWidths, rowNames, tableAttrs, linearData);
	
	// Each of the three failure types is printed, and the method then returns normally.
	try {
		targetComp.saveDocument(new FileOutputStream("C:/test.udf"));
		System.err.println("fffffffffffffff");
	} catch (FileNotFoundException e) {
		e.printStackTrace();
	} catch (IOException e) {
		e.printStackTrace();
	} catch (EditorTextException e) {
		e.printStackTrace();
	}
	}

	/**
	 * Defers proxy setup and editor creation to the Swing event thread, so both run after launch
	 * returns. Any Throwable, Errors included, is printed instead of escaping the event thread.
	 */
	public static void launch(String args[]) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					configureProxy();
					createEditor();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
		});

	}

	public static void verifySignature() {
		// Wraps the bytes of a short literal string in a signed-file object and calls confirm with
		// the window ancestor of a visible 200x200 frame. It saves the result into memory and
		// checks whether ImzaliVeri.imzaliVeriBelirle accepts the saved bytes.
		PkiProvider provider = PkiProviderHolder.getProvider();
		byte[] dat = new String("acaba").getBytes();
		Component f = new JFrame();
		f.setSize(200, 200);
		f.setVisible(true);
		try {
			SignedFile sf = provider.openSignedFile(new ByteArrayInputStream(dat));
			sf.confirm(TextUtils.getWindowAncestor(f));
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			sf.saveTo(bos);
			bos.toByteArray();
			ImzaliVeri iv = new ImzaliVeri();
			// A false result prints one message and a true result the other; neither outcome
			// throws.
			if (iv.imzaliVeriBelirle(bos.toByteArray()) == false) {
				System.out.println("ayrışmadı");
			} else {
				System.out.println("tamamdır");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reads a whole file into memory, encodes it with EditorWindow.encodeBytes and writes it out
	 * as text/html through EditorWindow.exportBytes.
	 */
	public static void exportEncodedHtml() {
		try {
			FileInputStream fis = new FileInputStream("C:\\dat.txt");
			ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
			byte buf[] = new byte[1024];
			int offset;
			// The loop ends when read returns -1. Only the first n bytes of buf are copied per
			// read, because a short read leaves older bytes after position n.
			while ((offset = fis.read(buf)) >= 0)
				bos.write(buf, 0, offset);
			fis.close();
			bos.close();
			byte[] encodedData = EditorWindow.encodeBytes(bos.toByteArray());

			EditorWindow.exportBytes("text/html", new FileOutputStream("C:/denemess.html"), encodedData);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void saveDocumentToFile() throws Exception {
		// The editor is created on the calling thread, and the save is queued for the event
		// thread, so it runs after the UI events already pending.
		final EditorConnector editor = createEditor();


		SwingUtilities.invokeLater(new Runnable() {
			private final EditorConnector wp;

			{
				this.wp = editor;
			}

			@Override
			public void run() {
				try {
					FileOutputStream fos = new FileOutputStream("C:\\UYAP\\Test\\imz_date_1.udf");
					// If createEditor returned null, this call throws a NullPointerException,
					// which the catch below prints.
					wp.save(fos);
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * The header has 6 cells but each data row only one, so insertTableDemo pads the other 5
	 * columns of each data row with " ". Before that, an empty WPDocumentPanel is saved to
	 * C:/test2.udf.
	 */
	public static void buildAndSaveTable() {
		EditorConnector wp = createEditor();
		DocumentEx doc=(DocumentEx)wp.getTextView().getDocument();

		DocumentBuilderFactory.newInstance();

		// The header holds 6 cells, some with embedded line breaks. Each addRow call starts a new
		// data row holding a single cell.
		HtmlTable table = new HtmlTable();
		table.getHeader().addCell(" ");
		table.getHeader().addCell("Kolon1\n(Evet/Hayır)");
		table.getHeader().addCell("Kolon2\nSatir2\nSatir3");
		table.getHeader().addCell("Kolon3");
		table.getHeader().addCell("Kolon4\nSatir2");
		table.getHeader().addCell("Kolon5");
		table.addRow().addCell("Satir1B");
		table.addRow().addCell("Satir2B");
		table.addRow().addCell("Satir3B");

		EditorWindow targetComp=new WPDocumentPanel();
		try {
			FileOutputStream fos=new FileOutputStream("C:/test2.udf");
			targetComp.saveDocument(fos);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (EditorTextException e1) {
			e1.printStackTrace();
		}
		// insertTableDemo turns this into a 4 by 6 table: the header plus 3 data rows, with widths
		// 200 and then 160 five times, and each data row padded with five " " cells.
		insertTableDemo(table, 1 + wp.getTextView().getCaretPosition(),doc);

	}

	public static void buildStaticTable() {
		// Inserts a one-cell table, pastes in the content of a second editor loaded from a file,
		// then inserts four more tables of fixed size, each one position past the caret.
		EditorConnector wp = createEditor();
		DocumentEx doc=(DocumentEx)wp.getTextView().getDocument();

		int[] colWidths=null;
			int colCount = 1;
			int rowCount=1;
			// Every column gets width 100, so colCount 1 gives the single entry {100}.
			colWidths=new int[colCount];
			for (int idx = 0; idx < colWidths.length; idx++) {
				int unit=100;
				colWidths[idx] = unit;
			}
			String[] rowHeaders=new String[rowCount];
		// rowHeaders is created empty and passed to EditorActions.fillColumnHeaders before it is
		// used as the row names of the insert below.
		EditorActions.fillColumnHeaders(false, false, rowHeaders);
			
			
			// This attribute set is built once and then reused by every later insertTable call in
			// this method.
			SimpleAttributeSet tableAttrs = new SimpleAttributeSet();
			TableAttributes.setTableName(tableAttrs, "Static");
			TableAttributes.setColumnCount(tableAttrs, (short) colWidths.length);
			TableAttributes.setColumnSpans(tableAttrs, TextUtils.encodeIntArray(colWidths));
			TableAttributes.setBorder(tableAttrs, "borderCell");
			
			
			// One row, one column and one cell string; in every insert the cell array length
			// equals rows times columns.
			doc.insertTable(1 + wp.getTextView().getCaretPosition(), "Static", rowHeaders.length, colWidths.length, colWidths, rowHeaders, tableAttrs, new String[]{"Dosya Bilgileri"});
			EditorConnector dummy=null;
			try {
				// A second, separate editor of type 2 serves only as the source for the copy
				// below.
				dummy=DefaultConnector.getInstance().load(2, null, null);
			} catch (IOException e1) {
				e1.printStackTrace();
			} catch (EditorTextException e1) {
				e1.printStackTrace();
			}
		
		try {
			// If the load above failed, dummy is still null, and this line throws a
			// NullPointerException that none of these catches handle.
			dummy.loadStream(new FileInputStream("c:/tesst.udf"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		}
		
		
			
			// Moves content through the clipboard: select all and copy in the source view, then
			// paste at the target view's caret.
			dummy.getTextView().selectAll();
			dummy.getTextView().copy();
			wp.getTextView().paste();
			
 
		// y1 is the column count and y2 the row count. Both are positive constants, so the branch
		// always runs and yields 2 columns by 4 rows, which needs 8 cell strings.
		int y1=2,y2=4;
		if(y1>0 && y2>0 ){
			colWidths=new int[y1];
			for (int idx = 0; idx < colWidths.length; idx++) {
				int unit=100;
				colWidths[idx] = unit;
			}
			rowHeaders=new String[y2];
		EditorActions.fillColumnHeaders(false, false, rowHeaders);
		
			
			
			
			// The cells are read row by row, so each row pairs one label with its value: row 1
			// holds the first two strings, row 2 the next two.
			doc.insertTable(1 + wp.getTextView().getCaretPosition(), "Static", rowHeaders.length, colWidths.length, colWidths, rowHeaders, tableAttrs, new String[]{"Dosya No","2007/20","Dosya Açılış Tarihi","19/11/2007","Dosya Kapatma Tarihi"," ","Madde Kullanmaya Başlama Tarih","19/11/2007"});
		}
		// 6 columns by 4 rows needs 24 cell strings, which matches the array passed below.
		int x1=6,x2=4;
		if(x1>0 && x2>0 ){
			colWidths=new int[x1];
			for (int idx = 0; idx < colWidths.length; idx++) {
				int unit=100;
				colWidths[idx] = unit;
			}
			rowHeaders=new String[x2];
		EditorActions.fillColumnHeaders(false, false, rowHeaders);
			
			
			
			
			doc.insertTable(1 + wp.getTextView().getCaretPosition(), "Static", rowHeaders.length, colWidths.length, colWidths, rowHeaders, tableAttrs, new String[]{" ","Kolon 1 (Evet Hayır) ","Kolon2","Kolon3","Kolon4","Kolon5","Satır1","SatırKolon1","1aa","2","3","4","5aa","6","7","8()","1","2","3","4","5","6","7","8"});
		}
		// 2 by 2 needs 4 cell strings.
		int z1=2,z2=2;
		if(z1>0 && z2>0 ){
			colWidths=new int[z1];
			for (int idx = 0; idx < colWidths.length; idx++) {
				int unit=100;
				colWidths[idx] = unit;
			}
			rowHeaders=new String[z2];
		EditorActions.fillColumnHeaders(false, false, rowHeaders);
			
			
			
			
			doc.insertTable(1 + wp.getTextView().getCaretPosition(), "Static", rowHeaders.length, colWidths.length, colWidths, rowHeaders, tableAttrs, new String[]{"Kolon 1 (Evet Hayır) ","Kolon2","Kolon3","Kolon4"});
		}
		// 1 by 1 needs a single cell string.
		int a1=1,a2=1;
		if(a1>0 && a2>0 ){
			colWidths=new int[a1];
			for (int idx = 0; idx < colWidths.length; idx++) {
				int unit=100;
				colWidths[idx] = unit;
			}
			rowHeaders=new String[a2];
		EditorActions.fillColumnHeaders(false, false, rowHeaders);
			
			
			
			
			doc.insertTable(1 + wp.getTextView().getCaretPosition(), "Static", rowHeaders.length, colWidths.length, colWidths, rowHeaders, tableAttrs, new String[]{"Kolon4"});
		}
	
	}

	/**
	 * Loads a new editor of type 2 with no input stream. Any Exception is printed and turned into
	 * a null return, so callers get null rather than an exception.
	 */
	public static EditorConnector createEditor() {
		String data="";
		EditorHost wpManager = DefaultConnector.getInstance();
		EditorConnector wp = null;
		try {
			wp = wpManager.load(2,null, null);
			wp.hasSelection();
			return wp;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static EditorConnector loadXmlDocument() {
		// LanguageSetup is constructed only for its side effects before the editor is loaded.
		new LanguageSetup();
		EditorHost wpManager = DefaultConnector.getInstance();
		EditorConnector wp = null;
		try {
			// Loads an empty type 3 editor, then streams the XML file into it with loadStream.
			wp = wpManager.load(3,null, null);
			FileInputStream fos=new FileInputStream("C:/28_48_takip_talebi.xml");
			wp.loadStream(fos);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		}

		// If the load threw, wp is still null, and this call throws a NullPointerException to the
		// caller.
		wp.hasSelection();

		return wp;

	}
	
	/**
	 * Builds a data tree holding one value with DataGenerator and merges it into an XML input
	 * through TemplateUtils.insertData, which writes the result to the output file.
	 */
	static void encryptTestFile(){
		try {
		String template="C:\\test1";
		FileInputStream fis=new FileInputStream("C:\\test1.xml");
		FileOutputStream fos=new FileOutputStream("C:\\test1_out.xml");
		DataGenerator root=new DataGenerator();
		root.addValue("swsw", "xxxxxxxxxxxxxxxxx");
		TemplateUtils.insertData(fis, root.getRoot(), fos);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	 /**
	  * Loads an empty type 2 editor, streams the file in with loadStream, then makes it editable.
	  * I/O and editor exceptions propagate to the caller.
	  */
	 static void loadTnrDocument() throws IOException, EditorTextException{
		EditorConnector tnrRef=createEditorOfType(2);
		FileInputStream fis=new FileInputStream("C:\\UYAP\\Test\\TNR.udf");
		tnrRef.loadStream(fis);
		fis.close();
		tnrRef.setEditable(true);
	}
	
	 /**
	  * Passes the file stream straight to load with type 3 and closes the stream once load
	  * returns.
	  */
	 static EditorConnector loadTnrEditor(){
		EditorHost wpManager = DefaultConnector.getInstance();
		EditorConnector andava = null;
		try {
			FileInputStream fis=new FileInputStream("C:\\UYAP\\Test\\TNR.udf");			
			andava = wpManager.load(3, fis, null);
			fis.close();
			
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		}
		// If opening or loading failed, andava is null, and this call throws a
		// NullPointerException.
		andava.hasSelection();
		return andava;
	}
	
	/**
	 * Like createEditor, but the caller chooses the type and only IOException and
	 * EditorTextException are caught. After either one, wp stays null and the hasSelection call
	 * below throws a NullPointerException.
	 */
	static EditorConnector createEditorOfType(int type) {
		EditorHost wpManager = DefaultConnector.getInstance();
		EditorConnector wp = null;
		try {
			wp = wpManager.load(type,null, null);
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (EditorTextException e1) {
			e1.printStackTrace();
		}
		wp.hasSelection();
		return wp;
	}
	/**
	 * On the event thread, inserts three lines and then walks every range that createRange reports
	 * for a pattern, starting each search at the end of the previous range.
	 */
	static void runRegexSearch(){
		final EditorConnector editor = createEditorOfType(2);
		Runnable run = new Runnable() {
			private final EditorConnector cn;

			{cn=editor;}
		    public void run() {
				try {
					cn.insertText("paragraph1\nGaragraph2\npaRAgraph3\n");
				} catch (EditorTextException e) {
					e.printStackTrace();
				}
				EditorStatus desc=new EditorStatus(){
					// As a Java regular expression, made case-insensitive by (?i), this matches
					// "paragraph1\n" and "paRAgraph3\n". "Garagraph2\n" contains no 'p' followed
					// by any character and then 'r'.
					protected Object value = "(?i)p.r[\\w]*[\\d]\\n";
					protected int type=3;
					public int getStatus() {
						return type;
					}
					public Object getValue() {
						return value;
					}
				};
				int position=0;
				EditorRange range;
				try {
					range = cn.createRange(desc,position);
					// The loop ends only when createRange returns null, so termination relies on
					// no further range being reported at or after position.
					while(range!=null){
						position=range.getEnd();
						System.out.println("position = "+range);
						range=cn.createRange(desc,position);
					}
				} catch (ElementException e) {
					e.printStackTrace();
				}
		    }
		};
		SwingUtilities.invokeLater(run);
	}
	
	static void runConcurrencyTest(){
		// Every task below goes through invokeLater, so the tasks run one at a time on the event
		// thread in queue order. The sleeps only space out when they are queued.
		final EditorConnector editor = createEditorOfType(2);
		Runnable typer = new Runnable() {
			private final EditorConnector cn;

			{cn=editor;}
		    public void run() {
				try {
					for(int i=0;i<20;i++)
						cn.insertText("ddfsgyg udfyu\ufffdfdg youy cvbcvbc\ufffdvbycvu bc\ufffdvuybc\ufffdvuyboc\ufffdvu c\ufffduvby xcvxcv xo\ufffdxycvxcu\ufffdvyx cuvu\ufffdxcyvxcv8967cxv8 7xc98v7xc xc9vuxcv 0*xc9v8 09xc7v097f0sd7f dvxc\ufffdip\ufffdos\ufffddfwepf pxfvu890 xc8v*xcv 8xcv098 as09dv8usd0 9vu sdav.\n");
					
				} catch (EditorTextException e) {
					e.printStackTrace();
				}
		    }
		};
		
		SwingUtilities.invokeLater(typer);
		Runnable segWalker=new Runnable() {
			private final EditorConnector cn;

			{cn=editor;}
		    public void run() {
		    	walkSegments(cn);
		    }
		};
		Runnable textReader=new Runnable() {
			private final EditorConnector cn;

			{cn=editor;}

			public void run() {
		    	readTextPrefixes(cn);
		    }
		};
		try {
			// Sleeps the calling thread so that the queued typing task can run before the reader
			// tasks are queued behind it.
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Ten segment-walk and string-read pairs are queued here, and ten more after the second
		// typing run, that time with the reader first.
		for(int i=0;i<10;i++){
			SwingUtilities.invokeLater(segWalker);
			SwingUtilities.invokeLater(textReader);
		}
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		SwingUtilities.invokeLater(typer);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		for(int i=0;i<10;i++){
			SwingUtilities.invokeLater(textReader);
			SwingUtilities.invokeLater(segWalker);
		}
	}

	/**
	 * Reads every prefix of the document, of lengths 1 to length-1, into pooled Segments; a
	 * document of length 5 gives four getText calls of lengths 1 to 4. Each Segment goes back to
	 * SegmentCache right after use.
	 */
	static void walkSegments(EditorConnector cn){
		Document d=cn.getTextView().getDocument();
		int len=d.getLength();
		
			try {
		      for (int i = 1; i < len; i += 1) {
		        Segment text = SegmentCache.acquire();
		        d.getText(0, i, text);
		        SegmentCache.release(text);
		      }
		      }catch (BadLocationException e) {
			      // A BadLocationException, thrown when a requested prefix is longer than the
			      // current document, is rethrown as an unchecked ViewError.
			      throw new ViewError("GlyphView: Stale view: " + e); 
			    }
	}
	
	/**
	 * Walks the same prefixes as walkSegments but builds a new String for each one, and only
	 * prints a BadLocationException.
	 */
	static void readTextPrefixes(EditorConnector cn){
		Document d=cn.getTextView().getDocument();
		int len=d.getLength();
		try {
		      for (int i = 1; i < len; i += 1) {
		        String s=d.getText(0, i);
		      }
		      }catch (BadLocationException e) {
		    	  e.printStackTrace();
			    }
	}
	
	/**
	 * Builds 100 NamedNode items, each constructed with the node made before it (null for the
	 * first). The list goes to DependencySorter, which prints either the sorted result or the
	 * ListProcessException.
	 */
	static void runListTest() {
		int size =100;
		NamedNode n = null;
		Vector list = new Vector(size);
		for(int i =0;i < size;i++){
			n = new NamedNode("Item["+i+"]",n);
			list.add(n);
		}
		DependencySorter sorter=new DependencySorter(list);
		try {
			List lst= sorter.sort(list);
			System.out.println("ouutt list ::"+lst);
		} catch (ListProcessException e) {
			e.printStackTrace();
		}
		
		System.out.println("--processed.");
	}
	
	static void loadAndAppendXml() {
		EditorConnector targetDoc = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream("c:\\UYAP\\Test\\append\\app1.xml");
			EditorHost wpm = DefaultConnector.getInstance();
			// The first XML file creates the editor through load; the second file is then read
			// into the same editor with readStream.
			targetDoc = wpm.load(2, fis, null);
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		}
		targetDoc.getTextView();
		
		fis = null;
		try {
			fis = new FileInputStream("c:\\UYAP\\Test\\append\\app2.xml");
			
			targetDoc.readStream(fis);
			fis.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Template e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// If the first load failed, targetDoc is null, and the earlier getTextView call already
		// throws a NullPointerException.
		targetDoc.hasSelection();
	}

	static void buildHeaderAndInsert() {
		final ElementBuilder builder=new ElementBuilder();
		org.jdom.Element root=new org.jdom.Element("header".toString());
		try {	
			// The open and close calls pair up: header opens, paragraph opens inside it, content
			// is added as a text element, then both are closed in reverse order before
			// setLevel(0).
			builder.openElement("header",root);
			builder.openElement("paragraph",new Element("paragraph"));
			builder.addTextElement("content",new Element("content"),"içererik");
			builder.closeElement();
			builder.closeElement();
			builder.setLevel(0);
			EditorHost wpm = DefaultConnector.getInstance();
			final EditorConnector targetDoc = wpm.load(2, null, null);
			targetDoc.hasSelection();
			// The builder is handed to the editor's indexOf on the event thread, after this method
			// has returned.
			SwingUtilities.invokeLater(new Runnable() {
				private final EditorConnector targetDocRef;
				private final ElementBuilder header;



				{targetDocRef=targetDoc; header= builder;}
				public void run() {
					try {
						targetDocRef.indexOf(header);
						targetDocRef.getTextView();
					} catch (ElementEditException e) {
						e.printStackTrace();
					}
				}
			});

		} catch (EditorTextException e) {
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		}
	}

	static void bindInsertHukumKey(){
		EditorHost wpManager = DefaultConnector.getInstance();
		try {
			FileInputStream fis=new FileInputStream("C:\\Documents and Settings\\Administrator\\Desktop\\temp\\sakat3.xml");		
			final EditorConnector andava = wpManager.load(2,fis, null);
			fis.close();
			andava.hasSelection();
			// Registers the action in the view's ActionMap under "insert-hukum" and binds Shift+F8
			// to the same name. When fired, it inserts a fixed two-line string into the editor.
			Action a=new AbstractAction("insert-hukum"){
				private final EditorConnector fn;

				{
					fn=andava;
				}
				public void actionPerformed(ActionEvent e) {
					try {
						String hkm="G.D.\nH\ufffdk\ufffdm :";
						fn.insertText(hkm);
					} catch (EditorTextException e1) {
						e1.printStackTrace();
					}				
				}	
			};
			JComponent tv=andava.getTextView();
			// ActionMap and InputMap are linked only by the string key, so both entries must use
			// the same name. getInputMap() returns the map used while the view has focus.
			tv.getActionMap().put("insert-hukum", a);
			tv.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F8, InputEvent.SHIFT_DOWN_MASK), "insert-hukum");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		}
	}

	static void registerSelectionAction(){
		// Loads a type 3 editor with a null stream, then passes a resolver and a class looked up
		// by name to removeAttribute.
		EditorConnector loadDoc = null;
		try {
			FileInputStream fis=null;
			loadDoc = DefaultConnector.getInstance().load(3,fis, null);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		}
		final EditorConnector srcDoc=loadDoc;
		ParameterResolverListener gp = new ParameterResolverListener() {

			@Override
			public int resolve(EditorContext context) {
				EditorConnector cn = context.getWordProcessor();
				// When resolved, the resolver fires the view's info-selection action with the
				// connector as the event source.
				ActionEvent evt = new ActionEvent(cn, cn.hashCode(), "info-selection");
				// ActionMap.get returns null when neither the map nor its parents hold
				// info-selection, and actionPerformed then throws a NullPointerException.
				cn.getTextView().getActionMap().get("info-selection").actionPerformed(evt);
				return 0;
			}
		};
		Class aClazz =null;
		  try {
		    // A missing class becomes NoClassDefFoundError, an Error that this method does not
		    // catch.
		    aClazz=Class.forName("tr.com.ixvivio.uyap.system.editor.common.text.dX");
		  } catch (ClassNotFoundException e) {
		    throw new java.lang.NoClassDefFoundError(e.getMessage());
		  }
		srcDoc.removeAttribute(gp, aClazz);
		loadDoc.hasSelection();
	}
	
	static void roundTripDocument(){
		// Loads a target document from an XML file, builds a second editor holding one inserted
		// line, saves it to memory, repackages those bytes with XmlPackager and reads the packed
		// bytes into the target with readStream.
		EditorHost SPAppManager = DefaultConnector.getInstance();
		EditorConnector targetDoc = null;
		File xmlFile = new File("C:\\Documents and Settings\\Administrator\\Desktop\\temp\\Sample1111.xml");
		InputStream fis = null;
		try {
			fis = new FileInputStream(xmlFile);
			targetDoc = SPAppManager.load(2,fis, null);
			
			fis.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException t) {
			t.printStackTrace();
		}
		try {
			EditorConnector srcDoc = SPAppManager.load(2,null, null);
			srcDoc.getTextAccess().insertString(0,0, "Ahana bu da ekleme\n", null);
			ByteArrayOutputStream ous= new ByteArrayOutputStream();
			srcDoc.saveDocument(ous);
			InputStream is = new ByteArrayInputStream(ous.toByteArray());
			XmlPackager dp=new XmlPackager(is);
			byte pack[]=(byte[]) dp.toBytes();
			is.close();
			ous.close();
			InputStream packed=new ByteArrayInputStream(pack);
			targetDoc.readStream(packed);
			packed.close();
		}catch (IOException  e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		// If the first load failed, targetDoc is null, and both readStream above and this call
		// throw a NullPointerException.
		targetDoc.hasSelection();
	}
	
	/**
	 * Parses a content XML file as a SignedDocument and prints its text. The finally block closes
	 * the stream whether or not parsing succeeded.
	 */
	static void printContentText(){
		FileInputStream fis=null;
		try {
			fis = new FileInputStream("C:\\UYAP\\TODO\\fc\\content.xml");
			SignedDocument dp=new SignedDocument(fis);
			String txt=dp.getDocumentText();
			System.out.println("Text:="+"\n"+txt);
		}catch (Exception e) { 
			e.printStackTrace();
		} finally {
			try {
				if(fis!=null)
					fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	static void insertTabbedText(){
		EditorHost SPAppManager = DefaultConnector.getInstance();
		EditorConnector targetDoc = null;
		try {
			targetDoc = SPAppManager.load(2,null, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		}
		final EditorConnector editor=targetDoc;
		// invokeLater only schedules the insert, so the hasSelection call below runs on this
		// thread before the text arrives. The text starts on a new line and holds two words
		// separated by double tabs.
		SwingUtilities.invokeLater(new Runnable() {
			private final EditorConnector wp;
			{
				wp=editor;
			}
			public void run() {
				try {
					wp.insertText("\n\t\tali\t\tveli");
				} catch (EditorTextException e) {
					e.printStackTrace();
				}
			}
		});
		targetDoc.hasSelection();
	}
	
	static void inspectDocumentModel(){
		EditorHost SPAppManager = DefaultConnector.getInstance();
		EditorConnector targetDoc = null;
		try {
			// This local has the same value as the workspacePath field and hides it inside this
			// block.
			String workspacePath =  "C:\\/UYAP/Project/eclipse/workspace/Editor2/test";
			FileInputStream props = new FileInputStream(workspacePath+"/abc_test.udf");
			targetDoc = SPAppManager.load(2, null, null);
			props.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		}
		targetDoc.hasSelection();
		final EditorConnector editor=targetDoc;
		SwingUtilities.invokeLater(new Runnable() {
			private final EditorConnector wp;
			{
				wp=editor;
			}
			public void run() {
				try {
					// The casts to DocumentEx and to WpDocument throw ClassCastException for any
					// other implementation; the catch prints it.
					DocumentEx doc=(DocumentEx)wp.getTextView().getDocument();
					WpDocument cont=(WpDocument)doc.getRawContent();
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Reads a menu definition with MenuXmlReader into a MenuItem2 tree and binds it to a new
	 * editor with a ConnectorFactoryStub. JDOM and menu-parse errors are printed just like I/O
	 * errors.
	 */
	static void loadMenuAndApply(){
		EditorHost SPAppManager = DefaultConnector.getInstance();
		EditorConnector targetDoc = null;
		try {
			targetDoc = SPAppManager.load(2, null, null);
			FileInputStream props = new FileInputStream(workspacePath+"/durusma_editor_menu.xml");
			MenuItem2 item = MenuXmlReader.readMenu(props);
			props.close();
			targetDoc.bindMenu(item, new ConnectorFactoryStub());
			targetDoc.hasSelection();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (MenuParseException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Shows an empty WPDocumentPanel in a 400x600 EditorFrame without loading any document.
	 */
	static void showDocPanelTest(){
		WPDocumentPanel targetComp=new WPDocumentPanel();
		EditorFrame frame = new EditorFrame("docpanel test");
		frame.getContentPane().add(targetComp);
		frame.setSize(400, 600);
		frame.setVisible(true);
	}
	
	/**
	 * Loads a .udf file and writes the editor's whole document, offsets 0 to getLength(), with
	 * RTFEditorKit. Load errors propagate to the caller, while export errors are printed.
	 */
	static void exportRtfSimple()throws FileNotFoundException,IOException,EditorTextException{
		EditorHost SPAppManager = DefaultConnector.getInstance();
		EditorConnector targetDoc = null;
		FileInputStream fis=null;
		fis = new FileInputStream("C:\\UYAP\\Test\\testrtf_simple.udf");
		targetDoc = SPAppManager.load(2,fis, null);
		fis.close();
		targetDoc.hasSelection();
		AbstractDocument d=(DocumentEx)targetDoc.getTextView().getDocument();
		try {
			OutputStream fos=new FileOutputStream("C:\\UYAP\\Test\\testrtf_simple_out.rtf");
			RTFEditorKit rtefEdit=new RTFEditorKit();
			rtefEdit.write(fos,d,0,d.getLength());
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Inserts two lines in one font family at size 16 into a ProxyTextPane's document and writes
	 * that document as RTF. Every error propagates to the caller.
	 */
	static void writeSampleRtf()throws BadLocationException,IOException{
		String base = "C:\\UYAP\\Test\\testrtf_frompane";
		Document d=new ProxyTextPane().getDocument();
		SimpleAttributeSet as=new SimpleAttributeSet();
		StyleConstants.setFontFamily(as, "Times New Roman");
		StyleConstants.setFontSize(as, 16);
		d.insertString(0, "\ufffdrnek yaz?1\n\ufffdrnek yaz?2", as);
		OutputStream o = new FileOutputStream(base+"_out.rtf");
		RTFEditorKit rtefEdit=new RTFEditorKit();
		rtefEdit.write(o,d,0,d.getLength());
		o.close();
	}
	
	static void appendGreetingParagraph(){
		
		DocumentFrame targetDoc=null;
		try {
			EditorHost wpm = DefaultConnector.getInstance();
			// If load returns any other connector type, this cast throws ClassCastException, which
			// none of these catches handle.
			targetDoc =(DocumentEditor) wpm.load(2, new FileInputStream("C:\\Documents and Settings\\user1\\.uki\\yedekler\\85Pages_prof2_udf_1.udf"), null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}catch (EditorTextException e) {
			e.printStackTrace();
		}
		// Replaces the inner editor's DocumentInfo with one built from a short string.
		targetDoc.getEditor().setDocumentInfo(new DocumentInfo("hop hop"));
		targetDoc.hasSelection();
	}
	static void walkUdfFiles(File d,FileCallback call){
		// Recursively visits a directory and hands each accepted file that is not a directory to
		// call.onFile. A non-directory argument does nothing.
		if(d.isDirectory()){
			File fl[]=d.listFiles(new FileFilter(){
				// Accepts a name only when a dot is present, is not the last character, and the
				// text after the last dot is exactly "udf". So a.udf passes, but a.UDF, a.udf.bak
				// and "a." do not. Subdirectories go through this filter too, so only those whose
				// own names end in .udf are descended into.
				public boolean accept(File file){
					String filen=file.getName();
					int pt=filen.lastIndexOf(".");
					if(pt > -1 && pt < filen.length()-1 && filen.substring(pt+1).equals("udf")){
						return true;
					}
					return false;
				}
			});
			for (int i = 0; i < fl.length; i++) {
				if(fl[i].isDirectory())
					walkUdfFiles(fl[i], call);
				else
					call.onFile(fl[i]);
			}
		}
		
	}
	
	/**
	 * Parses each .udf file found under the folder as a SignedDocument and prints the length of
	 * its content in UTF-8.
	 */
	static void processUdfFilesInTodo(){
		String dirr="C:/UYAP/TODO";
		FileCallback callback = new FileCallback(){

			public void onFile(File fl) {
				FileInputStream fos=null;
				try {
					fos=new FileInputStream(fl);
					SignedDocument w=new SignedDocument(fos);
					System.out.println("Str length for "+fl.getAbsolutePath()+" is "+w.getContentInEncoding("UTF-8").length());
				}
				catch(Throwable th){
					System.out.println("Exception caught for "+fl.getAbsolutePath());
					th.printStackTrace();
				}
				finally {
					try {
						if(fos!=null)
							fos.close();
					} catch (IOException x) {
						x.printStackTrace();
					}
				}
			}
		};
		File root=new File(dirr);
		walkUdfFiles(root, callback);
	}
	
	static void checkRectangleIntersection(){
		
		// r2 covers x 23 to 24 and y 21 to 31, which lies wholly inside r1's square from 20 to
		// 120, so intersects is true and the first message prints.
		Rectangle r1=new Rectangle(20,20,100,100);
		Rectangle r2=new Rectangle(23,21,1,10);
		if(r2.intersects(r1)){
			System.out.println("Intersecttssss!!!");
		}else System.out.println("does not Intersectt!!!");
	}
	
	/**
	 * Reads an image, then passes an existing .udf stream, the image and an output stream to
	 * Utils.setBackgroundImage. If the image read throws, the method returns before opening either
	 * file.
	 */
	static void embedImage(){
		BufferedImage originalImage=null;
		try {
			originalImage = ImageIO.read(new File("C:\\Documents and Settings\\Owner\\desktop\\iptal2.bmp"));
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		try {
			FileInputStream fis=new FileInputStream("C:/test.udf");
			FileOutputStream fos=new FileOutputStream("C:/test2.udf");
			Utils.setBackgroundImage(fis, originalImage,fos);
			fis.close();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Installs a look and feel by class name and stops on any failure. Otherwise it shows a frame
	 * with one button that opens a new editor and then asks for focus back on the button.
	 */
	static void showLookAndFeelFrame(){
		String newLookAndFeel="tr.com.ixvivio.uyap.fonk.uygulama.gui.Uyap2LookAndFeel";
		try{
			UIManager.setLookAndFeel(newLookAndFeel);
		} catch(Exception x){
			x.printStackTrace();
			return;
		}
		JFrame f = new JFrame(
		EditorTest.class.getName()+"::uyapXPLafTest");
		Container cp = f.getContentPane();
		Action a = new AbstractAction("open wp"){
			public void actionPerformed(ActionEvent e) {
				EditorTest.createEditor();
				// The event source is the JButton that fired the action, so the cast to JComponent
				// holds for clicks.
				JComponent src = (JComponent)e.getSource();
				src.requestFocusInWindow();
			}
		};
		JButton b = new JButton(a);
		cp.add(b);
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.pack();
		f.setVisible(true);
	}
	
	/**
	 * Renders two lines of styled text into an image, rotates it onto a page area, and shows the
	 * result with red lines through its centre.
	 */
	static void showStyledTextImage(){
		String data="Text1 Text2 Text3 Text3  \nText1 Text2222 Text3 ";
		SimpleAttributeSet attrs=new SimpleAttributeSet();
		StyleConstants.setFontFamily(attrs,"Arial");
		StyleConstants.setFontSize(attrs, 24);
		StyleConstants.setBold(attrs, true);
		StyleConstants.setBackground(attrs, Color.LIGHT_GRAY);
		StyleConstants.setForeground(attrs, Color.black);
		StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_RIGHT);
		AffineTransform at=new AffineTransform();
		double scaleX=2,scaleY=2;
		at.scale(scaleX,scaleY);
		float wid=700,hei=900;
		BufferedImage ima=
			ParagraphTextView.renderText(data, attrs, Integer.MAX_VALUE , 2);
		PageFormat pf=new PageSetup();
		Paper p=new Paper();
		// The imageable area starts at 15,15 and measures 700 by 900.
		p.setImageableArea(15, 15, wid, hei);
		pf.setPaper(p);
		// The angle is minus the page diagonal's slope: -atan(900/700) is about -0.91 radians, or
		// about -52 degrees. The two alignment flags are ORed together to centre on both axes.
		final BufferedImage rotated= PageLayoutView.renderRotated(ima, pf, 2, PageLayoutView.ALIGN_CENTER_X|PageLayoutView.ALIGN_CENTER_Y, -Math.atan(hei/(wid*1.0f)));

		JPanel pan=new JPanel(){
			Dimension size;
			private final BufferedImage rotatedImage;

			{
				 // The size is fixed once from the rotated image. The getters return clones, so a
				 // caller that changes the returned Dimension does not change the panel.
				 size= new Dimension(rotated.getWidth(),rotated.getHeight());
				rotatedImage=rotated;
			}
			public Dimension getMinimumSize() {
				return (Dimension)size.clone();
			}
			
			public Dimension getPreferredSize() {
				return (Dimension)size.clone();
			}
			
			// Drawing in paint after super.paint puts the image and the crosshair on top of
			// everything the panel painted.
			public void paint(Graphics g){
				super.paint(g);
				g.setColor(Color.black);
				g.drawImage(rotatedImage, 0, 0, null);
				g.setColor(Color.red);
				// width >> 1 halves the size, so a width of 501 gives x 250; the two lines cross
				// at the centre.
				g.drawLine(size.width >> 1,0,size.width >> 1,size.height);
				g.drawLine(0,size.height >> 1,size.width,size.height >> 1);
			}
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
			}
			
		};
		JFrame f=new JFrame(EditorTest.class.getName()+".testImageText");
		f.getContentPane().add(pan);
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.pack();
		f.setVisible(true);
	}
	
	static void measureTextWidths(){
		String data="Örnektir";
		SimpleAttributeSet attrs=new SimpleAttributeSet();
		StyleConstants.setFontFamily(attrs,"Arial");
		StyleConstants.setBold(attrs, true);
		AffineTransform at=new AffineTransform();
		// Renders one bold word at font sizes 24, 30, 36, 42 and 48 with
		// ParagraphTextView.renderText and prints each image width.
		for(int i=0;i<5;i++){
			int size=34+i*6;
			StyleConstants.setFontSize(attrs, 24+i*6);
			BufferedImage ima=	ParagraphTextView.renderText(data, attrs, Integer.MAX_VALUE , 2);
			
			System.out.println("Width for "+(size) +" is "+ima.getWidth()+", ration="+(((float)ima.getWidth())/(1.f*size)));
		}
	}
	
	/**
	 * Renders like showStyledTextImage but without rotation. Here the size getters return the
	 * shared Dimension itself rather than a copy.
	 */
	static void showTextImagePanel(){
		String data="Text1 Text2 Text3 Text1 Text22 Text3 Text1 Text222 Text3 \nText1 Text2222 Text3 ";
		SimpleAttributeSet attrs=new SimpleAttributeSet();
		StyleConstants.setFontFamily(attrs,"Arial");
		StyleConstants.setFontSize(attrs, 24);
		StyleConstants.setBold(attrs, true);
		StyleConstants.setBackground(attrs, Color.LIGHT_GRAY);
		StyleConstants.setForeground(attrs, Color.black);
		StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_RIGHT);
		AffineTransform at=new AffineTransform();
		double scaleX=2,scaleY=2;
		at.scale(scaleX,scaleY);
		final BufferedImage ima= ParagraphTextView.renderText(data, attrs, Integer.MAX_VALUE , 2);
		JPanel pan=new JPanel(){
			Dimension size;
			private final BufferedImage rendered;

			{
				size=new Dimension(ima.getWidth(),ima.getHeight());
			rendered=ima;
			}
			public Dimension getMinimumSize() {
				return size;
			}
			
			public Dimension getPreferredSize() {
				return size;
			}
			
			public void paint(Graphics g){
				super.paint(g);
				g.drawImage(rendered, 0, 0, null);
			}
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
			}
		};
		JFrame f=new JFrame(EditorTest.class.getName()+".testImageText");
		f.getContentPane().add(pan);
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.pack();
		f.setVisible(true);
	}
	
	static void testDocumentPanelFocus(){
		JFrame frame = new JFrame(EditorTest.class.getName()+".documentPanelFocusTest");
		Container contentPane = frame.getContentPane();
		contentPane.setLayout(new BorderLayout());
		JComponent rightPane = new JButton("Button");
		final WPDocumentPanel docPanel=new WPDocumentPanel();
		contentPane.add(docPanel,BorderLayout.CENTER);
		contentPane.add(rightPane,BorderLayout.EAST);
		frame.pack();
		frame.setVisible(true);
		// Focus is requested only after setVisible, because a component that is not yet showing
		// cannot take focus.
		rightPane.requestFocus();
		SwingUtilities.invokeLater(new Runnable(){
			private final WPDocumentPanel editor;

			{editor=docPanel;}
			public void run() {
				FileInputStream fis = null;
				try {
					fis = new FileInputStream("C:\\UYAP\\TODO\\fc\\hftest.udf");
					// Load failures are dropped without output; only a failure to close the stream
					// is printed.
					editor.loadDocument(fis);
				} catch (Exception e) {
				}finally{
					if(fis!=null)
						try {
							fis.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
				}
				
			}
		});

	}
	
	static void saveSequenceOnChange(){
		// Passes to removeAttribute, keyed by a class looked up by name, a resolver that shows a
		// message dialog and saves the acting document to the temp folder.
		final EditorConnector wp = createEditor();
		ParameterResolverListener r = new ParameterResolverListener() {
		int sequence=0;
		private final EditorConnector editor;
		{
			editor=wp;
		}
		@Override
		public int resolve(EditorContext context) {
			EditorConnector client = context.getWordProcessor();
			try {
				System.out.println("saving seq"+sequence);
				// This cast requires the connector to be a JFrame; any other type throws
				// ClassCastException, which the catches here do not handle.
				MessageDialog.showDialog((JFrame)editor, 3, 2, "Tökümen Gaydediliyo "
						, (String) null, false);
				// The file name embeds sequence, giving Test_seq0.udf while sequence is 0.
				FileOutputStream out=new FileOutputStream(Utils.getTempDir()+"/Test_seq"+sequence+".udf");
				client.saveDocument(out);
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}  catch (EditorTextException e) {
				e.printStackTrace();
			}
			return 0;
		}
	};
	Class aClazz =null;
	  try {
	    aClazz=Class.forName("tr.com.ixvivio.uyap.system.editor.common.text.dX");
	  } catch (ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	  }
	 wp.removeAttribute(r, aClazz);
		
	}
	
	/**
	 * Reads a .udf file into memory one byte at a time, Base64-encodes it with java.util.Base64
	 * and writes an HTML page whose applet tag carries the encoded file in its open-encoded
	 * parameter.
	 */
	static void writeAppletHtml(){
		FileInputStream fis=null;
		ByteArrayOutputStream os=null;
		PrintWriter pw=null;
		try {

			fis = new FileInputStream("c:\\uyap\\test\\10PTester.udf");
			// The initial capacity is 2048*15 = 30720 bytes; ByteArrayOutputStream grows past it
			// for larger files.
			os=new ByteArrayOutputStream(2048*15);
			int offs;
			while((offs=fis.read())!=-1)
				os.write(offs);
			FileOutputStream fos = new FileOutputStream("c:\\uyap\\test\\10PTester.html");
			 pw = new PrintWriter(fos);
			pw.println("<html>");
			pw.println("<body>");
			pw.println("Applet Viewer test page: <br>");
			pw.println("<applet code=\"tr.com.ixvivio.uyap.system.editor.document.text.DocumentApplet\" archive=\"CryptoServices.jar,editor.jar,jai_hvl.jar,jdom.jar,PKIClient.jar,SmartWrapper.jar,SmartWrapperNative.jar,SwingTextCore.jar\" width=\"800\" height=\"800\">");
			pw.println("Unable to view applet. Check browser settings.");
			pw.print("<param name=\"open-encoded\" value=\"");
			// Standard Base64 output uses only letters, digits, '+', '/' and '=', so none of it
			// needs escaping inside the double-quoted attribute value.
			pw.print(Base64.getEncoder().encodeToString(os.toByteArray()));
			pw.println("\"/>");
			pw.println("</applet>");
			pw.println("</body>");
			pw.println("</html>");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				if(fis!=null)
					fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// Closing the PrintWriter flushes its buffer and closes the FileOutputStream beneath
			// it; fos is not closed on its own.
			if(pw!=null)
				pw.close();
		}
		
	}
	
	/**
	 * Parses a .udf file as a SignedDocument, then shows a frame whose sign button calls
	 * signInteractively and writes the result to a second file.
	 */
	static void signUdfDocument()throws Exception{
		FileInputStream fis=null;
		try {
				fis=new FileInputStream("c:\\UYAP\\Test\\Imza\\Imza102.udf");
				final SignedDocument packager=new SignedDocument(fis);
				JFrame frame=new JFrame("UDFImzaTest");
				Container cp = frame.getContentPane();
				
				Action imzaA = new AbstractAction("sign"){
					private final SignedDocument pkg;

					{pkg=packager;
					}
					public void actionPerformed(ActionEvent e) {
						FileOutputStream fos = null;
						try {
							pkg.signInteractively(null,null);
							fos = new FileOutputStream("c:\\UYAP\\Test\\Imza\\Imza102_out.udf");
							pkg.writeTo(fos);
						} catch (Exception ex) {
							ex.printStackTrace();
						}finally{
							if(fos!=null)
								try {
									fos.close();
								} catch (IOException e1) {
									e1.printStackTrace();
								}
						}
					}
				};
				
				
				cp.add(new JButton(imzaA));
				frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				frame.pack();
				frame.setVisible(true);
				
		} finally{
			// fis is closed as soon as this method returns, which is before the button can first
			// be clicked.
			if(fis!=null)
				fis.close();
		}
	}
	
	/**
	 * Creates a Flags64 from the value 100 and calls copy; reaching the println means copy did not
	 * throw.
	 */
	static void cloneTest(){
		Flags64 f=new Flags64(100L);
		f.copy();
		System.out.println("Clone successfull.");
	}
	
	/**
	 * Loads an empty editor and passes to removeAttribute, keyed by a class looked up by name, a
	 * resolver that shows a message dialog owned by the editor's frame.
	 */
	static void registerSaveAction()throws Exception{
		EditorHost SPAppManager = DefaultConnector.getInstance();
		final EditorConnector editor = SPAppManager.load(2,null, null);
		 ParameterResolverListener parameterResolver=new ParameterResolverListener(){
			 private final EditorConnector targetDoc;

				{targetDoc=editor;}
			 public int resolve(EditorContext context) {
				 MessageDialog.showDialog((Window) targetDoc.getFrame(), 4, 2, "kayıtttt", (String) null, false);
				return 0;
			}
		};
		Class aClazz =null;
		  try {
		    aClazz=Class.forName("tr.com.ixvivio.uyap.system.editor.common.text.dX");
		  } catch (ClassNotFoundException e) {
		    throw new java.lang.NoClassDefFoundError(e.getMessage());
		  }
		  editor.removeAttribute(parameterResolver, aClazz);
		editor.hasSelection();
	}
	
	/**
	 * The WPDocumentPanel goes to the centre of the content pane's BorderLayout (no constraint given),
	 * and the save button goes to NORTH.
	 */
	static void showPanelTest(){
		JFrame frame = new JFrame("panel Test");
		Container cp=frame.getContentPane();
		final WPDocumentPanel udf=new WPDocumentPanel();
		cp.add(udf);
		Action imzaA = new AbstractAction("httttt"){
			private final EditorWindow targetComp;
			
			{targetComp=(EditorWindow) udf;}
			public void actionPerformed(ActionEvent e) {
				try {
					FileOutputStream fos=new FileOutputStream("c:\\httttt.udf");
					targetComp.saveTo(fos);
					fos.close();
				} catch (Exception e1) {
					e1.printStackTrace();
				}		
			}
		};
		
		cp.add(new JButton(imzaA),BorderLayout.NORTH);
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setVisible(true);
	}
	
	/**
	 * The nested try splits setLookAndFeel's four checked exceptions across two levels. Every
	 * failure is printed, and the method returns normally.
	 */
	static void applyUyapLookAndFeel(){
		try {
			try {
				UIManager.setLookAndFeel("tr.com.ixvivio.uyap.fonk.uygulama.gui.Uyap2LookAndFeel");
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		} catch (UnsupportedLookAndFeelException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Does the same as applyUyapLookAndFeel for a different look-and-feel class, with all four
	 * exceptions caught at one level.
	 */
	static void applyUyap2003LookAndFeel(){
		   try {
					UIManager.setLookAndFeel("tr.com.ixvivio.uyap.sistem.editor.Uyap2003LnF.Uyap2003LookAndFeel");
					
				} catch (UnsupportedLookAndFeelException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
	}
	
	
	static void showPasswordDialog(){
		JFrame frame=new JFrame("PWD Test");
		Container cp=frame.getContentPane();
		cp.setLayout(new BorderLayout());
		// The dialog is created once, owned by the frame, and every button press shows that same
		// instance again.
		final PasswordDialog passwordDialog=new PasswordDialog(frame,"Şifreeeee",true);
		Action imzaA = new AbstractAction("show-pwd"){
			private final PasswordDialog dialog;

			{
				dialog=passwordDialog;
			}
			public void actionPerformed(ActionEvent e) {
				dialog.showDialog();
			}
		};
		cp.add(new JButton(imzaA), BorderLayout.CENTER);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
	
	static void showFrameAndEditorButton(){
		JFrame frame=new JFrame("Panel and frame test");
		Container cp=frame.getContentPane();
		cp.setLayout(new BorderLayout());
		
		Action imzaA = new AbstractAction("open-editor-window"){
			
			// Each press loads a fresh type 2 editor. If the load fails, ref stays null, and
			// hasSelection throws a NullPointerException inside the event handler.
			public void actionPerformed(ActionEvent e) {
				EditorConnector ref = null;
				try {
					ref=DefaultConnector.getInstance().load(2, null, null);
				} catch (IOException e1) {
					e1.printStackTrace();
				} catch (EditorTextException e1) {
					e1.printStackTrace();
				}
				ref.hasSelection();
			}
		};
		WPDocumentPanel p=new WPDocumentPanel();
		cp.add(p, BorderLayout.CENTER);
		cp.add(new JButton(imzaA), BorderLayout.NORTH);
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setVisible(true);
	}
	
	/**
	 * Loads a document into a panel that is never shown, lists the print services, and prints to
	 * the first one with 2 copies.
	 */
	static void printHuss2Document(){
		FileInputStream fis=null;
		try {
		    WPDocumentPanel targetComp=new WPDocumentPanel();		
			fis= new FileInputStream("c:\\UYAP\\TODO\\huss\\huss2.udf");
			targetComp.loadDocument(fis);
			targetComp.getTextPane().setEditable(false);
			targetComp.doLayout();
		     PrintService p[]=PrinterJob.lookupPrintServices();
		     for (int i = 0; i < p.length; i++) {
				System.out.println("Service name="+p[i].getName());
			}
		     PrintRequestAttributeSet aset=new HashPrintRequestAttributeSet();
		     aset.add(new Copies(2));
		     
		     JFrame f=new JFrame("temp");
		     // Adding the panel to a packed frame that is never made visible gives it a size and
		     // layout before printing; the frame is disposed afterwards.
		     f.getContentPane().add(targetComp);
		     f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		     f.pack();
		     // With no print services installed, p[0] throws ArrayIndexOutOfBoundsException, which
		     // the catch prints.
		     targetComp.getTextPane().printDocument(p[0], aset);
		     f.dispose();
		     
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			if(fis!=null)
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}
	
	static void printDocumentToImageWriter(){
		FileInputStream fis=null;
		try {
		    		
			fis= new FileInputStream("c:\\UYAP\\TODO\\huss\\huss2.udf");
		     PrintService p[]=PrinterJob.lookupPrintServices();
		     for (int i = 0; i < p.length; i++) {
				System.out.println("Service name="+p[i].getName());
			}
		    // Finds a print service by a fixed name and passes it, the file stream and the value 2
		    // to Utils.printDocument.
		    PrintService ser2 = Utils.findPrintService("Image Writer", false);
			Utils.printDocument(fis, 2, ser2);
		     
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			if(fis!=null)
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}
	
	/**
	 * Loads seltest.udf into a new editor, then processes every range found for "ali" on the event
	 * thread.
	 */
	static void runSelectionTest() throws Exception {
		final EditorConnector editor=createEditor();
		editor.loadStream(new FileInputStream("c:\\uyap\\test\\seltest.udf"));
		editor.hasSelection();
		SwingUtilities.invokeLater(new Runnable() {
			private final EditorConnector srcDoc;

			{srcDoc=editor;}
			public void run() {
				try {
					removeMatchingIntervals(srcDoc, "ali");
				} catch (ElementException e) {
					e.printStackTrace();
				} catch (BadLocationException e) {
					e.printStackTrace();
				}
			}
		});

	}

	static void removeMatchingIntervals(EditorConnector srcDoc, final String reged) throws ElementException, BadLocationException {
		EditorTextAccess textAccess = srcDoc.getTextAccess();
		EditorStatus desc=new EditorStatus(){
			protected Object value = reged;
			// Uses status type 2 with the plain search string, whereas runRegexSearch uses type 3
			// with a pattern.
			protected int type=2;
			public int getStatus() {
				return type;
			}
			public Object getValue() {
				return value;
			}
		};
		int offs=0;
		EditorRange found=textAccess.createRange(desc,offs);
		while(found!=null){
			// The next search starts one past this range's end, so a range ending at 7 makes the
			// next search start at 8. Both offsets are read from the range before removeAt edits
			// the text.
			offs=found.getEnd()+1;
			int cpos=found.getStart();
			textAccess.setCaretPosition(cpos);
			textAccess.removeAt(found.getEnd());
			System.out.println("interval: ");
			
			found=textAccess.createRange(desc, offs );
		}
	}
	
	/**
	 * Builds a text page profile and installs it as the document's PAGE_PROFILE property. The text
	 * is tilted by -PI/4 (-45 degrees) and crosses pages, with a split grid of one column width 1
	 * and one row height 0.
	 */
	static void applyStyledIptal(){
		double angle=-Math.PI/4;
		String iptal="İptal!";
		final EditorConnector wp1=createEditor();
		SimpleAttributeSet as=new SimpleAttributeSet();
		WPAttributes.setText(as,iptal);
		WPAttributes.setTiltAngle(as,angle);
		WPAttributes.setTiltCrossPage(as, true);
		int colWidths[]={1};
		int rowHeights[]={0};
		WPAttributes.setSplitGrid(as, new int[][]{colWidths,rowHeights});
		StyleConstants.setFontFamily(as, "Times New Roman");
		// A near-black colour with alpha 100 out of 255, so the text is drawn partly transparent.
		StyleConstants.setForeground(as, new Color(0,0,10,100));
		TextPrintable p=new TextPrintable(as);
		((DocumentEx)wp1.getTextView().getDocument()).setProperty(DocumentEx.PAGE_PROFILE,p);
		wp1.hasSelection();
	}
	
	/**
	 * Reads a JPEG, wraps it in an ImagePrintable with the value 1026, and installs that as the
	 * new editor's PAGE_PROFILE property.
	 */
	static void applyBackgroundImage() throws Exception{
		BufferedImage img= ImageIO.read(new File("D:\\UYAP\\Test\\Background\\29.jpg"));
		DocumentAttributes.setImage(new SimpleAttributeSet(), img);
		ImagePrintable ipp=new ImagePrintable(img, 1026);
		final EditorConnector targetDoc = createEditor();
		((DocumentEx)targetDoc.getTextView().getDocument()).setProperty(DocumentEx.PAGE_PROFILE, ipp);

		targetDoc.hasSelection();
	}
	/**
	 * Copies one .udf file into another through Utils.applyDocumentAttributes, passing a text and
	 * a 3x3 grid in which only the centre cell is 0.
	 */
	static void processWithBorders(){
		FileInputStream fis=null;
		FileOutputStream fos=null;
		try {
			fis = new FileInputStream("C:\\UYAP\\Test\\BackGround\\old.udf");
			fos=new FileOutputStream("C:\\UYAP\\Test\\BackGround\\old2.udf");
			Utils.applyDocumentAttributes(fis, "İptal",new int[][]{{1,1,1},{1,0,1},{1,1,1}}, fos);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			// Each stream is closed in its own try, so a failure closing the input does not
			// prevent the output from being closed.
			if(fis!=null)
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			if(fos!=null)
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}

	}
	
	/**
	 * Writes one tab-separated line per ActionMap key: the key, the short and long descriptions,
	 * and the small icon's description, or "belirsiz" when there is no icon.
	 */
	static void dumpActionsToFile()throws FileNotFoundException,UnsupportedEncodingException{
		EditorConnector targetDoc=EditorTest.createEditor();
		targetDoc.hasSelection();
		PrintStream out=null;
		try{
			out=new PrintStream(new FileOutputStream("C:\\UYAP\\rd\\actions_images.txt"),true,"UTF-8");
			ActionMap amap=targetDoc.getTextView().getActionMap();
		    // allKeys also returns keys defined in parent maps, so inherited actions are listed as
		    // well.
		    Object[] obj = amap.allKeys();
		    for (int i = 0; i < obj.length; ++i) {
		      Action a=amap.get(obj[i]);
		      out.print(obj[i].toString());
		     out.print("\t"); 
		      out.print(a.getValue(Action.SHORT_DESCRIPTION));
		      out.print("\t");
		      out.print(a.getValue(Action.LONG_DESCRIPTION));
		      out.print("\t");
		     Object s=a.getValue(Action.SMALL_ICON);
		     if(s!=null){
		    	 String desc=((ImageIcon)s).getDescription();
		    	 if(desc!=null){
		    		 desc.replaceAll("^bin", "@");
		    	 }
		    	 out.print(((ImageIcon)s).getDescription());
		     }
		     else out.print("belirsiz");
		      out.print("\t");
		      out.println();
		    }	
		}finally{
			if(out!=null)
				out.close();
		}
		
	}
	
	/**
	 * Inserts two lines at the start of a new editor, makes it editable, and applies the default
	 * style with no style name. The connector must be a DocumentFrame for the cast.
	 */
	public static void insertMultilineText()throws Exception{
		final EditorConnector targetDoc = createEditor();
		
		String instructions="String1\nString    2\n";
		targetDoc.getTextAccess().insertString(0, 0, instructions, null);
		targetDoc.setEditable(true);
		
		Utils.applyDefaultStyle(((DocumentFrame) targetDoc).getEditorWindow(), (String) null);
		targetDoc.hasSelection();
	}
	
	public static void applyIptalTable()throws Exception{
		// If createEditor returns null, the cast still passes, and the getEditorWindow call throws
		// a NullPointerException.
		Utils.applyStyleSet(((DocumentFrame) createEditor()).getEditorWindow(), "İptal", new int[][]{{0},{1}});
	}

	/**
	 * Prints the free, max and total heap in megabytes; 268435456 bytes, for example, prints
	 * 256.0.
	 */
	static void printMemoryStats(Runtime rt) {
		System.out.println("Free = " + rt.freeMemory()/(bytesPerMegabyte));
		System.out.println("Max  = " + rt.maxMemory()/(bytesPerMegabyte));
		System.out.println("Total = " + rt.totalMemory()/(bytesPerMegabyte));
	}

	static void createAfterGc(){
		final EditorConnector targetDoc=createEditor();
		
		 // The gc request and memory print are queued for the event thread, so they run after this
		 // method finishes registering the listener below.
		 SwingUtilities.invokeLater(new Runnable() {

				public void run() {
					System.gc();

					MemoryUtils.printUsedMemory("Before construction (gc)");
				}
		});
		MemoryReportListener aref=new MemoryReportListener();
		Class aClazz =null;
		try {
			aClazz=Class.forName("tr.com.ixvivio.uyap.system.editor.common.text.bz");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		targetDoc.removeAttribute(aref, aClazz);
	}
	
	/**
	 * Shows a frame with a row of six ProxyButtons at the top and, in the centre, a panel whose
	 * tooltip reports its current size as the mouse moves.
	 */
	static void showToolBarTest(){
				try {
					UIManager
							.setLookAndFeel("tr.com.ixvivio.uyap.sistem.editor.Uyap2003LnF.Uyap2003LookAndFeel");
					
				} catch (UnsupportedLookAndFeelException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
		EditorFrame fr=new EditorFrame("toolBarTest");
		
		// Closing this frame ends the JVM, unlike the frames above that use DISPOSE_ON_CLOSE.
		fr.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Container cp=fr.getContentPane();
		Dimension min_=new Dimension(100,50);
		Dimension pref_=new Dimension(250,125);
		Dimension max_ =new Dimension(Short.MAX_VALUE,Short.MAX_VALUE);
		// The toolbar lays out its buttons along the X axis with PreferredSizeLayout and is given
		// the frame through setWindow.
		final ResizableTestPanel toolbar_ = new ResizableTestPanel(new PreferredSizeLayout(BoxLayout.X_AXIS, 1, 1));
		toolbar_.setWindow(fr);
		ProxyButton b= new ProxyButton("button1");
		toolbar_.add(b);
		toolbar_.add(new ProxyButton("btn2"));
		toolbar_.add(new ProxyButton("btn3"));
		toolbar_.add(new ProxyButton("buttoooon4"));
		toolbar_.add(new ProxyButton("button5"));
		toolbar_.add(new ProxyButton("btn6"));
		toolbar_.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		cp.setLayout(new BorderLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx=1;
		constraints.weighty= 0.5f;
		constraints.gridx=0;
		constraints.gridy=0;
		constraints.fill=GridBagConstraints.BOTH;
		cp.add(toolbar_, BorderLayout.NORTH);
		constraints.weighty = 1;
		constraints.gridy++;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		 final Dimension minSize = new Dimension(100,100);
		 final Dimension prefSize = new Dimension(250,250);
		 final Dimension maxSize = new Dimension(Short.MAX_VALUE,Short.MAX_VALUE);
		 // The overrides return fixed sizes whatever the superclass computes: minimum 100x100,
		 // preferred 250x250 and maximum Short.MAX_VALUE in each direction.
		 final BasePanel resPanel=new BasePanel(){
			public Dimension getMaximumSize() {
				super.getMaximumSize();
				return maxSize;
			}
			
			public Dimension getMinimumSize() {
				super.getMinimumSize();
				return minSize;
			}
			
			public Dimension getPreferredSize() {
				super.getPreferredSize();
				return prefSize;
			}
		 };
		 resPanel.addMouseMotionListener(new MouseMotionListener(){
			private final BasePanel target;

			{
				target=resPanel;
			}
			public void mouseDragged(MouseEvent e) {
				
			}
			public void mouseMoved(MouseEvent e) {
				// The tooltip reads like "[250,640]", built from the current width and height.
				target.setToolTipText(""+'['+target.getWidth()+","+target.getHeight()+']');
			}
		 });
		 resPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		cp.add(resPanel,BorderLayout.CENTER);
		fr.pack();
		// setSize after pack replaces the packed size with 250x700.
		fr.setSize(250, 700);
		fr.setVisible(true);
	}
	
	/**
	 * Copies all raw content characters into a Segment and prints each character code as "[n]".
	 */
	static void dumpDocumentChars(DocumentEx doc) {
		Segment seg = new Segment();
		AbstractDocument.Content c = doc.getRawContent();
		try {
			c.getChars(0, c.length(), seg);
			char ch = 0;
			while(ch != '\uFFFF') {
				ch = seg.next();
				System.out.println("["+((int)ch)+"]");
			}
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The RTF file is read into a new DocumentEx, its characters are checked and normalised,
	 * and then it replaces the loaded editor's document.
	 */
	static void loadRtfConversion() {
		String f = "C:\\UYAP\\TEST\\conv\\tp_ws.rtf";
		InputStream is = null;
		try {
			EditorConnector ed = DefaultConnector.getInstance().load(2, null, null);
			is = new FileInputStream(f);
			DocumentEx doc = new DocumentEx();
			RTFEditorKit kit = new RTFEditorKit();
			// The RTF is read into the new DocumentEx starting at offset 0, before any character
			// handling.
			kit.read(is,doc, 0);
			WpDocument cm = (WpDocument) doc.getRawContent();
			// The character array is passed to replaceLegacyTurkishChars and never reassigned.
			// refresh is then called before the document is installed in the view.
			char[] ch = (char[]) cm.getChars();
			Utils.replaceLegacyTurkishChars(ch);
			doc.refresh();
			ed.getTextView().setDocument(doc); 
			ed.hasSelection();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		} catch (BadLocationException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Loads a .udf file into a type 2 editor and prints the codes of its raw characters.
	 */
	static void loadAndCheckDocument() {
		String path = "C:\\UYAP\\Test\\conv\\trr1.udf";
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(path);
			EditorHost wpManager = DefaultConnector.getInstance();
			EditorConnector wp = wpManager.load(2, fis, null);
			wp.hasSelection();
			DocumentEx doc=(DocumentEx)wp.getTextView().getDocument();
			dumpDocumentChars(doc);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		}
	}

	/**
	 * Loads an XML file into a new editor and applies the default style with a message text. The
	 * stream is closed in finally.
	 */
	static void loadDurusDocument() {
		FileInputStream fos=null;
		try {
			EditorHost wpManager = DefaultConnector.getInstance();
			EditorConnector wp = wpManager.load(2, null, null);
			fos = new FileInputStream("c:\\UYAP\\Test\\027_durus_tutanagi_heyet.xml");
			wp.loadStream(fos);
			Utils.applyDefaultStyle(((DocumentFrame) wp).getEditorWindow(), "İzin verilmiyo");
			wp.hasSelection();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		}finally{
			if(fos!=null)
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}
	
	/**
	 * Replaces System.err with a PrintStream over a TeeOutputStream around an in-memory buffer,
	 * then prints the new stream object to stdout. From then on, stderr output of the whole JVM
	 * passes through the tee.
	 */
	static void redirectStderr(){
		TeeOutputStream tos = new TeeOutputStream(new ByteArrayOutputStream());
		System.setErr(new PrintStream(tos));
		System.out.println("Err: "+System.err);
	}

	/**
	 * Calls WPAppManager.main in the same process with three arguments: a command, an editor type
	 * name and a file path.
	 */
	static void launchDocumentEditor() {

		
		WPAppManager.main(new String[] {"getNewWPInstance","EDITOR_TYPE_DOCUMENT", "C:\\UYAP\\Test\\sav3.udf"});
	}

	static void showErrorMessage()
	{
		// The owner window comes from SignatureTest.createFrame, and dispose is called on it both
		// before and after the dialog is shown.
		Window w = SignatureTest.createFrame();
		w.dispose();
		
		MessageDialog.showDialog(w,
				2, 5,
				"Test mess", new Exception("damaaa"),true);
		w.dispose();
	}
	
	static void generatePersonnelXml() throws Exception
	{
		// Builds a Tablo1 group holding 1600 row1 groups and merges it into an XML template. Each
		// addGroup is paired with a gotoParent, returning to Tablo1 after every row and to the
		// root at the end.
		DataGenerator gen = new DataGenerator();
		gen.addGroup("Tablo1");
		for (int idx = 0;idx < 1600; idx++)
		{
			gen.addGroup("row1");
			// String concatenation runs left to right from "", so idx 10 gives "1" + "2" + "3" +
			// "13" = "12313", and idx 5 gives "25413".
			gen.addValue("sicilNo", "" + idx % 3 + idx % 8 + ((idx % 2) + 3) + 13);
			gen.addValue("adi", "Abuzer");
			gen.addValue("soyadi", "kadayif");
			gen.addValue("gorevYeri", "ANKARA BTO\u0130C (KAPALI ) CEZAEV\u0130 ");
			gen.addValue("unvani", "\u0130NFAZ VE KORUMA MEMURU ");
			gen.addValue("devir", 0);
			gen.addValue("hakIzin", 0);
			gen.addValue("toplamIzin", 30);

			gen.gotoParent();
		}
		gen.gotoParent();

		FileInputStream fis = null;
		FileOutputStream fos = null;
		try
		{
			fis = new FileInputStream("C:\\UYAP\\TODO\\bilisim\\neu\\PERS2_172.xml");
			fos = new FileOutputStream("C:\\UYAP\\TODO\\bilisim\\neu\\PERS2_172_out1500r3.xml");
			TemplateUtils.insertData(fis, gen.getRoot(), fos);
		}
		finally
		{
			// Both streams are closed in separate tries, and an exception from insertData still
			// propagates after them.
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (IOException ex)
				{
					ex.printStackTrace();
				}
			}
			if (fos != null)
			{
				try
				{
					fos.close();
				}
				catch (IOException ex)
				{
					ex.printStackTrace();
				}
			}
		}
	}

    AttributeSet makeAttributes(String name,
                                int size,
                                boolean bold,
                                boolean italic) {

        // bold and italic are stored only when true; a false flag leaves the attribute absent, and
        // StyleConstants reads an absent one as false.
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attributes, name);
        StyleConstants.setFontSize(attributes, size);
        if (bold)
            StyleConstants.setBold(attributes, bold);
        if (italic)
            StyleConstants.setItalic(attributes, italic);

        return attributes;
    }

	static EditorConnector registerSaveListeners(EditorConnector srcDoc) 
	{
		 // One resolver is attached with setAttribute under three classes looked up by name. When
		 // invoked, it clears the dirty flag of the text pane of whichever editor it acts for, and
		 // srcDoc is returned for chaining.
		 ParameterResolverListener modificationListener = new ParameterResolverListener()
		 {
			 public int resolve(EditorContext context) {
				EditorConnector client = context.getWordProcessor();
				EditorWindow editor = null;
				// The client must be an EditorWindow or a DocumentFrame. For any other type,
				// editor stays null and the setModified call throws.
				if(client instanceof EditorWindow) {
					editor = (EditorWindow) client;
				}
				else if(client instanceof DocumentFrame){
					editor = ((DocumentFrame)client).getEditor();
				}
				editor.getTextPane().setDirty(false);
				return 0;
			}
		};
		// Each Class.forName failure becomes NoClassDefFoundError, so registration stops at the
		// first missing class, and the listeners already attached remain.
		Class aClazz =null;
		try {
			aClazz=Class.forName("tr.com.ixvivio.uyap.system.editor.common.text.ay");
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		srcDoc.setAttribute(modificationListener, aClazz);
		  try {
			aClazz=Class.forName("tr.com.ixvivio.uyap.system.editor.common.text.bz");
		  } catch (ClassNotFoundException e) {
		    throw new java.lang.NoClassDefFoundError(e.getMessage());
		  }
		  srcDoc.setAttribute(modificationListener, aClazz);
		  try {
			aClazz=Class.forName("tr.com.ixvivio.uyap.system.editor.common.text.bN");
		  } catch (ClassNotFoundException e) {
		    throw new java.lang.NoClassDefFoundError(e.getMessage());
		  }
		  srcDoc.setAttribute(modificationListener, aClazz);
		  return srcDoc;
	}

	static EditorConnector disableSaveAction(final EditorConnector srcDoc) 
	{
		 // The save action is disabled on the event thread after this method has already returned
		 // srcDoc. If the ActionMap has no dss-save entry, get returns null and run throws.
		 SwingUtilities.invokeLater(new Runnable()
		    {
				private final EditorConnector targetComp;

				{
					targetComp=srcDoc;
				}
				public void run() {
					
					targetComp.getTextView().getActionMap().get("dss-save").setEnabled(false);
					
				}
		        });
		  return srcDoc;
	}

	static EditorConnector attachSaveDisabler(EditorConnector srcDoc) 
	{
		// Disables save right away, then passes to removeAttribute, keyed by a class looked up by
		// name, a resolver that runs disableSaveAction for the connector in its context.
		disableSaveAction(srcDoc);
		  ParameterResolverListener disablerResolver = new ParameterResolverListener()
		  {
				public int resolve(EditorContext context) {
					EditorConnector client = context.getWordProcessor();
					disableSaveAction(client);
					return 0;
				}
		   };
		  Class aClazz =null;
		  try {
		    aClazz=Class.forName("tr.com.ixvivio.uyap.system.editor.common.text.dd");
		  } catch (ClassNotFoundException e) {
		    throw new java.lang.NoClassDefFoundError(e.getMessage());
		  }
		  srcDoc.removeAttribute(disablerResolver, aClazz);
		  return srcDoc;
	}
}
