/*
 * A panel for preparing outgoing documents for one istekId. It stacks a Dosya_Bilg case panel, a
 * table of alacak kalem rows with a select-all box, a GidenEvrakPanel and three buttons, all
 * placed by hand. afterInit asks the server for the rows, and processResult loads them into the
 * shared table model. Picking template ICR_ODMICR_EMRI_ORN53_34 enables the damga vergisi button.
 * The dialog it opens reports back through update into damgaVergileriListesi. hazirlaEvrak checks
 * these inputs and sends the document, the case details and the selected rows, and processResult
 * handles the reply.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel;
import tr.com.ixvivio.uyap.fonk.evrak.util.gui.EvrakPanelListener;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraSabitler;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.kasa.gui.KasaOdemeListesiDialog;
import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.SystemErrorDVO;

/**
 * Implements Observer so the dialog opened by showDamgaVergisiDialog can hand its list back
 * through update.
 */
public class ICR_GNL_0630 extends UyapPanel2 implements Observer {
    /**
     * Set only by update for subject ICR_DLG_DKO_01 and null until then. While it is null or
     * empty, hazirlaEvrak refuses template ICR_ODMICR_EMRI_ORN53_34.
     */
    private DVOList damgaVergileriListesi = null;

    private UyapButton evrakHazirlaButton = null;

    private Dosya_Bilg dosyaBilgiPanel = null;

    private GidenEvrakPanel gidenEvrakPanel = null;

    /**
     * Passed to Dosya_Bilg, to createInitPanelDVO and to the server calls. The no-argument
     * constructor leaves it null, so all of these receive null.
     */
    private java.math.BigDecimal istekId = null;

    /**
     * The same name is used for hazirlaEvrak's server call and for the matching branch of
     * processResult.
     */
    public static final String ODEME_ICRA_EMRI_YAZISI_HAZIRLA = "odemeIcraEmriYazisiHazirla";

    /**
     * The last document returned by the prepare operation; its id is reloaded into the document
     * panel.
     */
    private GGEvrakDVO gidenEvrak = null;

    public static final String EVRAK_GETIR = "getContentFromDSS";

    private UyapButton damgaVergileriButton = null;

    private UyapButton unusedButton = null;

    private CloseButton kapatButton = null;

    private UyapPanel alacakKalemPanel = null;

    private UyapTable alacakKalemTable = null;

    private JScrollPane alacakKalemScrollPane = null;

    /**
     * Built at field initialization, before either constructor body runs, so getAlacakKalemTable
     * and processResult work on this one model.
     */
    private UyapTableModel2 alacakKalemTableModel = new UyapTableModel2(AlacakKalemOdemeIcraEmriTableAdapter.getColumns());

    // Templates that need at least one selected receivable item
    private String odemeEmriSablonKodlari[] = { "ICR_ODMICR_EMRI_ORN49_30", "ICR_ODMICR_EMRI_ORN50_31",
            "ICR_ODMICR_EMRI_ORN51_32", "ICR_ODMICR_EMRI_ORN52_33", "ICR_ODMICR_EMRI_ORN_152_2_13",
            "ICR_ODMICR_EMRI_ORN_151_12", "ICR_ODMICR_EMRI_ORN_153_3_13", "ICR_ODMICR_EMRI_ORN163_24" };

    private CheckBox tumunuSecCheckBox = null;

    public ICR_GNL_0630() {
        initFrameTitles();
        initComponents();
    }

    /**
     * istekId must be set before initComponents, because the lazy getters it triggers read the
     * field while building Dosya_Bilg and the document panel parameters.
     */
    public ICR_GNL_0630(java.math.BigDecimal istekId)
    {
        this.istekId = istekId;
        initFrameTitles();
        initComponents();
    }
    
    private void initFrameTitles()
    {
        getFrameNitelik().setTitle("Teblig Edilecek Evraklar\u0131n Haz\u0131rlanmasi (ICR_GNL_0630)");
        getFrameNitelik().setShortTitle("Teblig Edilecek Evraklar\u0131n Haz\u0131rlanmasi");
    }

