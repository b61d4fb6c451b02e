/*
 * Swing panel base class that hosts a paged text editor and a comments editor, and moves documents
 * between them and a zip package holding content.xml, comments.xml, signature, certificate,
 * authorize.xml and documentproperties.xml parts. Loading (loadDocument) clears both editors,
 * parses the package into a SignedDocument, checks authorizations, then fills the text editor, the
 * comments editor and the signature and authorization overlays. Saving (saveFile, saveRecoverFile)
 * rebuilds a package from the live editors. signedContent ties loading, saving, smart-card signing
 * and mobile signing together: each path reads it, replaces it or drops its signature parts.
 * Export methods turn the saved content into text, images, TIFF pages or, through XSL-FO
 * conversion, other output types, and local installs also run a version check against an update
 * service.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.TIFFEncodeParam;
import com.sun.star.beans.Pair;
import com.thoughtworks.xstream.XStream;

import foxtrot.Worker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.awt.image.DirectColorModel;
import java.awt.image.PixelGrabber;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.awt.print.Pageable;
import java.awt.print.PrinterException;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.CertificateException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import tr.alverio.errors.CardException2;
import tr.alverio.errors.CardPinException;
import tr.alverio.errors.CardReaderException;
import tr.alverio.errors.CardTokenException;
import tr.alverio.log.LoggedException;
import tr.com.ixvivio.uyap.editor.api.ActionRunner;
import tr.com.ixvivio.uyap.editor.api.DisplayOptions;
import tr.com.ixvivio.uyap.client.editor.api.DocumentInfo;
import tr.com.ixvivio.uyap.editor.api.EditorController;
import tr.com.ixvivio.uyap.editor.api.EditorHandler;
import tr.com.ixvivio.uyap.editor.api.EditorView;
import tr.com.ixvivio.uyap.editor.api.ViewSpec;
import tr.com.ixvivio.uyap.editor.menu.MenuNode;
import tr.com.ixvivio.uyap.system.commons.client.StaticUserCredential;
import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.CommentHelper;
import tr.com.ixvivio.uyap.system.editor.common.DefaultDocumentHandle;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.DocumentHandle;
import tr.com.ixvivio.uyap.system.editor.common.EditorCaret;
import tr.com.ixvivio.uyap.system.editor.common.ImageJoiner;
import tr.com.ixvivio.uyap.system.editor.common.PkiFlags;
import tr.com.ixvivio.uyap.system.editor.common.OperationResult;
import tr.com.ixvivio.uyap.system.editor.common.RibbonButtonStatusUpdater;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.ValidityDialogs;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.WPDocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveEntry;
import tr.com.ixvivio.uyap.system.editor.common.document.PackageAuthorization;
import tr.com.ixvivio.uyap.system.editor.common.document.PackageFormatException;
import tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.xml.ExportOptions;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.sign.SignStatus;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementOperation;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignatureAttributeNames;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.CertUpdateDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionElement;
import tr.com.ixvivio.uyap.system.editor.common.text.CommentDocument;
import tr.com.ixvivio.uyap.system.editor.common.text.XmlEditorKit;
import tr.com.ixvivio.uyap.system.editor.common.text.CommentsEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditElement;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.FloatingLayer;
import tr.com.ixvivio.uyap.system.editor.common.text.HeaderFooterRuler;
import tr.com.ixvivio.uyap.system.editor.common.text.LayoutElement;
import tr.com.ixvivio.uyap.system.editor.common.text.SidePanel;
import tr.com.ixvivio.uyap.system.editor.common.text.TemplateConverter;
import tr.com.ixvivio.uyap.system.editor.common.text.TextCaches;
import tr.com.ixvivio.uyap.system.editor.common.text.WPCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.WPUndoManager;
import tr.com.ixvivio.uyap.system.editor.common.text.WebIdElement;
import tr.com.ixvivio.uyap.system.editor.convert.NamespaceConverter;
import tr.com.ixvivio.uyap.system.editor.convert.FopSaxConverter;
import tr.com.ixvivio.uyap.system.editor.xslfo.XslFoConverter;
import tr.com.ixvivio.uyap.system.editor.fieldprops.FieldPropertiesDialog;
import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.editor.actions.RtfReaderLoader;
import tr.com.ixvivio.uyap.system.editor.properties.DocumentProperties;
import tr.com.ixvivio.uyap.system.editor.watermark.Watermark;
import tr.com.ixvivio.uyap.system.swing.wp.DocumentPanelListener;
import tr.com.ixvivio.uyap.system.swing.wp.model.ObjectAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.model.WatermarkAttributes;
import tr.com.ixvivio.uyap.system.editor.verification.VerifyInfo;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpDocument;
import tr.com.ixvivio.uyap.system.swing.wp.prof.flow.BackgroundImagePainter;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.CommentView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.CommentsView;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentRootView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageElement;
import tr.com.ixvivio.uyap.system.swing.wp.view.PrintAdaptor;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.CertificateValidationException;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.LoginException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartCardException;

/**
 * Subclasses supply the editor component (createEditorComponent), the format and document type
 * codes and loadContent. The constructor calls setupView, which calls initEditor, which creates
 * the text editor, so those overrides run during super-construction, before the subclass's own
 * field initializers have run.
 */
public abstract class AbstractWPPanel extends BasePanel implements FocusListener, EditorHandler, DocumentPanelListener, tr.com.ixvivio.uyap.core.document.view.DocumentView
{

    protected String documentTitle = null;

    /**
     * Main text editor, created lazily by getTextModel through createEditorComponent. Most code
     * reaches it through getTextModel, while the load, save and sign paths read this field
     * directly, which relies on setupView having created it already.
     */
    protected EditorPane textEditor = null;

    /**
     * Comments editor, created lazily by getStyleModel as a CommentsEditorPane; clearDocument
     * gives it a fresh CommentDocument and loadDocument replaces that with the package's comments.
     */
    protected EditorPane commentsEditor;

    protected CommentBar commentBar;

    protected JScrollPane scrollPane;

    protected PageStyle pageStyle;

    /**
     * Reported by isAutoScroll and pushed to the text editor's auto-scroll setting by
     * setFlagEnabled; refreshLayout can turn the editor's setting off without changing this flag.
     */
    protected boolean flagEnabled = true;

    /** Horizontal ruler shown as the column header of the scroll pane */
    protected PanelExtension rulerPanel;

    /** stores timeout state*/
    protected boolean requestTimedOut;

    /** pending server requests and their wait dialogs */
    protected Hashtable pendingRequests = null;

    /**
     * Current file to save.
     */
    protected File currentFile;

    /**
     * Holds undo history plus the content-modified and comments-modified flags; in saveFile these
     * decide whether the package is rebuilt or only its comments part rewritten.
     */
    protected WPUndoManager undoManager;

    protected KeyHandler keyHandler;

    protected AutoTextManager mouseHandler;

    /** The "autoTexts" settings group (the auto-text shortcuts) AutoTextManager loads and edits. */
    protected tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder focusedEditor;

    protected HeaderFooterRuler headerRuler;

    protected HeaderFooterRuler footerRuler;

    /**
     * Bytes of the last loaded, saved or signed package. loadDocument keeps the package it read
     * here, saveFile replaces it with the package it wrote, and the sign methods replace it with
     * the signed package. When it is null, the save and sign paths first build a small zip with a
     * content.xml entry so SignedDocument has something to parse.
     */
    protected ByteStreamBuffer signedContent;

    /**
     * The text editor's editor kit, cast once in initEditor; the load, save and export paths read
     * and write documents through it.
     */
    protected EditorActions editorKit;

    protected CaretInfoHandler caretHandler;

    public FileFilter fileFilter;

    protected SignaturePanel signatureView = null;

    protected AuthorizationPanel authorizeView = null;

    /**
     * Codes named in the error message of exportAs and exportTo; the dispatch there compares
     * format names, not these numbers.
     */
    public static final int DOC_TYPE_UDF = 2;
    public static final int DOC_TYPE_XML = 3;
    public static final int DOC_TYPE_TXT = 5;
    public static final int IMAGE_TYPE_TIFF = 7;

    protected DocumentFileChooser fileChooser = null;

    /**
     * Replaced through setContext, which fires a WPDocumentInfo property change carrying the old
     * and new values.
     */
    protected WPDocumentInfo documentInfo;

    /**
     * Panel-level action map whose parent is the text editor's map, so a key it lacks falls back
     * to the editor's actions.
     */
    protected ActionMap actionMap;

    /**
     * Shared by every panel in the process; read and written only through the static isPrintMode
     * and setPrintMode.
     */
    private static boolean printMode = false;

    /**
     * Signature part of the package last shown by showSignatureView; its signer names fill the
     * signature overlay.
     */
    SignaturesHolder signaturesHolder = null;

    /**
     * Authorization entries parsed from the loaded package's raw bytes. saveFile and
     * saveRecoverFile serialize a non-empty list with XStream into authorize.xml and write an
     * empty authorize.xml otherwise.
     */
    public ArrayList authorizeList = null;

    /**
     * Own flag behind isModified and setModified2. setModified instead marks the text editor
     * dirty, and isDirty asks the undo manager, so these three do not share state.
     */
    protected boolean modified = false;

    /**
     * Document handle attached to this panel in setupView, detached by resetView when auto-save is
     * off, and returned by getDocumentHandle.
     */
    protected DocumentHandle rulerHolder;

    protected SidePanel sidePanel;

    /**
     * Result of the privilege check in loadDocument; false means the package content was not
     * loaded and the editors were made read-only with a watermark. Reported by isSaved.
     */
    private boolean lastSaveOk = true;

    /**
     * Editor that last gained focus; read and written only while holding lock, through
     * getSelectionModel and setFocusedEditor.
     */
    private transient EditorPane lastFocusedEditor = null;
    private Object lock = new Object();
    /**
     * Comment display mode: in mode 1 the page layout shows margins while layered highlights
     * exist; in mode 0 they are hidden. setupView sets it from the showComments setting.
     */
    int mode;

    /**
     * Address queried by fetchRemoteVersion and fetchUpdaterName; both use only the file name in
     * the response's Content-Disposition header.
     */
    private static String updateUrl = "http://updates.example/editorUpdater";
    /**
     * Folder name that buildUpdaterCommand appends to the install root to find updater.jar.
     */
    public static String appName = "Uyap Kelime Islemci";

    /**
     * Chooses the branch of resetView: when false the ruler and document handle are only detached;
     * when true both documents are cleared.
     */
    private boolean autoSaveEnabled = true;

    /**
     * One handler serves both editors: it listens for focus on each and for caret moves on the
     * text editor, registered in getTextModel and getStyleModel.
     */
    private FocusCaretHandler focusHandler = new FocusCaretHandler(this);

    public void setAutoSaveEnabled(boolean autoSaveEnabled) {
        this.autoSaveEnabled = autoSaveEnabled;
    }

    /**
     * setupView runs here, inside the subclass's super() call, so anything it reaches through
     * overridden methods must not depend on subclass fields.
     */
    public AbstractWPPanel()
    {
        super();

        setupView();

        getParentFrame();
    }

    public void onEditorSet(EditorPane pane) {
    }

    /**
     * Decides whether the monthly update prompt is due by comparing today with the MM/dd/yyyy date
     * stored under editorVersiyonMonthPrompt. With no stored date it stores today and returns
     * false, so the first prompt comes at least 31 days later. When more than 30 whole days have
     * passed it stores today and returns true, which restarts the interval.
     */
    private static boolean isMonthlyPromptDue() {
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        String dateString = dateFormat.format(now);
        if (WPAppManager.versionSettings.getProperty("editorVersiyonMonthPrompt") != null) {
            Date monthlyDate = null;
            try {
                monthlyDate = dateFormat.parse(WPAppManager.versionSettings.getProperty("editorVersiyonMonthPrompt"));
            } catch (ParseException e) {
                new LoggedException(e);
            }
            // Whole days elapsed: the millisecond gap divided by 86,400,000 and truncated, so a
            // gap of 30.9 days gives 30 and is not enough; 31 days gives 31 and returns true.
            int diff = (int) ((now.getTime() - monthlyDate.getTime()) / (1000 * 60 * 60 * 24));
            if (diff > 30) {
                WPAppManager.saveSetting("initValues", "editorVersiyonMonthPrompt", dateString);
                return true;
            }
            return false;
        } else {
            WPAppManager.saveSetting("initValues", "editorVersiyonMonthPrompt", dateString);
        }
        return false;
    }

    /**
     * Returns the server's version number, cached in the settings for 30 days. A forced call or a
     * missing cache queries the server, and the cache is written only when not forced. A cache
     * older than 30 days is refreshed from the server; if that query fails both cached keys are
     * removed so the next call asks again. -1 means the server could not be reached.
     */
    private static int getRemoteVersion(boolean force) {

        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        String dateString = dateFormat.format(now);

        if (force || (WPAppManager.versionSettings.getProperty("editorVersiyon") == null || WPAppManager.versionSettings.getProperty("editorVersiyonControl") == null)) {
            int remoteVersion = fetchRemoteVersion();
            if (remoteVersion == -1) {
                return -1;
            } else {
                if (!force) {
                    WPAppManager.saveSetting("initValues", "editorVersiyon", Integer.toString(remoteVersion));
                    WPAppManager.saveSetting("initValues", "editorVersiyonControl", dateString);
                }
                return remoteVersion;
            }
        }
        Date controlDate = null;
        try {
            controlDate = dateFormat.parse(WPAppManager.versionSettings.getProperty("editorVersiyonControl"));
        } catch (ParseException e) {
            new LoggedException(e);
        }
        int diff = (int) ((now.getTime() - controlDate.getTime()) / (1000 * 60 * 60 * 24));
        if (diff > 30) {
            //30 gun gecmis versiyon numarasini sunucudan kontrol et.
            int remoteVersion = fetchRemoteVersion();
            if (remoteVersion == -1) {
                WPAppManager.removeSetting("initValues", WPAppManager.versionSettings, "editorVersiyonControl");
                WPAppManager.removeSetting("initValues", WPAppManager.versionSettings, "editorVersiyon");
                return -1;
            } else {
                if (!force) {
                    WPAppManager.saveSetting("initValues", "editorVersiyon", Integer.toString(remoteVersion));
                    WPAppManager.saveSetting("initValues", "editorVersiyonControl", dateString);
                }
                return remoteVersion;
            }
        } else {
            //Gunu gecmemisse son bilinen versiyon numarasini don
            return new Integer(WPAppManager.versionSettings.getProperty("editorVersiyon"));
        }

    }


    /**
     * Runs the update flow. Unforced calls are limited to one a day; the remote version is
     * compared with getCurrentVersion and, if newer, the user is asked (unforced only), the server
     * is checked again, the user is asked to confirm closing editors, editor processes are ended,
     * the updater jar is started and the JVM exits. A forced call skips the daily limit and the
     * first question, and reports when the local version is already current.
     */
    public void checkForUpdates(boolean force) {
        //Butonları Turkce yap
        UIManager.put("OptionPane.yesButtonText", "Evet");
        // UIManager.put changes the defaults for every option pane created afterwards in this JVM,
        // not only the dialogs shown here.
        UIManager.put("OptionPane.noButtonText", "Hay\u0131r");
        UIManager.put("OptionPane.cancelButtonText", "Vazge\u00e7");
        UIManager.put("OptionPane.okButtonText", "Tamam");

        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

        String dateString = dateFormat.format(now);
        if (!force) {

            // Unforced calls stop when today's date is already stored, and store today before any
            // network work, so a failed check is not repeated until the next day.
            if (dateString.equals(WPAppManager.versionSettings.getProperty("editorVersiyonDailyPrompt"))) {
                return;
            }

            WPAppManager.saveSetting("initValues", "editorVersiyonDailyPrompt", dateString);
        }

        int remoteVersion = getRemoteVersion(force);
        if (remoteVersion != -1) {
            int localVersion = getCurrentVersion();
            // Both sides are digits-only integers built from dotted names, so a server file named
            // 4.1.3 becomes 413 and is newer than the local 412.
            if (remoteVersion > localVersion) {
                int result = JOptionPane.YES_OPTION;
                if (!force)
                    result = JOptionPane.showConfirmDialog(this, "Bilgisayar\u0131n\u0131zda kurulu olan kelime i\u015flemci g\u00fcncel de\u011fil,g\u00fcncellemek istermisiniz?", "Editor", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE);
                if (result == JOptionPane.YES_OPTION) {
                    // The server is queried a second time before anything is ended; if it is now
                    // unreachable the cached version keys are removed so the next check goes to
                    // the server.
                    if (fetchRemoteVersion() == -1) {
                        JOptionPane.showConfirmDialog(this, "Sunucu ba\u011flant\u0131 hatas\u0131", "Editor", JOptionPane.DEFAULT_OPTION);
                        WPAppManager.removeSetting("initValues", WPAppManager.versionSettings, "editorVersiyonControl");
                        WPAppManager.removeSetting("initValues", WPAppManager.versionSettings, "editorVersiyon");
                        return;
                    } else {
                        result = JOptionPane.showConfirmDialog(this, "Edit\u00f6r g\u00fcncelleme i\u015flemi ba\u015flamadan a\u00e7\u0131k olan t\u00fcm editorler kapat\u0131lacakt\u0131r, devam etmek istermisiniz?", "Editor", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE);
                        if (result == JOptionPane.YES_OPTION) {
                            try {
                                // Windows command that ends every process whose command line
                                // contains editor_lib.jar; if it cannot be started the update
                                // stops before the updater runs.
                                Runtime.getRuntime().exec("cmd /c wmic process Where \"CommandLine Like '%editor_lib.jar%'\" delete");
                            } catch (Exception e) {
                                new LoggedException(e);
                                return;
                            }

                            try {
                                // The JVM exits only when a command could be built; a null command
                                // means fetchUpdaterName found no version-like file name, and the
                                // user sees a connection error instead.
                                String command = buildUpdaterCommand();
                                if (command != null) {
                                    Runtime.getRuntime().exec(command);
                                    System.exit(0);
                                }
                                else {
                                    JOptionPane.showConfirmDialog(this, "Sunucu ba\u011flant\u0131 hatas\u0131", "Editor", JOptionPane.DEFAULT_OPTION);
                                }

                            } catch (Exception ex) {
                                new LoggedException(ex);
                            }
                        }
                    }
                }
            } else {
                if (force)
                    JOptionPane.showConfirmDialog(this, "Edit\u00f6r\u00fcn en g\u00fcncel versiyonu kullan\u0131lmaktad\u0131r", "Editor", JOptionPane.DEFAULT_OPTION);
                return;
            }
        }

    }

