/*
 * Extends TarafKopyalaDVO with two raw ArrayLists that are stored and returned by reference.
 * Callers therefore share the same list objects with this holder.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

public class TarafVekilSucKopyalaDVO extends TarafKopyalaDVO {

    ArrayList dosyaTarafVekilDVOList;

    /**
     * Reached only through getSanigaAitTekSucDVOList and setSanigaAitTekSucDVOList, so bean
     * introspection exposes it under that accessor name, not under this field name.
     */
    ArrayList sanikSucBilgisiSucTarihleriList;

    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    public ArrayList getDosyaTarafVekilDVOList() {
        return dosyaTarafVekilDVOList;
    }

    public void setDosyaTarafVekilDVOList(ArrayList dosyaTarafVekilDVOList) {
        this.dosyaTarafVekilDVOList = dosyaTarafVekilDVOList;
    }

    public ArrayList getSanigaAitTekSucDVOList() {
        return sanikSucBilgisiSucTarihleriList;
    }

    public void setSanigaAitTekSucDVOList(ArrayList sanikSucBilgisiSucTarihleriList) {
        this.sanikSucBilgisiSucTarihleriList = sanikSucBilgisiSucTarihleriList;
    }
}
