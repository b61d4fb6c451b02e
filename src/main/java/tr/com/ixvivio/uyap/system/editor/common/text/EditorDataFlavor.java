/*
 * Captures a range of an editor pane as a serializable snapshot and replays it into a target
 * DocumentEx as a paste. The snapshot holds the plain text, copies of the attributes of the first
 * and last paragraph touched, and the element specs wrapped as SerializableElementSpec, with
 * images stored as Base64 PNG strings. A paste must call startInsertEvent before insert.
 * startInsertEvent rebuilds live ElementSpecs, maps pasted styles onto the target document's
 * styles (adding or renaming them where they clash) and gives pasted list paragraphs the target's
 * list ids. insert then hands those working copies to the document. A set of element-name
 * predicates and a recursive tree checker describe which element names may contain which.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.Caret;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.Tagged;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Implements Serializable, so the non-transient fields are what a serialized copy carries,
 * including the NotSerializable attribute sets, which lack the transient modifier.
 */
public class EditorDataFlavor implements Serializable, Tagged
{
    /**
     * The nested SerializableElementSpec declares this same serialVersionUID value.
     */
    private static final long serialVersionUID = 4657190292627130366L;
    /**
     * Plain text of the captured range. With several highlighted ranges, their texts are joined
     * with no separator.
     */
    private String stringRep;
    /**
     * Copies of the attribute sets of the paragraphs that contain the start and the end of the
     * capture. processStyles derives the working copies below from them.
     */
    private SimpleAttributeSet startParAttr;
    private SimpleAttributeSet endParAttr;
    /**
     * Working copies built by processStyles whose resolve parents point at styles of the target
     * document. insert passes them to insertElementSpecs.
     */
    private SimpleAttributeSet startParAttrNotSerializable;
    private SimpleAttributeSet endParAttrNotSerializable;
    /**
     * Holds SerializableElementSpec objects once a capturing constructor finishes. Stays null for
     * the no-argument constructor, and startInsertEvent then returns false.
     */
    private List elementSpecList;
    /**
     * Live ElementSpecs rebuilt from elementSpecList by each startInsertEvent. This list is
     * transient, so it is never part of the serialized form.
     */
    private transient List elementSpecListNotSerializable;

    /**
     * Leaves every field null: toString returns an empty string, and nothing can be pasted until
     * the setters fill elementSpecList.
     */
    public EditorDataFlavor()
    {
    }

    /**
     * Captures the selected content of the given pane.
     */

    public EditorDataFlavor(EditorPane2 epane) throws javax.swing.text.BadLocationException
    {
        // Only an EditorCaret takes the multi-range path below. Any other caret falls through to
        // the single Swing selection.
        elementSpecList = null;
        DocumentEx doc = (DocumentEx) epane.getDocument();
        Caret c = epane.getCaret();
        Element par1, par2;
        if (c instanceof EditorCaret)
        {
            int[] map = null;
            Pair pos = null;
            // Visible highlights win over the caret's own ranges unless highlight selection is
            // turned off. Each highlight is normalized so that firsts[i] <= seconds[i]; for
            // example, a highlight from 40 back to 25 gives firsts 25 and seconds 40.
            if (!EditorWindow.isHighlightSelectionDisabled() && ((EditorCaret) c).getHighlighter().getHighlights().length > 0)
            {
                Highlighter.Highlight[] highs = ((EditorCaret) c).getHighlighter().getHighlights();
                int[] firsts = new int[highs.length];
                int[] seconds = new int[highs.length];
                for (int i = 0; i < highs.length; i++)
                {
                    Highlighter.Highlight h = highs[i];
                    firsts[i] = Math.min(h.getStartOffset(), h.getEndOffset());
                    seconds[i] = Math.max(h.getStartOffset(), h.getEndOffset());
                }
                // First holds the int[] of range starts and Second the int[] of range ends, as
                // parallel arrays of equal length.
                pos = new Pair(firsts, seconds);
            }
            else
            {
                pos = ((EditorCaret) c).getSortedIndexes();
            }
            // Number of ranges. The [0] and [size - 1] lookups below need at least one range.
            int size = ((int[]) pos.First).length;

            // The start paragraph comes from the first range's lower bound and the end paragraph
            // from the last range's upper bound, so the ranges are taken to be in document order.
            par1 = doc.getParagraphElement(Math.min(((int[]) pos.First)[0], ((int[]) pos.Second)[0]));
            par2 = doc.getParagraphElement(Math.max(((int[]) pos.First)[size - 1], ((int[]) pos.Second)[size - 1]));

            startParAttr = new SimpleAttributeSet(par1.getAttributes());
            endParAttr = new SimpleAttributeSet(par2.getAttributes());
            elementSpecList = doc.getElementSpecs(((int[]) pos.First), ((int[]) pos.Second), epane);

            // Converted straight away so that the stored list holds only serializable wrappers.
            elementSpecList = Spec2Serializable(elementSpecList);

            int[] first = (int[]) pos.First;
            int[] second = (int[]) pos.Second;
            StringBuffer sb = new StringBuffer();
            // Each range's text is appended back to back. For example, ranges [2,5) and [10,12)
            // give 3 + 2 = 5 characters.
            for (int i = 0; i < first.length; i++)
            {
                sb.append(new String(doc.getText(first[i], second[i] - first[i])));
            }
            stringRep = sb.toString();

            // Returns here so the single-selection path below runs only for carets that are not
            // EditorCarets.
            return;
        }


        // With an empty selection, start and end are equal: the text is empty and both attribute
        // sets come from the caret's paragraph.
        par1 = doc.getParagraphElement(epane.getSelectionStart());
        par2 = doc.getParagraphElement(epane.getSelectionEnd());
        startParAttr = new SimpleAttributeSet(par1.getAttributes());
        endParAttr = new SimpleAttributeSet(par2.getAttributes());
        elementSpecList = doc.getElementSpecsBetween(epane.getSelectionStart(), epane.getSelectionEnd());
        elementSpecList = Spec2Serializable(elementSpecList);
        stringRep = new String(doc.getText(epane.getSelectionStart(), epane.getSelectionEnd() - epane.getSelectionStart()));
    }


