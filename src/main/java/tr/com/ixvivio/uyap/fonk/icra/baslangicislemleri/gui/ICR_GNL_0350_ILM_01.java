/*
 * Runs a dialog for adding or updating one judgment record together with an optional guarantee and
 * a list of non-monetary claims. Caller data arrives as a five-slot array: slot 1 holds the
 * IlamKaydiDVO, slot 3 a DVOList of claims, and slot 4 a TeminatIlamKaydiDVO. That data is shown
 * in the embedded info panel. The guarantee and claims buttons open child dialogs, which report
 * back through update. Save has two paths. With an initial array, it writes the edited values back
 * into that same array, notifies observers with GUNCELLENDI and closes. Without one, it sends a
 * new array with EKLE and clears the form for the next entry. Snapshots of the owner panel, taken
 * after loading, notifying and resetting, drive isDirty.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JInternalFrame;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TeminatIlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * İlam kaydı ekleme ve güncelleme diyalogu
 */
public class ICR_GNL_0350_ILM_01 extends UyapDialog implements Subject,Observer{

    /**
     * Created by getContentPanel. initComponents, saveIlam and resetForm use the field directly,
     * so the content panel must be built first.
     */
    private ICR_GNL_0350IlamBilgileriPanelBase         ilamInfoPanel = null;
    /**
     * Keyed by hashCode, so attaching the same observer twice keeps a single entry. Two distinct
     * observers with equal hash codes would replace each other.
     */
    private HashMap                               observers     = new HashMap();
    private UyapPanel                     contentPanel = null;
    private UyapButton                    nonMonetaryClaimButton = null;
    private UyapButton                       guaranteeSaveButton = null;
    private UyapButton                         addButton = null;
    private CloseButton                    closeButton = null;

    private TeminatIlamKaydiDialog    guaranteeDialog=null;
    /**
     * Null means no guarantee has been entered. It is set from initialData[4] or from the
     * guarantee dialog's event.
     */
    private TeminatIlamKaydiDVO guaranteeDVO  =null;

    private ICR_DLG_POAG_01 claimsDialog=null;
    /**
     * Null and empty are treated alike, because update turns an empty list into null.
     */
    private ArrayList nonMonetaryClaims=null;
    /**
     * Non-null only when the dialog was opened with an existing record. It selects the "Güncelle"
     * label in updateButtons and is cleared by resetForm.
     */
    private IlamKaydiDVO ilamDVO = null;

    public static final String SUBJECT_NAME = "ICR_GNL_0350_ILM_01";
    /**
     * EKLE and GUNCELLENDI are the event types observers receive for a new record and an updated
     * one.
     */
    public static final int EKLE = 0;
    public static final int GUNCELLENDI = 1;

    /**
     * Holds the caller's array itself. saveIlam writes into it, so updates also show up in the
     * caller's reference.
     */
    private Object []initialData=null;

    /**
     * editable
     */
    private boolean editable = true;
    
    /**
     * With no initial data and editable left true, this opens the dialog in add mode.
     */
    public ICR_GNL_0350_ILM_01(){
            initComponents();
    }

