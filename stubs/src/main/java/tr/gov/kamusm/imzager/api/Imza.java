// Stand-in for the İmzager API's Imza: one signature of an ImzaliVeri: signer certificate, declared signing time, last check result.
package tr.gov.kamusm.imzager.api;

import java.util.Calendar;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

public class Imza {
    final Signer imzaci;
    int sonSonuc;

    Imza(Signer imzaci) { this.imzaci = imzaci; }

    public Sertifika imzaciSertifikasiniAl() { return new Sertifika(imzaci.getSignerCertificate()); }

    public Calendar beyanEdilenImzaTarihiniAl() { return imzaci.getTime(); }

    /** Result of the last check (1 valid, 2 invalid, 3 not completed), 0 before any check. */
    public int sonGecerlilikKontrolSonucuAl() { return sonSonuc; }

    public String toString() { return imzaci.toString(); }
}
