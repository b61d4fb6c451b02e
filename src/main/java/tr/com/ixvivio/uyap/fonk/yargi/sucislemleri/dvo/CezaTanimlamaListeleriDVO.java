/*
 * Carrier for five lookup lists, for ceza grubu, ceza turu, kanun tipi, mahkeme turleri and suc
 * grubu, that travel together as one object; checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CezaTanimlamaListeleriDVO extends BaseDVO {

    /**
     * No list is initialised, so each getter returns null until its setter runs. Setters keep the
     * passed reference, so later changes the caller makes to that list show through here. The
     * fields are package-private.
     */
    ArrayList cezaGrubuList, cezaTuruList, kanunTipiList, mahkemeTurleriList,
            sucGrubuList;

    public int checkFields(ArrayList arg0) {
        return 0;
    }

    public CezaTanimlamaListeleriDVO() {
        super();
    }

    public ArrayList getCezaGrubuList() {
        return cezaGrubuList;
    }

    public ArrayList getCezaTuruList() {
        return cezaTuruList;
    }

    public ArrayList getKanunTipiList() {
        return kanunTipiList;
    }

    public ArrayList getMahkemeTurleriList() {
        return mahkemeTurleriList;
    }

    public ArrayList getSucGrubuList() {
        return sucGrubuList;
    }

    /**
     * @param list
     */
    public void setCezaGrubuList(ArrayList list) {
        cezaGrubuList = list;
    }

    /**
     * @param list
     */
    public void setCezaTuruList(ArrayList list) {
        cezaTuruList = list;
    }

    /**
     * @param list
     */
    public void setKanunTipiList(ArrayList list) {
        kanunTipiList = list;
    }

    /**
     * @param list
     */
    public void setMahkemeTurleriList(ArrayList list) {
        mahkemeTurleriList = list;
    }

    /**
     * @param list
     */
    public void setSucGrubuList(ArrayList list) {
        sucGrubuList = list;
    }

}
