package tr.com.ixvivio.uyap.fonk.icra.dvo;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Subclasses define, through getFieldNamesOrdered, which fields a template uses and in what order.
 */
public abstract class SablonDVOBase extends BaseDVO
{

    /**
     * Şablon alanlarının adlarını belirli bir sırada döner.
     * */
    public abstract String[] getFieldNamesOrdered();
    
    

}
