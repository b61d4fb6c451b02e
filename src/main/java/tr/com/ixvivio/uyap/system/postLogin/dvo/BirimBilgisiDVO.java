/*
 * Holds one unit's identifier, name, plan type, three type codes and a single-character flag for
 * BaseDVO-based code, each behind a plain getter and setter.
 */
package tr.com.ixvivio.uyap.system.postLogin.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;


public class BirimBilgisiDVO extends  BaseDVO {

    private String birimID;
    /**
     * Boxed, so getHplanTur returns null until a value is set.
     */
    private Integer hplanTur;
    private  String birimAdi;
    private String birimTuru1;
    private String birimTuru2;
    private String birimTuru3;    
    private char heyetliMi;
    
    
   /**
    * Performs no checks: the list is left untouched and the result is always 0.
    */
   public int checkFields(ArrayList errorMap) {	   

	   return 0;
   }
   
    

    

    public String getBirimAdi() {
        return birimAdi;
    }
    
    public String getBirimTuru1()
    {
        return birimTuru1;
    }
    public String getBirimTuru2()
    {
        return birimTuru2;
    }
    public String getBirimTuru3()
    {
        return birimTuru3;
    }

    public Integer getHplanTur()
    {
        return hplanTur;
    }
    public void setBirimAdi(String birimAdi) {
        this.birimAdi = birimAdi;
    }

    
    public void setBirimTuru1(String birimTuru1)
    {
        this.birimTuru1 = birimTuru1;
    }
    public void setBirimTuru2(String birimTuru2)
    {
        this.birimTuru2 = birimTuru2;
    }
    public void setBirimTuru3(String birimTuru3)
    {
        this.birimTuru3 = birimTuru3;
    }
    public void setHplanTur(Integer hplanTur)
    {
        this.hplanTur = hplanTur;
    }
    
    public String getBirimID() {
        return birimID;
    }
    
    public void setBirimID(String birimID) {
        this.birimID = birimID;
    }

    public char getHeyetliMi() {
        return heyetliMi;
    }
    
    public void setHeyetliMi(char heyetliMi) {
        this.heyetliMi = heyetliMi;
    }

}
