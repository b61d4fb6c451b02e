/*
 * Runs one XSLT pass from the console: the stylesheet is compiled into Templates, and a
 * Transformer from it reads the source file and writes the result file, all in one fixed
 * directory.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.File;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * tab.fo dosyasını xsl2xhtml.xsl ile tab.html dosyasına dönüştüren konsol
 * uygulaması.
 */
public class XslConverter
{
	public static void main(String[] args) 
	{
		try
		{
			EditorLogger.getLogger().info("Starting...");
			
			String baseDir = "c:\\UYAP\\rd\\conv\\xsl\\";
			
			String xslSoureField = baseDir + "tab.fo";
			String xslTargetField = baseDir + "tab.html";
			String xslStyleField = baseDir + "xsl2xhtml.xsl";
			
			// Build a Transformer Factory object
			TransformerFactory factory = TransformerFactory.newInstance();
			StreamSource styleSource = new StreamSource(xslStyleField);
			// Templates holds the compiled stylesheet; a stylesheet parse error surfaces here.
			Templates template = factory.newTemplates(styleSource);
			StreamResult result = new StreamResult(new File(xslTargetField));
			StreamSource xmlSource = new StreamSource(xslSoureField);
	
			//Transform Source File
			Transformer transformer = template.newTransformer();
			transformer.transform(xmlSource, result);
			
			EditorLogger.getLogger().info("Finished...");
		}
		
		catch (Throwable e)
		{
			// rethrow never returns; the throw keyword only tells the compiler that the block
			// ends.
			throw rethrow(e);
		}
	}

	// Checked exceptions are passed on without being declared
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at the call, and the erased cast does no check, so the
		// original throwable is thrown unchanged.
		throw (T) thrown;
	}
}
