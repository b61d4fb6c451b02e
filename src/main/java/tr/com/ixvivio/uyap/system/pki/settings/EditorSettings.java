/*
 * Holds the editor's startup settings as a lazily created singleton that mirrors one section,
 * "initValues", of the startup settings XML file into several Properties groups that the rest of
 * the editor reads through getters. On construction it checks that the file parses as XML and
 * deletes it if not. It recreates the file with defaults when missing or empty, loads the section
 * into typed fields, then copies those fields into the groups. saveValue writes a key to the file
 * and then to its group through setValue, and removeValue drops a key from both; the file must
 * exist for either to act.
 */
package tr.com.ixvivio.uyap.system.pki.settings;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.sql.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.FileUtils;
import org.xml.sax.SAXException;

import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.ribbon.ToolbarBuilder;

/**
 * Final with a private constructor, so getInstance is the only way to obtain it, and all callers
 * share the same Properties objects.
 */
public final class EditorSettings
{
	/**
	 * Each group holds the keys of one topic, named exactly as in the "initValues" section, so
	 * setValue and ensureSettingsFile can copy values between file and memory without renaming.
	 */
	private Properties zoomProperties;
	private Properties backgroundProperties;
	private Properties pageProperties;
	private Properties autoTextProperties;
	private Properties autoTextRichProperties;
	private Properties renderProperties;
	private Properties apduProperties;
	private Properties menuProperties;
	private Properties cardProperties;
	private Properties taskProperties;
	private Properties versionProperties;
	private Properties spellCheckProperties;
	private Properties upperCaseProperties;
	private Properties firstLetterProperties;
	private Properties commentProperties;

	/**
	 * Defaults used when the file lacks the key; loadSettings overwrites a field only when its key
	 * is present.
	 */
	private String zoomRatio = "%100";
	/**
	 * Presence flags: the constructor publishes backGroundColor, menuTheme, cardType, signDll and
	 * selectTask into their groups only when the file held them, so absent keys stay absent
	 * (getProperty returns null) instead of appearing as empty strings.
	 */
	private boolean hasBackgroundColor = false;
	private int backgroundColor;
	private int pageColor = PageColors.DEFAULT_PAGE_COLOR.getRGB();
	/**
	 * Set by loadSettings when APDU_ACTIVE is in the file; while it stays false the constructor
	 * writes the default back to the file.
	 */
	private boolean apduFlagSet = false;
	private boolean apduActive = true;
	private boolean antiAliased = true;
	private boolean fractionalMetrics = true;
	private boolean tabMenu = false;
	private boolean iconMenu = true;
	private boolean hideMenu = false;
	private String menuTheme = "";
	private boolean hasMenuTheme = false;

	private String cardType = "";
	private boolean hasCardType = false;
	private String signDll = "";
	private boolean hasSignDll = false;
	private String selectTask = "";
	private boolean hasSelectTask = false;
	private boolean autoText = false;
	private boolean autoTextRich = false;
	private boolean showTaskBar = true;

	/**
	 * Besides marking presence, these flags keep the null defaults below away from
	 * Properties.setProperty, which as a Hashtable rejects null values.
	 */
	private boolean hasVersionControl = false;
	private boolean hasEditorVersion = false;
	private boolean hasDailyPrompt = false;
	private boolean hasMonthPrompt = false;
	private String versionControl = null;
	private String editorVersion = null;
	private String dailyPrompt = null;
	private String monthPrompt = null;
	private boolean editorVersionAutoControl = true;
	private boolean spellCheck = true;
	private boolean toUpperCase = true;
	private boolean firstLetterUpperCase = true;
	private boolean showComments = true;

	/**
	 * Not initialized, so false until loadSettings reads classicMenu.
	 */
	private boolean classicMenu;
	/**
	 * Fallback used when no valid whatsNew date is stored, so that it comes before the release
	 * date that shouldShowWhatsNew compares against.
	 */
	private Date whatsNew = Date.valueOf("0001-01-01");

