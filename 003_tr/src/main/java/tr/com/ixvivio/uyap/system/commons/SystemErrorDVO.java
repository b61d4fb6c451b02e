/*
 * Maps fixed system error codes, grouped by prefix, to ErrorCodeEntry values that hold a message,
 * a display-type int and a sign-type char, and lets this ErrorDVO subclass answer its message and
 * type queries from that map. The map is one static HashMap, filled once by a static initializer
 * when the class is loaded, so all instances and all callers of getCodeTable read the same object.
 * Each of the three overriding getters looks up the instance's error code. When the key is present
 * it returns the matching entry's field; otherwise it defers to the ErrorDVO implementation. No
 * call order is needed beyond construction, because the map is filled before any constructor or
 * static method of the class can run.
 */
package tr.com.ixvivio.uyap.system.commons;

import java.util.HashMap;

/**
 * Adds only the table lookup on top of ErrorDVO. The current error code is reached through
 * getErrorCode, and this class declares no instance fields of its own, so all per-instance state
 * sits in the superclass.
 */
public class SystemErrorDVO extends ErrorDVO{

    /**
     * Raw HashMap with String code keys and ErrorCodeEntry values; the casts in the getters rely
     * on every value being an ErrorCodeEntry. As a static field it is shared by all instances and
     * is not part of any instance's serialized form, so each JVM rebuilds it in the static block
     * below. The null initializer is replaced before any other code in the class runs.
     */
    protected static transient HashMap systemErrorDVOCodeTable=null;
    
