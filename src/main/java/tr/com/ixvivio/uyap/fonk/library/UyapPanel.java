/*
 * Base panel for screens that hands most GUI work, such as locking, focus, the waiting cursor and
 * snapshots, to a static GuiCommands shared by every panel. It keeps the send flag and trigger
 * objects on the parent UyapInternalFrameBase when there is one. A request goes through
 * dispatchToServer: send listeners hear of it, MainFrameRegistry is told for the frame and any
 * owning modal dialog, send2ServerTrigger may stop it, then a lazily built Send2ServerHandler
 * sends it with the work ID. processResultExt routes each response to a one-shot listener
 * registered under its service name, or else to processResult.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

import tr.com.ixvivio.uyap.fonk.library.mainframe.AppLogger;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrameRegistry;
import tr.com.ixvivio.uyap.fonk.library.mainframe.OwnerInternalFrame;
import tr.com.ixvivio.uyap.fonk.system.dvo.ClientDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.CommonsValidator;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AppContext;

/* Ekrandaki gorsel nesneleri taşıyan paneller icin temel sınıf.
 */
public class UyapPanel extends JPanel implements UyapFrameContract{

    /**
     * Set only by the constructor or setter. dispatchToServer casts it to UyapInternalFrameBase,
     * so it must be of that type, or sending throws ClassCastException.
     */
    private JInternalFrame uyapInternalFrame = null;
    /**
     * Static, so every UyapPanel uses this same instance. State held in it, such as cursorVisible
     * and the lock list read by setUyapVisible, is shared by all panels.
     */
    private static final GuiCommands guiCommans = new GuiCommands();
    /**
     * Built on first use by dispatchToServer, sendToServerWithoutSwingProxy or either
     * addSecondaryListener, then reused for every later request. The service name passed at
     * construction is that of the first call only.
     */
    private Send2ServerHandler commonEventHandler = null;
    /**
     * Sent with each dispatched request; stays empty until setWorkID is called.
     */
    private String workID = "";
    private AppLogger logger;
    private boolean uyapLockable = true;
    /**
     * ActionListeners notified by dispatchS2SEvent before each dispatched request, whether or not
     * the request is then sent.
     */
    private Vector send2ServerListeners = new Vector(0);
    /** datavalue container nesnesinin degerlerini tutacak */
    private ArrayList snapData = null;
    /**
     * Snapshot baselines for containers other than this panel, keyed by the container instance;
     * this panel's own baseline lives in snapData instead. A second saveSnap for the same
     * container replaces the first.
     */
    private final Hashtable snapsByContainer = new Hashtable();
    private boolean readOnly = false;
    /** dialoglara gonderilmis bazı mesajlara result almak icin mesajin tipi ile listenerinin tutulması
     * Key -> Actionların komut string methodları
     */
    private java.util.Hashtable pendingResultListeners = new Hashtable();

    public UyapPanel() {
      super();
      setupPanel();
    }

    public UyapPanel(JInternalFrame uyapInternalFrame) {
        super();
       this.uyapInternalFrame = uyapInternalFrame;
       setupPanel();
    }

  /**
   * The no-argument, frame and layout-with-buffering constructors call setupPanel, but this one
   * and the layout-only one do not. Panels built with these two keep JPanel's default opacity.
   */
  public UyapPanel(boolean doubleBuffered) {
      super(doubleBuffered);
  }

  public UyapPanel(LayoutManager layout) {
    super(layout);
  }

  public UyapPanel(LayoutManager layout, boolean doubleBuffered) {
      super(layout, doubleBuffered);
      setupPanel();
  }

  private void setupPanel() {
    // Non-opaque so the container behind the panel shows through.
    this.setOpaque(false);
  }

  /**
   * Created on the first call and cached. It is named after the runtime subclass, so each screen
   * logs under its own class name.
   */
  public AppLogger getMylogger() {
      if(logger == null)
        logger = AppLogger.getLogger(getClass().getName());
      return logger;
  }