	private static EditorSettings instance;
	/**
	 * Lazy creation under the class lock; the first call runs the whole constructor, including the
	 * file checks and writes, while holding it.
	 */
	public static synchronized EditorSettings getInstance()
	{
			if (instance == null)
			{
				instance = new EditorSettings();
			}
			return instance;
	}

	private EditorSettings()
	{
		this.zoomProperties					= new Properties();
		this.backgroundProperties			= new Properties();
		this.pageProperties					= new Properties();
		this.autoTextProperties				= new Properties();
		this.autoTextRichProperties			= new Properties();
		this.renderProperties				= new Properties();
		this.apduProperties					= new Properties();
		this.menuProperties					= new Properties();
		this.cardProperties					= new Properties();
		this.taskProperties					= new Properties();
		this.versionProperties				= new Properties();
		this.spellCheckProperties           = new Properties();
		this.commentProperties              = new Properties();
		this.upperCaseProperties            = new Properties();
		this.firstLetterProperties            = new Properties();
		// The path comes from Utils; the file is checked and if needed rebuilt here before
		// anything is read from it.
		File file = new File(Utils.getStartupSettingsFile());

		// A settings file that cannot be parsed is deleted so it gets recreated below
    	try
        {
            if (file.exists())
            {
                if (file.length() > 0)
                {
					// The parse only tests that the file is well-formed XML; the resulting
					// document is discarded.
					DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		        	// This Xerces feature turns any DOCTYPE declaration into a parse error, so
		        	// such a file is deleted and rebuilt as well.
		        	documentBuilderFactory.setAttribute( "http://apache.org/xml/features/disallow-doctype-decl", true );
                	DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                	// The whole file is read into bytes and closed before parsing begins.
                	documentBuilder.parse(new ByteArrayInputStream(FileUtils.readFileToByteArray(file)));
                }
            }
        }
        catch(Exception ex)
        {
        	// Any exception lands here, including I/O errors while reading, not only malformed
        	// XML.
        	file.delete();
        }

		// True after a successful delete as well as on a first run or for an empty file.
		if(!file.exists() || file.length() == 0)
		{
			EditorUtils.createSettingsFile();
			// APDU_ACTIVE is seeded as true; setValue has no branch for this key, so only the file
			// changes here, and loadSettings later picks it up and sets apduFlagSet.
			saveValue("initValues", "APDU_ACTIVE", "true");
			// Toolbar action names go into their own section, toolbarMenuValues, which
			// loadSettings never reads; setValue ignores these keys, so no group changes.
			Set iterator = ToolbarBuilder.getToolbarActionNames().entrySet();
            Iterator iter = iterator.iterator();
            while(iter.hasNext()){
                Map.Entry entry = (Map.Entry) iter.next();
                // The entry's value serves as both key and value; the map key is not
                // written.
                saveValue("toolbarMenuValues", entry.getValue().toString(), entry.getValue().toString());
            }
		}

		EditorUtils.loadSettingsFile();

		loadSettings();

		// The fields now hold file values or defaults. Each always-present key is copied into its
		// group as a string, so getProperty on these keys returns non-null after construction
		// unless removeValue drops them later.
		zoomProperties.setProperty("zoomRatio",	zoomRatio);
		pageProperties.setProperty("pageColor",	Integer.toString(pageColor));
		renderProperties.setProperty("antiAliased",	Boolean.toString(antiAliased));
		renderProperties.setProperty("fractionalMetrics",	Boolean.toString(fractionalMetrics));
		menuProperties.setProperty("classicMenu", Boolean.toString(classicMenu));
		menuProperties.setProperty("tabMenu", Boolean.toString(tabMenu));
		menuProperties.setProperty("iconMenu", Boolean.toString(iconMenu));
		menuProperties.setProperty("hideMenu", Boolean.toString(hideMenu));
		menuProperties.setProperty("showTaskBar", Boolean.toString(showTaskBar));
		autoTextProperties.setProperty("autoText", Boolean.toString(autoText));
		autoTextRichProperties.setProperty("autoTextRich", Boolean.toString(autoTextRich));
		versionProperties.setProperty("editorVersiyonAutoControl", Boolean.toString(editorVersionAutoControl));
		upperCaseProperties.setProperty("ToUpperCase", Boolean.toString(toUpperCase));
		firstLetterProperties.setProperty( "FirstLetterUpperCase", Boolean.toString(firstLetterUpperCase));
		spellCheckProperties.setProperty("SpellCheck", Boolean.toString(spellCheck));
		commentProperties.setProperty("showComments", Boolean.toString(showComments));

		// Date.toString yields yyyy-mm-dd, a form that Date.valueOf in loadSettings and
		// shouldShowWhatsNew parses back.
		versionProperties.setProperty("whatsNew", whatsNew.toString());

		if(hasBackgroundColor)
			backgroundProperties.setProperty("backGroundColor",	Integer.toString(backgroundColor));
		if(hasMenuTheme)
			menuProperties.setProperty("menuTheme", menuTheme);
		if(hasCardType)
			cardProperties.setProperty("cardType", cardType);
		if(hasSignDll)
			cardProperties.setProperty("signDll", signDll);
		if(hasSelectTask)
			taskProperties.setProperty("selectTask", selectTask);

		// When the file had APDU_ACTIVE its value is published as read. Otherwise the default is
		// also saved to the file, and the explicit setProperty is still needed because saveValue's
		// call to setValue does not handle APDU_ACTIVE.
		if(apduFlagSet)
			apduProperties.setProperty("APDU_ACTIVE",	Boolean.toString(apduActive));
		else
		{
			saveValue("initValues", "APDU_ACTIVE", Boolean.toString(apduActive));
			apduProperties.setProperty("APDU_ACTIVE",	Boolean.toString(apduActive));
		}

		if(hasVersionControl)
		 versionProperties.setProperty("editorVersiyonControl", versionControl);
		if(hasEditorVersion)
		 versionProperties.setProperty("editorVersiyon", editorVersion);
		if(hasDailyPrompt)
		 versionProperties.setProperty("editorVersiyonDailyPrompt", dailyPrompt);
		if(hasMonthPrompt)
		 versionProperties.setProperty("editorVersiyonMonthPrompt", monthPrompt);
	}

