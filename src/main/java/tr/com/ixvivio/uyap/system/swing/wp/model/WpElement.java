package tr.com.ixvivio.uyap.system.swing.wp.model;

/**
 * <p>Title: WpElement </p>
 *
 */
public class WpElement extends AttributeUtils implements TableBorderConstants {
	
}
// WpElement
