package tr.com.ixvivio.uyap.system.editor.common.xml;

import java.util.HashSet;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

/**
 * Attributes left out when two elements are compared for merging: their offset and length,
 * which always differ between adjacent runs.
 */
public class IgnoredAttributeSet extends HashSet {

	public IgnoredAttributeSet(int capacity) {
		super(capacity);
		add(DocumentEx.styleNameKey);
		add(DocumentEx.kindKey);
	}
}
