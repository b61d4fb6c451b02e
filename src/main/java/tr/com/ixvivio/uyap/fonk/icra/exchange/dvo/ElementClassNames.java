package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

/**
 * Aktarim agacinda dugum olarak ele alinan icerik sinifinin adi (Class.getName()); agac
 * gezinirken metin ve yorum gibi diger icerikler bu adla ayiklanir.
 */
public class ElementClassNames {

	public static final String ELEMENT_CLASS_NAME = org.jdom.Element.class.getName();
}
