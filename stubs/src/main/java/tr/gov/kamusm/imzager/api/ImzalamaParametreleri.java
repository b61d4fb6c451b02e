// Stand-in for the İmzager API's ImzalamaParametreleri: signing options; the signer may declare the signing time (now).
package tr.gov.kamusm.imzager.api;

import java.util.Calendar;

public class ImzalamaParametreleri {
    Calendar beyanEdilenImzaTarihi;

    public void beyanEdilenImzaTarihiBelirle() { beyanEdilenImzaTarihi = Calendar.getInstance(); }
}
