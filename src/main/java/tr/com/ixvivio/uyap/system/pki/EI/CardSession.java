package tr.com.ixvivio.uyap.system.pki.EI;

import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;

/**
 * A card with an open session, the slot it was opened on and the PIN given for it, if any.
 */
public class CardSession {
	public final BaseSmartCard card;
	public final int slotIndex;
	public final String pin;

	public CardSession(BaseSmartCard card, int slotIndex, String pin) {
		this.card = card;
		this.slotIndex = slotIndex;
		this.pin = pin;
	}
}
