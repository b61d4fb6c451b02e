/*
 * Abstract base for the word-processor document: it declares element-name constants, keeps
 * document properties with change notification and undo, and converts between flat
 * DefaultStyledDocument.ElementSpec lists, SpecList trees and Element trees. Each constructor
 * calls initialize, which by default stores a new PageSetup under ELEMENT_KEY. setPropertyValue
 * notifies the property listeners held in listenerList and, when asked to, sends a PropertyEdit to
 * the undoable-edit listeners. buildTree and flatten convert between lists and trees, and
 * buildElement and elementToNode convert between trees and Elements.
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

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorDocument;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public abstract class WpBaseDocument extends EditorDocument {

    private static final long SERIAL_VERSION = 3832622897964266292L;

    public static final String TEMPLATE = "template";
    public static final String ELEMENTS = "elements";
    public static final String ADVANCED_SECTION = "advanced-section";
    public static final String HEADER = "header";
    public static final String BODY = "body";
    public static final String FOOTER = "footer";
    public static final String IMAGE = "image";
    public static final String FIELD = "field";
    public static final String PAGE_BREAK = "page-break";
    public static final String TABLE = "table";
    public static final String ROW = "row";
    public static final String CELL = "cell";
    public static final String SPACE = "space";
    public static final String TAB = "tab";
    public static final String BARCODE = "barcode";
    public static final String BG_IMAGE="bgImage";
    public static final String TAB_LENGTH="tabLength";
    protected EventListenerList listeners;

    public static final String ELEMENT_KEY;
    public static final String STYLE_KEY;

    static {
        // The document properties of the page format and of the page painter, under the names
        // the editor's documents and page views use.
        ELEMENT_KEY = DocumentEx.PAGE_FORMAT;
        STYLE_KEY = DocumentEx.PAINTER_PROPERTY;
    }

    public WpBaseDocument() {
        super();
        initialize();
    }

    public WpBaseDocument(StyleContext context) {
        super(context);
        initialize();
    }

    public WpBaseDocument(Content content, StyleContext styles) {
        super(content, styles);
        initialize();
    }

    protected void initialize() {
        initProperties();
    }

    protected void initProperties() {
        // Makes sure listenerList is non-null before setPropertyValue walks it during
        // construction.
        getBypass();
        setPropertyValue(ELEMENT_KEY, new PageSetup());
    }

    /**
     * Creates listenerList lazily. Property listeners share this list with the undoable-edit
     * listeners that fireUndoableEditUpdate notifies.
     */
    protected EventListenerList getBypass() {
        if (listenerList == null) {
            listenerList = new EventListenerList();
        }
        return listenerList;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        getBypass().add(PropertyChangeListener.class, l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        getBypass().remove(PropertyChangeListener.class, l);
    }

    public void setPropertyValue(String attrib, Object value) {
        setPropertyValue(attrib, value, true);
    }

    public void setPropertyValue(String attrib, Object value, boolean undoable) {
        Object oldValue;
        oldValue = getProperty(attrib);
        // A null old value always counts as a change, even when the new value is null too; an
        // equal non-null value does nothing, and it fires no event and records no edit.
        if (oldValue == null || !oldValue.equals(value)) {
            putProperty(attrib, value);
            PropertyChangeEvent pvc = new PropertyChangeEvent(this, attrib, oldValue, value);
            Object[] vals = getBypass().getListenerList();
            // The listener array holds class and listener in pairs, hence the step of two; only
            // PropertyChangeListener entries receive the event, in registration order.
            for (int j = 0; j < vals.length; j += 2) {
                if (vals[j] == PropertyChangeListener.class) {
                    ((PropertyChangeListener) vals[j + 1]).propertyChange(pvc);
                }
            }
            if(undoable){
            PropertyEdit _do = new PropertyEdit(this, attrib, oldValue, value);
            // The property edit is wrapped in a zero-offset, zero-length CHANGE event and ended
            // before firing, so undo managers receive a finished compound edit.
            AbstractDocument.DefaultDocumentEvent ed = new AbstractDocument.DefaultDocumentEvent(0, 0, DocumentEvent.EventType.CHANGE);
            ed.addEdit(_do);
            ed.end();
            fireUndoableEditUpdate(new UndoableEditEvent(this, ed));
            }
        }
    }

    /**
     * Returns "" when the spec has no attributes or no "$ename" attribute, so callers can compare
     * the result without a null check.
     */
    public static String getElementName(DefaultStyledDocument.ElementSpec spec) {
        String ename;
        ename = "";
        AttributeSet attr = spec.getAttributes();
        if (attr != null) {
            ename = (String) attr.getAttribute("$ename");
            if (ename == null) {
                ename = "";
            }
        }
        return ename;
    }

    protected static boolean matchesAny(String[] strs, String elementName) {
        for (int i = 0; i < strs.length; i++) {
            if (TextHelper.equalsNullSafe(strs[i], elementName)) {
                return true;
            }
        }
        return false;
    }

    protected static DefaultStyledDocument.ElementSpec newEndSpec() {
        return new DefaultStyledDocument.ElementSpec(null, DefaultStyledDocument.ElementSpec.EndTagType);
    }

    protected static DefaultStyledDocument.ElementSpec isComposedAttributes(AttributeSet composedAttrs) {
        return new DefaultStyledDocument.ElementSpec(composedAttrs, DefaultStyledDocument.ElementSpec.StartTagType);
    }

    /**
     * One pass over the list: a start tag opens a BranchSpec under the current node and descends
     * into it, content becomes a LeafSpec of the current node, and an end tag climbs to the
     * parent. A leading end tag is kept as a leaf of the root. Example: [end, start A, content x,
     * end] gives root {end, A {x}}. A null or empty list yields just the root, whose own spec is
     * an end spec.
     */
    public static SpecList buildTree(List elements) {
        BranchSpec root = new BranchSpec(newEndSpec());
        root.setParent((SpecList) null);
        SpecList node = root;
        SpecList branchNode = null;
        if (elements != null && elements.size() > 0) {
            int i = 0;
            DefaultStyledDocument.ElementSpec spec = (DefaultStyledDocument.ElementSpec) elements.get(i);
            if (spec.getType() == DefaultStyledDocument.ElementSpec.EndTagType) {
                node.addChild(new LeafSpec(spec));
                i++;
            }

            for (; i < elements.size(); i++) {
                spec = (DefaultStyledDocument.ElementSpec) elements.get(i);
                if (spec.getType() == DefaultStyledDocument.ElementSpec.StartTagType) {
                    branchNode = new BranchSpec(spec);
                    node.addChild(branchNode);
                    node = branchNode;
                } else if (spec.getType() == DefaultStyledDocument.ElementSpec.ContentType) {
                    node.addChild(new LeafSpec(spec));
                } else if (spec.getType() == DefaultStyledDocument.ElementSpec.EndTagType) {
                    node = node.getParent();
                }
            }
            return root;
        } else {
            return root;
        }
    }

    /**
     * Pre-order walk: a leaf adds only its spec, while a branch adds its spec, then its children,
     * then a new end spec. Example: root {A {x}} flattens to [root spec, A, x, end, end].
     */
    protected static void flattenInto(SpecList node, List list) {
        list.add(node.getSpec());
        if (!node.isLeaf()) {
            int size = node.getChildCount();
            for (int i = 0; i < size; i++) {
                flattenInto(node.getChild(i), list);
            }

            list.add(newEndSpec());
        }
    }

    public static List flatten(SpecList root) {
        // Sized at 1.5 times the node count to leave room for the end spec each branch adds.
        List elements = new ArrayList((int) (root.getNodeCount() * 1.5));
        flattenInto(root, elements);
        return elements;
    }

    /**
     * offset is a one-element array shared across the whole recursion as a running character
     * counter, so leaves get consecutive ranges in visiting order. Example: leaves of length 3
     * then 2, starting from 0, span 0–3 and 3–5. Children are built and attached before their
     * branch is attached to its own parent. With a null parent, the element is returned
     * unattached.
     */
    protected Element buildElement(Element parent, SpecList node, int[] offset) {
        Element retNode = null;
        DefaultStyledDocument.ElementSpec spec = node.getSpec();
        if (!node.isLeaf()) {
            retNode = createBranchElement(parent, spec.getAttributes());
            int count = node.getChildCount();
            for (int i = 0; i < count; i++) {
                buildElement(retNode, node.getChild(i), offset);
            }
        } else {
            retNode = createLeafElement(parent, spec.getAttributes(), offset[0], offset[0] + spec.getLength());
            offset[0] += spec.getLength();
        }
        // The new element goes into its parent by start offset: before the first child when it
        // starts at or before it, after the last child when it starts at or after it, and
        // otherwise at getElementIndex.
        if (parent != null) {
            int indx = -1;
            int elCount = parent.getElementCount();
            if (elCount == 0) {
                indx = 0;
            } else {
                int firstOfs = parent.getElement(0).getStartOffset();
                int lastOfs = parent.getElement(elCount - 1).getStartOffset();
                int startOfs = retNode.getStartOffset();
                if (firstOfs >= startOfs) {
                    indx = 0;
                } else if (lastOfs <= startOfs) {
                    indx = parent.getElementCount();
                } else {
                    indx = parent.getElementIndex(startOfs);
                }
            }
            // A failed replace is logged with the child count and chosen index instead of being
            // thrown, and the element is still returned.
            try {
                ((AbstractDocument.BranchElement) parent).replace(indx, 0, new Element[]{retNode});
            } catch (Throwable e) {
                EditorLogger.getLogger().error("specTree2element", e);
                EditorLogger.getLogger().info("elCount: " + parent.getElementCount() + ", indx = " + indx);
            }
        }
        return retNode;
    }

    protected SpecList toNode(Element elem, boolean toGetText) {
        return elementToNode(elem, toGetText);
    }

    /**
     * A leaf becomes a ContentType LeafSpec with copied attributes, its start offset and its
     * length, and carries its characters only when toGetText is true. A branch becomes a
     * BranchSpec with a start-tag spec and a converted child for each child element. A
     * BadLocationException from getText escapes unchecked through rethrowUnchecked.
     */
    protected SpecList elementToNode(Element elem, boolean toGetText) {
        try {
            if (elem.isLeaf()) {
                String text = null;
                int offset = -1;
                int length = 0;
                int eo = elem.getStartOffset();
                length = elem.getEndOffset() - eo;
                text = getText(eo, length);
                LeafSpec leaf = new LeafSpec(new DefaultStyledDocument.ElementSpec(elem.getAttributes().copyAttributes(), DefaultStyledDocument.ElementSpec.ContentType, toGetText ? text.toCharArray() : null, eo, text.length()));
                return leaf;
            }
            SpecList node = new BranchSpec(isComposedAttributes(elem.getAttributes()));
            int count = elem.getElementCount();
            for (int i = 0; i < count; i++) {
                node.addChild(elementToNode(elem.getElement(i), toGetText));
            }
            return node;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The generic cast lets a checked exception leave without being declared. The RuntimeException
     * return type lets callers write "throw", although the method itself always throws.
     */
    @SuppressWarnings("unchecked") private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
