/*
 * A Swing styled-text pane for a word-processor editor, built on EditorPane2, and the base of
 * concrete panes such as RichTextPane. It builds a right-click context menu, which becomes a
 * suggestion menu over words the spell check marked. It binds keys to the kit's actions and keeps
 * attribute listeners, the ribbon and selection-dependent actions in step as the caret moves.
 * Event classes map to resolvers in the handlers vector, which dispatch walks. Edit requests from
 * a host go through applyElementChange, which routes them to text replacement, fragment parsing or
 * field-value replacement. search goes by text, regular expression or attributes, and doPrint
 * sends the laid-out pages to a javax.print service. Most members cast the document to DocumentEx,
 * so any document set on the pane must be one.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REMatch;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;
import javax.print.attribute.Attribute;
import javax.print.attribute.HashDocAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaName;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.TextAction;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorRange;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorStatus;
import tr.com.ixvivio.uyap.fonk.library.appconnector.ReplaceOperation;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.editor.common.ColorPalette;
import tr.com.ixvivio.uyap.system.editor.common.EditorDefaults;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementEditException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementNode;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementOperation;
import tr.com.ixvivio.uyap.system.editor.common.gui.ActionButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorMessages;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorRuler;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageSetupDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.PrintDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.PrintPreview;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.WideComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.parser.ElementBuilder;
import tr.com.ixvivio.uyap.system.editor.common.parser.ParseContext;
import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.PrintablePages;
import tr.com.ixvivio.uyap.system.swing.wp.components.WordTextPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.com.ixvivio.uyap.system.swing.wp.view.MainPageView;

/**
 * The pane carries out host requests by action name through invokeAction, which uses a cached copy
 * of its action map. Only a RichTextPane gets the Edit Selection submenu in its context menu.
 */
public abstract class EditorPane extends EditorPane2 implements tr.com.ixvivio.uyap.system.editor.common.ActionInvoker
{
  /**
   * These context-menu submenus and items are created by buildContextMenu and stay null until it
   * first runs. The popup resolvers registered in initComponents and updateMenus change the texts
   * and enabled states of the annotation and selection items.
   */
  protected EditorMenu editSelectionMenu;
  protected JMenuItem selectionInfoItem;
  protected EditorMenu editTableMenu;
  protected JMenuItem printItem;
  protected JMenuItem printPreviewItem;
  
  protected JMenuItem annotationMenu;
  protected JMenuItem addAnnotationItem;
  protected JMenuItem viewAnnotationItem;
  protected JMenuItem addSelectionItem;
  protected JMenuItem viewSelectionItem;
  /**
   * This holds 2 or 3. Releasing Insert flips it through toggleViewMode, and resetView puts it
   * back to 2. notifyViewMode copies it into the document's inputMode, and numberingModel reports
   * it when asked.
   */
  protected int viewMode = 2;
  private final Insets zeroInsets = new Insets(0, 0, 0, 0);
  /**
   * While this is true, applyCharacterAttributes returns at once, before touching the selection or
   * the input attributes.
   */
  private boolean suppressAttributes = false;
  protected EditorMenu contextMenu;
  /**
   * When true, doPrint shows the print dialog and prints to the service the dialog returns. When
   * false, doPrint builds the media, orientation and printable area from the document's page setup
   * and prints without asking.
   */
  protected boolean printDialogEnabled = true;
  /** False for a document that may not be printed; the print action then refuses. */
  public boolean printable = true;
  /** Whether the table at the caret may be edited; the ribbon's table-lock toggle keeps it in step. */
  protected boolean tableEditable = true;

  /** Dispatch of the document in the pane; null when it was not sent. */
  protected DispatchInfo dispatchInfo;

  public DispatchInfo getDispatchInfo() {
    return dispatchInfo;
  }

  public void setDispatchInfo(DispatchInfo dispatchInfo) {
    this.dispatchInfo = dispatchInfo;
  }

  public boolean isTableEditable() {
    return tableEditable;
  }

  public void setTableEditable(boolean tableEditable) {
    this.tableEditable = tableEditable;
  }

  /** The table ribbon updater that TextEditorCaretHandler creates on its first caret event. */
  public tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater toolbarUpdater;

  /** Whether the caret's character element lies inside a table (as ToolbarButtonUpdater tells it). */
  public boolean isInTable() {
    // Looks up the character element at the caret and passes it to DocumentEx.findAncestor with
    // the name "table". A non-null ancestor means the caret is inside a table. The cast means the
    // document must be a DocumentEx.
    return DocumentEx.findAncestor(((DocumentEx) getDocument()).getCharacterElement(getCaretPosition()), "table") != null;
  }

  protected JDialog printPreviewDialog;
  protected boolean modified;
  /** Numarali liste ogeleri, liste kimligine gore. */
  protected final ListRegistry listRegistry = new ListRegistry();

  public ListRegistry getListRegistry()
  {
    return listRegistry;
  }

  protected AttributeSet currentAttributes;
  protected WideComboBox viewSettings;
  /**
   * This editor-property table is created on the first putEditorProperty call. While it is null,
   * getEditorProperty answers null for every key.
   */
  protected Hashtable properties;
  public boolean autoScroll = false;

  /**
   * Both use -1 for "no position"; resetState puts both back to -1.
   */
  public int lastCaretPosition = -1;
  public int pendingCaret = -1;

  /**
   * This is the ruler that gets the document's PAGE_FORMAT property whenever setDocument runs.
   * While it is null, that update is skipped.
   */
  protected EditorRuler pageSetup;
  /**
   * The bit set of the *_FLAG and LOADING bits. It is created in initComponents, and setFlag and
   * clearFlag lock on this object while changing it.
   */
  protected Flags64 attributeFlags;
  /**
   * Holds the pane coordinates of the last right-button release. updateMenus maps it to a document
   * offset with viewToModel to find the annotation under the click.
   */
  protected Point popupLocation;
  /**
   * installListeners sets this to false.
   */
  public boolean ready;

  protected boolean dirtyFlag;
  /**
   * A snapshot of the action map, built on the first getActionCache call. Actions put into the
   * action map later, for example by addButton, are not in it.
   */
  protected ActionMap actionCache;
  /**
   * Holds PositionInterval objects. setDocument clears each one and empties the vector before the
   * document is swapped.
   */
  protected Vector pendingDocuments;
  /**
   * (event or action class, handler) pairs in registration order. It has no initializer because
   * initComponents fills it while the superclass constructor runs.
   */
  protected Vector handlers;

  protected NumberingModel numberingModel;

  /**
   * Holds the zoom in force before resetZoom forced 1.0, so restoreZoom can go back to it. It
   * starts as the inherited zoom at construction.
   */
  protected float savedZoom = zoom;
  /**
   * Each of these is a distinct bit of attributeFlags, made by Flags64.bit from indices 1 to 5.
   * Callers test them with isFlagSet.
   */
  public static final long ZOOM_FLAG = Flags64.bit(1);
  public static final long FIELD_FLAG = Flags64.bit(2);
  public static final long STYLE_FLAG = Flags64.bit(3);
  public static final long LAYOUT_FLAG = Flags64.bit(4);
  /** Set (setFlag) while a document is being loaded into the pane. */
  public static final long LOADING = Flags64.bit(5);
  /**
   * Moving the caret onto an element fires an attribute event only when its attribute set is a
   * different object from the last one seen. The test uses identity, not equals, so two equal but
   * separate sets still fire. previous* is set before firing and the current field after it.
   * During the event, previous* therefore holds the new set and the current field still holds the
   * old one.
   */
  protected final CaretListener caretUpdateListener = new CaretListener()
  {
    public void caretUpdate(CaretEvent x)
    {
    	// A failure in the character lookup is ignored, so the paragraph check in the second block
    	// still runs for the same caret move.
    	try
    	{
      	DocumentEx doc = (DocumentEx)getDocument();
          AttributeSet set = null;

          set = doc.getCharacterElement(getCaretPosition()).getAttributes();
          if (charAttributes == null || charAttributes != set)
          {
            previousCharAttributes = set;
            fireCaretAttributesChanged();
            charAttributes = set;
          }
    	} catch (Throwable t)
    	{
    		
    	}
      // The paragraph check mirrors the character one, but uses the paragraph element at the caret
      // and fires the paragraph event.
      try
      {
    	  DocumentEx doc = (DocumentEx)getDocument();
          AttributeSet parSet = doc.getParagraphElement(getCaretPosition()).getAttributes();
          if (paragraphAttributes == null || paragraphAttributes != parSet)
          {
            previousParagraphAttributes = parSet;
            fireParagraphAttributesChanged();
            paragraphAttributes = parSet;
          }
      }
      catch (Throwable t)
      {
      }
    }
  };


  public EditorPane()
  {
    super();
    createDefaultEditorKit();
  }

  /**
   * Copies every non-null entry into a new ActionMap without a parent. ActionMap.allKeys includes
   * the keys of parent maps, so inherited actions are copied too.
   */
  protected void initActionMap()
  {
    actionCache = new ActionMap();
    ActionMap map = getActionMap();
    Object[] allKeys = map.allKeys();
    for (int i = 0; i < allKeys.length; i++)
    {
      Action action = map.get(allKeys[i]);
      if (action != null)
        actionCache.put(allKeys[i], action);
    }
  }

  /**
   * Calling this() first creates the default kit, before the document is set.
   */
  public EditorPane(StyledDocument doc)
  {
    this();
    setDocument(doc);
  }

  /**
   * Only EditorPane2(List) runs here. createDefaultEditorKit is not called as it is in the
   * no-argument constructor.
   */
  public EditorPane(List content)
  {
    super(content);
  }

  /**
   * The cache is built once, from the action map as it stands at the first call.
   */
  public ActionMap getActionCache()
  {
    if (actionCache == null)
    {
      initActionMap();
    }
    return actionCache;
  }

