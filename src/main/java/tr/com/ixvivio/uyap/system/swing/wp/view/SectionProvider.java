package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A view that holds a section; views below it find their section by walking up to it.
 */
public interface SectionProvider {
	public Section getSection();
}
