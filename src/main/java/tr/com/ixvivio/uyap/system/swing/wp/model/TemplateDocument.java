package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.StyleContext;

import tr.com.ixvivio.uyap.system.editor.common.text.FilteredRTFDocument;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * A styled document whose element structure converts to and from trees of ElementSpec nodes.
 * Property changes go to PropertyChangeListeners and can be recorded as undoable edits.
 */
public abstract class TemplateDocument extends FilteredRTFDocument
{
  private static final long serialVersionUID = 3832622897964266292L;
  public static final String templateTag = "template";
  public static final String elementsTag = "elements";
  public static final String advancedSectionTag = "advanced-section";
  public static final String headerTag = "header";
  public static final String bodyTag = "body";
  public static final String footerTag = "footer";
  public static final String imageTag = "image";
  public static final String fieldTag = "field";
  public static final String pageBreakTag = "page-break";
  public static final String tableTag = "table";
  public static final String rowTag = "row";
  public static final String cellTag = "cell";
  public static final String spaceTag = "space";
  public static final String tabTag = "tab";
  public static final String barcodeTag = "barcode";
  public static final String bgImageTag = "bgImage";
  public static final String tabLengthTag = "tabLength";
  protected EventListenerList listeners;

  /**
   * Static initialisers run in textual order, so StyleAttributes.initialize() runs before propertyKey
   * and pageImageKey below are set.
   */
  static
  {
    StyleAttributes.initialize();
  }

  public static final String propertyKey = tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx.PAGE_FORMAT;
  public static final String pageImageKey = TextImageAttributes.pageImage.toString();

  public TemplateDocument()
  {
    initialize();
  }

  public TemplateDocument(StyleContext paramStyleContext)
  {
    super(paramStyleContext);
    initialize();
  }

  public TemplateDocument(AbstractDocument.Content paramContent, StyleContext paramStyleContext)
  {
    super(paramContent, paramStyleContext);
    initialize();
  }

  /**
   * Called from every constructor, so an override runs before the subclass's own field
   * initialisers have run.
   */
  protected void initialize()
  {
    initProperties();
  }

  protected void initProperties()
  {
    getBypass();
    setProperty(propertyKey, new PageSetup());
  }

  /**
   * Creates AbstractDocument's listenerList lazily. PropertyChangeListeners share that list with
   * the document's other listeners and are told apart by class.
   */
  protected EventListenerList getBypass()
  {
    if (listenerList == null)
    {
      listenerList = new EventListenerList();
    }

    return listenerList;
  }

  public void addPropertyChangeListener(PropertyChangeListener paramPropertyChangeListener)
  {
    getBypass().add(PropertyChangeListener.class, paramPropertyChangeListener);
  }

  public void removePropertyChangeListener(PropertyChangeListener paramPropertyChangeListener)
  {
    getBypass().remove(PropertyChangeListener.class, paramPropertyChangeListener);
  }

  public void setProperty(String paramString, Object paramObject)
  {
    setPropertyUndoable(paramString, paramObject, true);
  }

  // Stores the property, notifies listeners and, if requested, posts an undoable edit.
  public void setPropertyUndoable(String paramString, Object paramObject, boolean paramBoolean)
  {
    Object localObject = getProperty(paramString);
    // Nothing is fired when the new value equals the old one. A null old value always counts as a
    // change, so setting null over null still notifies listeners.
    if ((localObject == null) || (!localObject.equals(paramObject)))
    {
      putProperty(paramString, paramObject);
      PropertyChangeEvent localPropertyChangeEvent = new PropertyChangeEvent(this, paramString, localObject, paramObject);
      Object[] arrayOfObject = getBypass().getListenerList();
      // The listener array alternates class and listener, so the loop steps by two and skips
      // entries registered for other listener types.
      for (int i = 0; i < arrayOfObject.length; i += 2)
      {
        if (arrayOfObject[i] != PropertyChangeListener.class)
          continue;
        ((PropertyChangeListener)arrayOfObject[(i + 1)]).propertyChange(localPropertyChangeEvent);
      }
      if (paramBoolean)
      {
        // The property edit is wrapped in a zero-length CHANGE event at offset 0. The event is
        // ended before it is fired, so undo listeners get one finished compound edit.
        AbstractDocument.DefaultDocumentEvent localDefaultDocumentEvent = new AbstractDocument.DefaultDocumentEvent(0, 0, DocumentEvent.EventType.CHANGE);
        localDefaultDocumentEvent.addEdit(new PropertyUndoableEdit(this, paramString, localObject, paramObject));
        localDefaultDocumentEvent.end();
        fireUndoableEditUpdate(new UndoableEditEvent(this, localDefaultDocumentEvent));
      }
    }
  }

