/*
 * Runs the editor application: it is a single shared manager that loads and persists the startup
 * settings, picks the connector to which the editor operations are handed, and launches the first
 * editor window. Building the static instance runs initialize, which sets the Turkish texts, loads
 * proxy settings and calls loadSettings. loadSettings chooses the connector, checks or rebuilds
 * the settings XML file, reads its initValues section into instance fields and publishes them into
 * static Properties groups that the rest of the editor reads. saveSetting and removeSetting write
 * to the file and then update those Properties through setSettingValue. main checks the Java
 * version and runs startApplication on the Swing event thread; startApplication reads the
 * arguments, opens a file or an empty editor and records the file among the recent documents.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import com.alee.managers.language.LanguageManager;

import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Date;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.xml.sax.SAXException;

import tr.com.ixvivio.uyap.app.editor.api.Document2;
import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.RecoveryPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.SwingLanguageSetup;
import tr.com.ixvivio.uyap.system.editor.common.text.FileTypeRegistrar;
import tr.com.ixvivio.uyap.system.editor.utils.EditorInstallLocator;
import tr.com.ixvivio.uyap.system.editor.utils.MacFileUtils;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.ribbon.AppMenuBuilder;
import tr.gov.zenrozo.system.ribbon.ToolbarBuilder;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Implements IWPConnector by handing each call to the static connector chosen in createConnector,
 * so every connector method fails with a NullPointerException until loadSettings has run.
 */
public class WPAppManager implements IWPConnector {

    /**
     * Set to true when createConnector falls back to the local connector or when a "Local"
     * argument is passed; it enables the backup-file check, the open-document search and the
     * recent-documents update.
     */
    public static boolean isLocal = false;// For local app

    /**
     * Read by the ribbon and the panels; nothing sets them, so each keeps its default: no logger
     * button or log file, no theme chooser, no batch-sign button, no batch run, full menus.
     */
    public static boolean loggerEnabled = false;
    public static boolean themeSelectionEnabled = false;
    public static boolean signingEnabled = false;
    public static boolean batchMode = false;
    public static boolean simpleMode = false;

    /**
     * Static fields are initialised in textual order, so the ones declared below run their
     * initialisers only after this constructor returns; a field assigned during construction
     * (connector, userName, the Properties groups) must have no initialiser of its own or that
     * value would be overwritten. Until the constructor returns, instance is still null.
     */
    public static final WPAppManager instance = new WPAppManager();

    /**
     * Loaded by reflection in createConnector; if the class is missing or its factory call fails,
     * the local connector is used instead.
     */
    protected static final String connectorClassName = "tr.com.ixvivio.uyap.fonk.library.appconnector.WPConnector";
    
    /**
     * Called as a static no-argument method, with null as the receiver.
     */
    protected static final String factoryMethodName = "getInstance";

    /**
     * Assigned once by createConnector and reused afterwards; every IWPConnector method of this
     * class delegates to it.
     */
    protected static IWPConnector connector;

    protected static String documentPath = null;

    /**
     * Filled from the user.name system property when the connector is chosen.
     */
    protected static String userName;

    /**
     * Compared with the major number from getJavaVersion, where 1.8.0 counts as 8; both bounds are
     * inclusive, so 6 through 17 passes isJavaVersionSupported.
     */
    public static final int MIN_JAVA_VERSION = 6;
    public static final int MAX_JAVA_VERSION = 17;
    public static final int MAX_JAVA_VERSION_FALLBACK = 14;

    /**
     * Each of these Properties groups is replaced with a new object on every loadSettings call;
     * code holding an older reference keeps the older values. setSettingValue keeps them in step
     * with the file after each successful save.
     */
    public static Properties zoomRatioSettings;

    public static Properties backGroundColorSettings;

    public static Properties pageColorSettings;

    public static Properties autoTextSettings;

    public static Properties autoTextRichSettings;

    public static Properties displaySettings;

    /**
     * Holds a single key, isActive, which is taken from the APDU value read in loadInitValues.
     */
    public static Properties activeSettings;

    public static Properties menuSettings;

    public static Properties cardSettings;

    public static Properties taskSettings;

    public static Properties versionSettings;

    public static Properties spellCheckSettings;

    public static Properties upperCaseSettings;

    public static Properties firstLetterSettings;

    public static Properties commentSettings;


    /**
     * Defaults used when the initValues section lacks a key; loadInitValues overwrites each field
     * whose key is present. The zoom is kept as text with a leading percent sign.
     */
    String zoomRatio = "%100";
    boolean backGroundColorEnabled = false;
    int backGroundColor;
    int pageColor = PageColors.DEFAULT_PAGE_COLOR.getRGB();
    boolean apduSet = false;
    boolean apduEnabled = true;
    boolean antiAliased = true;
    boolean fractionalMetrics = true;
    boolean tabMenu = false;
    boolean iconMenu = true;
    boolean hideMenu = false;
    /**
     * Each *Set flag records that its key was present in the file, so loadSettings only publishes
     * that key when it was found; when it is absent the Properties group stays without it, rather
     * than holding an empty string.
     */
    String menuTheme = "";
    boolean menuThemeSet = false;
    String cardType = "";
    boolean cardTypeSet = false;
    String signDll = "";
    boolean signDllSet = false;
    String selectTask = "";
    boolean selectTaskSet = false;
    boolean autoText = false;
    boolean autoTextRich = false;
    boolean editorVersionSet = false;
    boolean showTaskBar= true;
    boolean editorVersionControlSet = false;
    boolean editorVersionDailyPromptSet = false;
    boolean editorVersionMonthPromptSet = false;
    String editorVersionControl = null;
    String editorVersion = null;
    String editorVersionDailyPrompt = null;
    String editorVersionMonthPrompt = null;
    boolean editorVersionAutoControl = true;
    boolean spellCheck=true;
    boolean toUpperCase=true;
    boolean firstLetterUpperCase=true;
    boolean showComments=true;
    private boolean classicMenu;