    /**
     * Captures an explicit range instead of the selection. end must not be less than start,
     * because getText with a negative length raises BadLocationException.
     */
    public EditorDataFlavor(EditorPane2 epane, int start, int end) throws javax.swing.text.BadLocationException
    {


        elementSpecList = null;
        DocumentEx doc = (DocumentEx) epane.getDocument();
        Element par1 = doc.getParagraphElement(start);
        Element par2 = doc.getParagraphElement(end);
        startParAttr = new SimpleAttributeSet(par1.getAttributes());
        endParAttr = new SimpleAttributeSet(par2.getAttributes());
        elementSpecList = doc.getElementSpecsBetween(start, end);
        elementSpecList = Spec2Serializable(elementSpecList);
        stringRep = doc.getText(start, end - start);
    }


    /**
     * Matches the element name case-insensitively. A non-Element argument always yields false; the
     * three predicates below follow the same pattern.
     */
    protected boolean isParagraphElement(Object obj)
    {
        if (obj instanceof Element)
            return ((Element) obj).getName().equalsIgnoreCase("paragraph");
        return false;
    }

    protected boolean isContentElement(Object obj)
    {
        if (obj instanceof Element)
        {
            return ((Element) obj).getName().equalsIgnoreCase("content");
        }
        return false;
    }

    protected boolean isEntryFieldElement(Object obj)
    {
        if (obj instanceof Element)
            return ((Element) obj).getName().equalsIgnoreCase("field");
        return false;
    }

    protected boolean isImageElement(Object obj)
    {
        if (obj instanceof Element)
            return ((Element) obj).getName().equalsIgnoreCase("image");
        return false;
    }


    protected DefaultStyledDocument.ElementSpec[] getTableElementSpec(Element table)
    {
        DefaultStyledDocument.ElementSpec[] ret = new DefaultStyledDocument.ElementSpec[1];
        return ret;
    }


    /**
     * Rebuilds the element specs for the target document and adapts their styles and list ids.
     */
    public boolean startInsertEvent(DocumentEx doc, int dotPos)
    {
        // Must run before insert, since insert only acts on the working list built here. The
        // working copies are cleared first so none from an earlier call remains.
        if (elementSpecList != null)
        {
            elementSpecListNotSerializable = null;
            startParAttrNotSerializable = null;
            endParAttrNotSerializable = null;
            elementSpecListNotSerializable = Serializable2Spec(elementSpecList);
            try
            {
                // processStyles must come first: it also builds start/endParAttrNotSerializable,
                // which resetListIds reads.
                processStyles(elementSpecListNotSerializable, doc);
                resetListIds(elementSpecListNotSerializable, doc, dotPos);
                return true;
            }
            catch (Throwable e)
            {
                ErrorLogger.log(Arrays.toString(e.getStackTrace()));
                return false;
            }
        }
        // Reached when no specs were captured.
        return false;
    }

    public void startInsertEvent2()
    {
    }

