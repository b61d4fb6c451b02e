/*
 * Resolves an error code to a message, a display type and a sign type through one static map that
 * is filled when the class loads, and falls back to the ErrorDVO getters for any code the map
 * lacks. Each of the three overridden getters tests the code against the map when it is called,
 * not when the object is built, so every instance sees whatever the shared map holds at that
 * moment. Of the four constructors, only the one taking an Exception adds state of its own: a text
 * copy of the exception's stack trace, kept beside the superclass fields. getErrorMsg also runs
 * the table text through MessageFormat whenever params is set.
 */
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
    /**
     * The "= null" initializer runs right after the superclass constructor returns and before the
     * rest of any constructor body. The assignment at the end of the Exception constructor
     * therefore comes later, and its value is the one that stays.
     */
    private StringBuilder exceptionStackTrace = null;

    /**
     * No stack trace is recorded; getExceptionStackTrace returns null.
     */
    public SystemErrorDVO(String pErrorCode) {
        // Nothing is looked up here: the code is only handed to ErrorDVO, and the table is
        // consulted each time a getter runs. A code that the map gains or loses after construction
        // therefore changes what this object reports.
        super(pErrorCode);
    }

    /**
     * No stack trace is recorded. The table message still replaces the superclass message when the
     * code is listed.
     */
    public SystemErrorDVO(String pErrorCode, String pOriginalError) {
        // pOriginalError goes to ErrorDVO as it is. For a listed code, getErrorMsg returns the
        // table text without calling super.getErrorMsg, so anything the superclass builds from
        // pOriginalError cannot show through that getter. For an unlisted code, the superclass
        // result comes back unchanged.
        super(pErrorCode, pOriginalError);
    }

    /**
     * Keeps the exception's stack trace as text at construction time. The trace is then serialized
     * and read back with this object like any other field. pException must not be null, because
     * printStackTrace is called on it right after the superclass constructor.
     */
    public SystemErrorDVO(String pErrorCode, Exception pException) {
        // Java requires the super call to come first, so ErrorDVO receives pException before this
        // constructor touches it. With a null pException the superclass constructor still runs,
        // then the printStackTrace call below throws NullPointerException, and the caller gets no
        // object.
        super(pErrorCode, pException);

        // An in-memory character sink whose buffer grows as the trace is written, so a trace of
        // any length fits.
        StringWriter exception = new StringWriter();
        // printStackTrace has an overload that takes a PrintWriter, so the StringWriter is
        // wrapped. PrintWriter never throws IOException; it sets an internal error flag instead. A
        // StringWriter raises no such errors, so no handling is needed around these writes.
        PrintWriter pw = new PrintWriter(exception);
        // Writes the exception's toString line, then one "at" line for each frame recorded when
        // the exception was created, then any suppressed exceptions and a "Caused by:" section for
        // each cause in the chain. The frames describe where pException was created, not where
        // this constructor is called.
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
        // With no extra Strings, Java passes an empty array rather than null, so the array handed
        // to ErrorDVO is null only when a caller writes (String[]) null explicitly. When a caller
        // passes an existing String[], Java hands over that same array object, not a new one.
        super(pErrorCode, params);
    }

    /**
     * <code>systemErrorDVOCodeTable</code> in get metodudur
     */
    public static HashMap<String, ErrorCodeEntry> getCodeTable() {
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
            // The entry is fetched with a second lookup after containsKey. Every value the static
            // block puts is a freshly built ErrorCodeEntry, so for any code added there, get
            // returns an entry and ed is not null. Example: code "SYS_CMD_10005" with params null
            // returns the timeout text exactly as stored.
            ErrorCodeEntry ed = getCodeTable().get(getErrorCode());
            // When params is set, the description is used as a MessageFormat pattern. Each {n} is
            // replaced by the n-th parameter, so "Hata {0}" with params ["42"] gives "Hata 42".
            // Parameters without a matching placeholder are ignored, so every description in this
            // table comes back with its text unchanged. An empty params array still goes through
            // format. MessageFormat treats single quotes as escapes, so a description that needs a
            // literal apostrophe must write it as two quotes.
            return params != null ? MessageFormat.format(ed.getMessage(), params) : ed.getMessage();
        } else {
            // Reached for any code the map does not hold, such as "SYS_CMD_10008" or
            // "SYS_GNL_10200". This class does not apply params on this path, so any formatting of
            // them is left to ErrorDVO.
            return super.getErrorMsg();
        }
    }

    /**
     * Uses the display type from the table entry when the code is listed, otherwise the superclass
     * value. Every entry shown uses 1, so listed codes all report 1.
     */
    @Override
    public int getErrorDisplayType() {
        // The membership test from getErrorMsg is repeated on every call and its result is not
        // cached. Each getter therefore reflects the map as it stands at the moment that getter
        // runs.
        if (getCodeTable().containsKey(getErrorCode())) {
            // Returns the int stored in the entry. Example: "SYS_VT_10002" gives 1, taken from the
            // entry put for it in the static block.
            return getCodeTable().get(getErrorCode()).getDisplayType();
        } else {
            // For an unlisted code such as "FRM_GNL_10004", the value is whatever ErrorDVO
            // computes; this class adds no default of its own.
            return super.getErrorDisplayType();
        }
    }

    /**
     * Uses the sign type from the table entry when the code is listed, otherwise the superclass
     * value. Every entry shown uses 'S', so listed codes all report 'S'.
     */
    @Override
    public char getErrorSignType() {
        // Each put in the static block supplies a sign type next to the message and the display
        // type. No listed code falls through to the superclass for this one value while taking the
        // other two from the table.
        if (getCodeTable().containsKey(getErrorCode())) {
            // Example: "SYS_DSS_10002" is listed, so this returns the 'S' stored in its entry.
            return getCodeTable().get(getErrorCode()).getSignType();
        } else {
            // Unlisted codes, including a null code, end up here.
            return super.getErrorSignType();
        }
    }

    /**
     * Holds a value only when the Exception constructor was used; the other three constructors
     * leave it null. The stored builder itself is returned, so appending to it changes the trace
     * kept in this object.
     */
    public StringBuilder getExceptionStackTrace() {
        // The same builder is handed to every caller. StringBuilder is not synchronized, so
        // threads that append to it and read it at the same time need locking outside this class.
        return exceptionStackTrace;
    }

    /**
     * The static block below must stay after this declaration. Static initializers run in textual
     * order, so if the block came first, this "= null" would run afterwards and wipe the filled
     * table. Being static, the table is never part of a serialized instance, whatever its
     * modifiers. Each JVM rebuilds it here when the class loads.
     */
    protected static transient HashMap<String, ErrorCodeEntry> systemErrorDVOCodeTable = null;
    static {
        // Keys are the exact error code strings, compared case-sensitively, and each maps to its
        // message, display type and sign type. A later put with the same code replaces the earlier
        // entry, so only the last line for a code takes effect. All writes finish during class
        // initialization, which the JVM completes before any other thread can use the class. After
        // that the same map is shared by every instance.
        systemErrorDVOCodeTable = new HashMap<String, ErrorCodeEntry>();
        // Most command, EJB and general codes share one generic message. A caller can tell them
        // apart only by the code, not by the text.
        systemErrorDVOCodeTable.put("SYS_CMD_10001", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // Keys match only by exact String equality. "SYS_CMD_10002" is found, but "SYS_CMD_10002 "
        // with a trailing space, or "SYS_CMD_1002" with four digits, misses and falls back to
        // ErrorDVO.
        systemErrorDVOCodeTable.put("SYS_CMD_10002", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // If any statement in this block threw, class initialization would fail with
        // ExceptionInInitializerError, and later uses of the class would throw
        // NoClassDefFoundError. Every line here must therefore be able to run when the class first
        // loads.
        systemErrorDVOCodeTable.put("SYS_CMD_10003", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_CMD_10004", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // This is the only command code with its own timeout message; the rest of the group uses
        // the generic text.
        systemErrorDVOCodeTable.put("SYS_CMD_10005", new ErrorCodeEntry("Zaman Aşımı Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // After the timeout entry the generic text resumes. The CMD group ends at SYS_CMD_10007,
        // so SYS_CMD_10008 and higher have no entry.
        systemErrorDVOCodeTable.put("SYS_CMD_10006", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_CMD_10007", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        // Document storage codes, each with its own message.
        systemErrorDVOCodeTable.put("SYS_DSS_10001", new ErrorCodeEntry("Doküman Saklama Sisteminde Hata Oluştu.", 1, 'S'));
        // The DSS group lists exactly three codes, 10001 to 10003, and SYS_DSS_10004 and above
        // fall back to ErrorDVO.
        systemErrorDVOCodeTable.put("SYS_DSS_10002", new ErrorCodeEntry("Evrak Doküman Saklama Sistemine Eklenemedi.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_DSS_10003", new ErrorCodeEntry("Evrak Doküman Saklama Sisteminden Okunamadı.", 1, 'S'));

        // Each EJB code reuses the generic text, as most of the CMD group does.
        systemErrorDVOCodeTable.put("SYS_EJB_10001", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10002", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10003", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10004", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10005", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10006", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10007", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10008", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // SYS_EJB_10009 is not listed: the run jumps from 10008 to 10010, so that code alone in
        // this range falls back to ErrorDVO.
        systemErrorDVOCodeTable.put("SYS_EJB_10010", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_EJB_10011", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // The EJB group ends at SYS_EJB_10012; higher EJB codes are not listed.
        systemErrorDVOCodeTable.put("SYS_EJB_10012", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        // The general codes are not contiguous. Numbers left out, such as SYS_GNL_10051,
        // SYS_GNL_10058, SYS_GNL_10136 and SYS_GNL_10174, have no entry and use the superclass
        // message.
        systemErrorDVOCodeTable.put("SYS_GNL_10005", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // The general group starts at SYS_GNL_10005, so SYS_GNL_10001 to SYS_GNL_10004 have no
        // entry. Each generic-text line repeats the same string literal, and Java interns
        // identical literals, so these entries share one String object for the message while each
        // still has its own ErrorCodeEntry.
        systemErrorDVOCodeTable.put("SYS_GNL_10006", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10007", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10008", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10009", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10010", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10011", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10012", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10013", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10014", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10015", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10016", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10017", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10018", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10019", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10020", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10021", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10022", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10023", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10024", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // Every put grows the same map during class initialization. HashMap starts at its default
        // capacity and rehashes as the entry count passes its load-factor thresholds, a cost paid
        // once when the class loads.
        systemErrorDVOCodeTable.put("SYS_GNL_10025", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10026", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10027", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10028", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10029", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10030", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10031", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10032", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10033", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10034", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10035", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10036", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10037", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10038", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10039", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10040", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10041", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10042", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10043", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10044", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10045", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10046", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10047", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10048", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10049", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10050", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10052", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10053", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10054", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10055", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10056", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10057", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10059", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10060", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10061", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10062", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10063", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10064", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10065", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10066", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10067", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10068", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10069", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10070", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10071", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10072", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10073", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10074", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10075", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10076", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // The order of puts among distinct keys does not matter for lookups. A new code can go
        // anywhere in this block, as long as it comes after the map is created.
        systemErrorDVOCodeTable.put("SYS_GNL_10077", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10078", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10079", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10080", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10081", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10082", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10083", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10084", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10085", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10086", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10087", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10088", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10089", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10090", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10091", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10092", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10093", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10094", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10095", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10096", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // A lookup hashes the code string and compares it with equals. String caches its hash, so
        // repeated getter calls on the same code object compute that hash only once.
        systemErrorDVOCodeTable.put("SYS_GNL_10097", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10098", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10099", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10100", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10101", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10102", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10103", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10104", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10105", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10106", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10107", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10108", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // The contiguous run that began after SYS_GNL_10059 continues past the blank line below
        // and ends at SYS_GNL_10135.
        systemErrorDVOCodeTable.put("SYS_GNL_10109", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        systemErrorDVOCodeTable.put("SYS_GNL_10110", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10111", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10112", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10113", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10114", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10115", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10116", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10117", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10118", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10119", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10120", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10121", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10122", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10123", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10124", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10125", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10126", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10127", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10128", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10129", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10130", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10131", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10132", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10133", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10134", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10135", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10137", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10138", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10139", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10140", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10141", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10142", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10143", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10144", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10145", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10146", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // Once class initialization ends, nothing in this class writes to the map again. Later
        // changes can come only through getCodeTable or through the protected field, which
        // subclasses and classes in this package can reach.
        systemErrorDVOCodeTable.put("SYS_GNL_10147", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10148", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10149", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10150", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10151", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10152", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10153", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10154", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10155", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10156", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10157", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10158", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10159", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10160", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10161", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10162", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10163", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10164", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10165", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10166", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10167", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10168", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10169", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10170", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10171", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10172", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10173", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10175", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10176", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10177", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10178", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10179", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10180", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10181", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10182", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // Adding a code here means adding one put line. The getters need no change, because they
        // read all three values from the entry.
        systemErrorDVOCodeTable.put("SYS_GNL_10183", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10184", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10185", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10186", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10187", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10188", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // Nothing between SYS_GNL_10188 and SYS_GNL_10239 is listed, so codes in that range take
        // the superclass message, display type and sign type.
        systemErrorDVOCodeTable.put("SYS_GNL_10239", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // The second generic run covers SYS_GNL_10239 to SYS_GNL_10263 with no gaps.
        systemErrorDVOCodeTable.put("SYS_GNL_10240", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10241", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10242", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10243", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10244", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10245", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10246", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10247", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10248", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10249", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10250", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10251", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10252", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10253", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10254", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10255", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10256", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10257", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10258", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10259", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10260", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10261", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10262", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // SYS_GNL_10263 is the last general code that uses the generic text.
        systemErrorDVOCodeTable.put("SYS_GNL_10263", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        // From here on, each general code has a message of its own instead of the generic text.
        systemErrorDVOCodeTable.put("SYS_GNL_10264", new ErrorCodeEntry("Evrak/Dosyayla İlgili İşlemi Yapma Yetkiniz Yoktur.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10265", new ErrorCodeEntry("İş Akışı Sisteminde Hata Oluştu.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10266", new ErrorCodeEntry("Veri Bankası Sorgusunda Hata Oluştu.", 1, 'S'));
        systemErrorDVOCodeTable.put("SYS_GNL_10267", new ErrorCodeEntry("Eposta Atılırken Hata Oluştu.", 1, 'S'));
        // SYS_GNL_10268 to SYS_GNL_10272 are not listed. The table jumps from 10267 to 10273, so
        // those five codes fall back to ErrorDVO.
        systemErrorDVOCodeTable.put("SYS_GNL_10273", new ErrorCodeEntry("Bu işlemin yapılabilmesi için E-imza zorunludur.", 1, 'S'));

        // Database codes, each with its own message.
        systemErrorDVOCodeTable.put("SYS_VT_10001", new ErrorCodeEntry("Veritabanı İşlemi Yapılırken Bir SQL Hatası Oluştu.", 1, 'S'));
        // Only these two database codes are listed; SYS_VT_10003 and above fall back.
        systemErrorDVOCodeTable.put("SYS_VT_10002", new ErrorCodeEntry("Veri Tabanı Hatası Oluştu.", 1, 'S'));

        // The FRM_GNL 101xx entries are put before 10001 to 10006. Insertion order has no effect
        // on lookups, and HashMap iteration does not follow it either, so code that walks
        // getCodeTable() sees the keys in no particular order.
        systemErrorDVOCodeTable.put("FRM_GNL_10101", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("FRM_GNL_10102", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // FRM_GNL_10104 and above are not listed.
        systemErrorDVOCodeTable.put("FRM_GNL_10103", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        // The session timeout code has its own message; the neighbouring FRM_GNL codes use the
        // generic text.
        systemErrorDVOCodeTable.put("FRM_GNL_10001", new ErrorCodeEntry("Oturum zamanı aşıldı. Yeniden sisteme giriş yapılmalı.", 1, 'S'));
        systemErrorDVOCodeTable.put("FRM_GNL_10002", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        systemErrorDVOCodeTable.put("FRM_GNL_10003", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // FRM_GNL_10004 has no entry: the run goes from 10003 to 10005, so that code gets
        // ErrorDVO's message, display type and sign type.
        systemErrorDVOCodeTable.put("FRM_GNL_10005", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // This put uses the same key as the line before, with an equal message, display type and
        // sign type. It replaces that entry, and the lookup result for FRM_GNL_10005 stays as
        // written.
        systemErrorDVOCodeTable.put("FRM_GNL_10005", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // FRM_GNL_10006 is the highest code listed in the 100xx part of this group.
        systemErrorDVOCodeTable.put("FRM_GNL_10006", new ErrorCodeEntry("Gerçekleştirdiğiniz İşlemde Hata Oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));

        // The only GUI code; its message refers to the server response.
        systemErrorDVOCodeTable.put("FRM_GUI_10001", new ErrorCodeEntry("Sunucudan dönen cevap işlenirken hata oluştu. Lütfen Sistem Yöneticisine Başvurunuz.", 1, 'S'));
    }// static
}