    /**
     * The value 0001-01-01 stands for "not set"; it is also restored when the stored date cannot
     * be parsed.
     */
    private Date whatsNew = Date.valueOf("0001-01-01");
   


    protected WPAppManager() {
        initialize();
    }

    /**
     * Order matters: Swing and WebLaF texts come first, so that any dialog raised while the
     * settings load is already in Turkish. XStream must allow the WebLaF types before
     * LanguageManager reads its dictionaries. Settings are loaded before the style files are read.
     */
    protected void initialize() {
        // Turkish texts for Swing's own dialogs (file chooser, option pane), as the older manager's setup did.
        new SwingLanguageSetup();
        // WebLaF's Turkish texts, here so that every start of the editor (main, a host, a frame's own main) has them.
        // The XStream in use reads only the types it is allowed to; WebLaF's dictionaries and skins are its own classes.
        com.alee.utils.XmlUtils.getXStream().allowTypesByWildcard(new String[]{"com.alee.**"});
        // Turkish is registered as supported before it is chosen, and the manager is initialised
        // only after the language is set.
        LanguageManager.addSupportedLanguage("tr");
        LanguageManager.setLanguage("tr");
        LanguageManager.initialize();
        // WebLaF ships no Turkish dictionary: its components' words come from this one.
        LanguageManager.addDictionary(WPAppManager.class.getResource("/resources/language_tr.xml"));
        // Proxy settings are in place before loadSettings, and therefore before the connector is
        // created.
        Utils.loadProxySettings();
        loadSettings();
        // The styles the style designer (ini-designer) edits: editorConf.ini and the user's ayarlar.ini, read once a start.
        new StyleConfigLoader(false);
        
    }

    /**
     * Copies the initValues section into the fields. Booleans are parsed by new Boolean, so only
     * the text "true" (in any letter case) gives true; "yes" or "1" gives false. Integers are
     * parsed by new Integer, which throws NumberFormatException on non-numeric text; that
     * exception is not caught in this method.
     */
    private void loadInitValues(){
        if (settingsFileExists()){
            // readSection may return null, for instance when the section is absent; in that case
            // every field keeps its default.
            HashMap values = EditorUtils.readSection(Utils.getStartupSettingsFile(), "initValues");
            if (values != null){
                if (values.get("zoomRatio") !=null){
                    zoomRatio = values.get("zoomRatio").toString();
                }
                
                if(values.get("showTaskBar")!=null){
                    showTaskBar=new Boolean(values.get("showTaskBar").toString());
                }
                
                // The mere presence of the key turns the background colour on; the value is a
                // packed RGB int as text, so "-1" is opaque white.
                if (values.get("backGroundColor") !=null){
                    backGroundColorEnabled = true;
                    backGroundColor = new Integer((values.get("backGroundColor")).toString());
                }

                // Page colour is also a packed RGB int; when it is absent it stays at the default
                // page colour's RGB.
                if (values.get("pageColor") !=null){
                    pageColor = new Integer((values.get("pageColor")).toString())  ;
                }
                
                if (values.get("antiAliased") !=null){
                    antiAliased = new Boolean(values.get("antiAliased").toString());
                }
                if (values.get("fractionalMetrics") != null){
                    fractionalMetrics = new Boolean (values.get("fractionalMetrics").toString());
                }

                if(values.get("iconMenu") != null){
                    iconMenu = new Boolean(values.get("iconMenu").toString());
                }
                if(values.get("tabMenu") != null){
                    tabMenu = new Boolean (values.get("tabMenu").toString());
                }
                if (values.get("classicMenu") != null) {
                    classicMenu = new Boolean (values.get("classicMenu").toString());
                }
                if(values.get("hideMenu") != null){
                    hideMenu = new Boolean(values.get("hideMenu").toString());
                }
                if(values.get("menuTheme") != null){
                    menuThemeSet = true;
                    menuTheme = values.get("menuTheme").toString();
                }
                if(values.get("cardType") != null){
                    cardTypeSet = true;
                    cardType = values.get("cardType").toString();
                }
                if(values.get("signDll") != null){
                    signDllSet = true;
                    signDll = values.get("signDll").toString();
                }
                if(values.get("selectTask") != null){
                    selectTaskSet = true;
                    selectTask = values.get("selectTask").toString();
                }
                // APDU both marks the key as present and sets apduEnabled; loadSettings later
                // copies apduEnabled into activeSettings as isActive.
                if(values.get("APDU") != null){
                    apduSet = true;
                    apduEnabled = new Boolean( values.get("APDU").toString());
                }
                if(values.get("autoText") != null){
                    autoText = new Boolean( values.get("autoText").toString());
                }
                if(values.get("autoTextRich") != null){
                    autoTextRich = new Boolean( values.get("autoTextRich").toString());
                }
                // The file keys are spelled editorVersiyon..., unlike the fields; they must match
                // exactly the names that saveSetting and setSettingValue use.
                if(values.get("editorVersiyonControl") != null){
                    editorVersionControlSet = true;
                    editorVersionControl = values.get("editorVersiyonControl").toString();
                }
                if(values.get("editorVersiyon") != null){
                    editorVersionSet = true;
                    editorVersion = values.get("editorVersiyon").toString();
                }
                if(values.get("editorVersiyonDailyPrompt") != null){
                    editorVersionDailyPromptSet = true;
                    editorVersionDailyPrompt = values.get("editorVersiyonDailyPrompt").toString();
                }
                if (values.get("editorVersiyonAutoControl") != null){
                    editorVersionAutoControl = new Boolean(values.get("editorVersiyonAutoControl").toString());
                }
                if (values.get("SpellCheck") != null) {
                    spellCheck=new Boolean(values.get("SpellCheck").toString());
                }
                if (values.get("showComments") != null) {
                    showComments = new Boolean(values.get("showComments").toString());
                }
                if (values.get("ToUpperCase") != null){
                    toUpperCase = new Boolean(values.get("ToUpperCase").toString());
                }
                if (values.get("FirstLetterUpperCase") != null){
                    firstLetterUpperCase = new Boolean(values.get("FirstLetterUpperCase").toString());
                }
                if (values.get("editorVersiyonMonthPrompt") != null){
                    editorVersionMonthPromptSet = true;
                    editorVersionMonthPrompt = values.get("editorVersiyonMonthPrompt").toString();
                }
                // Date.valueOf needs the yyyy-mm-dd form, so "2020-3-5" parses but "05.03.2020"
                // throws IllegalArgumentException; that falls back to the 0001-01-01 value.
                if (values.get("whatsNew") != null){
                    try{
                        setWhatsNew(Date.valueOf((String) values.get("whatsNew")));
                    } catch (IllegalArgumentException iae){
                        EditorLogger.getLogger().info("Invalid Date For Whats New", iae);
                        setWhatsNew(Date.valueOf("0001-01-01"));
                    }
                }
                
            }

        }
        
    }
    
