package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Interface for an object that handles configuration data of the editor.
 * 
 */
public interface ConfigSource
{
    /**
     * Loads the default configuration if available
     * 
     * @return true if the configuration was loaded successfully<br>
     *         false otherwise
     */
    public boolean loadDefaultConfig();

    /**
     * Loads the fallback configuration if available
     * 
     * @return true if the configuration was loaded successfully<br>
     *         false otherwise
     */
    public boolean loadFallbackConfig();

    /**
     * Reads the lines from the configuration. If there is no source to read from, this method does nothing and returns
     * false.
     * 
     * @return true if the streaming the lines successfully <br>
     *         false otherwise
     */
    public boolean readLines();

    /**
     * Checks whether the config source contains the specified key
     * 
     * @param key key to be checked
     * @return true if the source contains specified key
     */
    public boolean containsKey(String key);

    /**
     * Tells whether the values set differ from the values stored in the source.
     * 
     * @return true if values are different from the stored ones <br>
     *         false otherwise
     */
    public boolean isDirty();

    /**
     * Returns the value associated with the specified key if any.
     * 
     * @param key name of the value
     * @return the specified value
     */
    public Object getValue(String key);

    /**
     * Sets the specified value to be written on save
     * 
     * @param obj value to store
     */
    public void putValue(Object obj);

    /**
     * Returns all values obtained from the source
     * 
     * @return all values from source
     */
    public Object getAllValues();
}
