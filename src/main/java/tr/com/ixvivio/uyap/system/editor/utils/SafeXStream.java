package tr.com.ixvivio.uyap.system.editor.utils;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.io.HierarchicalStreamDriver;
import com.thoughtworks.xstream.mapper.CannotResolveClassException;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.ForbiddenClassException;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

/**
 * Deserialize işleminde yalnızca editör paketindeki sınıflara, null
 * değerlere, ilkel tiplere ve dizilere izin veren XStream.
 * <p>
 * Deserialize sırasında oluşan XStream hataları
 * <code>SecurityException</code> olarak fırlatılır.
 * </p>
 */
public class SafeXStream extends XStream {

	/**
	 * Deserialize edilmesine izin verilen sınıf desenleri.
	 */
	private static final String[] ALLOWED_TYPE_PATTERNS = new String[] {
			"tr.com.ixvivio.uyap.system.editor**"
	};

	/**
	 * Varsayılan sürücü ile oluşturur.
	 */
	public SafeXStream() {
		super();
		configurePermissions();
	}

	/**
	 * Özel hiyerarşik stream sürücüsü alan constructor.
	 *
	 * @param hierarchicalStreamDriver
	 *            XML stream okuma/yazma için kullanılacak sürücü
	 */
	public SafeXStream(HierarchicalStreamDriver hierarchicalStreamDriver) {
		super(hierarchicalStreamDriver);
		configurePermissions();
	}

	/**
	 * İzin verilen tipleri tanımlar.
	 */
	private void configurePermissions() {
		// "**" matches the editor package and all its subpackages at any depth. XStream refuses
		// every other class in the stream with ForbiddenClassException.
		allowTypesByWildcard(ALLOWED_TYPE_PATTERNS);

		// Package patterns do not cover null, primitive types or arrays, so without these three
		// permissions any document containing them would be rejected.
		addPermission(NullPermission.NULL);
		addPermission(PrimitiveTypePermission.PRIMITIVES);
		addPermission(ArrayTypePermission.ARRAYS);
	}

	/**
	 * Verilen XML metnini nesneye çevirir.
	 *
	 * @param xmlMessage
	 *            deserialize edilecek XML string
	 * @return deserialize edilmiş nesne
	 * @throws SecurityException
	 *             deserialize sırasında herhangi bir XStream hatası oluşursa
	 */
	public Object fromXmlSafely(String xmlMessage) {
		try {
			// Only XStreamException is translated here. Other runtime exceptions reach the caller
			// unchanged.
			return super.fromXML(xmlMessage);
		} catch (XStreamException xStreamException) {
			throw toSecurityException(xStreamException);
		}
	}

	/**
	 * XStream hatasını, nedenine göre açıklama içeren bir
	 * <code>SecurityException</code> nesnesine çevirir.
	 *
	 * @param xStreamException deserialize sırasında fırlatılan XStream istisnası
	 * @return açıklamalı SecurityException nesnesi
	 */
	private SecurityException toSecurityException(XStreamException xStreamException) {
		Throwable currentCause = xStreamException;
		// A forbidden or unresolved class error can arrive wrapped inside another
		// XStreamException, so the whole cause chain is searched. The outermost match decides the
		// message.
		while (currentCause != null) {
			if (currentCause instanceof ForbiddenClassException) {
				return new SecurityException(
						"Deserialize edilmeye calisilan veri icinde izin verilmeyen bir sinif tanimli, "
								+ "islem reddedildi: " + currentCause.getMessage(),
						xStreamException);
			}
			if (currentCause instanceof CannotResolveClassException) {
				return new SecurityException(
						"Deserialize edilmeye calisilan veri gecersiz veya bilinmeyen bir sinif referansi "
								+ "iceriyor, islem reddedildi: " + currentCause.getMessage(),
						xStreamException);
			}
			currentCause = currentCause.getCause();
		}
		// Any other XStream failure, such as malformed XML, is still rejected, with the original
		// exception kept as the cause.
		return new SecurityException(
				"Deserialize islemi sirasinda beklenmeyen bir hata olustu, "
						+ "islem guvenlik amacli reddedildi: " + xStreamException.getMessage(),
				xStreamException);
	}
}