    /**
     * Restacks the known overlay children of the text editor. In Swing the lowest z-order index is
     * painted last, so the AuthorizationPanel (held in centerBar) ends on top, then the
     * SignaturePanel (ruler), the FloatingLayer (toolBar), the CommentBar and the
     * CommentsEditorPane (dialogBar). Absent components are skipped and the indexes close up: with
     * only a SignaturePanel and a CommentBar present they get 0 and 1.
     */
    public void reorderComponents()
    {
        int count = getTextModel().getComponentCount();
        Component centerBar = null;
        Component ruler = null;
        Component dialogBar = null;
        Component commentBar = null;
        Component toolBar = null;
        for (int i = 0; i < count; i++)
        {
            Component comp = getTextModel().getComponent(i);
            if (comp instanceof AuthorizationPanel)
            {
                centerBar = comp;
            }
            else if (comp instanceof SignaturePanel)
            {
                ruler = comp;
            }
            else if (comp instanceof CommentsEditorPane)
            {
                dialogBar = comp;
            }
            else if (comp instanceof CommentBar)
            {
                commentBar = comp;
            }
            else if (comp instanceof FloatingLayer)
            {
                toolBar = comp;
            }
        }
        if (centerBar != null)
        {
            getTextModel().setComponentZOrder(centerBar, 0);
        }
        if (ruler != null)
        {
            int index = 0;
            if (centerBar != null) index++;
            getTextModel().setComponentZOrder(ruler, index);
        }
        if (toolBar != null)
        {
            int index = 0;
            if (centerBar != null) index++;
            if (ruler != null) index++;
            getTextModel().setComponentZOrder(toolBar, index);
        }
        if (commentBar != null)
        {
            int index = 0;
            if (centerBar != null) index++;
            if (ruler != null) index++;
            if (toolBar != null) index++;
            getTextModel().setComponentZOrder(commentBar, index);
        }

        // Each index counts only the components already placed above it, keeping the sequence
        // contiguous from 0.
        if (dialogBar != null)
        {
            int index = 0;
            if (centerBar != null) index++;
            if (ruler != null) index++;
            if (toolBar != null) index++;
            if (commentBar != null) index++;
            getTextModel().setComponentZOrder(dialogBar, index);
        }
    }

    /**
     * Builds the shell command that starts updater.jar. The install root is the code-source path
     * cut before the application folder name, matched in its URL-encoded form when the path
     * contains a percent sign. The jar is looked up under appName in that root and given the
     * server's version name as its argument; null is returned when no version name can be fetched.
     */
    private String buildUpdaterCommand() {
        File editor = new File(AbstractWPPanel.class.getProtectionDomain().getCodeSource().getLocation().getPath());
        String updaterpath = null;
        if (editor.getAbsolutePath().contains("%"))
            updaterpath = editor.getAbsolutePath().split("Uyap%20Kelime%20Islemci")[0];
        else
            updaterpath = editor.getAbsolutePath().split("Uyap Kelime Islemci")[0];
        String updaterName = fetchUpdaterName();

        if (updaterName != null) {
            // Only the jar path is quoted, so spaces in the install root survive; the version name
            // follows unquoted.
            String updater = "\"" + updaterpath + appName + File.separator + "updater.jar" + "\"" + " " + updaterName;
            updater = "cmd /c java -jar " + updater;
            return updater;
        } else {
            return null;
        }
    }

    /**
     * Local version in the same digits-only form the server's file name is reduced to, compared as
     * an integer in checkForUpdates.
     */
    private static int getCurrentVersion() {
        return new Integer("412");
    }

