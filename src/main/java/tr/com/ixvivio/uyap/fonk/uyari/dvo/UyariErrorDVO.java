package tr.com.ixvivio.uyap.fonk.uyari.dvo;

import java.util.HashMap;

import tr.com.ixvivio.uyap.system.commons.ErrorCodeEntry;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Hata kodunun karşılığı olan mesaj kodları arayüzde kullanıcı
 * dostu bir şekilde görülmek istenirse onun listesini tutar
 * 
 */

public class UyariErrorDVO extends ErrorDVO {

    /**
     * Shared by all instances and filled once in the static block. Each entry gives the message,
     * display type and sign type for one code.
     */
    protected static transient HashMap codeTable = null;
    static {
        codeTable = new HashMap();
        codeTable.put("YRG_UYR_10001", new ErrorCodeEntry("Kay\u0131t Mevcut De\u011fil.", 1, 'S'));
        codeTable.put("YRG_UYR_10002", new ErrorCodeEntry("Kay\u0131t Durumu Bu \u0130\u015fleme \u0130zin Vermiyor. L\u00fctfen Listenizi Yenileyiniz", 1, 'S'));
        codeTable.put("YRG_UYR_10003", new ErrorCodeEntry("Bu \u0130\u015flem \u0130\u00e7in Yetkiniz Yok.", 1, 'S'));
    }
    /** Yeni boş hata nesnesi oluşturur
     */
    public UyariErrorDVO() {
        // Starts with an empty code, which is not a key in codeTable.
        super("");
    }
    /** Hata kodunu alıp DVO içinde set eden constructor
     */
    public UyariErrorDVO(String code) {
        super(code);
    }
    /** Hata kodunu ve detaylar mesajı alıp DVO içinde set eden constructor
     */
    public UyariErrorDVO(String code, String detail) {
      super(code, detail);
    }
    /** Verilen konumdaki karakterin yerine ins metnini koyan
     * yardımcı metod
     */
    static public String StringInsert(String str, int pos, String ins) {
      return str.substring(0, pos) + ins + str.substring(pos+1);
    }
    /** Hata mesajının kullanıcıya gösterilecek ilk haline ulaşmayı 
     * sağlayan metod
     */
    public String getErrorMsg() {
      // Codes missing from codeTable fall back to the inherited message, like the sibling getters.
      ErrorCodeEntry entry = (ErrorCodeEntry) getCodeTable().get(this.getErrorCode());
      if (entry == null) {
        return super.getErrorMsg();
      }
      String tempStr = entry.getMessage();
      String insStr = this.getDetails();
      int pos;
      int from = 0;
      // eklenen detay metnindeki ? karakterleri tekrar işlenmez
      while ((pos = tempStr.indexOf('?', from)) >= 0) {
        tempStr = StringInsert(tempStr, pos, insStr);
        // String.valueOf turns null details into "null", matching what the concatenation inserted.
        // Example: message "A ? B ?" with details "x?" gives "A x? B x?".
        from = pos + String.valueOf(insStr).length();
      }
      return tempStr;
    }
    /** Hata kodu listesinde varsa o koda ait hatanın tipini
     * çıkaran metod
     */
    public int getErrorDisplayType() {
      // Codes missing from codeTable fall back to the inherited value instead of failing.
      if (this.getCodeTable().containsKey(this.getErrorCode())) {
        return ((ErrorCodeEntry)this.getCodeTable().get(this.getErrorCode())).getDisplayType();
      }
      else {
        return super.getErrorDisplayType();
      }
    }
    /** Hata kodu listesinde varsa o koda ait hatanın imza tipini
     * çıkaran metod
     */
    public char getErrorSignType() {
      // Same fallback as getErrorDisplayType: unknown codes use the inherited sign type.
      if (this.getCodeTable().containsKey(this.getErrorCode())) {
        return ((ErrorCodeEntry)this.getCodeTable().get(this.getErrorCode())).getSignType();
      }
      else {
        return super.getErrorSignType();
      }
    }
    
    protected static HashMap getCodeTable() {
        return codeTable;
    }
}
