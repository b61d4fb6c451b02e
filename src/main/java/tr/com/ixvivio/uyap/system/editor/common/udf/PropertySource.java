package tr.com.ixvivio.uyap.system.editor.common.udf;

import tr.com.ixvivio.uyap.system.swing.wp.model.SpecNode;

/**
 * A property source is a hash-based store for document wide configuration data,
 * together with the document model.
 *
 * @see {@link PropertyStore}
 */
public interface PropertySource {

    /**
     * Conventional keys for get; PropertyStore accepts any object as a key and enforces none of
     * these.
     */
    String PROPERTIES = "properties";
    String PAGE_FORMAT = "pageFormat";
    String STYLES = "styles";
    String CONTENT = "content";
    String ELEMENTS = "elements";
    String DATA = "data";

    Object get(Object key);

    SpecNode getModel();
}