  public static MainFrame getMain_frame() {

    return GuiCommands.getMainFrame();
  }

    public void setComponentsEnabled(Container container, boolean enabled){
        // Passes false for inclDisabled; the three-argument overload lets the caller choose.
        guiCommans.setComponentsEnabled(container, enabled, false);
    }

    public void setComponentsEnabled(Container container, boolean enabled, boolean inclDisabled){
        guiCommans.setComponentsEnabled(container, enabled, inclDisabled);
    }

    public JInternalFrame getUyapInternalFrame() {
        return this.uyapInternalFrame;
    }
    /**
     * @return getUyapInternalFrame() ile aynı JInternalFrame'i doner.
     */
    public JInternalFrame getUyapPanel(){
        return getUyapInternalFrame();
    }

    public void setUyapInternalFrame(JInternalFrame uyapInternalFrame) {
        this.uyapInternalFrame = uyapInternalFrame;
    }

    public void closeUyapPanel(){
        closeUyapPanel(false);
    }

    public void closeUyapPanel(final boolean ok){
        // setUyapClosable(ok) is called before closeUyapFrame so the close sees the flag;
        // closeUyapPanel() passes false. Nothing happens when the panel has no parent
        // UyapInternalFrameBase.
        UyapInternalFrameBase frame = getParentUyapInternalFrameBase();
        if (frame != null) {
            frame.setUyapClosable(ok);
            frame.closeUyapFrame();
        }
    }

    public void closeUyapFrame() {
      closeUyapPanel();
    }

  public void closeUyapFrame(boolean ok) {
      closeUyapPanel(ok);
  }

  public boolean UyapFocusManager(boolean focus) {
      boolean yrt = false;
      // Uses the parent frame's GuiCommands when a parent exists, otherwise the static shared one.
      // UyapFocusManagerEx, getFocusManager and setFocusManager make the same choice.
      if ( this.getParentUyapInternalFrameBase() != null )
        yrt = this.getParentUyapInternalFrameBase().getGuiCommans().applyFocusManager(focus, this);
      else
        yrt = this.getGuiCommans().applyFocusManager(focus, this);
      return yrt;
  }

    public void UyapFocusManagerEx(Component component) {
      if ( this.getParentUyapInternalFrameBase() != null )
         this.getParentUyapInternalFrameBase().getGuiCommans().registerFocusComponent(component, this);
      else
         this.getGuiCommans().registerFocusComponent(component, this);
    }

    public UyapFocusManager getFocusManager(){
        UyapFocusManager fm = null;
        if ( this.getParentUyapInternalFrameBase() != null )
            fm = this.getParentUyapInternalFrameBase().getGuiCommans().getFocusManager();
        else
            fm = this.getGuiCommans().getFocusManager();

        return fm;
    }

    public void setFocusManager(UyapFocusManager manager){
        if ( this.getParentUyapInternalFrameBase() != null )
            this.getParentUyapInternalFrameBase().getGuiCommans().setFocusManager(manager, this);
        else
            this.getGuiCommans().setFocusManager(manager, this);
    }

    public Component getComponentForFocus() {
        UyapInternalFrameBase parent = getParentUyapInternalFrameBase();
        Component component = null;
        if ( parent != null ) {
            component = parent.getComponentForFocus();
        }

        // Null when there is no parent frame.
        return component;
    }


  public boolean isWaiting() {

    return this.guiCommans.isWaiting();
  }

  public void setWaiting(boolean waiting) {
    this.guiCommans.setWaiting(waiting, this);
  }

  public void setWaitingMust(boolean waiting) {
    this.guiCommans.setWaitingMust(waiting, this);
  }

  public void showCursor() {
    this.guiCommans.showCursor(this);
  }


  public void showCursor(boolean visible) {
     // Writes cursorVisible on the shared GuiCommands, so the setting stays in force for every
     // panel until changed again.
     this.guiCommans.cursorVisible= visible;
     this.guiCommans.showCursor( this );
  }

  public void lock() {
    this.lock(this);
  }