    /**
     * Any Throwable here shows the generic UYG_GNL_10025 dialog and leaves the panel only partly
     * built.
     */
    private void initComponents() {
        try {            
            setName("ICR_GNL_0630");
            setLayout(null);
            setSize(1000, 570);            
            add(getDosyaBilgiPanel(), getDosyaBilgiPanel().getName());           
            add(getAlacakKalemPanel(), null);            
            add(getGidenEvrakPanel(), getGidenEvrakPanel().getName());
            // Document panel events come back to processResult as fillEvrakPanel, which preselects
            // ICR_ODMICR_EMRI.
            getGidenEvrakPanel().addSecondaryListener(this, "fillEvrakPanel");
            
            add(getDamgaVergileriButton(), null);
            add(getEvrakHazirlaButton(), getEvrakHazirlaButton().getName());
            add(getKapatButton(), null);
            addListeners();
            setFocusManager(new UyapFocusManager(this));

        } catch (Throwable t) {
            handleError(t);
        }
    }

    /**
     * Copies the select-all state into column 0 of every row adapter, then writes the adapters
     * back with updateRows. A failed update is only logged.
     */
    private void updateAlacakKalemSelection()
    {
    	ArrayList data = getAlacakKalemTable().getAdapters();
    	
    	Boolean bSelect = new Boolean(getTumunuSecCheckBox().isSelected());
    	// Assumes getAdapters returns one AlacakKalemOdemeIcraEmriTableAdapter per table row, in
    	// row order.
    	for(int i=0; i<getAlacakKalemTable().getRowCount(); i++)
    	{
    		AlacakKalemOdemeIcraEmriTableAdapter tableAdapter =
    			(AlacakKalemOdemeIcraEmriTableAdapter)data.get(i);
    		tableAdapter.setValue(bSelect, 0);
    	}
        
    	try {
			getAlacakKalemTable().updateRows(data);
		} catch (UyapErrorException e) {
			this.getMylogger().error(e);
		}
    }
    