	/**
	 * Writes one key into the named section of the file, then mirrors it into memory. Nothing
	 * happens when the file is missing or the section reads as null. An existing key is updated in
	 * place; a new one is added with the description key + " Initial Value". setValue runs only
	 * after the file write succeeds, so XML or I/O failures are logged and leave memory unchanged.
	 * Example: saveValue("initValues", "zoomRatio", "%150") updates the file and then
	 * zoomProperties.
	 */
	public void saveValue(String realName, String key, String values)
	{
		// ensureSettingsFile may itself call saveValue many times to rebuild an empty file before
		// this write goes ahead.
		if(ensureSettingsFile())
		{
			HashMap settingsFile = EditorUtils.readSection(Utils.getStartupSettingsFile(), realName);
			if (settingsFile == null)
				return;
			try
	        {
		    	if (settingsFile.get(key) == null)
		    		EditorUtils.addValue(Utils.getStartupSettingsFile(), realName, key, key + " Initial Value", values);
		    	else
		    		EditorUtils.updateValue(Utils.getStartupSettingsFile(), realName, key, values);

	        	setValue(key, values);
	        }
	        catch (SAXException saxEx)
	        {
	        	EditorLogger.getLogger().error(saxEx.getMessage(), saxEx);
	        }
	        catch (IOException ioEx)
	        {
	        	EditorLogger.getLogger().error(ioEx.getMessage(), ioEx);
	        }
	        catch (ParserConfigurationException pcEx)
	        {
	        	EditorLogger.getLogger().error(pcEx.getMessage(), pcEx);
	        }
		}
	}

