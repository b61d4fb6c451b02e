package tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase;

/**
 * Menuden secilen bir ekrani acan goruntu isleyicisi. Alt sinif yapicisinda setClassToShow ile
 * acilacak ekranin sinif adini ve yapici argumanlarini verir; ana pencere (MainFrame.openVHandler)
 * isleyiciyi olusturur ve ekrani bu bilgilerle acar.
 */
public class BaseViewHandler {

    private String key = null;
    private String classToShow = null;
    private Object[] args = new Object[0];

    public BaseViewHandler() {
        super();
    }

    /** @param key menuden gelen anahtar (cerceve no / ekran anahtari) */
    public BaseViewHandler(String key) {
        this();
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setClassToShow(String className) {
        setClassToShow(className, new Object[0]);
    }

    /** Ekran, argumanlara uyan yapicisiyla olusturulur. */
    public void setClassToShow(String className, Object[] args) {
        this.classToShow = className;
        this.args = args == null ? new Object[0] : args;
    }

    /** Ekran tek argumanla (acilis modu) olusturulur. */
    public void setClassToShow(String className, Object mode) {
        setClassToShow(className, new Object[] { mode });
    }

    public String getClassToShow() {
        return classToShow;
    }

    public Object[] getArgs() {
        return args;
    }
}
