/*
 * Builds a Swing panel that records a tensip request ("talep") or decision ("karar") against one
 * file and sends it to the server together with a selected outgoing document. It lays out three
 * absolutely positioned areas: the file info panel, the outgoing-document panel, and a form that
 * is created lazily through getters. During construction it sends two asynchronous requests, one
 * for the file's parties and one for the coded entries. processResult routes each reply by method
 * signature and fills the party table or the talep/karar entry lists. The two radio buttons switch
 * the document type, the enabled controls and the combo contents. kaydet validates the form and
 * posts "addTensipZapti", and a successful reply resets the form and takes new snapshots for the
 * dirty check.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel;
import tr.com.ixvivio.uyap.fonk.evrak.gui.GelenEvrakDialog;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraAnaKodConstants;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerAramaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerStrDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.kasa.gui.DosyaHesabiDialog;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapEvent;
import tr.com.ixvivio.uyap.fonk.library.UyapEventListener;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui.HarcMasrafDialog;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDosyaSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiliTarafListesiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafEkraniAcmaParametreleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0010;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * Implements Observer so that the dialogs it attaches itself to (the tensip linking dialog and the
 * file account dialog) can push results back through update.
 */
public class ICR_GNL_0530 extends UyapPanel2 implements Observer  {

     /**
      * Starts true and is cleared by the first responseAllCompleted call, so the talep document
      * type is selected only once after the initial loads.
      */
     private boolean initialLoadPending = true;
     // -- İlişkilendirilen Harç/Başvuru Bedeli Kayıtları --
     private DVOList harcMasrafDVOList = null;

     private GidenEvrakPanel gidenEvrakPanel = null;
	  private UyapButton gelenEvrakDetayButton = null;

	 /**
	  * Evrak returned by the last successful addTensipZapti reply; its id is used to reload the
	  * outgoing-document panel.
	  */
	 private GGEvrakDVO savedEvrakDVO = null;

      // -- Karar / Talep Bilgi Tanımı --
      DVOList talepKodluBilgiler = new DVOList();
      /**
       * Both lists are filled from one server reply by distributeKodluBilgiler, and each mode
       * rebuilds the combo from one of them.
       */
      DVOList kararKodluBilgiler = new DVOList();

	  private UyapDefaultButton kaydetButton = null;
	  private CloseButton kapatButton = null;
	  private Dosya_Bilg dosyaBilgiPanel = null;
	  private UyapPanel tensipZaptiPanel = null;
	  private UyapButton tensipIliskilendirButton = null;
	  private UyapLabel talepEdenTarafLabel = null;
	  private UyapLabel talepOzetiLabel = null;
	  private UyapLabel aciklamaLabel = null;
	  private UyapTextArea aciklamaField = null;
	  private UyapButton tensipIliskiKaldirButton = null;
	  /**
	   * Null when the no-argument constructor is used; the file info panel and the outgoing panel
	   * init DVO are both built from this value.
	   */
	  private BigDecimal dosyaId = null;
	  /**
	   * Only the two-argument constructor sets this; the incoming-document detail dialog opens
	   * with it and receives null otherwise.
	   */
	  private BigDecimal gelenEvrakId = null;
	  /**
	   * Table handed back by the tensip linking dialog through update. Null means no tensips are
	   * linked, and in karar mode kaydet reads its selected rows.
	   */
	  private UyapTable iliskiliTensiplerTable = null;
	  private ICR_GNL_0530_YTE_01 tensipIliskilendirDialog = null;
	  /**
	   * Stays null in the code shown.
	   */
	  private ArrayList tarafListesi = null;
      // -- Talep Eder / Etme Kişi Ekle Butonu --
	  private UyapButton talepEdenTarafGirButton = null;
	  /**
	   * Holds DosyaSucVekilBilgiliTarafDVO entries: the server's party list plus any parties added
	   * through TRF_0010. It is null until the getKisiWithTur reply arrives, and fillTarafTable
	   * reads it.
	   */
	  private DVOList kisiListesi = null;
	  /**
	   * Model shared with talepEdenTarafTable; fillTarafTable clears it and reloads rows through
	   * TensipZaptiTarafDVOTableAdapter.
	   */
	  private UyapTableModel2 tarafTableModel = new UyapTableModel2(TensipZaptiTarafDVOTableAdapter.getColumnNames());
	  private UyapButton dosyaHesabiButton = null;
	  private UyapButton harcGirButton = null;
      // -- Karar/Talep Bilgi Tanımı --
	  private DVOList kodluBilgiListesi = null;
      private ComboListModel kodluBilgiComboModel = null;
      /**
       * Makes the talep and karar radios mutually exclusive once initialize adds both to it.
       */
      private ButtonGroup radioGroup = new ButtonGroup();
      private UyapRadioButton talepRadio = null;
      private UyapRadioButton kararRadio = null;
      private JScrollPane talepEdenTarafScroll = null;
      private UyapTable talepEdenTarafTable = null;
      private CheckBox tarafKayitliCheckBox = null;
      private TextField tarafAdiField = null;
      private UyapTextArea talepOzetiField = null;
      private UyapComboBox kodluBilgiCombo = null;
      private UyapLabel tarafAdiLabel = null;
      private JScrollPane talepOzetiScroll = null;
      private JScrollPane aciklamaScroll = null;

      /**
       * Leaves dosyaId and gelenEvrakId null before initialize builds the sub-panels from them.
       */
      public ICR_GNL_0530(){
         super();
         initialize();
      }

      /**
       * The fields are assigned before initialize because the lazy getters it triggers read
       * dosyaId at construction time.
       */
      public ICR_GNL_0530(BigDecimal istekId, BigDecimal genelEvrakId) {
         super();
         this.dosyaId = istekId;
         this.gelenEvrakId = genelEvrakId;
         initialize();
      }

	/**
	 * Same as the two-argument form, but gelenEvrakId stays null.
	 */
	public ICR_GNL_0530(BigDecimal istekId) {
		super();
		this.dosyaId = istekId;

		this.initialize();
	}

	/**
	 * Lazily creates the file info panel for dosyaId. If construction fails, the generic error is
	 * shown, the field stays null, and a later call tries again.
	 */
	private Dosya_Bilg getDosyaBilgi() {
		if (this.dosyaBilgiPanel == null) {
			try {
				this.dosyaBilgiPanel = new Dosya_Bilg(this.dosyaId);
				this.dosyaBilgiPanel.setName("Dosya_Bilg1");
				this.dosyaBilgiPanel.setBounds(5, 5, 990, 145);
			} catch (Throwable excpt) {
				handleError(excpt);
			}
		}
		return this.dosyaBilgiPanel;
	}

