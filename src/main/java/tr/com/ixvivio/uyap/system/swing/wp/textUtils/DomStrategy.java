package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.io.InputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Each implementing class provides jdom version-safe methods.
 *
 */
public interface DomStrategy{

	
	/**
	 * Parses the stream with the given builder.
	 */
	
	public abstract Document parse(SAXBuilder bld, InputStream in);
	
	
	/**
	 * For jdom09, it returns the parent of this element, and for jdom10 for consistancy
	 * returns itself.
	 * @param currentElement : The element to find parent of.
	 * @return Parent or itself as described above.
	 */
	
	public abstract Element selectParent(Element currentElement);
	
	/**
	 * Clears this element's child nodes.
	 * @param el
	 */
	public void clearChildren(Element el);
}
