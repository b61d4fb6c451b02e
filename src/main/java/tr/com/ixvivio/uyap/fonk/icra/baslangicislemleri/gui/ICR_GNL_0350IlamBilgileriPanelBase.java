/*
 * Builds and runs a Swing panel for entering an ilam record. The record holds the issuer type
 * (Mahkeme, Noter, Hakem Kararı or Diğer), the issuing institution, the esas and karar number
 * pairs, the ilam date and time, and three optional dates. The constructor builds each component
 * lazily through its getter and places it by absolute bounds. It then groups the four radio
 * buttons and attaches listeners; each radio listener calls applyInstitutionMode to show, hide,
 * enable or clear the fields for that issuer type. ekraniDoldur copies an IlamKaydiDVO into the
 * fields, ekraniTemizle resets them, and getIlamDVO validates the fields and writes them back into
 * a DVO, returning null on any failure. The description text comes back through the Observer
 * update callback from the dialog that the description button opens, and a chosen court unit comes
 * back from the unit search frame when it closes.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamTuru;
import tr.com.ixvivio.uyap.fonk.icra.dvo.KararKaynagi;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TimeField;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.diskurumlar.DisKurumBirimAramaBirlesik;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Observer lets the description dialog push its text back into this panel through update.
 */
public class ICR_GNL_0350IlamBilgileriPanelBase extends tr.com.ixvivio.uyap.fonk.library.UyapPanel implements Observer {

	/**
	 * All building and wiring happens in initialize, which logs any Throwable instead of
	 * propagating it, so construction itself does not fail.
	 */
	public ICR_GNL_0350IlamBilgileriPanelBase() {
		super();
		initialize();
	}
	/**
	 * Holds the most recently opened description dialog; update accepts text only from a dialog
	 * whose subject name matches this one.
	 */
	private tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0350_Aciklama_Dialog aciklamaDialog = null; 
	private tr.com.ixvivio.uyap.fonk.library.UyapLabel ilamKararNumarasiLabel = null;
	private tr.com.ixvivio.uyap.fonk.library.UyapLabel ilamTarihiLabel = null;
	private tr.com.ixvivio.uyap.fonk.library.TextField ilamKararNumarasiYilField = null;
	private tr.com.ixvivio.uyap.fonk.library.UyapDateField ilamTarihiDateField = null;

	private tr.com.ixvivio.uyap.fonk.library.UyapPanel ilamBilgileriPanel = null;
	private tr.com.ixvivio.uyap.fonk.library.UyapPanel ilamBilgileriSubPanel = null;
	private JScrollPane scrollPane;
	private tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable tableModel = null;
	private tr.com.ixvivio.uyap.fonk.library.UyapButton unusedButton = null;
	
	/**
	 * Description text received from the dialog; null means none was entered, and
	 * buildIlamKaydiDVO then leaves the DVO's own description untouched.
	 */
	private String aciklama = null;
	
	private tr.com.ixvivio.uyap.fonk.library.UyapButton unusedSecButton;
	
    private tr.com.ixvivio.uyap.fonk.library.UyapButton aciklamaIlamKaydetUyapButton = null;
	private tr.com.ixvivio.uyap.fonk.library.TextField ilamKararSiraField = null;
	private tr.com.ixvivio.uyap.fonk.library.UyapLabel ilamKararSlashLabel = null;
	private tr.com.ixvivio.uyap.fonk.library.UyapLabel ilamEsasNumarasiLabel = null;
	private tr.com.ixvivio.uyap.fonk.library.TextField ilamDosyaNoYilField = null;
	private tr.com.ixvivio.uyap.fonk.library.TextField ilamDosyaSiraField = null;
	private tr.com.ixvivio.uyap.fonk.library.UyapLabel ilamDosyaSlashLabel = null;
	private tr.com.ixvivio.uyap.fonk.library.UyapLabel ilamVerenMahkemeLabel = null;
	private tr.com.ixvivio.uyap.fonk.library.TextField ilamVerenKurumField;
	private CloseButton secimDialog;
	private UyapDefaultButton ilamDialogView;
	private UyapButton kayitButton;
	private UyapButton mahkemeSecButton = null;
	private UyapRadioButton mahkemeRadioButton = null;
	private UyapRadioButton noterRadioButton = null;
	private UyapRadioButton hakemHeyetiRadioButton = null;
	private UyapLabel yevmiyeNoLabel = null;
	private TextField ilamDosyaField;
	private UyapLabel kesinlesmeLabel = null;
	private UyapLabel davaAcilisLabel = null;
	private UyapLabel kesifLabel = null;
	private  tr.com.ixvivio.uyap.fonk.library.UyapDateField kesinlesmeTarihiDateField;
	private  tr.com.ixvivio.uyap.fonk.library.UyapDateField davaAcilisTarihiDateField;
	private  tr.com.ixvivio.uyap.fonk.library.UyapDateField kesifTarihiDateField;
	
	
	private Timestamp ilamTimestamp = null;
	/**
	 * Set either by the unit search frame or by ekraniDoldur; buildIlamKaydiDVO keeps its ID only
	 * while its name still equals the institution field text.
	 */
	private BirimDVO ilamiVerenBirimDVO = null;
	/**
	 * The DVO last passed to ekraniDoldur; buildIlamKaydiDVO writes into this same object rather
	 * than a new one when it is non-null.
	 */
	private IlamKaydiDVO ilamKaydiDVO  = null;
	private UyapRadioButton digerRadioButton;
	
	/**
	 * Passed to each new description dialog when it is opened; defaults to true.
	 */
	private boolean guncellemeYapilacakmi = true;
	
