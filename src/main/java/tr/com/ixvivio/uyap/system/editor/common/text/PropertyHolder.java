/*
 * A named, described group of Property objects held in a Hashtable keyed by property name, which
 * sends add and remove events to registered listeners. Keys must equal each property's own name:
 * put rejects anything else, and addProperty is the insertion path, replacing an existing entry by
 * removing it first. toElement and loadFromElement write and read the group as a propertyGroup XML
 * element whose property children become TextProperty or ChangeProperty objects. fireChange
 * notifies only while the property is still in the table, which fixes the order of steps in
 * remove.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class PropertyHolder extends Hashtable {

    /**
     * Stays "propertyHolder" until setName; loadFromElement overwrites it with the name attribute,
     * which can be null.
     */
    private String groupName = "propertyHolder";
    private String description;


    private String editor;

    /**
     * Event types passed to listeners; this class fires only TYPE_ADDED and TYPE_REMOVED.
     */
    public final static int TYPE_ADDED = 1;
    public final static int TYPE_MODIFIED = 2;
    public final static int TYPE_REMOVED = 3;

    public final static String NAME_KEY = "name";
    public final static String DESCRIPTION_KEY = "description";

    public final static String VIEWER_KEY = "viewer";
    public final static String EDITOR_KEY = "editor";


    /**
     * Holds (marker class, listener) pairs, read back as a flat array in fireChange.
     */
    protected WordProcessorEventListenerList listeners =
            new WordProcessorEventListenerList();


    /**
     * Shared by all holders; getOrCreateProperty takes a new property's default value from it,
     * cast to String.
     */
    public final static Hashtable defaultValues =
            new PropertyLabels(10);


    public PropertyHolder() {
        editor = null;
    }

    public PropertyHolder(String name, String desc) {
        this();
        setName(name);
        setDescription(desc);
    }

    /**
     * xml den node olusturur.
     * @param node
     */
    public PropertyHolder(Element node) {
        this();
        loadFromElement(node);
    }


    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    /**
     * A replaced entry is removed first, so listeners get TYPE_REMOVED for the old property and
     * then TYPE_ADDED for the new one; after that removal super.put finds no entry and returns
     * null.
     */
    public synchronized Object addProperty(Property prop) {
        // remove current property with the specified name.
        if (getProperty(prop.getName()) != null)
            remove(prop.getName());

        Object retVal = super.put(prop.getName(), prop);
        fireChange(prop, TYPE_ADDED);

        return retVal;
    }


    /**
     * bir Property eklemek icin kullanilir.
     */
    public synchronized Object put(Object name, Object prop) {
        // Rejects a non-String key, a non-Property value, or a key that differs from the
        // property's name, e.g. put("red", a property named "blue") throws; this keeps each key
        // equal to the name that lookups use.
        if ((name instanceof String == false) || (prop instanceof Property == false) ||
                !(name.equals(((Property) prop).getName())))
            throw new IllegalArgumentException
                    ("(String, AbstractProperty) is expected as arguments: (" +
                            name + "," + prop + ")");

        return addProperty((Property) prop);
    }

    /**
     * TYPE_REMOVED is fired before the entry goes, because fireChange stays silent once the name
     * is no longer in the table; returns the removed property, or null if none.
     */
    public synchronized Object remove(Object name) {
        Object retVal = get(name);
        if (retVal != null) {
            fireChange((Property) retVal, TYPE_REMOVED);
            super.remove(name);
        }

        return retVal;
    }

    /**
     * Non-String keys give null without a lookup.
     */
    public synchronized Object get(Object name) {
        if (name instanceof String == false) return null;
        return super.get(name);
    }

    /**
     * Attributes are written only when non-null; properties follow in Hashtable enumeration order,
     * which is unspecified.
     */
    public Element toElement() {

        Element node = new Element("propertyGroup");

        if (groupName != null)
            node.setAttribute("name", groupName);
        if (description != null)
            node.setAttribute("description", description);
        if (editor != null)
            node.setAttribute("editor", editor);

        //get properties
        Enumeration enm = elements();
        for (Property prop = null; enm.hasMoreElements();) {
            prop = (Property) enm.nextElement();
            node.addContent(prop.toXml());
        }
        return node;
    }

    /**
     * Name, description and editor are overwritten even when the attribute is absent, leaving
     * null. Each property child goes through addProperty, so a later child with a duplicate name
     * replaces the earlier one and fires events.
     */
    public void loadFromElement(Element node) {

        setName(node.getAttributeValue("name"));
        setDescription(node.getAttributeValue("description"));
        setEditor(node.getAttributeValue("editor"));

        List childElements = node.getChildren("property");
        Property prop = null;

        if (childElements != null) {
            for (int i = 0; i < childElements.size(); i++) {
                Element propNode = (Element) childElements.get(i);
                // 1: text property, 3: change property
                switch (detectPropertyType(propNode)) {
                    case 1: {
                        prop = new TextProperty(this, propNode);
                        break;
                    }
                    case 3: {
                        prop = new ChangeProperty(this, propNode);
                        break;
                    }
                    default: {
                        break;
                    }
                }

                addProperty(prop);
            }
        }
    }

    /**
     * Both oldValue and newValue attributes make a change property (3); otherwise text content
     * makes a text property (1); 2 is returned only when getText gives null.
     */
    protected int detectPropertyType(Element propNode) {
        if (propNode.getAttribute("oldValue") != null &&
                propNode.getAttribute("newValue") != null) return 3;

        if (propNode.getText() != null)
            return 1;

        return 2;
    }


    public synchronized Property getProperty(String propName) {
        return (Property) super.get(propName);
    }

    /**
     * A missing name is created as a TextProperty with its default from defaultValues, or null
     * when there is none, and added, which fires TYPE_ADDED.
     */
    public synchronized Property getOrCreateProperty(String propName) {
        Property retVal = getProperty(propName);
        if (retVal == null) {
            retVal = new TextProperty(this, propName, null,
                    (String) defaultValues.get(propName));
            addProperty(retVal);
        }
        return retVal;
    }

    /**
     * Null when no property has that name.
     */
    public String getPropertyValue(String propName) {
        Property retObj = getProperty(propName);
        if (retObj != null)
            return retObj.getValue();
        return null;
    }

    public String getName() {
        return groupName;
    }

    protected void setName(String name) {
        this.groupName = name;
    }

    public String toString() {
        String retVal = "PropertyHolder=> name: " + getName() + ". Elements: \n";

        for (Enumeration en = elements(); en.hasMoreElements();) {
            Property prop = (Property) en.nextElement();
            retVal += prop + "\n";
        }

        return retVal + "Endof PropertyHolder " + getName() + ".\n";
    }

    /**
     * An unknown name returns false and creates nothing; otherwise applyValue decides how the
     * value is stored.
     */
    public boolean setPropertyValue(String name, String value) {
        Property prop = getProperty(name);
        if (prop != null) {
            prop.applyValue(value);
            return true;
        }
        return false;
    }


    /**
     * Builds a new array on every call; an empty holder gives a length-0 array, not null.
     */
    public Property[] getProperties() {
        Property[] retVal = null;
        Vector values = new Vector(10);

        for (Enumeration en = elements(); en.hasMoreElements();) {
            Property prop = (Property)en.nextElement();
            values.add(prop);
        }

        retVal = (Property[])Array.newInstance(Property.class, values.size());
        for (int i=0; i<values.size(); i++)
            retVal[i] = (Property)values.get(i);

        return retVal;
    }

    /**
     * False for an unknown name, otherwise whatever the property's undo returns.
     */
    public boolean validateProperty(String name) {
        Property property = getProperty(name);

        if (property == null) return false;
        return property.undo();
    }

    /**
     * Calls undo on every property and ignores the results.
     */
    public void validateAll() {
        Property[] properties = getProperties();
        if (properties != null) {
            for (int i=0; i<properties.length; i++)
                properties[i].undo();
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * Silent when the name is not in the table or no listener is registered. The list alternates
     * type and listener, so the loop steps by 2 and calls resolveIndex only on pairs registered
     * under PropertyEventMarker.
     */
    protected void fireChange(Property prop, int fireType) {
        if (getProperty(prop.getName()) == null ||
                listeners.getListenerCount() <= 0)
            return;

        PropertyEvent evt = new PropertyEvent(prop, fireType);
        Object[] list = listeners.getListenerList();
        int numListeners = list.length;
        for (int i = 0; i < numListeners; i += 2) {
            if (list[i] ==
                    PropertyEventMarker.class) {
                ((ViewTypeListener) list[i + 1]).resolveIndex(evt);
            }
        }

    }

    public void addChangeListener(ViewTypeListener listener) {
        listeners.addListener(PropertyEventMarker.class,
                listener);
    }

    public void removeChangeListener(ViewTypeListener listener) {
        listeners.remove(PropertyEventMarker.class,
                listener);
    }

    /**
     * Demo: builds a holder with two change properties, sets one, undoes the other, then logs each
     * property and the whole holder.
     */
    public static void main(String[] args) {
        PropertyHolder pg = new PropertyHolder("prop1", "prop1.desc");
        pg.addChangeListener(new PropertyEventTraceLogger());
        Property propRed = null;
        Property propBlue = null;

        pg.addProperty(propRed = new ChangeProperty(pg,"red", "kırmızı", null, "" + Color.RED.getRGB()));
        pg.addProperty(propBlue = new ChangeProperty(pg, "blue", "mavi", null, "" + Color.BLUE.getRGB()));

        propRed.setValue("value2");
        propBlue.undo();

        Property[] allProps = pg.getProperties();

        for (int i=0; i<allProps.length; i++) {
            EditorLogger.getLogger().info("Property\t" + i + "\t=" + allProps[i]);
        }

        EditorLogger.getLogger().info("holderdır : " + pg);
    }
}
