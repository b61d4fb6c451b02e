/*
 * Names the DVO field that one XML attribute maps to, with key and reference flags; XmlDVOLinker
 * reads the field name to find the matching getter and setter.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

public class FieldMapping
{
	private String fieldName = null;
	private boolean keyFlag = false;
	private boolean referenceFlag = false;

	public FieldMapping()
	{
		super();
	}

	/**
	 * Both flags keep their false defaults unless one of the longer constructors sets them.
	 */
	public FieldMapping(String fName)
	{
		this.setFieldName(fName);
	}

	public FieldMapping(String fName, boolean keyFlag)
	{
		this.setFieldName(fName);
		this.setKeyFlag(keyFlag);
	}

	public FieldMapping(String fName, boolean keyFlag, boolean referenceFlag)
	{
		this.setFieldName(fName);
		this.setKeyFlag(keyFlag);
		this.setReferenceFlag(referenceFlag);
	}

	public String getFieldName()
	{
		return this.fieldName;
	}

	public void setFieldName(String fieldName)
	{
		this.fieldName = fieldName;
	}

	public void setKeyFlag(boolean keyFlag)
	{
		this.keyFlag = keyFlag;
	}

	public boolean isReferenceFlag()
	{
		return referenceFlag;
	}

	public void setReferenceFlag(boolean referenceFlag)
	{
		this.referenceFlag = referenceFlag;
	}
}
