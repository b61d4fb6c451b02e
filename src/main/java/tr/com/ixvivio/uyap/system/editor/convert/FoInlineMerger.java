package tr.com.ixvivio.uyap.system.editor.convert;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;

/**
 *  Ardıl inlineları birleştirir.
 *   
 **/        


public class FoInlineMerger {
	/** the root element of the xml document. */
	Element root;

	/** Fo xslt block tag. */
	protected static final String	BLOCK_TAG   = "fo:block";

	/** Fo xslt inline tag. */
	protected static final String	INLINE_TAG  = "fo:inline";

	/**
	 * main do-everything method that merges subsequent inlines.
	 */
	public void mergeRoot() {
		processChildren(root);
	}

	/**
	 * only an impl for recursive calls made from mergeRoot() method.
	 *
	 * @param element jdom element to process
	 */
	protected void processChildren(Element element) {
		List children = element.getChildren();
		int limit = children.size();
		for (int i = 0; i < limit; i ++) {
			Element child = (Element) children.get(i);
			if (BLOCK_TAG.equals(child.getQualifiedName())) {
				mergeInlineRuns(child);
			} else {
				processChildren(child);
			}
		}
	}

	/**
	 * @param block jdom element for processing
	 * @return processed element
	 */
	protected Element mergeInlineRuns(Element block) {
		Element mergedInline = null;
		List children = block.getChildren();
		// New children are collected first, and the block is changed only after the whole list has
		// been read.
		List nextChildren = new ArrayList(children.size());
		int limit = children.size();
		for (int i = 0; i < limit; i++) {
			Element child = (Element) children.get(i);
			if (!INLINE_TAG.equals(child.getQualifiedName())) {
				if (mergedInline != null) {
					nextChildren.add(mergedInline);
					mergedInline = null;
				}
				nextChildren.add(child);
			} else {
				// Create a distinct inline by a difference operation.
				Element nextInline = copyDistinctAttributes(child, block);
				if (mergedInline == null) {
					mergedInline = nextInline;
				} else {
					if (canMerge(mergedInline, nextInline)) {
						// Contents are joined as they are, so whitespace at run edges is
						// kept.
						while (!nextInline.getContent().isEmpty())
							mergedInline.getContent().add(nextInline.getContent().remove(0));
					} else {
						nextChildren.add(mergedInline);
						mergedInline = nextInline;
					}
				}
			}
		}
		// add the last merged inline
		if (mergedInline != null) {
			nextChildren.add(mergedInline);
			mergedInline = null;
		}

		// After finish, the merged list is appended back in its original order.
		DomParserFactory.finish(block);

		int limit2 = nextChildren.size();
		for (int j = 0; j < limit2; j++) {
			block.addContent((Element) nextChildren.get(j));
		}
		return block;
	}

	/**
	 * @param element  jdom element to copy
	 * @return New copied version of jdom element
	 */
	protected Element copyElement(Element element) {
		Element copy = new Element(element.getName(), element.getNamespacePrefix());
		List attributes = element.getAttributes();
		int limit = attributes.size();
		for (int i = 0; i < limit; i++) {
			Attribute attr = (Attribute) attributes.get(i);
			copy.setAttribute(attr.getName(), attr.getValue());
		}
		copy.setText(element.getText());
		return copy;
	}

	/**
	 * Check if an element can be merged with another one.
	 * @param a Element
	 * @param b Element
	 * @return can or not to merge the two elements as mergeable ones
	 */
	protected boolean canMerge(Element a, Element b) {
		if (hasSameAttributes(a,b) &&  hasSameAttributes(b,a)) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if all the attributes of a exist in b with the same values.
	 * @param a Element
	 * @param b Element
	 * @return true if every attribute of a has the same value in b, false otherwise
	 */
	protected boolean hasSameAttributes(Element a, Element b) {
		boolean result = true;
		List attrsA = a.getAttributes();
		int limit = attrsA.size();
		for (int i = 0; i < limit; i++) {
			Attribute at = (Attribute) attrsA.get(i);
			Attribute twin = b.getAttribute(at.getName());
			if (twin == null || !(at.getValue().equals(twin.getValue()))) {
				result = false;
				break;
			}
		}
		return result;
	}


	/**
	 * Internal copy method to copy the distinct attributes only.
	 * That is: A \ B
	 *
	 * @param a JDOM element A
	 * @param b JDOM element B
	 * @return the copy element which stands a difference between the two give elements
	 */
	protected Element copyDistinctAttributes(Element a, Element b) {
		Element copy = null;
		List attrsA = a.getAttributes();
		copy = (Element) a.clone();
		copy.setAttributes(new ArrayList());
		int limit = attrsA.size();
		for (int i = 0; i < limit; i++) {
			Attribute at = (Attribute) attrsA.get(i);
			Attribute attrB = b.getAttribute(at.getName());
			if (attrB == null || !(at.getValue().equals(attrB.getValue()))) {
				copy.setAttribute(at.getName(), at.getValue());
			}
		}
		return copy;
	}



	/**
	 * loads up a document and instantiates jdom representation.
	 * @param is the input stream file(xml) to load
	 * @throws Exception  an error on load
	 */
	public void load(InputStream is) throws Exception {
		SAXBuilder builder = new SAXBuilder();
		// do not resolve external entities
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Document doc;
		try{
			doc = builder.build(is);
		}catch (JDOMException je){
			// Parse errors are logged and rethrown; root keeps its previous value.
			ErrorLogger.log(je.getMessage());
			throw je;
		}
		root = doc.getRootElement();
	}

	/**
	 * saves to a stream.
	 * @param os the output stream to save
	 * @throws Exception an error on stream save
	 */
	public void save(OutputStream os) throws Exception {
		// Writes the root element only.
		new XMLOutputter().output(root, os);
	}
	/**
	 * Stub main method.
	 * @param args args
	 */
	static public void main(String [] args) {
	}

}
