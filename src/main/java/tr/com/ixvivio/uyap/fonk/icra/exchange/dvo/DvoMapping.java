/*
 * Describes how one DVO class maps to XML: the class name, the group fields a parent fills with
 * child DVOs, the parent element names under which this DVO is written as a 'ref', and
 * fieldMappings from attribute name to FieldMapping.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.util.HashMap;

public class DvoMapping
{
	private String dvoClassName = null;
	private String[] groupFields = null;
	private String[] referenceFields = null;
	public HashMap fieldMappings;

	public DvoMapping()
	{
		super();
	}

	public DvoMapping(String className, String[] gFields)
	{
		this.dvoClassName = className;
		this.groupFields = gFields;
	}

	public DvoMapping(String className, String[] gFields, String[] rFields)
	{
		this.dvoClassName = className;
		this.groupFields = gFields;
		this.referenceFields = rFields;
	}

	public String getDvoClassName()
	{
		return dvoClassName;
	}

	public String[] getGroupFields()
	{
		return groupFields;
	}

	/**
	 * Compares the trimmed argument exactly with each listed name; gives false when no list was
	 * given.
	 */
	public boolean isReferenceField(String aField)
	{
		if (referenceFields == null)
			return false;
		int index = 0;
		for (index = 0; index < referenceFields.length; index++)
		{
			if (referenceFields[index].equals(aField.trim()))
				break;
		}
		if (index < referenceFields.length)
			return true;
		else
			return false;
	}
}
