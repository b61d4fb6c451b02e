/*
 * Reads editor preference groups from an XML profile into a single shared instance, keyed by group
 * name, and offers static helpers that edit the preference and startup settings files in place. On
 * first use, getInstance builds the instance. The constructor first prunes the data directory when
 * the profile on disk lacks the current version, then parses the file. It then scans the shortcut
 * and auto-text directories and appends unseen files to the file on disk through addProperty,
 * which raises a static flag so the file is parsed again. When the profile was old or unreadable,
 * missing groups are created and the whole map is written back through save. The color helpers
 * copy values both ways between color properties and the global EditorColors and PageColors
 * fields.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.FilenameUtils;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.DOMBuilder;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.utils.PathUtils;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeProperty;
import tr.com.ixvivio.uyap.system.editor.common.text.TextProperty;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.ribbon.menu.MenuDefaults;

/**
 * Instance state is filePath, the groups map, needsMigration and version; the static file helpers
 * below never read or write it and work only on the paths they are given or get from Utils.
 */
public class Profiler {
  /**
   * Static tekil bir Profiler örneği.
   */
  protected static Profiler instance = null;
  /**
   * Ayar dosyasının yolunu içeren string değer
   */
  private String filePath;  
	/**
	 * Varsayılan Ayar dosyasının yolunu içeren string değer
	 */
	 
  public static final String profilerFile = Utils.getPreferencesFile();
  
  /**
   * Profilin renk özelliklerini içeren grup
   */
  public static final String TEMPLATE_COLORS = "templateColors";
	/**
   * Profilin kısayol özelliklerini içeren grup
   */
  public static final String KEY_BINDINGS = "keyBindings";
  /**
   * Profilin otomatik metin özelliklerini içeren grup
   */
  public static final String AUTO_TEXTS = "autoTexts";
  /**
   * Profilin şablon dizini ile ilgili özelliklerini içeren grup
   */
  public static final String STORED_DIRECTORY = "storedDirectory";
 	/**
   * Profilin araç çubuğu özelliklerini içeren grup
   */
  public static final String TOOL_BARS = "toolBars";
  
  /**
   * Özellik grubunu belirten XML etiketi
   */
  public static final String PROPERTY_GROUP = "propertyGroup";
  
  /**
   * Açılış değerlerini içeren grup
   */
  public static final String INIT_VALUES = "initValues";
  /**
   * Araç çubuğu menü özelliklerini içeren grup
   */
  public static final String TOOLBAR_MENU_VALUES = "toolbarMenuValues";
  /**
   * Kişisel menü özelliklerini içeren grup
   */
  public static final String PERSONAL_MENU_VALUES = "personalMenuValues";
  /**
   * Kişisel dosya araç çubuğu  özelliklerini içeren grup
   */
  public static final String FILE_TOOLBAR = "fileToolbar"; 
  
  /**
   * Kişisel stil araç çubuğu  özelliklerini içeren grup
   */
  public static final String STYLE_TOOLBAR = "styleToolbar";  
    

  /**
   * Özellik grubunun duruma bağlı olarak seçilip seçilmediğini belirten bayrak
   */
  public static final String USE_ATTR = "use";

  /**
   * Özellik öğesini belirten XML Anahtarı
   */
  public static final String PROPERTY_ELEMENT = "property";

  /**
   * Profile dörüm versiyonu
   */
  protected static final String VERSION = "1.5";

  /**
   * Profil sürümünü belirten XML özniteliği
   */
  protected static final String PROFILER_VERSION_ATTR = "profilerVersion";

  /**
   * Adlandırıcı için kullanılan özellik adı XML etiketi
   */
  public static final String NAME_ATTR = "name";

  /**
   * Açıklamalar için kullanılan özellik adı XML etiketi
   */
  public static final String DESCRIPTION_ATTR = "description";
	
  /**
   * Holds 0 or 1. Every addProperty call sets it to 1 before doing any work, even when the write
   * then fails. The constructor checks it after the directory scans and resets it to 0 when it
   * reloads, so properties that were only appended to the file on disk also reach the groups map.
   */
  private static int shortcutsCopied = 0;
	
  /**
   * Ayarları içeren özellik gruplarından oluşan Map
   */
  protected Hashtable groups;

  /** Versiyon 1.5 ten önceki bir versiyonmu belirtmek için kullanılan bayrak */
  protected boolean needsMigration;
  /**
   * Mevcut versiyon
   */
  protected String version;

  /**
   * Synchronized, so concurrent first callers share one instance built from profilerFile. The
   * constructor catches and logs every Exception itself, so a failed load still yields an
   * instance, possibly with an empty groups map.
   */
  public static synchronized Profiler getInstance()
  { 
      if (instance == null)
      {
          instance = new Profiler(profilerFile);
      }
      return instance;
  }

  /**
   * Dosya yüklemeden boş bir örnek oluşturur.
   */
  protected Profiler()
  {
  }

  /**
   * Each step below must run in this order: pruning looks at the file before it is loaded, the
   * directory scans need the loaded groups, and the optional save needs the groups completed by
   * ensureLegacyGroups.
   */
  protected Profiler(String filePath)
  {
    this();
    this.filePath = filePath;
    // Only the two directory scans are timed, and the elapsed milliseconds are logged.
    long startTime, endTime;
    
    // loadFromFile turns this back to true when the root's profilerVersion differs from VERSION,
    // or when parsing throws anything.
    needsMigration = false;
    try
    {
        // Its boolean result is ignored here. It reads the profile into a separate throwaway
        // instance, so the groups of this instance are not affected.
        fixOldProfilingTree();
        loadFromFile(this.filePath);

        // Failures while scanning either directory are swallowed here, so the groups already
        // loaded stay in place and construction goes on.
        try {
          // yükleme süresinin ölçülmesi
	        startTime = System.currentTimeMillis();
     	    // Both scans act only when their group was loaded. They append new properties to the
     	    // file on disk rather than to the groups map, which is why the reload below is needed.
     	    loadKeyBindings();
	   	  	loadAutoTexts();
	        endTime = System.currentTimeMillis();
	        EditorLogger.getLogger().info("Kısayollarin yukleme suresi : " + (endTime - startTime) + " milisaniye");
		} catch (Exception e) {}
    
        // Set to 1 by any addProperty call made during the scans above. The flag is static, so a
        // call made elsewhere since the last reset also triggers this reload.
        if(shortcutsCopied == 1)
        {
          EditorLogger.getLogger().info("KOPYALANAN KISAYOLLAR YUKLENMISTIR!!!!");
	        shortcutsCopied = 0;  		  	
	        // The second load rebuilds the groups map from scratch, so the appended shortcut and
	        // auto-text entries appear in it.
	        loadFromFile(this.filePath);
        }
    }
    catch (Exception e)
    {
      EditorLogger.getLogger().error("Cannot Initialize Profiler. Check Profiler File:" + 
                            filePath + " / Contact Provider.");
      ErrorLogger.log(e);
    }
    finally
    {
      // Runs whether or not the load threw. A file with an older version, no version or a parse
      // error leaves needsMigration true, and the missing groups are then created in memory.
      if (needsMigration)
      {
        ensureLegacyGroups();
      }
      // The in-memory version is reported as current from here on, whatever the file carried.
      version = VERSION;
      // the cleared tree gets its profile of the current version at once, so the next start keeps its files
      if (needsMigration)
      {
        save();
      }
    }
    return;
  }