    public void endInsertEvent()
    {
    }


    /**
     * Returns null unless startInsertEvent has built the working list. Otherwise the document
     * inserts the rebuilt specs at dotPos, with the adapted start and end paragraph attributes.
     */
    public AbstractDocument.DefaultDocumentEvent insert(DocumentEx doc, int dotPos)
    {
        if (elementSpecListNotSerializable != null)
        {
            EditorLogger.getLogger().info("Processing editorDF paste..............");
            return doc.insertElementSpecs(elementSpecListNotSerializable, dotPos, startParAttrNotSerializable, endParAttrNotSerializable);
        }
        return null;
    }


    /**
     * Containment rules: a paragraph may hold only leaf-named elements; cell, section, header and
     * footer hold only paragraphs or tables; a row holds only cells; a table holds only rows; any
     * other parent name accepts any child. For example, a row with a paragraph child gives false.
     */
    protected boolean isValidParent(Element parentEle, Element childEle)
    {
        String parent = parentEle.getName();
        String child = childEle.getName();
        if (parent.equals("paragraph") && !hasLeafName(childEle))
            return false;
        if ((parent.equals("cell") || parent.equals("section") || "header".equals(parent) ||
             "footer".equals(parent)) && !("paragraph".equals(child) || "table".equals(child)))
            return false;
        if (parent.equals("row") && !"cell".equals(child))
            return false;
        if (parent.equals("table") && !"row".equals(child))
            return false;
        return true;
    }

    /**
     * Unlike the predicates above, these seven name checks are case-sensitive.
     */
    protected boolean hasLeafName(Element e)
    {
        String s = e.getName();
        if ("content".equals(s) || "space".equals(s) || "tab".equals(s) || "image".equals(s) ||
            "field".equals(s) || "barcode".equals(s) || "bgImage".equals(s))
            return true;
        return false;
    }

    protected boolean hasBranchName(Element e)
    {
        String s = e.getName();
        if ("paragraph".equals(s) || "table".equals(s) || "row".equals(s) || "cell".equals(s) ||
            "section".equals(s) || "header".equals(s) || "footer".equals(s))
            return true;
        return false;
    }

    /**
     * Walks an element tree. A branch needs one of the branch names, and every child must satisfy
     * isValidParent. The method descends into each accepted child, where that level's problems are
     * logged. A leaf needs one of the leaf names. It stops at the first invalid child at the
     * current level.
     */
    protected boolean checkHyeCons(Element ele)
    {
        if (!ele.isLeaf())
        {
            String ename = ele.getName();
            if (!hasBranchName(ele))
            {

                EditorLogger.getLogger().error(
                    new StringBuilder().append("%%%% invalid branch element name [").append(ename).append("] for ").append(ele).toString());
                return false;
            }
            // The cast needs every non-leaf element to be an AbstractDocument.BranchElement.
            Enumeration enums = ((AbstractDocument.BranchElement) ele).children();
            while (enums.hasMoreElements())
            {
                Element e = (Element) enums.nextElement();
                if (!isValidParent(ele, e))
                {
                    EditorLogger.getLogger().error(
                        new StringBuilder().append("%%%% invalid parent [").append(ename).append("] for [").append(e.
                        getName()).append("]").toString());
                    return false;
                }
                else
                    checkHyeCons(e);
            }
            return true;
        }
        else
        {
            String ename = ele.getName();
            if (!hasLeafName(ele))
            {
                EditorLogger.getLogger().error(
                    new StringBuilder().append("%%%% invalid leaf element name [").append(ename).append("] for ").append(ele).toString());
                return false;
            }
            return true;
        }
    }


