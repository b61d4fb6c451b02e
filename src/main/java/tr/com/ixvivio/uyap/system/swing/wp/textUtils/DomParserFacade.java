package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.io.InputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Facade class for DomParser_xx classes.
 * The implementing class is chosen at the load of DomParserFacade class.
 * Delegate your tasks to this class.
 */
public class DomParserFacade {
	
	// This is the class that will do actual work.
	protected static DomStrategy parser = null;
	
	// If this class is available at the runtime, jdom 10 is in classpath.
	// If it is not present, we use jdom 09. 
	
	protected static String probeClassName = "org.jdom.Content";
	protected static String jdom10ParserName = "tr.com.ixvivio.uyap.system.swing.wp.prof.utils.DomParser_10";
	protected static String jdom09ParserName = "tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParser_09";
	
	
	/**
	 * Check if jdom 10 is in classpath
	 */
	
	static{
		initParser();
	}
	
	/**
	 * Runs once from the static block. A failure here surfaces as ExceptionInInitializerError, and
	 * later uses of the class then fail with NoClassDefFoundError.
	 */
	protected static void initParser(){
		
		String parserName = null;
		Class jdom10version = null;
		try{
			// If org.jdom.Content loads, JDOM 1.0 is present.
			jdom10version = Class.forName(probeClassName);
		}
		catch(ClassNotFoundException nope){
			jdom10version = null;
		}
	
		
		
		if(jdom10version == null){
			EditorLogger.getLogger().info("Using jdom 09");
			parserName = jdom09ParserName;
		}
		else{
			EditorLogger.getLogger().info("Using jdom 10");
			parserName = jdom10ParserName;
		}
		try{
			
			// The named class needs a public no-argument constructor.
			parser = (DomStrategy) Class.forName(parserName).newInstance();
		}
		catch(Exception ex){
			ErrorLogger.report(ex);
			throw new RuntimeException("Could not locate the dom parser... Contact Provider: " + ex.getMessage());
		}
		
	}
	
	/**
	 * All static calls go to the single parser chosen at class load.
	 */
	public static Document parse(SAXBuilder bld, InputStream in) {	
		return parser.parse(bld,in);
	}
	
	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomStrategy#selectParent(org.jdom.Element)
	 */
	
	public static Element selectParent(Element currentElement){
		
		return parser.selectParent(currentElement);
	}
	
	
	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomStrategy#clearChildren(org.jdom.Element)
	 */
	public static void clearChildren(Element el){
		
		parser.clearChildren(el);
	}
}
