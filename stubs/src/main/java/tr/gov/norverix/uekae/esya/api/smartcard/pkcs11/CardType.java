// Stand-in for the ESYA API's CardType: a kind of card and its PKCS#11 library name; the only card here is the software token.
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

public class CardType {
    public static final CardType UNKNOWN = new CardType("UNKNOWN", null);
    public static final CardType SOFTWARE = new CardType("YAZILIM", "yazilim-kart");
    private final String name;
    private final String libName;

    public CardType(String name, String libName) {
        this.name = name;
        this.libName = libName;
    }

    public static CardType getCardType(String libName) {
        return SOFTWARE.libName.equals(libName) ? SOFTWARE : UNKNOWN;
    }

    /** Card type settings read from a config file; the software token needs none. */
    public static void applyCardTypeConfig(Object config) { }

    public String getLibName() { return libName; }

    public String toString() { return name; }
}