    /**
     * Gives the pasted list paragraphs ids of the target document, keeping together those that shared an id.
     */
    protected void resetListIds(List elementSpecList, DocumentEx doc, int dotPos)
    {
        // map turns pasted list ids into target ids, so paragraphs that shared an id in the source
        // keep sharing one. id carries the last id assigned so that list paragraphs without an id
        // join the run before them.
        HashMap map = new HashMap();
        long id = 0;

        // The start paragraph is merged into the paragraph at dotPos. If the caret sits in a
        // numbered list item, whether read from the paragraph or from the content element, that
        // item's id continues the list.
        if (startParAttrNotSerializable != null && StyleAttributes.isList(startParAttrNotSerializable))
        {
            Element par = doc.getParagraphElement(dotPos);
            Element content = doc.getContentElement(dotPos);
            long caretId = 0;
            if (par != null && StyleAttributes.isNumberListItem(par.getAttributes()))
                caretId = StyleAttributes.getUniqueId(par.getAttributes());
            else if (content != null && StyleAttributes.isNumberListItem(content.getAttributes()))
                caretId = StyleAttributes.getUniqueId(content.getAttributes());

            long unique = StyleAttributes.getUniqueId(startParAttrNotSerializable);

            if (unique != 0)
            {
                // Example: pasted id 7 with caret list id 42 puts {7 -> 42}. The start paragraph
                // becomes 42, and every later pasted paragraph with id 7 also joins list 42.
                if (caretId != 0)
                    map.put(unique, caretId);

                if (map.keySet().contains(unique))
                    StyleAttributes.setUniqueId(startParAttrNotSerializable, ((Long) map.get(unique)));
                else
                {
                    // The document's counter hands out a fresh id that no earlier paste received.
                    id = doc.listIdCounter.incrementAndGet();
                    map.put(unique, id);
                    StyleAttributes.setUniqueId(startParAttrNotSerializable, id);
                }
            }
            else
            {
                // A start paragraph without an id joins the caret's list if there is one, and
                // otherwise starts a new one.
                if (caretId != 0)
                    id = caretId;
                else
                    id = doc.listIdCounter.incrementAndGet();

                StyleAttributes.setUniqueId(startParAttrNotSerializable, id);
            }
        }


        // Only start tags whose attributes name a paragraph through $ename are considered. Such
        // attribute sets are expected to carry $ename.
        for (int i = 0; i < elementSpecList.size(); i++)
        {
            DefaultStyledDocument.ElementSpec spec = (DefaultStyledDocument.ElementSpec) elementSpecList.get(i);
            if (spec.getType() == DefaultStyledDocument.ElementSpec.StartTagType)
            {
                if (spec.getAttributes() != null &&
                    spec.getAttributes().getAttribute("$ename").equals("paragraph"))
                {

                    if (StyleAttributes.isList(spec.getAttributes()))
                    {
                        // The attributes are copied and the spec replaced at the same index with a
                        // new ElementSpec of the same type, text array, offset and length. The
                        // list's size and order stay the same.
                        SimpleAttributeSet attrSet = new SimpleAttributeSet(spec.getAttributes());
                        long unique = StyleAttributes.getUniqueId(attrSet);
                        if (unique != 0)
                        {
                            if (map.keySet().contains(unique))
                            {
                                id = ((Long) map.get(unique));
                                StyleAttributes.setUniqueId(attrSet, id);
                            }
                            else
                            {
                                id = doc.listIdCounter.incrementAndGet();
                                map.put(unique, id);
                                StyleAttributes.setUniqueId(attrSet, id);
                            }

                            elementSpecList.set(i,
                                                new DefaultStyledDocument.ElementSpec(attrSet, spec.getType(), spec.getArray(),
                                spec.getOffset(), spec.getLength()));
                        }
                        else
                        {
                            // A list paragraph without an id joins the current run. Example: a
                            // list paragraph with id 7 maps to 43, and the next list paragraph
                            // with id 0 also gets 43. After a non-list paragraph resets id to 0,
                            // the next one draws a fresh id.
                            if (id == 0)
                                id = doc.listIdCounter.incrementAndGet();
                            StyleAttributes.setUniqueId(attrSet, id);
                            elementSpecList.set(i,
                                                new DefaultStyledDocument.ElementSpec(attrSet, spec.getType(), spec.getArray(),
                                spec.getOffset(), spec.getLength()));
                        }
                    }
                    else
                        id = 0;
                }
            }
        }


        // The end paragraph uses the same mapping. If it has no id while a run is still open (id
        // != 0), its attributes are left unchanged.
        if (endParAttrNotSerializable != null && StyleAttributes.isList(endParAttrNotSerializable))
        {
            long unique = StyleAttributes.getUniqueId(endParAttrNotSerializable);
            if (unique != 0)
            {
                if (map.keySet().contains(unique))
                    StyleAttributes.setUniqueId(endParAttrNotSerializable, ((Long) map.get(unique)));
                else
                {
                    id = doc.listIdCounter.incrementAndGet();
                    map.put(unique, id);
                    StyleAttributes.setUniqueId(endParAttrNotSerializable, id);
                }
            }
            else if (id == 0)
            {
                id = doc.listIdCounter.incrementAndGet();
                StyleAttributes.setUniqueId(endParAttrNotSerializable, id);
            }
        }
    }


