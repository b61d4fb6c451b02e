/*
 * Groups one main code with a DVOList held under it as plain fields; checkFields returns 0 without
 * adding messages.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class IcraTumKodluBilgilerDVO extends BaseDVO
{
    private BigDecimal                 anaKod;
    /**
     * The list is kept by reference, so changes made through the caller's DVOList also show here.
     */
    private DVOList                    altKodlarDVOList;

    public int checkFields(ArrayList addMessages)
    {
        return 0;
    }
    public DVOList getAltKodlarDVOList()
    {
        return altKodlarDVOList;
    }
    
    
    public BigDecimal getAnaKod()
    {
        return anaKod;
    }
    
    public void setAltKodlarDVOList(DVOList list)
    {
        altKodlarDVOList = list;
    }
    
    public void setAnaKod(BigDecimal decimal)
    {
        anaKod = decimal;
    }
}
