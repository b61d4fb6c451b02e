package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.StyleContext;

import javax.swing.text.DefaultStyledDocument;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Ek ozellikleri olan bir metin belgeleri modeli.
 * 
 */
public abstract class AbstractWpDocument extends DefaultStyledDocument {

	private static final long serialVersionUID = 3832622897964266292L;

	// ek degerler
	public static final String TEMPLATE = "template";

	// ek tag isimleri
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

	public static final String BG_IMAGE = "bgImage";
	
	public static final String TAB_LENGTH = "tabLength";

	//observer/observable support
	protected EventListenerList eventListeners;

	public static final String PAGE_SETUP_KEY;

	public static final String PAGE_IMAGE_KEY;

	static {
		// The page setup is kept under the document property the editor's documents use for it.
		PAGE_SETUP_KEY = DocumentEx.PAGE_FORMAT;
		PAGE_IMAGE_KEY = ImageAttributes.PAGE_IMAGE.toString();
	}

	/**
     * Constructor.
     */
	public AbstractWpDocument() {
		super();
		// init() runs from the constructor, so an override of init() or initProperties() in a
		// subclass runs before that subclass's own field initializers.
		init();
	}

	/**
     * Doldur.
     * 
	 * @param styles stil
	 */
	public AbstractWpDocument(StyleContext styles) {
		super(styles);
		init();
	}

	/**
     * Doldur.
     * 
	 * @param c icerik
	 * @param styles stil
	 */
	public AbstractWpDocument(Content c, StyleContext styles) {
		super(c, styles);
		init();
	}

	/**
     * Initialization.
	 */
	protected void init() {
		initProperties();
	}

	/**
     * Ozellikleri sifirla.
	 */
	protected void initProperties() {
		// observer/observable stuff
		this.getListeners();
		// dokuman ozellikleri
		setProperty(PAGE_SETUP_KEY, new PageSetup());
	}

	/**
     * Dinleyicileri al.
     * 
	 * @return dinleyiciler
	 */
	protected EventListenerList getListeners() {
		// This creates the inherited listenerList on first use. It can be called during
		// construction, before any listener has been added.
		if (listenerList == null) {
			this.listenerList = new EventListenerList();
		}
		return this.listenerList;
	}

	/**
     * Ozellik dinleyicisi ekle.
     * 
	 * @param listener ozellik dinleyicisi
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		this.getListeners().add(PropertyChangeListener.class, listener);
	}

	/**
     * Ozellik dinleyicisini sil.
     * 
	 * @param listener ozellik dinleyicisi
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		this.getListeners().remove(PropertyChangeListener.class, listener);
	}

	/**
     * Ozellik ata.
     * 
	 * @param key anahtar
	 * @param value deger
	 */
	public void setProperty(String key, Object value) {
		// Undo is recorded by default. AttributeUndoableEdit calls the three-argument form with
		// false so that replaying an edit does not record a new one.
		this.setProperty(key, value, true);
	}

	/**
     * Ozellik ata.
     * 
	 * @param key anahtar
	 * @param value deger
	 * @param undo geri al
	 */
	public void setProperty(String key, Object value, boolean undo) {
		Object oldValue = getProperty(key);
		// A change counts only if the old value is null or not equal to the new one. Setting an
		// equal value fires no event and records no undo. A null old value always counts as a
		// change, even when the new value is also null.
		if (oldValue == null || !oldValue.equals(value)) {
			//set new property
			putProperty(key, value);
			PropertyChangeEvent ev = new PropertyChangeEvent(this, key, oldValue, value);
			// The listener array holds pairs: the type at even index i and the listener at i + 1,
			// hence the step of 2.
			Object[] listeners = getListeners().getListenerList();
			for (int i = 0; i < listeners.length; i += 2) {
				if (listeners[i] == PropertyChangeListener.class) {
					((PropertyChangeListener) listeners[i + 1]).propertyChange(ev);
				}
			} // inform listeners
			if (undo) {
				// undo support
				DefaultDocumentEvent dev = new DefaultDocumentEvent(0, 0, DocumentEvent.EventType.CHANGE);
				dev.addEdit(new tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUndoableEdit(this, key, oldValue, value));
				dev.end();
				this.fireUndoableEditUpdate(new UndoableEditEvent(this, dev));
			}
		}
	}

