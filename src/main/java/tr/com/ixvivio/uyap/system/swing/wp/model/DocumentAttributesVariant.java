package tr.com.ixvivio.uyap.system.swing.wp.model;

/**
 * DocumentAttributes subclass that also implements AttributeProvider.
 */
public class DocumentAttributesVariant extends DocumentAttributes implements AttributeProvider {
}
