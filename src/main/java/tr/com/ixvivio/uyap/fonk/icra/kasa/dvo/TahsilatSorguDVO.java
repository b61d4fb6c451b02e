/*
 * Carries query criteria for collections: a file identifier, instruction reason codes and
 * collection types as int arrays, a place code, a boolean about rejected entries and a string
 * about the transfer screen. Values are only stored and returned; this class holds no filtering
 * logic.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TahsilatSorguDVO extends BaseDVO {
    /**
    * Dosya Kayit ID
    */
    private BigDecimal dosyaID = null;

    /**
    * Talimat nedeni
    */
    private int[] talimatNeden;

    /**
    * Tahsilatin yapildigi yer
    */
    private Integer tahsilatYapilmaYeri = null;

    /**
     * As a primitive boolean it starts false, while every object-typed field here starts null.
     */
    private boolean reddedilmemisleriGetir;

    /**
     * The array setters keep the caller's array and the getters hand back that same array. Later
     * changes to its elements by either side are therefore seen by both.
     */
    private int[] tahsilatTip;

    /**
    * Tahsilatin devir ekranindan eklenip eklenmedigi
    */
    private String devirEkranindanmiEklendi = null;

    /**
     * Returns 0 and ignores otherFields.
     */
    @Override
    public int checkFields(ArrayList otherFields) {
        return 0;
    }

    public BigDecimal getDosyaID() {
        return dosyaID;
    }

    public int[] getTalimatNeden() {
        return talimatNeden;
    }

    public void setDosyaID(BigDecimal dosyaID) {
        this.dosyaID = dosyaID;
    }

    public void setTalimatNeden(int[] talimatNeden) {
        this.talimatNeden = talimatNeden;
    }

    public Integer getTahsilatYapilmaYeri() {
        return tahsilatYapilmaYeri;
    }

    public void setTahsilatYapilmaYeri(Integer tahsilatYapilmaYeri) {
        this.tahsilatYapilmaYeri = tahsilatYapilmaYeri;
    }

    public boolean isReddedilmemisleriGetir() {
        return reddedilmemisleriGetir;
    }

    public void setReddedilmemisleriGetir(boolean reddedilmemisleriGetir) {
        this.reddedilmemisleriGetir = reddedilmemisleriGetir;
    }

    public int[] getTahsilatTip() {
        return tahsilatTip;
    }

    public void setTahsilatTip(int[] tahsilatTip) {
        this.tahsilatTip = tahsilatTip;
    }

    public String getDevirEkranindanmiEklendi() {
        return devirEkranindanmiEklendi;
    }

    public void setDevirEkranindanmiEklendi(String devirEkranindanmiEklendi) {
        this.devirEkranindanmiEklendi = devirEkranindanmiEklendi;
    }

}
