/*
 * Holds one duty-unit record as a mutable bean, filled and read through plain getters and setters.
 * checkFields reports which of seven required fields are still null: it appends one name per null
 * field, in declaration order, to the caller's list and returns how many it appended, so zero
 * means all seven are present.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds one duty-unit period. The start and end timestamps are stored as given, with no check that
 * the start comes before the end.
 */
public class TevziNobetciBirimDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private String adliyeBirimID;
	private Timestamp nobetcilikBaslangicTarih;
	private Timestamp nobetcilikBitisTarih;
	private Integer tevziDosyaTipi;
	private String icraDaireBirimID;
	private String gecerlimi;
	/**
	 * Display name kept next to icraDaireBirimID. checkFields does not require it.
	 */
	private String icraDaireBirimAdi;
	/**
	 * A primitive, so it starts false. Nothing in this class sets it, and checkFields does not
	 * check it.
	 */
	private boolean kayitDegisti;
	/**
	 * Leaves every object field null, so a fresh instance fails all seven checks and checkFields
	 * returns 7.
	 */
	public TevziNobetciBirimDVO()
	{
		super();
	}

	/**
	 * Appends without clearing the list, so names from earlier calls stay in it, while the
	 * returned count covers only this call. Example: with only kayitID and gecerlimi null, it adds
	 * "KayitID" then "Gecerlimi" and returns 2.
	 */
	@Override
	public int checkFields(ArrayList arrFields)
	{
		int valCount = 0;
		if (kayitID == null) {
			arrFields.add("KayitID");
			valCount++;
		}
		if (adliyeBirimID == null) {
			arrFields.add("AdliyeBirimID");
			valCount++;
		}
		if (nobetcilikBaslangicTarih == null) {
			arrFields.add("NobetcilikBaslangicTarih");
			valCount++;
		}
		if (nobetcilikBitisTarih == null) {
			arrFields.add("NobetcilikBitisTarih");
			valCount++;
		}
		// Because the field is an Integer, null can mark it as unset; a primitive would default to
		// 0 and always pass this check.
		if (tevziDosyaTipi == null) {
			arrFields.add("TevziDosyaTipi");
			valCount++;
		}
		if (icraDaireBirimID == null) {
			arrFields.add("IcraDaireBirimID");
			valCount++;
		}
		// Only null is rejected; any non-null string passes, whatever its content.
		if (gecerlimi == null) {
			arrFields.add("Gecerlimi");
			valCount++;
		}
		return valCount;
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

	public Timestamp getNobetcilikBaslangicTarih()
	{
		return nobetcilikBaslangicTarih;
	}

	public void setNobetcilikBaslangicTarih(Timestamp nobetcilikBaslangicTarih)
	{
		this.nobetcilikBaslangicTarih = nobetcilikBaslangicTarih;
	}

	public Timestamp getNobetcilikBitisTarih()
	{
		return nobetcilikBitisTarih;
	}

	public void setNobetcilikBitisTarih(Timestamp nobetcilikBitisTarih)
	{
		this.nobetcilikBitisTarih = nobetcilikBitisTarih;
	}

	public Integer getTevziDosyaTipi()
	{
		return tevziDosyaTipi;
	}

	public void setTevziDosyaTipi(Integer tevziDosyaTipi)
	{
		this.tevziDosyaTipi = tevziDosyaTipi;
	}

	public String getIcraDaireBirimID()
	{
		return icraDaireBirimID;
	}

	public void setIcraDaireBirimID(String icraDaireBirimID)
	{
		this.icraDaireBirimID = icraDaireBirimID;
	}

	/**
	 * Returns the stored string as is, with no conversion to a boolean.
	 */
	public String getGecerlimi()
	{
		return gecerlimi;
	}

	public void setGecerlimi(String gecerlimi)
	{
		this.gecerlimi = gecerlimi;
	}

	public String getIcraDaireBirimAdi()
	{
		return icraDaireBirimAdi;
	}

	public void setIcraDaireBirimAdi(String icraDaireBirimAdi)
	{
		this.icraDaireBirimAdi = icraDaireBirimAdi;
	}

	public boolean isKayitDegisti()
	{
		return kayitDegisti;
	}

	public void setKayitDegisti(boolean kayitDegisti)
	{
		this.kayitDegisti = kayitDegisti;
	}

}
