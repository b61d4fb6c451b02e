/*
 * Walks a JDOM element tree once, at construction, gathering every descendant element whose name
 * equals the given prefix, then hands them out one at a time as DVOs. Each call to
 * iterateForNextElement advances a shared index over the gathered list, skips elements whose id
 * lacks the prefix followed by an underscore, and converts the rest through XmlDVOLinker.
 * getCurrentElement reads the same index.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.gui;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ElementClassNames;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.XmlDVOLinker;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * JDOM.Element'lerin dolaşılmasını sağlar.
 */
public class ExchangeElementsIterator
{
	private boolean finished = false;
	/**
	 * -1 means no element is current: before the first call, and again after the list runs out.
	 */
	private int currentIndex = -1;
	private Element rootElement = null;	//root element
	private String idPrefix = null;	//element'lerin aranacağı id prefix'in'idi

	/**
	 * Filled only by the constructor, in depth-first document order.
	 */
	private Vector matchingElements = new Vector(0);

	public ExchangeElementsIterator(Element theRootElement, String theIdPrefix)
	{
		rootElement = theRootElement;
		idPrefix = theIdPrefix;
		collectMatches(rootElement);
	}

	public Element getCurrentElement()
	{
		if (currentIndex < 0)
			return null;

		return (Element)matchingElements.get(currentIndex);
	}

	public BaseDVO iterateForNextElement() throws
							SecurityException,
							IllegalArgumentException,
							ClassNotFoundException,
							InstantiationException,
							NoSuchFieldException,
							IllegalAccessException,
							InvocationTargetException
	{

		// son elemana ulaştık
		if (currentIndex + 1 == matchingElements.size())
		{
			// This also covers an empty list: -1 + 1 equals a size of 0, so the first call already
			// ends the walk. Once finished is set, later calls return null and the walk never
			// restarts.
			currentIndex = -1;
			finished = true;
			return null;
		}

		// dolaşım bittiyse
		if (finished)
			return null;

		// bir sonraki eleman
		currentIndex++;


		// Example: with prefix "dosya", an id of "dosya_3" contains "dosya_" and is converted. Any
		// other id makes the method recurse on to the next element.
		if ((( Element)matchingElements.get(currentIndex)).getAttributeValue("id").indexOf(this.idPrefix+"_") == -1)
		{
			System.out.println("index -1...._ bulunamadı....");
			System.out.println("\tcurrentElementIndex=" + currentIndex);
			System.out.println("id = " + (( Element)matchingElements.get(currentIndex)).getAttributeValue("id"));
			System.out.println("\trelatedNodes.size()=" + matchingElements.size());
			return iterateForNextElement();
		}
		else
		{
			System.out.println("index >=0 ...._ Bulundu.......");
			System.out.println("\tcurrentElementIndex=" + currentIndex);
			System.out.println("id = " + (( Element)matchingElements.get(currentIndex)).getAttributeValue("id"));
			System.out.println("\trelatedNodes.size()=" + matchingElements.size());
			return (BaseDVO)(new XmlDVOLinker()).nodeToDVO((( Element)matchingElements.get(currentIndex)));
		}
	}

	  /************************************************************************
	  *@param element parametre olarak gönderilen alt node'ları ekleme işlemi yapılacak element'tir
	  *@return döndüreceği bir değer yoktur..
	  ************************************************************************/
	  private void collectMatches(Element element)
	  {
	    if (element == null)
	    	return;

    	// The root element itself is never tested, only its descendants. A matching element is
    	// stored without descending into it, so matches nested inside a match are not collected.
    	// With a null prefix, nothing is ever stored.
    	java.util.List children = element.getChildren();

			for (int i=0; i < children.size(); i++) {
				//her child bir element olmayabiliyor
				if ((children.get(i).getClass().getName() + "").equalsIgnoreCase(ElementClassNames.ELEMENT_CLASS_NAME))
					if (idPrefix == null || !((Element)children.get(i)).getName().equalsIgnoreCase(idPrefix))
					{
						//forward cagirma
						collectMatches((Element)children.get(i));
					}
					else
					{
						//yakaladik
						matchingElements.add((Element)children.get(i));
					}

    	}
	  }
}