  /**
   * Older versions had a different profiling system.
   * This method deletes the files of old profilers from the data directory
   * unless the profiler file already has the current version.
   * @return false if the profiler file is up to date, true otherwise
   */
  protected static boolean fixOldProfilingTree()
  {
    // Called statically before any profile is loaded, so it reads the path from profilerFile
    // rather than from an instance.
    String dataDir = Utils.getDataDir();
    File profilerXML = new File(profilerFile);
    boolean hasToDelete = true; // For the first Time running UYAP
    
    if (profilerXML.exists())
    {
      Profiler p = null;
      
      try
      {
        // The no-argument constructor creates an empty instance without any of the constructor's
        // loading, scanning or saving, so checking the version cannot recurse into this method.
        p = new Profiler();
        p.loadFromFile(profilerXML.getAbsolutePath());
      }
      catch (Exception e)
      {
        hasToDelete = (p != null && VERSION.equals(p.version)) ? false : true;
      }
      finally
      {
        // Deletion is skipped only when the parsed version equals VERSION. For example, a root
        // with profilerVersion="1.4", with no such attribute, or with use="false" (which returns
        // before the version is read) leaves p.version different from "1.5", so the directory is
        // pruned.
        hasToDelete = (p != null && VERSION.equals(p.version)) ? false : true;
      }
    }

    if (!hasToDelete)
    {
      return false;
    }

    // Delete the directory/tree (fix...)
    EditorLogger.getLogger().info("Old Profiling tree found. Fixing...");
    
    // Files that are to be kept
    Set fileList = new ProfileFileSet();
    
    File dataDirectory = new File(dataDir);
    
    // Delete all the files which are not in
    // the file list.
    if (dataDirectory.isDirectory())
    {            
      String fileName, fullFileName;
      // The listing holds plain names, including subdirectories. File.delete fails on a non-empty
      // directory and its false result is ignored, so such entries simply stay.
      String[] filesInTheDirectory = dataDirectory.list();
      
      for (int i = 0; i < filesInTheDirectory.length; i++)
      {
        fileName = filesInTheDirectory[i];

        // Checks for the validity
        if (!fileList.contains(fileName))
        {
          // Delete the file
          fullFileName = dataDirectory.getAbsolutePath() + "/" + fileName;
          // Each removal is logged before the delete, so the log lists every name that was tried.
          EditorLogger.getLogger().info("Removing file: " + fullFileName);
          File f = new File(fullFileName);
          f.delete();
        }
      }
    }
    else
    {
      // When the data directory is missing, nothing is deleted, yet the method still returns true.
      EditorLogger.getLogger().error("Profiler.configureFolderCompliance() -> Uki folder not found!!!");
    }
    return true;
  }

  /**
   * Adds each required group that the loaded map lacks, keeping existing ones untouched. Because
   * it calls groups.put directly, groups must be non-null. It changes memory only, and the
   * constructor saves afterwards.
   */
  public void ensureLegacyGroups()
  {
    PropertyHolder pg = null;
    EditorLogger.getLogger().info("Processing legacy compliance for Profiler");
    pg = getGroup(TEMPLATE_COLORS);
    // A color group that exists but holds no properties is replaced by a new group filled with the
    // built-in defaults.
    if (pg == null || pg.size() <= 0)
    {
      pg = new PropertyHolder(TEMPLATE_COLORS, "Renkler");
      groups.put(TEMPLATE_COLORS, pg);
      addDefaultColors(pg);
    }

    // Applied to loaded and newly created color groups alike, so every color property ends up with
    // a viewer and an editor if either was missing.
    fillViewerEditorDefaults(pg);

    pg = getGroup(AUTO_TEXTS);
    if (pg == null)
    {
      groups.put(AUTO_TEXTS, new PropertyHolder(AUTO_TEXTS, "Otomatik Metin"));
      pg = getGroup(AUTO_TEXTS);      
    }
    
    pg = getGroup(KEY_BINDINGS);
    if (pg == null)
    {
      groups.put(KEY_BINDINGS, new PropertyHolder(KEY_BINDINGS,
                                                  "Metin Kısayolları"));
      pg = getGroup(KEY_BINDINGS);      
    }    
    // Runs on the loaded key-binding group or on a freshly created empty one, which has no entries
    // to check.
    ensureGroupFilesExist(pg);

    // The remaining groups are only created empty with a display description; existing groups of
    // these names keep their contents.
    pg = getGroup(TOOL_BARS);
    if (pg == null)
    {
      groups.put(TOOL_BARS, new PropertyHolder(TOOL_BARS, "Araç çubuğu"));
    }
    pg = getGroup(STORED_DIRECTORY);
    if (pg == null)
    {
      groups.put(STORED_DIRECTORY, new PropertyHolder(STORED_DIRECTORY, "Dosya Dizini"));
    }    
    pg = getGroup(INIT_VALUES);
    if (pg == null)
    {
      groups.put(INIT_VALUES, new PropertyHolder(INIT_VALUES, "Açılış Değerleri"));
    }
    pg = getGroup(FILE_TOOLBAR);
    if (pg == null)
    {
      groups.put(FILE_TOOLBAR, new PropertyHolder(FILE_TOOLBAR, "dosya arac cubugu"));
    } 
 		  	  
    pg = getGroup(STYLE_TOOLBAR);
    if (pg == null)
    {
      groups.put(STYLE_TOOLBAR, new PropertyHolder(STYLE_TOOLBAR, "stil arac cubugu"));
    }    
  }

  /**
   * Verilen gruptaki her özelliğin kısayoluna karşılık gelen dosyanın varlığını
   * kontrol eder. Dosya yoksa, özelliğin mevcut değerindeki dosyadan kopyalanması
   * Swing iş parçacığına bırakılır ve özelliğin değeri yeni dosya yolu yapılır.
   */
  protected void ensureGroupFilesExist(PropertyHolder group)
  {
	  Property elt;
	  String newValue;
	  Enumeration en = group.elements();
	  File file;
	  KeyStroke ks;
	  
	  while (en.hasMoreElements())
	  {
		  elt = (Property) en.nextElement();
		  // Property names in this group are "keyCode|modifiers" keys. A name not in that form
		  // makes parseKeyStroke throw, and the exception leaves this method.
		  ks = parseKeyStroke(elt.getName());
		  // The expected shortcut file path is derived from the keystroke alone, independent of
		  // the property's current value.
		  newValue = PathUtils.getShortcutFilePath(ks);
		  
		  file = new File(newValue);
		  
		  // Properties whose file already exists keep their current value.
		  if (!file.exists())
		  {
			  // The copy is queued on the Swing event thread and runs only after this method
			  // returns, even when called from that thread. elt.getValue() is evaluated here,
			  // before the setValue below, so the task receives the old path as its source.
			  SwingUtilities.invokeLater(new FileCopyTask(this, newValue,
					  elt.getValue()));
            // Only the in-memory property changes; it reaches the file when save runs, as the
            // constructor does after migration.
            elt.setValue(newValue);
		  }
	  }
  }

  /**
   * Fills only a viewer or editor that is null. getDefaultComponent returns values only for the
   * template color group, so properties of other groups stay unchanged.
   */
  protected void fillViewerEditorDefaults(PropertyHolder group)
  {
    Enumeration en = group.elements();
    Property el;
    String value;

    while (en.hasMoreElements())
    {
      el = (Property) en.nextElement();
      if (el.getViewer() == null)
      {
        value = getDefaultComponent(el, "viewer");
        if (value != null)
        {
          el.setField("viewer", value);
        }
      }
      if (el.getEditor() == null)
      {
        value = getDefaultComponent(el, "editor");
        if (value != null)
        {
          el.setField("editor", value);
        }
      }
    }
  }

