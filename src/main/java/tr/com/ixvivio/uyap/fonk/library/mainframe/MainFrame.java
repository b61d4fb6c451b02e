/*
 * Owns the client's single main window, built lazily by getInstance, with a JDesktopPane in the
 * center, the UyapBar task bar below it and a DosyaManager holding the files in use. Screens and
 * handlers are named by class and created by reflection in newInstance, which picks a public
 * constructor matching the runtime types of the arguments. openView passes the new object through
 * showView to addFrame, which gives each frame a bar button, selects it and starts its timer.
 * runHandler and openVHandler create a handler and either run it or open the screen it names.
 */
package tr.com.ixvivio.uyap.fonk.library.mainframe;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.beans.PropertyVetoException;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;
import tr.com.ixvivio.uyap.fonk.library.LibraryBase;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.system.dvo.ClientDosyaDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AppContext;

/**
 * Istemcinin ana penceresi: ekranlarin acildigi masaustu, acik cercevelerin gorev cubugu ve
 * sunucudan gelen menu. Ekranlar sinif adiyla acilir: UyapPanel2 bir OwnerInternalFrame icinde,
 * JInternalFrame (diyalog) dogrudan masaustunde gosterilir; islem siniflari (LibraryBase)
 * argumanlari alanlarina yerlestirilerek calistirilir, goruntu isleyicileri (BaseViewHandler)
 * gosterecekleri ekrani acar.
 */
public class MainFrame extends JFrame {

    /**
     * Created on the first getInstance call and kept for the rest of the program.
     */
    private static MainFrame instance = null;

    private final JDesktopPane desktop = new JDesktopPane();
    private final UyapBar uyapBar = new UyapBar();
    private final DosyaManager dosyaManager = new DosyaManager();
    private AppLogger mylogger = null;

    /** Acik cercevelerin gorev cubugu. */
    public class UyapBar extends JPanel {
        UyapBar() {
            super(new FlowLayout(FlowLayout.LEFT, 2, 2));
        }

        public UyapBarButton findButton(UyapInternalFrameBase frame) {
            Component[] buttons = getComponents();
            for (int i = 0; i < buttons.length; i++) {
                if (buttons[i] instanceof UyapBarButton && ((UyapBarButton) buttons[i]).getFrame() == frame) {
                    return (UyapBarButton) buttons[i];
                }
            }
            return null;
        }

        /**
         * The listener looks the button up again through findButton on each event, matching the
         * frame by identity, instead of holding a reference to it. On close it stops the button's
         * animation, removes the button and lays out the bar again.
         */
        void addFrame(final UyapInternalFrameBase frame, String text) {
            add(new UyapBarButton(frame, text));
            revalidate();
            frame.addInternalFrameListener(new InternalFrameAdapter() {
                public void internalFrameClosed(InternalFrameEvent e) {
                    UyapBarButton button = findButton(frame);
                    if (button != null) {
                        button.setAnimated(false);
                        remove(button);
                        revalidate();
                        repaint();
                    }
                }

                // Activation and deactivation keep the button's selected look in step with the
                // frame the desktop has selected.
                public void internalFrameActivated(InternalFrameEvent e) {
                    UyapBarButton button = findButton(frame);
                    if (button != null) {
                        button.setSelected(true);
                    }
                }

                public void internalFrameDeactivated(InternalFrameEvent e) {
                    UyapBarButton button = findButton(frame);
                    if (button != null) {
                        button.setSelected(false);
                    }
                }
            });
        }
    }

    /** Uzerinde calisilan dosyalar: en son secilen dosya ve calisma listesi. */
    public static class DosyaManager {
        private ClientDosyaDVO current = null;
        /**
         * Raw list of ClientDosyaDVO entries; setClientDosyaDVO keeps at most one entry per
         * non-null dosya ID, with the latest one set at the end.
         */
        private final ArrayList workList = new ArrayList();

        public ClientDosyaDVO getClientDosyaDVO() {
            return current;
        }

        public void setClientDosyaDVO(ClientDosyaDVO dvo) {
            current = dvo;
            // Removing any entry with the same ID before appending moves a reopened file to the
            // end instead of listing it twice. A null dvo, or one with a null ID, matches nothing,
            // so it is appended without removing anything.
            removeWorkListFromDosyaID(dvo);
            workList.add(dvo);
        }

        /** Calisma listesinde ayni dosya kimligine sahip kayit; yoksa null. */
        public ClientDosyaDVO getClientDosyaDVOFromDosyaID(ClientDosyaDVO dvo) {
            for (Iterator i = workList.iterator(); i.hasNext();) {
                ClientDosyaDVO item = (ClientDosyaDVO) i.next();
                if (sameId(item, dvo)) {
                    return item;
                }
            }
            return null;
        }

        /** Secili dosya bu dosyaysa secimi kaldirir. */
        public void removeClientDosyaDVO(ClientDosyaDVO dvo) {
            // Only the current selection is cleared; the work list entry stays until
            // removeWorkListFromDosyaID removes it.
            if (current != null && sameId(current, dvo)) {
                current = null;
            }
        }

