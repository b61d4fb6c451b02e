/*
 * Keeps key/value pairs in a Hashtable beside a SpecNode model that is set once by the
 * constructor; put adds or replaces a value, and get returns null for an absent key.
 */
package tr.com.ixvivio.uyap.system.editor.common.udf;

import java.util.Hashtable;

import tr.com.ixvivio.uyap.system.swing.wp.model.SpecNode;

/**
 * Hash table backed implementation of {@link PropertySource}.
 *
 * @see PropertySource
 */
public class PropertyStore implements PropertySource {

    /**
     * Hashtable rejects null keys and values with NullPointerException, so neither put nor get
     * accepts null.
     */
    protected Hashtable values;
    protected SpecNode model;

    public PropertyStore(SpecNode model) {
        super();

        initTable();
        setModel(model);
    }

    protected void initTable() {
        this.values = new Hashtable(10);
    }

    protected void setModel(SpecNode model) {
        this.model = model;
    }

    public void put(Object keyObj, Object valueObj) {
        values.put(keyObj, valueObj);
    }

    @Override
    public Object get(Object key) {
        return values.get(key);
    }

    @Override
    public SpecNode getModel() {
        return model;
    }
}