	/**
	 * The caller picks which group to clear, since no key-to-group mapping is done here. The key
	 * is dropped only if the file section currently contains it, so a key present only in memory
	 * stays. The in-memory removal happens first and is not undone if the file update fails and is
	 * logged.
	 */
	public void removeValue(String realName, Properties properties, String key)
	{
		if(ensureSettingsFile())
		{
			HashMap settingsFile = EditorUtils.readSection(Utils.getStartupSettingsFile(), realName);
			if (settingsFile == null)
				return;
			try
	        {
				if (settingsFile.get(key) != null)
				{
					properties.remove(key);
					EditorUtils.removeValue(Utils.getStartupSettingsFile(), realName, key);
				}
			}
			catch (SAXException saxEx)
	        {
	        	EditorLogger.getLogger().error(saxEx.getMessage(), saxEx);
	        }
	        catch (IOException ioEx)
	        {
	        	EditorLogger.getLogger().error(ioEx.getMessage(), ioEx);
	        }
	        catch (ParserConfigurationException pcEx)
	        {
	        	EditorLogger.getLogger().error(pcEx.getMessage(), pcEx);
	        }
		}
	}

	/**
	 * Tests existence only: an empty or malformed file still gives true.
	 */
	public Boolean fileExists()
	{
		File file = new File(Utils.getStartupSettingsFile());
		if(file.exists())
			return true;
		return false;
	}

