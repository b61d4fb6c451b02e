package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimRolDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds the kisi, kurum and dosyaKisi records together with eskiRol and a rolKodu. Nothing here
 * checks that these belong to the same party.
 */
public class TarafRoluDegistirmeEkranAcmaDVO extends BaseDVO  
{
	KisiTumBilgileriDVO kisiTumBilgileriDVO;
	KurumDVO kurumDVO;
	DosyaKisiDVO dosyaKisiDVO = null;
	
	String GM_KOD_TABLO;//Dosya taraf kisilerin tablo kodları: KANUN YOLU OLUP OLMAMASINA GÖRE TAMAMEN FARKLI OLABİLİR DOSYA TARAF KİŞİLERİN TABLOLARI!!!!!!!!
	String rolKodu;
	BirimRolDVO eskiRol;
	/**
	 * The -1 marker is only present if set. The field itself starts null, so null and -1 are
	 * separate states and both need handling.
	 */
	BigDecimal GGEvrakID;//Evrak yoksa -1  olmalı.
	/**
	 * As an Integer this field has a third state, null (the default), besides 1 and 0. Unboxing
	 * null to int throws NullPointerException.
	 */
	Integer dosyaDurumu = null;//1 ise ilk derece dosyası, 0 ise temsil edilen ilk derece dosyası

	
	public TarafRoluDegistirmeEkranAcmaDVO() 
	{
		super();
	}

	/**
	 * Always returns 0, and no field is validated.
	 */
	public int checkFields( ArrayList errors ) 
	{
		int errorFound = 0; 
		
		return errorFound;	
	}
	
	/**
	 * @return Returns the dosyaKisiDVO.
	 */
	public DosyaKisiDVO getDosyaKisiDVO()
	{
		return dosyaKisiDVO;
	}
	/**
	 * @return Returns the eskiRol.
	 */
	public BirimRolDVO getEskiRol()
	{
		return eskiRol;
	}
	/**
	 * @return Returns the gM_KOD_TABLO.
	 */
	public String getGM_KOD_TABLO()
	{
		return GM_KOD_TABLO;
	}
	/**
	 * @return Returns the kisiTumBilgileriDVO.
	 */
	public KisiTumBilgileriDVO getKisiTumBilgileriDVO()
	{
		return kisiTumBilgileriDVO;
	}
	/**
	 * @return Returns the kurumDVO.
	 */
	public KurumDVO getKurumDVO()
	{
		return kurumDVO;
	}
	/**
	 * @return Returns the rolKodu.
	 */
	public String getRolKodu()
	{
		return rolKodu;
	}
	/**
	 * @param dosyaKisiDVO The dosyaKisiDVO to set.
	 */
	public void setDosyaKisiDVO(DosyaKisiDVO dosyaKisiDVO)
	{
		this.dosyaKisiDVO = dosyaKisiDVO;
	}
	/**
	 * @param eskiRol The eskiRol to set.
	 */
	public void setEskiRol(BirimRolDVO eskiRol)
	{
		this.eskiRol = eskiRol;
	}
	/**
	 * @param gmKodTablo The gM_KOD_TABLO to set.
	 */
	public void setGM_KOD_TABLO(String gmKodTablo)
	{
		GM_KOD_TABLO = gmKodTablo;
	}
	/**
	 * @param kisiTumBilgileriDVO The kisiTumBilgileriDVO to set.
	 */
	public void setKisiTumBilgileriDVO(KisiTumBilgileriDVO kisiTumBilgileriDVO)
	{
		this.kisiTumBilgileriDVO = kisiTumBilgileriDVO;
	}
	/**
	 * @param kurumDVO The kurumDVO to set.
	 */
	public void setKurumDVO(KurumDVO kurumDVO)
	{
		this.kurumDVO = kurumDVO;
	}
	/**
	 * @param rolKodu The rolKodu to set.
	 */
	public void setRolKodu(String rolKodu)
	{
		this.rolKodu = rolKodu;
	}
	/**
	 * @return Returns the gGEvrakID.
	 */
	public BigDecimal getGGEvrakID()
	{
		return GGEvrakID;
	}
	/**
	 * @param evrakID The gGEvrakID to set.
	 */
	public void setGGEvrakID(BigDecimal evrakID)
	{
		GGEvrakID = evrakID;
	}
	/**
	 * @return the dosyaDurumu
	 */
	public Integer getDosyaDurumu() {
		return dosyaDurumu;
	}
	/**
	 * @param dosyaDurumu the dosyaDurumu to set
	 */
	public void setDosyaDurumu(Integer dosyaDurumu) {
		this.dosyaDurumu = dosyaDurumu;
	}
	
}