	/**
	 * The button starts disabled; showKararMode and a confirmed relation removal enable it.
	 */
	private UyapButton getTensipIliskilendirButton() {
		if (this.tensipIliskilendirButton == null) {
			try {
				this.tensipIliskilendirButton = new UyapButton();
				this.tensipIliskilendirButton.setName("tensipIliskilendirUyapButton");
				this.tensipIliskilendirButton.setText("Tensip İlişkilendir");
				this.tensipIliskilendirButton.setMnemonic('t');
				this.tensipIliskilendirButton.setBounds(428, 184, 164, 25);
				this.tensipIliskilendirButton.setEnabled(false);
			} catch (Throwable excpt) {
				handleError(excpt);
			}
		}
		return this.tensipIliskilendirButton;
	}

	/**
	 * Calling each getter here creates that child, so every form control exists after the first
	 * call. registerListeners depends on this because it reads several button fields directly.
	 */
	private UyapPanel getTensipZaptiPanel() {
		if (this.tensipZaptiPanel == null) {
			try {
				this.tensipZaptiPanel = new UyapPanel();
				this.tensipZaptiPanel.setName("tensipZaptiPanelBase");
				this.tensipZaptiPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Tensip Zaptı ]",
						TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
				this.tensipZaptiPanel.setLayout(null);
				this.tensipZaptiPanel.setBounds(5, 349, 990, 217);
				this.tensipZaptiPanel.add(getTalepRadio(), null);
				this.tensipZaptiPanel.add(getKararRadio(), null);
				this.tensipZaptiPanel.add(getKodluBilgiCombo(), null);
				this.tensipZaptiPanel.add(getTalepOzetiScroll(), null);
				this.tensipZaptiPanel.add(getAciklamaScroll(), null);
				this.tensipZaptiPanel.add(getTarafKayitliCheckBox(), null);
				this.tensipZaptiPanel.add(getTarafAdiField(), null);
				this.tensipZaptiPanel.add(getTalepEdenTarafGirButton(), null);
				this.tensipZaptiPanel.add(getTalepEdenTarafScroll(), null);
				this.tensipZaptiPanel.add(getHarcGirButton(), null);
				this.tensipZaptiPanel.add(getDosyaHesabiButton(), null);
				this.tensipZaptiPanel.add(getGelenEvrakDetayButton(), null);
				getTensipZaptiPanel().add(getTensipIliskilendirButton(), getTensipIliskilendirButton().getName());
				this.tensipZaptiPanel.add(getTensipIliskiKaldirButton(), null);
				this.tensipZaptiPanel.add(getKaydetButton(), null);
				this.tensipZaptiPanel.add(getKapatButton(), null);
				this.tensipZaptiPanel.add(getTalepEdenTarafLabel(), null);
				this.tensipZaptiPanel.add(getTalepOzetiLabel(), null);
				this.tensipZaptiPanel.add(getAciklamaLabel(), null);
				this.tensipZaptiPanel.add(getTarafAdiLabel(), null);
				this.tensipZaptiPanel.add(talepOzetiLabel, talepOzetiLabel.getName());
				this.tensipZaptiPanel.setOpaque(false);
			} catch (Throwable excpt) {
				handleError(excpt);
			}
		}
		return this.tensipZaptiPanel;
	}

/** Shows the generic application error message.
 * @param error thrown error object.
 */
private void handleError(Throwable error) {
     // Only the generic message UYG_GNL_10025 is shown; the throwable itself is neither displayed
     // nor logged here.
     UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getUyapInternalFrame());
}

	/**
	 * Asks the server for the file's persons in the listed party roles, with attorney data
	 * included. The reply arrives asynchronously in processResult under "getKisiWithTur". The file
	 * info panel must already exist because its ID value is sent.
	 */
	private void loadTarafKisiler() {
		int rolIds[] = new int[12];
		rolIds[0] = TarafRolAdlari.ALACAKLI;
		rolIds[1] = TarafRolAdlari.BORCLU;
		rolIds[2] = TarafRolAdlari.KEFIL;
		rolIds[3] = TarafRolAdlari.MIRASCI;
		rolIds[4] = TarafRolAdlari.UCUNCU_SAHIS;
		rolIds[5] = TarafRolAdlari.MUHATAP;
		rolIds[6] = TarafRolAdlari.SIKAYETCI;
		rolIds[7] = TarafRolAdlari.ITIRAZ_EDEN;
		rolIds[8] = TarafRolAdlari.IHALE_ALICISI;
		rolIds[9] = TarafRolAdlari.ISTIHKAK_IDDIA_EDEN;
		rolIds[10] = TarafRolAdlari.MUDAHIL;
		rolIds[11] = TarafRolAdlari.KEFIL;
		DosyaKisiDosyaSucDVO kisiForm = new DosyaKisiDosyaSucDVO();
		kisiForm.setDosyaId(getDosyaBilgi().getDosyaID().getValue());
		kisiForm.setTarafRolu(rolIds);
		kisiForm.setVekilBilgisiIsteniyor(true);
		Object params[] = new Object[1];
		params[0] = kisiForm;
		this.sendToServer("getKisiWithTur", params);
	}

/**
 * Must run after getTensipZaptiPanel, because the kaldir, kapat, kaydet and iliskilendir listeners
 * are attached through the fields rather than the getters, and those fields are null before the
 * panel is built.
 */
private void registerListeners() throws Exception {

	getTalepEdenTarafGirButton().addActionListener(new ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
          tarafGir();
	    }
    });

	tensipIliskiKaldirButton.addActionListener(new ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
			confirmTensipIliskiSil();
		}
	});

	kapatButton.addActionListener(new ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent actionEvent){
			kapat();
		}
	});
	kaydetButton.addActionListener(new ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent actionEvent){
			kaydet();
		}
	});

    // -- Talep/Karar Bilgi Tanımı --
	getKodluBilgiCombo().addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent e) {
        updateKodluBilgiAciklama();
       }
  });

   getTalepRadio().addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent ae) {
    	 showTalepMode();
       }
   });

   getKararRadio().addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent ae) {
    	 showKararMode();
       }
   });

   tensipIliskilendirButton.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent ae) {
    	 openTensipIliskilendir();
       }
   });

   this.getGelenEvrakDetayButton().addActionListener(new ActionListener() {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		evrakBilg_ActionPerformed();
	}
   });

   this.getDosyaHesabiButton().addActionListener(new ActionListener() {
	   public void actionPerformed(java.awt.event.ActionEvent e) {
		   showDosyaHesap();
	   }
   });

   this.getHarcGirButton().addActionListener(new ActionListener() {
	   public void actionPerformed(java.awt.event.ActionEvent e) {
		   harcGir();
	   }
   });

   // Toggling "party not registered" turns the free-text party name on or off.
   this.getTarafKayitliCheckBox().addActionListener(new ActionListener() {
	   public void actionPerformed(ActionEvent ae) {
		   updateTalepControls();
	   }
   });
}

