package tr.com.ixvivio.uyap.system.editor.common;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;

public class ElementLookup {
	/**
	 * This utility method traverses the ancestors of an element until
	 * finding element with given name. The search also stops at an
	 * element without a name.
	 * 
	 * @param e Element to start from
	 * @param name Name of the element searched
	 * @return
	 */
	public static Element findAncestor(Element e, String name){
		Element out = e;
		String t = null;
		
		// Stops at null, at a null name or at a matching name; each step replaces out with
		// DomParserFactory.copyElement(out).
		while(out!=null && (t = out.getName())!=null && !t.equals(name)){
			out = DomParserFactory.copyElement(out);
		}
		return out;
	}
}
