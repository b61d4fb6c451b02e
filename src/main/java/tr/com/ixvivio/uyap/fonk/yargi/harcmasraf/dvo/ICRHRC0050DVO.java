package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds a unit name, a list and file details. All three start null, and the setters store whatever
 * they are given, including null.
 */
public class ICRHRC0050DVO extends BaseDVO {
    private String          birimAdi                   =null;
    private DVOList         taraflar                   = null;
    private GenelDosyaDVO   dosyaBilgileri             = null;



    /** Default constructor */
    public ICRHRC0050DVO() {
        super();
    }




    /**
     * Always returns 0 and leaves arrListError untouched.
     */
    public int checkFields(ArrayList arrListError) {
        return 0;
    }

    /**
     * @return Returns the taraflar.
     */
    public DVOList getTaraflar() {
        // Returns the stored list, not a copy, so edits made through it change this object.
        return taraflar;
    }
    /**
     * @param taraflar The taraflar to set.
     */
    public void setTaraflar(DVOList taraflar) {
        this.taraflar = taraflar;
    }
    /**
     * @return Returns the dosyaBilgileri.
     */
    public GenelDosyaDVO getDosyaBilgileri() {
        return dosyaBilgileri;
    }
    /**
     * @param dosyaBilgileri The dosyaBilgileri to set.
     */
    public void setDosyaBilgileri(GenelDosyaDVO dosyaBilgileri) {
        this.dosyaBilgileri = dosyaBilgileri;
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

}
