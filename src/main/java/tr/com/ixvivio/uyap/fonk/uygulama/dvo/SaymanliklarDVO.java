/*
 * Holds a code and a name as two package-private strings with accessors, and checkFields reports
 * no problems for any values.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SaymanliklarDVO extends BaseDVO
{
    /**
     * Both fields start null, and no setter checks its argument, so a blank or null code is stored
     * as given.
     */
    String saymanlikKod = null;
    String saymanlikAdi = null;;

    public SaymanliklarDVO()
    {
    }

    public int checkFields(ArrayList errorList)
    {
        return 0;
    }

    public String getSaymanlikAdi()
    {
        return saymanlikAdi;
    }

    public String getSaymanlikKod()
    {
        return saymanlikKod;
    }

    public void setSaymanlikAdi(String saymanlikAdi)
    {
        this.saymanlikAdi = saymanlikAdi;
    }

    public void setSaymanlikKod(String saymanlikKod)
    {
        this.saymanlikKod = saymanlikKod;
    }

}
