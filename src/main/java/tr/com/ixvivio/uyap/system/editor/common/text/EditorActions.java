/*
 * Acts as the editor kit: getActions supplies the action table, configure and getViewFactory pick
 * the view factory, and the create methods build DocumentEx models. Much of the code turns a
 * DocumentEx into template XML through writeDocument or writeDocumentSimple. That XML then goes to
 * OdtDocumentWriter, to an office process through jodconverter, or to a file, and loading goes
 * back through XmlDocumentParser. The save and export methods work on the editorPane and
 * currentFile fields, and two of them read fileChooser's selected filter, so those must be set
 * first. During writeDocument, applyAttribute collects the referenced style names in the static
 * styleNames set.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.media.imageio.plugins.tiff.TIFFImageWriteParam;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageEncoder;
import com.sun.media.jai.codec.TIFFEncodeParam;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.plugins.jpeg.JPEGImageWriteParam;
import javax.imageio.stream.ImageOutputStream;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;
import javax.swing.text.TextAction;
import javax.swing.text.Utilities;
import javax.swing.text.ViewFactory;

import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import org.artofsolving.jodconverter.OfficeDocumentConverter;
import org.artofsolving.jodconverter.document.DocumentFamily;
import org.artofsolving.jodconverter.document.DocumentFormat;
import org.artofsolving.jodconverter.office.DefaultOfficeManagerConfiguration;
import org.artofsolving.jodconverter.office.OfficeManager;
import org.artofsolving.jodconverter.process.PureJavaProcessManager;
import org.jdom.Attribute;
import org.jdom.CDATA;
import org.jdom.DataConversionException;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.PagePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.FileChooserDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.ExtensionFileFilter;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorList;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.WindowCellRenderer;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedPart;
import tr.com.ixvivio.uyap.system.editor.common.parser.ElementBuilder;
import tr.com.ixvivio.uyap.system.editor.common.parser.ElementRange;
import tr.com.ixvivio.uyap.system.editor.common.parser.ParseContext;
import tr.com.ixvivio.uyap.system.editor.common.xml.ExportOptions;
import tr.com.ixvivio.uyap.system.editor.common.parser.ElementTextFormatter;
import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import tr.com.ixvivio.uyap.system.editor.signing.SignatureService;
import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.com.ixvivio.uyap.system.editor.convert.PdfConverter;
import tr.com.ixvivio.uyap.system.editor.docio.OdtDocumentWriter;
import org.artofsolving.jodconverter.office.OfficeUtils;
import tr.com.ixvivio.uyap.system.editor.actions.CryptoProviderInitializer;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.BgImageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.CellAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ContentLeafElement;
import tr.com.ixvivio.uyap.system.swing.wp.model.FieldAttributes;
import tr.com.ixvivio.uyap.system.editor.common.parser.PageFormatKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.SpecList;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpBaseDocument;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.AttributedPrintable;
import tr.com.ixvivio.uyap.system.editor.common.WPAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.ChangeType;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem;
import tr.com.ixvivio.uyap.system.swing.wp.flow.SegmentPool;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class EditorActions extends BaseEditorKit {
	public static final String EDITOR_VERSION = "editorVersion";
	public static final String MAIN = "main";
	public static final String DATA_FORMAT = "dataFormat";
	public static final String FINAL = "final";
	public static final String CORRECTION = "correction";
	/**
	 * Attribute names for the page format's header and footer margins, set on the pageFormat
	 * element by writeDocument and writeDocumentSimple.
	 */
	public static final String HEADER_F_OFFSET = "headerFOffset";
	public static final String FOOTER_F_OFFSET = "footerFOffset";
	public static final int DEFAULT_COLUMNS = 2, DEFAULT_ROWS = 3, DEFAULT_MARGIN_TOP = 15, DEFAULT_SPACING = 21, DEFAULT_PADDING = 33;

	/**
	 * Fills javaVersions, the format ids isSupportedVersion accepts, and sets formatId, which both
	 * XML writers put on the root template element as format_id.
	 */
	public EditorActions() {
		super();

		javaVersions = new ArrayList(2);

		javaVersions.add("1.4");
		javaVersions.add("1.5");

		formatId = "1.8";
	}

	protected List javaVersions;

	protected boolean modified = false;
	protected AttributeSet inputAttributes = null;

	protected AttributeSet pendingAttributes = null;
	protected ExtensionFileFilter allFilesFilter = new ExtensionFileFilter("*", "Tüm Dosyalar");

	/**
	 * The XML, UDF, template, RTF and text filters are static, so every kit instance hands out the
	 * same filter objects, while the remaining filters are created per instance.
	 */
	protected static ExtensionFileFilter xmlFilter = new ExtensionFileFilter("XML", "XML Dokümanları");
	protected static ExtensionFileFilter udfFilter = new ExtensionFileFilter("UDF", "Uyap Doküman Formatı");
	protected static ExtensionFileFilter uyapTemplateFilter = new ExtensionFileFilter("USF", "Uyap Doküman Şablonu");
	protected static ExtensionFileFilter rtfFilter = new ExtensionFileFilter("RTF", "RTF Dosyası");

	protected ExtensionFileFilter odtFilter = new ExtensionFileFilter("ODT", "ODF Metin Belgesi");
	protected ExtensionFileFilter pdfFilter = new ExtensionFileFilter("PDF", "PDF Metin Belgesi");
	protected ExtensionFileFilter wordFilter = new ExtensionFileFilter("DOC", "Microsoft Word");
	protected ExtensionFileFilter htmlFilter = new ExtensionFileFilter("HTML", "HTML Dokümanları");

	/**
	 * Holds the same object as udfFilter rather than a copy of it.
	 */
	protected static ExtensionFileFilter defaultFilter = udfFilter;
	protected static ExtensionFileFilter textFilter = new ExtensionFileFilter("TXT", "DüzYazı Dokümanları");

	/**
	 * These four image filters are the ones addFileFilters puts on a chooser.
	 */
	protected ExtensionFileFilter bmpFilter = new ExtensionFileFilter("BMP", "BMP Resimleri");
	protected ExtensionFileFilter jpgFilter = new ExtensionFileFilter("JPG", "JPG Resimleri");
	protected ExtensionFileFilter pngFilter = new ExtensionFileFilter("PNG", "PNG Resimleri");
	protected ExtensionFileFilter tiffFilter = new ExtensionFileFilter("TİFF", "TIFF Resimleri");
	/** Documents exported with their e-signature (.imz). */
	protected ExtensionFileFilter pkiFilter = new ExtensionFileFilter("IMZ", "İmzalı Dokümanlar");

	/**
	 * Null until assigned. exportWithOffice, when given no file, and saveAsImage read and cast its
	 * selected filter, so it must be set before those calls.
	 */
	FileChooserDialog fileChooser = null;
	ExtensionFileFilter selectedFilter;
	AutoSaveWorker backup;
	boolean closing, closeRequested, closeCancelled;
	Action openFileAction, openTemplateAction;
	AttributeSet characterBrush, paragraphBrush;
	FormatBrushMouseListener brushListener;
	Document imageErrorDocument;
	public static String previousFontFamily;
	public static JProgressBar progressBar = new JProgressBar();
	public static final String SIGN = "sign";
	public static final String SIGN_SAVE = "sign_save";
	public static final String SIGN_NOT = "sign_not_";
	public static final String SAVE_AS = "save_as";

	public static final String SAVE = "save";
	public static final String OPEN_EXISTING = "open_existing";

	/**
	 * Seventeen zoom choices: steps of 5 from %60 to %100, then steps of 25 up to %200, then steps
	 * of 50 up to %400.
	 */
	public static final String[] zoomLevels = { "%60", "%65", "%70", "%75", "%80", "%85", "%90", "%95", "%100", "%125", "%150", "%175", "%200",
			"%250", "%300", "%350", "%400" };

	public MouseListener mouseListener = null;

	/**
	 * Read once when the class loads, so fonts installed while the editor runs are not in this
	 * list.
	 */
	public static String [] fontFamilies = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
	public static  String defaultFontFamily = "AbakuTLSymSans";
	/** The Turkish lira sign (U+20BA), which defaultFontFamily draws. */
	public static final int TL_CODE_POINT = 0x20BA;
	public static   Integer defaultMargin = 168;
	public static String [] fontSizes = {"8", "9", "10", "11", "12", "13", "14", "16", "18", "20", "22", "24",
		"26", "28", "36", "48", "72"};

	private static final int DEFAULT_MODE = 1;

	public static final String NEWLINE = "\n";

	/**
	 * The file the save methods write to, and the target the export and conversion methods fall
	 * back to when they are passed null.
	 */
	File currentFile = null;
	/**
	 * Set through setEditorPane. The save and export methods below read its window and document,
	 * and among them only convertFileTo checks it for null first.
	 */
	EditorPane editorPane = null;
	public static String lastFilePath = null;

	Document document = null;

	ViewContext viewContext = null;

	private String formatId;

	/**
	 * When non-null, both XML writers add a webID element with this value as its id, and with
	 * instId as instID when that is set too.
	 */
	public String webId;
	
	public String tabLength;
	
	public String instId;

	boolean wasSaved;
	public SignatureService signatureService;

	public static final String TABLE_PROPERTIES_NEW = "table-properties-new";
	public static final String FILE_CONVERSION = "fileConversion";
	public static final String GO_PAGE_NUMBER = "go-pageNumber";
	public static final String TEST = "test";
	public static final String SPELL_CHECK = "spell-check";
	public static final String TO_UPPERCASE = "To-Uppercase";
	public static final String FIRST_LETTER_UPPER = "first Letter Upper";
	public static final String INFO_SELECTION = "info-selection";
	public static final String INSERT_SHORTCUT_TEXT = "insert-shortcutText";
	public static final String AUTO_TEXT = "auto-Text";
	public static final String PLAIN_AUTO_TEXT = "plain-auto-text";
	public static final String INSERT_BREAK = "insert-break";
	public static final String UNDO = "undo";
	public static final String UPDATE = "update";
	public static final String FILE_TOOLBAR = "file-toolbar";
	public static final String STYLE_TOOLBAR = "style-toolbar";
	public static final String SHOW_ALL_ANNOTATION = "show-all-annotation";
	public static final String WATCH_CHANGES = "watch-changes";
	public static final String ACCEPT_CHANGES = "accept-changes";
	public static final String ACCEPT_ALL_CHANGES = "accept-all-changes";
	public static final String REJECT_CHANGES = "reject-changes";
	public static final String REJECT_ALL_CHANGES = "reject-all-changes";
	public static final String NEXT_CHANGES = "next-changes";
	public static final String PREVIOUS_CHANGES = "previous-changes";
	public static final String INI_DESIGNER = "ini-designer";
	public static final String SAVE_CONTENT = "save-content";
	public static final String FORE_GROUND = "fore-ground";
	public static final String BACK_GROUND = "back-ground";
	public static final String PAGE_BACKGROUND = "page - background";
	public static final String PAGE_COLOR = "page-color";
	public static final String EXIT = "exit";
	public static final String OPEN_ACTION = "open-action";
	public static final String OPEN_BACKUPS = "open-backups";
	public static final String OPEN_DOC_ACTION = "open-doc-action";
	public static final String OPEN_TEMP_ACTION = "open-temp-action";
	public static final String DIRTY_STATE_CHANGE = "dirty-state-change";
	public static final String INSERT_PAGE_BREAK = "insert-pageBreak";
	public static final String FONT_ACTION = "font-action";
	public static final String PARAGRAPH_ACTION = "paragraph-action";
	public static final String CONTROL_IMAGE_SIZE = "control_image_size";
	public static final String INSERT_BACKGROUND_IMAGE = "insert-background-image";
	public static final String INSERT_IMAGE = "insert-image";
	public static final String INSERT_BARCODE = "insert-barcode";
	public static final String INSERT_URL_LINK = "insert-url-link";
	public static final String FIND = "find";
	public static final String REPLACE = "replace";
	public static final String WINDOWS_MENU = "windows-menu";
	public static final String LAST_OPENED_DOCS = "last-opened-docs";
	public static final String LIST_WINDOW = "list-window";
	public static final String SHORT_CUT = "short-cut";
	public static final String ALL_SHORTCUTS = "all-shortcuts";
	public static final String PAGE_SETUP = "page-setup";
	public static final String PRINT_PREVIEW = "print-preview";
	public static final String SIGN_BATCH = "sign-batch";
	public static final String PRINT_BATCH = "print-batch";
	public static final String STRIKE_THROUGH = "Strike-through";
	public static final String SUB_SCRIPT = "sub-script";
	public static final String SUPER_SCRIPT = "super-script";
	public static final String INCREASE_FONT_SIZE = "increase-font-size";
	public static final String DECREASE_FONT_SIZE = "decrease-font-size";
	public static final String LINE_GAP = "line-gap";
	public static final String FONT_SIZE = "font-size";
	public static final String FONT_FAMILY = "font-family";
	public static final String ZOOM = "zoom";
	public static final String FULLSCREEN = "fullscreen";
	public static final String RESET_FULLSCREEN = "resetfullscreen";
	public static final String FORMAT_BRUSH = "format-brush";
	public static final String INCREASE_FIRSTLINE_INDENT = "increase-firstline-indent";
	public static final String SHOW_PARAGRAPH_PROPERTIES = "show-paragraph-properties";
	public static final String DECREASE_FIRSTLINE_INDENT = "decrease-firstline-indent";
	public static final String ADD_ANNOTATION = "add-annotation";
	public static final String ADD_SELECTION = "add-selection";
	public static final String SHOW_ANNOTATION = "show-annotation";
	public static final String SHOW_SELECTION = "show-selection";
	public static final String INCREASE_HANGING_INDENT = "increase-hanging-indent";
	public static final String DECREASE_HANGING_INDENT = "decrease-hanging-indent";
	public static final String FORMAT_BRUSH_CLEAR = "format-brush-clear";
	public static final String NEW_ACTION = "new-action";
	public static final String NEW_DOC_ACTION = "new-doc-action";
	public static final String NEW_TEMP_ACTION = "new-temp-action";
	public static final String ATTACH_TO_MAIL = "attachto-mail";
	public static final String ATTACH_TO_MAIL_ODT = "attachto-mail-odt";
	public static final String ATTACH_TO_MAIL_PDF = "attachto-mail-pdf";
	public static final String ATTACH_TO_MAIL_DOC = "attachto-mail-doc";
	public static final String SAVE_AS_ACTION = "save-as";
	public static final String SAVE_ODT = "save-odt";
	public static final String SAVE_PDF = "save-pdf";
	public static final String SAVE_DOC = "save-doc";
	public static final String RELEASE_NOTES = "release-notes-action-str";
	public static final String SET_TOOLTIP_ENABLE = "set-tooltip-enable";
	public static final String REDO = "redo";
	public static final String ENCRYPT = "encrypt";
	public static final String SET_PROXY = "set proxy";
	public static final String INSERT_SYMBOL = "insert symbol";
	public static final String SET_SIGN_LIBRARY = "Set Sign Libary";
	public static final String APDU_ACTION = "apdu-action";
	public static final String INSERT_TL_SYMBOL = "insert Tl symbol";
	public static final String SHOW_SIGNATURES = "show-signatures";
	public static final String SIGN_ACTION = "sign";
	public static final String MOBILE_SIGN = "Mobile-Sign";
	public static final String SESSION_TIME_OUT = "sessionTimeOut";
	public static final String DSS_SAVE = "dss-save";
	public static final String CTRL_SAVE = "ctrl-save";
	public static final String SAVE_ACTION = "save";
	public static final String DELETE_PREVIOUS = "delete-previous";
	public static final String DOCUMENT_PRINT = "document-print";
	public static final String FONT_BOLD = "font-bold";
	public static final String FONT_ITALIC = "font-italic";
	public static final String FONT_UNDERLINE = "font-underline";
	public static final String COMMENT_ADD_TYPE1 = "comment-add-type1";
	public static final String COMMENT_ADD_TYPE2 = "comment-add-type2";
	public static final String COMMENT_DELETE = "comment-delete";
	public static final String COMMENT_DELETE_ALL = "comment-delete-all";
	public static final String COMMENT_PREVIOUS = "comment-previous";
	public static final String COMMENT_NEXT = "comment-next";
	public static final String COMMENT_SHOW = "comment-show";
	public static final String CHANGE_COMMENT_TYPE_SWITCH = "changeCommentType-switch";
	public static final String FULL_SPELL_CHECK = "full-spellCheck";
	/**
	 * Filled by applyAttribute with each style name met as a ResolveAttribute while writeDocument
	 * serializes elements, and cleared at the start and end of that call. Because it is static,
	 * all kit instances share one set, so writeDocument calls must not overlap.
	 */
	protected static Set styleNames = new HashSet();
	/**
	 * These refer to ElementTextFormatter's own tables, not to copies, so entries put in through
	 * either name are seen through the other.
	 */
	public static final Hashtable ACTION_TABLE = ElementTextFormatter.suffixReplacements;
	public static final Hashtable SHORTCUT_TABLE = ElementTextFormatter.baseReplacements;
	public static final String SELECT_ALL = "select-all";
	public static final String CHANGE_CASE_UPPER = "changeCase-upper";
	public static final String CHANGE_CASE_LOWER = "changeCase-lower";
	public static final String CHANGE_CASE_FIRST_UPPER = "changeCase-firstUpper";
	public static final String CHANGE_CASE_SWITCH = "changeCase-switch";
	/**
	 * Holds the same string as CHANGE_CASE_SWITCH, so both constants look up one action.
	 */
	public static final String CHANGE_CASE_TOGGLE = "changeCase-switch";
	public static final String SELECTION_WORD_INFO = "selection-word-info";
	public static final String ROTATE_TEXT = "rotate-text";
	public static final String SWITCH_LETTERS = "switch-letters";
	public static final String LETTER_MODE_SELECT_MENU = "letter-mode-select-menu";
	public static final String CLEAR_FORMAT = "clear-format";
	public static final String EDIT_TABLE_BORDER = "edit-table-border";
	public static final String PREPARE_TABLE = "prepareTable";
	public static final String TABLE_INSERT = "table-insert";
	public static final String TABLE_PROPERTIES = "table-properties";
	public static final String TABLE_ROW_PROPERTIES = "table-row-properties";
	public static final String TABLE_ROW_HEIGHTS = "table-row-heights";
	public static final String TABLE_HEIGHT = "table-height";
	public static final String TABLE_COL_PROPERTIES = "table-col-properties";
	public static final String SAVE_CONFIG = "save-config";
	public static final String EDIT_PAGE_NUMBER = "edit-pageNumber";
	public static final String EDIT_HF = "edit-hf";
	public static final String INSERT_HEADER = "insert-header";
	public static final String INSERT_FOOTER = "insert-footer";
	public static final String INSERT_PAGE_NUMBER = "insert-pageNumber";
	public static final String EDIT_HEADER = "edit-header";
	public static final String EDIT_FOOTER = "edit-footer";
	public static final String DOCUMENT_CLOSE = "document-close";
	public static final String DIVIDE_TABLE_CELL = "divide-table-cell";
	public static final String COMBINE_TABLE_CELL = "combine-table-cell";
	public static final String INSERT_TABLEROW_AFTER = "insert-tablerow-after";
	public static final String INSERT_TABLEROW_BEFORE = "insert-tablerow-before";
	public static final String INSERT_COLUMN_RIGHT = "insert-column-right";
	public static final String INSERT_COLUMN_LEFT = "insert-column-left";
	public static final String INSERT_TABLECELL_BEFORE = "insert-tablecell-before";
	public static final String INSERT_TABLECELL_AFTER = "insert-tablecell-after";
	public static final String REMOVE_TABLE = "remove-table";
	public static final String REMOVE_TABLEROW = "remove-tablerow";
	public static final String REMOVE_TABLECELL = "remove-tablecell";
	public static final String REMOVE_TABLECOLUMN = "remove-tablecolumn";
	public static final String TAB_SHIFT = "tab-shift";
	public static final String INSERT_TAB_EX = "insert-tab-ex";
	public static final String INSERT_PARAGRAPH_AFTER_TABLE = "insert-paragraph-aftertable";
	public static final String EDIT_COLORS = "edit-colors";

	public String getWebId() {
		return webId;
	}

	public void setWebId(String webId) {
		this.webId = webId;
	}
	
	public String getInstId() {
		return instId;
	}

	public void setInstId(String instId) {
		this.instId = instId;
	}

	public void setTabLength(String tabLength) {
		this.tabLength = tabLength;
	}
	
	public String getTabLength() {
		return tabLength;
	}

	public SignatureService getSignatureService() {
		return this.signatureService;
	}

	public void setSignatureService(SignatureService signatureService) {
		this.signatureService = signatureService;
	}

	/**
	 * Marks the window's undo manager dirty so a changed web id counts as an unsaved change;
	 * setWebIdAndInstId does the same for both ids.
	 */
	public void setWebIdModified(EditorWindow pane, String webString) {
		pane.getUndoManager().setDirty(true);
		this.webId = webString;
	}

	public void setWebIdAndInstId(EditorWindow pane, String webString, String instId) {
		pane.getUndoManager().setDirty(true);
		this.webId = webString;
		this.instId = instId;
	}
	
	/**
	 * The removals must come after the super call, which fills set from the element; done first,
	 * they would be copied back in.
	 */
	@Override
    protected void createInputAttributes(Element element, MutableAttributeSet set) {
        // Field attributes are not carried over into the input attributes.
		super.createInputAttributes(element, set);
        set.removeAttribute(FieldAttributes.IMAGE);
        set.removeAttribute(FieldAttributes.TABLE_NAME);
        set.removeAttribute(FieldAttributes.TABLE_MODEL);
    }
    
	@Override
	public Action[] getActions() {

		// The array is built anew on each call, so each call returns fresh action objects. If two
		// entries here carry the same Name value, augmentList keeps the later one.
		Action[] uyapActions = {
				// The kit's own Enter action (lists go on); the bare name is DefaultEditorKit's inherited one.
				new tr.com.ixvivio.uyap.system.editor.common.text.InsertBreakAction(),
				new InsertPageBreakAction(this),
				new tr.com.ixvivio.uyap.system.editor.common.text.BoldAction(),
				new tr.com.ixvivio.uyap.system.editor.common.text.ItalicAction(),
				new tr.com.ixvivio.uyap.system.editor.common.text.UnderlineAction(),
				new IncreaseFontSizeAction(this),
				new DecreaseFontSizeAction(this),
				new LineGapAction(this),
				new tr.com.ixvivio.uyap.system.editor.common.text.FontSizeAction(this),
				new tr.com.ixvivio.uyap.system.editor.common.text.FontFamilyAction(this),
				new FormatBrushAction(this),
				new LetterModeSelectMenuAction(),
				new ClearFormatAction(),
				new TableInsertAction(8, 10),
				new IncreaseFirstLineIndentAction(this),
				new InsertTableAction(),
				new TablePropertiesNewAction(),
				new DecreaseFirstLineIndentAction(this),
				new IncreaseHangingIndentAction(this),
				new DeletePreviousAction(),
				new DeleteNextAction(),
				new DecreaseHangingIndentAction(this),
				new FormatBrushClearAction(this),
				new SelectAllAction(),
				new ShowParagraphPropertiesAction(this),
				new NewDocumentAction(this),
				new NewTempAction(this),
				new OpenAction(this),
				new NextChangeAction(this),
				new PreviousChangesAction(this),
				new AcceptChangesAction(this),
				new AcceptAllChangesAction(this),
				new RejectChangesAction(this),
				new RejectAllChangesAction(this),
				new UndoAction(this),
				new RedoAction(this),
				new SaveAction2(this),
				new OpenDocumentAction(this),
				new OpenTempAction(this),
				new OpenBackupsAction(),
				new CloseAction(this),
				new SaveAsAction(this),
				new SaveOdtAction(this),
				new SavePdfAction(this),
				new SaveDocAction(this),
				new SaveContentAction(this),
				new SaveAction(this),
				new PrintAction(),
				new PrintPreviewAction(this),
				new PageSetupAction(this),
				new PrintBatchAction(),
				new SignBatchAction(),
				new SignAction(this),
				new MobileSignAction(this),
				new ShowSignaturesAction(this),
				new DssSaveAction(this),
				new EncryptAction(this),
				new SetProxyAction(this),
				new SetSignLibraryAction(this),
				new ApduAction(this),
				new SessionTimeOutAction(this),
				new AttachToMailAction(this),
				new AttachToMailOdtAction(this),
				new AttachToMailPdfAction(this),
				new ExportSignedDocumentAction(),
				new FileConversionAction(),
				new AttachToMailDocAction(this),
				new ExitAction(this),
				new StrikeThroughAction(),
				new SubScriptAction(),
				new SuperScriptAction(),
				new UpperCaseAction(),
				new FindAction(this),
				new ReplaceAction(this),
				new GoToPageAction(),
				new SpellCheckAction(),
				new FullSpellCheckAction(),
				new ZoomAction(this),
				new FullScreenAction(this),
				new FontPropertiesAction(this),
				new ResetFullscreenAction(this),
				new WindowsMenuAction(this),
				new LowerCaseAction(),
				new ListWindowAction(this),
				new LastOpenedDocsAction(this),
				new ShortcutAction(this),
				new ShowShortcutsAction(this),
				new InsertShortcutTextAction(),
				new AutoTextAction(),
				new PlainAutoTextAction(),
				new InsertImageAction(this),
				new InsertBarcodeAction(this),
				new InsertUrlLinkAction(this),
				new InsertSymbolAction(this),
				new InsertTlSymbolAction(this),
				new ResizeImageAction(this),
				new ForegroundColorAction(this),
				new BackgroundColorAction(this),
				new PageColorAction(this),
				new PageBackgroundAction(this),
				new EditColorsAction(),
				new IniDesignerAction(this),
				new FontAction(this),
				new ParagraphAction(this),
				new TablePropertiesAction(),
				new CapitalizeWordsAction(),
				new TableRowPropertiesAction(),
				new EditPageNumberAction(),
				new InsertPageNumberAction(),
				new EditHeaderFooterAction(),
				new InsertHeaderAction(),
				new InsertFooterAction(),
				new EditHeaderAction(this),
				new ChangeCaseCycleAction(),
				new RotateTextAction(),
				new SwitchLettersAction(),
				new TabShiftAction(this),
				new EditFooterAction(),
				new AddAnnotationAction(this),
				new ShowAnnotationAction(this),
				new ShowAllAnnotationAction(this),
				new AddSelectionAction(this),
				new tr.com.ixvivio.uyap.system.editor.common.text.InsertTabAction(this),
				// Tab under its standard name: the next cell in a table, a list level or a tab character
				new InsertTabAction2(this),
				new InsertParagraphAfterTableAction(this),
				new InsertTableRowAfterAction(this),
				new InsertTableRowBeforeAction(this),
				new ShowSelectionAction(this),
				new AddCommentType2Action(),
				new DeleteCommentAction(),
				new DeleteAllCommentsAction(),
				new InsertColumnRightAction(this),
				new InsertColumnLeftAction(this),
				new InsertTableCellBeforeAction(this),
				new CommentPreviousAction(),
				new NextCommentAction(),
				new ShowCommentsAction(),
				new ChangeCommentTypeAction(),
				new WatchChangesAction(this),
				new BackgroundImageAction(this),
				new SelectionInfoAction(this),
				new AddCommentType1Action(),
				// Escape in the comment column (DualViewEditorPane binds it) gives the focus back to the main pane
				new MainPaneFocusAction(),
				new InsertTableCellAfterAction(this),
				new RemoveTableAction(this),
				new RemoveTableRowAction(this),
				new RemoveTableCellAction(this),
				new RemoveTableColumnAction(this),
				new DivideTableCellAction(this),
				new CombineTableCellAction(this),
				new DeleteWordAction("delete-previous-word"),
				new DeleteWordAction("delete-next-word"),
				new EditTableBorderAction(this),
				new TableRowHeightsAction(),
				new TableHeightAction(),
				new ReleaseNotesAction(),
				new SaveConfigAction(),
				new TableColumnPropertiesAction(),
				// the actions the ribbon, the application menu and the toolbar look up besides the ones above
				new tr.com.ixvivio.uyap.system.editor.common.text.PasteAction(),
				new tr.com.ixvivio.uyap.system.editor.common.text.CopyAction(),
				new tr.com.ixvivio.uyap.system.editor.common.text.CutAction(),
				new BothJustifyAction(),
				new LeftJustifyAction(),
				new CenterJustifyAction(),
				new RightJustifyAction(),
				new NumberedListAction(),
				new MultilevelListAction(),
				new IncreaseLeftIndentAction(),
				new DecreaseIndentAction(),
				new ShowWhiteSpaceAction(),
				new WordInfoAction(),
				new MacroStartNewAction(),
				new MacroStopAction(),
				new HelpAction(this),
				new CertificateValidateAction(),
				new LogActivatorAction(),
				new ToUppercaseAction(),
				new FirstLetterUpperAction(),
				new FreeMemoryAction(),
				new UpdateAction(),
				new BulletListAction(),
				new RunCurrentMacroAction()
				, new MacroRunCurrentAction()
		};

		// augmentList puts the inherited actions in first and then these, so any entry here with
		// the Name of an inherited action replaces it; the other inherited actions stay.
		return TextAction.augmentList(super.getActions(), uyapActions);
	}

	/**
	 * Determines whether the text between the two offsets and the following word can be edited.
	 */
	private static boolean isWordBoundary(DocumentEx model, int pivotPoint, int index) {
		// offset keeps the original pivotPoint, because the loops below may count pivotPoint down;
		// the forward word scan starts from offset.
		int offset = pivotPoint;
		// With the offsets apart, every offset from the larger down to, but not including, the
		// smaller must be editable. Pivot 5 with index 8 checks 8, 7 and 6; pivot 5 with index 3
		// checks 5 and 4.
		if (index != pivotPoint) {
			if (index > pivotPoint) {
				for (; index != pivotPoint; index--) {
					if (!isEditableAt(model, index)) {
						return false;
					}
				}
			} else {
				for (; pivotPoint != index; pivotPoint--) {
					if (!isEditableAt(model, pivotPoint)) {
						return false;
					}
				}
			}
		} else if (!isEditableAt(model, index + 1)) {
			return false;
		}
		// Seeded with a non-space so the scan below runs at least once, even when no character
		// could be read.
		char currentChar = 'a';
		try {
			offset++;
			if (model.getLength() > offset) {
				currentChar = model.getText(offset, 1).charAt(0);
			}

		} catch (BadLocationException e) {
			ErrorLogger.log(e);
		}
		// Walks from the character after the pivot up to and including the first space, newline or
		// tab, and requires each offset to be editable. Example with text "ab cd" and pivot 0:
		// offset 1 ('b') and offset 2 (the space) are checked, and then the loop stops.
		while (currentChar != ' ' && currentChar != '\n' && currentChar != '\t') {
			if (!isEditableAt(model, offset)) {
				return false;
			}
			try {
				if (model.getLength() > offset) {
					currentChar = model.getText(offset, 1).charAt(0);
				}

			} catch (BadLocationException e) {
				ErrorLogger.log(e);
			}
			offset++;
			// Returns true once the scan passes the end of the text, where no whitespace ended the
			// word.
			if (model.getLength() < offset) {
				return true;
			}
		}
		return true;
	}

	/** Whether the document's protection filter, when one is installed, lets the text at offset be edited. */
	private static boolean isEditableAt(DocumentEx model, int offset) {
		// No filter, or a filter of another type, counts as editable; only a ProtectedTextFilter
		// is asked about the offset.
		DocumentFilter filter = model.getDocumentFilter();
		return !(filter instanceof ProtectedTextFilter) || ((ProtectedTextFilter) filter).isEditableAt(offset);
	}

	public String getFormatId() {
		return formatId;
	}

	public List getJavaVersions() {
		return javaVersions;
	}

	/**
	 * Accepts or rejects every tracked-change run in turn. Each search restarts one before the
	 * handled run's start, because accepting a deletion or rejecting an insertion removes that
	 * run's text, and what followed moves to where the run began. The loop ends when
	 * findChangeSegment finds no further run, or at the first BadLocationException after a message
	 * to the user.
	 */
	void applyChangesToSegments(ActionEvent event, EditorPane2 textComp, boolean isAccepted) {
		DocumentEx doc = (DocumentEx) textComp.getDocument();
		Segment segment = findChangeSegment(doc, -1, true);
		while (segment != null) {
			try {
				applyChangeRange(textComp, segment.getBeginIndex(), segment.getEndIndex(), isAccepted);
			} catch (BadLocationException ble) {
				MessageDialogs.showMessage(textComp.getEditorWindow().getParentFrame(), 4, 3, "Değişiklikler İşlenirken Hata Oluştu",
						ble.getMessage(), true);
				break;
			}
			segment = findChangeSegment(doc, segment.getBeginIndex() - 1, true);
		}
	}

	/**
	 * Handles one run between componentIndex and end: the character elements are collected once,
	 * then each one goes through applyChangeToElement.
	 */
	void applyChangeRange(EditorPane2 editor, int componentIndex, int end, boolean isAccepted) throws BadLocationException {
		DocumentEx document = (DocumentEx) editor.getDocument();
		// The five attributes restoreAttributes is told about for each element: change type,
		// change author, and the foreground, strike-through and underline marks.
		ArrayList attributeNames = new ArrayList();
		attributeNames.add(FieldAttributes.CHANGE_TYPE);
		attributeNames.add(FieldAttributes.CHANGE_AUTHOR);
		attributeNames.add(StyleConstants.Foreground);
		attributeNames.add(StyleConstants.StrikeThrough);
		attributeNames.add(StyleConstants.Underline);

		// Change events stay off for the whole run and are turned back on in finally, even when a
		// removal throws.
		editor.setChangeEventsEnabled(false);
		try {
			List list = document.getCharacterElements(componentIndex, end);
			if (isAccepted) {
				for (int i = 0; i < list.size(); i++) {
					this.applyChangeToElement(isAccepted, document, attributeNames, list, i);
				}
			} else {
				// Rejection walks from the last element to the first, so each removal happens
				// after the elements still to be handled and leaves their offsets unchanged.
				for (int i = list.size() - 1; i >= 0; i--) {
					this.applyChangeToElement(isAccepted, document, attributeNames, list, i);
				}
			}
		} finally {
			editor.setChangeEventsEnabled(true);
		}

	}

	/**
	 * Copies the element's change type, author and foreground, plus strike-through and underline
	 * only when they are set. It then removes the element's text or keeps it, depending on the
	 * change type and the decision, and finally passes the original attributes to
	 * restoreAttributes.
	 */
	private void applyChangeToElement(boolean isAccepted, DocumentEx document, ArrayList attributeNames, List list, int i)
			throws BadLocationException {
		Element e = (Element) list.get(i);

		AttributeSet eas = e.getAttributes();
		SimpleAttributeSet sas = new SimpleAttributeSet();
		sas.addAttribute(FieldAttributes.CHANGE_TYPE, eas.getAttribute(FieldAttributes.CHANGE_TYPE));
		sas.addAttribute(FieldAttributes.CHANGE_AUTHOR, eas.getAttribute(FieldAttributes.CHANGE_AUTHOR));
		sas.addAttribute(StyleConstants.Foreground, eas.getAttribute(StyleConstants.Foreground));

		if (eas.getAttribute(StyleConstants.StrikeThrough) != null) {
			sas.addAttribute(StyleConstants.StrikeThrough, eas.getAttribute(StyleConstants.StrikeThrough));
		}
		if (eas.getAttribute(StyleConstants.Underline) != null) {
			sas.addAttribute(StyleConstants.Underline, eas.getAttribute(StyleConstants.Underline));
		}

		ChangeType changeType = (ChangeType) sas.getAttribute(FieldAttributes.CHANGE_TYPE);
		if (changeType == null) // text of the range that is no change stays as it is
			return;
		// && binds tighter than ||, so text is removed in two cases: an accepted deletion and a
		// rejected insertion. An accepted insertion or a rejected deletion keeps its text.
		if (changeType.equals(ChangeType.DELETE) && isAccepted || changeType.equals(ChangeType.INSERT) && !isAccepted) {
			document.remove(e.getStartOffset(), e.getEndOffset() - e.getStartOffset());
		}
		document.restoreAttributes(e, eas, attributeNames);
	}

	/**
	 * Returns the first run after startIndex that carries a change author, as a Segment with no
	 * array whose offset is the run's start and whose count is its length; returns null when there
	 * is no such run.
	 */
	Segment findChangeSegment(DocumentEx document, int startIndex, boolean isForward) {
		Segment charSegment = null;

		Element element = document.getCharacterElement(startIndex);
		String lastChangeAuthor = startIndex < 0 ? null : (String) element.getAttributes().getAttribute(FieldAttributes.CHANGE_AUTHOR); // before the start there is no change yet
		String changeAuthor = null;

		// verilen offset değerinin geri veya ileri kısmında
		// değişiklik varsa, başlama ve sonunu bulur.
		int offSet = startIndex;
		while (true) {
			offSet += isForward ? 1 : -1;
			if (offSet >= document.getLength() || offSet < 0) { // offset 0 is text too: a change at the start is found
				break;
			}
			Element e1 = document.getCharacterElement(offSet);
			String au1 = (String) e1.getAttributes().getAttribute(FieldAttributes.CHANGE_AUTHOR);
			// A character with no author clears lastChangeAuthor, so a later run by the same
			// author, after unmarked text, counts as a new run.
			if (au1 == null) {
				lastChangeAuthor = null;
			}
			// A run starts at the first authored character whose author differs from
			// lastChangeAuthor, so text still inside the run that contains startIndex is skipped.
			if (au1 != null && !au1.equals(lastChangeAuthor)) {
				int startOffset = offSet;
				changeAuthor = au1;

				// Extends the run while the author stays the same. It ends at the first character
				// with another author or with none, or at the document's end.
				while (true) {
					offSet += isForward ? 1 : -1;
					if (offSet == document.getLength() || offSet == 0) {
						break;
					}
					Element e2 = document.getCharacterElement(offSet);
					String au2 = (String) e2.getAttributes().getAttribute(FieldAttributes.CHANGE_AUTHOR);
					if (!changeAuthor.equals(au2)) {
						break;
					}
				}
				// Example: with authored text only at offsets 2 and 3 and startIndex -1, offsets 0
				// and 1 are skipped and the run starts at 2. The inner loop stops at 4, so the
				// segment has begin 2, count 2 and end index 4.
				charSegment = new Segment(null, startOffset, offSet - startOffset);
				break;
			}
		}
		return charSegment;
	}

	/**
	 * True only when the window's file opens as a signed package whose content.xml part parses as
	 * XML. Every exception on the way is logged and turned into false.
	 */
	public static boolean validateContentXml(EditorPane textComp) {
		EditorWindow panel = textComp.getEditorWindow();
		try {
			// the document as saved on disk (the check writes nothing; a document never saved fails it)
			File file = panel.getFile();
			FileInputStream fis = new FileInputStream(file);
			SignedDocument d = new SignedDocument(fis);
			byte[] bytes = (byte[]) d.getPart("content.xml");
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
			XmlDocumentParser.readRoot(bais);
		} catch (Exception ex) {
			ErrorLogger.log(ex);
			return false;
		}
		return true;
	}

	/**
	 * Saves the window to its file first so the file holds the current edits, then rewrites that
	 * file's content.xml without the bgImage child of properties. Exceptions, including the one a
	 * package without a properties element causes, are rethrown through SneakyThrows after fis and
	 * bais are closed.
	 */
	@SneakyThrows
	void removeBackgroundImage(EditorPane textComp) {
		InputStream fis = null;
		InputStream bais = null;

		try {
			EditorWindow panel = textComp.getEditorWindow();
			File file = panel.getFile();

			panel.saveTo(new FileOutputStream(file));

			fis = new FileInputStream(file);

			DocumentEx document = (DocumentEx) textComp.getDocument();

			SignedDocument d = new SignedDocument(fis);
			byte[] bytes = (byte[]) d.getPart("content.xml");
			bais = new ByteArrayInputStream(bytes);
			org.jdom.Element propertyRootElement = XmlDocumentParser.readRoot(bais);
			org.jdom.Element properties = propertyRootElement.getChild("properties");

			// Built only for its name: removeChild drops the first child of properties called
			// bgImage, if there is one.
			org.jdom.Element bgImageElement = new org.jdom.Element("bgImage");

			properties.removeChild(bgImageElement.getName());
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			XMLOutputter propertiesOutputter = new XMLOutputter();
			propertiesOutputter.output(propertyRootElement, baos);
			// The rebuilt content.xml replaces that part in the package, and the packed parts are
			// written back over the same file.
			d.addPart(new SignedPart(d, baos.toByteArray(), "content.xml"));
			d.packParts(d.getParts());
			d.writeToStream(new FileOutputStream(file));

			// Both XML writers emit bgImage only when the template name or the signature image is
			// non-null, so clearing these keeps later saves from writing the background image
			// back.
			document.setTemplateName((String) null);
			document.setContentPath((String) null);
			document.setSourceUrl((String) null);
			document.setOutputPath((String) null);
			document.setSignaturePath((String) null);
			document.setSignatureImage((BufferedImage) null);

			// The document is marked unsaved and the window refreshed so the pane is redrawn
			// without the image.
			panel.getUndoManager().setDirty(true);

			panel.refresh();

			textComp.repaint();

		} finally {
			if (fis != null) {
				fis.close();
			}
			if (bais != null) {
				bais.close();
			}
		}
	}

	/**
	 * Builds a non-modal dialog that lists each EditorContext in editors, with a select button
	 * that is the default for Enter and a cancel button. The first entry is selected; with an
	 * empty list nothing is.
	 */
	protected JDialog createWindowListDialog(Vector editors, JFrame parent) {
		JDialog d = new ProxyDialog(parent, "Pencere Seç",
				false);

		EditorList list = new EditorList();
		DefaultListModel listModel = new DefaultListModel();
		list.setModel(listModel);
		list.setCellRenderer(new WindowCellRenderer());
		Iterator iterator = editors.iterator();
		while (iterator.hasNext()) {
			EditorContext nextEditor = (EditorContext) iterator.next();
			listModel.addElement(nextEditor);
		}

		PagePanel buttonPanel = new PagePanel();
		PagePanel leftPane = new PagePanel(new GridLayout(2, 1));

		ProxyButton okButton = new ProxyButton("Pencere Seç");
		ProxyButton cancelButton = new ProxyButton("Vazgeç");

		okButton.setMnemonic('s');
		cancelButton.setMnemonic('v');

		WindowSelectListener selectListener = new WindowSelectListener(this, list, d);

		WindowCancelListener cancelListener = new WindowCancelListener(this, d);

		okButton.addActionListener(selectListener);
		cancelButton.addActionListener(cancelListener);
		leftPane.add(okButton);
		leftPane.add(cancelButton);
		d.getRootPane().setDefaultButton(okButton);

		buttonPanel.add(leftPane, BorderLayout.NORTH);

		d.getContentPane().add(new ProxyScrollPane(list), BorderLayout.CENTER);
		d.getContentPane().add(buttonPanel, BorderLayout.EAST);

		d.setSize(600, 200);

		list.setSelectedIndex(0);
		return d;
	}

	/**
	 * The paged flag configure stores: ElementViewFactory builds the section views with highlights
	 * and the comment views compact when it is set (the paginated companion of a dual-view pane).
	 */
	public boolean zoom;

	/**
	 * Sets the kit of a dual-view pane up before the pane's document is set: its views then come
	 * from ElementViewFactory (scaled sections, comment rows), for the flowing pane and for its
	 * paginated companion alike.
	 */
	public void configure(boolean paged) {
		// Replaces any factory made before, so calling configure after getViewFactory changes what
		// later calls return.
		zoom = paged;
		viewFactory = new ElementViewFactory(this);
	}

	@Override
	public ViewFactory getViewFactory() {
		// The factory is made lazily. Without a call to configure the kit uses
		// ElementViewFactory2, and once a factory is set, each call returns that same object until
		// configure replaces it.
		if (viewFactory == null) {
			viewFactory = new ElementViewFactory2(this);
		}
		return viewFactory;
	}

	/**
	 * Adds the four image filters to the chooser in the order BMP, PNG, JPG, TIFF.
	 */
	protected void addFileFilters(JFileChooser chooser) {
		chooser.addChoosableFileFilter(bmpFilter);
		chooser.addChoosableFileFilter(pngFilter);
		chooser.addChoosableFileFilter(jpgFilter);
		chooser.addChoosableFileFilter(tiffFilter);
	}

	/**
	 * Returns the second token after splitting on '=' and spaces: "width = 12" gives "12", and so
	 * does "width=12". With fewer than two tokens, nextToken throws NoSuchElementException.
	 */
	public static String extractValue(String str) {
		StringTokenizer tok = new StringTokenizer(str, "= ");
		tok.nextToken();
		String patterV = tok.nextToken();
		return patterV;
	}

	/**
	 * Saves the window's content into memory, converts those bytes with PdfConverter, and writes
	 * the result to file, or to currentFile when file is null. Any failure is logged, shown in a
	 * dialog and gives false; failures while closing are rethrown through SneakyThrows.
	 */
	@SneakyThrows
	private Boolean saveDocumentToFile(File file) {
		EditorWindow panel = editorPane.getEditorWindow();
		JFrame parentFrame = panel.getParentFrame();

		FileOutputStream odtFileOutputStream = null;
		ByteArrayOutputStream bos = null;
		ByteArrayInputStream bais = null;

		try {

			File saveFile = file == null ? currentFile : file;
			odtFileOutputStream = new FileOutputStream(saveFile);
			bos = new ByteArrayOutputStream();

			// The converter reads the saved bytes from memory, so the target file is written only
			// by the converter.
			panel.saveTo(bos);
			bais = new ByteArrayInputStream(bos.toByteArray());
			bos.close();

			PdfConverter converter = new PdfConverter();
			converter.convert2Pdf(odtFileOutputStream, bais);
			return true;
		} catch (Exception ex) {
			EditorLogger.getLogger().error("hata", ex);
			JOptionPane.showMessageDialog(parentFrame, "Çevirim sırasında hata oluştu.", "Editor", JOptionPane.ERROR_MESSAGE);
			return false;
		} finally {
			if (odtFileOutputStream != null) {
				odtFileOutputStream.close();
			}
			if (bos != null) {
				bos.close();
			}
			if (bais != null) {
				bais.close();
			}
		}
	}

	/** The conversion options a batch conversion (ConversionDialog) converts with; null until one is set. */
	private Object conversionOptions;

	public Object getOptions() {
		return conversionOptions;
	}

	public void setOptions(Object options) {
		conversionOptions = options;
	}

	/**
	 * Returns false without touching either file when no editor pane is set, because the pane's
	 * window supplies the frame for the error dialog. Otherwise the whole of src is read into
	 * memory and converted with PdfConverter into dest; errors are logged, shown and turned into
	 * false.
	 */
	@SneakyThrows
	public Boolean convertFileTo(File src, File dest) {
		FileOutputStream odtFileOutputStream = null;
		ByteArrayOutputStream bos = null;
		ByteArrayInputStream bais = null;
		if (editorPane != null) {

			EditorWindow panel = editorPane.getEditorWindow();
			JFrame parentFrame = panel.getParentFrame();
			try {
				byte[] fileToByteArray = FileUtils.readFileToByteArray(src);

				bais = new ByteArrayInputStream(fileToByteArray);
				odtFileOutputStream = new FileOutputStream(dest);
				bos = new ByteArrayOutputStream();

				panel.saveTo(bos);
				bos.close();

				PdfConverter converter = new PdfConverter();
				converter.convert2Pdf(odtFileOutputStream, bais);
				return true;
			} catch (Exception ex) {
				EditorLogger.getLogger().error("hata", ex);
				JOptionPane.showMessageDialog(parentFrame, "Çevirim sırasında hata oluştu.", "Editor", JOptionPane.ERROR_MESSAGE);
				return false;
			} finally {
				if (odtFileOutputStream != null) {
					odtFileOutputStream.close();
				}
				if (bos != null) {
					bos.close();
				}
				if (bais != null) {
					bais.close();
				}
			}
		}
		return false;
	}

	/**
	 * Works in two phases. First the document is written as template XML and turned into an ODT
	 * file under the temp directory; then an office process, started through jodconverter,
	 * converts that file into the destination. A failure in either phase deletes the temp file,
	 * logs, shows a message and returns false.
	 */
	Boolean exportWithOffice(File file) {
		File desf = file == null ? currentFile : file;
		EditorWindow panel = editorPane.getEditorWindow();
		JFrame parentFrame = panel.getParentFrame();

		File sf = null;

		OfficeManager officeManager = null;

		try {
			// The temp name is the current time in milliseconds followed by .odt.
			String tmpFileName = Utils.getTempDir() + "/" + new Date().getTime() + ".odt";
			sf = new File(tmpFileName);

			DocumentEx document = (DocumentEx) editorPane.getDocument();

			ByteArrayOutputStream writerBos = new ByteArrayOutputStream();
			writeDocument(document, writerBos);
			OdtDocumentWriter writer = new OdtDocumentWriter();
			writer.parseStream(writerBos);
			writer.saveToFile(sf);

		} catch (Exception ex) {
			EditorLogger.getLogger().error("hata", ex);

			if (sf != null) {
				if (sf.exists()) {
					sf.delete();
				}
			}

			if (ex.getMessage() != null) {
				JOptionPane.showMessageDialog(parentFrame, ex.getMessage(), "Editor", JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(parentFrame, "Çevirim sırasında hata oluştu.", "Editor", JOptionPane.ERROR_MESSAGE);
			}

			return false;
		}

		try {
			// start the Open Office service
			CryptoProviderInitializer.initProvider();
			// officePath stays null when no office home is detected; the two messages compared in
			// the catch below get a dedicated dialog saying an office installation is needed.
			File officeFolder = OfficeUtils.getDefaultOfficeHome();
			String officePath = null;
			if (officeFolder != null) {
				officePath = officeFolder.getAbsolutePath();
			}
			// The office process is run through jodconverter's pure-Java process manager and must
			// be started before any conversion.
			officeManager = new DefaultOfficeManagerConfiguration().setOfficeHome(officePath).setProcessManager(new PureJavaProcessManager())
					.buildOfficeManager();
			officeManager.start();

			// convert
			OfficeDocumentConverter converter = new OfficeDocumentConverter(officeManager);
			// The PDF/A format is used when the given path ends in "pdf", or, when no file is
			// given, when the chooser's selected filter is pdfFilter. Otherwise jodconverter picks
			// the output format from the destination's extension. The check is case-sensitive, so
			// "out.PDF" takes the plain convert.
			if (file != null) {
				if (file.getPath().endsWith("pdf")) {
					converter.convert(sf, desf, createPdfAFormat(DocumentFamily.TEXT));
				} else {
					converter.convert(sf, desf);
				}

			} else {
				if (((ExtensionFileFilter) fileChooser.getFileFilter()).equals(pdfFilter)) {
					converter.convert(sf, desf, createPdfAFormat(DocumentFamily.TEXT));
				} else {
					converter.convert(sf, desf);
				}
			}
			// close the connection
			officeManager.stop();

			// The temp file is deleted on success, as it is on every failure path.
			if (sf != null) {
				if (sf.exists()) {
					sf.delete();
				}
			}

			return true;
		} catch (Exception e) {
			if (sf != null) {
				if (sf.exists()) {
					sf.delete();
				}
			}
			EditorLogger.getLogger().error("hata", e);
			if (e.getMessage() != null) {
				// Messages are compared in lower case, so a difference in case alone still leads
				// to the office-missing dialog.
				if (e.getMessage().toLowerCase().equals("officeHome not set and could not be auto-detected".toLowerCase())
						|| e.getMessage().toLowerCase().equals("officeHome must not be null".toLowerCase())) {
					MessageDialogs.showMessage(parentFrame, 2, 5, "Bu işlem için bilgisayarınızda 'Open Office' kurulu olmalıdır!",
							e.getLocalizedMessage(), false);
				} else {
					JOptionPane.showMessageDialog(parentFrame, e.getMessage(), "Editor", JOptionPane.ERROR_MESSAGE);
				}
			} else {
				JOptionPane.showMessageDialog(parentFrame, "Çevirim sırasında hata oluştu.", "Editor", JOptionPane.ERROR_MESSAGE);
			}

			try {
				// officeManager is still null when the failure came before it was built; the
				// exception that this causes is caught and logged here.
				officeManager.stop();
			} catch (Exception ex) {
				ErrorLogger.log(ex);
			}
			return false;
		}
	}

	/**
	 * Serializes the document into memory first and opens currentFile only after that succeeds, so
	 * a serialization error leaves the existing file as it was. The same bytes are then cached on
	 * the window.
	 */
	final Boolean saveDocument() {
		EditorWindow panel = editorPane.getEditorWindow();
		DocumentEx document = (DocumentEx) editorPane.getDocument();

		FileOutputStream fos = null;
		ByteArrayOutputStream bos = null;
		try {
			bos = new ByteArrayOutputStream();

			writeDocument(document, bos);

			fos = new FileOutputStream(currentFile);

			bos.flush();

			fos.write(bos.toByteArray());

			panel.setCachedBytes(bos.toByteArray());

		} catch (IOException e1) {
			ErrorLogger.log(e1);
			return false;
		} catch (BadLocationException e1) {
			ErrorLogger.log(e1);
			return false;
		} finally {
			try {
				if (fos != null)
					fos.close();
				if (bos != null)
					bos.close();
			} catch (IOException e) {
				EditorLogger.getLogger().error("Hata", e);
			}
		}
		return false;
	}

	/**
	 * Exports the window's content as application/rtf to currentFile's canonical path. Any
	 * Throwable shows a failure message, and a failure while closing is only logged.
	 */
	final Boolean saveAsRtf() {
		EditorWindow panel = editorPane.getEditorWindow();
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(currentFile.getCanonicalPath());
			panel.exportAs("application/rtf", fos);
		} catch (Throwable t) {
			MessageDialogs.showMessage(panel.getParentFrame(), 2, 5,
					"RTF Kaydetme Başarısız:", t.getLocalizedMessage(), false);
			return false;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Throwable t) {
					ErrorLogger.log(Arrays.toString(t.getStackTrace()));
				}
			}
		}
		return false;
	}

	/**
	 * Writes the window's own save format to currentFile's canonical path; getCanonicalPath can
	 * itself throw the IOException handled below.
	 */
	final Boolean saveToCanonicalPath() {
		EditorWindow panel = editorPane.getEditorWindow();
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(currentFile.getCanonicalPath());
			panel.saveTo(fos);
		} catch (FileNotFoundException e1) {
			ErrorLogger.log(e1);
			return false;
		} catch (IOException e1) {
			ErrorLogger.log(e1);
			return false;
		}
		return false;
	}

	/**
	 * Writes the document as template XML into memory and turns it, with OdtDocumentWriter, into
	 * an ODT file at file, or at currentFile when file is null; no office process is involved. Any
	 * exception is logged, shown with its message when it has one, and gives false.
	 */
	public Boolean exportDocumentTo(File file) {
		File f = file == null ? currentFile : file;
		EditorWindow panel = editorPane.getEditorWindow();
		JFrame parentFrame = panel.getParentFrame();

		try {
			DocumentEx document = (DocumentEx) editorPane.getDocument();

			ByteArrayOutputStream writerBos = new ByteArrayOutputStream();
			writeDocument(document, writerBos);
			OdtDocumentWriter writer = new OdtDocumentWriter();
			writer.parseStream(writerBos);
			writer.saveToFile(f);

		} catch (Exception ex) {
			EditorLogger.getLogger().error("hata", ex);

			if (ex.getMessage() != null) {
				JOptionPane.showMessageDialog(parentFrame, ex.getMessage(), "Editor", JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(parentFrame, "Çevirim sırasında hata oluştu.", "Editor", JOptionPane.ERROR_MESSAGE);
			}

			return false;
		}
		return true;
	}

	/**
	 * Converts a file on disk to ODT without touching the open document; the pane is needed only
	 * for the dialog's parent frame. The source is read as a signed package: a non-empty content
	 * part is loaded, and otherwise the source bytes themselves are taken as the content, as for a
	 * plain XML file.
	 */
	public Boolean convertDocumentFile(File sourceFile, File desf) {
		OdtDocumentWriter writer = null;

		ByteArrayOutputStream writerBos = null;

		EditorWindow panel = editorPane.getEditorWindow();
		JFrame parentFrame = panel.getParentFrame();

		try {

			ResettableByteArrayInputStream sourceStream = new ResettableByteArrayInputStream(new FileInputStream(sourceFile));

			// The stream is reset before SignedDocument reads it, and again below before the same
			// stream is reused as content after SignedDocument has read it.
			sourceStream.reset();

			SignedDocument sd = new SignedDocument(sourceStream);
			byte[] b = (byte[]) sd.getContentPart();

			ResettableByteArrayInputStream contentStream = null;

			if (b == null || b.length == 0) {
				sourceStream.reset();
				contentStream = new ResettableByteArrayInputStream(sourceStream);
			} else {
				contentStream = new ResettableByteArrayInputStream(b);
			}
			contentStream.reset();
			contentStream.resetStream();

			// Only content and styles are loaded. The loaded document is written back out as
			// template XML, which OdtDocumentWriter turns into desf.
			DocumentEx document = loadDocument(contentStream, ExportOptions.LOAD_CONTENT | ExportOptions.LOAD_STYLES);
			writerBos = new ByteArrayOutputStream();
			writeDocument(document, writerBos);
			writer = new OdtDocumentWriter();
			writer.parseStream(writerBos);
			writer.saveToFile(desf);

			return true;
		} catch (Exception ex) {
			if (ex.getMessage() != null) {
				JOptionPane.showMessageDialog(parentFrame, ex.getMessage(), "Editor", JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(parentFrame, "Çevirim sırasında hata oluştu.", "Editor", JOptionPane.ERROR_MESSAGE);
			}

			return false;
		}
	}

	/**
	 * The image format is the selected chooser filter's extension in upper case, so fileChooser
	 * must be set. Any return code from saveAsImage other than 2 is treated as a failure: the code
	 * is shown in the message and the busy indicator is cleared.
	 */
	final Boolean saveAsImage() {
		EditorWindow panel = editorPane.getEditorWindow();
		OutputStream os;
		JFrame parentFrame = panel.getParentFrame();

		ExtensionFileFilter fc = (ExtensionFileFilter) fileChooser.getFileFilter();
		int rc;
		String format = fc.getExtension().toUpperCase();
		try {

			rc = panel.saveAsImage(editorPane, format, os = new FileOutputStream(currentFile.getCanonicalPath()));
			os.flush();
			os.close();

		} catch (FileNotFoundException e1) {
			ErrorLogger.log(e1);
			return false;
		} catch (PrinterException e1) {
			ErrorLogger.log(e1);
			return false;
		} catch (IOException e1) {
			ErrorLogger.log(e1);
			return false;
		}

		if (rc != 2) {
			JOptionPane.showMessageDialog(parentFrame, "Dokümanı resim olarak kaydederken hata oluştu: " + rc + ".", "Editor",
					JOptionPane.ERROR_MESSAGE);
			BusyIndicator.setBusy(editorPane, false);
			return false;
		}
		return false;
	}

	/**
	 * Serializes the whole document, from offset 0 to its length, into a new in-memory stream with
	 * the kit's write method; checked exceptions are rethrown through SneakyThrows.
	 */
	@SneakyThrows
	public ByteArrayOutputStream serializeDocument(EditorPane pane) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		write(bos, pane.getDocument(), 0, pane.getDocument().getLength());
		return bos;
	}

	/**
	 * Wraps the serialized bytes of the pane's document in a ResettableByteArrayInputStream for
	 * reading.
	 */
	public ResettableByteArrayInputStream buildContentStream(EditorPane pane) {
		ByteArrayOutputStream bos = serializeDocument(pane);
		ResettableByteArrayInputStream contentStream = new ResettableByteArrayInputStream();
		contentStream.setFrom(bos);
		contentStream.resetStream();
		return contentStream;
	}

	/**
	 * Gives the range a comment covers: the selection when there is one, else the word at the
	 * caret, or the next word when the caret is on whitespace. Returns null when target is null or
	 * a word lookup fails; in that case the look and feel's error feedback is given.
	 */
	static int[] findCommentRange(JTextComponent target) {
		int[] wordBounds = null;

		if (target != null) {
			// a selection is the comment's range; without one, the word at the caret
			if (target.getSelectionStart() != target.getSelectionEnd())
				return new int[] { target.getSelectionStart(), target.getSelectionEnd() };
			try {
				int offset = target.getCaretPosition();

				Document doc = target.getDocument();

				Segment segment = null;
				boolean isSpace = true;

				try {
					segment = SegmentPool.acquire();

					doc.getText(offset, 1, segment);

					isSpace = segment.count > 0 && Character.isWhitespace(segment.array[segment.offset]);
				} catch (BadLocationException e) {
				} finally {
					SegmentPool.release(segment);
				}

				int p0 = offset;

				// On whitespace, or when the read fails, the next word is used. With "ab cd" and
				// the caret at 2, getNextWord gives 3 and getWordEnd gives 5, so the range is 3 to
				// 5. With the caret at 4, getWordStart finds the same word.
				if (isSpace) {
					try {
						p0 = Utilities.getNextWord(target, offset);
					} catch (BadLocationException e) {
						p0 = Utilities.getWordStart(target, offset);
					}
				} else {
					p0 = Utilities.getWordStart(target, offset);
				}

				int p1 = Utilities.getWordEnd(target, p0);

				wordBounds = new int[] { p0, p1 };
			} catch (BadLocationException bl) {
				UIManager.getLookAndFeel().provideErrorFeedback(target);
			}
		}

		return wordBounds;
	}

	/**
	 * Notifies the pane's listeners of all attributes, then asks for keyboard focus back in the
	 * window.
	 */
	public static void refocusEditor(EditorPane2 target) {
		target.fireAllAttributesChanged();
		target.requestFocusInWindow();
	}

	/**
	 * Builds the xml element holding the page image settings of the document, or null if there are none.
	 * 
	 * @param document
	 * @return
	 */
	public static org.jdom.Element buildPropertyElement(DocumentEx document) {
		// The page image settings are the document property stored under STYLE_KEY; without that
		// property no element is built.
		AttributedPrintable pImage = (AttributedPrintable) document.getProperty(WpBaseDocument.STYLE_KEY);
		org.jdom.Element prop = null;
		if (pImage != null) {
			prop = new org.jdom.Element(WpBaseDocument.STYLE_KEY);
			copyAttributes(pImage.getAttributes(), prop);

			// add renderer
			prop.setAttribute(WPAttributes.CLASS_NAME.toString(), pImage.getClass().getName());
		}

		return prop;
	}

	/**
	 * Returns the default tab width as text, or null if it is the default value.
	 * 
	 * @param document
	 * @return
	 */
	public static String getTabLengthText(DocumentEx document) {
		String tabLength = null;
		float lineSpacing = document.getTabWidth();
		// An exact comparison with 2.50f: a width of 2.5 gives null, so no tabLength element is
		// written, while 3.0 gives "3.0".
		if (lineSpacing != 2.50f) {
			tabLength = Float.toString(lineSpacing);
		}

		return tabLength;
	}

	public String stripInvalidXmlChars(String in) {
		StringBuffer out = new StringBuffer();
		char current; // Used to reference the current character.

		if (in == null || ("".equals(in)))
			return in; // vacancy test.
		// A character that CDATA cannot carry becomes a space, so the text keeps the length the
		// element offsets count with. jdom's CDATA refuses surrogates too, so each half of a
		// character beyond the basic plane becomes a space.
		for (int i = 0; i < in.length(); i++) {
			current = in.charAt(i);
			if ((current == 0x9) || (current == 0xA) || (current == 0xD) || ((current >= 0x20) && (current <= 0xD7FF))
					|| ((current >= 0xE000) && (current <= 0xFFFD)) || ((current >= 0x10000) && (current <= 0x10FFFF)))
				out.append(current);
			else
				out.append(' ');
		}
		return out.toString();
	}

	/**
	 * Serializes the document as xml to the given <code>OutputStream</code>. Only the styles referenced by the written
	 * elements are stored besides the default styles.
	 * 
	 * @param document
	 *            DocumentEx
	 * @param outStream
	 *            OutputStream
	 * @throws IOException
	 * @throws BadLocationException
	 */
	public void writeDocument(DocumentEx document, OutputStream outStream) throws IOException, BadLocationException {
		// Writes the template XML in a fixed order: the declaration, an open template tag, the
		// text as CDATA, properties, elements, styles, then the optional webID and tabLength
		// elements and the closing tag. The root tag is written by hand so each part can be
		// streamed into it with XMLOutputter. The read lock is held throughout and released in
		// finally.
		try {
			document.readLock();
			// Cleared before writing, because the styles part below depends on what writeElements
			// adds to this set.
			styleNames.clear();

			XMLOutputter sortedOutputter = new XMLOutputter();
			String encodingBS = "UTF-8";
			outStream.write(("<?xml version=\"1.0\" encoding=\"" + encodingBS + "\" ?> \n").getBytes(encodingBS));

			org.jdom.Element rootElement = new org.jdom.Element("template");
			rootElement.setAttribute("format_id", getFormatId());
			writeStartTag(rootElement, outStream, encodingBS);

			// getLength() + 1 also takes in the final character that the content keeps after the
			// document's length; offsets in the elements part count into this text.
			String contentText = stripInvalidXmlChars(document.getText(0, document.getLength() + 1));

			org.jdom.Element contentElement = new org.jdom.Element("content");
			contentElement.addContent(new CDATA(contentText));

			// The content element is streamed straight into the open template tag.
			sortedOutputter.output(contentElement, outStream);

			// properties
			org.jdom.Element rootPropertiesElement = new org.jdom.Element("properties");

			org.jdom.Element pageFormatElement = new org.jdom.Element("pageFormat");
			tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup pFormat = (tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup) document.getProperty(DocumentEx.PAGE_FORMAT);

			// Without a stored page format, the defaults of a new PageSetup are written.
			if (pFormat == null) {
				pFormat = new tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup();
			}

			pageFormatElement.setAttribute(PageFormatKeys.MEDIA_TYPE, Integer.toString(PageSetup.getMediaSizeId(pFormat)));
			pageFormatElement.setAttribute(PageFormatKeys.LEFT_MARGIN, Double.toString(PageSetup.getLeftMargin(pFormat)));
			pageFormatElement.setAttribute(PageFormatKeys.RIGHT_MARGIN, Double.toString(PageSetup.getRightMargin(pFormat)));
			pageFormatElement.setAttribute(PageFormatKeys.TOP_MARGIN, Double.toString(PageSetup.getTopMargin(pFormat)));
			pageFormatElement.setAttribute(PageFormatKeys.BOTTOM_MARGIN, Double.toString(PageSetup.getBottomMargin(pFormat)));
			pageFormatElement.setAttribute(PageFormatKeys.ORIENTATION, Integer.toString(pFormat.getOrientation()));
			pageFormatElement.setAttribute(HEADER_F_OFFSET.toString(), Double.toString(pFormat.getHeaderMargin()));
			pageFormatElement.setAttribute(FOOTER_F_OFFSET.toString(), Double.toString(pFormat.getFooterMargin()));

			rootPropertiesElement.addContent(pageFormatElement);
			org.jdom.Element propertyElement = buildPropertyElement(document);
			// The page image element, when present, follows pageFormat inside properties.
			if (propertyElement != null)
				rootPropertiesElement.addContent(propertyElement);

			// bgImage is written only when there is a template name or a signature image;
			// whichever of those two is missing is written as an empty string.
			if (document.getTemplateName() != null || document.getSignatureImage() != null) {
				org.jdom.Element bgImageElement = new org.jdom.Element("bgImage");
				bgImageElement.setAttribute((String) BgImageAttributes.BG_IMAGE_SOURCE,
						document.getTemplateName() == null ? "" : document.getTemplateName());
				bgImageElement.setAttribute((String) BgImageAttributes.BG_IMAGE_DATA,
						document.getSignatureImage() == null ? "" : ImageUtils.encodeImage(document.getSignatureImage()));
				bgImageElement.setAttribute((String) BgImageAttributes.BG_IMAGE_BOTTOM_MARGIN, document.getOutputPath());
				bgImageElement.setAttribute((String) BgImageAttributes.BG_IMAGE_UP_MARGIN, document.getSignaturePath());
				bgImageElement.setAttribute((String) BgImageAttributes.BG_IMAGE_RIGHT_MARGIN, document.getSourceUrl());
				bgImageElement.setAttribute((String) BgImageAttributes.BG_IMAGE_LEFT_MARGIN, document.getContentPath());
				rootPropertiesElement.addContent(bgImageElement);
			}

			sortedOutputter.output(rootPropertiesElement, outStream);

			// Serialize Elements with attributes
			writeElements(document, sortedOutputter, outStream, encodingBS);

			// Styles
			org.jdom.Element stylesElement = new org.jdom.Element("styles");
			Enumeration styleNamesEnumeration = document.getStyleNames();
			org.jdom.Element styleElement;

			// The default and hvl-default styles are written first whenever they exist; a missing
			// one is only logged.
			Style style = document.getStyle("default");
			if (style != null) {
				styleElement = new org.jdom.Element("style");
				styleElement.setAttribute(StyleConstants.NameAttribute.toString(), style.getName());
				copyAttributes(style, styleElement);
				stylesElement.addContent(styleElement);
			} else
				EditorLogger.getLogger().info("Null default at save?");

			style = document.getStyle("hvl-default");
			if (style != null) {
				styleElement = new org.jdom.Element("style");
				styleElement.setAttribute(StyleConstants.NameAttribute.toString(), style.getName());
				copyAttributes(style, styleElement);
				stylesElement.addContent(styleElement);
			} else
				EditorLogger.getLogger().info("Null hvl-default at save?");

			// Other styles are written only when writeElements recorded them while copying a
			// ResolveAttribute, which is why styles come after the elements. Example: if the only
			// style referenced is "body", the styles element holds default, hvl-default and body.
			// The two defaults are skipped here because they were written above.
			while (styleNamesEnumeration.hasMoreElements()) {
				String name = (String) styleNamesEnumeration.nextElement();

				if (!styleNames.contains(name))
					continue;

				if (name.equals("default") || name.equals("hvl-default"))
					continue;

				Style writtenStyle = document.getStyle(name);
				styleElement = new org.jdom.Element("style");
				styleElement.setAttribute(StyleConstants.NameAttribute.toString(), writtenStyle.getName());
				copyAttributes(writtenStyle, styleElement);
				stylesElement.addContent(styleElement);
			}

			sortedOutputter.output(stylesElement, outStream);

			// The instID form is used when an inst id is set too.
			if (this.getWebId() != null) {
				EditorLogger.getLogger().info("Web id is writing to document : " + this.getWebId());
				if (this.getInstId() != null) {
					EditorLogger.getLogger().info("instID id is writing to document : " + this.getInstId());
					writeWebIdWithInstId(document, sortedOutputter, outStream, encodingBS);
				} else {
					writeWebId(document, sortedOutputter, outStream, encodingBS);
				}
			}

			// Written only when the tab width differs from 2.5.
			if (getTabLengthText(document) != null) {
				writeTabLength(document, sortedOutputter, outStream, encodingBS, getTabLengthText(document));
			}

			writeEndTag(rootElement, outStream, encodingBS);

			EditorLogger.getLogger().info("**** writing content and elements is finished");

			System.out.flush();
		} finally {
			// Cleared again in finally so a failed write leaves no names behind for the next call.
			document.readUnlock();
			styleNames.clear();
		}
	}

	/**
	 * Serializes the document as xml to the given <code>OutputStream</code>. The document state is collected under a
	 * read lock first; all styles are written and the elements are serialized from their content specs.
	 * 
	 * @param document
	 *            DocumentEx
	 * @param outStream
	 *            OutputStream
	 */
	@SneakyThrows
	public void writeDocumentSimple(DocumentEx document, OutputStream outStream) {
		// Differs from writeDocument in three ways. The document is read only inside the locks,
		// and the XML is written after they are released, from the text, root element and property
		// elements captured there. Every style is written, not only the referenced ones. Elements
		// come after the styles, with leaf offsets taken from their content.
		String contentText = null;
		Element rootElm = null;
		tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup pFormat = null;
		org.jdom.Element propertiesElm = null;
		org.jdom.Element bgImageElm = null;

		try {
			try {
				// The structure lock is taken before the read lock and released after it.
				document.lockStructure();
				document.readLock();

				contentText = document.getText(0, document.getLength() + 1);

				rootElm = document.getDefaultRootElement();
				// The root is frozen before the locks are released, and it is unfrozen in the
				// outer finally whether or not writing succeeds.
				DocumentEx.freezeElement(rootElm);

				pFormat = (tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup) document.getProperty(DocumentEx.PAGE_FORMAT);

				propertiesElm = buildPropertyElement(document);

				if (document.getTemplateName() != null || document.getSignatureImage() != null) {
					bgImageElm = new org.jdom.Element("bgImage");
					bgImageElm.setAttribute((String) BgImageAttributes.BG_IMAGE_SOURCE,
							document.getTemplateName() == null ? "" : document.getTemplateName());
					bgImageElm.setAttribute((String) BgImageAttributes.BG_IMAGE_DATA,
							document.getSignatureImage() == null ? "" : ImageUtils.encodeImage(document.getSignatureImage()));
					bgImageElm.setAttribute((String) BgImageAttributes.BG_IMAGE_BOTTOM_MARGIN, document.getOutputPath());
					bgImageElm.setAttribute((String) BgImageAttributes.BG_IMAGE_UP_MARGIN, document.getSignaturePath());
					bgImageElm.setAttribute((String) BgImageAttributes.BG_IMAGE_RIGHT_MARGIN, document.getSourceUrl());
					bgImageElm.setAttribute((String) BgImageAttributes.BG_IMAGE_LEFT_MARGIN, document.getContentPath());
				}
			} finally {
				document.readUnlock();
				document.unlockStructure();
			}

			XMLOutputter outputter = new XMLOutputter();

			String encodingBS = "UTF-8";

			outStream.write(("<?xml version=\"1.0\" encoding=\"" + encodingBS + "\" ?> \n").getBytes(encodingBS));

			org.jdom.Element rootElement = new org.jdom.Element("template");
			rootElement.setAttribute("format_id", getFormatId());
			writeStartTag(rootElement, outStream, encodingBS);

			// The text captured under the lock is cleaned here, outside the lock.
			contentText = stripInvalidXmlChars(contentText);

			org.jdom.Element contentElm = new org.jdom.Element("content");
			contentElm.addContent(new CDATA(contentText));
			outputter.output(contentElm, outStream);

			org.jdom.Element propertiesElement = new org.jdom.Element("properties");
			org.jdom.Element pageFormatElm = new org.jdom.Element("pageFormat");

			if (pFormat == null) {
				pFormat = new tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup();
			}
			pageFormatElm.setAttribute(PageFormatKeys.MEDIA_TYPE, Integer.toString(PageSetup.getMediaSizeId(pFormat)));
			pageFormatElm.setAttribute(PageFormatKeys.LEFT_MARGIN, Double.toString(PageSetup.getLeftMargin(pFormat)));
			pageFormatElm.setAttribute(PageFormatKeys.RIGHT_MARGIN, Double.toString(PageSetup.getRightMargin(pFormat)));
			pageFormatElm.setAttribute(PageFormatKeys.TOP_MARGIN, Double.toString(PageSetup.getTopMargin(pFormat)));
			pageFormatElm.setAttribute(PageFormatKeys.BOTTOM_MARGIN, Double.toString(PageSetup.getBottomMargin(pFormat)));
			pageFormatElm.setAttribute(PageFormatKeys.ORIENTATION, Integer.toString(pFormat.getOrientation()));
			pageFormatElm.setAttribute(HEADER_F_OFFSET.toString(), Double.toString(pFormat.getHeaderMargin()));
			pageFormatElm.setAttribute(FOOTER_F_OFFSET.toString(), Double.toString(pFormat.getFooterMargin()));

			propertiesElement.addContent(pageFormatElm);
			if (propertiesElm != null)
				propertiesElement.addContent(propertiesElm);
			if (bgImageElm != null)
				propertiesElement.addContent(bgImageElm);

			outputter.output(propertiesElement, outStream);

			// Styles
			org.jdom.Element stylesElement = new org.jdom.Element("styles");
			Enumeration names = document.getStyleNames();
			org.jdom.Element nElement;

			Style sStyle = document.getStyle("default");
			if (sStyle != null) {
				nElement = new org.jdom.Element("style");
				nElement.setAttribute(StyleConstants.NameAttribute.toString(), sStyle.getName());
				copyAttributes(sStyle, nElement);
				stylesElement.addContent(nElement);
			} else
				EditorLogger.getLogger().info("Null default at save?");

			sStyle = document.getStyle("hvl-default");
			if (sStyle != null) {
				nElement = new org.jdom.Element("style");
				nElement.setAttribute(StyleConstants.NameAttribute.toString(), sStyle.getName());
				copyAttributes(sStyle, nElement);
				stylesElement.addContent(nElement);
			} else
				EditorLogger.getLogger().info("Null hvl-default at save?");

			// Every remaining style is written, in the order getStyleNames gives them.
			while (names.hasMoreElements()) {
				String name = (String) names.nextElement();

				if (name.equals("default"))
					continue;
				if (name.equals("hvl-default"))
					continue;

				Style style = document.getStyle(name);
				nElement = new org.jdom.Element("style");
				nElement.setAttribute(StyleConstants.NameAttribute.toString(), style.getName());
				copyAttributes(style, nElement);
				stylesElement.addContent(nElement);
			}

			outputter.output(stylesElement, outStream);

			// Serialize Elements with attributes
			writeBranchElements((AbstractDocument.BranchElement) rootElm, outputter, outStream, encodingBS);

			if (this.getWebId() != null) {
				EditorLogger.getLogger().info("Web id is writing to document : " + this.getWebId());
				if (this.getInstId() != null) {
					writeWebIdWithInstId(document, outputter, outStream, encodingBS);
				} else {
					writeWebId(document, outputter, outStream, encodingBS);
				}
			}

			if (getTabLengthText(document) != null) {
				writeTabLength(document, outputter, outStream, encodingBS, getTabLengthText(document));
			}

			writeEndTag(rootElement, outStream, encodingBS);

			EditorLogger.getLogger().info("**** writing content and elements is finished");

			System.out.flush();
		} finally {
			// rootElm is null only when the failure came before it was read, and then there is
			// nothing to unfreeze.
			if (rootElm != null)
				DocumentEx.unfreezeElement(rootElm);
		}
	}

	/**
	 * Write start tag to OutputStream for jdom element
	 * 
	 * @param e
	 *            - element whose start tag is being writting
	 * @param out
	 *            - OutputStream
	 */
	@SneakyThrows
	protected void writeStartTag(org.jdom.Element e, OutputStream out, String encoding) {
		// Writes the start tag by hand and leaves it open, so the caller can stream children after
		// it. Example: a template element with format_id 1.8 comes out as a newline, then
		// <template format_id="1.8" >, then a newline.
		out.write("\n<".getBytes(encoding));
		out.write((e.getName() + " ").getBytes(encoding));
		List attrList = e.getAttributes();
		int size = attrList.size();
		Attribute attribute;
		for (int i = 0; i < size; i++) {
			attribute = (Attribute) attrList.get(i);
			out.write((attribute.getName() + "=").getBytes(encoding));
			out.write(("\"" + attribute.getValue() + "\" ").getBytes(encoding));
		}
		out.write(">\n".getBytes(encoding));
	}

	/**
	 * Write end tag to OutputStream for jdom element
	 * 
	 * @param e
	 *            - element whose end tag is being writting
	 * @param out
	 *            - OutputStream
	 */
	@SneakyThrows
	protected void writeEndTag(org.jdom.Element e, OutputStream out, String encoding) {
		// Example: for a template element this writes a newline, then </template>, then a newline.
		out.write(("\n</" + e.getName() + ">\n").getBytes(encoding));
	}

	/**
	 * Writes an elements wrapper carrying the root element's attributes, then each child of the
	 * root as its own jdom tree, so only one child's tree is built at a time.
	 */
	@SneakyThrows
	protected void writeElements(DocumentEx doc, XMLOutputter outputter, OutputStream out, String encoding) {
		AbstractDocument.BranchElement root = (AbstractDocument.BranchElement) doc.getDefaultRootElement();
		org.jdom.Element element = new org.jdom.Element("elements");
		copyAttributes(root.getAttributes(), element);
		writeStartTag(element, out, encoding);
		int size = root.getChildCount();
		for (int i = 0; i < size; i++) {
			outputter.output(toJdomElement(root.getElement(i)), out);
		}
		writeEndTag(element, out, encoding);
	}

	/**
	 * Same as writeElements, but for a given root, with leaf offsets taken from
	 * toJdomElementFromSpec.
	 */
	@SneakyThrows
	protected void writeBranchElements(AbstractDocument.BranchElement root, XMLOutputter outputter, OutputStream out, String encoding) {
		org.jdom.Element element = new org.jdom.Element("elements");
		copyAttributes(root.getAttributes(), element);
		writeStartTag(element, out, encoding);
		int size = root.getChildCount();
		for (int i = 0; i < size; i++) {
			outputter.output(toJdomElementFromSpec(root.getElement(i)), out);
		}
		writeEndTag(element, out, encoding);
	}

	/**
	 * Writes an empty webID element whose attributes are the id plus every attribute of the
	 * document's root element.
	 */
	protected void writeWebId(DocumentEx doc, XMLOutputter outputter, OutputStream out, String encoding) {
		AbstractDocument.BranchElement root = (AbstractDocument.BranchElement) doc.getDefaultRootElement();
		org.jdom.Element element = new org.jdom.Element("webID");

		element.setAttribute(new Attribute("id", this.getWebId()));

		copyAttributes(root.getAttributes(), element);
		writeStartTag(element, out, encoding);
		writeEndTag(element, out, encoding);
	}

	/**
	 * Same as writeWebId, with instID added when an inst id is set.
	 */
	protected void writeWebIdWithInstId(DocumentEx doc, XMLOutputter outputter, OutputStream out, String encoding) {
		AbstractDocument.BranchElement root = (AbstractDocument.BranchElement) doc.getDefaultRootElement();
		org.jdom.Element element = new org.jdom.Element("webID");
		element.setAttribute(new Attribute("id", this.getWebId()));
		if (this.getInstId() != null) {
			element.setAttribute(new Attribute("instID", this.getInstId()));
		}
		copyAttributes(root.getAttributes(), element);
		writeStartTag(element, out, encoding);
		writeEndTag(element, out, encoding);
	}

	/**
	 * Writes an empty tabLength element holding the given width under AttributeUtils.TAB_LENGTH,
	 * plus the root element's attributes.
	 */
	protected void writeTabLength(DocumentEx doc, XMLOutputter outputter, OutputStream out, String encoding,String tabLength) {
		AbstractDocument.BranchElement root = (AbstractDocument.BranchElement) doc.getDefaultRootElement();
		org.jdom.Element element = new org.jdom.Element("tabLength");
		element.setAttribute(new Attribute(AttributeUtils.TAB_LENGTH, tabLength));
		copyAttributes(root.getAttributes(), element);
		writeStartTag(element, out, encoding);
		writeEndTag(element, out, encoding);
	}

	/**
	 * Writes an empty bgImage element from the document's template name, encoded signature image
	 * and four path fields, plus the root element's attributes. Unlike the writers' inline
	 * version, it substitutes no empty strings.
	 */
	protected void writeBackgroundImage(DocumentEx doc, XMLOutputter outputter, OutputStream out, String encoding) {
		AbstractDocument.BranchElement root = (AbstractDocument.BranchElement) doc.getDefaultRootElement();
		org.jdom.Element element = new org.jdom.Element("bgImage");
		element.setAttribute((String) BgImageAttributes.BG_IMAGE_SOURCE, doc.getTemplateName());
		element.setAttribute((String) BgImageAttributes.BG_IMAGE_DATA, ImageUtils.encodeImage(doc.getSignatureImage()));
		element.setAttribute((String) BgImageAttributes.BG_IMAGE_BOTTOM_MARGIN, doc.getOutputPath());
		element.setAttribute((String) BgImageAttributes.BG_IMAGE_UP_MARGIN, doc.getSignaturePath());
		element.setAttribute((String) BgImageAttributes.BG_IMAGE_RIGHT_MARGIN, doc.getSourceUrl());
		element.setAttribute((String) BgImageAttributes.BG_IMAGE_LEFT_MARGIN, doc.getContentPath());
		copyAttributes(root.getAttributes(), element);
		writeStartTag(element, out, encoding);
		writeEndTag(element, out, encoding);
	}

	/**
	 * Turns one attribute into an XML attribute on element, chosen by key. Colors become their RGB
	 * int, a resolving style becomes its name, an image becomes base64 PNG, a tab set becomes a
	 * list, and a comment becomes four attributes. $ename and NOT_SERIALIZED are left out, and
	 * keys containing ':' are only logged.
	 */
	protected static void applyAttribute(Object key, Object value, org.jdom.Element element) {
		// $ename holds the element name, which createLeafElement uses as the tag name rather than
		// as an attribute.
		if ("$ename".equals(key))
			return;
		if (key instanceof StyleConstants.ColorConstants) {
			// getRGB gives the packed ARGB value as a signed int, so Color.RED is written as
			// "-65536".
			element.setAttribute(key.toString(), Integer.toString(((Color) value).getRGB()));
		} else if (StyleConstants.ResolveAttribute.equals(key)) {
			Style st = (Style) value;
			element.setAttribute(StyleConstants.ResolveAttribute.toString(), st.getName());
			// Recording the name is what lets writeDocument include this style in its styles part.
			styleNames.add(st.getName());
		} else if (FieldAttributes.IMAGE.equals(key)) {
			try {
				BufferedImage bi = (BufferedImage) value;
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// The image is stored as PNG bytes in base64; on an IOException the attribute is
				// left out and the error logged.
				ImageIO.write(bi, "PNG", baos);
				byte[] myArray = baos.toByteArray();
				String str = Base64Codec.encode(myArray);
				element.setAttribute(key.toString(), str);
			} catch (IOException e) {
				EditorLogger.getLogger().error(e.getMessage(), e);
			}

		} else if (key.equals(StyleConstants.ResolveAttribute)) {
			element.setAttribute(key.toString(), ((Style) value).getName());
		} else if (key.equals(StyleConstants.Foreground) || key.equals(StyleConstants.Background) || key.equals("borderColor")) {
			element.setAttribute(key.toString(), Integer.toString(((Color) value).getRGB()));
		} else if (key.equals(StyleConstants.TabSet)) {
			TabSet tabSet = (TabSet) value;
			StringBuilder sb = new StringBuilder();
			TabStop tab = null;
			for (int tabIndex = 0; tabIndex < tabSet.getTabCount(); tabIndex++) {
				tab = tabSet.getTab(tabIndex);
				// Each tab becomes position:alignment:leader, and the tabs are joined by commas:
				// left tabs at 36 and 72 with no leader give "36.0:0:0,72.0:0:0".
				sb.append(tab.getPosition()).append(":").append(tab.getAlignment()).append(":").append(tab.getLeader());
				if (tabIndex < tabSet.getTabCount() - 1) {
					sb.append(",");
				}
			}
			element.setAttribute(key.toString(), sb.toString());
		} else if (key.equals(FieldAttributes.NOT_SERIALIZED)) {
			return;
		} else if (CellAttributes.COMMENT.equals(key)) {
			// Values that are not a CommentItem write nothing.
			if (value != null && value instanceof CommentItem) {
				CommentItem commentItem = (CommentItem) value;
				element.setAttribute(CellAttributes.COMMENT_ID, String.valueOf(commentItem.getId()));
				element.setAttribute(CellAttributes.COMMENT_START, String.valueOf(commentItem.getStartOffset()));
				element.setAttribute(CellAttributes.COMMENT_END, String.valueOf(commentItem.getEndOffset()));
				element.setAttribute(CellAttributes.COMMENT_TYPE, String.valueOf(commentItem.getType()));
			}
		} else if (key.toString().indexOf(':') > -1) {
			// jdom rejects attribute names containing a colon outside a namespace, so such keys
			// are logged and dropped.
			EditorLogger.getLogger().info("undefined " + key.toString() + "=" + value.toString());
		} else {
			element.setAttribute(key.toString(), value.toString());
		}
	}

	/**
	 * Converts a Swing element tree to jdom. Branches get their children converted recursively.
	 * Leaves get their start offset under styleNameKey and their length under kindKey, so a leaf
	 * spanning 10 to 15 gets "10" and "5".
	 */
	public org.jdom.Element toJdomElement(Element element) {
		org.jdom.Element ele = createJdomElement(element);
		if (!element.isLeaf()) {
			int size = element.getElementCount();
			for (int i = 0; i < size; i++) {
				ele.addContent(toJdomElement(element.getElement(i)));
			}
			// A paragraph is returned in the form ElementRange.normalize gives; when that fails,
			// the unnormalized element, with its children as they are, is used.
			if (ele.getName().equals("paragraph")) {
				try {
					return ElementRange.normalize(ele);
				} catch (DataConversionException e) {
					EditorLogger.getLogger().error("Exception caught while converting paragraph. Using discrete...");
					ErrorLogger.log(e);
				}
			}
		} else {
			int start = element.getStartOffset();
			int end = element.getEndOffset();
			ele.setAttribute(DocumentEx.styleNameKey, Integer.toString(start));
			ele.setAttribute(DocumentEx.kindKey, Integer.toString(end - start));
		}
		return ele;
	}

	/**
	 * Same as toJdomElement, except that leaf offsets come from ContentLeafElement's content start
	 * and end, so every leaf under element must be a ContentLeafElement.
	 */
	public org.jdom.Element toJdomElementFromSpec(Element element) {
		org.jdom.Element ele = createJdomElement(element);
		if (!element.isLeaf()) {
			int size = element.getElementCount();
			for (int i = 0; i < size; i++) {
				ele.addContent(toJdomElementFromSpec(element.getElement(i)));
			}
			if (ele.getName().equals("paragraph")) {
				try {
					return ElementRange.normalize(ele);
				} catch (DataConversionException e) {
					EditorLogger.getLogger().error("Exception caught while converting paragraph. Using discrete...");
					ErrorLogger.log(e);
				}
			}
		} else {
			int start = ((ContentLeafElement) element).getContentStart();
			int end = ((ContentLeafElement) element).getContentEnd();
			ele.setAttribute(DocumentEx.styleNameKey, Integer.toString(start));
			ele.setAttribute(DocumentEx.kindKey, Integer.toString(end - start));
		}
		return ele;
	}

	/**
	 * Appends the elements described by element's specs under dElement and their text to sb, and
	 * returns the offset after the last leaf. Each leaf records the running start and its own
	 * length, and branches recurse with the running offset. Example: leaves "ab" and "cde" from
	 * start 0 get (0, 2) and (2, 3), sb gains "abcde", and 5 is returned.
	 */
	public int appendElementContent(SpecList element, org.jdom.Element dElement, StringBuffer sb, int start) {
		int docSpecCount = element.getSpecCount();
		for (int i = 0; i < docSpecCount; i++) {
			SpecList spec = element.getSpec(i);
			int thisLen;
			char[] charContent = spec.getElementSpec().getArray();
			// A leaf without a char array counts as length 0 and adds no text.
			if (charContent == null)
				thisLen = 0;
			else
				thisLen = charContent.length;

			org.jdom.Element newElement = createLeafElement(spec);
			if (spec.isLeaf()) {
				newElement.setAttribute(DocumentEx.styleNameKey, Integer.toString(start));
				newElement.setAttribute(DocumentEx.kindKey, Integer.toString(thisLen));
				start += thisLen;
				if (charContent != null && charContent.length > 0)
					sb.append(charContent);
			} else {
				start = appendElementContent(spec, newElement, sb, start);
			}
			dElement.addContent(newElement);
		}

		return start;
	}

	private org.jdom.Element createJdomElement(Element element) {
		String nodeName = element.getName();
		org.jdom.Element curElement = new org.jdom.Element(nodeName);
		AttributeSet as = element.getAttributes();
		copyAttributes(as, curElement);
		return curElement;
	}

	private org.jdom.Element createLeafElement(SpecList spec) {
		AttributeSet as = spec.getElementSpec().getAttributes();
		// The tag name is the spec's $ename attribute, which applyAttribute then leaves out of the
		// attributes.
		String name = (String) as.getAttribute("$ename");
		org.jdom.Element curElement = new org.jdom.Element(name);
		copyAttributes(as, curElement);
		return curElement;
	}

	/**
	 * Passes each attribute the set names to applyAttribute; a resolving parent appears as
	 * ResolveAttribute and is written as its style name.
	 */
	public static void copyAttributes(AttributeSet source, org.jdom.Element dest) {
		Enumeration names = source.getAttributeNames();
		Object key;
		Object value;
		while (names.hasMoreElements()) {
			key = names.nextElement();
			value = source.getAttribute(key);
			applyAttribute(key, value, dest);
		}
	}

	/**
	 * Swing calls this when a pane using this kit needs a new document, so such panes get a
	 * DocumentEx.
	 */
	public Document createDefaultDocument() {
		return new DocumentEx();
	}

	public DocumentEx createDocument(StyleContext styles) {
		return new DocumentEx(styles);
	}

	public DocumentEx createDocumentFromContent(AbstractDocument.Content content, StyleContext styles) {
		return new DocumentEx(content, styles);
	}

	public DocumentEx createDocumentFromSpecs(StyleContext styles, DefaultStyledDocument.ElementSpec[] specs) {
		return new DocumentEx(styles, specs);
	}

	/**
	 * Removes up to offset - start specs from specs at index start and returns them, stopping at
	 * an end tag that closes nothing taken here. Each removal shifts the next spec to index start,
	 * so start never moves. When the first spec taken is a start tag, a new end spec is appended.
	 * Example: [start, content, end, end] with start 0 and offset 4 takes the first three, stops
	 * at the last end, and returns them plus a new end.
	 */
	protected List takeElementSpecs(List specs, int start, int offset) {
		int nested = 0;
		ArrayList docSpecs = new ArrayList(10);
		boolean endBranch = false;
		if (((DefaultStyledDocument.ElementSpec) specs.get(start)).getType() == DefaultStyledDocument.ElementSpec.StartTagType)
			endBranch = true;

		int j = 0;
		int diff = offset - start;
		while (start < specs.size() && j < diff) {
			DefaultStyledDocument.ElementSpec spec = (DefaultStyledDocument.ElementSpec) specs.get(start);
			if (spec == null) {
				continue;
			}
			if (nested > 0 || spec.getType() != DefaultStyledDocument.ElementSpec.EndTagType) {
				if (spec.getType() == DefaultStyledDocument.ElementSpec.EndTagType)
					--nested;
				else if (spec.getType() == DefaultStyledDocument.ElementSpec.StartTagType)
					++nested;
				docSpecs.add((specs.get(start)));
				specs.remove(start);
				++j;
			} else {
				if (nested < 0)
					EditorLogger.getLogger().error("Omitted error. Misused end-tag-type...");
				break;
			}
		}

		if (endBranch) {
			docSpecs.add(DocumentEx.newEndSpec2());
		}
		return docSpecs;
	}

	/**
	 * Returns count copies of the block, with each spec copied, block after block: [a, b] with
	 * count 2 gives copies of a, b, a, b, and count 0 gives an empty list.
	 */
	protected List cloneSpecs(List docSpecs, int count) {
		List res = new ArrayList(docSpecs.size() * count);
		for (int i = 0; i < count; i++)
			for (int j = 0; j < docSpecs.size(); j++)
				res.add(DocumentEx.copySpec((DefaultStyledDocument.ElementSpec) docSpecs.get(j)));

		return res;
	}

	public List preprocessSpecs(List specs, org.jdom.Element ele) {
		return specs;
	}

	/**
	 * Cuts the block from start toward end out of specs and puts it back at start, repeated once
	 * per child of modelElement named elementName, or once when either argument is null. Three
	 * matching rows give three copies; zero matching children leave the block out.
	 */
	protected List insertSpecs(List specs, int start, int end, org.jdom.Element modelElement, String elementName) {
		List docSpecs = takeElementSpecs(specs, start, end);

		int iterTimes = 1;
		if (elementName != null && modelElement != null)
			iterTimes = (modelElement.getChildren(elementName)).size();

		List res = cloneSpecs(docSpecs, iterTimes);

		// Inserting at start puts the copies exactly where the original block was taken from.
		specs.addAll(start, res);
		return specs;
	}

	protected List postprocessSpecs(List specs, int elementCount, org.jdom.Element templateElement) {
		return specs;
	}

	private boolean isSupportedVersion(String formatId2) {
		return getJavaVersions().contains(formatId2);
	}

	/**
	 * Encodes all images as one multi-page TIFF with deflate compression: the first image is
	 * encoded directly, and the rest go in as extra images with their own parameters. out is
	 * closed after encoding. Any exception, including the one an empty array causes, is logged and
	 * gives false.
	 */
	protected boolean writeMultiPageTiff(BufferedImage[] bufferedImages, OutputStream out) {
		try {
			TIFFEncodeParam[] param = new TIFFEncodeParam[bufferedImages.length];
			Vector extraImages = new Vector();
			for (int i = 0; i < param.length; i++) {
				param[i] = new TIFFEncodeParam();
				param[i].setCompression(TIFFEncodeParam.COMPRESSION_DEFLATE);
				if (i > 0) {
					extraImages.add(new Object[] { bufferedImages[i], param[i] });
					// A null page is only logged and is still added.
					if (bufferedImages[i] == null) {
						EditorLogger.getLogger().error("-----NULL PAGE IMAGE -----");
					}
				}
			}
			param[0].setExtraImages(extraImages.iterator());
			ImageEncoder enc = ImageCodec.createImageEncoder("tiff", out, param[0]);

			enc.encode(bufferedImages[0]);
			out.close();
		} catch (Exception ice) {
			ErrorLogger.log(ice);
			return false;
		}

		return true;
	}

	/**
	 * Encodes one image as a deflate-compressed TIFF and closes out; any exception is logged and
	 * gives false.
	 */
	protected boolean writeTiff(BufferedImage image, OutputStream out) {
		try {
			TIFFEncodeParam param = new TIFFEncodeParam();
			param.setCompression(TIFFEncodeParam.COMPRESSION_DEFLATE);
			ImageEncoder enc = ImageCodec.createImageEncoder("TIFF", out, param);
			enc.encode(image);
			out.close();
		} catch (Exception ice) {
			ErrorLogger.log(ice);
			return false;
		}

		return true;
	}

	/**
	 * write image service
	 * 
	 * @param image
	 *            : Writable image
	 * @param type
	 *            : Writable Image Type: (BMP, JPG, PNG, TIFF)
	 * @param outputPath
	 *            : Writable Image Path : path
	 * @param quality
	 *            : Compression quality : quality
	 * @return Boolean
	 */
	public boolean writeImage(BufferedImage image, String type, String outputPath, float quality) {
		boolean isCompleted = false;

		// The writer is looked up by suffix; when none is registered, nothing is created and false
		// is returned.
		Iterator iter = ImageIO.getImageWritersBySuffix(type);
		if (iter.hasNext()) {

			ImageWriter imageWriter = (ImageWriter) iter.next();
			ImageOutputStream imageOutputStream = null;
			try {
				imageOutputStream = ImageIO.createImageOutputStream(new File(outputPath));
				imageWriter.setOutput(imageOutputStream);
				ImageWriteParam imageWriteParam = null;
				// JPG gets a new JPEG parameter object, while TIFF and other types get the
				// writer's default.
				if (type.equals(getJpgFormatName())) {
					imageWriteParam = new JPEGImageWriteParam(Locale.getDefault());
				} else if (type.equals(getTiffFormatName())) {
					imageWriteParam = (TIFFImageWriteParam) imageWriter.getDefaultWriteParam();
				} else {
					imageWriteParam = imageWriter.getDefaultWriteParam();
				}

				// Set the compression quality
				if (imageWriteParam.canWriteCompressed()) {

					// Explicit mode applies quality, which ImageWriteParam requires to lie between
					// 0.0 and 1.0; a value outside that range throws IllegalArgumentException,
					// which the IOException handler below does not catch. TIFF is set to JPEG
					// compression and BMP to BI_JPEG, while other types keep their default type.
					imageWriteParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);

					if (type.equals(getTiffFormatName())) {
						imageWriteParam.setCompressionType("JPEG");
					} else {
						if (type.equals(getBmpFormatName()))
							imageWriteParam.setCompressionType("BI_JPEG");
					}
					imageWriteParam.setCompressionQuality(quality);
				} else {
					EditorLogger.getLogger().info("Compression is not supported.");
				}

				imageWriter.write(null, new IIOImage(image, null, null), imageWriteParam);
				imageOutputStream.flush();
				imageWriter.dispose();
				imageOutputStream.close();
				isCompleted = true;
			} catch (IOException ioex) {
				isCompleted = false;
				ErrorLogger.log(ioex);
				// On an IOException the writer is disposed, the stream closed, and false returned.
				if (imageOutputStream != null) {
					try {
						imageWriter.dispose();
						imageOutputStream.close();
					} catch (Exception ex) {
						ErrorLogger.log(ex);
					}
				}
			}
		}
		return isCompleted;
	}

	/**
	 * Read image service
	 * 
	 * @param type
	 *            : Writable Image Type: (BMP, JPG, PNG, TIFF)
	 * @param inputPath
	 *            : Writable Image Path : path
	 * @return BufferedImage
	 */
	public BufferedImage readImage(String type, String inputPath) {
		BufferedImage image = null;

		// type is only checked for null. ImageIO.read picks the reader from the file's content and
		// returns null when no reader fits; errors are logged and also give null.
		if (type != null && inputPath != null) {
			try {
				image = ImageIO.read(new File(inputPath));
			} catch (Exception ex) {
				image = null;
				ErrorLogger.log(ex);
			}
		}
		return image;
	}
	
	/**
	 * Parses the stream into a new DocumentEx through a parser made for this kit; flags combine
	 * ExportOptions bits, such as LOAD_CONTENT | LOAD_STYLES.
	 */
	public DocumentEx loadDocument(InputStream sourceStream, int flags) {
		DocumentEx doc = null;
		XmlDocumentParser p = new XmlDocumentParser(this);

		doc = p.parseDocument(sourceStream, flags);

		return doc;
	}

	/**
	 * Builds a DocumentEx from parse results: the StyleContext and the page format under their
	 * keys, and the element specs flattened from the parsed root. The page format is set only when
	 * one was parsed.
	 */
	protected DocumentEx createDocumentFromParsed(ParseContext parsed) {
		DocumentEx newDoc = null;
		StyleContext styleContext = (StyleContext) parsed.lookup("styles");
		tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup format2 = (tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup) parsed.lookup("pageFormat");
		List list = SpecUtils.toSpecList(parsed.getRoot());
		DefaultStyledDocument.ElementSpec[] specs = new DefaultStyledDocument.ElementSpec[list.size()];
		for (int i = 0; i < list.size(); i++)
			specs[i] = (DefaultStyledDocument.ElementSpec) list.get(i);

		newDoc = new DocumentEx(styleContext, specs);
		if (format2 != null)
			newDoc.setProperty(DocumentEx.PAGE_FORMAT, format2, false);

		return newDoc;
	}

	/**
	 * Sends a file by mail along one of three routes. It sends directly over SMTP when the startup
	 * settings' mail section names an SMTP host. Otherwise it uses a command line for one of two
	 * mail clients recognized in clientName, or else the desktop's mail handler. Every exception,
	 * including the one a null clientName causes on the client routes, is only logged, so the
	 * caller gets no result.
	 */
	public static void sendMail(String filePath, String subject, String clientName) {
		try {
			// With an SMTP host in the "mail" section of the settings, the editor sends the file itself, as its
			// error reports go (ErrorReportSender); the user names the receiver.
			HashMap mailSettings = tr.com.ixvivio.uyap.system.editor.common.EditorUtils.readSection(Utils.getStartupSettingsFile(), "mail");
			if (mailSettings != null && mailSettings.get("smtpHost") != null && !"".equals(mailSettings.get("smtpHost"))) {
				String to = JOptionPane.showInputDialog(null, "Alıcının e-posta adresi:", subject, JOptionPane.QUESTION_MESSAGE);
				// A cancelled or blank recipient prompt ends the call without sending.
				if (to == null || to.trim().length() == 0)
					return;
				java.util.Properties props = new java.util.Properties();
				// mail.host is the server of the transport and the host of the sender's address (user@host)
				props.put("mail.host", mailSettings.get("smtpHost"));
				// The port is fixed at 25.
				props.put("mail.smtp.port", "25");
				javax.mail.internet.MimeMessage message = new javax.mail.internet.MimeMessage(javax.mail.Session.getInstance(props, null));
				// setFrom with no argument takes the sender from the session properties.
				message.setFrom();
				message.setRecipients(javax.mail.Message.RecipientType.TO, javax.mail.internet.InternetAddress.parse(to.trim()));
				message.setSubject(subject);
				javax.mail.internet.MimeBodyPart attachment = new javax.mail.internet.MimeBodyPart();
				attachment.attachFile(filePath);
				javax.mail.internet.MimeMultipart multipart = new javax.mail.internet.MimeMultipart();
				multipart.addBodyPart(attachment);
				message.setContent(multipart);
				message.setSentDate(new Date());
				javax.mail.Transport.send(message);
				return;
			}
			if (clientName.toLowerCase().contains("mozilla thunderbird")) {
				// Subject and path are caret-escaped by escapeCmdArgument so cmd does not act on
				// their special characters.
				String cmds = "cmd /c start thunderbird.exe" + " -compose " + "subject=" + escapeCmdArgument(subject) + "," + "body=" + "," + "attachment=" + "'"
						+ escapeCmdArgument(filePath) + "'";
				Runtime.getRuntime().exec(cmds);
			}else if(clientName.toLowerCase().contains("microsoft outlook")) {
				// Here double quotes are removed from the subject instead, because it sits inside
				// a quoted argument; only the path is escaped.
				String cmds = "cmd /c start" +" outlook.exe" + " /c ipm.note" + " /m " + "\"&subject=" + String.valueOf(subject).replace("\"", "") + "\""
				+ " /a " + escapeCmdArgument(filePath);
					Runtime.getRuntime().exec(cmds);
					
			} else {
				Desktop desktop = Desktop.getDesktop();
				// The multi-argument URI constructor quotes characters that are not legal in a
				// URI, such as spaces in the subject or path.
				String cmd = "?subject=" + subject + "&body=" + " " + "&attachment=" + "file:///" + filePath;
				desktop.mail(new URI("mailTo", cmd, null));
			}

		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

	/**
	 * Puts a caret before each cmd special character, so "a&b" becomes "a^&b". A null value
	 * becomes the text null.
	 */
	private static String escapeCmdArgument(String value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if ("^&|<>()%!\"".indexOf(c) >= 0) {
				sb.append('^');
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Parses a fragment read by reader into elements for doc, using a new parser.
	 */
	public List loadXmlElements(DocumentEx doc, ElementBuilder reader) {
		XmlDocumentParser p = new XmlDocumentParser(this);
		return p.parseFragment(doc, reader);
	}

	/**
	 * Fills docex from the stream with a new parser, passing flag on to it.
	 */
	public void loadIntoDocument(InputStream from, DocumentEx docex, int flag) {
		XmlDocumentParser p = new XmlDocumentParser(this);

		p.fillDocument(docex, from, flag);

	}

	/**
	 * Builds a two-element jdom tree and logs it; the loop overwrites the inner element's kindKey,
	 * so it ends as 35.
	 */
	public static void logTestElement() {
		org.jdom.Element el = new org.jdom.Element("Test_Element");
		org.jdom.Element el2 = new org.jdom.Element("Inner_Element");
		el2.setAttribute(DocumentEx.kindKey, "12");
		el.addContent(el2);
		List children = el.getChildren();
		for (int i = 0; i < children.size(); i++) {
			org.jdom.Element ue = (org.jdom.Element) children.get(i);
			ue.setAttribute(DocumentEx.kindKey, "35");
		}
		EditorLogger.getLogger().info("Element: " + el);
	}

	/**
	 * Derives the icon from the action's Name: "font-bold" loads /resources/font_bold.gif, which
	 * is set as SMALL_ICON when found.
	 */
	public static ImageIcon loadActionIcon(Action a) {
		String confString = a.getValue("Name").toString();
		ImageIcon icon = null;
		if (confString != null) {
			confString = confString.replace('-', '_');
			confString += ".gif";
			icon = loadIcon("/resources/" + confString);
			if (icon != null)
				a.putValue(Action.SMALL_ICON, icon);
		}

		return icon;
	}

	/**
	 * Null when the pane has no document or the document has no PAGE_FORMAT property.
	 */
	protected static PageFormat getPageFormat(EditorPane target) {
		PageFormat pageFormat = null;
		Document doc = target.getDocument();
		if (doc != null) {
			pageFormat = (PageFormat) doc.getProperty(DocumentEx.PAGE_FORMAT);
		}
		return pageFormat;
	}

	/**
	 * Fills headerString in place. With firstColumnHeader and not tableHeader every entry is a
	 * header; with both, only the first; with firstColumnHeader false, none. Example with length 3
	 * and both true: header1, row1, row2.
	 */
	public static void fillColumnHeaders(boolean firstColumnHeader, boolean tableHeader, String[] headerString) {
		int startingIndex = 0;

		if (firstColumnHeader && !tableHeader)
			startingIndex = headerString.length;
		else if (firstColumnHeader && tableHeader)
			startingIndex = 1;

		for (int i = 0; i < startingIndex; i++)
			headerString[i] = "header" + (i + 1);

		for (int i = startingIndex; i < headerString.length; i++)
			headerString[i] = "row" + (i + 1 - startingIndex);
	}

	/**
	 * A BadLocationException is logged, and the document is returned as far as it got.
	 */
	public Document createDocumentFromList(List copyList) {
		DocumentEx newDocument = (DocumentEx) createDefaultDocument();
		try {
			newDocument.insertElements(copyList, 0);
			newDocument.remove(newDocument.getLength() - 1, 1); // Remove the trailing character.
		} catch (BadLocationException ble) {
			ErrorLogger.log(ble);
		}

		return newDocument;
	}

	public static String getBmpFormatName() {
		return "BMP";
	}

	public static String getJpgFormatName() {
		return "JPG";
	}

	public static String getPngFormatName() {
		return "PNG";
	}

	public static String getTiffFormatName() {
		return "TİFF";
	}

	public ExtensionFileFilter getBmpFilter() {
		return bmpFilter;
	}

	public ExtensionFileFilter getJpgFilter() {
		return jpgFilter;
	}

	public ExtensionFileFilter getTiffFilter() {
		return tiffFilter;
	}

	public ExtensionFileFilter getTxtFilter() {
		return textFilter;
	}

	/** The filter the open chooser starts with: UDF documents. */
	public ExtensionFileFilter getDefaultFilter() {
		return defaultFilter;
	}

	public ExtensionFileFilter getWordFilter() {
		return wordFilter;
	}

	public ExtensionFileFilter getPdfFilter() {
		return pdfFilter;
	}

	public ExtensionFileFilter getOpenOfficeFilter() {
		return odtFilter;
	}

	public ExtensionFileFilter getHtmlFilter() {
		return htmlFilter;
	}

	public ExtensionFileFilter getUdfFilter() {
		return udfFilter;
	}

	public ExtensionFileFilter getXmlFilter() {
		return xmlFilter;
	}

	public ExtensionFileFilter getRtfFilter() {
		return rtfFilter;
	}

	public ExtensionFileFilter getPkiFilter() {
		return pkiFilter;
	}

	public ExtensionFileFilter getAllFilesFilter() {
		return allFilesFilter;
	}

	public FileFilter getUyapTemplateFilter() {
		return uyapTemplateFilter;
	}

	public FileFilter getPngFilter() {
		return pngFilter;
	}

	/**
	 * Builds a PDF/A output format for jodconverter: the office writer_pdf_Export filter with
	 * SelectPdfVersion 1 in its FilterData, stored for the given document family.
	 */
	public static DocumentFormat createPdfAFormat(DocumentFamily family) {
		DocumentFormat pdfA = new DocumentFormat("PDF/A", "pdf", "application/pdf");
		Map<String, Object> pdfEncodeprops = new HashMap<String, Object>();
		pdfEncodeprops.put("FilterName", "writer_pdf_Export");
		Map<String, Object> filterData = new HashMap<String, Object>();
		filterData.put("SelectPdfVersion", 1);
		pdfEncodeprops.put("FilterData", filterData);
		pdfA.setStoreProperties(family, pdfEncodeprops);
		return pdfA;
	}

	/**
	 * Brings the ribbon's bold, italic, underline, font size and font family controls in line with
	 * the given attributes; an absent attribute leaves its control as it is.
	 */
	public static void updateFrameAttributes(EditorContext editorContext, AttributeSet attributes) {
		Boolean isBold = (Boolean) attributes.getAttribute(StyleConstants.Bold);
		if (isBold != null) {
			editorContext.ribbonMenuBuilder.homeBands.boldButton.getActionModel().setSelected(isBold);
		}
		Boolean isItalic = (Boolean) attributes.getAttribute(StyleConstants.Italic);
		if (isItalic != null) {
			editorContext.ribbonMenuBuilder.homeBands.italicButton.getActionModel().setSelected(isItalic);
		}
		Boolean isUnderline = (Boolean) attributes.getAttribute(StyleConstants.Underline);
		if (isUnderline != null) {
			editorContext.ribbonMenuBuilder.homeBands.underlineButton.getActionModel().setSelected(isUnderline);
		}
		Integer fontSize = (Integer) attributes.getAttribute(StyleConstants.FontSize);
		if (fontSize != null) {
			editorContext.ribbonMenuBuilder.homeBands.fontSizeCombo.setSelectedItem(fontSize);
		}
		String fontFamily = (String) attributes.getAttribute(StyleConstants.FontFamily);
		if (fontFamily != null) {
			editorContext.ribbonMenuBuilder.homeBands.fontFamilyCombo.setSelectedItem(fontFamily);
		}
	}

	public EditorPane getEditorPane() {
		return editorPane;
	}

	public void setEditorPane(EditorPane editorPane) {
		this.editorPane = editorPane;
	}

	/**
	 * Null when there is no pane or its document is not a DocumentEx.
	 */
	public String getDocumentName() {
		if (editorPane != null && editorPane.getDocument() instanceof DocumentEx) {
			return (String) ((DocumentEx) editorPane.getDocument()).getProperty(AttributeUtils.DOCUMENT_NAME);
		}
		return null;
	}
}
