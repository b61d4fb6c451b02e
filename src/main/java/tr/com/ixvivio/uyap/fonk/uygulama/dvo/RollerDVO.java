/*
 * Holds a role with a numeric id, a name and a sanikStatus string. Of the role objects in this
 * package, it is the only one whose checkFields actually validates.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class RollerDVO extends BaseDVO
{
    private BigDecimal rolID;
    private String rolAdi;
    private String sanikStatus;

    public RollerDVO()
    {
    }

    public String getRolAdi()
    {
        return rolAdi;
    }

    public BigDecimal getRolID()
    {
        return rolID;
    }

    public String getSanikStatus()
    {
        return sanikStatus;
    }

    public void setRolAdi(String rolAdi)
    {
        this.rolAdi = rolAdi;
    }

    public void setRolID(BigDecimal rolID)
    {
        this.rolID = rolID;
    }

    public void setSanikStatus(String sanikStatus)
    {
        this.sanikStatus = sanikStatus;
    }

    public int checkFields(ArrayList errorList)
    {

        // Each failed check appends a field label to errorList and adds one to the count. A null
        // sanikStatus together with a 31-character rolAdi returns 2 and adds both labels. A null
        // rolAdi passes, because only its length is limited.
        int errorBrand = 0;
        if (sanikStatus == null)
        {
            errorList.add("Sanik Statusu");
            errorBrand++;
        }

        if (rolAdi != null && rolAdi.length() > 30)
        {
            errorList.add("Rol Adi");
            errorBrand++;
        }
        return errorBrand;
    }

}
