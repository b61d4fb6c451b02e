/*
 * Transforms a fixed FO file into HTML with a fixed XSL stylesheet through the standard JAXP API,
 * printing a line before and after; any failure propagates out of main.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.File;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XslTransformTest {
	
	public static void main(String[] args) throws Exception {
		System.out.println("Starting...");
		String dir = "c:\\UYAP\\rd\\conv\\xsl\\"; 
		String foFile = dir + "tab.fo"; 
		String htmlFile = dir + "tab.html";
		String xslFile = dir + "xsl2xhtml.xsl";
		
		TransformerFactory tFactory = TransformerFactory.newInstance();

		// The stylesheet is compiled once into Templates, and the Transformer is made from them;
		// the result file is created or overwritten.
		Templates template = tFactory.newTemplates(new StreamSource(xslFile));
		StreamResult result = new StreamResult(new File(htmlFile));
        
		Transformer transformer = template.newTransformer();
		transformer.transform(new StreamSource(foFile), result);
		System.out.println("Finished...");
	}
}
