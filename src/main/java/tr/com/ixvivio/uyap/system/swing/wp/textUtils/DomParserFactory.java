/*
 * Chooses one XmlTreeParser implementation when the class loads, by checking whether the class
 * named in jdomProbeClass can be loaded. The static parse, copyElement and finish methods all
 * delegate to that single shared instance.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.io.InputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class DomParserFactory {

	protected static XmlTreeParser parser;
	protected static String jdomProbeClass = "org.jdom.Content";
	protected static String jdom10ParserClass = "tr.com.ixvivio.uyap.system.swing.wp.prof.utils.DomParser_10";
	protected static String jdom09ParserClass = "tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParser_09";
	
	static {
		selectParser();
	}
	
	protected static void selectParser() {
		Class clazz11 = null;
		try {
			// A missing class is ignored here, which leaves clazz11 null, and that null value
			// selects the jdom09 class name below.
			clazz11 = Class.forName(jdomProbeClass);
		} catch (ClassNotFoundException e) {
		}
			
		Class aClazz = null;
		String clsName = null;
		
		if (clazz11 == null) {
			// use jdom 09
			System.err.println("Using jdom 09");
			clsName = jdom09ParserClass;
		} else {
			// use jdom 10
			System.err.println("Using jdom 10");
			clsName = jdom10ParserClass; 
		}
		
		try {
			aClazz = Class.forName(clsName);
			// newInstance needs an accessible no-argument constructor. Any failure becomes a
			// RuntimeException thrown from the static initializer, which surfaces as an
			// ExceptionInInitializerError the first time the class is used.
			parser = (XmlTreeParser)aClazz.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Could not locate the dom parser... Contact Provider: " + e.getMessage());
		}
	}

	public static void main(String[] args) {
	}

	public static Document parse(SAXBuilder builder, InputStream inputStream) throws Exception {
		return parser.build(builder, inputStream);
	}

	public static Element copyElement(Element el) {
		return parser.getParent(el);
	}

	public static void finish(Element aParent) {
		parser.clearChildren(aParent);
	}
}