  public void lock(Container container) {
    // lock() and unLock() pass this panel; these overloads let a sub-container be locked or
    // unlocked on its own.
    this.guiCommans.lockComponents(container);
  }

  public void refreshComponentListForLock() {
    this.guiCommans.refreshComponentListForLock( this );
  }

  public void clearComponentListForLock() {
    this.guiCommans.clearComponentListForLock( );
  }


  public void unLock() {
    this.unLock(this);
  }

  public void unLock(Container container) {
    this.guiCommans.unlockComponents(container);
  }

  /**
   * Sets a toolbar button locked.
   * @param buttonText The text of ToolBarButton to set
   * @param istrue true=locked false=unlocked.
   */
  public void setLockToolBarButton(String buttonText, boolean istrue) {
    // Static call identified only by the button text, so it is not tied to this panel.
    GuiCommands.setToolBarButtonLock(buttonText, istrue);
  }

  public boolean getLockToolBarButton(String buttonText) {
    return GuiCommands.isToolBarButtonLocked(buttonText);
  }

  /**
   * The list is kept as the baseline that isSnapChanged compares against. If no snap was taken,
   * the comparison gets null. A screen that snaps two of its panels (ICR_GNL_0530, ICR_OEG_0020)
   * compares each with its own list, so a sub-panel's list is kept under that panel instead.
   */
  public ArrayList saveSnap(Container container) {
      // Returns the very list it stores, so a caller that changes the returned list also changes
      // the baseline.
      ArrayList data = this.guiCommans.saveSnap(container);
      if (container != this) {
          snapsByContainer.put(container, data);
      } else {
          this.setSnapData(data);
      }
      return data;
  }

  public ArrayList saveSnap() {
    return saveSnap(this);
  }

  public boolean isSnapChanged(Container container) {
      getMylogger().log(":::::::isSnapChanged -PanelBase DataContainer=" + container);
      getMylogger().log(":::::::isSnapChanged -PanelBase getSnapData()=" + getSnapData());
      ArrayList snap = (ArrayList) snapsByContainer.get(container);
      // Looks up a per-container baseline first and falls back to snapData. Example: after
      // saveSnap(sub), isSnapChanged(sub) compares with sub's list. isSnapChanged(other), with no
      // snap of its own, compares other against this panel's list, which is null if saveSnap() was
      // never called.
      return this.guiCommans.isSnapChanged(container, snap != null ? snap : this.getSnapData());
  }

  public boolean isSnapChanged() {
    return isSnapChanged(this);
  }

  public ArrayList getSnapChangedComponents(Container container) {


    return null;
  }

  public UyapDialog getOwnerUyapPanelModal() {
  return GuiCommands.getOwnerUyapPanelModal(this);
  }

  public OwnerInternalFrame getOwnerUyapInternalFrame() {
      return GuiCommands.getOwnerUyapInternalFrame(this);
  }

  public UyapInternalFrameBase getParentUyapInternalFrameBase(Container container) {
    return GuiCommands.getParentUyapInternalFrameBase(container);
  }

  public UyapInternalFrameBase getParentUyapInternalFrameBase() {
    return GuiCommands.getParentUyapInternalFrameBase(this);
  }

  public ArrayList getInValidUyapRequirableComponentErrorTexts(Container container) {
    return this.guiCommans.getInValidUyapRequirableComponentErrorTexts(container);
  }

  public boolean clearAllComponents(Container container) {
    return this.guiCommans.clearAllComponents(container);
  }

  public boolean clearAllComponents() {
    return this.clearAllComponents(this);
  }

  public boolean isDirty() {
    return false;
  }

  public boolean enabledAllComponents(Container container, boolean enabled) {
    return this.guiCommans.enabledAllComponents(container, enabled);
  }

  public boolean enabledAllComponents(boolean enabled) {
    return this.enabledAllComponents(this, enabled);
  }

  public void commError(String message, Exception exception) {
    UyapMessageDialog.show(getParentUyapInternalFrameBase(), "İletişım Hatası", message, 2, exception);
  }