    static {
        // Java runs this block once during class initialization, before any constructor or static
        // method here executes, so getCodeTable never hands out null. HashMap.put replaces an
        // existing value, so if a key were listed twice the later line would win without any
        // error. Keys are matched exactly: "SYS_CMD_10001" is found, but a lower-case or
        // space-padded form is not and falls through to ErrorDVO.
        systemErrorDVOCodeTable = new HashMap();
        //-------START ADDING BACKEND COMMAND CODES-----------
        systemErrorDVOCodeTable.put("SYS_CMD_10001", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // The CMD group runs without gaps from 10001 to 10007. Six of its seven entries share the
        // same generic message, so the key, not the text shown to the user, is what tells these
        // failures apart.
        systemErrorDVOCodeTable.put("SYS_CMD_10002", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_CMD_10003", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_CMD_10004", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // The only CMD entry whose message differs: it reports a timeout but still tells the user
        // to contact the system administrator. Its display and sign arguments are the same 1 and
        // 'S' as every other entry.
        systemErrorDVOCodeTable.put("SYS_CMD_10005", new ErrorCodeEntry("Zaman Aşımı Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_CMD_10006", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // Last CMD key. Any higher number under this prefix, such as "SYS_CMD_10008", is not in
        // the map, and all three getters answer it through ErrorDVO.
        systemErrorDVOCodeTable.put("SYS_CMD_10007", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        //-------START ADDING BACKEND DMS CODES-----------
        systemErrorDVOCodeTable.put("SYS_DSS_10001", new ErrorCodeEntry("Doküman Saklama Sisteminde Hata Oluştu.",1, 'S'));
        // The DSS group has three codes, each with its own message about the document storage
        // system: a general error, a document that could not be added, and a document that could
        // not be read.
        systemErrorDVOCodeTable.put("SYS_DSS_10002", new ErrorCodeEntry("Evrak Doküman Saklama Sistemine Eklenemedi.",1, 'S'));
        // DSS stops at 10003. A new storage error needs its own put line here, or it gets only the
        // superclass answers.
        systemErrorDVOCodeTable.put("SYS_DSS_10003", new ErrorCodeEntry("Evrak Doküman Saklama Sisteminden Okunamadı.",1, 'S'));
        
        //-------START ADDING BACKEND EJB CODES-----------
        systemErrorDVOCodeTable.put("SYS_EJB_10001", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        // The EJB group is numbered 10001 to 10011 with no 10009. A SystemErrorDVO built with
        // "SYS_EJB_10009" misses the map in every getter and gets the ErrorDVO answers.
        systemErrorDVOCodeTable.put("SYS_EJB_10002", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10003", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10004", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10005", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10006", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10007", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10008", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        // The jump from 10008 to 10010 is the gap named above; supporting 10009 would take one
        // more put line in this block.
        systemErrorDVOCodeTable.put("SYS_EJB_10010", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        // Last EJB key, again with the generic message. All ten EJB entries carry identical
        // message, display and sign arguments.
        systemErrorDVOCodeTable.put("SYS_EJB_10011", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        //-------START ADDING BACKEND GENERAL CODES-----------
        systemErrorDVOCodeTable.put("SYS_GNL_10005", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        // The general group starts at 10005, so "SYS_GNL_10001" through "SYS_GNL_10004" are not
        // keys and fall back to ErrorDVO. This is the largest group. Almost all of it uses the
        // same generic message, and its numbering has several holes, each handled by the
        // superclass path.
        systemErrorDVOCodeTable.put("SYS_GNL_10006", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10007", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10008", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10009", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10010", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10011", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10012", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10013", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10014", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10015", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10016", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10017", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10018", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10019", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10020", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10021", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10022", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10023", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10024", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10025", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10026", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10027", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10028", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10029", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10030", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10031", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10032", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10033", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10034", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10035", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10036", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10037", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10038", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10039", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10040", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10041", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10042", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10043", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10044", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10045", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10046", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10047", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10048", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10049", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        // After 10050 the next key is 10052, so "SYS_GNL_10051" is not in the map. For that code,
        // getErrorMsg returns super.getErrorMsg() and the two type getters also use the
        // superclass.
        systemErrorDVOCodeTable.put("SYS_GNL_10050", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10052", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10053", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10054", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10055", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10056", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        // No put for 10058 comes between this line and the next one, so that code is another
        // fallback case.
        systemErrorDVOCodeTable.put("SYS_GNL_10057", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        
        // Three entries, 10059 to 10061, resume the sequence after the 10058 hole.
        systemErrorDVOCodeTable.put("SYS_GNL_10059", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10060", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10061", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        
        // From 10062 the keys climb one by one to 10188, except that 10136 and 10174 are not
        // listed.
        systemErrorDVOCodeTable.put("SYS_GNL_10062", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10063", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10064", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10065", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10066", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10067", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10068", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10069", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10070", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10071", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10072", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10073", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10074", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10075", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10076", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10077", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10078", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10079", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10080", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10081", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10082", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10083", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10084", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10085", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10086", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10087", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10088", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10089", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10090", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10091", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10092", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10093", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10094", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10095", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10096", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10097", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10098", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10099", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10100", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10101", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10102", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10103", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10104", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10105", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10106", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10107", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10108", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10109", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10110", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10111", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10112", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10113", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10114", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10115", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10116", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10117", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10118", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10119", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10120", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10121", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10122", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10123", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10124", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10125", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10126", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10127", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10128", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10129", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10130", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10131", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10132", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10133", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10134", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        // 10136 is skipped between this entry and the next; a lookup for it returns false from
        // containsKey.
        systemErrorDVOCodeTable.put("SYS_GNL_10135", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10137", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10138", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10139", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10140", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10141", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10142", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10143", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10144", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10145", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10146", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10147", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10148", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10149", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10150", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10151", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10152", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10153", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10154", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10155", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10156", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10157", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10158", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10159", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10160", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10161", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10162", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10163", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10164", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10165", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10166", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10167", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10168", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10169", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10170", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10171", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10172", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        // 10174 is skipped between this entry and the next, so it too reaches the superclass
        // getters.
        systemErrorDVOCodeTable.put("SYS_GNL_10173", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10175", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10176", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10177", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10178", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10179", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10180", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10181", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10182", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10183", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10184", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10185", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10186", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10187", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        // Last key of this run. Every code from 10189 through 10238, fifty numbers in all, is
        // absent and answered by ErrorDVO.
        systemErrorDVOCodeTable.put("SYS_GNL_10188", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));


        // Numbering picks up at 10239 and runs without holes to 10263, with the same generic
        // message and the same 1 and 'S' arguments throughout.
        systemErrorDVOCodeTable.put("SYS_GNL_10239", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10240", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10241", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10242", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10243", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10244", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10245", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10246", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10247", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10248", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10249", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10250", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10251", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10252", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10253", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10254", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10255", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10256", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10257", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10258", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10259", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10260", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10261", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10262", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));
        // 10263 ends the generic run; the next key, 10264, follows directly and starts the entries
        // with specific messages.
        systemErrorDVOCodeTable.put("SYS_GNL_10263", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.",1, 'S'));

        // The general group ends with four entries that carry their own messages: no permission to
        // act on a document or case file, an error in the workflow system, an error in a data bank
        // query, and an error while sending e-mail. This first one is the only entry in the map
        // about permission rather than a failure.
        systemErrorDVOCodeTable.put("SYS_GNL_10264", new ErrorCodeEntry("Evrak/Dosyayla İlgili İşlemi Yapma Yetkiniz Yoktur.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10265", new ErrorCodeEntry("İş Akışı Sisteminde Hata Oluştu.",1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10266", new ErrorCodeEntry("Veri Bankası Sorgusunda Hata Oluştu.",1, 'S'));
        // Last general key. Any higher GNL number is unlisted and handled by the fallback
        // branches.
        systemErrorDVOCodeTable.put("SYS_GNL_10267", new ErrorCodeEntry("Eposta Atılırken Hata Oluştu.",1, 'S'));

        
        //-------START ADDING DATABASE -----------
        systemErrorDVOCodeTable.put("SYS_VT_10001", new ErrorCodeEntry("Veritabanı İşlemi Yapılırken Bir SQL Hatası Oluştu.",1, 'S'));
        // The VT group has only two keys, both with database messages; the first is about a SQL
        // error during a database operation, the second is a general database error.
        systemErrorDVOCodeTable.put("SYS_VT_10002", new ErrorCodeEntry("Veri Tabanı Hatası Oluştu.",1, 'S'));
    }


    //Constructor
    public SystemErrorDVO(String systemErrorCode) {
        // Takes only the code. For a listed code the message then comes from the map, so the
        // caller does not supply text. What ErrorDVO keeps as a message here is seen only through
        // getErrorMsg for codes absent from the map.
        super(systemErrorCode);
    }

    /**
     * If errorCode is a key in the map, getErrorMsg returns the mapped message rather than
     * errorMsg, because the override checks the map first. errorMsg can only surface through
     * super.getErrorMsg, which runs only for unlisted codes.
     */
    public SystemErrorDVO(String errorCode, String errorMsg) {
        // Both values go to ErrorDVO unchanged; this constructor does not check the code against
        // the map.
        super(errorCode, errorMsg);
    }

    /**
     * Returns the shared map itself, not a copy. A put or remove by any caller changes the answers
     * of every SystemErrorDVO in the JVM. Because it is static, a caller can check whether a code
     * is listed before building an instance.
     */
    public static HashMap getCodeTable(){
        return (systemErrorDVOCodeTable);
    }

    /**
     * Example: for "SYS_CMD_10005", containsKey is true, so the value is cast to ErrorCodeEntry
     * and its getMessage result, the timeout text, is returned. For "SYS_GNL_10051", containsKey
     * is false and super.getErrorMsg() supplies the answer.
     */
    public String getErrorMsg() {
        // containsKey comes before get because HashMap.get returns null for a missing key, and
        // calling getMessage on that null would throw NullPointerException. A null code is never
        // found, since no null key is ever put, so it goes to the else branch. On a hit,
        // getErrorCode and the hash lookup each run twice.
        if(getCodeTable().containsKey(getErrorCode())){
            // The cast throws ClassCastException if some other type has been put into the map
            // through getCodeTable, since a raw HashMap does not check value types.
            return ((ErrorCodeEntry)getCodeTable().get(getErrorCode())).getMessage();
        }else{
            // This is the only path on which the superclass message appears. It covers the holes
            // in the numbering, codes with prefixes not listed above, and null.
            return super.getErrorMsg();
        }
    }

    /**
     * Same lookup shape as getErrorMsg. Every entry is built with 1 as its display argument, so a
     * listed code is answered by an entry created with 1, while an unlisted one gets whatever
     * ErrorDVO returns.
     */
    public int getErrorDisplayType() {
        // Needed for the same null reason as in getErrorMsg: without this check an unlisted code
        // would throw NullPointerException instead of reaching the fallback.
        if(getCodeTable().containsKey(getErrorCode())){
            return ((ErrorCodeEntry)getCodeTable().get(getErrorCode())).getDisplayType();
        }else{
            // Reached for unlisted or null codes; the superclass decides the display type in that
            // case.
            return super.getErrorDisplayType();
        }
    }

    /**
     * Every entry passes 'S' as its sign argument, so a listed code is answered by an entry built
     * with 'S'. The hit and miss paths match those of the other two getters.
     */
    public char getErrorSignType() {
        // Guards the get-and-call below exactly as in the other two getters; removing it makes
        // unlisted codes throw instead of falling back.
        if(getCodeTable().containsKey(getErrorCode())){
            return ((ErrorCodeEntry)getCodeTable().get(getErrorCode())).getSignType();
        }else{
            // Unlisted codes, including null and the codes in the numbering holes, get their sign
            // type from ErrorDVO.
            return super.getErrorSignType();
        }
    }
}
