/*
 * Captures an editor selection for the clipboard and pastes it back into an editor. The
 * constructor reads the selected range as element specs and stores them as serializable copies,
 * with images re-encoded as Base64 PNG strings. It also records the plain text and, when the
 * selection reaches the end of its first paragraph, that paragraph's attributes. On paste, insert
 * builds a new spec list from the stored copies and processStyles remaps their styles against the
 * target document. The specs are then inserted at the caret and the saved paragraph attributes are
 * reapplied. The name checks validate element trees by parent/child nesting rules.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.DefaultStyledDocument.ElementSpec;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import java.util.Base64;
import tr.com.ixvivio.uyap.system.swing.wp.Tagged;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.components.EditorComponent;

/**
 * Clipboard data of an editor selection: its element specs in serializable form,
 * the attributes of the first paragraph and the plain text.
 */
public class EditorDataFlavor implements java.io.Serializable, Tagged
{
    private static final long serialVersionUID = 4657190292627130366L;
    /**
     * Set by the constructor only when the selection reaches the end of its first paragraph;
     * otherwise null, and insert then leaves paragraph attributes alone.
     */
    private SimpleAttributeSet startParAttr = null;
    /**
     * Plain text of the selection, returned by toString; stays null for an instance made with the
     * no-arg constructor.
     */
    private String stringRep = null;

    /**
     * After the constructor this holds _SerializableElementSpec objects, not ElementSpec ones;
     * while it is null, insert does nothing.
     */
    protected java.util.List elementSpecList = null;

    public EditorDataFlavor()
    {
    }

    public EditorDataFlavor(EditorComponent ec) throws javax.swing.text.BadLocationException
    {
        elementSpecList = new java.util.ArrayList();
        DocumentEx document = (DocumentEx) ec.getDocument();

        // The paragraph containing the selection start decides whether its attributes travel with
        // the clip.
        Element par = document.getParagraphElement(ec.getSelectionStart());
        // keep a copy of the paragraph attributes when the selection reaches the end of the first paragraph
        if (par.getEndOffset() <= ec.getSelectionEnd() + 1)
        {
            startParAttr = new SimpleAttributeSet(par.getAttributes());
        }
        else
        {
            startParAttr = null;
        }

        // The specs are converted at once so that the stored list holds no live document objects
        // or images and can be serialized.
        elementSpecList = document.getElementSpecs(ec.getSelectionStart(), ec.getSelectionEnd());
        elementSpecList = Spec2Serializable(elementSpecList);
        // An empty selection gives length 0 and an empty string.
        stringRep = new String(document.getText(ec.getSelectionStart(), ec.getSelectionEnd() - ec.getSelectionStart()));
    }

    public void startInsertEvent2(  )
    {
    }

    public void endInsertEvent(  )
    {
    }

    /**
     * These type checks return false for anything that is not an Element, and they match names
     * ignoring case. hasLeafName and hasBranchName compare names exactly.
     */
    protected boolean isParagraphElement(Object e)
    {
        if (e instanceof Element)
        {
            return ((Element) e).getName().equalsIgnoreCase("paragraph");
        }
        return false;
    }

    protected boolean isContentElement(Object e)
    {
        if (e instanceof Element)
        {
            return ((Element) e).getName().equalsIgnoreCase("content");
        }
        return false;
    }

    protected boolean isEntryFieldElement(Object e)
    {
        if (e instanceof Element)
        {
            return ((Element) e).getName().equalsIgnoreCase("field");
        }
        return false;
    }

    protected boolean isImageElement(Object e)
    {
        if (e instanceof Element)
            return ((Element) e).getName().equalsIgnoreCase("image");

        return false;
    }

    protected DefaultStyledDocument.ElementSpec[] getTableElementSpec(Element tableElement)
    {
        DefaultStyledDocument.ElementSpec spec[] = new DefaultStyledDocument.ElementSpec[1];
        return spec;
    }

