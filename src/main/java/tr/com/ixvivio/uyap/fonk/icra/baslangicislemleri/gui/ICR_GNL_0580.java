/*
 * Builds the entry screen for claims that cannot be valued in money. It shows a file-information
 * panel, a document-information panel and an entry panel whose text area feeds rows into a table.
 * Kaydet sends the table's rows to the server as one list. A constructor must set its fields
 * before initComponents runs, because the lazy getters read dosyaId, istekId, fromEvrak and
 * evrakDvo when they build the sub panels. Server replies arrive through processResult. isDirty
 * compares the entry panel against the last saveSnap baseline, which is retaken at start-up, when
 * file information loads and after an error reply to the save.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ParaylaolculemeyeDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AbsoluteLayout;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Konusu Para İle Değerlendirilemeyen Alacaklar Gui
 */
public class ICR_GNL_0580 extends UyapPanel2 {

    private Dosya_Bilg dosyaBilgPanel = null;
    private EvrakBilgiPanel evrakBilgPanel = null;
    private UyapPanel girisPanel = null;

    private UyapLabel aciklamaUyapLabel = null;

    private UyapTextArea aciklamaUyapTextArea = null;


    private CloseButton kapatButton = null;

    private UyapDefaultButton kaydetButton = null;

    private UyapButton ekleButton = null;

    private JScrollPane jScrollPane = null;

    private UyapTable tablo = null;

    private JScrollPane jScrollPane1 = null;
    
    /**
     * File identifier handed to Dosya_Bilg; it stays null when the default constructor is used.
     */
    private BigDecimal dosyaId = null;
    
    /**
     * Request identifier used when the document panel is built through createEvrakInitDvo; the
     * evrak constructor sets it from the document's getGgEvrakId().
     */
    private BigDecimal istekId = null;

    /**
     * Underlying model that ekleUyapButton_ActionPerformed adds rows to; tablo shows it through
     * tableComponentModel, so rows added here are what kaydet reads back via
     * tablo.getRowObjects().
     */
    private UyapTableModel2 tableModel = new UyapTableModel2(PrylOlclmynAlcklrTableAdapter.getTableColumns());

    private UyapComponentTableModel tableComponentModel = null;

	/**
	 * Chooses how getEvrakBilgPanel builds the document panel: true shows evrakDvo directly, false
	 * loads the document by istekId.
	 */
	private boolean fromEvrak;
	
	private GGEvrakDVO evrakDvo = null;
	
	/**
	 * Set only when a save reply carries error code UYG_GNL_10008 and the table is cleared;
	 * degisiklikYapildimi reports it.
	 */
	private boolean modified = false;
    /**
     * Default constructor 
     */
    public ICR_GNL_0580() {
        // Leaves dosyaId and istekId null, so the sub panels are built without a file or request
        // identifier.
        super();
		initComponents();
	}

    /**
     * Second constructor 
     * @param dosyaId
     * @param istekId
     */
	public ICR_GNL_0580(java.math.BigDecimal dosyaId, java.math.BigDecimal istekId) {
        super();
        this.dosyaId = dosyaId;
        this.istekId = istekId;
        this.fromEvrak = false;
        initComponents();
    }
    
    /**
     * Evrak constructor
     * @param dosyaId
     * @param evrakDvo
     */
    public ICR_GNL_0580(BigDecimal dosyaId, GGEvrakDVO evrakDvo) {
		// evrakDvo must not be null, since its getGgEvrakId() is read before any panel exists.
		super();
		this.dosyaId = dosyaId;
		this.istekId = evrakDvo.getGgEvrakId();
		this.evrakDvo = evrakDvo;
		this.fromEvrak = true;
		initComponents();
	}

