/*
 * Holds a fixed table of thirteen right-type labels, plus Integer constants that give each label's
 * position in that table, so a caller reads a label as rightTypeNames[constant.intValue()].
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class LimitedRightTypes {

	/**
	 * The entry order is tied to the constants below, so inserting or reordering a label shifts
	 * every index after it.
	 */
	public static final String[] rightTypeNames = new String[] { "Ge\u00e7it Hakk\u0131", //0
	"\u00dcst Kullan\u0131m Hakk\u0131", //1
	"S\u00fckna Hakk\u0131", //2
	"\u0130ntifa Hakk\u0131", //3
	"\u0130rtifak Hakk\u0131", //4
	"\u015euf'a Hakk\u0131", //5
	"\u0130\u015ftira Hakk\u0131", //6
	"Vefa Hakk\u0131", //7
	"Kira \u015eerhi", //8
	"\u0130rat Senetleri", // 9
	"Sat\u0131\u015f Vaadi S\u00f6zle\u015fmesi", //10
	"\u00d6l\u00fcnceye Kadar Bakma Akdi", //11
	"Di\u011fer" //12
	};
	
	/**
	 * Each constant is built with new Integer, so it is a distinct object; compare with equals or
	 * intValue, not ==.
	 */
	public static final Integer rightOfWayIndex     = new Integer(0); //00000
	public static final Integer superficiesIndex    = new Integer(1); //00001
	public static final Integer habitationIndex	 	  = new Integer(2); //00010	
  public static final Integer usufructIndex				= new Integer(3); //00011
	public static final Integer easementIndex		   	= new Integer(4); //00100
	public static final Integer preemptionIndex	    = new Integer(5); //00101
	public static final Integer purchaseIndex  			= new Integer(6); //00110
	public static final Integer repurchaseIndex     = new Integer(7); //00111
	
	public static final Integer leaseNoteIndex      = new Integer(8); //01xxx
	public static final Integer annuityDeedIndex    = new Integer(9);
	public static final Integer saleOfferIndex      = new Integer(10);
	public static final Integer careUntilDeathIndex = new Integer(11);
	/**
	 * otherIndex, 12, is the last valid position, since rightTypeNames.length is 13.
	 */
	public static final Integer otherIndex          = new Integer(12);
}