    protected void processStyles(List specs, DocumentEx doc)
    {
        // Every style this method adds takes hvl-default as its resolve parent. existOnes maps the
        // target's style names to styles, and rename maps pasted style names to target style
        // names.
        Style defStyle = doc.getStyle("hvl-default");
        StyleContext dsc = doc.getStyleContext();

        Hashtable existOnes = new Hashtable(20);
        Hashtable rename = new Hashtable(10);
        String tmpStr;

        Enumeration allStyles = doc.getStyleNames();
        while (allStyles.hasMoreElements())
        {
            tmpStr = (String) allStyles.nextElement();
            existOnes.put(tmpStr, doc.getStyle(tmpStr));
        }

        int sxc = specs.size();
        DefaultStyledDocument.ElementSpec spec;
        AttributeSet attrs, resolve;
        // sxc stays valid because specs are only replaced in place (remove, then add at the same
        // index). Decrementing i makes the same spec run again once a mapping for its style
        // exists.
        for (int i = 0; i < sxc; i++)
        {
            spec = (DefaultStyledDocument.ElementSpec) specs.get(i);
            attrs = spec.getAttributes();
            if (attrs != null)
            {
                resolve = attrs.getResolveParent();
                if (resolve != null)
                {
                    if (resolve instanceof Style)
                    {
                        Object name = ((Style) resolve).getName();
                        // A mapping exists, so the spec is cloned with its resolve parent set to
                        // the target style the name maps to.
                        if (rename.get(name) != null)
                        {
                            SimpleAttributeSet newAttrSet = new SimpleAttributeSet(attrs);
                            newAttrSet.setResolveParent((Style) existOnes.get(rename.get(name)));
                            specs.remove(i);
                            specs.add(i, DocumentEx.ElementSpecEx.cloneWithAttrs(spec, newAttrSet));
                        }
                        else
                        {
                            Style local = (Style) existOnes.get(name);
                            // The target already has this style name with the same attributes,
                            // ignoring resolve parent and $ename, so the style maps to itself.
                            if (local != null &&
                                isAttributesEqualWithoutResolveAndEName(local, resolve))
                            {
                                rename.put(name, name);
                                // handle this spec again, now with the recorded mapping
                                i--;
                            }
                            else if (local == null || !isAttributesEqual(local, resolve))
                            {
                                doc.setAddingStyles(true);
                                String newName;
                                if (local == null)
                                {
                                    EditorLogger.getLogger().info(new StringBuilder().append("adding style: ").append(name).toString());
                                    newName = new String((String) name);
                                }
                                else
                                {
                                    EditorLogger.getLogger().info(new StringBuilder().append("Conficlicting: ").append(name).toString());
                                    newName = new String(getNewStyleName(null, dsc));
                                }
                                // The new style starts as a child of hvl-default and then receives
                                // the pasted style's attributes.
                                Style added = doc.addStyle(newName, defStyle);
                                existOnes.put(newName, added);
                                rename.put(name, newName);
                                SimpleAttributeSet newStyleAttrs =
                                    new SimpleAttributeSet(resolve);
                                if (local != null)
                                {
                                    // A renamed copy has NameAttribute overwritten, so it reports
                                    // its new name instead of the pasted one.
                                    newStyleAttrs.addAttribute(StyleConstants.NameAttribute, newName);
                                    // When the pasted default style conflicts, attributes the
                                    // target default has but the pasted one lacks are filled from
                                    // ALL_DEFAULTS. They then do not inherit the target
                                    // default's values through the resolve parent.
                                    if ("hvl-default".equals(name))
                                        for (Enumeration locAttrNames = local.getAttributeNames();
                                             locAttrNames.hasMoreElements(); )
                                        {
                                            Object tAttrName = locAttrNames.nextElement();
                                            if (newStyleAttrs.getAttribute(tAttrName) == null)
                                            {
                                                Object tVal = StyleAttributes.ALL_DEFAULTS.get(tAttrName);
                                                if (tVal != null)
                                                    newStyleAttrs.addAttribute(tAttrName, tVal);
                                            }
                                        }
                                }
                                // Whatever the pasted style's parent was, it is replaced with
                                // hvl-default.
                                newStyleAttrs.addAttribute(StyleConstants.ResolveAttribute, defStyle);
                                added.addAttributes(newStyleAttrs);
                                doc.setAddingStyles(false);
                                // The rename entry now exists, so the rerun takes the first branch
                                // and rewrites this spec.
                                i--;
                            }
                        }
                    }
                }
            }
        }

        // existOnes now also holds the styles added by the loop above. A start paragraph whose
        // style name is already known either reuses that style, when the attributes match ignoring
        // resolve parent and $ename, or gets a fresh edf_ copy.
        if (startParAttr != null)
        {
            startParAttrNotSerializable = new SimpleAttributeSet(startParAttr);
            resolve = startParAttrNotSerializable.getResolveParent();
            if (resolve != null && resolve instanceof Style &&
                !resolve.getAttribute(StyleConstants.NameAttribute).equals("hvl-default"))
            {
                Object name = ((Style) resolve).getName();
                if (!existOnes.keySet().contains(name))
                {
                    EditorLogger.getLogger().info(new StringBuilder().append("adding style: ").append(name).toString());
                    doc.setAddingStyles(true);
                    Style local = doc.addStyle((String) name, defStyle);
                    existOnes.put(name, local);
                    SimpleAttributeSet newStyleAttrs = new SimpleAttributeSet(resolve);
                    newStyleAttrs.addAttribute(StyleConstants.NameAttribute, name);
                    newStyleAttrs.addAttribute(StyleConstants.ResolveAttribute, defStyle);
                    local.addAttributes(newStyleAttrs);
                    doc.setAddingStyles(false);
                }
                else
                {
                    Style local = (Style) existOnes.get(name);
                    if (local != null)
                    {
                        if (isAttributesEqualWithoutResolveAndEName(local, resolve))
                        {
                            startParAttrNotSerializable.setResolveParent(local);
                        }
                        else
                        {
                            EditorLogger.getLogger().info(new StringBuilder().append("Conficlicting: ").append(name).toString());
                            String newName = new String(getNewStyleName(null, dsc));
                            doc.setAddingStyles(true);
                            local = doc.addStyle(newName, defStyle);
                            existOnes.put(newName, local);
                            SimpleAttributeSet newStyleAttrs =
                                new SimpleAttributeSet(resolve);
                            newStyleAttrs.addAttribute(StyleConstants.NameAttribute, newName);
                            newStyleAttrs.addAttribute(StyleConstants.ResolveAttribute, defStyle);
                            local.addAttributes(newStyleAttrs);
                            startParAttrNotSerializable.setResolveParent(local);
                            doc.setAddingStyles(false);
                        }
                    }
                }
            }
        }
        // Same treatment as the start paragraph, applied to the end paragraph's attributes.
        if (endParAttr != null)
        {
            endParAttrNotSerializable = new SimpleAttributeSet(endParAttr);
            resolve = endParAttrNotSerializable.getResolveParent();
            if (resolve != null && resolve instanceof Style &&
                !resolve.getAttribute(StyleConstants.NameAttribute).equals("hvl-default"))
            {
                Object name = ((Style) resolve).getName();
                if (!existOnes.keySet().contains(name))
                {
                    EditorLogger.getLogger().info(new StringBuilder().append("adding style: ").append(name).toString());
                    doc.setAddingStyles(true);
                    Style local = doc.addStyle((String) name, defStyle);
                    existOnes.put(name, local);
                    SimpleAttributeSet newStyleAttrs = new SimpleAttributeSet(resolve);
                    newStyleAttrs.addAttribute(StyleConstants.NameAttribute, name);
                    newStyleAttrs.addAttribute(StyleConstants.ResolveAttribute, defStyle);
                    local.addAttributes(newStyleAttrs);
                    doc.setAddingStyles(false);
                }
                else
                {
                    Style local = (Style) existOnes.get(name);
                    if (local != null)
                    {
                        if (isAttributesEqualWithoutResolveAndEName(local, resolve))
                        {
                            endParAttrNotSerializable.setResolveParent(local);
                        }
                        else
                        {
                            EditorLogger.getLogger().info(new StringBuilder().append("Conficlicting: ").append(name).toString());
                            String newName = new String(getNewStyleName(null, dsc));
                            doc.setAddingStyles(true);
                            local = doc.addStyle(newName, defStyle);
                            existOnes.put(newName, local);
                            SimpleAttributeSet newStyleAttrs =
                                new SimpleAttributeSet(resolve);
                            newStyleAttrs.addAttribute(StyleConstants.NameAttribute, newName);
                            newStyleAttrs.addAttribute(StyleConstants.ResolveAttribute, defStyle);
                            local.addAttributes(newStyleAttrs);
                            endParAttrNotSerializable.setResolveParent(local);
                            doc.setAddingStyles(false);
                        }
                    }
                }
            }
        }


        rename = null;
        existOnes = null;
    }

