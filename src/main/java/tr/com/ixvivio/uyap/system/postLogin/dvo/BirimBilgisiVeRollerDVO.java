/*
 * Holds a unit's identifier, name, plan type, type codes and flag. It adds a role array, a
 * person's names, a parent identifier, an assignment identifier, province and district codes and
 * several further strings, for BaseDVO-based code. Every field sits behind a plain getter and
 * setter with no checks or conversion.
 */
package tr.com.ixvivio.uyap.system.postLogin.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;


public class BirimBilgisiVeRollerDVO extends  BaseDVO {

    private String birimID;
    private Integer hplanTur;
    private String birimAdi;
    private String birimTuru1;
    private String birimTuru2;
    private String birimTuru3;    
    private char heyetliMi;
    /**
     * setRoller and getRoller store and return the same array reference. Changing its elements
     * after either call changes this object's roles.
     */
    private String roller[];
    private String personelAdi;
    private String personelSoyadi;
    private String parentID;
    private String dosyaKumesiDegisir;
    private String personelGorevlendirmeID;
    /**
     * Separate from birimTuru1 to birimTuru3: each has its own accessor pair, and none is derived
     * from another.
     */
    private String birimTuru;
    
    /**
     * Boxed codes, so both getters return null until set.
     */
    private Integer birimIlKodu;
    private Integer birimIlceKodu;
    
    /**
     * Explicitly set to null, which matches the default for these fields.
     */
    private String bagliOlduguVezne=null;
    private String orgKodu=null;
    
   /**
    * Performs no checks: errorMap is left unchanged and 0 is always returned.
    */
   public int checkFields(ArrayList errorMap) {
	   return 0;
   }
   
   public String getBirimAdi() {
       return birimAdi;
   }
   
   public String getBirimTuru1() {
       return birimTuru1;   
   }
   
   public String getBirimTuru2() {
       return birimTuru2;
   }
   
   public String getBirimTuru3() {
       return birimTuru3;
   }
    public Integer getHplanTur()
    {
        return hplanTur;
    }
    public void setBirimAdi(String birimAdi) {
        this.birimAdi = birimAdi;
    }
    
    public void setBirimTuru1(String birimTuru1) {
        this.birimTuru1 = birimTuru1;
    }
    public void setBirimTuru2(String birimTuru2) {
        this.birimTuru2 = birimTuru2;
    }
    public void setBirimTuru3(String birimTuru3) {
        this.birimTuru3 = birimTuru3;
    }
    public void setHplanTur(Integer hplanTur) {
        this.hplanTur = hplanTur;
    }
    
    public String getBirimID() {
        return birimID;
    }
    
    /**
     * Any string, including null, is stored without a format check.
     */
    public void setBirimID(String birimID) {
        this.birimID = birimID;
    }

    public char getHeyetliMi() {
        return heyetliMi;
    }
    
    public void setHeyetliMi(char heyetliMi) {
        this.heyetliMi = heyetliMi;
    }

    public String[] getRoller() {
        return roller;
    }

    /**
     * Stores the caller's array itself, and a null argument is kept as null.
     */
    public void setRoller(String[] roller) {
        this.roller = roller;
    }

    public String getDosyaKumesiDegisir() {
        return dosyaKumesiDegisir;
    }

    public String getParentID() {
        return parentID;
    }

    public String getPersonelAdi() {
        return personelAdi;
    }

    public String getPersonelSoyadi() {
        return personelSoyadi;
    }

    public void setDosyaKumesiDegisir(String dosyaKumesiDegisir) {
        this.dosyaKumesiDegisir = dosyaKumesiDegisir;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }


    public void setPersonelAdi(String personelAdi) {
        this.personelAdi = personelAdi;
    }

    public void setPersonelSoyadi(String personelSoyadi) {
        this.personelSoyadi = personelSoyadi;
    }
    
    public String getBirimTuru() {
        return birimTuru;
    }
    
    public String getPersonelGorevlendirmeID() {
        return personelGorevlendirmeID;
    }    

    public void setBirimTuru(String birimTuru) {
        this.birimTuru = birimTuru;
    }    

    public void setPersonelGorevlendirmeID(String personelGorevlendirmeID) {
        this.personelGorevlendirmeID = personelGorevlendirmeID;
    }
    
    public Integer getBirimIlceKodu() {
        return birimIlceKodu;
    }

    public Integer getBirimIlKodu() {
        return birimIlKodu;
    }

    public void setBirimIlceKodu(Integer birimIlceKodu) {
        this.birimIlceKodu = birimIlceKodu;
    }

    public void setBirimIlKodu(Integer birimIlKodu) {
        this.birimIlKodu = birimIlKodu;
    }
    
    public String getBagliOlduguVezne() {
        return bagliOlduguVezne;
    }
    
    public void setBagliOlduguVezne(String bagliOlduguVezne) {
        this.bagliOlduguVezne = bagliOlduguVezne;
    }
    
    public String getOrgKodu() {
        return orgKodu;
    }
    
    public void setOrgKodu(String orgKodu) {
        this.orgKodu = orgKodu;
    }
}
