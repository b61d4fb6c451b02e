package tr.com.ixvivio.uyap.system.swing.wp.model;

/**
 * Extension point for border related attribute keys.
 */
public interface ExtendedBorderConstants extends BorderConstants {
}
