/*
 * Groups totals over a set of collections: the collection fee taken from them, the total debt
 * collected, the fee-base part of that total, an already issued application fee, and a DVOList of
 * the underlying collection entries. Each amount is stored as given; nothing here sums the list or
 * checks that the totals agree with it.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TahsilatlardakiTahsilHarciVeTahsilatToplamiDVO extends BaseDVO {

    private BigDecimal tahsilatlardanAlinanTahsilHarciTutari = null;
    private BigDecimal toplamBorcTahsilati = null;
    /**
     * Set independently of toplamBorcTahsilati; no code here derives one from the other or
     * requires this part to stay within the total.
     */
    private BigDecimal toplamBorcTahsilatininHarcaEsasKismi = null;
    private BigDecimal kesilmisBasvurmaHarci = null;
    /**
     * The setter stores and the getter returns the same DVOList reference, so additions or
     * removals made through either are shared.
     */
    private DVOList tahsilatBilgileri = null;

    /**
     * Returns 0 whatever otherFields holds.
     */
    @Override
    public int checkFields(ArrayList otherFields) {
        return 0;
    }

    public BigDecimal getTahsilatlardanAlinanTahsilHarciTutari() {
        return tahsilatlardanAlinanTahsilHarciTutari;
    }

    public BigDecimal getToplamBorcTahsilati() {
        return toplamBorcTahsilati;
    }

    public void setTahsilatlardanAlinanTahsilHarciTutari(
            BigDecimal tahsilatlardanAlinanTahsilHarciTutari) {
        this.tahsilatlardanAlinanTahsilHarciTutari = tahsilatlardanAlinanTahsilHarciTutari;
    }

    public void setToplamBorcTahsilati(BigDecimal toplamBorcTahsilati) {
        this.toplamBorcTahsilati = toplamBorcTahsilati;
    }

    public DVOList getTahsilatBilgileri() {
        return tahsilatBilgileri;
    }

    public void setTahsilatBilgileri(DVOList tahsilatBilgileri) {
        this.tahsilatBilgileri = tahsilatBilgileri;
    }

    public BigDecimal getToplamBorcTahsilatininHarcaEsasKismi() {
        return toplamBorcTahsilatininHarcaEsasKismi;
    }

    public void setToplamBorcTahsilatininHarcaEsasKismi(BigDecimal toplamBorcTahsilatininHarcaEsasKismi) {
        this.toplamBorcTahsilatininHarcaEsasKismi = toplamBorcTahsilatininHarcaEsasKismi;
    }

    public BigDecimal getKesilmisBasvurmaHarci() {
        return kesilmisBasvurmaHarci;
    }

    public void setKesilmisBasvurmaHarci(BigDecimal kesilmisBasvurmaHarci) {
        this.kesilmisBasvurmaHarci = kesilmisBasvurmaHarci;
    }

}
