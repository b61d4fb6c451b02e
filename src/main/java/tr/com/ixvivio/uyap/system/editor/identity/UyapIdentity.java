package tr.com.ixvivio.uyap.system.editor.identity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Identity chosen in the editor; type is expected to hold one of the TYPE_ constants. Being
 * Serializable, any change to its fields also changes its serialized form.
 */
public class UyapIdentity implements Serializable, Cloneable
{
	public static final String TYPE_UNIT = "BIRIM";
	public static final String TYPE_ROLE = "ROL";
	public static final String TYPE_REGISTRY = "SICIL";
	public static final String TYPE_UYAP_ONLY = "UYAP_ICI";
	// The value the class had before hashCode was added, so earlier serialized forms still read.
	private static final long serialVersionUID = -4613693974486508045L;

	private BigDecimal sequenceNumber;
	private String name;
	private String role;
	private String type;
	private String registry;
	private String unit;
	private String location;
	private String department;
	private BigDecimal  level;
	private String  note;

	/**
	 * Constructor for UyapIdentity.
	 */
	public UyapIdentity()
	{
		super();
	}

	/**
	 * Gets name.
	 * @return Returns a String
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Sets name.
	 * @param name The name to set
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Gets role.
	 * @return Returns a String
	 */
	public String getRole()
	{
		return role;
	}

	/**
	 * Sets role.
	 * @param role The role to set
	 */
	public void setRole(String role)
	{
		this.role = role;
	}

	/**
	 * Gets type.
	 * @return Returns a String
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * Sets type.
	 * @param type The type to set
	 */
	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 * Gets registry.
	 * @return Returns a String
	 */
	public String getRegistry()
	{
		return registry;
	}

	/**
	 * Sets registry.
	 * @param registry The registry to set
	 */
	public void setRegistry(String registry)
	{
		this.registry = registry;
	}
	/**
	 * Gets unit.
	 * @return Returns a String
	 */
	public String getUnit()
	{
		return unit;
	}

	/**
	 * Sets unit.
	 * @param unit The unit to set
	 */
	public void setUnit(String unit)
	{
		this.unit = unit;
	}
	
	/**
	 * Gets sequence number.
	 * @return Returns BigDecimal
	 */
	public BigDecimal getSequenceNumber()
	{
		return sequenceNumber;
	}

	/**
	 * Sets sequence number.
	 * @param sequence_number The sequence number to set
	 */
	public void setSequenceNumber(BigDecimal sequence_number)
	{
		sequenceNumber = sequence_number;
	}

	/**
	 * Get Identity descriptor
	 * @return String
	 */
	public String describe()
	{
		// Every known type gives "unit (TYPE) " with a trailing space. TYPE_UYAP_ONLY is the
		// exception and gives a fixed label instead of the unit. A null or unknown type gives "".
		// For example, unit "A" with type ROL gives "A (ROL) ".
		String selection = "";
		if (TYPE_UNIT.equals(getType()))
		{
			// The unit, role and registry branches build the same text; a null unit prints as
			// "null".
			selection += getUnit() + " (" + getType() + ") ";
		}
		else if (TYPE_ROLE.equals(getType()))
		{
			selection += getUnit() + " (" + getType() + ") ";
		}
		else if (TYPE_REGISTRY.equals(getType()))
		{
			selection += getUnit() + " (" + getType() + ") ";
		}
		else if (TYPE_UYAP_ONLY.equals(getType()))
		{
			// The label uses Unicode escapes, so it does not depend on the source file encoding.
			selection += "Sadece Uyap \u0130\u00e7inde G\u00f6r\u00fcnt\u00fclenebilir" + " (" + getType() + ") ";
		}

		return selection;
	}

	/**
	 * Compares name, type and registry of two identities.
	 * @return boolean
	 */
	public boolean equals(Object o)
	{
		// An identity with no type, name or registry equals nothing, not even itself.
		if (getType() == null || getName() == null || getRegistry() == null)
			return false;
		
		if (o instanceof UyapIdentity)
		{
			UyapIdentity i = (UyapIdentity) o;
			// Only name, type and registry are compared; role, unit, level and the other fields
			// are ignored.
			if (getName().equals(i.getName()) && getType().equals(i.getType()) && getRegistry().equals(i.getRegistry()))
				return true;
		}
		else
		{
			return false;
		}

		return false;
	}

	public int hashCode()
	{
		// Built from the same fields that equals compares.
		int h = (getName() == null) ? 0 : getName().hashCode();
		h = 31 * h + ((getType() == null) ? 0 : getType().hashCode());
		h = 31 * h + ((getRegistry() == null) ? 0 : getRegistry().hashCode());
		return h;
	}

	public String toString()
	{
		// Unit identities show only the description. All others add " / " and the role, which
		// prints "null" when unset.
		if (TYPE_UNIT.equals(getType()))
			return describe();
		else
			return describe() + " / " + getRole();
	}

    /**
     * Gets location.
     * @return Returns a String
     */
    public String getLocation() {
    	return location;
    }
    
    /**
     * Sets location.
     * @param location The location to set
     */
    public void setLocation(String location) {
    	this.location = location;
    }
    
    /**
     * Gets department.
     * @return Returns a String
     */
    public String getDepartment() {
    	return department;
    }
    
    /**
     * Sets department.
     * @param department The department to set
     */
    public void setDepartment(String department) {
    	this.department = department;
    }

	/**
	 * Gets level.
	 * @return Returns a BigDecimal
	 */
	public BigDecimal getLevel() {
		return level;
	}

	/**
	 * Gets note.
	 * @return Returns a String
	 */
	public String getNote() {
		return note;
	}

	/**
	 * Sets level.
	 * @param decimal The level to set
	 */
	public void setLevel(BigDecimal decimal) {
		level = decimal;
	}

	/**
	 * Sets note.
	 * @param note The note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}

}
