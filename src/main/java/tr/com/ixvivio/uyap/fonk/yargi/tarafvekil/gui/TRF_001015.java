/*
 * Binds a person's tax, social security, affiliated-institution, passport and trade registry
 * details, plus a fee-exemption flag, between Swing controls and a KisiTumBilgileriDVO. The
 * no-argument constructor creates each control through a lazy getter, places it at fixed pixel
 * coordinates on a null layout, takes an initial snapshot, and then joins the three
 * institution-type radio buttons into one group. Callers supply combo choices through the two
 * fill*Model methods, load a record with showDvo, read edits back with fillDvo, and reset or lock
 * the form with clearForm and setEditable. The mode given to setSnapState decides whether showDvo
 * retakes the snapshot.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Timestamp;
import java.text.ParseException;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.HarcDurumuKodlari;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TRF_001015 extends UyapPanel {

	private UyapComboBox sosyalGuvenlikTipiCombo = null;
	private UyapLabel vergiNoLabel = null;
	private UyapLabel vergiDairesiLabel = null;
	private UyapLabel sosyalGuvenlikTipiLabel = null;
	private UyapLabel sosyalGuvenlikNoLabel = null;
	private UyapLabel bagliKurumLabel = null;
	private UyapLabel pasaportNoLabel = null;
	private UyapLabel kurumSicilNoLabel = null;
	/**
	 * Bordered sub-panel holding the three institution-type radio buttons; it is created, and
	 * fills the radio button fields, on the first setupPanel call.
	 */
	private UyapPanel bagliKurumTipiPanel = null;
	private UyapRadioButton ozelRadioButton = null;
	private UyapRadioButton kamuMemurRadioButton = null;
	private TextField vergiNoField = null;
	private TextField vergiDairesiField = null;
	private TextField sosyalGuvenlikNoField = null;
	private TextField bagliKurumField = null;
	private TextField kurumSicilNoField = null;
	private TextField pasaportNoField = null;
	private UyapLabel pasaportTuruLabel = null;
	private UyapComboBox pasaportTuruCombo = null;
	private UyapLabel eskiCalistigiYerLabel = null;
	private TextField eskiCalistigiYerField = null;
	private UyapLabel ticaretSicilNoLabel = null;
	private TextField ticaretSicilNoField = null;
	private UyapLabel pasaportVerildigiYerLabel = null;
	private TextField pasaportVerildigiYerField = null;
	private UyapLabel pasaportVerildigiTarihLabel = null;
	private DateField pasaportVerildigiTarihField = null;
	private UyapLabel ticaretSicilNoVerildigiYerLabel = null;
	private TextField ticaretSicilNoVerildigiYerField = null;
	private UyapRadioButton sozlesmeliRadioButton = null;
	private CheckBox harcMuafCheckBox = null;
	/**
	 * Stays null until the end of initialize, so clearForm checks it before clearing the
	 * selection.
	 */
	private ButtonGroup bagliKurumTipiGroup = null;
    /**
     * Passed unchanged to every ComboListModel this panel builds, for both the passport type and
     * social security type combos.
     */
    private short snapPanelIndex = 1;
	/**
	 * Defaults to 0 until setSnapState is called; showDvo compares it with
	 * ModeConstants.DEFAULT_MODE to decide whether to snapshot.
	 */
	private int snapState;

	/**
	  * This is the default constructor
	  */
	public TRF_001015() {
		super();
		// Only this constructor calls initialize, so only it adds the controls and builds the
		// radio group.
		initialize();
	}

	/**
	 * Skips initialize: no controls are added and the radio group is never built, though the
	 * getters still create controls on demand.
	 */
	public TRF_001015(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public TRF_001015(LayoutManager layout) {
		super(layout);
	}

	public TRF_001015(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout,isDoubleBuffered);
	}


	/**
	 * Copies the current control values into the given DVO, field by field. A text value is
	 * written only when getText is non-null. An unselected combo or radio group leaves the
	 * matching DVO fields as they were, but the fee status is always overwritten.
	 */
	public KisiTumBilgileriDVO fillDvo(KisiTumBilgileriDVO dvo){
			
			if(getVergiNoField().getText()!=null)
				dvo.setVergiNo(getVergiNoField().getText());
			if(getVergiDairesiField().getText()!=null)
				dvo.setVergiDairesi(getVergiDairesiField().getText());
			if(getTicaretSicilNoField().getText()!=null)
				dvo.setTicaretSicilNo(getTicaretSicilNoField().getText());
			if(getTicaretSicilNoVerildigiYerField().getText()!=null)
				dvo.setTicaretSicilNoVerildigiYer(getTicaretSicilNoVerildigiYerField().getText());
			if(getEskiCalistigiYerField().getText()!=null)
				dvo.setEskiCalistigiYer(getEskiCalistigiYerField().getText());
			// Index -1 means no selection; the selected item is cast to TGnlTktDVO, so the model
			// must hold only such entries. Both the id and the description are stored, so showDvo
			// can rebuild the item later.
			if(getSosyalGuvenlikTipiCombo().getSelectedIndex() !=-1){
				TGnlTktDVO semboller=(TGnlTktDVO)getSosyalGuvenlikTipiCombo().getSelectedItem();
				dvo.setSosyalGuvenlikTipi(semboller.getTktId());
				dvo.setSosyalGuvenlikTipAdi(semboller.getAciklama());
			}	
			if(getSosyalGuvenlikNoField().getText()!=null)
				dvo.setSosyalGuvenlikNo(getSosyalGuvenlikNoField().getText());
			if(getBagliKurumField().getText()!=null)
				dvo.setBagliOlduguKurum(getBagliKurumField().getText());
			if(getKurumSicilNoField().getText()!=null)
				dvo.setKurumSicilNo(getKurumSicilNoField().getText());
			if(getPasaportNoField().getText()!=null)
				dvo.setPasaportNo(getPasaportNoField().getText());
			// Same pattern as the social security combo: the tkt id goes to the code field, and
			// the description goes to the name field.
			if(getPasaportTuruCombo().getSelectedIndex() !=-1){
				TGnlTktDVO selection=(TGnlTktDVO)getPasaportTuruCombo().getSelectedItem();
				dvo.setPasaportTuru(selection.getTktId());
				dvo.setPasaportTurAdi(selection.getAciklama());
			}
			if(getPasaportVerildigiYerField().getText()!=null)
				dvo.setPasaportVerildigiYer(getPasaportVerildigiYerField().getText());
			// A null timestamp from an empty date field leaves the DVO's issue date unchanged
			// instead of clearing it.
			if(getPasaportVerildigiTarihField().getTimestamp()!=null)
				dvo.setPasaportVerildigiTarih(getPasaportVerildigiTarihField().getTimestamp());
			// O = private, M = public (civil servant), S = public (contracted/worker)
			if(ozelRadioButton.isSelected())
				dvo.setBagliKamuOzel("O");
			else if(kamuMemurRadioButton.isSelected())
				dvo.setBagliKamuOzel("M");
			else if(sozlesmeliRadioButton.isSelected())
				dvo.setBagliKamuOzel("S");
			// Both branches write a value, so an unchecked box always yields MUAF_DEGIL, never
			// null.
			if(getHarcMuafCheckBox().isSelected())
				dvo.setHarcDurumu(HarcDurumuKodlari.MUAF);
			else
			    dvo.setHarcDurumu(HarcDurumuKodlari.MUAF_DEGIL);
		
			// Returns the same instance it was given, now modified, so the call can be chained or
			// its result ignored.
			return dvo;	
	
	
		}

	
	/**
	 * Pushes DVO values into the controls. Text fields and the date field are set unconditionally,
	 * even to null. Combos, radio buttons and the checkbox are touched only when the DVO carries a
	 * code for them.
	 */
	public void showDvo(KisiTumBilgileriDVO dvo){
			
			getPasaportNoField().setText(dvo.getPasaportNo());
			getEskiCalistigiYerField().setText(dvo.getEskiCalistigiYer());
			getTicaretSicilNoField().setText(dvo.getTicaretSicilNo());
			getTicaretSicilNoVerildigiYerField().setText(dvo.getTicaretSicilNoVerildigiYer());
			// With a null code the combo keeps its previous selection. Otherwise a new item
			// carrying the stored id and description is passed to setSelectedItem, rather than an
			// entry taken from the model.
			if(dvo.getPasaportTuru()!=null){
				TGnlTktDVO item = new TGnlTktDVO();
				item.setTktId(dvo.getPasaportTuru());
				item.setAciklama(dvo.getPasaportTurAdi());
				
				getPasaportTuruCombo().setSelectedItem(item);
			}
			getVergiNoField().setText(dvo.getVergiNo());			
			getVergiDairesiField().setText(dvo.getVergiDairesi());
			getSosyalGuvenlikNoField().setText(dvo.getSosyalGuvenlikNo());
			getBagliKurumField().setText(dvo.getBagliOlduguKurum());
			getPasaportVerildigiYerField().setText(dvo.getPasaportVerildigiYer());
			// Set even when the DVO date is null, so a missing issue date replaces whatever the
			// field showed before.
			getPasaportVerildigiTarihField().setTimestamp(dvo.getPasaportVerildigiTarih());
					
			if(dvo.getSosyalGuvenlikTipi()!=null){
				TGnlTktDVO item = new TGnlTktDVO();
				item.setTktId(dvo.getSosyalGuvenlikTipi());
				item.setAciklama(dvo.getSosyalGuvenlikTipAdi());
				getSosyalGuvenlikTipiCombo().setSelectedItem(item);				
			}
			// Codes mirror fillDvo: "O" selects Özel, "M" selects Kamu (Memur), "S" selects
			// Sözleşmeli. A null or unknown code leaves the current radio selection in place,
			// because nothing is cleared first.
			if(dvo.getBagliKamuOzel()!=null){
					if(dvo.getBagliKamuOzel().equals("O"))
						getOzelRadioButton().setSelected(true);
					else if(dvo.getBagliKamuOzel().equals("M"))
						getKamuMemurRadioButton().setSelected(true);
					else if(dvo.getBagliKamuOzel().equals("S"))
						getSozlesmeliRadioButton().setSelected(true);
			}	
			getKurumSicilNoField().setText(dvo.getKurumSicilNo());
			// Only an exact MUAF code checks the box; null and every other code, such as
			// MUAF_DEGIL, uncheck it.
			if(dvo.getHarcDurumu()!=null){
					if(dvo.getHarcDurumu().equals(HarcDurumuKodlari.MUAF))
						getHarcMuafCheckBox().setSelected(true);
					else
						getHarcMuafCheckBox().setSelected(false);
				}
				else
					getHarcMuafCheckBox().setSelected(false);		
			
			// outside the default mode the shown values become the new snapshot
			if(snapState != ModeConstants.DEFAULT_MODE.intValue())
			{
				// Runs last, after every control has been updated, so the snapshot records the
				// values just shown.
				saveSnap();			
			}
				
			
		}
	
	/**
	 * Replaces the combo's entire model with one built from the list's iterator; from then on,
	 * selections and getSelectedItem in fillDvo work against these entries.
	 */
	public void fillPasaportTuruModel(DVOList semboller){
		ComboListModel model = new ComboListModel(semboller.getIterator(), true, true,
					snapPanelIndex);
		getPasaportTuruCombo().setModel(model);		
	}
	
	/**
	 * Same construction as fillPasaportTuruModel, applied to the social security type combo.
	 */
	public void fillSosyalGuvenlikTipiModel(DVOList sosyalGuvenlikTipleri){
		ComboListModel model = new ComboListModel(sosyalGuvenlikTipleri.getIterator(), true, true,
					snapPanelIndex);	
		getSosyalGuvenlikTipiCombo().setModel(model);
	}
	/**
	 * This method initializes sosyalGuvenlikTipiCombo
	 *
	 * @return UyapComboBox
	 */
	public UyapComboBox getSosyalGuvenlikTipiCombo() {
		// Lazy getter: the first call creates and configures the combo, and later calls return the
		// same instance. If construction throws, the error is logged and the field may stay null.
		if (sosyalGuvenlikTipiCombo == null) {
			try {
				sosyalGuvenlikTipiCombo = new UyapComboBox();
				sosyalGuvenlikTipiCombo.setName("UyapComboBox5");
				// Second column, third row: fields sit at x=171 and are 147 px wide, just right of
				// the 162 px labels that start at x=6.
				sosyalGuvenlikTipiCombo.setBounds(171, 58, 147, 24);
			} catch (Throwable e) {
				logError(e);
			}
		}
		return sosyalGuvenlikTipiCombo;
	}
	/**
	 * This method initializes vergiNoLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getVergiNoLabel() {
		// Same lazy, log-on-failure pattern as the combo getter; the label is private because only
		// initialize adds it.
		if (vergiNoLabel == null) {
			try {
				vergiNoLabel = new UyapLabel();
				vergiNoLabel.setName("UyapLabel24");
				vergiNoLabel.setText("Vergi No");
				// Left-column rows are 25 px apart, with y = 9, 34, 59, 84, 109, 134 and 159 for
				// the successive label and field pairs.
				vergiNoLabel.setBounds(6, 9, 162, 23);
			} catch (Throwable e) {
				logError(e);
			}
		}
		return vergiNoLabel;
	}

	/**
	 * This method initializes vergiDairesiLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getVergiDairesiLabel() {
		if (vergiDairesiLabel == null) {
			try {
				vergiDairesiLabel = new UyapLabel();
				vergiDairesiLabel.setName("UyapLabel34");
				vergiDairesiLabel.setText("Vergi Dairesi");
				vergiDairesiLabel.setBounds(6, 34, 162, 23);
			} catch (Throwable e) {
				logError(e);
			}
		}
		return vergiDairesiLabel;
	}

	/**
	 * This method initializes sosyalGuvenlikTipiLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getSosyalGuvenlikTipiLabel() {
		if (sosyalGuvenlikTipiLabel == null) {
			try {
				sosyalGuvenlikTipiLabel = new UyapLabel();
				sosyalGuvenlikTipiLabel.setName("UyapLabel53");
				sosyalGuvenlikTipiLabel.setText("Sosyal Güvenlik Tipi");
				sosyalGuvenlikTipiLabel.setBounds(6, 59, 162, 23);
			} catch (Throwable e) {
				logError(e);
			}
		}
		return sosyalGuvenlikTipiLabel;
	}

	/**
	 * This method initializes sosyalGuvenlikNoLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getSosyalGuvenlikNoLabel() {
		if (sosyalGuvenlikNoLabel == null) {
			try {
				sosyalGuvenlikNoLabel = new UyapLabel();
				sosyalGuvenlikNoLabel.setName("UyapLabel63");
				sosyalGuvenlikNoLabel.setText("Sosyal Güvenlik No");
				sosyalGuvenlikNoLabel.setBounds(6, 84, 162, 23);
			} catch (Throwable e) {
				logError(e);
			}
		}
		return sosyalGuvenlikNoLabel;
	}

	/**
	 * This method initializes bagliKurumLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getBagliKurumLabel() {
		if (bagliKurumLabel == null) {
			try {
				bagliKurumLabel = new UyapLabel();
				bagliKurumLabel.setName("UyapLabel81");
				bagliKurumLabel.setText("Bağlı Olduğu Kurum");
				bagliKurumLabel.setBounds(6, 109, 162, 23);
			} catch (Throwable e) {
				logError(e);
			}
		}
		return bagliKurumLabel;
	}

	/**
	 * This method initializes pasaportNoLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getPasaportNoLabel() {
		if (pasaportNoLabel == null) {
			try {
				pasaportNoLabel = new UyapLabel();
				pasaportNoLabel.setName("UyapLabel911");
				pasaportNoLabel.setText("Pasaport No");
				// Right-hand column: labels start at x=323 and are 221 px wide, and their fields
				// start at x=548.
				pasaportNoLabel.setBounds(323, 9, 221, 24);
			} catch (Throwable e) {
				logError(e);
			}
		}
		return pasaportNoLabel;
	}

	/**
	 * This method initializes kurumSicilNoLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getKurumSicilNoLabel() {
		if (kurumSicilNoLabel == null) {
			try {
				kurumSicilNoLabel = new UyapLabel();
				kurumSicilNoLabel.setName("UyapLabel92");
				kurumSicilNoLabel.setText("Kurum Sicil No");
				kurumSicilNoLabel.setBounds(6, 159, 162, 24);
			} catch (Throwable e) {
				logError(e);
			}
		}
		return kurumSicilNoLabel;
	}

	/**
	 * This method initializes bagliKurumTipiPanel
	 *
	 * @return UyapPanel
	 */
	public UyapPanel setupPanel() {
		// Lazily builds the institution-type sub-panel and creates the three radio buttons through
		// their getters. Any Throwable during construction is logged, and the panel as built so
		// far is returned.
		if (bagliKurumTipiPanel == null) {
			try {
				// The field must be assigned before the setupPanel() calls below; those calls then
				// find it non-null and return it instead of recursing again.
				bagliKurumTipiPanel = new UyapPanel();
				bagliKurumTipiPanel.setName("PanelBase8");
				bagliKurumTipiPanel.setBorder(
					new TitledBorder(
						new EtchedBorder(EtchedBorder.LOWERED),
						"[ Bağlı Olduğu Kurum Tipi ]"));
				// With a null layout, the radio buttons' bounds are measured from this sub-panel's
				// own corner, not from the outer panel.
				bagliKurumTipiPanel.setLayout(null);
				// 387 px wide, which fits the buttons at x=7, 80 and 204, whose widths of 70, 120
				// and 177 px end at x=381.
				bagliKurumTipiPanel.setBounds(324, 159, 387, 48);
				setupPanel().add(
					getOzelRadioButton(),
					getOzelRadioButton().getName());
				setupPanel().add(
					getKamuMemurRadioButton(),
					getKamuMemurRadioButton().getName());
				bagliKurumTipiPanel.add(getSozlesmeliRadioButton(), null);
			} catch (Throwable e) {
				logError(e);
			}
		}
		return bagliKurumTipiPanel;
	}

	/**
	 * This method initializes ozelRadioButton
	 *
	 * @return UyapRadioButton
	 */
	public UyapRadioButton getOzelRadioButton() {
		// Created here or by setupPanel, whichever runs first. fillDvo and initialize read the
		// field directly, so it must already exist when they run.
		if (ozelRadioButton == null) {
			try {
				ozelRadioButton = new UyapRadioButton();
				ozelRadioButton.setName("UyapRadioButton3");
				ozelRadioButton.setText("Özel");
				ozelRadioButton.setBounds(7, 19, 70, 24);
			} catch (Throwable e) {
				logError(e);
			}
		}
		return ozelRadioButton;
	}

	/**
	 * This method initializes kamuMemurRadioButton
	 *
	 * @return UyapRadioButton
	 */
	public UyapRadioButton getKamuMemurRadioButton() {
		if (kamuMemurRadioButton == null) {
			try {
				kamuMemurRadioButton = new UyapRadioButton();
				kamuMemurRadioButton.setName("UyapRadioButton4");
				kamuMemurRadioButton.setText("Kamu (Memur)");
				kamuMemurRadioButton.setBounds(80, 19, 120, 24);
			} catch (Throwable e) {
				logError(e);
			}
		}
		return kamuMemurRadioButton;
	}

	/**
	 * Passes the throwable, cast to Object, to the logger from getMylogger. Every getter that uses
	 * this swallows the failure instead of rethrowing it.
	 */
	private void logError(Throwable e) {
		getMylogger().error((Object) e);
	}
	
	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {
		// Builds the whole panel. It sets a titled etched border, a null layout and a fixed size,
		// adds each control, runs the onInit hook and takes the first snapshot. Any Throwable in
		// these steps is logged, and the remaining steps are skipped.
		try {
			this.setName("TRF_001015");
			this.setBorder(
				new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
			this.setLayout(null);
			// 716 x 210 px is large enough for both columns and the checkbox row at y=186; main
			// sizes its test frame from this value.
			this.setSize(716, 210);
			// Each component's name is passed as the add constraint; with a null layout there is
			// no layout manager to read it, so placement comes only from setBounds.
			this.add(getVergiNoLabel(), getVergiNoLabel().getName());
			this.add(getVergiDairesiLabel(), getVergiDairesiLabel().getName());
			this.add(
				getSosyalGuvenlikTipiLabel(),
				getSosyalGuvenlikTipiLabel().getName());
			this.add(
				getSosyalGuvenlikNoLabel(),
				getSosyalGuvenlikNoLabel().getName());
			this.add(getBagliKurumLabel(), getBagliKurumLabel().getName());
			this.add(getKurumSicilNoLabel(), getKurumSicilNoLabel().getName());
			this.add(getPasaportNoLabel(), getPasaportNoLabel().getName());
			this.add(
				getSosyalGuvenlikTipiCombo(),
				getSosyalGuvenlikTipiCombo().getName());
			// setupPanel is called twice here, but the second call only returns the panel built by
			// the first.
			this.add(setupPanel(), setupPanel().getName());
			this.add(getVergiNoField(), null);
			this.add(getVergiDairesiField(), null);
			this.add(getSosyalGuvenlikNoField(), null);
			this.add(getBagliKurumField(), null);
			this.add(getKurumSicilNoField(), null);
			this.add(getPasaportNoField(), null);
			this.add(getPasaportTuruLabel(), null);
			this.add(getPasaportTuruCombo(), null);
			this.add(getEskiCalistigiYerLabel(), null);
			this.add(getEskiCalistigiYerField(), null);
			this.add(getTicaretSicilNoLabel(), null);
			this.add(getTicaretSicilNoField(), null);
			this.add(getPasaportVerildigiYerLabel(), null);
			this.add(getPasaportVerildigiYerField(), null);
			this.add(getPasaportVerildigiTarihLabel(), null);
			this.add(getPasaportVerildigiTarihField(), null);
			this.add(getTicaretSicilNoVerildigiYerLabel(), null);
			this.add(getTicaretSicilNoVerildigiYerField(), null);
			this.add(getHarcMuafCheckBox(), null);
			// Runs the onInit hook after every control is in place and before the snapshot, so
			// anything the hook sets is included in the initial snapshot.
			runInit();

			// Taken after all controls exist, so the snapshot covers the full form in its freshly
			// built, empty state.
			saveSnap();
		} catch (Throwable e) {
			logError(e);		}
		
		// This runs outside the try, so the group is built even when the layout step failed. It
		// makes Özel, Kamu (Memur) and Kamu (Sözleşmeli/İşçi) mutually exclusive by reading the fields directly, which are
		// non-null only if setupPanel() created them.
		ButtonGroup group = new ButtonGroup();
		// Stored so that clearForm can clear the selection; adding the buttons makes selecting one
		// deselect the others.
		bagliKurumTipiGroup = group;
		group.add(ozelRadioButton);
		group.add(kamuMemurRadioButton);
		group.add(sozlesmeliRadioButton);
	}
	
	/**
	 * Empty hook called once by runInit during initialize; code placed here runs before the
	 * initial snapshot.
	 */
	private void onInit(){	
		
	
	}
	/**
	 * Declares Exception so that onInit can grow to throw checked exceptions, which initialize's
	 * catch would then log.
	 */
	private void runInit() throws Exception
	{
		onInit();
	}
	
	/**
	 * Stand-alone harness that shows the panel in a frame, which exits the JVM when closed.
	 */
	public static void main(String[] args) {
		try {

			JFrame aFrame;

			aFrame = new JFrame();

			TRF_001015 aPanel;

			// Remove the following line and insert the panel being tested
			aPanel = new TRF_001015();

			aFrame.setContentPane(aPanel);
			aFrame.setSize(aPanel.getSize());

			aFrame.addWindowListener(
				new WindowAdapter() {
					public void windowClosing(WindowEvent e) {
						System.exit(0);
					}
				});

			// The frame must be displayed before getInsets returns the real border sizes used in
			// the next step.
			aFrame.show();
			Insets insets = aFrame.getInsets();
			// Grows the frame by its borders so the content area matches the panel; with insets of
			// 30 top, 8 bottom and 8 on each side, 716 x 210 becomes 732 x 248.
			aFrame.setSize(
				aFrame.getWidth() + insets.left + insets.right,
				aFrame.getHeight()
					+ insets.top
					+ insets.bottom);
			aFrame.setVisible(true);
		} catch (Throwable exception) {
			// Any failure while building or showing the frame is reported here, and the stack
			// trace goes to standard output, not standard error.
			System.err.println("Exception occurred in main() of PanelBase");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * This method initializes vergiNoField
	 *
	 * @return TextField
	 */
	public TextField getVergiNoField() {
		// Lazy getter without a try block, so a constructor failure here propagates to the caller
		// instead of being logged.
		if (vergiNoField == null) {
			vergiNoField = new TextField();
			vergiNoField.setBounds(171, 9, 147, 24);
			// Limits the field to 15 characters; the other text fields use limits from 15 up to
			// 100.
			vergiNoField
				.setMaxLength(
				15);
			vergiNoField.setInputMode(1);
		}
		return vergiNoField;
	}

	/**
	 * This method initializes vergiDairesiField
	 *
	 * @return TextField
	 */
	public TextField getVergiDairesiField() {
		if (vergiDairesiField == null) {
			vergiDairesiField = new TextField();
			vergiDairesiField.setBounds(171, 34, 147, 24);
			vergiDairesiField.setMaxLength(100);
			vergiDairesiField.setInputMode(1);
		}
		return vergiDairesiField;
	}

	/**
	 * This method initializes sosyalGuvenlikNoField
	 *
	 * @return TextField
	 */
	public TextField getSosyalGuvenlikNoField() {
		if (sosyalGuvenlikNoField == null) {
			sosyalGuvenlikNoField = new TextField();
			sosyalGuvenlikNoField.setBounds(171, 84, 147, 24);
			sosyalGuvenlikNoField.setMaxLength(20);
			sosyalGuvenlikNoField.setInputMode(1);
		}
		return sosyalGuvenlikNoField;
	}

	/**
	 * This method initializes bagliKurumField
	 *
	 * @return TextField
	 */
	public TextField getBagliKurumField() {
		if (bagliKurumField == null) {
			bagliKurumField = new TextField();
			bagliKurumField.setBounds(171, 109, 147, 24);
			bagliKurumField.setMaxLength(100);
			bagliKurumField.setInputMode(1);
		}
		return bagliKurumField;
	}

	/**
	 * This method initializes kurumSicilNoField
	 *
	 * @return TextField
	 */
	public TextField getKurumSicilNoField() {
		if (kurumSicilNoField == null) {
			kurumSicilNoField = new TextField();
			kurumSicilNoField.setBounds(171, 159, 147, 24);
			kurumSicilNoField.setMaxLength(15);
			kurumSicilNoField.setInputMode(1);
		}
		return kurumSicilNoField;
	}

	/**
	 * This method initializes pasaportNoField
	 *
	 * @return TextField
	 */
	public TextField getPasaportNoField() {
		if (pasaportNoField == null) {
			pasaportNoField = new TextField();
			pasaportNoField.setBounds(548, 10, 148, 24);
			pasaportNoField.setMaxLength(40);
			pasaportNoField.setInputMode(1);
		}
		return pasaportNoField;
	}

	private UyapLabel getPasaportTuruLabel() {
		if (pasaportTuruLabel == null) {
			pasaportTuruLabel = new UyapLabel();
			pasaportTuruLabel.setSize(221, 24);
			pasaportTuruLabel.setText("Pasaport Türü");
			pasaportTuruLabel.setLocation(323, 34);
		}
		return pasaportTuruLabel;
	}

	/**
	 * Created without a model; fillPasaportTuruModel must supply one before the combo has any
	 * choices.
	 */
	public UyapComboBox getPasaportTuruCombo() {
		if (pasaportTuruCombo == null) {
			pasaportTuruCombo = new UyapComboBox();
			pasaportTuruCombo.setBounds(548, 34, 147, 24);
		}
		return pasaportTuruCombo;
	}

	/**
	 * Empties the text and date fields, deselects both combos and the radio group. Every control
	 * is reached through its getter, so this works even on a panel built without initialize.
	 */
	public void clearForm(){
		getVergiNoField().setText("");
		getVergiDairesiField().setText("");
		// Index -1 leaves the combo with no selection, which fillDvo then treats as nothing
		// chosen.
		getSosyalGuvenlikTipiCombo().setSelectedIndex(-1);
		getSosyalGuvenlikNoField().setText("");
		getBagliKurumField().setText("");
		getKurumSicilNoField().setText("");
		getPasaportNoField().setText("");
		getPasaportTuruCombo().setSelectedIndex(-1);
		getPasaportVerildigiYerField().setText("");
		getPasaportVerildigiTarihField().setTimestamp((Timestamp) null);
		// Cleared through the group first, because a standard Swing toggle button in a ButtonGroup
		// ignores setSelected(false) while it is the selected member.
		if (bagliKurumTipiGroup != null)
			bagliKurumTipiGroup.clearSelection();
		getOzelRadioButton().setSelected(false);
		getKamuMemurRadioButton().setSelected(false);
		getSozlesmeliRadioButton().setSelected(false);
		getEskiCalistigiYerField().setText("");
		getTicaretSicilNoField().setText("");
		getTicaretSicilNoVerildigiYerField().setText("");
	}
	private UyapLabel getEskiCalistigiYerLabel() {
		if(eskiCalistigiYerLabel == null) {
			eskiCalistigiYerLabel = new UyapLabel();
			eskiCalistigiYerLabel.setBounds(6, 134, 162, 23);
			eskiCalistigiYerLabel.setText("Eski Çalıştığı Kurum");
		}
		return eskiCalistigiYerLabel;
	}
	/**
	 * Private, unlike most field getters, so only this class reads or changes the previous
	 * workplace value.
	 */
	private TextField getEskiCalistigiYerField() {
		if (eskiCalistigiYerField == null) {
			eskiCalistigiYerField = new TextField();
			eskiCalistigiYerField.setBounds(171, 134, 147, 24);
			eskiCalistigiYerField.setInputMode(1);
			eskiCalistigiYerField.setMaxLength(50);
		}
		return eskiCalistigiYerField;
	}
	private UyapLabel getTicaretSicilNoLabel() {
		if (this.ticaretSicilNoLabel == null) {
			this.ticaretSicilNoLabel = new UyapLabel();
			ticaretSicilNoLabel.setBounds(324, 109, 221, 24);
			this.ticaretSicilNoLabel.setText("Ticaret Sicil No");
		}
		return this.ticaretSicilNoLabel;
	}
	private TextField getTicaretSicilNoField() {
		if (this.ticaretSicilNoField == null) {
			this.ticaretSicilNoField = new TextField();
			ticaretSicilNoField.setBounds(548, 110, 146, 23);
			ticaretSicilNoField.setInputMode(1);
			ticaretSicilNoField.setMaxLength(15);
		}
		return this.ticaretSicilNoField; 
	}
	private UyapLabel getPasaportVerildigiYerLabel() {
		if (this.pasaportVerildigiYerLabel == null) {
			this.pasaportVerildigiYerLabel = new UyapLabel();
			pasaportVerildigiYerLabel.setBounds(323, 59, 221, 24);
			this.pasaportVerildigiYerLabel.setText("Pasaportun Verildiği Yer");
		}
		return this.pasaportVerildigiYerLabel;
	}
	private TextField getPasaportVerildigiYerField() {
		if (this.pasaportVerildigiYerField == null) {
			this.pasaportVerildigiYerField = new TextField();
			this.pasaportVerildigiYerField.setBounds(548, 60, 147, 24);
			pasaportVerildigiYerField.setInputMode(1);
			pasaportVerildigiYerField.setMaxLength(50);
		}
		return this.pasaportVerildigiYerField;
	}
	private UyapLabel getPasaportVerildigiTarihLabel() {
		if (this.pasaportVerildigiTarihLabel == null) {
			this.pasaportVerildigiTarihLabel = new UyapLabel();
			pasaportVerildigiTarihLabel.setBounds(323, 84, 221, 24);
			this.pasaportVerildigiTarihLabel.setText("Pasaportun Verildiği Tarih");
		}
		return this.pasaportVerildigiTarihLabel;
	}
	/**
	 * Lazily creates the issue-date picker with lower and upper bounds on the dates it accepts.
	 */
	private DateField getPasaportVerildigiTarihField() {
		if (this.pasaportVerildigiTarihField == null) {
			this.pasaportVerildigiTarihField = new DateField();
			this.pasaportVerildigiTarihField.setBounds(548, 85, 144, 26);
			
			// the issue date must lie between 31/12/1899 and the application's current date
			try {
				// If parsing throws, the catch below also skips setMaxDate, so neither bound after
				// a failed minimum is applied.
				this.pasaportVerildigiTarihField.setMinDate(Convert.parseDate("31/12/1899"));
				// The upper bound comes from the application context's current date, converted by
				// Convert.convertDate, rather than from the local system clock.
				this.pasaportVerildigiTarihField.setMaxDate(
																		Convert.convertDate(getAppContext().getCurrentDate(),
																		1));
			} catch (ParseException e) {
				logError(e); 
			}
		}
		return this.pasaportVerildigiTarihField;
	}
	private UyapLabel getTicaretSicilNoVerildigiYerLabel() {
		if (this.ticaretSicilNoVerildigiYerLabel == null) {
			this.ticaretSicilNoVerildigiYerLabel = new UyapLabel();
			ticaretSicilNoVerildigiYerLabel.setBounds(324, 134, 221, 24);
			this.ticaretSicilNoVerildigiYerLabel.setText("Ticaret Sicil No Verildiği Yer");
		}
		return this.ticaretSicilNoVerildigiYerLabel;
	}
	private TextField getTicaretSicilNoVerildigiYerField() {
		if (this.ticaretSicilNoVerildigiYerField == null) {
			this.ticaretSicilNoVerildigiYerField = new TextField(); 
			ticaretSicilNoVerildigiYerField.setBounds(548, 135, 146, 24);
			ticaretSicilNoVerildigiYerField.setInputMode(1);
			ticaretSicilNoVerildigiYerField.setMaxLength(30);
		}
		return this.ticaretSicilNoVerildigiYerField;
	}

	/**
	 * Locks or unlocks every input: text fields switch through setReadOnly with the flag inverted,
	 * while combos, radios, the date field and the checkbox switch through setUyapEnabled.
	 */
	public void setEditable(boolean edit) {
		getBagliKurumField().setReadOnly(!edit);
		getEskiCalistigiYerField().setReadOnly(!edit);
		getKamuMemurRadioButton().setUyapEnabled(edit);
		getSozlesmeliRadioButton().setUyapEnabled(edit);
		getKurumSicilNoField().setReadOnly(!edit);
		getOzelRadioButton().setUyapEnabled(edit);
		getPasaportNoField().setReadOnly(!edit);
		getPasaportTuruCombo().setUyapEnabled(edit);
		getPasaportVerildigiTarihField().setUyapEnabled(edit);
		getPasaportVerildigiYerField().setReadOnly(!edit);
		getSosyalGuvenlikNoField().setReadOnly(!edit);
		getSosyalGuvenlikTipiCombo().setUyapEnabled(edit);
		getTicaretSicilNoField().setReadOnly(!edit);
		getTicaretSicilNoVerildigiYerField().setReadOnly(!edit);
		getVergiDairesiField().setReadOnly(!edit);
		getVergiNoField().setReadOnly(!edit);
		getHarcMuafCheckBox().setUyapEnabled(edit);
	}
	/**
	 * Only stores the mode; it has an effect on the next showDvo call, so it needs to be set
	 * before data is shown.
	 */
	public void setSnapState(int snapState){
		
		this.snapState = snapState; 
		
	}


	/**
	 * This method initializes sozlesmeliRadioButton
	 *
	 * @return UyapRadioButton
	 */
	public UyapRadioButton getSozlesmeliRadioButton() {
		// Created on demand like the other radios; its bounds start at x=204 inside the sub-panel,
		// after the Kamu (Memur) button.
		if (sozlesmeliRadioButton == null) {
			sozlesmeliRadioButton = new UyapRadioButton();
			sozlesmeliRadioButton.setBounds(204, 19, 177, 24);
			sozlesmeliRadioButton.setText("Kamu (Sözleşmeli/İşçi)");
		}
		return sozlesmeliRadioButton;
	}
	/**
	 * fillDvo and showDvo map this checkbox to the MUAF and MUAF_DEGIL fee codes; it sits alone on
	 * the bottom row at y=186.
	 */
	private CheckBox getHarcMuafCheckBox() {
		if(harcMuafCheckBox==null){
			harcMuafCheckBox = new CheckBox();
			harcMuafCheckBox.setBounds(5, 186, 163, 21);
			harcMuafCheckBox.setText("Harçtan Muaf mı? ");
		}
		return harcMuafCheckBox;
	}
	
	
}
