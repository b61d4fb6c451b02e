/*
 * Transforms an XSL-FO file into HTML with a stylesheet through the JAXP default
 * TransformerFactory; input, stylesheet and output all sit in one fixed folder.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.File;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XslFoToHtmlConverter
{
	public static void main(String[] args) throws TransformerException
	{
		System.out.println("Starting...");
		
		String path = "c:\\UYAP\\rd\\conv\\xsl\\";
		String foInputFilename = path + "tab.fo";
		String htmlOutputFilename = path + "tab.html";
		String xslFilename = path + "xsl2xhtml.xsl";
		
		TransformerFactory tFactory = TransformerFactory.newInstance();
		
		// Compiling the stylesheet into Templates here means a stylesheet error throws
		// TransformerException before any transform runs.
		Templates stylesheet = tFactory.newTemplates(new StreamSource(xslFilename));
		
		StreamResult result = new StreamResult(new File(htmlOutputFilename));
		
		Transformer transformer1 = stylesheet.newTransformer();
		
		// Failures propagate out of main as TransformerException, so the closing message prints
		// only after a completed transform.
		transformer1.transform(new StreamSource(foInputFilename), result);
		
		System.out.println("Finished...");
	}
}