	/**
     * Eleman adini getir.
     * 
	 * @param doc belge komutu
	 * 
	 * @return eleman ismi
	 */
	public static String getElementName(ElementSpec doc) {
		// This never returns null. It returns "" when the spec has no attributes or no "$ename"
		// attribute.
		String ename = "";
		AttributeSet as = doc.getAttributes();
		if (as != null) {
			ename = (String) as.getAttribute("$ename");
			if (ename == null) {
				return "";
			}
		}
		return ename;
	}

	/**
     * Eslesme var mi.
     * 
	 * @param strs dizi
	 * @param str dize
	 * 
	 * @return eslesme bulundu ise true.
	 */
	protected static boolean containsMatch(String[] strs, String str) {
		// strs must be non-null. The first entry that TextHelper.equalsNullSafe accepts returns true.
		int len = strs.length;

		for (int i = 0; i < len; ++i) {
			if (TextHelper.equalsNullSafe(strs[i], str)) {
				return true;
			}
		}

		return false;
	}

	/**
     * Son komutu yarat.
     * 
	 * @return komut
	 */
	protected static ElementSpec createEndSpec() {
		// End specs carry null attributes.
		return new ElementSpec(null, ElementSpec.EndTagType);
	}

	/**
     * Baslangic komutunu yarat.
     * 
	 * @param attr oznitelik
	 * 
	 * @return komut
	 */
	protected static ElementSpec createStartSpec(AttributeSet attr) {
		return new ElementSpec(attr, ElementSpec.StartTagType);
	}

	/**
     * Komut agaci olustur.
     * 
	 * @param list liste
	 * 
	 * @return nitelik dugumu.
	 */
	public static SpecNode buildTree(List list) {
		// kok dugum, ust seviye cocuklari olacak (ElemnetSpec'e gerek yok).
		SpecNode spec = new BranchNode(createEndSpec());
		// The root wraps a placeholder end spec and has no parent. Its children are the top-level
		// entries of the list.
		spec.setParent(null);

		SpecNode cur = spec;
		SpecNode cur2 = null;

		int i = 0;
		if (list != null && list.size() > 0) {
			ElementSpec prevElm = (ElementSpec) list.get(0);
			// A leading end tag would otherwise move cur to the root's null parent. It is kept as
			// a leaf of the root instead.
			if (prevElm.getType() == ElementSpec.EndTagType) {
				spec.addChild(new LeafNode(prevElm));
				i++;
			} // skip first

			for (; i < list.size(); i++) {
				ElementSpec elm = (ElementSpec) list.get(i);
				// Start descends into a new branch, content adds a leaf at the current level, and
				// end climbs one level. After the first entry, end tags must not outnumber the
				// start tags before them, or cur becomes null. Example: [End, Start, Content, End]
				// gives root{Leaf(End), Branch(Start){Leaf(Content)}}.
				if (elm.getType() == ElementSpec.StartTagType) {
					// next level
					cur2 = new BranchNode(elm);
					cur.addChild(cur2);
					cur = cur2;
				} else if (elm.getType() == ElementSpec.ContentType) {
					// in the same level
					cur.addChild(new LeafNode(elm));
				} else if (elm.getType() == ElementSpec.EndTagType) {
					// up level
					cur = cur.getParent();
				}
			}
		}

		return spec;
	}

	/**
     * Verilen komutu tree icin duzenle.
     * 
	 * @param node node
	 * @param list liste
	 */
	protected static void flattenInto(SpecNode node, List list) {
		// Each node writes its own spec, then its children, then one end spec if it is a branch.
		// Example: a root with one Start child holding one Content yields [End, Start, Content,
		// End, End].
		list.add(node.getSpec());
		if (!node.isLeaf()) {
			/* start */
			for (int i = 0; i < node.childCount(); i++) {
				flattenInto(node.getChild(i), list);
			}
			list.add(createEndSpec());
		}
	}

