/*
 * Holds birimId, dosyaTurKodu, a year and a sequence, plus second year and sequence values (the
 * AralikSon fields). checkFields validates the first four by presence and maximum length; the
 * AralikSon values are never checked.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class FindDosyaWithBirimSiraYilTurDVO extends BaseDVO
{

	private String birimId;

	private Integer  dosyaTurKodu;

	private String dosyaNoYil;

	private String dosyaSira;
	
	private String dosyaSiraAralikSon;
	
	private String dosyaNoYilAralikSon;

	/**
	 * Each failing field adds its name to the list and 1 to the count, so the result ranges from 0
	 * to 4. For example, birimId "12345678" (8 characters) together with a null dosyaSira adds
	 * "BirimId" and "DosyaSira" and returns 2.
	 */
	public int checkFields(ArrayList invalidFieldsList)
	{
		int invalidCount = 0;

		// Null is tested before length, so a null value is reported instead of throwing. The
		// lengths are upper limits only, so empty strings pass.
		if (birimId == null || birimId.length() > 7)
		{
			invalidFieldsList.add("BirimId");
			invalidCount++;
		}

		if (dosyaTurKodu == null)
		{
			invalidFieldsList.add("DosyaTurKodu");
			invalidCount++;
		}

		if (dosyaNoYil == null || dosyaNoYil.length() > 4)
		{
			invalidFieldsList.add("DosyaNoYil");
			invalidCount++;
		}

		if (dosyaSira == null || dosyaSira.length() > 6)
		{
			invalidFieldsList.add("DosyaSira");
			invalidCount++;
		}

		return invalidCount;
	}

	public String getBirimId()
	{
		return birimId;
	}

	public String getDosyaNoYil()
	{
		return dosyaNoYil;
	}

	public String getDosyaSira()
	{
		return dosyaSira;
	}

	public void setBirimId(String string)
	{
		birimId = string;
	}

	public void setDosyaNoYil(String string)
	{
		dosyaNoYil = string;
	}

	public void setDosyaSira(String string)
	{
		dosyaSira = string;
	}

	public Integer getDosyaTurKodu()
	{
		return dosyaTurKodu;
	}

	public void setDosyaTurKodu(Integer integer)
	{
		dosyaTurKodu = integer;
	}

	public String getDosyaNoYilAralikSon() {
		return dosyaNoYilAralikSon;
	}
	public void setDosyaNoYilAralikSon(String dosyaNoYilAralik) {
		this.dosyaNoYilAralikSon = dosyaNoYilAralik;
	}
	public String getDosyaSiraAralikSon() {
		return dosyaSiraAralikSon;
	}
	public void setDosyaSiraAralikSon(String dosyaSiraAralik) {
		this.dosyaSiraAralikSon = dosyaSiraAralik;
	}
}