  /**
   * Ayar dosyasından ayarları tekrar yükler
   */
  public void reload()
  {
    // Reads profilerFile rather than this instance's filePath. loadFromFile replaces groups before
    // parsing, so a reload that fails leaves an empty or partial map instead of the previous one.
    try
    {
      loadFromFile(profilerFile);
    }
    catch (FileNotFoundException fnf)
    {
      ;
    }
    catch (IOException | JDOMException ioex)
    {
      ;
    }
  }

  /**
   * Verilen dosya isminde Profil ayar dosyasının içeriğini yükler.
   * Dosya okunamaması durumunda göç (migration) bayrağı işaretlenir.
   * Kullanılmayan (use="false") özellik grupları yüklenmez.
   * @see PropertyHolder
   */
  protected void loadFromFile(String fileName) throws FileNotFoundException,
             org.jdom.JDOMException, IOException
  {
    SAXBuilder sb = new SAXBuilder();
    org.jdom.Document document = null; // deserialized JDOM document
    Element root = null, child = null;
    List properties = null;
    PropertyHolder group = null;
    InputStream in = null;
    String name = null, use;

    // Replaced before any parsing, so each call starts from an empty map; groups are never merged
    // with an earlier load.
    groups = new Hashtable(10);

    try{

    // With this feature set, the parser rejects any document containing a DOCTYPE declaration;
    // such a file ends in the catch below, which marks it for migration.
    sb.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    in = new FileInputStream(fileName);
    if (in == null)
    {
      EditorLogger.getLogger().error("Profiling stream is null! Profiler cannot be read!");
      return;
    }
    // SAX parse errors, missing files and read errors are all caught below, so none of them
    // reaches the caller.
    document = sb.build(in);
    root = document.getRootElement();

    // Kök öğe kullanılmayacak olarak işaretlendiyse yükleme yapılmaz.
    use = root.getAttributeValue(USE_ATTR);
    // Boolean.valueOf is true only for "true" in any case. For example, use="yes" or use="1"
    // counts as false, so loading stops with an empty map. Such a return happens before
    // needsMigration is touched.
    if (use != null && !Boolean.valueOf(use).booleanValue())
    {
      EditorLogger.getLogger().warn("Property Elements are set not to be used!");
      return;
    }

    // The field is overwritten with the attribute, or with null when it is absent.
    version = root.getAttributeValue(PROFILER_VERSION_ATTR);
    // For example, "1.5" clears the flag, while "1.4" or a missing attribute sets it.
    if (version != null && version.equals(VERSION))
    {
      needsMigration = false;
    }
    else
    {
      needsMigration = true;
    }
    properties = root.getChildren(PROPERTY_GROUP);
    // A root with no propertyGroup children leaves the map empty but keeps the migration flag just
    // computed.
    if (properties == null || properties.size() < 1)
    {
      EditorLogger.getLogger().warn("Proprties list is empty");
      return;
    }

    int i = 0, size = properties.size();

    while (i < size)
    {
		child = (Element) properties.get(i);
		// A group without a name attribute gives null here. Hashtable.put then throws
		// NullPointerException, and the catch keeps only the groups put before it.
		name = child.getAttributeValue(NAME_ATTR);

		// If this profile is not used, never mind.
		use = child.getAttributeValue(USE_ATTR);
		// Same rule as the root: only a literal "true" or an absent attribute lets the group load.
		if (use != null && !Boolean.valueOf(use).booleanValue()) // seçilmemiş
		{
			i++;
			continue;
		}

		// The whole group, with its properties, is built from the element.
		group = new PropertyHolder(child);
		// When two groups share a name, the later one replaces the earlier in the map.
		groups.put(name, group);

		i++;
	}
	}catch(Exception exc)
		{
		  // Any failure marks the profile for migration. The finally block still closes the
		  // stream, and close errors propagate from here as IOException.
		  needsMigration = true;
		  return;
		}
	  finally
	  {
		  if (in != null)
		  {
			  in.close();
		  }
	  }
  }

  /**
   * Verilmiş JDOM eleman listesi içerisinde verilmiş <code>name</code>
   * adına sahip XML elemanlarını döndürür. Eğer <code>checkUse</code> değeri <code>false</code> olarak
   * geçilirse, kullanılmayan (use="false") özellikleri de listeye dahil eder.
   * @param list ilgilenilen JDOM eleman listesi.
   * @param name istenilen eleman adı (XML öznitelik 'name')
   * @param checkUse eğer <code>use</code> etiketinin belirtilmiş olması isteniyorsa
   * @returns <code>List</code> veya <code>null</code>
   */
  protected static List getElementsByName(List list, String name,
                                          boolean checkUse)
  {
    // Returns null rather than an empty list when nothing matches. For example, with checkUse
    // true, elements named "x" with use="false" are skipped, while those with no use attribute are
    // kept.
    ArrayList al = new ArrayList();
    String attr, use;
    Element child = null;
    int size = list.size();

    for (int i = 0; i < size; i++)
    {
      child = (Element) list.get(i);
      attr = child.getAttributeValue(NAME_ATTR);

      if (attr != null && attr.equals(name))
      {
        // if checkUse is not required, this will be executed.
        if (!checkUse)
        {
          al.add(child);
          continue;
        }

        use = child.getAttributeValue(USE_ATTR);
        // A missing use attribute counts as used; only values other than a case-insensitive "true"
        // exclude the element.
        if (use != null && !Boolean.valueOf(use).booleanValue())
        {
          // property not to be used.
          continue;
        }
        al.add(child);
      }
    }

    if (al.size() > 0)
    {
      return al;
    }
    return null;
  }

  // metin dosyalarini okurken karsimiza cikan uyari imzasina engel olmak icin eklendi
  public String readFilePreview(String fileName) {
	// Returns at most the first 30 characters of the document's full text. For example, a
	// 10-character text comes back whole and a 50-character one is cut to 30; a text of 2 or fewer
	// characters reaches substring(0,30), which throws, so the result is "". Any exception returns
	// "".
	String s = null;
		
	FileInputStream stream = null;
    try
    {
      stream = new FileInputStream(fileName);
      SignedDocument signDoc = new SignedDocument(stream);
      s = signDoc.getFullText();
      if (s.length()>2&&s.length() < 30)
        s=s;
      else
        s = s.substring(0,30);
    }
    catch(Exception e)
    {
    	return "";
    }
    finally
    {
      // Runs after both the normal path and the early return, so the stream is closed either way;
      // a close error is only logged and does not change the result.
      try
      {
        if (stream != null)
        {
        	stream.close();
        }
      }
      catch (IOException io) {
    	  EditorLogger.getLogger().error("Hata", io);
      }
    }

    return s;
  }
  
  /**
   * Otomatik metin dizinindeki, henüz kayıtlı olmayan dosyaları ayar dosyasına ekler.
   */
  private void loadAutoTexts()
  {
	  // The scan runs only when the auto-text group was loaded. If the directory does not exist,
	  // listFiles returns null and the resulting exception escapes to the constructor, which
	  // swallows it.
	  if (getGroup(AUTO_TEXTS) != null) {
		File directory = new File(Utils.getAutoTextDir());
		if (directory != null && directory.listFiles().length == 0) {
		return;
		}
		// Subdirectories are skipped; every plain file is a candidate.
		for (File file : directory.listFiles()) {
		if (file.isDirectory())
		continue;
		String fileName = FilenameUtils.getBaseName(file.getName());
		// The full path is built from the auto-text directory and the file's name with extension,
		// and it becomes the property value.
		String fullFileName = Utils.getAutoTextDir() + "/" + file.getName();
		try {
		// The key is the file's base name, so "greeting.txt" registers as "greeting". Names
		// already in the auto text group are skipped.
		if (getGroup(AUTO_TEXTS).getProperty(fileName) == null) {
		// Writes straight to the preferences file with the text preview as description. The
		// in-memory group is not updated, so two files sharing a base name, such as "a.txt" and
		// "a.rtf", are both added under the same key.
		addProperty(Utils.getPreferencesFile(), AUTO_TEXTS, fileName, readFilePreview(fullFileName), fullFileName);
		}
		} catch (Exception e) {
		ErrorLogger.log(e);
		}
		}
		}

  }