	/**
	 * Reads the initValues section and overwrites each field whose key is present; a null section
	 * leaves every default in place. Booleans use new Boolean(String), which is true only for
	 * "true" in any letter case, so "yes" or "1" become false.
	 */
	private void loadSettings()
	{
		if(fileExists())
		{
			HashMap settingsFile = EditorUtils.readSection(Utils.getStartupSettingsFile(), "initValues");
			if (settingsFile == null)
				return;
			if (settingsFile.get("zoomRatio") != null)
				zoomRatio = settingsFile.get("zoomRatio").toString();
			if (settingsFile.get("showTaskBar") != null)
				showTaskBar =  new Boolean(settingsFile.get("showTaskBar").toString()).booleanValue();
			if (settingsFile.get("backGroundColor") != null)
			{
				hasBackgroundColor = true;
				backgroundColor = new Integer(settingsFile.get("backGroundColor").toString()).intValue();
			}
			if (settingsFile.get("pageColor") != null)
				pageColor = new Integer(settingsFile.get("pageColor").toString()).intValue();
			if (settingsFile.get("antiAliased") != null)
				antiAliased = new Boolean(settingsFile.get("antiAliased").toString()).booleanValue();
			if (settingsFile.get("fractionalMetrics") != null)
				fractionalMetrics = new Boolean(settingsFile.get("fractionalMetrics").toString()).booleanValue();
			if (settingsFile.get("iconMenu") != null)
				iconMenu = new Boolean(settingsFile.get("iconMenu").toString()).booleanValue();
			if (settingsFile.get("tabMenu") != null)
				tabMenu = new Boolean(settingsFile.get("tabMenu").toString()).booleanValue();
			if (settingsFile.get("classicMenu") != null)
				classicMenu = new Boolean(settingsFile.get("classicMenu").toString()).booleanValue();
			if (settingsFile.get("hideMenu") != null)
				hideMenu = new Boolean(settingsFile.get("hideMenu").toString()).booleanValue();
			// borderVisible has no field or presence flag; it goes straight into menuProperties
			// and is left out entirely when missing.
			if (settingsFile.get("borderVisible") != null)
				menuProperties.setProperty("borderVisible", settingsFile.get("borderVisible").toString());
			if (settingsFile.get("menuTheme") != null)
			{
				hasMenuTheme = true;
				menuTheme = settingsFile.get("menuTheme").toString();
			}
			if (settingsFile.get("cardType") != null)
			{
				hasCardType = true;
				cardType = settingsFile.get("cardType").toString();
			}
			if (settingsFile.get("signDll") != null)
			{
				hasSignDll = true;
				signDll = settingsFile.get("signDll").toString();
			}
			if (settingsFile.get("selectTask") != null)
			{
				hasSelectTask = true;
				selectTask = settingsFile.get("selectTask").toString();
			}
			// Presence is recorded in apduFlagSet so the constructor knows whether to write the
			// default back to the file.
			if (settingsFile.get("APDU_ACTIVE") != null)
			{
				apduFlagSet = true;
				apduActive = new Boolean(settingsFile.get("APDU_ACTIVE").toString()).booleanValue();
			}
			if (settingsFile.get("autoText") != null)
				autoText = new Boolean(settingsFile.get("autoText").toString()).booleanValue();
			if (settingsFile.get("autoTextRich") != null)
				autoTextRich = new Boolean(settingsFile.get("autoTextRich").toString()).booleanValue();
			if (settingsFile.get("editorVersiyonControl")!= null)
			{
				hasVersionControl = true;
				versionControl = settingsFile.get("editorVersiyonControl").toString();
			}
			if (settingsFile.get("editorVersiyon") != null)
			{
				hasEditorVersion = true;
				editorVersion = settingsFile.get("editorVersiyon").toString();
			}
			if (settingsFile.get("editorVersiyonDailyPrompt") != null)
			{
				hasDailyPrompt = true;
				dailyPrompt = settingsFile.get("editorVersiyonDailyPrompt").toString();
			}
			if (settingsFile.get("editorVersiyonAutoControl") != null)
			{
				editorVersionAutoControl = new Boolean(settingsFile.get("editorVersiyonAutoControl").toString()).booleanValue();
			}
			if (settingsFile.get("SpellCheck") != null)
			{
				spellCheck = new Boolean(settingsFile.get("SpellCheck").toString()).booleanValue();
			}
			if (settingsFile.get("showComments") != null)
			{
				showComments = new Boolean(settingsFile.get("showComments").toString()).booleanValue();
			}
			if (settingsFile.get("ToUpperCase") != null)
			{
				toUpperCase = new Boolean(settingsFile.get("ToUpperCase").toString()).booleanValue();
			}
			if (settingsFile.get("FirstLetterUpperCase") != null)
			{
				firstLetterUpperCase = new Boolean(settingsFile.get("FirstLetterUpperCase").toString()).booleanValue();
			}
			if (settingsFile.get("editorVersiyonMonthPrompt") != null)
			{
				hasMonthPrompt = true;
				monthPrompt = settingsFile.get("editorVersiyonMonthPrompt").toString();
			}
			// Date.valueOf expects yyyy-[m]m-[d]d; an unparseable value is logged and replaced by
			// the fallback, so the constructor always has a valid date to publish.
			if (settingsFile.get("whatsNew") != null)
			{
				try
				{
					setWhatsNew(Date.valueOf( settingsFile.get("whatsNew").toString()));
				}
				catch(IllegalArgumentException ex)
				{
					EditorLogger.getLogger().info("Invalid Date For Whats New" ,ex);
					setWhatsNew(Date.valueOf("0001-01-01"));
				}
			}
		}
	}

