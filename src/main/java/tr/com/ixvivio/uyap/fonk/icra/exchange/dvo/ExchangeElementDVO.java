package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * 
 * DVO for keeping exchange elements.
 * 
 */
public class ExchangeElementDVO extends BaseDVO
{

	/**
	 * Package-private and held by reference. toString and showableAttribute need it set and throw
	 * NullPointerException while it is null.
	 */
	Element jdomElement = null;
	/**
	 * False until setSelectable is called; nothing else in this class changes it.
	 */
	private boolean selectable = false;

	public ExchangeElementDVO()
	{
		super();
	}

	public ExchangeElementDVO(Element element)
	{
		super();
		jdomElement = element;
	}

	public String toString()
	{
		// Format is the element name, a colon, then " name = value," for each shown attribute, so
		// a trailing comma is always left. Example: element x with a="1" gives "x: a = 1,".
		StringBuffer outputBuffer = new StringBuffer(new String(getJdomElement().getName() + ":"));

		List attributeList = this.getJdomElement().getAttributes();

		for (Iterator iterator = attributeList.iterator(); iterator.hasNext();)
		{
			Attribute attribute = (Attribute) iterator.next();
			if (showableAttribute(attribute.getName()))
				outputBuffer.append(new StringBuffer(" " + attribute.getName() + " = " + getValueOfAttribute(attribute)
						+ ",").toString());
		}

		return new String(outputBuffer.toString());

	}

	public String getValueOfAttribute(Attribute attribute)
	{
		String key = attribute.getName();

		String value = attribute.getValue();

		return value;

	}

	/**
	 * Decides the prop is eligible for showing as a column or not
	 * 
	 * @param attributeName
	 *            the name of the xml prop
	 */
	public boolean showableAttribute(String attributeName)
	{
		// Rules: no mapping for the element name shows every attribute; a mapping that lacks this
		// attribute hides it; otherwise the mapping's reference flag decides.
		DvoMapping dvoMapping = null;

		if ((dvoMapping = (DvoMapping) CommandRegistry.mappings.get(this.getJdomElement().getName())) != null
				&& dvoMapping.fieldMappings.get(attributeName) == null)
		{
			return false;
		}
		else if ((dvoMapping = (DvoMapping) CommandRegistry.mappings.get(this.getJdomElement().getName())) == null)
		{
			return true;
		}
		else
		{
			// Reached only when both lookups are non-null, so the cast value here is never null.
			return ((FieldMapping) dvoMapping.fieldMappings.get(attributeName)).isReferenceFlag();
		}
	}

	public int checkFields(ArrayList arg0)
	{
		return 0;
	}

	public Element getJdomElement()
	{
		return jdomElement;
	}

	public void setJdomElement(Element jdomDocument)
	{
		jdomElement = jdomDocument;
	}

	/**
	 * Summary: Indicates if element is selectable or not
	 * 
	 * @return If elements not suitable for any reason to be used it will return false.
	 */
	public boolean isSelectable()
	{
		return selectable;
	}

	/**
	 * Summary: Sets selectable attribute of the element.
	 * 
	 * @param selectable
	 *            Determines if the element is selectable.
	 */
	public void setSelectable(boolean selectable)
	{
		this.selectable = selectable;
	}
}
