package tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Describes one alacak kalem kod with its type and ilamli/ilamsiz values. Each coded value has a
 * separate Aciklama field for its text.
 */
public class AlacakKalemKodlarDVO extends BaseDVO
{
    private BigDecimal alacakKalemKod;
    private String alacakKalemKodAciklama;
    /**
     * The explicit null initialisers here change nothing, since the other fields are null by
     * default as well.
     */
    private String ilamliIlamsiz = null;
    private String ilamliIlamsizAciklama = null;
    private Integer alacakKalemKodTuru;
    private String alacakKalemKodTuruAciklama;
    /**
     * alacakKalemKodTip is a separate field from alacakKalemKodTuru; both are Integer and are set
     * independently.
     */
    private Integer alacakKalemKodTip = null;
    /**
     * gecerlimi is a String, not a Boolean, so its values are whatever codes the caller stores.
     */
    private String gecerlimi = null;
    
    public AlacakKalemKodlarDVO()
    {
        super();
    }

    public int checkFields(ArrayList arg0)
    {
        // Always returns 0 without adding to the list, so no field is required.
        return 0;
    }
    /**
     * @return Returns the alacakKalemKod.
     */
    public BigDecimal getAlacakKalemKod()
    {
        return alacakKalemKod;
    }
    /**
     * @return Returns the alacakKalemKodAciklama.
     */
    public String getAlacakKalemKodAciklama()
    {
        return alacakKalemKodAciklama;
    }
    /**
     * @return Returns the alacakKalemKodTuru.
     */
    public Integer getAlacakKalemKodTuru()
    {
        return alacakKalemKodTuru;
    }
        /**
     * @return Returns the ilamliIlamsiz.
     */
    public String getIlamliIlamsiz()
    {
        return ilamliIlamsiz;
    }
    /**
     * @param alacakKalemKod The alacakKalemKod to set.
     */
    public void setAlacakKalemKod(BigDecimal alacakKalemKod)
    {
        this.alacakKalemKod = alacakKalemKod;
    }
    /**
     * @param alacakKalemKodAciklama The alacakKalemKodAciklama to set.
     */
    public void setAlacakKalemKodAciklama(String alacakKalemKodAciklama)
    {
        this.alacakKalemKodAciklama = alacakKalemKodAciklama;
    }
    /**
     * @param alacakKalemKodTuru The alacakKalemKodTuru to set.
     */
    public void setAlacakKalemKodTuru(Integer alacakKalemKodTuru)
    {
        this.alacakKalemKodTuru = alacakKalemKodTuru;
    }
    /**
     * @param ilamliIlamsiz The ilamliIlamsiz to set.
     */
    public void setIlamliIlamsiz(String ilamliIlamsiz)
    {
        this.ilamliIlamsiz = ilamliIlamsiz;
    }
    /**
     * @return Returns the alacakKalemKodTuruAciklama.
     */
    public String getAlacakKalemKodTuruAciklama()
    {
        return alacakKalemKodTuruAciklama;
    }
    /**
     * @return Returns the ilamliIlamsizAciklama.
     */
    public String getIlamliIlamsizAciklama()
    {
        return ilamliIlamsizAciklama;
    }
    /**
     * @param alacakKalemKodTuruAciklama The alacakKalemKodTuruAciklama to set.
     */
    public void setAlacakKalemKodTuruAciklama(String alacakKalemKodTuruAciklama)
    {
        this.alacakKalemKodTuruAciklama = alacakKalemKodTuruAciklama;
    }
    /**
     * @param ilamliIlamsizAciklama The ilamliIlamsizAciklama to set.
     */
    public void setIlamliIlamsizAciklama(String ilamliIlamsizAciklama)
    {
        this.ilamliIlamsizAciklama = ilamliIlamsizAciklama;
    }

    public String toString()
    {
        // Returns only the description, not the code. The result is null while
        // alacakKalemKodAciklama is unset.
        return alacakKalemKodAciklama;
    }
    /**
     * @return Returns the alacakKalemKodTip.
     */
    public Integer getAlacakKalemKodTip()
    {
        return alacakKalemKodTip;
    }
    /**
     * @param alacakKalemKodTip The alacakKalemKodTip to set.
     */
    public void setAlacakKalemKodTip(Integer alacakKalemKodTip)
    {
        this.alacakKalemKodTip = alacakKalemKodTip;
    }
    /**
     * @return Returns the gecerlimi.
     */
    public String getGecerlimi() {
        return gecerlimi;
    }
    /**
     * @param gecerlimi The gecerlimi to set.
     */
    public void setGecerlimi(String gecerlimi) {
        this.gecerlimi = gecerlimi;
    }
}
