/*
 * Creates an Apache FOP renderer for a given output format and returns a SAX Result that receives
 * the FO events and writes the rendered output to the stream. Both methods log failures and return
 * null instead of throwing, so callers must check for null.
 */
package tr.com.ixvivio.uyap.system.editor.export;

import java.io.OutputStream;
import java.util.Arrays;

import javax.xml.transform.Result;
import javax.xml.transform.sax.SAXResult;

import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class FopConverter
{
	// Apache FOP factory class and its method
	protected static final String FOP_FACTORY_CLASS = "org.apache.fop.apps.FopFactory";
	protected static final String NEW_INSTANCE_METHOD = "newInstance";

	// Apache FOP class and its methods
	protected static final String FOP_CLASS = "org.apache.fop.apps.Fop";
	protected static final String NEW_FOP_METHOD = "newFop";
	protected static final String GET_DEFAULT_HANDLER_METHOD = "getDefaultHandler";

	/**
	 * Convert FO to specified format.
	 * @param outputFormat
	 * @param os
	 * @return Result
	 */

	public static Result convert(String outputFormat, OutputStream os)
	{

		Result result = null;

		try
		{
			Object preparedFopFactory = createFopFactory();
			if (preparedFopFactory == null)
				return null;
				
			// outputFormat is the MIME type FOP renders to, such as application/pdf.
			Fop fop = ((FopFactory) preparedFopFactory).newFop(outputFormat, os);
			result = new SAXResult(fop.getDefaultHandler());
		}
		catch (Throwable e)
		{
			// Any failure while building the renderer leaves result null after the log entries.
			EditorLogger.getInstance().info("Conversion library is not properly installed!");
			ErrorLogger.logMessage(Arrays.toString(e.getStackTrace()));
		}
		return result;
	}

	public static Object createFopFactory()
	{
		FopFactory preparedFopFactory = null;
		try
		{
			// A new factory is built on every call; nothing is cached.
			preparedFopFactory = FopFactory.newInstance();
		}
		catch (Exception e)
		{
			ErrorLogger.logException(e);
			EditorLogger.getInstance().info("Conversion library is not installed!");
		}
		return preparedFopFactory;
	}
}
