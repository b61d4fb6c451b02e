/*
 * Shows a read-only dialog that lists the items of a DVOList in a table, with a close button and
 * an observer registry. The constructor stores the owner frame and list, then initialize builds
 * the panel tree, loads the rows and takes a snapshot that isDirty later compares against.
 * Components are created lazily by getters that cache them in fields. The scroll pane and the
 * table getters call each other, so the order in which each assigns its field matters. Observers
 * are kept in a map and receive every event sent through notifyEvent.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class ICR_SRG_GNL_0530_TNS_01 extends UyapDialog implements Subject {

  private JInternalFrame frame = null;
  /**
   * Keyed by each observer's hashCode, so two observers with equal hash codes replace each other.
   */
  private HashMap observers = new HashMap();

  //controls
  private UyapPanel basePanel = null;
  private JScrollPane scrollPane = null;
  private UyapTable table = null;
  private CloseButton closeButton = null;

  //data
  private DVOList dvoList = null;
  /**
   * Its columns come from TensipZabitlariSorguTableAdapter, the same adapter class that
   * loadTableData uses to turn list items into rows.
   */
  private UyapTableModel2 tableModel = new UyapTableModel2(TensipZabitlariSorguTableAdapter.getTableColumns());

  /**
   * The list must be non-null, because loadTableData calls getIterator on it during construction.
   */
  ICR_SRG_GNL_0530_TNS_01(JInternalFrame frame,String title, boolean modal, boolean resizable,DVOList dvoList) {
    super(frame,title,modal,resizable);
    this.frame = frame;
    this.dvoList = dvoList;
    initialize();
  }

  private void initialize() {
    this.setContentPane(getBasePanel());
    this.setSize(794, 325);
    // Rows are loaded before the snapshot is saved, so isDirty only reports changes made after the
    // dialog opened and not the loading itself.
    loadTableData();
    this.getOwnerUyapPanelModal().saveSnap();
    try {
      // A failure while wiring the close listener is shown to the user and logged; construction
      // still finishes.
      addCloseListener();
    }
    catch(Exception e) { showError(e); }
  }

  private void loadTableData() {
    // Clearing first means a repeated call replaces the rows instead of appending to them.
    tableModel.clear();
    try {
      // Each element the list's iterator returns is loaded through the adapter class. Any
      // exception leaves the table as far as it got and is reported instead of thrown.
      tableModel.load(dvoList.getIterator(),TensipZabitlariSorguTableAdapter.class);
    }
    catch(Exception e) { showError(e); getMylogger().error(e); }
  }

  private void addCloseListener() throws Exception {
    this.getCloseButton().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        kapat();
      }
    });
  }

  private void showError(Throwable e) {
    // The user always sees the same fixed error code, whatever the cause; the real exception only
    // reaches the logger.
    UyapMessageDialog.showError( new UygulamaErrorDVO("UYG_GNL_10025"),getModalPanel());
    getMylogger().error(e);
  }

  public boolean kapat() {
    return getCloseButton().close();
  }

  public boolean isDirty() {
    return getOwnerUyapPanelModal().isSnapChanged();
  }

  private UyapPanel getBasePanel() {
    if (basePanel == null) {
      basePanel = new UyapPanel();
      basePanel.setName("iliskiliTensiplerPanelBase");
      basePanel.setBorder(BorderFactory.createTitledBorder(null, "[ İlişkili Tensip Zabıtları ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
      // With no layout manager, children are placed only by the absolute bounds set in their
      // getters, and these fit inside the dialog's 794 by 325 size.
      basePanel.setLayout(null);
      basePanel.add(getScrollPane(), null);
      basePanel.add(getCloseButton(), null);
    }
    return basePanel;
  }

  private JScrollPane getScrollPane() {
    if (scrollPane == null) {
      scrollPane = new JScrollPane();
      // The scrollPane field is assigned before getTable is called. getTable calls getScrollPane
      // in turn, and it must find this non-null field, or the two getters would recurse without
      // end.
      scrollPane.setViewportView(getTable());
      scrollPane.setBounds(10, 22, 767, 234);
      scrollPane.setName("iliskiliTensiplerJScrollPane");
      scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // By this point getTable returns the cached table, so the row header is bound to the same
        // table shown in the viewport.
        RowHeaderView rowHeader = new RowHeaderView(getTable(),scrollPane);
        scrollPane.setRowHeaderView( rowHeader );
    }
    return scrollPane;
  }

  private UyapTable getTable() {
    if (table == null) {
      table = new UyapTable( tableModel );
      table.setName("iliskiliTensiplerUyapJTable");
      // The header is installed explicitly on the scroll pane obtained through getScrollPane,
      // which is already assigned when getScrollPane is what triggered this call.
      getScrollPane().setColumnHeaderView(table.getTableHeader());
      getScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
      // With auto-resize off, columns keep their widths and the horizontal scroll bar appears when
      // the total width is larger than the viewport.
      table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }
    return table;
  }

  private CloseButton getCloseButton() {
    if (closeButton == null) {
      closeButton = new CloseButton();
      // Placed at the bottom right, below the scroll pane, which ends at y 256.
      closeButton.setBounds(692, 261, 85, 25);
    }
    return closeButton;
  }

  /**
   * Observer'ı ekler.
   */
  public void attach(Observer ob) {
    // Attaching the same observer twice keeps only one entry, because the key is the same.
    observers.put(new Integer(ob.hashCode()), ob);
  }

  /**
   * Observer'ı siler.
   */
  public void detach(Observer ob) {
    // Removal is by hash code, so it removes whichever observer is stored under that key.
    observers.remove(new Integer(ob.hashCode()));
  }

  /**
   * Observerlara olayı bildirir.
   */
  public void notifyEvent(int eventType, String command, Object[] parameters) {
    // Observers are called in HashMap iteration order, which is not the order in which they were
    // attached.
    Iterator it = observers.values().iterator();
    while (it.hasNext()) {
      ((Observer)it.next()).update(eventType, command, parameters);
    }
  }

}
