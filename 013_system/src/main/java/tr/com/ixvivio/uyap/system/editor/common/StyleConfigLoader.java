/*
 * Reads style definitions from two line-based text files: the config file at configPath and the
 * default style file named by Utils. It keeps the parsed attribute sets in a static table keyed by
 * normalized style name. The constructor opens and loads both files in the order chosen by
 * configFirst; each is read through the shared reader field, so an open call must come before
 * load. Lines starting with "style" are split on '|' into a name and key=value attributes, built
 * into a JDOM Element, converted to a MutableAttributeSet, stripped of internal attributes and
 * stored; other lines set currentStyle. A separate static styleCache holds StyleEntry objects
 * through put and get.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.convert.ElementStyleConverter;
import tr.com.ixvivio.uyap.system.editor.common.text.StyleSettings;
import tr.com.ixvivio.uyap.system.editor.utils.TextNormalizer;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeFlags;
import tr.com.ixvivio.uyap.system.swing.wp.model.BoxAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpAttributeUtils;

/**
 * Stil tanımlarını içeren config dosyalarını okur ve stilleri bellekte tutar.
 */
public class StyleConfigLoader implements ConfigSource
{
    
    /** 
     * Sistem genelinde stillerin erisilmesi icin
     */
    private static Hashtable styleCache;

	/**
	 * Parsed styles keyed by normalized name. Being static, the table is shared by every instance
	 * and the static accessors, and each construction replaces it with a new one.
	 */
	protected static Hashtable attributeSets;

	/**
	 * Context passed to ElementStyleConverter when each parsed Element is turned into an attribute
	 * set.
	 */
	protected StyleContext styleContext;

	/**
	 * Açık olan dosyanın okuyucusu.
	 */
	private BufferedReader reader = null;

    static StyleSettings defaultSettings = null;

	/**
	 * A relative path, resolved against the working directory. It must be set before construction
	 * to take effect.
	 */
	public static String configPath =  "./resources/editorConf.ini";

	/**
	 * The style chosen by the last non-style line. It is null when that line named an unknown
	 * style.
	 */
	public static AttributeSet currentStyle = null;

	/**
	 * Stil satırındaki parçaların ayracı. Tokenlere ayırmada kullanılır.
	 */
	protected static final String TOKEN_SEPARATOR = "|";

	/**
	 * Key value çiftlerinin ayracı.<br>
	 * = işareti olarak tasarlanmıştır.
	 */
	protected static final String KEY_VALUE_SEPARATOR = "=";

    /**
     * Stil satırlarının başında kullanılan sabit önek.
     */
    
    protected static final String STYLE_PREFIX = "style";

	/**
	 * Yapıcı metod.
	 */
	public StyleConfigLoader(boolean configFirst)
	{
		initialize(configFirst);

	}

	private void initialize(boolean configFirst)
	{

		// These assign the static fields, so creating a new instance discards what earlier
		// instances stored.
		this.styleCache = new Hashtable();
		this.attributeSets = new Hashtable();

		styleContext = new StyleContext();

		// iki dosya sırayla okunur; sonra okunan, aynı isimli stilleri ezer
		if (configFirst)
		{

			// If a file fails to open, reader becomes null and the load that follows returns false
			// without reading.
			this.openConfig();
			this.load();			

			this.openDefault();
			this.load();

		}
		else
		{
			this.openDefault();
			this.load();

			this.openConfig();
			this.load();
		}

	}

	/**
	 * Returns false only when no file is open. A read error ends reading of the file.
	 * Every line not starting with the style prefix is normalized and passed to selectStyle.
	 */
	@Override
	public boolean load()
	{
		if (reader == null)
			return false;

		String tempLine = "";

		while (true)
		{

			byte[] bytebuf = null;

			try
			{
				tempLine = reader.readLine();

				if (tempLine == null)
				{
					// dosyanın sonuna gelindi
					break;
				}
				else
				{
					// stil satırları ayrıştırılır, diğer satırlar geçerli stili seçer
					if (tempLine.startsWith(STYLE_PREFIX))
					{
						this.parseStyleLine(tempLine);
					}
					else
					{
					   // A line of the form key=name selects the set stored under name.
					   this.selectStyle(tr.com.ixvivio.uyap.system.editor.utils.TextNormalizer.normalize(tempLine));
					}
				}

			}
			catch(IOException ioex)
			{
				// okuma hatası yutulur, dosyanın okunması sonlandırılır
				break;
			}
		}

		// Also returns true when reading stopped on an IOException.
		return true;
	}

