package tr.com.ixvivio.uyap.fonk.library;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/** <b> SelectableList.java </b> :
 *  Birden cok satirin secilebildigi liste (secilebilenler / secilenler listeleri).
 *  @see javax.swing.JList
 */
public class SelectableList extends JList {

    public SelectableList() {
        super();
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    public SelectableList(ListModel model) {
        super(model);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }
}