    private void initListeners() {
        kapatButton.addActionListener(new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                closeUyapPanel();
            }
        });

        kaydetButton.addActionListener(new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                kaydet();
            }
        });

        ekleButton.addActionListener(new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ekleUyapButton_ActionPerformed();
            }
        });
        getFrameNitelik().setTitle("Konusu Para İle Değerlendirilemeyen Alacakların Girişi(ICR_GNL_0580)");
		getFrameNitelik().setShortTitle("Konusu Para İle Değerlendirilemeyen Alacakların Girişi");
    }

    private void initComponents() {
        // The sub panels are added before initListeners runs, because getGirisPanel creates the
        // three buttons the listeners attach to; in the reverse order kapatButton would still be
        // null.
        add(getDosyaBilgPanel(),getDosyaBilgPanel().getName());
        add(getEvrakBilgPanel(),getEvrakBilgPanel().getName());
        add(getGirisPanel(), null);
        // AbsoluteLayout takes the height first: 600 high by 800 wide, matching the 800x600
        // preferred size.
        setLayout(new AbsoluteLayout(600,800));
        setPreferredSize(new java.awt.Dimension(800,600));
        setSize(800,600);
        
        initListeners();
        this.setFocusManager(new UyapFocusManager(this));
        // Registers this panel for the DOSYABILGILERI view; that result reaches processResult and
        // may lock the entry panel.
        getDosyaBilgPanel().addSecondaryListener(this,Dosya_Bilg.DOSYABILGILERI);
        
        getKaydetButton().setUyapDefaultButton(true);
        
        // Records the empty entry panel as the baseline that isDirty compares against.
        saveSnap(getGirisPanel());
    }

    /**
     * Return  the Dosya_Bilg property value.
     * @return Dosya_Bilg
     */
    private Dosya_Bilg getDosyaBilgPanel() {
        if (dosyaBilgPanel == null) {
            try {
                dosyaBilgPanel = new Dosya_Bilg(dosyaId);
                dosyaBilgPanel.setBounds(5, 7, 797, 147);
                dosyaBilgPanel.setName("Dosya_Bilg1");
            } catch (java.lang.Throwable ivjExc) {
                handleError(ivjExc);
            }
        }
        return dosyaBilgPanel;
    }

    /**
     * Errors raised while creating sub panels are ignored.
     * @param ivjExc
     */
    private void handleError(java.lang.Throwable ivjExc) {
    }
    
    /**
     * Builds the request for the document panel when no document object was passed in. It asks for
     * the attachment list, related persons and related documents of istekId, with request type 1.
     */
    private InitGEvrakPanelDVO createEvrakInitDvo() {
		InitGEvrakPanelDVO initGEvrakPanelDVO = new InitGEvrakPanelDVO();
		initGEvrakPanelDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
		initGEvrakPanelDVO.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
		initGEvrakPanelDVO.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
		initGEvrakPanelDVO.getEvrakParamDVO().setIstekId(istekId);
  	    initGEvrakPanelDVO.getEvrakParamDVO().setIstekTuru(1);
  	    initGEvrakPanelDVO.setOpType("glnevrblg");
		return initGEvrakPanelDVO;
	}
	
	private EvrakBilgiPanel getEvrakBilgPanel() {
		if (evrakBilgPanel == null) {
			try {
				// fromEvrak picks between showing the given evrakDvo and loading the document by
				// istekId through createEvrakInitDvo.
				if(fromEvrak)
					evrakBilgPanel = new EvrakBilgiPanel(evrakDvo);
				else{
					evrakBilgPanel = new EvrakBilgiPanel();
					evrakBilgPanel.initPanel(createEvrakInitDvo());
				}
				evrakBilgPanel.setBounds(4, 156, 793, 178);
				evrakBilgPanel.setName("Evrak_Bilg1");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return evrakBilgPanel;
	}
	
    /**
     * Return  the girisPanel property value.
     * @return UyapPanel
     */
    private UyapPanel getGirisPanel() {
        if (girisPanel == null) {
            girisPanel = new UyapPanel();
            // The height comes first here too: 254 high, 793 wide.
            girisPanel.setLayout(new AbsoluteLayout(254,793));
            girisPanel.setPreferredSize(new java.awt.Dimension(793,254));
            // Adding the children runs their lazy getters, so the table, text area and all three
            // buttons exist once this panel has been built.
            girisPanel.add(getAciklamaUyapLabel(), null);
            girisPanel.add(getTableScrollPane(), null);
            girisPanel.add(getJScrollPane1(), null);
            girisPanel.add(getEkleButton(), null);
            girisPanel.add(getKaydetButton(), null);
            girisPanel.add(getKapatButton(), null);
            girisPanel.setBounds(4, 341, 793, 254);
            girisPanel.setBorder(BorderFactory
                    .createTitledBorder(
                            null,
                            "[ Konusu Para İle Değerlendirilemeyen Alacakların Girişi ]",
                            TitledBorder.DEFAULT_JUSTIFICATION,
                            TitledBorder.DEFAULT_POSITION));
            girisPanel.setOpaque(false);
        }
        return girisPanel;
    }

    /**
     * Return  the aciklamaUyapLabel property value.
     * @return UyapLabel
     */
    private UyapLabel getAciklamaUyapLabel() {
        if (aciklamaUyapLabel == null) {
            aciklamaUyapLabel = new UyapLabel();
            aciklamaUyapLabel.setBounds(15, 140, 109, 24);
            aciklamaUyapLabel.setText("Açıklama");
        }
        return aciklamaUyapLabel;
    }

    /**
     * Return  the aciklamaUyapTextArea property value.
     * @return UyapTextArea
     */
    private UyapTextArea getAciklamaUyapTextArea() {
        if (aciklamaUyapTextArea == null) {
            aciklamaUyapTextArea = new UyapTextArea();
            // Limits the description entered for one row to 250 characters.
            aciklamaUyapTextArea.setMaxLength(250);
        }
        return aciklamaUyapTextArea;
    }
    private CloseButton getKapatButton() {
        if (kapatButton == null) {
            kapatButton = new CloseButton();
            kapatButton.setBounds(580, 227, 78, 25);
        }
        return kapatButton;
    }

    /**
     * Return  the kaydetButton property value.
     * @return UyapDefaultButton
     */
    private UyapDefaultButton getKaydetButton() {
        if (kaydetButton == null) {
            kaydetButton = new UyapDefaultButton();
            kaydetButton.setBounds(454, 227, 83, 25);
        }
        return kaydetButton;
    }

    /**
     * Return  the ekleButton property value.
     * @return UyapButton
     */
    private UyapButton getEkleButton() {
        if (ekleButton == null) {
            ekleButton = new UyapButton();
            ekleButton.setBounds(669, 184, 69, 25);
            // Alt+L triggers Ekle.
            ekleButton.setMnemonic('l');
            ekleButton.setText("Ekle");
        }
        return ekleButton;
    }

    public void processResult(String viewName, Object Result[]) {
        // When file information has loaded, a takip type equal to KISITLI_TAKIP_TURU triggers the
        // lock warning. In either case the entry-panel baseline is retaken.
        if (viewName.equals(Dosya_Bilg.DOSYABILGILERI)) {
            if (getDosyaBilgPanel().getTakipBilgileri().getTakibinTuru()
                    .equals(IcraTakipTuruKodlari.KISITLI_TAKIP_TURU.toString()))
                showLockWarning();
            saveSnap(getGirisPanel());
        }
        // Handles the reply to kaydet, but only when it is an ErrorDVO. Code UYG_GNL_10008 clears
        // the table and sets modified. Every ErrorDVO is then shown to the user and the baseline
        // is reset.
        if (viewName.equals("addPrylOlclmynAlcklr")
                && Result[0] instanceof ErrorDVO) {
            ErrorDVO err_dvo = (ErrorDVO) Result[0];

            if (err_dvo.getErrorCode().equals("UYG_GNL_10008")) {
                tablo.clearRows();
                modified = true;
            }

            UyapMessageDialog.showError(err_dvo, getUyapInternalFrame());

            saveSnap(getGirisPanel());
            return;
        }
    }

	public void setError(ServerErrorInfo errMsg) {
		
	}

	/**
	 * Delegates to the close button; its close() result tells the caller whether the panel closed.
	 */
	public boolean kapat() {
		return kapatButton.close();
	}

	/**
	 * Compares the entry panel with the last saveSnap baseline, taken in initComponents or
	 * processResult.
	 */
	public boolean isDirty() {
		return isSnapChanged(getGirisPanel());
	}

	public void kaydet() {
        // An empty table is rejected with ICR_GNL_10024 before anything is sent. Otherwise the
        // file panel's id and all table rows, wrapped in a DVOList, go out as
        // addPrylOlclmynAlcklr, and the reply comes back through processResult.
        if (tablo.getRowObjects().size() == 0) {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10024"));
            return;
        }
        sendToServer("addPrylOlclmynAlcklr",
                new Object[] { dosyaBilgPanel.getDosyaID(),
                        new DVOList(tablo.getRowObjects()) });

    }

	/**
	 * Return  the tablo property value.
	 * @return UyapTable
	 */
	private UyapTable getItemTable() {
		// The component model wraps tableModel, so rows added to tableModel appear in tablo.
		if (tablo == null) {
			tableComponentModel = new UyapComponentTableModel(tableModel);
			tablo = new UyapTable(tableComponentModel);
		}
		return tablo;
	}

	/**
	 * Return  the jScrollPane property value.
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getTableScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setBounds(14, 29, 753, 100);
			jScrollPane.setViewportView(getItemTable());
		}
		return jScrollPane;
	}

    /**
     *  'Ekle' butonunun olay takibi için kullanılır.
     */
    public void ekleUyapButton_ActionPerformed() {
        try {
            // When the text area's formatText() is empty, GUI_GNL_10001 is shown for the Açıklama
            // field and no row is added.
            if (aciklamaUyapTextArea.formatText().equals("")) {
                ArrayList gelen_liste = new ArrayList();
                gelen_liste.add(new GuiErrorDVO("GUI_GNL_10001", " Açıklama"));
                UyapMessageDialog.showErrors(gelen_liste,
                        getUyapInternalFrame());
                return;
            }
             ParaylaolculemeyeDVO ekle_dvo = new ParaylaolculemeyeDVO();

            ekle_dvo.setAciklama(aciklamaUyapTextArea
                    .formatText());
            
            // The text is cleared only after it is copied into the DVO, so the next description
            // can be typed straight away.
            aciklamaUyapTextArea.setText("");

            // Each row is an adapter around one DVO that holds just the description; tableModel's
            // columns come from the same adapter class.
            PrylOlclmynAlcklrTableAdapter table_adapter = new PrylOlclmynAlcklrTableAdapter(ekle_dvo);

            tableModel.addRow(table_adapter);

        } catch (Exception ex) {
        }
    }

	/**
	 * Return  the jScrollPane1 property value.
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getAciklamaUyapTextArea());
			jScrollPane1.setBounds(130, 140, 507, 69);
		}
		return jScrollPane1;
	}
	
	/**
	 * Reports modified, which only the UYG_GNL_10008 save reply sets.
	 */
	public boolean degisiklikYapildimi() {
		 
		return modified;
	}

    /**
     * Shows ICR_GNL_10168 and, once that message frame closes, locks the whole entry panel and
     * then re-enables the close button. The order matters because the button sits inside the
     * locked panel, so Kapat stays usable while entry is blocked.
     */
    private void showLockWarning() {
        UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10168"),
                getUyapInternalFrame()).addInternalFrameListener(
                new UyapInternalFrameAdapter() {
                    public void internalFrameClosed(InternalFrameEvent e) {
                        ICR_GNL_0580.this.getGirisPanel().lock();
                        ICR_GNL_0580.this.getKapatButton().setEnabled(true);
                    }
                });
    }

	/**
	 * The description text area receives the initial focus.
	 */
	public Component getComponentForFocus() {
		 
		return getAciklamaUyapTextArea();
	}

	

}
