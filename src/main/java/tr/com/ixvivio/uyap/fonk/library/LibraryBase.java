package tr.com.ixvivio.uyap.fonk.library;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.fonk.library.mainframe.AppLogger;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;

/**
 * Ekran olmayan islem siniflarinin (giris isleyicileri, menu yukleyici, menu komutlari) temeli.
 * Ana pencere islemi sinif adiyla olusturur, argumanlarini setArguments ile alanlarina yerlestirir
 * ve runTask ile calistirir. Sunucu cevaplari processResult metoduna gelir.
 */
public class LibraryBase implements UyapFrameContract {

    private static final GuiCommands guiCommans = new GuiCommands();
    private final HashMap menuParams = new HashMap();
    private Send2ServerHandler handler = null;
    private AppLogger mylogger = null;

    public LibraryBase() {
        super();
    }

    /** Islemin isi; alt siniflar ezer. */
    public void runTask() {
    }

    public static MainFrame getMainframe() {
        return GuiCommands.getMainFrame();
    }

    public AppLogger getMylogger() {
        if (mylogger == null) {
            mylogger = AppLogger.getLogger(getClass().getName());
        }
        return mylogger;
    }

    public GuiCommands getGuiCommans() {
        return guiCommans;
    }

    public ClientProperty getClientProperty() {
        return GuiCommands.getClientProperty();
    }

    /** Menuden gelen parametreler (ornegin MenuParamKeys.COMMAND). */
    public HashMap getMenuParams() {
        return menuParams;
    }

    /**
     * Argumanlari sirayla, alt sinifin (ust siniflara dogru) turu uyan ve henuz doldurulmamis ilk
     * ornek alanina yazar. Ornegin {String} bir String alana, {String[]} bir String[] alana gider.
     * Alani olmayan arguman atlanir (programin argumanlarini AppContext'ten okuyan giris isleyicileri).
     */
    public void setArguments(Object[] args) {
        if (args == null) {
            return;
        }
        ArrayList filled = new ArrayList();
        for (int a = 0; a < args.length; a++) {
            if (args[a] == null) {
                continue;
            }
            Field field = findField(args[a].getClass(), filled);
            if (field == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(this, args[a]);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(field.toString(), e);
            }
            filled.add(field);
        }
    }

    private Field findField(Class argType, ArrayList filled) {
        for (Class c = getClass(); c != null && c != LibraryBase.class; c = c.getSuperclass()) {
            Field[] fields = c.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field f = fields[i];
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !filled.contains(f)
                    && f.getType().isAssignableFrom(argType)) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Istegi gonderir; cevap processResult metoduna gelir. */
    public void sendToServer(String serviceName, Object[] params) {
        if (handler == null) {
            handler = new Send2ServerHandler(this, serviceName, this);
        }
        handler.send(serviceName, params, null, null);
    }

    public void processResult(String serviceName, Object[] result) {
    }

    public void processResultExt(String serviceName, Object[] result) {
        processResult(serviceName, result);
    }

    public void setError(Exception exception) {
        UyapMessageDialog.show(null, "Hata", exception.getMessage(), JOptionPane.ERROR_MESSAGE, exception);
    }

    public void commError(String message, Exception exception) {
        UyapMessageDialog.show(null, "\u0130leti\u015fim Hatas\u0131", message, JOptionPane.WARNING_MESSAGE, exception);
    }
}