    /**
     * Builds edf_ followed by the current millisecond time. If that style already exists, it waits
     * about 2 ms on this object's monitor and tries again until the name is free. For example, if
     * edf_5000 is taken, a later try may return edf_5002.
     */
    protected String getNewStyleName(String pre, StyleContext sc)
    {
        long dateStr = System.currentTimeMillis();
        String ret = new StringBuilder().append("edf_").append(dateStr).toString();
        if (sc.getStyle(ret) != null)
        {
            // wait() needs the caller to hold this object's monitor, which is why the call is
            // synchronized.
            synchronized (this)
            {
                try
                {
                    this.wait(2);
                }
                catch (Exception e)
                {
                    ErrorLogger.logException(e);
                }
            }
            ret = getNewStyleName(pre, sc);
        }
        return ret;
    }

    /**
     * Strict comparison: the same instance is equal; otherwise the attribute counts must match and
     * each of local's names must have an equal value in resolve. Nested AttributeSet values, such
     * as resolve parents, are compared recursively. Example: {bold=true, size=12} against
     * {bold=true, size=14} gives false at size.
     */
    protected boolean isAttributesEqual(AttributeSet local, AttributeSet resolve)
    {
        if (local == resolve)
            return true;

        if (local.getAttributeCount() == resolve.getAttributeCount())
        {
            for (Enumeration it = local.getAttributeNames(); it.hasMoreElements(); )
            {
                Object name = it.nextElement();
                Object localValue = local.getAttribute(name);
                Object resolveValue = resolve.getAttribute(name);

                if (localValue instanceof AttributeSet && resolveValue instanceof AttributeSet)
                {
                    if (!isAttributesEqual((AttributeSet) localValue, (AttributeSet) resolveValue))
                        return false;
                    continue;
                }
                if (localValue == null && resolveValue == null)
                    continue;
                if ((localValue == null && resolveValue != null) || (!localValue.equals(resolveValue)))
                    return false;
                continue;
            }

            return true;
        }
        return false;
    }