	/**
	 * Once true, every mode switch and ekraniTemizle make the institution field editable again,
	 * undoing the read-only state that mode 0 sets.
	 */
	private boolean mahkemeSecKaldirildi = false;
	private TimeField ilamSaatField;

private void initialize() {
	try {

		
		// The second setupPanel call returns the cached panel, so the name used as the constraint
		// belongs to the same instance being added.
		this.add(setupPanel(), this.setupPanel().getName());
		this.setSize(910, 134);
		// With a null layout, every component's position comes only from the setBounds, setSize
		// and setLocation calls in the getters.
		this.setLayout(null);
		
		// The group makes the four issuer radio buttons mutually exclusive, so exactly one issuer
		// branch in buildIlamKaydiDVO applies.
		ButtonGroup grup = new ButtonGroup();
		grup.add(getMahkemeRadioButton());
		grup.add(getNoterRadioButton());
		grup.add(getHakemHeyetiRadioButton());
		grup.add(getDigerRadioButton());
		// The getters' initial states already match mode 0 (institution field read-only, Yevmiye
		// label hidden, dates enabled), so applyInstitutionMode is not called here.
		getMahkemeRadioButton().setSelected(true);
		// Must run after setupPanel: addListeners reads the mahkemeSecButton field directly, and
		// if it were still null the exception would be logged and the description button listener
		// would never be attached.
		addListeners();
	} catch (java.lang.Throwable e) {
		logError(e);
	}
}

private void addListeners() throws Exception {

	getMahkemeRadioButton().addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			applyInstitutionMode(0);
			// Mode 0 makes the institution field read-only, so when the court search button has
			// been removed this restores hand entry; for the other modes it changes nothing.
			if(mahkemeSecKaldirildi)
			getIlamVerenKurumField().setEditable(true);
			
		}
	});
	getNoterRadioButton().addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			applyInstitutionMode(1);
			if(mahkemeSecKaldirildi)
			getIlamVerenKurumField().setEditable(true);
		}
	});
	getHakemHeyetiRadioButton().addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			applyInstitutionMode(2);
			if(mahkemeSecKaldirildi)
			getIlamVerenKurumField().setEditable(true);
		}
	});
	
	getDigerRadioButton().addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			applyInstitutionMode(3);
			if(mahkemeSecKaldirildi)
				getIlamVerenKurumField().setEditable(true);
		}
	});
	
	// Uses the field rather than the getter, so this relies on setupPanel having already created
	// the button.
	mahkemeSecButton.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			selectIssuingUnit();
		}
	});
	
	getAciklamaIlamKaydetUyapButton().addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			openAciklamaDialog(e);
		}
	});
}

/**
 * Builds the bordered inner panel once and caches it; children are added with null constraints
 * because the null layout ignores them.
 */
private UyapPanel setupPanel() {
	if (ilamBilgileriPanel == null) {
		try {
			ilamBilgileriPanel = new UyapPanel();
			ilamBilgileriPanel.setName("ilamBilgileriPanelBase");
			ilamBilgileriPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ İlam Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
			ilamBilgileriPanel.setLayout(null);
			ilamBilgileriPanel.setPreferredSize(new java.awt.Dimension(790,106));
		
			ilamBilgileriPanel.add(getMahkemeRadioButton(), null);
			ilamBilgileriPanel.add(getNoterRadioButton(), null);
			ilamBilgileriPanel.add(getHakemHeyetiRadioButton(), null);
			ilamBilgileriPanel.add(getDigerRadioButton(),null);
			ilamBilgileriPanel.add(getIlamDosyaNoYilField(), null);
			ilamBilgileriPanel.add(getIlamDosyaSiraField(), null);
			ilamBilgileriPanel.add(getIlamKararNumarasiYilField(), getIlamKararNumarasiYilField().getName());
			ilamBilgileriPanel.add(getIlamKararSiraField(), null);
						
			ilamBilgileriPanel.add(getAciklamaIlamKaydetUyapButton(), null);
			ilamBilgileriPanel.add(getMahkemeSecButton(), null);
			ilamBilgileriPanel.add(getIlamVerenKurumField(), null);
			ilamBilgileriPanel.add(getIlamTarihiDateField(), getIlamTarihiDateField().getName());
			ilamBilgileriPanel.add(getIlamSaatField(), null);
			ilamBilgileriPanel.add(getKesinlesmeTarihiDateField(),null);
			ilamBilgileriPanel.add(getDavaAcilisTarihiDateField(), null);
			ilamBilgileriPanel.add(getKesifTarihiDateField(),null);

			
			ilamBilgileriPanel.add(getIlamKararNumarasiLabel(), getIlamKararNumarasiLabel().getName());
						
			ilamBilgileriPanel.add(getIlamKararSlashLabel(), null);
			ilamBilgileriPanel.add(getIlamEsasNumarasiLabel(), null);
			ilamBilgileriPanel.add(getIlamTarihiLabel(), getIlamTarihiLabel().getName());
			ilamBilgileriPanel.add(getIlamDosyaSlashLabel(), null);
			ilamBilgileriPanel.add(getIlamVerenMahkemeLabel(), null);
			ilamBilgileriPanel.add(getYevmiyeNoLabel(), null);
			ilamBilgileriPanel.add(getKesinlesmeLabel(), null);
			ilamBilgileriPanel.add(getDavaAcilisLabel(), null);
			ilamBilgileriPanel.add(getKesifLabel(), null);

			// The inner panel sits inside the 910 by 134 outer panel that initialize sizes,
			// leaving a small margin on each side.
			ilamBilgileriPanel.setBounds(6, 8, 900, 106);
			
			
		} catch (java.lang.Throwable e) {
			logError(e);
		}
	}
	return ilamBilgileriPanel;
}
/**
 * Logs only the exception message, so the stack trace is lost and an exception without a message
 * logs null.
 */
