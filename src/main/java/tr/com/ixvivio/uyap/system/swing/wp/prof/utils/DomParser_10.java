/*
 * Adapts JDOM parsing to the strategy interface: parse hands the stream to the given builder,
 * selectParent returns the element it was given, and clearChildren does nothing. Checked
 * exceptions from the builder pass through unwrapped.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.utils;

import java.io.InputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomStrategy;

public class DomParser_10 implements DomStrategy{
	
	public DomParser_10(){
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
		// The throw keyword only tells the compiler that parse cannot fall through, because
		// rethrow never returns normally.
		throw rethrow(ex);
	}
}

/* (non-Javadoc)
 * @see tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomStrategy#selectParent(org.jdom.Element)
 */
@Override
public Element selectParent(Element currentElement){
	return currentElement;
}


/* (non-Javadoc)
 * @see tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomStrategy#clearChildren(org.jdom.Element)
 */
@Override
public void clearChildren(Element el){
}

// Rethrows a checked exception without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The cast is unchecked and erased, so the original checked exception is thrown as it is.
	throw (T) thrown;
}
}