    /**
     * Requests the update address and derives a version name from the Content-Disposition file
     * name. A malformed URL, a connection or response error, a status other than 200, a missing
     * header, or a name that is not only digits and dots all give null.
     */
    private static String fetchUpdaterName() {
        URL url;
        try {
            url = new URL(updateUrl);
        } catch (MalformedURLException e) {
            return null;
        }
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            return null;
        }
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);

        int responseCode;
        try {
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            return null;
        }
        if (responseCode == HttpURLConnection.HTTP_OK) {
            String remoteFile = "";
            String contentDisposition = connection.getHeaderField("Content-Disposition");

            if (contentDisposition != null) {
                int indexstart = contentDisposition.indexOf("filename=");
                // The substring starts 10 characters after filename=, skipping those nine
                // characters and an opening quote, and ends before the last character, dropping
                // the closing quote: attachment; filename="4.1.3.zip" gives 4.1.3.zip. indexstart
                // must be above 0, so a header beginning with filename= is ignored.
                if (indexstart > 0)
                    remoteFile = contentDisposition.substring(indexstart + 10, contentDisposition.length() - 1);
            }

            // Cuts at the last dot to drop the extension, so 4.1.3.zip becomes 4.1.3; a name with
            // no dot, or whose only dot is its first character, is rejected.
            int ikinciNoktayaKadar = remoteFile.lastIndexOf('.');
            if (ikinciNoktayaKadar > 0) {
                String updaterName = remoteFile.substring(0, ikinciNoktayaKadar);
                if (isVersionName(updaterName)) {
                    return updaterName;
                }
            }
        }
        return null;
    }

    /**
     * True only for a non-empty string made of digits and dots, such as 4.1.3; 4.1.3b or an empty
     * string gives false.
     */
    private static boolean isVersionName(String name) {
        if (name.length() == 0) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if ((c < '0' || c > '9') && c != '.') {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the server version as an integer, or -1 when the URL is malformed, the connection
     * fails, or the status is not 200. The file name is taken from Content-Disposition as in
     * fetchUpdaterName, its extension dropped, and its dot-separated tokens joined: 4.1.3.zip
     * becomes 4.1.3, then 4, 1 and 3 join to 413. A response without a usable file name leaves the
     * result at -1.
     */
    private static int fetchRemoteVersion() {
        URL url;
        int remoteVersion = -1;
        String remoteFile;

        try {
            url = new URL(updateUrl);
        } catch (MalformedURLException e) {
            return -1;
        }
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            return -1;
        }
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);

        try {
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                remoteFile = "";
                String contentDisposition = connection.getHeaderField("Content-Disposition");

                if (contentDisposition != null) {
                    int indexstart = contentDisposition.indexOf("filename=");
                    if (indexstart > 0)
                        remoteFile = contentDisposition.substring(indexstart + 10, contentDisposition.length() - 1);
                }

                int ikinciNoktayaKadar = remoteFile.lastIndexOf('.');
                if (ikinciNoktayaKadar > 0) {
                    remoteFile = remoteFile.substring(0, ikinciNoktayaKadar);
                    StringBuilder versionString = new StringBuilder();
                    StringTokenizer token = new StringTokenizer(remoteFile, ".");
                    do {
                        versionString.append(token.nextToken());
                    }
                    while (token.hasMoreTokens());
                    remoteVersion = new Integer(versionString.toString());
                }
            } else {
                return -1;
            }

        } catch (IOException e) {
            return -1;
        }
        return remoteVersion;
    }

    /**
     * Builds the editors and the scroll layout, attaches the side panel, undo manager and document
     * handle to this panel, then applies start-up settings. A local install runs the update check
     * on each setup when editorVersiyonAutoControl is true (checkForUpdates itself limits this to
     * once a day) and otherwise only when the monthly prompt is due; other installs take the
     * comment author from the user credential. Any exception in the settings block is logged and
     * the panel is still built.
     */
    protected void setupView()
    {
        // initEditor must run first: createScrollLayout and the attach calls below use the editor,
        // side panel, undo manager and document handle it creates.
        initEditor();
        setLayout(new BorderLayout());
        add(createScrollLayout(), BorderLayout.CENTER);
        if (sidePanel != null)
        {
            sidePanel.attach(this);
        }
        if (undoManager != null)
        {
            undoManager.attach(this);
        }
        if (rulerHolder != null)
        {
            rulerHolder.attach(this);
        }

        try {
            // Reset before either branch, so a local install leaves comments without a default
            // author.
            CommentDocument.defaultAuthor = null;
            if (WPAppManager.isLocal) {
                boolean autoControl = false;
                if (WPAppManager.versionSettings.getProperty("editorVersiyonAutoControl") != null) {
                    autoControl = new Boolean(WPAppManager.versionSettings.getProperty("editorVersiyonAutoControl"));
                    if (autoControl)
                        checkForUpdates(false);
                    else {
                        if (isMonthlyPromptDue())
                            checkForUpdates(false);
                    }
                } else {
                    if (isMonthlyPromptDue())
                        checkForUpdates(false);
                }
            }
            else
            {
                try {
                    CommentDocument.defaultAuthor = StaticUserCredential.getStaticUserCredential().getAdSoyad();
                } catch (Throwable th) {
                    // the user name is optional for comments
                }
            }

            String commentModeText = null;
            if ((commentModeText = WPAppManager.commentSettings.getProperty("showComments")) != null)
            {

                // new Boolean(text) is true only for "true" in any letter case; any other value
                // selects mode 0, and a missing setting selects mode 1.
                if (new Boolean(commentModeText))
                {
                    setMode(1);
                }
                else
                {
                    setMode(0);
                }
            } else
            {
                setMode(1); // varsayilan mod
            }

        }

        catch (Exception ex)
        {
            new LoggedException(ex);
        }

    }

    public EditorActions getEditorKit2()
    {
        return editorKit;
    }

    /**
     * Serializes the text document through the editor kit into memory. On an I/O or bad-location
     * failure it logs, shows an error dialog and returns null, so callers must handle a null
     * buffer.
     */
    public ByteStreamBuffer exportDocument()
    {
        ByteStreamBuffer bufferStream = null;
        try
        {
            ByteArrayOutputStream exported = new ByteArrayOutputStream();
            editorKit.writeDocument((DocumentEx) textEditor.getDocument(), exported);
            bufferStream = new ByteStreamBuffer(exported);
        }
        catch (IOException ex)
        {
            new LoggedException(ex);
            MessageDialog.showDialog(getParentFrame(), 2, 5, "Evrak\u0131 okuma s\u0131ras\u0131nda hata olu\u015ftu!", ex.getLocalizedMessage(), false);
        }
        catch (BadLocationException ex)
        {
            new LoggedException(ex);
            MessageDialog.showDialog(getParentFrame(), 2, 5, "Evrak\u0131 kaydetmede belirtilen konum bulunamad\u0131!", ex.getLocalizedMessage(), false);
        }
        return bufferStream;
    }

    /**
     * Creates the per-document helpers and registers element handlers. currentFile starts as
     * isimsiz.UDF, relative to the working directory, until a load or save sets it.
     */
    protected void initEditor()
    {
        rulerPanel = null;

        documentInfo = new WPDocumentInfo();
        actionMap = new ActionMap();
        // This first getTextModel call creates the text editor through createEditorComponent.
        actionMap.setParent(getTextModel().getActionMap());

        sidePanel = new SidePanel();

        undoManager = new WPUndoManager();

        keyHandler = new KeyHandler(this);
        getTextModel().addKeyListener(keyHandler);

        mouseHandler = new AutoTextManager(this);

        caretHandler = new CaretInfoHandler(this);

        currentFile = new File("isimsiz.UDF");

        // Reads textEditor directly, which works only because getTextModel above has already
        // created the editor.
        editorKit = (EditorActions) textEditor.getEditorKit();

        // applyFormat registers the handler on both editors, so getStyleModel creates the comments
        // editor at this point.
        applyFormat(new EditElementHandler(this), EditElement.class);
        pendingRequests = new Hashtable();

        applyFormat(new ActionElementHandler(this), ActionElement.class);

        fileFilter = editorKit.getDefaultFilter();
        rulerHolder = new DefaultDocumentHandle();

        // Registered on the text editor only, unlike the handlers added with applyFormat above.
        getTextModel().addTypedListener(new LayoutElementHandler(this), LayoutElement.class);
    }


    public int getMode()
    {
        return mode;
    }

    /**
     * Stores the mode and updates the page layout of the text editor's root view, which must be a
     * PageContainerView or the cast fails. Margins are shown only for mode 1 while layered
     * highlights exist; otherwise they are hidden. The repaint is queued on the event thread
     * rather than run here.
     */
    public void setMode(int mode)
    {
        this.mode = mode;
        PageLayout st = ((PageContainerView) getTextModel().getRootView()).getPageLayout();

        if (mode == 1 && hasHighlights())
        {
            st.setShowMargins(true);
        }
        else
        {
            st.setShowMargins(false);
        }
        SwingUtilities.invokeLater(new RepaintRunnable(this));
    }

    /**
     * True when the text editor's layered highlighter holds at least one highlight; the save paths
     * use this to decide whether a comments part is serialized.
     */
    public boolean hasHighlights()
    {
        int cnt = ((LayeredHighlightManager) getTextModel().getHighlighter()).getLayeredHighlightCount();
        if (cnt > 0)
        {
            return true;
        }
        return false;
    }

    /**
     * True only when some layered highlight is on layer 1; with zero highlights it returns false
     * without iterating.
     */
    public boolean hasSpecialHighlight()
    {
        int cnt = ((LayeredHighlightManager) getTextModel().getHighlighter()).getLayeredHighlightCount();
        if (cnt > 0)
        {
            Iterator i = ((LayeredHighlightManager) getTextModel().getHighlighter()).getLayeredHighlights().iterator();
            while (i.hasNext())
            {
                if (((HighlightRange) i.next()).getLayer() == 1)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Enables the table tool buttons (any error ignored), reapplies the current mode so margins
     * follow the highlight count, and in mode 1 queues ShowCaretRunnable with the position;
     * loadDocument passes -1 after loading comments.
     */
    public void showPendingRequest(int position)
    {
        try
        {
            RibbonButtonStatusUpdater.setTableToolButtonsEnabled(true, this);
        }
        catch (Exception ex)
        {
        }
        setMode(mode);
        if (mode == 1)
        {
            Runnable lr = new ShowCaretRunnable(this, position);
            SwingUtilities.invokeLater(lr);
        }
    }

    /**
     * Deactivates the comments editor's caret, refreshes margins and the table buttons, then
     * queues ShowPanelRunnable with every argument and that caret. The panel work runs later on
     * the event thread, after this method has returned.
     */
    public void showPanel(PageElement panelComp, Point loc, int caretPos, int rowIndex, boolean addColumn, boolean firstTime, boolean addBefore)
    {
        final EditorCaret caret;
        caret = (EditorCaret) getStyleModel().getCaret();
        caret.deactivate();
        setMode(mode);
        try
        {
            RibbonButtonStatusUpdater.setTableToolButtonsEnabled(true, this);
        }
        catch (Exception ex)
        {
        }
        Runnable infoDialogRequest = new ShowPanelRunnable(this, panelComp, addBefore, loc, firstTime, caret, caretPos, rowIndex, addColumn);
        SwingUtilities.invokeLater(infoDialogRequest);
    }

    /**
     * Disables the table tool buttons only when no highlights remain, then queues
     * HidePanelRunnable on the event thread.
     */
    public void endBusy()
    {
        if (!hasHighlights())
        {
            try
            {
                RibbonButtonStatusUpdater.setTableToolButtonsEnabled(false, this);
            }
            catch (Exception ex)
            {
            }
        }
        Runnable endBusyTask = new HidePanelRunnable(this);
        SwingUtilities.invokeLater(endBusyTask);
    }

    /**
     * As endBusy, but also reapplies the mode and queues RemoveComponentRunnable instead;
     * loadDocument calls it before clearing the old document.
     */
    public void endBusyAndRefresh()
    {
        if (!hasHighlights())
        {
            try
            {
                RibbonButtonStatusUpdater.setTableToolButtonsEnabled(false, this);
            }
            catch (Exception ex)
            {
            }
        }
        setMode(mode);
        Runnable endBusyTask = new RemoveComponentRunnable(this);
        SwingUtilities.invokeLater(endBusyTask);
    }

    public ActionMap getActionMap2()
    {
        return actionMap;
    }

    @Override
    public void attach(Object initiator)
    {
    }

    @Override
    public boolean isReadOnly()
    {
        return false;
    }

    @Override
    public void detach(Object what)
    {
    }

    public File getCurrentFile()
    {
        return currentFile;
    }

    public void setCurrentFile(File file)
    {
        currentFile = file;
    }

    public KeyHandler getKeyHandler()
    {
        return keyHandler;
    }

    public AutoTextManager getMouseHandler()
    {
        return mouseHandler;
    }

    public WPUndoManager getUndoManager()
    {
        return undoManager;
    }

    public String getTitle()
    {
        return documentTitle;
    }

    public boolean isModified()
    {
        return modified;
    }

    public void setModified2(boolean modified)
    {
        this.modified = modified;
    }

    /**
     * Opens the file, hands the stream and absolute path to the subclass's loadContent and records
     * the file name as the document context. The context is replaced whenever loadContent returns,
     * whatever it returned. An I/O error is logged and gives false; the stream is closed in
     * finally.
     */
    public boolean openFile(File file)
    {
        boolean isValid = false;
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        double t = System.currentTimeMillis();
        System.out.println("open start : " + df.format(Double.valueOf(t)));

        FileInputStream fileInputStream = null;
        try
        {
            fileInputStream = new FileInputStream(file);
            isValid = loadContent(fileInputStream, file.getAbsolutePath());
            setContext(new WPDocumentInfo(file.getName()));

        } catch (IOException ioError)
        {
            new LoggedException(ioError);
        } finally
        {
            if (fileInputStream != null)
            {
                try
                {
                    fileInputStream.close();
                } catch (IOException ioErrInClose)
                {
                    new LoggedException(ioErrInClose);
                }
            }
        }
        return isValid;
    }

    /**
     * Clears undo history, except when the editor kit's web id is set, differs from its instance
     * id, and the document has no WebIdElement; then the history is kept. A null web id always
     * clears it.
     */
    protected void discardUndoIfNeeded()
    {
        if (editorKit.getWebId() != null &&
                !editorKit.getWebId().equals(
                        editorKit.getInstId()))
        {
            if (getTextModel().countInstances(WebIdElement.class) == 0)
            {
                return;
            }
        }
        undoManager.discardAllEdits();
    }

    public HeaderFooterRuler getHeaderRuler()
    {
        return headerRuler;
    }

    public HeaderFooterRuler getFooterRuler()
    {
        return footerRuler;
    }

    /**
     * Parses signedContent's bytes as a package and reports whether its signature is valid. Any
     * exception, including one from a null signedContent, gives false.
     */
    public boolean isSigned()
    {
        boolean isSigned = false;
        try
        {
            ByteArrayInputStream bais = new ByteArrayInputStream(signedContent.copyBuffer());
            SignedDocument signedDoc = new SignedDocument(bais);
            isSigned = signedDoc.isSignatureValid();
        } catch (Exception ex)
        {
            return false;
        }

        return isSigned;
    }

    /**
     * Reports whether a package has a signature, reading signedContent when set and otherwise the
     * current file from disk. A missing file gives false silently, other I/O errors are logged and
     * give false, and every stream opened is closed in finally.
     */
    public boolean verifySignature()
    {
        ByteStreamBuffer bufferStream = null;
        ByteArrayInputStream bais = null;
        ByteArrayInputStream bais2 = null;
        FileInputStream fis = null;
        try
        {

            if (this.signedContent == null)
            {
                fis = new FileInputStream(currentFile.getCanonicalPath());
                bufferStream = new ByteStreamBuffer(fis);
                bufferStream.rewindStream();

                bais = new ByteArrayInputStream(bufferStream.copyBuffer());
                bais2 = bais;

            } else
            {
                this.signedContent.rewindStream();

                bais2 = new ByteArrayInputStream(this.signedContent.copyBuffer());
            }

            SignedDocument doc = new SignedDocument(bais2,
                    "sign.sgn");

            return doc.hasSignature();

        } catch (FileNotFoundException ex)
        {
            return false;
        } catch (IOException ex)
        {
            new LoggedException(ex);
            return false;
        } finally
        {
            try
            {
                if (bufferStream != null)
                {
                    bufferStream.close();
                }
                if (bais != null)
                {
                    bais.close();
                }
                if (bais2 != null)
                {
                    bais2.close();
                }
                if (fis != null)
                {
                    fis.close();
                }

            } catch (IOException ex1)
            {
                new LoggedException(ex1);
            }
        }

    }

    protected FieldPropertiesDialog createPrintJob()
    {
        return new FieldPropertiesDialog(getParentFrame());
    }

    /**
     * The user requests load operation
     *
     * @param bufferStream Stream to read from.
     * @param documentTag  Path of the loaded document.
     */
    public abstract boolean loadContent(InputStream bufferStream, String documentTag);

    /**
     * Passed to the application manager by loadFromStream to choose the kind of editor created.
     */
    public abstract int getFormatType();

    /**
     * Opens the stream in a new editor window created by the application manager, not in this
     * panel. The new panel's file is set when a path is given, then its title is updated and the
     * window activated. I/O and editor failures are only logged.
     */
    public void loadFromStream(InputStream bufferStream, String path)
    {
        try
        {
            WPDocumentInfo info =
                    new WPDocumentInfo("isimsiz.UDF");
            EditorBaseFrame base;
            base = (EditorBaseFrame) WPAppManager.getInstance().createEditor(getFormatType(), bufferStream, info);
            if (path != null)
                base.getEditorPanel().setCurrentFile(new File(path));
            base.updateTitle();
            base.activate();
        } catch (IOException ex)
        {
            new LoggedException(ex);
        } catch (EditorException documentError)
        {
            new LoggedException(documentError);
        }

    }


    /**
     * Reads the whole stream as UTF-8 plain text into a new default document and installs it in
     * the text editor, returning 1 unless it throws. Line ends become \n: \r\n first, then any
     * lone \r, so a\r\nb\rc becomes a\nb\nc. Errors are rethrown unchecked through sneakyThrow.
     */
    public int loadDocumentStream(InputStream bufferStream, String documentTag)
    {
        try
        {
            ByteStreamBuffer bufferStream2 = new ByteStreamBuffer(bufferStream);
            DocumentEx doc = (DocumentEx) editorKit.createDefaultDocument();
            doc.insertString(0, new String(bufferStream2.copyBuffer(), "UTF-8").replaceAll("\r\n", "\n").replaceAll("\r", "\n"), null);
            getTextModel().setDocument(doc);
            return 1;
        } catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the stream as RTF into a new default document, passes its raw character array to
     * Utils.replaceLegacyTurkishChars, refreshes the document and installs it in the text editor;
     * returns 1.
     */
    @Override
    public int readFormatVersion(InputStream inputStream)
    {
        DocumentEx ret = (DocumentEx) editorKit.createDefaultDocument();
        new RtfReaderLoader().readRtf(inputStream, ret, 0);

        Utils.replaceLegacyTurkishChars((char[]) ((WpDocument) ret.getRawContent()).getChars());
        ret.refresh();
        getTextModel().setDocument(ret);

        return 1;

    }

    /**
     * Passed to the editor kit's loadDocument as the load options for this panel's documents.
     */
    public abstract int getDocumentType();


    /**
     * Loads without a privilege map, so loadDocument's authorization check always passes.
     */
    @Override
    public int readDocument(InputStream stream)
    {
        return loadDocument(stream, (HashMap) null);
    }

    /**
     * Tears down both editors' documents: releases views, removes the comments editor and the
     * comment bar from the text editor, releases both old documents and installs empty ones. The
     * ruler is uninstalled first and reinstalled directly, or later through ClearDocumentTask when
     * the caller is on the event thread. An exception skips the reinstall and is only printed.
     */
    private void clearDocument(boolean callerIsSwingThread)
    {
        try
        {
            // Both editors are marked loading during teardown; the finally block clears the flags
            // even on failure.
            getTextModel().setLoading(true);
            getStyleModel().setLoading(true);

            PanelExtension ruler = getRulerPanel();
            if (ruler != null) ruler.uninstall(getTextModel());

            getStyleModel().releaseViews();
            getTextModel().releaseViews();
            getTextModel().remove(getStyleModel());
            if (commentBar != null) getTextModel().remove(getCommentBar());

            ((DocumentEx) getStyleModel().getDocument()).release();
            ((DocumentEx) getTextModel().getDocument()).release();
            getTextModel().setDocument(new DocumentEx());
            getStyleModel().setDocument(new CommentDocument());

            if (callerIsSwingThread)
            {
                SwingUtilities.invokeLater(new ClearDocumentTask(this));
            }
            else
            {
                if (ruler != null) ruler.install(getTextModel());
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return;
        }
        finally
        {
            getTextModel().setLoading(false);
            getStyleModel().setLoading(false);
        }

    }

    /**
     * Replaces the current document with the package in the stream and returns a code: 2 for a
     * loaded package with no signature or a valid one, 1 for a stream read as a bare template, -4
     * when privileges fail the package's authorizations, -3 for XML or runtime errors, -1 after an
     * invalid signature, and -1 or -2 after other failures. The old document is cleared first, so
     * a failure leaves the editors empty or partly filled.
     */
    public int loadDocument(InputStream stream, HashMap priviliges)
    {
        try
        {
            // The caret is deactivated for the whole load; the finally block below reactivates it.
            if (getTextModel().getCaret() instanceof WPCaret)
            {
                ((WPCaret) getTextModel().getCaret()).setActive(false);
            }

            ((LayeredHighlightManager) getTextModel().getHighlighter()).clearLayeredHighlights();
            // endBusyAndRefresh queues its removal for the event thread, while
            // clearDocument(false) reinstalls the ruler immediately.
            this.endBusyAndRefresh();
            this.clearDocument(false);

            SmartCardManager.setParentWindow(getParentFrame());
            long curTime = System.currentTimeMillis();
            Document annotationDoc = null;
            boolean templateRead = false;
            lastSaveOk = true;
            try
            {
                RibbonButtonStatusUpdater.checkEditHFButtonsStatus(getTextModel());

                discardUndoIfNeeded();

                if (getTextModel() != null && getTextModel().getDocument() != null)
                {
                    ((DocumentEx) getTextModel().getDocument()).resetProperties();
                    ((DocumentEx) getTextModel().getDocument()).setTabWidth(2.5f);
                }

                // The whole stream is buffered once; b keeps a byte copy for the authorization
                // parser, and the buffer is reset so SignedDocument reads from the start.
                ByteStreamBuffer bufferStream = new ByteStreamBuffer(stream);

                byte[] b = bufferStream.copyBuffer();

                bufferStream.reset();
                SignedDocument signedDoc = new SignedDocument(bufferStream);
                byte[] content = (byte[]) signedDoc.getContent();
                ByteStreamBuffer bufferStream2 = null;
                // A package with a non-empty content part is loaded as a document; otherwise the
                // raw bytes are treated as a bare template and templateRead selects the shorter
                // path below.
                if (content != null && content.length != 0)
                {
                    bufferStream2 = new ByteStreamBuffer(content);
                }
                else
                {
                    bufferStream.reset();
                    bufferStream2 = new ByteStreamBuffer(bufferStream);
                    templateRead = true;
                }

                bufferStream2.reset();

                try
                {
                    // Suspends the parent frame's auto-save worker and resets its file counter to
                    // 1 for the load; any error here is logged and loading continues.
                    if (getParentFrame() != null && getParentFrame() instanceof EditorBaseFrame
                            && ((EditorBaseFrame) getParentFrame()).getEditorPane().getAutoSaveWorker() != null)
                    {
                        ((EditorBaseFrame) getParentFrame()).getEditorPane().getAutoSaveWorker().setSuspended(true);
                        ((EditorBaseFrame) getParentFrame()).getEditorPane().getAutoSaveWorker().setFileCounter(1);
                    }
                }
                catch (Exception ex)
                {
                    new LoggedException(ex);
                    System.out.println("Backup settings problems. Continue...");
                }

                // Authorizations are parsed from the raw package bytes, not through
                // SignedDocument.
                this.authorizeList = PackageAuthorization.parseAuthorizations(b);

                if (authorizeList != null && authorizeList.size() > 0)
                {
                    this.setAuthorizations((List) this.authorizeList);

                } else
                {
                    this.setAuthorizations((List) null);
                }

                // With a privilege map, PackageAuthorization must accept it against the list;
                // without one the document always opens.
                if (priviliges != null)
                {
                    lastSaveOk = PackageAuthorization.isAuthorized(this.authorizeList, priviliges);
                } else
                {
                    lastSaveOk = true;
                }

                // Unauthorized: the package content is never loaded. The cleared document gets a
                // verification property carrying the watermark text, is marked unmodified, both
                // editors become read-only, and -4 is returned.
                if (!lastSaveOk)
                {
                    String watermarkText = "G\u0130ZL\u0130 EVRAK";
                    SimpleAttributeSet attrSet = new SimpleAttributeSet();
                    WatermarkAttributes.setText(attrSet, watermarkText);
                    WatermarkAttributes.setAngle(attrSet, 0.0);
                    WatermarkAttributes.setRotated(attrSet, false);
                    WatermarkAttributes.setMask(attrSet, new int[][]{{3}, new int[1]});
                    StyleConstants.setFontFamily(attrSet, "Arial Black");
                    StyleConstants.setFontSize(attrSet, 60);
                    StyleConstants.setForeground(attrSet, new Color(127, 127, 127));
                    DocumentEx doc = ((DocumentEx) getTextModel().getDocument());
                    doc.resetProperties();
                    doc.putProperty(DocumentEx.VERIFY_INFO, new VerifyInfo(null, WatermarkAttributes.getText(attrSet)));
                    undoManager.setContentModified(false, doc);
                    setReadOnly(true);
                    repaint();
                    return -4;
                }

                if (lastSaveOk)
                {
                    // The signature overlay is built before the content loads; showSignatureView
                    // hides it when the package has no signature part.
                    showSignatureView(signedDoc);
                }

                // annotation.xml is optional; a missing part surfaces as PackageFormatException.
                // The parsed document is used only as a fallback source of comments below.
                ByteStreamBuffer annotationStream = null;
                try
                {
                    annotationStream = new ByteStreamBuffer((byte[]) signedDoc.getPart("annotation.xml"));
                    annotationStream.rewindStream();
                }
                catch (PackageFormatException oee)
                {
                    annotationStream = null;
                }
                if (annotationStream != null)
                {
                    annotationDoc = newSaxBuilder().build(annotationStream);
                }

                // Template path: loads the bytes with the document-type options, keeps them as
                // signedContent, clears the SIGNED flag and discards undo history, then returns 1
                // without reading comments or properties.
                if (templateRead)
                {
                    bufferStream2.rewindStream();
                    DocumentEx doc = editorKit.loadDocument(bufferStream2, getDocumentType());

                    this.textEditor.setDocument(doc);

                    bufferStream2.rewindStream();
                    this.signedContent = new ByteStreamBuffer(bufferStream2);
                    if (getParentFrame() != null && getParentFrame() instanceof EditorBaseFrame)
                    {
                        ((EditorBaseFrame) getParentFrame()).updateTitle();
                    }
                    // PKI flags are copied, changed and written back with setProperty rather than
                    // edited in place.
                    Flags f = ((Flags) ((DocumentEx) getTextModel().getDocument()).getProperty("PKI")).copy();
                    f.remove(PkiFlags.SIGNED);
                    ((DocumentEx) this.textEditor.getDocument()).setProperty("PKI", f, false);
                    getUndoManager().discardAllEdits();
                    return 1;
                }

                ByteStreamBuffer commentBufferStream;
                try
                {
                    bufferStream2.rewindStream();
                    DocumentEx doc = editorKit.loadDocument(bufferStream2, getDocumentType());

                    this.textEditor.setDocument(doc);
                    commentBufferStream = null;

                } catch (OutOfMemoryError e)
                {
                    System.err.println("OutOfMemory err. occured while reading the xml content");
                    throw e;
                }
                // Comments come from comments.xml when that part exists; if it is missing they are
                // built from annotation.xml instead. An empty comments.xml leaves the comments
                // editor with the empty document clearDocument gave it.
                try
                {
                    byte[] comentbuff = (byte[]) signedDoc.getPart("comments.xml");
                    if (comentbuff != null && comentbuff.length > 0)
                    {
                        commentBufferStream = new ByteStreamBuffer(comentbuff);
                    }

                    if (commentBufferStream != null)
                    {
                        commentBufferStream.reset();
                        commentBufferStream.rewindStream();
                        // The XML kit returns a style context and element specs as a pair;
                        // CommentHelper receives the specs and the text editor before the comments
                        // document is built from them.
                        Pair pair = new XmlEditorKit().read(commentBufferStream, ExportOptions.LOAD_CONTENT | ExportOptions.LOAD_STYLES);
                        StyleContext context = (StyleContext) pair.First;
                        DefaultStyledDocument.ElementSpec[] elementSpecs = (DefaultStyledDocument.ElementSpec[]) pair.Second;
                        CommentHelper.applyCommentStyles(elementSpecs, this.textEditor);
                        commentsEditor.setDocument(new CommentDocument(context, elementSpecs));
                        ((CommentsEditorPane) commentsEditor).refreshComments();
                        showPendingRequest(-1);
                    }
                } catch (PackageFormatException e)
                {
                    if (annotationDoc != null)
                    {
                        List commentElements = CommentHelper.buildCommentSpecs(annotationDoc, 0, this.textEditor);
                        CommentDocument commentsDoc = new CommentDocument(new StyleContext(), commentElements == null ? null : (DefaultStyledDocument.ElementSpec[]) commentElements.toArray(new DefaultStyledDocument.ElementSpec[0]));
                        // A failed trim only logs a warning; loading continues.
                        if (!commentsDoc.removeTrailingEmptyParagraph())
                        {
                            EditorLogger.getLogger().warn("Failed to remove final empty paragrapph");
                        }
                        commentsEditor.setDocument(commentsDoc);
                        ((CommentsEditorPane) commentsEditor).refreshComments();
                        showPendingRequest(-1);
                    }
                }

                // documentproperties.xml is optional; when present it replaces the text document's
                // properties, and a missing part is ignored.
                try
                {
                    byte[] documentPropertiesTxt = (byte[]) signedDoc.getPart("documentproperties.xml");
                    if (documentPropertiesTxt != null)
                    {
                        DocumentProperties docProperties = new DocumentProperties();
                        ByteArrayInputStream dpStream = new ByteArrayInputStream(documentPropertiesTxt);
                        docProperties.loadFromXML(dpStream);
                        dpStream.close();
                        ((DocumentEx) getTextModel().getDocument()).setDocumentProperties(docProperties);
                    }
                } catch (PackageFormatException e)
                {
                }
                // Runs after the text document is installed, since it reads the background image
                // name from the text editor's current document.
                applyBackgroundImage();

                boolean sgn = signedDoc.hasSignature();

                // additional.xml is parsed and the result discarded, so a malformed part still
                // ends the load in the JDOMException handler with -3.
                ByteStreamBuffer attStream = null;
                try
                {
                    attStream = new ByteStreamBuffer((byte[]) signedDoc.getPart("additional.xml"));
                    attStream.rewindStream();
                } catch (PackageFormatException irrelevant)
                {
                    attStream = null;
                }
                if (attStream != null)
                {
                    newSaxBuilder().build(attStream);
                }

                // A signed package sets the SIGNED flag and refreshes the frame title.
                if (sgn)
                {
                    System.out.println("Opened document is signed!!");
                    if (getParentFrame() != null && getParentFrame() instanceof EditorBaseFrame)
                    {
                        ((EditorBaseFrame) getParentFrame()).updateTitle();
                    }
                    Flags f = ((Flags) ((DocumentEx) getTextModel().getDocument()).getProperty("PKI")).copy();
                    f.add(PkiFlags.SIGNED);
                    ((DocumentEx) this.textEditor.getDocument()).setProperty("PKI", f, false);

                }
                // Both buffers are reset so signedContent, which keeps bufferStream, starts
                // reading from the beginning.
                bufferStream2.reset();
                bufferStream.reset();

                if (!templateRead)
                {
                    this.signedContent = bufferStream;
                }
                // When the system web id differs from the instance id and the document contains
                // web id elements, the document's web id property is updated and the content
                // marked modified, so the next save rebuilds the package; otherwise undo history
                // is cleared.
                if (editorKit.getWebId() != null
                        && !editorKit.getWebId().equals(editorKit.getInstId())
                        && getTextModel().countInstances(WebIdElement.class) > 0)
                {
                    System.out.println("Web id sistem evrak web id si ile g\u00fcncelleniyor...");
                    editorKit.setWebId(editorKit.getWebId());
                    DocumentEx doc = (DocumentEx) getTextModel().getDocument();
                    doc.putProperty(XmlDocumentParser.WEB_ID_TAG, editorKit.getWebId());
                    getUndoManager().setContentModified(true, doc);
                } else
                {
                    getUndoManager().discardAllEdits();
                }

                // Unsigned, or signed with a valid signature, is the normal success case.
                if (!sgn || signedDoc.isSignatureValid())
                {
                    return 2;
                }
                System.out.println("Signed document is not valid!");
                // Invalid signature: the error message is queued for the event thread and control
                // falls through to return -1 after finally.
                if (fileChooser != null)
                    currentFile = fileChooser.getSelectedFile();
                int signatureStatus = signedDoc.getSignatureStatus();
                SwingUtilities.invokeLater(new SignatureErrorMessage(this, signatureStatus));
            } catch (JDOMException e)
            {
                // XML parse failures log, refresh the title and clear the SIGNED flag, then return
                // -3.
                new LoggedException(e);

                if (getParentFrame() instanceof EditorBaseFrame)
                {
                    ((EditorBaseFrame) getParentFrame()).updateTitle();
                }
                Flags f = ((Flags) ((DocumentEx) getTextModel().getDocument()).getProperty("PKI")).copy();
                f.remove(PkiFlags.SIGNED);
                ((DocumentEx) this.textEditor.getDocument()).setProperty("PKI", f, false);

                return -3;
            } catch (RuntimeException jsoe)
            {
                // Runtime errors show their message in a dialog and return -3.
                MessageDialog.showDialog(getParentFrame(), 2, 5, jsoe.getLocalizedMessage(), "", false);
                jsoe.printStackTrace();
                return -3;
            } catch (Exception de)
            {
                // Other failures on a .udf file offer to recover the text of content.xml, read
                // from currentFile rather than from the stream. When the dialog returns 3, the
                // user picks a target and the text between the first <![CDATA[ and the first ]]>
                // is written to that path plus .txt. Other extensions only get a notice.
                if (currentFile != null && Utils.getUpperCaseExtension(currentFile.getName()).toLowerCase().equals("udf"))
                {
                    if (MessageDialog.showDialog((Window) getParentFrame(), 2, 2,
                            "               Dosya a\u00e7\u0131lamad\u0131!               \n Evrak\u0131 d\u00fcz metin olarak kurtarmak ister misiniz?",
                            (String) null, false) == 3)
                    {
                        try
                        {
                            ZipInputStream ctStream = new ZipInputStream(new FileInputStream(currentFile));
                            FileOutputStream fs = null;
                            ZipEntry ctEntry;
                            while ((ctEntry = ctStream.getNextEntry()) != null)
                            {
                                if (ctEntry.getName().equals("content.xml"))
                                {
                                    ByteArrayOutputStream bufferStream = new ByteArrayOutputStream();
                                    if (fileChooser == null)
                                    {
                                        fileChooser = new DocumentFileChooser(false);
                                        fileChooser.setCurrentDirectory(new File("."));
                                        fileChooser.setFileFilter(new ExtensionFileFilter("TXT", "D\u00fczYaz\u0131 Dok\u00fcmanlar\u0131"));
                                    }

                                    if (fileChooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
                                    {
                                        for (int c = ctStream.read(); c != -1; c = ctStream.read())
                                        {
                                            bufferStream.write(c);
                                        }
                                        String res = new String(bufferStream.toByteArray(), "UTF-8");
                                        String openTag = "<![CDATA[";
                                        // Example: <a><![CDATA[abc]]></a> yields abc. If either
                                        // marker is missing, substring throws and the
                                        // recovery-failed message is shown.
                                        int i = res.indexOf(openTag);
                                        int k = res.indexOf("]]>");
                                        String derece = res.substring(i + openTag.length(), k);
                                        System.out.println(derece);

                                        fs = new FileOutputStream(String.valueOf(fileChooser.getSelectedFile().getCanonicalPath()) + ".txt");
                                        BufferedWriter out = new BufferedWriter(new OutputStreamWriter(fs));

                                        out.write(derece);
                                        out.close();
                                    }
                                }
                                ctStream.closeEntry();
                                if (fs != null)
                                {
                                    fs.close();
                                }
                            }
                            ctStream.close();
                            MessageDialog.showDialog(getParentFrame(), 3, 2, "Evrak i\u00e7eri\u011fi ba\u015far\u0131 ile aktar\u0131ld\u0131.\n Mevcut evrak bo\u015f olarak a\u00e7\u0131lacak.", "", false);

                        } catch (Exception ex)
                        {
                            new LoggedException(ex);
                            MessageDialog.showDialog(getParentFrame(), 2, 2, "Evrak i\u00e7eri\u011fi kurtar\u0131lamad\u0131!", "", false);
                        }
                    } else
                    {
                        MessageDialog.showDialog(getParentFrame(), 3, 2, "Evrak i\u00e7eri\u011fi bo\u015f olarak a\u00e7\u0131lacak!", "", false);
                    }

                } else
                {
                    MessageDialog.showDialog(getParentFrame(), 2, 5, "Desteklenmeyen uzant\u0131da bir evrak a\u00e7\u0131lmaya \u00e7al\u0131\u015f\u0131ld\u0131!\nPencere bo\u015f a\u00e7\u0131lacak.", "", false);
                }
                // -1 if signedContent, or the current file when it is null, has a signature; -2
                // otherwise.
                if (verifySignature())
                    return -1;
                return -2;

            } finally
            {
                // Runs on every return above, including -4 and template loads, so the caret is
                // reactivated and the elapsed time printed.
                if (getTextModel().getCaret() instanceof WPCaret)
                {
                    ((WPCaret) getTextModel().getCaret()).setActive(true);
                }
                System.out.println("\u0130\u015flem S\u00fcresi ->" + (System.currentTimeMillis() - curTime));
            }
            return -1;
        }
        catch (Throwable t)
        {
            // Checked exceptions from the load escape unchecked; convertStream, for one, filters
            // them by type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Loads the document's background image name as a class-path resource, copies its pixels into
     * a 32-bit RGB image whose masks place red, green and blue in the high, middle and low bytes,
     * round-trips it through JPEG in memory, and installs it with the document's color, padding,
     * spacing and pattern on a PageBackground for the editor's page layout. Any failure prints its
     * message and is ignored. Header and footer button states are refreshed whether or not an
     * image exists.
     */
    private void applyBackgroundImage() {
        DocumentEx docEx = (DocumentEx) getTextModel().getDocument();
        String fileName = docEx.getBackgroundImage();

        if (fileName != null) {
            try {
                int[] bandmasks = new int[]{0x00FF0000, 0x0000FF00, 0x000000FF};
                DirectColorModel dcm = new DirectColorModel(32, bandmasks[0], bandmasks[1], bandmasks[2]);

                BufferedImage bi = ImageIO.read(AbstractWPPanel.class.getResourceAsStream(fileName));

                // Width and height of -1 grab the whole image, forced to default RGB, so the int
                // array matches the packed raster below, whose scanline stride equals the width.
                PixelGrabber pixelGrabber = new PixelGrabber(bi, 0, 0, -1, -1, true);
                pixelGrabber.grabPixels();
                int width = pixelGrabber.getWidth(), height = pixelGrabber.getHeight();
                WritableRaster wr = Raster.createPackedRaster(new DataBufferInt((int[]) pixelGrabber.getPixels(),
                        pixelGrabber.getWidth() * pixelGrabber.getHeight()), width, height, width, bandmasks, null);
                BufferedImage bufferedImage = new BufferedImage(dcm, wr, false, null);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ImageIO.write(bufferedImage, "jpg", baos);

                baos.flush();
                byte[] byteData = baos.toByteArray();
                baos.close();

                BufferedImage image2 = ImageIO.read(new ByteArrayInputStream(byteData));

                PageBackground attrs = new PageBackground(((PageContainerView) ((EditorController) textEditor.getEditorComponent()).getEditorPane().getRootView()).getPageLayout());

                BackgroundImagePainter image = new BackgroundImagePainter(image2, 1026);
                attrs.setBgColor(docEx.getBgColor());
                attrs.setBgPadding(docEx.getBgPadding());
                attrs.setBgSpacing(docEx.getBgSpacing());
                attrs.setBgImage(docEx.getBackgroundImage());
                attrs.setBgPattern(docEx.getBgPattern());
                attrs.setBackgroundImage(image);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }

        RibbonButtonStatusUpdater.checkEditHFButtonsStatus(getTextModel());
    }

    /**
     * Rereads content.xml of the current file from disk and copies the five attributes of
     * properties/bgImage into the document, storing the image attribute with setTemplateName,
     * before applying the background. Without a bgImage element the document's settings are left
     * as they are but the background is still reapplied; a missing attribute or any other error is
     * rethrown unchecked.
     */
    public void loadBackgroundFromContent() {
        try {
            DocumentEx docEx = (DocumentEx) getTextModel().getDocument();
            File currentContextfile = getCurrentFile();
            FileInputStream is = new FileInputStream(currentContextfile);
            byte[] content = (byte[]) new SignedDocument(is).getPart("content.xml");

            Element fileNode = XmlDocumentParser.readRoot(new ByteArrayInputStream(content))
                    .getChild("properties").getChild("bgImage");

            if (fileNode != null) {
                String image = fileNode.getAttribute((String) ObjectAttributes.BG_IMAGE).getValue();
                String color = fileNode.getAttribute((String) ObjectAttributes.BG_COLOR).getValue();
                String padding = fileNode.getAttribute((String) ObjectAttributes.BG_PADDING).getValue();
                String pattern = fileNode.getAttribute((String) ObjectAttributes.BG_PATTERN).getValue();
                String spacing = fileNode.getAttribute((String) ObjectAttributes.BG_SPACING).getValue();
                docEx.setTemplateName(image);
                docEx.setBgColor(color);
                docEx.setBgPadding(padding);
                docEx.setBgSpacing(spacing);
                docEx.setBgPattern(pattern);
            }

            applyBackgroundImage();
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }

    }


    /**
     * Called once, lazily, by getTextModel; during construction this runs before the subclass's
     * own field initializers.
     */
    protected abstract EditorPane createEditorComponent();

    /**
     * Creates a customized horizontal ruler if needed
     * @return a Panel
     */
    protected PanelExtension createRuler()
    {
        return new PanelExtension(getTextModel());
    }

    /**
     * Creates the ruler on first use; if createRuler returns null it is called again next time,
     * and every caller checks for null.
     */
    public PanelExtension getRulerPanel()
    {
        if (rulerPanel == null)
        {
            rulerPanel = createRuler();
        }

        return rulerPanel;
    }

    /**
     * Creates the comments editor on first call, transparent, with the shared focus handler and a
     * FocusListenerWrapper; unlike the text editor it gets no caret listener.
     */
    @Override
    public EditorPane getStyleModel()
    {
        if (commentsEditor == null)
        {
            commentsEditor = new CommentsEditorPane(this);
            commentsEditor.addFocusListener(focusHandler);
            commentsEditor.setOpaque(false);

            commentsEditor.addFocusListener(new FocusListenerWrapper(this));
        }
        return commentsEditor;
    }

    /**
     * Creates the text editor on first call, registers focus and caret listeners, and makes it the
     * initial focused editor.
     */
    @Override
    public EditorPane getTextModel()
    {
        if (textEditor == null)
        {
            textEditor = createEditorComponent();
            textEditor.addFocusListener(new FocusListenerWrapper(this));
            textEditor.addFocusListener(focusHandler);
            textEditor.addCaretListener(focusHandler);
            lastFocusedEditor = textEditor;
        }
        return textEditor;
    }

    public CommentBar getCommentBar()
    {
        if (commentBar == null)
        {
            commentBar = createCommentBar();
        }
        return commentBar;
    }

    /**
     * Lazily wraps the text editor; the comments editor is not placed in the scroll pane here.
     */
    public JScrollPane getScrollPane()
    {
        if (scrollPane == null)
        {
            scrollPane = new JScrollPane(getTextModel());
        }
        return scrollPane;
    }


    /**
     * Returns whichever editor last gained focus, starting with the text editor; focusGained
     * updates it.
     */
    @Override
    public EditorPane getSelectionModel()
    {
        synchronized (lock)
        {
            return lastFocusedEditor;
        }
    }

    public void setFocusedEditor(EditorPane fPane)
    {
        synchronized (lock)
        {
            lastFocusedEditor = fPane;
        }
    }

    protected CommentBar createCommentBar()
    {
        return new PanelCommentBar(this);
    }

    /**
     * Puts the ruler, when one exists, in the scroll pane's column header; the vertical scroll bar
     * is always shown, the horizontal one only when needed.
     */
    public JScrollPane createScrollLayout()
    {
        JScrollPane scrollPane = getScrollPane();
        PanelExtension ruler = getRulerPanel();
        if (ruler != null)
        {
            scrollPane.setColumnHeaderView(ruler);
        }
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        return scrollPane;
    }

    @Override
    public void setSpellCheckEnabled(boolean on)
    {
        getTextModel().setSpellCheckEnabled(on);
    }

    @Override
    public boolean isSpellCheckEnabled()
    {
        return getTextModel().isSpellCheckEnabled();
    }


    @Override
    public void setModified(boolean modified)
    {
        getTextModel().setDirty(modified);
    }

    @Override
    public boolean isAutoSave()
    {
        return getTextModel().autoSaveStarted;
    }


    /**
     * Applies to both editors at once.
     */
    @Override
    public void setReadOnly(boolean readOnly)
    {
        getTextModel().setReadOnly(readOnly);
        getStyleModel().setReadOnly(readOnly);
    }

    public void setEditable(boolean e)
    {
        getTextModel().setEditingEnabled(e);
        getStyleModel().setEditingEnabled(e);
    }

    /**
     * When the panel is neither in a frame nor showing, it is added to a hidden 1x1 undecorated
     * frame that is shown, hidden and disposed, so the component hierarchy is realized before
     * doLayout and revalidate run; the panel stays a child of that disposed frame's content pane.
     */
    public void refreshLayout2()
    {
        if (getParentFrame() == null && !isShowing())
        {
            JFrame jf = new EditorFrame();
            jf.setSize(1, 1);
            jf.getContentPane().add(this);
            jf.setUndecorated(true);
            jf.setVisible(true);
            jf.setVisible(false);
            jf.dispose();
        }

        doLayout();
        getTextModel().revalidate();
    }

    /**
     * Panels without a frame have auto-scroll turned off on the editor; flagEnabled is left
     * unchanged.
     */
    @Override
    public void refreshLayout()
    {
        if (getParentFrame() == null)
        {
            getTextModel().setAutoScroll(false);
        }
        refreshLayout2();
    }

    @Override
    public void undo()
    {
        if (undoManager.canUndo())
        {
            undoManager.undo();
        }
    }

    @Override
    public void redo()
    {
        if (undoManager.canRedo())
        {
            undoManager.redo();
        }
    }

    @Override
    public void selectAll()
    {
        getTextModel().selectAll();
    }

    /**
     * Walks up the parent chain to the first Frame; returns null when the panel is not inside one,
     * which several callers check.
     */
    @Override
    public Frame getParentFrame()
    {
        Component parent = this;
        for (; parent != null && !(parent instanceof Frame); parent = parent.getParent())
        {
            ;
        }
        return (Frame) parent;
    }

    @Override
    public void insertObject(MenuNode node, ActionRunner runner)
    {
        throw new RuntimeException("Cannot add menu into a DocumentPanel!");
    }

    /**
     * Each of these four changes both editors the same way: toggle replaces a listener, remove
     * removes it, query clears it, apply adds it. The apply* list methods below map fields to add,
     * tags to remove, bookmarks to replace and styles to clear.
     */
    @Override
    public void toggleFormat(ViewTypeListener c, Class event)
    {
        getTextModel().replaceTypedListener(c, event);
        getStyleModel().replaceTypedListener(c, event);
    }

    @Override
    public void removeFormat(ViewTypeListener c, Class event)
    {
        getTextModel().removeTypedListener(c, event);
        getStyleModel().removeTypedListener(c, event);
    }

    @Override
    public void queryFormat(ViewTypeListener c, Class event)
    {
        getTextModel().clearTypedListener(c, event);
        getStyleModel().clearTypedListener(c, event);
    }

    protected void registerElementHandler(Class handler, ViewContext el)
    {
        getTextModel().invoke(handler, el);
        getStyleModel().invoke(handler, el);
    }

    @Override
    public void applyFormat(ViewTypeListener c, Class action)
    {
        getTextModel().addTypedListener(c, action);
        getStyleModel().addTypedListener(c, action);
    }


    /**
     * Only the text editor's handlers are returned, although those added with applyFormat are
     * registered on the comments editor too.
     */
    public ViewTypeListener[] getHandlers(Class componentClass)
    {
        return getTextModel().getHandlers(componentClass);
    }

    public Object getProperty2(Object key)
    {
        return getTextModel().getClientProperty(key);
    }

    @Override
    public void putProperty(Object key, Object value)
    {
        getTextModel().putClientProperty(key, value);
    }

    /**
     * Returns the panel's flag, which can differ from the editor's setting after refreshLayout
     * turns auto-scroll off.
     */
    public boolean isAutoScroll()
    {
        return flagEnabled;
    }

    public void setFlagEnabled(boolean enabled)
    {
        flagEnabled = enabled;
        getTextModel().setAutoScroll(flagEnabled);
    }

    /**
     * Starts a server request: creates a wait dialog for its request code, records it in
     * pendingRequests under the request object, and displays it. applyAttributes later finds the
     * dialog by the same key.
     */
    @Override
    public void setAttributes(DisplayOptions requestInfo, boolean isdirty)
    {
        requestTimedOut = false;

        WaitDialog dx = createRequestDialog(requestInfo.getRequestCode());
        pendingRequests.put(requestInfo, dx);
        dx.display();
    }

    /**
     * The request is done
     */
    @Override
    public void applyAttributes(DisplayOptions requestInfo)
    {
        // The request must have been registered by setAttributes, otherwise the lookup gives null.
        // Without an error message the comments-modified flag is cleared; with one, the user may
        // choose a local save through SaveAsThread, which also clears it, otherwise the flag stays
        // set.
        requestTimedOut = false;
        boolean errorHandled = false;

        WaitDialog dx = (WaitDialog) pendingRequests.get(requestInfo);
        dx.dismiss();
        dx.dispose();

        if (requestInfo.getErrorMessage() == null)
        {
            errorHandled = true;
        } else if (MessageDialog.showDialog(getParentFrame(), 2, 3,
                "Sisteme kaydetme i\u015flemi s\u0131ras\u0131nda hata olu\u015ftu.\nBilgisayar\u0131n\u0131za kaydetmek ister misiniz?",
                requestInfo.getErrorMessage(), false) == 3)
        {
            new SaveAsThread(this).start();
            errorHandled = true;
        }
        if (errorHandled)
        {
            undoManager.setCommentsModified(false);
        }
    }

    public WaitDialog createRequestDialog(int requestCode)
    {
        WaitDialog dlg = new WaitDialog((JFrame) getParentFrame(), "\u0130\u015flem sunucuya iletildi. Yan\u0131t bekleniyor...", true, requestCode, false);
        dlg.addTimerListener(new CallbackAdapter(this));
        return dlg;
    }


    /**
     * Marks the request as timed out; setAttributes and applyAttributes reset the flag. Returns 0.
     */
    protected int onRequestTimeout()
    {
        requestTimedOut = true;
        System.out.println("--Request timeouted!!!");
        return 0;
    }


    @Override
    public Pageable getPageable()
    {
        return TextUtils.findPageModel(getTextModel()).getPagePrinter();
    }


    /**
     * This is a property of some editor application. Ask the provider.
     */
    @Override
    public boolean hasChanges()
    {
        // Delegates to the enclosing EditorController, which must also be an EditorHandler;
        // outside such a container it throws. refreshView and closeView below follow the same
        // rule.
        EditorController cntrlr = (EditorController) SwingUtilities.getAncestorOfClass(EditorController.class, this);
        if (cntrlr == null || !(cntrlr instanceof EditorHandler))
        {
            throw new RuntimeException("Is a property of EditorBase. Contact provider...");
        }
        return ((EditorHandler) cntrlr).hasChanges();
    }

    @Override
    public void refreshView()
    {
        EditorController cntrlr = (EditorController) SwingUtilities.getAncestorOfClass(EditorController.class, this);
        if (cntrlr == null || !(cntrlr instanceof EditorHandler))
        {
            throw new RuntimeException("Is a property of EditorBase. Contact provider...");
        }
        ((EditorHandler) cntrlr).refreshView();
    }

    @Override
    public void closeView()
    {
        EditorController cntrlr = (EditorController) SwingUtilities.getAncestorOfClass(EditorController.class, this);
        if (cntrlr == null || !(cntrlr instanceof EditorHandler))
        {
            throw new RuntimeException("Is a property of EditorBase. Contact provider...");
        }
        ((EditorHandler) cntrlr).closeView();
    }

    /**
     * True only when the parent frame is an EditorController; the undo manager is not consulted.
     */
    @Override
    public boolean canUndo()
    {
        Frame parent = getParentFrame();
        if (parent instanceof EditorController)
        {
            return true;
        }
        return false;
    }

    /**
     * Inserts into the text editor; failures are logged, not propagated.
     */
    @Override
    public void insertText(String username)
    {
        try
        {
            getTextModel().insertText(username);
        } catch (Exception e)
        {
            new LoggedException(e);
        }
    }

    @Override
    public int findLineNumber(ElementOperation d)
    {
        return getTextModel().findLineNumber(d);
    }


    @Override
    public EditorView createView(ViewSpec spec, int child)
    {
        return getTextModel().createView(spec, child);
    }

    /**
     * Unforced save: with unchanged content and an existing package, only the comments part may be
     * rewritten.
     */
    @Override
    public void saveToStream(OutputStream stream)
    {
        saveFile(stream, false);
    }

    /**
     * Recovery save through saveRecoverFile, which never assigns signedContent.
     */
    public void saveRecover(OutputStream stream)
    {
        saveRecoverFile(stream, false);
    }

    /**
     * save to stream
     *
     * @param stream
     * @param f_flag rebuild the package even if the content is unchanged
     */
    public void saveFile(OutputStream stream, boolean f_flag)
    {
        // Writes the package to stream in one of two ways. If not forced, the content is
        // unmodified and a package exists, the old package is written back, with comments.xml
        // replaced or emptied only when comments changed. Otherwise a new package is built from
        // the live editors with content, comments when highlights exist, any surviving signature
        // and certificate, authorizations and document properties, and signedContent then holds
        // the written bytes. Failures reach the caller unchecked.
        try
        {
            try
            {
                // unchanged content: only the comments part may need to be rewritten
                if (!f_flag && !this.undoManager.isContentModified() && this.signedContent != null)
                {
                    try
                    {
                        SignedDocument signedDoc = new SignedDocument(this.signedContent);
                        if (this.undoManager.isCommentsModified())
                        {
                            if (this.hasHighlights())
                            {
                                ByteArrayOutputStream os = new ByteArrayOutputStream();
                                ((EditorActions) this.commentsEditor.getEditorKit()).writeDocument((DocumentEx) this.commentsEditor.getDocument(), os);
                                ArchiveEntry topicsEntry =
                                        new ArchiveEntry(signedDoc, os.toByteArray(), "comments.xml");
                                signedDoc.addPart(topicsEntry);
                            } else
                            {
                                signedDoc.writeEmptyTextFile("comments.xml");
                            }
                        }
                        // Written back whether or not comments changed, so the signature parts are
                        // kept as they were.
                        signedDoc.writeToStream(stream);
                    } catch (PackageFormatException pfe)
                    {
                        new LoggedException(pfe);
                        throw new EditorException(pfe.getMessage());
                    }
                    catch (BadLocationException ble)
                    {
                        new LoggedException(ble);
                        throw new EditorException(ble.getMessage());
                    }

                    stream.flush();
                    return;
                }
                List zipStreams = new ArrayList();
                // No package yet: a zip whose content.xml is one newline byte, plus comments.xml
                // when highlights exist, gives SignedDocument something to parse; the real parts
                // are written into the new package below.
                if (this.signedContent == null)// eğer imzali icerik yoksa yeni bir imzali icerik olustur
                {
                    this.signedContent = new ByteStreamBuffer();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ZipOutputStream zos = null;

                    try
                    {
                        zos = new ZipOutputStream(baos);

                        zos.putNextEntry(new ZipEntry("content.xml"));
                        zos.write(10);
                        zos.closeEntry();

                        if (hasHighlights())
                        {
                            zos.putNextEntry(
                                    new ZipEntry("comments.xml"));
                            zos.write(10);
                            zos.closeEntry();
                        }

                        zos.flush();

                        this.signedContent.setBytes(baos.toByteArray());

                    } finally
                    {
                        if (zos != null)
                        {
                            zos.close();
                            zos = null;
                        }
                    }
                }

                this.signedContent.rewindStream();
                SignedDocument signedDoc = new SignedDocument(this.signedContent);
                // A content change removes the signature and certificate parts and clears SIGNED;
                // an invalid signature also clears SIGNED but keeps the parts, which are then
                // copied into the new package.
                if (signedDoc.hasSignature())
                {
                    if (getUndoManager().isContentModified())
                    {
                        try
                        {
                            signedDoc.removeSignatureAndCertParts();
                            Flags f = ((Flags) ((DocumentEx) getTextModel().getDocument()).getProperty("PKI")).copy();
                            f.remove(PkiFlags.SIGNED);
                            ((DocumentEx) this.textEditor.getDocument()).setProperty("PKI", f, false);
                        } catch (PackageFormatException pfe)
                        {
                            new LoggedException(pfe);
                        }
                    }
                    if (!signedDoc.isSignatureValid())
                    {
                        Flags f = ((Flags) ((DocumentEx) getTextModel().getDocument()).getProperty("PKI")).copy();
                        f.remove(PkiFlags.SIGNED);
                        ((DocumentEx) this.textEditor.getDocument()).setProperty("PKI", f, false);
                    }
                }
                // From here until the write succeeds signedContent is null, so a failure leaves no
                // package and the next save builds from scratch.
                this.signedContent = null;
                try
                {
                    //create a new document and add parts
                    SignedDocument packageDoc = new SignedDocument();
                    ByteArrayOutputStream newBufferStream = new ByteArrayOutputStream();
                    ((EditorActions) this.textEditor.getEditorKit()).writeDocument((DocumentEx) this.textEditor.getDocument(), newBufferStream);
                    ArchiveEntry contentEntry =
                            new ArchiveEntry(packageDoc, newBufferStream.toByteArray(), "content.xml");
                    zipStreams.add(contentEntry);

                    if (this.hasHighlights())
                    {
                        ByteArrayOutputStream commentsBufferStream = new ByteArrayOutputStream();
                        ((EditorActions) this.commentsEditor.getEditorKit()).writeDocument((DocumentEx) this.commentsEditor.getDocument(), commentsBufferStream);
                        ArchiveEntry topicsEntry =
                                new ArchiveEntry(packageDoc, commentsBufferStream.toByteArray(), "comments.xml");
                        zipStreams.add(topicsEntry);
                    }

                    // Signature and certificate parts are copied only when the previous package
                    // still has them; otherwise the part is left out.
                    try
                    {
                        zipStreams.add(new ArchiveEntry(packageDoc, signedDoc.getPart("sign.sgn"), "sign.sgn"));
                    } catch (PackageFormatException pfe)
                    {
                        // the previous package has no signature
                    }
                    try
                    {
                        zipStreams.add(new ArchiveEntry(packageDoc, signedDoc.getPart("certif.crt"), "certif.crt"));
                    } catch (PackageFormatException pfe)
                    {
                        // the previous package has no certificate
                    }

                    // authorize.xml is always present: XStream XML of a non-empty list, or an
                    // empty text part.
                    if (authorizeList != null && authorizeList.size() > 0)
                    {
                        XStream xs = new XStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        xs.toXML(authorizeList, baos);
                        zipStreams.add(new ArchiveEntry(packageDoc, baos.toByteArray(), "authorize.xml"));
                    } else
                    {
                        packageDoc.writeEmptyTextFile("authorize.xml");
                    }

                    addDocumentProperties(packageDoc, zipStreams);

                    // rebuildFromParts assembles the collected entries; parts written with
                    // writeEmptyTextFile were added to packageDoc directly.
                    packageDoc.rebuildFromParts(zipStreams);
                    try
                    {
                        packageDoc.writeToStream(stream);

                    } catch (PackageFormatException pfe)
                    {
                        new LoggedException(pfe);
                        throw new EditorException(pfe.getMessage());
                    }

                    this.signedContent = null;
                    this.signedContent = new ByteStreamBuffer();
                    try
                    {
                        // The written package is read back into signedContent, so the next
                        // unforced save of unchanged content reuses these bytes; UNSAVED is
                        // cleared and the signature overlay refreshed.
                        this.signedContent.readFrom((InputStream) packageDoc.getStream());
                        Flags f = ((Flags) this.textEditor.getDocument().getProperty("PKI")).copy();
                        f.remove(PkiFlags.UNSAVED);
                        ((DocumentEx) this.textEditor.getDocument()).setProperty("PKI", f, false);
                        showSignatureView(packageDoc);
                        return;
                    } catch (PackageFormatException pfe)
                    {
                        new LoggedException(pfe);
                        throw new EditorException(pfe.getMessage());
                    } catch (IOException ioee)
                    {
                        new LoggedException(ioee);
                        throw ioee;
                    }
                } catch (IOException ioee)
                {
                    new LoggedException(ioee);
                    throw ioee;
                } catch (BadLocationException ble)
                {
                    new LoggedException(ble);
                    throw new EditorException(ble.getMessage());
                }
            } catch (OutOfMemoryError memoryError)
            {
                memoryError.printStackTrace();
                System.err.println("OutOfMemoryError caught @ WPPanel.save()");
                throw memoryError;
            }
        } catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public void saveRecoverFile(OutputStream stream, boolean f_flag)
    {
        // Same package layout as saveFile, with three differences: documents are serialized with
        // writeDocumentSimple, it works on signedContent_temp, a new buffer built from
        // signedContent, and never assigns signedContent, and on the unchanged-content path
        // comments.xml is always rewritten. PKI flags on the text document are still updated.
        try
        {
            EditorPane docEx = this.textEditor;
            ByteStreamBuffer signedContent_temp = new ByteStreamBuffer(signedContent);
            try
            {
                if (!f_flag && !this.undoManager.isContentModified() && signedContent_temp != null)
                {
                    SignedDocument signedDoc = new SignedDocument(signedContent_temp);
                    if (this.hasHighlights())
                    {
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        ((EditorActions) this.commentsEditor.getEditorKit()).writeDocumentSimple((DocumentEx) this.commentsEditor.getDocument(), os);
                        ArchiveEntry topicsEntry =
                                new ArchiveEntry(signedDoc, os.toByteArray(), "comments.xml");
                        signedDoc.addPart(topicsEntry);
                    } else
                    {
                        signedDoc.writeEmptyTextFile("comments.xml");
                    }

                    try
                    {
                        signedDoc.writeToStream(stream);
                    } catch (PackageFormatException pfe)
                    {
                        // Unlike saveFile, a package write failure on this path is only logged,
                        // and the stream is still flushed.
                        new LoggedException(pfe);
                    }
                    stream.flush();
                    return;
                }
                List zipStreams = new ArrayList();
                if (signedContent_temp == null)// eğer imzali icerik yoksa yeni bir imzali icerik olustur
                {
                    signedContent_temp = new ByteStreamBuffer();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ZipOutputStream zos = null;

                    try
                    {
                        zos = new ZipOutputStream(baos);

                        zos.putNextEntry(new ZipEntry("content.xml"));
                        zos.write(10);
                        zos.closeEntry();

                        if (hasHighlights())
                        {
                            zos.putNextEntry(
                                    new ZipEntry("comments.xml"));
                            zos.write(10);
                            zos.closeEntry();
                        }

                        zos.flush();

                        signedContent_temp.setBytes(baos.toByteArray());

                    } finally
                    {
                        if (zos != null)
                        {
                            zos.close();
                            zos = null;
                        }
                    }
                }

                signedContent_temp.rewindStream();
                SignedDocument signedDoc = new SignedDocument(signedContent_temp);
                if (signedDoc.hasSignature())
                {
                    if (getUndoManager().isContentModified())
                    {
                        try
                        {
                            signedDoc.removeSignatureAndCertParts();
                            Flags f = ((Flags) ((DocumentEx) docEx.getDocument()).getProperty("PKI")).copy();
                            f.remove(PkiFlags.SIGNED);
                            ((DocumentEx) docEx.getDocument()).setProperty("PKI", f, false);
                        } catch (PackageFormatException pfe)
                        {
                            new LoggedException(pfe);
                        }
                    }
                    if (!signedDoc.isSignatureValid())
                    {
                        Flags f = ((Flags) ((DocumentEx) getTextModel().getDocument()).getProperty("PKI")).copy();
                        f.remove(PkiFlags.SIGNED);
                        ((DocumentEx) docEx.getDocument()).setProperty("PKI", f, false);
                    }
                }

                try
                {
                    //create a new document and add parts
                    SignedDocument packageDoc = new SignedDocument();
                    ByteArrayOutputStream newBufferStream = new ByteArrayOutputStream();
                    ((EditorActions) docEx.getEditorKit()).writeDocumentSimple((DocumentEx) docEx.getDocument(), newBufferStream);
                    ArchiveEntry contentEntry =
                            new ArchiveEntry(packageDoc, newBufferStream.toByteArray(), "content.xml");
                    zipStreams.add(contentEntry);

                    if (this.hasHighlights())
                    {
                        ByteArrayOutputStream commentsBufferStream = new ByteArrayOutputStream();
                        ((EditorActions) this.commentsEditor.getEditorKit()).writeDocumentSimple((DocumentEx) this.commentsEditor.getDocument(), commentsBufferStream);
                        ArchiveEntry topicsEntry =
                                new ArchiveEntry(packageDoc, commentsBufferStream.toByteArray(), "comments.xml");
                        zipStreams.add(topicsEntry);
                    }

                    try
                    {
                        zipStreams.add(new ArchiveEntry(packageDoc, signedDoc.getPart("sign.sgn"), "sign.sgn"));
                    } catch (PackageFormatException pfe)
                    {
                        // the previous package has no signature
                    }
                    try
                    {
                        zipStreams.add(new ArchiveEntry(packageDoc, signedDoc.getPart("certif.crt"), "certif.crt"));
                    } catch (PackageFormatException pfe)
                    {
                        // the previous package has no certificate
                    }

                    if (authorizeList != null && authorizeList.size() > 0)
                    {
                        XStream xs = new XStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        xs.toXML(authorizeList, baos);
                        zipStreams.add(new ArchiveEntry(packageDoc, baos.toByteArray(), "authorize.xml"));
                    } else
                    {
                        packageDoc.writeEmptyTextFile("authorize.xml");
                    }

                    addDocumentProperties(packageDoc, zipStreams);

                    packageDoc.rebuildFromParts(zipStreams);

                    try
                    {
                        packageDoc.writeToStream(stream);

                    } catch (PackageFormatException pfe)
                    {
                        new LoggedException(pfe);
                        throw new EditorException(pfe.getMessage());
                    }

                    // recoveredContent stays local; a recovery save leaves signedContent as it was
                    // and only clears UNSAVED.
                    ByteStreamBuffer recoveredContent = new ByteStreamBuffer();
                    try
                    {
                        recoveredContent.readFrom((InputStream) packageDoc.getStream());
                        Flags f = ((Flags) docEx.getDocument().getProperty("PKI")).copy();
                        f.remove(PkiFlags.UNSAVED);
                        ((DocumentEx) docEx.getDocument()).setProperty("PKI", f, false);
                        return;
                    } catch (PackageFormatException pfe)
                    {
                        new LoggedException(pfe);
                        throw new EditorException(pfe.getMessage());
                    } catch (IOException ioee)
                    {
                        new LoggedException(ioee);
                        throw ioee;
                    }
                } catch (IOException ioee)
                {
                    new LoggedException(ioee);
                    throw ioee;
                } catch (Exception ble)
                {
                    new LoggedException(ble);
                    throw new EditorException(ble.getMessage());
                }
            } catch (OutOfMemoryError memoryError)
            {
                memoryError.printStackTrace();
                System.err.println("OutOfMemoryError caught @ WPPanel.saveRecoverFile()");
                throw memoryError;
            } catch (Exception ble)
            {
                new LoggedException(ble);
                throw new EditorException(ble.getMessage());
            }
        } catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes all images as one multi-page deflate-compressed TIFF: the first image is encoded with
     * params[0], whose extra-images iterator carries [image, param] pairs for the rest. A null
     * page is logged but still passed on. The stream is closed; any failure, including an empty
     * array failing at params[0], is logged and returns false.
     */
    protected boolean encodeTiffPages(BufferedImage[] images, OutputStream outStream)
    {
        try
        {
            TIFFEncodeParam[] params = new TIFFEncodeParam[images.length];
            Vector etis = new Vector();
            for (int i = 0; i < params.length; i++)
            {
                params[i] = new TIFFEncodeParam();
                params[i].setCompression(TIFFEncodeParam.COMPRESSION_DEFLATE);
                if (i > 0)
                {
                    Object[] imageArray = new Object[2];
                    imageArray[0] = images[i];
                    if (images[i] == null)
                    {
                        EditorLogger.getLogger().warn("-----NULL PAGE IMAGE -----");
                    }
                    imageArray[1] = params[i];
                    etis.add(imageArray);

                }
            }
            params[0].setExtraImages(etis.iterator());
            ImageCodec.createImageEncoder("tiff", outStream, params[0]).encode(images[0]);
            outStream.close();
        } catch (Exception ex)
        {
            new LoggedException(ex);
            return false;
        }
        return true;
    }

    /**
     * Single-page deflate-compressed TIFF; closes the stream, and any failure is logged and
     * returns false.
     */
    protected boolean encodeTiff(BufferedImage img, OutputStream outStream)
    {
        try
        {
            TIFFEncodeParam param = new TIFFEncodeParam();
            param.setCompression(TIFFEncodeParam.COMPRESSION_DEFLATE);
            ImageCodec.createImageEncoder("TIFF", outStream, param).encode(img);
            outStream.close();
        } catch (Exception ex)
        {
            new LoggedException(ex);
            return false;
        }
        return true;
    }

    /**
     * Saves the document and writes the bare content part to the stream.
     *
     * @param stream
     */
    public void writeSavedContent(OutputStream stream, boolean autoSave) throws IOException
    {
        // Saves the full package into memory with saveFile, using autoSave as its force flag, then
        // copies only the content part to stream; a rebuilding save also replaces signedContent.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        this.saveFile(baos, autoSave);
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        SignedDocument doc = new SignedDocument(bais);
        byte[] b = (byte[]) doc.getContent();
        for (int i = 0; i < b.length; i++)
        {
            stream.write(b[i]);
        }
        baos.close();
        bais.close();
    }

    /**
     * As writeSavedContent, but through saveRecoverFile, so signedContent is left as it was.
     */
    public void writeRecoverContent(OutputStream stream, boolean autoSave) throws IOException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        this.saveRecoverFile(baos, autoSave);
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        SignedDocument doc = new SignedDocument(bais);
        byte[] b = (byte[]) doc.getContent();
        for (int i = 0; i < b.length; i++)
        {
            stream.write(b[i]);
        }
        baos.close();
        bais.close();
    }

    /**
     * Writes the recovery form of the document in the given format.
     *
     * @param format
     * @param stream
     */
    @Override
    public void exportAs(String format, OutputStream stream)
    {
        // Dispatches on Utils.getUpperCaseExtension(format), compared ignoring case: UDF or USF
        // write the recovery package, XML its content part, TXT plain text, image types render
        // pages, and the listed MIME names run convertToFormat with the original format string.
        // Anything else throws IllegalArgumentException, rethrown unchecked like every other
        // failure.
        try
        {
            String ftype = Utils.getUpperCaseExtension(format);
            if ("UDF".equalsIgnoreCase(ftype)
                    || "USF".equalsIgnoreCase(ftype))
            {
                saveRecover(stream);
            } else if ("XML".equalsIgnoreCase(ftype))
            {
                writeRecoverContent(stream, false);
            } else if ("TXT".equalsIgnoreCase(ftype))
            {
                writeText(stream);
            } else if ("BMP".equalsIgnoreCase(ftype)
                    || "JPG".equalsIgnoreCase(ftype)
                    || "PNG".equalsIgnoreCase(ftype)
                    || "TIFF".equalsIgnoreCase(ftype))
            {
                printToImage(getTextModel(), ftype, stream);
            }
            else if ("text/html".equalsIgnoreCase(ftype)
                    || "text/html+breaks".equalsIgnoreCase(ftype)
                    || "application/pdf".equalsIgnoreCase(ftype)
                    || "application/postscript".equalsIgnoreCase(ftype)
                    || "application/rtf".equalsIgnoreCase(ftype)
                    || "text/xsl".equalsIgnoreCase(ftype)
                    || "image/svg+xml".equalsIgnoreCase(ftype))
            {
                try
                {
                    convertToFormat(format, stream);
                } catch (Exception e)
                {
                    new LoggedException(e);
                    throw new IOException(e.getMessage());
                }
            } else
            {
                throw new IllegalArgumentException("format must be one of 'DOC_TYPE_*' or 'IMAGE_TYPE_*'");
            }
        } catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void exportTo(String format, OutputStream stream)
    {
        // Same dispatch as exportAs, but UDF/USF and XML go through saveToStream and
        // writeSavedContent, which can replace signedContent.
        try
        {
            String ftype = Utils.getUpperCaseExtension(format);
            if ("UDF".equalsIgnoreCase(ftype)
                    || "USF".equalsIgnoreCase(ftype))
            {
                saveToStream(stream);
            } else if ("XML".equalsIgnoreCase(ftype))
            {
                writeSavedContent(stream, false);
            } else if ("TXT".equalsIgnoreCase(ftype))
            {
                writeText(stream);
            } else if ("BMP".equalsIgnoreCase(ftype)
                    || "JPG".equalsIgnoreCase(ftype)
                    || "PNG".equalsIgnoreCase(ftype)
                    || "TIFF".equalsIgnoreCase(ftype))
            {
                printToImage(getTextModel(), ftype, stream);
            }
            else if ("text/html".equalsIgnoreCase(ftype)
                    || "text/html+breaks".equalsIgnoreCase(ftype)
                    || "application/pdf".equalsIgnoreCase(ftype)
                    || "application/postscript".equalsIgnoreCase(ftype)
                    || "application/rtf".equalsIgnoreCase(ftype)
                    || "text/xsl".equalsIgnoreCase(ftype)
                    || "image/svg+xml".equalsIgnoreCase(ftype))
            {
                try
                {
                    convertToFormat(format, stream);
                } catch (Exception e)
                {
                    new LoggedException(e);
                    throw new IOException(e.getMessage());
                }
            } else
            {
                throw new IllegalArgumentException("format must be one of 'DOC_TYPE_*' or 'IMAGE_TYPE_*'");
            }
        } catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    /**
     * Converts the current content to another output type. The saved content part is written with
     * a forced save, then XslFoConverter runs with a configuration built from the type. text/xsl
     * writes the XSL-FO as is, the HTML types go through conf/xsl2xhtml.xsl, and the rest go to a
     * FOP SAX result after namespace conversion. A missing SAX result throws; a namespace
     * conversion failure falls back to the unconverted FO.
     */
    public void convertToFormat(String type, OutputStream stream)
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            this.writeSavedContent(baos, true);
            if (baos == null)
                System.out.println("hataaa");
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ByteArrayOutputStream bufferos = new ByteArrayOutputStream();

            // For PDF, fonts are mapped and Times New Roman is mapped to another family name; the
            // editor's tab spans always go in, and text/html+breaks also passes the editor's
            // line-break positions.
            Hashtable configuration = new Hashtable(5);
            // PDF font configuration
            if (type.equalsIgnoreCase("application/pdf"))
            {
                System.out.println("deneme");
                configuration.put("key-xslconverter-ismapfonts", Boolean.TRUE);
                configuration.put("Times New Roman", "TimesNewRoman");
            }
            configuration.put("key-xslconverter-isreplacenullpar", Boolean.TRUE);
            // tabs configuration
            configuration.put("key-xslconverter-tabspans", getTextModel().getTabSpans());
            // HTML display configuration
            if (type.equalsIgnoreCase("text/html+breaks")
                    || type.equalsIgnoreCase("text/html"))
            {
                configuration.put("key-xslconverter-ispercentwidths", Boolean.TRUE);
                configuration.put("key-xslconverter-isrowsastables", Boolean.TRUE);
            }
            if (type.equalsIgnoreCase("text/html+breaks"))
            {
                int[] breaks = getTextModel().getLineBreaks();
                configuration.put("key-xslconverter-islinebreaks", Boolean.TRUE);
                configuration.put("key-xslconverter-linebreaks", breaks);
            }

            XslFoConverter converter = new XslFoConverter(configuration);
            bais.reset();
            converter.convert(bais, bufferos);

            byte[] converted;
            ByteArrayInputStream convertedStream = new ByteArrayInputStream(converted = bufferos.toByteArray());
            int bais_len = converted.length;
            convertedStream.reset();
            if (type.equals("text/xsl"))
            {
                stream.write(bufferos.toByteArray());
            } else if (!type.equalsIgnoreCase("text/html")
                    && !type.equalsIgnoreCase("text/html+breaks"))
            {
                Result res = FopSaxConverter.createSaxResult(type, stream);
                if (res == null)
                {
                    throw new Exception("Conversion Library installation error");
                }
                try
                {
                    NamespaceConverter namespaceConverter = new NamespaceConverter();
                    namespaceConverter.load(convertedStream);
                    ByteArrayOutputStream baos3 = new ByteArrayOutputStream(bais_len);
                    namespaceConverter.process();
                    namespaceConverter.write(baos3);
                    convertedStream = new ByteArrayInputStream(baos3.toByteArray());
                    convertedStream.reset();
                } catch (Throwable e)
                {
                    System.err.println("Exception caught during xsl-post-process. Continuing with original input:");
                    e.printStackTrace();
                }
                TransformerFactory.newInstance().newTransformer().transform(new StreamSource(convertedStream), res);
                // The stream is closed only on this path; the text/xsl and HTML paths leave it
                // open for the caller.
                stream.close();
            } else
            {
                Templates transformer = TransformerFactory.newInstance()
                        .newTemplates(new StreamSource(Utils.openResourceStream("conf/xsl2xhtml.xsl")));
                StreamResult res = new StreamResult(stream);
                transformer.newTransformer().transform(new StreamSource(convertedStream), res);
            }
        } catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the content part of a package; template content is converted
     * into a regular document package first.
     */
    public static byte[] unwrapTemplate(byte[] tpl)
    {
        // Returns the content.xml bytes of a zip package. When their root element is template,
        // they are read as a template document and rewritten as a package, so the result is a
        // package rather than bare content. Without a content.xml entry the input is returned
        // unchanged; after a parse or conversion failure the extracted content is returned.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] template = tpl;
        try
        {
            ZipInputStream ctStream = new ZipInputStream(new ByteArrayInputStream(tpl));
            ZipEntry ctEntry;
            do
            {
                if ((ctEntry = ctStream.getNextEntry()) == null)
                {
                    return template;
                }
            } while (!ctEntry.getName().equals("content.xml"));
            for (int c = ctStream.read(); c != -1; c = ctStream.read())
            {
                baos.write(c);
            }
            baos.flush();
            template = baos.toByteArray();
            baos.close();
            // The parser disables external general and parameter entities before the root element
            // is read.
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            try
            {
                if (dbFactory.newDocumentBuilder().parse(new ByteArrayInputStream(template)).getDocumentElement().getNodeName()
                        .equals("template"))
                {
                    DocumentEx templatedoc = readTemplateDocument(new ByteArrayInputStream(template));
                    ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
                    writeTemplate(baos2, templatedoc);
                    baos2.close();
                    template = baos2.toByteArray();
                }
                return template;
            }
            catch (Exception e)
            {
                new LoggedException(e);
                return template;
            }
        } catch (Exception e)
        {
            new LoggedException(e);
        }
        return template;
    }

    /**
     * Static counterpart of convertToFormat for raw package bytes: content.xml is extracted from
     * the zip and converted the same way, without tab spans or line-break positions, since no
     * editor is involved.
     */
    public static void writeConverted(String type, OutputStream oder_os, byte[] bytes)
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] content = null;
            try
            {
                ZipInputStream ctStream = new ZipInputStream(new ByteArrayInputStream(bytes));
                ZipEntry ctEntry;
                while ((ctEntry = ctStream.getNextEntry()) != null)
                {
                    if (ctEntry.getName().equals("content.xml"))
                    {
                        for (int c = ctStream.read(); c != -1; c = ctStream.read())
                        {
                            baos.write(c);
                        }
                        baos.flush();
                        content = baos.toByteArray();
                        baos.close();
                        break;
                    }
                }
            } catch (Exception e)
            {
                new LoggedException(e);
            }

            ByteArrayInputStream bais = new ByteArrayInputStream(content);
            bais.close();
            ByteArrayOutputStream bufferos = new ByteArrayOutputStream();

            Hashtable configuration = new Hashtable(5);
            // PDF font configuration
            if (type.equalsIgnoreCase("application/pdf"))
            {
                configuration.put("key-xslconverter-ismapfonts", Boolean.TRUE);
                configuration.put("Times New Roman", "TimesNewRoman");
            }
            configuration.put("key-xslconverter-isreplacenullpar", Boolean.TRUE);
            // HTML display configuration
            if (type.equalsIgnoreCase("text/html+breaks")
                    || type.equalsIgnoreCase("text/html"))
            {
                configuration.put("key-xslconverter-ispercentwidths", Boolean.TRUE);
                configuration.put("key-xslconverter-isrowsastables", Boolean.TRUE);
            }
            if (type.equalsIgnoreCase("text/html+breaks"))
            {
                configuration.put("key-xslconverter-islinebreaks", Boolean.TRUE);
            }

            XslFoConverter converter = new XslFoConverter(configuration);
            bais.reset();
            converter.convert(bais, bufferos);

            byte[] converted;
            ByteArrayInputStream convertedStream = new ByteArrayInputStream(converted = bufferos.toByteArray());
            int bais_len = converted.length;
            convertedStream.reset();
            if (type.equals("text/xsl"))
            {
                oder_os.write(bufferos.toByteArray());
            } else if (!type.equalsIgnoreCase("text/html")
                    && !type.equalsIgnoreCase("text/html+breaks"))
            {
                Result res = FopSaxConverter.createSaxResult(type, oder_os);
                if (res == null)
                {
                    throw new Exception("Conversion Library installation error");
                }
                try
                {
                    NamespaceConverter namespaceConverter = new NamespaceConverter();
                    namespaceConverter.load(convertedStream);
                    ByteArrayOutputStream baos3 = new ByteArrayOutputStream(bais_len);
                    namespaceConverter.process();
                    namespaceConverter.write(baos3);
                    convertedStream = new ByteArrayInputStream(baos3.toByteArray());
                    convertedStream.reset();
                } catch (Throwable e)
                {
                    System.err.println("Exception caught during xsl-post-process. Continuing with original input:");
                    e.printStackTrace();
                }
                TransformerFactory.newInstance().newTransformer().transform(new StreamSource(convertedStream), res);
                oder_os.close();
            } else
            {
                Templates transformer = TransformerFactory.newInstance()
                        .newTemplates(new StreamSource(Utils.openResourceStream("conf/xsl2xhtml.xsl")));
                StreamResult res = new StreamResult(oder_os);
                transformer.newTransformer().transform(new StreamSource(convertedStream), res);
            }
        } catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    /**
     * Renders the text editor's pages to outStream and returns 2 on success, 21 when no image
     * writer exists for the type, and 3 on an I/O error; index and printer errors are logged and
     * also return 2. TIFF goes through printPages as separate pages; other types paint every page
     * and join them with ImageJoiner into one image written by ImageIO.
     */
    public int printToImage(EditorPane pane, String type, OutputStream outStream)
    {
        int result = 0;
        try
        {
            Pageable adaptor = TextUtils.findPageModel(pane).getPagePrinter();
            new ImageJoiner();
            if (type.equalsIgnoreCase("TIFF"))
            {
                if (!printPages(pane, outStream, true))
                {
                    result = 21;
                } else
                {
                    result = 2;
                }
                return result;

            }
            int lastpageidx = adaptor.getNumberOfPages();
            EditorLogger.getLogger().info("# of pages: " + lastpageidx);
            ImageJoiner tors = new ImageJoiner();

            PageSetup fmt = (PageSetup) adaptor.getPageFormat(0);
            // Both images take the size of page 0; later pages are painted into the reused img1,
            // cleared each time, and appended to the growing image.
            BufferedImage img0 = new BufferedImage((int) fmt.getWidth(), (int) fmt.getHeight(), BufferedImage.TYPE_INT_RGB);
            BufferedImage img1 = new BufferedImage((int) fmt.getWidth(), (int) fmt.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g0 = (Graphics2D) img0.getGraphics();
            Graphics2D g1 = (Graphics2D) img1.getGraphics();
            g0.setBackground(Color.WHITE);
            g1.setBackground(Color.WHITE);
            g0.clearRect(0, 0, img0.getWidth(), img0.getHeight());
            g1.clearRect(0, 0, img1.getWidth(), img1.getHeight());
            g0.setClip((int) fmt.getImageableX(),
                    (int) fmt.getImageableY(),
                    (int) fmt.getImageableWidth(),
                    (int) fmt.getImageableHeight());
            g1.setClip((int) fmt.getImageableX(),
                    (int) fmt.getImageableY(),
                    (int) fmt.getImageableWidth(),
                    (int) fmt.getImageableHeight());
            adaptor.getPrintable(0).print(g0,
                    adaptor.getPageFormat(0), 0);
            BufferedImage page = img0;
            for (int i = 1; i < adaptor.getNumberOfPages(); i++)
            {
                g1.clearRect(0, 0, img1.getWidth(), img1.getHeight());
                adaptor.getPrintable(i).print(g1,
                        adaptor.getPageFormat(i), i);
                page = tors.append(page, img1);
            }
            // ImageIO.write returns false when it has no writer for the format name; the stream is
            // flushed and closed only on success.
            if (!ImageIO.write(page, type.toUpperCase(), outStream))
            {
                result = 21;
            } else
            {
                outStream.flush();
                outStream.close();
                result = 2;
            }
        } catch (IOException ioe)
        {
            new LoggedException(ioe);
            result = 3;
        }
        catch (IndexOutOfBoundsException ioex)
        {
            result = 2;
            new LoggedException(ioex);
        } catch (PrinterException e)
        {
            result = 2;
            new LoggedException(e);
        }
        return result;
    }

    /**
     * Renders the pane's pages for TIFF output; printToImage and convertStream pass true, which
     * paints each page into its own image and writes them through encodeTiffPages.
     */
    protected boolean printPages(EditorPane pane, OutputStream outStream, boolean b)
            throws PrinterException
    {
        Pageable adaptor = TextUtils.findPageModel(pane).getPagePrinter();
        ImageJoiner cvt = new ImageJoiner();
        BufferedImage page = null;
        BufferedImage[] dest;
        dest = new BufferedImage[adaptor.getNumberOfPages()];
        PageSetup fmt = pane.getPageModel();
        if (!b)
        {
            adaptor.getPrintable(0).print(dest[0].getGraphics(), adaptor.getPageFormat(0), 0);
            page = dest[0];
            for (int i = 1; i < adaptor.getNumberOfPages(); i++)
            {
                adaptor.getPrintable(i).print(dest[i - 1].getGraphics(), adaptor.getPageFormat(i), i);
                page = cvt.append(page, dest[i - 1]);
            }
            return encodeTiff(page, outStream);
        }
        // Each page gets its own image sized from the pane's page model, cleared to white and
        // clipped to the imageable area before its printable paints it.
        for (int i = 0; i < adaptor.getNumberOfPages(); i++)
        {
            dest[i] = new BufferedImage((int) fmt.getWidth(), (int) fmt.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D gr = (Graphics2D) dest[i].getGraphics();
            gr.setBackground(Color.WHITE);
            gr.clearRect(0, 0, dest[i].getWidth(), dest[i].getHeight());
            gr.setClip((int) fmt.getImageableX(),
                    (int) fmt.getImageableY(),
                    (int) fmt.getImageableWidth(),
                    (int) fmt.getImageableHeight());
            adaptor.getPrintable(i).print(gr,
                    adaptor.getPageFormat(i), i);
        }
        return encodeTiffPages(dest, outStream);
    }


    /**
     * Loads a document from the input stream and writes its pages as TIFF.
     */
    public static boolean convertStream(InputStream inStream, OutputStream outStream)
    {
        // Converts a package stream to a multi-page TIFF without a visible window: a new
        // PlainDocumentPanel loads the stream, is placed in an undecorated frame that is shown and
        // hidden so it is laid out, and is printed. Printer errors and load failures of type
        // IOException or EditorException are logged and give false; other exceptions propagate.
        AbstractWPPanel panel = new PlainDocumentPanel();
        JFrame frame = new EditorFrame();
        frame.getContentPane().add(panel);
        try
        {
            panel.readDocument(inStream);
            panel.doLayout();
            frame.setUndecorated(true);

            frame.show();
            frame.hide();
            boolean result = panel.printPages(panel.getTextModel(), outStream, true);
            frame.dispose();
            return result;
        } catch (PrinterException e)
        {
            new LoggedException(e);
        } catch (Exception e)
        {
            // load failures reach here unchecked from readDocument
            if (!(e instanceof IOException) && !(e instanceof EditorException))
            {
                throw sneakyThrow(e);
            }
            new LoggedException(e);
        }
        return false;
    }


    /**
     * Writes the whole text as UTF-8 with CRLF line ends and closes the stream. The replacements
     * fold \r\n to \n, turn every \n into \r, then every \r into \r\n, so a\r\nb\nc\rd becomes
     * a\r\nb\r\nc\r\nd.
     */
    public void writeText(OutputStream stream)
    {
        try
        {
            String text = null;
            javax.swing.text.Document document = textEditor.getDocument();
            Segment segment = new Segment();
            try
            {
                document.getText(0, document.getLength(), segment);
                text = document.getText(0, document.getLength());
                text = text.replaceAll("\r\n", "\n");
                text = text.replaceAll("\n", "\r");
                text = text.replaceAll("\r", "\r\n");
            } catch (BadLocationException e1)
            {
                new LoggedException(e1);
            }
            stream.write(text.getBytes("UTF-8"));
            stream.flush();
            stream.close();
        } catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }


    public void setTitle(String title)
    {
        this.documentTitle = title;
    }


    /**
     * Rescales both editors and keeps the same document point at the viewport origin. If either
     * editor rejects the scale the method stops. The old position is converted to unscaled units
     * and back: x 300 at zoom 1.5 going to 1.0 becomes 200, and y gets one extra pixel. The text
     * editor's zoom action then runs and the ruler repaints.
     */
    @Override
    public void setZoom(float newZoom)
    {
        JViewport cp = getScrollPane().getViewport();
        Point pt = cp.getViewPosition();

        EditorPane model = getTextModel();
        float oldZoom = model.getZoom();

        if (!model.setScale(newZoom))
            return;

        if (!getStyleModel().setScale(newZoom))
            return;

        pt.x = (int) (pt.x / oldZoom);
        pt.y = (int) (pt.y / oldZoom);
        pt.x = (int) (pt.x * newZoom);
        pt.y = (int) (pt.y * newZoom);
        pt.y++;

        model.getActionMap().get("zoom").actionPerformed(new ActionEvent(this, 0, ""));
        PanelExtension ruler = getRulerPanel();
        if (ruler != null) ruler.repaint();

        getScrollPane().getViewport().setViewPosition(pt);
    }

    /**
     * Runs the text editor's fullscreen action when its action map has one; otherwise nothing
     * happens. resetFullscreen works the same with resetfullscreen.
     */
    public void enterFullscreen()
    {
        ActionMap map = getTextModel().getActionMap();
        if (map != null)
        {
            Action action = map.get("fullscreen");
            if (action != null)
            {
                action.actionPerformed(new ActionEvent(this, 0, ""));
            }
        }
    }

    public void resetFullscreen()
    {
        ActionMap map = getTextModel().getActionMap();
        if (map != null)
        {
            Action action = map.get("resetfullscreen");
            if (action != null)
            {
                action.actionPerformed(new ActionEvent(this, 0, ""));
            }
        }
    }

    public boolean isDirty_()
    {
        this.getTextModel().requestFocusInWindow();
        return true;
    }

    /**
     * Returns the last saved or signed package content.
     */
    public ByteStreamBuffer getSignedContent()
    {
        return signedContent;
    }

    public void setSignedContent(ByteStreamBuffer stream)
    {
        this.signedContent = stream;
    }

    /**
     * Shows the smart card's signing certificate in a validity dialog; every failure goes through
     * showSignError, which also resets the editor's signing state. Returns true in every case.
     */
    public boolean showCertificateDialog()
    {
        try
        {
            ValidityDialogs.showCertificateValidity(
                    (JFrame) getParentFrame(), SmartCardManager.getInstance().getSigningCertificate(true));
        } catch (SmartCardException e)
        {
            showSignError(e, "Bilgisayar\u0131n\u0131za tak\u0131l\u0131 ak\u0131ll\u0131 kart bulunamad\u0131! \n" +
                    " 1) Kurulumlar\u0131n\u0131z\u0131 ve kart\u0131n\u0131z\u0131 kontrol ediniz. \n" +
                    " 2) \u0130mza K\u00fct\u00fcphanenizi ara\u00e7lar men\u00fcs\u00fcnden kontrol ediniz. \n" +
                    "     (T\u00fcbitak kullan\u0131c\u0131lar\u0131 hari\u00e7)");
        } catch (ESYAException e)
        {
            showSignError(e, "Elektronik sertifika g\u00f6steriminde hata olu\u015ftu!");
        } catch (java.io.UncheckedIOException e)
        {
            showSignError(e, "Elektronik imza sertifikas\u0131n\u0131 okumada hata olu\u015ftu!");
        } catch (HeadlessException e)
        {
            showSignError(e, "Bilgisayar\u0131n\u0131za tak\u0131l\u0131 ak\u0131ll\u0131 kart bulunamad\u0131! \n" +
                    " 1) Kurulumlar\u0131n\u0131z\u0131 ve kart\u0131n\u0131z\u0131 kontrol ediniz. \n" +
                    " 2) \u0130mza K\u00fct\u00fcphanenizi ara\u00e7lar men\u00fcs\u00fcnden kontrol ediniz. \n" +
                    "     (T\u00fcbitak kullan\u0131c\u0131lar\u0131 hari\u00e7)");
        } catch (Exception e)
        {
            showSignError(e, "Elektronik imza sertifikas\u0131n\u0131 okumada hata olu\u015ftu!");
        }
        return true;
    }

    /**
     * Signs the document with the smart card.
     *
     * @param stream receives the signed content
     * @return false if the operation failed or was abandoned
     */
    @Override
    public boolean saveDocument(OutputStream stream, HashMap params)
    {
        // Signs the package with the smart card. A package holding the serialized text is built
        // when none exists, old signature parts are removed if the content changed, and the
        // package is signed with params. On success it is written to stream and kept as
        // signedContent, SIGNED is set and UNSAVED cleared. A partial result warns but still
        // saves; a cancelled one releases the card and returns false. Each failure type maps to
        // its own message.
        long curTime = System.currentTimeMillis();

        try
        {
            SignaturesHolder.setDialogOwner(getParentFrame());
            SmartCardManager.setParentWindow(getParentFrame());
            // Unlike the save paths, this package's content.xml holds the serialized text
            // document, not a single newline byte.
            if (this.signedContent == null)// eğer imzali icerik yoksa yeni bir imzali icerik olustur
            {
                this.signedContent = new ByteStreamBuffer();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ZipOutputStream zos = null;

                try
                {
                    zos = new ZipOutputStream(baos);
                    zos.putNextEntry(new ZipEntry("content.xml"));
                    DocumentEx docEx = (DocumentEx) this.textEditor.getDocument();
                    editorKit.writeDocument(docEx, zos);
                    zos.closeEntry();
                    zos.flush();

                    this.signedContent.setBytes(baos.toByteArray());

                } finally
                {
                    if (zos != null)
                    {
                        zos.close();
                        zos = null;
                    }
                }
            }
            SignedDocument signedDoc = new SignedDocument(this.signedContent);
            if (signedDoc.hasSignature() && this.undoManager.isContentModified())
            {
                signedDoc.removeSignatureAndCertParts();
            }
            System.err.println("hata : " + Thread.currentThread());
            signedDoc.setWindow(getParentFrame());
            OperationResult result = signedDoc.signWithParams(params);

            int signResult = result.getCode();
            // The result code is a bit set; PARTIAL is tested first, so a code with both bits set
            // is treated as partial.
            if ((signResult & OperationResult.PARTIAL) != 0)
            {
                MessageDialog.showDialog(getParentFrame(), 3, 2,
                        "\u0130mza eklendi fakat baz\u0131 i\u015flemler tamamlanmad\u0131! ", result.getMessage(), false);
                SignStatus.setSigning(textEditor, false);
            } else if ((signResult & OperationResult.CANCELLED) != 0)
            {
                SmartCardManager.getInstance().release();
                SignStatus.setSigning(textEditor, false);
                return false;
            }

            signedDoc.writeToStream(stream);

            ByteArrayInputStream to = (ByteArrayInputStream) signedDoc.getStream();
            if (this.signedContent == null)
            {
                this.signedContent = new ByteStreamBuffer();
            }
            to.reset();
            this.signedContent.readFrom(to);

            Flags f = ((Flags) ((DocumentEx) getTextModel().getDocument()).getProperty("PKI")).copy();
            f.add(PkiFlags.SIGNED);
            f.remove(PkiFlags.UNSAVED);
            ((DocumentEx) this.textEditor.getDocument()).setProperty("PKI", f, false);
        }
        catch (CertificateValidationException ce)
        {
            // Certificate validation failures are mapped by status; a path-validation failure
            // without revocation falls to the generic connection message.
            if (ce.getCertStatusInfo().getCertificateStatus() == CertificateStatus.REVOCATION_CHECK_FAILURE) {
                return showSignError(ce, "Sertifika iptal kontrol\u00fc yap\u0131lamad\u0131.!");
            } else if (ce.getCertStatusInfo().getCertificateStatus() == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE) {
                return showSignError(ce, "Sertifika bozuk \u00fcretilmi\u015f!");
            } else if (ce.getCertStatusInfo().getCertificateStatus() == CertificateStatus.NO_TRUSTED_CERT_FOUND) {
                return showSignError(ce, "Do\u011frulama adresine ba\u011flan\u0131lamad\u0131!");
            } else if (ce.getCertStatusInfo().getCertificateStatus() == CertificateStatus.NOT_CHECKED) {
                return showSignError(ce, "Sertifika iptal kontrol\u00fc yap\u0131lamad\u0131.!");
            } else if (ce.getCertStatusInfo().getCertificateStatus() == CertificateStatus.PATH_VALIDATION_FAILURE &&
                    ce.getCertStatusInfo().isRevoked()) {
                return showSignError(ce, "Sertifikan\u0131z ge\u00e7erli de\u011fil!\nSertifika hizmet sa\u011flay\u0131c\u0131n\u0131z ile g\u00f6r\u00fc\u015febilirsiniz.");
            } else
            {
                return showSignError(ce,
                        "Sertifika ge\u00e7erlili\u011fi tamamlanamad\u0131! \n Ba\u011flant\u0131 ayarlar\u0131n\u0131z\u0131 kontrol ediniz!");
            }
        }
        catch (LoginException lex) {
            // The final-try and PIN-locked checks come before the message checks; when the message
            // contains one of the two length rules, that same text is shown.
            if (lex.isFinalTry())
                return showSignError(lex, "Hatal\u0131 \u015fifre giri\u015fi yap\u0131ld\u0131! (2.deneme)\nTekrar yanl\u0131\u015f \u015fifre girildi\u011finde pin bloke olacakt\u0131r!");
            else if (lex.isPinLocked() || (lex.getCause() != null && lex.getCause().getMessage().contains("ALGORITMA_HATASI_ISTENILEN_VERI_GECERSIZ")))
                return showSignError(lex, "E-imzan\u0131z bloke oldu! (3. deneme)\nPIN bloke kald\u0131rma i\u00e7in E-imza hizmet sa\u011flay\u0131c\u0131n\u0131z ile g\u00f6r\u00fc\u015f\u00fcn\u00fcz!");
            else if (lex.getMessage().contains("E-imza \u015fifreniz en az 4 karakter olmal\u0131d\u0131r!")) {
                return showSignError(lex, "E-imza \u015fifreniz en az 4 karakter olmal\u0131d\u0131r!");
            } else if (lex.getMessage().contains("E-imza \u015fifreniz en fazla 16 karakter olmal\u0131d\u0131r!")) {
                return showSignError(lex, "E-imza \u015fifreniz en fazla 16 karakter olmal\u0131d\u0131r!");
            } else
                return showSignError(lex, "Hatal\u0131 \u015fifre giri\u015fi yap\u0131ld\u0131. \u015eifrenizi kontrol edip tekrar deneyiniz!");
        }
        catch (IOException ioE)
        {
            return showSignError(ioE, "Elektronik imza sertifikas\u0131n\u0131 okumada hata olu\u015ftu!");
        }
        catch (SmartCardException e)
        {
            // Smart-card errors are classified by substrings of the cause's message, checked in
            // order; none matching gives the card-not-found message.
            if (e.getCause().getMessage().contains("GUVENLIK_KOSULU_SAGLANAMADI"))
            {
                return showSignError(e, "Ak\u0131ll\u0131 karta eri\u015fim sa\u011flanam\u0131yor!\nAk\u0131ll\u0131 kart farkl\u0131 uygulama taraf\u0131ndan kullan\u0131mda olabilir!");
            }
            if (e.getCause().getMessage().contains("UNKNOWN_ERROR"))
            {
                return showSignError(e, "Ak\u0131ll\u0131 kart\u0131n\u0131zda APDU(H\u0131zl\u0131 imzalama) deste\u011fi bulunmuyor!\nTeknik birimlerden konuyla ilgili destek alabilirsiniz.");
            }
            if (e.getCause().getMessage().contains("SCARD_E_SERVICE_STOPPED"))
            {
                return showSignError(e, "Ak\u0131ll\u0131 kart servisi \u00e7al\u0131\u015fm\u0131yor! Sistemi yeniden ba\u015flat\u0131n\u0131z. ");
            }
            if (e.getCause().getMessage().contains("SCARD_E_SHARING_VIOLATION"))
            {
                return showSignError(e, "Ak\u0131ll\u0131 karta eri\u015fim sa\u011flanam\u0131yor!\nAk\u0131ll\u0131 kart farkl\u0131 uygulama taraf\u0131ndan kullan\u0131mda olabilir!");
            }

            return showSignError(e, "Bilgisayar\u0131n\u0131za tak\u0131l\u0131 ak\u0131ll\u0131 kart bulunamad\u0131! \n" +
                    " 1) Kurulumlar\u0131n\u0131z\u0131 ve kart\u0131n\u0131z\u0131 kontrol ediniz. \n" +
                    " 2) \u0130mza K\u00fct\u00fcphanenizi ara\u00e7lar men\u00fcs\u00fcnden kontrol ediniz. \n" +
                    "     (T\u00fcbitak kullan\u0131c\u0131lar\u0131 hari\u00e7)");
        }
        catch (ESYAException opre)
        {
            return showSignError(opre, "Elektronik sertifika g\u00f6steriminde hata olu\u015ftu!");
        }
        catch (CMSSignatureException e)
        {
            return showSignError(e, "Elektronik imza s\u0131ras\u0131nda hata olu\u015ftu!");
        }
        catch (CertificateException e)
        {
            return showSignError(e, "Elektronik sertifika g\u00f6steriminde hata olu\u015ftu!");
        }
        catch (BadLocationException ble)
        {
            return showSignError(ble, "Evrak\u0131 kaydetmede belirtilen konum bulunamad\u0131!");
        }
        catch (PackageFormatException pfe)
        {
            return showSignError(pfe, "Dosya t\u00fcr\u00fc tan\u0131mlanamad\u0131!");
        }
        catch (CardReaderException sce)
        {
            // The message starts with the full name passed in params under fullNameAttribute.
            return showSignError(sce, params.get(SignatureAttributeNames.fullNameAttribute) +
                    " hesabi ile a\u00e7ilan uygulamada, baska bir kisi tarafindan imzalama islemi yapilamaz!");

        } catch (CardTokenException sce)
        {
            return showSignError(sce, params.get(SignatureAttributeNames.fullNameAttribute) +
                    " adl\u0131 ki\u015finin TC numaras\u0131 kay\u0131tl\u0131 de\u011fildir! \n UYAP yard\u0131m masas\u0131 ile irtibata ge\u00e7ebilirsiniz. ");
        }
        catch (CardPinException spe)
        {
            return showSignError(spe, "Bu evrak\u0131n imza k\u0131sm\u0131 sorunlu oldu\u011fu i\u00e7in imzalama yap\u0131lamamaktad\u0131r!");
        }
        catch (CardException2 cle)
        {
            // Shows the certificate update dialog instead of an error message.
            SignStatus.setSigning(textEditor, false);
            new LoggedException(cle);
            CertUpdateDialog.showUpdateMessage(getParentFrame());
            return false;
        }
        catch (NullPointerException npe)
        {
            SignStatus.setSigning(textEditor, false);
            new LoggedException(npe);
            return false;
        }

        EditorLogger.getLogger().debug("wppanel sign method worked in [second]: " + Utils.elapsedSeconds(curTime));
        return true;
    }

    /**
     * Common failure path: resets signing state on the text editor, logs, and shows msg with the
     * exception's localized text as detail. Returns false so callers can return its result
     * directly.
     */
    private boolean showSignError(Exception ex, String msg)
    {
        SignStatus.setSigning(textEditor, false);
        new LoggedException(ex);
        MessageDialog.showDialog(getParentFrame(), 2, 5, msg, ex.getLocalizedMessage(), false);
        return false;
    }


    /**
     * Mobil imzalama icin kullanilacak olan fonksiyon
     */
    public boolean signWithMobile(AbstractWPPanel component, OutputStream stream, String gsmNo,
                                  int operatorType, String personId)
    {
        // Mobile counterpart of saveDocument. A content package is built when none exists,
        // removeSignatureAndCertParts is called when the content changed, signedDoc is then built
        // again from signedContent.copyBuffer(), and those bytes are sent for mobile signing.
        // Result codes 1 to 6 each show an error and return false; any other code writes and
        // stores the signed package, sets SIGNED, clears UNSAVED, runs MobileSignFailureTask
        // through foxtrot's Worker.post and marks the panel modified.
        try
        {
            if (signedContent == null)// eğer imzali icerik yoksa yeni bir imzali icerik olustur
            {
                signedContent = new ByteStreamBuffer();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ZipOutputStream zos = null;

                try
                {
                    zos = new ZipOutputStream(baos);
                    zos.putNextEntry(new ZipEntry("content.xml"));
                    DocumentEx docEx = (DocumentEx) this.textEditor.getDocument();
                    editorKit.writeDocument(docEx, zos);
                    zos.closeEntry();
                    zos.flush();

                    this.signedContent.setBytes(baos.toByteArray());

                } finally
                {
                    if (zos != null)
                    {
                        zos.close();
                        zos = null;
                    }
                }
            }
            SignedDocument signedDoc = new SignedDocument(this.signedContent);
            if (signedDoc.hasSignature() && this.undoManager.isContentModified())
            {
                signedDoc.removeSignatureAndCertParts();
            }

            try
            {
                ByteArrayInputStream bais = new ByteArrayInputStream(this.signedContent.copyBuffer());
                bais.reset();
                signedDoc = new SignedDocument(bais);

            } catch (Exception e)
            {
                new LoggedException(e);
            }

            signedDoc.setWindow(getParentFrame());
            // The hash is computed by the signing call from the current package bytes, passed
            // together with the phone number, operator type and person id.
            OperationResult result = signedDoc.signWithMobileHash(this.signedContent.copyBuffer(), gsmNo, operatorType, personId);

            int signResult = result.getCode();
            if (signResult == 1) {
                return showMobileError("\u0130mzalama i\u015flemi ba\u015far\u0131s\u0131z oldu!", result.getMessage());
            } else if (signResult == 2) {
                return showMobileError("TC Kimlik numaralar\u0131 uyu\u015fmuyor!", result.getMessage());
            } else if (signResult == 3 || signResult == 4) {
                return showMobileError(result.getMessage(), result.getMessage());
            } else if (signResult == 5) {
                return showMobileError(String.valueOf(gsmNo) + " " + "numaral\u0131 hatta mobil imza sertifikas\u0131 bulunamad\u0131!", result.getMessage());
            } else if (signResult == 6) {
                return showMobileError("\u0130mzalama i\u015flemi ba\u015far\u0131s\u0131z oldu!", result.getMessage());
            }
            signedDoc.writeToStream(stream);
            ByteArrayInputStream to = (ByteArrayInputStream) signedDoc.getStream();
            if (this.signedContent == null)
            {
                this.signedContent = new ByteStreamBuffer();
            }
            to.reset();
            this.signedContent.readFrom(to);

            Flags f = ((Flags) ((DocumentEx) getTextModel().getDocument()).getProperty("PKI")).copy();
            f.add(PkiFlags.SIGNED);
            f.remove(PkiFlags.UNSAVED);
            ((DocumentEx) this.textEditor.getDocument()).setProperty("PKI", f, false);
            Worker.post(new MobileSignFailureTask(this));
            setModified2(true);
            return true;
        }
        catch (Exception ex)
        {
            new LoggedException(ex);
            setModified2(false);
            return false;
        }
    }

    /**
     * Shows the error, resets signing state and the modified flag, and clears the verification
     * code and status of the shared MobileSignPanel instance; returns false.
     */
    private boolean showMobileError(String msg, String detail) {
        MessageDialog.showDialog(getParentFrame(), 2, 2, msg, detail, false);
        SignStatus.setSigning(textEditor, false);
        setModified2(false);
        MobileSignPanel.getInstance().verificationCodeValue.setText("");
        MobileSignPanel.getInstance().statusLabel.setText("");
        return false;
    }

    /**
     * Replaces the authorization overlay with a new AuthorizationPanel after removing the old one
     * from the text editor. A non-null list fills it, queues ShowLayerRunnable and lays out the
     * panel; null gives the new panel an empty authorization state. This method does not add the
     * panel to the editor.
     */
    public void setAuthorizations(List authList)
    {
        EditorController controller = (EditorController) textEditor.getEditorComponent();
        if (authorizeView != null)
        {
            textEditor.remove(authorizeView);
        }
        authorizeView = new AuthorizationPanel();
        if (authList != null)
        {
            authorizeView.setAuthorizations(controller, authList);
            SwingUtilities.invokeLater(new ShowLayerRunnable(this));
            doLayout();
        } else
        {
            authorizeView.setAuthorizations(controller, null);
        }
    }

    /**
     * Rebuilds the signature overlay from the package's sign.sgn part: a new SignaturePanel with a
     * CertificateViewListener lists the signers, or is hidden when the part or its signer list is
     * missing. A null package keeps the current overlay. In both cases PositionLayerRunnable is
     * queued and layout is redone.
     */
    public void showSignatureView(SignedDocument doc)
    {
        SmartCardManager.loadLicense();
        if (doc != null)
        {
            if (signatureView != null)
            {
                textEditor.remove(signatureView);
            }
            signatureView = new SignaturePanel(null);
            signatureView.setSignatureListener(new CertificateViewListener(this));
            try
            {
                this.signaturesHolder = (SignaturesHolder) doc.getPart("sign.sgn");
                List signers = this.signaturesHolder.getSignerNames();
                if (signers != null)
                {
                    signatureView.setSigners(signers);
                } else
                {
                    signatureView.setVisible(false);
                }
            } catch (PackageFormatException pfe)
            {
                signatureView.setVisible(false);
            }
        }
        SwingUtilities.invokeLater(new PositionLayerRunnable(this));
        doLayout();
    }

    /**
     * Replaces signedContent with a buffer of the given bytes; on an I/O error it is logged and
     * the new buffer stays assigned.
     */
    public void setSignedBytes(byte[] bytes)
    {
        this.signedContent = new ByteStreamBuffer();
        try
        {
            this.signedContent.setBytes(bytes);
        } catch (IOException ioe)
        {
            new LoggedException(ioe);
        }
    }

    /**
     * Returns the second token when splitting on equals signs, spaces and commas: key=value, other
     * gives value. Fewer than two tokens throws NoSuchElementException.
     */
    public static String parseValueToken(String text)
    {
        StringTokenizer token = new StringTokenizer(text, "= ,");
        token.nextToken();
        return token.nextToken();
    }

    /**
     * With auto-save off, only the ruler is uninstalled and the document handle detached, keeping
     * the document. With it on, both documents are cleared, the ruler being reinstalled later on
     * the event thread, and the text caches are emptied.
     */
    public void resetView()
    {
        if (!autoSaveEnabled)
        {
            PanelExtension ruler = getRulerPanel();
            if (ruler != null) ruler.uninstall(getTextModel());
            if (this.rulerHolder != null)
                this.rulerHolder.detach(this);
        } else
        {
            clearDocument(true);
            TextCaches.clear();
        }
    }


    @Override
    public WPDocumentInfo getContext()
    {
        return documentInfo;
    }

    /**
     * The event fires before assignment, so listeners see the old value through getContext. The
     * argument must be a WPDocumentInfo, otherwise the cast fails after the event has already
     * fired.
     */
    @Override
    public void setContext(tr.com.ixvivio.uyap.system.editor.common.DocumentInfo info)
    {
        firePropertyChange("WPDocumentInfo", this.documentInfo, info);
        this.documentInfo = (WPDocumentInfo) info;
    }

    @Override
    public CaretInfoHandler getDocumentInfo()
    {
        if (caretHandler == null)
        {
            caretHandler = new CaretInfoHandler(this);
        }
        return caretHandler;
    }

    /**
     * Uses this panel's own Swing action map, not actionMap built in initEditor.
     */
    public Action getNamedAction(String actionName)
    {
        return getActionMap().get(actionName);
    }

    public PageStyle getFileRef()
    {
        return pageStyle;
    }


    public void setPageStyle(PageStyle style)
    {
        this.pageStyle = style;
    }

    /**
     * Combines two document streams into an output stream.
     *
     * @param c1 First content stream.
     * @param c2 Second content stream.
     * @param to Stream to which result will be written.
     */
    protected void mergeDocuments(InputStream c1, InputStream c2, OutputStream to)
    {
        // Delegates to XmlDocumentParser.mergeTemplates with this panel's editor kit.
        new XmlDocumentParser(editorKit).mergeTemplates(c1, c2, to);
    }

    public static boolean isPrintMode()
    {
        return printMode;
    }

    public static void setPrintMode(boolean aPrintMode)
    {
        printMode = aPrintMode;
    }


    public void onLoadComplete()
    {

    }

    public abstract int getFormatCode();

    @Override
    public void printDocument(PrintService service, PrintRequestAttributeSet set) {
        this.getTextModel()
            .printDocument(service, set);
    }

    @Override
    public DocumentHandle getDocumentHandle() {
        return rulerHolder;
    }

    /**
     * Each list may mix types; only Class entries are used, each added with applyFormat.
     * applyTags, applyBookmarks and applyStyles follow the same pattern with removeFormat,
     * toggleFormat and queryFormat.
     */
    @Override
    public void applyFields(ViewTypeListener c, List names)
    {
        for (int i = 0, j = names.size(); i < j; ++i)
        {
            Object s = names.get(i);
            if (s instanceof Class)
                applyFormat(c, (Class) s);
        }
    }

    @Override
    public void applyTags(ViewTypeListener c, List tags)
    {
        for (int i = 0, j = tags.size(); i < j; ++i)
        {
            Object s = tags.get(i);
            if (s instanceof Class)
                removeFormat(c, (Class) s);
        }
    }

    @Override
    public void applyBookmarks(ViewTypeListener c, List datas)
    {
        for (int i = 0, j = datas.size(); i < j; ++i)
        {
            Object s = datas.get(i);
            if (s instanceof Class)
                toggleFormat(c, (Class) s);
        }
    }

    @Override
    public void applyStyles(ViewTypeListener c, List styles)
    {
        for (int i = 0, j = styles.size(); i < j; ++i)
        {
            Object s = styles.get(i);
            if (s instanceof Class)
                queryFormat(c, (Class) s);
        }
    }

    /**
     * This method returns embedded content
     */
    public SignedDocument getSignedDocument()
    {
        // Rewinds the shared buffer and parses it; signedContent must be set.
        signedContent.rewindStream();
        return new SignedDocument(signedContent);
    }

    /**
     * Reads a package or bare template into a new document without touching any panel, using a new
     * editor kit with content-plus-template load options, and returns it after
     * TemplateConverter.applyMarkup. A package with a non-empty content part loads that part and
     * parses its additional.xml; otherwise the whole stream is read as a template. An XML error
     * gives null silently, any other failure is logged and gives null.
     */
    public static DocumentEx readTemplateDocument(InputStream is)
    {
        boolean templateRead = false;
        try
        {
            new DocumentEx();
            EditorActions editorKit = new EditorActions();
            ByteStreamBuffer bufferStream = new ByteStreamBuffer(is);

            bufferStream.reset();
            SignedDocument signedDoc = new SignedDocument(bufferStream);
            byte[] content = (byte[]) signedDoc.getContent();
            ByteStreamBuffer bufferStream2 = null;
            if (content != null && content.length != 0)
            {
                bufferStream2 = new ByteStreamBuffer(content);
            } else
            {
                bufferStream.reset();
                bufferStream2 = new ByteStreamBuffer(bufferStream);
                templateRead = true;
            }

            bufferStream2.reset();

            if (templateRead)
            {
                bufferStream2.rewindStream();
                DocumentEx doc1 = editorKit.loadDocument(bufferStream2,
                        ExportOptions.LOAD_CONTENT | ExportOptions.TEMPLATE);
                bufferStream2.rewindStream();
                return TemplateConverter.applyMarkup(doc1);
            }
            DocumentEx doc1;

            try
            {
                bufferStream2.rewindStream();
                doc1 = editorKit.loadDocument(bufferStream2,
                        ExportOptions.LOAD_CONTENT | ExportOptions.TEMPLATE);
            } catch (OutOfMemoryError e)
            {
                System.err.println("OutOfMemory err. occured while reading the xml content");
                throw e;
            }

            ByteStreamBuffer attachmentStream = null;
            try
            {
                attachmentStream = new ByteStreamBuffer((byte[]) signedDoc.getPart("additional.xml"));
                attachmentStream.rewindStream();
            } catch (PackageFormatException irrelevant)
            {
                attachmentStream = null;
            }

            if (attachmentStream != null)
            {
                newSaxBuilder().build(attachmentStream);
            }

            bufferStream2.reset();
            bufferStream.reset();

            return TemplateConverter.applyMarkup(doc1);
        } catch (JDOMException jdome)
        {
            return null;
        } catch (Exception ex)
        {
            new LoggedException(ex);
            return null;
        }
    }

    /**
     * Wraps a document in a package holding only content.xml. Errors, including the write failure
     * rethrown as EditorException, are logged and not propagated.
     */
    public static void writeTemplate(OutputStream bufferStream, DocumentEx doc)
    {
        try
        {
            ArrayList zipStreams = new ArrayList();
            SignedDocument signedDoc = new SignedDocument();
            ByteArrayOutputStream newBufferStream = new ByteArrayOutputStream();
            new EditorActions().writeDocument(doc, newBufferStream);
            ArchiveEntry contentEntry =
                    new ArchiveEntry(signedDoc, newBufferStream.toByteArray(), "content.xml");
            zipStreams.add(contentEntry);

            signedDoc.rebuildFromParts(zipStreams);
            try
            {
                signedDoc.writeToStream(bufferStream);
            } catch (PackageFormatException pfe)
            {
                new LoggedException(pfe);
                throw new EditorException(pfe.getMessage());
            }
        } catch (Exception ex)
        {
            new LoggedException(ex);
        }
    }

    public ArrayList getAuthorizeList()
    {
        return authorizeList;
    }

    public void setAuthorizeList(ArrayList authorizeList)
    {
        this.authorizeList = authorizeList;
    }

    /**
     * Tells whether the document was opened with the required privileges.
     */
    public boolean isSaved()
    {
        return lastSaveOk;
    }


    /**
     * Deactivates the other editor's caret when focus moves between the editors, then records the
     * new one. In the comments editor, the comment under the caret becomes the only selected
     * comment and both editors repaint; an out-of-range lookup is ignored. Focus on the text
     * editor ends busy state when a comment bar exists.
     */
    @Override
    public void focusGained(FocusEvent fe)
    {
        if (getSelectionModel() != fe.getSource())
            ((EditorCaret) getSelectionModel().getCaret()).deactivate();
        setFocusedEditor((EditorPane) fe.getSource());

        if (fe.getSource() instanceof CommentsEditorPane)
        {
            try
            {
                EditorPane pane = getStyleModel();
                CommentsView pv = (CommentsView) pane.getRootView();
                CommentView style = (CommentView) pv.getView(pv.getViewIndex(pane.getCaretPosition(),
                        Position.Bias.Forward));

                if (style != null)
                {
                    for (int i = 0; i < pv.getViewCount(); i++)
                    {
                        ((CommentView) pv.getView(i)).setSelected(false);
                    }
                    if (style != null) style.setSelected(true);
                    getStyleModel().repaint();
                    getTextModel().repaint();
                    return;
                }
            }
            catch (IndexOutOfBoundsException ioobe)
            {
            }
        }
        else if (commentBar != null)
        {
            endBusy();
        }
    }

    /**
     * Leaving the comments editor clears selection and highlight on every comment view and
     * repaints both editors.
     */
    @Override
    public void focusLost(FocusEvent fe)
    {
        if (fe.getSource() instanceof CommentsEditorPane)
        {
            CommentsView pv = (CommentsView) getStyleModel().getRootView();
            for (int i = 0; i < pv.getViewCount(); i++)
            {
                ((CommentView) pv.getView(i)).setSelected(false);
                ((CommentView) pv.getView(i)).setHighlighted(false);
            }
            getStyleModel().repaint();
            getTextModel().repaint();
        }
    }

    /**
     * Adds documentproperties.xml: the text document's properties when they are a
     * DocumentProperties, or a new set when only the global watermark text exists. A set watermark
     * text is stored under WATERMARK, which changes the document's own properties object too. The
     * set is stored as UTF-8 XML; with neither, an empty part is written.
     */
    private void addDocumentProperties(SignedDocument doc, List streams) throws IOException
    {
        DocumentProperties docProps = ((DocumentEx) textEditor.getDocument()).getDocumentProperties() instanceof DocumentProperties ? (DocumentProperties) ((DocumentEx) textEditor.getDocument()).getDocumentProperties() : null;

        if (docProps == null && Watermark.watermarkText != null)
        {
            docProps = new DocumentProperties();
        }

        if (docProps != null)
        {
            if (Watermark.watermarkText != null)
                docProps.put(DocumentProperties.WATERMARK, Watermark.watermarkText);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            docProps.storeToXML(baos, null, "UTF-8");
            streams.add(new ArchiveEntry(doc,
                    baos.toByteArray(),
                    "documentproperties.xml"));
        } else
        {
            doc.writeEmptyTextFile("documentproperties.xml");
        }
    }

    /** SAX builder for package parts that does not resolve external entities. */
    private static SAXBuilder newSaxBuilder()
    {
        SAXBuilder builder = new SAXBuilder();
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        return builder;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t) to end a path.
        throw (T) thrown;
    }

    // The members of the editor component and document view interfaces (EditorController extends
    // app.editor.api.EditorComponent): the panel is the view of its document, as the built
    // EditorWindow is.

    public void start()
    {
        // Component.show is the deprecated form of setVisible(true).
        show();
    }

    public tr.com.ixvivio.uyap.core.document.view.DocumentView getView()
    {
        return this;
    }

    /**
     * Returns null when the window ancestor is not a JFrame, for example a dialog, or when there
     * is none.
     */
    public JFrame getFrame()
    {
        Window w = SwingUtilities.getWindowAncestor(this);
        return w instanceof JFrame ? (JFrame) w : null;
    }

    public Window getOwnerWindow()
    {
        return SwingUtilities.getWindowAncestor(this);
    }

    public EditorPane getEditorPane()
    {
        return getTextModel();
    }

    public EditorPane getTextPane()
    {
        return getTextModel();
    }

    public javax.swing.text.JTextComponent getTextComponent()
    {
        return getTextModel();
    }

    /**
     * Returns the nearest Frame through getParentFrame, whereas getOwnerWindow returns any kind of
     * window ancestor.
     */
    public Component getWindow()
    {
        return getParentFrame();
    }

    /**
     * The template in the stream (a package or a bare template, read by readTemplateDocument)
     * becomes the text model's document; an unreadable stream leaves the document as it is.
     */
    public void loadTemplate(InputStream inputStream)
    {
        DocumentEx doc = readTemplateDocument(inputStream);
        if (doc != null)
        {
            getTextModel().setDocument(doc);
        }
    }

    /** As loadTemplate: a template is read in its package form whatever the format name. */
    public void readTemplateStream(InputStream inputStream, String format)
    {
        loadTemplate(inputStream);
    }

    /** The text model's document written as a template package (writeTemplate). */
    public void saveTemplate(OutputStream outputStream)
    {
        writeTemplate(outputStream, (DocumentEx) getTextModel().getDocument());
    }

    /** The text model's client property (getProperty2, the older name). */
    public Object getProperty(Object key)
    {
        return getProperty2(key);
    }

    /** True while the content or the comments changed since the last save (the title's "(*)"). */
    public boolean isDirty()
    {
        return getUndoManager().isModified();
    }

    /** The document's name is the panel's title. */
    public void setDocumentName(String name)
    {
        setTitle(name);
    }
}