/**
 * Taraf Kayıtlı Değil Checkboxı Kontrolleri
 */
private void updateTalepControls() {
	// A checked box means the requesting party is not on the file, so its name has to be typed in.
	if (this.getTarafKayitliCheckBox().isSelected()) {
		this.getTarafAdiLabel().setEnabled(true);
		this.getTarafAdiField().setEnabled(true);
	} else {
		this.getTarafAdiLabel().setEnabled(false);
		this.getTarafAdiField().setEnabled(false);
	}
}

/**
 * Switches the outgoing panel to the A160 document type, turns party input on, and refills the
 * combo with the talep entries.
 */
private void showTalepMode() {

     getGidenEvrakPanel().selectEvrakTuru("ICR_TNSP_ZPT_A160", false);
     getTalepOzetiLabel().setText("* Talep Özeti");
//   *-- Tensip ilişkilendir butonları --*
      getTensipIliskilendirButton().setEnabled(false);
      getTensipIliskiKaldirButton().setEnabled(false);
//   *-- Taraf Kayıtlı değil checkbox --*
      getTarafKayitliCheckBox().setEnabled(true);
	  getTarafAdiLabel().setEnabled(true);
	  getTarafAdiField().setEnabled(true);
	  // Re-applies the checkbox state after the two lines above enabled the name controls, so the
	  // name field ends up enabled only when the box is checked.
	  updateTalepControls();
      getTalepEdenTarafLabel().setEnabled(true);
	  getTalepEdenTarafGirButton().setEnabled(true);
	  getTalepEdenTarafTable().setEnabled(true);
	  fillKodluBilgiCombo(talepKodluBilgiler);
}

/**
 * Switches to the A161 document type, enables tensip linking, disables all party input, and fills
 * the combo with the karar entries.
 */
private void showKararMode() {

     getGidenEvrakPanel().selectEvrakTuru("ICR_TNSP_ZPT_A161", false);
     getTalepOzetiLabel().setText("* Karar Özeti");
	 getTensipIliskilendirButton().setEnabled(true);
	 getTensipIliskiKaldirButton().setEnabled(false);
//   *-- Taraf Kayıtlı değil checkbox --*
	  getTarafKayitliCheckBox().setEnabled(false);
	  getTarafAdiLabel().setEnabled(false);
	  getTarafAdiField().setEnabled(false);
	  getTalepEdenTarafLabel().setEnabled(false);
	  getTalepEdenTarafGirButton().setEnabled(false);
	  getTalepEdenTarafTable().setEnabled(false);
	  fillKodluBilgiCombo(kararKodluBilgiler);
}

/**
 * Seçilen taleb / karar bilgisinin açıklamasını göster.
 */
private void updateKodluBilgiAciklama() {
    // The selected entry's description is copied into the summary field. An empty selection, such
    // as the -1 set in resetForm, clears that field instead.
    if(getKodluBilgiCombo().getSelectedItem()!=null) {
    	IcraKodluBilgilerStrDVO selectedDVO = (IcraKodluBilgilerStrDVO) getKodluBilgiCombo().getSelectedItem();
        getTalepOzetiField().setText(selectedDVO.getAciklama());
    }
    else {
    	getTalepOzetiField().setText("");
    }
}

/**
 * Harç Masraf Giriş ekranını açar
 */
     public void harcGir() {
           final HarcMasrafDialog harcMasrafDialog = new HarcMasrafDialog(this.dosyaId, getParentUyapInternalFrameBase(), "Harç Masraf Girişi", false, true);
           harcMasrafDialog.setVisible(true);

           // The listener is added after setVisible. On close it copies the dialog's list into
           // harcMasrafDVOList and logs its size when the list is not null.
           harcMasrafDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
              public void internalFrameClosed(InternalFrameEvent e) {
        	     harcMasrafDVOList = harcMasrafDialog.getHarcMasrafList();

                 if (harcMasrafDVOList != null) {
                    	getMylogger().info("harcMasrafDVOList=" + harcMasrafDVOList.getSize());
                 }
             }
           });
     }

     /**
      * Opens the file account dialog with the file's ID value and opening date.
      */
     private void showDosyaHesap() {
    	    DosyaHesabiDialog frame = new DosyaHesabiDialog(getUyapPanel(), "Dosya Hesabı", false, true, getDosyaBilgi().getDosyaID().getValue(), getDosyaBilgi().getGenelDosyaBilgileri().getDosyaAcilisTarihi(), false);
    	    frame.setVisible(true);
    	    // Attaching makes the dialog a source of update calls; update acts only on the linking
    	    // dialog's subject name.
    	    frame.attach(this);
     }

/**
 * Opens the incoming-document dialog for gelenEvrakId, which is null unless the two-argument
 * constructor was used.
 */
public void evrakBilg_ActionPerformed() {
  	GelenEvrakDialog gelenEvrakDlg = new GelenEvrakDialog(getUyapInternalFrame(),"Gelen Evrak Bilgisi",true,true,this.gelenEvrakId );
  	gelenEvrakDlg.setVisible(true);

}

public void yaziHazirlaUyapButton_ActionPerformed() {

}

/**
 * Taraf Giriş Ekranını Açar
 */
public void tarafGir() {
 	   // Prepares parameters for the party screen in new-record mode for this file, with the
 	   // person type and fixed role and code-table values. The boolean flags choose which panels
 	   // that screen shows.
 	   DosyaKisiDVO dosyaTaraf = new DosyaKisiDVO();
 	   dosyaTaraf.setDosyaId(this.dosyaId);

 	   int kisi_or_kurum = KisiKurumTuru.KISI;

 	    TarafEkraniAcmaParametreleriDVO frmAcmaPrms = new TarafEkraniAcmaParametreleriDVO();
 	    frmAcmaPrms.setKisi_Or_Kurum(kisi_or_kurum);
 	    frmAcmaPrms.setDosyaKisiDVO(dosyaTaraf);
 	    frmAcmaPrms.setAcilisMode(ModeConstants.YENI_KAYIT);
 	    frmAcmaPrms.setAdresBilgileri(true);
        frmAcmaPrms.setDigerBilgiler(true);
 	    frmAcmaPrms.setEhliyetBilgileri(true);
        frmAcmaPrms.setEsgalBilgileri(false);
        frmAcmaPrms.setTevkifGozetimBilgileri(false);
        frmAcmaPrms.setAdliOlguBilgileri(false);
 	    frmAcmaPrms.setGM_KOD_TABLO("BLTR2");
 	    frmAcmaPrms.setKimlikBilgileriPaneli(true);
 	    frmAcmaPrms.setKurumBilgileriPaneli(true);
 	    frmAcmaPrms.setNufusBilgileri(true);
 	    frmAcmaPrms.setRolKodu(new String("1101"));
 	    frmAcmaPrms.setSucBilgileri(false);
 	    // Multiple insert is off, and openTarafEkrani reads only the first element of the list the
 	    // screen returns.
 	    frmAcmaPrms.setMultipleInsert(false);

 	   openTarafEkrani(frmAcmaPrms);
}

