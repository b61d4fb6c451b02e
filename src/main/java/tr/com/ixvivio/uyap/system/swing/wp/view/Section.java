package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A section of the laid-out document, handed down to the views inside it by their nearest
 * SectionProvider ancestor.
 */
public interface Section {
}
