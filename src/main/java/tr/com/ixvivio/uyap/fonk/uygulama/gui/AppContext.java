package tr.com.ixvivio.uyap.fonk.uygulama.gui;

import java.sql.Timestamp;

/**
 * Istemci uygulamasinin calisma bilgileri: program argumanlari (LoginProcess'in verdigi), kurum
 * kodu, istege bagli arguman, oturum durumu ve ekranlarin kullandigi gunun tarihi.
 */
public class AppContext {

    private static final AppContext instance = new AppContext();

    private static String[] args = null;
    private static String kurumKodu = null;
    private static String optionalArgument = null;
    private static boolean loggedIn = false;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static void setArgs(String[] programArgs) {
        args = programArgs;
    }

    public static String[] getArgs() {
        return args;
    }

    /** Program argumanlari verildiyse (LoginProcess calistiysa) sunucuya gidilebilir. */
    public static boolean isReady() {
        return args != null;
    }

    /** Is akisi sunucusunun adresi: programin ilk argumani. */
    public static String getWfUrl() {
        return (args != null && args.length > 0) ? args[0] : null;
    }

    public static void setKurumKodu(String kod) {
        kurumKodu = kod;
    }

    public static String getKurumKodu() {
        return kurumKodu;
    }

    public static void setOptionalArgument(String argument) {
        optionalArgument = argument;
    }

    public static String getOptionalArgument() {
        return optionalArgument;
    }

    public static void setLoggedIn(boolean value) {
        loggedIn = value;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    /** Gunun tarihi ve saati. */
    public Timestamp getCurrentDate() {
        return new Timestamp(System.currentTimeMillis());
    }
}