    /**
     * Inserts the copied element specs at the caret position of the component.
     *
     * @param ec          target component
     * @param emptyOffset not used
     * @throws javax.swing.text.BadLocationException if the insertion position is invalid
     */
    public void insert(EditorComponent ec, int emptyOffset) throws BadLocationException, IOException
    {
        // An instance built with the no-arg constructor has a null list, so pasting it is a no-op.
        if (elementSpecList != null)
        {
            DocumentEx document = (DocumentEx) ec.getDocument();

            System.out.println("Processing editorDF paste..............");

            int dot = ec.getCaretPosition();

            // Each paste deserializes a new list, so processStyles can replace entries in it
            // without touching elementSpecList.
            java.util.List copyOfSpecList = Serializable2Spec(elementSpecList);

            try
            {
                // Style remapping is best effort: any Throwable is printed and the specs are
                // inserted with whatever styles they had at that point.
                processStyles(copyOfSpecList, document);
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }

            document.insertElements(copyOfSpecList, dot);

            // The saved attributes replace (true) those of the paragraph at the caret, with length
            // 0 selecting just that paragraph.
            if (startParAttr != null)
            {
                document.setParagraphAttributes(dot, 0, startParAttr, true);
            }
        }
    }

    /**
     * Nesting rules: a paragraph may hold only leaf-named children, and cell, section, header or
     * footer may hold only paragraph or table. A row may hold only cell and a table only row. Any
     * other parent name accepts every child.
     */
    protected boolean isValidParent(Element parent, Element clazz)
    {
        String pName = parent.getName();
        String cName = clazz.getName();

        if (pName.equals("paragraph") && !hasLeafName(clazz))
        {
            return false;
        }

        if (pName.equals("cell") || pName.equals("section") || "header".equals(pName) || "footer".equals(pName))
        {
            if (!"paragraph".equals(cName) && !"table".equals(cName))
            {
                return false;
            }
        }

        if (pName.equals("row") && !"cell".equals(cName))
        {
            return false;
        }

        if (pName.equals("table") && !"row".equals(cName))
        {
            return false;
        }
        return true;
    }

    /**
     * Exact, case-sensitive names of the element kinds accepted as leaves and as paragraph
     * children.
     */
    protected boolean hasLeafName(Element e)
    {
        String eName = e.getName();
        if ("content".equals(eName) || "space".equals(eName) || "tab".equals(eName) ||
                "image".equals(eName) || "field".equals(eName) || "barcode".equals(eName) || "bgImage".equals(eName))
        {
            return true;
        }
        return false;
    }

    /**
     * Exact, case-sensitive names accepted for non-leaf elements in checkHyeCons.
     */
    protected boolean hasBranchName(Element e)
    {
        String eName = e.getName();
        if ("paragraph".equals(eName) || "table".equals(eName) || "row".equals(eName)
                || "cell".equals(eName) || "section".equals(eName)
                || "header".equals(eName) || "footer".equals(eName))
        {
            return true;
        }
        return false;
    }

    /**
     * Checks element names and parent/child nesting, descending into the children.
     *
     * @param e kontrol edilecek element
     * @return false if the element or one of its direct children is invalid
     */
    protected boolean checkHyeCons(Element e)
    {
        if (!e.isLeaf())
        {
            String eName = e.getName();
            if (!hasBranchName(e))
            {
                System.err.println("%%%% invalid branch element name [" + eName + "] for " + e);
                return false;
            }
            // Any non-leaf element must be an AbstractDocument.BranchElement, or this cast throws
            // ClassCastException.
            Enumeration c = ((AbstractDocument.BranchElement) e).children();
            while (c.hasMoreElements())
            {
                Element param = (Element) c.nextElement();
                if (!isValidParent(e, param))
                {
                    System.err.println("%%%% invalid parent [" + eName + "] for [" + param.getName() + "]");
                    return false;
                }
                checkHyeCons(param);
            }
            return true;
        }
        else
        {
            String eName = e.getName();
            if (!hasLeafName(e))
            {
                System.err.println("%%%% invalid leaf element name [" + eName + "] for " + e);
                return false;
            }
            return true;
        }
    }