    private void addListeners() {
        getTumunuSecCheckBox().addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
            	updateAlacakKalemSelection();
            }
        });
        
        getEvrakHazirlaButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
            	hazirlaEvrak();                
            }
        });
        getKapatButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                closeUyapPanel();
            }
        });
        getDamgaVergileriButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
            	showDamgaVergisiDialog();                
            }
        });
        getGidenEvrakPanel().addEvrakPanelListener(new EvrakPanelListener() {
            public void evrakPanel_actionPerformed(java.util.EventObject paramActionEvent, String actionIdentifier) {
                // Only the sablonTuru action is handled. The button is enabled exactly when the
                // selected template code is ICR_ODMICR_EMRI_ORN53_34 and disabled for any other.
                if (actionIdentifier.equals("sablonTuru")) {
                	if(getGidenEvrakPanel().getSelectedSablon().getSablonTurKodu().equals("ICR_ODMICR_EMRI_ORN53_34") )
                		setDamgaVergileriEnabled(true);
                	else
                		setDamgaVergileriEnabled(false);
                }
            }
        });
        
        getGidenEvrakPanel().addSecondaryListener(this);
        // Case panel events arrive in processResult as Dosya_Bilg.DOSYABILGILERI and are treated
        // like fillEvrakPanel.
        getDosyaBilgiPanel().addSecondaryListener(this,  Dosya_Bilg.DOSYABILGILERI);
    }

    /**
     * Opens the payment list dialog for the damga vergisi type and the current istekId.
     * attach(this) registers this Observer, whose update stores the list.
     */
    private void showDamgaVergisiDialog() {
        KasaOdemeListesiDialog dialog = new KasaOdemeListesiDialog(getUyapPanel(), "Damga Vergisi \u00D6deme Listesi",
                new java.math.BigDecimal(IcraSabitler.damgaVergisiTuru.intValue()), new DVOBigDecimalWrapper(istekId), true, true);
        dialog.attach(this);
    }

    private void setDamgaVergileriEnabled(boolean show)
    {
    	getDamgaVergileriButton().setEnabled(show);
    }
    
    /**
     * With no selected document it returns silently. Template ORN53_34 needs a non-empty damga
     * vergisi list, and the templates in odemeEmriSablonKodlari need at least one selected row.
     * For example, ORN49_30 with no ticked rows shows ICR_GNL_10328 and sends nothing, while a
     * template in neither group is sent with zero rows.
     */
    private void hazirlaEvrak() {
        try {
        	if(gidenEvrakPanel.getSelectedEvrak()==null)
        		return;
        	if(getGidenEvrakPanel().getSelectedSablon().getSablonTurKodu().equals(
        			"ICR_ODMICR_EMRI_ORN53_34"))
        	{
        		getMylogger().debug("seciliDamgaVergileri="+damgaVergileriListesi);
        		if(damgaVergileriListesi==null || damgaVergileriListesi.getSize()<=0)
        		{
        			ArrayList warnings = new ArrayList(0);
        			warnings.add(new GuiErrorDVO("GUI_GNL_10001", "Damga Vergileri"));
        			UyapMessageDialog.showErrors(warnings, getUyapInternalFrame());
        			getDamgaVergileriButton().requestFocus(true);
        			return;
        		}
        	}
        	
        	
        	// May be null or empty; only the templates in odemeEmriSablonKodlari reject that.
        	DVOList data = getAlacakKalemTable().getDVOList(true);
        	boolean showWarning = false;
            for(int i=0;i< odemeEmriSablonKodlari.length; i++)
        	{
        		if(getGidenEvrakPanel().getSelectedSablon().getSablonTurKodu().equals(
        				odemeEmriSablonKodlari[i]))
        			showWarning = true;
        	}
            if(showWarning &&
            	(data==null || data.getSize()==0)) {
            	UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10328"),
          		  getUyapInternalFrame());
          	  return;
            }
            
            
            // The reply is handled by the ODEME_ICRA_EMRI_YAZISI_HAZIRLA branch of processResult.
            sendToServer(
                    ODEME_ICRA_EMRI_YAZISI_HAZIRLA,
                    new Object[] { gidenEvrakPanel.getSelectedEvrak(), getDosyaBilgiPanel().getTakipBilgileri(), data});

        } catch (Exception e) {
            // Any exception during the checks or the send is only logged, and the user sees no
            // dialog.
            getMylogger().error(e);
        }
    }

    /**
     * Created once. If construction throws, the error dialog shows and null is returned, so the
     * getName call in initComponents then fails into that method's own handler.
     */
    private Dosya_Bilg getDosyaBilgiPanel() {
        if (dosyaBilgiPanel == null) {
            try {
                dosyaBilgiPanel = new Dosya_Bilg(istekId);
                dosyaBilgiPanel.setName("_Bilg1_Bilg1");
                dosyaBilgiPanel.setBounds(5, 5, 990, 145);
            } catch (Throwable t) {
                handleError(t);
            }
        }
        return dosyaBilgiPanel;
    }

    private GidenEvrakPanel getGidenEvrakPanel() {
        if (gidenEvrakPanel == null) {
            try {
                gidenEvrakPanel = new GidenEvrakPanel();
                gidenEvrakPanel.setSize(990, 205);
                gidenEvrakPanel.setName("Giden_Evrak_001");
                gidenEvrakPanel.setLocation(5, 330);
                // The field is already assigned at this point, so this nested getter returns the
                // same instance instead of creating another.
                getGidenEvrakPanel().initPanel(createInitPanelDVO());
            } catch (Throwable t) {
                handleError(t);
            }
        }
        return gidenEvrakPanel;
    }

    private UyapButton getDamgaVergileriButton() {
        if (damgaVergileriButton == null) {
            damgaVergileriButton = new UyapButton();
            damgaVergileriButton.setBounds(109, 541, 164, 24);
            damgaVergileriButton.setText("Damga Vergileri");
            damgaVergileriButton.setMnemonic('d');
            // Starts disabled; only the sablonTuru listener can enable it.
            damgaVergileriButton.setEnabled(false);
        }
        return damgaVergileriButton;
    }

	/**
	 * Builds the document panel parameters from istekId, istek type 3, the codes ICR_ODMICR_EMRI
	 * and ICR_MAL_BYN_DVT, setEkListesiniGetirsinmi false and op type gdnevrols.
	 */
	public InitGEvrakPanelDVO createInitPanelDVO() {
		new InitGEvrakPanelDVO();
		InitGEvrakPanelDVO paramDVO = new InitGEvrakPanelDVO();
		paramDVO.getEvrakParamDVO().setIstekId(istekId);
		paramDVO.getEvrakParamDVO().setIstekTuru(3);
		java.util.ArrayList evrakKodListesi = new java.util.ArrayList();
		evrakKodListesi.add("ICR_ODMICR_EMRI");
		evrakKodListesi.add("ICR_MAL_BYN_DVT");		

		paramDVO.getEvrakKodKriterDVO().setEvrakTurKoduListesi(evrakKodListesi);
		paramDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(false);
		paramDVO.setOpType("gdnevrols");

		return paramDVO;
	}
    private UyapButton getEvrakHazirlaButton() {
        if (evrakHazirlaButton == null) {
            try {
                evrakHazirlaButton = new UyapButton();
                evrakHazirlaButton.setName("JButton2");
                evrakHazirlaButton.setMnemonic('v');
                evrakHazirlaButton.setText("Evrak Haz\u0131rla");
                evrakHazirlaButton.setBounds(729, 541, 118, 25);
            } catch (Throwable t) {
                handleError(t);
            }
        }
        return evrakHazirlaButton;
    }

    public void kaydet() {

    }

	/**
	 * The Throwable is not inspected; the same UYG_GNL_10025 message always shows.
	 */
	private void handleError(Throwable t) {		
		UyapMessageDialog.showError(
				  new UygulamaErrorDVO("UYG_GNL_10025"),
				  getUyapPanel());
	}

	public void processResult(String operationName, Object[] data) {
		if (operationName.equals(ODEME_ICRA_EMRI_YAZISI_HAZIRLA)) {
			// data[0] is either an ErrorDVO, which is shown to the user, or the prepared
			// GGEvrakDVO. Any other value reaches only saveSnap.
			if (data[0] instanceof ErrorDVO) {
				ErrorDVO error = (ErrorDVO) (data[0]);
				getMylogger().debug(error.getErrorCode());
				  UyapMessageDialog.showError(
						  error,
						  getUyapInternalFrame());
			} else if (data[0] instanceof GGEvrakDVO) {
				gidenEvrak = (GGEvrakDVO) data[0];
				// Reloads the prepared document by its id, saves the frame snapshot, then shows
				// UYG_GNL_10008.
				getGidenEvrakPanel().loadEvrak(gidenEvrak.getGgEvrakId(), null, 2);
                getOwnerUyapInternalFrame().saveSnap();
				UyapMessageDialog.showError(
						  new UygulamaErrorDVO("UYG_GNL_10008"),
						  getUyapInternalFrame());
			}
			// Taken after either outcome, so isDirty later compares against the state after the
			// reply.
			saveSnap();
        } else if(operationName.equals("fillEvrakPanel") || operationName.equals(Dosya_Bilg.DOSYABILGILERI)) {
            // The snapshot is saved after the preselection, so the preselection alone does not
            // make isDirty true.
            getGidenEvrakPanel().selectEvrakTuru("ICR_ODMICR_EMRI",true);
            saveSnap();
		} else if (operationName.equals("alacakkalemigetir")) {
			DVOList alacakkalemleri = (DVOList)data[0];
			try{
				// Rows are loaded through the adapter class, found by name. A missing class shows
				// SYS_GNL_10020 and any other failure shows UYG_GNL_10003. The snapshot is saved
				// in every case.
				alacakKalemTableModel.loadRows(
						alacakkalemleri.getIterator(),
						Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.AlacakKalemOdemeIcraEmriTableAdapter"));
    			  getOwnerUyapInternalFrame().saveSnap();
			}
			catch (ClassNotFoundException cnf) {
				UyapMessageDialog.showError(new SystemErrorDVO("SYS_GNL_10020"), getUyapPanel());
			}
			catch (Exception e) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"), getUyapPanel());
			}
			saveSnap();
		}
	}

	/**
	 * The ServerErrorInfo is not read; the same UYG_GNL_10031 message always shows.
	 */
	public void setError(ServerErrorInfo madde) {
		  UyapMessageDialog.showError(
				  new UygulamaErrorDVO("UYG_GNL_10031"),
				  getUyapPanel());
	}

    private CloseButton getKapatButton() {
        if (kapatButton == null) {
            kapatButton = new CloseButton();
            kapatButton.setBounds(858, 541, 85, 25);
        }
        return kapatButton;
    }

	/**
	 * True when either this panel's snapshot or the document panel's snapshot has changed.
	 */
	public boolean isDirty() {
		if(isSnapChanged() || getGidenEvrakPanel().isSnapChanged())
			return true;
		return false;
	}

	/**
	 * Reads the field directly, so it relies on initComponents having created the button.
	 */
	public boolean kapat() {
		return kapatButton.close();
	}

	/**
	 * args[0] is logged before the subject is checked, so every caller must pass at least one
	 * argument. Only ICR_DLG_DKO_01 stores its DVOList, and eventType is ignored.
	 */
	public void update(int eventType,String subjectName,Object[] args){
        
		getMylogger().debug("subjectName.......="+subjectName);		
		getMylogger().debug("updatee.......="+args[0]);		
		if(subjectName.equals("ICR_DLG_DKO_01")){
			getMylogger().debug("updatee.......="+args[0]);
			damgaVergileriListesi= (DVOList)args[0];
		}
	}
	public java.awt.Component getComponentForFocus() {		
		return getEvrakHazirlaButton();
	}

    /**
     * Holds the scroll pane and, below it at y 151, the select-all box, using a null layout.
     */
    private UyapPanel getAlacakKalemPanel() {
        if (alacakKalemPanel == null) {
            alacakKalemPanel = new UyapPanel();
            alacakKalemPanel.setLayout(null);
            alacakKalemPanel.add(getAlacakKalemScrollPane(), null);
            alacakKalemPanel.add(getTumunuSecCheckBox(), null);
            alacakKalemPanel.setBounds(5, 151, 990, 178);
            alacakKalemPanel.setBorder(BorderFactory.createTitledBorder(
            		null, 
            		"[ Ödeme İcra Emri Göderilecek Alacak Kalemleri ]", 
            		TitledBorder.DEFAULT_JUSTIFICATION, 
            		TitledBorder.DEFAULT_POSITION));
        }
        return alacakKalemPanel;
    }

    private UyapTable getAlacakKalemTable() {
        if (alacakKalemTable == null) {
            alacakKalemTable = new UyapTable(alacakKalemTableModel);
        }
        return alacakKalemTable;
    }

    private JScrollPane getAlacakKalemScrollPane() {
        if (alacakKalemScrollPane == null) {
            alacakKalemScrollPane = new JScrollPane();
            alacakKalemScrollPane.setViewportView(getAlacakKalemTable());
            alacakKalemScrollPane.setBounds(23, 28, 943, 122);
        }
        return alacakKalemScrollPane;
    }

    /**
     * Asks for the alacak kalem rows of istekId; the alacakkalemigetir branch of processResult
     * loads the reply.
     */
    protected void afterInit() {
        this.sendToServer("alacakkalemigetir", new Object[] {new DVOBigDecimalWrapper(istekId)});
    }

    private CheckBox getTumunuSecCheckBox() {
        if (tumunuSecCheckBox == null) {
            tumunuSecCheckBox = new CheckBox();
            tumunuSecCheckBox.setBounds(23, 151, 165, 24);
            tumunuSecCheckBox.setText("Tümünü Seç");
        }
        return tumunuSecCheckBox;
    }
}
