package tr.com.ixvivio.uyap.system.commons;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.HashMap;

/**
 * An error value whose message, display type and sign type come from the static code table below
 * when its code is listed there. Unlisted codes keep the behaviour of ErrorDVO.
 */
public class SystemErrorDVO extends ErrorDVO {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private final static long serialVersionUID = 1;
    private StringBuilder exceptionStackTrace = null;

    /**
     * No stack trace is recorded; getExceptionStackTrace returns null.
     */
    public SystemErrorDVO(String pErrorCode) {
        super(pErrorCode);
    }

    /**
     * No stack trace is recorded. The table message still replaces the superclass message when the
     * code is listed.
     */
    public SystemErrorDVO(String pErrorCode, String pOriginalError) {
        super(pErrorCode, pOriginalError);
    }

    /**
     * Keeps the exception's stack trace as text at construction time. The trace is then serialized
     * and read back with this object like any other field. pException must not be null, because
     * printStackTrace is called on it right after the superclass constructor.
     */
    public SystemErrorDVO(String pErrorCode, Exception pException) {
        super(pErrorCode, pException);

        StringWriter exception = new StringWriter();
        PrintWriter pw = new PrintWriter(exception);
        pException.printStackTrace(pw);
        // Closing flushes the PrintWriter into the StringWriter before the buffer is read. Closing
        // a StringWriter has no effect, so its buffer is still readable afterwards.
        pw.close();
        // The builder copies the buffer's current contents, so later writes to the StringWriter
        // would not show up here.
        exceptionStackTrace = new StringBuilder(exception.getBuffer());
    }

    /**
     * A call with exactly one extra String, such as new SystemErrorDVO(code, "x"), binds to the
     * (String, String) constructor and sets pOriginalError, not params. Java picks a fixed-arity
     * match before a varargs one, so only zero or two or more extra Strings, or an explicit
     * String[], reach this constructor. A literal null as the second argument fits both the String
     * and the Exception constructors, so it needs a cast to compile.
     */
    public SystemErrorDVO(String pErrorCode, String... params) {
        super(pErrorCode, params);
    }

    /**
     * <code>systemErrorDVOCodeTable</code> in get metodudur
     */
    public static HashMap<String, ErrorDetails> getCodeTable() {
        // Callers get the live shared map, not a copy, so a put or remove through it changes the
        // messages of every instance. getCodeTable is static, so it is hidden rather than
        // overridden. The calls in getErrorMsg, getErrorDisplayType and getErrorSignType always
        // reach this class's table, even when a subclass declares its own getCodeTable.
        return systemErrorDVOCodeTable;
    }

    /**
     * Kod tablosunda tanimli ise mesaji, parametre varsa bicimlendirerek dondurur.
     */
    @Override
    public String getErrorMsg() {
        // A code missing from the table, including a null code, falls back to the superclass
        // message. HashMap accepts null in containsKey, and the table has no null key. The same
        // fallback rule is used for display type and sign type below, so a code added here changes
        // all three results together.
        if (getCodeTable().containsKey(getErrorCode())) {
            ErrorDetails ed = getCodeTable().get(getErrorCode());
            // When params is set, the description is used as a MessageFormat pattern. Each {n} is
            // replaced by the n-th parameter, so "Hata {0}" with params ["42"] gives "Hata 42".
            // Parameters without a matching placeholder are ignored, so every description in this
            // table comes back with its text unchanged. An empty params array still goes through
            // format. MessageFormat treats single quotes as escapes, so a description that needs a
            // literal apostrophe must write it as two quotes.
            return params != null ? MessageFormat.format(ed.getErrorDescription(), params) : ed.getErrorDescription();
        } else {
            return super.getErrorMsg();
        }
    }

    /**
     * Uses the display type from the table entry when the code is listed, otherwise the superclass
     * value. Every entry shown uses 1, so listed codes all report 1.
     */
    @Override
    public int getErrorDisplayType() {
        if (getCodeTable().containsKey(getErrorCode())) {
            return getCodeTable().get(getErrorCode()).getErrorDisplayType();
        } else {
            return super.getErrorDisplayType();
        }
    }

    /**
     * Uses the sign type from the table entry when the code is listed, otherwise the superclass
     * value. Every entry shown uses 'S', so listed codes all report 'S'.
     */
    @Override
    public char getErrorSignType() {
        if (getCodeTable().containsKey(getErrorCode())) {
            return getCodeTable().get(getErrorCode()).getErrorSignType();
        } else {
            return super.getErrorSignType();
        }
    }

    /**
     * Holds a value only when the Exception constructor was used; the other three constructors
     * leave it null. The stored builder itself is returned, so appending to it changes the trace
     * kept in this object.
     */
    public StringBuilder getExceptionStackTrace() {
        return exceptionStackTrace;
    }