  public void setError(Exception exception) {
  }

  /** Verilen servis adı ve parametrelerle sunucuya istek gonderir.
   */
  public void sendToServer(String serviceName, Object[] obj, String key){
       dispatchToServer(serviceName, obj, key);
  }

  public void sendToServer(String serviceName, Object[] obj){
    // Same as the keyed overload with a null key.
    dispatchToServer(serviceName, obj, null);
  }

  private void dispatchToServer(String serviceName, Object[] obj, String key) {
      // Clears the parent frame's trigger objects first, so objects left from an earlier request
      // are not sent. send2ServerTrigger may then set new ones that replace obj at the send step.
      setSend2ServerTriggerObjects(null);
      // Listeners hear of the request before the trigger check, so they are told even when it is
      // later stopped.
      dispatchS2SEvent(serviceName);
      UyapInternalFrameBase parentFrame = null;
      // Only the frame stored on this panel is used here, not the one found by
      // getParentUyapInternalFrameBase. The registry gets the panel's class name with it.
      if (getUyapInternalFrame() != null) {
          parentFrame = (UyapInternalFrameBase) getUyapInternalFrame();
          if ( parentFrame != null) {
            String classStr = Convert.getClassName( getClass() );
            MainFrameRegistry.getInstance().notifyRequest(serviceName,obj, classStr, parentFrame);
      	  }
      }

      UyapDialog parentDialog;
      // Separately from the frame notice, a panel inside a modal dialog also reports the request
      // for that dialog, with the dialog's class name, so both notices can happen.
      if (null != (parentDialog = getOwnerUyapPanelModal())) {
            String classStr = Convert.getClassName( parentDialog.getClass() );
            MainFrameRegistry.getInstance().notifyRequest( serviceName,obj, classStr, parentDialog);
      }

      // By default this returns isSend2ServerFlag; a false result ends the request here, after the
      // notices above.
      if(!send2ServerTrigger(serviceName, obj))
    	return;

      // Reuses one handler; when it has no owner, it is given the parent frame, which may itself
      // be null.
      if(commonEventHandler == null)
      commonEventHandler = new Send2ServerHandler(this, serviceName, this);
      else if(commonEventHandler.getOwner() == null){
    	  commonEventHandler.setOwner(getParentUyapInternalFrameBase());
      }
      // Non-null trigger objects from the parent frame are sent in place of obj, together with
      // workID and key.
      commonEventHandler.send(serviceName, ( (getSend2ServerTriggerObjects() == null)? obj : getSend2ServerTriggerObjects() ) , workID, key);
  }

   public void setSend2ServerTriggerObjects(Object[] obj){
     UyapInternalFrameBase parentFrame = null;
     // Stored on the parent frame, so panels sharing that frame see the same objects. Without a
     // parent the value is dropped and the getter returns null.
     if ( (parentFrame = getParentUyapInternalFrameBase()) != null) {
       parentFrame.setSend2ServerTriggerObjects(obj);
     }
  }

   public Object[] getSend2ServerTriggerObjects(){
     Object[] serviceObjects = null;
     UyapInternalFrameBase parentFrame = null;
     if ( (parentFrame = getParentUyapInternalFrameBase()) != null) {
       serviceObjects = parentFrame.getSend2ServerTriggerObjects();
     }

     return serviceObjects;
  }

  public boolean send2ServerTrigger(String serviceName, Object[] obj){
	  // Hook called by dispatchToServer before sending. An override can return false to cancel, or
	  // call setSend2ServerTriggerObjects to replace the arguments.
	  return isSend2ServerFlag();
  }

  public void sendToServerWithoutSwingProxy(String serviceName, Object[] obj) {

    // Skips the send listeners, registry notices, trigger check and trigger objects, and uses the
    // two-argument send, so no workID or key goes with it.
    if(commonEventHandler == null)
      commonEventHandler = new Send2ServerHandler(this, serviceName, this);

    commonEventHandler.send(serviceName, obj);
  }

