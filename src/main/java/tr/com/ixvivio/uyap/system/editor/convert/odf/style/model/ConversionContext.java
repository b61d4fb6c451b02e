package tr.com.ixvivio.uyap.system.editor.convert.odf.style.model;

import java.util.HashMap;

import org.jdom.Element;

/**
 * Per-conversion state: the named styles collected so far plus page layout, header, footer,
 * current element and name. Every field except the style map starts null.
 */
public class ConversionContext {
    
    private HashMap styles;
    private PageMargins pageLayout;
    private Element header;
    private Element footer;
    private Element element;
    
    private String name;
    
    public ConversionContext() {
        styles = new HashMap();
    }
    
    /**
     * A second put under the same name replaces the earlier properties. HashMap also accepts a
     * null name.
     */
    public void putStyle(String name, StyleProperties props) {
        styles.put(name, props);
    }

	/**
	 * Returns the live map, not a copy, so changes made by callers show up here. Entries added
	 * through putStyle hold StyleProperties values.
	 */
	public HashMap getStyles() {
		return styles;
	}

	public Element getElement() {
		return element;
	}

	public void setElement(Element element) {
		this.element = element;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

    /**
     * @return Returns the pageLayout.
     */
    public PageMargins getPageLayout() {
        return pageLayout;
    }

    /**
     * @param pageLayout The pageLayout to set.
     */
    public void setPageLayout(PageMargins pageLayout) {
        this.pageLayout = pageLayout;
    }

    /**
     * @return Returns the header.
     */
    public Element getHeader() {
        return header;
    }

    /**
     * @param header The header to set.
     */
    public void setHeader(Element header) {
        this.header = header;
    }

    /**
     * @return Returns the footer.
     */
    public Element getFooter() {
        return footer;
    }

    /**
     * @param footer The footer to set.
     */
    public void setFooter(Element footer) {
        this.footer = footer;
    }
}
