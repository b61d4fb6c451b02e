/*
 * Bundles one PersonelGorevlendirmeDVO, held as iptalEdilecekPersonelGorevlendirme, with a DVOList
 * held as dosyaAktarmaDVOLst, so both can be passed as a single object.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DosyaGorevlendirmeleriAktararakPersonelGorevlendirmeyiPasifYapDVO extends BaseDVO
{

    private PersonelGorevlendirmeDVO iptalEdilecekPersonelGorevlendirme;

    /**
     * Both fields start null; the setters store the references as given with no checks.
     */
    private DVOList dosyaAktarmaDVOLst;

    /**
     * Returns 0 and validates neither the nested object nor the list entries.
     */
    public int checkFields(ArrayList invalidFieldNameArrList)
    {
        return 0;
    }

    public DVOList getDosyaAktarmaDVOLst()
    {
        return dosyaAktarmaDVOLst;
    }

    public void setDosyaAktarmaDVOLst(DVOList dosyaAktarmaDVOWLst)
    {
        this.dosyaAktarmaDVOLst = dosyaAktarmaDVOWLst;
    }

    public PersonelGorevlendirmeDVO getIptalEdilecekPersonelGorevlendirme()
    {
        return iptalEdilecekPersonelGorevlendirme;
    }

    public void setIptalEdilecekPersonelGorevlendirme(PersonelGorevlendirmeDVO iptalEdilecekPersonelGorevlendirme)
    {
        this.iptalEdilecekPersonelGorevlendirme = iptalEdilecekPersonelGorevlendirme;
    }
}