  public void resendToServer(){
    // Does nothing until some request has created the handler.
    if(commonEventHandler != null)
          commonEventHandler.resend();
  }


  public void addSend2ServerListener(ActionListener listener) {
      send2ServerListeners.add(listener);
    }

    public void removeSend2ServerListener(ActionListener listener) {
      send2ServerListeners.remove(listener);
    }

    public void dispatchS2SEvent(String command) {
        // Each listener gets an ActionEvent with this panel as source, id 0 and the command as its
        // action command.
        Iterator itr = send2ServerListeners.iterator();
        while (itr.hasNext()) {
          ( (ActionListener) itr.next()).actionPerformed(new ActionEvent(this, 0,
              command));
        }
    }

  public void addSecondaryListener(SecondaryListener listener) {
    // Secondary listeners go to the shared handler. If no request has been made yet, the handler
    // is created with an empty service name.
    if(commonEventHandler == null)
	      commonEventHandler = new Send2ServerHandler(this, "", this);

    commonEventHandler.addSecondaryListener(listener);
  }

  public void addSecondaryListener(SecondaryListener listener, String name) {
    if(commonEventHandler == null)
	      commonEventHandler = new Send2ServerHandler(this, "", this);

    commonEventHandler.addSecondaryListener(listener);
  }

    public void setWorkID(String new_workID){
        // Updates the local ID before forwarding. An owner internal frame is needed, since the
        // forward is called without a null check.
        workID = new_workID;
         getOwnerUyapInternalFrame().setWorkID( workID );
    }
    public String getWorkID(){  return workID; }
    /**
     * Return the ApplicationContext instance of the Application
     * @return AppContext instance
     * */
    public AppContext getAppContext() {
        return AppContext.getInstance();
    }


    /**
     * Return the Main ClientProperty Instance for the Application.
     * @return ClientProperty instance
     * */
    public ClientProperty getClientProperty(){       return GuiCommands.getClientProperty(); }


    public static GuiCommands getGuiCommans() {

        return guiCommans;
    }

    /** araclı olarak yaptırılan getClientDosyaDVO
     */
    public ClientDosyaDVO getClientDosyaDVO() {

        // The ClientDosyaDVO methods all go through the main frame's getDosyaManager(), so they
        // act on state held there, not on this panel.
        return getMain_frame().getDosyaManager().getClientDosyaDVO();
    }

    public ClientDosyaDVO getClientDosyaDVOFromDosyaID(ClientDosyaDVO clientDosyaDVO){
        return getMain_frame().getDosyaManager().getClientDosyaDVOFromDosyaID(clientDosyaDVO);
    }

    public void setClientDosyaDVO(ClientDosyaDVO clientDosyaDVO) {

    	getMain_frame().getDosyaManager().setClientDosyaDVO(clientDosyaDVO);

    }

    public void removeClientDosyaDVO(ClientDosyaDVO clientDosyaDVO) {
    	getMain_frame().getDosyaManager().removeClientDosyaDVO(clientDosyaDVO);
    }

    public void removeWorkListFromDosyaID(ClientDosyaDVO clientDosyaDVO) {
        getMain_frame().getDosyaManager().removeWorkListFromDosyaID(clientDosyaDVO);
    }

    public  Component getLastFocusedComponent(){
      // Both last-focus methods need a parent frame: getUyapFrameBase can return null and its
      // result is used directly.
      return this.getUyapFrameBase().getLastFocusComponent();
    }
    public  void setLastFocusedComponent(Component comp){
      this.getUyapFrameBase().setLastFocusComponent(comp);
    }


  public boolean isUyapLockable() {

    return uyapLockable;

  }


  public void setUyapLockable(boolean _uyapLockable) {
      this.uyapLockable = _uyapLockable;
  }



  public Send2ServerHandler getCommonEventHandler() {
    return commonEventHandler;
  }