private void logError(Throwable e) {
	getMylogger().log(e.getMessage());
}
	
	private TextField getIlamKararSiraField() {
		if (ilamKararSiraField == null) {
			ilamKararSiraField = new TextField();
			// Forms the right half of the karar pair: the year field sits at x 164, the slash at
			// 208 and this six-character field at 218 on the same row.
			ilamKararSiraField.setMaxLength(6);
			ilamKararSiraField.setBounds(218, 73, 52, 24);
			ilamKararSiraField.setText("");
			ilamKararSiraField.setInputMode(3);
		}
		return ilamKararSiraField;
	}
	private UyapLabel getIlamKararSlashLabel() {
		if (ilamKararSlashLabel == null) {
			ilamKararSlashLabel = new UyapLabel();
			ilamKararSlashLabel.setBounds(208, 73, 9, 24);
			ilamKararSlashLabel.setText("/");
		}
		return ilamKararSlashLabel;
	}
	private UyapLabel getIlamEsasNumarasiLabel() {
		if (ilamEsasNumarasiLabel == null) {
			ilamEsasNumarasiLabel = new UyapLabel();
			ilamEsasNumarasiLabel.setBounds(12, 46, 149, 24);
			ilamEsasNumarasiLabel.setText("* İlam Esas Numarası");
		}
		return ilamEsasNumarasiLabel;
	}
	/**
	 * Marked not required because presence is checked per issuer type in buildIlamKaydiDVO rather
	 * than by the field itself.
	 */
	private TextField getIlamDosyaNoYilField() {
		if (ilamDosyaNoYilField == null) {
			ilamDosyaNoYilField = new TextField();
			ilamDosyaNoYilField.setBounds(164, 46, 43, 24);
			ilamDosyaNoYilField.setMaxLength(4);
			ilamDosyaNoYilField.setInputMode(3);
			ilamDosyaNoYilField.setRequired(false);
		}
		return ilamDosyaNoYilField;
	}
	private TextField getIlamDosyaSiraField() {
		if (ilamDosyaSiraField == null) {
			ilamDosyaSiraField = new TextField();
			ilamDosyaSiraField.setMaxLength(6);
			ilamDosyaSiraField.setBounds(218, 46, 52, 24);
			ilamDosyaSiraField.setInputMode(3);
			ilamDosyaSiraField.setRequired(false);
		}
		return ilamDosyaSiraField;
	}
	private UyapLabel getIlamDosyaSlashLabel() {
		if (ilamDosyaSlashLabel == null) {
			ilamDosyaSlashLabel = new UyapLabel();
			ilamDosyaSlashLabel.setBounds(208, 46, 9, 24);
			ilamDosyaSlashLabel.setText("/");
		}
		return ilamDosyaSlashLabel;
	}
	private UyapLabel getIlamVerenMahkemeLabel() {
		if (ilamVerenMahkemeLabel == null) {
			ilamVerenMahkemeLabel = new UyapLabel();
			ilamVerenMahkemeLabel.setBounds(272, 46, 192, 24);
			ilamVerenMahkemeLabel.setText("* İlamı Veren Mahkeme");
		}
		return ilamVerenMahkemeLabel;
	}
	/**
	 * Starts read-only because in Mahkeme mode its text comes from the unit search; the other
	 * modes make it editable for typed names.
	 */
	private TextField getIlamVerenKurumField() {
		if (ilamVerenKurumField == null) {
			ilamVerenKurumField = new TextField();
			ilamVerenKurumField.setBounds(459, 46, 221, 24);
			ilamVerenKurumField.setEditable(false);
		}
		return ilamVerenKurumField;
	}		

/**
 * Each radio getter creates its button once and logs rather than throws any construction failure,
 * returning null in that case.
 */
private UyapRadioButton getMahkemeRadioButton() {
	if (mahkemeRadioButton == null) {
		try {
			mahkemeRadioButton = new UyapRadioButton();
			mahkemeRadioButton.setBounds(12, 19, 106, 24);
			mahkemeRadioButton.setName("mahkemeUyapRadioButton");
			mahkemeRadioButton.setText("Mahkeme");
		} catch (java.lang.Throwable e) {
			logError(e);
		}
	}
	return mahkemeRadioButton;
}

private UyapRadioButton getNoterRadioButton() {
	if (noterRadioButton == null) {
		try {
			noterRadioButton = new UyapRadioButton();
			noterRadioButton.setBounds(122, 19, 91, 24);
			noterRadioButton.setName("noterUyapRadioButton");
			noterRadioButton.setText("Noter");
		} catch (java.lang.Throwable e) {
			logError(e);
		}
	}
	return noterRadioButton;
}

private UyapRadioButton getHakemHeyetiRadioButton() {
	if (hakemHeyetiRadioButton == null) {
		try {
			hakemHeyetiRadioButton = new UyapRadioButton();
			hakemHeyetiRadioButton.setBounds(217, 19, 110, 24);
			hakemHeyetiRadioButton.setName("hakemHeyetiUyapRadioButton");
			hakemHeyetiRadioButton.setText("Hakem Kararı");
		} catch (java.lang.Throwable e) {
			logError(e);
		}
	}
	return hakemHeyetiRadioButton;
}

/**
 * Shares the left slot of the karar row with the karar number label, so the modes show one and
 * hide the other; its text becomes "Yevmiye No: " or "No" depending on mode.
 */
private UyapLabel getYevmiyeNoLabel() {
	if (yevmiyeNoLabel == null) {
		yevmiyeNoLabel = new UyapLabel();
		yevmiyeNoLabel.setBounds(12, 73, 148, 24);
		yevmiyeNoLabel.setText("Yevmiye No: ");
		yevmiyeNoLabel.setVisible(false);
	}
	return yevmiyeNoLabel;
}
/**
 * Labels and date fields for the three optional dates form a column at x 684 and 781, one per row.
 */
