/*
 * Holder that ties a sanik ceza bilgisi record to its ceza turu and its sanik suc ceza grubu, with
 * plain getters and setters and a checkFields that always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CezaDVO extends BaseDVO {
    private SanikCezaBilgisiDVO sanikCezaBilgisiDVO = null;

    private CezaTuruDVO cezaTuruDVO = null;

    private SanikSucCezaGrubuDVO sanikSucCezaGrubuDVO = null;

    public CezaDVO() {
        super();
    }

    public int checkFields(ArrayList list) {
        return 0;
    }

    public CezaTuruDVO getCezaTuruDVO() {
        return cezaTuruDVO;
    }

    public SanikCezaBilgisiDVO getSanikCezaBilgisiDVO() {
        return sanikCezaBilgisiDVO;
    }

    /**
     * @param dvo
     */
    public void setCezaTuruDVO(CezaTuruDVO dvo) {
        cezaTuruDVO = dvo;
    }

    /**
     * @param dvo
     */
    public void setSanikCezaBilgisiDVO(SanikCezaBilgisiDVO dvo) {
        sanikCezaBilgisiDVO = dvo;
    }

    public SanikSucCezaGrubuDVO getSanikSucCezaGrubuDVO() {
        return sanikSucCezaGrubuDVO;
    }

    /**
     * @param dvo
     */
    public void setSanikSucCezaGrubuDVO(SanikSucCezaGrubuDVO dvo) {
        sanikSucCezaGrubuDVO = dvo;
    }

    public String toString() {
        // Requires sanikCezaBilgisiDVO to be set, since its text starts the result; the ceza turu
        // name is appended straight after it with no separator, and only when a ceza turu is
        // present.
        StringBuffer strbuf = new StringBuffer(
                this.sanikCezaBilgisiDVO.toString());

        if (this.getCezaTuruDVO() != null)
            strbuf.append(this.getCezaTuruDVO().getCezaTuruAdi());

        return strbuf.toString();
    }
}
