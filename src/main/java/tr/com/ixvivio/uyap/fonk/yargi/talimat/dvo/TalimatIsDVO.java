package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.tkt.dvo.DavaTurleriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Links one instruction task to a file record (kayitId) and a case type (davaTurId). Any field may
 * be null.
 */
public class TalimatIsDVO extends BaseDVO {

    // // Members
    /**
     * Talimat Is Id
     */
    private BigDecimal talimatIsId;

    /**
     * Dosyalar Tablosunun Kayit ID si
     */
    private BigDecimal kayitId;

    /**
     * Dava Türlerinin Dava Türü ID si
     */
    private BigDecimal davaTurId;

    /**
     * Asil Ya da Davalý Eþ muhatap mi Anlýyor
     */
    private String asil;

    /**
     * checkField metodu
     *
     * @param listName List
     * @return int
     */
    public int checkFields(ArrayList listName) {
        int count = 0;
        if (davaTurId == null) {
            listName.add("TalimatTuru");
            count++;
        }

        return count;
    }

    /**
     * Getters and Setters
     */
    public BigDecimal getTalimatIsId() {
        return talimatIsId;
    }

    /**
     * Getters and Setters
     */
    public void setTalimatIsId(BigDecimal param) {
        this.talimatIsId = param;
    }

    /**
     * Getters and Setters
     */
    public BigDecimal getKayitId() {
        return kayitId;
    }

    /**
     * Getters and Setters
     */
    public void setKayitId(BigDecimal param) {
        this.kayitId = param;
    }

    /**
     * Getters and Setters
     */
    public BigDecimal getDavaTurId() {
        return davaTurId;
    }

    /**
     * Getters and Setters
     */
    public void setDavaTurId(BigDecimal param) {
        this.davaTurId = param;
    }

    /**
     * Getters and Setters
     */
    public String getAsil() {
        return asil;
    }

    /**
     * Getters and Setters
     */
    public void setAsil(String param) {
        this.asil = param;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        // A task counts as equal to a DavaTurleriDVO that has the same davaTurId, so tasks can be
        // matched against case-type entries. This rule applies only when the task is the receiver
        // of equals. For any other argument, BaseDVO's equality decides.
        if (obj instanceof DavaTurleriDVO) {
            if (((DavaTurleriDVO) obj).getDavaTurId().equals(davaTurId)) {
                return true;
            }

        }

        return super.equals(obj);
    }

}