  /**
   * Runs the pane's action of that name with the parameter as its command; false when the pane
   * has no such action.
   */
  public boolean invokeAction(String actionName, Object param)
  {
    // The lookup goes through the cache. An action put into the action map after the cache was
    // built is therefore not found, and the method returns false.
    javax.swing.Action action = getActionCache().get(actionName);
    if (action == null)
      return false;
    // A null param gives a null action command; any other param is passed as its toString().
    action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, param == null ? null : param.toString()));
    return true;
  }

  /**
   * buildContextMenu runs before the resolvers are registered, because the resolvers write to
   * addAnnotationItem, viewAnnotationItem, addSelectionItem and viewSelectionItem, which the menu
   * creates. The PopupMouseListener added here is the one that removeClickListeners takes out
   * again.
   */
  protected void initComponents()
  {
    super.initComponents();
    popupLocation = new Point();
    attributeFlags = new Flags64();
    buildContextMenu();
    addMouseListener(new PopupMouseListener());
    pendingDocuments = new Vector();
    ParameterResolverListener annotationStateListener =
      new ParameterResolverListener()
    {
      // The context target is the attribute set at the click. An annotation index above 0 makes
      // the add item offer removal and enables the view item. An index of 0 or less shows "Add
      // Annotation" and disables the view item.
      public int resolve(EditorContext y)
      {
        AttributeSet attributes = (AttributeSet) y.getTarget();
        int annNo = DocumentAttributes.getAnnotationIndex(attributes);
        if (annNo > 0)
        {
				addAnnotationItem.setText("Remove Annotation");
				viewAnnotationItem.setEnabled(true);
        }
        else
        {
				addAnnotationItem.setText("Add Annotation");
				viewAnnotationItem.setEnabled(false);
        }
        // Returning 0 rather than UNRESOLVED leaves dispatch's result unchanged.
        return 0;
      }
    };

    ParameterResolverListener selectionStateListener =
      new ParameterResolverListener()
    {
      public int resolve(EditorContext y)
      {
        AttributeSet attributes = (AttributeSet) y.getTarget();
        // Any non-null mark counts as a selection here, and that switches the item to "Remove
        // Selection".
        String mark = DocumentAttributes.getMark(attributes);

        if (mark != null)
        {
				addSelectionItem.setText("Remove Selection");
				viewSelectionItem.setEnabled(true);
        }
        else
        {
				addSelectionItem.setText("Add Selection");
				viewSelectionItem.setEnabled(false);
        }
        return 0;
      }
    };

    SelectionResolverListener selectionChangeListener= 
       new SelectionResolverListener(this);

    AnnotationResolverListener addAnnotationAction = new AnnotationResolverListener(this);
    ViewAnnotationAction viewAnnotationAction = new ViewAnnotationAction(this);
    ViewSelectionAction viewSelectionAction = new ViewSelectionAction(this);
    // Reports -1 for both bounds and no locale. The view mode is read from the pane each time
    // getViewMode is called, so PageListeners see the value in force when they ask.
    numberingModel = new NumberingModel()
    {
      public int getMinValue()
      {
        return -1;
      }

      public int getMaxValue()
      {
        return -1;
      }

      public int getViewMode()
      {
        return viewMode;
      }

      public int getDefaultViewMode()
      {
        return NumberingModel.DEFAULT_VIEW_MODE;
      }

      public Locale getLocale()
      {
        return null;
      }
    };

     // Both popup resolvers are keyed by PopupMenuEvent. A single dispatch for that class runs the
     // selection resolver first and the annotation resolver second. The other four resolvers are
     // keyed by their action classes.
     registerHandler(selectionStateListener, PopupMenuEvent.class);
     registerHandler(annotationStateListener, PopupMenuEvent.class);
     registerHandler(addAnnotationAction, AddAnnotationAction.class);
     registerHandler(viewAnnotationAction, ShowAnnotationAction.class);
     registerHandler(selectionChangeListener, AddSelectionAction.class);
     registerHandler(viewSelectionAction, ShowSelectionAction.class);

  }

  /**
   * The class is appended and then the handler, so classes sit at even indices and handlers at odd
   * ones. Registering the same pair twice keeps both copies, and dispatch then runs that handler
   * twice.
   */
  public void registerHandler(ParameterResolverListener handler, Class eventClass)
  {
    if (handlers == null)
      handlers = new Vector();
    handlers.add(eventClass);
    handlers.add(handler);
  }

  /**
   * Only the first pair whose class and handler are both identical objects is removed.
   */
  public void unregisterHandler(ParameterResolverListener handler, Class eventClass)
  {
    if (handlers != null)
    {
      for (int i = 0; i < handlers.size(); i += 2)
      {
        if (handlers.get(i) == eventClass && handlers.get(i + 1) == handler)
        {
          // The handler at i + 1 is removed before the class at i, so index i still points at the
          // class for the second removal.
          handlers.remove(i + 1);
          handlers.remove(i);
          return;
        }
      }
    }
  }

  /**
   * Gives the context to every handler registered for the class, in registration order. Returns
   * UNRESOLVED when a handler returned it, else 0.
   */
  public int dispatch(Class eventClass, EditorContext context)
  {
    // Every matching handler runs, even after one has returned UNRESOLVED. For example, three
    // handlers for the class that return 0, UNRESOLVED and 0 give UNRESOLVED. With no handlers, or
    // no match, the result is 0.
    int result = 0;
    if (handlers != null)
    {
      for (int i = 0; i < handlers.size(); i += 2)
      {
        if (handlers.get(i) == eventClass
          && ((ParameterResolverListener) handlers.get(i + 1)).resolve(context) == ParameterResolverListener.UNRESOLVED)
          result = ParameterResolverListener.UNRESOLVED;
      }
    }
    return result;
  }

  /**
   * Only mouseReleased acts. The other callbacks are empty, so pressing or clicking alone opens
   * nothing.
   */
  private class PopupMouseListener implements MouseListener
  {
      public void mouseClicked(MouseEvent e)
      {
      }

      public void mouseEntered(MouseEvent e)
      {
      }

      public void mouseExited(MouseEvent e)
      {
      }

      public void mousePressed(MouseEvent e)
      {
      }

      /**
       * A fresh menu is built for every popup.
       */
      private void updateMenus(boolean isWrongWord, String[] suggestionList)
      {
        // contextMenu is set to null first because both builders only build when it is null. A
        // suggestion menu therefore replaces the normal one, and the next plain popup builds the
        // normal menu again.
        contextMenu = null;
        if (isWrongWord)
        {
          buildSuggestionMenu(suggestionList);
        }
        else
        {
        buildContextMenu();
        }
        // Here an index of -1 means "no annotation", which sets "Add Annotation" and disables the
        // view item. Any other index offers removal.
        int idx =
          DocumentAttributes.getAnnotationIndex(
            ((DocumentEx) getDocument())
              .getCharacterElement(viewToModel(popupLocation))
              .getAttributes());
        if (idx == -1)
        {
				addAnnotationItem.setText("Add Annotation");
				viewAnnotationItem.setEnabled(false);
        }
        else
        {
        addAnnotationItem.setText("Remove Annotation");
				viewAnnotationItem.setEnabled(true);
        }
        // The document's "PKI" property is a Flags64. show-signatures is enabled only when that
        // property exists and has STYLE_BOLD_FLAG set; otherwise it is disabled.
        Flags64 options =
          (Flags64) ((DocumentEx) getDocument()).getProperty("PKI");

        Action action = getActionMap().get("show-signatures");
        if (action != null)
        {
          if (options != null
            && options.isSet(EditorDefaults.STYLE_BOLD_FLAG))
            action.setEnabled(true);
          else
            action.setEnabled(false);
        }
        else
          System.err.println(
            "EPEx.DPMC.update() could not find showSignaturesAction.");
      }

      /**
       * A release already consumed by another listener is left alone.
       */
      public void mouseReleased(MouseEvent e)
      {
        if (e.isConsumed())
          return;
        // X11 reports the popup trigger on the press, so the right button's release opens it too
        if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e))
        {
          popupLocation = new Point(e.getX(), e.getY());
          System.out.println("*****popuptrigger****");
          // With a selection, a click outside it moves the caret there, which drops the selection.
          // A click inside it, with both ends counted as inside, keeps the selection so the menu
          // actions work on it.
          if (getSelectionStart() != getSelectionEnd())
          {
            int memo = viewToModel(popupLocation);
            System.out.println(memo+"memoooooo");
            if( memo < getSelectionStart() || memo > getSelectionEnd())
            	setCaretPosition( memo  );
          }
          

          // The click point is mapped again because setCaretPosition above does not change the
          // clicked offset, and the no-selection path needs it too.
          int memo2 = viewToModel(popupLocation);
          System.out.println(memo2+"memoommoooo");
          Element clicked = getStyledDocument().getCharacterElement(memo2);

          // A word the spell check marked is selected and gets Zemberek's suggestions; any other
          // point gets the plain context menu.
          if (tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.isMarked(clicked.getAttributes()))
          {
            // The whole marked character element is selected, so a suggestion chosen from the menu
            // replaces exactly that element's text.
            select(clicked.getStartOffset(), clicked.getEndOffset());
            updateMenus(true, SpellCheckKeyListener.getZemberek().oner(getSelectedText()));
          }
          else
            updateMenus(false, null);
          // getContextMenu returns the menu updateMenus just built, shown at the click point
          // relative to this pane.
          getContextMenu().getPopupMenu().show(EditorPane.this, e.getX(), e.getY());
        }
      }
  }

  /**
   * The kit must be a BaseEditorKit. setDocument then clears the pending intervals and gives the
   * ruler the new document's page format.
   */
  public void loadDocument(ParseContext context)
  {
    Document document = ((BaseEditorKit)getEditorKit()).createDocument(context);
    setDocument(document);
  }

  /**
   * View state and zoom are reset before the text is removed. resetView also tells every
   * PageListener about the view mode.
   */
  public void clearDocument()
  {
    resetState();
    resetView();
    Document doc = getDocument();
    try
    {
      // On an empty document this removes zero characters, and the text is not changed.
      doc.remove(0, doc.getLength());
    }
    catch (BadLocationException badLocationException)
    {
      badLocationException.printStackTrace();
    }
  }

  /** Forgets the attributes seen at the caret and the caret positions kept for later. */
  protected void resetState()
  {
    charAttributes = null;
    paragraphAttributes = null;
    previousCharAttributes = null;
    previousParagraphAttributes = null;
    lastCaretPosition = -1;
    pendingCaret = -1;
  }

  /** The state reset (resetState) for a host frame that puts a new document in the pane. */
  public void resetEditing()
  {
    resetState();
  }

  /**
   * The selection bounds a host frame read back after selecting a range (004 EditorBaseFrame
   * selectRange); the pane itself does not read them.
   */
  public int selectionStart;
  public int selectionEnd;

  /**
   * Takes in a button built from a host's menu node: its action goes into the action map under its
   * name and its accelerator into the input map unless that key is bound already; the items of a
   * menu are taken in the same way. The host frame puts the button on its ribbon itself.
   */
  public void addButton(javax.swing.AbstractButton button)
  {
    // Only actions with a name are taken. A map entry with the same name is replaced, but an
    // accelerator that is already bound keeps its old binding. For example, an action named bold
    // with Ctrl+B, when Ctrl+B already runs another name, goes into the action map, but Ctrl+B
    // still runs the other name.
    Action action = button.getAction();
    if (action != null && action.getValue(Action.NAME) != null)
    {
      getActionMap().put(action.getValue(Action.NAME), action);
      KeyStroke key = (KeyStroke) action.getValue(Action.ACCELERATOR_KEY);
      if (key != null && getInputMap().get(key) == null)
        getInputMap().put(key, action.getValue(Action.NAME));
    }
    // JMenu.getItem returns null for entries that are not menu items, such as separators, so those
    // entries are skipped. Submenus are walked by recursion.
    if (button instanceof javax.swing.JMenu)
    {
      javax.swing.JMenu menu = (javax.swing.JMenu) button;
      for (int i = 0; i < menu.getItemCount(); i++)
        if (menu.getItem(i) != null)
          addButton(menu.getItem(i));
    }
  }

  /**
   * Lets go of the views of the current document before another document is set (an older panel
   * clears its panes this way): the page view leaves its parent and its page layout and drops
   * its children (PageContainerView.release). A pane without a page view keeps its views.
   */
  public void releaseViews()
  {
    View view = getPageView();
    if (view instanceof tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView)
      ((tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView) view).release();
  }

  /** The typed listeners registered for the action class (addTypedListener), oldest first. */
  public ViewTypeListener[] getHandlers(Class actionClass)
  {
    // Pairs are matched by identity of the class, so a listener registered under a subclass of
    // actionClass is not returned.
    List found = new java.util.ArrayList();
    Object[] listeners = getListenerSource().getListenerList();
    for (int i = 0; i < listeners.length; i += 2)
      if (listeners[i] == actionClass)
        found.add(listeners[i + 1]);
    return (ViewTypeListener[]) found.toArray(new ViewTypeListener[found.size()]);
  }

  /**
   * The line (paragraph of the document, counted from 1) that holds the field the operation
   * names (locateFieldElement); -1 when the document has no such field.
   */
  public int findLineNumber(ElementOperation change)
  {
    // An ElementEditException from the lookup becomes -1, the same result as "not found".
    try
    {
      Element field = locateFieldElement(change);
      if (field == null)
        return -1;
      // The result is the index of the root child that holds the field's start offset, plus one.
      // For example, a field starting in the root's third child gives index 2 and returns 3.
      return getDocument().getDefaultRootElement().getElementIndex(field.getStartOffset()) + 1;
    }
    catch (ElementEditException e)
    {
      return -1;
    }
  }

  /**
   * Whether the pane is shown full screen (an older panel then leaves its caret and overlays as they
   * are). The built "fullscreen" and "resetfullscreen" actions leave the editor as it is, so a pane
   * is never full screen: false.
   */
  public boolean isFullscreen()
  {
    return false;
  }

  /**
   * The view an older editor host asks the pane for (EditorController.createView, forwarded by
   * AbstractWPPanel and EditorBaseFrame). The api's ViewSpec describes nothing and no kind of view is
   * known for it, so no view is made: null.
   */
  public tr.com.ixvivio.uyap.editor.api.EditorView createView(tr.com.ixvivio.uyap.editor.api.ViewSpec spec, int style)
  {
    return null;
  }

  /**
   * The laid-out width of every tab character of the document, in document order (the XSL-FO
   * converter's "tab spans"); 0 for a tab that is not laid out.
   */
  public float[] getTabSpans()
  {
    // Each tab's width is taken from the caret rectangles before and after it. For example, a tab
    // at x = 100 whose next position is at x = 148 on the same y gives 48. A tab whose next
    // position is on another row, or has no rectangle, gives 0.
    Document doc = getDocument();
    List widths = new java.util.ArrayList();
    try
    {
      String text = doc.getText(0, doc.getLength());
      for (int i = text.indexOf('\t'); i >= 0; i = text.indexOf('\t', i + 1))
      {
        // modelToView returns null for a position that is not laid out, and the check below then
        // records 0 for that tab.
        java.awt.Rectangle start = modelToView(i);
        java.awt.Rectangle end = modelToView(i + 1);
        widths.add(Float.valueOf(start != null && end != null && end.y == start.y ? end.x - start.x : 0));
      }
    }
    catch (BadLocationException e)
    {
      e.printStackTrace();
    }
    float[] spans = new float[widths.size()];
    for (int i = 0; i < spans.length; i++)
      spans[i] = ((Float) widths.get(i)).floatValue();
    return spans;
  }

  /**
   * The document offsets at which a laid-out line ends inside a paragraph (a wrap, not a
   * newline), ascending: where the XSL-FO converter puts its line breaks.
   */
  public int[] getLineBreaks()
  {
    // Utilities.getRowEnd gives the last offset of the laid-out row that holds pos. When the
    // character there is not '\n', the row wrapped and that offset is recorded. For example, a
    // 100-character paragraph that wraps after offset 59 records 59, and the scan resumes at 60.
    Document doc = getDocument();
    List breaks = new java.util.ArrayList();
    try
    {
      String text = doc.getText(0, doc.getLength());
      int pos = 0;
      while (pos < text.length())
      {
        // A row end before pos, for example -1 when there is no layout, or one at or past the last
        // character, ends the scan.
        int rowEnd = javax.swing.text.Utilities.getRowEnd(this, pos);
        if (rowEnd < pos || rowEnd >= text.length())
          break;
        if (text.charAt(rowEnd) != '\n')
          breaks.add(Integer.valueOf(rowEnd));
        pos = rowEnd + 1;
      }
    }
    catch (BadLocationException e)
    {
      e.printStackTrace();
    }
    int[] result = new int[breaks.size()];
    for (int i = 0; i < result.length; i++)
      result[i] = ((Integer) breaks.get(i)).intValue();
    return result;
  }

  /** Back to insert mode (2) and zoom 1.0. */
  protected void resetView()
  {
    // notifyViewMode runs before the zoom is reset, so PageListeners and the document's inputMode
    // see mode 2 first.
    viewMode = 2;
    notifyViewMode();
    resetZoom();
  }

  /** The view of the document's root element: the page view when the kit lays out pages. */
  public View getPageView()
  {
    return getRootView();
  }

  /**
   * Pencerede bu eylem sinifi icin kayitli dinleyici sayisi; ornegin DSS kaydi, ancak bir dinleyici
   * DssSaveAction icin kayitliysa yapilir.
   */
  public int countInstances(Class actionClass)
  {
    // Without an editor window the count is 0.
    tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow window = getEditorWindow();
    return window == null ? 0 : window.getRegisteredListeners(actionClass).size();
  }

  /** Puts the image, drawn at the given size, in place of the selection. */
  public void insertImage(java.awt.image.BufferedImage image, int width, int height)
  {
    // The single space that replaceSelectionWithLeaf inserts carries these attributes: the element
    // name "image", the image and its width and height.
    SimpleAttributeSet attributes = new SimpleAttributeSet();
    attributes.addAttribute(AbstractDocument.ElementNameAttribute, "image");
    tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils.setImage(attributes, image);
    tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils.setWidth(attributes, width);
    tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils.setHeight(attributes, height);
    replaceSelectionWithLeaf(attributes);
  }

  /**
   * The versions the watch-changes view compares: a new FileVersionSource each time, which asks
   * the user for the file to compare the open text with.
   */
  public tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.VersionSource getVersionSource()
  {
    return new tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.FileVersionSource();
  }

  /** Puts a barcode of the data in place of the selection. */
  /**
   * The selected ranges (the caret's stacked ranges, or dot and mark) as start and end positions:
   * First holds the starts, Second the ends.
   */
  public com.sun.star.beans.Pair getSelectionPositions()
  {
    // The caret must be a SelectionCaret. Each stacked range is an int pair in either order, and
    // min and max order it: [9, 4] gives start 4 and end 9. The Position objects follow later
    // edits to the document.
    java.util.Stack ranges = ((tr.com.ixvivio.uyap.system.editor.common.SelectionCaret) getCaret()).getSelectionRanges();
    javax.swing.text.Position[] starts = new javax.swing.text.Position[ranges.size()];
    javax.swing.text.Position[] ends = new javax.swing.text.Position[ranges.size()];
    try
    {
      for (int i = 0; i < starts.length; i++)
      {
        int[] range = (int[]) ranges.get(i);
        // If createPosition fails, the failure is logged and the later array entries stay null.
        starts[i] = getDocument().createPosition(Math.min(range[0], range[1]));
        ends[i] = getDocument().createPosition(Math.max(range[0], range[1]));
      }
    }
    catch (BadLocationException e)
    {
      ErrorLogger.log(e);
    }
    return new com.sun.star.beans.Pair(starts, ends);
  }

  /** Gives the paragraphs from each start to its end the style (the style box's choice). */
  public void applyStyle(javax.swing.text.Position[] starts, javax.swing.text.Position[] ends, javax.swing.text.Style style, boolean keepTableRows)
  {
    // Each step jumps to the end offset of the paragraph that holds p, which is the start of the
    // next paragraph. Because the test is <=, the paragraph holding the end offset is styled too.
    // For example, with paragraphs [0,10) and [10,30), a range from 0 to 25 styles at p = 0 and p
    // = 10, then stops at 30.
    StyledDocument doc = (StyledDocument) getDocument();
    for (int i = 0; i < starts.length; i++)
      for (int p = starts[i].getOffset(); p <= ends[i].getOffset(); p = doc.getParagraphElement(p).getEndOffset())
        doc.setLogicalStyle(p, style);
  }

  public void applyStyle(javax.swing.text.Position location, javax.swing.text.Style style, boolean keepTableRows)
  {
    // The start and end are the same position, so exactly one paragraph, the one at the location,
    // gets the style.
    applyStyle(new javax.swing.text.Position[] { location }, new javax.swing.text.Position[] { location }, style, keepTableRows);
  }

  /**
   * The barcode is inserted the same way as an image: a single leaf character whose attributes
   * hold the element name "barcode" and the data.
   */
  public void insertBarcode(String data)
  {
    SimpleAttributeSet attributes = new SimpleAttributeSet();
    attributes.addAttribute(AbstractDocument.ElementNameAttribute, "barcode");
    tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils.setBarcode(attributes, data);
    replaceSelectionWithLeaf(attributes);
  }

  /** Removes the selection and inserts one character that carries the leaf element's attributes. */
  protected void replaceSelectionWithLeaf(AttributeSet attributes)
  {
    // The selection is removed first and the space is then inserted at the old start, which is
    // still valid after the removal. A BadLocationException is turned into an
    // IllegalStateException so that callers see it.
    int start = getSelectionStart();
    int end = getSelectionEnd();
    try
    {
      if (end > start)
        getDocument().remove(start, end - start);
      getDocument().insertString(start, " ", attributes);
    }
    catch (BadLocationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** Imlec bir tablo icinde degilken tablo islemi istendiginde kullaniciyi uyarir. */
  public void reportNotInTable()
  {
    // The warning is shown as a dialog with this pane as its parent.
    javax.swing.JOptionPane.showMessageDialog(this, "Bu işlem için imleç bir tablo içinde olmalıdır.", "Uyarı",
        javax.swing.JOptionPane.WARNING_MESSAGE);
  }

  /** Makes the pane's page layout the active one; the flag also switches on its comment highlights. */
  public void setActiveState(boolean b)
  {
    // Nothing happens when the root view is not a PageContainerView.
    View view = getPageView();
    if (view instanceof tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView)
      ((tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView) view).getPageLayout().activateView(b);
  }

  /** Makes the pane's page layout passive (grey pages); the flag also switches off its comment highlights. */
  public void setPassiveState(boolean b)
  {
    // As with setActiveState, only a PageContainerView root is affected.
    View view = getPageView();
    if (view instanceof tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView)
      ((tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView) view).getPageLayout().deactivateView(b);
  }

  /** Lets the listener be notified of the events of the given class. */
  public void notifyListener(CaretListener2 listener, Class eventType)
  {
    // The listener goes into the pane's listener list under eventType, where code walking that
    // list by class can find it.
    addListener(eventType, listener);
  }

  /** The page setup of the pane's page layout; null while the pages are not laid out. */
  public tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup getPageModel()
  {
    View view = getPageView();
    if (view instanceof tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView)
    {
      tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout layout =
        ((tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView) view).getPageLayout();
      if (layout != null)
        return layout.getPageModel();
    }
    return null;
  }

  /** Makes the views lay themselves out again, e.g. after the zoom changed. */
  public void invalidateViews()
  {
    // preferenceChanged(null, true, true) on the root view marks both width and height as changed,
    // so the next layout recomputes the views. repaint then schedules the painting.
    View root = getRootView();
    if (root != null)
      root.preferenceChanged(null, true, true);
    repaint();
  }

  /**
   * Zooms the pane; false when the scale is not positive or is the current one, so callers only
   * lay out again on a real change.
   */
  public boolean setScale(float scale)
  {
    // For example, 0 or a negative scale is refused, and so is 1.5 when the scale is already 1.5.
    // In both cases the method returns false and setZoom is not called.
    if (scale <= 0 || scale == getScale())
      return false;
    setZoom(scale);
    return true;
  }

  /** Lays the pages out again, e.g. after the page format changed. */
  public void refresh()
  {
    // Only a MainPageView is refreshed. Every other root view is just repainted.
    View view = getPageView();
    if (view instanceof MainPageView)
      ((MainPageView) view).refresh();
    repaint();
  }

  public void setDirty(boolean dirty)
  {
    dirtyFlag = dirty;
  }

  /**
   * Any value other than 2 becomes 2, so starting from 2 the modes alternate between 2 and 3.
   */
  protected void toggleViewMode()
  {
    if (viewMode == 2)
    {
      viewMode = 3;
    }
    else
    {
      viewMode = 2;
    }
    notifyViewMode();

  }

  /**
   * Every PageListener gets numberingModel, which reads viewMode live, so each listener sees the
   * new mode. The mode is then written into the DocumentEx's inputMode.
   */
  protected void notifyViewMode()
  {
    Object[] list = listenerList.getListenerList();
    // The list is walked from the last pair to the first, so the most recently added PageListener
    // is told first.
    for (int i = list.length - 2; i >= 0; i -= 2)
    {
      if (list[i] == PageListener.class)
      {
        ((PageListener) list[i + 1]).pageChanged(numberingModel);
      }
    }
    ((DocumentEx)getDocument()).inputMode = viewMode;
  }

  /**
   * The document listener below is added to the document present at this moment; other documents
   * set later do not get it.
   */
  protected void installListeners()
  {
    super.installListeners();
    addKeyListener(new KeyListener()
    {
      public void keyPressed(KeyEvent e)
      {
      }

      public void keyReleased(KeyEvent e)
      {
        // Releasing Insert switches the view mode.
        if (e.getKeyCode() == KeyEvent.VK_INSERT)
        {
          toggleViewMode();
        }
      }

      public void keyTyped(KeyEvent e)
      {
      }
    });
    // The palette colour is copied through its red, green and blue values, so any alpha it has is
    // dropped. A saved page colour is read with Integer.parseInt and passed to new Color(int),
    // which takes it as 0xRRGGBB. For example, 16711680 gives pure red.
    Color papyrus = ColorPalette.EDITOR_BACKGROUND;
    setBackground(new Color(papyrus.getRed(), papyrus.getGreen(), papyrus.getBlue()));
    // The pages take the colour Sayfa Rengi saved, as AbstractEditorPane.installDefaults reads it.
    if (WPAppManager.pageColorSettings != null && WPAppManager.pageColorSettings.getProperty("pageColor") != null)
      PageColors.pageColor = new Color(Integer.parseInt(WPAppManager.pageColorSettings.getProperty("pageColor")));
    // The default-typed action becomes the keymap's default action, so typed keys that have no
    // binding of their own go through it.
    Action defaultTypedAction = getActionMap().get("default-typed");
    if (defaultTypedAction != null)
      getKeymap().setDefaultAction(defaultTypedAction);
    configureKeys();
    // The pane starts not ready and not dirty after its listeners are installed.
    ready = false;
    setDirty(false);

    getDocument().addDocumentListener(new DocumentListener()
    {
      public void changedUpdate(DocumentEvent e)
      { }

      // After an insert, the length is 0 only in rare cases. In that case the first character is
      // given Times New Roman at size 12. The paragraph call runs while the set is still empty,
      // with replace false, so it adds nothing.
      public void insertUpdate(DocumentEvent e)
      {
        if(getDocument().getLength() == 0)
        {
          MutableAttributeSet set = new SimpleAttributeSet();
          ((DocumentEx)getDocument()).setParagraphAttributes(0,1,set,false);
          StyleConstants.setFontFamily(set, "Times New Roman");
          StyleConstants.setFontSize(set, 12);
          ((DocumentEx)getDocument()).setCharacterAttributes(0,1,set,true);
        }
      }

      public void removeUpdate(DocumentEvent e)
      {
        // This acts only when the removal left the document empty and did not remove exactly one
        // character.
        if(getDocument().getLength() == 0 && e.getLength() != 1)
        {
          final MutableAttributeSet set = new SimpleAttributeSet();
          StyleConstants.setFontFamily(set, "Times New Roman");
          StyleConstants.setFontSize(set, 12);
          // The font defaults are applied later on the event queue, outside this notification,
          // because an AbstractDocument refuses changes during its own notification. They are
          // applied only if the document is still empty by then.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              if(((DocumentEx)getDocument()).getLength() == 0)
              {
                ((DocumentEx)getDocument()).setParagraphAttributes(0,0,set,true);
                ((DocumentEx)getDocument()).setCharacterAttributes(0,1,set,true);
              }
            }
          });
        }
      }
    });

    // The attribute tracker follows the paragraph and character at the caret and tells the typed
    // listeners (the frame's ribbon buttons and font boxes); a line break applies its style again.
    AttributeTracker attributeTracker = new AttributeTracker(this);
    // The tracker is kept in the inherited styledRegion field and also registered as a caret
    // listener.
    styledRegion = attributeTracker;
    addCaretListener(attributeTracker);

    // setContent registers the toggler as a caret listener and sets the selection actions from the
    // current selection at once.
    setCaretColor(ColorPalette.CARET_COLOR);
    new SelectionActionToggler().setContent(this);
    // The header/footer edit actions (Shift+Alt+H, edit-header, edit-footer) are enabled while the
    // document has a header or a footer, checked each time the caret reaches another paragraph.
    ActionMap hf = getActionMap();
    addTypedListener(new ActionStateUpdater(this, hf.get("edit-hf"), (InsertHeaderAction) hf.get("insert-header"), (InsertFooterAction) hf.get("insert-footer")), ElementChangedParagraphAction.class);
    addTypedListener(new ActionStateUpdater(this, hf.get("edit-header"), null, null), ElementChangedParagraphAction.class);
    addTypedListener(new ActionStateUpdater(this, hf.get("edit-footer"), null, null), ElementChangedParagraphAction.class);
    // The ribbon's table tab (merge, split, borders...) shows while the caret is in a table.
    final tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater tableTab = new tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater();
    // One ToolbarButtonUpdater instance is reused for every caret event.
    addCaretListener(e -> tableTab.updateTableRibbon(this));

  }

  /**
   * The two Tab bindings are made only when their actions exist. Then every action that has an
   * accelerator is bound where the key is still free for it.
   */
  protected void configureKeys()
  {
    ActionMap actions = getActionMap();
    InputMap input = getInputMap();
    // With focus traversal keys disabled, Tab and Shift+Tab reach the input map instead of moving
    // the focus to another component.
    setFocusTraversalKeysEnabled(false);
    if (actions.get("tab-shift") != null)
    {
      input.put(
        KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK),
        "tab-shift");
    }
    if (actions.get("insert-tab-ex") != null)
    {
      input.put(
        KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK),
        "insert-tab-ex");
    }
    // The accelerators the kit's actions carry (the classic menu bar that shows them is hidden by
    // default), where the pane binds the key to no action of its own: a Swing action the editor's
    // kit leaves out (IgnoredActionNames, e.g. toggle-componentOrientation on Ctrl+Shift+O) is none.
    java.util.Set swingOnly = new IgnoredActionNames(null);
    for (Object name : actions.allKeys())
    {
      KeyStroke key = (KeyStroke) actions.get(name).getValue(Action.ACCELERATOR_KEY);
      Object bound = key == null ? null : input.get(key);
      // A key is taken when it is unbound, bound to a name that has no action, or bound to an
      // ignored Swing name. When two actions share an accelerator, the first one in allKeys order
      // keeps it, because the second then finds a name with an existing action.
      if (key != null && (bound == null || actions.get(bound) == null || swingOnly.contains(bound)))
        input.put(key, name);
    }
  }

  protected void onOpened()
  {
    super.onOpened();
    // Moving the caret to 0 is queued on the event thread, so it happens after the work of opening
    // has finished.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (getDocument() != null)
        {
          setCaretPosition(0);
        }
      }
    });
  }

  /**
   * Passing null for both the service and the attributes means the default printer and no extra
   * attributes.
   */
  public void printDocument()
  {
    printDocument((PrintService)null, (PrintRequestAttributeSet)null);
  }
  public void printDocument(PrintService pService,PrintRequestAttributeSet attrs){
    doPrint(pService,attrs);
  }
  /**
   * The pages come from the page model's page printer. The PrinterJob only holds them as its
   * pageable and supplies the default service; the printing itself goes through a javax.print
   * DocPrintJob.
   */
  public void doPrint(PrintService pService,PrintRequestAttributeSet requestAttributes)
  {
    HashPrintRequestAttributeSet printAttr = new HashPrintRequestAttributeSet();
    PageSetup setup =
      (PageSetup) ((DocumentEx) getDocument()).getProperty(DocumentEx.PAGE_FORMAT);
    PrintablePages pages = TextUtils.findPageModel(this).getPagePrinter();
    PrinterJob pj = PrinterJob.getPrinterJob();
    pj.setPageable(pages);
    PrintService pservice = null;
    Object obj = null;
    JFrame editorFrame = getEditorWindow().getEditorContext();
    HashDocAttributeSet docAttr = new HashDocAttributeSet();
    DocumentEx ldoc = (DocumentEx)getDocument();
    // This stops only when no service was passed and there is no default printer either. A message
    // is shown, and nothing is printed.
    if (pService == null && pj.getPrintService() == null)
    {
      MessageDialog.showDialog(editorFrame, 2, 2, EditorMessages.NoPrinterDefined, (Exception) null, false);
      return;
    }
    // The dialog fills printAttr and docAttr and returns the chosen service. Cancelling returns
    // null, and then nothing is printed.
    if(printDialogEnabled)
    {
      pservice =
      PrintDialog.showPrintDialog(
        editorFrame,"Print Setup",
        setup, printAttr, docAttr,ldoc.hasHeader(),ldoc.hasFooter(), true);
      if (pservice == null){
        return;
      }
    }

    try
    {
      // This nextPage call is undone by the previousPage call in the finally block, so the page
      // printer is put back even when printing fails.
      pages.nextPage();
      int selStart = getSelectionStart();
      int selEnd = getSelectionEnd();
      // The selection is collapsed to its start while printing, and its old bounds are restored
      // once print returns without an exception.
      setSelectionEnd(selStart);
      DocFlavor.SERVICE_FORMATTED pFlavor =
        DocFlavor.SERVICE_FORMATTED.PRINTABLE;
      if(!printDialogEnabled){
        // points per centimetre
        final double pointsPerCm = 28.34645652770996;
        printAttr.add(setup.getMediaSizeName());
        if(setup.getOrientation() == PageSetupDialog.PORTRAIT)
          printAttr.add(OrientationRequested.PORTRAIT);
        else
          printAttr.add(OrientationRequested.LANDSCAPE);
        double x;
        double y;
        double w;
        double h;
        if(setup.getOrientation() == PageSetupDialog.PORTRAIT){
          // Setup values in points are divided by points per centimetre and later multiplied by 10
          // to give millimetres. For example, an imageable x of 56.69 points is 2 cm, which
          // becomes 20 mm.
          x = setup.getImageableX()/pointsPerCm;
          y = setup.getTopMargin()/pointsPerCm;
          w = setup.getImageableWidth()/pointsPerCm;
          h = (setup.getHeight()-setup.getBottomMargin()-setup.getTopMargin())/pointsPerCm;
        }else{
          // In landscape the extents swap: the page height minus both margins becomes the width,
          // and the imageable width becomes the height.
          y = setup.getTopMargin()/pointsPerCm;
          x = setup.getImageableX()/pointsPerCm;
          w = (setup.getHeight()-setup.getBottomMargin()-setup.getTopMargin())/pointsPerCm;
          h = setup.getImageableWidth()/pointsPerCm;
        }

        // The area is given to MediaPrintableArea in millimetres, which is why each value in
        // centimetres is multiplied by 10.
        printAttr.add(new MediaPrintableArea((float)x*10,(float)y*10,(float)w*10,(float)h*10,MediaPrintableArea.MM));

        // With the dialog off, a passed service wins over the PrinterJob's default one.
        pservice = pService == null ? PrinterJob.getPrinterJob().getPrintService() : pService;
      }

      DocPrintJob pjob = pservice.createPrintJob();
      SimpleDoc simpleDoc = new SimpleDoc(pages, pFlavor, docAttr);
      javax.print.attribute.AttributeSet attrSet = pjob.getAttributes();
      attrSet.get(MediaName.class);
      attrSet.get(MediaSize.class);
      // Caller attributes win over the ones built here. Each one's category is removed before it
      // is added, so, for example, a caller's orientation replaces the one taken from the page
      // setup.
      if(requestAttributes != null){
        Attribute[] attrs = requestAttributes.toArray();
        for(int i=0;i<attrs.length;i++){
         Attribute attr = attrs[i];
         printAttr.remove(attr.getCategory());
         printAttr.add(attr);
        }
      }
      // Prints with the pages as a SERVICE_FORMATTED.PRINTABLE document and the merged request
      // attributes.
      pjob.print(simpleDoc, printAttr);
      setSelectionStart(selStart);
      setSelectionEnd(selEnd);
    }
    catch (PrintException pe)
    {
      pe.printStackTrace();
    }
    finally
    {
      pages.previousPage();
    }
  }

  public boolean getPrintDialogEnabled()
  {
    return printDialogEnabled;
  }
	public void setPrintDialogEnabled(boolean printDialogEnabled)
	{
	  this.printDialogEnabled = printDialogEnabled;
	}

  /**
   * The old zoom is saved only when it differs from 1.0. A second reset therefore keeps the
   * earlier saved value instead of overwriting it with 1.0.
   */
  public void resetZoom()
  {
    if (zoom != 1.0f)
    {
      savedZoom = zoom;
      setZoom(1.0f);
    }
  }

  /** x of the vertical guide line the ruler shows while a marker is dragged; -1 hides it. */
  protected int guidePosition = -1;
  protected Color guideColor = Color.GRAY;

  /**
   * Each change repaints, so the guide line follows the ruler marker while it is dragged.
   */
  public void setGuidePosition(int x)
  {
    guidePosition = x;
    repaint();
  }

  public void setGuideColor(Color color)
  {
    guideColor = color;
    repaint();
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    // The line is drawn after the normal painting, so it lies over the text. The graphics colour
    // is set back afterwards for whatever paints next.
    if (guidePosition >= 0)
    {
      Color old = g.getColor();
      g.setColor(guideColor);
      g.drawLine(guidePosition, 0, guidePosition, getHeight());
      g.setColor(old);
    }
  }

  /**
   * The menu is built on the first call, and again after updateMenus has cleared it.
   */
  public EditorMenu getContextMenu()
  {
    if (contextMenu == null)
      buildContextMenu();
    return contextMenu;
  }
  
  

  /**
   * The menu is built only when contextMenu is null. Each entry wraps the named map action in a
   * WPSourcedTextAction bound to this pane, so every one of those actions must be a TextAction.
   */
  protected void buildContextMenu()
  {
    if (contextMenu == null)
    {
      ActionMap actions = getActionMap();
      EditorPane self = EditorPane.this;
      contextMenu = new EditorMenu("Content");
      contextMenu.add(
        new ActionButton(
          new WPSourcedTextAction(
            self,
            (TextAction) actions.get("copy-to-clipboard"))));
      contextMenu.add(
        new ActionButton(
          new WPSourcedTextAction(
            self,
            (TextAction) actions.get("paste-from-clipboard"))));
      contextMenu.add(
        new ActionButton(
          new WPSourcedTextAction(
            self,
            (TextAction) actions.get("cut-to-clipboard"))));
      contextMenu.add(
        new ActionButton(
          new WPSourcedTextAction(
            self,
            (TextAction) actions.get("font-action"))));
      contextMenu.add(
        new ActionButton(
          new WPSourcedTextAction(
            self,
            (TextAction) actions.get("paragraph-action"))));

      // The table submenu gets its property items and the insert and remove entries only when all
      // three property items exist. If any of them is missing, an error is logged and the submenu
      // holds at most the border entry.
      editTableMenu = new EditorMenu("Edit Table");
      editTableMenu.setIcon(
        Utils.loadIcon2("/resources/table16.gif"));
      ActionButton tablePropertiesMnu =
        createPopupItem("table-properties");
      ActionButton tableRowPropertiesMnu =
        createPopupItem("table-row-properties");
      ActionButton tableColPropertiesMnu =
        createPopupItem("table-col-properties");
      Action editTableAction = actions.get("table-edit-border");
      if (editTableAction != null)
      {
        editTableMenu.add(
          new ActionButton(
            new WPSourcedTextAction(self, (TextAction) editTableAction)));
      }
      if (tablePropertiesMnu == null)
      {
        ErrorLogger.log(
          "Cannot create tablePopupMenu: Null tablePropertiesMnu!");
      }
      else if (tableRowPropertiesMnu == null)
      {
        ErrorLogger.log(
          "Cannot create tablePopupMenu: Null tableRowPropertiesMnu!");
      }
      else if (tableColPropertiesMnu == null)
      {
        ErrorLogger.log(
          "Cannot create tablePopupMenu: Null tableColPropertiesMnu!");
      }
      else
      {
        editTableMenu.add(tablePropertiesMnu);
        editTableMenu.add(tableColPropertiesMnu);
        editTableMenu.add(tableRowPropertiesMnu);
        Action rowHeight = actions.get("table-height");
        if (rowHeight != null)
        {
          editTableMenu.add(
            new ActionButton(
              new WPSourcedTextAction(self, (TextAction) rowHeight)));
        }
        Action tableRowHeights = actions.get("table-row-heights");
        if (tableRowHeights != null)
        {
          editTableMenu.add(
            new ActionButton(
              new WPSourcedTextAction(self, (TextAction) tableRowHeights)));
        }
        Action insertTableRowAfter =
          actions.get("insert-tablerow-after");
        if (insertTableRowAfter != null)
        {
          editTableMenu.add(
            new ActionButton(
              new WPSourcedTextAction(self, (TextAction) insertTableRowAfter)));
        }
        Action insertTableRowBefore =
          actions.get("insert-tablerow-before");
        if (insertTableRowBefore != null)
        {
          editTableMenu.add(
            new ActionButton(
              new WPSourcedTextAction(self, (TextAction) insertTableRowBefore)));
        }
        Action insertTableCellBefore =
          actions.get("insert-tablecell-before");
        if (insertTableCellBefore != null)
        {
          editTableMenu.add(
            new ActionButton(
              new WPSourcedTextAction(self, (TextAction) insertTableCellBefore)));
        }
        Action insertTableCellAfter =
          actions.get("insert-tablecell-after");
        if (insertTableCellAfter != null)
        {
          editTableMenu.add(
            new ActionButton(
              new WPSourcedTextAction(self, (TextAction) insertTableCellAfter)));
        }

        Action removeTableRow = actions.get("remove-tablerow");
        if (removeTableRow != null)
        {
          editTableMenu.add(
            new ActionButton(
              new WPSourcedTextAction(self, (TextAction) removeTableRow)));
        }
        Action removeTableCell = actions.get("remove-tablecell");
        if (removeTableCell != null)
        {
          editTableMenu.add(
            new ActionButton(
              new WPSourcedTextAction(self, (TextAction) removeTableCell)));
        }

        Action insertPar = actions.get("insert-paragraph-aftertable");
        if (insertPar != null)
        {
          editTableMenu.add(
            new ActionButton(
              new WPSourcedTextAction(self, (TextAction) insertPar)));
        }

      }
      contextMenu.add(editTableMenu);
      contextMenu.add(
        new ActionButton(
          new WPSourcedTextAction(
            self,
            (TextAction) actions.get("document-print"))));

      contextMenu.add(new javax.swing.JSeparator());
      contextMenu.add(
        new ActionButton(
          new WPSourcedTextAction(
            self,
            (TextAction) actions.get("show-signatures"))));
      contextMenu.add(
        new ActionButton(
          new WPSourcedTextAction(
            self,
            (TextAction) actions.get("certificate-owned-validate"))));
      contextMenu.add(new javax.swing.JSeparator());

      // The selection items are created and wired for every pane, because the popup resolvers
      // write to them, but only a RichTextPane shows the submenu.
      editSelectionMenu = new EditorMenu("Edit Selection");
      editSelectionMenu.setIcon(Utils.loadIcon2("/resources/selectionEdit16.gif"));
      addSelectionItem = new ProxyMenuItem("Add Selection");
      addSelectionItem.setIcon(Utils.loadIcon2("/resources/selectionAdd16.gif"));
      viewSelectionItem = new ProxyMenuItem("View Selection");
      viewSelectionItem.setIcon(Utils.loadIcon2("/resources/selectionView16.gif"));
      editSelectionMenu.add(addSelectionItem);
      editSelectionMenu.add(viewSelectionItem);
      selectionInfoItem = new ProxyMenuItem("Selection Information");
      // selectionInfoItem gets its listener but is not added to either submenu here.
      selectionInfoItem.addActionListener(
        new WPSourcedTextAction(
          self,
          (TextAction) getActionMap().get("info-selection")));
      if(this instanceof RichTextPane)
        contextMenu.add(editSelectionMenu);
      annotationMenu = new EditorMenu("Annotation");
      annotationMenu.setIcon(
        Utils.loadIcon2("/resources/anno16.gif"));
      addAnnotationItem = new ProxyMenuItem("Add Annotation");
      addAnnotationItem.setIcon(
        Utils.loadIcon2("/resources/annoAdd16.gif"));

      viewAnnotationItem = new ProxyMenuItem("View Annotation");
      viewAnnotationItem.setIcon(
        Utils.loadIcon2("/resources/annoView16.gif"));
      addSelectionItem.addActionListener(
          new WPSourcedTextAction(
              this,
              (TextAction) getActionMap().get("add-selection")));
      viewSelectionItem.addActionListener(
              new WPSourcedTextAction(
                  this,
                  (TextAction) getActionMap().get("show-selection")));
      annotationMenu.add(addAnnotationItem);
      annotationMenu.add(viewAnnotationItem);
      addAnnotationItem.addActionListener(
        new WPSourcedTextAction(
          this,
          (TextAction) getActionMap().get("add-annotation")));
      viewAnnotationItem.addActionListener(
        new WPSourcedTextAction(
          this,
          (TextAction) getActionMap().get("show-annotation")));

      contextMenu.add(annotationMenu);
      // The table submenu is enabled every time the menu is built, whether or not the caret is in
      // a table.
      editTableMenu.setEnabled(true);
    }
  }

  /**
   * Like buildContextMenu, this builds only when contextMenu is null. suggestions must not be
   * null; an empty array gives the single entry "Oneri yok".
   */
  protected void buildSuggestionMenu(String[] suggestions)
  {
    if (contextMenu == null)
    {
      ActionMap actions = getActionMap();
      EditorPane self = EditorPane.this;
      contextMenu = new EditorMenu("Content");
      // The chosen item's action command is its label, that is, the suggested word. It replaces
      // the selection, which mouseReleased set to the marked element. The input attributes are
      // used, with the spell error and the mark cleared.
      final ActionListener actionListener = new ActionListener()
      {
        public void actionPerformed(ActionEvent actionevent)
        {
          System.out.println("get action command : " + actionevent.getActionCommand());
          System.out.println(getSelectionStart()+"@@@hhh@@@"+getSelectionEnd());
          MutableAttributeSet set = getInputAttributes();
          DocumentAttributes.setSpellError(set,false);
          tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.setMarked(set, false);
          applyStringChangeText(actionevent.getActionCommand(),set);
        }
      };

    	// Each suggestion becomes an item whose label is also its action command.
    	if(suggestions.length != 0)
			{
      for (int i = 0; i < suggestions.length; i++)
      {
				JMenuItem item = new JMenuItem(suggestions[i]);
				item.addActionListener(actionListener);
				contextMenu.add(item);
      }
      }else
			{
				contextMenu.add("Oneri yok");
			}
      contextMenu.add(new javax.swing.JSeparator());
      // This entry keeps the word. It clears the spell error and the mark on the selected element
      // through applyCharacterAttributes, which, with a selection, changes only those characters.
      JMenuItem yoksay = new JMenuItem("Yoksay");
      yoksay.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					MutableAttributeSet set = getInputAttributes();
			        DocumentAttributes.setSpellError(set,false);
			        tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.setMarked(set, false);
			        applyCharacterAttributes(set);
				}
			});

    	contextMenu.add(yoksay);
      // The listener is also added to the menu itself, so action events the menu sends go to the
      // same replacement.
      contextMenu.addActionListener(actionListener);
    }
  }

  /** Replaces the selection with the text, which gets the attributes. */
  protected void applyStringChangeText(String text, AttributeSet attributes)
  {
    // The length is end minus start. Without a selection it is 0, and the text is then inserted at
    // the caret.
    int start = getSelectionStart();
    try
    {
      ((DocumentEx) getDocument()).replace(start, getSelectionEnd() - start, text, attributes);
    }
    catch (BadLocationException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * A missing action is logged and gives null. buildContextMenu checks the three table property
   * items for that null.
   */
  protected ActionButton createPopupItem(String command)
  {
    ActionButton menuItem = null;
    Action action = getActionMap().get(command);
    if (action != null)
    {
      menuItem =
        new ActionButton(new WPSourcedTextAction(this, (TextAction) action));
    }
    else
      ErrorLogger.log("Action not found: " + command);
    return menuItem;
  }

  /**
   * After setZoom, savedZoom takes the zoom now in force. A second call therefore does nothing
   * until resetZoom saves a different value again.
   */
  public void restoreZoom()
  {
    if (savedZoom != zoom)
    {
      setZoom(savedZoom);
      savedZoom = zoom;
    }
  }

  /**
   * The zoom is forced to 1.0 for the preview call and put back once that call returns.
   */
  public void showPrintPreview(JFrame parent)
  {
    resetZoom();
    PrintPreview.showPrintPreview(parent, "Print Preview", true, TextUtils.findPageModel(this).getPagePrinter(),this);
    restoreZoom();
  }

  public void printPreview()
  {
    showPrintPreview((JFrame) null);
  }

  /**
   * Removes only PopupMouseListener instances, which takes away the right-click menu and leaves
   * other mouse listeners in place.
   */
  protected void removeClickListeners()
  {
    MouseListener[] list = getMouseListeners();
    MouseListener listener;
    for (int i = 0; i < list.length; i++)
    {
      listener = list[i];
      if (listener instanceof PopupMouseListener)
        removeMouseListener(listener);
    }
  }

  /**
   * setFlag and clearFlag lock the Flags64 object itself while changing it.
   */
  public void setFlag(long flag)
  {
    synchronized (attributeFlags)
    {
      attributeFlags.set(flag);
    }
  }

  public void clearFlag(long flag)
  {
    synchronized (attributeFlags)
    {
      attributeFlags.clear(flag);
    }
  }

  public synchronized boolean isFlagSet(long flag)
  {
    return attributeFlags.isSet(flag);
  }

  /**
   * True while the LOADING bit is set in attributeFlags.
   */
  public boolean isBusy()
  {
    return isFlagSet(LOADING);
  }

  public void addAttributeListener(StyleListener listener)
  {
    addListener(StyleListener.class, listener);
  }

  public void removeAttributeListener(StyleListener listener)
  {
    removeListener(StyleListener.class, listener);
  }

  /**
   * Returns EventListenerList's own array of (class, listener) pairs. Under that class's contract
   * the array must not be changed.
   */
  public Object[] getListeners()
  {
    return listenerList.getListenerList();
  }

  /**
   * Removing the pairs from the last to the first keeps the indices of the snapshot valid.
   */
  public void clearListeners()
  {
    Object[] list = listenerList.getListenerList();
    for (int i = list.length - 2; i >= 0; i -= 2)
    {
      if (list[i] instanceof Class && list[i + 1] instanceof EventListener)
      {
        listenerList.remove((Class) list[i], (EventListener) list[i + 1]);
      }
    }
  }

  /**
   * Pairs are added from the last to the first. A snapshot from getListeners restored after
   * clearListeners therefore comes back in reverse order, and that changes the order in which
   * notifyViewMode calls the PageListeners.
   */
  public void restoreListeners(Object[] list)
  {
    for (int i = list.length - 2; i >= 0; i -= 2)
    {
      if (list[i] instanceof Class && list[i + 1] instanceof EventListener)
      {
        listenerList.add((Class) list[i], (EventListener) list[i + 1]);
      }
    }
  }

  public Object getEditorProperty(String key)
  {
    return properties == null ? null : properties.get(key);
  }

  /** A null value removes the property. */
  public void putEditorProperty(String key, Object value)
  {
    // The table is created on the first put.
    if (properties == null)
      properties = new Hashtable();
    if (value == null)
      properties.remove(key);
    else
      properties.put(key, value);
  }

  /**
   * The value is stored as an editor property, and PropertyChangeListeners hear about the change.
   */
  public void setProperty(String key, Object value)
  {
    firePropertyChange(key, value);
  }

  /**
   * Nothing is stored or fired while listenerList is null.
   */
  protected void firePropertyChange(String propertyName, Object newValue)
  {
    if (listenerList != null)
    {
      // The old value is read before the new one is stored. The event fires even when the old and
      // new values are equal.
      Object oldValue = getEditorProperty(propertyName);
      putEditorProperty(propertyName, newValue);
      PropertyChangeEvent evt = new PropertyChangeEvent(this, propertyName, oldValue, newValue);
      Object[] listeners = listenerList.getListenerList();
      // The listeners are called from the first registered to the last.
      for (int i = 0; i < listeners.length; i += 2)
        if (listeners[i] == PropertyChangeListener.class)
          ((PropertyChangeListener) listeners[i + 1]).propertyChange(evt);
    }
  }

  /**
   * The template fields of the document, in document order, each name once: every "field" element
   * that has a name and a type gives one, with its required and editable flags when present.
   */
  public List getFields()
  {
    // The name set makes only the first field with a given name count. Later fields with the same
    // name are skipped.
    List fields = new java.util.ArrayList();
    java.util.Set names = new java.util.HashSet();
    collectFields(getDocument().getDefaultRootElement(), fields, names);
    return fields;
  }

  /**
   * The walk is depth first, taking a parent before its children. A field's type attribute must be
   * a Number, and its required and editable attributes must be Booleans.
   */
  private void collectFields(Element element, List fields, java.util.Set names)
  {
    AttributeSet attributes = element.getAttributes();
    Object name = attributes.getAttribute(tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys.FIELD_NAME);
    Object type = attributes.getAttribute(tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys.FIELD_TYPE);
    // names.add returns false for a name seen before, which skips the duplicate and also ends the
    // checks for that element.
    if ("field".equals(element.getName()) && name != null && type != null && names.add(name))
    {
      FieldInfo field = new FieldInfo((String) name, ((Number) type).intValue());
      Object required = attributes.getAttribute(tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys.FIELD_REQUIRED);
      if (required != null)
        field.setRequired(((Boolean) required).booleanValue());
      Object editable = attributes.getAttribute(tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys.FIELD_EDITABLE);
      if (editable != null)
        field.setEditable(((Boolean) editable).booleanValue());
      fields.add(field);
    }
    for (int i = 0; i < element.getElementCount(); i++)
      collectFields(element.getElement(i), fields, names);
  }

  /** Drops the selection; the caret stays where it is. */
  public void clearSelection()
  {
    // Selecting from the caret to itself leaves the caret where it is and drops the mark.
    int dot = getCaretPosition();
    select(dot, dot);
  }

  /**
   * The selection is made later on the event thread, so the element's offsets are read when the
   * task runs, not when the method is called.
   */
  public void selectElement(final Element element)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        setSelectionStart(element.getStartOffset());
        setSelectionEnd(element.getEndOffset());
      }
    });
  }

	/**
	 * The caret is saved as a document Position, so restoreCaret returns to the same text even
	 * after edits in between. If the caret offset is invalid, nothing is saved.
	 */
	public void saveCaretAndSelect(Element element)
	{
	  try
	  {
	    savedCaretPosition = getDocument().createPosition(getCaretPosition());
	  }
	  catch (BadLocationException e)
	  {
	    savedCaretPosition = null;
	  }
	  selectElement(element);
	}

  /** Edit modes of setHeaderFooter. */
  public static final int HEADER = HEADER_MODE;
  public static final int FOOTER = FOOTER_MODE;

  /** Switches editing to the header (HEADER), the footer (FOOTER) or the body (BODY_MODE). */
  public void setHeaderFooter(int mode)
  {
    // The mode is passed to the inherited setEditMode.
    setEditMode(mode);
  }

  /**
   * Toggles the header: removes the header paragraphs when the document has them, else inserts an
   * empty header paragraph at the start, with the attributes when they are not null.
   */
  public void setHeader(AttributeSet attributes)
  {
    DocumentEx doc = (DocumentEx) getDocument();
    try
    {
      // When a header exists, its whole range from the header start to the header end is removed,
      // and nothing is inserted.
      if (doc.hasHeader())
      {
        doc.remove(doc.getHeaderStart(), doc.getHeaderEnd() - doc.getHeaderStart());
        return;
      }
      // A newline at offset 0 makes a new, empty first paragraph. Its attributes are the caller's
      // copy, or an empty set, with the section key set to HEADER, added with replace false.
      doc.insertString(0, "\n", null);
      SimpleAttributeSet set = attributes == null ? new SimpleAttributeSet() : new SimpleAttributeSet(attributes);
      set.addAttribute(DocumentEx.SECTION_KEY, DocumentEx.HEADER);
      doc.setParagraphAttributes(0, 1, set, false);
      // The new first paragraph is then wrapped in an element named header.
      doc.wrapParagraph(doc.getParagraphElement(0), sectionAttributes(DocumentEx.HEADER));
    }
    catch (BadLocationException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Toggles the footer: removes the footer paragraphs when the document has them, else appends an
   * empty footer paragraph at the end, with the attributes when they are not null.
   */
  public void setFooter(AttributeSet attributes)
  {
    DocumentEx doc = (DocumentEx) getDocument();
    try
    {
      if (doc.hasFooter())
      {
        // The footer is removed as the parent element of the paragraph where it starts.
        doc.removeElement(doc.getParagraphElement(doc.getFooterStart()).getParentElement());
        return;
      }
      // The newline appended at the end opens a new last paragraph, which gets the footer
      // attributes and is then wrapped in an element named footer.
      doc.insertString(doc.getLength(), "\n", null);
      SimpleAttributeSet set = attributes == null ? new SimpleAttributeSet() : new SimpleAttributeSet(attributes);
      set.addAttribute(DocumentEx.SECTION_KEY, DocumentEx.FOOTER);
      doc.setParagraphAttributes(doc.getLength(), 0, set, false);
      doc.wrapParagraph(doc.getParagraphElement(doc.getLength()), sectionAttributes(DocumentEx.FOOTER));
    }
    catch (BadLocationException e)
    {
      e.printStackTrace();
    }
  }

  /** The attributes of a header or footer element, named so the view factory gives it its band. */
  private static AttributeSet sectionAttributes(String name)
  {
    // The set holds only the element name.
    SimpleAttributeSet set = new SimpleAttributeSet();
    set.addAttribute(AbstractDocument.ElementNameAttribute, name);
    return set;
  }

  public void restoreCaret()
  {
    // null means nothing is saved. The saved value is cleared even when restoring fails.
    if (savedCaretPosition == null)
      return;
    try
    {
      // setCaretPosition throws IllegalArgumentException for an offset outside the document. That
      // exception is printed, and the saved position is still dropped.
      setCaretPosition(savedCaretPosition.getOffset());
    }
    catch (IllegalArgumentException e)
    {
      e.printStackTrace();
    }

    savedCaretPosition = null;
  }

  /** Installs a new, empty layered highlighter on the pane; its layers are the comment spans. */
  public void resetHighlighter()
  {
    // Any highlights in the old highlighter are lost when the new one is installed.
    setHighlighter(new tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager());
  }

  /**
   * Marks start..end (in either order) as a comment of the type (1 normal, 2 secret): a span of
   * that level in the pane's layered highlighter, where the comment actions find the comments.
   */
  public void addComment(int type, int start, int end)
  {
    // If the pane has some other highlighter, it is first replaced with an empty layered one, so
    // earlier highlights of other kinds are lost.
    if (!(getHighlighter() instanceof tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager))
      resetHighlighter();
    // the span keeps the last character as its end position; its end offset is one past it, so the last character is painted
    ((tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange) ((tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager) getHighlighter())
      .addLayeredHighlight(Math.min(start, end), Math.max(start, end), type)).setEndBias(tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange.END_INCLUSIVE);
    repaint();
  }

  /** As addComment over the range between the caret's dot and mark. */
  public void addComment(int type)
  {
    // The dot and the mark may come in either order; addComment puts them in order.
    addComment(type, getCaret().getDot(), getCaret().getMark());
  }

  /**
   * The action behind the table-cell button ("table-properties"); the cell listeners enable it
   * only while the caret is inside a table cell.
   */
  public Action getCellButton()
  {
    // The same map entry the context menu's table submenu uses under "table-properties".
    return getActionMap().get("table-properties");
  }

  /**
   * Restarts the numbering of the list at the caret's paragraph, so that paragraph shows number;
   * the list items read their number as listStart + 1.
   */
  public void restartList(int number)
  {
    // The value stored is number - 1: restartList(5) stores listStart 4, and the paragraph shows
    // 5.
    DocumentEx doc = (DocumentEx) getDocument();
    Element paragraph = doc.getParagraphElement(getCaretPosition());
    SimpleAttributeSet set = new SimpleAttributeSet();
    // A length of 0 with replace false adds the attribute to the one paragraph at that offset and
    // keeps its other attributes.
    set.addAttribute(tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes.listStart, Integer.valueOf(number - 1));
    doc.setParagraphAttributes(paragraph.getStartOffset(), 0, set, false);
  }

  /** Drops the restart of the caret's paragraph, so its numbering continues the items before it. */
  public void continueList()
  {
    DocumentEx doc = (DocumentEx) getDocument();
    Element paragraph = doc.getParagraphElement(getCaretPosition());
    SimpleAttributeSet set = new SimpleAttributeSet(paragraph.getAttributes());
    set.removeAttribute(tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes.listStart);
    // The paragraph's attributes are replaced with the copy that lacks listStart, so that
    // attribute really goes away.
    doc.setParagraphAttributes(paragraph.getStartOffset(), 0, set, true);
  }

  /**
   * The search is depth first and returns the first leaf named "field" whose field name equals
   * value. retryCount grows by one per level. With handlerID -1 any depth matches; otherwise the
   * leaf must lie at depth handlerID, for example 2 for a leaf under a section and a paragraph.
   */
  protected Element findField(Element root, String name, String value, int handlerID, int retryCount)
  {
    Element found = null;
    int elemCount = 0;
    if (!root.isLeaf())
    {
      elemCount = root.getElementCount();
      for (int i = 0; i < elemCount; i++)
      {
        found = findField(root.getElement(i), name, value, handlerID, retryCount + 1);
        if (found != null)
        {
          return found;
        }
      }
    }
    else
    {
      final AttributeSet as = root.getAttributes();
      if (as != null)
      {
        final String tag = root.getName();
        String fieldName = DocumentAttributes.getFieldName(root.getAttributes());
        if (fieldName != null && tag != null)
        {
          // The match is on value, which locateFieldElement fills with the field name.
          if (tag.equals("field") && fieldName.equals(value) && ((handlerID == -1? true :(retryCount == handlerID))))
          {
            found = root;
          }
        }
      }
    }
    return found;
  }

  /**
   * Every leaf named "field" whose field name equals name gets value as its text. The count of
   * leaves replaced is returned, so 0 means no such field.
   */
  protected int replaceFieldValues(String name, String value, Element root)
  {
    int count = 0;
    if (!root.isLeaf())
    {
      int elemCount = root.getElementCount();
      for (int i = 0; i < elemCount; i++)
      {
        count += replaceFieldValues(name, value, root.getElement(i));
        if (root == null)
        {
          elemCount = 0;
        }
        else
        {
          // The child count is read again after each child, because a replacement can change how
          // many children this element has.
          elemCount = root.getElementCount();
        }
      }
    }
    else
    {
      final AttributeSet as = root.getAttributes();
      if (as != null)
      {
        final String tag = root.getName();
        String fieldName = DocumentAttributes.getFieldName(root.getAttributes());
        if (fieldName != null && tag != null)
        {
          if (tag.equals("field") && fieldName.equals(name))
          {
            int offset = root.getStartOffset();
            int span = root.getEndOffset() - root.getStartOffset();
            final DocumentEx doc = (DocumentEx) getDocument();
            try
            {
              // The whole leaf text is replaced, and the leaf's own attribute set is used, so the
              // new text stays the same field.
              doc.replace(offset, span, value, as);
              count++;
            }
            catch (BadLocationException e1)
            {
              e1.printStackTrace();
            }

          }
        }
      }
    }
    return count;
  }

	public Element locateFieldElement(ElementOperation change)
    throws ElementEditException
  {
    ElementNode element = change.getSource();
    // The operation number is used as the handlerID, the depth at which findField accepts a field;
    // -1 accepts any depth.
    int handlerID = change.getOperation();
    if (element == null)
      throw new IllegalArgumentException("IWPElementChange.getOldElement() must return an element.");
    String type = element.getName();
    String name = element.getAttribute2(DocumentAttributes.ExtendedAttributes.FIELD_NAME).toString();
    if (type == null || name == null)
      throw new ElementEditException("Only field-value are permitted yet.");
    Element found = null;
    DocumentEx doc = (DocumentEx)getDocument();
    found = findField(
      doc.getDefaultRootElement(),
      type,
      name,
      handlerID,
      0);
    return found;
  }
	protected void onBeforeChange(ElementOperation change){}

  /**
   * onBeforeChange runs first. Subclasses can override it to act before any change is applied.
   */
  public int applyElementChange(ElementOperation change)
    throws ElementEditException
  {
    // The change is routed by type: a ReplaceOperation replaces a range, an ElementBuilder is
    // parsed into the document, and anything else is taken as a field-value change.
    onBeforeChange(change);
    int retVal = -1;
    if (change instanceof ReplaceOperation)
    {
      retVal = applyStringChange((ReplaceOperation) change);
    }
    else if (change instanceof ElementBuilder)
    {
      ElementBuilder builder =
        (ElementBuilder) change;
      retVal = applyBuilderChange(builder);
    }
    else
    {
      retVal = applyFieldChange(change);
    }
    return retVal;
  }

  /**
   * Text content replaces the range with an empty attribute set. ElementBuilder content removes
   * the range and is then parsed at the range start. Any other content gives a ClassCastException.
   * The result is 0 in every case that returns.
   */
  protected int applyStringChange(ReplaceOperation elementHandler)
  {
		EditorRange range= elementHandler.getRange();
    	DocumentEx doc = (DocumentEx)getDocument();
    	final SimpleAttributeSet sas = new SimpleAttributeSet();
      if(elementHandler.getContent() instanceof String){
      try
      {
        doc.replace(range.getStart(), range.getEnd() - range.getStart(), (String)elementHandler.getContent(), sas);
      }
      catch (BadLocationException e)
      {
        e.printStackTrace();
      }
      }else if(elementHandler.getContent() instanceof ElementBuilder){
      try
      {
        // The range is removed first, and the builder's level is then set to the range start,
        // where applyBuilderChange parses it.
        doc.replace(range.getStart(), range.getEnd() - range.getStart(), "", sas);
        ((ElementBuilder)elementHandler.getContent()).setLevel(range.getStart());
        applyBuilderChange((ElementBuilder)elementHandler.getContent());
      }
      catch (BadLocationException e)
      {
        e.printStackTrace();
      }catch (ElementEditException ee){
        ee.printStackTrace();
      }
    }else{
      throw new ClassCastException("Object must bu String or StyledDocumentGenerator...");
    }
    return 0;
  }

  /** Parses the builder's elements into the document at the builder's offset (its level). */
  protected int applyBuilderChange(ElementBuilder builder) throws ElementEditException
  {
    // The editor kit must implement EditorActions. Any failure while parsing becomes an
    // ElementEditException with the same message.
    try
    {
      new XmlDocumentParser((EditorActions) getEditorKit()).parseFragment((DocumentEx) getDocument(), builder);
    }
    catch (Exception e)
    {
      throw new ElementEditException(e.getMessage());
    }
    return 0;
  }

	/**
	 * The old element must have the element name "field" and a field name. The new element's text
	 * is the value, and the result is the count from replaceFieldValues.
	 */
	protected int applyFieldChange(ElementOperation change) throws ElementEditException
  {
    ElementNode oldElement = change.getSource();
    ElementNode newElement = change.getTarget();
    String type = oldElement.getAttribute2("$ename").toString();
    String name = oldElement.getAttribute2(DocumentAttributes.ExtendedAttributes.FIELD_NAME).toString();
    String value = newElement.getText();
    if (type == null || value == null || name == null || !type.equals("field"))
    {
      throw new ElementEditException("Only field-value changes are permitted yet.");
    }
    int retVal = -1;
    // The value must be a single token: splitting on space, tab, period and comma must give at
    // most one piece, and there must be no CR or LF. For example, "abc" passes, but "abc def"
    // gives two pieces and throws.
    if(Utils.splitByChars(value," \t.,").length <= 1 && value.indexOf('\n') <= -1 && value.indexOf('\r') <= -1 )
    {
      retVal =
        replaceFieldValues(
          name,
          value,
          ((DocumentEx) getDocument()).getDefaultRootElement());
    }
    else{
      StringBuffer buffer = new StringBuffer(" \t.,");
      Utils.stripWhitespaceInPlace(buffer);
    	throw new ElementEditException("value cannot contain newline or chatacters of '" + buffer.toString() + "'");
    }
    return retVal;
  }
	/**
	 * Status 2 is a plain text search, 3 a regular expression and 4 an attribute search. Any other
	 * status throws.
	 */
	public EditorRange search(EditorStatus context, int caretPosition)
    throws ElementException
  {
    switch (context.getStatus())
    {
      case 2:
      case 3:
        return searchText(context,caretPosition);
      case 4:
        return searchAttributes(context,caretPosition);
      default :
        throw new ElementException(
          " criteria must be of type [String|StringBuffer|AttributeSet].");
    }
  }
	/**
	 * The search runs only forward from caretPosition, and a caret outside 0 to length - 1 gives
	 * null. A miss also gives null.
	 */
	protected EditorRange searchText(EditorStatus criteria,
                                     int caretPosition)
    throws ElementException
  {
    Document doc = getDocument();
    int docLength = doc.getLength();
    EditorConnector.DocumentRange range = null;
    boolean ignoreCase = false;
    if(!(criteria.getValue() instanceof String))
    	throw new ElementException("Text search track must have a String as object");
    String text = (String) criteria.getValue();
    if (caretPosition >= 0 && caretPosition < docLength)
    {
      String docText = null;
      try
      {
        // The text from the caret to the end is searched, so match offsets are relative to the
        // caret and are shifted by caretPosition below.
        docText = doc.getText(caretPosition, (docLength-caretPosition));
      }
      catch (BadLocationException e)
      {
        e.printStackTrace();
      }
      if (docText != null)
      {
        if(criteria.getStatus() == 3)
        {
        	String pattern = text;
        	RE regExp = null;
          ignoreCase = false;
					// A leading "(?i)" is cut off, four characters, before the pattern is
					// compiled. The pattern is then compiled with the flag argument 2 instead of
					// none.
					if(pattern.startsWith("(?i)"))
					{
						ignoreCase = true;
						pattern = pattern.substring(pattern.indexOf("(?i)")+4);
					}
					try
					{
              if(ignoreCase)
                regExp = new RE(pattern, 2);
              else
                regExp = new RE(pattern);
          }
					catch (REException e)
            {
            e.printStackTrace();
          }
        	REMatch matched = null;
          // A pattern that failed to compile leaves regExp null, so there is no match and null is
          // returned.
          if(regExp != null)
						matched= regExp.getMatch(docText,0);
          if(matched != null){
						try
						{
              // The match offsets are shifted by the caret. For example, with the caret at 100 and
              // a match from 7 to 11 in the tail, the range is 107 to 111.
              range = new EditorConnector.DocumentRange(
      				doc.createPosition(caretPosition+matched.getStartIndex()),
      				doc.createPosition(caretPosition+matched.getEndIndex()),doc);
            } catch (BadLocationException e)
            {
            e.printStackTrace();
            }

          }
        }else{
          // A plain search finds the first exact, case-sensitive occurrence after the caret. The
          // range ends text.length() past its start.
          int found = docText.indexOf(text, 0);
          if (found > -1)
          {
            try
            {
              range = new EditorConnector.DocumentRange(
      			    doc.createPosition(caretPosition+found),
				        doc.createPosition(caretPosition+found + text.length()),doc);
            }
            catch (BadLocationException e)
            {
              e.printStackTrace();
            }
          }
        }
      }
    }
    return range;
  }
  protected EditorConnector.DocumentRange searchAttributes(EditorStatus criteria,
                                           int caretPosition)
    throws ElementException
  {
    AbstractDocument doc = null;
    EditorConnector.DocumentRange range = null;
    AttributeSet as = null;
    Object styleTarget = criteria.getValue();
    // A String is taken as a mark name and turned into a set holding that mark. An AttributeSet is
    // matched as it is.
    if (styleTarget instanceof String)
    {
      as = new SimpleAttributeSet();
      DocumentAttributes.setMark(
        (MutableAttributeSet) as,
        (String) styleTarget);
    }
    else if (styleTarget instanceof AttributeSet)
    {
      as = (AttributeSet) styleTarget;
    }
    else
    {
      throw new ElementException("Attribute search track must be a string (for Mark's) or AttributeSet.");
    }
    doc = (DocumentEx) getDocument();
    Element element;
    // The search starts from the document's first root element.
    element =doc.getRootElements()[0];
    // The array holds the range start, the confirmed range end and a pending end.
    // collectAttributeRange fills it, and the first two become the range.
    int[] positions = new int[] { -1, -1, -1 };

    collectAttributeRange(as, element, positions, caretPosition);

    try
    {
      range = new EditorConnector.DocumentRange(
        doc.createPosition(positions[0]), doc.createPosition(positions[1]), doc);
    }
    catch (BadLocationException e2)
    {
      e2.printStackTrace();
    }
    return range;
  }
  /**
   * The first run of matching elements after the caret gives the range. For example, with leaves
   * A[0,5) no, B[5,9) match, C[9,12) match and D[12,20) no, and the caret at 0: B sets the start
   * to 5 and the pending end to 9. C moves the pending end to 12. D confirms the end at 12, so the
   * range is 5 to 12.
   */
  private void collectAttributeRange(
    AttributeSet matchSet, Element rootElement
    , int[] positions, int caretPosition)
  {
    if (rootElement != null)
    {
      if (positions[0] == -1 || positions[1] == -1)
      {
        int childCount = rootElement.getElementCount();
        // An element ending at or before the caret is not tested. Its children end there too, so
        // the walk reaches leaves without matching anything before the caret.
        if (rootElement.getEndOffset() <= caretPosition)
        {
          for (int i = 0; i < childCount; i++){
            collectAttributeRange(matchSet,rootElement.getElement(i),positions, caretPosition);
          }
      		return;
        }
        // 1 means the element's attributes contain every attribute of the set being searched for;
        // 0 means they do not.
        switch(matchAttributes(matchSet,rootElement.getAttributes()))
        {
          case 0:
            {
              if(positions[0] == -1)
              {
                for (int i = 0; i < childCount; i++){
                  collectAttributeRange(matchSet,rootElement.getElement(i),positions, caretPosition);
                }
              }else{
                // A non-matching leaf reached after a start was found confirms the pending end as
                // the range end, which stops the rest of the walk.
                if (childCount == 0)
                {
                  positions[1] = positions[2];
                  return;
                }else{
                  for (int i = 0; i < childCount; i++){
                    collectAttributeRange(matchSet,rootElement.getElement(i),positions, caretPosition);
                  }
                }
              }
              break;
            }

          case 1:
            {
              // The first match sets the start from its first leaf and the pending end from its
              // last leaf. Its children are not visited, since the whole element already matches.
              if(positions[0] == -1)
              {
                setRangeStart(rootElement, positions);
                setRangeEnd(rootElement, positions);
                if(childCount > 0)
                  nextSibling(rootElement);
                break;
              }else{
                // A later match only moves the pending end. The end is confirmed only by the next
                // non-matching leaf.
                setRangeEnd(rootElement,positions);
                return;
              }
            }
          default:
            break;
        }
      }
    }
  }

  /**
   * Returns the element after curElem among its parent's children, or null for the last child or a
   * root.
   */
  private Element nextSibling(Element curElem){
    Element parent = curElem.getParentElement();
    if(parent == null)
      return null;
    for(int i=0;i<parent.getElementCount();i++){
      if(curElem == parent.getElement(i)){
        if(i+1 == parent.getElementCount())
          return null;
        else return parent.getElement(i+1);
      }
    }
    return null;
  }

  /**
   * The pending end is the end of the element's last leaf, or the element's own end when it is a
   * leaf.
   */
  private void setRangeEnd(Element rootElement, int[] positions) {
  	if(rootElement.getElementCount()>0){
      positions[2] = lastLeafEnd(rootElement);
    }else{
      positions[2] = rootElement.getEndOffset();
    }
  }

  private void setRangeStart(Element rootElement, int[] positions) {
  	if(rootElement.getElementCount()>0){
      positions[0] = firstLeafStart(rootElement);
    }else{
      positions[0] = rootElement.getStartOffset();
    }
  }

  /**
   * Follows the last child down to a leaf and returns that leaf's end offset.
   */
  private int lastLeafEnd(Element parElem){
    Element elem = parElem;
    while(elem.getElementCount()!=0){
      elem = elem.getElement(elem.getElementCount()-1);
    }
    if(elem != null){
      return elem.getEndOffset();
    }
    return -1;
  }

  /**
   * Follows the first child down to a leaf and returns that leaf's start offset.
   */
  private int firstLeafStart(Element parElem){
    Element elem = parElem;
    while(elem.getElementCount()!=0){
      elem = elem.getElement(0);
    }
    if(elem != null){
      return elem.getStartOffset();
    }
    return -1;
  }

  /**
   * AttributeSet.containsAttributes requires every attribute of matchSet, with an equal value, to
   * be in elementAttrs.
   */
  private int matchAttributes(AttributeSet matchSet, AttributeSet elementAttrs)
  {
  	return elementAttrs.containsAttributes(matchSet)? 1 : 0;
  }

	/**
	 * With a selection, the attributes are merged into the selected characters. Without one, they
	 * go into the kit's input attributes for the next typed text.
	 */
	public void applyCharacterAttributes(AttributeSet attributes)
  {
    // locked is inherited from EditorPane2; while it is set, nothing changes.
    if (locked)
      return;
    if (suppressAttributes)
      return;

    int start = getSelectionStart();
    int end = getSelectionEnd();
    MutableAttributeSet editorAS = null;
    // With replace false, the selection keeps its other attributes and only the given ones change.
    if (start != end)
    {
      DocumentEx doc = (DocumentEx)getDocument();
      doc.setCharacterAttributes(start, end - start, attributes, false);
    }
    else
    {
    	// These attributes are merged into the kit's own input attribute set, which is live, so
    	// they stay until it is changed again.
    	editorAS = ((BaseEditorKit)getEditorKit()).getInputAttributes();
		editorAS.addAttributes(attributes);
     try
	   {

				// When the caret stands on a newline, that character gets the full input
				// attributes with replace true. AbstractDocument always ends with a newline, so a
				// caret at the end of the text also lands on one.
				if( ((DocumentEx)getDocument()).getText( getCaretPosition() , 1).equals("\n") )
				{
					DocumentEx doc = (DocumentEx)getDocument();
					doc.setCharacterAttributes( getCaretPosition() , 1 , editorAS , true);
				}
		   } catch ( BadLocationException bdl )
		   {
				bdl.printStackTrace();
		   }

      // The attribute listeners are told as if the caret had moved onto text carrying these
      // attributes.
      updateInputAttributes(editorAS);
    }

  }

  /**
   * Reports the attributes the next typed text gets to the attribute listeners as the character
   * attributes at the caret, as the caret listener does.
   */
  protected void updateInputAttributes(AttributeSet attributes)
  {
    // A copy is kept, so later changes to the live input attribute set do not alter what the
    // listeners were told.
    previousCharAttributes = attributes.copyAttributes();
    fireCaretAttributesChanged();
    charAttributes = previousCharAttributes;
  }

	/**
	 * Keeps the keys of desired whose value in current is missing or not equal. Keys that appear
	 * only in current are ignored. For example, current {bold=true, size=12} and desired
	 * {bold=true, size=14} give {size=14}.
	 */
	public SimpleAttributeSet diffAttributes(AttributeSet current,
      AttributeSet desired)
  {
    SimpleAttributeSet doc = new SimpleAttributeSet();
    Enumeration attrs = desired.getAttributeNames();
    Object key;
    while (attrs.hasMoreElements())
    {
      key = attrs.nextElement();
      Object val2 = desired.getAttribute(key);
      Object val = current.getAttribute(key);
        if (val == null || !val.equals(val2))
        {
          doc.addAttribute(key, val2);
        }
    }
    return doc;
  }

  public void addCaretAttributeListener(PageListener listener)
  {
    addListener(PageListener.class, listener);
  }

  public void removeCaretAttributeListener(PageListener listener)
  {
    removeListener(PageListener.class, listener);
  }

  public void setDocument(Document document)
  {
    Document oldDoc = getDocument();
    if (pendingDocuments == null)
    {
      pendingDocuments = new Vector();
    }
    // The intervals belong to the old document, so each is cleared before the document is
    // replaced.
    Iterator iterator = pendingDocuments.iterator();
    for (; iterator.hasNext();)
    {
      PositionInterval interval = (PositionInterval) iterator.next();
      interval.clear();
    }
    pendingDocuments.clear();
    // The superclass sets the document itself, while this override adds the steps around it.
    super.setDocument(document);
    // The ruler gets the new document's PAGE_FORMAT property, which may be null.
    if (pageSetup != null)
    {
      pageSetup.setPageFormat(
        (PageFormat) getDocument().getProperty(DocumentEx.PAGE_FORMAT));
    }
  }

  public void setPageSetup(EditorRuler setup)
  {
    this.pageSetup = setup;
  }

  public EditorRuler getPageSetup()
  {
    return pageSetup;
  }

  public EditorMenu getEditTableMenu()
  {
    return editTableMenu;
  }
  public JMenuItem getAddAnnotationItem()
  {
    return addAnnotationItem;
  }
  public JMenuItem getViewAnnotationItem()
  {
    return viewAnnotationItem;
  }

  /**
   * Opens the bullet popup beside the menu for the paragraph at the selection start, as the
   * bullet action does from its button (MenuStateListener).
   */
  static tr.com.ixvivio.uyap.system.editor.common.gui.BulletPopup openMenu(EditorPane editor,
      tr.com.ixvivio.uyap.system.editor.common.gui.AcceleratorMenu menu)
  {
    // The popup gets the frame of the editor's window as its owner and the attributes of the
    // paragraph at the selection start.
    tr.com.ixvivio.uyap.system.editor.common.gui.BulletPopup popup =
      new tr.com.ixvivio.uyap.system.editor.common.gui.BulletPopup(editor.getEditorWindow().getFrame(), menu,
        ((StyledDocument) editor.getDocument()).getParagraphElement(editor.getSelectionStart()).getAttributes());
    popup.setVisible(true);
    return popup;
  }

  /**
   * Disposes the popup window.
   */
  static void closeMenu(EditorPane editor, tr.com.ixvivio.uyap.system.editor.common.gui.BulletPopup popup)
  {
    popup.dispose();
  }

  /**
   * Opens the numbering dialog beside the menu for the paragraph at the selection start, as the
   * numbering action does from its button (FieldMenuListener).
   */
  tr.com.ixvivio.uyap.system.editor.common.gui.NumberingDialog openMenu(
      tr.com.ixvivio.uyap.system.editor.common.gui.AcceleratorMenu menu)
  {
    // The dialog gets the paragraph element at the selection start itself, not only its
    // attributes, together with this pane.
    tr.com.ixvivio.uyap.system.editor.common.gui.NumberingDialog dialog =
      new tr.com.ixvivio.uyap.system.editor.common.gui.NumberingDialog(getEditorWindow().getFrame(), this, menu,
        ((StyledDocument) getDocument()).getParagraphElement(getSelectionStart()));
    dialog.setVisible(true);
    return dialog;
  }

  void closeMenu(tr.com.ixvivio.uyap.system.editor.common.gui.NumberingDialog dialog)
  {
    dialog.dispose();
  }

  /**
   * Enables the selection actions when a selection appears and disables them when it collapses. It
   * acts only when that state changes, so moving a collapsed caret does no work.
   */
  protected class SelectionActionToggler
    implements CaretListener, ContentHolder
  {
    /**
     * A name that has no action in the map is skipped by setActionsEnabled.
     */
    protected final String[] actions =
      new String[]
    {
      "copy-to-clipboard",
      "cut-to-clipboard",
      "changeCase-dialog",
      "changeCase-switch",
      "changeCase-firstUpper",
      "changeCase-lower",
      "changeCase-upper",
      "insert-url-link",
    };
    boolean enabledState;

    protected SelectionActionToggler()
    {
      enabledState = false;
    }

    public void caretUpdate(CaretEvent x)
    {
      int start = getSelectionStart();
      int end = getSelectionEnd();
      boolean setEnabled = false;
      // The actions are touched only on a change: from enabled to no selection, or from disabled
      // to a selection.
      if (enabledState && start == end)
      {
        setEnabled = false;
        enabledState = setEnabled;
        setActionsEnabled(setEnabled);
      }
      else if (!enabledState && start != end)
      {
        setEnabled = true;
        enabledState = setEnabled;
        setActionsEnabled(setEnabled);
      }
    }

    protected void setActionsEnabled(boolean enabled)
    {
      ActionMap map = getActionMap();
      for (int i = 0; i < actions.length; i++)
      {
        Action action = map.get(actions[i]);
        if (action != null)
        {
          action.setEnabled(enabled);
        }
      }
      // the ribbon's clipboard, case and link buttons follow these actions
      tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater.updateClipboardRibbon(EditorPane.this);
    }

    /**
     * Only this pane is accepted, and any other target throws. The first state comes from the
     * current selection.
     */
    public void setContent(Object target) throws IllegalArgumentException
    {
      if (target != EditorPane.this)
      {
        throw new IllegalArgumentException("Can only be internally installed");
      }
      addCaretListener(this);
      setActionsEnabled(enabledState =
        (getSelectionStart() != getSelectionEnd()));
    }

    /**
     * The target is not looked at. The toggler stops listening to the caret and disables every
     * listed action.
     */
    public void attach(Object target) throws IllegalArgumentException
    {
      removeCaretListener(this);
      enabledState = false;
      setActionsEnabled(false);
    }

    /**
     * Always false.
     */
    public boolean isEmpty()
    {
      return false;
    }
  }


  /** Set while a document is being loaded into the pane (older editor panel, AbstractWPPanel). */
  private boolean loading;

  private boolean spellCheckEnabled = true;

  /**
   * Only this field is set, not the LOADING bit that isBusy reads.
   */
  public void setLoading(boolean loading)
  {
    this.loading = loading;
  }

  /**
   * setReadOnly(true) is the same as setEditable(false).
   */
  public void setReadOnly(boolean readOnly)
  {
    setEditable(!readOnly);
  }

  public void setEditingEnabled(boolean enabled)
  {
    setEditable(enabled);
  }

  /**
   * Sets Swing's drag-autoscroll property through setAutoscrolls.
   */
  public void setAutoScroll(boolean autoScroll)
  {
    setAutoscrolls(autoScroll);
  }

  public boolean isSpellCheckEnabled()
  {
    return spellCheckEnabled;
  }

  public void setSpellCheckEnabled(boolean spellCheckEnabled)
  {
    this.spellCheckEnabled = spellCheckEnabled;
  }

  /**
   * Puts the selection on the system clipboard as an EditorTransferable: the editor data with its
   * styles, and its text for other programs. Nothing is copied when there is no selection.
   */
  @Override
  public void copy()
  {
    // Any exception is logged and not thrown. The clipboard then keeps its earlier contents.
    try
    {
      EditorDataFlavor editorData = getSelectionFlavor();
      if (editorData != null)
      {
        EditorTransferable t = new EditorTransferable(editorData, null);
        // The transferable is also its own clipboard owner.
        getToolkit().getSystemClipboard().setContents(t, t);
      }
    }
    catch (Exception e)
    {
      ErrorLogger.log(e);
    }
  }

  /** Copies the selection as copy() does, then removes it. */
  @Override
  public void cut()
  {
    // A pane that is not editable, or not enabled, neither copies nor removes.
    if (!isEditable() || !isEnabled())
    {
      return;
    }
    copy();
    // The removal runs after copy() returns, whatever copy managed to put on the clipboard.
    replaceSelection("");
  }

  /**
   * Inserts editor data from the clipboard with its styles; any other clipboard content is pasted
   * as before.
   */
  @Override
  public void paste()
  {
    // Same guard as cut: a pane that is not editable, or not enabled, pastes nothing.
    if (!isEditable() || !isEnabled())
    {
      return;
    }
    EditorDataFlavor editorData = null;
    try
    {
      java.awt.datatransfer.Transferable t = getToolkit().getSystemClipboard().getContents(null);
      // A clipboard read that fails is logged and leaves editorData null, so the standard paste
      // runs instead.
      if (t != null && t.isDataFlavorSupported(EditorTransferable.EDITOR_FLAVOR))
      {
        editorData = (EditorDataFlavor) t.getTransferData(EditorTransferable.EDITOR_FLAVOR);
      }
    }
    catch (Exception e)
    {
      ErrorLogger.log(e);
    }
    if (editorData != null)
    {
      insertFlavor(editorData);
    }
    else
    {
      // Any other clipboard content goes through the standard Swing paste.
      super.paste();
    }
  }
}
