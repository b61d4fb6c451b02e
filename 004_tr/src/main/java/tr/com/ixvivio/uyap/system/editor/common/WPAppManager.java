/*
 * Singleton that loads editor preferences from a settings file into static Properties groups and
 * passes document operations on to an AppConnector. Building the static instance runs
 * initSettings, which does these steps in order: pick the connector, create empty Properties,
 * create and seed the file if it is missing or empty, read the "initValues" section into instance
 * fields, copy those fields into the Properties groups, and clean the "udf" config folder.
 * saveSetting writes one value to the file and mirrors it through applySetting into the matching
 * group, and removeSetting deletes from both. main runs handleArgs on the Swing event thread to
 * open a document named on the command line.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import tr.com.ixvivio.uyap.editor.api.EditorController;
import tr.com.ixvivio.uyap.system.editor.common.text.FolderCleaner;
import tr.com.ixvivio.uyap.system.swing.wp.WPSettings;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.alverio.log.LoggedException;
import tr.zenrozo.editor.ribbon.attach.TaskbarBuilder;

public class WPAppManager implements AppConnector{
	public static boolean localAppManager = false;
	/**
	 * Built during class initialization, so the constructor runs before the static initializers
	 * written below it. userName and connector have no initializer, so values set while
	 * constructing stay; currentFile's "= null" runs afterwards and resets it.
	 */
	public static final WPAppManager instance = new WPAppManager();
	protected final static String connectorClassName = "tr.com.ixvivio.uyap.fonk.library.appconnector.WPConnector";
	protected final static String getInstanceMethodName = "getInstance";
	protected static AppConnector connector;
	/**
	 * Defaults that loadSettings overrides from the file and initSettings then copies into the
	 * Properties groups. A has* flag becomes true only when its key was found, and only then is
	 * the matching optional Properties key set.
	 */
	String zoomRatio ="%100";
	boolean hasBackgroundColor = false;
	int backgroundColor;
	/**
	 * The default page colour packed as an RGB int, replaced by "pageColor" from the file when
	 * present.
	 */
	int pageColor = WPSettings.DEFAULT_PAGE_COLOR.getRGB();
	boolean hasApdu = false;
	boolean apduEnabled = true;
	boolean antiAliased = true;
	boolean fractionalMetrics = true;
	boolean tabMenu = false;
	boolean iconMenu = true;
	boolean hideMenu = false;
	String menuTheme = "";
	boolean hasMenuTheme = false;
	String cardType = "";
	boolean hasCardType = false;
	String signDll = "";
	boolean hasSignDll = false;
	String selectTask = "";
	boolean hasSelectTask = false;
	boolean autoText = false;
	boolean autoTextRich = false;
	boolean showTaskBar = true;
	boolean hasVersionControl = false;
	boolean hasEditorVersion = false;
	boolean hasDailyPrompt = false;
	boolean hasMonthPrompt = false;
	String versionControl = null;
	String editorVersion = null;
	String dailyPrompt = null;
	String monthPrompt = null;
	boolean autoVersionControl = true;
	boolean spellCheck = true;
	boolean toUpperCase = true;
	boolean firstLetterUpperCase = true;
	boolean showComments = true;
	/**
	 * One Properties object per settings group, using the same key names as the settings file;
	 * applySetting keeps them in step with every successful write.
	 */
	public static Properties zoomSettings;
	public static Properties backgroundSettings;
	public static Properties pageSettings;
	public static Properties autoTextSettings;
	public static Properties autoTextRichSettings;
	public static Properties displaySettings;
	public static Properties activeSettings;
	public static Properties menuSettings;
	public static Properties cardSettings;
	public static Properties taskSettings;
	public static Properties versionSettings;
	public static Properties spellSettings;
	public static Properties upperCaseSettings;
	public static Properties firstLetterSettings;
	public static Properties commentSettings;
	protected static String userName;
	protected static String currentFile = null;
	
	protected WPAppManager() {
		initialize();
	}
	
	protected void initialize() {
		initSettings();
	}
	
	/**
	 * Reads only the "initValues" section. Each key present overrides its field default, and an
	 * absent key leaves the default in place.
	 */
	private void loadSettings() {
		if (settingsFileExists()) {
			HashMap props = AppSettingsManager.readSettings(Utils.getSettingsPath(), "initValues");
			if (props != null) {
				if (props.get("zoomRatio") != null) zoomRatio = props.get("zoomRatio").toString();
				// new Boolean(String) gives true only for "true" in any letter case, so a value
				// such as "yes" or "1" turns the option off.
				if (props.get("showTaskBar") != null ) showTaskBar = new Boolean(props.get("showTaskBar").toString()).booleanValue();
				if (props.get("backGroundColor") != null) {
					hasBackgroundColor = true;
					// A non-numeric value makes the Integer constructor throw
					// NumberFormatException, which is not caught here or in initSettings and so
					// ends construction.
					backgroundColor = new Integer(props.get("backGroundColor").toString()).intValue();
				}
				if (props.get("pageColor") != null) pageColor = new Integer(props.get("pageColor").toString()).intValue();
				if (props.get("antiAliased") != null) antiAliased = new Boolean(props.get("antiAliased").toString()).booleanValue();
				if (props.get("fractionalMetrics") != null) fractionalMetrics = new Boolean(props.get("fractionalMetrics").toString()).booleanValue();
				if (props.get("iconMenu") != null) iconMenu = new Boolean(props.get("iconMenu").toString()).booleanValue();
				if (props.get("tabMenu") != null) tabMenu = new Boolean(props.get("tabMenu").toString()).booleanValue();
				if (props.get("hideMenu") != null) hideMenu = new Boolean(props.get("hideMenu").toString()).booleanValue();
				if (props.get("menuTheme") != null) {
					hasMenuTheme = true;
					menuTheme = props.get("menuTheme").toString();
				}
				if (props.get("cardType") != null) {
					hasCardType = true;
					cardType = props.get("cardType").toString();
				}
				if (props.get("signDll") != null) {
					hasSignDll = true;
					signDll = props.get("signDll").toString();
				}
				if (props.get("selectTask") != null) {
					hasSelectTask = true;
					selectTask = props.get("selectTask").toString();
				}
				if (props.get("APDU") != null) {
					hasApdu = true;					
					apduEnabled = new Boolean(props.get("APDU").toString()).booleanValue();
				}
				if (props.get("autoText") != null) {
					autoText = new Boolean(props.get("autoText").toString()).booleanValue();
				}
				if (props.get("autoTextRich") != null) {
					autoTextRich = new Boolean(props.get("autoTextRich").toString()).booleanValue();
				}
				// Keys spelled "editorVersiyon..." must match exactly the names used in
				// initDefaultSettings and applySetting.
				if (props.get("editorVersiyonControl") != null) {					
					hasVersionControl = true;
					versionControl = props.get("editorVersiyonControl").toString();
				}
				if (props.get("editorVersiyon") != null) {					
					hasEditorVersion = true;
					editorVersion = props.get("editorVersiyon").toString();
				}
				if (props.get("editorVersiyonDailyPrompt") != null) {					
					hasDailyPrompt = true;
					dailyPrompt = props.get("editorVersiyonDailyPrompt").toString();
				}
				if (props.get("editorVersiyonAutoControl") != null) {					
					autoVersionControl = new Boolean(props.get("editorVersiyonAutoControl").toString()).booleanValue();
				}
				if (props.get("SpellCheck") != null) spellCheck = new Boolean(props.get("SpellCheck").toString()).booleanValue();
				if (props.get("showComments") != null) showComments = new Boolean(props.get("showComments").toString()).booleanValue();
				if (props.get("ToUpperCase") != null) toUpperCase = new Boolean(props.get("ToUpperCase").toString()).booleanValue();
				if (props.get("FirstLetterUpperCase") != null) firstLetterUpperCase = new Boolean(props.get("FirstLetterUpperCase").toString()).booleanValue();
				if (props.get("editorVersiyonMonthPrompt") != null) {					
					hasMonthPrompt = true;
					monthPrompt = props.get("editorVersiyonMonthPrompt").toString();
				}
			}
			
			
		}
		
	}
	
	/**
	 * Checks only that the file exists; an empty file still counts.
	 */
	public static Boolean settingsFileExists() {
		boolean retVal = false;
		
		if (new File(Utils.getSettingsPath()).exists()) {
			retVal = true;
		}
		return retVal;
	}
	
	/**
	 * Returns true whenever the settings file exists, and false otherwise, which makes saveSetting
	 * and removeSetting do nothing.
	 */
	private static Boolean initDefaultSettings() {
		boolean retVal = false;
		
		if (new File(Utils.getSettingsPath()).exists()) {
			// An existing but empty file is recreated and refilled from the in-memory Properties
			// groups, so values applied this session are written back. Each saveSetting call below
			// re-runs this check before it writes.
			if (new File(Utils.getSettingsPath()).length() == 0) {
				AppSettingsManager.createSettingsFile();
				saveSetting("initValues", "APDU","true");
				if (zoomSettings.getProperty("zoomRatio") != null) saveSetting("initValues", "zoomRatio", zoomSettings.getProperty("zoomRatio"));
				if (backgroundSettings.getProperty("backGroundColor") != null) saveSetting("initValues", "backGroundColor", backgroundSettings.getProperty("backGroundColor"));
				if (pageSettings.getProperty("pageColor") != null) saveSetting("initValues", "pageColor", pageSettings.getProperty("pageColor"));
				if (displaySettings.getProperty("antiAliased") != null) saveSetting("initValues", "antiAliased", displaySettings.getProperty("antiAliased"));
				if (displaySettings.getProperty("fractionalMetrics") != null) saveSetting("initValues", "fractionalMetrics", displaySettings.getProperty("fractionalMetrics"));
				if (menuSettings.getProperty("tabMenu") != null) saveSetting("initValues", "tabMenu", menuSettings.getProperty("tabMenu"));
				if (menuSettings.getProperty("iconMenu") != null) saveSetting("initValues", "iconMenu", menuSettings.getProperty("iconMenu"));
				if (menuSettings.getProperty("hideMenu") != null) saveSetting("initValues", "hideMenu", menuSettings.getProperty("hideMenu"));
				if (menuSettings.getProperty("menuTheme") != null) saveSetting("initValues", "menuTheme", menuSettings.getProperty("menuTheme"));
				if (menuSettings.getProperty("showTaskBar") != null) saveSetting("initValues", "showTaskBar", menuSettings.getProperty("showTaskBar"));
				if (cardSettings.getProperty("cardType") != null) saveSetting("initValues", "cardType", cardSettings.getProperty("cardType"));
				if (cardSettings.getProperty("signDll") != null) saveSetting("initValues", "signDll", cardSettings.getProperty("signDll"));
				if (taskSettings.getProperty("selectTask") != null) saveSetting("initValues", "selectTask", taskSettings.getProperty("selectTask"));
				if (versionSettings.getProperty("editorVersiyon") != null) saveSetting("initValues", "editorVersiyon", versionSettings.getProperty("editorVersiyon"));
				if (versionSettings.getProperty("editorVersiyonControl") != null) saveSetting("initValues", "editorVersiyonControl", versionSettings.getProperty("editorVersiyonControl"));
				if (versionSettings.getProperty("editorVersiyonDailyPrompt") != null) saveSetting("initValues", "editorVersiyonDailyPrompt", versionSettings.getProperty("editorVersiyonDailyPrompt"));
				if (versionSettings.getProperty("editorVersiyonMonthPrompt") != null) saveSetting("initValues", "editorVersiyonMonthPrompt", versionSettings.getProperty("editorVersiyonMonthPrompt"));
				if (versionSettings.getProperty("editorVersiyonAutoControl") != null) saveSetting("initValues", "editorVersiyonAutoControl", versionSettings.getProperty("editorVersiyonAutoControl"));
				if (spellSettings.getProperty("SpellCheck") != null) saveSetting("initValues", "SpellCheck", spellSettings.getProperty("SpellCheck"));
				if (commentSettings.getProperty("showComments") != null) saveSetting("initValues", "showComments", commentSettings.getProperty("showComments"));
				if (upperCaseSettings.getProperty("ToUpperCase") != null) saveSetting("initValues", "ToUpperCase", upperCaseSettings.getProperty("ToUpperCase"));
				if (firstLetterSettings.getProperty("FirstLetterUpperCase") != null) saveSetting("initValues", "FirstLetterUpperCase", firstLetterSettings.getProperty("FirstLetterUpperCase"));
			}
			retVal = true;
		}
		
		return retVal;
	}
	
	/**
	 * Writes one setting and, once the write succeeds, mirrors it into memory. For example,
	 * saveSetting("initValues", "zoomRatio", "%150") on a file that already holds zoomRatio
	 * overwrites it and sets zoomSettings' zoomRatio to "%150". If the section cannot be read
	 * (null), nothing happens.
	 */
	public static void saveSetting(String sectionName, String settingName, String settingValue) {
		if (initDefaultSettings()) {
			HashMap props = AppSettingsManager.readSettings(Utils.getSettingsPath(), sectionName);
			if (props != null) {
				// A new key goes through the five-argument writeSetting, which also stores the
				// description "<name> Initial Value"; an existing key is overwritten with the
				// four-argument form.
				if (props.get(settingName) == null) {
					
					try {
						AppSettingsManager.writeSetting(Utils.getSettingsPath(), sectionName, settingName, settingName + " Initial Value", settingValue);
						// While the singleton is still being constructed, instance is null, so
						// writes made from initSettings reach only the file. The Properties groups
						// are filled afterwards from the fields.
						if (instance != null) { 
							instance.applySetting(settingName, settingValue);
						}
					} catch (SAXException e) {
						
					} catch (IOException e) {
						
					} catch (ParserConfigurationException e) {
						
					}
				} else {
					// Any of the three exceptions is swallowed, and because applySetting comes
					// after the write in the same try block, a failed write leaves memory
					// unchanged.
					try {
						AppSettingsManager.writeSetting(Utils.getSettingsPath(), sectionName, settingName, settingValue);
						if (instance != null) { 
							instance.applySetting(settingName, settingValue);
						}
					} catch (SAXException e) {
						
					} catch (IOException e) {
						
					} catch (ParserConfigurationException e) {
						
					}
				}
				
			}			
			
		}
		
	}
	
	/**
	 * Acts only when the key exists in the given section of the file. The caller supplies the
	 * Properties object to trim.
	 */
	public static void removeSetting(String sectionName, Properties props, String settingName) {
		if (initDefaultSettings()) {
			HashMap map = AppSettingsManager.readSettings(Utils.getSettingsPath(), sectionName);
			if (map != null) {
				if (map.get(settingName) != null) {
					try {
						// The in-memory entry is removed before the file delete, so if the delete
						// throws, memory and file no longer agree.
						props.remove(settingName);
						AppSettingsManager.deleteSetting(Utils.getSettingsPath(), sectionName, settingName);
					} catch (SAXException e) {
						
					} catch (IOException e) {
						
					} catch (ParserConfigurationException e) {
						
					}
				}
				
			}			
			
		}
		
	}
	
	/**
	 * Routes a setting name to its Properties group and ignores the section name. Names it does
	 * not list, such as "APDU", "selectTask", "autoText" or toolbar entries, change nothing in
	 * memory.
	 */
	public void applySetting(String settingName, String settingValue) {
		if (settingName.equals("zoomRatio")) {
			zoomSettings.setProperty("zoomRatio", settingValue);
		} else if (settingName.equals("backGroundColor")) {
			backgroundSettings.setProperty("backGroundColor", settingValue);
		} else if (settingName.equals("pageColor")) {
			pageSettings.setProperty("pageColor", settingValue);
		} else if (settingName.equals("antiAliased")) {
			displaySettings.setProperty("antiAliased", settingValue);
		} else if (settingName.equals("fractionalMetrics")) {
			displaySettings.setProperty("fractionalMetrics", settingValue);
		} else if (settingName.equals("tabMenu")) {
			menuSettings.setProperty("tabMenu", settingValue);
		} else if (settingName.equals("iconMenu")) {
			menuSettings.setProperty("iconMenu", settingValue);
		} else if (settingName.equals("hideMenu")) {
			menuSettings.setProperty("hideMenu", settingValue);
		} else if (settingName.equals("menuTheme")) {
			menuSettings.setProperty("menuTheme", settingValue);
		} else if (settingName.equals("showTaskBar")) {
			menuSettings.setProperty("showTaskBar", settingValue);
		} else if (settingName.equals("cardType")) {
			cardSettings.setProperty("cardType", settingValue);
		} else if (settingName.equals("signDll")) {
			cardSettings.setProperty("signDll", settingValue);
		} else if (settingName.equals("editorVersiyon")) {
			versionSettings.setProperty("editorVersiyon", settingValue);
		} else if (settingName.equals("editorVersiyonControl")) {
			versionSettings.setProperty("editorVersiyonControl", settingValue);
		} else if (settingName.equals("editorVersiyonDailyPrompt")) {
			versionSettings.setProperty("editorVersiyonDailyPrompt", settingValue);
		} else if (settingName.equals("editorVersiyonMonthPrompt")) {
			versionSettings.setProperty("editorVersiyonMonthPrompt", settingValue);
		} else if (settingName.equals("editorVersiyonAutoControl")) {
			versionSettings.setProperty("editorVersiyonAutoControl", settingValue);
		} else if (settingName.equals("SpellCheck")) {
			spellSettings.setProperty("SpellCheck", settingValue);
		} else if (settingName.equals("showComments")) {
			commentSettings.setProperty("showComments", settingValue);
		} else if (settingName.equals("ToUpperCase")) {
			upperCaseSettings.setProperty("ToUpperCase", settingValue);
		} else if (settingName.equals("FirstLetterUpperCase")) {
			firstLetterSettings.setProperty("FirstLetterUpperCase", settingValue);
		}
		
		
	}
	
	/**
	 * Order matters: the Properties groups must exist before any saveSetting call, because
	 * initDefaultSettings reads them when it meets an empty file.
	 */
	protected void initSettings() {		
		connector = createConnector();
		
		zoomSettings = new Properties();
		backgroundSettings = new Properties();
		pageSettings = new Properties();
		autoTextSettings = new Properties();
		autoTextRichSettings = new Properties();
		displaySettings = new Properties();
		activeSettings = new Properties();
		menuSettings = new Properties();
		cardSettings = new Properties();
		taskSettings = new Properties();
		versionSettings = new Properties();
		spellSettings = new Properties();
		commentSettings = new Properties();
		upperCaseSettings = new Properties();
		firstLetterSettings = new Properties();
		
		// A missing or zero-length file is created and seeded with APDU=true plus one
		// "toolbarMenuValues" entry per default taskbar action.
		if (!new File(Utils.getSettingsPath()).exists() || new File(Utils.getSettingsPath()).length() == 0) {
			AppSettingsManager.createSettingsFile();
			saveSetting("initValues", "APDU","true");
			// register the default toolbar entries
			Map tbt = TaskbarBuilder.defaultActionNames();
			Iterator itr = tbt.entrySet().iterator();
			while (itr.hasNext()) {
				Entry entry = (Entry)itr.next();
				// Each map entry's value is used as both the setting name and its value, and the
				// entry key is not used.
				saveSetting("toolbarMenuValues", entry.getValue().toString(), entry.getValue().toString());
			}
			
		}
		
		AppSettingsManager.loadSettingsFile();		
		
		loadSettings();
		// The apdu marker path is built with a backslash separator under the config directory.
		File temp = new File(Utils.getConfigDirectory() + "\\apdu");

		boolean apduExists = temp.exists();
		
		
		// These keys are set in every case; the optional keys below are set only when found in the
		// file, so getProperty returns null for them otherwise.
		zoomSettings.setProperty("zoomRatio", zoomRatio);
		pageSettings.setProperty("pageColor", Integer.toString(pageColor));
		displaySettings.setProperty("antiAliased",Boolean.toString(antiAliased));
		displaySettings.setProperty("fractionalMetrics",Boolean.toString(fractionalMetrics));
		menuSettings.setProperty("tabMenu",Boolean.toString(tabMenu));
		menuSettings.setProperty("iconMenu",Boolean.toString(iconMenu));
		menuSettings.setProperty("hideMenu",Boolean.toString(hideMenu));
		menuSettings.setProperty("showTaskBar",Boolean.toString(showTaskBar));
		autoTextSettings.setProperty("autoText", Boolean.toString(autoText));
		autoTextRichSettings.setProperty("autoTextRich", Boolean.toString(autoTextRich));
		versionSettings.setProperty("editorVersiyonAutoControl", Boolean.toString(autoVersionControl));
		upperCaseSettings.setProperty("ToUpperCase", Boolean.toString(toUpperCase));
		firstLetterSettings.setProperty("FirstLetterUpperCase", Boolean.toString(firstLetterUpperCase));
		spellSettings.setProperty("SpellCheck", Boolean.toString(spellCheck));
		commentSettings.setProperty("showComments", Boolean.toString(showComments));
		
		if (hasBackgroundColor){
			backgroundSettings.setProperty("backGroundColor", Integer.toString(backgroundColor));
		}
		
		if(hasMenuTheme){
			menuSettings.setProperty("menuTheme", menuTheme);
		}
		
		if(hasCardType) {
			cardSettings.setProperty("cardType", cardType);
		}
		
		if(hasSignDll) {
			cardSettings.setProperty("signDll", signDll);
		}
		
		if(hasSelectTask) {
			taskSettings.setProperty("selectTask", selectTask);
		}
		
		
		// Whether or not the marker file exists, isActive mirrors apduEnabled; when the marker is
		// absent, the current value (true by default) is also written back to the file.
		if (apduExists) {
			activeSettings.setProperty("isActive", Boolean.toString(apduEnabled));			
		} else {
			saveSetting("initValues", "APDU", Boolean.toString(apduEnabled));
			activeSettings.setProperty("isActive", Boolean.toString(apduEnabled));
		}
		
		
		if (hasVersionControl) {
			versionSettings.setProperty("editorVersiyonControl", versionControl);
		}
		
		if (hasEditorVersion) {
			versionSettings.setProperty("editorVersiyon", editorVersion);
		}		
		
		if (hasDailyPrompt) {
			versionSettings.setProperty("editorVersiyonDailyPrompt", dailyPrompt);
		}
		
		if (hasMonthPrompt) {
			versionSettings.setProperty("editorVersiyonMonthPrompt", monthPrompt);
		}
		
		// "udf" is also the folder name that DocumentInfo.getFolderOrDefault falls back to.
		FolderCleaner udf = new FolderCleaner(Utils.getConfigDirectory(), "udf");
		udf.clean();
	}
	
	public static WPAppManager getInstance() {
		return instance;
	}

	
	/**
	 * Builds the connector only once, and any later call returns the stored one. It first loads
	 * the named class by reflection and calls its static no-argument getInstance, then falls back
	 * to ConnectorFactory.
	 */
	protected AppConnector createConnector() {
		if (connector == null) {
			
			try {	
				Class cls = Class.forName(connectorClassName);
				Method m = cls.getMethod(getInstanceMethodName);
				connector = (AppConnector)m.invoke(null);
			} catch (Throwable t) {
				connector = null;
			} finally {
				// Reaching the fallback marks the manager local; localAppManager is declared
				// before instance, so this value survives class initialization.
				if (connector == null) { //default connector shall be created
					connector = ConnectorFactory.create();
					localAppManager = true;					
				}
				try{
					// The OS user name is recorded on the first call, whichever connector was
					// chosen.
					setUserName(System.getProperty("user.name"));
				}catch(Exception e){
					System.err.println("windows user name couldnt set!!");
				}
				
				EditorLogger.getLogger().debug("IWPConnector: " + connector);
			}
		
			EditorLogger.getLogger().info("Application Connector = " + connector.getClass().getName());
		}
		
		// Printed on every call, including calls that reuse an existing connector.
		System.out.println("[Conn] Is Local Appmanager : " +  localAppManager);
		
		
		
		return connector;
	}
	
	/**
	 * This and the other AppConnector methods pass straight to the connector chosen in
	 * initSettings, which the constructor has already run.
	 */
	@Override
	public Vector getVector(int modeuno) {
		return connector.getVector(modeuno);
	}
	
	@Override
	public EditorController openDocument(int mode, InputStream istream, DocumentInfo info) {
		return connector.openDocument(mode, istream, info);
	}
	
	@Override
	public EditorController getCurrentDocument() {
		return connector.getCurrentDocument();
	}
	
	@Override
	public Window findWindow(Container c) {
		return connector.findWindow(c);
	}
	
	public static String getCurrentFile() {
		return currentFile;
	}
	
	public static void setCurrentFile(String cf) {
		currentFile = cf;
	}

	public static String getUserName() {
		return userName;
	}
	
	public static void setUserName(String sunuf) {
		userName = sunuf;
	}


	@Override
	public boolean checkAccess(EditorController controller) {
		return connector.checkAccess(controller);
	}


	/**
	 * Only a first argument that is null, the text "null" or "getNewWPInstance" opens a document;
	 * any other first argument does nothing beyond printing the arguments.
	 */
	protected static void handleArgs(String[] args) {
		if (args == null || args.length == 0) {
			System.out.println("no args");
		} else {
			for (int i = 0; i < args.length; i++) {
				System.out.println("arg_" + i + ": " + args[i]);
			}
		}
		WPAppManager manager = getInstance();
		int minArgsCount = 4;
		
		// Pads the arguments to four with nulls so that indexes 0 to 3 can be read safely. For
		// example, {"getNewWPInstance", "EDITOR_TYPE_TEMPLATE"} becomes {"getNewWPInstance",
		// "EDITOR_TYPE_TEMPLATE", null, null}, which gives mode 3 with no file, so an empty
		// document is opened.
		if (args == null || args.length < minArgsCount) {
			String[] nargs = new String[minArgsCount];
			if (args != null) {
				for (int i = 0; i < args.length; i++) {
					nargs[i] = args[i];
				}
			}
			args = nargs;
		}
		//null : yeni bir wp 
		//ilk arguman = "getNewWPInstance" : yeni bir wp 
		String firstArg = args[0];
		if (firstArg == null || firstArg.equals("getNewWPInstance") || firstArg.equalsIgnoreCase("null")) {
			// Mode 2 is the default, "EDITOR_TYPE_TEMPLATE" selects 3, "EDITOR_TYPE_TEMPLATE_USER"
			// selects 4, and any other text keeps 2.
			int modeuno = 2;
			
			String mode = args[1];
			if(mode != null){
				if(mode.equals("EDITOR_TYPE_TEMPLATE")){
					modeuno = 3;
				}else if(mode.equals("EDITOR_TYPE_TEMPLATE_USER")){
					modeuno = 4;
				}
			}
			
			InputStream istream = null;
			DocumentInfo info = null;
			
			String path = args[2];
			String tildePath = args[3];
			File tmpFile = null;
			
			if (path != null && !path.equalsIgnoreCase("null")) {
				String fname = path;
				try {
					// The tilde path is used only when the plain path does not exist and a tilde
					// path was given.
					if (!(new File(path).exists()) && tildePath != null) {
						fname = tildePath;
					}
					istream = new FileInputStream(fname);
					info = new DocumentInfo(fname);
				} catch (FileNotFoundException e) {
					new LoggedException(e);
					EditorLogger.getLogger().error("Dosya acilamadi. Pencere bos acilacak:\n" + e.getMessage());
				}
			}
			EditorController controller = null;
			try {
				// Failures from the connector are logged and leave controller null; they do not
				// stop the stream from being closed below.
				controller = manager.openDocument(modeuno, istream, info);
			} catch (Exception e) {
				new LoggedException(e);
				EditorLogger.getLogger().error("IWP nesnesi olusturulamadi:\n" + e.getMessage());
			}
			
			if (controller != null) {
				controller.isDirty();
			}
			
			// The stream is closed here, after openDocument returns, whether or not a controller
			// was made.
			try {
				if (istream != null) {
					istream.close();
				}
			} catch (IOException e) {
				new LoggedException(e);
				System.err.println("Could not close the input file.. Continueing anyway...");
			}
		}
	}
	
	/**
	 * Calling this static method first initializes the class, so initSettings has already run on
	 * the calling thread before any of this. Argument handling then runs directly on the event
	 * thread, or is queued there through StartupTask.
	 */
	public static void main(String[] args) {
		if (SwingUtilities.isEventDispatchThread()) {
			handleArgs(args);
		} else {
			SwingUtilities.invokeLater(new StartupTask(args));
		}
	}


}
