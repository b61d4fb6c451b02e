/*
 * Keeps three parallel lists of unit names, role names and group numbers, where position i in each
 * list describes the same entry. add is the only way to append, and it keeps all three lists the
 * same length.
 */
package tr.com.ixvivio.uyap.system.security.birimRolSecimi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;


public class BirimRolGrupDVO extends BaseDVO {

    private ArrayList birimAdiDizisi = null;
    
    private ArrayList rolAdiDizisi = null;
    private ArrayList grupNoDizisi = null;

    public BirimRolGrupDVO() {
        birimAdiDizisi = new ArrayList();
        rolAdiDizisi = new ArrayList();
        grupNoDizisi = new ArrayList();
    }

    public void add(String birimAdi, String rolAdi, int grupNo) {
        birimAdiDizisi.add(birimAdi);
        rolAdiDizisi.add(rolAdi);
        grupNoDizisi.add(new Integer(grupNo));
    }

    public int size() {
        return birimAdiDizisi.size();
    }

    /**
     * An index outside 0 to size() - 1 throws IndexOutOfBoundsException from the list.
     */
    public String getBirimAdi(int index) {
        return (String) birimAdiDizisi.get(index);
    }

    public String getRolAdi(int index) {
        return (String) rolAdiDizisi.get(index);
    }

    public Integer getGrupNo(int index) {
        return (Integer) grupNoDizisi.get(index);
    }

    public int checkFields(ArrayList errorMap) {
        return 0;
   }

}
