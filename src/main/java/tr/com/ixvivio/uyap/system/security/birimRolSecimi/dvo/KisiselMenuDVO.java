/*
 * Keeps two parallel lists of group IDs and menu codes, plus one separately set string. add keeps
 * the lists equal in length, so index i pairs them.
 */
package tr.com.ixvivio.uyap.system.security.birimRolSecimi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KisiselMenuDVO extends BaseDVO {

    private ArrayList grupIDDizisi = null;
    private ArrayList menuKoduDizisi = null;

    private String menuXmlAdi = null;

    public KisiselMenuDVO() {

        grupIDDizisi = new ArrayList();
        menuKoduDizisi = new ArrayList();
    }

    public void add(int grupID, String menuKodu) {
        // The int is boxed, so getGrupID returns it as an Integer.
        grupIDDizisi.add(new Integer(grupID));
        menuKoduDizisi.add(menuKodu);
    }

    public int size() {
        return grupIDDizisi.size();
    }

    public String getMenuKodu(int index) {
        return (String) menuKoduDizisi.get(index);
    }

    public Integer getGrupID(int index) {
        return (Integer) grupIDDizisi.get(index);
    }

    /**
     * No checks: the list stays unchanged and 0 is returned.
     */
    public int checkFields(ArrayList errorMap) {
        return 0;
    }

    public String getMenuXmlAdi() {
        return menuXmlAdi;
    }

    public void setMenuXmlAdi(String menuXmlAdi) {
        this.menuXmlAdi = menuXmlAdi;
    }
}
