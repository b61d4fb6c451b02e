package tr.com.ixvivio.uyap.system.swing.wp.model;

/**
 * Marks a class whose static accessors read and write a group of document attributes, such as
 * DocumentAttributesVariant.
 */
public interface AttributeProvider {
}
