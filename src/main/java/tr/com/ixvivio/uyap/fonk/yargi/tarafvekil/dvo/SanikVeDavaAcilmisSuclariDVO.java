package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Class Name: SanikVeDavaAcilmisSuclariDVO
 * 
 */
public class SanikVeDavaAcilmisSuclariDVO extends BaseDVO {
    private java.math.BigDecimal ilkKisiKurumID;

    /**
     * Starts as an empty map, so the getter returns non-null until a setter passes null. The list
     * below starts null instead.
     */
    private java.util.HashMap sanikSucBilgisiTarihleri = new HashMap();

    private java.util.ArrayList sanikSucTurleriIdList;

    /*
     * (non-Javadoc)
     * 
     * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
     */
    public int checkFields(ArrayList fieldsToBeChecked) {
        return 0;
    }

    /**
     * @return Returns the ilkKisiKurumID.
     */
    public BigDecimal getIlkKisiKurumID() {
        return ilkKisiKurumID;
    }

    /**
     * @param ilkKisiKurumID
     *            The ilkKisiKurumID to set.
     */
    public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID) {
        this.ilkKisiKurumID = ilkKisiKurumID;
    }

    /**
     * @return Returns the sanikSucBilgisiTarihleri.
     */
    public HashMap getSanikSucBilgisiTarihleri() {
        // Returns the stored map itself, so entries put through it change this object. The raw
        // type fixes no key or value type.
        return sanikSucBilgisiTarihleri;
    }

    /**
     * @param sanikSucBilgisiTarihleri
     *            The sanikSucBilgisiTarihleri to set.
     */
    public void setSanikSucBilgisiTarihleri(HashMap sanikSucBilgisiTarihleri) {
        this.sanikSucBilgisiTarihleri = sanikSucBilgisiTarihleri;
    }

    /**
     * @return Returns the sanikSucTurleriIdList.
     */
    public ArrayList getSanikSucTurleriIdList() {
        return sanikSucTurleriIdList;
    }

    /**
     * @param sanikSucTurleriIdList
     *            The sanikSucTurleriIdList to set.
     */
    public void setSanikSucTurleriIdList(ArrayList sanikSucTurleriIdList) {
        this.sanikSucTurleriIdList = sanikSucTurleriIdList;
    }
}
