package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;

import javax.swing.text.DefaultStyledDocument;

import tr.com.ixvivio.uyap.system.swing.wp.model.AbstractWpDocument;

/**
 * This class cuts elements of the list of DefaultStyledDocument.ElementSpec objects
 * following the start point of one spesified element. New Element Spec entries are
 * added in its place.
 * 
 */

public class ElementSpecSplicer {

	/**
	 * @param elementSpecs List to be modified. Returned unchanged if the specified
	 * element name is not found.
	 * @param substitute List of DefaultStyledDocument.ElementSpec objects
	 * @param elementName Name of the element that defines the placeholder.
	 * @return Reference to the spliced list, or the original list.
	 */
	public static List spliceSpecs(List elementSpecs, List substitute, String elementName) {
		
		int index=-1;
		int elSpecsSize=elementSpecs.size();
		// Scans backwards, so the last start tag with that name is the one used.
		for(int i = elSpecsSize - 1; i >= 0; --i) {
			DefaultStyledDocument.ElementSpec spec = (DefaultStyledDocument.ElementSpec)elementSpecs.get(i);
			if(spec.getType() == javax.swing.text.DefaultStyledDocument.ElementSpec.StartTagType
					&& AbstractWpDocument.getElementName(spec).equals(elementName)) {
				index=i;
				break;
			}
		}
		
		if(index >= 0) {
			// subList returns a view backed by elementSpecs. The returned list holds the specs
			// before the start tag, then substitute, and the insert also lands in the caller's
			// list ahead of that tag. elementSpecs must support add.
			List tmp0 = elementSpecs.subList(0, index);
			elementSpecs=tmp0;
			elementSpecs.addAll(substitute);
		}
		return elementSpecs;
	}
}
