/*
 * Builds a screen for entering, on an enforcement file, claims whose subject cannot be valued in
 * money, with file and document information shown above an editable list. The user types a
 * description, Ekle turns it into one ParaylaolculemeyeDVO row, and Kaydet sends the file id and
 * all rows to the server as addPrylOlclmynAlcklr. Server replies arrive in processResult, which
 * also locks the screen when the loaded file's follow-up type is
 * IcraTakipTuruKodlari.KISITLI_TAKIP_TURU. Components are created lazily by their getters and
 * placed with absolute bounds.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ParaylaolculemeyeDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.PrylOlclmynAlcklrTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
* Açıklama : İcra dosyasında Konusu Para İle Değerlendirilemeyen Alacakların Girişi
*/

public class ICR_GNL_0580 extends UyapPanel2 {
	private tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg dosyaBilg = null;
	private EvrakBilgiPanel evrakBilg = null;
	private UyapPanel panel = null;
	private UyapLabel aciklamaLabel = null;
	private UyapTextArea aciklamaField = null;
	private CloseButton kapatButton = null;
	private UyapDefaultButton kaydetButton = null;
	private UyapButton ekleButton = null;
	private JScrollPane scrollPane = null;
	private UyapTable table = null;
	private JScrollPane aciklamaScroll = null;
	private java.math.BigDecimal dosyaId = null; 
	private java.math.BigDecimal istekId = null;
	/**
	 * Rows are added to this model, and the table shows it through the UyapComponentTableModel
	 * wrapper built in getTable.
	 */
	private UyapTableModel2 tableModel = new UyapTableModel2(PrylOlclmynAlcklrTableAdapter.getTableColumns());
	private UyapComponentTableModel tableModelComponent = null;
	/**
	 * True when the screen is opened from an existing GGEvrakDVO; this decides how getEvrakBilg
	 * builds its panel.
	 */
	private boolean fromEvrak;
	private GGEvrakDVO evrakDvo = null;
	/**
	 * Set only when the server returns UYG_GNL_10008 and the rows are cleared; read through
	 * degisiklikYapildimi.
	 */
	private boolean changed = false;

	/**
	 * With no arguments, dosyaId and istekId stay null and fromEvrak is false, so both info panels
	 * are built without an id.
	 */
	public ICR_GNL_0580() {
		super();	
		initComponents();
	}
	
	public ICR_GNL_0580(java.math.BigDecimal dosyaID, java.math.BigDecimal istekID) {
		super();	
		this.dosyaId = dosyaID;
		this.istekId = istekID;
		fromEvrak = false;
		initComponents();
	}
	
	/**
	 * istekId is taken from the document's GgEvrakId, and the document panel is then built
	 * straight from evrakDvo.
	 */
	public ICR_GNL_0580(java.math.BigDecimal dosyaID, GGEvrakDVO evrakDvo) {
		super();	
		this.dosyaId = dosyaID;
		this.istekId = evrakDvo.getGgEvrakId();
		this.evrakDvo = evrakDvo;
		this.fromEvrak = true;
		initComponents();
	}