    /**
     * Adds a new document style for every pasted style that is missing from the document
     * or differs from the document's style of the same name, and points the specs at it.
     *
     * @param copyOfspecList copyOfspecList
     * @param document       target document
     */
    protected void processStyles(java.util.List copyOfspecList, DocumentEx document)
    {
        // Every style added for a paste resolves to the document's "hvl-default" style.
        Style bStyle = (Style) document.getStyle("hvl-default");
        StyleContext sc = (StyleContext) document.getStyleContext();

        /* Document icindeki style lar */
        Hashtable documentStyles = new Hashtable(20);
        /* paste icin document e eklenen stiller: orijinal stil adi -> yeni stil adi */
        Hashtable pasteStyles = new Hashtable(10);

        // Snapshot of the document's styles by name; styles added below are put here too, so later
        // lookups by new name find them.
        for (Enumeration s = document.getStyleNames(); s.hasMoreElements();)
        {
            String aName = (String) s.nextElement();
            documentStyles.put(aName, document.getStyle(aName));
        }

        int iterateLimit = copyOfspecList.size();

        for (int i = 0; i < iterateLimit; i++)
        {
            ElementSpec elementSpec = (ElementSpec) copyOfspecList.get(i);
            AttributeSet attributes = elementSpec.getAttributes();

            if (attributes != null)
            {
                // Only specs whose resolve parent is a named Style are remapped; specs with no
                // attributes or a plain resolve parent pass through unchanged.
                AttributeSet defAttrsSet = attributes.getResolveParent();
                if (defAttrsSet != null && defAttrsSet instanceof Style)
                {
                    String styleName = ((Style) defAttrsSet).getName();

                    Object aStyle = pasteStyles.get(styleName);

                    // This style name was already remapped earlier in this paste. The spec is
                    // replaced in place by a clone whose resolve parent is the added document
                    // style, which keeps the list size and indexes stable.
                    if (aStyle != null) // eksik olanlar eklenmis
                    {
                        SimpleAttributeSet sas = new SimpleAttributeSet(attributes);
                        sas.setResolveParent((Style) documentStyles.get(pasteStyles.get(styleName)));
                        copyOfspecList.remove(i);
                        copyOfspecList.add(i, DocumentEx.ElementSpecEx.cloneWithAttrs(elementSpec, sas));
                    }
                    else // henüz eklenmemiş, conflicting olanlar
                    {
                        Object aStyle2 = documentStyles.get(styleName);
                        // When the document already has a style of this name with equal
                        // attributes, the spec keeps its pasted style.
                        if (aStyle2 != null && isAttributesEqual((Style) aStyle2, defAttrsSet))
                        {
                            // cakisma yok zaten document icinde olanlardan
                        }
                        else // conflicting ya da yeni olanlar: yeni style ekle
                        {
                            System.out.println("Conficlicting: " + styleName);
                            // The prefix is "new_" when the document lacks the name and "cpy_"
                            // when its same-named style differs. For example, a pasted "body" that
                            // differs from the document's "body" yields something like
                            // "edf_cpy_<millis>".
                            String addStyleName = getNewStyleName((aStyle2 == null) ? "new_" : "cpy_", sc);
                            MutableAttributeSet addedStyle = document.addStyle(addStyleName, bStyle);
                            documentStyles.put(addStyleName, addedStyle);

                            // Recording the mapping makes every later spec with the same style
                            // reuse this one added style.
                            pasteStyles.put(styleName, addStyleName);
                            // The added style takes the pasted style's attributes, with its own
                            // name and with "hvl-default" as resolve parent.
                            AttributeSet substAttrs = new SimpleAttributeSet(defAttrsSet);
                            ((SimpleAttributeSet) substAttrs).addAttribute(StyleConstants.NameAttribute, addStyleName);
                            ((SimpleAttributeSet) substAttrs).addAttribute(StyleConstants.ResolveAttribute, bStyle);
                            addedStyle.addAttributes(substAttrs);

                            // After i-- the loop's i++ revisits the same spec, which now takes the
                            // mapped branch above and is cloned onto the added style.
                            i--; // handle this spec again, now with the added style
                        }
                    }
                }
            }
        }
    }