	/**
	 * Returns false when the file does not exist, which makes saveValue and removeValue do
	 * nothing. An existing empty file is recreated and refilled from the in-memory groups before
	 * true is returned. A non-empty file returns true without being reparsed.
	 */
	private Boolean ensureSettingsFile()
	{
		File file = new File(Utils.getStartupSettingsFile());
		if(file.exists())
		{
			if(file.length() == 0)
			{
				EditorUtils.createSettingsFile();
				// APDU_ACTIVE is written as "true" here regardless of apduProperties, and autoText
				// and autoTextRich are not replayed, so the rebuilt file carries only this key
				// plus those listed below that are non-null in memory.
				saveValue("initValues", "APDU_ACTIVE", "true");
				// Each replay goes through saveValue, which checks the file again and then adds or
				// updates the key.
				if (zoomProperties.getProperty("zoomRatio") != null)
				{
					saveValue("initValues", "zoomRatio", zoomProperties.getProperty("zoomRatio"));
				}
				if (backgroundProperties.getProperty("backGroundColor") != null)
				{
					saveValue("initValues", "backGroundColor", backgroundProperties.getProperty("backGroundColor"));
				}
				if (pageProperties.getProperty("pageColor") != null)
				{
					saveValue("initValues", "pageColor", pageProperties.getProperty("pageColor"));
				}
				if (renderProperties.getProperty("antiAliased") != null)
				{
					saveValue("initValues", "antiAliased", renderProperties.getProperty("antiAliased"));
				}
				if (renderProperties.getProperty("fractionalMetrics") != null)
				{
					saveValue("initValues", "fractionalMetrics", renderProperties.getProperty("fractionalMetrics"));
				}
				if (menuProperties.getProperty("classicMenu") != null)
				{
					saveValue("initValues", "classicMenu", menuProperties.getProperty("classicMenu"));
				}
				if (menuProperties.getProperty("tabMenu") != null)
				{
					saveValue("initValues", "tabMenu", menuProperties.getProperty("tabMenu"));
				}
				if (menuProperties.getProperty("iconMenu") != null)
				{
					saveValue("initValues", "iconMenu", menuProperties.getProperty("iconMenu"));
				}
				if (menuProperties.getProperty("hideMenu") != null)
				{
					saveValue("initValues", "hideMenu", menuProperties.getProperty("hideMenu"));
				}
				if (menuProperties.getProperty("menuTheme") != null)
				{
					saveValue("initValues", "menuTheme", menuProperties.getProperty("menuTheme"));
				}
				if (menuProperties.getProperty("showTaskBar") != null)
				{
					saveValue("initValues", "showTaskBar", menuProperties.getProperty("showTaskBar"));
				}
				if (menuProperties.getProperty("borderVisible") != null)
				{
					saveValue("initValues", "borderVisible", menuProperties.getProperty("borderVisible"));
				}
				if (cardProperties.getProperty("cardType") != null)
				{
					saveValue("initValues", "cardType", cardProperties.getProperty("cardType"));
				}
				if (cardProperties.getProperty("signDll") != null)
				{
					saveValue("initValues", "signDll", cardProperties.getProperty("signDll"));
				}
				if (taskProperties.getProperty("selectTask") != null)
				{
					saveValue("initValues", "selectTask", taskProperties.getProperty("selectTask"));
				}
				if (versionProperties.getProperty("editorVersiyon") != null)
				{
					saveValue("initValues", "editorVersiyon", versionProperties.getProperty("editorVersiyon"));
				}
				if (versionProperties.getProperty("editorVersiyonControl") != null)
				{
					saveValue("initValues", "editorVersiyonControl", versionProperties.getProperty("editorVersiyonControl"));
				}
				if (versionProperties.getProperty("editorVersiyonDailyPrompt") != null)
				{
					saveValue("initValues", "editorVersiyonDailyPrompt", versionProperties.getProperty("editorVersiyonDailyPrompt"));
				}
				if (versionProperties.getProperty("editorVersiyonMonthPrompt") != null)
				{
					saveValue("initValues", "editorVersiyonMonthPrompt", versionProperties.getProperty("editorVersiyonMonthPrompt"));
				}
				if (versionProperties.getProperty("editorVersiyonAutoControl") != null)
				{
					saveValue("initValues", "editorVersiyonAutoControl", versionProperties.getProperty("editorVersiyonAutoControl"));
				}
				if (versionProperties.getProperty("whatsNew") != null)
				{
					saveValue("initValues", "whatsNew", versionProperties.getProperty("whatsNew"));
				}
				if (spellCheckProperties.getProperty("SpellCheck") != null)
				{
					saveValue("initValues", "SpellCheck", spellCheckProperties.getProperty("SpellCheck"));
				}
				if (commentProperties.getProperty("showComments") != null)
				{
					saveValue("initValues", "showComments", commentProperties.getProperty("showComments"));
				}
				if (upperCaseProperties.getProperty("ToUpperCase") != null)
				{
					saveValue("initValues", "ToUpperCase", upperCaseProperties.getProperty("ToUpperCase"));
				}
				if (firstLetterProperties.getProperty("FirstLetterUpperCase") != null)
				{
					saveValue("initValues", "FirstLetterUpperCase", firstLetterProperties.getProperty("FirstLetterUpperCase"));
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Routes a key to the one group that owns it and stores the value unparsed. The typed fields
	 * are not touched, so after construction the groups hold the live values. Keys without a
	 * branch, such as APDU_ACTIVE, autoText, autoTextRich or toolbar names, are ignored. A null
	 * key throws NullPointerException, and Properties rejects a null value.
	 */
	public void setValue(String key, String value)
	{
		if(key.equals("zoomRatio"))
			zoomProperties.setProperty("zoomRatio", value);
		else if(key.equals("backGroundColor"))
			backgroundProperties.setProperty("backGroundColor", value);
		else if(key.equals("pageColor"))
			pageProperties.setProperty("pageColor", value);
		else if(key.equals("antiAliased"))
			renderProperties.setProperty("antiAliased", value);
		else if(key.equals("fractionalMetrics"))
			renderProperties.setProperty("fractionalMetrics", value);
		else if(key.equals("classicMenu"))
			menuProperties.setProperty("classicMenu", value);
		else if(key.equals("tabMenu"))
			menuProperties.setProperty("tabMenu", value);
		else if(key.equals("iconMenu"))
			menuProperties.setProperty("iconMenu", value);
		else if(key.equals("hideMenu"))
			menuProperties.setProperty("hideMenu", value);
		else if(key.equals("menuTheme"))
			menuProperties.setProperty("menuTheme", value);
		else if(key.equals("showTaskBar"))
			menuProperties.setProperty("showTaskBar", value);
		else if(key.equals("borderVisible"))
			menuProperties.setProperty("borderVisible", value);
		else if(key.equals("cardType"))
			cardProperties.setProperty("cardType", value);
		else if(key.equals("signDll"))
			cardProperties.setProperty("signDll", value);
		else if(key.equals("selectTask"))
			taskProperties.setProperty("selectTask", value);
		else if(key.equals("editorVersiyon"))
			versionProperties.setProperty("editorVersiyon", value);
		else if(key.equals("editorVersiyonControl"))
			versionProperties.setProperty("editorVersiyonControl", value);
		else if(key.equals("editorVersiyonDailyPrompt"))
			versionProperties.setProperty("editorVersiyonDailyPrompt", value);
		else if(key.equals("editorVersiyonMonthPrompt"))
			versionProperties.setProperty("editorVersiyonMonthPrompt", value);
		else if(key.equals("editorVersiyonAutoControl"))
			versionProperties.setProperty("editorVersiyonAutoControl", value);
		else if(key.equals("whatsNew"))
			versionProperties.setProperty("whatsNew", value);
		else if(key.equals("SpellCheck"))
			spellCheckProperties.setProperty("SpellCheck", value);
		else if(key.equals("showComments"))
			commentProperties.setProperty("showComments", value);
		else if(key.equals("ToUpperCase"))
			upperCaseProperties.setProperty("ToUpperCase", value);
		else if(key.equals("FirstLetterUpperCase"))
			firstLetterProperties.setProperty("FirstLetterUpperCase", value);
	}

	/**
	 * Both reads reach the same object because this is the singleton; a missing key or any value
	 * other than "true" in any case gives false.
	 */
	public boolean isClassicMenu()
	{
		if(getMenuProperties().getProperty("classicMenu") != null)
			return Boolean.valueOf(getInstance().getMenuProperties().getProperty("classicMenu")).booleanValue();
		else
			return false;
	}

	/**
	 * Whether tables show their cell outlines while editing ("borderVisible" in the menu
	 * settings). Missing key means false.
	 */
	public boolean isBorderVisible()
	{
		return Boolean.valueOf(getMenuProperties().getProperty("borderVisible")).booleanValue();
	}

	/**
	 * Reads the group, not the apduActive field. Because setValue skips APDU_ACTIVE, a later
	 * saveValue of this key leaves the result unchanged; only a direct setProperty on
	 * getApduProperties changes it.
	 */
	public boolean isApduActive()
	{
		if(getApduProperties().getProperty("APDU_ACTIVE") != null)
			return Boolean.valueOf(getInstance().getApduProperties().getProperty("APDU_ACTIVE")).booleanValue();
		else
			return false;
	}

	/**
	 * Reads versionProperties, not the whatsNew field. A missing key gives true, and an
	 * unparseable date is treated as 0001-01-01. Otherwise the result is true only when the stored
	 * date is strictly before EditorConstants.releaseDate.
	 */
	public boolean shouldShowWhatsNew()
	{
		boolean shouldShowWhatsNew = true;

		 if(getVersionProperties().getProperty("whatsNew") != null)
		 {
			 // Fallback for a bad stored date, so such a value still shows the notes whenever
			 // releaseDate is later.
			 Date whatsNewDate = Date.valueOf("0001-01-01");
			 try
			 {
				 whatsNewDate = Date.valueOf(getVersionProperties().getProperty("whatsNew"));
			 }
			 catch(IllegalArgumentException ex)
			 {
				 EditorLogger.getLogger().info("Invalid Date For Whats New" ,ex);
			 }

			 // before is strict: a stored date equal to releaseDate gives false.
			 shouldShowWhatsNew = whatsNewDate.before(EditorConstants.releaseDate);
		 }
		 return shouldShowWhatsNew;
	}

	/**
	 * Returns the value loaded at startup or given to setWhatsNew; neither setWhatsNew nor
	 * setValue keeps it in step with the whatsNew key in versionProperties.
	 */
	public Date getWhatsNew() {
		return whatsNew;
	}

	public void setWhatsNew(Date whatsNew) {
		this.whatsNew = whatsNew;
	}

	/**
	 * Each getter returns the live shared group, not a copy, so a caller's setProperty changes
	 * what every other caller reads but writes nothing to the file.
	 */
	public Properties getZoomProperties()
	{
		return zoomProperties;
	}

	public Properties getBackgroundProperties()
	{
		return backgroundProperties;
	}

	public Properties getPageProperties()
	{
		return pageProperties;
	}

	public Properties getAutoTextProperties()
	{
		return autoTextProperties;
	}

	public Properties getAutoTextRichProperties()
	{
		return autoTextRichProperties;
	}

	public Properties getRenderProperties()
	{
		return renderProperties;
	}

	public Properties getApduProperties()
	{
		return apduProperties;
	}

	public Properties getMenuProperties()
	{
		return menuProperties;
	}

	public Properties getCardProperties()
	{
		return cardProperties;
	}

	public Properties getTaskProperties()
	{
		return taskProperties;
	}

	/**
	 * Holds the editor version keys and whatsNew, which shouldShowWhatsNew reads.
	 */
	public Properties getVersionProperties()
	{
		return versionProperties;
	}

	public Properties getSpellCheckProperties()
	{
		return spellCheckProperties;
	}

	public Properties getUpperCaseProperties()
	{
		return upperCaseProperties;
	}
	
	public Properties getFirstLetterProperties()
	{
		return firstLetterProperties;
	}
	
	public Properties getCommentProperties()
	{
		return commentProperties;
	}

}
