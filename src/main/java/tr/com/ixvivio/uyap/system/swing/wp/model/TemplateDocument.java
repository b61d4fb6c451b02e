/*
 * Abstract styled document that adds string property storage with change listeners and undo, plus
 * conversion between Swing element trees and flat ElementSpec lists. buildSpecTree walks existing
 * elements into a SpecNode tree, and flattenToList turns such a tree into specs with an end tag
 * closing each branch. buildElementTree does the reverse, rebuilding a SpecNode tree from a spec
 * list, and buildElement creates real elements from it with consecutive offsets. Each constructor
 * calls initialize, which stores a new PageSetup under propertyKey through the same undoable
 * property path.
 */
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
  /**
   * Tag names used as element names in the template markup.
   */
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

  public TemplateDocument(StyleContext styles)
  {
    super(styles);
    initialize();
  }

  public TemplateDocument(AbstractDocument.Content content, StyleContext styles)
  {
    super(content, styles);
    initialize();
  }

  /**
   * Runs from the constructors, so an override in a subclass runs before that subclass's own field
   * initialisers.
   */
  protected void initialize()
  {
    initProperties();
  }

  protected void initProperties()
  {
    // Creates the shared listener list before the first property is set.
    getBypass();
    setProperty(propertyKey, new PageSetup());
  }

  /**
   * Lazily creates the inherited listenerList. Property-change listeners share it with the
   * document's other listeners and are stored under PropertyChangeListener.class.
   */
  protected EventListenerList getBypass()
  {
    if (listenerList == null)
    {
      listenerList = new EventListenerList();
    }

    return listenerList;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    getBypass().add(PropertyChangeListener.class, listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    getBypass().remove(PropertyChangeListener.class, listener);
  }

  public void setProperty(String key, Object value)
  {
    setPropertyUndoable(key, value, true);
  }

  // Stores the property, notifies listeners and, if requested, posts an undoable edit.
  public void setPropertyUndoable(String key, Object value, boolean undoable)
  {
    Object oldValue = getProperty(key);
    // Setting a value equal to the current one does nothing: no store, no event, no edit. A null
    // old value always goes through.
    if ((oldValue == null) || (!oldValue.equals(value)))
    {
      putProperty(key, value);
      PropertyChangeEvent event = new PropertyChangeEvent(this, key, oldValue, value);
      Object[] listenerArray = getBypass().getListenerList();
      // getListenerList alternates class and listener entries, hence the step of 2 and the
      // listener at i + 1.
      for (int i = 0; i < listenerArray.length; i += 2)
      {
        if (listenerArray[i] != PropertyChangeListener.class)
          continue;
        ((PropertyChangeListener)listenerArray[(i + 1)]).propertyChange(event);
      }
      if (undoable)
      {
        // A zero-length CHANGE event at offset 0 wraps the PropertyUndoableEdit. end() closes it
        // so that undo treats it as one unit sent to the undoable-edit listeners.
        AbstractDocument.DefaultDocumentEvent documentEvent = new AbstractDocument.DefaultDocumentEvent(0, 0, DocumentEvent.EventType.CHANGE);
        documentEvent.addEdit(new PropertyUndoableEdit(this, key, oldValue, value));
        documentEvent.end();
        fireUndoableEditUpdate(new UndoableEditEvent(this, documentEvent));
      }
    }
  }

  /**
   * Reads the "$ename" attribute and never returns null: missing attributes or a missing name both
   * give "".
   */
  public static String getElementName(DefaultStyledDocument.ElementSpec spec)
  {
    String name = "";
    AttributeSet attributes = spec.getAttributes();
    if (attributes != null)
    {
      name = (String)attributes.getAttribute("$ename");
      if (name == null)
      {
        name = "";
      }
      return name;
    }
    return name;
  }

  /**
   * Returns true as soon as one entry matches under TextUtils.equalsNullSafe, and false for an
   * empty array.
   */
  protected static boolean matchesAny(String[] names, String name)
  {
    for (int i = 0; i < names.length; ++i)
    {
      String candidate = names[i];
      if (TextUtils.equalsNullSafe(candidate, name))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Type 2 is ElementSpec.EndTagType; the spec has no attributes.
   */
  protected static DefaultStyledDocument.ElementSpec endTagSpec()
  {
    return new DefaultStyledDocument.ElementSpec(null, (short)2);
  }

  /**
   * Type 1 is ElementSpec.StartTagType, carrying the given attributes.
   */
  protected static DefaultStyledDocument.ElementSpec isComposedAttributes(AttributeSet attributes)
  {
    return new DefaultStyledDocument.ElementSpec(attributes, (short)1);
  }

  /**
   * Start tags open a branch and descend into it, content specs (type 3) become leaves of the
   * current branch, and end tags climb to the parent; other types are skipped. For [start A,
   * content x, end, content y], x goes under A and y under the root.
   */
  public static SpecNode buildElementTree(List specs)
  {
    SpecNode root = null;
    root = new BranchNode(endTagSpec());
    root.setParent(null);

    SpecNode current = root;
    if ((specs != null) && (specs.size() > 0))
    {
      int i = 0;

      DefaultStyledDocument.ElementSpec first = (DefaultStyledDocument.ElementSpec)specs.get(0);
      // A leading end tag is kept as a leaf under the root instead of being treated as a climb.
      if (first.getType() == 2)
      {
        current.addChild(new LeafNode(first));
        ++i;
      }
      for (; i < specs.size(); ++i)
      {
        DefaultStyledDocument.ElementSpec spec = (DefaultStyledDocument.ElementSpec)specs.get(i);
        if (spec.getType() == 1)
        {
          SpecNode branch = new BranchNode(spec);
          current.addChild(branch);
          current = branch;
        }
        else
        {

          if (spec.getType() == 3)
          {
            current.addChild(new LeafNode(spec));
            continue;
          }

          if (spec.getType() != 2)
            continue;
          current = current.getParent();
        }
      }

    }

    return root;
  }

  /**
   * Pre-order walk in which each branch emits its spec, then its children, then a new end tag, and
   * leaves emit only their spec. A root from buildElementTree carries an end-tag spec, so a root
   * holding one leaf x flattens to [end, x, end].
   */
  protected static void flattenTree(SpecNode node, List specs)
  {
    specs.add(node.getSpec());
    if (!node.isLeaf())
    {
      for (int i = 0; i < node.childCount(); ++i)
      {
        flattenTree(node.getChild(i), specs);
      }

      specs.add(endTagSpec());
    }
  }

  public static List flattenToList(SpecNode tree)
  {
    // Capacity is 1.5 times totalSize(), e.g. 100 gives 150, leaving room for the end tags added
    // after each branch.
    List specs = new ArrayList((int)(tree.totalSize() * 1.5D));
    flattenTree(tree, specs);
    return specs;
  }

  /**
   * offset[0] is a running offset that each leaf advances by its length, so leaves get
   * consecutive ranges in tree order. For example, lengths 3 and 5 starting at 10 give 10-13 and
   * 13-18.
   */
  protected Element buildElement(Element parent, SpecNode node, int[] offset)
  {
    Object localObject = null;
    DefaultStyledDocument.ElementSpec spec = node.getSpec();
    Element element = null;
    if (!node.isLeaf())
    {
      // The branch is created first so that each child built below can insert itself into it.
      element = createBranchElement(parent, spec.getAttributes());
      int childCount = node.childCount();
      for (int j = 0; j < childCount; ++j)
      {
        buildElement(element, node.getChild(j), offset);
      }
    }
    else
    {
      Element leaf = createLeafElement(parent, spec.getAttributes(), offset[0], offset[0] + spec.getLength());
      // Advances the shared offset so the next leaf starts where this one ends.
      offset[0] += spec.getLength();
      element = leaf;
    }

    // The top-level call passes a null parent, and its element is returned without being inserted
    // anywhere.
    if (parent != null)
    {
      int index = -1;

      // Find the child index at which the new element is inserted, ordered by start offset.
      int count = parent.getElementCount();
      if (count == 0)
      {
        index = 0;
      }
      else
      {
        int firstStart = parent.getElement(0).getStartOffset();
        int lastStart = parent.getElement(count - 1).getStartOffset();
        int start = element.getStartOffset();
        
        // Children are built in offset order, so this usually appends. With children starting at 0
        // and 3, a new element starting at 8 meets lastStart 3 <= 8 and goes at index 2.
        if(firstStart >= start)
        	index=0;
        
        else if(lastStart <= start)
        	index = parent.getElementCount();
        
        else
        	index = parent.getElementIndex(start);
        
      }
      // parent must be a BranchElement, as made by createBranchElement. On any Throwable the
      // element stays unattached and the child count and index are logged.
      try
      {
        ((BranchElement)parent).replace(index, 0, new Element[] { element });
      }
      catch (Throwable ex)
      {
    	EditorLogger.getLogger().error("specTree2element",ex);
        EditorLogger.getLogger().info("elCount: " + parent.getElementCount() + ", indx = " + index);
      }
    }
    return element;
  }

  protected SpecNode toSpecTree(Element element, boolean withText) throws javax.swing.text.BadLocationException
  {
    return buildSpecTree(element, withText);
  }

  /**
   * Leaves become content specs (type 3) with copied attributes and the element's offset and
   * length. The characters are included only when withText is true. Branches become start-tag
   * specs holding the element's own attribute set.
   */
  protected SpecNode buildSpecTree(Element element, boolean withText) throws javax.swing.text.BadLocationException
  {
    SpecNode node = null;
    if (element.isLeaf())
    {
      String text = null;
      int i = -1;
      int start = element.getStartOffset();
      // The text is always read, even when withText is false, because its length becomes the spec
      // length. A bad offset throws BadLocationException to the caller.
      text = getText(start, element.getEndOffset() - start);
      node = new LeafNode(new DefaultStyledDocument.ElementSpec(element.getAttributes().copyAttributes(), (short)3, withText ? text.toCharArray() : null, start, text.length()));
    }
    else
    {
      // Branches keep the element's live attribute set, while leaves above get a copy.
      node = new BranchNode(isComposedAttributes(element.getAttributes()));
      int count = element.getElementCount();
      for (int l = 0; l < count; ++l)
      {
        node.addChild(buildSpecTree(element.getElement(l), withText));
      }

    }

    return node;
  }
}
