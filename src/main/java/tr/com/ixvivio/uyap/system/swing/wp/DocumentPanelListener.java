package tr.com.ixvivio.uyap.system.swing.wp;

/**
 * A helper that a document panel attaches to itself (the panel, a label, a caret listener) and
 * detaches again when the document goes.
 */
public interface DocumentPanelListener {

	public void attach(Object obj);

	public void detach(Object obj);

	public boolean isReadOnly();
}
