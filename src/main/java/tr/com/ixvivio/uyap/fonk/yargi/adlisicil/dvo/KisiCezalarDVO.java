/*
 * Carries one record as twenty-four String fields, each with a plain getter and setter and no
 * other logic. Values are stored and returned exactly as passed, so null and empty strings go
 * through untouched, and checkFields reports 0 without looking at any field.
 */
package tr.com.ixvivio.uyap.fonk.yargi.adlisicil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KisiCezalarDVO extends BaseDVO
{

	/**
	 * Every field starts as null and stays null until its setter is called. Nothing here converts,
	 * trims or checks the values, so any formatting of numbers or dates is left to the code that
	 * fills and reads the object.
	 */
	private String kimlikId;
	private String fisTur;
	private String ustHaberNo;
	private String haberNo;
	/**
	 * The day, month and year parts are three independent fields, and sucTarihi below is a fourth.
	 * No method here derives one from the others, so a caller that sets only the parts gets null
	 * from getSucTarihi.
	 */
	private String sucGun;
	private String sucAy;
	private String sucYil;
	private String mahkeme;
	private String esasNo;
	private String kararNo;
	private String kararTrh;
	private String ukm;
	private String ceza;
	private String kesinlesmeTrh;
	private String nitelik;
	private String taliEsasNo;
	private String taliKararNo;
	private String taliKararTarihi;
	private String tyCeza;
	private String tyMahkeme;
	private String yerineGetirmeTarihi;
	private String sucTarihi;
	private String salivermeTarihi;
	private String aciklama;

	/**
	 * Builds an empty record with every field null; all values come from the setters afterwards.
	 */
	public KisiCezalarDVO()
	{
	}

	/**
	 * Returns 0 for any argument, including null, and neither reads nor adds to the list, so a
	 * caller testing the result gets 0 whatever the fields hold.
	 */
	@Override
    public int checkFields(ArrayList list)
	{
		return 0;
	}

	public String getCeza()
	{
		return ceza;
	}

	public String getEsasNo()
	{
		return esasNo;
	}

	public String getFisTur()
	{
		return fisTur;
	}

	public String getHaberNo()
	{
		return haberNo;
	}

	public String getKararNo()
	{
		return kararNo;
	}

	public String getKararTrh()
	{
		return kararTrh;
	}

	public String getKesinlesmeTrh()
	{
		return kesinlesmeTrh;
	}

	public String getKimlikId()
	{
		return kimlikId;
	}

	public String getMahkeme()
	{
		return mahkeme;
	}

	public String getSucAy()
	{
		return sucAy;
	}

	public String getSucGun()
	{
		return sucGun;
	}

	public String getSucYil()
	{
		return sucYil;
	}

	public String getUkm()
	{
		return ukm;
	}

	public String getUstHaberNo()
	{
		return ustHaberNo;
	}

	/**
	 * Setters assign the argument directly, with no copy or check; calling one twice keeps only
	 * the last value.
	 */
	public void setCeza(java.lang.String StrCeza)
	{
		ceza = StrCeza;
	}

	public void setEsasNo(java.lang.String StrEsasNo)
	{
		esasNo = StrEsasNo;
	}

	public void setFisTur(java.lang.String StrFisTur)
	{
		fisTur = StrFisTur;
	}

	public void setHaberNo(java.lang.String StrHaberNo)
	{
		haberNo = StrHaberNo;
	}

	public void setKararNo(java.lang.String StrKararNo)
	{
		kararNo = StrKararNo;
	}

	public void setKararTrh(java.lang.String StrKararTrh)
	{
		kararTrh = StrKararTrh;
	}

	public void setKesinlesmeTrh(java.lang.String StrKesinlesmeTrh)
	{
		kesinlesmeTrh = StrKesinlesmeTrh;
	}

	public void setKimlikId(java.lang.String StrKimlikId)
	{
		kimlikId = StrKimlikId;
	}

	public void setMahkeme(java.lang.String StrMahkeme)
	{
		mahkeme = StrMahkeme;
	}

	public void setSucAy(java.lang.String StrSucAy)
	{
		sucAy = StrSucAy;
	}

	public void setSucGun(java.lang.String StrSucGun)
	{
		sucGun = StrSucGun;
	}

	public void setSucYil(java.lang.String StrSucYil)
	{
		sucYil = StrSucYil;
	}

	public void setUkm(java.lang.String StrUkm)
	{
		ukm = StrUkm;
	}

	public void setUstHaberNo(java.lang.String StrUstHaberNo)
	{
		ustHaberNo = StrUstHaberNo;
	}

	public String getNitelik()
	{
		return nitelik;
	}

	public String getTaliEsasNo()
	{
		return taliEsasNo;
	}

	public String getTaliKararNo()
	{
		return taliKararNo;
	}

	public String getTaliKararTarihi()
	{
		return taliKararTarihi;
	}

	public String getTyCeza()
	{
		return tyCeza;
	}

	public String getTyMahkeme()
	{
		return tyMahkeme;
	}

	public String getYerineGetirmeTarihi()
	{
		return yerineGetirmeTarihi;
	}

	/**
	 * These setters follow the same rule as the ones above: the argument replaces the field as it
	 * is, null included.
	 */
	public void setNitelik(String nitelik)
	{
		this.nitelik = nitelik;
	}

	public void setTaliEsasNo(String taliEsasNo)
	{
		this.taliEsasNo = taliEsasNo;
	}

	public void setTaliKararNo(String taliKararNo)
	{
		this.taliKararNo = taliKararNo;
	}

	public void setTaliKararTarihi(String taliKararTarihi)
	{
		this.taliKararTarihi = taliKararTarihi;
	}

	public void setTyCeza(String tyCeza)
	{
		this.tyCeza = tyCeza;
	}

	public void setTyMahkeme(String tyMahkeme)
	{
		this.tyMahkeme = tyMahkeme;
	}

	public void setYerineGetirmeTarihi(String yerineGetirmeTarihi)
	{
		this.yerineGetirmeTarihi = yerineGetirmeTarihi;
	}

	public String getAciklama()
	{
		return aciklama;
	}

	public String getSalivermeTarihi()
	{
		return salivermeTarihi;
	}

	public String getSucTarihi()
	{
		return sucTarihi;
	}

	public void setAciklama(String aciklama)
	{
		this.aciklama = aciklama;
	}

	public void setSalivermeTarihi(String salivermeTarihi)
	{
		this.salivermeTarihi = salivermeTarihi;
	}

	public void setSucTarihi(String sucTarihi)
	{
		this.sucTarihi = sucTarihi;
	}
}
