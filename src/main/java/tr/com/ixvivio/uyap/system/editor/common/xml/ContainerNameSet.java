package tr.com.ixvivio.uyap.system.editor.common.xml;

import java.util.HashSet;

/**
 * Names of the text elements whose adjacent runs DocumentXmlReader.mergeElements may merge into
 * one "content" element.
 */
public class ContainerNameSet extends HashSet {

	public ContainerNameSet(int capacity) {
		super(capacity);
		add("content");
		add("space");
		add("tab");
	}
}
