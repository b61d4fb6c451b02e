/*
 * Carries one result row as sixteen String fields with plain getters and setters; values are kept
 * as passed, and checkFields returns 0 without inspecting them.
 */
package tr.com.ixvivio.uyap.fonk.yargi.adlisicil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KisiSicilSonucDVO extends BaseDVO
{

	/**
	 * All fields are null until set. Each accessor name repeats its field name, so getDogum_Tarihi
	 * reads Dogum_Tarihi, and renaming a field means renaming both of its accessors.
	 */
	private String Kurum_ID;
	private String IP;
	private String Kullanici_Kod;
	private String Tc_Kimlik_No;
	private String Adi;
	private String Soyadi;
	private String Babaadi;
	private String Anaadi;
	private String Dogum_Tarihi;
	private String Dogum_Yeri;
	private String Nufus_Ili;
	private String Nufus_Ilce;
	private String Cinsiyet;
	/**
	 * ID and kisi_Id are separate fields with separate accessors; setting one leaves the other
	 * unchanged.
	 */
	private String ID;
	private String kisi_Id;
	/**
	 * Nuf_yer is kept apart from Nufus_Ili and Nufus_Ilce; no method here combines or splits them.
	 */
	private String Nuf_yer;

	public KisiSicilSonucDVO()
	{
	}

  /**
   * Returns 0 for any list, including null, and does not touch the list.
   */
  @Override
    public int checkFields(ArrayList list)
	{
		return 0;
	}

	public java.lang.String getAdi()
	{
		return Adi;
	}

	public java.lang.String getAnaadi()
	{
		return Anaadi;
	}

	public java.lang.String getBabaadi()
	{
		return Babaadi;
	}

	public java.lang.String getCinsiyet()
	{
		return Cinsiyet;
	}

	public java.lang.String getDogum_Tarihi()
	{
		return Dogum_Tarihi;
	}

	public java.lang.String getDogum_Yeri()
	{
		return Dogum_Yeri;
	}

	public java.lang.String getID()
	{
		return ID;
	}

	public java.lang.String getIP()
	{
		return IP;
	}

	public java.lang.String getKullanici_Kod()
	{
		return Kullanici_Kod;
	}

	public java.lang.String getKurum_ID()
	{
		return Kurum_ID;
	}

	public java.lang.String getNufus_Ilce()
	{
		return Nufus_Ilce;
	}

	public java.lang.String getNufus_Ili()
	{
		return Nufus_Ili;
	}

	public java.lang.String getSoyadi()
	{
		return Soyadi;
	}

	public java.lang.String getTc_Kimlik_No()
	{
		return Tc_Kimlik_No;
	}

	/**
	 * Each setter replaces its field with the argument unchanged; null and empty strings are
	 * stored as they are.
	 */
	public void setAdi(java.lang.String value)
	{
		Adi = value;
	}

	public void setAnaadi(java.lang.String value)
	{
		Anaadi = value;
	}

	public void setBabaadi(java.lang.String value)
	{
		Babaadi = value;
	}

	public void setCinsiyet(java.lang.String value)
	{
		Cinsiyet = value;
	}

	public void setDogum_Tarihi(java.lang.String value)
	{
		Dogum_Tarihi = value;
	}

	public void setDogum_Yeri(java.lang.String value)
	{
		Dogum_Yeri = value;
	}

	public void setID(java.lang.String value)
	{
		ID = value;
	}

	public void setIP(java.lang.String value)
	{
		IP = value;
	}

	public void setKullanici_Kod(java.lang.String value)
	{
		Kullanici_Kod = value;
	}

	public void setKurum_ID(java.lang.String value)
	{
		Kurum_ID = value;
	}

	public void setNufus_Ilce(java.lang.String value)
	{
		Nufus_Ilce = value;
	}

	public void setNufus_Ili(java.lang.String value)
	{
		Nufus_Ili = value;
	}

	public void setSoyadi(java.lang.String value)
	{
		Soyadi = value;
	}

	public void setTc_Kimlik_No(java.lang.String value)
	{
		Tc_Kimlik_No = value;
	}

	public java.lang.String getKisi_Id() {
		return kisi_Id;
	}

	public void setKisi_Id(java.lang.String kisi_Id) {
		this.kisi_Id = kisi_Id;
	}

	public java.lang.String getNuf_yer() {
		return Nuf_yer;
	}

	public void setNuf_yer(java.lang.String value) {
		Nuf_yer=value;
	}
}
