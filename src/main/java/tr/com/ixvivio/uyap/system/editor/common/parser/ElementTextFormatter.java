/*
 * Builds a singular and a plural variant of an element tree's text by rewriting suffix notations
 * found in runs of flagged text children. setElement3 stores the element and the text that
 * buildContent derives from it. getFormattedElement or getPlainElement then clone the element,
 * rewrite a copy of that text through processChildren and replaceMatches, and cache both results.
 * Each replacement is padded to its match length, and the child spans it covers are cut, split or
 * dropped to fit. The offset field carries each run's shrink forward and is added to indexes in
 * substring.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;

/**
 * Replaces optional plural suffix notations in element text, producing a
 * plural ("plain") and a singular ("formatted") variant of the content.
 */
public class ElementTextFormatter
    implements TextSource
{
    protected Element formattedElement = null;
    protected Element plainElement = null;
    protected Element originalElement = null;
    /**
     * Each variant starts from a fresh copy of this text, so it stays unchanged.
     */
    protected String contentText = null;
    protected String formattedText = null;
    protected String plainText = null;
    protected TextSource owner;
    /**
     * Added to run starts in processChildren and to indexes in substring; each rewritten run
     * lowers it by that run's shrink, and the value is kept across later builds.
     */
    protected int offset;
    /**
     * True after getPlainElement and false after getFormattedElement, including on a cache hit, so
     * substring follows the getter called last; false by default.
     */
    protected boolean usePlain;
    /**
     * Static, so shared by every instance; when true, replaceMatches edits only the text and
     * leaves child span attributes untouched.
     */
    protected static boolean skipSpanUpdates = false;
    protected int shift;
    /** Suffix notation patterns mapped to their plural form. */
    public static final Hashtable suffixReplacements = new Hashtable(12){
         {
                // Keys are regular expressions, and Hashtable enumeration does not follow
                // insertion order, so which key rewrites an overlapping notation first is not set
                // by this listing.
                put("M\u00dcDAH\u0130L/?\\(LER\u0130\\)", "M\u00dcDAH\u0130LLER");
                put("SU\u00c7/SU\u00c7LAR", "SU\u00c7LAR");
                put("Su\u00e7u/\\(lar\u0131\\)", "Su\u00e7lar\u0131");
                put("ADAYI/?\\(LARI\\)", "ADAYLARI");
                put("MEMURU/?\\(LARI\\)", "MEMURLARI");
                put("VEK\u0130L\u0130/?\\(LER\u0130\\)", "VEK\u0130LLER\u0130");
                put("/?\\(LER\\)", "LER");
                put("/?\\(LAR\\)", "LAR");
                put("/LER", "LER");
                put("/LAR", "LAR");
                put("/ler", "ler");
                put("/lar", "lar");
            }
    };
    /** Suffix notation patterns mapped to their singular form. */
    public static final Hashtable baseReplacements = new Hashtable(6){
         {
                // Keys missing here, such as "/LER", get an empty replacement in the singular
                // variant, leaving only padding spaces.
                put("M\u00dcDAH\u0130L/?\\(LER\u0130\\)", "M\u00dcDAH\u0130L");
                put("SU\u00c7/SU\u00c7LAR", "SU\u00c7");
                put("Su\u00e7u/\\(lar\u0131\\)", "Su\u00e7u");
                put("ADAYI/?\\(LARI\\)", "ADAYI");
                put("MEMURU/?\\(LARI\\)", "MEMURU");
                put("VEK\u0130L\u0130/?\\(LER\u0130\\)", "VEK\u0130L\u0130");
            }
    };

    public ElementTextFormatter(TextSource source)
    {
        this.owner = source;
    }

    /**
     * Passing the element already held returns at once and keeps the cached variants; any other
     * element drops both caches, so the next getter rebuilds from it.
     */
    public void setElement3(Element content)
        throws org.jdom.DataConversionException
    {
        if(this.originalElement != null && this.originalElement == content)
            return;
        originalElement = content;
        formattedElement = null;
        plainElement = null;
        contentText = buildContent(originalElement, owner);
    }

    /**
     * The returned text is indexed by the same offsets that processChildren reads from child
     * elements; the base version throws a RuntimeException, so subclasses override it.
     */
    protected String buildContent(Element content, TextSource ts)
        throws org.jdom.DataConversionException
    {
        throw new RuntimeException("Error in code. Refine this func. or do not use! ");
    }

    /**
     * Both getters call this first and return null when it logs a missing element or missing
     * content text.
     */
    protected boolean validate()
    {
        if(originalElement == null)
        {
            ErrorLogger.log("--Null Original Element. Use 'setElement(Element)' to set. Bye..");
            return false;
        }
        if(contentText == null)
        {
            ErrorLogger.log("--Null Content Element. Use 'setContent(Element)' to set. Bye..");
            return false;
        }
        return true;
    }

    public Element getFormattedElement()
        throws org.jdom.DataConversionException
    {
        // Built once per element; the rewrite runs on a clone so originalElement is untouched, and
        // false selects the singular table in replaceMatches.
        if(formattedElement == null)
        {
            if(!validate())
                return null;
            Element element = cloneElement(originalElement);
            StringBuffer buffer = new StringBuffer(contentText);
            processChildren(element, false, buffer);
            formattedElement = element;
            formattedText = buffer.toString();
        }
        usePlain = false;
        return formattedElement;
    }

    public Element getPlainElement()
        throws org.jdom.DataConversionException
    {
        if(plainElement == null)
        {
            if(!validate())
                return null;
            Element element = cloneElement(originalElement);
            StringBuffer buffer = new StringBuffer(contentText);
            processChildren(element, true, buffer);
            plainElement = element;
            plainText = buffer.toString();
        }
        usePlain = true;
        return plainElement;
    }

    protected List cloneAttributes(List attrs)
    {
        List list = new ArrayList(attrs.size());
        for(int i = 0; i < attrs.size(); i++)
            list.add((Attribute)((Attribute)attrs.get(i)).clone());

        return list;
    }

    /**
     * Recursive deep copy; the direct text is set before child elements are appended, so text that
     * sat between children ends up ahead of them in the clone.
     */
    protected Element cloneElement(Element toClone)
    {
        Element element = new Element(new String(toClone.getName()));
        element.setAttributes(cloneAttributes(toClone.getAttributes()));
        List list = toClone.getChildren();
        String s = toClone.getText();
        if(s != null)
            element.setText(new String(s));
        if(list != null)
        {
            for(int i = 0; i < list.size(); i++)
                element.addContent(cloneElement((Element)list.get(i)));

            return element;
        } else
        {
            return element;
        }
    }

    /**
     * Scans children in order: a run opens at the first flagged text child, and the next child
     * that is not a flagged text child closes it, rewriting the text from the run start to that
     * child's start. Only closed runs are rewritten, and the first unflagged child ends the scan.
     * Returns the shrink of the last rewritten run, or 0.
     */
    protected int processChildren(Element element, boolean plain, StringBuffer buf)
        throws org.jdom.DataConversionException
    {
        int start = -1;
        int shrink = 0;
        int length = 0;
        List list = element.getChildren();
        Element element2 = null;
        int k = 0;
        int l = 0;
        int j1 = 0;
        for(int i = 0; i < list.size(); i++)
        {
            Element child = (Element)list.get(i);
            boolean flagged = hasFlag(child);
            boolean textNode = isTextNode(child);
            // Child offsets get offset added so they point into buf after earlier runs resized it;
            // with offset 2, a child at 30 opens a run at 32.
            if(flagged && textNode && start == -1)
                start = getStartOffset(child) + offset;
            else
            if(flagged && !textNode || !flagged)
                if(start > -1)
                {
                    length = (getStartOffset(child) + offset) - start;
                    shrink = replaceMatches(buf, suffixReplacements, baseReplacements, element, start, start + length, plain);
                    offset -= shrink;
                    int i1 = -1;
                    start = -1;
                }
            if(!flagged)
                return shrink;
        }

        return shrink;
    }

    protected static int getStartOffset(Element element)
        throws org.jdom.DataConversionException
    {
        return ElementRange.getStartOffset(element);
    }

    protected static int getLength(Element element)
        throws org.jdom.DataConversionException
    {
        return ElementRange.getLength(element);
    }

    /**
     * True only when the HEADER attribute exists and reads as true; a value JDOM cannot read as a
     * boolean throws DataConversionException.
     */
    protected static boolean hasFlag(Element element)
        throws org.jdom.DataConversionException
    {
        Attribute attribute = element.getAttribute(DocumentAttributes.ExtendedAttributes.HEADER.toString());
        if(attribute != null && attribute.getBooleanValue())
            return true;
        return false;
    }

    /**
     * Field elements must carry an integer FIELD_TYPE attribute; only type 2 counts as text.
     */
    protected static boolean isTextNode(Element element)
        throws org.jdom.DataConversionException
    {
        if(element.getName().equals("content"))
            return true;
        if(element.getName().equals("field") && element.getAttribute(DocumentAttributes.ExtendedAttributes.FIELD_TYPE.toString()).getIntValue() == 2)
            return true;
        return false;
    }

    /**
     * Returns direct children whose span [childStart, childStart+length) overlaps [start, end),
     * read without offset. Example: range 13..16 takes children at 8..14 and 15..20, but not
     * 16..20 or 5..13.
     */
    protected List findElementsInRange(Element element, int start, int end)
        throws org.jdom.DataConversionException
    {
        List list = element.getChildren();
        ArrayList found = new ArrayList();
        if(list != null)
        {
            for(int i = 0; i < list.size(); i++)
            {
                Element child = (Element)list.get(i);
                int childStart = getStartOffset(child);
                int childEnd = getLength(child) + childStart;
                if(childStart <= start)
                {
                    if(childEnd > start)
                        found.add(child);
                } else
                if(childStart < end)
                    found.add(child);
            }

        }
        return found;
    }

    /**
     * Puts toInsert immediately after referenceElem, matched by identity: the child list is
     * rebuilt with it following the reference, the parent goes through DomParserFactory.finish,
     * and the list is added back in order. A missing reference only logs.
     */
    protected static void insertBefore(Element parent, Element referenceElem, Element toInsert)
    {
        List list = parent.getChildren();
        List reordered = new ArrayList(1 + list.size());
        int refIndex = -1;
        for(int j = 0; j < list.size(); j++)
        {
            if(referenceElem != (Element)list.get(j))
                continue;
            refIndex = j;
            break;
        }

        if(refIndex == -1)
        {
            ErrorLogger.log("Cannot find before element. Nothing is inserted. Bye...");
            return;
        }
        for(int k = 0; k < list.size(); k++)
        {
            reordered.add((Element)list.get(k));
            if(k == refIndex)
                reordered.add(toInsert);
        }

        // reordered was copied before this call, so re-adding does not depend on the live child list.
        DomParserFactory.finish(parent);
        for(int l = 0; l < reordered.size(); l++)
            parent.addContent((Element)reordered.get(l));

    }

    /**
     * Replaces every match of the table's patterns between start and end,
     * padding the replacement with spaces up to the matched length, and
     * adjusts the spans of the affected child elements.
     */
    protected int replaceMatches(StringBuffer buf, Hashtable table, Hashtable table2, Element element, int start, int end, boolean plain)
        throws org.jdom.DataConversionException
    {
        int shrink = 0;
        Enumeration keys = table.keys();
        while(keys.hasMoreElements())
        {
            String pattern = (String)keys.nextElement();
            RE regexp;
            int startFrom;
            try
            {
                // A pattern that fails to compile ends the whole call, returning the shrink so far
                // and skipping the remaining keys.
                regexp = new RE(pattern + "\\s");
                startFrom = start;
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                return shrink;
            }
            REMatch match;
            // Each search resumes after the previous match's consumed whitespace, so matches never
            // overlap; getMatch may find one past end, which the check below rejects.
            for(; startFrom < end && (match = regexp.getMatch(buf, startFrom)) != null; startFrom = match.getEndIndex())
            {
                int matchStart = match.getStartIndex();
                // matchEnd stops before the trailing whitespace, so that character stays. A match ending
                // past end stops this pattern.
                int matchEnd = match.getEndIndex() - 1;
                if(matchEnd > end)
                    break;
                // Plural mode always finds a value because pattern comes from table. Example:
                // "/LER" followed by a space becomes "LER " in plural mode and four spaces in
                // singular mode, the following space kept.
                String replacement = "";
                if(plain)
                {
                    replacement = (String)table.get(pattern);
                } else
                {
                    replacement = (String)table2.get(pattern);
                    if(replacement == null)
                        replacement = "";
                }
                // The replacement is padded with spaces to the matched length, so buf keeps its
                // length unless a replacement is longer than its match. Example: "/(LER)" at
                // 10..16 becomes "LER" plus three spaces, with replacementEnd = 13.
                int replacementEnd = matchStart + replacement.length();
                for(; replacement.length() < matchEnd - matchStart; replacement += " ");
                if(!skipSpanUpdates)
                {
                    // Children overlapping the padding get new offset attributes. One extending
                    // past matchEnd gets a clone inserted after it, and the loop stops there. Children
                    // lying wholly inside the padding are removed.
                    List overlapping = findElementsInRange(element, replacementEnd, matchEnd);
                    // Example with match 10..16 and replacementEnd 13, each child taken alone: one
                    // at 8..20 gets kindKey 5 plus a tail clone with styleNameKey 16 and kindKey
                    // 4; one at 14..15 is removed; one at 14..20 gets styleNameKey 16 and kindKey
                    // 4.
                    for(int i = 0; i < overlapping.size(); i++)
                    {
                        Element child = (Element)overlapping.get(i);
                        int childStart = getStartOffset(child);
                        int childEnd = getLength(child) + childStart;
                        if(childStart <= replacementEnd)
                        {
                            child.setAttribute(DocumentEx.kindKey, (new StringBuilder()).append("").append(replacementEnd - childStart).toString());
                            if(childEnd > matchEnd)
                            {
                                Element tail = cloneElement(child);
                                tail.setAttribute(DocumentEx.styleNameKey, (new StringBuilder()).append("").append(matchEnd).toString());
                                tail.setAttribute(DocumentEx.kindKey, (new StringBuilder()).append("").append(childEnd - matchEnd).toString());
                                insertBefore(element, child, tail);
                                break;
                            }
                        } else
                        if(childEnd < matchEnd)
                        {
                            element.removeContent(child);
                        } else
                        {
                            child.setAttribute(DocumentEx.styleNameKey, (new StringBuilder()).append("").append(matchEnd).toString());
                            child.setAttribute(DocumentEx.kindKey, (new StringBuilder()).append("").append(childEnd - matchEnd).toString());
                        }
                    }

                }
                // Padding makes the lengths equal, so shrink usually grows by 0; only a
                // replacement longer than its match makes it negative, which raises offset in
                // processChildren.
                buf.replace(matchStart, matchEnd, replacement);
                shrink += (matchEnd - matchStart) - replacement.length();
            }
        }
        return shrink;
    }

    public String getContentText()
    {
        return contentText;
    }

    public String getFormattedText()
    {
        return formattedText;
    }

    public String getPlainText()
    {
        return plainText;
    }

    public int getOffset()
    {
        return offset;
    }

    /**
     * One of the getters must have built the chosen variant. Example: offset 2, start 5, length 3
     * returns characters 7..10.
     */
    public String substring(int start, int length)
    {
        start += offset;
        if(usePlain)
            return plainText.substring(start, start + length);
        else
            return formattedText.substring(start, start + length);
    }

}
