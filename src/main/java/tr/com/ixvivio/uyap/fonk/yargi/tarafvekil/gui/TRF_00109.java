/*
 * Shows one person's identity and identity-card record in a fixed grid of read-only text fields,
 * and can mark which values differ from an earlier copy of the same record. The constructor builds
 * and places every label and field once; the getters create each component lazily, so repeated
 * calls return the same instance. populate stores the given KisiTumBilgileriDVO, restores every
 * field's first-seen background, then colors the fields that differ from the original set through
 * setOriginalKisiTumBilgileri, and finally writes the display text. The original must be set
 * before populate runs, because it is only read there.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.GenderConstants;
import tr.com.ixvivio.uyap.fonk.library.MaritalStatusConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;

/**
 * Kisi kimlik bilgilerini salt okunur olarak gosteren panel
 * 
 */
public class TRF_00109 extends UyapPanel {

	/**
	 * Labels sit in three columns at x 4, 331 and 658. Each label is 184 pixels wide, and its
	 * field starts 185 pixels further right, so a label at x 4 pairs with a field at x 189.
	 */
	private UyapLabel tcKimlikNoLabel = null;
	private UyapLabel adiLabel = null;
	private UyapLabel soyadiLabel = null;
	private UyapLabel babaAdiLabel = null;
	private UyapLabel anaAdiLabel = null;
	private UyapLabel dogumTarihiLabel = null;
	private UyapLabel nufusaKayitIlLabel = null;
	private UyapLabel nufusaKayitIlceLabel = null;
	private UyapLabel mahKoyLabel = null;
	private UyapLabel cinsiyetLabel = null;
	private UyapLabel dogumYeriLabel = null;
	private UyapLabel ciltNoLabel = null;
	private UyapLabel aileSiraNoLabel = null;
	private UyapLabel siraNoLabel = null;
	private UyapLabel cuzdanSeriNoLabel = null;
	private UyapLabel cuzdanNoLabel = null;

	/**
	 * Every field here is marked read-only, and populate writes both its text and its background.
	 * resetFieldBackgrounds finds fields by scanning the panel's children, so a field gets its
	 * color restored only after initComponents has added it.
	 */
	private TextField tcKimlikNoField = null;
	private TextField adiField = null;
	private TextField soyadiField = null;
	private TextField babaAdiField = null;
	private TextField anaAdiField = null;
	private TextField dogumTarihiField = null;
	private TextField cinsiyetField = null;
	private TextField dogumYeriField = null;
	private TextField nufusaKayitIlField = null;
	private TextField nufusaKayitIlceField = null;
	private TextField mahKoyField = null;
	private TextField ciltNoField = null;
	private TextField cuzdanNoField = null;
	private TextField aileSiraNoField = null;
	private TextField cuzdanSeriNoField = null;
	private TextField siraNoField = null;

	/**
	 * Package-private and not copied: holds whatever record populate or setKisiTumBilgileri last
	 * received, and getKisiTumBilgileri returns that same reference.
	 */
	KisiTumBilgileriDVO kisiTumBilgileri = null;
	private UyapLabel diniLabel = null;
	private TextField diniField = null;
	private UyapLabel olumTarihiLabel = null;
	private TextField olumTarihiField = null;
	private UyapLabel medeniHaliLabel = null;
	private TextField medeniHaliField = null;
	private UyapLabel cuzdanVerildigiIlLabel = null;
	private TextField verildigiIlField = null;
	private UyapLabel cuzdanVerildigiIlceLabel = null;
	private TextField verildigiIlceField = null;
	private UyapLabel cuzdanVerilisNedeniLabel = null;
	private TextField verilisNedeniField = null;
	private UyapLabel cuzdanVerildigiTarihLabel = null;
	private TextField kayitNoField = null;
	private TextField verildigiTarihField = null;

	private UyapLabel cuzdanKayitNoLabel = null;

	/**
	 * Baseline for highlighting. While it is null, populate skips every comparison and only resets
	 * backgrounds, so no field stays colored.
	 */
	private KisiTumBilgileriDVO originalKisiTumBilgileri = null;

	/**
	 * Maps each field instance to the background it had the first time resetFieldBackgrounds saw
	 * it. Later highlights never overwrite this entry, so resetting always returns to that first
	 * color.
	 */
	private final Map<Component, Color> defaultBackgrounds = new HashMap<Component, Color>();

	/**
	 * initComponents must run here, before any populate call, so the fields are children of the
	 * panel when populate resets their backgrounds.
	 */
	public TRF_00109() {
		super();
		initComponents();
	}

