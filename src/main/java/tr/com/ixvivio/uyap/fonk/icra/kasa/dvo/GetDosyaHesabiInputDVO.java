package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class GetDosyaHesabiInputDVO extends BaseDVO
{
    /**
     * Package-private, so code in the same package can replace these lists without the setters.
     */
    DVOList alacakKalemDVOList                      = null;
    DVOList tahsilaHarciOranlari 					= null;

    public GetDosyaHesabiInputDVO()
    {
        super();
    }

    @Override
    public int checkFields(ArrayList emptyFieldsList)
    {
        // Always 0; neither list is required, so both may still be null.
        return 0;
    }
    /**
     * alacakKalemDVOList üyesinin erişimcisi.
     * @return alacakKalemDVOList üyesinin geçerli değeri.
     */
    public DVOList getAlacakKalemDVOList()
    {
        return alacakKalemDVOList;
    }
    /**
     * tahsilaHarciOranlari üyesinin erişimcisi.
     * @return tahsilaHarciOranlari üyesinin geçerli değeri.
     */
    public DVOList getTahsilaHarciOranlari()
    {
        return tahsilaHarciOranlari;
    }
    /**
     * alacakKalemDVOList üyesinin değicisi.
     * @param newAlacakKalemDVOList alacakKalemDVOList üyesinin yeni değeri.
     */
    public void setAlacakKalemDVOList(DVOList newAlacakKalemDVOList)
    {
        // Stored by reference; later changes to the passed list show through the getter.
        alacakKalemDVOList = newAlacakKalemDVOList;
    }
    /**
     * tahsilaHarciOranlari üyesinin değicisi.
     * @param newTahsilaHarciOranlari tahsilaHarciOranlari üyesinin yeni değeri.
     */
    public void setTahsilaHarciOranlari(DVOList newTahsilaHarciOranlari)
    {
        tahsilaHarciOranlari = newTahsilaHarciOranlari;
    }
}