	/**
     * Duzenle.
     * 
	 * @param spec komut
	 * 
	 * @return liste
	 */
	public static List flatten(SpecNode spec) {
		// The capacity is only a sizing hint; the list grows as needed.
		List result = new ArrayList((int) (spec.totalSize() * 1.5));
		flattenInto(spec, result);
		return result;
	}

	/**
     * Element uret.
     * 
	 * @param parent ust dugum
	 * @param proto komut
	 * @param offset offset.
	 * 
	 * @return element
	 */
	protected Element buildElement(Element parent, SpecNode proto, int[] offset) {
		Element element = null;
		int indx = -1;

		ElementSpec spec = proto.getSpec();

		// Children are built with the new branch as parent before the branch itself is inserted
		// into its own parent.
		if (!proto.isLeaf()) {
			element = createBranchElement(parent, spec.getAttributes());
			int count = proto.childCount();
			for (int i = 0; i < count; i++) {
				buildElement(element, proto.getChild(i), offset);
			}
		} else {
			// Leaves take consecutive ranges from the shared counter. Example: offset {10} with
			// leaves of length 3 and 5 gives [10,13) and [13,18), and the counter ends at 18.
			element = createLeafElement(parent, spec.getAttributes(), offset[0], offset[0] + spec.getLength());
			offset[0] += spec.getLength();
		}
		// The insertion index is chosen by start offset. The element goes first if it starts at or
		// before the first child, last if at or after the last child's start, and otherwise where
		// getElementIndex puts it. A null parent leaves the element unattached.
		if (parent != null) {
			int elCount = parent.getElementCount();
			if (elCount == 0) {
				indx = 0;
			} else {
				int start0 = parent.getElement(0).getStartOffset();
				int start1 = parent.getElement(elCount - 1).getStartOffset();
				int _start = element.getStartOffset();
				if (start0 >= _start) {
					indx = 0;
				} else if (start1 <= _start) {
					indx = parent.getElementCount();
				} else {
					indx = parent.getElementIndex(_start);
				}
			}
			// parent must be a BranchElement. A failure is logged, not rethrown, and the element
			// is still returned.
			try {
				((BranchElement) parent).replace(indx, 0, new Element[] { element });
			} catch (Throwable e) {
				EditorLogger.getInstance().error("specTree2element", e);
				EditorLogger.getInstance().info("elCount: " + parent.getElementCount() + ", indx = " + indx);
			}
		}

		return element;
	}

	/**
     * Node getir.
     * 
	 * @param element eleman
	 * @param keepText metin korunsun mu
	 * @return node
	 */
	protected SpecNode toSpecNode(Element element, boolean keepText) throws BadLocationException {
		return buildSpecNode(element, keepText);
	}

	/**
     * Elemandan komut agaci dugumu olustur.
     * 
     * @param element eleman
     * @param keepText metin korunsun mu
     * @return node
     */
	protected SpecNode buildSpecNode(Element element, boolean keepText) throws BadLocationException {

		if (element.isLeaf()) {
			char[] chars = null;
			int start = -1;

			start = element.getStartOffset();
			String text = getText(start, element.getEndOffset() - start);

			// Without keepText the chars stay null, and the spec records only the offset and
			// length.
			if (keepText) {
				chars = text.toCharArray();
			}

			ElementSpec spec = new ElementSpec(element.getAttributes().copyAttributes(), ElementSpec.ContentType, chars, start, text.length());
			return new LeafNode(spec);
		} else {
			// Leaves get a copy of their attributes, but a branch spec uses the element's
			// attribute set as is.
			ElementSpec spec = createStartSpec(element.getAttributes());

			BranchNode result = new BranchNode(spec);

			//			loop through elements
			int count = element.getElementCount();
			for (int i = 0; i < count; i++) {
				result.addChild(buildSpecNode(element.getElement(i), keepText));
			}
			return result;
		}
	}

}