	private void selectStyle(String name)
	{

        // The text is split on '=' and the first token is discarded. "a=b=c" selects "b", while a
        // line with fewer than two tokens leaves currentStyle unchanged.
        StringTokenizer tokenizer = new StringTokenizer(name, KEY_VALUE_SEPARATOR);

        if (tokenizer.countTokens() < 2)
            return;

        tokenizer.nextToken();

        String styleName = tokenizer.nextToken();
        // An unknown name sets currentStyle to null.
        currentStyle = (AttributeSet)this.attributeSets.get(styleName);

	}

	protected void parseStyleLine(String line)
	{
		// "style=title|size=12" gives the element name "title" and the attribute size. If the
		// first token has no '=', indexOf returns -1 and the whole token becomes the name.
		StringTokenizer tokenizer = new StringTokenizer(line, TOKEN_SEPARATOR);
		String first = tokenizer.nextToken();
		int delimIndex = first.indexOf(KEY_VALUE_SEPARATOR);
		String elementName = first.substring(delimIndex + 1);
		// The trimmed name must be a valid XML name, otherwise JDOM throws.
		Element element = new Element(elementName.trim());

		while (tokenizer.hasMoreTokens())
		{
			parseAttribute(element, tokenizer.nextToken());
		}

		MutableAttributeSet attrs = (MutableAttributeSet) ElementStyleConverter.toAttributeSet(element, this.styleContext);

        String styleNick = TextNormalizer.normalize((String)element.getName());
        attrs.addAttribute(StyleConstants.NameAttribute, styleNick);

        MutableAttributeSet cleanAttrs = stripInternalAttributes(attrs);
        // A later line with the same normalized name replaces this entry, which is how the second
        // file loaded overrides the first.
        attributeSets.put(styleNick, cleanAttrs);
	}

    /**
     * Stil ismini NameAttribute olarak bırakır, stile ait olmayan iç öznitelikleri kaldırır.
     */
    public static MutableAttributeSet stripInternalAttributes(MutableAttributeSet attrs)
    {
        // An existing NameAttribute wins, and "$ename" is only a fallback before it is removed.
        // The set is changed in place and returned.
        String rootStyleNick = (String) attrs.getAttribute(StyleConstants.NameAttribute);
        if(rootStyleNick == null)
        {
            rootStyleNick = (String)attrs.getAttribute("$ename");
        }
        if(rootStyleNick != null)
        {
            attrs.addAttribute(StyleConstants.NameAttribute, rootStyleNick);
        }

        // Removes element identity, page layout, editing flags, box borders and padding, and
        // header/footer keys, so the stored style carries none of them.
        attrs.removeAttribute("$ename");

        attrs.removeAttribute(WpAttributeUtils.ELEMENT_ID);

        attrs.removeAttribute(PageAttributes.PAGE_WIDTH);

        attrs.removeAttribute(PageAttributes.PAGE_HEIGHT);
        attrs.removeAttribute(PageAttributes.LEFT_MARGIN);
        attrs.removeAttribute(PageAttributes.RIGHT_MARGIN);
        attrs.removeAttribute(PageAttributes.TOP_MARGIN);
        attrs.removeAttribute(PageAttributes.BOTTOM_MARGIN);
        attrs.removeAttribute(PageAttributes.ORIENTATION);
        attrs.removeAttribute(PageAttributes.PAGE_FORMAT);
        attrs.removeAttribute(PageAttributes.HEADER_HEIGHT);
        attrs.removeAttribute(PageAttributes.FOOTER_HEIGHT);
        attrs.removeAttribute(PageAttributes.PAGE_NUMBERING);
        attrs.removeAttribute(PageAttributes.PAGE_BACKGROUND);

        attrs.removeAttribute(AttributeFlags.READ_ONLY);
        attrs.removeAttribute(AttributeFlags.HIDDEN);
        attrs.removeAttribute(AttributeFlags.LOCKED);
        attrs.removeAttribute(AttributeFlags.LOCKED);
        attrs.removeAttribute(AttributeFlags.DELETABLE);
        attrs.removeAttribute(AttributeFlags.EDITABLE);
        attrs.removeAttribute(AttributeFlags.COPYABLE);
        attrs.removeAttribute(AttributeFlags.SELECTABLE);
        attrs.removeAttribute(AttributeFlags.PRINTABLE);
        attrs.removeAttribute(AttributeFlags.MOVABLE);
        attrs.removeAttribute(AttributeFlags.RESIZABLE);
        attrs.removeAttribute(AttributeFlags.SPLITTABLE);
        attrs.removeAttribute(AttributeFlags.MERGEABLE);
        attrs.removeAttribute(AttributeFlags.TRACKED);
        attrs.removeAttribute(AttributeFlags.REQUIRED);
        attrs.removeAttribute(AttributeFlags.EXPORTABLE);
        attrs.removeAttribute(AttributeFlags.SYSTEM);

        attrs.removeAttribute(BoxAttributes.BORDER_TOP);
        attrs.removeAttribute(BoxAttributes.BORDER_BOTTOM);
        attrs.removeAttribute(BoxAttributes.BORDER_LEFT);
        attrs.removeAttribute(BoxAttributes.BORDER_RIGHT);
        attrs.removeAttribute(BoxAttributes.BORDER_COLOR);
        attrs.removeAttribute(BoxAttributes.BORDER_WIDTH);
        attrs.removeAttribute(BoxAttributes.BORDER_STYLE);
        attrs.removeAttribute(BoxAttributes.BACKGROUND_COLOR);
        attrs.removeAttribute(BoxAttributes.PADDING_TOP);
        attrs.removeAttribute(BoxAttributes.PADDING_BOTTOM);
        attrs.removeAttribute(BoxAttributes.PADDING_LEFT);
        attrs.removeAttribute(BoxAttributes.PADDING_RIGHT);
        attrs.removeAttribute(BoxAttributes.BOX_TYPE);

        attrs.removeAttribute("hf-font");
        attrs.removeAttribute("hf-spec");

        attrs.removeAttribute(BoxAttributes.SHADOW);

        return attrs;
    }

