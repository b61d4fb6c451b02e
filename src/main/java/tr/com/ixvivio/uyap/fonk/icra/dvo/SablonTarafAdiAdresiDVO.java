/*
 * Holds two strings, a name and an address, with plain getters and setters; checkFields adds
 * nothing and returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SablonTarafAdiAdresiDVO extends BaseDVO
{
    private String tarafOrtakAdi;
    private String tarafAdresi;
    
    public int checkFields(ArrayList arg0) {
        return 0;
    }
    public String getTarafAdresi()
    {
        return tarafAdresi;
    }
    public String getTarafOrtakAdi()
    {
        return tarafOrtakAdi;
    }
    public void setTarafAdresi(String string)
    {
        tarafAdresi = string;
    }
    public void setTarafOrtakAdi(String string)
    {
        tarafOrtakAdi = string;
    }

}
