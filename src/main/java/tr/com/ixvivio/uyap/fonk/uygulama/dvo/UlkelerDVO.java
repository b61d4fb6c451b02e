/*
 * Mutable holder extending BaseDVO for four country strings; accessors pass values through
 * unchanged, and toString yields ulkeAdi.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class UlkelerDVO extends BaseDVO{
    private String ulke;
    private String ulkeAdi;
    private String dovizKodu;
    private String bolge;

  	/**
  	 * Ignores arg_list and returns 0 for any input.
  	 */
  	public int checkFields(ArrayList arg_list){
      return 0;
    }
    


    public String getUlke() {
        return ulke;
    }
    
    public void setUlke(String ulke) {
        this.ulke = ulke;
    }
    
    public String getUlkeAdi() {
        return ulkeAdi;
    }
    
    public void setUlkeAdi(String ulkeAdi) {
        this.ulkeAdi = ulkeAdi;
    }

    
    public String getBolge() {
        return bolge;
    }
    
    public String getDovizKodu() {
        return dovizKodu;
    }
    
    public void setBolge(String bolge) {
        this.bolge = bolge;
    }
    
    
    /**
     * The argument is stored in dovizKodu; bolge is left unchanged despite the parameter's name.
     */
    public void setDovizKodu(String bolge) {
        this.dovizKodu = bolge;
    }
    
    public String toString()
    {
    	  // String conversion of this object gives ulkeAdi, so it returns null while that field is
    	  // unset.
    	  return getUlkeAdi();
    }
}
