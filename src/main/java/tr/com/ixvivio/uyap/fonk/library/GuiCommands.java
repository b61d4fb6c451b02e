/*
 * Most operations walk a container's children recursively in component order, acting on leaves and
 * descending into other containers. Because of this, snapshots, lock lists and error texts all
 * follow on-screen order. The tool-bar lock table and ClientProperty are static and shared by
 * every instance, while the waiting flag, lock list and focus manager belong to one instance. Some
 * calls pair up: lockComponents then unlockComponents, and saveSnap then isSnapChanged with the
 * returned list. Settings resolve from system properties before the bundle.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.KeyboardFocusManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.library.mainframe.OwnerInternalFrame;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Ekranlarin ortak arayuz islemleri: bekleme imleci, sunucu istegi surerken bilesenlerin
 * kilitlenmesi, degisiklik denetimi icin anlik goruntu (snap), odak yonetimi, salt okuma ve
 * zorunlu alan denetimi. Her cerceve kendi GuiCommands nesnesini tutar; UyapPanel'ler ortak bir
 * tane kullanir. Uygulama ayarlari (getValue/isEnabled) "guicommands" kaynak demetinden okunur.
 */
public class GuiCommands {

    /** Ayar anahtarlarinin (OFFLINE_VH, AB_USER_REAL, DinamicClientCacheOn ...) okundugu demet. */
    private static final String SETTINGS_BUNDLE = "guicommands";

    /** Kilitli arac cubugu dugmeleri; dugme metni -> Boolean. */
    private static final HashMap toolBarLocks = new HashMap();
    /**
     * Created on the first getClientProperty call and then shared by every GuiCommands instance.
     */
    private static ClientProperty clientProperty = null;

    /**
     * When false, showCursor keeps the default cursor even while waiting.
     */
    public boolean cursorVisible = true;
    /**
     * setWaiting compares against this to skip cursor updates when the state does not change.
     */
    private boolean waiting = false;
    /** lockComponents ile kapatilan, unlock ile geri acilacak bilesenler */
    private ArrayList lockList = new ArrayList();
    /**
     * Null until setFocusManager or registerFocusContainer installs one; releaseFrame resets it to
     * null.
     */
    private UyapFocusManager focusManager = null;

    //--- uygulama geneli

    public static MainFrame getMainFrame() {
        return MainFrame.getInstance();
    }

    public static ClientProperty getClientProperty() {
        if (clientProperty == null) {
            clientProperty = new ClientProperty();
        }
        return clientProperty;
    }

    public static ResourceBundle getBundle(String name) {
        return ResourceBundle.getBundle(name);
    }

