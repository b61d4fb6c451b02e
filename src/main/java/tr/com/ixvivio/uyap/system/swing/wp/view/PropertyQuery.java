package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A question a view is asked about one of its properties, by name (for example "pageInfo").
 */
public class PropertyQuery {

    private final String name;

    public PropertyQuery(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
