/*
 * Wraps a PersonelDVO with a separate adSoyad string that toString returns. adSoyad is not read
 * from the wrapped PersonelDVO, so until setAdSoyad is called, toString returns null. checkFields
 * overrides the inherited method and always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.birimpersonel.dvo.PersonelDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PersonelIcraDVO extends BaseDVO {

    private PersonelDVO personel;
    private String adSoyad;
    
    @Override
    public int checkFields(ArrayList messages) {
        return 0;
    }

    public PersonelDVO getPersonel() {
        return personel;
    }

    public void setPersonel(PersonelDVO personel) {
        this.personel = personel;
    }
    
    public String toString(){
        return adSoyad;
    }

    public String getAdSoyad() {
        return adSoyad;
    }

    public void setAdSoyad(String adSoyad) {
        this.adSoyad = adSoyad;
    }

}
