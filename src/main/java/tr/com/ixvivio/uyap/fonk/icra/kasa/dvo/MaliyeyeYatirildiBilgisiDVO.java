/*
 * Holds one record's values in private fields, each with a plain getter and setter, and reports
 * which required values are still null through checkFields. A caller fills the object with setters
 * and then calls checkFields with a list. The names of unset fields are appended to that list in a
 * fixed order and their count is returned, so a result of 0 means every checked field is set. The
 * setters do no checking, so the result reflects only the state at the moment of the call.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MaliyeyeYatirildiBilgisiDVO extends BaseDVO
{

	private BigDecimal	kayitID;
	private BigDecimal	vergiDairesiID;
	private String		dekontNo;
	private String		vergiTahsilNo;
	private Timestamp	tarih;
	private BigDecimal	yatirilanMeblag;
	private Integer		nedeni;
	private String		hesapGenelmi;
	private BigDecimal	maliyeyeMeblagiYatiranTaraf;

	public MaliyeyeYatirildiBilgisiDVO()
	{

	}

	/**
	 * Adds the names of the missing required fields to the list and returns their count.
	 */
	public int checkFields(ArrayList list)
	{
		// Only null counts as missing, so an empty dekontNo or a zero yatirilanMeblag passes.
		// kayitID and maliyeyeMeblagiYatiranTaraf are never checked. The list must not be null,
		// and its existing entries are kept, so one list can gather results from several objects.
		// Example: with only dekontNo and tarih unset, "DecontNo" and then "Tarih" are appended
		// and 2 is returned.
		int hataSayisi = 0;

		if (this.vergiDairesiID == null)
		{
			list.add("VergiDairesiID");
			hataSayisi += 1;
		}

		if (this.dekontNo == null)
		{
			list.add("DecontNo");
			hataSayisi += 1;
		}

		if (this.vergiTahsilNo == null)
		{
			list.add("VergiTahsilNo");
			hataSayisi += 1;
		}

		if (this.tarih == null)
		{
			list.add("Tarih");
			hataSayisi += 1;
		}

		if (this.yatirilanMeblag == null)
		{
			list.add("YatirilanMeblag");
			hataSayisi += 1;
		}

		if (this.nedeni == null)
		{
			list.add("Nedeni");
			hataSayisi += 1;
		}

		if (this.hesapGenelmi == null)
		{
			list.add("HesapGenelmi");
			hataSayisi += 1;
		}

		return hataSayisi;
	}

	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	public BigDecimal getVergiDairesiID()
	{
		return vergiDairesiID;
	}

	public void setVergiDairesiID(BigDecimal vergiDairesiID)
	{
		this.vergiDairesiID = vergiDairesiID;
	}

	public String getDekontNo()
	{
		return dekontNo;
	}

	public void setDekontNo(String dekontNo)
	{
		this.dekontNo = dekontNo;
	}

	public String getVergiTahsilNo()
	{
		return vergiTahsilNo;
	}

	public void setVergiTahsilNo(String vergiTahsilNo)
	{
		this.vergiTahsilNo = vergiTahsilNo;
	}

	public Timestamp getTarih()
	{
		return tarih;
	}

	public void setTarih(Timestamp tarih)
	{
		this.tarih = tarih;
	}

	public BigDecimal getYatirilanMeblag()
	{
		return yatirilanMeblag;
	}

	public void setYatirilanMeblag(BigDecimal yatirilanMeblag)
	{
		this.yatirilanMeblag = yatirilanMeblag;
	}

	public Integer getNedeni()
	{
		return nedeni;
	}

	public void setNedeni(Integer nedeni)
	{
		this.nedeni = nedeni;
	}

	public String getHesapGenelmi()
	{
		return hesapGenelmi;
	}

	public void setHesapGenelmi(String hesapGenelmi)
	{
		this.hesapGenelmi = hesapGenelmi;
	}

	/**
	 * @return the maliyeyeMeblagiYatiranTaraf
	 */
	public BigDecimal getMaliyeyeMeblagiYatiranTaraf()
	{
		return maliyeyeMeblagiYatiranTaraf;
	}

	/**
	 * @param maliyeyeMeblagiYatirana the maliyeyeMeblagiYatiranTaraf to set
	 */
	public void setMaliyeyeMeblagiYatiranTaraf(BigDecimal maliyeyeMeblagiYatirana)
	{
		this.maliyeyeMeblagiYatiranTaraf = maliyeyeMeblagiYatirana;
	}

}