  /**
   * Kısayol dizinindeki, henüz kayıtlı olmayan kısayol dosyalarını ayar dosyasına ekler.
   */
  private void loadKeyBindings()
  {

    // File names encode keystrokes. For example, "ctrl+shift+F5.txt" has base name
    // "ctrl+shift+F5", which becomes "ctrl shift F5" and so VK_F5 (key code 116) with the ctrl and
    // shift modifiers. Its key is then "116|" followed by the modifier mask.
    PropertyHolder keyBindings = getGroup(KEY_BINDINGS);

    if (keyBindings != null)
    {
    	String fullFileName, fileName;
    	fileName = "";
        try
        {
            // The first exception from any file ends the whole scan in the empty catch, so files
            // listed after it are not examined.
            File directory = new File(Utils.getShortcutsDir());

	        if (directory != null && directory.listFiles().length == 0)
	        {
	      	   return;
	        }

            for (File file : directory.listFiles())
            {
          	    if (file.isDirectory())
          	    	continue;

        	    fileName = FilenameUtils.getBaseName(file.getName());
        	    // A base name with no characters other than "+" yields no token, so the first
        	    // nextToken throws and the scan ends.
        	    StringTokenizer tokenizer = new StringTokenizer(fileName, "+");

                String strKey = "";
        	    boolean bFlag = true;

                // dosya adındaki tuş adları KeyStroke biçimine dönüştürülür
                do
                {
                    // Tokens are joined with single spaces, the first without a leading space,
                    // which is the form KeyStroke.getKeyStroke(String) parses.
                    if (bFlag)
                    {
                        bFlag = false;
                        strKey = toKeyName(tokenizer.nextToken());
                    }
                    else
                    {
                        strKey += " " + toKeyName(tokenizer.nextToken());
                    }
                } while (tokenizer.hasMoreTokens());

	            // Unparseable key names give null here, and such files are skipped silently.
	            KeyStroke keyStroke = KeyStroke.getKeyStroke(strKey.trim());

	if (keyStroke != null)
	{
		int eventKey = keyStroke.getKeyCode(); // key
		int modifier = keyStroke.getModifiers(); // modifier

		// Uses the same "keyCode|modifiers" form as keyStrokeToKey and parseKeyStroke, so lookups
		// through either find this entry.
		String newKey = eventKey + "|" + modifier;

		// Only the in-memory group is checked; a key already appended to the file during this scan
		// is not seen.
		Property elt = keyBindings.getProperty(newKey);

		if (elt == null)
		{
			fullFileName = Utils.getShortcutsDir() + "/"
					+ file.getName();                                                      
			// The base name becomes the description and the full path becomes the value.
			addProperty(Utils.getPreferencesFile(),
					Profiler.KEY_BINDINGS, newKey, fileName, fullFileName);
		}
	}
            }
        }
        catch (Exception e) {}
        }
    }

    /**
     * Turns one token of a shortcut file name into a KeyStroke word. For example, "numpad-5"
     * becomes "NUMPAD5", "Ctrl" becomes "ctrl", "double quote" becomes "QUOTEDBL", and "page up"
     * becomes "PAGE_UP".
     */
    private String toKeyName(String key) {
        //numpad tuş adlarını düzeltir.
        String tempStr;
        // Only the first "-" and then the first space are removed, so "Numpad - 5" becomes "NUMPAD
        // 5" after the dash is dropped and "NUMPAD5" after the space is dropped.
        if (key.toLowerCase().contains("numpad")){
            key = key.toUpperCase().replaceFirst("-","");
            if(key.contains(" "))
                key = key.replaceFirst(" ","");
        }
        // KeyStroke's string form requires the modifier words in lower case, while key names must
        // be upper case.
        if (key.equalsIgnoreCase("ctrl") || key.equalsIgnoreCase("shift") || key.equalsIgnoreCase("alt"))
            return key.toLowerCase();
        else if (key.equalsIgnoreCase("double quote"))
              return "QUOTEDBL";
        else{
            tempStr = replaceTurkishChars(key);
            // Only the first space becomes an underscore; for example, a three-word name keeps its
            // second space.
            if(tempStr.contains(" "))
                tempStr = tempStr.replaceFirst(" ","_");
            return tempStr.toUpperCase();
        }
    }

    /**
     * Applies a fixed sequence of replacements, each to every occurrence. The lower-case pairs run
     * before the upper-case ones, and toKeyName upper-cases the result afterwards.
     */
    private String replaceTurkishChars(String str){
        str = str.replace("\u00fc", "u");
        str = str.replace("i", "\u0131");
        str = str.replace("\u00f6", "o");
        str = str.replace("\u00fc", "u");
        str = str.replace("\u015f", "s");
        str = str.replace("\u011f", "g");
        str = str.replace("\u00e7", "c");

        str = str.replace("\u00dc", "U");
        str = str.replace("\u0130", "I");
        str = str.replace("\u00d6", "O");
        str = str.replace("\u00dc", "U");
        str = str.replace("\u015e", "S");
        str = str.replace("\u011e", "G");
        str = str.replace("\u00c7", "C");
        return str;
    }


  /**
   * Parametre olarak verilen properties XML dosyasındaki gruba yeni bir özellik ekler.<br>
   * Özelliğin ekleneceği grup dosyada mevcut olmalıdır.
   *
   * @return TRUE - özellik eklendiyse<br>
   * FALSE - grup bulunamadıysa ya da hata oluştuysa
   */

