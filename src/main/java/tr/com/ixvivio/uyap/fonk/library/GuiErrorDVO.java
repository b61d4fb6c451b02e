/*
 * Maps GUI error codes to message templates and fills them with the error's details. A static
 * HashMap, built once when the class loads, pairs each code with an ErrorCodeEntry made from a
 * message, an int and a char. The methods below read these back through getMessage, getDisplayType
 * and getSignType. getErrorMsg looks up the code, then swaps each '?' in the message for the
 * details held by ErrorDVO. The display and sign lookups fall back to ErrorDVO when the code is
 * not in the table, but getErrorMsg requires the code to be there.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.util.HashMap;

import tr.com.ixvivio.uyap.system.commons.ErrorCodeEntry;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class GuiErrorDVO extends ErrorDVO {
	/**
	 * Shared by all instances; as a static field it is not part of a serialized object in any
	 * case.
	 */
	protected static transient java.util.HashMap guiErrorDVOCodeTable = null;

	static {
		guiErrorDVOCodeTable = new HashMap();
		// In these templates each '?' is a placeholder that getErrorMsg replaces, and the font
		// tags are HTML that colors the text around it red.
		guiErrorDVOCodeTable.put( "GUI_GNL_10001", new ErrorCodeEntry("<font color=#ff0000>? </font> Zorunlu Girilmesi Gereken Bir Aland\u0131r.  <font color=#ff0000> ?  </font> Alan\u0131n\u0131 Tamamlay\u0131p \u0130\u015fleminizi Tekrar Ger\u00e7ekle\u015ftirin.", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_GNL_10002", new ErrorCodeEntry("<font color=#ff0000>? </font> Tarih Alani Gecerli Formatta Degil.  <font color=#ff0000> ?  </font> Alanini dd/mm/yyyy Formatindan Tamamlayip Isleminizi Tekrar Gerceklestirin.", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_GNL_10003", new ErrorCodeEntry("<font color=#ff0000>? </font>Bilgisi Zorunlu Girilmesi Gereken Bir Bilgidir.  <font color=#ff0000> ?  </font>Bilgisini  Girip Isleminizi Tekrar Gerceklestirin.", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_GNL_10004", new ErrorCodeEntry("<font color=#ff0000>? </font>Tablosunda 1 Kay\u0131t Se\u00e7ili Olmal\u0131d\u0131r.  <font color=#ff0000> ?  </font>Tablosundan 1 Kay\u0131t Se\u00e7ip \u0130\u015fleminizi Tekrar Deneyin.", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_GNL_10005", new ErrorCodeEntry("<font color=#ff0000>? </font> B\u00fcy\u00fck Olamaz. \u0130\u015fleminizi Tekrar Ger\u00e7ekle\u015ftiriniz.", 1, 'S'));
		// Templates without a '?' are returned unchanged, whatever the details are.
		guiErrorDVOCodeTable.put( "GUI_GNL_10006", new ErrorCodeEntry("Sorgu Tarihi Aral\u0131\u011f\u0131 Se\u00e7ilirken \u0130lk Tarih \u0130kinci Tarihten K\u00fc\u00e7\u00fck Olmak Zorundad\u0131r.", 1, 'S'));
		// The closing question mark is written as the HTML reference &#63 so it is not taken for a
		// placeholder.
		guiErrorDVOCodeTable.put( "GUI_GNL_10007", new ErrorCodeEntry("Se\u00e7ilen ? Silinecektir. Emin misiniz &#63", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_GNL_10008", new ErrorCodeEntry("Arad\u0131\u011f\u0131n\u0131z Kriterlere Uygun Kay\u0131t Bulunamam\u0131\u015ft\u0131r. ", 1, 'S'));

		guiErrorDVOCodeTable.put( "GUI_ICR_10001", new ErrorCodeEntry("<font color=#ff0000>? </font>Numaral\u0131 Dosyan\u0131z Ba\u015far\u0131yla A\u00e7\u0131ld\u0131.", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_ICR_10002", new ErrorCodeEntry("Bu Ekranda Dosya <font color=#ff0000> ?  </font>Oldu\u011fundan \u00c7al\u0131\u015f\u0131lamaz.", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_ICR_10003", new ErrorCodeEntry("Alacakl\u0131ya Verilen Pay Miktar\u0131 Kabul Edilen Miktardan B\u00fcy\u00fckt\u00fcr. Bu Tutars\u0131zl\u0131k D\u00fczeltilmelidir. Tutars\u0131z Olan Kay\u0131t Numaralar\u0131 : <font color=#ff0000> ?  </font>", 1, 'S'));

		// The only entry created with 'N' instead of 'S' as its last argument.
		guiErrorDVOCodeTable.put( "GUI_CBS_10001", new ErrorCodeEntry("<font color=#ff0000>? </font> Adet Dosyan\u0131n Tevzi \u0130\u015flemi Ba\u015far\u0131yla Tamamlanm\u0131\u015ft\u0131r.", 1, 'N'));
		// Several TBL codes share one message text; callers can still tell them apart by code.
		guiErrorDVOCodeTable.put( "GUI_TBL_10001", new ErrorCodeEntry("Ger\u00e7ekle\u015ftirdi\u011finiz \u0130\u015flemde Hata Olu\u015ftu. L\u00fctfen Sistem Y\u00f6neticisine Ba\u015fvurunuz.", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_TBL_10002", new ErrorCodeEntry("Ger\u00e7ekle\u015ftirdi\u011finiz \u0130\u015flemde Hata Olu\u015ftu. L\u00fctfen Sistem Y\u00f6neticisine Ba\u015fvurunuz.", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_TBL_10003", new ErrorCodeEntry("Ger\u00e7ekle\u015ftirdi\u011finiz \u0130\u015flemde Hata Olu\u015ftu. L\u00fctfen Sistem Y\u00f6neticisine Ba\u015fvurunuz.", 1, 'S'));
        guiErrorDVOCodeTable.put( "GUI_TBL_10005", new ErrorCodeEntry("Ger\u00e7ekle\u015ftirdi\u011finiz \u0130\u015flemde Hata Olu\u015ftu. L\u00fctfen Sistem Y\u00f6neticisine Ba\u015fvurunuz.", 1, 'S'));
        guiErrorDVOCodeTable.put( "GUI_TBL_10006", new ErrorCodeEntry("Ger\u00e7ekle\u015ftirdi\u011finiz \u0130\u015flemde Hata Olu\u015ftu. L\u00fctfen Sistem Y\u00f6neticisine Ba\u015fvurunuz.", 1, 'S'));
        guiErrorDVOCodeTable.put( "GUI_TBL_10007", new ErrorCodeEntry("Ger\u00e7ekle\u015ftirdi\u011finiz \u0130\u015flemde Hata Olu\u015ftu. L\u00fctfen Sistem Y\u00f6neticisine Ba\u015fvurunuz.", 1, 'S'));
        guiErrorDVOCodeTable.put( "GUI_TBL_10008", new ErrorCodeEntry("M\u00fckerrer data eklemeye kalk\u0131\u015ft\u0131n\u0131z. Yandaki alanlardan en az birini de\u011fi\u015ftirip i\u015fleminizi tekrar deneyiniz: <font color=#ff0000>? </font>", 1, 'S'));

		guiErrorDVOCodeTable.put( "GUI_GNL_10009", new ErrorCodeEntry("<font color=#ff0000>? </font> Listesinde en az 1 Kay\u0131t Se\u00e7ili Olmal\u0131d\u0131r.", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_GNL_10010", new ErrorCodeEntry(" ? Ekran\u0131na Girme Yetkiniz Yoktur !!!", 1, 'S'));

		guiErrorDVOCodeTable.put( "GUI_GNL_10011", new ErrorCodeEntry(" Ba\u015flang\u0131\u00e7 ve biti\u015f tarihi aras\u0131nda en fazla ? g\u00fcn olabilir. ", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_GNL_10012", new ErrorCodeEntry(" A\u015fa\u011fidaki alanlar\u0131n giri\u015f yap\u0131lmas\u0131 zorunludur: <font color=#ff0000>? </font> ", 1, 'S'));

		guiErrorDVOCodeTable.put( "GUI_GNL_10013", new ErrorCodeEntry(" Yanda ad\u0131 verilen personelin g\u00f6revlendirmeleri iptal edilemedi.  \u00d6nce bu personelin \u00fczerindeki dosyalar\u0131n aktar\u0131lmas\u0131 gerekiyor. <font color=#ff0000>? </font> ", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_GNL_10014", new ErrorCodeEntry("<font color=#ff0000>? </font> K\u00fc\u00e7\u00fck Olamaz. \u0130\u015fleminizi Tekrar Ger\u00e7ekle\u015ftiriniz.", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_GNL_10015", new ErrorCodeEntry("A\u00e7\u0131lmak \u0130stenen Ekran ? \u0130\u00e7in Uygun De\u011fil!", 1, 'S'));

		guiErrorDVOCodeTable.put( "GUI_RPR_10001", new ErrorCodeEntry(" Raporda Kullan\u0131lacak Suclar Tablosunda En Az Bir Tane Su\u00e7 Listelenmelidir", 1, 'S'));

		// Every '?' in this text receives the same details string, since getErrorMsg inserts one
		// value.
		guiErrorDVOCodeTable.put( "GUI_KRR_10001", new ErrorCodeEntry("? Karar\u0131 \u0130\u00e7in ? Adliye (?-?) Se\u00e7tiniz. Emin misiniz?", 1, 'S'));

		guiErrorDVOCodeTable.put( "GUI_SYS_10001", new ErrorCodeEntry("\u0130letilen Sunucu Cevab\u0131 Ge\u00e7ersiz. L\u00fctfen Sistem Y\u00f6neticisine Ba\u015fvurunuz.", 1, 'S'));
		guiErrorDVOCodeTable.put( "GUI_SYS_10002", new ErrorCodeEntry("\u0130letilen Cevap Uzunlu\u011fu Ge\u00e7ersiz. L\u00fctfen Sistem Y\u00f6neticisine Ba\u015fvurunuz.", 1, 'S'));

	}


	public GuiErrorDVO(String errorCode) {
		super(errorCode);
	}
	public  GuiErrorDVO(String errorCode, String details)
	{
		super(errorCode, details);
	}

	// Replaces every '?' placeholder in the message with the details.
	public String getErrorMsg()
	{
		java.util.HashMap tableMap = getCodeTable();
		// A code not in the table makes get return null, and getMessage then throws
		// NullPointerException, so the code must be one of the keys above.
		String message = ((ErrorCodeEntry)tableMap.get(getErrorCode())).getMessage();
		String details = "";

		details = getDetails();

		int fs;
		int from = 0;
		// Each pass replaces the next '?' after the text already inserted, so a '?' inside the
		// details is not taken for a placeholder. Null details are
		// inserted as the text "null".
		while ( (fs = message.indexOf('?', from)) >= 0 ) {
			message = StringInsert( message, fs, details );
			// With message "? a ?" and details "x?", the first pass gives "x? a ?" and sets from
			// to 2. The next match is then the '?' at 5, and the result is "x? a x?".
			from = fs + String.valueOf(details).length();
		}

		return message;
	}

	/**
	 * The character at insertPos is dropped and the details are put in its place, so
	 * StringInsert("a?b", 1, "X") gives "aXb". insertPos must be a valid index of text, and null
	 * details become the text null through string concatenation.
	 */
	public static  String StringInsert( String text, int insertPos, String details ){
		return (text.substring(0, insertPos) + details + text.substring(insertPos + 1));
	}
	public  String getErrorMessage()
	{
			// getErrorMsg has already filled every placeholder; a '?' left in its text comes from
			// the details.
			return this.getErrorMsg();
	}

	public int getErrorDisplayType(){
		// The table entry wins when the code is listed; otherwise the ErrorDVO value is used.
		if ( getCodeTable().containsKey(getErrorCode()) ){
			return ((ErrorCodeEntry)getCodeTable().get(getErrorCode())).getDisplayType();
		}
		return super.getErrorDisplayType();
	}
	public char getErrorSignType() {
		// Same lookup as getErrorDisplayType, for the sign type.
		if ( getCodeTable().containsKey(getErrorCode()) ){
			return ((ErrorCodeEntry)getCodeTable().get(getErrorCode())).getSignType();
		}
		return super.getErrorSignType();
	}
	/**
	 * Static, so it is hidden rather than overridden: the calls in this class always reach this
	 * table, even from a subclass that declares its own getCodeTable.
	 */
	protected static java.util.HashMap getCodeTable() {
		return guiErrorDVOCodeTable;
	}
}
