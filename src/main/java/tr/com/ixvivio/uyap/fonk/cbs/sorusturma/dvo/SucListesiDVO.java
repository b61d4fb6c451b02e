/*
 * Holds one row of crime information: the law article, the crime type name, the crime date, the
 * related file ID and file number, and two further IDs. Each value is reached only through a plain
 * getter and setter pair, and checkFields accepts any content.
 */
package tr.com.ixvivio.uyap.fonk.cbs.sorusturma.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SucListesiDVO extends BaseDVO
{
	/**
	 * The explicit null initialisers match Java's defaults, so a new instance has every field null
	 * until a setter runs.
	 */
	private String ilgili_kanun_maddesi = null;
	private String suc_turu_adi = null;
	/**
	 * suc_tarihi is a String, not a date type, so it is never parsed or checked and is returned
	 * exactly as set.
	 */
	private String suc_tarihi = null;
	private BigDecimal sorusturma_dosya_id = null;
	private BigDecimal ilk_kisikurum_id = null;
	/**
	 * dosya_no is a String while the IDs are BigDecimal, so the file number can carry non-numeric
	 * text.
	 */
	private String dosya_no = null;
	private BigDecimal sanik_suc_bilgisi_id = null;


 	public SucListesiDVO()
	{
		super();
	}

	/**
	 * Always returns 0 and adds nothing to errorList.
	 */
	public int checkFields(ArrayList errorList)
	{
		return 0;
	}

	public String getIlgili_kanun_maddesi() {
		return ilgili_kanun_maddesi;
	}

	public BigDecimal getIlk_kisikurum_id() {
		return ilk_kisikurum_id;
	}

	public BigDecimal getSorusturma_dosya_id() {
		return sorusturma_dosya_id;
	}

	public String getSuc_tarihi() {
		return suc_tarihi;
	}

	public String getSuc_turu_adi() {
		return suc_turu_adi;
	}

	public void setIlgili_kanun_maddesi(String ilgili_kanun_maddesi) {
		this.ilgili_kanun_maddesi = ilgili_kanun_maddesi;
	}

	public void setIlk_kisikurum_id(BigDecimal ilk_kisikurum_id) {
		this.ilk_kisikurum_id = ilk_kisikurum_id;
	}

	public void setSorusturma_dosya_id(BigDecimal sorusturma_dosya_id) {
		this.sorusturma_dosya_id = sorusturma_dosya_id;
	}

	public void setSuc_tarihi(String suc_tarihi) {
		this.suc_tarihi = suc_tarihi;
	}

	public void setSuc_turu_adi(String suc_turu_adi) {
		this.suc_turu_adi = suc_turu_adi;
	}

	public String getDosya_no() {
		return dosya_no;
	}

	/**
	 * Getters return the stored value as is, so any field never set comes back as null.
	 */
	public BigDecimal getSanik_suc_bilgisi_id() {
		return sanik_suc_bilgisi_id;
	}

	public void setDosya_no(String dosya_no) {
		this.dosya_no = dosya_no;
	}

	public void setSanik_suc_bilgisi_id(BigDecimal sanik_suc_bilgisi_id) {
		this.sanik_suc_bilgisi_id = sanik_suc_bilgisi_id;
	}
}
