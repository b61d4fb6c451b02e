package tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.XmlDVOLinker;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Collects DVOs from the XML elements whose name matches the given class name,
 * searching the element tree recursively.
 */
public abstract class XmlDVOCollector {
	XmlDVOLinker linker = new XmlDVOLinker();

	abstract public Object[] processXml(Object[] params, Element elem);

	public DVOList collectDVOs(String className, Element elem) throws SecurityException, IllegalArgumentException, ClassNotFoundException, InstantiationException, NoSuchFieldException, IllegalAccessException, InvocationTargetException {

		DVOList returnValues = new DVOList();
		// Each item in the list from getChildren() must be an Element, or the cast below fails.
		List childElements = elem.getChildren();
		for(Iterator itr = childElements.iterator(); itr.hasNext();){
			Element child = (Element) itr.next();
			// When getName() equals className, the element is converted and its descendants are not
			// searched. Any other element is searched recursively, so matches come in document
			// order.
			if(child.getName().equals(className))
				returnValues.addObject(linker.nodeToDVO(child));
			else
				returnValues.addDVOList(collectDVOs(className, child));
		}
		return returnValues;
	}
}
