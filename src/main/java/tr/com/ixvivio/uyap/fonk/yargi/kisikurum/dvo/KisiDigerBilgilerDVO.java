/*
 * Holds a dosya_kisi_ID, two opening timestamps, a role, il and ilce codes and a mahkemeturu, each
 * behind a getter and setter. checkFields is its only logic, and it looks at the ID alone.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Bu sınıf taraf işlemlerinin detay sekmesinden seçilen bilgileri tutan sınıftır.
 * KisiDigerBilgilerDVO
 */
public class KisiDigerBilgilerDVO extends BaseDVO
{
	/*
	 * Dosya-Kişi ID
	 */
	BigDecimal dosya_kisi_ID;
	/*
	 * Açılış Tarihi
	 */
	Timestamp AcilisTarih1;
	Timestamp AcilisTarih2;
	/*
	 * Rol
	 */
	String Rol;
	/*
	 * il-ilçe
	 */
	Integer il;
	Integer ilce;
	/*
	 * mahkeme türü
	 */
	String mahkemeturu;

	/**
	 * Constructor
	 */
	public KisiDigerBilgilerDVO()
	{
	}

	/**
	 * Counts missing fields, but dosya_kisi_ID is the only one checked. A fresh instance returns
	 * 1, and one with the ID set returns 0 even if every other field is null. Nothing is added to
	 * validationErrors, so callers must read the returned count.
	 */
	public int checkFields(ArrayList validationErrors)
	{
		int i = 0;
		if (dosya_kisi_ID == null)
		{
			i++;
		}
		return i;
	}

	public Timestamp getAcilisTarih1()
	{
		return AcilisTarih1;
	}

	public Timestamp getAcilisTarih2()
	{
		return AcilisTarih2;
	}

	public BigDecimal getDosya_kisi_ID()
	{
		return dosya_kisi_ID;
	}

	public Integer getIl()
	{
		return il;
	}

	public Integer getIlce()
	{
		return ilce;
	}

	public String getMahkemeturu()
	{
		return mahkemeturu;
	}

	public String getRol()
	{
		return Rol;
	}

	public void setAcilisTarih1(Timestamp timestamp)
	{
		AcilisTarih1 = timestamp;
	}

	public void setAcilisTarih2(Timestamp timestamp)
	{
		AcilisTarih2 = timestamp;
	}

	public void setDosya_kisi_ID(BigDecimal bigDecimal)
	{
		dosya_kisi_ID = bigDecimal;
	}

	public void setIl(Integer integer)
	{
		il = integer;
	}

	public void setIlce(Integer integer)
	{
		ilce = integer;
	}

	public void setMahkemeturu(String string)
	{
		mahkemeturu = string;
	}

	public void setRol(String string)
	{
		Rol = string;
	}

}
