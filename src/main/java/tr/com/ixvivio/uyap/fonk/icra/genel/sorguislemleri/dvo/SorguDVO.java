package tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * All fields are private, and each setter stores its argument unchanged, null included. Nothing
 * checks that one value fits another, such as the query type against the dates or lists.
 */
public class SorguDVO extends BaseDVO {

    private Integer sorguTuru;
 
  /**
   * Start and end are stored independently, and nothing ensures the start is not after the end.
   * Timestamp is mutable and the reference is shared with the caller.
   */
  private Timestamp baslangicTarihi;

  
  private Timestamp bitisTarihi;
  
  
  /**
   * Compare with compareTo, not equals: BigDecimal.equals also checks scale, so 5 and 5.0 differ
   * under equals.
   */
  private BigDecimal dosyaID;

  
  private Integer satisGunuSorgulamaTipi;


  
  /**
   * List references are kept as given, so later changes the caller makes to these lists are
   * visible through the getters.
   */
  private DVOList malDurumList;

  
  /**
   * Satışı Düşürme nedenini belirtir.
   */
  private DVOList satisDusmeNedeniDVOList;


    /**
     * No field checks are performed.
     * @return always 0
     */
    public int checkFields(ArrayList list) {
        // The list argument is never read; 0 is returned for any input.
        int retVal = 0;

        return retVal;
    }
    /**
     * Create and instance for SorguDVO 
     */
    public SorguDVO() {
        super();
    }
    /**
     * Getter method for baslangicTarihi
     * @return baslangicTarihi
     */
    public Timestamp getBaslangicTarihi() {
        return baslangicTarihi;
    }
    /**
     * Getter method for bitisTarihi
     * @return bitisTarihi
     */
    public Timestamp getBitisTarihi() {
        return bitisTarihi;
    }
    /**
     * Getter method for dosyaID
     * @return dosyaID
     */
    public BigDecimal getDosyaID() {
        return dosyaID;
    }
    /**
     * Setter method for baslangicTarihi
     * @param baslangicTarihi
     */
    public void setBaslangicTarihi(Timestamp baslangicTarihi) {
        this.baslangicTarihi = baslangicTarihi;
    }
    /**
     * Setter method for bitisTarihi
     * @param bitisTarihi
     */
    public void setBitisTarihi(Timestamp bitisTarihi) {
        this.bitisTarihi = bitisTarihi;
    }
    
    /**
     * Setter method for dosyaID
     * @param dosyaID
     */
    public void setDosyaID(BigDecimal dosyaID) {
        this.dosyaID = dosyaID;
    }
    /**
     * Getter method for sorguTuru
     * @return sorguTuru
     */
    public Integer getSorguTuru() {
        return sorguTuru;
    }
    /**
     * Setter method for sorguTuru
     * @param sorguTuru
     */
    public void setSorguTuru(Integer sorguTuru) {
        this.sorguTuru=sorguTuru;
    }
	/**
	 * @return the satisGunuSorgulamaTipi
	 */
	public Integer getSatisGunuSorgulamaTipi() {
		return satisGunuSorgulamaTipi;
	}
	/**
	 * @param satisGunuSorgulamaTipi the satisGunuSorgulamaTipi to set
	 */
	public void setSatisGunuSorgulamaTipi(Integer satisGunuSorgulamaTipi) {
		this.satisGunuSorgulamaTipi = satisGunuSorgulamaTipi;
	}
	/**
	 * Getter method for malDurumList
	 * @return malDurumList attribute value
	 */
	public DVOList getMalDurumList() {
		return malDurumList;
	}
	/**
	 * Setter method for malDurumList
	 * @param malDurumList
	 */
	public void setMalDurumList(DVOList malDurumList) {
		this.malDurumList = malDurumList;
	}
		/**
		 * Returns the same list that was set, or null if none was.
		 */
		public DVOList getSatisDusmeNedeniDVOList() {
		return satisDusmeNedeniDVOList;
	}
	public void setSatisDusmeNedeniDVOList(DVOList satisDusmeNedeniDVOList) {
		this.satisDusmeNedeniDVOList = satisDusmeNedeniDVOList;
	}
	/**
	 * These three fields are declared after the methods above. As instance fields they still start
	 * as null when the object is created.
	 */
	private Integer mehilVesikasiTeminatTipi;

	private Integer mehilVesikasiTeminatDurum;

	private Integer mehilVesikasiTipi;
		/**
	 * Getter method for mehilVesikasiTeminatTipi
	 * @return mehilVesikasiTeminatTipi attribute value
	 */
	public Integer getMehilVesikasiTeminatTipi() {
		return mehilVesikasiTeminatTipi;
	}
	/**
	 * Setter method for mehilVesikasiTeminatTipi
	 * @param mehilVesikasiTeminatTipi
	 */
	public void setMehilVesikasiTeminatTipi(Integer mehilVesikasiTeminatTipi) {
		this.mehilVesikasiTeminatTipi = mehilVesikasiTeminatTipi;
	}
	/**
	 * Getter method for mehilVesikasiTeminatDurum
	 * @return mehilVesikasiTeminatDurum attribute value
	 */
	public Integer getMehilVesikasiTeminatDurum() {
		return mehilVesikasiTeminatDurum;
	}
	/**
	 * Setter method for mehilVesikasiTeminatDurum
	 * @param mehilVesikasiTeminatDurum
	 */
	public void setMehilVesikasiTeminatDurum(Integer mehilVesikasiTeminatDurum) {
		this.mehilVesikasiTeminatDurum = mehilVesikasiTeminatDurum;
	}
	/**
	 * Getter method for mehilVesikasiTipi
	 * @return mehilVesikasiTipi attribute value
	 */
	public Integer getMehilVesikasiTipi() {
		return mehilVesikasiTipi;
	}
	/**
	 * Setter method for mehilVesikasiTipi
	 * @param mehilVesikasiTipi
	 */
	public void setMehilVesikasiTipi(Integer mehilVesikasiTipi) {
		this.mehilVesikasiTipi = mehilVesikasiTipi;
	}
}
