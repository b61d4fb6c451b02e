package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

/**
 * Belge kurucu: istemci ekranlari bir raporu startElement/addContent/endElement cagrilariyla
 * (paragraph, table, row, cell, content) yazar; EditorDocument bu agaci editorun belgesine
 * aktarir. Her ogenin nitelikleri verilen jdom ogesinin nitelikleridir.
 */
public class DocumentParser {

	private final Element root = new Element("elements");

	private Element current = root;

	private int position;

	private int flags;

	/** Yeni oge acar; sonraki ogeler endElement'e kadar onun icine yazilir. */
	public void startElement(String name, Element attributes) {
		Element element = copy(name, attributes);
		current.addContent(element);
		current = element;
	}

	public void endElement() {
		current = current.getParent();
	}

	/** Acik ogeye metin parcasi ekler; nitelikleri (yazi boyu, kalin...) parcanin bicimidir. */
	public void addContent(String name, Element attributes, String text) {
		Element content = copy(name, attributes);
		content.setText(text == null ? "" : text);
		current.addContent(content);
	}

	/** Okumanin baslayacagi ust duzey oge sirasi. */
	public void setPosition(int position) {
		this.position = position;
	}

	public void configure(int flags) {
		this.flags = flags;
	}

	public int getFlags() {
		return flags;
	}

	/** setPosition ile verilen siradan baslayarak ust duzey ogeler (paragraph, table). */
	public List getElements() {
		List children = root.getChildren();
		return new ArrayList(children.subList(Math.min(position, children.size()), children.size()));
	}

	private static Element copy(String name, Element attributes) {
		Element element = new Element(name);
		if (attributes != null)
			for (Iterator it = attributes.getAttributes().iterator(); it.hasNext();) {
				Attribute a = (Attribute) it.next();
				element.setAttribute(a.getName(), a.getValue());
			}
		return element;
	}
}
