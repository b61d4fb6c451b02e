/*
 * Extends DagitimDVO with a file id and number and with the document type code and description,
 * which are kept in an EvrakKodDVO created by the first type setter. Until that holder exists, the
 * type getters return an empty string. clone copies the inherited fields and this class's own
 * fields into a new instance through the setters.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakCopyUtil;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 * Evrağın dağıtım işlemlerine yarayan bilgileri tutan sınıftır.
 */
public class EvrakDagitimDVO extends DagitimDVO {

	/**
	 * dosyaId is kept as text and converted by DvoValueConverter in its BigDecimal getter and
	 * setter.
	 */
	private String dosyaId, dosyaNo;
	private EvrakKodDVO evrakKodDVO;

	public EvrakDagitimDVO() {
		super();
	}

	/**
	 * @return Returns the dosyaId.
	 */
	public BigDecimal getDosyaId() {
		return DvoValueConverter.toDecimal(dosyaId);
	}

	/**
	 * @return Returns the dosyaNo.
	 */
	public String getDosyaNo() {
		return dosyaNo;
	}

	/**
	 * @param dosyaId
	 *            The dosyaId to set.
	 */
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = DvoValueConverter.toText(dosyaId);
	}

	/**
	 * @param dosyaNo
	 *            The dosyaNo to set.
	 */
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	public String getEvrakTuru() {
		// Without an EvrakKodDVO the type reads as "" rather than null.
		if (evrakKodDVO != null)
			return evrakKodDVO.getTurKodu();
		return "";
	}

	/**
	 * Evrakın tür kodunu atar.
	 * 
	 * @param eTurID
	 */
	public void setEvrakTuru(String eTurID) {
		// The first call to either type setter creates the holder, so both type getters then read
		// from the same object.
		if (evrakKodDVO == null)
			evrakKodDVO = new EvrakKodDVO();

		evrakKodDVO.setTurKodu(eTurID);
	}

	public String getEvrakTuruAciklama() {

		if (evrakKodDVO != null)
			return evrakKodDVO.getTurAciklama();

		return "";
	}

	public void setEvrakTurAciklama(String evrakTur) {

		if (evrakKodDVO == null)
			evrakKodDVO = new EvrakKodDVO();

		evrakKodDVO.setTurAciklama(evrakTur);
	}

	public Object clone() throws CloneNotSupportedException {

		// Each value is passed through a setter, with string values going through
		// EvrakCopyUtil.copy.
		EvrakDagitimDVO dDVO = new EvrakDagitimDVO();
		
		dDVO.setAciklama(EvrakCopyUtil.copy(getAciklama()));
		dDVO.setAdres(EvrakCopyUtil.copy(getAdres()));
		dDVO.setAdresId(getAdresId());
		dDVO.setBirimId(EvrakCopyUtil.copy(getBirimId()));
		dDVO.setDagitilanBirimId(EvrakCopyUtil.copy(getDagitilanBirimId()));
		dDVO.setDagitimDurum(EvrakCopyUtil.copy(getDagitimDurum()));
		dDVO.setDagitimId(getDagitimId());
		dDVO.setDagitimTipi(EvrakCopyUtil.copy(getDagitimTipi()));
		dDVO.setDisKurumId(getDisKurumId());
		dDVO.setGgEvrakId(getGgEvrakId());
		dDVO.setKisikurumAdi(EvrakCopyUtil.copy(getKisikurumAdi()));
		dDVO.setKisiKurumId(getKisiKurumId());
		dDVO.setPostaMasraf(getPostaMasraf());
		dDVO.setPostaTuru(getPostaTuru());
		dDVO.setZimmetId(getZimmetId());

		dDVO.setIlAdi(EvrakCopyUtil.copy(getIlAdi()));
		dDVO.setIlceAdi(EvrakCopyUtil.copy(getIlceAdi()));
		dDVO.setYazismaAdi(EvrakCopyUtil.copy(getYazismaAdi()));
		
		dDVO.setDagitimYapilanBirimTipi(getDagitimYapilanBirimTipi());
		
		dDVO.setIsinAtanacagiKisiId(getIsinAtanacagiKisiId());
		dDVO.setIsinAtanacagiRol(EvrakCopyUtil.copy(getIsinAtanacagiRol()));
		
		dDVO.setDosyaId(getDosyaId());
		dDVO.setDosyaNo(EvrakCopyUtil.copy(getDosyaNo()));
		// setEvrakTuru always creates an EvrakKodDVO in the copy, even when the source had none
		// and only "" is copied.
		dDVO.setEvrakTuru(EvrakCopyUtil.copy(getEvrakTuru()));
		dDVO.setEvrakTurAciklama(EvrakCopyUtil.copy(getEvrakTuruAciklama()));
		
		return dDVO;
	}
}
