/*
 * Carries a single DVOList between callers; its checkFields reports no empty fields, so a null
 * list passes that check.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class AlacakKalemiMasrafVekaletDurumDVO extends BaseDVO
{
    /**
     * Starts null and holds whatever the setter was last given.
     */
    private DVOList alacakKalemDVOList = null; 
	
    public AlacakKalemiMasrafVekaletDurumDVO()
    {
        super();
    }

    @Override
    public int checkFields(ArrayList list)
    {
        return 0;
    }

    public DVOList getAlacakKalemDVOList()
    {
        return alacakKalemDVOList;
    }

    public void setAlacakKalemDVOList(DVOList dvList)
    {
        alacakKalemDVOList = dvList;
    }
}