	// ///////////////////////////////////////////////////////////////////
	// Element Parsing Helper Methods
	// ///////////////////////////////////////////////////////////////////

	/**
	 * A attribute is always defined as a name, value pair delimited by '='.
	 */
	protected void parseAttribute(Element element, String line)
	{
		int delimIndex = line.indexOf(KEY_VALUE_SEPARATOR);
		// A token without '=' is skipped. Names and values are trimmed, so " size = 12 " sets size
		// to "12".
		if ((delimIndex > -1) && (delimIndex < line.length()))
		{
			String name = line.substring(0, delimIndex).trim();
			String value = line.substring(delimIndex + 1).trim();
			element.setAttribute(name, value);
		}
	}

	@Override
	public boolean hasEntry(String entryKey)
	{
		// unimplemented
		return false;
	}

	/**
	 * XXX unimplemented.
	 */
	@Override
	public boolean isDirty()
	{
		// unimplemented
		return false;
	}

	@Override
	public Object get(String entryKey)
	{
		// Reads styleCache, not the parsed attribute sets.
		return styleCache.get(entryKey);
	}

	@Override
	public void put(Object key)
	{
        // Only StyleEntry objects are stored, keyed by getKey; any other object is ignored.
        if(key instanceof StyleEntry)
        {
            styleCache.put(((StyleEntry)key).getKey(), key);
        }
	}

	/**
	 * Stillerin tutulduğu hashtable.
	 */
	@Override
	public Object getStore()
	{
		// Returns the live static table, not a copy.
		return styleCache;
	}

	/**
	 * Static olarak paylaşılan stil hashtable'ı.
	 */
	public static Object getSharedStore()
	{
		return styleCache;
	}

	/**
	 * Varsayılan stil dosyasını okumak üzere açar.
	 */
	@Override
	public boolean openDefault()
	{
		try{
            // On a missing file, reader is set to null so that the next load returns false.
            String path = Utils.getDefaultStylePath();
            reader = new BufferedReader(new FileReader(path));
		}
		catch(FileNotFoundException f)
		{
			reader = null;
			return false;
		}
		return true;
	}

	/**
	 * Konfigürasyon dosyasını okumak üzere açar.
	 */
	@Override
	public boolean openConfig()
	{
		try
		{
			// Reads whatever configPath holds at the time of the call.
			reader = new BufferedReader(new FileReader(configPath));
		}
		catch (FileNotFoundException f)
		{
			reader = null;
			return false;
		}

		return true;
	}

    public static Hashtable getAttributeSets()
    {
        return StyleConfigLoader.attributeSets;
    }

    public static void setAttributeSets(Hashtable attrSets)
    {
        // Replaces the shared table for all users until the next construction creates a new one.
        StyleConfigLoader.attributeSets = attrSets;
    }


}// class end
