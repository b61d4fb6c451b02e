package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.io.InputStream;
import java.util.HashMap;

import org.jdom.Element;

/**
 * Icra belgelerinin sablon verisi: editorun veri agaci kurucusu (system.editor.utils.DataGenerator)
 * ustune grup acip kapama adlari ile sablonun, veri agacinin ve alan bicimlerinin tutulmasi.
 */
public class DataGenerator extends tr.com.ixvivio.uyap.system.editor.utils.DataGenerator {

	private HashMap formatMap;

	private Element dataElement;

	private InputStream template;

	public void startGroup(String name) {
		addGroup(name);
	}

	public void endGroup() {
		gotoParent();
	}

	public Element buildElement() {
		return getRoot();
	}

	/** Alan adi -> bicim kodu (or. "miktarTL" -> 8). */
	public void setFormatMap(HashMap formatMap) {
		this.formatMap = formatMap;
	}

	public void setDataElement(Element dataElement) {
		this.dataElement = dataElement;
	}

	public void setTemplate(InputStream template) {
		this.template = template;
	}
}
