package tr.com.ixvivio.uyap.system.swing.wp;

/**
 * The view factory an AdvEditorKit shares among its panes. It is the ViewCache of the
 * WordEditorKit, which serves the same elements.
 */
public class AdvViewFactory extends ViewCache {

    public AdvViewFactory(AdvEditorKit kit) {
        super(null);
    }
}
