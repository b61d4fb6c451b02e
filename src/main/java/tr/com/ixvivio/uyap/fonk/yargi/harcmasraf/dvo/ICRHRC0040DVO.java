package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds a unit name, three DVOList fields, a GenelDosyaDVO and two Integer values. All start null
 * and the setters accept null, so callers must null-check every getter.
 */
public class ICRHRC0040DVO extends BaseDVO {
    private String          birimAdi                   =null;
    private DVOList         harciOdeyecekTarafDVOList  = null;
    private DVOList         harcMasrafDVOList          = null;
    private GenelDosyaDVO   dosyaBilgisi               = null;
    /**
     * Integer rather than int, so an unset amount reads as null, not 0. Unboxing it without a
     * check throws NullPointerException.
     */
    private Integer         yuvarlamaTutari            = null;
    private DVOList         pesinHarc                  = null;
    /**
     * Same rule as yuvarlamaTutari: null means unset, and unboxing null throws.
     */
    private Integer         takipTuru                  = null;



    /** Default constructor */
    public ICRHRC0040DVO() {
        super();
    }




    /**
     * Always returns 0 and never touches arrListError, whatever fields are null.
     */
    public int checkFields(ArrayList arrListError) {
        return 0;
    }

    /**
     * @return Returns the harciOdeyecekTarafDVOList.
     */
    public DVOList getHarciOdeyecekTarafDVOList() {
        // Returns the stored list itself, not a copy, so changes made through it show up in this
        // object.
        return harciOdeyecekTarafDVOList;
    }

    /**
     * @param harciOdeyecekTarafDVOList The harciOdeyecekTarafDVOList to set.
     */
    public void setHarciOdeyecekTarafDVOList(DVOList harciOdeyecekTarafDVOList) {
        this.harciOdeyecekTarafDVOList = harciOdeyecekTarafDVOList;
    }



    /**
     * @return Returns the harcMasrafDVOList.
     */
    public DVOList getHarcMasrafDVOList() {
        return harcMasrafDVOList;
    }

    /**
     * @param harcMasrafDVOList The harcMasrafDVOList to set.
     */
    public void setHarcMasrafDVOList(DVOList harcMasrafDVOList) {
        this.harcMasrafDVOList = harcMasrafDVOList;
    }

    /**
     * @return Returns the dosyaBilgisi.
     */
    public GenelDosyaDVO getDosyaBilgisi() {
        return dosyaBilgisi;
    }
    /**
     * @param dosyaBilgisi The dosyaBilgisi to set.
     */
    public void setDosyaBilgisi(GenelDosyaDVO dosyaBilgisi) {
        this.dosyaBilgisi = dosyaBilgisi;
    }


    /**
     * @return Returns the birimAdi.
     */
    public String getBirimAdi() {
        return birimAdi;
    }
    /**
     * @param birimAdi The birimAdi to set.
     */
    public void setBirimAdi(String birimAdi) {
        this.birimAdi = birimAdi;
    }





    /**
     * @return Returns the yuvarlamaTutari.
     */
    public Integer getYuvarlamaTutari() {
        return yuvarlamaTutari;
    }
    /**
     * @param yuvarlamaTutari The yuvarlamaTutari to set.
     */
    public void setYuvarlamaTutari(Integer yuvarlamaTutari) {
        this.yuvarlamaTutari = yuvarlamaTutari;
    }


    /**
     * @return Returns the pesinHarc.
     */
    public DVOList getPesinHarc() {
        return pesinHarc;
    }
    /**
     * @param pesinHarc The pesinHarc to set.
     */
    public void setPesinHarc(DVOList pesinHarc) {
        this.pesinHarc = pesinHarc;
    }

    /**
     * @return Returns the takipTuru.
     */
    public Integer getTakipTuru() {
        return takipTuru;
    }
    /**
     * @param takipTuru The takipTuru to set.
     */
    public void setTakipTuru(Integer takipTuru) {
        this.takipTuru = takipTuru;
    }
}
