/*
 * Links a davaTurID to an araKararID under its own davaTurAraKararID. All three are BigDecimal
 * fields with plain accessors, and checkFields always reports zero errors.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DavaTurAraKararDVO extends BaseDVO
{
    /**
     * All three identifiers start null; nothing here requires them to be set together.
     */
    private BigDecimal davaTurAraKararID;
    private BigDecimal davaTurID;
    private BigDecimal araKararID;

    public BigDecimal getAraKararID()
    {
        return araKararID;
    }

    public BigDecimal getDavaTurAraKararID()
    {
        return davaTurAraKararID;
    }

    public BigDecimal getDavaTurID()
    {
        return davaTurID;
    }

    @Override
    public int checkFields(ArrayList exceptedFieldNameArray)
    {
        return 0;
    }

    public void setAraKararID(BigDecimal araKararID)
    {
        this.araKararID = araKararID;
    }

    public void setDavaTurAraKararID(BigDecimal davaTurAraKararID)
    {
        this.davaTurAraKararID = davaTurAraKararID;
    }

    public void setDavaTurID(BigDecimal davaTurID)
    {
        this.davaTurID = davaTurID;
    }

}
