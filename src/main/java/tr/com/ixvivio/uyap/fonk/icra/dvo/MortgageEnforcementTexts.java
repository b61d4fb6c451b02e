/*
 * Holds a one-entry table with a single title text and the constant that indexes it.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class MortgageEnforcementTexts {

	public static final String[] enforcementTitles =
		new String[] {
			"( \u00d6rnek: Eski No : 201 - Yeni No: 44 ) Ta\u015f\u0131n\u0131r Rehninin Paraya \u00c7evrilmesi Yolu \u0130le \u0130laml\u0131 Takiplerde \u0130cra Emri"};


	/**
	 * This is the only valid index, 0; any higher value throws ArrayIndexOutOfBoundsException.
	 */
	public static final Integer enforcementTitleIndex = new Integer(0);

}
