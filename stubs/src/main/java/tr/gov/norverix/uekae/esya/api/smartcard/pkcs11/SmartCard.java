// Stand-in for the ESYA API's SmartCard: the card module behind a P11SmartCard, here the software token, with its card type.
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

public class SmartCard {
    private final CardType type;
    final SoftToken token = new SoftToken();

    SmartCard(CardType type) { this.type = type; }

    public CardType getKartTipi() { return type; }
}