    /**
     * Ayar degerini doner; once sistem ozelligine, sonra ayar demetine bakar. Bulunamazsa null.
     */
    public static String getValue(String key) {
        // A system property wins over the bundle; for example -DOFFLINE_VH=true overrides the
        // bundle entry.
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        try {
            // Both a missing bundle and a missing key raise MissingResourceException, and either
            // case returns null.
            return getBundle(SETTINGS_BUNDLE).getString(key);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    public static boolean isEnabled(String key) {
        String value = getValue(key);
        // Accepts "true" or "on" in any letter case, or exactly "1"; values such as "yes" or "2",
        // and a missing key, give false.
        return value != null && (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("on") || value.equals("1"));
    }

    public static void setToolBarButtonLock(String key, boolean locked) {
        // The lock is recorded even without a main frame, so isToolBarButtonLocked still reports
        // it.
        toolBarLocks.put(key, Boolean.valueOf(locked));
        if (getMainFrame() != null) {
            getMainFrame().setToolBarButtonEnabled(key, !locked);
        }
    }

    public static boolean isToolBarButtonLocked(String key) {
        // A key that was never set gives null, which is not Boolean.TRUE, so it reads as unlocked.
        return Boolean.TRUE.equals(toolBarLocks.get(key));
    }

    //--- sahip pencereler

    /** Bilesenin icinde bulundugu en distaki UyapInternalFrameBase (bilesen kendisi de olabilir). */
    public static UyapInternalFrameBase getParentUyapInternalFrameBase(Container container) {
        UyapInternalFrameBase found = null;
        // The walk does not stop at the first match, so for a frame nested in another frame the
        // outer one is returned.
        for (Component c = container; c != null; c = c.getParent()) {
            if (c instanceof UyapInternalFrameBase) {
                found = (UyapInternalFrameBase) c;
            }
        }
        // Fallback for a panel not yet in a frame's hierarchy that still knows its frame.
        if (found == null && container instanceof UyapPanel) {
            javax.swing.JInternalFrame frame = ((UyapPanel) container).getUyapInternalFrame();
            if (frame instanceof UyapInternalFrameBase) {
                found = (UyapInternalFrameBase) frame;
            }
        }
        return found;
    }

    public static UyapDialog getOwnerUyapPanelModal(Container container) {
        return (UyapDialog) ancestor(UyapDialog.class, container);
    }

    public static OwnerInternalFrame getOwnerUyapInternalFrame(Container container) {
        return (OwnerInternalFrame) ancestor(OwnerInternalFrame.class, container);
    }

    private static Component ancestor(Class type, Component c) {
        if (c == null) {
            return null;
        }
        // The component itself is accepted, because SwingUtilities.getAncestorOfClass starts its
        // search at the parent.
        if (type.isInstance(c)) {
            return c;
        }
        return SwingUtilities.getAncestorOfClass(type, c);
    }

    //--- bekleme ve imlec

    public boolean isWaiting() {
        return waiting;
    }

    public void setWaiting(boolean waiting, Container container) {
        // Only a real state change updates the cursor, whereas setWaitingMust always applies it.
        if (this.waiting != waiting) {
            setWaitingMust(waiting, container);
        }
    }

    public void setWaitingMust(boolean waiting, Container container) {
        this.waiting = waiting;
        showCursor(container);
    }

    public void showCursor(Container container) {
        Component target = rootOf(container);
        if (target == null) {
            return;
        }
        // The wait cursor shows only when waiting and cursorVisible are both true.
        Cursor cursor = (waiting && cursorVisible) ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getDefaultCursor();
        target.setCursor(cursor);
    }

    private static Component rootOf(Container container) {
        if (container == null) {
            return null;
        }
        if (container instanceof RootPaneContainer) {
            return ((RootPaneContainer) container).getRootPane();
        }
        // Without a root pane of its own, the cursor goes on the enclosing internal frame's root
        // pane, or on the container itself when there is none.
        JInternalFrame frame = (JInternalFrame) ancestor(JInternalFrame.class, container);
        return frame != null ? frame.getRootPane() : container;
    }

    //--- etkinlestirme, kilitleme

    /**
     * Kabin icindeki tum bilesenleri etkinlestirir veya kapatir. Acarken, ekranin setUyapEnabled(false)
     * ile kapattigi bilesenler ancak includeUyapDisabled true ise acilir.
     */
    public void setComponentsEnabled(Container container, boolean enabled, boolean includeUyapDisabled) {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component c = children[i];
            // Skipping happens only when enabling, and because continue comes before the
            // recursion, the skipped component's children are left untouched too.
            if (enabled && !includeUyapDisabled && isUyapDisabled(c)) {
                continue;
            }
            c.setEnabled(enabled);
            // Combo boxes are not descended into, so their internal parts keep their own state.
            if (c instanceof Container && !(c instanceof JComboBox)) {
                setComponentsEnabled((Container) c, enabled, includeUyapDisabled);
            }
        }
    }

    public boolean enabledAllComponents(Container container, boolean enabled) {
        setComponentsEnabled(container, enabled, true);
        return true;
    }

    private static boolean isUyapDisabled(Component c) {
        if (c instanceof UyapButton) {
            // Boolean.FALSE.equals treats an unset (null) flag as not disabled.
            return Boolean.FALSE.equals(((UyapButton) c).isUyapEnabled());
        }
        return c instanceof UyapInputComponent && Boolean.FALSE.equals(((UyapInputComponent) c).isUyapEnabled());
    }

    private static boolean isLockable(Component c) {
        if (c instanceof UyapInputComponent) {
            // An input component decides for itself, even if it is also a text field or combo box.
            return ((UyapInputComponent) c).isUyapLockable();
        }
        return c instanceof AbstractButton || c instanceof JTextComponent || c instanceof JComboBox
            || c instanceof JList || c instanceof JTable;
    }

    /** Kilit listesini, kapsayicidaki etkin ve kilitlenebilir bilesenlerle yeniden olusturur. */
    public void refreshComponentListForLock(Container container) {
        lockList.clear();
        collectLockable(container, lockList);
    }

    private void collectLockable(Container container, ArrayList list) {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component c = children[i];
            // Lockable components are not descended into, and disabled ones are left out so
            // unlocking will not enable something that was off before the lock.
            if (isLockable(c)) {
                if (c.isEnabled()) {
                    list.add(c);
                }
            } else if (c instanceof Container) {
                collectLockable((Container) c, list);
            }
        }
    }

    public void clearComponentListForLock() {
        lockList.clear();
    }

    public ArrayList getLockList() {
        return lockList;
    }