	/**
	 * Fills the fields from the given person; when an original is set,
	 * fields whose values differ from it are highlighted.
	 */
	public void populate(KisiTumBilgileriDVO dvo) {
		// Stored first, before any field changes, so getKisiTumBilgileri already returns the new
		// record even if a later step throws; a null dvo fails on its first getter call further
		// down.
		setKisiTumBilgileri(dvo);
		// Must come before the comparisons. For example, a field colored by the previous call
		// whose value now matches the original goes back to its saved default here and is not
		// colored again below.
		resetFieldBackgrounds();
		if (originalKisiTumBilgileri != null) {
			// Highlighting sets this background on fields that differ. Every field was put back
			// to its default color above, so only the current differences stay colored.
			Color color = new Color(255, 176, 176);
			// A field is colored only when DvoUtil.isEqualValue reports the two values as
			// different; the comparison always uses the raw record values, not the text later
			// shown.
			if (!DvoUtil.isEqualValue(dvo.getTcKimlikNo(), originalKisiTumBilgileri.getTcKimlikNo())) {
				getTcKimlikNoField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getAdi(), originalKisiTumBilgileri.getAdi())) {
				getAdiField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getSoyadi(), originalKisiTumBilgileri.getSoyadi())) {
				getSoyadiField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getBabaAdi(), originalKisiTumBilgileri.getBabaAdi())) {
				getBabaAdiField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getAnaAdi(), originalKisiTumBilgileri.getAnaAdi())) {
				getAnaAdiField().setBackground(color);
			}
			// Birth date is compared in its string form, the same form that is shown below, unlike
			// the death and issue dates, which are compared as raw values.
			if (!DvoUtil.isEqualValue(dvo.getDogumTarihiStr(), originalKisiTumBilgileri.getDogumTarihiStr())) {
				getDogumTarihiField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getDogumYeri(), originalKisiTumBilgileri.getDogumYeri())) {
				getDogumYeriField().setBackground(color);
			}
			// The compared value is getDini, while the field shows getDinAciklamasi, so the
			// highlight follows the stored value rather than the displayed description.
			if (!DvoUtil.isEqualValue(dvo.getDini(), originalKisiTumBilgileri.getDini())) {
				getDiniField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getOlumTarihi(), originalKisiTumBilgileri.getOlumTarihi())) {
				getOlumTarihiField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getCinsiyeti(), originalKisiTumBilgileri.getCinsiyeti())) {
				getCinsiyetField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getMedeniHali(), originalKisiTumBilgileri.getMedeniHali())) {
				getMedeniHaliField().setBackground(color);
			}
			// Registration province and district are compared by code but shown by name at the end
			// of the method, so a changed code colors the field even if both names read the same.
			if (!DvoUtil.isEqualValue(dvo.getNufusaKayitIlKodu(), originalKisiTumBilgileri.getNufusaKayitIlKodu())) {
				getNufusaKayitIlField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getNufusaKayitIlceKodu(), originalKisiTumBilgileri.getNufusaKayitIlceKodu())) {
				getNufusaKayitIlceField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getMahKoy(), originalKisiTumBilgileri.getMahKoy())) {
				getMahKoyField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getCiltNo(), originalKisiTumBilgileri.getCiltNo())) {
				getCiltNoField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getSiraNo(), originalKisiTumBilgileri.getSiraNo())) {
				getSiraNoField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getAileSiraNo(), originalKisiTumBilgileri.getAileSiraNo())) {
				getAileSiraNoField().setBackground(color);
			}
			// The card-issue province and district follow the same pattern: codes are compared and
			// names are shown.
			if (!DvoUtil.isEqualValue(dvo.getVerildigiIlKodu(), originalKisiTumBilgileri.getVerildigiIlKodu())) {
				getVerildigiIlField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getVerildigiIlceKodu(), originalKisiTumBilgileri.getVerildigiIlceKodu())) {
				getVerildigiIlceField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getCuzdanSeriNo(), originalKisiTumBilgileri.getCuzdanSeriNo())) {
				getCuzdanSeriNoField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getCuzdanNo(), originalKisiTumBilgileri.getCuzdanNo())) {
				getCuzdanNoField().setBackground(color);
			}
			// getVerilisNedeni is compared, while the field shows getVerilisNedeniAciklamasi.
			if (!DvoUtil.isEqualValue(dvo.getVerilisNedeni(), originalKisiTumBilgileri.getVerilisNedeni())) {
				getVerilisNedeniField().setBackground(color);
			}
			if (!DvoUtil.isEqualValue(dvo.getKayitNo(), originalKisiTumBilgileri.getKayitNo())) {
				getKayitNoField().setBackground(color);
			}
			// Issue date is compared as the raw value returned by the getter; the field shows it
			// converted through Convert.dateToString.
			if (!DvoUtil.isEqualValue(dvo.getVerildigiTarih(), originalKisiTumBilgileri.getVerildigiTarih())) {
				getVerildigiTarihField().setBackground(color);
			}

		}

		// Text is written after the backgrounds are set; setText leaves the background unchanged,
		// so the highlight survives.
		getTcKimlikNoField().setText(dvo.getTcKimlikNo());
		getAdiField().setText(dvo.getAdi());
		getSoyadiField().setText(dvo.getSoyadi());
		getBabaAdiField().setText(dvo.getBabaAdi());
		getAnaAdiField().setText(dvo.getAnaAdi());
		// The birth-date field is written only when a string is present; with null it keeps
		// whatever text it already had.
		if (dvo.getDogumTarihiStr() != null) {
			getDogumTarihiField().setText(dvo.getDogumTarihiStr());
		}
		getDogumYeriField().setText(dvo.getDogumYeri());
		getDiniField().setText(dvo.getDinAciklamasi());
		getOlumTarihiField().setText(Convert.dateToString(dvo.getOlumTarihi()));
		// A gender code of "E" or "K" is looked up by index in GenderConstants.NAMES through the
		// ERKEK or KADIN constant. A null, empty or other code leaves the field's text as it was.
		String cinsiyeti = dvo.getCinsiyeti();
		if (cinsiyeti != null && cinsiyeti.length() != 0) {
			if (cinsiyeti.equals("E")) {
				getCinsiyetField().setText(GenderConstants.NAMES[GenderConstants.ERKEK.intValue()]);
			} else if (cinsiyeti.equals("K")) {
				getCinsiyetField().setText(GenderConstants.NAMES[GenderConstants.KADIN.intValue()]);
			}
		}
		// The marital-status value is used directly as an index into MaritalStatusConstants.NAMES.
		// For example, a value of 2 shows NAMES[2]. The value must lie within that array, or the
		// lookup throws ArrayIndexOutOfBoundsException and the fields below are not written.
		if (dvo.getMedeniHali() != null) {
			getMedeniHaliField().setText(MaritalStatusConstants.NAMES[dvo.getMedeniHali().intValue()]);
		}
		// Both registration fields show names taken from the record, although the highlighting
		// above compared codes.
		getNufusaKayitIlField().setText(dvo.getNufusaKayitliIlAdi());
		getNufusaKayitIlceField().setText(dvo.getNufusaKayitliIlceAdi());
		getMahKoyField().setText(dvo.getMahKoy());
		getCiltNoField().setText(dvo.getCiltNo());
		getSiraNoField().setText(dvo.getSiraNo());
		getAileSiraNoField().setText(dvo.getAileSiraNo());
		getVerildigiIlField().setText(dvo.getVerildigiIlAdi());
		getVerildigiIlceField().setText(dvo.getVerildigiIlceAdi());
		getCuzdanSeriNoField().setText(dvo.getCuzdanSeriNo());
		getCuzdanNoField().setText(dvo.getCuzdanNo());
		getVerilisNedeniField().setText(dvo.getVerilisNedeniAciklamasi());
		getKayitNoField().setText(dvo.getKayitNo());
		// Death date and issue date both pass through Convert.dateToString before display, so
		// their shown text depends on that library's formatting.
		getVerildigiTarihField().setText(Convert.dateToString(dvo.getVerildigiTarih()));

	}

	/**
	 * Saves the background of each direct TextField child on its first visit, then sets every such
	 * child back to its saved color. Labels and nested components are not touched.
	 */
	private void resetFieldBackgrounds() {
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++) {
			// Only direct children are checked, which covers this panel because initComponents
			// adds every field straight to it.
			if (components[i] instanceof TextField) {
				// The first visit records the current background as the default. Because populate
				// calls this before highlighting, the recorded color is never the highlight color.
				if (!defaultBackgrounds.containsKey(components[i])) {
					defaultBackgrounds.put(components[i], components[i].getBackground());
				}
				components[i].setBackground(defaultBackgrounds.get(components[i]));
			}
		}
	}

	/**
	 * Adds all labels and fields to the panel, sets its border and size, and is called only from
	 * the constructor.
	 */
	private void initComponents() {

		try {
			// With no layout manager, each component's position and size come only from the
			// setSize, setLocation or setBounds calls in its getter.
			setLayout(null);
			// With a null layout, the constraint argument of add is not passed to any layout
			// manager, so the label name here and the null arguments below have no effect on
			// placement.
			add(getTcKimlikNoLabel(), getTcKimlikNoLabel().getName());
			add(getTcKimlikNoField(), null);
			add(getAdiLabel(), null);
			add(getAdiField(), null);
			add(getSoyadiLabel(), null);
			add(getSoyadiField(), null);
			add(getBabaAdiLabel(), null);
			add(getBabaAdiField(), null);
			add(getAnaAdiLabel(), null);
			add(getAnaAdiField(), null);
			add(getDogumTarihiLabel(), null);
			add(getDogumTarihiField(), null);
			add(getDogumYeriLabel(), null);
			add(getDogumYeriField(), null);
			add(getDiniLabel(), null);
			add(getDiniField(), null);
			add(getOlumTarihiLabel(), null);
			add(getOlumTarihiField(), null);
			add(getCinsiyetLabel(), null);
			add(getCinsiyetField(), null);
			add(getMedeniHaliLabel(), null);
			add(getMedeniHaliField(), null);
			add(getNufusaKayitIlLabel(), null);
			add(getNufusaKayitIlField(), null);
			add(getNufusaKayitIlceLabel(), null);
			add(getNufusaKayitIlceField(), null);
			add(getMahKoyLabel(), null);
			add(getMahKoyField(), null);
			add(getCiltNoLabel(), null);
			add(getCiltNoField(), null);
			add(getSiraNoLabel(), null);
			add(getSiraNoField(), null);
			add(getAileSiraNoLabel(), null);
			add(getAileSiraNoField(), null);
			add(getCuzdanVerildigiIlLabel(), null);
			add(getVerildigiIlField(), null);
			add(getCuzdanVerildigiIlceLabel(), null);
			add(getVerildigiIlceField(), null);
			add(getCuzdanSeriNoLabel(), null);
			add(getCuzdanSeriNoField(), null);
			add(getCuzdanNoLabel(), null);
			add(getCuzdanNoField(), null);
			add(getCuzdanVerilisNedeniLabel(), null);
			add(getVerilisNedeniField(), null);
			add(getCuzdanKayitNoLabel(), null);
			add(getKayitNoField(), null);
			add(getCuzdanVerildigiTarihLabel(), null);
			add(getVerildigiTarihField(), null);
			// An etched titled border with an empty title, so only the frame is drawn.
			setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
			// 990 by 234 holds the rightmost field, which ends at 843 + 133 = 976, and the lowest
			// row, which ends at 204 + 24 = 228.
			this.setSize(990, 234);
		} catch (java.lang.Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method initializes TCKimlikNoLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getTcKimlikNoLabel() {
		// The null check makes the getter create the component once. initComponents and populate
		// both call the getters, so they always work on the same instance.
		if (tcKimlikNoLabel == null) {
			tcKimlikNoLabel = new UyapLabel();
			tcKimlikNoLabel.setSize(184, 24);
			tcKimlikNoLabel.setText("TC Kimlik No");
			// Rows start at y 22 and step by 26 down to 204, giving eight rows per column; a
			// 24-pixel-high component leaves a 2-pixel gap before the next row.
			tcKimlikNoLabel.setLocation(4, 22);
		}
		return tcKimlikNoLabel;
	}

	/**
	 * This method initializes AdiLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getAdiLabel() {
		if (adiLabel == null) {
			adiLabel = new UyapLabel();
			adiLabel.setSize(184, 24);
			adiLabel.setText("Ad\u0131");
			adiLabel.setLocation(4, 48);
		}
		return adiLabel;
	}

	/**
	 * This method initializes SoyadiLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getSoyadiLabel() {
		if (soyadiLabel == null) {
			soyadiLabel = new UyapLabel();
			soyadiLabel.setSize(184, 24);
			soyadiLabel.setText("Soyad\u0131");
			soyadiLabel.setLocation(4, 74);
		}
		return soyadiLabel;
	}

	/**
	 * This method initializes BabaAdiLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getBabaAdiLabel() {
		if (babaAdiLabel == null) {
			babaAdiLabel = new UyapLabel();
			babaAdiLabel.setSize(184, 24);
			babaAdiLabel.setText("Baba Ad\u0131");
			babaAdiLabel.setLocation(4, 100);
		}
		return babaAdiLabel;
	}

	/**
	 * This method initializes AnaAdiLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getAnaAdiLabel() {
		if (anaAdiLabel == null) {
			anaAdiLabel = new UyapLabel();
			anaAdiLabel.setSize(184, 24);
			anaAdiLabel.setText("Ana Ad\u0131");
			anaAdiLabel.setLocation(4, 126);
		}
		return anaAdiLabel;
	}

	/**
	 * This method initializes DogumTarihiLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getDogumTarihiLabel() {
		if (dogumTarihiLabel == null) {
			dogumTarihiLabel = new UyapLabel();
			dogumTarihiLabel.setSize(184, 24);
			dogumTarihiLabel.setText("Do\u011fum Tarihi");
			dogumTarihiLabel.setLocation(4, 152);
		}
		return dogumTarihiLabel;
	}

	/**
	 * This method initializes NufusaKayitIlLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getNufusaKayitIlLabel() {
		if (nufusaKayitIlLabel == null) {
			nufusaKayitIlLabel = new UyapLabel();
			nufusaKayitIlLabel.setSize(184, 24);
			nufusaKayitIlLabel.setText("N\u00fcfusa Kay\u0131tl\u0131 Oldu\u011fu \u0130l");
			// Second label column, x 331, covers death date, gender, marital status, registration
			// province, district, neighborhood, volume and sequence number.
			nufusaKayitIlLabel.setLocation(331, 100);
		}
		return nufusaKayitIlLabel;
	}

	/**
	 * This method initializes NufusaKayitIlceLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getNufusaKayitIlceLabel() {
		if (nufusaKayitIlceLabel == null) {
			nufusaKayitIlceLabel = new UyapLabel();
			nufusaKayitIlceLabel.setSize(184, 24);
			nufusaKayitIlceLabel.setText("N\u00fcfusa Kay\u0131tl\u0131 Oldu\u011fu \u0130l\u00e7e");
			nufusaKayitIlceLabel.setLocation(331, 126);
		}
		return nufusaKayitIlceLabel;
	}

	/**
	 * This method initializes MahKoyLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getMahKoyLabel() {
		if (mahKoyLabel == null) {
			mahKoyLabel = new UyapLabel();
			mahKoyLabel.setSize(184, 24);
			mahKoyLabel.setText("Mahalle/K\u00f6y");
			mahKoyLabel.setLocation(331, 152);
		}
		return mahKoyLabel;
	}

	/**
	 * This method initializes CinsiyetLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getCinsiyetLabel() {
		if (cinsiyetLabel == null) {
			cinsiyetLabel = new UyapLabel();
			cinsiyetLabel.setSize(184, 24);
			cinsiyetLabel.setText("Cinsiyet");
			cinsiyetLabel.setLocation(331, 48);
		}
		return cinsiyetLabel;
	}

	/**
	 * This method initializes DogumYeriLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getDogumYeriLabel() {
		if (dogumYeriLabel == null) {
			dogumYeriLabel = new UyapLabel();
			dogumYeriLabel.setSize(184, 24);
			dogumYeriLabel.setText("Do\u011fum Yeri");
			dogumYeriLabel.setLocation(4, 178);
		}
		return dogumYeriLabel;
	}

	/**
	 * This method initializes CiltNoLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getCiltNoLabel() {
		if (ciltNoLabel == null) {
			ciltNoLabel = new UyapLabel();
			ciltNoLabel.setSize(184, 24);
			ciltNoLabel.setText("Cilt No");
			ciltNoLabel.setLocation(331, 178);
		}
		return ciltNoLabel;
	}

	/**
	 * This method initializes AileSiraNoLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getAileSiraNoLabel() {
		if (aileSiraNoLabel == null) {
			aileSiraNoLabel = new UyapLabel();
			aileSiraNoLabel.setSize(184, 24);
			aileSiraNoLabel.setText("Aile S\u0131ra No");
			// Third label column, x 658, starts with the family sequence number and holds the card
			// details below it.
			aileSiraNoLabel.setLocation(658, 22);
		}
		return aileSiraNoLabel;
	}

	/**
	 * This method initializes SiraNoLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getSiraNoLabel() {
		if (siraNoLabel == null) {
			siraNoLabel = new UyapLabel();
			siraNoLabel.setSize(184, 24);
			siraNoLabel.setText("S\u0131ra No");
			siraNoLabel.setLocation(331, 204);
		}
		return siraNoLabel;
	}

	/**
	 * This method initializes CuzdanSeriNoLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getCuzdanSeriNoLabel() {
		if (cuzdanSeriNoLabel == null) {
			cuzdanSeriNoLabel = new UyapLabel();
			cuzdanSeriNoLabel.setSize(184, 24);
			cuzdanSeriNoLabel.setText("C\u00fczdan Seri No");
			cuzdanSeriNoLabel.setLocation(658, 100);
		}
		return cuzdanSeriNoLabel;
	}

	/**
	 * This method initializes CuzdanNoLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getCuzdanNoLabel() {
		if (cuzdanNoLabel == null) {
			cuzdanNoLabel = new UyapLabel();
			cuzdanNoLabel.setSize(184, 24);
			cuzdanNoLabel.setText("C\u00fczdan No ");
			cuzdanNoLabel.setLocation(658, 126);
		}
		return cuzdanNoLabel;
	}

	/**
	 * This method initializes TCKimlikNoField
	 * 
	 * @return TextField
	 */
	private TextField getTcKimlikNoField() {
		if (tcKimlikNoField == null) {
			tcKimlikNoField = new TextField();
			// This field is 20 pixels high, while the other fields use 24.
			tcKimlikNoField.setSize(133, 20);
			tcKimlikNoField.setLocation(189, 22);
			tcKimlikNoField.setEditable(false);
			// Beyond setEditable(false), the library's setReadOnly flag is also set on these
			// fields.
			tcKimlikNoField.setReadOnly(true);
		}
		return tcKimlikNoField;
	}

	/**
	 * This method initializes AdiField
	 * 
	 * @return TextField
	 */
	private TextField getAdiField() {
		if (adiField == null) {
			adiField = new TextField();
			adiField.setSize(133, 24);
			adiField.setLocation(189, 48);
			adiField.setEditable(false);
			adiField.setReadOnly(true);
		}
		return adiField;
	}

	/**
	 * This method initializes SoyadiField
	 * 
	 * @return TextField
	 */
	private TextField getSoyadiField() {
		if (soyadiField == null) {
			soyadiField = new TextField();
			soyadiField.setSize(133, 24);
			soyadiField.setLocation(189, 74);
			soyadiField.setEditable(false);
			soyadiField.setReadOnly(true);
		}
		return soyadiField;
	}

	/**
	 * This method initializes BabaAdiField
	 * 
	 * @return TextField
	 */
	private TextField getBabaAdiField() {
		if (babaAdiField == null) {
			babaAdiField = new TextField();
			babaAdiField.setSize(133, 24);
			babaAdiField.setLocation(189, 100);
			babaAdiField.setEditable(false);
			babaAdiField.setReadOnly(true);
		}
		return babaAdiField;
	}

	/**
	 * This method initializes AnaAdiField
	 * 
	 * @return TextField
	 */
	private TextField getAnaAdiField() {
		if (anaAdiField == null) {
			anaAdiField = new TextField();
			anaAdiField.setSize(133, 24);
			anaAdiField.setLocation(189, 126);
			anaAdiField.setEditable(false);
			anaAdiField.setReadOnly(true);
		}
		return anaAdiField;
	}

	/**
	 * This method initializes DogumTarihiField
	 * 
	 * @return TextField
	 */
	private TextField getDogumTarihiField() {
		if (dogumTarihiField == null) {
			dogumTarihiField = new TextField();
			dogumTarihiField.setSize(133, 24);
			dogumTarihiField.setLocation(189, 152);
			dogumTarihiField.setEditable(false);
			dogumTarihiField.setReadOnly(true);
		}
		return dogumTarihiField;
	}

	/**
	 * This method initializes CinsiyetField
	 * 
	 * @return TextField
	 */
	private TextField getCinsiyetField() {
		if (cinsiyetField == null) {
			cinsiyetField = new TextField();
			cinsiyetField.setSize(133, 24);
			cinsiyetField.setLocation(516, 48);
			cinsiyetField.setEditable(false);
			cinsiyetField.setReadOnly(true);
		}
		return cinsiyetField;
	}

	/**
	 * This method initializes DogumYeriField
	 * 
	 * @return TextField
	 */
	private TextField getDogumYeriField() {
		if (dogumYeriField == null) {
			dogumYeriField = new TextField();
			dogumYeriField.setSize(133, 24);
			dogumYeriField.setLocation(189, 178);
			dogumYeriField.setEditable(false);
			dogumYeriField.setReadOnly(true);
		}
		return dogumYeriField;
	}

	/**
	 * This method initializes NufusaKayitIlField
	 * 
	 * @return TextField
	 */
	private TextField getNufusaKayitIlField() {
		if (nufusaKayitIlField == null) {
			nufusaKayitIlField = new TextField();
			nufusaKayitIlField.setSize(133, 24);
			nufusaKayitIlField.setLocation(516, 100);
			nufusaKayitIlField.setEditable(false);
			nufusaKayitIlField.setReadOnly(true);
		}
		return nufusaKayitIlField;
	}

	/**
	 * This method initializes NufusaKayitIlceField
	 * 
	 * @return TextField
	 */
	private TextField getNufusaKayitIlceField() {
		if (nufusaKayitIlceField == null) {
			nufusaKayitIlceField = new TextField();
			nufusaKayitIlceField.setSize(133, 24);
			nufusaKayitIlceField.setLocation(516, 126);
			nufusaKayitIlceField.setEditable(false);
			nufusaKayitIlceField.setReadOnly(true);
		}
		return nufusaKayitIlceField;
	}

	/**
	 * This method initializes MahKoyField
	 * 
	 * @return TextField
	 */
	private TextField getMahKoyField() {
		if (mahKoyField == null) {
			mahKoyField = new TextField();
			mahKoyField.setSize(133, 24);
			mahKoyField.setLocation(516, 152);
			mahKoyField.setEditable(false);
			mahKoyField.setReadOnly(true);
		}
		return mahKoyField;
	}

	/**
	 * This method initializes CiltNoField
	 * 
	 * @return TextField
	 */
	private TextField getCiltNoField() {
		if (ciltNoField == null) {
			ciltNoField = new TextField();
			ciltNoField.setSize(133, 24);
			ciltNoField.setLocation(516, 178);
			ciltNoField.setEditable(false);
			ciltNoField.setReadOnly(true);
		}
		return ciltNoField;
	}

	/**
	 * This method initializes CuzdanNoField
	 * 
	 * @return TextField
	 */
	private TextField getCuzdanNoField() {
		if (cuzdanNoField == null) {
			cuzdanNoField = new TextField();
			cuzdanNoField.setSize(133, 24);
			cuzdanNoField.setLocation(843, 126);
			cuzdanNoField.setEditable(false);
			cuzdanNoField.setReadOnly(true);
		}
		return cuzdanNoField;
	}

	/**
	 * This method initializes AileSiraNoField
	 * 
	 * @return TextField
	 */
	private TextField getAileSiraNoField() {
		if (aileSiraNoField == null) {
			aileSiraNoField = new TextField();
			aileSiraNoField.setSize(133, 24);
			aileSiraNoField.setLocation(843, 22);
			aileSiraNoField.setEditable(false);
			aileSiraNoField.setReadOnly(true);
		}
		return aileSiraNoField;
	}

	/**
	 * This method initializes CuzdanSeriNoField
	 * 
	 * @return TextField
	 */
	private TextField getCuzdanSeriNoField() {
		if (cuzdanSeriNoField == null) {
			cuzdanSeriNoField = new TextField();
			cuzdanSeriNoField.setSize(133, 24);
			cuzdanSeriNoField.setLocation(843, 100);
			cuzdanSeriNoField.setEditable(false);
			cuzdanSeriNoField.setReadOnly(true);
		}
		return cuzdanSeriNoField;
	}

	/**
	 * This method initializes SiraNoField
	 * 
	 * @return TextField
	 */
	private TextField getSiraNoField() {
		if (siraNoField == null) {
			siraNoField = new TextField();
			siraNoField.setSize(133, 24);
			siraNoField.setLocation(516, 204);
			siraNoField.setEditable(false);
			siraNoField.setReadOnly(true);
		}
		return siraNoField;
	}

	/**
	 * Returns the stored record reference, which may still be null if populate has never run.
	 */
	public KisiTumBilgileriDVO getKisiTumBilgileri() {
		return this.kisiTumBilgileri;
	}

	/**
	 * Only stores the reference. No field text or color changes until populate is called.
	 */
	public void setKisiTumBilgileri(KisiTumBilgileriDVO kisiTumBilgileri) {
		this.kisiTumBilgileri = kisiTumBilgileri;
	}

	/**
	 * This method initializes diniLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getDiniLabel() {
		if (diniLabel == null) {
			diniLabel = new UyapLabel();
			// setBounds sets position and size in one call, matching the separate setSize and
			// setLocation calls used in the earlier getters.
			diniLabel.setBounds(4, 204, 184, 24);
			diniLabel.setText("Dini");
		}
		return diniLabel;
	}

	/**
	 * This method initializes diniField
	 * 
	 * @return TextField
	 */
	private TextField getDiniField() {
		if (diniField == null) {
			diniField = new TextField();
			// Fields created with setBounds call only setReadOnly(true); populate treats them the
			// same as the other fields.
			diniField.setBounds(189, 204, 133, 24);
			diniField.setReadOnly(true);
		}
		return diniField;
	}

	/**
	 * This method initializes olumTarihiLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getOlumTarihiLabel() {
		if (olumTarihiLabel == null) {
			olumTarihiLabel = new UyapLabel();
			olumTarihiLabel.setBounds(331, 22, 184, 24);
			olumTarihiLabel.setText("\u00d6l\u00fcm Tarihi");
		}
		return olumTarihiLabel;
	}

	/**
	 * This method initializes olumTarihiField
	 * 
	 * @return TextField
	 */
	private TextField getOlumTarihiField() {
		if (olumTarihiField == null) {
			olumTarihiField = new TextField();
			// Occupies the top row of the second field column at x 516, beside the death-date
			// label at x 331.
			olumTarihiField.setBounds(516, 22, 133, 24);
			olumTarihiField.setReadOnly(true);
		}
		return olumTarihiField;
	}

	/**
	 * This method initializes medeniHaliLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getMedeniHaliLabel() {
		if (medeniHaliLabel == null) {
			medeniHaliLabel = new UyapLabel();
			medeniHaliLabel.setBounds(331, 74, 184, 24);
			medeniHaliLabel.setText("Medeni Hali");
		}
		return medeniHaliLabel;
	}

	/**
	 * This method initializes medeniHaliField
	 * 
	 * @return TextField
	 */
	private TextField getMedeniHaliField() {
		if (medeniHaliField == null) {
			medeniHaliField = new TextField();
			medeniHaliField.setBounds(516, 74, 133, 24);
			medeniHaliField.setReadOnly(true);
		}
		return medeniHaliField;
	}

	/**
	 * This method initializes cuzdanVerildigiIlLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getCuzdanVerildigiIlLabel() {
		if (cuzdanVerildigiIlLabel == null) {
			cuzdanVerildigiIlLabel = new UyapLabel();
			cuzdanVerildigiIlLabel.setBounds(658, 48, 184, 24);
			cuzdanVerildigiIlLabel.setText("C\u00fczdan Verildi\u011fi \u0130l");
		}
		return cuzdanVerildigiIlLabel;
	}

	/**
	 * This method initializes verildigiIlField
	 * 
	 * @return TextField
	 */
	private TextField getVerildigiIlField() {
		if (verildigiIlField == null) {
			verildigiIlField = new TextField();
			// Card-issue province and district sit in rows two and three of the third column,
			// between the family sequence number and the card serial number.
			verildigiIlField.setBounds(843, 48, 133, 24);
			verildigiIlField.setReadOnly(true);
		}
		return verildigiIlField;
	}

	/**
	 * This method initializes cuzdanVerildigiIlceLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getCuzdanVerildigiIlceLabel() {
		if (cuzdanVerildigiIlceLabel == null) {
			cuzdanVerildigiIlceLabel = new UyapLabel();
			cuzdanVerildigiIlceLabel.setBounds(658, 74, 184, 24);
			cuzdanVerildigiIlceLabel.setText("C\u00fczdan Verildi\u011fi \u0130l\u00e7e");
		}
		return cuzdanVerildigiIlceLabel;
	}

	/**
	 * This method initializes verildigiIlceField
	 * 
	 * @return TextField
	 */
	private TextField getVerildigiIlceField() {
		if (verildigiIlceField == null) {
			verildigiIlceField = new TextField();
			verildigiIlceField.setBounds(843, 74, 133, 24);
			verildigiIlceField.setReadOnly(true);
		}
		return verildigiIlceField;
	}

	/**
	 * This method initializes cuzdanVerilisNedeniLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getCuzdanVerilisNedeniLabel() {
		if (cuzdanVerilisNedeniLabel == null) {
			cuzdanVerilisNedeniLabel = new UyapLabel();
			cuzdanVerilisNedeniLabel.setBounds(658, 152, 184, 24);
			cuzdanVerilisNedeniLabel.setText("C\u00fczdan Verili\u015f Nedeni");
		}
		return cuzdanVerilisNedeniLabel;
	}

	/**
	 * This method initializes verilisNedeniField
	 * 
	 * @return TextField
	 */
	private TextField getVerilisNedeniField() {
		if (verilisNedeniField == null) {
			verilisNedeniField = new TextField();
			verilisNedeniField.setBounds(843, 152, 133, 24);
			verilisNedeniField.setReadOnly(true);
		}
		return verilisNedeniField;
	}

	/**
	 * This method initializes cuzdanKayitNoLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getCuzdanKayitNoLabel() {
		if (cuzdanKayitNoLabel == null) {
			cuzdanKayitNoLabel = new UyapLabel();
			cuzdanKayitNoLabel.setBounds(658, 178, 184, 24);
			cuzdanKayitNoLabel.setText("C\u00fczdan Kay\u0131t No");
		}
		return cuzdanKayitNoLabel;
	}

	/**
	 * This method initializes cuzdanVerildigiTarihLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getCuzdanVerildigiTarihLabel() {
		if (cuzdanVerildigiTarihLabel == null) {
			cuzdanVerildigiTarihLabel = new UyapLabel();
			cuzdanVerildigiTarihLabel.setBounds(658, 204, 184, 24);
			cuzdanVerildigiTarihLabel.setText("C\u00fczdan Verildi\u011fi Tarih");
		}
		return cuzdanVerildigiTarihLabel;
	}

	/**
	 * This method initializes kayitNoField
	 * 
	 * @return TextField
	 */
	private TextField getKayitNoField() {
		if (kayitNoField == null) {
			kayitNoField = new TextField();
			// The card record-number field shows getKayitNo unchanged, and that same value is the
			// one compared against the original.
			kayitNoField.setBounds(843, 178, 133, 24);
			kayitNoField.setReadOnly(true);
		}
		return kayitNoField;
	}

	/**
	 * This method initializes verildigiTarihField
	 * 
	 * @return TextField
	 */
	private TextField getVerildigiTarihField() {
		if (verildigiTarihField == null) {
			verildigiTarihField = new TextField();
			// Bottom-right field: x 843 and y 204 place it in the last row of the third column.
			verildigiTarihField.setBounds(843, 204, 133, 24);
			verildigiTarihField.setReadOnly(true);
		}
		return verildigiTarihField;
	}

	/**
	 * Nothing is recolored here. The baseline takes effect at the next populate call, and passing
	 * null stops the highlighting from that call on, once the reset clears the old colors.
	 */
	public void setOriginalKisiTumBilgileri(KisiTumBilgileriDVO originalKisiTumBilgileri) {
		this.originalKisiTumBilgileri = originalKisiTumBilgileri;
	}

}