  public static Boolean addProperty(String filePath, String groupName,
                                    String newKey, String newDescription, String newValue)  {
	  // Raised before the file is even parsed, so the constructor reloads after any call,
	  // successful or not.
	  shortcutsCopied = 1;
	  FileOutputStream out = null;
	  boolean result = false;
	  try {
		  DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		  factory.setAttribute("http://apache.org/xml/features/disallow-doctype-decl", true);
		  DocumentBuilder docBuilder = factory.newDocumentBuilder();
		  // The whole file is parsed into a DOM tree and rewritten in full; there is no duplicate
		  // check, so adding the same key twice produces two property elements.
		  Document doc = docBuilder.parse(new File(filePath));
		  if (doc != null) {
			  // The first propertyGroup in document order whose name matches receives the new
			  // property; when none matches, the file is left untouched and false is returned.
			  Node grupNode = findPropertyGroup(doc, "name", groupName);
			  if (grupNode != null) {
				  org.w3c.dom.Element property = doc.createElement("property");
				  property.setAttribute("name", newKey);
				  property.setAttribute("description", newDescription);
				  // The value is stored as the element's text content, while the key and
				  // description are attributes.
				  property.appendChild(doc.createTextNode(newValue));
				  grupNode.appendChild(property);
				  // The output stream is opened only after the tree has been changed, so a file
				  // that fails to parse is never opened for writing.
				  out = new FileOutputStream(filePath);
				  // The DOM tree is converted to JDOM so it can be written with XMLOutputter, the
				  // same serializer saveToFile uses.
				  org.jdom.Document docJdom = new DOMBuilder().build(doc);
				  XMLOutputter serializer = new XMLOutputter();
				  serializer.output(docJdom, out);
				  out.flush();
				  result = true;

			  }
		  }
	  }
	  catch (Exception e) {
		  ErrorLogger.log(e);
	  }
	  finally {
		  if (out != null) {
			  try {
				  out.close();
			  }
			  catch (IOException ex) {
				  EditorLogger.getLogger().error("Hata", ex);
			  }
		  }
	  }
	  return result;
  }
  /**
   * Parametre olarak verilen properties dosyası içerisinde değer güncellemesi yapar.
   * Grup bulunduğunda, özellik bulunmasa da TRUE döner.
   */
  public static Boolean updatePropertyValue(String filePath, String groupName, 
		  String propertyKey, String propertyUpdatedValue) {
	  FileOutputStream out = null;
	  boolean result = false;
	  try {
		  DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		  factory.setAttribute("http://apache.org/xml/features/disallow-doctype-decl", true);
		  DocumentBuilder docBuilder = factory.newDocumentBuilder();
		  Document doc = docBuilder.parse(new File(filePath));
		  if (doc != null) {
			  // A missing group returns false; a found group returns true even when no property
			  // matches, in which case the file is not rewritten.
			  Node groupNode = findPropertyGroup(doc, "name", groupName);
			  if (groupNode != null) {
				  // Only direct children of the group are searched, and only the first property
				  // with that name is updated.
				  Node propertyNode = findNodeByAttribute(groupNode, "name", propertyKey);
				  if (propertyNode != null) {
					  // Replaces the property's first child node, which holds its text. A property
					  // element with no children throws here, which is caught and returns false.
					  propertyNode.getFirstChild().setNodeValue(propertyUpdatedValue);
					  out = new FileOutputStream(filePath);
					  org.jdom.Document docJdom = new DOMBuilder().build(doc);
					  XMLOutputter serializer = new XMLOutputter();
					  serializer.output(docJdom, out);
					  out.flush();
				  }
				  result = true;
			  }
		  }
	  }
	  catch (Exception e) {
		  ErrorLogger.log(e);
	  }
	  finally {
		  if (out != null) {
			  try {
				  out.close();
			  }
			  catch (IOException ex) {
				  EditorLogger.getLogger().error("Hata", ex);
			  }
		  }
	  }
	  return result;
  }

  /**
   * Parametre olarak verilen properties dosyası içerisinden bir özelliği siler.
   * Grup bulunduğunda, özellik bulunmasa da TRUE döner.
   */
  public static Boolean removeProperty(String filePath, String groupName, String oldKeyValue) {
	  FileOutputStream out = null;
	  boolean result = false;
	  try {
		  DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		  factory.setAttribute("http://apache.org/xml/features/disallow-doctype-decl", true);
		  DocumentBuilder docBuilder = factory.newDocumentBuilder();
		  Document doc = docBuilder.parse(new File(filePath));
		  if (doc != null) {
			  Node groupNode = findPropertyGroup(doc, "name", groupName);
			  if (groupNode != null) {
				  // When the key appears more than once, only the first matching element is
				  // removed and the others stay.
				  Node propertyNode = findNodeByAttribute(groupNode, "name", oldKeyValue);
				  if (propertyNode != null) {
					  groupNode.removeChild(propertyNode);
					  out = new FileOutputStream(filePath);
					  org.jdom.Document docJdom = new DOMBuilder().build(doc);
					  XMLOutputter serializer = new XMLOutputter();
					  serializer.output(docJdom, out);
					  out.flush();
				  }
				  result = true;
			  }
		  }
	  }
	  catch (Exception e) {
		  // Unlike its sibling methods, failures here are not logged; they only make the result
		  // false.
		  result = false;
	  }
	  finally {
		  if (out != null) {
			  try {
				  out.close();
			  }
			  catch (IOException ex) {
				  EditorLogger.getLogger().error("Hata", ex);
			  }
		  }
	  }
	  return result;
  }

  /**
   * Verilen node'un altındaki childları<br>
   * -verilen name ve value eşeleştirmesine göre arar.<br>
   * NodeType Element olmalıdır.
   *
   * @return Eşleştirmeye uyan Node - bulunursa, bulunmazsa null döner.
   * <P>
   */
  private static Node findNodeByAttribute(Node rootNode, String elementName,
                                          String elementValue) {
    // Looks only at direct children and stops at the first whose attribute of that name has
    // exactly the given value. Text and comment nodes have no attributes and are skipped.
    Node matchedNode = null;
    boolean bFound = false;
    if (rootNode.hasChildNodes()) {
      NodeList nodeList = rootNode.getChildNodes();
      if (nodeList != null) {
        Node node;
        int index = 0;
        while (!bFound && index < nodeList.getLength()) {
          node = nodeList.item(index);
          if (node.hasAttributes()) {
            NamedNodeMap namedNodeMap = node.getAttributes();
            Attr namedItem = (Attr) namedNodeMap.getNamedItem(elementName);
            // match
            if (namedItem != null && namedItem.getValue().equals(elementValue)) {
              matchedNode = nodeList.item(index);
              bFound = true;
            }

          }
          index++;
        }
      }
    }
    return matchedNode;
  }
  
  /**
   * Returns the first "properties" element anywhere in the document, or null when there is none.
   * That is the root name saveToFile and createDefaultFile write.
   */
  private static Node findPropertiesNode(Document doc)
  {
    Node propertiesNode = null;
    if (doc.hasChildNodes())
    {
      NodeList nl = doc.getElementsByTagName("properties");
      if (nl!= null)
      {
        if (nl.getLength() > 0)
           propertiesNode = nl.item(0);
      }
    }
    return propertiesNode;
  }
  
  /**
   * getElementsByTagName searches every descendant in document order, and the match is an exact,
   * case-sensitive comparison of the attribute value. Returns null when no group matches.
   */
  public static Node findPropertyGroup(Document doc,String elementName,
                                            String elementValue)
  {
  	Node propGroup=null;    
        if(doc.hasChildNodes()) 
        {
            NodeList nodeList = doc.getElementsByTagName("propertyGroup");
        
         	if (nodeList != null)
           		for (int i = 0; i <  nodeList.getLength(); i++)
            	{
              		if (nodeList.item(i).hasAttributes()) 
              		{
      	    			NamedNodeMap namedNodeMap = nodeList.item(i).getAttributes();
      	    			Attr namedItem = (Attr)namedNodeMap.getNamedItem(elementName);
      	    			if (namedItem != null)
      	    				if (namedItem.getValue().equals(elementValue))
                            {
                                propGroup = nodeList.item(i);
								break;
                            }
              	  
        		    }
            	}
            		
        }

	 return propGroup;
  }


  /**
   * Profil dosyasını o anki ayarları belirten <code>Profiler</code> nesne örneğine
	   * göre günceller
   */
  public void save()
  {
	// Hashtable enumeration order is unspecified, so groups may be written in a different order
	// from the one they were loaded in. groups must be non-null.
	PropertyHolder group;
    ArrayList list = new ArrayList(groups.size());
    
    for (Enumeration e = groups.elements(); e.hasMoreElements(); )
    {
       group = (PropertyHolder) e.nextElement();
       list.add(group);
    }
 	    
	saveToFile(filePath, list);
  }

