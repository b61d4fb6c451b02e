/*
 * A small confirm/cancel dialog that acts as a Subject in an observer scheme. Pressing the OK
 * button broadcasts ADRES_KAYDETE_BASILDI to every attached observer and then closes the modal
 * panel. The cancel button closes through CloseButton. Observers are stored in a map keyed by
 * their hash code, and notifyEvent walks that map. The panel holds two labels and the two buttons.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;

public class ICR_DLG_DTIG extends UyapDialog implements Subject {

  private UyapPanel contentPanel = null;
  private UyapLabel addressTypeLabel = null;
  private UyapLabel addressLabel = null;
  private UyapDefaultButton okButton = null;
  private CloseButton cancelButton = null;

  private ComboListModel addressTypeCombo = null;

  private ComboListModel addressSubtypeCombo = null;

  private ComboListModel partyCombo = null;

  /**
   * onConfirm sends this event type, together with a subject-name literal equal to SUBJECT_NAME.
   */
  public static final int ADRES_KAYDETE_BASILDI = 0;
  public static final String SUBJECT_NAME = "adresbilgisigirisi";

  /**
   * The map is keyed by Integer hash code, so two observers with equal hash codes occupy one slot
   * and the later attach replaces the earlier one.
   */
  private HashMap observers = new HashMap();

  private ArrayList itemList = null;
  private ArrayList cachedItems = null;

  public ICR_DLG_DTIG() {
    super();
    init();
  }

  /**
   * The dialog is laid out, wired and then made visible, so constructing it also shows it.
   */
  private void init() {
    setContentPane(getContentPanel());
    setSize(338, 342);
    setTitle("T\u00fcm Taraflar");
    addListeners();
    setVisible(true);
  }

  private UyapPanel getContentPanel() {
    if (contentPanel == null) {
      contentPanel = new UyapPanel();
      contentPanel.setLayout(null);
      contentPanel.add(getAddressTypeLabel(), null);
      contentPanel.add(getAddressLabel(), null);
      contentPanel.add(getOkButton(), null);
      contentPanel.add(getCancelButton(), null);
    }
    return contentPanel;
  }

  private UyapLabel getAddressTypeLabel() {
    if (addressTypeLabel == null) {
      addressTypeLabel = new UyapLabel();
      addressTypeLabel.setSize(89, 24);
      addressTypeLabel.setText("Adres T\u00fcr\u00fc");
      addressTypeLabel.setLocation(12, 18);
    }
    return addressTypeLabel;
  }

  private UyapLabel getAddressLabel() {
    if (addressLabel == null) {
      addressLabel = new UyapLabel();
      addressLabel.setBounds(12, 47, 90, 24);
      addressLabel.setText("Adres");
    }
    return addressLabel;
  }

  private UyapDefaultButton getOkButton() {
    if (okButton == null) {
      okButton = new UyapDefaultButton();
      okButton.setBounds(79, 283, 85, 25);
    }
    return okButton;
  }

  private CloseButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new CloseButton();
      cancelButton.setBounds(168, 283, 85, 25);
    }
    return cancelButton;
  }

  private void addListeners() {
    getOkButton().addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e) {
        onConfirm(e);
      }
    });

    getCancelButton().addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e) {
        kapat();
      }
    });
  }

  private void onConfirm(ActionEvent actionEvent) {
    // Observers are notified before the modal panel closes, so they run while the dialog is still
    // open.
    notifyEvent(ADRES_KAYDETE_BASILDI, "adresbilgisigirisi", new Object[1]);
    closeUyapPanelModal();
  }

  public boolean kapat() {
    return cancelButton.close();
  }

  public boolean isDirty() {
    return isSnapChanged(getContentPanel());
  }

  /**
   * Attaching the same observer twice keeps a single entry, because the key is the same.
   */
  public void attach(Observer o) {
    observers.put(new Integer(o.hashCode()), o);
  }

  /**
   * Removal is by hash code, so it drops whichever observer currently holds that key.
   */
  public void detach(Observer o) {
    observers.remove(new Integer(o.hashCode()));
  }

  /**
   * Each observer receives the event type and subject name, with null as its third argument
   * whatever details holds.
   */
  public void notifyEvent(int eventType, String subjectName, Object[] details) {
    for (Iterator iter = observers.values().iterator(); iter.hasNext(); ) {
      Observer observer = (Observer)iter.next();
      observer.update(eventType, subjectName, null);
    }
  }

}
