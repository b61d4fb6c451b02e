/*
 * Holds eight string fields describing one menu entry and a mnemonic character, each behind a
 * plain getter and setter. Only setMnemonic transforms its input.
 */
package tr.com.ixvivio.uyap.system.security.birimRolSecimi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;


public class kisiselMenuItemDVO extends BaseDVO {

    private String menuKodu = null;
    private String menuAdi = null;
    private String ikonAdi = null;
    private String ekran = null;
    private String ipucu = null;
    private String ata = null;
    private String cocukNo = null;
    private String kisaYolTusu = null;
    
    private char mnemonic;

    /**
     * No checks: errorMap stays unchanged and 0 is always returned.
     */
    public int checkFields(ArrayList errorMap) {
        return 0;
    }

    public String getAta() {
        return ata;
    }

    public String getCocukNo() {
        return cocukNo;
    }

    public String getEkran() {
        return ekran;
    }

    public String getIkonAdi() {
        return ikonAdi;
    }

    public String getIpucu() {
        return ipucu;
    }

    public String getMenuAdi() {
        return menuAdi;
    }

    public String getMenuKodu() {
        return menuKodu;
    }

    public void setAta(String ata) {
        this.ata = ata;
    }

    public void setCocukNo(String cocukNo) {
        this.cocukNo = cocukNo;
    }

    public void setEkran(String ekran) {
        this.ekran = ekran;
    }

    public void setIkonAdi(String ikonAdi) {
        this.ikonAdi = ikonAdi;
    }

    public void setIpucu(String ipucu) {
        this.ipucu = ipucu;
    }

    public void setMenuAdi(String menuAdi) {
        this.menuAdi = menuAdi;
    }

    public void setMenuKodu(String menuKodu) {
        this.menuKodu = menuKodu;
    }

    public String getKisaYolTusu() {
        return kisaYolTusu;
    }
    
    public char getMnemonic()
    {
        return mnemonic;
    }

    /**
     * Stored as given, with no parsing or checking of the shortcut text.
     */
    public void setKisaYolTusu(String string) {
        kisaYolTusu = string;
    }
    
    /**
     * Keeps only the first character, so "Abc" sets 'A'. A null or empty value leaves the previous
     * mnemonic in place rather than clearing it.
     */
    public void setMnemonic(String value)
    {
        if (value != null && value.length() > 0)
        {
            mnemonic = value.charAt(0);
        }
    }

}