    /** Sunucu istegi surerken kapsayicidaki etkin bilesenleri kapatir; unlockComponents geri acar. */
    public void lockComponents(Container container) {
        // An existing list, e.g. one built earlier by refreshComponentListForLock, is reused as
        // is; only an empty list is rebuilt from the container.
        if (lockList.isEmpty()) {
            refreshComponentListForLock(container);
        }
        for (Iterator i = lockList.iterator(); i.hasNext();) {
            ((Component) i.next()).setEnabled(false);
        }
    }

    public void unlockComponents(Container container) {
        for (Iterator i = lockList.iterator(); i.hasNext();) {
            ((Component) i.next()).setEnabled(true);
        }
        // Clearing makes the next lockComponents collect the currently enabled components again.
        lockList.clear();
    }

    /** Cerceve kilidi: kilitlenirken bekleme imleci gosterilir, acilirken bilesenler geri acilir. */
    public void applyFrameLock(UyapInternalFrameBase frame, boolean lock) {
        if (lock) {
            // Locking only sets the wait cursor; components are disabled separately by
            // lockComponents.
            setWaitingMust(true, frame);
        } else {
            unlockComponents(frame);
            setWaitingMust(false, frame);
        }
    }

    public void releaseFrame(UyapInternalFrameBase frame) {
        lockList.clear();
        focusManager = null;
    }

    //--- salt okuma, temizleme, zorunlu alanlar