private UyapLabel getKesinlesmeLabel(){
	if(kesinlesmeLabel == null)
	{
		kesinlesmeLabel = new UyapLabel();
		kesinlesmeLabel.setBounds(684,19, 105,24);
		kesinlesmeLabel.setText("Kesinleşme: ");
	}
	return kesinlesmeLabel;
}
private UyapLabel getDavaAcilisLabel(){
	if(davaAcilisLabel == null)
	{
		davaAcilisLabel = new UyapLabel();
		davaAcilisLabel.setBounds(684,46, 105,24);
		davaAcilisLabel.setText("Dava Açılış: ");
	}
	return davaAcilisLabel;
}
private UyapLabel getKesifLabel(){
	if(kesifLabel == null)
	{
		kesifLabel = new UyapLabel();
		kesifLabel.setBounds(684,73, 105,24);
		kesifLabel.setText("Keşif: ");
	}
	return kesifLabel;
}
/**
 * The maximum date is read from the application context once, when the field is first built, so it
 * does not move forward later in the session.
 */
private UyapDateField getKesinlesmeTarihiDateField() {

	if (kesinlesmeTarihiDateField == null) {

		try {
			kesinlesmeTarihiDateField = new UyapDateField();
			kesinlesmeTarihiDateField.setBounds( 781,19,110, 24);
			kesinlesmeTarihiDateField.setName("kesinlesmeTarihiDateField");
			kesinlesmeTarihiDateField.setRequired(false);
            kesinlesmeTarihiDateField.setMaxDate(getAppContext().getCurrentDate());

		} 
		catch (java.lang.Throwable e) {

			logError(e);
		}
	}
	return kesinlesmeTarihiDateField;
}
private UyapDateField getDavaAcilisTarihiDateField() {

	if (davaAcilisTarihiDateField == null) {

		try {
			davaAcilisTarihiDateField = new UyapDateField();
			davaAcilisTarihiDateField.setBounds( 781,46, 110, 24);
			davaAcilisTarihiDateField.setName("davaAcilisTarihiDateField");
			davaAcilisTarihiDateField.setRequired(false);
	        davaAcilisTarihiDateField.setMaxDate(getAppContext().getCurrentDate());

		} 
		catch (java.lang.Throwable e) {

			logError(e);
		}
	}
	return davaAcilisTarihiDateField;
}
private UyapDateField getKesifTarihiDateField() {

	if (kesifTarihiDateField == null) {

		try {
			kesifTarihiDateField = new UyapDateField();
			kesifTarihiDateField.setBounds( 781,73,110, 24);
			kesifTarihiDateField.setName("kesifTarihiDateField");
			kesifTarihiDateField.setRequired(false);
	        kesifTarihiDateField.setMaxDate(getAppContext().getCurrentDate());

		} 
		catch (java.lang.Throwable e) {

			logError(e);
		}
	}
	return kesifTarihiDateField;
}

/**
 * setSize followed by setLocation has the same effect as the setBounds used elsewhere.
 */
private TextField getIlamKararNumarasiYilField() {
	if (ilamKararNumarasiYilField == null) {
		try {
						
			ilamKararNumarasiYilField = new TextField();
			ilamKararNumarasiYilField.setSize(43, 24);
			ilamKararNumarasiYilField.setName("ilamKararNumarasiYilFormattedTextField");
			ilamKararNumarasiYilField.setLocation(164, 73);
			ilamKararNumarasiYilField.setText("");	
			ilamKararNumarasiYilField.setMaxLength(4);			
			ilamKararNumarasiYilField.setInputMode(3);

		} catch (java.lang.Throwable e) {
			logError(e);
		}
	}
	return ilamKararNumarasiYilField;
}

/**
 * Caps the ilam date at the current date; xmlAvukatIcinMahkemeSecButtonuKaldir later raises this
 * cap by one day.
 */
private UyapDateField getIlamTarihiDateField() {
    
    if (ilamTarihiDateField == null) {
        
        try {
            ilamTarihiDateField = new UyapDateField();
            ilamTarihiDateField.setSize(144,24);
            ilamTarihiDateField.setName("ilamTarihiDateField");
            ilamTarihiDateField.setLocation(459, 73);
            ilamTarihiDateField.setMaxDate(getAppContext().getCurrentDate());
            
            
        } catch (java.lang.Throwable e) {
            
            logError(e);
        } 
    } 
    return ilamTarihiDateField;
}






/**
 * Public, unlike most getters here, so code outside this class can reach the description button.
 */
public UyapButton getAciklamaIlamKaydetUyapButton() {
	if (this.aciklamaIlamKaydetUyapButton == null) {
		try {
			aciklamaIlamKaydetUyapButton = new UyapButton();
			aciklamaIlamKaydetUyapButton.setBounds(437, 19, 124, 26);
			aciklamaIlamKaydetUyapButton.setText("Açıklama Gir");
			aciklamaIlamKaydetUyapButton.setMnemonic('A');
		} catch (java.lang.Throwable e) {
			logError(e);
		}
	}
	return aciklamaIlamKaydetUyapButton;
}


private UyapButton getMahkemeSecButton() {
	if ( mahkemeSecButton == null ) {
		
		mahkemeSecButton = new UyapButton();
		mahkemeSecButton.setBounds(564, 19, 117, 26);
		mahkemeSecButton.setText("Mahkeme Seç");
		mahkemeSecButton.setMnemonic('h');
	}	
	return mahkemeSecButton;
}
/**
 * Placed at y 74 while the Yevmiye label uses y 73 at the same x, so the two overlap and only one
 * is ever visible.
 */
private UyapLabel getIlamKararNumarasiLabel() {
	if (ilamKararNumarasiLabel == null) {
		try {
			ilamKararNumarasiLabel = new UyapLabel();

			ilamKararNumarasiLabel.setName("ilamKararNumarasiUyapLabel");
			ilamKararNumarasiLabel.setText("İlam Karar Numarası");
			ilamKararNumarasiLabel.setBounds(12, 74, 151, 24);
			
		} catch (java.lang.Throwable e) {
			logError(e);
		}
	}
	return ilamKararNumarasiLabel;
}
private UyapLabel getIlamTarihiLabel() {
	if (ilamTarihiLabel == null) {
		try {
			ilamTarihiLabel = new UyapLabel();

			ilamTarihiLabel.setName("ilamTarihiUyapLabel");
			ilamTarihiLabel.setText("* İlam Tarihi/Saati");
			ilamTarihiLabel.setBounds(272, 73, 155, 24);

		} catch (java.lang.Throwable e) {

			logError(e);
		}
	}
	return ilamTarihiLabel;
}

