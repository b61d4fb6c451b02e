package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * 
 * <pre>
 * Şablonlarda belirli alanların tablolaştırılarak belirtilmesi gereken 
 * yerler vardır. Bu veri taşıma nesnesi, tablolaştırılacak başlık bilgilerini 
 * ve bu başlıkların ait olduğu kolonun ifade edildiği string dizisidir.
 * headerText = {"A", "B", "C"}
 * correspondingFieldName = {"kararA", "kararB", "kararC"}
 * 
 * gibi bir veri yapısı, başlıklarda A B C olan ve datada 
 * alanları kararA kararB kararC olan alanların data içinde aşağıdaki gibi tablosunu çıkarır. 
 * 
 * <TABLE>
 * <TR><TD>A</TD><TD>B</TD><TD>C</TD></TR>
 * <TR><TD>B-1</TD><TD>B-2</TD><TD>B-3</TD></TR>
 * </TABLE>
 * </pre>
 */
public class SablonTableHeader extends BaseDVO
{
    /**
     * headerText[i] titles the column filled from correspondingFieldName[i], so both arrays must
     * have the same length and order.
     */
    public String[] headerText;
    public String[] correspondingFieldName;

    /**
     * Stores the caller's arrays, not copies, so later changes to them are visible here.
     */
    public SablonTableHeader (String pHeaderText[], String pCorrespondingFieldName[])
    {
        headerText = pHeaderText;
        correspondingFieldName = pCorrespondingFieldName;
    }

    /**
     * Leaves both arrays null until the setters are called.
     */
    public SablonTableHeader()
    {
        /*default*/
    }


    public int checkFields(ArrayList addMessages)
    {
        return 0;
    }
    public String[] getCorrespondingFieldName()
    {
        return correspondingFieldName;
    }
    public String[] getHeaderText()
    {
        return headerText;
    }
    public void setCorrespondingFieldName(String[] strings)
    {
        correspondingFieldName = strings;
    }
    public void setHeaderText(String[] strings)
    {
        headerText = strings;
    }

}
