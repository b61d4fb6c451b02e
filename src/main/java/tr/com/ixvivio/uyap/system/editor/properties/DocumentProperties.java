package tr.com.ixvivio.uyap.system.editor.properties;

import java.util.Properties;

/**
 * The properties a document package carries in its "documentproperties.xml" part (read with
 * loadFromXML, written with storeToXML), such as the watermark text.
 */
public class DocumentProperties extends Properties {

	private static final long serialVersionUID = 1L;

	public static final String WATERMARK = "watermark";
}
