/*
 * A Swing internal-frame base that ties each frame to a per-frame GuiCommands helper for
 * keyboard-focus tracking, component locking, server requests and a guarded close sequence. At
 * construction it registers a global focus-owner listener, which records the last focused
 * descendant while the frame is visible and unlocked. restoreFocus and the default-button action
 * later read that component, and both are queued through invokeLater. sendToServer notifies
 * listeners and MainFrameRegistry, asks send2ServerTrigger whether to go on, and then hands off to
 * a lazily created Send2ServerHandler. Replies registered with a listener are routed through
 * pendingResponses in processResultExt, and the request counter drives taskbar button animation
 * and gates unLock. Closing passes through the kapat() hook at most once per attempt, and dispose
 * runs safeClosedAction, which undoes the registrations made at construction.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.Timer;

import tr.com.ixvivio.uyap.fonk.library.laf1.UypComboBoxButton;
import tr.com.ixvivio.uyap.fonk.library.mainframe.AppLogger;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrameRegistry;
import tr.com.ixvivio.uyap.fonk.library.mainframe.OwnerInternalFrame;
import tr.com.ixvivio.uyap.fonk.library.mainframe.UyapBarButton;
import tr.com.ixvivio.uyap.fonk.library.util.FrameCloser;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AppContext;
import tr.com.ixvivio.uyap.fonk.library.appconnector.AppConnector;
import tr.com.ixvivio.uyap.system.commons.CommonsValidator;

/**
 * Subclasses override hooks such as kapat, getComponentForFocus, getUyappanel, processResult,
 * send2ServerTrigger, afterInit and isDirty, which return neutral defaults here (true, null,
 * nothing, the send flag, nothing and false).
 */
public class UyapInternalFrameBase extends JInternalFrame implements UyapFrameContract {

    //--- Veri Alanlari

    protected final Runnable focusForce = new Runnable() {
        public void run() {
            restoreFocus();
        }
    };

    /**
     * Queued by DefaultButtonAction right after it moves focus to the default button, so the
     * button's listeners run only after that focus request has been processed.
     */
    protected final Runnable afterFocusForceDefaultButtonAction = new Runnable() {
        public void run() {
            runDefaultButtonAction();
        }
    };

    /**
     * Replacement payload that a send2ServerTrigger override can set through
     * setSend2ServerTriggerObjects; sendToServerInternal clears it first, so a value set for an
     * earlier request is not sent again.
     */
    private Object[] send2ServerTriggerObjects = null;

    public Object[] getSend2ServerTriggerObjects() {
        return send2ServerTriggerObjects;
    }

    private boolean initialized = false;
    /**
     * When true, doDefaultCloseAction closes without asking kapat() for confirmation.
     */
    private boolean uyapClosable = false;
    private GuiCommands guiCommands = new GuiCommands();
    /**
     * Last focused descendant of this frame; written by the focus-owner listener,
     * DefaultButtonAction and finishInit, and read by restoreFocus and firstFocusRequest.
     */
    private Component lastFocusComponent = null;

    /**
     * Created on the first send with that call's errCode as a constructor argument, then reused
     * for every later request of this frame.
     */
    private Send2ServerHandler commonEventHandler = null;
    private String workID = "";
    /**
     * Outstanding request count; RequestCountDec never takes it below zero, and unLock only
     * releases a locked frame when it is zero.
     */
    private int requestCount = 0;
    private AppLogger mylogger;
    /**
     * Created lazily by getTimer; while it has its listener it fires finishInit every 300 ms until
     * the frame is no longer locked.
     */
    private Timer timer = null;
    private ActionListener firstFocusListener = null;
    private PropertyChangeListener focusOwnerListener = null;

    // holds both send-to-server listeners and frame listeners
    private Vector listeners = new Vector(0);

    /**
     * When false, the default send2ServerTrigger returns false, so sendToServer notifies listeners
     * but never reaches the handler.
     */
    private boolean send2ServerFlag = true;
    private UyapButton uyapDefaultButton = null;
    private ArrayList snapData = null;

