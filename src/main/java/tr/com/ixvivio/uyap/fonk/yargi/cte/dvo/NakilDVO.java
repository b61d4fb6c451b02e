/*
 * Holds one record as flat fields grouped by name prefix (talep, onay, nakil), plus Adi and Ack
 * text fields kept beside several ids. Every field starts null, and its getter and setter pass the
 * value straight through. Nothing ties the groups together or sets an order of filling, so onay or
 * nakil values can be set while every talep value is still null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.cte.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class NakilDVO extends BaseDVO
{
	private java.math.BigDecimal dosyaID;
	private java.math.BigDecimal talepID;
	private String bulunduguCezaeviID;
	private String nakilTipi;
	private String nakilNedeni;
	/**
	 * The Timestamp fields talepTarihi, nakilTarihi, onayTarihi and nakilGirisTarihi are mutable
	 * objects kept by reference, so changing a Timestamp after passing it to a setter also changes
	 * what the getter returns.
	 */
	private java.sql.Timestamp talepTarihi;
	/**
	 * BigDecimal equals counts scale: an id set as new BigDecimal("12") is not equal to new
	 * BigDecimal("12.00"), while compareTo returns 0 for the pair.
	 */
	private java.math.BigDecimal talepGerekceEvrakID;
	private java.math.BigDecimal talepBildirimEvrakID;
	private String talepAciklama;
	/**
	 * onayDurumu and nakilDurum are free Strings; no code here limits them to a set of values or
	 * checks them against redGerekcesi or onayTarihi.
	 */
	private String onayDurumu;
	private java.math.BigDecimal onayEvrakID;
	private String gonderilecegiCezaeviID;
	/**
	 * redGerekcesi and redGerekcesiAck are independent, so changing redGerekcesi leaves the old
	 * redGerekcesiAck text in place until it is set too.
	 */
	private String redGerekcesi;
	private java.sql.Timestamp nakilTarihi;
	private String nakilDurum;
	private java.sql.Timestamp onayTarihi;
	private String onayAciklama;
	private String onayMakami;
	private String onaylayanBirimID;
	private String savcilikGorusu;
	private java.sql.Timestamp nakilGirisTarihi;
	private java.math.BigDecimal nakilBildirimEvrakID;
	/**
	 * Held as a String, so any leading zeros or separators are kept exactly as given.
	 */
	private String nakilEmriSayisi;
	private String bulunduguCezaeviAdi;
	private String gonderilecegiCezaeviAdi;
	private String onaylayanBirimAdi;
	private String redGerekcesiAck;
	private String nakilNedeniAck;
	private BigDecimal savcilikDosyaID;

	public NakilDVO()
	{
	}

	/**
	 * Returns 0 and never writes to result, whatever fields are null.
	 */
	public int checkFields(java.util.ArrayList result)
	{
		return 0;
	}

	public String getBulunduguCezaeviID()
	{
		return bulunduguCezaeviID;
	}

	public java.math.BigDecimal getDosyaID()
	{
		return dosyaID;
	}

	public String getGonderilecegiCezaeviID()
	{
		return gonderilecegiCezaeviID;
	}

	public String getNakilDurum()
	{
		return nakilDurum;
	}

	public String getNakilNedeni()
	{
		return nakilNedeni;
	}

	public java.sql.Timestamp getNakilTarihi()
	{
		return nakilTarihi;
	}

	public String getNakilTipi()
	{
		return nakilTipi;
	}

	public String getOnayAciklama()
	{
		return onayAciklama;
	}

	public String getOnayDurumu()
	{
		return onayDurumu;
	}

	public java.math.BigDecimal getOnayEvrakID()
	{
		return onayEvrakID;
	}

	public String getOnaylayanBirimID()
	{
		return onaylayanBirimID;
	}

	public String getOnayMakami()
	{
		return onayMakami;
	}

	public java.sql.Timestamp getOnayTarihi()
	{
		return onayTarihi;
	}

	public String getRedGerekcesi()
	{
		return redGerekcesi;
	}

	public String getSavcilikGorusu()
	{
		return savcilikGorusu;
	}

	public String getTalepAciklama()
	{
		return talepAciklama;
	}

	public java.math.BigDecimal getTalepBildirimEvrakID()
	{
		return talepBildirimEvrakID;
	}

	public java.math.BigDecimal getTalepGerekceEvrakID()
	{
		return talepGerekceEvrakID;
	}

	public java.math.BigDecimal getTalepID()
	{
		return talepID;
	}

	public java.sql.Timestamp getTalepTarihi()
	{
		return talepTarihi;
	}

	/**
	 * Does not touch bulunduguCezaeviAdi, so after the id changes the old name stays until
	 * setBulunduguCezaeviAdi is called.
	 */
	public void setBulunduguCezaeviID(String string)
	{
		bulunduguCezaeviID = string;
	}

	public void setDosyaID(java.math.BigDecimal decimal)
	{
		dosyaID = decimal;
	}

	/**
	 * The same holds for gonderilecegiCezaeviAdi, which keeps its old text until
	 * setGonderilecegiCezaeviAdi is called.
	 */
	public void setGonderilecegiCezaeviID(String string)
	{
		gonderilecegiCezaeviID = string;
	}

	public void setNakilDurum(String string)
	{
		nakilDurum = string;
	}

	/**
	 * nakilNedeniAck is set separately and is not cleared here.
	 */
	public void setNakilNedeni(String string)
	{
		nakilNedeni = string;
	}

	public void setNakilTarihi(java.sql.Timestamp stamp)
	{
		nakilTarihi = stamp;
	}

	public void setNakilTipi(String string)
	{
		nakilTipi = string;
	}

	public void setOnayAciklama(String string)
	{
		onayAciklama = string;
	}

	public void setOnayDurumu(String string)
	{
		onayDurumu = string;
	}

	public void setOnayEvrakID(java.math.BigDecimal decimal)
	{
		onayEvrakID = decimal;
	}

	/**
	 * onaylayanBirimAdi is not derived from this id and keeps its previous value.
	 */
	public void setOnaylayanBirimID(String string)
	{
		onaylayanBirimID = string;
	}

	public void setOnayMakami(String string)
	{
		onayMakami = string;
	}

	public void setOnayTarihi(java.sql.Timestamp stamp)
	{
		onayTarihi = stamp;
	}

	public void setRedGerekcesi(String string)
	{
		redGerekcesi = string;
	}

	public void setSavcilikGorusu(String string)
	{
		savcilikGorusu = string;
	}

	public void setTalepAciklama(String string)
	{
		talepAciklama = string;
	}

	public void setTalepBildirimEvrakID(java.math.BigDecimal decimal)
	{
		talepBildirimEvrakID = decimal;
	}

	public void setTalepGerekceEvrakID(java.math.BigDecimal decimal)
	{
		talepGerekceEvrakID = decimal;
	}

	public void setTalepID(java.math.BigDecimal decimal)
	{
		talepID = decimal;
	}

	public void setTalepTarihi(java.sql.Timestamp stamp)
	{
		talepTarihi = stamp;
	}

	public String getBulunduguCezaeviAdi()
	{
		return bulunduguCezaeviAdi;
	}

	public String getGonderilecegiCezaeviAdi()
	{
		return gonderilecegiCezaeviAdi;
	}

	public String getOnaylayanBirimAdi()
	{
		return onaylayanBirimAdi;
	}

	public String getRedGerekcesiAck()
	{
		return redGerekcesiAck;
	}

	public void setBulunduguCezaeviAdi(String bulunduguCezaeviAdi)
	{
		this.bulunduguCezaeviAdi = bulunduguCezaeviAdi;
	}

	public void setGonderilecegiCezaeviAdi(String gonderilecegiCezaeviAdi)
	{
		this.gonderilecegiCezaeviAdi = gonderilecegiCezaeviAdi;
	}

	public void setOnaylayanBirimAdi(String onaylayanBirimAdi)
	{
		this.onaylayanBirimAdi = onaylayanBirimAdi;
	}

	public void setRedGerekcesiAck(String redGerekcesiAck)
	{
		this.redGerekcesiAck = redGerekcesiAck;
	}

	public String getNakilNedeniAck()
	{
		return nakilNedeniAck;
	}

	public void setNakilNedeniAck(String nakilNedeniAck)
	{
		this.nakilNedeniAck = nakilNedeniAck;
	}

	public java.math.BigDecimal getNakilBildirimEvrakID()
	{
		return nakilBildirimEvrakID;
	}

	public java.sql.Timestamp getNakilGirisTarihi()
	{
		return nakilGirisTarihi;
	}

	public void setNakilBildirimEvrakID(java.math.BigDecimal nakilBildirimEvrakID)
	{
		this.nakilBildirimEvrakID = nakilBildirimEvrakID;
	}

	public void setNakilGirisTarihi(java.sql.Timestamp nakilGirisTarihi)
	{
		this.nakilGirisTarihi = nakilGirisTarihi;
	}

	public String getNakilEmriSayisi()
	{
		return nakilEmriSayisi;
	}

	public void setNakilEmriSayisi(String nakilEmriSayisi)
	{
		this.nakilEmriSayisi = nakilEmriSayisi;
	}

	public BigDecimal getSavcilikDosyaID()
	{
		return savcilikDosyaID;
	}

	/**
	 * Independent of dosyaID: a NakilDVO can hold a savcilikDosyaID while dosyaID is null, or the
	 * reverse.
	 */
	public void setSavcilikDosyaID(BigDecimal savcilikDosyaID)
	{
		this.savcilikDosyaID = savcilikDosyaID;
	}

}
