package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.io.InputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Jdom.jar version 0.9 compatible DomParser
 */


public class DomParser_09 implements DomStrategy, XmlTreeParser{
	
	
	/**
	 * Must stay public and argument-free, because DomParserFacade creates this class by name with
	 * newInstance.
	 */
	public DomParser_09(){
	}
	public static void main(String[] args) {
	}
	
	
	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomStrategy#parse(org.jdom.input.SAXBuilder, java.io.InputStream)
	 */
	@Override
	public Document parse(SAXBuilder bld, InputStream in) {
		try{
			return bld.build(in);
		}
		catch(Exception ex){
			throw rethrow(ex);
		}
	}
	
	/** XmlTreeParser's name for parse, for DomParserFactory. */
	@Override
	public Document build(SAXBuilder builder, InputStream stream) {
		return parse(builder, stream);
	}

	/** XmlTreeParser's name for selectParent, for DomParserFactory. */
	@Override
	public Element getParent(Element element) {
		return selectParent(element);
	}

	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomStrategy#selectParent(org.jdom.Element)
	 */
	@Override
	public Element selectParent(Element currentElement){
		// Returns the enclosing element, or null when there is none.
		return currentElement.getParent();
	}
	
	
	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomStrategy#clearChildren(org.jdom.Element)
	 */
	@Override
	public void clearChildren(Element el){
		// Empties the element in place.
		el.removeChildren();
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call, so callers need no throws clause. The
		// cast is erased, so the original exception is thrown unchanged.
		throw (T) thrown;
	}

	}