  public boolean isSend2ServerFlag() {
	  	// Defaults to true, so a panel without a parent frame always lets requests through;
	  	// setSend2ServerFlag has no effect in that case.
	  	boolean send2Server = true;
	  	UyapInternalFrameBase parentFrame = null;
	  	if ( (parentFrame = getParentUyapInternalFrameBase()) != null) {
	  		send2Server = parentFrame.isSend2ServerFlag();
	  	}

		return send2Server;
  }

  public void setSend2ServerFlag(boolean send2ServerFlag) {
	  	UyapInternalFrameBase parentFrame = null;
	  	if ( (parentFrame = getParentUyapInternalFrameBase()) != null) {
	  		 parentFrame.setSend2ServerFlag( send2ServerFlag );
	  	}
  }

  public UyapInternalFrameBase getUyapFrameBase() {
    UyapInternalFrameBase parentFrame = null;
    parentFrame = getParentUyapInternalFrameBase();
    return parentFrame;
  }

  public void reloadData() {}


    /**
     * @return containerda olan tum datavalue nesnelerinin state degerlerini tutan arraylist
     */
    public ArrayList getSnapData() {
        return this.snapData;
    }

    /**
     * @param aSnapData snap degerlerinin setlenmesi icin
     */
    public void setSnapData(ArrayList aSnapData) {
        this.snapData = aSnapData;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
      // GuiCommands gets the new value before the field changes, so during that call isReadOnly
      // still returns the old state.
      this.guiCommans.setReadOnly(this, readOnly);
      this.readOnly = readOnly;
    }

    public boolean WarningCheck(String pageName) {
        return CommonsValidator.validate(pageName);
    }

    /** Listener verilerek sunucuya istek gonderir; cevap geldiginde
     * verilen listenere komut adı ile birlikte iletilir.
     */
    public void sendToServer(String serviceName, Object[] obj, ActionListener listener, boolean checkError){
        ResponseHandler listObject = new ResponseHandler();
        listObject.setCheckError(checkError);
        listObject.setListener(listener);
        // Registered under the service name before sending. A second request for the same service
        // before the first response replaces the earlier listener, so only the latest one is
        // called.
        pendingResultListeners.put(serviceName, listObject);
        sendToServer(serviceName, obj);
    }

    public void sendToServer(String serviceName, Object[] obj, ActionListener listener) {
        sendToServer(serviceName, obj, listener, true);
    }

    /**
     * Listener kaydı olmayan cevaplar icin cagrılır.
     */
    public void processResult(String serviceName, Object[] result) {
    }

    public void processResultExt(String serviceName, Object[] result){
        // Handles a response. When a listener waits for serviceName, it is called once and
        // removed; otherwise processResult gets the response.
        ResponseHandler listObject = (ResponseHandler)pendingResultListeners.get(serviceName);
        if (listObject != null) {
            if (listObject.isCheckError()) {
                // With checkError, the error check runs first and the listener is called whatever
                // it returns, with result[0] as the event source, so result must hold at least one
                // element. Without checkError, the whole array is the source.
                processResultCheckError(result);
                listObject.getListener().actionPerformed(new ActionEvent(result[0], 0, serviceName));
            }
            else {
                listObject.getListener().actionPerformed(new ActionEvent(result, 0, serviceName));
            }
            // Removed after the call, so a later response for the same service goes to
            // processResult. If the listener throws, the entry stays.
            pendingResultListeners.remove(serviceName);
        }
        else {
            processResult(serviceName, result);
        }
    }

    public boolean processResultCheckError (Object[] result) {
        return getGuiCommans().checkResultError(result, this);
    }

    public void setUyapVisible(boolean isVisible) {
		ArrayList lockList = null;
		Component comp = null;

		// The lock list comes from the shared static GuiCommands, not from this panel. Every
		// component in it gets the same visibility before the panel itself.
		lockList = getGuiCommans().getLockList();
		for (int i = 0, size = lockList.size(); i < size; i++) {
			comp = (Component) lockList.get(i);
			comp.setVisible(isVisible);
		}

		super.setVisible(isVisible);

	}

}
