/*
 * Wraps an Apache FOP renderer in a SAX Result, so SAX events fed to it are rendered in the
 * requested output format onto a stream. createSaxResult gets a factory from createFopFactory,
 * asks it for a Fop bound to the format and stream, and wraps that Fop's default handler. Failures
 * are logged and turned into null instead of being thrown.
 */
package tr.com.ixvivio.uyap.system.editor.convert;

import java.io.OutputStream;
import java.util.Arrays;

import javax.xml.transform.Result;
import javax.xml.transform.sax.SAXResult;

import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class FopSaxConverter {
    protected static final String FOP_FACTORY_CLASS = "org.apache.fop.apps.FopFactory"; 
    protected static final String NEW_INSTANCE_METHOD = "newInstance";
    protected static final String FOP_CLASS = "org.apache.fop.apps.Fop";
    protected static final String NEW_FOP_METHOD = "newFop";
    protected static final String GET_DEFAULT_HANDLER_METHOD = "getDefaultHandler";
    
    /**
     * Returns null when the factory cannot be created or anything is thrown, including Errors such
     * as missing classes. Callers must check for null.
     */
    public static Result createSaxResult(String outputFormat, OutputStream otStream) {
        SAXResult saxResult = null;
        
        try {
            // The cast is needed because createFopFactory returns Object.
            FopFactory factory = (FopFactory) createFopFactory();
            
            // Null here means newInstance threw an Exception that was already logged.
            if (factory == null) return null; 
            
            Fop fop = factory.newFop(outputFormat, otStream);
            // FOP renders the SAX events this handler receives into otStream.
            saxResult = new SAXResult(fop.getDefaultHandler());
        } catch(Throwable ex) {
            EditorLogger.getLogger().info("Conversion library is not properly installed!");
            // Only the stack frames are logged, not the exception's message.
            ErrorLogger.logMessage(Arrays.toString(ex.getStackTrace()));
        }
        
        // Still null if newFop or getDefaultHandler threw.
        return saxResult;
    } 
    
    /**
     * An Exception from newInstance is reported and turned into null. Errors still propagate.
     */
    public static Object createFopFactory() {
        FopFactory factory = null;
        try {
            factory = FopFactory.newInstance();
        } catch (Exception ex) {
            ErrorLogger.logException(ex);
            factory = null;
            EditorLogger.getLogger().info("Conversion library is not installed!");
        }
        
        return factory;
    }
}
