package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.io.InputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * This factory class is responsible for handling different versions of JDOM
 * libraries (JDOM 1.0 and JDOM 0.9).
 */
public class DomParserFactory  {

	/**
	 * Chosen once when the class loads. All static methods delegate to it.
	 */
	protected static DomParser parser = null;
	protected static String JDOM10_MARKER = "org.jdom.Content";   // only on jdom 1.0
	protected static String JDOM10_PARSER_CLASS = "tr.com.ixvivio.uyap.system.swing.wp.prof.utils.DomParser_10";
	protected static String JDOM09_PARSER_CLASS = "tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParser_09";
	

	static {
		// If selectParser throws, class initialization fails and every later use of this class
		// fails as well.
		selectParser();
	}


	/**
	 * Selects and instantiate a parser for the libraries of JDOM on the execution classpath.
	 */
	protected static void selectParser() {
		Class clazz = null;
		String parserClass = null;
		try {
			// Get the class from the classpath, if jdom 1.0 is in there then it
			// will be accessed without exception, if it is 0.9 then a ClassNotFoundException
			// will be thrown
			clazz = Class.forName(JDOM10_MARKER);
		} catch (ClassNotFoundException e) {
		}

		// A null clazz means the JDOM 1.0 marker class is absent from the classpath, so the 0.9
		// parser is used.
		if (clazz == null) {
			System.err.println("Using jdom 09");
			parserClass = JDOM09_PARSER_CLASS;
		}
		else {
			System.err.println("Using jdom 10");
			parserClass = JDOM10_PARSER_CLASS;
		}

		try {
			clazz = Class.forName(parserClass);
			// The parser is loaded by name, so there is no compile-time dependency on either JDOM
			// version. The class needs a public no-argument constructor and must implement
			// DomParser.
			parser = (DomParser) clazz.newInstance();
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Could not locate the dom parser... Contact Provider: " + e.getMessage());
		}
	}

	/**
	 * Delegates the parse message to the selected parser.
	 */
	public static Document parse(SAXBuilder builder, InputStream fin) {
		return parser.parse(builder, fin);
	}
	
	
	public static Element normalize(Element element) {
		return parser.normalize(element);
	}
	
	public static void process(Element element) {
		parser.process(element);
	}
}
