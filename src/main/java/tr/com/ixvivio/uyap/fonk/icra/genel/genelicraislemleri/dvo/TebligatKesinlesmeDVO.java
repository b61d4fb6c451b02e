/*
 * Mutable data holder extending BaseDVO with fourteen private fields: six String, five Integer and
 * three Timestamp. Each field is read and written only through its own getter and setter. No
 * method derives one field from another or checks a value, so the object holds exactly what
 * callers last set, and any field never set reads back as null.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TebligatKesinlesmeDVO extends BaseDVO
{
	private String evrakTurKod;
	private String evrakTurKodAciklama;
	private String sablonAdi;
	private Integer odemeSuresi;
	private Integer itirazSuresi;
	/**
	 * tebligatTarihi and tebligTarihi are two independent Timestamp fields; setting one leaves the
	 * other untouched, so callers must fill the one they mean.
	 */
	private Timestamp tebligatTarihi;
	private Timestamp tebligTarihi;
	private Timestamp itirazTarihi;
	private Integer kesinlesmeDurum;
	private String kararDurum;
	private String tebligatKisi;
	private Integer tebligatKisiRolu;
	private Integer itirazTipi;
	private String itirazAciklama;
	
	/**
	 * Reports no problems: it never touches the given list and returns 0, so a caller summing the
	 * returned counts treats this object as complete whatever its fields hold; a null list causes
	 * no error here.
	 */
	public int checkFields(ArrayList arrayList) 
	{
		return 0;
	}
	public String getEvrakTurKod()
	{
		return evrakTurKod;
	}
	public String getEvrakTurKodAciklama()
	{
		return evrakTurKodAciklama;
	}
	public Integer getItirazSuresi()
	{
		return itirazSuresi;
	}
	public Timestamp getItirazTarihi()
	{
		return itirazTarihi;
	}
	/**
	 * Returns the Integer as stored; it is null until setKesinlesmeDurum is called, and assigning
	 * that null to an int unboxes it and throws NullPointerException.
	 */
	public Integer getKesinlesmeDurum()
	{
		return kesinlesmeDurum;
	}
	public Integer getOdemeSuresi()
	{
		return odemeSuresi;
	}
	public String getSablonAdi() {
		return sablonAdi;
	}
	public String getTebligatKisi()
	{
		return tebligatKisi;
	}
	public Timestamp getTebligatTarihi()
	{
		return tebligatTarihi;
	}
	public Timestamp getTebligTarihi()
	{
		return tebligTarihi;
	}
	public void setEvrakTurKod(String evrakTurKod)
	{
		this.evrakTurKod = evrakTurKod;
	}
	public void setEvrakTurKodAciklama(String evrakTurKodAciklama)
	{
		this.evrakTurKodAciklama = evrakTurKodAciklama;
	}
	public void setItirazSuresi(Integer itirazSuresi)
	{
		this.itirazSuresi = itirazSuresi;
	}
	public void setItirazTarihi(Timestamp itirazTarihi)
	{
		this.itirazTarihi = itirazTarihi;
	}
	public void setKesinlesmeDurum(Integer kesinlesmeDurum)
	{
		this.kesinlesmeDurum = kesinlesmeDurum;
	}
	public void setOdemeSuresi(Integer odemeSuresi)
	{
		this.odemeSuresi = odemeSuresi;
	}
	public void setSablonAdi(String sablonAdi) {
		this.sablonAdi = sablonAdi;
	}
	public void setTebligatKisi(String tebligatKisi)
	{
		this.tebligatKisi = tebligatKisi;
	}
	/**
	 * Keeps the caller's Timestamp reference, not a copy, so later changes made to that object
	 * through setTime also show through getTebligatTarihi.
	 */
	public void setTebligatTarihi(Timestamp tebligatTarihi)
	{
		this.tebligatTarihi = tebligatTarihi;
	}
	public void setTebligTarihi(Timestamp tebligTarihi)
	{
		this.tebligTarihi = tebligTarihi;
	}
	public String getKararDurum()
	{
		return kararDurum;
	}
	public void setKararDurum(String kararDurum)
	{
		this.kararDurum = kararDurum;
	}
	public String getItirazAciklama() {
		return itirazAciklama;
	}
	public Integer getItirazTipi() {
		return itirazTipi;
	}
	public void setItirazAciklama(String itirazAciklama) {
		this.itirazAciklama = itirazAciklama;
	}
	public void setItirazTipi(Integer itirazTipi) {
		this.itirazTipi = itirazTipi;
	}
	public Integer getTebligatKisiRolu() {
		return tebligatKisiRolu;
	}
	public void setTebligatKisiRolu(Integer tebligatKisiRolu) {
		this.tebligatKisiRolu = tebligatKisiRolu;
	}
}