    public ICR_GNL_0350_ILM_01(JInternalFrame parent, String dialogTitle, boolean modal, boolean showCloseIcon){
            super(parent, dialogTitle, modal, showCloseIcon);
            initComponents();
    }
    /**
     * ICR_GNL_0350_ILM_01 Constructor
     * @param parent JInternalFrame
     * @param dialogTitle String
     * @param initialData Object[]
     * @param editable boolean
     * @param modal boolean
     * @param showCloseIcon boolean
     */
    public ICR_GNL_0350_ILM_01(JInternalFrame parent, String dialogTitle, Object []initialData, boolean editable, boolean modal, boolean showCloseIcon){
        super(parent, dialogTitle, modal, showCloseIcon);
        this.initialData=initialData;
        this.editable = editable;
        initComponents();
    }
    private void initComponents(){
    try{
        this.setSize(915, 180);
        // Building the content panel creates the info panel and buttons that the data-loading
        // steps and addListeners use.
        this.setContentPane(getContentPanel());

        // İlk değerleri atıyoruz
            if(initialData != null){
                // Only slots 1, 3 and 4 are read, so a non-null array needs at least five
                // elements. Slots 0 and 2 are left untouched.
                if(initialData[1] != null){
                    ilamDVO= (IlamKaydiDVO)initialData[1];
                }
                if(initialData[3] != null){
                    nonMonetaryClaims=((DVOList)initialData[3]).getArrayList();
                }
                if(initialData[4] != null){
                    guaranteeDVO = (TeminatIlamKaydiDVO)initialData[4];
                }
          }

          // ekranı dolduruyoruz
          if(ilamDVO != null)
          {
              // The panel is filled only for an existing record; in add mode it keeps its empty
              // state.
              ilamInfoPanel.ekraniDoldur(ilamDVO);
          }
          updateButtons();
            this.setFocusManager(new UyapFocusManager(this));
            // The snapshot taken after loading is the baseline for isDirty, so loading data alone
            // does not count as a change.
            this.getOwnerUyapPanelModal().saveSnap();
        addListeners();
    }catch(Throwable ex) {
        // Any failure during setup, such as a wrong type in an array slot, is logged instead of
        // thrown, which can leave the dialog partly set up.
        logError(ex);
    }
    }
    private void addListeners() throws Exception {
      guaranteeSaveButton.addActionListener( new ActionListener() {
          public void actionPerformed(ActionEvent event)
          {
              ICR_GNL_0350_ILM_01.onGuaranteeClick(ICR_GNL_0350_ILM_01.this, event);
          }

      });


     nonMonetaryClaimButton.addActionListener( new ActionListener() {
          public void actionPerformed(ActionEvent event)
          {
            prIleOlclmynmAlacakUyapButton_ActionPerformed( event);
          }

      });

      addButton.addActionListener(new ActionListener()
            {
          public void actionPerformed(ActionEvent event)
          {
              ICR_GNL_0350_ILM_01.onSaveClick(ICR_GNL_0350_ILM_01.this);
          }

      });
      closeButton.addActionListener(new ActionListener() {
                  public void actionPerformed(ActionEvent event)
                  {
                      closeUyapPanelModal();
                  }

      });

    }
    private void logError(Throwable ex) {
        this.getMylogger().logException(ex);
    }


    private ICR_GNL_0350IlamBilgileriPanelBase getIlamInfoPanel(){
        try{
            // Created once. If creation throws, the error is logged and null is returned.
            if (ilamInfoPanel == null){
                          ilamInfoPanel = new ICR_GNL_0350IlamBilgileriPanelBase();
                          ilamInfoPanel.setLocation(2, 2);
                  }
        }catch(Throwable ex) {
                logError(ex);
        }
      return ilamInfoPanel;
    }

    public void attach(Observer observer){
            this.observers.put(new Integer(observer.hashCode()), observer);
    }

    public void detach(Observer observer){
            this.observers.remove(new Integer(observer.hashCode()));
    }

    public void notifyEvent(int eventType, String subjectName, Object[] eventArgs){
            Iterator observ = observers.values().iterator();

            // Every observer gets the same event array, and in update mode that array is the
            // caller's initialData.
            while(observ.hasNext())
            {
                    Observer o = (Observer)observ.next();
                    o.update(eventType, subjectName, eventArgs);
            }
            // A fresh snapshot after notifying makes the just-sent state the clean baseline.
            this.getOwnerUyapPanelModal().saveSnap();
    }

