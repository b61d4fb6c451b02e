// Stand-in for the ESYA API's SmartOp: lists card readers and finds the slot and card type in a reader; here one reader holding the software token in slot 1.
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

import tr.gov.norverix.uekae.esya.api.common.util.bag.Pair;

public class SmartOp {
    public static String[] getCardTerminals() throws SmartCardException {
        return new String[]{SoftToken.READER};
    }

    public static Pair<Long, CardType> getSlotAndCardType(String reader) throws SmartCardException {
        if (!SoftToken.READER.equals(reader)) throw new SmartCardException("Okuyucuda kart yok: " + reader);
        return new Pair<Long, CardType>(1L, CardType.SOFTWARE);
    }

    public static long findSlotNumber(CardType type) throws SmartCardException {
        if (type != CardType.SOFTWARE) throw new SmartCardException("Bu tipte kart takılı değil: " + type);
        return 1L;
    }
}