// mode: 0 mahkeme, 1 noter, 2 hakem karari, 3 diger
private void applyInstitutionMode(int mode) {
	// Each case sets the enabled, visible or editable state of the same set of components, so the
	// result does not depend on the mode that was active before. The karar number fields stay
	// visible in every mode; only their label changes.
	switch (mode) {
	case 0:
		getMahkemeSecButton().setEnabled(true);
		getIlamDosyaSiraField().setVisible(true);
		getIlamDosyaNoYilField().setVisible(true);
		getIlamDosyaSlashLabel().setVisible(true);
		getIlamEsasNumarasiLabel().setVisible(true);
		getIlamKararNumarasiLabel().setVisible(true);
		getIlamVerenKurumField().setEditable(false);
		// Clears any name typed in another mode, so in court mode the name comes from the search
		// unless hand entry has been re-enabled.
		getIlamVerenKurumField().setText("");
		getYevmiyeNoLabel().setVisible(false);
		getIlamVerenMahkemeLabel().setText("* İlamı Veren Mahkeme");
		getKesinlesmeTarihiDateField().setEnabled(true);
		getKesinlesmeLabel().setEnabled(true);
		getDavaAcilisTarihiDateField().setEnabled(true);
		getDavaAcilisLabel().setEnabled(true);
		getKesifTarihiDateField().setEnabled(true);
		getKesifLabel().setEnabled(true);
		getIlamEsasNumarasiLabel().setText("* İlam Esas Numarası");
		getIlamKararNumarasiLabel().setText("İlam Karar Numarası");
		
		
		
		break;
	case 1:
		getMahkemeSecButton().setEnabled(false);
		// Hides the esas number fields and empties them, so values left over from another mode
		// cannot reach the DVO.
		getIlamDosyaSiraField().setVisible(false);
		getIlamDosyaNoYilField().setVisible(false);
		getIlamDosyaSiraField().setText("");
		getIlamDosyaNoYilField().setText("");
		getIlamDosyaSlashLabel().setVisible(false);
		getIlamEsasNumarasiLabel().setVisible(false);
		getIlamKararNumarasiLabel().setVisible(false);
		// The karar number fields stay on screen under this label, so in this mode they take the
		// Yevmiye number.
		getYevmiyeNoLabel().setVisible(true);
		getYevmiyeNoLabel().setText("Yevmiye No: ");
		getIlamVerenKurumField().setEditable(true);
		getIlamVerenMahkemeLabel().setText("* İlamı Veren Kurum");
		getKesinlesmeTarihiDateField().setEnabled(false);
		getKesinlesmeLabel().setEnabled(false);
		getDavaAcilisTarihiDateField().setEnabled(false);
		getDavaAcilisLabel().setEnabled(false);
		getKesifTarihiDateField().setEnabled(false);
		getKesifLabel().setEnabled(false);
		
		// The three dates are disabled in this mode and cleared so that no stale value is shown or
		// read.
		getKesinlesmeTarihiDateField().setDateText("");
		getDavaAcilisTarihiDateField().setDateText("");
		getKesifTarihiDateField().setDateText("");
		getIlamEsasNumarasiLabel().setText("* İlam Esas Numarası");
		getIlamKararNumarasiLabel().setText("İlam Karar Numarası");
		
		break;
	case 2:
		getMahkemeSecButton().setEnabled(false);
		getIlamDosyaSiraField().setVisible(true);
		getIlamDosyaNoYilField().setVisible(true);
		getIlamDosyaSlashLabel().setVisible(true);
		getIlamEsasNumarasiLabel().setVisible(true);
		getIlamKararNumarasiLabel().setVisible(true);
		getYevmiyeNoLabel().setVisible(false);
		getIlamVerenKurumField().setEditable(true);
		getIlamVerenMahkemeLabel().setText("* İlamı Veren Kurum");
		getKesinlesmeTarihiDateField().setEnabled(true);
		getKesinlesmeLabel().setEnabled(true);
		getDavaAcilisTarihiDateField().setEnabled(true);
		getDavaAcilisLabel().setEnabled(true);
		getKesifTarihiDateField().setEnabled(true);
		getKesifLabel().setEnabled(true);

		// Moves the required star from the esas row to the karar row, which matches the karar
		// number checks in the Hakem Kararı branch of buildIlamKaydiDVO.
		getIlamEsasNumarasiLabel().setText("İlam Esas Numarası");
		getIlamKararNumarasiLabel().setText("* İlam Karar Numarası");
		break;
		
	case 3:
		getMahkemeSecButton().setEnabled(false);
		getIlamDosyaSiraField().setVisible(false);
		getIlamDosyaNoYilField().setVisible(false);
		getIlamDosyaSiraField().setText("");
		getIlamDosyaNoYilField().setText("");
		getIlamDosyaSlashLabel().setVisible(false);
		getIlamEsasNumarasiLabel().setVisible(false);
		getIlamKararNumarasiLabel().setVisible(false);
		getYevmiyeNoLabel().setVisible(true);
		// Same layout as mode 1, but the reused karar row is labelled "No" instead of "Yevmiye No:
		// ".
		getYevmiyeNoLabel().setText("No");
		getIlamVerenKurumField().setEditable(true);
		getIlamVerenMahkemeLabel().setText("* İlamı Veren Kurum");
		getKesinlesmeTarihiDateField().setEnabled(false);
		getKesinlesmeLabel().setEnabled(false);
		getDavaAcilisTarihiDateField().setEnabled(false);
		getDavaAcilisLabel().setEnabled(false);
		getKesifTarihiDateField().setEnabled(false);
		getKesifLabel().setEnabled(false);
	
		getKesinlesmeTarihiDateField().setDateText("");
		getDavaAcilisTarihiDateField().setDateText("");
		getKesifTarihiDateField().setDateText("");
		getIlamEsasNumarasiLabel().setText("* İlam Esas Numarası");
		getIlamKararNumarasiLabel().setText("İlam Karar Numarası");
		break;
	}
}

	/**
	 * Opens the unit search frame; the choice is read only when that frame starts closing, through
	 * the listener attached below.
	 */
	private void selectIssuingUnit() {

		//ilami veren birimi dis kurum birim aramasindan sectiriyoruz
		DisKurumBirimAramaBirlesik birlesikIma = new DisKurumBirimAramaBirlesik(
				this.getOwnerUyapInternalFrame(),
				0, true);

		birlesikIma.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {

				// get selected unit...
				getMylogger().log("CLOSINGGGGGGGGGG= ");

				DisKurumBirimAramaBirlesik kaynak = (DisKurumBirimAramaBirlesik) e.getSource();
				getMylogger()	        	.log("source = " + kaynak);

				DVOList selected = kaynak.getSelectedItems();
				getMylogger()	        	.log("result = " + selected);

				// A cancelled or empty selection returns early, leaving the earlier unit and the
				// field text as they were.
				if ((selected == null) || (selected.getSize() < 1)) return;

				// Only the first selected item is used, and it is cast to BirimDVO.
				ilamiVerenBirimDVO = (BirimDVO) selected.getDVO(0);
				getMylogger().log("ilamiVerenBirimDVO = " + ilamiVerenBirimDVO);
				getMylogger().log("ilamiVerenBirimDVO.getBirimTuru1() = "
								+ ilamiVerenBirimDVO.getBirimTuru1());
				// The field text is set to the unit name; buildIlamKaydiDVO later compares the two
				// to decide whether the unit ID still applies.
				ilamVerenKurumField
						.setText(ilamiVerenBirimDVO.getBirimAdi());

			}
		}
		);
	}

    /**
     * Validates the fields and writes them into a DVO. It returns null after showing an error
     * dialog when the institution is empty, when a required field of the selected issuer type is
     * empty, or when any step throws.
     */
    private IlamKaydiDVO buildIlamKaydiDVO() {
        try {
            IlamKaydiDVO retIlamDVO = new IlamKaydiDVO();
            if (ilamKaydiDVO != null) {
                // Reuses the loaded DVO by reference, so a successful build also changes the
                // object that was passed to ekraniDoldur.
                retIlamDVO = ilamKaydiDVO;
            }
            
            // This check runs before any issuer branch and shows an error that names the current
            // label text (Mahkeme or Kurum), then returns null without the generic error below.
            if (getIlamVerenKurumField().getValue().equals("")) {
            	ArrayList displayErrorList = new ArrayList(0);
                displayErrorList.add(new GuiErrorDVO("GUI_GNL_10001",getIlamVerenMahkemeLabel().getText()));
                UyapMessageDialog.showErrors(displayErrorList, getUyapInternalFrame());
                getIlamVerenKurumField().requestFocus(true);
                return null;
            }
            
            // Both number pairs are copied whatever the mode; the Mahkeme branch overwrites the
            // esas pair again after validating it.
            retIlamDVO.setIlamKararNoYil(ilamKararNumarasiYilField.getValue());
         	retIlamDVO.setIlamKararSira(ilamKararSiraField.getText());
         	
            retIlamDVO.setIlamDosyaSira(ilamDosyaSiraField.getText());
            retIlamDVO.setIlamDosyaNoYil(ilamDosyaNoYilField.getText());
            retIlamDVO.setIlamDurumu(IlamTuru.BASLATAN);
         
            if(getIlamTarihiDateField().getDateText().equals("")) {
                ilamTarihiDateField.requestDefaultFocus();
                throw new Exception();
            }
            else {
                // The time is appended as seconds-padded text: for a time of "09:15", tmp becomes
                // the date string followed by " 09:15:00". With no time, only the date string is
                // converted.
                String tmp = Convert.dateToString(ilamTarihiDateField.getTimestamp());
                if (ilamSaatField.getTime() != null)
                	tmp = tmp + " " + ilamSaatField.getTime() + ":00";
                
                retIlamDVO.setIlamTarihi(Convert.toTimestamp(tmp));
            }
            // A null description leaves the DVO's previous description in place, so a reloaded
            // record keeps its text unless the dialog sends a new one.
            if (aciklama != null) {
                retIlamDVO.setIlamAciklama(aciklama);
            }  
            
            if(getMahkemeRadioButton().isSelected()){               
                     
            	// Only the Mahkeme and Hakem Kararı branches write the three optional dates; in
            	// the other modes these fields are disabled and cleared.
            	retIlamDVO.setKesinlesmeTarih(getKesinlesmeTarihiDateField().getTimestamp());
            	retIlamDVO.setKesifTarih(getKesifTarihiDateField().getTimestamp());
            	retIlamDVO.setDavaAcilisTarih(getDavaAcilisTarihiDateField().getTimestamp());
            	            	
            	retIlamDVO.setIlamKurumTip(KararKaynagi.MAHKEME);
                
                if(ilamDosyaNoYilField.getValue().equals("")) {
                    ilamDosyaNoYilField.requestDefaultFocus();
                    throw new Exception();
                }
                else {
                    retIlamDVO.setIlamDosyaNoYil(ilamDosyaNoYilField.getText());
                }
                
                if(ilamDosyaSiraField.getValue().equals("")) {
                    ilamDosyaSiraField.requestDefaultFocus();
                    throw new Exception();
                }
                else {
                	retIlamDVO.setIlamDosyaSira(ilamDosyaSiraField.getText());
                }
                
               	// For example, if the search set the field to unit name A and the user then typed
               	// B, the names differ and the ID is saved as null while B is saved as the name.
               	if (ilamiVerenBirimDVO != null && getIlamVerenKurumField().getValue().equals(ilamiVerenBirimDVO.getBirimAdi()))
                    retIlamDVO.setIlamiVerenBirimID(ilamiVerenBirimDVO.getBirimId());
               	else
               		retIlamDVO.setIlamiVerenBirimID(null);
               	retIlamDVO.setIlamKurumAd(getIlamVerenKurumField().getValue());
                
            }
            else if(getNoterRadioButton().isSelected()){
                
            	// For Noter, the institution name is the only value required beyond the ilam date.
            	retIlamDVO.setIlamKurumTip(KararKaynagi.NOTER);
                
                if (getIlamVerenKurumField().getValue().equals("")) {
                    getIlamVerenKurumField().requestDefaultFocus();                    
                    throw new Exception();
                }
                else {
                	retIlamDVO.setIlamKurumAd(getIlamVerenKurumField().getValue());
                }                
            }
            else if(getHakemHeyetiRadioButton().isSelected()){
                     
                
                retIlamDVO.setKesinlesmeTarih(getKesinlesmeTarihiDateField().getTimestamp());
            	retIlamDVO.setKesifTarih(getKesifTarihiDateField().getTimestamp());
            	retIlamDVO.setDavaAcilisTarih(getDavaAcilisTarihiDateField().getTimestamp());
            	
            	
            	// The Hakem Kararı branch requires the karar number pair and an institution name.
            	retIlamDVO.setIlamKurumTip(KararKaynagi.HAKEM_KARARI);
            	
            	if (ilamKararNumarasiYilField.getValue().equals("")) {
                    ilamKararNumarasiYilField.requestDefaultFocus();
                    throw new Exception();
                }
                else {
                    retIlamDVO.setIlamDosyaNoYil(ilamDosyaNoYilField.getText());
                }
                
            	if (ilamKararSiraField.getValue().equals("")) {
                    ilamKararSiraField.requestDefaultFocus();
                    throw new Exception();
                }
                else {
                    retIlamDVO.setIlamDosyaSira(ilamDosyaSiraField.getText());
                }
                 
                if (getIlamVerenKurumField().getValue().equals("")) {
                    getIlamVerenKurumField().requestDefaultFocus();                    
                    throw new Exception();
                }
                else {
                	retIlamDVO.setIlamKurumAd(getIlamVerenKurumField().getValue());
                }                
                
            }
            else if(getDigerRadioButton().isSelected()){
                 // Diğer is checked the same way as Noter: only the institution name is required.
                 retIlamDVO.setIlamKurumTip(KararKaynagi.DIGER);               
                 if (getIlamVerenKurumField().getValue().equals("")) {
                        getIlamVerenKurumField().requestDefaultFocus();
                        throw new Exception();
                    }
                 else {
                    	retIlamDVO.setIlamKurumAd(getIlamVerenKurumField().getValue());
                    }
            }
            return retIlamDVO;
        }
        catch (Exception e) {            
            UygulamaErrorDVO uyapErrorDVO = new UygulamaErrorDVO("UYG_GNL_10012");
            UyapMessageDialog.showError(uyapErrorDVO,getOwnerUyapPanelModal());
            return null;
        }
        
    }

	/**
	 * Callers must treat a null result as invalid input that has already been reported to the
	 * user.
	 */
	public tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO getIlamDVO() {

	    IlamKaydiDVO dvo = null;
    	dvo = buildIlamKaydiDVO();
		return dvo;
	}

	private void openAciklamaDialog(ActionEvent e) {
		// Creates a new dialog each time, seeded with the current description and update flag.
		aciklamaDialog = new ICR_GNL_0350_Aciklama_Dialog(getOwnerUyapPanelModal(), "Açıklama Girişi", true, true, guncellemeYapilacakmi, aciklama);
		// Attaching this panel is what routes the dialog's result to update.
		aciklamaDialog.attach(this);
		aciklamaDialog.setVisible(true);
		
	}

	@Override
    public void update(int observableType, String subjectWindowId, Object[] updatedObject) {
        // Ignores notifications from any window other than the current dialog; the first element
        // of the payload is taken as the description string.
        if (aciklamaDialog != null && aciklamaDialog.getSubjectName().equals(
                subjectWindowId)) {
            aciklama = (String) updatedObject[0];
        }
    }

	

	public void ekraniTemizle() {
		
		// Selecting the radio button alone does not rearrange the fields, so mode 0 is applied
		// explicitly next.
		getMahkemeRadioButton().setSelected(true);
		
		applyInstitutionMode(0);
		if(mahkemeSecKaldirildi)
			getIlamVerenKurumField().setEditable(true);
		
		getIlamKararNumarasiYilField().setText("");
		getIlamKararSiraField().setText("");
		getIlamDosyaNoYilField().setText("");
		getIlamDosyaSiraField().setText("");
		getIlamVerenKurumField().setText("");
		
		getIlamTarihiDateField().setDateText("");
		getKesinlesmeTarihiDateField().setDateText("");
		getDavaAcilisTarihiDateField().setDateText("");
		getKesifTarihiDateField().setDateText("");
		getIlamSaatField().setText("");
		
		// ilamKaydiDVO and ilamiVerenBirimDVO are not reset, so a later build still writes into
		// the last loaded DVO.
		aciklama = null;
	}

	public void ekraniDoldur(IlamKaydiDVO dvo) {
		
		
		// Kept so that buildIlamKaydiDVO updates this same object.
		ilamKaydiDVO = dvo;
		
		// Issuer types are compared by their string form; a type that matches none of the four
		// leaves the radio selection and layout unchanged.
		if (dvo.getIlamKurumTip().toString().equals(KararKaynagi.MAHKEME.toString())) {
			getMahkemeRadioButton().setSelected(true);
			// The mode is applied before any field is filled, because modes 1 and 3 clear the
			// dates and mode 0 clears the institution text; reversing the order would wipe the
			// loaded values.
			applyInstitutionMode(0);
		}
		if (dvo.getIlamKurumTip().toString().equals(KararKaynagi.HAKEM_KARARI.toString())) {
			getHakemHeyetiRadioButton().setSelected(true);
			applyInstitutionMode(2);
		}
		
		if (dvo.getIlamKurumTip().toString().equals(KararKaynagi.NOTER.toString())) {
			getNoterRadioButton().setSelected(true);
			applyInstitutionMode(1);
		}
		if (dvo.getIlamKurumTip().toString().equals(KararKaynagi.DIGER.toString())) {
			getDigerRadioButton().setSelected(true);
			applyInstitutionMode(3);
		}
		if (dvo.getIlamKurumAd() != null) {
			// A fresh unit holding only the name makes the name comparison in buildIlamKaydiDVO
			// succeed, so the ID restored below survives a save without a new search.
			ilamiVerenBirimDVO = new BirimDVO();
			ilamiVerenBirimDVO.setBirimAdi(dvo.getIlamKurumAd());
			getIlamVerenKurumField().setText(dvo.getIlamKurumAd());
		}
		if (dvo.getIlamiVerenBirimID() != null) {
			ilamiVerenBirimDVO.setBirimId(dvo.getIlamiVerenBirimID());
		}
		if (dvo.getIlamAciklama() != null) {
			aciklama = dvo.getIlamAciklama();
		}
		
		if (dvo.getIlamKararNoYil() != null) {
			getIlamKararNumarasiYilField().setText(dvo.getIlamKararNoYil());
		}
		if (dvo.getIlamKararSira() != null) {
			getIlamKararSiraField().setText(dvo.getIlamKararSira());
		}
		if (dvo.getIlamDosyaNoYil() != null) {
			getIlamDosyaNoYilField().setText(dvo.getIlamDosyaNoYil());
		}
		if (dvo.getIlamDosyaSira() != null) {
			getIlamDosyaSiraField().setText(dvo.getIlamDosyaSira());
		}
		if (dvo.getIlamTarihi() != null) {
			
			getIlamTarihiDateField().setTimestamp(dvo.getIlamTarihi());
			// Characters 11 to 15 of the formatted timestamp are read as the hour and minute. A
			// value of "00:00" is treated as no time entered, which leaves the time field empty.
			if(!(Convert.timestampToString(dvo.getIlamTarihi()).substring(11, 16).equals("00:00")))
				getIlamSaatField().setTime(Convert.timestampToString(dvo.getIlamTarihi()).substring(11, 16));
				
		}
		if (dvo.getKesinlesmeTarih() != null) {
			getKesinlesmeTarihiDateField().setTimestamp(dvo.getKesinlesmeTarih());
		}
		if (dvo.getDavaAcilisTarih() != null) {
			getDavaAcilisTarihiDateField().setTimestamp(dvo.getDavaAcilisTarih());
		}
		if (dvo.getKesifTarih() != null) {
			getKesifTarihiDateField().setTimestamp(dvo.getKesifTarih());
		}
		
			
	}
	/**
	 * The Mahkeme radio button receives the initial focus.
	 */
	public Component getComponentForFocus() {
		return getMahkemeRadioButton();
	}

	private UyapRadioButton getDigerRadioButton() {
		if (digerRadioButton == null) {
			digerRadioButton = new UyapRadioButton();
			digerRadioButton.setBounds(331, 19, 103, 23);
			digerRadioButton.setText("Diğer");
		}
		return digerRadioButton;
	}
	/**
     * Aciklama diyaloguna aktarilacak guncelleme bayragini ayarlar.
     */
	public void setGuncellemeYapilacakmi(boolean guncellemeYapilacakmi)
	{
		// Read only when a description dialog is opened, so it affects dialogs opened after this
		// call.
		this.guncellemeYapilacakmi = guncellemeYapilacakmi;
	}

	
	/**
	 * Locks the issuer choice, the number and date fields, and the court search. The description
	 * button and the time field are left as they are.
	 */
	public void setEkranReadOnly(){
		getMahkemeRadioButton().setEnabled(false);
		getHakemHeyetiRadioButton().setEnabled(false);
		getNoterRadioButton().setEnabled(false);
		getDigerRadioButton().setEnabled(false);
		getIlamVerenKurumField().setReadOnly(true);
		getIlamKararNumarasiYilField().setReadOnly(true);
		getIlamKararSiraField().setReadOnly(true);
		getIlamDosyaNoYilField().setReadOnly(true);
		getIlamDosyaSiraField().setReadOnly(true);
		getIlamTarihiDateField().setReadOnly(true);
		getKesinlesmeTarihiDateField().setReadOnly(true);
		getDavaAcilisTarihiDateField().setReadOnly(true);
		getKesifTarihiDateField().setReadOnly(true);
			
		getMahkemeSecButton().setEnabled(false);
	}
	private TimeField getIlamSaatField() {
		if (ilamSaatField == null) {
			ilamSaatField = new TimeField();
			ilamSaatField.setBounds(607, 73, 73, 24);
		}
		return ilamSaatField;
	}

	/**
	 * Avukat icin mahkeme secme butonunu kaldiriyoruz;
	 * ilami veren kurum elle yazilir.
	 */
	public void xmlAvukatIcinMahkemeSecButtonuKaldir(){
		
		// Replaces the court search with hand entry and drops the time input for the rest of the
		// panel's life.
		getMahkemeSecButton().setVisible(false);
		getIlamVerenKurumField().setEditable(true);
		getIlamSaatField().setVisible(false);
		getIlamTarihiLabel().setText("* İlam Tarihi");
		// Uses the field directly, so it relies on initialize having built it; the date cap
		// becomes tomorrow instead of today.
		ilamTarihiDateField.setMaxDate(Convert.addDays(getAppContext().getCurrentDate(), 1));
		// Makes later mode switches and ekraniTemizle restore the field's editability after mode 0
		// locks it.
		mahkemeSecKaldirildi = true;
	}

}