  /**
   * Reads the "$ename" key used by AbstractDocument.ElementNameAttribute. Returns "" when there
   * are no attributes or no name, and never null.
   */
  public static String getElementName(DefaultStyledDocument.ElementSpec paramElementSpec)
  {
    String str = "";
    AttributeSet localAttributeSet = paramElementSpec.getAttributes();
    if (localAttributeSet != null)
    {
      str = (String)localAttributeSet.getAttribute("$ename");
      if (str == null)
      {
        str = "";
      }
      return str;
    }
    return str;
  }

  protected static boolean matchesAny(String[] paramArrayOfString, String paramString)
  {
    for (int i = 0; i < paramArrayOfString.length; ++i)
    {
      String str = paramArrayOfString[i];
      if (TextUtils.equalsNullSafe(str, paramString))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Type 2 is ElementSpec.EndTagType, and this spec carries no attributes.
   */
  protected static DefaultStyledDocument.ElementSpec endTagSpec()
  {
    return new DefaultStyledDocument.ElementSpec(null, (short)2);
  }

  /**
   * Type 1 is ElementSpec.StartTagType; the given attributes are used as they are.
   */
  protected static DefaultStyledDocument.ElementSpec isComposedAttributes(AttributeSet paramAttributeSet)
  {
    return new DefaultStyledDocument.ElementSpec(paramAttributeSet, (short)1);
  }

  /**
   * The root holds an end-tag spec and has no parent. A leading end tag becomes the root's first
   * leaf. Start tags then open child branches, content specs become leaves, and each end tag moves
   * up one level. End tags must never outnumber the start tags before them. A null or empty list
   * yields a bare root.
   */
  public static SpecNode buildElementTree(List paramList)
  {
    SpecNode localElementTreeNode = null;
    localElementTreeNode = new BranchNode(endTagSpec());
    localElementTreeNode.setParent(null);

    SpecNode localObject = localElementTreeNode;
    if ((paramList != null) && (paramList.size() > 0))
    {
      int i = 0;

      DefaultStyledDocument.ElementSpec localElementSpec1 = (DefaultStyledDocument.ElementSpec)paramList.get(0);
      if (localElementSpec1.getType() == 2)
      {
        localObject.addChild(new LeafNode(localElementSpec1));
        ++i;
      }
      for (; i < paramList.size(); ++i)
      {
        DefaultStyledDocument.ElementSpec localElementSpec2 = (DefaultStyledDocument.ElementSpec)paramList.get(i);
        if (localElementSpec2.getType() == 1)
        {
          SpecNode localElementTreeNode2 = new BranchNode(localElementSpec2);
          localObject.addChild(localElementTreeNode2);
          localObject = localElementTreeNode2;
        }
        else
        {

          if (localElementSpec2.getType() == 3)
          {
            localObject.addChild(new LeafNode(localElementSpec2));
            continue;
          }

          if (localElementSpec2.getType() != 2)
            continue;
          localObject = localObject.getParent();
        }
      }

    }

    return localElementTreeNode;
  }

  /**
   * Emits specs in pre-order, and each branch is closed with a new end tag. The root from
   * buildElementTree holds an end tag itself, so a flattened tree starts with an end-tag spec.
   */
  protected static void flattenTree(SpecNode paramElementTreeNode, List paramList)
  {
    paramList.add(paramElementTreeNode.getSpec());
    if (!paramElementTreeNode.isLeaf())
    {
      for (int i = 0; i < paramElementTreeNode.childCount(); ++i)
      {
        flattenTree(paramElementTreeNode.getChild(i), paramList);
      }

      paramList.add(endTagSpec());
    }
  }

  public static List flattenToList(SpecNode paramElementTreeNode)
  {
    // Capacity is 1.5 times totalSize(), e.g. 100 gives 150, leaving room for the end tags added
    // after each branch.
    List localObject = new ArrayList((int)(paramElementTreeNode.totalSize() * 1.5D));
    flattenTree(paramElementTreeNode, localObject);
    return localObject;
  }

  /**
   * paramArrayOfInt[0] is a running offset that each leaf advances by its length, so leaves get
   * consecutive ranges in tree order. For example, lengths 3 and 5 starting at 10 give 10-13 and
   * 13-18.
   */
  protected Element buildElement(Element paramElement, SpecNode paramElementTreeNode, int[] paramArrayOfInt)
  {
    Object localObject = null;
    DefaultStyledDocument.ElementSpec localElementSpec = paramElementTreeNode.getSpec();
    Element localElement = null;
    if (!paramElementTreeNode.isLeaf())
    {
      localElement = createBranchElement(paramElement, localElementSpec.getAttributes());
      int i = paramElementTreeNode.childCount();
      for (int j = 0; j < i; ++j)
      {
        buildElement(localElement, paramElementTreeNode.getChild(j), paramArrayOfInt);
      }
    }
    else
    {
      Element localLeafElement = createLeafElement(paramElement, localElementSpec.getAttributes(), paramArrayOfInt[0], paramArrayOfInt[0] + localElementSpec.getLength());
      paramArrayOfInt[0] += localElementSpec.getLength();
      localElement = localLeafElement;
    }

    if (paramElement != null)
    {
      int k = -1;

      // Find the child index at which the new element is inserted, ordered by start offset.
      int l = paramElement.getElementCount();
      if (l == 0)
      {
        k = 0;
      }
      else
      {
        int i1 = paramElement.getElement(0).getStartOffset();
        int i2 = paramElement.getElement(l - 1).getStartOffset();
        int i3 = localElement.getStartOffset();
        
        // An element starting at or before the first child goes first, and one starting at or
        // after the last child's start goes last. Anything else goes at the index getElementIndex
        // finds.
        if(i1 >= i3)
        	k=0;
        
        else if(i2 <= i3)
        	k = paramElement.getElementCount();
        
        else
        	k = paramElement.getElementIndex(i3);
        
      }
      // A failed replace is logged and not rethrown. The element is still returned even though it
      // is not attached. The parent must be a BranchElement.
      try
      {
        ((BranchElement)paramElement).replace(k, 0, new Element[] { localElement });
      }
      catch (Throwable localThrowable)
      {
    	EditorLogger.getLogger().error("specTree2element",localThrowable);
        EditorLogger.getLogger().info("elCount: " + paramElement.getElementCount() + ", indx = " + k);
      }
    }
    return localElement;
  }

  protected SpecNode toSpecTree(Element paramElement, boolean paramBoolean) throws javax.swing.text.BadLocationException
  {
    return buildSpecTree(paramElement, paramBoolean);
  }

  /**
   * Leaves become content specs (type 3) with copied attributes and the element's offset and
   * length. The characters are included only when paramBoolean is true. Branches become start-tag
   * specs holding the element's own attribute set.
   */
  protected SpecNode buildSpecTree(Element paramElement, boolean paramBoolean) throws javax.swing.text.BadLocationException
  {
    SpecNode localObject = null;
    if (paramElement.isLeaf())
    {
      String str = null;
      int i = -1;
      int j = paramElement.getStartOffset();
      str = getText(j, paramElement.getEndOffset() - j);
      localObject = new LeafNode(new DefaultStyledDocument.ElementSpec(paramElement.getAttributes().copyAttributes(), (short)3, paramBoolean ? str.toCharArray() : null, j, str.length()));
    }
    else
    {
      localObject = new BranchNode(isComposedAttributes(paramElement.getAttributes()));
      int k = paramElement.getElementCount();
      for (int l = 0; l < k; ++l)
      {
        localObject.addChild(buildSpecTree(paramElement.getElement(l), paramBoolean));
      }

    }

    return localObject;
  }
}
