package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Query fields for the evrak screen. All fields are public, so they can be read and changed
 * without the accessors. A setter is not the only way a value here changes.
 */
public class EvrakEkranSorgulamaDVO extends BaseDVO
{
	 public String ad;
	 /**
	  * evrak tipi
	  */
	 public String evrakTipi;
	 /**
	  * evrak adi
	  */
	 public String evrakAdi;
	 /**
	  * islem tipi
	  */
	 public String islemTipi;
	 /**
	  * sablon adi
	  */
	 public String sablonAdi;
	 /**
	  * birim tur
	  */
	 public String birimTur1;
	 /**
	  * birimTur and birimTurKodu come in three numbered pairs, 1 to 3, and each field has its own
	  * getter and setter.
	  */
	 public String birimTurKodu1;
	 public String birimTur2;
	 public String birimTurKodu2;
	 public String birimTur3;
	 public String birimTurKodu3;
	 public String menuKod;
	 /**
	  * heyetliMi is a String, not a boolean, and the code puts no limit on which values it may
	  * hold.
	  */
	 public String heyetliMi;	 
	 
	 
	/**
	 * Always returns 0 and adds nothing to the error list.
	 */
	public int checkFields(ArrayList errorList)
	{
		return 0;
	}
	
   /**
    * @return the ad
    */
   public String getAd() {
        return ad;
   }
   
   /**
    * @return the birimTur1
    */
   public String getBirimTur1() {
        return birimTur1;
   }
   
   /**
    * @return the birimTur2
    */
   public String getBirimTur2() {
        return birimTur2;
   }
   
   /**
    * @return the birimTur3
    */
   public String getBirimTur3() {
        return birimTur3;
   }
   
   /**
    * @return the birimTurKodu1
    */
   public String getBirimTurKodu1() {
        return birimTurKodu1;
   }
   
   /**
    * @return the birimTurKodu2
    */
   public String getBirimTurKodu2() {
        return birimTurKodu2;
   }
   
   /**
    * @return the birimTurKodu3
    */
   public String getBirimTurKodu3() {
        return birimTurKodu3;
   }
   
   /**
    * @return the evrakAdi
    */
   public String getEvrakAdi() {
        return evrakAdi;
   }
   
   /**
    * @return the evrakTipi
    */
   public String getEvrakTipi() {
        return evrakTipi;
   }
   
   /**
    * @return the islemTipi
    */
   public String getIslemTipi() {
        return islemTipi;
   }
   
   /**
    * @return the sablonAdi
    */
   public String getSablonAdi() {
        return sablonAdi;
   }
   
   /**
    * @param ad the ad to set
    */
   public void setAd(String ad) {
        this.ad = ad;
   }
   
   /**
    * @param birimTur1 the birimTur1 to set
    */
   public void setBirimTur1(String birimTur1) {
        this.birimTur1 = birimTur1;
   }
   
   /**
    * @param birimTur2 the birimTur2 to set
    */
   public void setBirimTur2(String birimTur2) {
        this.birimTur2 = birimTur2;
   }
   
   /**
    * @param birimTur3 the birimTur3 to set
    */
   public void setBirimTur3(String birimTur3) {
        this.birimTur3 = birimTur3;
   }
   
   /**
    * @param birimTurKodu1 the birimTurKodu1 to set
    */
   public void setBirimTurKodu1(String birimTurKodu1) {
        this.birimTurKodu1 = birimTurKodu1;
   }
   
   /**
    * @param birimTurKodu2 the birimTurKodu2 to set
    */
   public void setBirimTurKodu2(String birimTurKodu2) {
        this.birimTurKodu2 = birimTurKodu2;
   }
   
   /**
    * @param birimTurKodu3 the birimTurKodu3 to set
    */
   public void setBirimTurKodu3(String birimTurKodu3) {
        this.birimTurKodu3 = birimTurKodu3;
   }
   
   /**
    * @param evrakAdi the evrakAdi to set
    */
   public void setEvrakAdi(String evrakAdi) {
        this.evrakAdi = evrakAdi;
   }
   
   /**
    * @param evrakTipi the evrakTipi to set
    */
   public void setEvrakTipi(String evrakTipi) {
        this.evrakTipi = evrakTipi;
   }
   
   /**
    * @param islemTipi the islemTipi to set
    */
   public void setIslemTipi(String islemTipi) {
        this.islemTipi = islemTipi;
   }
   
   /**
    * @param sablonAdi the sablonAdi to set
    */
   public void setSablonAdi(String sablonAdi) {
        this.sablonAdi = sablonAdi;
   }
   
	/**
	 * @return Returns the menuKod.
	 */
	public String getMenuKod()
	{
		return menuKod;
	}

	public void setMenuKod(String menuKod)
	{
		this.menuKod = menuKod;
	}

	/**
	 * @return Returns the heyetliMi.
	 */
	public String getHeyetliMi()
	{
		return heyetliMi;
	}
	
	/**
	 * @param heyetliMi The heyetliMi to set.
	 */
	public void setHeyetliMi(String heyetliMi)
	{
		this.heyetliMi = heyetliMi;
	}
}