    private UyapPanel getContentPanel() {
    if (contentPanel == null) {
        contentPanel = new UyapPanel();
        contentPanel.setLayout(null);
        contentPanel.add(getIlamInfoPanel(), getIlamInfoPanel().getName());
        contentPanel.add(getNonMonetaryClaimButton(), null);
        contentPanel.add(getGuaranteeSaveButton(), null);
        contentPanel.add(getAddButton(), null);
        contentPanel.add(getCloseButton(), null);

      }
      return contentPanel;
    }
    private UyapButton getNonMonetaryClaimButton() {
    if (nonMonetaryClaimButton == null) {
        nonMonetaryClaimButton = new UyapButton();
        nonMonetaryClaimButton.setBounds(9, 120, 259, 24);
        nonMonetaryClaimButton.setText("Para İle Ölçülemeyen Alacak Ekle");
        nonMonetaryClaimButton.setMnemonic('m');
      }
      return nonMonetaryClaimButton;
    }
    private UyapButton getGuaranteeSaveButton() {
    if (guaranteeSaveButton == null) {
        guaranteeSaveButton = new UyapButton();
        guaranteeSaveButton.setBounds(306, 120, 197, 24);
        guaranteeSaveButton.setText("Teminat Kaydet");
        guaranteeSaveButton.setMnemonic('n');
      }
      return guaranteeSaveButton;
    }
    private UyapButton getAddButton() {
    if (addButton == null) {
        addButton = new UyapButton();
        addButton.setBounds(541, 120, 117, 24);
        addButton.setText("Ekle");
      }
      return addButton;
    }
    private CloseButton getCloseButton() {
    if (closeButton == null) {
        closeButton = new CloseButton();
        closeButton.setBounds(696, 120, 90, 24);
      }
      return closeButton;
    }
    /**
     * Passes the current guaranteeDVO so an existing guarantee is edited rather than re-entered,
     * and passes editable so read-only mode carries over. Attaching this dialog routes the child's
     * result into update.
     */
    private void openGuaranteeDialog(ActionEvent ae) {
        guaranteeDialog = new TeminatIlamKaydiDialog(this.getOwnerUyapPanelModal(),
                      "Teminat İlam Kaydı",
                      false,
                      true,
                      editable,
                      this.guaranteeDVO);

        guaranteeDialog.attach(this);
        guaranteeDialog.setVisible(true);
    }
    public void prIleOlclmynmAlacakUyapButton_ActionPerformed(ActionEvent ae) {
        // The existing list and the editable flag go to the claims dialog only when claims exist.
        // Otherwise the shorter constructor opens it with neither.
        if(this.nonMonetaryClaims != null)
        {
            claimsDialog = new ICR_DLG_POAG_01(this.getOwnerUyapPanelModal(),
                                    "Para İle Ölçülemeyen Alacaklar Girişi",
                                    this.nonMonetaryClaims,
                                    editable,
                                    false,
                                    true);
        }else{
            claimsDialog = new ICR_DLG_POAG_01(this.getOwnerUyapPanelModal(),
                                   "Para İle Ölçülemeyen Alacaklar Girişi",
                                   false,
                                   true);
        }
        claimsDialog.attach(this);
        claimsDialog.setVisible(true);
    }
    public void update(int event, String subjectName, Object[] args) {
        // Event 0 from the guarantee dialog replaces guaranteeDVO with args[0].
        if(subjectName == "TeminatIlamKaydiDialog" && event == 0){
            guaranteeDVO = (TeminatIlamKaydiDVO)args[0];
        }else if (subjectName == "ICR_DLG_POAG_01" && event == 0){
            nonMonetaryClaims = (ArrayList)args[0];
            // An empty result is stored as null. For example, if the claims dialog returns an
            // empty list, nonMonetaryClaims becomes null, saveIlam later sends null in slot 3, and
            // the button reads "Para İle Ölçülemeyen Alacak Ekle" again.
            if (nonMonetaryClaims.size() == 0) {
                nonMonetaryClaims = null;
            }
        }
        // Labels are refreshed after every event, including events that matched neither branch.
        updateButtons();
    }

    private void saveIlam() {
        // The record is built by the info panel. If it is null, saving stops without notifying
        // observers or closing.
        IlamKaydiDVO ilam=this.ilamInfoPanel.getIlamDVO();

        if(ilam==null)
            return;

        // An initial array means the update path; otherwise the add path runs.
        if(this.initialData!= null){
            this.initialData[1]=ilam;
            if (this.nonMonetaryClaims != null) {
                // The claims are wrapped in a new DVOList on each save, and null is written when
                // there are none.
                this.initialData[3]=new DVOList(this.nonMonetaryClaims);
            } else {
                this.initialData[3]=null;
            }
            this.initialData[4]=guaranteeDVO;
            this.notifyEvent(GUNCELLENDI, SUBJECT_NAME,this.initialData);
            this.closeUyapPanelModal();
        }else{
            // The new array follows the initialData layout: slot 0 null, slot 2 an empty DVOList,
            // and slots 1, 3 and 4 filled from the current state.
            Object []args=null;

            args=new Object[5];
            args[0]=null;
            args[1]=ilam;
            args[2]=new DVOList();
            if (this.nonMonetaryClaims != null) {
                args[3]=new DVOList(this.nonMonetaryClaims);
            } else {
                args[3]=null;
            }
            args[4]=guaranteeDVO;

            this.notifyEvent(EKLE, SUBJECT_NAME, args);

            // After an add the dialog stays open and is cleared for the next record.
            resetForm();
        }
    }