/**
 * Opens TRF_0010 through the main frame and listens on its result sink for the entered party.
 */
public void openTarafEkrani(TarafEkraniAcmaParametreleriDVO frmAcmaPrms){

	TRF_0010 partyDialog = (TRF_0010) UyapPanel.getMain_frame()
			.openPanel(TRF_0010.class.getName(), new Object[] { getParentUyapInternalFrameBase(), frmAcmaPrms });

	// For a non-empty list, the first DosyaKisiliTarafListesiDVO is wrapped without attorney data
	// and appended to kisiListesi, and the table is rebuilt. This requires kisiListesi to be
	// loaded already, because it is null before the getKisiWithTur reply.
	partyDialog.getPartyResultSink().addUyapEventListener(new UyapEventListener(){
		public void uyapEventReceived(UyapEvent ie) {
			if(ie.getSource() != null) {
			ArrayList list = (ArrayList)ie.getSource();
			if(list.size()  > 0) {
			DosyaKisiliTarafListesiDVO tarafKisi = (DosyaKisiliTarafListesiDVO) list.get(0);
			getMylogger().debug(tarafKisi.getKisiKurumBilgileriDVO().getOrtakAd());

			DosyaSucVekilBilgiliTarafDVO tarafVekil = new DosyaSucVekilBilgiliTarafDVO();
			tarafVekil.setDosyaKisiDVO(tarafKisi.getDosyaKisiDVO());
			tarafVekil.setKisiKurumBilgileriDVO(tarafKisi.getKisiKurumBilgileriDVO());
			kisiListesi.addDVO(tarafVekil);
			fillTarafTable();
		}
	   }
	  }
      });
 }

	/**
	 * Lazily builds the outgoing-document panel from createInitPanelDVO and limits it to the two
	 * listed role codes. A failure shows the generic error and leaves the field null.
	 */
	private GidenEvrakPanel getGidenEvrakPanel() {
		if (this.gidenEvrakPanel == null) {
			try {
				this.gidenEvrakPanel = new GidenEvrakPanel();
				this.gidenEvrakPanel.setName("Giden_Evrak_001");
				this.gidenEvrakPanel.setBounds(5, 150, 990, 205);
				getGidenEvrakPanel().initPanel(this.createInitPanelDVO());
				this.gidenEvrakPanel.setRolKodlari(new String[] { "ICRMDR", "ICRMDRYRD" });
			} catch (Throwable excpt) {
				this.handleError(excpt);
			}
		}
		return this.gidenEvrakPanel;
	}
	/**
	 * Configures the panel for this file's dosyaId with the ICR_TNSP_ZPT document code family and
	 * without fetching the attachment list.
	 */
	public InitGEvrakPanelDVO createInitPanelDVO() {
		InitGEvrakPanelDVO initPanelDVO = new InitGEvrakPanelDVO();
	        initPanelDVO = new InitGEvrakPanelDVO();

	        initPanelDVO.getEvrakParamDVO().setIstekId(this.dosyaId);
	        initPanelDVO.getEvrakParamDVO().setIstekTuru(3);
	        initPanelDVO.getEvrakKodKriterDVO().setChTurKodu("ICR_TNSP_ZPT");
	        initPanelDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(false);
	        initPanelDVO.setOpType("gdnevrols");
		return initPanelDVO;
	}

    /**
     * Unlike most getters here, this one sets no component name and has no try/catch.
     */
    private UyapButton getGelenEvrakDetayButton() {
    	if (this.gelenEvrakDetayButton == null) {
    		this.gelenEvrakDetayButton = new UyapButton();
    		this.gelenEvrakDetayButton.setBounds(281, 184, 136, 24);
    		this.gelenEvrakDetayButton.setMnemonic('v');
    		this.gelenEvrakDetayButton.setText("Gelen Evrak Detay");
    	}
    	return this.gelenEvrakDetayButton;
    }

/**
 * Lays out the screen, selects talep, and takes the dirty-check snapshots before starting the two
 * asynchronous loads. Listeners are registered last. If any step throws, the remaining steps are
 * skipped and only the generic error is shown.
 */
private void initialize() {
	try {
		this.setName("ICR_GNL_0530");
		this.setLayout(null);
		this.setSize(1000, 570);
		this.getFrameNitelik().setTitle("Tensip Talebi ve Karar Bilgi Giriş (ICR_GNL_0530)");
		this.getFrameNitelik().setShortTitle("Tensip Talebi ve Karar Bilgi Giriş");
		// Adding the three panels creates every child component through the lazy getters.
		this.add(getDosyaBilgi(), this.getDosyaBilgi().getName());
		this.add(getGidenEvrakPanel(), this.getGidenEvrakPanel().getName());
		this.add(getTensipZaptiPanel(), this.getTensipZaptiPanel().getName());

		// -- Talep/Karar bilgi tanımı
		this.radioGroup.add(getTalepRadio());
		this.radioGroup.add(getKararRadio());
		// Selecting the radio here runs no listener, because none is registered yet. The talep
		// combo is filled when the coded-entry reply arrives, and the talep document type is set
		// in responseAllCompleted.
		getTalepRadio().setSelected(true);
		this.getKaydetButton().setUyapDefaultButton(true);
		// Snapshots taken now are the baseline for isDirty; processResult takes them again after
		// the party list loads.
		this.saveSnap(getTensipZaptiPanel());
		this.saveSnap(getGidenEvrakPanel());
		this.loadTarafKisiler();
		this.loadKodluBilgiler();

		this.registerListeners();

		this.setFocusManager(new UyapFocusManager(this));

	} catch (Throwable excpt) {
		this.handleError(excpt);
	}
}

/**
 * Requests both the TENSIP_TALEP and TENSIP_KARAR entries that are flagged "E" in one call;
 * distributeKodluBilgiler splits the reply.
 */