    public void setReadOnly(Container container, boolean readOnly) {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component c = children[i];
            // Input components handle read-only themselves; plain text components become
            // non-editable; other leaves are untouched.
            if (c instanceof UyapInputComponent) {
                ((UyapInputComponent) c).setReadOnly(readOnly);
            } else if (c instanceof JTextComponent) {
                ((JTextComponent) c).setEditable(!readOnly);
            } else if (c instanceof Container) {
                setReadOnly((Container) c, readOnly);
            }
        }
    }

    public boolean clearAllComponents(Container container) {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component c = children[i];
            if (c instanceof UyapInputComponent) {
                // Inputs with auto-clear off keep their content; plain text components are always
                // emptied.
                if (((UyapInputComponent) c).isUyapAutoClear()) {
                    ((UyapInputComponent) c).contentClear();
                }
            } else if (c instanceof JTextComponent) {
                ((JTextComponent) c).setText("");
            } else if (c instanceof Container) {
                clearAllComponents((Container) c);
            }
        }
        return true;
    }

    /**
     * Zorunlu olup bos birakilan alanlar icin GUI_GNL_10001 mesajlarini (alan adi bilesenin adindan)
     * ekrandaki sirayla doner.
     */
    public ArrayList getInValidUyapRequirableComponentErrorTexts(Container container) {
        ArrayList texts = new ArrayList();
        collectRequired(container, texts);
        return texts;
    }

    private void collectRequired(Container container, ArrayList texts) {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component c = children[i];
            if (c instanceof UyapInputComponent) {
                UyapInputComponent input = (UyapInputComponent) c;
                // Hidden or disabled required inputs are skipped; isVisible checks the component's
                // own flag, not whether its parents are shown.
                if (input.isUyapRequired() && c.isVisible() && c.isEnabled() && isEmpty(input.getUyapValue())) {
                    // An unnamed component gives an empty field name in the message.
                    String name = c.getName() != null ? c.getName() : "";
                    texts.add(new GuiErrorDVO("GUI_GNL_10001", name).getErrorMsg());
                }
            } else if (c instanceof Container) {
                collectRequired((Container) c, texts);
            }
        }
    }

    private static boolean isEmpty(Object value) {
        // Whitespace-only text counts as empty; e.g. "  " trims to length 0.
        return value == null || value.toString().trim().length() == 0;
    }

    //--- degisiklik denetimi

    /** Kapsayicidaki veri girisi bilesenlerinin degerlerini ekrandaki sirayla toplar. */
    public ArrayList saveSnap(Container container) {
        ArrayList snap = new ArrayList();
        collectSnap(container, snap);
        return snap;
    }

    private void collectSnap(Container container, ArrayList snap) {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component c = children[i];
            // UyapInputComponent is tested first, so its value is taken even if it is also a text
            // component or combo box.
            if (c instanceof UyapInputComponent) {
                snap.add(((UyapInputComponent) c).getUyapValue());
            } else if (c instanceof JTextComponent) {
                snap.add(((JTextComponent) c).getText());
            } else if (c instanceof JComboBox) {
                snap.add(((JComboBox) c).getSelectedItem());
            } else if (c instanceof AbstractButton && !(c instanceof UyapButton)) {
                snap.add(Boolean.valueOf(((AbstractButton) c).isSelected()));
            } else if (c instanceof Container) {
                collectSnap((Container) c, snap);
            }
        }
    }

    public boolean isSnapChanged(Container container, ArrayList snap) {
        // Without a baseline snapshot the container counts as unchanged.
        if (snap == null) {
            return false;
        }
        // ArrayList.equals compares size and each element by position; e.g. a baseline ["a", TRUE]
        // against a current ["a", FALSE] reports a change, and so does adding or removing an
        // input.
        return !snap.equals(saveSnap(container));
    }

    //--- odak

    public UyapFocusManager getFocusManager() {
        return focusManager;
    }

    public void setFocusManager(UyapFocusManager manager, Container container) {
        this.focusManager = manager;
        Container root = focusRoot(container);
        // The outermost frame, or the container itself, becomes a focus cycle root whose traversal
        // uses the manager as its policy.
        root.setFocusCycleRoot(true);
        root.setFocusTraversalPolicy(manager);
    }

    private static Container focusRoot(Container container) {
        UyapInternalFrameBase frame = getParentUyapInternalFrameBase(container);
        return frame != null ? frame : container;
    }

    /** Kapsayiciyi odak dongusu koku yapar; odak yoneticisi yoksa yeni bir tane kurar. */
    public void registerFocusContainer(Container container, Container owner) {
        // Only the first call installs a manager; later calls keep it even for a different
        // container.
        if (focusManager == null) {
            setFocusManager(new UyapFocusManager(container), owner);
        }
    }

    /** focus true ise cercevede odagi ilk uygun bilesene verir. */
    public boolean applyFocusManager(boolean focus, Container container) {
        if (!focus) {
            return false;
        }
        Container root = focusRoot(container);
        java.awt.FocusTraversalPolicy policy = root.getFocusTraversalPolicy();
        // With no policy set, nothing is focused and false is returned.
        Component first = policy != null ? policy.getFirstComponent(root) : null;
        if (first != null) {
            focusComponent(first);
            return true;
        }
        return false;
    }

    public void registerFocusComponent(Component component, Container container) {
        UyapInternalFrameBase frame = getParentUyapInternalFrameBase(container);
        if (frame != null) {
            // The frame remembers the component before focus is requested.
            frame.setLastFocusComponent(component);
        }
        focusComponent(component);
    }

    public void focusComponent(Component component) {
        if (component != null) {
            component.requestFocusInWindow();
        }
    }

    /** Cercevedeki odaklanabilir bilesenleri ve varsayilan dugmeyi toplar. */
    public FocusResult collectFocusInfo(UyapInternalFrameBase frame) {
        FocusResult result = new FocusResult();
        // Starting at the content pane leaves out anything outside it, such as the menu bar.
        collectFocus(frame.getContentPane(), result);
        return result;
    }

    private void collectFocus(Container container, FocusResult result) {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component c = children[i];
            // The first default button in depth-first order wins; a component can also be
            // collected as focusable.
            if (c instanceof UyapButton && result.getDefaultButton() == null && ((UyapButton) c).isUyapDefaultButton()) {
                result.setDefaultButton((UyapButton) c);
            }
            if (UyapFocusManager.isAcceptableComponent(c)) {
                result.getFocusableComponents().add(c);
            }
            if (c instanceof Container && !(c instanceof JComboBox)) {
                collectFocus((Container) c, result);
            }
        }
    }

    /** Cercevenin ustunde acik duran modal pencere (diyalog, onay) varsa onu, yoksa cerceveyi doner. */
    public Component findVisibleComponent(UyapInternalFrameBase frame) {
        Component modal = UyapDialog.getVisibleModalFor(frame);
        return modal != null ? modal : frame;
    }

    public Component getFocusedComponent(UyapInternalFrameBase frame) {
        Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        // The current focus owner is used only if it lies inside this frame; otherwise the frame's
        // most recent focus owner is returned.
        if (owner != null && SwingUtilities.isDescendingFrom(owner, frame)) {
            return owner;
        }
        return frame.getMostRecentFocusOwner();
    }

    //--- sunucu cevabi

    /**
     * Cevabin ilk elemani hata ise sahip pencere uzerinde gosterir ve true doner.
     */
    public boolean checkResultError(Object[] result, Component owner) {
        // Only the first element is inspected, and an ErrorDVO whose isError is false does not
        // count as an error.
        if (result != null && result.length > 0 && result[0] instanceof ErrorDVO && ((ErrorDVO) result[0]).isError()) {
            UyapMessageDialog.showError((ErrorDVO) result[0], owner);
            return true;
        }
        return false;
    }
}
