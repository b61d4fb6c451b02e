/*
 * Renders an element as a comma-separated list of its showable attribute values. It reuses the
 * parent's attribute filter and value lookup, but leaves out the element name and the attribute
 * names.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

/**
 * DVO for keeping exchange elements of type 'Evrak'.
 * 
 */
public class ExchangeEvrakElementDVO extends ExchangeElementDVO
{
	
	public ExchangeEvrakElementDVO()
	{
		super();
	}

	public ExchangeEvrakElementDVO(Element element)
	{
		super(element);
	}

	public String toString()
	{
		StringBuffer outputBuffer = new StringBuffer("");

		List attributeList = this.getJdomElement().getAttributes();
		boolean hasPreviousAttribute = false;
		for (Iterator iterator = attributeList.iterator(); iterator.hasNext();)
		{
			Attribute attribute = (Attribute) iterator.next();
			if (showableAttribute(attribute.getName()))
			{
				// The flag puts a comma before every value except the first, so values a and b
				// give " a, b". If no attribute is showable, the result is an empty string.
				if (hasPreviousAttribute)
				{
					outputBuffer.append(",");
				}
				else
				{
					hasPreviousAttribute = true;
				}
				outputBuffer.append(new StringBuffer(" "+getValueOfAttribute(attribute)).toString());
			}
		}

		return outputBuffer.toString();

	}
}