private void loadKodluBilgiler() {
	IcraKodluBilgilerAramaDVO kodluBilgiAramaDVO = new IcraKodluBilgilerAramaDVO();
	kodluBilgiAramaDVO.setAnaTurListesi(new BigDecimal[] {
			IcraAnaKodConstants.TENSIP_TALEP,
			IcraAnaKodConstants.TENSIP_KARAR });
	kodluBilgiAramaDVO.setGecerlilikDurumu("E");
	sendToServer("getkodlubilgistrforagivenkodstr", new Object[] { kodluBilgiAramaDVO });
}

/**
 * Dispatches server replies by method signature. In each branch, results[0] is either an ErrorDVO,
 * which is logged and shown, or the payload.
 */
public void processResult(String methodSignature, Object[] results) {

	if (methodSignature.equals("addTensipZapti")) {
		if(results[0] instanceof ErrorDVO)
		{
		  ErrorDVO errorDVO = (ErrorDVO)results[0];
		  getMylogger().debug(errorDVO.getErrorCode());
		  UyapMessageDialog.showError(errorDVO, getUyapInternalFrame());
		}
		else if (results[0] instanceof GGEvrakDVO)
		{
			// A GGEvrakDVO means the save succeeded. The form is reset, the saved document is
			// reloaded into the outgoing panel, the message UYG_GNL_10008 is shown, and the
			// snapshots are retaken so the saved state is not reported as dirty.
			savedEvrakDVO = (GGEvrakDVO)results[0];

	        resetForm();
	        getGidenEvrakPanel().loadEvrak(savedEvrakDVO.getGgEvrakId(), null, 2);
			UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), getUyapInternalFrame());

	        saveSnap(getTensipZaptiPanel());
	        saveSnap(getGidenEvrakPanel());

	        // A reply that is neither ErrorDVO nor GGEvrakDVO matches no branch and is ignored.
	        return;

		}
	}


 	if(methodSignature.equals("getKisiWithTur")) {
         if(results[0] instanceof ErrorDVO)
         {
 		  ErrorDVO errorDVO = (ErrorDVO)results[0];
 		  getMylogger().debug(errorDVO.getErrorCode());
 		  UyapMessageDialog.showError(errorDVO, getUyapInternalFrame());
 		}
         else{
         // The server list replaces kisiListesi, which drops any parties appended earlier through
         // openTarafEkrani.
         kisiListesi = (DVOList)results[0];
         fillTarafTable();

         // The snapshots are retaken so the rows just loaded do not count as a user change in
         // isDirty.
         saveSnap(getTensipZaptiPanel());
         saveSnap(getGidenEvrakPanel());
         }

     }
     else if(methodSignature.equals("getkodlubilgistrforagivenkodstr")) {
     if(results[0] instanceof ErrorDVO)
     {
	  ErrorDVO errorDVO = (ErrorDVO)results[0];
	  getMylogger().debug(errorDVO.getErrorCode());
	  UyapMessageDialog.showError(errorDVO, getUyapInternalFrame());
	}
     else{
     // Each reply appends to the two lists without clearing them first. The combo is then filled
     // with talep entries because talep is the starting mode.
     kodluBilgiListesi = (DVOList)results[0];
     distributeKodluBilgiler(kodluBilgiListesi);
     fillKodluBilgiCombo(talepKodluBilgiler);
     }
   }

}

/**
 * Routes each entry by its main code to the talep or karar list. Entries with any other code are
 * skipped.
 */
private void distributeKodluBilgiler(DVOList kodluBilgiListesi) {
     int size = kodluBilgiListesi.getSize();
     IcraKodluBilgilerStrDVO kodluBilgiDVO = null;
     for (int i=0;i<size;i++) {
	      kodluBilgiDVO = (IcraKodluBilgilerStrDVO) kodluBilgiListesi.getDVO(i);
			if( kodluBilgiDVO.getAnaKod().equals(IcraAnaKodConstants.TENSIP_TALEP) ) {
			    this.talepKodluBilgiler.addDVO(kodluBilgiDVO);
			} else if ( kodluBilgiDVO.getAnaKod().equals(IcraAnaKodConstants.TENSIP_KARAR) ) {
				this.kararKodluBilgiler.addDVO(kodluBilgiDVO);
			}
     }
}


/**
 * A new model is built on every mode switch, and index 0 is then selected, which drives
 * updateKodluBilgiAciklama through the combo listener.
 */
private void fillKodluBilgiCombo(DVOList kodluBilgiListesi) {
	kodluBilgiComboModel = new ComboListModel(kodluBilgiListesi.getIterator(), true,true);
	getKodluBilgiCombo().setModel(kodluBilgiComboModel);
	getKodluBilgiCombo().setSelectedIndex(0);
}


/**
 * Flattens kisiListesi into table rows: one row per party, followed by one row per attorney not
 * already listed anywhere in the table. For example, party A with attorney V1 and party B with V1
 * and V2 give the rows A, V1, B, V2.
 */
private void fillTarafTable() {

	DVOList talepEdenTarafListesi = new DVOList();
	DosyaSucVekilBilgiliTarafDVO tmpDVO = null;
	DosyaKisiDVO tmpKisiDVO = null;
	TensipZaptiTarafDVO tensipTarafDVO = null;

	for (int i=0,j=kisiListesi.getSize();i<j;i++) {
		tmpDVO = (DosyaSucVekilBilgiliTarafDVO)kisiListesi.getDVO(i);
		tensipTarafDVO = new TensipZaptiTarafDVO();
		tensipTarafDVO.setTarafID(tmpDVO.getDosyaKisiDVO().getIlkKisiKurumId());
		tensipTarafDVO.setTarafVekilAdi(tmpDVO.getKisiKurumBilgileriDVO().getOrtakAd());
		// The party's role number is used directly as an index into ROL_ADLARI to get the role
		// name.
		tensipTarafDVO.setTarafVekilSifati(TarafRolAdlari.ROL_ADLARI[tmpDVO.getDosyaKisiDVO().getTarafRolu().intValue()]);
		talepEdenTarafListesi.addDVO(tensipTarafDVO);

		if(tmpDVO.getVekilArrayList() != null && tmpDVO.getVekilArrayList().size() > 0) {
	         VekilKisiDVO vekilKisiDVO = null;
	         TensipZaptiTarafDVO tmpVekil = null;
	         for (int k=0,l=tmpDVO.getVekilArrayList().size();k<l;k++) {
			     tmpVekil = new TensipZaptiTarafDVO();
	             vekilKisiDVO = (VekilKisiDVO)tmpDVO.getVekilArrayList().get(k);
	             getMylogger().debug("Avukat ID : " + vekilKisiDVO.getAvukatDVO().getAVUKAT_ID());
	             getMylogger().debug("Avukat Ad : " + vekilKisiDVO.toString());
	             // The attorney id is converted to an Integer through intValue so that it compares
	             // equal to the Integer stored by setVekilID.
	             if(!containsVekil(talepEdenTarafListesi,new Integer(vekilKisiDVO.getAvukatDVO().getAVUKAT_ID().intValue()))) {
			       tmpVekil.setVekilID(new Integer(vekilKisiDVO.getAvukatDVO().getAVUKAT_ID().intValue()));
			       tmpVekil.setTarafVekilAdi(vekilKisiDVO.toString());
			       tmpVekil.setTarafVekilSifati("Vekil");
			       talepEdenTarafListesi.addDVO(tmpVekil);
	             }
	         }
		}
	}

	// The model is cleared before loading, so if the adapter fails the table stays empty and the
	// generic error is shown and logged.
	this.tarafTableModel.clear();
	try
    {
       this.tarafTableModel.loadRows(talepEdenTarafListesi.getIterator(), TensipZaptiTarafDVOTableAdapter.class);
    } catch(Exception ex) {
        handleError(ex);
        getMylogger().error(ex);
    }

}