    /**
     * True as soon as the file exists, even when it is empty; ensureSettingsFile is the check that
     * treats an empty file differently.
     */
    public static Boolean settingsFileExists() {
        File initValueFile = new File(Utils.getStartupSettingsFile());
        if (initValueFile.exists()){
            return true;
        } else {
            return false;
        }
        
    }

    /**
     * Returns false when the file is missing, which makes saveSetting and removeSetting do
     * nothing. When the file exists but is empty, it is recreated and every value held in the
     * Properties groups is written back, so the Properties groups must already exist, which only
     * happens after loadSettings has created them. Each inner saveSetting call re-enters this
     * method, so the branch is left only once createSettingsFile has given the file content.
     */
    private static Boolean ensureSettingsFile(){
        File initValueFile = new File(Utils.getStartupSettingsFile());
        if (initValueFile.exists()){
            if (initValueFile.length() == 0){
                // An empty settings file is refilled from the values held in memory
                EditorUtils.createSettingsFile();
                // APDU is written first as "false"; if the apdu marker file is missing,
                // loadSettings writes the real apduEnabled value later.
                saveSetting("initValues", "APDU", "false");
                if (zoomRatioSettings.getProperty("zoomRatio") != null){
                    saveSetting("initValues", "zoomRatio", zoomRatioSettings.getProperty("zoomRatio"));
                }

                if ( backGroundColorSettings.getProperty("backGroundColor") != null){
                    saveSetting("initValues", "backGroundColor", backGroundColorSettings.getProperty("backGroundColor"));
                }
                if (pageColorSettings.getProperty("pageColor") != null){
                    saveSetting("initValues", "pageColor", pageColorSettings.getProperty("pageColor"));
                }
                if (displaySettings.getProperty("antiAliased") != null){
                    saveSetting("initValues", "antiAliased", displaySettings.getProperty("antiAliased"));
                }
                if (displaySettings.getProperty("fractionalMetrics") != null){
                    saveSetting("initValues", "fractionalMetrics", displaySettings.getProperty("fractionalMetrics"));
                }
                if (menuSettings.getProperty("classicMenu") != null) {
                    saveSetting("initValues", "classicMenu", menuSettings.getProperty("classicMenu"));
                }
                if(menuSettings.getProperty("tabMenu") != null){
                    saveSetting("initValues", "tabMenu", menuSettings.getProperty("tabMenu"));
                }
                if (menuSettings.getProperty("iconMenu") != null){
                    saveSetting("initValues", "iconMenu", menuSettings.getProperty("iconMenu"));
                }
                if (menuSettings.getProperty("hideMenu") != null){
                    saveSetting("initValues", "hideMenu", menuSettings.getProperty("hideMenu"));
                }                
                if (menuSettings.getProperty("menuTheme") != null){
                    saveSetting("initValues", "menuTheme", menuSettings.getProperty("menuTheme"));
                }
                if (menuSettings.getProperty("showTaskBar") != null){
                    saveSetting("initValues", "showTaskBar", menuSettings.getProperty("showTaskBar"));
                }

                if (cardSettings.getProperty("cardType") != null){
                    saveSetting("initValues", "cardType", cardSettings.getProperty("cardType"));
                }
                if (cardSettings.getProperty("signDll") != null){
                    saveSetting("initValues", "signDll", cardSettings.getProperty("signDll"));
                }
                if (taskSettings.getProperty("selectTask") != null){
                    saveSetting("initValues", "selectTask", taskSettings.getProperty("selectTask"));
                }
                if (versionSettings.getProperty("editorVersiyon") != null){
                    saveSetting("initValues", "editorVersiyon", versionSettings.getProperty("editorVersiyon"));
                }
                if (versionSettings.getProperty("editorVersiyonControl") != null){
                    saveSetting("initValues", "editorVersiyonControl", versionSettings.getProperty("editorVersiyonControl"));
                }
                if (versionSettings.getProperty("editorVersiyonDailyPrompt") != null){
                    saveSetting("initValues", "editorVersiyonDailyPrompt", versionSettings.getProperty("editorVersiyonDailyPrompt"));
                }
                if (versionSettings.getProperty("editorVersiyonMonthPrompt") != null){
                    saveSetting("initValues", "editorVersiyonMonthPrompt", versionSettings.getProperty("editorVersiyonMonthPrompt"));
                }
                if (versionSettings.getProperty("editorVersiyonAutoControl") != null){
                    saveSetting("initValues", "editorVersiyonAutoControl", versionSettings.getProperty("editorVersiyonAutoControl"));
                }
                if (versionSettings.getProperty("whatsNew") != null){
                    saveSetting("initValues", "whatsNew", versionSettings.getProperty("whatsNew"));
                }
                if (spellCheckSettings.getProperty("SpellCheck") != null){
                    saveSetting("initValues", "SpellCheck", spellCheckSettings.getProperty("SpellCheck"));
                }
                if (commentSettings.getProperty("showComments") != null) {
                    saveSetting("initValues", "showComments", commentSettings.getProperty("showComments"));
                }
                if (upperCaseSettings.getProperty("ToUpperCase") != null){
                    saveSetting("initValues", "ToUpperCase", upperCaseSettings.getProperty("ToUpperCase"));
                }
                if (firstLetterSettings.getProperty("FirstLetterUpperCase") != null){
                    saveSetting("initValues", "FirstLetterUpperCase", firstLetterSettings.getProperty("FirstLetterUpperCase"));
                }
                

            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes one value into a section of the settings file: if the key is absent it is added, with
     * the description "<key> Initial Value"; otherwise its value is updated. Nothing is written
     * when the file is missing or when the section cannot be read. For example,
     * saveSetting("initValues", "zoomRatio", "%150") updates the file and then zoomRatioSettings.
     */
    public static void saveSetting(String settingName, String propertyName, String propertyValue){
        if (ensureSettingsFile()){

            HashMap values = EditorUtils.readSection(Utils.getStartupSettingsFile(), settingName);
            if (values != null){
                if (values.get(propertyName) == null){
                    try{
                        EditorUtils.addValue(Utils.getStartupSettingsFile(), settingName, propertyName, propertyName + " Initial Value", propertyValue);
                        // The in-memory copy is updated only after the file write succeeds, so a
                        // swallowed XML or IO error leaves both unchanged. While the static
                        // instance is still being built, instance is null, so saves made by the
                        // first loadSettings only reach the file.
                        if (instance != null){
                            instance.setSettingValue(propertyName, propertyValue);
                        }
                    } catch (ParserConfigurationException | SAXException | IOException ioe){
                         //IGNORE
                    }
                } else {
                    try{
                        EditorUtils.updateValue(Utils.getStartupSettingsFile(), settingName, propertyName, propertyValue);
                        if (instance != null){
                            instance.setSettingValue(propertyName, propertyValue);
                        }
                    } catch (ParserConfigurationException | SAXException | IOException ioe){
                         //IGNORE
                    }
                    
                }
            }

        }
        


    }

    /**
     * The caller supplies the Properties group to clear; the key is removed from it and from the
     * file only when the file's section holds that key, so a key that is only in memory stays in
     * memory.
     */
    public static void removeSetting(String settingName,Properties properties, String propertyName){
        if (ensureSettingsFile()){
            HashMap values = EditorUtils.readSection(Utils.getStartupSettingsFile(), settingName);
            if (values != null){
                if (values.get(propertyName) != null){
                    try{
                        properties.remove(propertyName);
                        EditorUtils.removeValue(Utils.getStartupSettingsFile(), settingName, propertyName);
                    } catch (ParserConfigurationException | SAXException | IOException ioe){
                        //ignore
                    }
                }
            }
        }
    }

    /**
     * Sends a saved key to the Properties group that publishes it. Names are compared
     * case-sensitively ("SpellCheck", not "spellCheck"), and keys not listed here, such as APDU,
     * selectTask, autoText or toolbar entries, are only written to the file. A null name throws
     * NullPointerException.
     */
    public void setSettingValue(String propertyName, String propertyValue){
        if(propertyName.equals("zoomRatio")){
            zoomRatioSettings.setProperty("zoomRatio", propertyValue );
        } else if (propertyName.equals("backGroundColor")){
            backGroundColorSettings.setProperty("backGroundColor", propertyValue);
        } else if (propertyName.equals("pageColor")){
            pageColorSettings.setProperty("pageColor", propertyValue);
        } else if (propertyName.equals("antiAliased")){
            displaySettings.setProperty("antiAliased", propertyValue);
        } else if (propertyName.equals("fractionalMetrics")){
            displaySettings.setProperty("fractionalMetrics", propertyValue);
        } else if (propertyName.equals("classicMenu")){
            menuSettings.setProperty("classicMenu", propertyValue);
        } else if (propertyName.equals("tabMenu")){
            menuSettings.setProperty("tabMenu", propertyValue);
        } else if (propertyName.equals("iconMenu")){
            menuSettings.setProperty("iconMenu", propertyValue);
        } else if (propertyName.equals("hideMenu")){
            menuSettings.setProperty("hideMenu", propertyValue);
        } else if (propertyName.equals("menuTheme")){
            menuSettings.setProperty("menuTheme", propertyValue);
        } else if(propertyName.equals("showTaskBar")){
            menuSettings.setProperty("showTaskBar", propertyValue);
        } else if (propertyName.equals("cardType")){
            cardSettings.setProperty("cardType", propertyValue);
        } else if (propertyName.equals("signDll")){
            cardSettings.setProperty("signDll", propertyValue);
        } else if(propertyName.equals("editorVersiyon")){
            versionSettings.setProperty("editorVersiyon", propertyValue);
        }  else if(propertyName.equals("editorVersiyonControl")){
            versionSettings.setProperty("editorVersiyonControl", propertyValue);
        }  else if(propertyName.equals("editorVersiyonDailyPrompt")){
            versionSettings.setProperty("editorVersiyonDailyPrompt", propertyValue);
        } else  if(propertyName.equals("editorVersiyonMonthPrompt")){
            versionSettings.setProperty("editorVersiyonMonthPrompt", propertyValue);        
        } else if (propertyName.equals("editorVersiyonAutoControl")){
            versionSettings.setProperty("editorVersiyonAutoControl", propertyValue);    
        } else if (propertyName.equals("whatsNew")){
            versionSettings.setProperty("whatsNew", propertyValue);    
        } else if (propertyName.equals("SpellCheck")) {
            spellCheckSettings.setProperty("SpellCheck",propertyValue);
        } else if (propertyName.equals("showComments")) {
            commentSettings.setProperty("showComments",propertyValue);
        } else if (propertyName.equals("ToUpperCase")){
            upperCaseSettings.setProperty("ToUpperCase",propertyValue);
        } else if (propertyName.equals("FirstLetterUpperCase")){
            firstLetterSettings.setProperty("FirstLetterUpperCase",propertyValue);
        }
    }

    /**
     * Order matters: the connector is chosen first (which also sets isLocal), the Properties
     * groups are rebuilt, and the file is checked and if needed recreated before it is read. Only
     * then are the fields filled and published.
     */
    protected void loadSettings(){
        connector = createConnector();
        zoomRatioSettings = new Properties();
        backGroundColorSettings = new Properties();
        pageColorSettings = new Properties();
        autoTextSettings = new Properties();
        autoTextRichSettings = new Properties();
        displaySettings = new Properties();
        activeSettings = new Properties();
        menuSettings = new Properties();
        cardSettings = new Properties();
        taskSettings = new Properties();
        versionSettings = new Properties();
        spellCheckSettings = new Properties();
        commentSettings = new Properties();
        upperCaseSettings = new Properties();
        firstLetterSettings = new Properties();
        File initValueFile = new File(Utils.getStartupSettingsFile());
        // A settings file that cannot be parsed is deleted and created again
        try{
            // The file is parsed only to find out whether it is well-formed XML; the parsed
            // document is not kept. Any exception in this block, including one caused by a DOCTYPE
            // that the feature below refuses, deletes the file so that the next step rebuilds it.
            if (initValueFile.exists() && initValueFile.length() > 0){
                DocumentBuilderFactory dbf =
                DocumentBuilderFactory.newInstance();
                // With this feature set, any document that declares a DOCTYPE fails to parse and
                // is treated like a broken file.
                dbf.setAttribute("http://apache.org/xml/features/disallow-doctype-decl", true);
                DocumentBuilder db = dbf.newDocumentBuilder();
                db.parse(new ByteArrayInputStream(FileUtils.readFileToByteArray(initValueFile)));
            }
        } catch (Exception ex){
            initValueFile.delete();
        }

        // A missing or empty file gets a fresh skeleton, APDU set to "false", and one
        // toolbarMenuValues entry per toolbar action whose name and value are both the action's
        // name.
        if (!(initValueFile.exists() && initValueFile.length() > 0)){
            EditorUtils.createSettingsFile();
            saveSetting("initValues", "APDU", "false");
            Map toolMap = (Map) ToolbarBuilder.getToolbarActionNames();
            Set set = toolMap.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry mentry = (Map.Entry)iterator.next();
                saveSetting("toolbarMenuValues", mentry.getValue().toString(), mentry.getValue().toString());
            }
        }
        // Called only after the file has been checked or recreated above; loadInitValues then
        // reads the same file.
        EditorUtils.loadSettingsFile();
        loadInitValues();
        
        // The presence of an apdu file in the data directory decides whether the current APDU
        // value is saved back to the settings file.
        String apduPath = Utils.getDataDir() + File.separator + "apdu";
        File apduFile = new File(apduPath);
        boolean apduFileExists = apduFile.exists();

        // These keys are always published, using the file value or the default; the conditional
        // blocks below publish the others only when loadInitValues found them.
        zoomRatioSettings.setProperty("zoomRatio", zoomRatio);
        pageColorSettings.setProperty("pageColor", Integer.toString(pageColor));
        displaySettings.setProperty("antiAliased", Boolean.toString(antiAliased));
        displaySettings.setProperty("fractionalMetrics", Boolean.toString(fractionalMetrics));
        menuSettings.setProperty("classicMenu", Boolean.toString(classicMenu));
        menuSettings.setProperty("tabMenu", Boolean.toString(tabMenu));
        menuSettings.setProperty("iconMenu", Boolean.toString(iconMenu));
        menuSettings.setProperty("hideMenu", Boolean.toString(hideMenu));
        menuSettings.setProperty("showTaskBar", Boolean.toString(showTaskBar));
        autoTextSettings.setProperty("autoText", Boolean.toString(autoText));
        autoTextRichSettings.setProperty("autoTextRich", Boolean.toString(autoTextRich));
        versionSettings.setProperty("editorVersiyonAutoControl", Boolean.toString(editorVersionAutoControl));
        upperCaseSettings.setProperty("ToUpperCase",Boolean.toString(toUpperCase));
        firstLetterSettings.setProperty("FirstLetterUpperCase", Boolean.toString(firstLetterUpperCase));
        spellCheckSettings.setProperty("SpellCheck",Boolean.toString(spellCheck));
        commentSettings.setProperty("showComments",Boolean.toString(showComments));
        versionSettings.setProperty("whatsNew", whatsNew.toString());
        
        if (backGroundColorEnabled){
            backGroundColorSettings.setProperty("backGroundColor", Integer.toString(backGroundColor));
        }
        if (menuThemeSet){
            menuSettings.setProperty("menuTheme", menuTheme);
        }
        if (cardTypeSet){
            cardSettings.setProperty("cardType", cardType);
        }
        if (signDllSet){
            cardSettings.setProperty("signDll", signDll);
        }
        if (selectTaskSet){
            taskSettings.setProperty("selectTask", selectTask);
        }
        // Both branches publish the same isActive value; without the apdu file, the value is also
        // saved to the file.
        if (apduFileExists) {
            activeSettings.setProperty("isActive", Boolean.toString(apduEnabled));
        } else {
            saveSetting("initValues", "APDU", Boolean.toString(apduEnabled));
            activeSettings.setProperty("isActive", Boolean.toString(apduEnabled));
        }

        if(editorVersionControlSet){
            versionSettings.setProperty("editorVersiyonControl", editorVersionControl);
        }
        if (editorVersionSet) {
            versionSettings.setProperty("editorVersiyon",editorVersion);
        }
        if(editorVersionDailyPromptSet){
            versionSettings.setProperty("editorVersiyonDailyPrompt", editorVersionDailyPrompt);
        }
        if(editorVersionMonthPromptSet){
            versionSettings.setProperty("editorVersiyonMonthPrompt", editorVersionMonthPrompt);
        }

        // The udf file type is registered against the located install path on every load.
        new FileTypeRegistrar(EditorInstallLocator.findEditorInstallPath(), "udf").register();

    }

    public static WPAppManager getInstance() {
        return instance;
    }

    /**
     * Returns true, after showing an error dialog, when the file is considered already open. This
     * is the case when, in local mode, a backup file for the path exists in the data directory, or
     * when an open editor already shows the same path; in the second case that editor is brought
     * forward first.
     */
    public static boolean checkAlreadyOpen(String pathName) {
        if (isLocal && hasBackupFile(pathName)) {
            EditorLogger.getLogger().error("Hata:{}",pathName + "is already open");
            JOptionPane.showMessageDialog(null, "Belge Zaten Açık. Hatalı İse Gölge Dosya Silinebilir:" + getBackupFile(pathName) + " ", "Hata", JOptionPane.ERROR_MESSAGE);
            return true;
        }
        Document2 document = WPAppManager.getInstance().findOpenDocument(pathName);
        if(document != null)
        {
            document.show();
            JOptionPane.showMessageDialog(null, "Dosya Zaten Açık", "Hata", JOptionPane.ERROR_MESSAGE);
            return true;
        }
        return false;
    }

    public tr.com.ixvivio.uyap.app.editor.api.Document2 findOpenDocument(String pathName) {
        // Searches only in local mode; the literal name isimsiz.UDF is never matched. Paths are
        // compared exactly as strings, so a different spelling of the same file does not match.
        if (isLocal && !pathName.equals("isimsiz.UDF")) {
            Vector<?> editors = getEditors(0);
            for (Iterator<?> it = editors.iterator(); it.hasNext();) {
                Object editor = it.next();
                // A match is returned cast to Document2, so any EditorContext that matches must
                // also be a Document2.
                if (editor instanceof EditorContext && ((EditorContext) editor).getDocument().getFile().getPath().equals(pathName)) {
                    return (Document2) editor;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * The backup path uses only the file's name, not its folder: "C:\a\x.UDF" and "D:\b\x.UDF"
     * both map to the data directory's RECOVERED_PREFIX + "x.UDF".
     */
    public static File getBackupFile(String pathName) {
        File file = new File(pathName);
        return new File(Utils.getDataDir() + File.separator + RecoveryPanel.RECOVERED_PREFIX + file.getName());
    }

    public static boolean hasBackupFile(String pathName) {
        return getBackupFile(pathName).exists();
    }
    
    public static boolean isDocumentAllowed(String file){
        return true;
    }
    
    /**
     * Returns false when the backup is missing, cannot be deleted, or the security manager
     * refuses.
     */
    public static boolean deleteBackupFile(String pathName) {
        try {
            return getBackupFile(pathName).delete();
        } catch (SecurityException e) {
            EditorLogger.getLogger().error("Hata",e);
            return false;
        }
    }

    /**
     * Builds the connector only once; later calls reuse it and only log again. Catching Throwable
     * covers a missing class, a missing method, a failing factory and a wrong return type, and the
     * finally block also covers a factory that returns null: in each case the local connector is
     * used and isLocal is set. The user name is set whichever connector is used.
     */
    protected IWPConnector createConnector() {
        if (connector == null) {
            try {
                connector = (IWPConnector)  Class.forName(connectorClassName).getMethod(factoryMethodName).invoke(null);
            }catch ( Throwable t) {
                connector = null;
            }finally {
                // Fall back to the local connector when the remote one is not available
                if ( connector == null ) {
                    connector = LocalConnector.getInstance();
                    isLocal = true;
                }
                try{
                    
                    setUserName(System.getProperty("user.name")); 
                    
                }catch(Exception e){
                    EditorLogger.getLogger().error("windows user name couldnt set!!");
                }
                EditorLogger.getLogger().info("IWPConnector: {}",connector);
            }
            EditorLogger.getLogger().info("Application Connector = " + connector.getClass().getName());
        }
        EditorLogger.getLogger().info("[Conn] Is Local Appmanager : {}", isLocal);
        EditorLogger.getLogger().info("Java Version = {}, Operating System = {}",getJavaVersion(), System.getProperty("os.name"));
        return connector;
    }

    /**
     * Like the other overrides below, this passes the call unchanged to the connector and returns
     * its result.
     */
    @Override
    public Vector getEditors(int editorType){
        return connector.getEditors( editorType);
        
    }

    @Override
    public tr.com.ixvivio.uyap.app.editor.api.EditorComponent createEditor(int editorType, InputStream inputStream,
            DocumentInfo appConstants) throws IOException, EditorException {
        return connector.createEditor(editorType, inputStream, appConstants);
    }

    /** The editor of a client screen's document (a report it writes, a template it fills): shown. */
    public tr.com.ixvivio.uyap.fonk.library.appconnector.EditorDocument createEditorDocument(int editorType,
            InputStream inputStream, DocumentInfo appConstants) throws IOException, EditorException {
        // Exceptions from createEditor propagate before show, so no document wrapper is created
        // for an editor that was not built.
        tr.com.ixvivio.uyap.app.editor.api.EditorComponent editor = createEditor(editorType, inputStream, appConstants);
        editor.show();
        return new tr.com.ixvivio.uyap.fonk.library.appconnector.EditorDocument(editor);
    }

    /** As createEditorDocument: opens the document in the stream. */
    public tr.com.ixvivio.uyap.fonk.library.appconnector.EditorDocument open(int editorType,
            InputStream inputStream, DocumentInfo appConstants) throws IOException, EditorException {
        return createEditorDocument(editorType, inputStream, appConstants);
    }

    @Override
    public tr.com.ixvivio.uyap.app.editor.api.EditorComponent getActiveEditor() {
        return connector.getActiveEditor();
    }

    @Override
    public Window getWindowFor(Container parent) {
        return connector.getWindowFor(parent);
    }

    public static String getDocumentPath(){
        return documentPath;
    }

    public static void setDocumentPath(String path){
        documentPath =  path;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String userName) {
        WPAppManager.userName = userName;
    }

    @Override
    public boolean closeEditor(tr.com.ixvivio.uyap.app.editor.api.EditorComponent editorComponent){
        return connector.closeEditor(editorComponent);
    }

    /**
     * Reads the launch arguments, in any order, and opens at most one editor. Type 2 is the
     * default; the template markers choose 3 or 4. A file is opened only when getNewWPInstance or
     * "null" is among the arguments, or when there are none; a file path given alone opens
     * nothing.
     */
    protected static void startApplication(String[] args){
        EditorLogger.getLogger().info("args = {}",Arrays.toString(args));
        // The launcher passes null when it was given no editor arguments, which counts as none.
        if (args == null) {
            args = new String[0];
        }
        WPAppManager manager = WPAppManager.getInstance();
        int editorType = 2;
        boolean requestNew = false;
        InputStream inputStream = null;
        DocumentInfo appConstants = null;

        String inputFile = null;

        for (String string : args) {
            // The null test is part of the first condition, so the later branches, which call
            // startsWith, never see a null element.
            if ("getNewWPInstance".equals(string) || "null".equals(string) || string == null) {
                requestNew = true;
            } else if ("EDITOR_TYPE_TEMPLATE".equals(string)) {
                editorType = 3;
            } else if ("EDITOR_TYPE_TEMPLATE_USER".equals(string)) {
                editorType = 4;
            }  else if ("Local".equals(string)) {// For local app
                isLocal = true;
            } else if (!string.startsWith("%~") && new File(string).exists()) {
                inputFile = string;
            }
        }

        if (requestNew || args.length == 0) {
            // On mac os, the file handed over by the system takes the place of the argument
            if ( isMacOs() ) {
                if ( MacFileUtils.getAcilmakIstenenFile() != null ) {
                    inputFile = MacFileUtils.getAcilmakIstenenFile();
                }
                MacFileUtils.setEditorAcikmi();
            }
            if ( inputFile != null ) {
                try {
                    // Returns before the stream is opened, so nothing needs closing on this path.
                    if (checkAlreadyOpen(inputFile)){
                        return;
                    }
                    // If the file cannot be opened, the stream and the document info stay null and
                    // an empty editor is created instead.
                    inputStream = new FileInputStream(inputFile);
                    appConstants = new DocumentInfo(inputFile);
                } catch (FileNotFoundException e) {
                    ErrorLogger.log(e);
                    EditorLogger.getLogger().error("Dosya acilamadi. Pencere bos acilacak:\n" + e.getMessage());
                }
            }
            EditorComponent editorComponent = null;
            try {
                // A failure is reported in a dialog and leaves editorComponent null, so no window
                // is shown.
                editorComponent = manager.createEditor(editorType, inputStream, appConstants);
            } catch (Exception e) {
                ErrorLogger.log(e);
                EditorLogger.getLogger().error("IWP nesnesi olusturulamadi:\n" + e.getMessage());
                JOptionPane.showMessageDialog(null, "Dosya açılamadı!\n" + e.getMessage(), "Hata", JOptionPane.ERROR_MESSAGE);
            }
            if ( editorComponent != null ) {
                editorComponent.show();
            }

            try {
                // Add the opened file to the recent documents list
                if (isLocal && inputStream != null) {
                    isDocumentAllowed(inputFile);
                    File file = new File(inputFile);
                    EditorWindow window = (EditorWindow) editorComponent.getView();
                    RecentDocuments sse = RecentDocuments.of(window);
                    sse.load();
                    sse.add(inputFile);
                    // Names are lowercased with the Turkish locale, so "IZIN.UDF" becomes
                    // "ızın.udf" with a dotless ı; titles drop the extension, so "Rapor.UDF"
                    // becomes "rapor".
                    Locale trlocale = new Locale("tr", "TR");
                    
                    sse.getHistory().getTitles().add(FilenameUtils.getBaseName(file.getName()).toLowerCase(trlocale));
                    sse.getHistory().getFileNames().add(file.getName().toLowerCase(trlocale));
                    sse.getHistory().getDirectories().add(file.getParent());
                    sse.save(sse.getHistory());
                    
                    EditorContext editorContext = window.getEditorContext();
                    // Rebuilds the menu's list of recent documents so that the file just added
                    // appears in it.
                    new AppMenuBuilder(editorContext).refreshLastOpenedDocs();
                }
            } catch (Exception e) {
                EditorLogger.getLogger().info("Last opened doc list error.Continue...");
                ErrorLogger.log(e);
            }
            try {
                // The stream is closed only after createEditor has returned, so the editor must
                // have read all it needs from the stream by then.
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                EditorLogger.getLogger().error("Could not close the input file.. Continueing anyway...");
                ErrorLogger.log(e);
            }
        }
    }

    public static void main(String[] args) {
        // The language is set before the version check (initialize), so the error dialog already uses it.
        // Static initialisation has already run before main starts. Settings are loaded and the
        // connector is chosen even when this check fails.
        if(!isJavaVersionSupported()){
            StringBuffer sb = new StringBuffer();
            sb.append("Java Sürümünüz Uygun Değil. <br/>");
            sb.append("Sürümünüz (Mevcut: "+getJavaVersion()+" ) "+MIN_JAVA_VERSION+" İla "+MAX_JAVA_VERSION+" Arasında Olmalı. <br/>");
            sb.append("Java İndirmek İçin <a href=\"https://www.oracle.com/java/technologies/javase-jre8-downloads.html\">Tıklayın</a>");
            // The message is HTML, so it is shown in an HtmlMessagePane for the line breaks and
            // the link to render.
            JOptionPane.showMessageDialog(null,new HtmlMessagePane(sb.toString()), "Hata", JOptionPane.ERROR_MESSAGE);
            return;
        }
       // macOS setup runs before the editor starts so that files handed over by the system can be
       // picked up in startApplication.
       if ( isMacOs() ) {
            MacFileUtils macFileUtils = new MacFileUtils();
            macFileUtils.initForMac();
        }
        // All GUI work runs on the event thread: directly when main is already on it, otherwise
        // scheduled through invokeLater.
        if (SwingUtilities.isEventDispatchThread()) {
            startApplication(args);
        } else {
            // Schedule a job for the event-dispatching thread: creating and
            // showing this application's GUI.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    startApplication(args);
                }
            });
        }
    }

    /**
     * Makes sure the smart card library property is set at most once per run.
     */
    private static boolean smartCardLibrarySet;
    /**
     * Besides answering, it has a side effect: the first time macOS is detected, it points the
     * smartcardio library property at the system PCSC framework. For example, "Mac OS X" becomes
     * "mac os x", which matches both tests.
     */
    public static boolean isMacOs() {
         //check if system is mac os
        String os = System.getProperty("os.name").toLowerCase();
        if (os.contains("os x") || os.startsWith("mac")) {
            if ( !smartCardLibrarySet ) {
                System.setProperty("sun.security.smartcardio.library","/System/Library/Frameworks/PCSC.framework/Versions/Current/PCSC");
                smartCardLibrarySet = true;
            }
            return true;
        }
        return false;
    }

    public static boolean isWindowsOs(){
         //check if system is Windows os
        String os = System.getProperty("os.name").toLowerCase();
        // "Windows 10" lowercases to "windows 10" and matches; any name starting with "win" also
        // matches.
        if (os.contains("windows") || os.startsWith("win")) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Gives the major version: "1.8.0_292" starts with "1.", so the single character at index 2
     * gives 8; "11.0.2" is cut at the first dot to give 11; "17" has no dot and gives 17. Text
     * that is not numeric before the first dot, such as "17-ea", throws NumberFormatException.
     */
    public static int getJavaVersion() {
        String version = System.getProperty("java.version");
        
        if(version.startsWith("1.")) {
            version = version.substring(2, 3);
        } else {
            int dot = version.indexOf(".");
            if(dot != -1) { version = version.substring(0, dot); }
        } return Integer.parseInt(version);
    }
    
    /**
     * Versions 5 and 18 are rejected, while 8 and 17 pass.
     */
    private static boolean isJavaVersionSupported() {
        int version = getJavaVersion();
        // Both bounds are inclusive: 6 through 17 is accepted.
        if ( version < MIN_JAVA_VERSION || version > MAX_JAVA_VERSION ) {
            return false;
        }
        return true;
    }

    public Date getWhatsNew() {
        return whatsNew;
    }

    /**
     * Only the field changes; the value reaches versionSettings on the next loadSettings, and
     * reaches the file only through saveSetting.
     */
    public void setWhatsNew(Date whatsNew) {
        this.whatsNew = whatsNew;
    }
}