	private void initListeners() {
		kapatButton.addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) {   
				kapat();
			}
		});
		kaydetButton.addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) {   
				kaydet();
			}
		});
		ekleButton.addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) {   
				ekleUyapButton_ActionPerformed();
			}
		});
		getFrameNitelik().setTitle("Konusu Para İle Değerlendirilemeyen Alacakların Girişi(ICR_GNL_0580)");
		getFrameNitelik().setTitle("Konusu Para İle Değerlendirilemeyen Alacakların Girişi");
	}
	
	/**
	 * getPanel has to run before initListeners, because getPanel is what creates the buttons the
	 * listeners are attached to.
	 */
	private void initComponents() {
		setLayout(null);
		add(getDosyaBilg(), getDosyaBilg().getName());
		add(getEvrakBilg(), getEvrakBilg().getName());
		add(getPanel(), null);
		setSize(800, 600);
		initListeners();
		this.setFocusManager(new UyapFocusManager(this));
		// Registers for the DOSYABILGILERI result so that processResult can check the follow-up
		// type once the file data has loaded.
		this.getDosyaBilg().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);
	}
	
	private Dosya_Bilg getDosyaBilg() {
		if(dosyaBilg == null) {
			try {
				// If construction throws, the error goes to handleError and dosyaBilg stays null,
				// so the getter tries again on its next call.
				dosyaBilg = new Dosya_Bilg(dosyaId);
				dosyaBilg.setBounds(5, 7, 797, 147);
				dosyaBilg.setName("Dosya_Bilg1");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return dosyaBilg;
	}
	
	private void handleError(java.lang.Throwable ivjExc) {
	}

	
	/**
	 * Used only when the screen is not opened from a document. It loads document info by istekId
	 * and asks for attachments, related persons and linked documents, with request type 1 and op
	 * type glnevrblg.
	 */
	private InitGEvrakPanelDVO createEvrakParams() {
		
		InitGEvrakPanelDVO initParams = new InitGEvrakPanelDVO();
		initParams.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
		initParams.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
		initParams.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
		initParams.getEvrakParamDVO().setIstekId(this.istekId);
		initParams.getEvrakParamDVO().setIstekTuru(1);
		initParams.setOpType("glnevrblg");

		return initParams;
	}

	private EvrakBilgiPanel getEvrakBilg() {
		if(evrakBilg == null) {
			try {
				if (fromEvrak) {
					evrakBilg = new EvrakBilgiPanel(this.evrakDvo);
				} else {
					evrakBilg = new EvrakBilgiPanel();
					evrakBilg.initPanel(createEvrakParams());
				}
				evrakBilg.setBounds(4, 156, 793, 178);
				evrakBilg.setName("Evrak_Bilg1");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return evrakBilg;
	}
	
	/**
	 * Child bounds are relative to this panel, so the rows at y 140 and y 227 sit inside the
	 * 254-pixel-high box that starts at y 341.
	 */
	private UyapPanel getPanel() {
		if(panel == null) {
			panel = new UyapPanel();
			panel.setLayout(null);
			panel.add(getAciklamaLabel(), null);
			panel.add(getScrollPane(), null);
			panel.add(getAciklamaScroll(), null);
			panel.add(getEkleButton(), null);
			panel.add(getKaydetButton(), null);
			panel.add(getKapatButton(), null);
			panel.setBounds(4, 341, 793, 254);
			panel.setBorder(BorderFactory.createTitledBorder(null, "[ Konusu Para İle Değerlendirilemeyen Alacakların Girişi ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
			panel.setOpaque(false);
		}
		return panel;
	}
	
	private UyapLabel getAciklamaLabel() {
		if(aciklamaLabel == null) {
			aciklamaLabel = new UyapLabel();
			aciklamaLabel.setBounds(15, 140, 109, 24);
			aciklamaLabel.setText("Açıklama");
		}
		return aciklamaLabel;
	}
	
	private UyapTextArea getAciklamaField() {
		if(aciklamaField == null) {
			aciklamaField = new UyapTextArea();
			// Caps each description, and so each table row, at 250 characters.
			aciklamaField.setMaxLength(250);
		}
		return aciklamaField;
	}

	private CloseButton getKapatButton() {
		if(kapatButton == null) {
			kapatButton = new CloseButton();
			kapatButton.setBounds(580, 227, 78, 25);
		}
		return kapatButton;
	}
	
	private UyapDefaultButton getKaydetButton() {
		if(kaydetButton == null) {
			kaydetButton = new UyapDefaultButton();
			kaydetButton.setBounds(454, 227, 83, 25);
		}
		return kaydetButton;
	}
	
	private UyapButton getEkleButton() {
		if ( ekleButton == null ) {
			ekleButton = new UyapButton();
			ekleButton.setBounds(669, 184, 69, 25);
			ekleButton.setMnemonic('E');
			ekleButton.setText("Ekle");
		}
		return ekleButton;
	}
	
	/**
	 * Both checks run on every result. getTakipBilgileri is read only after DOSYABILGILERI
	 * arrives. A save that returns an ErrorDVO is shown to the user, and only code UYG_GNL_10008
	 * also clears the table and sets changed.
	 */
	public void processResult(String methodName, Object[] result){
		if( methodName.equals(Dosya_Bilg.DOSYABILGILERI) && this.getDosyaBilg().getTakipBilgileri().getTakibinTuru().equals(IcraTakipTuruKodlari.KISITLI_TAKIP_TURU.toString() ) )
        {
            this.showTakibError();
        }
        // A reply to addPrylOlclmynAlcklr that is not an ErrorDVO takes no action here, so the
        // rows stay in the table.
        if( methodName.equals( "addPrylOlclmynAlcklr" ) && result[0] instanceof ErrorDVO ){
			ErrorDVO errors = (ErrorDVO)result[0];
			if( errors.getErrorCode().equals("UYG_GNL_10008") ){
				table.clearRows();
				this.changed = true;
			}
			UyapMessageDialog.showError( (ErrorDVO)result[0], getUyapInternalFrame() );
			return;
		}
	}
	
	public void setError(ServerErrorInfo errorInfo) {
	}
	
	public boolean kapat() {
		return kapatButton.close();
	}
	
	/**
	 * Dirty means the table holds at least one row; rows are removed only on the UYG_GNL_10008
	 * path.
	 */
	public boolean isDirty() {
		if ( table.getRowObjects().size() > 0 ) return true;
		return false;
	}
	
	public void kaydet() {
		Object[] params;

		// An empty table is rejected locally with ICR_GNL_10024, and nothing is sent.
		if( table.getRowObjects().size() == 0 ) {
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10024"));
			return;
		}
			
		params = new Object[2];
		// The file id is read from Dosya_Bilg, not from this class's dosyaId field.
		params[0] = dosyaBilg.getDosyaID();
		params[1] = new DVOList(table.getRowObjects());

		this.sendToServer("addPrylOlclmynAlcklr", params);		
	}
	
	private UyapTable getTable() {
		if(table == null) {
			tableModelComponent = new UyapComponentTableModel( tableModel );
			table = new UyapTable(tableModelComponent);		
		}
		return table;
	}

	private JScrollPane getScrollPane() {
		if(scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setBounds(14, 29, 753, 100);
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}
	
	public void ekleUyapButton_ActionPerformed() {
		try {
			// Only an exactly empty string is rejected; a description made only of spaces is
			// accepted.
			if( aciklamaField.getText().equals("") ) {
				ArrayList errorList = new ArrayList();
				errorList.add(new GuiErrorDVO("GUI_GNL_10001", " Açıklama"));
				UyapMessageDialog.showErrors(errorList, getUyapInternalFrame());
				return;
			}			
			ParaylaolculemeyeDVO parasdr = new ParaylaolculemeyeDVO();
			parasdr.setAciklama(aciklamaField.getText());
			// The field is cleared before the row is added, so each click adds one row with one
			// description and the next entry starts blank.
			aciklamaField.setText("");
			PrylOlclmynAlcklrTableAdapter  prylAlacakAdapter =  new PrylOlclmynAlcklrTableAdapter (parasdr);
			tableModel.addRow(prylAlacakAdapter);
		} catch(Exception e) {
		}
	}

	private JScrollPane getAciklamaScroll() {
		if(aciklamaScroll == null) {
			aciklamaScroll = new JScrollPane();
			aciklamaScroll.setViewportView(getAciklamaField());
			aciklamaScroll.setBounds(130, 140, 507, 69);
		}
		return aciklamaScroll;
	}

	public boolean degisiklikYapildimi() {
		return changed;
	}

	/**
	 * Locking waits until the user closes the error dialog. Then the whole entry panel is locked,
	 * and only Kapat is re-enabled so the screen can still be left.
	 */
	private void showTakibError() {
		UyapMessageDialog msgDlg = UyapMessageDialog.showError(
			new IcraErrorDVO("ICR_GNL_10168"),
			this.getUyapInternalFrame() );

        msgDlg.addInternalFrameListener( new UyapInternalFrameAdapter() {
			public void internalFrameClosed( InternalFrameEvent e ) {
				getPanel().lock();
                getKapatButton().setEnabled(true);
			}
		});
	}

	/**
	 * Initial focus goes to the description field, where each new entry starts.
	 */
	public Component getComponentForFocus()
	{
		return getAciklamaField();
	}
}
