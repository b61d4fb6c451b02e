/*
 * Holds one record's values in private fields with getter and setter pairs that store and return
 * each value unchanged. All nine fields are object types with no initialiser, so each starts null.
 * tevziSiraNo and IcraDaireTip are boxed Integers, so a caller that unboxes them into an int must
 * check for null first.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziIcraDaireDVO extends BaseDVO
{
	/**
	 * ilkDevirDevamEdiyorMu and tamFonksiyonluKullanim are Strings, not booleans, so whatever
	 * value a caller stores is passed through without interpretation.
	 */
	private String ilkDevirDevamEdiyorMu;
	private Timestamp tamFonksiyonluKullanimTrh;
	private String tamFonksiyonluKullanim;
	private BigDecimal kayitID;
	private String adliyeBirimID;
	private String icraDaireBirimID;
	/**
	 * Reached through getIcraDaireTip and setIcraDaireTip, but the field itself begins with a
	 * capital letter, so code that matches fields by name must use IcraDaireTip.
	 */
	private Integer IcraDaireTip;
	private Integer tevziSiraNo;
	private String icraDairesiAdi;

	public TevziIcraDaireDVO()
	{
		super();
	}

	@Override
	public int checkFields(ArrayList arrFields)
	{
		// Leaves arrFields untouched and returns 0, so an instance with every field null still
		// passes this check.
		return 0;
	}

	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	public String getAdliyeBirimID()
	{
		return adliyeBirimID;
	}

	public void setAdliyeBirimID(String adliyeBirimID)
	{
		this.adliyeBirimID = adliyeBirimID;
	}

	public String getIcraDaireBirimID()
	{
		return icraDaireBirimID;
	}

	public void setIcraDaireBirimID(String icraDaireBirimID)
	{
		this.icraDaireBirimID = icraDaireBirimID;
	}

	public Integer getIcraDaireTip()
	{
		return IcraDaireTip;
	}

	public void setIcraDaireTip(Integer icraDaireTip)
	{
		this.IcraDaireTip = icraDaireTip;
	}

	public Integer getTevziSiraNo()
	{
		return tevziSiraNo;
	}

	public void setTevziSiraNo(Integer tevziSiraNo)
	{
		this.tevziSiraNo = tevziSiraNo;
	}

	public String getIcraDairesiAdi() {
		return icraDairesiAdi;
	}

	public void setIcraDairesiAdi(String icraDairesiAdi) {
		this.icraDairesiAdi = icraDairesiAdi;
	}

	public String getIlkDevirDevamEdiyorMu() {
		return ilkDevirDevamEdiyorMu;
	}

	public String getTamFonksiyonluKullanim() {
		return tamFonksiyonluKullanim;
	}

	public Timestamp getTamFonksiyonluKullanimTrh() {
		return tamFonksiyonluKullanimTrh;
	}

	public void setIlkDevirDevamEdiyorMu(String ilkDevirDevamEdiyorMu) {
		this.ilkDevirDevamEdiyorMu = ilkDevirDevamEdiyorMu;
	}

	public void setTamFonksiyonluKullanim(String tamFonksiyonluKullanim) {
		this.tamFonksiyonluKullanim = tamFonksiyonluKullanim;
	}

	public void setTamFonksiyonluKullanimTrh(Timestamp tamFonksiyonluKullanimTrh) {
		this.tamFonksiyonluKullanimTrh = tamFonksiyonluKullanimTrh;
	}
}
