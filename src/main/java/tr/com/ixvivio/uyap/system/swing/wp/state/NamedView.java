package tr.com.ixvivio.uyap.system.swing.wp.state;

/**
 * A view that carries the name of the field it shows; neighbouring views with the same name are
 * drawn as one field.
 */
public interface NamedView {

    String getName();
}
