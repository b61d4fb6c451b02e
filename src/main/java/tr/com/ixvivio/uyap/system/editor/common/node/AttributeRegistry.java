package tr.com.ixvivio.uyap.system.editor.common.node;

import java.util.LinkedHashMap;

import tr.com.ixvivio.uyap.system.editor.common.NamedBase;

/**
 * AttributeRegistry.
 */
public class AttributeRegistry extends NamedBase
{
	private static final long VERSION_ID = 5591899715615256726L;
	/**
	 * This class keeps name in its own field as well as passing it to NamedBase. setName changes
	 * only this field.
	 */
	private String name;
    private LinkedHashMap entries;

    /**
     * Constructor.
     * @param name String
     */
    public AttributeRegistry(String name)
    {
    	super(name);
        this.name = name;
        // LinkedHashMap keeps entries in insertion order. getEntries returns this live map, not a
        // copy.
        entries = new LinkedHashMap();
    }

    /**
     * Returns name field.
     * @return String
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns entries field.
     * @return LinkedHashMap
     */
    public LinkedHashMap getEntries()
    {
        return entries;
    }

    /**
     * Sets name.
     * @param name String
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Sets entries.
     * @param entries LinkedHashMap
     */
    public void setEntries(LinkedHashMap entries)
    {
        this.entries = entries;
    }
}
