/*
 * Describes one kesif assignment identified by one of three ids, personelId, dosyaKisiId or
 * vekil_id, along with names, gorevi, rolu, gorevlendirmeTuru, bilirisiAtamaId and vekil party
 * details. equals treats two assignments as the same when any one of those three ids matches, so
 * standard collection lookups that rely on equals, such as List.contains or List.remove, find an
 * existing assignment by id alone. Names, roles and the record ids kayitID and kesifGorevID take
 * no part in that comparison. The remaining members are plain accessors with no checks or
 * conversions.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kesif.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

@SuppressWarnings("serial")
public class KesifGorevlendirmeDVO extends BaseDVO
{

    private BigDecimal kayitID;
    private BigDecimal kesifGorevID;
    private String personelId;
    private BigDecimal dosyaKisiId;
    /**
     * Boxed Integer, so it can be null when no type has been set.
     */
    private Integer gorevlendirmeTuru;
    private String ad;
    private String soyad;
    private String gorevi;
    private String ortakAd;
    private BigDecimal bilirisiAtamaId;
    private String rolu;
    /**
     * One of the three ids compared by equals, next to personelId and dosyaKisiId.
     */
    private BigDecimal vekil_id;
    private String vekilinTarafBilgisi;
    private String vekilinTarafRolu;
    
    public KesifGorevlendirmeDVO()
    {
        super();

    }

    public int checkFields(ArrayList list)
    {
        return 0;
    }

    public String getAd()
    {
        return ad;
    }

    public BigDecimal getDosyaKisiId()
    {
        return dosyaKisiId;
    }

    public String getGorevi()
    {
        return gorevi;
    }

    public Integer getGorevlendirmeTuru()
    {
        return gorevlendirmeTuru;
    }

    public BigDecimal getKayitID()
    {
        return kayitID;
    }

    public BigDecimal getKesifGorevID()
    {
        return kesifGorevID;
    }

    public String getPersonelId()
    {
        return personelId;
    }

    public String getSoyad()
    {
        return soyad;
    }

    public void setAd(String string)
    {
        ad = string;
    }

    public void setDosyaKisiId(BigDecimal dosyaKisiId)
    {
        this.dosyaKisiId = dosyaKisiId;
    }

    public void setGorevi(String gorevi)
    {
        this.gorevi = gorevi;
    }

    public void setGorevlendirmeTuru(Integer i)
    {
        gorevlendirmeTuru = i;
    }

    public void setKayitID(BigDecimal decimal)
    {
        kayitID = decimal;
    }

    public void setKesifGorevID(BigDecimal decimal)
    {
        kesifGorevID = decimal;
    }

    public void setPersonelId(String string)
    {
        personelId = string;
    }

    public void setSoyad(String string)
    {
        soyad = string;
    }

    /**
     * Expects another KesifGorevlendirmeDVO: the argument is cast directly and its getters are
     * called, so it must be non-null and of this type.
     */
    public boolean equals(Object obj)
    {
        KesifGorevlendirmeDVO dvo = (KesifGorevlendirmeDVO) obj;
        return check(dvo);
    }

    /**
     * Only the argument's ids are null-tested; a null id on dvo skips that test, while a set id is
     * compared with equals against this object's value, so a null on this side simply yields false
     * for that test.
     */
    private boolean check(KesifGorevlendirmeDVO dvo)
    {
        // For example, this object has personelId P1 and dosyaKisiId 5 while dvo has personelId
        // null and dosyaKisiId 5: the first test is skipped, the second matches, and the result is
        // true even if names differ. BigDecimal.equals also compares scale, so ids 5 and 5.0 do
        // not match here.
        if ((dvo.getPersonelId() != null && dvo.getPersonelId().equals(getPersonelId())) || (dvo.getDosyaKisiId() != null && dvo.getDosyaKisiId().equals(getDosyaKisiId()))
            || (dvo.getVekil_id() != null && dvo.getVekil_id().equals(getVekil_id())))
            return true;
        return false;
    }

    private boolean matchesRoleOrName(KesifGorevlendirmeDVO dvo)
    {
        boolean gorevMatch = dvo.getGorevi() != null && dvo.getGorevi().equals(getGorevi());
        boolean adMatch = dvo.getAd() != null && dvo.getAd() == getAd();
        boolean soyadMatch = dvo.getSoyad() != null && dvo.getSoyad() == getSoyad();
        return gorevMatch || adMatch || soyadMatch;
    }

    public BigDecimal getBilirisiAtamaId()
    {
        return bilirisiAtamaId;
    }

    /**
     * @param decimal
     */
    public void setBilirisiAtamaId(BigDecimal decimal)
    {
        bilirisiAtamaId = decimal;
    }

    public String getOrtakAd()
    {
        return ortakAd;
    }

    public void setOrtakAd(String string)
    {
        ortakAd = string;
    }

    public String getRolu()
    {
        return rolu;
    }

    public BigDecimal getVekil_id()
    {
        return vekil_id;
    }

    public void setRolu(String string)
    {
        rolu = string;
    }

    public void setVekil_id(BigDecimal decimal)
    {
        vekil_id = decimal;
    }

    /**
     * @return Returns the vekilinTarafBilgisi.
     */
    public String getVekilinTarafBilgisi()
    {
        return vekilinTarafBilgisi;
    }

    /**
     * @param vekilinTarafBilgisi
     *            The vekilinTarafBilgisi to set.
     */
    public void setVekilinTarafBilgisi(String vekilinTarafBilgisi)
    {
        this.vekilinTarafBilgisi = vekilinTarafBilgisi;
    }

    /**
     * @return Returns the vekilinTarafRolu.
     */
    public String getVekilinTarafRolu()
    {
        return vekilinTarafRolu;
    }

    /**
     * @param vekilinTarafRolu
     *            The vekilinTarafRolu to set.
     */
    public void setVekilinTarafRolu(String vekilinTarafRolu)
    {
        this.vekilinTarafRolu = vekilinTarafRolu;
    }
}