    /**
     * Looser comparison: there is no count check, and only local's names are visited, skipping
     * ResolveAttribute and $ename. An attribute present only in resolve therefore does not make
     * the sets differ.
     */
    protected boolean isAttributesEqualWithoutResolveAndEName(AttributeSet local, AttributeSet resolve)
    {
        if (local == resolve)
            return true;

        for (Enumeration it = local.getAttributeNames(); it.hasMoreElements(); )
        {
            Object name = it.nextElement();
            if (name.equals(StyleConstants.ResolveAttribute) || name.equals("$ename"))
                continue;

            Object localValue = local.getAttribute(name);
            Object resolveValue = resolve.getAttribute(name);

            if (localValue instanceof AttributeSet && resolveValue instanceof AttributeSet)
            {
                if (!isAttributesEqual((AttributeSet) localValue, (AttributeSet) resolveValue))
                    return false;
                continue;
            }
            if (localValue == null && resolveValue == null)
                continue;
            if ((localValue == null && resolveValue != null) || (!localValue.equals(resolveValue)))
                return false;
        }

        return true;
    }

    /**
     * Returns the text representation of this data.
     */
    @Override
    public String toString()
    {
        if (stringRep != null)
            return stringRep;
        else
            return "";
    }

    /**
     * Wraps each ElementSpec in order, so indices match between the input and the result.
     */
    public static List Spec2Serializable(List spec)
    {
        int pos = 0;
        int total = spec.size();
        List ret = new ArrayList(total);
        while (pos < total)
        {
            ret.add(new SerializableElementSpec((DefaultStyledDocument.ElementSpec) spec.get(pos)));
            pos++;
        }
        return ret;
    }

    /**
     * Reverses Spec2Serializable, keeping the order. Each entry becomes a
     * DocumentEx.ElementSpecEx.
     */
    public static List Serializable2Spec(List spec)
    {
        int total = spec.size();
        List ret = new ArrayList(total);
        for (int i = 0; i < total; i++)
        {
            SerializableElementSpec ses = (SerializableElementSpec) spec.get(i);
            ret.add(ses.constructSpec());
        }
        return ret;
    }

    public String getStringRep()
    {
        return stringRep;
    }

    public SimpleAttributeSet getStartParAttr()
    {
        return startParAttr;
    }

    public SimpleAttributeSet getEndParAttr()
    {
        return endParAttr;
    }

    public SimpleAttributeSet getStartParAttrNotSerializable()
    {
        return startParAttrNotSerializable;
    }

    public SimpleAttributeSet getEndParAttrNotSerializable()
    {
        return endParAttrNotSerializable;
    }

    public List getElementSpecList()
    {
        return elementSpecList;
    }

    public List getElementSpecListNOTSerializable()
    {
        return elementSpecListNotSerializable;
    }

    public void setStringRep(String stringRep)
    {
        this.stringRep = stringRep;
    }


