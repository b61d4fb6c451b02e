/*
 * Plain data holder for an int code and two name strings, exposed through getters and setters,
 * with toString giving the adi value.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class UyrukDVO extends BaseDVO  {
    //Alanlar
    private int uyruk=0;
    private String adi=null;
    private String kisaAdi=null;

    //Get/Set metodlari
    public String getAdi() {
        return adi;
    }

    public int getUyruk() {
        return uyruk;
    }

    public void setAdi(String adi) {
        this.adi = adi;
    }

    public void setUyruk(int uyruk) {
        this.uyruk = uyruk;
    }

    /**
     * Always returns 0 and ignores the list, so no field is checked.
     */
    public int checkFields(ArrayList list) {return 0;}

    /**
     * Returns adi directly, which stays null until setAdi is called.
     */
    public String toString(){ return adi;}

    public String getKisaAdi() {
        return kisaAdi;
    }

    public void setKisaAdi(String kisaAdi) {
        this.kisaAdi = kisaAdi;
    }
}