  /**
   * Ayarları JDOM ile XML olarak kaydeder. Dosya adı parametresi kullanılmaz,
   * ayarlar her zaman tercih dosyasına yazılır.
   * @param fileName kullanılmayan dosya adı
   * @param properties <code>PropertyHolder</code> örneklerini içeren List
   */
  protected static void saveToFile(String fileName, List properties)
  {
    FileOutputStream out = null;
    	
    try
    {
  		out = new FileOutputStream(Utils.getPreferencesFile());	    

      int size = properties.size();
      // create
      Element root = new Element(Profiler.PROPERTY_ELEMENT + "s");
      root.setAttribute(PROFILER_VERSION_ATTR, VERSION);
      org.jdom.Document doc = new org.jdom.Document(root);
      PropertyHolder group = null;

      for (int i = 0; i < size; i++)
      {
        group = (PropertyHolder) properties.get(i);
        // Groups are written one after another in list order, each converted by its own toElement.
        root.addContent(group.toElement());
      }
      // serialize
      XMLOutputter serializer = new XMLOutputter();
      // Any exception while building or writing is silently ignored, and the stream is still
      // closed in finally.
      serializer.output(doc, out);
      out.flush();
    }
    catch (Exception e)
    {
    }
    finally
    {
      if (out != null)
      {
        try
        {
          out.close();
        }
        catch (IOException ex)
        {
        }
      }
    }
  }

  /**
   * Başlangıç ayar dosyasına eksik kişisel ve araç çubuğu menü gruplarını ekler.
   */
    public static void ensureMenuGroups() {
    	// Works on the startup settings file rather than the preferences file, adding each of the
    	// two menu groups only when it is absent.
    	org.w3c.dom.Element title=null;
        try {
        	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        	factory.setAttribute("http://apache.org/xml/features/disallow-doctype-decl", true);
        	DocumentBuilder docBuilder = factory.newDocumentBuilder();
        	Document doc = docBuilder.parse(new File(Utils.getStartupSettingsFile()));
            if (findPropertyGroup(doc,Profiler.NAME_ATTR,Profiler.PERSONAL_MENU_VALUES) ==null) {
                title = doc.createElement("propertyGroup");
                title.setAttribute("name", Profiler.PERSONAL_MENU_VALUES);
                title.setAttribute("description", "Açılış Değerleri");
                findPropertiesNode(doc).appendChild(title);
                // The file is written as soon as each group is added, before the next check.
                writeDocument(doc);
            }
            if (findPropertyGroup(doc,Profiler.NAME_ATTR,Profiler.TOOLBAR_MENU_VALUES)==null){
                title = doc.createElement("propertyGroup");
                title.setAttribute("name", Profiler.TOOLBAR_MENU_VALUES);
                title.setAttribute("description", "Açılış Değerleri");
                findPropertiesNode(doc).appendChild(title);
                // Written before the defaults loop, so the new group is already on disk when each
                // value is saved through EditorSettings.
                writeDocument(doc);             
                // yeni grup varsayılan menü değerleri ile doldurulur
                for(Map.Entry e : (Set<Map.Entry>) MenuDefaults.getDefaults().entrySet()) {
                    EditorSettings.getInstance().saveValue(Profiler.TOOLBAR_MENU_VALUES, e.getKey().toString(), e.getValue().toString());
                }
            }
        }
    	catch (Exception e) {
			ErrorLogger.log(e);
		}       		
    } 


    /**
     * Always writes to the startup settings file, whatever file the document was parsed from.
     */
    public static void writeDocument(Document doc) {
        FileOutputStream out = null;
        	
        try {
      		out = new FileOutputStream(Utils.getStartupSettingsFile());	       		
            org.jdom.Document docJdom = new DOMBuilder().build(doc);
            XMLOutputter serializer = new XMLOutputter();
            serializer.output(docJdom, out);
              out.flush();
        }
        catch (Exception e) {
    		ErrorLogger.log(e);	    	
        }
        finally {
          if (out != null) {
            try {
              out.close();
            }
            catch (IOException ex) {
                EditorLogger.getLogger().error("Hata", ex);
            }
          }
        }
    }  

