/*
 * Loads an XSL-FO document, joins runs of neighbouring fo:inline elements inside each fo:block,
 * and writes the tree back out. Calls must go load, merge, save, since all three work on the root
 * that load sets. mergeBlocks walks down to each block, and mergeInlines strips from each inline
 * the attributes its block already carries with the same value, then fuses consecutive inlines
 * whose remaining attributes are identical.
 */
package tr.com.ixvivio.uyap.system.editor.export;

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

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class FoBlockMerger
{
	/**
	 * Root of the loaded document; null until load succeeds, and both merge and save read it.
	 */
	Element root;
	
	protected static final String BLOCK_TAG = "fo:block";
	protected static final String INLINE_TAG = "fo:inline";

	/**
	 * Constructor.
	 */
	public FoBlockMerger()
	{
		super();
		
	}

	public void merge()
	{
		mergeBlocks(root);
	}
	
	/**
	 * Recursion stops at the first block on each path, so a block nested inside another block is
	 * not merged itself.
	 */
	protected void mergeBlocks(Element element)
	{
		List children = element.getChildren();
		Element child;
		for (int i = 0, size = children.size(); i < size; i++)
		{
			 child = (Element) children.get(i);
			 if (BLOCK_TAG.equals(child.getQualifiedName()))
			 {
			 	mergeInlines(child);
			 }
			 else
			 {
			 	mergeBlocks(child);
			 }
		}		
	}
	
	/**
	 * Example: a block with font-size 10 holding inline(font-size 10, bold, A), inline(bold, B), a
	 * nested block, inline(red, C) becomes inline(bold, AB), the nested block, inline(red, C):
	 * font-size is stripped as shared, the first two then match and fuse, and the nested block
	 * closes the open run.
	 */
	protected Element mergeInlines(Element element)
	{
		Element current = null;
		Element child;
		Element iterator;
		List oldList = element.getChildren();
		List newList = new ArrayList(oldList.size());
		
		for (int i = 0, size = oldList.size(); i < size; i++)
		{
			 child = (Element) oldList.get(i);
			 if (INLINE_TAG.equals(child.getQualifiedName()))
			 {
			 	iterator = copyWithoutShared(child, element);
			 	// Inlines merge only when their remaining attributes match exactly; their
			 	// contents are joined directly.
			 	if (current == null)
			 		current = iterator;
			 	else if (canMerge(current, iterator))
			 		while (!iterator.getContent().isEmpty())
			 			current.getContent().add(iterator.getContent().remove(0));
			 	else
			 	{
			 		newList.add(current);
			 		current = iterator;
			 	}
			 }
			 else
			 {
			 	// Any non-inline child ends the current run, so inlines on either side of it are
			 	// never joined.
			 	if (current != null)
			 	{
			 		newList.add(current);
			 		current = null;
			 	}
			 	newList.add(child);
			 }
		}
		if (current != null)
		{
			newList.add(current);
			current = null;			
		}
		
		// The block's children are rebuilt from newList, which holds the merged inline copies and
		// the other elements in their original order.
		DomParserFacade.clearChildren(element);
		for (int i = 0, size = newList.size(); i < size; i++)
		{
			element.addContent((Element) newList.get(i));
		}
		return element;
	}
	
	protected Element copyElement(Element source)
	{
		Element result = new Element(source.getName(), source.getNamespacePrefix());
		List attributes = source.getAttributes();

		for (int i = 0, size = attributes.size(); i < size; i++)
		{
			Attribute attr = (Attribute) attributes.get(i);
			result.setAttribute(attr.getName(), attr.getValue());
		}
		
		result.setText(source.getText());
		
		return result;
	}
	
	/**
	 * Checking both directions makes the test true only when both elements have the same attribute
	 * names with equal values; a one-sided check would let a subset pass.
	 */
	protected boolean canMerge(Element first, Element second)
	{
		if (attributesMatch(first, second) && attributesMatch(second, first))
			return true;
		else
			return false;
	}
	
	protected boolean attributesMatch(Element first, Element second)
	{
		boolean result = true;
		
		List list = first.getAttributes();
		for (int i = 0, size = list.size(); i < size; i++)
		{
			Attribute attr = (Attribute) list.get(i);
			Attribute secondAttr = second.getAttribute(attr.getName());
			if (!(secondAttr != null && attr.getValue().equals(secondAttr.getValue())) )
			{
				result = false;
				break;
			}
		}
		
		return result;
	}

	protected Element copyWithoutShared(Element source, Element parent)
	{
		List list = source.getAttributes();
		// The clone keeps the content but its attributes are cleared, so only attributes that
		// differ from the parent's, or that the parent lacks, are put back.
		Element result = (Element) source.clone();
		result.setAttributes(new ArrayList());
		
		for (int i = 0, size = list.size(); i < size; i++)
		{
			Attribute attr = (Attribute) list.get(i);
			Attribute secondAttr = parent.getAttribute(attr.getName());
			if (!(secondAttr != null && attr.getValue().equals(secondAttr.getValue())) )
				result.setAttribute(attr.getName(), attr.getValue());
		}
		
		return result;
	}
	
	public void load(InputStream is)
	{
		try
		{
			SAXBuilder builder = new SAXBuilder();
			// external entities are not resolved
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document doc;
			try
			{
				doc = builder.build(is);
			}
			catch (JDOMException e)
			{			
				EditorLogger.getInstance().error(e.getMessage());
				throw e;
				
			}
			
			root = doc.getRootElement();
		}
		catch (Throwable e)
		{
			throw rethrowUnchecked(e);
		}
		
	}
	
	public void save(OutputStream os)
	{
		try
		{
			XMLOutputter outputter = new XMLOutputter();
			outputter.output(root, os);
		}
		catch (Throwable e)
		{
			throw rethrowUnchecked(e);
		}
	}
	
	/**
	 * Method main.
	 * @param args
	 */
	public static void main(String[] args)
	{
	}

	/**
	 * Rethrows the given throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