/**
 * Linear scan over all rows that returns true when any row carries the given attorney id. It does
 * not stop at the first match.
 */
private boolean containsVekil(DVOList listesi,Integer vekilId) {
     int size = listesi.getSize();
     boolean result = false;
     TensipZaptiTarafDVO tmpDVO = null;
     for (int i=0;i<size;i++) {
    	 tmpDVO = (TensipZaptiTarafDVO)listesi.getDVO(i);

    	 // Taraf kayıtlarında vekil ID bulunmayabilir.
         if (tmpDVO.getVekilID() != null && tmpDVO.getVekilID().equals(vekilId)) {
        	// Party rows have a null attorney id, so only attorney rows can match.
        	result = true;
         }
     }
     return result;
}

/**
 * Called on a server communication error; only the generic UYG_GNL_10031 message is shown, without
 * the server's details.
 */
public void setError(ServerErrorInfo error)
{
  UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"), getUyapPanel());
}

/**
 * Closing is delegated to CloseButton, and its result is returned unchanged.
 */
public boolean kapat() {
	return kapatButton.close();
}

  /**
   * True when the form panel differs from its last snapshot or the outgoing panel reports its own
   * change.
   */
  public boolean isDirty() {
	  if (isSnapChanged(getTensipZaptiPanel()) || getGidenEvrakPanel().isSnapChanged()) {
	      return true;
	  }
	  return false;
  }


  /**
   * Validates in order: no selected outgoing document returns silently; an empty summary, or talep
   * mode with the unregistered box checked and an empty name, shows UYG_GNL_10012; talep mode with
   * the box unchecked and no selected party row shows UYG_GNL_10013. For example, talep mode with
   * summary "x", the box unchecked and no row selected stops at UYG_GNL_10013.
   */
  public void kaydet()  {


	  getMylogger().debug("selectedList size = " + getTalepEdenTarafTable().getSelectedObjects(true).size());

		// The check goes through the getter, so gidenEvrakPanel is non-null when data[2] reads the
		// field directly.
		if (getGidenEvrakPanel().getSelectedEvrak() == null) {
			return;
		}

	if ((getTalepOzetiField().getText().length()< 1)
		||
	 ((getTalepRadio().isSelected())&&(getTarafKayitliCheckBox().isSelected())&&(getTarafAdiField().getText().length()<1))){
		 UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getUyapInternalFrame());
		 return;
	    }

	     if ((getTalepRadio().isSelected()) && (!(getTarafKayitliCheckBox().isSelected())) && (getTalepEdenTarafTable().getSelectedDVOList(true).getSize() < 1)) {
	    	 UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10013"), getUyapInternalFrame());
	    	 return;
	     } else {
			getMylogger().debug("\t\t\ttensipZabitlariTable=" + this.iliskiliTensiplerTable);
			TensipZaptiDVO tensipZaptiDVO = new TensipZaptiDVO();
			tensipZaptiDVO.setYapilanIslem(this.getTalepOzetiField().getText());
			// The field is read directly; getTensipZaptiPanel created it earlier through
			// getAciklamaScroll.
			tensipZaptiDVO.setAciklama(this.aciklamaField.getText());
			tensipZaptiDVO.setOnaylayanPersonelID(ClientSession.getInstance().getPersonelId());

			// kodlu bilgi id si
			if (getKodluBilgiCombo().getSelectedItem() != null)
				tensipZaptiDVO.setYapilanIslemKodluBilgiID(
						((IcraKodluBilgilerStrDVO) getKodluBilgiCombo().getSelectedItem()).getKayitID());

			// In talep mode both the selected party rows and the free-text name are sent, even
			// when one of them is empty. In karar mode the linked tensips are sent only when a
			// linked table is present.
			if (this.getTalepRadio().isSelected()) {
				tensipZaptiDVO.setKayitGirisiDisardanmi("B");
				tensipZaptiDVO.setTalepEdenTaraflarDVOList(this.getTalepEdenTarafTable().getSelectedDVOList(true));
				tensipZaptiDVO.setTalepEdenTarafAdi(this.getTarafAdiField().getText());
			} else if (this.getKararRadio().isSelected()) {
				tensipZaptiDVO.setKayitGirisiDisardanmi("K");
				if (iliskiliTensiplerTable != null) {
					tensipZaptiDVO.setIliskiliTensiplerDVOList(iliskiliTensiplerTable.getSelectedDVOList(true));
					tensipZaptiDVO.setIliskiliTensipler(getIliskiliTensipIds(iliskiliTensiplerTable));
				}

			}

			Object data[] = new Object[3];

			// This is the file ID object itself, whereas loadTarafKisiler sends its getValue().
			data[0] = getDosyaBilgi().getDosyaID();
			data[1] = tensipZaptiDVO;
			data[2] = gidenEvrakPanel.getSelectedEvrak();

			// The reply is handled under "addTensipZapti" in processResult.
			sendToServer("addTensipZapti", data);

		}
  }

private UyapDefaultButton getKaydetButton() {
	if (this.kaydetButton == null) {
		this.kaydetButton = new UyapDefaultButton();
		this.kaydetButton.setBounds(804, 184, 80, 25);
	}
	return this.kaydetButton;
}

/**
 * Enabled in talep mode and disabled in karar mode by the mode methods.
 */