    /**
     * Names are made unique from the clock: "edf_", then the prefix (empty when null), then the
     * current milliseconds.
     */
    protected String getNewStyleName(String prefix, StyleContext styleContext)
    {
        String styleName = "edf_" + ((prefix == null) ? "" : prefix) + System.currentTimeMillis();
        if (styleContext.getStyle(styleName) != null)
        {
            // On a name clash the method waits 2 ms so the clock moves on, then tries again
            // recursively; wait needs the monitor held, hence the synchronized block.
            synchronized (this)
            {
                try
                {
                    wait(2);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            styleName = getNewStyleName(prefix, styleContext);
        }
        return styleName;
    }

    /**
     * Two sets are equal when they are the same object, or when they have the same attribute count
     * and every name in as1 maps to an equal value in as2. Nested attribute sets are compared
     * recursively.
     */
    protected boolean isAttributesEqual(AttributeSet as1, AttributeSet as2)
    {
        if (as1 == as2) return true;
        else
        {
            if (as1.getAttributeCount() == as2.getAttributeCount())
            {
                for (Enumeration names = as1.getAttributeNames(); names.hasMoreElements();)
                {
                    Object nameKey = names.nextElement();
                    Object attr1 = as1.getAttribute(nameKey);
                    Object attr2 = as2.getAttribute(nameKey);

                    if (attr1 instanceof AttributeSet && attr2 instanceof AttributeSet)
                    {
                        if (!isAttributesEqual((AttributeSet) attr1, (AttributeSet) attr2)) return false;
                    }
                    else if ((attr1 != null || attr2 != null) &&
                            ((attr1 == null && attr2 != null) ||
                            (!attr1.equals(attr2))))
                    {
                        return false;
                    } //else if equals try nexts
                }
                return true; // the end. equal.
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Plain selected text, used for the string and plain-text clipboard forms; an empty string
     * when none was captured.
     */
    public String toString()
    {
        if (stringRep != null)
        {
            return stringRep;
        }
        else return "";
    }

    /**
     * The output keeps the input's order and size; every element must be an ElementSpec.
     */
    public static List Spec2Serializable(java.util.List specList)
    {
        int iterateLimit = specList.size();
        java.util.List serializableElementSpecList = new ArrayList(iterateLimit);
        for (int i = 0; i < iterateLimit; i++)
        {
            serializableElementSpecList.add(
                    new _SerializableElementSpec((ElementSpec) specList.get(i))
            );
        }
        return serializableElementSpecList;
    }

    /**
     * Inverse of Spec2Serializable: every element must be a _SerializableElementSpec, and each
     * call returns new ElementSpec objects.
     */
    public static List Serializable2Spec(java.util.List serializableElementSpecList)
    {
        int sizeOfList = serializableElementSpecList.size();
        java.util.List specList = new ArrayList(sizeOfList);
        for (int i = 0; i < sizeOfList; i++)
        {
            specList.add(((_SerializableElementSpec)
                    serializableElementSpecList.get(i)).constructSpec());
        }
        return specList;
    }

    /**
     * Serializable copy of a {@link javax.swing.text.DefaultStyledDocument.ElementSpec}.
     * Image data in the attributes is stored as an encoded PNG string.
     */
    public static class _SerializableElementSpec implements Serializable, Tagged
    {
        private static final long serialVersionUID = 4657190292627130366L;

        /**
         * The attributes for the element to use.
         */
        protected SimpleAttributeSet attrs;
        /**
         * The text of the element; empty if the spec had none.
         */
        protected char[] text;
        /**
         * The type of element to use when creating an element.
         */
        protected short type;
        /**
         * The offset into the model at which to perform the
         * operation.
         */
        protected int offset;
        /**
         * The length to use in performing the operation.
         */
        protected int length;
        /**
         * The direction to use in performing the operation.
         */
        protected short direction;
        /**
         * Convenience constant for an empty collection of attributes.
         */
        protected static final AttributeSet ATTRS_EMPTY = SimpleAttributeSet.EMPTY;

        /**
         * Convenience constant for an empty text array.
         */
        protected static final char TEXT_EMPTY[] = new char[0];

        public _SerializableElementSpec()
        {

        }

        public _SerializableElementSpec(ElementSpec elementSpec)
        {
            this();
            readSpec(elementSpec);
        }

        /**
         * The attributes are copied into a new SimpleAttributeSet, and null attributes become an
         * empty set. A null text array becomes an empty one.
         */
        public void readSpec(ElementSpec elementSpec)
        {
            AttributeSet attrSet = elementSpec.getAttributes();
            if (attrSet == null)
                this.attrs = new SimpleAttributeSet();
            else
                this.attrs = new SimpleAttributeSet(attrSet);
            this.text = elementSpec.getArray();
            this.type = elementSpec.getType();
            this.offset = elementSpec.getOffset();
            this.length = elementSpec.getLength();
            this.direction = elementSpec.getDirection();
            if (text == null)
            {
                text = TEXT_EMPTY;
            }
            /* For read image element spec */
            if (DocumentAttributes.getImage(this.attrs) != null)
            {
                try
                {
                    BufferedImage image = DocumentAttributes.getImage(this.attrs);
                    this.attrs.removeAttribute(DocumentAttributes.ExtendedAttributes.IMAGE_DATA);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ImageIO.write(image, "PNG", baos);
                    String serializedImg = Base64.getEncoder().encodeToString(baos.toByteArray());
                    this.attrs.addAttribute(
                            DocumentAttributes.ExtendedAttributes.IMAGE_DATA,
                            serializedImg
                    );
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Turns the encoded image string back into a BufferedImage in a copy of attrs, so the
         * stored string stays for later pastes and serialization.
         */
        public ElementSpec constructSpec()
        {
            SimpleAttributeSet attrs = new SimpleAttributeSet(this.attrs);
            /* For construct image element spec */
            if (attrs.getAttribute("imageData") != null)
            {
                try
                {
                    String serializedImg = (String) attrs.getAttribute(
                            DocumentAttributes.ExtendedAttributes.IMAGE_DATA);
                    attrs.removeAttribute(DocumentAttributes.ExtendedAttributes.IMAGE_DATA);
                    // The MIME decoder accepts the output of the basic encoder used in readSpec.
                    byte[] raw = Base64.getMimeDecoder().decode(serializedImg);
                    ByteArrayInputStream con = new ByteArrayInputStream(raw);
                    BufferedImage img = ImageIO.read(con);
                    DocumentAttributes.setImage(attrs, img);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }

            // The "$ename" attribute is removed from the resolve-parent style object itself, which
            // the copy shares with the stored attributes.
            AttributeSet rp = attrs.getResolveParent();
            if (rp instanceof Style)
            {
                Style aStyle = (Style) rp;
                if (aStyle.isDefined("$ename"))
                {
                    aStyle.removeAttribute("$ename");
                }
            }
            // Type, text, offset and length go into the constructor; direction is restored
            // separately on the next line.
            ElementSpec spec = new DocumentEx.ElementSpecEx(attrs, type, text, offset, length);
            spec.setDirection(direction);
            return spec;
        }
    }
}
