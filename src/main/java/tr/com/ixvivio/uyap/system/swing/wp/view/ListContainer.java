package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * Liste ogelerini (ListItemView) cocuk olarak tasiyabilen gorunum; liste ogesi
 * ebeveynini bu tip uzerinden bulur.
 */
public interface ListContainer {
}