    /**
     * The static block below must stay after this declaration. Static initializers run in textual
     * order, so if the block came first, this "= null" would run afterwards and wipe the filled
     * table. Being static, the table is never part of a serialized instance, whatever its
     * modifiers. Each JVM rebuilds it here when the class loads.
     */
    protected static transient HashMap<String, ErrorDetails> systemErrorDVOCodeTable = null;
    static {
        // Keys are the exact error code strings, compared case-sensitively, and each maps to its
        // message, display type and sign type. A later put with the same code replaces the earlier
        // entry, so only the last line for a code takes effect. All writes finish during class
        // initialization, which the JVM completes before any other thread can use the class. After
        // that the same map is shared by every instance.
        systemErrorDVOCodeTable = new HashMap<String, ErrorDetails>();
        // Most command, EJB and general codes share one generic message. A caller can tell them
        // apart only by the code, not by the text.
        systemErrorDVOCodeTable.put("SYS_CMD_10001", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_CMD_10002", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_CMD_10003", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_CMD_10004", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // This is the only command code with its own timeout message; the rest of the group uses
        // the generic text.
        systemErrorDVOCodeTable.put("SYS_CMD_10005", new ErrorDetails("Zaman Aşımı Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_CMD_10006", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_CMD_10007", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        // Document storage codes, each with its own message.
        systemErrorDVOCodeTable.put("SYS_DSS_10001", new ErrorDetails("Doküman Saklama Sisteminde Hata Oluştu.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_DSS_10002", new ErrorDetails("Evrak Doküman Saklama Sistemine Eklenemedi.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_DSS_10003", new ErrorDetails("Evrak Doküman Saklama Sisteminden Okunamadı.", 1, 'S'));

        systemErrorDVOCodeTable.put("SYS_EJB_10001", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10002", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10003", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10004", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10005", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10006", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10007", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10008", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10010", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10011", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10012", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        // The general codes are not contiguous. Numbers left out, such as SYS_GNL_10051,
        // SYS_GNL_10058, SYS_GNL_10136 and SYS_GNL_10174, have no entry and use the superclass
        // message.
        systemErrorDVOCodeTable.put("SYS_GNL_10005", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10006", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10007", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10008", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10009", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10010", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10011", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10012", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10013", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10014", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10015", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10016", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10017", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10018", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10019", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10020", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10021", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10022", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10023", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10024", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10025", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10026", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10027", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10028", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10029", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10030", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10031", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10032", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10033", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10034", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10035", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10036", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10037", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10038", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10039", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10040", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10041", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10042", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10043", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10044", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10045", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10046", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10047", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10048", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10049", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10050", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10052", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10053", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10054", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10055", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10056", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10057", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10059", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10060", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10061", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10062", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10063", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10064", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10065", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10066", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10067", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10068", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10069", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10070", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10071", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10072", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10073", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10074", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10075", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10076", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10077", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10078", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10079", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10080", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10081", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10082", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10083", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10084", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10085", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10086", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10087", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10088", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10089", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10090", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10091", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10092", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10093", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10094", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10095", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10096", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10097", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10098", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10099", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10100", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10101", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10102", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10103", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10104", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10105", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10106", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10107", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10108", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10109", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        systemErrorDVOCodeTable.put("SYS_GNL_10110", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10111", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10112", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10113", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10114", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10115", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10116", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10117", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10118", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10119", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10120", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10121", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10122", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10123", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10124", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10125", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10126", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10127", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10128", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10129", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10130", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10131", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10132", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10133", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10134", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10135", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10137", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10138", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10139", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10140", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10141", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10142", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10143", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10144", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10145", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10146", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10147", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10148", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10149", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10150", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10151", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10152", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10153", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10154", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10155", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10156", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10157", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10158", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10159", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10160", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10161", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10162", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10163", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10164", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10165", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10166", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10167", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10168", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10169", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10170", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10171", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10172", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10173", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10175", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10176", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10177", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10178", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10179", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10180", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10181", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10182", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10183", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10184", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10185", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10186", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10187", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10188", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // Nothing between SYS_GNL_10188 and SYS_GNL_10239 is listed, so codes in that range take
        // the superclass message, display type and sign type.
        systemErrorDVOCodeTable.put("SYS_GNL_10239", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10240", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10241", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10242", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10243", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10244", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10245", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10246", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10247", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10248", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10249", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10250", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10251", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10252", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10253", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10254", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10255", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10256", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10257", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10258", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10259", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10260", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10261", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10262", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10263", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        // From here on, each general code has a message of its own instead of the generic text.
        systemErrorDVOCodeTable.put("SYS_GNL_10264", new ErrorDetails("Evrak/Dosyayla İlgili İşlemi Yapma Yetkiniz Yoktur.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10265", new ErrorDetails("İş Akışı Sisteminde Hata Oluştu.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10266", new ErrorDetails("Veri Bankası Sorgusunda Hata Oluştu.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10267", new ErrorDetails("Eposta Atılırken Hata Oluştu.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10273", new ErrorDetails("Bu işlemin yapılabilmesi için E-imza zorunludur.", 1, 'S'));

        // Database codes, each with its own message.
        systemErrorDVOCodeTable.put("SYS_VT_10001", new ErrorDetails("Veritabanı İşlemi Yapılırken Bir SQL Hatası Oluştu.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_VT_10002", new ErrorDetails("Veri Tabanı Hatası Oluştu.", 1, 'S'));

        systemErrorDVOCodeTable.put("FRM_GNL_10101", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("FRM_GNL_10102", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("FRM_GNL_10103", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        // The session timeout code has its own message; the neighbouring FRM_GNL codes use the
        // generic text.
        systemErrorDVOCodeTable.put("FRM_GNL_10001", new ErrorDetails("Oturum zamanı aşıldı. Yeniden sisteme giriş yapılmalı.", 1, 'S'));
        systemErrorDVOCodeTable.put("FRM_GNL_10002", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("FRM_GNL_10003", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("FRM_GNL_10005", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("FRM_GNL_10005", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("FRM_GNL_10006", new ErrorDetails("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        // The only GUI code; its message refers to the server response.
        systemErrorDVOCodeTable.put("FRM_GUI_10001", new ErrorDetails("Sunucudan dönen cevap işlenirken hata oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
    }// static
}