    public void setStartParAttr(SimpleAttributeSet startParAttr)
    {
        this.startParAttr = startParAttr;
    }


    public void setEndParAttr(SimpleAttributeSet endParAttr)
    {
        this.endParAttr = endParAttr;
    }


    public void setStartParAttrNotSerializable(SimpleAttributeSet startParAttrNotSerializable)
    {
        this.startParAttrNotSerializable = startParAttrNotSerializable;
    }


    public void setEndParAttrNotSerializable(SimpleAttributeSet endParAttrNotSerializable)
    {
        this.endParAttrNotSerializable = endParAttrNotSerializable;
    }


    public void setElementSpecList(List elementSpecList)
    {
        this.elementSpecList = elementSpecList;
    }


    public void setElementSpecListNOTSerializable(List elementSpecListNotSerializable)
    {
        this.elementSpecListNotSerializable = elementSpecListNotSerializable;
    }

    /**
     * Flattened copy of an ElementSpec's fields (attributes, text, type, offset, length,
     * direction) that can be serialized.
     */
    public static class SerializableElementSpec implements Serializable, Tagged
    {
        private static final long serialVersionUID = 4657190292627130366L;
        protected SimpleAttributeSet attrs;
        protected char[] text;
        protected short type;
        protected int offset;
        protected int length;
        protected short direction;
        protected static final AttributeSet ATTRS_EMPTY = SimpleAttributeSet.EMPTY;
        /**
         * Shared empty array used in place of a null text array.
         */
        protected static final char[] TEXT_EMPTY = new char[0];

        public SerializableElementSpec()
        {

        }

        public SerializableElementSpec(DefaultStyledDocument.ElementSpec spec)
        {
            this();
            readSpec(spec);
        }

        /**
         * The attributes are always copied into a new, non-null SimpleAttributeSet, while the text
         * array reference is kept as it is.
         */
        public void readSpec(DefaultStyledDocument.ElementSpec eSpec)
        {
            AttributeSet attributes = eSpec.getAttributes();
            if (attributes == null)
            {
                attrs = new SimpleAttributeSet();
            }
            else
            {
                attrs = new SimpleAttributeSet(attributes);
            }

            text = eSpec.getArray();
            type = eSpec.getType();
            offset = eSpec.getOffset();
            length = eSpec.getLength();
            direction = eSpec.getDirection();
            if (text == null)
            {
                text = TEXT_EMPTY;
            }
            // images are stored as Base64 encoded PNG so that the spec can be serialized
            if (StyleAttributes.getImage(attrs) != null)
            {
                try
                {
                    BufferedImage bi = StyleAttributes.getImage(attrs);
                    // The attribute is removed and re-added under the same key, so its value
                    // changes from an image to a String. If encoding fails, the image attribute
                    // has already been removed and no string replaces it.
                    attrs.removeAttribute(CharacterAttributes.imageData);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    ImageIO.write(bi, "PNG", outputStream);
                    String imgb64 = Base64Codec.encode(outputStream.toByteArray());
                    attrs.addAttribute(CharacterAttributes.imageData, imgb64);
                }
                catch (IOException e)
                {
                    ErrorLogger.logException(e);
                }
            }
        }

        /**
         * Decodes a stored Base64 PNG back into an image on this object's own attribute set. The
         * returned spec uses that same set and has the saved direction restored.
         */
        public DefaultStyledDocument.ElementSpec constructSpec()
        {
            String imgb64;
            if (attrs.getAttribute("imageData") != null)
            {
                try
                {
                    imgb64 = (String) attrs.getAttribute(CharacterAttributes.imageData);
                    attrs.removeAttribute(CharacterAttributes.imageData);
                    byte[] pngBytes = Base64Codec.decode(imgb64);
                    ByteArrayInputStream bais = new ByteArrayInputStream(pngBytes);
                    BufferedImage bi = ImageIO.read(bais);
                    StyleAttributes.setImage(attrs, bi);
                }
                catch (IOException e)
                {
                    ErrorLogger.logException(e);
                }
            }
            DocumentEx.ElementSpecEx ese = new DocumentEx.ElementSpecEx(attrs, type, text, offset, length);
            ese.setDirection(direction);
            return ese;
        }

        @Override
        public String toString()
        {
            // Debug form: type, offset, length and text on one line, then the attributes on the
            // next.
            return new StringBuilder().append("\nType:").append(type).append(" Offset:").append(offset).append(" Length:").append(length).append(" Text:").append(new String(text)).append("\nAttrs:").append(attrs).toString();
        }
    }
}