    private boolean readOnly = false;
    /**
     * True between lock() and a successful unLock(); while set, focus tracking and finishInit do
     * nothing.
     */
    private boolean frameLock = false;
    /**
     * Shared across all frames: incremented in initialize, decremented in finalize, and printed to
     * standard error each time.
     */
    private static int instanceCount = 0;
    private Component initGlassPane = null;
    /**
     * Set while kapat() is being asked, so a second close request during that prompt closes
     * directly instead of prompting again.
     */
    private boolean beginClosing = false;
    /**
     * Lets doCloseAction call the superclass close action at most once per frame.
     */
    private boolean closeRequested = false;    
    
    /**
     * Maps errCode to the ResponseHandler for a reply; a second request with the same code before
     * the reply arrives replaces the earlier handler.
     */
    private Hashtable pendingResponses = new Hashtable(); 
    private ConfirmDialog commErrorDialog = null;
    private ConfirmDialog timeOutDialog = null;

    /**
     * Every constructor ends in initialize, so each frame registers its focus listener and event
     * registration exactly once.
     */
    public UyapInternalFrameBase() {
        super();
        initialize();
    }

    public UyapInternalFrameBase(String title, boolean resizable, boolean closable) {
        super(title, resizable, closable);
        initialize();
    }

    public UyapInternalFrameBase(String title, boolean resizable, boolean closable, boolean maximizable) {
        super(title, resizable, closable, maximizable);
        initialize();
    }

    public UyapInternalFrameBase(String title,
        boolean resizable,
        boolean closable,
        boolean maximizable,
        boolean iconifiable) {
        super(title, resizable, closable, maximizable, iconifiable);
        initialize();
    }
    
    protected void finalize() throws Throwable {
        instanceCount--;
        System.err.println("base finalize count=" + instanceCount);
        super.finalize();
    }    