private UyapButton getTalepEdenTarafGirButton() {
	if (this.talepEdenTarafGirButton == null) {
		try {
			this.talepEdenTarafGirButton = new UyapButton();
			this.talepEdenTarafGirButton.setBounds(809, 15, 170, 24);
			this.talepEdenTarafGirButton.setName("talepEdenTarafGirUyapButton");
			this.talepEdenTarafGirButton.setMnemonic('r');
			this.talepEdenTarafGirButton.setText("Yeni Taraf Tanımla");
			this.talepEdenTarafGirButton.setEnabled(true);
		} catch (Throwable excpt) {
			this.handleError(excpt);
		}
	}
	return this.talepEdenTarafGirButton;
}

private CloseButton getKapatButton() {
	if (this.kapatButton == null) {
		this.kapatButton = new CloseButton();
		this.kapatButton.setBounds(899, 184, 80, 25);
	}
	return this.kapatButton;
}

private UyapLabel getTalepEdenTarafLabel() {
	if (this.talepEdenTarafLabel == null) {
		this.talepEdenTarafLabel = new UyapLabel();
		this.talepEdenTarafLabel.setBounds(523, 15, 127, 24);
		this.talepEdenTarafLabel.setText("* Talep Eden Taraf");
		this.talepEdenTarafLabel.setEnabled(true);
	}
	return this.talepEdenTarafLabel;
}

private UyapLabel getTalepOzetiLabel() {
	if (this.talepOzetiLabel == null) {
		this.talepOzetiLabel = new UyapLabel();
		this.talepOzetiLabel.setBounds(7, 40, 92, 24);
		this.talepOzetiLabel.setText("* Talep Özeti");
	}
	return this.talepOzetiLabel;
}

private UyapLabel getAciklamaLabel() {
	if (this.aciklamaLabel == null) {
		this.aciklamaLabel = new UyapLabel();
		this.aciklamaLabel.setBounds(7, 118, 92, 24);
		this.aciklamaLabel.setText("Açıklama");
	}
	return this.aciklamaLabel;
}

private UyapTextArea getAciklamaField() {
	if (this.aciklamaField == null) {
		this.aciklamaField = new UyapTextArea();
		this.aciklamaField.setMaxLength(1000);
	}
	return this.aciklamaField;
}


/**
 * Tensip İlişkilendirme ekranını açar
 */

private void openTensipIliskilendir() {
	// The remove button is enabled as soon as the dialog opens, before any tensip has been chosen.
	this.tensipIliskiKaldirButton.setEnabled(true);
	// A new dialog is created on every click, with this panel attached as its observer.
	this.tensipIliskilendirDialog = new ICR_GNL_0530_YTE_01(this.getUyapPanel(),
			"Tensip İlişkilendirme", true, true);
	this.tensipIliskilendirDialog.attach(this);
	Object[] conf = new Object[] { this.getDosyaBilgi().getDosyaID(), this.iliskiliTensiplerTable };
	// Event code 0 passes the file ID and the current linked table, possibly null, to the dialog
	// before it is shown.
	this.tensipIliskilendirDialog.notifyEvent(0, this.tensipIliskilendirDialog.getSubjectName(), conf);
	this.tensipIliskilendirDialog.setVisible(true);
}

/**
 * Called by attached subjects. params[0] from the linking dialog is expected to be a UyapTable.
 */
@Override
public void update(int eventCode, String subjectName, Object[] params) {
	// Events from other subjects, such as DosyaHesabiDialog, are ignored.
	if (subjectName.equals("ICR_GNL_0530_YTE_01")) {
		// Replaces any earlier linked table; kaydet later reads its selected rows.
		this.iliskiliTensiplerTable = (UyapTable) params[0];
		getTensipIliskiKaldirButton().setEnabled(true);
	}

}

private UyapButton getTensipIliskiKaldirButton() {
	if (this.tensipIliskiKaldirButton == null) {
		this.tensipIliskiKaldirButton = new UyapButton();
		this.tensipIliskiKaldirButton.setText("Tensip İlişkisini Kaldır");
		this.tensipIliskiKaldirButton.setMnemonic('l');
		this.tensipIliskiKaldirButton.setBounds(603, 184, 190, 25);
		this.tensipIliskiKaldirButton.setEnabled(false);
	}
	return this.tensipIliskiKaldirButton;
}

/**
 * Does nothing when no tensips are linked. Otherwise it asks for confirmation, and an "EVET"
 * answer drops the linked table and switches the button states back.
 */
private void confirmTensipIliskiSil() {
	if (this.iliskiliTensiplerTable == null)
		return;
	ConfirmDialog delDialog = new ConfirmDialog(getUyapInternalFrame(), "İlişkili Tensipler Silinsin mi?");
	delDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
		public void internalFrameClosed(InternalFrameEvent ie) {
			ConfirmDialog dialog = (ConfirmDialog) ie.getSource();
			if (dialog.getAnswer().equals("EVET")) {
				iliskiliTensiplerTable = null;
				getTensipIliskiKaldirButton().setEnabled(false);
				getTensipIliskilendirButton().setEnabled(true);
			}
		}
	});

}

/**
 * Returns the form to a fresh talep entry after a save. It does not touch kisiListesi, so parties
 * added during the session keep their rows.
 */
private void resetForm() {
	this.getTalepRadio().setSelected(true);
	this.showTalepMode();
    // showTalepMode has just selected index 0; -1 clears the selection so the combo starts empty.
    this.getKodluBilgiCombo().setSelectedIndex(-1);
    this.getTalepOzetiField().setText("");
    this.getAciklamaField().setText("");
    // Rebuilding the table also clears any row selection.
    this.fillTarafTable();
    this.getTarafKayitliCheckBox().setSelected(false);
    this.getTarafAdiField().setText("");
	this.updateTalepControls();
	this.iliskiliTensiplerTable = null;
	this.getTensipIliskilendirButton().setEnabled(false);
	this.getTensipIliskiKaldirButton().setEnabled(false);
}

/**
 * Returns the record ids of the selected rows, in selection order. It returns null without a table
 * and an empty array when no rows are selected.
 */
private BigDecimal[] getIliskiliTensipIds(UyapTable iliskiliTable) {
	if (iliskiliTable == null) {
		return null;
	}
    DVOList dvoList = iliskiliTable.getSelectedDVOList(true);
    int size = dvoList.getSize();
    BigDecimal[] iliskiliTensipIds= new BigDecimal[size];
    TensipZaptiDVO tmpDVO = null;
    for (int i=0;i<size;i++){
		tmpDVO = (TensipZaptiDVO) dvoList.getDVO(i);
		iliskiliTensipIds[i] = tmpDVO.getKayitID();
	}
	return iliskiliTensipIds;
}

