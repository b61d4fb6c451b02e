// Stand-in for the ESYA API's APDUSmartCard: a card driven by APDUs through a reader; no reader here supports that, so callers fall back to PKCS#11.
package tr.gov.norverix.uekae.esya.api.smartcard.apdu;

import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.CardType;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.P11SmartCard;

public class APDUSmartCard extends P11SmartCard {
    public APDUSmartCard() { super(CardType.SOFTWARE); }

    public static boolean isSupported(String reader) { return false; }
}