    /**
     * Overwrites the startup settings file with three empty groups under a "properties" root that
     * has no profilerVersion attribute. Write errors are ignored.
     */
    public static void createDefaultFile() {
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(Utils.getStartupSettingsFile());            

            Element root = new Element(Profiler.PROPERTY_ELEMENT + "s");
            org.jdom.Document doc = new org.jdom.Document(root);
            
            root.addContent(createPropertyGroup(INIT_VALUES, "Açılış Değerleri"));
            root.addContent(createPropertyGroup(TOOLBAR_MENU_VALUES, "Açılış Değerleri"));
            root.addContent(createPropertyGroup(PERSONAL_MENU_VALUES, "Açılış Değerleri"));
            

            // serialize
            XMLOutputter serializer = new XMLOutputter();
            serializer.output(doc, out);
            out.flush();
            
        }
        catch (Exception e) {
        }
        finally {
          if (out != null) {
            try {
              out.close();
            }
            catch (IOException ex) {
            	ErrorLogger.log(ex);
            }
          }
        }   	
    }

    /**
     * A null name or description leaves that attribute out rather than writing an empty one.
     */
    private static Element createPropertyGroup(String name, String description) {
      Element propertyGroup = new Element(Profiler.PROPERTY_GROUP);
      if (name != null) {
        propertyGroup.setAttribute(Profiler.NAME_ATTR, name);
      }
      if (description != null) {
        propertyGroup.setAttribute(Profiler.DESCRIPTION_ATTR, description);
      }
      return propertyGroup;
    }

  /**
   * Returns null when the file cannot be parsed or the group is missing, and an empty map when the
   * group has no named children. LinkedHashMap keeps document order, and a repeated name keeps its
   * first position with the last value.
   */
  public static LinkedHashMap loadGroupMap(String fileName,String group){
      LinkedHashMap<String,String> themeGroupMap = null;
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setAttribute("http://apache.org/xml/features/disallow-doctype-decl", true);
      DocumentBuilder docBuilder;
      try {
    	docBuilder = factory.newDocumentBuilder();
        Document doc = docBuilder.parse(new File(fileName));
        if (doc != null) {
          Node groupNode = Profiler.findPropertyGroup(doc, "name", group);
          if (groupNode != null) {
        	  themeGroupMap = new LinkedHashMap<String,String>();
        	  if (groupNode.getChildNodes().getLength() > 0) {
                for (int i = 0; i < groupNode.getChildNodes().getLength(); i++) {
      		      if (groupNode.getChildNodes().item(i).hasAttributes()) {
      		      NamedNodeMap namedNodeMap = groupNode.getChildNodes().item(i).getAttributes();
      			  Attr namedItem = (Attr) namedNodeMap.getNamedItem("name");
      			  if( namedItem != null) {
      				  // A named child with no text child throws here. The map is already assigned,
      				  // so after the exception is logged the entries read so far are returned.
      				  themeGroupMap.put(namedItem.getValue(), groupNode.getChildNodes().item(i).getFirstChild().getNodeValue());
      			  }
      		      }	                    	 
                }
              }
          }            
        }
    	  
      }
      catch(Exception e) {
    	  ErrorLogger.log(e);
      }
      
      return themeGroupMap;
  }
  /**
   * True only when the settings file exists and its personal menu group has at least one named
   * entry. A null map from loadGroupMap throws inside the try and yields false.
   */
  public static boolean hasPersonalMenuValues() {
      if(EditorSettings.getInstance().fileExists()) {
	  HashMap themeGroupMap = loadGroupMap(Utils.getStartupSettingsFile(), PERSONAL_MENU_VALUES);
	  try {
	       if ( !themeGroupMap.entrySet().iterator().hasNext()) {
	           return false;
	       }
	  }catch(Exception e){
	       return false;
	   }
	   return true;
      }

    return false;
    }  

  

  /**
   * Adı verilen property grubunu döndürür; grup yoksa null döner.
   * <ul>
   * <li>{@link #TEMPLATE_COLORS}
   * <li>{@link #KEY_BINDINGS}
   * <li>{@link #AUTO_TEXTS}
   * <li>{@link #STORED_DIRECTORY}
   * <li>{@link #TOOL_BARS}
   * </ul>
   */
  public PropertyHolder getGroup(String propertyGroupName)
  {
    if (groups == null)
    {
      getInstance();
    }
    // Looks up the exact group name in the map filled by loading and by ensureLegacyGroups, and
    // returns null for names not present.
    return (PropertyHolder) groups.get(propertyGroupName);
  }

  /**
   * Verilen parametreler ile yeni bir <code>TextProperty</code> nesne örneği döndürür.
   * @param parent parent <code>PropertyHolder</code> nesnesi.
   * @param keyStroke istenilen kısayol tuşu kombinasyonu
   * @param description açıklama
   * @param value dosyanın tam yolu
   * @return <code>TextProperty</code> nesnesi örneği
   */
  public static TextProperty createKeyBinding(PropertyHolder parent,
      KeyStroke keyStroke, String description, String value)
  {
    // The key joins the key code and the modifier mask with "|". For example, F5 with no modifiers
    // gives "116|0", and the value is the shortcut file's path.
    int keyCode = keyStroke.getKeyCode();
    int modifier = keyStroke.getModifiers();

    TextProperty kbp = new TextProperty(parent,
        new Integer(keyCode).toString() + "|" + (new Integer(modifier)).toString(),
        value, description);
    return kbp;
  }

  public static String getKeyBinding(KeyStroke keyStroke, PropertyHolder groupKeyBindings)
  {
    int keyCode = keyStroke.getKeyCode();
    int modifier = keyStroke.getModifiers();

    // The element must be a TextProperty, otherwise the cast throws ClassCastException.
    TextProperty kbp = (TextProperty) groupKeyBindings.getProperty(
      new Integer(keyCode).toString() + "|" + (new Integer(modifier)).toString());
    if (kbp != null)
    return kbp.getValue();

    return null;
  }
  
  /**
   * Verilen <code>KeyStroke</code> parametresinin "tuşKodu|niteleyici" biçimindeki anahtarını döndürür.
   */
  public static String keyStrokeToKey(KeyStroke keyStroke) {
    // Must produce the same form as createKeyBinding and the directory scan, or lookups in the
    // key-binding group would miss.
    return new Integer(keyStroke.getKeyCode()).toString() + "|" + 
    (new Integer(keyStroke.getModifiers())).toString();
  }
  
  /**
  * Verilen <code>key</code> stringini bir <code>KeyStroke</code> 
  * nesnesine dönüştürür.
  *
	* @param key tuş kombinasyonunu içeren string (Profiler.keyStrokeToKey).
	* @return <code>KeyStroke</code> değeri ya da null
	*/
	public static KeyStroke parseKeyStroke(String key) {
	// Reverses keyStrokeToKey: "116|0" gives key code 116 with no modifiers. Extra tokens are
	// ignored, a missing token throws NoSuchElementException, and a non-number throws
	// NumberFormatException.
	StringTokenizer tokens = new StringTokenizer(key, "|");
	KeyStroke n =  KeyStroke.getKeyStroke(Integer.parseInt(tokens.nextToken()),
				  Integer.parseInt(tokens.nextToken()));
	return n;
  }
  
	/**
	 * Pushes each stored color into the global color fields; names applyColorSetting does not know
	 * are skipped through its false result.
	 */
	public static void applyProperties(PropertyHolder group)
	{
	if (group == null)
	return;
	
	Property[] list = group.getProperties();
	if (list == null || list.length <= 0)
	return;
	
	for (int i = 0; i < list.length; i++)
	applyColorSetting(list[i]);
	  
}
	
  /**
   * Works in the opposite direction to applyProperties, copying the current global colors into the
   * group's properties.
   */
  public static void applyColorProperties(PropertyHolder group)
	{
	if (group == null)
	return;
	
	// getProperties must return an array whose runtime type is ChangeProperty[]; otherwise this cast
	// throws ClassCastException.
	ChangeProperty[] list = (ChangeProperty []) group.getProperties();
	if (list == null || list.length <= 0)
	return;
	  
	for (int i = 0; i < list.length; i++)
	applyColorValue(list[i]);
	  
}

  /**
   * Renk özellikleri grubuna varsayılan değerleri ekler.
   */
  public static void addDefaultColors(PropertyHolder parent)
  {

	  // Each value is the color's signed ARGB integer in decimal; for example, opaque white gives
	  // getRGB() == -1 and is stored as "-1".
	  parent.addProperty(new ChangeProperty(parent, "GROUP_COLOR", "Gruplama", "0",
			  Integer.toString(EditorColors.groupColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "GROUP_BG_COLOR", "Gruplama Arka Plan", "0",
			  Integer.toString(EditorColors.groupBackgroundColor.getRGB())));

	  parent.addProperty(new ChangeProperty(parent, "FIELD_COLOR", "Alan", "0",
			  Integer.toString(EditorColors.fieldColor.getRGB())));

	  parent.addProperty(new ChangeProperty(parent, "PARAMETER_COLOR", "Parametre", "0",
			  Integer.toString(EditorColors.parameterColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "LIST_COLOR", "Liste", "0",
			  Integer.toString(EditorColors.listColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "PARAGRAPH_BORDER", "Paragraf Sınırı", "0",
			  Integer.toString(EditorColors.paragraphBorderColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "WHITESPACE_COLOR",
			  "Boşluk Karakterleri", "0",
			  Integer.toString(EditorColors.whitespaceColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "FIELD_BOUNDARY_COLOR", "Alan Sınırı", "0",
			  Integer.toString(EditorColors.fieldBoundaryColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "TABLE_BORDER_COLOR",
			  "Tablo çizgisi", "0",
			  Integer.toString(EditorColors.tableBorderColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "TABLE_ROW_COLOR", "Tablo Satırı", "0",
			  Integer.toString(EditorColors.tableRowColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "TABLE_CELL_COLOR", "Tablo Hücresi", "0",
			  Integer.toString(EditorColors.tableCellColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "ROW_HEADER_COLOR", "Tablo Başlık Satırı", "0",
			  Integer.toString(EditorColors.rowHeaderColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "ROW_DATA_COLOR", "Tablo Veri Satırı", "0",
			  Integer.toString(EditorColors.rowDataColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "PAGE_SPACE_COLOR", "Sayfa Boşluğu", "0",
			  Integer.toString(EditorColors.pageSpaceColor.getRGB())));
	  
      parent.addProperty(new ChangeProperty(parent, "PAGE_FRAME_COLOR", 
              "Sayfa çerçevesi", "0", Integer.toString(EditorColors.pageFrameColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "APPLICATION_BG_COLOR", "Uygulama Nesneleri",
	      "0", Integer.toString(EditorColors.applicationBackgroundColor.getRGB())));
     
	  parent.addProperty(new ChangeProperty(parent, "CARET_COLOR", "İmleç", "0",
			  Integer.toString(EditorColors.caretColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "GROUP_REPEAT_COLOR", "Tekrarlı Grup", "0",
			  Integer.toString(EditorColors.groupRepeatColor.getRGB())));
	  parent.addProperty(new ChangeProperty(parent, "PANE_BACKGROUND_COLOR", "Sayfa", "0",
			  Integer.toString(EditorColors.paneBackgroundColor.getRGB())));
	  	  

      // Runs after all defaults are added, so every color property gets the same viewer and editor
      // that getDefaultComponent names for this group.
      Property[] colorProps = parent.getProperties();
      
      // Initialize
      for (int i = 0; i < colorProps.length; i++)
      {
        colorProps[i].setField("viewer", "ColorSwatchBinding");
        colorProps[i].setField("editor", "ColorPickerBinding");
      }
  }
  
  /**
   * İlgili global renk değerini renk özelliğine yazar
   */
  public static boolean applyColorValue(ChangeProperty e)
  {
	 // Matches names exactly and case-sensitively; a name not listed returns false and leaves the
	 // value unchanged.
	 boolean bOk = true;
	 String eName = e.getName();
		  
	if (eName.equals("GROUP_COLOR"))
		e.setValue(Integer.toString(EditorColors.groupColor.getRGB()));
		  else if (eName.equals("GROUP_BG_COLOR"))
		e.setValue(Integer.toString(EditorColors.groupBackgroundColor.getRGB()));
		  else if (eName.equals("FIELD_COLOR"))
		e.setValue(Integer.toString(EditorColors.fieldColor.getRGB()));
		  else if (eName.equals("PARAMETER_COLOR"))
		e.setValue(Integer.toString(EditorColors.parameterColor.getRGB()));
		  else if (eName.equals("LIST_COLOR"))
		e.setValue(Integer.toString(EditorColors.listColor.getRGB()));
		  else if (eName.equals("PARAGRAPH_BORDER"))
		e.setValue(Integer.toString(EditorColors.paragraphBorderColor.getRGB()));
		  else if (eName.equals("WHITESPACE_COLOR"))
		e.setValue(Integer.toString(EditorColors.whitespaceColor.getRGB()));
		  else if (eName.equals("FIELD_BOUNDARY_COLOR"))
		e.setValue(Integer.toString(EditorColors.fieldBoundaryColor.getRGB()));
		  else if (eName.equals("TABLE_BORDER_COLOR"))
		e.setValue(Integer.toString(EditorColors.tableBorderColor.getRGB()));
		  else if (eName.equals("TABLE_ROW_COLOR"))
		e.setValue(Integer.toString(EditorColors.tableRowColor.getRGB()));
		  else if (eName.equals("TABLE_CELL_COLOR"))
		e.setValue(Integer.toString(EditorColors.tableCellColor.getRGB()));
		  else if (eName.equals("ROW_HEADER_COLOR"))
		e.setValue(Integer.toString(EditorColors.rowHeaderColor.getRGB()));
		  else if (eName.equals("ROW_DATA_COLOR"))
		  e.setValue(Integer.toString(EditorColors.rowDataColor.getRGB()));
		  else if (eName.equals("PAGE_SPACE_COLOR"))
		  e.setValue(Integer.toString(EditorColors.pageSpaceColor.getRGB()));
		  else if (eName.equals("CARET_COLOR"))
			  e.setValue(Integer.toString(EditorColors.caretColor.getRGB()));
		  else if(eName.equals("GROUP_REPEAT_COLOR"))
				  e.setValue(Integer.toString(EditorColors.groupRepeatColor.getRGB()));
		  else if (eName.equals("PANE_BACKGROUND_COLOR"))
		  e.setValue(Integer.toString(PageColors.paneBackgroundColor.getRGB()));
		  else if (eName.equals("APPLICATION_BG_COLOR"))
		  e.setValue(Integer.toString(PageColors.applicationBackgroundColor.getRGB()));
		  else
	  {
		  bOk = false;
	  }
		  
	  return bOk;  
  }
  
  /**
  * Bir renk özelliği ayarını ilgili global değere uygular
  */
  public static boolean applyColorSetting(Property e)
  {
	  boolean bOk = true;
	  String eName = e.getName();
	  // Parsed before the name check, so a non-numeric value throws even for unknown names. The
	  // true flag keeps the alpha byte; for example, "-1" gives opaque white.
	  Color c = new Color(Integer.parseInt(e.getValue()), true);
	  
	  if (eName.equals("GROUP_COLOR"))
		  EditorColors.groupColor = c;
	  else if (eName.equals("GROUP_BG_COLOR"))
		  EditorColors.groupBackgroundColor = c;
	  else if (eName.equals("FIELD_COLOR"))
		  EditorColors.fieldColor = c;
	  else if (eName.equals("PARAMETER_COLOR"))
		  EditorColors.parameterColor = c;
	  else if (eName.equals("LIST_COLOR"))
		  EditorColors.listColor = c;
	  else if (eName.equals("PARAGRAPH_BORDER"))
		  EditorColors.paragraphBorderColor = c;
	  else if (eName.equals("WHITESPACE_COLOR"))
		  EditorColors.whitespaceColor = c;
	  else if (eName.equals("FIELD_BOUNDARY_COLOR"))
		  EditorColors.fieldBoundaryColor = c;
	  else if (eName.equals("TABLE_BORDER_COLOR"))
		  EditorColors.tableBorderColor = c;
	  else if (eName.equals("TABLE_ROW_COLOR"))
		  EditorColors.tableRowColor = c;
	  else if (eName.equals("TABLE_CELL_COLOR"))
		  EditorColors.tableCellColor = c;
	  else if (eName.equals("ROW_HEADER_COLOR"))
		  EditorColors.rowHeaderColor = c;
	  else if (eName.equals("ROW_DATA_COLOR"))
		  EditorColors.rowDataColor = c;
	  else if (eName.equals("PAGE_SPACE_COLOR"))
		  EditorColors.pageSpaceColor = c;
	  else if (eName.equals("CARET_COLOR"))
	  {
		  // Caret color is also pushed at once to the text component of every editor returned by
		  // getEditors(-1), so open documents change without reopening.
		  EditorColors.caretColor = c;
		  Vector documents = WPAppManager.getInstance().getEditors(-1);
		  int size = documents.size();
		  for (int i = 0; i < size; i++)
		  {
			  DocumentView theDocumentView = ((DocumentView) documents.get(i));
			  theDocumentView.getTextComponent().setCaretColor(EditorColors.caretColor);
		  }
		  
	  }
	  else if(eName.equals("GROUP_REPEAT_COLOR"))
		  EditorColors.groupRepeatColor = c;
	  else if (eName.equals("PANE_BACKGROUND_COLOR"))
	  {
		  // The new pane background is applied immediately to every open editor's text component
		  // as well as stored globally.
		  PageColors.paneBackgroundColor = c;
		  Vector documents = WPAppManager.getInstance().getEditors(-1);
		  int size = documents.size();
		  for (int i = 0; i < size; i++)
		  {
			  DocumentView theDocumentView = ((DocumentView) documents.get(i));
			  theDocumentView.getTextComponent().setBackground(PageColors.paneBackgroundColor);
		  }
	  }
	  else if (eName.equals("PAGE_FRAME_COLOR"))
        EditorColors.pageFrameColor = c;
      else if (eName.equals("APPLICATION_BG_COLOR"))
	      EditorColors.applicationBackgroundColor = c;
	 else
	  {
		  // Unknown names change nothing and return false.
		  bOk = false;
	  }
	  
	  return bOk;
  }

  /**
   * The property's owner must be non-null. Only the template color group has defaults, a swatch
   * viewer and a picker editor; any other group or type returns null.
   */
  public static String getDefaultComponent(Property propertyElement,
                                            String type)
  {
    PropertyHolder group = null;
    String elementName = null, cm = null;

    group = propertyElement.getOwner();
    elementName = group.getName();
  
    if (TEMPLATE_COLORS.equals(elementName))
    {
      if ("viewer".equals(type))
      {
        cm = "ColorSwatchBinding";
      }
      else if ("editor".equals(type))
      {
        cm = "ColorPickerBinding";
      }
    }
    return cm;
  }
  
}