    /**
     * Sets dispose-on-close, so a normal close reaches dispose and therefore safeClosedAction,
     * which removes both registrations made here.
     */
    private void initialize() {
        instanceCount++;
        System.err.println("base created count=" + instanceCount);
        DefaultClose_DISPOSE();
        this.setDoubleBuffered(true);
        // each frame registers its own focus owner listener for its own components, removed in
        // safeClosedAction
        focusOwnerListener = new PropertyChangeListener() {
                    public void propertyChange(final PropertyChangeEvent eve) {
                        // The focus manager reports focus changes from the whole application; the
                        // descendant check keeps only this frame's components, and a null new
                        // value means focus left every component.
                        if (eve.getNewValue() != null && javax.swing.SwingUtilities.isDescendingFrom(
                            (Component) eve.getNewValue(), UyapInternalFrameBase.this)) {
                            updateFocusComponent((Component) eve.getNewValue());
                        }
                    }
                };
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner",
                focusOwnerListener);
        EventRegistry.getInstance().register(this, "Enter-P");
    }

    /**
     * Changes while hidden or locked are ignored, so the component focused before lock() stays the
     * one restored afterwards.
     */
    private void updateFocusComponent(Component focusOwner) {
        if (isVisible()) {
            if (!isFrameLock()) {
                setLastFocusComponent(focusOwner);
            }
        }
    }

    public void ProcessUyapCommand(String komut) {
    }

    public MainFrame getMain_frame() {
        return GuiCommands.getMainFrame();
    }

    /**
     * The toolbar is shared by all frames, so the lock is applied only when this frame is the one
     * selected in the main frame.
     */
    public void setLockToolBarButton(String key, boolean lockDurum) {
        if (getMain_frame() != null) {
            if (getMain_frame().getSelectedFrame().equals(this)) {
                GuiCommands.setToolBarButtonLock(key, lockDurum);
            }
        }
    }

    public boolean getLockToolBarButton(String key) {
        return guiCommands.isToolBarButtonLocked(key);
    }

    public void fireInternalFrameBaseEvent(int eventId) {
        this.fireInternalFrameEvent(eventId);
    }

    public boolean isUyapClosable() {
        return uyapClosable;
    }

    public void setUyapClosable(boolean forceClose) {
        this.uyapClosable = forceClose;
    }

    public void setComponentsEnabled(Container con, boolean enabled) {
        guiCommands.setComponentsEnabled(con, enabled, true);
    }

    public void setComponentsEnabled(Container con, boolean enabled, boolean protectFocusable) {
        guiCommands.setComponentsEnabled(con, enabled, protectFocusable);
    }

    public boolean isWaiting() {
        return guiCommands.isWaiting();
    }

    public void setWaiting(boolean w) {
        guiCommands.setWaiting(w, this);
    }

    /**
     * Close confirmation hook for subclasses; returning false cancels the close in
     * doDefaultCloseAction.
     */
    public boolean kapat() {
        return true;
    }

    public void DefaultClose_DISPOSE() {
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    }

    public void DefaultClose_HIDE() {
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
    }

    public boolean UyapFocusManager(Container con) {
        guiCommands.registerFocusContainer(con, this);
        return true;
    }

    public boolean UyapFocusManager(boolean focus) {
        return guiCommands.applyFocusManager(focus, this);
    }

    public void UyapFocusManagerEx(Component comp) {
        guiCommands.registerFocusComponent(comp, this);
    }

    public UyapFocusManager getFocusManager() {
        return guiCommands.getFocusManager();
    }

    public void setFocusManager(UyapFocusManager focusManager) {
        guiCommands.setFocusManager(focusManager, this);

    }

    public Component FirstFocusRequest() {
        return this.firstFocusRequest(this);
    }

    /**
     * Fallback order: this frame's override, then the panel's, then the first collected focusable
     * component. A result the focus manager rejects (such as a combo box, whose arrow button takes
     * the focus) is replaced by the component after the last focused one, or after the rejected one
     * while none was focused yet. This also sets the default button from the collected info.
     */
    public Component firstFocusRequest(Container con) {
        FocusResult result = guiCommands.collectFocusInfo(this);
        // The default button is set from the collected info even when an override supplies the
        // focus component, and setUyapDefaultButton forwards it to the outer frame when this frame
        // is nested.
        this.setUyapDefaultButton(result.getDefaultButton());
        Component comp = this.getComponentForFocus();
        String mesaj = "";
        if (comp != null) {
            mesaj = "GetComponentForFocus From FrameBase()";
        }

        if (comp == null && this.getUyappanel() != null) {
            mesaj = "GetComponentForFocus FromUyapPanel()";
            comp = this.getUyappanel().getComponentForFocus();
        }

        if (comp == null && result.getFocusableComponents().size() > 0) {
            comp = (Component) result.getFocusableComponents().get(0);
            mesaj = "getFocusableComponentsList";
        }

        // Example: if the pick is a combo box and nothing has been focused yet, the search starts
        // from the combo box; if a text field was focused earlier, it starts after that field.
        if ((getFocusManager() != null) &&
            UyapFocusManager.isAcceptableComponent(comp) == false) {
            comp = this.getFocusManager().getComponentAfter(this.getSelf(), this.getLastFocusComponent() != null ? this.getLastFocusComponent() : comp);
        }
        getMylogger().debug(new StringBuffer(" ::: ").append(mesaj).append("   >>>comp= ").append(comp).toString());
        return comp;
    }

    public AppLogger getMylogger() {
        if (mylogger == null) {
            mylogger = AppLogger.getLogger(this.getClass().getName());
        }
        return mylogger;
    }

    public void lock() {
        this.lock(this);
    }

    /**
     * Acts only when unlocked and visible, so a repeated lock() is a no-op and the stop button and
     * applyFrameLock change once per lock cycle.
     */
    public void lock(Container con) {
        getMylogger().debug(new StringBuffer("LOCK        isFrameLock()=").append(isFrameLock()).append("isOpened=").append(isVisible()).append("  cont=").append(con.getClass().getName()).toString());
        if (!isFrameLock() && isVisible()) {
            guiCommands.lockComponents(con);
            this.setLockToolBarButton("stop", true);
            this.setFrameLock(true);
        }
    }

    public void refreshComponentListForLock() {
        guiCommands.refreshComponentListForLock(this);
    }

    public void clearComponentListForLock() {
        guiCommands.clearComponentListForLock();
    }

    public void unLock() {
        unLock(this);
    }

    /**
     * If finding the visible component throws, the focused component is used in its place for the
     * same test.
     */
    public void unLock(Container con) {
        getMylogger().debug(new StringBuffer("UNLOCK       isFrameLock()=").append(isFrameLock()).append(" getRequestCount()=").append(this.getRequestCount()).toString());
        Component visibleComponent;
        try {
            visibleComponent = this.getGuiCommans().findVisibleComponent(this);
        } catch (Exception e) {
            visibleComponent = this.getGuiCommans().getFocusedComponent(this);
        }

        // Releases when locked, with no outstanding requests, and the found component is either
        // absent or this frame; it also releases, whatever the lock state or count, when the found
        // component is hidden. Example: locked with requestCount 1 and a visible dialog stays
        // locked.
        if ((isFrameLock() && (getRequestCount() == 0 && (visibleComponent == null || visibleComponent.equals(this))))
            || (visibleComponent != null && !visibleComponent.isVisible())) {
            guiCommands.setWaitingMust(false, con);
            this.setLockToolBarButton("stop", false);
            this.setFrameLock(false);
        }
    }

    public void setWaitingMust(boolean waiting) {
        guiCommands.setWaitingMust(waiting, this);
    }

    /**
     * There is a single snapData field, so a snapshot of a subcontainer replaces any earlier
     * whole-frame snapshot used by isSnapChanged.
     */
    public ArrayList saveSnap(Container DataContainer) {
        ArrayList snap = guiCommands.saveSnap(DataContainer);
        this.setSnapData(snap);
        return snap;
    }

    public ArrayList saveSnap() {
        return saveSnap(this);

    }

    public boolean isSnapChanged(Container DataContainer) {
        getMylogger().debug(new StringBuffer(":::::::isSnapChanged -PanelBase DataContainer=").append(DataContainer).toString());
        getMylogger().debug(new StringBuffer(":::::::isSnapChanged -PanelBase getSnapData()=").append(this.getSnapData()).toString());
        return guiCommands.isSnapChanged(DataContainer, this.getSnapData());
    }

    public boolean isSnapChanged() {
        return isSnapChanged(this);
    }

    public UyapDialog getOwnerUyapPanelModal() {
        return guiCommands.getOwnerUyapPanelModal(this);
    }

    public OwnerInternalFrame getOwnerUyapInternalFrame() {
        return guiCommands.getOwnerUyapInternalFrame(this);
    }

    public UyapInternalFrameBase getParentUyapInternalFrameBase(Container arg) {
        return GuiCommands.getParentUyapInternalFrameBase(arg);
    }

    public UyapInternalFrameBase getParentUyapInternalFrameBase() {
        return GuiCommands.getParentUyapInternalFrameBase(this);
    }

    public Component getComponentForFocus() {
        return null;
    }

    public boolean isFrameLock() {
        return frameLock;
    }

    /**
     * applyFrameLock runs only on a real change and before the field is updated, so isFrameLock
     * still returns the old value while it runs.
     */
    public void setFrameLock(boolean newVal) {
        if (frameLock != newVal) {
            guiCommands.applyFrameLock(this, newVal);
            frameLock = newVal;
        }

    }

    public ArrayList getInValidUyapRequirableComponentErrorTexts(Container DataContainer) {
        return guiCommands.getInValidUyapRequirableComponentErrorTexts(DataContainer);
    }

    public boolean clearAllComponents(Container con) {
        return guiCommands.clearAllComponents(con);
    }

    public boolean clearAllComponents() {
        return clearAllComponents(this);
    }

    public void showCursor() {
        guiCommands.showCursor(this);
    }

    public void showCursor(boolean cursorDurum) {
        // Writes the helper's cursorVisible field first, so showCursor uses the new setting.
        guiCommands.cursorVisible = cursorDurum;
        guiCommands.showCursor(this);
    }

    public UyapPanel2 getUyappanel() {
        return null;
    }

    public boolean enabledAllComponents(Container cont, boolean durum) {
        return guiCommands.enabledAllComponents(cont, durum);
    }

    public boolean enabledAllComponents(boolean durum) {
        return enabledAllComponents(this, durum);
    }

    /**
     * tum alt panel stack te degisikligin olup olmadigini dril down yayla bakar
     */
    public boolean isDirty() {
        return false;
    }

    public Component getLastFocusComponent() {
        return lastFocusComponent;
    }

    /**
     * An equal component returns early, so UyapFocusOwner does not repaint the default button
     * again for the same focus; a null is stored, but UyapFocusOwner ignores it.
     */
    public void setLastFocusComponent(Component component) {
        if (getLastFocusComponent() != null) {
            if (getLastFocusComponent().equals(component)) {
                return;
            }
        }
        lastFocusComponent = component;
        this.UyapFocusOwner(component);
    }

    /**
     * After the superclass changes visibility, every registered UyapFrameListener is told, on both
     * show and hide.
     */
    public void setVisible(boolean flag) {
        super.setVisible(flag);
        if (listeners != null) {
            if (listeners.size() > 0) {
                dispatchEvent();
            }
        }
    }

    public void processResult(String errCode, Object[] eventResObj) {
    }

    public void commError(String string, Exception c) {
        UyapMessageDialog.show(this, "\u0130leti\u015f\u0131m Hatas\u0131", string, 2, c);
    }

    public void setError(Exception error) {}

    public void sendToServer(String errCode, Object[] eventObj, String eventMsg) {
        sendToServerInternal(errCode, eventObj,  eventMsg);
    }
    
    public void sendToServer(String errCode, Object[] eventObj) {
        sendToServerInternal(errCode, eventObj,  null);
    }    
    
    /**
     * Order matters: trigger objects are cleared, ActionListeners are told the errCode, and the
     * registry is notified under the parent frame's class name and, if the owner frame has a
     * panel, the panel's class name. Only then does the trigger decide whether the send happens,
     * so listeners and registry are notified even for cancelled sends.
     */
    private void sendToServerInternal(String errCode, Object[] eventObj, String eventMsg) {
        send2ServerTriggerObjects = null;
        dispatchS2SEvent(errCode);
        UyapInternalFrameBase ownerUyapInternalFrameBase = null;
        if ((ownerUyapInternalFrameBase = getParentUyapInternalFrameBase()) != null) {
            String ownerClsName = Convert.toClassName(ownerUyapInternalFrameBase.getClass());
            MainFrameRegistry.getInstance().notifyRequest(errCode, eventObj, ownerClsName, ownerUyapInternalFrameBase);
            UyapInternalFrameBase parentFrame = this.getOwnerUyapInternalFrame();
            if (parentFrame != null) {
                UyapPanel2 panel2 = parentFrame.getUyappanel();
                if (panel2 != null) {
                    String panelClassName = Convert.toClassName(panel2.getClass());
                    MainFrameRegistry.getInstance().notifyRequest(errCode, eventObj, panelClassName, ownerUyapInternalFrameBase);
                }
            }
        }

        if (send2ServerTrigger(errCode, eventObj) == false) {
            return;
        }
        if (commonEventHandler == null) {
            commonEventHandler = new Send2ServerHandler(this, errCode, this);
        }
        // Objects set by a trigger override take the place of eventObj; workID and eventMsg go
        // along unchanged, and eventMsg is null for the two-argument overload.
        commonEventHandler.send(errCode, (getSend2ServerTriggerObjects() == null ? eventObj : getSend2ServerTriggerObjects()), workID, eventMsg);
    }

    public void setSend2ServerTriggerObjects(Object[] objects) {
        send2ServerTriggerObjects = objects;
    }

    public boolean send2ServerTrigger(String errCode, Object[] eventObj) {
        return isSend2ServerFlag();
    }

    /**
     * Skips the listeners, the registry notification and the trigger check, and calls the
     * handler's sendDirect instead of send.
     */
    public void sendToServerWithoutSwingProxy(String errCode, Object[] eventObj) {
        if (commonEventHandler == null) {
            commonEventHandler = new Send2ServerHandler(this, errCode, this);
        }
        commonEventHandler.sendDirect(errCode, eventObj);
    }

    /**
     * Does nothing if this frame has never created a handler.
     */
    public void resendToServer() {
        if (commonEventHandler != null) {
            commonEventHandler.resend();
        }
    }

    public void addSend2ServerListener(ActionListener listener) {
        listeners.add(listener);

    }
    
    public void removeSend2ServerListener(ActionListener listener) {
        listeners.remove(listener);
    }    

    /**
     * The listeners vector holds two kinds of listener; only ActionListeners get this event, with
     * the errCode as its command and id 0.
     */
    public void dispatchS2SEvent(String errCode) {
        Iterator i = listeners.iterator();
        while (i.hasNext()) {
            Object o = i.next();
            if (o instanceof ActionListener) {
                ((ActionListener) o).actionPerformed(new ActionEvent(this, 0, errCode));
            }
        }
    }

    public boolean isPaintInternalFrame() {
        return true;
    }

    public void setWorkID(String id) {
        workID = id;
    }

    public void AnimatedButton(UyapInternalFrameBase c, boolean anime) {
        UyapBarButton ub = this.getMain_frame().getUyapBar().findButton(c);
        if (ub != null) {
            ub.setAnimated(anime);
        }
    }

    public UyapBarButton getUyapBarButton(UyapInternalFrameBase c) {
       return this.getMain_frame().getUyapBar().findButton(c);
    }    
    
    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int i) {
        requestCount = i;
        updateRequestAnimation();
    }

    public void RequestCountInc() {
        requestCount++;
        updateRequestAnimation();
    }

    public void RequestCountDec() {
        if (requestCount > 0) {
            requestCount--;
        }
        updateRequestAnimation();
    }

    /**
     * Starts the animation only when the count is positive and the bar button's timer is not
     * already running, and stops it at zero. Example: 0 to 1 starts it, 1 to 0 stops it, and a
     * decrement at 0 keeps 0 and stops it again.
     */
    private void updateRequestAnimation() {
        int requestCount = this.getRequestCount();
        UyapBarButton ayapBarButton = this.getUyapBarButton(this);
        if (ayapBarButton != null && !ayapBarButton.animationTimer.isRunning() && requestCount > 0) {
            AnimatedButton(this, true);
        }
        
        if (requestCount == 0) {
            AnimatedButton(this, false);
        }
    }

    /**
     * The timer is not started here; it repeats every 300 ms so finishInit keeps retrying while
     * the frame is locked.
     */
    public Timer getTimer() {
        if (timer == null) {
            timer = new Timer(300, getFirstFocusListener());
            timer.setRepeats(true);
        }
        return timer;
    }

    private ActionListener getFirstFocusListener() {
        if (firstFocusListener == null) {
            firstFocusListener = new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    finishInit();
                }
            };
        }
        return firstFocusListener;
    }


    public void afterInit() {

    }

    /**
     * Returns while locked, leaving the timer running; the first unlocked tick stops the timer,
     * focuses the chosen component, and runs the afterInit hook.
     */
    private void finishInit() {
        if (this.isFrameLock()) {
            return;
        }
        this.getTimer().stop();

        Component comp = firstFocusRequest(this);

        if (comp != null) {
            getMylogger().debug(new StringBuffer("::::::::::: FirstFocusRequest  Invoke=").append(comp).toString());
            this.getGuiCommans().focusComponent(comp);
            setLastFocusComponent(comp);
        }
        // The listener is removed and the field cleared, and since getTimer then returns the
        // existing timer without adding a listener, restarting it later does not run finishInit
        // again.
        getTimer().removeActionListener(firstFocusListener);
        firstFocusListener = null;
        afterInit();
    }

    public AppContext getAppContext() {
        return AppContext.getInstance();
    }

    public ClientProperty getClientProperty() {
        return GuiCommands.getClientProperty();
    }

    public void addUyapFrameListener(UyapFrameListener listener) {
        listeners.add(listener);

    }


    public void removeUyapFrameListener(UyapFrameListener listener) {
        listeners.remove(listener);
    }
    
    /**
     * Uses event id 1 for both showing and hiding, so listeners must query the frame to tell which
     * one happened.
     */
    public void dispatchEvent() {
        VisibleChangeEvent ev = new VisibleChangeEvent(this, 1);
        Iterator i = listeners.iterator();
        while (i.hasNext()) {
            Object o = i.next();
            if (o instanceof UyapFrameListener) {
                ((UyapFrameListener) o).visibleChange(ev);
            }
        }
    }

    public String getWorkID() {
        return workID;
    }

    public GuiCommands getGuiCommans() {
        return guiCommands;
    }

    public Send2ServerHandler getCommonEventHandler() {
        return commonEventHandler;
    }

    public boolean isSend2ServerFlag() {
        return send2ServerFlag;
    }

    public void setSend2ServerFlag(boolean b) {
        send2ServerFlag = b;
    }

    public void TopKeyActionPerformed(String key) {

    }

    /**
     * A component the focus manager rejects, such as a combo box, is replaced by the next one
     * after it; going through setLastFocusComponent also updates the default-button painting.
     */
    private void restoreFocus() {
        if ((getFocusManager() != null) &&
            UyapFocusManager.isAcceptableComponent(this.getLastFocusComponent()) == false) {
            setLastFocusComponent(
                getFocusManager().getComponentAfter(
                    getSelf(), this.getLastFocusComponent()));
        }


        if (getLastFocusComponent() != null) {
            this.getLastFocusComponent().requestFocus();
            getMylogger().debug(new StringBuffer("::::::::::: Setted LastFocusComponent=").append(getLastFocusComponent()).toString());
        }


    }

    private UyapInternalFrameBase getSelf() {
        return this;
    }

    public void requestLastFocusComponent() {
        javax.swing.SwingUtilities.invokeLater(focusForce);
    }

    /**
     * Acts only if the frame is selected, the default button exists, is enabled and visible, and
     * AppConnector has no active request. It then records the current focus owner and fires only
     * when that owner is a UypComboBoxButton or not a button at all, so Enter on an ordinary
     * button is left to that button.
     */
    public void DefaultButtonAction() {
        // sadece aktif framede calisir
        if (this.isSelected() == false) {
            return;
        }

        if (getUyapDefaultButton() == null) {
            return;
        }

        if (getUyapDefaultButton().isEnabled()
            && getUyapDefaultButton().isVisible()) {

            if (AppConnector.getInstance().getActiveRequest() != null) {
                return;
            }

            setLastFocusComponent(
                KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
            System.out.println("getUyapFocusOwner() " + this.getLastFocusComponent());
            System.out.println("base.getUyapDefaultButton() " + this.getUyapDefaultButton());
            if (this.getLastFocusComponent() instanceof UypComboBoxButton
                || this.getLastFocusComponent() instanceof AbstractButton == false) {
                this.getUyapDefaultButton().requestFocus();
                javax.swing.SwingUtilities.invokeLater(afterFocusForceDefaultButtonAction);
            }

        }
    }

    /**
     * Each listener is called directly with a null event, so the listeners must accept a null
     * ActionEvent; the button itself is never pressed.
     */
    private void runDefaultButtonAction() {
        ActionListener[] ac = getUyapDefaultButton().getActionListeners();
        for (int i = 0; i < ac.length; i++) {
            ActionListener actionListener = ac[i];
            actionListener.actionPerformed(null);
        }
    }

    /**
     * Focus on a UyapButton other than the frame's default turns off its default-style drawing.
     * Focus on any other kind of component turns it back on, repainting only when the flag
     * changes, and focus on the default button itself changes nothing.
     */
    public void UyapFocusOwner(Component comp) {
        if (comp == null) {
            return;
        }
        UyapInternalFrameBase temp = null;
        temp =
            this.getParentUyapInternalFrameBase(
                comp.getParent());

        if (temp != null) {
            if (temp.getUyapDefaultButton() == null) {
                return;
            } else {
                if (comp instanceof UyapButton) {
                    UyapButton uc = (UyapButton) comp;
                    if (temp.getUyapDefaultButton().equals(uc) == false) {
                        temp.getUyapDefaultButton().drawingDefaultButton =
                            false;
                        temp.getUyapDefaultButton().repaint();
                    }
                } else {
                    if (temp
                        .getUyapDefaultButton()
                        .drawingDefaultButton
                        == false) {
                        temp.getUyapDefaultButton().drawingDefaultButton =
                            true;
                        temp.getUyapDefaultButton().repaint();
                    }
                }
            }
        }
    }

    public UyapButton getUyapDefaultButton() {
        return uyapDefaultButton;
    }

    /**
     * Only the outermost frame stores the button; a nested frame forwards it upward, and this call
     * leaves its own field unchanged.
     */
    public void setUyapDefaultButton(UyapButton defaultButton) {

        UyapInternalFrameBase mb = this.getParentUyapInternalFrameBase();
        if (mb.equals(this) == false) {
            mb.setUyapDefaultButton(defaultButton);
        } else {
            uyapDefaultButton = defaultButton;
        }
    }

    public void responseAllCompleted() {
    }

    public java.util.ArrayList getSnapData() {
        return snapData;
    }

    public void setSnapData(java.util.ArrayList newSnapData) {
        snapData = newSnapData;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * The helper is updated before the field, so isReadOnly returns the old value while
     * setReadOnly runs.
     */
    public void setReadOnly(boolean readonlyPar) {
        guiCommands.setReadOnly(this, readonlyPar);
        readOnly = readonlyPar;
    }

    /**
     * The first request asks kapat(): true closes, and false clears beginClosing so a later
     * attempt asks again. A request while already closing, or with uyapClosable set, closes
     * without asking.
     */
    public void doDefaultCloseAction() {
        if ((isBeginClosing() == false) && (isUyapClosable() == false)) {
            setBeginClosing(true);
            boolean result = this.kapat();
            if (result) {
                doCloseAction();
            } else {
                setBeginClosing(false);
            }
        } else {
            doCloseAction();
        }
    }

    /**
     * Guarded by closeRequested, so repeated calls reach the superclass close action at most once.
     */
    public void doCloseAction() {
        if (closeRequested == false) {
            closeRequested = true;
            super.doDefaultCloseAction();
        }
    }

    /**
     * Clears the global focus cycle root first, then closes through FrameCloser, releases the
     * frame from the helper, undoes the registrations made in initialize, and drops pending
     * response handlers so their listeners are no longer held.
     */
    public void safeClosedAction() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().setGlobalCurrentFocusCycleRoot(null);  
        
        new FrameCloser(this).close();
        this.getGuiCommans().releaseFrame(this);
        
        EventRegistry.getInstance().unregister(this);
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("focusOwner",
                focusOwnerListener);
        
        pendingResponses.clear(); 
    }

    /**
     * Cleanup runs before the superclass dispose, while the frame and its components still exist.
     */
    public void dispose() {
        this.safeClosedAction();
        super.dispose();
    }

    public void closeUyapFrame() {
        this.doDefaultCloseAction();
    }

    /**
     * Passing true sets uyapClosable, so the close skips kapat(); the flag stays set afterwards.
     */
    public void closeUyapFrame(boolean kapanmaDurum) {
        this.setUyapClosable(kapanmaDurum);
        closeUyapFrame();
    }

    public Component getInitGlassPane() {
        return initGlassPane;
    }

    public void setInitGlassPane(Component component) {
        initGlassPane = component;
    }

    public boolean isBeginClosing() {
        return beginClosing;
    }

    public void setBeginClosing(boolean b) {
        beginClosing = b;
    }
    
    public boolean WarningCheck(String warningCode) {
        return CommonsValidator.checkWarning(warningCode);
    }
    
    /**
     * The handler is registered before sending, so the reply can reach the listener through
     * processResultExt; closeWaiting is stored as the handler's check-error flag.
     */
    public void sendToServer(String errCode, Object[] eventObj, ActionListener listener, boolean closeWaiting) {
        ResponseHandler rh = new ResponseHandler();
        rh.setCheckError(closeWaiting);
        rh.setListener(listener);
        pendingResponses.put(errCode, rh);
        sendToServer(errCode, eventObj);
    }


    public void sendToServer(String errCode, Object[] eventObj, ActionListener listener) {
        sendToServer(errCode, eventObj, listener, true);
    }    
    
    
    /**
     * With the check-error flag, the result error check runs first and the listener gets
     * eventResObj[0] as the event source, whatever the check returns; without it, the whole array
     * is the source. The entry is removed afterwards so each registration serves one reply, and
     * codes with no registration go to the processResult hook.
     */
    public void processResultExt(String errCode, Object[] eventResObj){
        ResponseHandler rh = (ResponseHandler) pendingResponses.get(errCode);
        if (rh != null) {
            if (rh.isCheckError()) {
               processResultCheckError(eventResObj);
               rh.getListener().actionPerformed(new ActionEvent(eventResObj[0], 0, errCode));
            } else {
               rh.getListener().actionPerformed(new ActionEvent(eventResObj, 0, errCode));
            }
            pendingResponses.remove(errCode);
        } else {
            processResult(errCode, eventResObj);
        }
    }


    public boolean processResultCheckError(Object[] eventResObj) {
        return getGuiCommans().checkResultError(eventResObj, this);
    }

    public ConfirmDialog getCommErrorDialog() {
        return commErrorDialog;
    }

    /**
     * A null dialog is accepted but logged to standard error.
     */
    public void setCommErrorDialog(ConfirmDialog dialog) {
        commErrorDialog = dialog;
        if (dialog == null){
            System.err.println("setCommErrorDialog null");
        }
    }

    public ConfirmDialog getTimeOutDialog() {
        return timeOutDialog;
    }

    public void setTimeOutDialog(ConfirmDialog dialog) {
        timeOutDialog = dialog;
    }    
}