    /**
     * Clearing ilamDVO switches the add button back to "Ekle". The final saveSnap makes the empty
     * form the new clean baseline.
     */
    private void resetForm()
    {
        this.ilamDVO=null;
        this.guaranteeDVO=null;
        this.nonMonetaryClaims=null;

        this.ilamInfoPanel.ekraniTemizle();
        this.updateButtons();
        this.getOwnerUyapPanelModal().saveSnap();
    }

    /**
     * Labels follow the current state. A record gives "Güncelle" with mnemonic 'N', otherwise
     * "Ekle" with 'E'. A guarantee gives "Teminat Güncelle", otherwise "Teminat Kaydet". Claims
     * read "Güncelle" only when the list is non-empty.
     */
    private void updateButtons() {
        if (ilamDVO != null) {
            getAddButton().setText("Güncelle");
            this.getAddButton().setMnemonic('N');

        }else{
            getAddButton().setText("Ekle");
            this.getAddButton().setMnemonic('E');

        }
        if (guaranteeDVO != null) {
            getGuaranteeSaveButton().setText("Teminat Güncelle");
        }else{
            getGuaranteeSaveButton().setText("Teminat Kaydet");
        }
        if((nonMonetaryClaims != null) && (nonMonetaryClaims.size() > 0)){
            getNonMonetaryClaimButton().setText("Para İle Ölçülemeyen Alacak Güncelle");
        }else{
            getNonMonetaryClaimButton().setText("Para İle Ölçülemeyen Alacak Ekle");
        }
        // Read-only mode overrides the labels above. Saving is disabled and the panel is locked.
        // The description button is enabled only if the record has a description. The view buttons
        // are disabled when there is nothing to show. For example, with no guarantee and two
        // claims, "Teminat Görüntüle" is disabled and the claims button stays enabled.
        if(editable == false)
        {
            getAddButton().setEnabled(false);
            getIlamInfoPanel().setGuncellemeYapilacakmi(this.editable);
            getIlamInfoPanel().getAciklamaIlamKaydetUyapButton().setText("Açıklama Gör");
            getIlamInfoPanel().setEkranReadOnly();

            if(ilamDVO != null && ilamDVO.getIlamAciklama() != null)
            {
                getIlamInfoPanel().getAciklamaIlamKaydetUyapButton().setEnabled(true);
            }else
            {
                getIlamInfoPanel().getAciklamaIlamKaydetUyapButton().setEnabled(false);
            }
            getGuaranteeSaveButton().setText("Teminat Görüntüle");
            getNonMonetaryClaimButton().setText("Para İle Ölçülemeyen Alacak Görüntüle");
            if(guaranteeDVO == null)
            {
                getGuaranteeSaveButton().setEnabled(false);
            }
            if(nonMonetaryClaims == null || nonMonetaryClaims.size() ==0 )
            {
                getNonMonetaryClaimButton().setEnabled(false);
            }
        }
    }

    static void onSaveClick(ICR_GNL_0350_ILM_01 adaptee) {
        // The static helper only forwards to saveIlam on the given dialog.
        adaptee.saveIlam();
    }

    static void onGuaranteeClick(ICR_GNL_0350_ILM_01 adaptee, ActionEvent ae) {
        adaptee.openGuaranteeDialog(ae);
    }

   public Component getComponentForFocus()
   {
       // Initial focus goes to whichever component the info panel chooses.
       return  ilamInfoPanel.getComponentForFocus();
   }

    public boolean isDirty() {
        boolean returnValue = false;
        // The dialog counts as dirty when the owner panel differs from its last snapshot, which is
        // taken after load, notify or reset.
        if(this.getOwnerUyapPanelModal().isSnapChanged())
            returnValue = true;
        return returnValue;
    }

   /**
    * Dialog ekranini kapatmak üzere kendini kapatir
    * @return boolean
    */
   public boolean kapat()
   {
       // Closing goes through the CloseButton, which exists once the content panel is built.
       return closeButton.close();
   }
   public ICR_GNL_0350IlamBilgileriPanelBase getIlamBilgileriPanel()
   {
       return ilamInfoPanel;
   }
}
