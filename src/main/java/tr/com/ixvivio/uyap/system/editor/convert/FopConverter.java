package tr.com.ixvivio.uyap.system.editor.convert;

import java.io.OutputStream;

import javax.xml.transform.Result;
import javax.xml.transform.sax.SAXResult;

import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;

/**
 * 
 * Fop class'ına ait fonksiyonların içerildiği class.
 * FOP kütüphanesi doğru yapılandırılmamış olabilir.
 * Görev:
 *     1. SAXResult oluşturup döndürür.
 */
public class FopConverter {
	protected static final String FOP_FACTORY_CLASS          = "org.apache.fop.apps.FopFactory";
	protected static final String NEW_INSTANCE_METHOD        = "newInstance";
	protected static final String FOP_CLASS                  = "org.apache.fop.apps.Fop";
	protected static final String NEW_FOP_METHOD             = "newFop";
	protected static final String GET_DEFAULT_HANDLER_METHOD = "getDefaultHandler";

	/**
	 * Verilen çıktı formatı için bir SAXResult oluşturur.
	 */
	public static Result convert(String outputFormat, OutputStream outputStream) {
		SAXResult identity = null;
		try {
			FopFactory fopFactoryInstance = (FopFactory) createFopFactory();
			if (fopFactoryInstance == null){
				return null;
			}
			// Fop instance oluşturulup dönüşüm işlemi yapılıyor.
			Fop fop = fopFactoryInstance.newFop(outputFormat, outputStream);
			identity = new SAXResult(fop.getDefaultHandler());
		}
		catch (Throwable e) {
			System.out.println("Conversion library is not properly installed!");
			e.printStackTrace();
		}
		return identity;
	}

	/**
	 * FopFactory classinin yaratılması bulunduğu method.
	 * 
	 * @return {@link #FOP_FACTORY_CLASS}
	 */
	public static Object createFopFactory() {
		FopFactory fopFactoryInstance = null;
			try {
				fopFactoryInstance = FopFactory.newInstance();
			} catch (Exception e) {
				e.printStackTrace();
				fopFactoryInstance = null;
				System.out.println("Conversion library is not installed!");
			} 
		return fopFactoryInstance;
	}
}