        public void removeWorkListFromDosyaID(ClientDosyaDVO dvo) {
            // Iterator.remove drops entries during iteration without a
            // ConcurrentModificationException; every matching entry goes, not just the first.
            for (Iterator i = workList.iterator(); i.hasNext();) {
                if (sameId((ClientDosyaDVO) i.next(), dvo)) {
                    i.remove();
                }
            }
        }

        private static boolean sameId(ClientDosyaDVO a, ClientDosyaDVO b) {
            BigDecimal idA = a == null ? null : a.getDosyaID();
            BigDecimal idB = b == null ? null : b.getDosyaID();
            // compareTo ignores scale, so IDs 5 and 5.00 match where BigDecimal.equals would not;
            // a null object or null ID matches nothing, not even another null.
            return idA != null && idB != null && idA.compareTo(idB) == 0;
        }
    }

    private MainFrame() {
        super("UYAP");
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(desktop, BorderLayout.CENTER);
        getContentPane().add(uyapBar, BorderLayout.SOUTH);
        setSize(1024, 768);
        setLocationRelativeTo(null);
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two frames.
     */
    public static synchronized MainFrame getInstance() {
        if (instance == null) {
            instance = new MainFrame();
        }
        return instance;
    }

    public AppLogger getMylogger() {
        if (mylogger == null) {
            mylogger = AppLogger.getLogger(getClass().getName());
        }
        return mylogger;
    }

    public JDesktopPane getDesktopPane() {
        return desktop;
    }

    public UyapBar getUyapBar() {
        return uyapBar;
    }

    public DosyaManager getDosyaManager() {
        return dosyaManager;
    }

    /** Ana pencere henuz gorunmuyorsa gosterir. */
    public void showWindow() {
        if (!isVisible()) {
            setVisible(true);
        }
    }

    /** Masaustunde secili Uyap cercevesi; yoksa null. */
    public UyapInternalFrameBase getSelectedFrame() {
        JInternalFrame frame = desktop.getSelectedFrame();
        return frame instanceof UyapInternalFrameBase ? (UyapInternalFrameBase) frame : null;
    }

    public void activateFrame(JInternalFrame frame) {
        try {
            // An iconified frame is restored before it is selected. A vetoed change is only logged
            // at debug level, and the frame is still brought to the front.
            if (frame.isIcon()) {
                frame.setIcon(false);
            }
            frame.setSelected(true);
        } catch (PropertyVetoException e) {
            getMylogger().debug("cerceve secilemedi: " + e.getMessage());
        }
        frame.moveToFront();
    }

    /** Menudeki, komutu ya da adi key olan dugmeleri acar/kapatir. */
    public void setToolBarButtonEnabled(String key, boolean enabled) {
        JMenuBar bar = getJMenuBar();
        if (bar == null) {
            return;
        }
        for (int i = 0; i < bar.getMenuCount(); i++) {
            enableItems(bar.getMenu(i), key, enabled);
        }
    }

    private static void enableItems(Component c, String key, boolean enabled) {
        if (c instanceof AbstractButton) {
            AbstractButton b = (AbstractButton) c;
            // A JMenu is itself an AbstractButton, so a whole menu can match the key as well as
            // its items; matching is exact and case-sensitive on either the action command or the
            // component name.
            if (key.equals(b.getActionCommand()) || key.equals(b.getName())) {
                b.setEnabled(enabled);
            }
        }
        // Recursion through getItem covers nested submenus at any depth; separators come back from
        // getItem as null and fail both instanceof tests.
        if (c instanceof JMenu) {
            JMenu menu = (JMenu) c;
            for (int i = 0; i < menu.getItemCount(); i++) {
                enableItems(menu.getItem(i), key, enabled);
            }
        }
    }

    //--- ekran acma

    /**
     * Sinifi argumanlara uyan yapicisiyla olusturur ve gosterir: UyapPanel2 yeni bir
     * OwnerInternalFrame icinde, JInternalFrame dogrudan masaustunde acilir. Olusan nesneyi doner.
     */
    public Object openView(String className, Object[] args) {
        return showView(newInstance(className, args));
    }

    private Object showView(Object view) {
        // Only UyapInternalFrameBase frames go through addFrame and get a bar button. A
        // UyapDialog, like any other JInternalFrame, is only made visible, and an object of any
        // other type is returned without being shown.
        if (view instanceof UyapPanel2) {
            OwnerInternalFrame frame = new OwnerInternalFrame((UyapPanel2) view);
            addFrame(frame, frame.getShortTitle());
        } else if (view instanceof UyapInternalFrameBase && !(view instanceof tr.com.ixvivio.uyap.fonk.library.UyapDialog)) {
            UyapInternalFrameBase frame = (UyapInternalFrameBase) view;
            addFrame(frame, frame.getTitle());
        } else if (view instanceof JInternalFrame) {
            ((JInternalFrame) view).setVisible(true);
        }
        return view;
    }

    public UyapPanel2 openPanel(String className, Object[] args) {
        return (UyapPanel2) openView(className, args);
    }

    public Object openFrame(String className, Object[] args) {
        return openView(className, args);
    }

    private void addFrame(UyapInternalFrameBase frame, String barText) {
        // The window is made visible and the frame is added to the desktop before its bar button
        // is registered; the frame is shown before activateFrame selects it, and its timer starts
        // last.
        showWindow();
        desktop.add(frame);
        uyapBar.addFrame(frame, barText);
        frame.setVisible(true);
        activateFrame(frame);
        frame.getTimer().start();
    }

    /**
     * Islem sinifini olusturur, argumanlari alanlarina yerlestirir ve calistirir.
     */
    public void runHandler(String className, Object[] args) {
        // The constructor gets no arguments here: the no-argument constructor is used, and args
        // reach the handler through setArguments before runTask. A class that is not a LibraryBase
        // fails the cast with ClassCastException.
        LibraryBase handler = (LibraryBase) newInstance(className, null);
        handler.setArguments(args);
        handler.runTask();
    }

    /**
     * Goruntu isleyicisini calistirir: BaseViewHandler gosterecegi ekrani acar, islem sinifi
     * (LibraryBase) calistirilir, ekran sinifi (giris cercevesi gibi) dogrudan acilir.
     */
    public void openVHandler(String className) {
        Object handler = newInstance(className, null);
        // Handlers are created with no arguments; the view handler's getClassToShow and getArgs
        // feed openView, so the screen it names goes through the same constructor matching.
        if (handler instanceof BaseViewHandler) {
            BaseViewHandler viewHandler = (BaseViewHandler) handler;
            openView(viewHandler.getClassToShow(), viewHandler.getArgs());
        } else if (handler instanceof LibraryBase) {
            ((LibraryBase) handler).runTask();
        } else {
            showView(handler);
        }
    }

    /** Kullanici girisi tamamlaninca oturumu acik isaretler ve ana pencereyi gosterir. */
    public void afterLogin() {
        AppContext.setLoggedIn(true);
        showWindow();
        validate();
        repaint();
    }

    /**
     * Argumanlarin turlerine uyan public yapiciyla nesne olusturur; args null ise arguman
     * almayan yapici kullanilir. Bir null once yanindaki parametrelerden birinin turunden sayilir:
     * ICR_GNL_0540'in {dosyaId, extraId}'si gibi ayni turden kimlikler ICR_GNL_0840(BigDecimal,
     * BigDecimal)'e gider, (BigDecimal, Boolean)'a degil.
     */
    private static Object newInstance(String className, Object[] args) {
        // Null args become an empty array, so only a constructor with no parameters can match.
        Object[] actual = args == null ? new Object[0] : args;
        try {
            Class type = Class.forName(className);
            Constructor[] constructors = type.getConstructors();
            // Pass 0 is strict about nulls and pass 1 is not. Trace with args {5, null}: pass 0
            // rejects (BigDecimal, Boolean) because no other parameter is a Boolean, and accepts
            // (BigDecimal, BigDecimal) because index 0 has the same type. In pass 1 any reference
            // parameter accepts null, so the first constructor in getConstructors order wins.
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < constructors.length; i++) {
                    if (accepts(constructors[i].getParameterTypes(), actual, pass == 0)) {
                        return constructors[i].newInstance(actual);
                    }
                }
            }
            throw new IllegalArgumentException(className + ": argumanlara uyan yapici yok");
        } catch (RuntimeException e) {
            throw e;
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Exceptions thrown by the constructor itself are unwrapped: a runtime one propagates
            // as is, and a checked one becomes IllegalStateException with the class name as
            // message. ClassNotFoundException and reflection access errors also become
            // IllegalStateException, which is what LoginFrame.login catches for an unknown
            // institution code.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(className, cause);
        } catch (Exception e) {
            throw new IllegalStateException(className, e);
        }
    }

    private static boolean accepts(Class[] types, Object[] args, boolean nullOfKindBeside) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null) {
                // A null can never fill a primitive parameter; in the strict pass it is also
                // refused unless another parameter has exactly the same type.
                if (types[i].isPrimitive() || nullOfKindBeside && !kindBeside(types, i)) {
                    return false;
                }
            } else if (!wrap(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean kindBeside(Class[] types, int index) {
        for (int i = 0; i < types.length; i++) {
            // Types are compared by identity, so a subclass or superclass of the parameter type
            // does not count.
            if (i != index && types[i] == types[index]) {
                return true;
            }
        }
        return false;
    }

    private static Class wrap(Class type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == Integer.TYPE) {
            return Integer.class;
        }
        if (type == Boolean.TYPE) {
            return Boolean.class;
        }
        if (type == Long.TYPE) {
            return Long.class;
        }
        if (type == Double.TYPE) {
            return Double.class;
        }
        if (type == Character.TYPE) {
            return Character.class;
        }
        if (type == Short.TYPE) {
            return Short.class;
        }
        if (type == Byte.TYPE) {
            return Byte.class;
        }
        // Float is the only primitive parameter type left after the checks above.
        return Float.class;
    }
}