private UyapButton getDosyaHesabiButton() {
	if (this.dosyaHesabiButton == null) {
		this.dosyaHesabiButton = new UyapButton();
		this.dosyaHesabiButton.setBounds(151, 184, 119, 24);
		this.dosyaHesabiButton.setText("Dosya Hesabı");
		this.dosyaHesabiButton.setMnemonic('d');
	}
	return this.dosyaHesabiButton;
}

private UyapButton getHarcGirButton() {
	if (this.harcGirButton == null) {
		try {
			this.harcGirButton = new UyapButton();
			this.harcGirButton.setBounds(7, 184, 133, 24);
			this.harcGirButton.setName("harcGirUyapButton");
			this.harcGirButton.setMnemonic('h');
			this.harcGirButton.setText("Harç / Masraf Gir");
		} catch (Throwable excpt) {
			this.handleError(excpt);
		}
	}
	return this.harcGirButton;
}

/**
 * The talep radio receives the initial focus.
 */
public Component getComponentForFocus() {
	return this.getTalepRadio();
}

/**
 * This method initializes talepRadio
 *
 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
 */
private UyapRadioButton getTalepRadio() {
	if (talepRadio == null) {
		talepRadio = new UyapRadioButton();
		talepRadio.setBounds(7, 15, 92, 24);
		talepRadio.setText("Talep");
	}
	return talepRadio;
}

/**
 * This method initializes kararRadio
 *
 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
 */
private UyapRadioButton getKararRadio() {
	if (kararRadio == null) {
		kararRadio = new UyapRadioButton();
		kararRadio.setBounds(111, 15, 92, 24);
		kararRadio.setText("Karar");
	}
	return kararRadio;
}

/**
 * This method initializes talepEdenTarafScroll
 *
 * @return javax.swing.JScrollPane
 */
private JScrollPane getTalepEdenTarafScroll() {
	if (talepEdenTarafScroll == null) {
		// The field is assigned before getTalepEdenTarafTable runs. That getter calls back into
		// this one and needs the existing scroll pane to avoid endless recursion.
		talepEdenTarafScroll = new JScrollPane();
		talepEdenTarafScroll.setViewportView(getTalepEdenTarafTable());
		talepEdenTarafScroll.setBounds(523, 41, 456, 141);
		talepEdenTarafScroll.setVerticalScrollBarPolicy(
				javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		talepEdenTarafScroll.setHorizontalScrollBarPolicy(
				javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		RowHeaderView rowView = new RowHeaderView(getTalepEdenTarafTable(), talepEdenTarafScroll);
        talepEdenTarafScroll.setRowHeaderView(rowView);
	}
	return talepEdenTarafScroll;
}

/**
 * This method initializes talepEdenTarafTable
 *
 * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
 */
private UyapTable getTalepEdenTarafTable() {
	// Assigned before getTalepEdenTarafScroll is called, for the same mutual-recursion reason as
	// the scroll getter.
	if (talepEdenTarafTable == null) {
		talepEdenTarafTable = new UyapTable(tarafTableModel);
		talepEdenTarafTable.setName("talepEdenTarafUyapJTable");
		getTalepEdenTarafScroll().setColumnHeaderView(talepEdenTarafTable.getTableHeader());
		getTalepEdenTarafScroll().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
		talepEdenTarafTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		talepEdenTarafTable.setBounds(0, 0, 200, 200);
	}
	return talepEdenTarafTable;
}

/**
 * This method initializes tarafKayitliCheckBox
 *
 * @return tr.com.ixvivio.uyap.fonk.library.CheckBox
 */
private CheckBox getTarafKayitliCheckBox() {
	if (tarafKayitliCheckBox == null) {
		tarafKayitliCheckBox = new CheckBox();
		tarafKayitliCheckBox.setBounds(7, 158, 201, 24);
		tarafKayitliCheckBox.setText("Taraf Dosyaya Kayıtlı Değil");
		tarafKayitliCheckBox.setEnabled(true);
	}
	return tarafKayitliCheckBox;
}

/**
 * This method initializes tarafAdiField
 *
 * @return tr.com.ixvivio.uyap.fonk.library.TextField
 */
private TextField getTarafAdiField() {
	if (tarafAdiField == null) {
		tarafAdiField = new TextField();
		tarafAdiField.setBounds(301, 158, 212, 24);
		// Starts disabled and is enabled only while the unregistered-party box is checked in talep
		// mode.
		tarafAdiField.setEnabled(false);
		tarafAdiField.setMaxLength(100);
	}
	return tarafAdiField;
}

/**
 * This method initializes talepOzetiField
 *
 * @return tr.com.ixvivio.uyap.fonk.library.UyapTextArea
 */
private UyapTextArea getTalepOzetiField() {
	if (talepOzetiField == null) {
		talepOzetiField = new UyapTextArea();
		talepOzetiField.setMaxLength(500);
	}
	return talepOzetiField;
}

/**
 * This method initializes kodluBilgiCombo
 *
 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
 */
private UyapComboBox getKodluBilgiCombo() {
	if (kodluBilgiCombo == null) {
		kodluBilgiCombo = new UyapComboBox();
		kodluBilgiCombo.setBounds(111, 41, 402, 27);
	}
	return kodluBilgiCombo;
}

/**
 * This method initializes tarafAdiLabel
 *
 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
 */
private UyapLabel getTarafAdiLabel() {
	if (tarafAdiLabel == null) {
		tarafAdiLabel = new UyapLabel();
		tarafAdiLabel.setBounds(214, 158, 82, 24);
		tarafAdiLabel.setText("Taraf Adı");
		tarafAdiLabel.setEnabled(false);
	}
	return tarafAdiLabel;
}

/**
 * Only the first call after construction selects the talep document type A160 on the outgoing
 * panel, matching the initially selected talep radio; later calls change nothing.
 */
public void responseAllCompleted() {
	if (this.initialLoadPending) {
		getGidenEvrakPanel().selectEvrakTuru("ICR_TNSP_ZPT_A160", false);
		this.initialLoadPending = false;
	}
}

	/**
	 * This method initializes talepOzetiScroll
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getTalepOzetiScroll() {
		// The summary text area scrolls inside this pane; its maximum length is set when the area
		// is created.
		if (talepOzetiScroll == null) {
			talepOzetiScroll = new JScrollPane();
			talepOzetiScroll.setViewportView(getTalepOzetiField());
			talepOzetiScroll.setBounds(111, 71, 402, 44);
		}
		return talepOzetiScroll;
	}

	/**
	 * This method initializes aciklamaScroll
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getAciklamaScroll() {
		if (aciklamaScroll == null) {
			aciklamaScroll = new JScrollPane();
			aciklamaScroll.setViewportView(getAciklamaField());
			aciklamaScroll.setBounds(112, 118, 402, 37);
		}
		return aciklamaScroll;
	}

}
