/*
 * Rewrites slash or parenthesis suffix notations in a text buffer and keeps the start and length
 * attributes of a copied jdom element tree in step with the rewritten text. setElement2 records
 * the source element and derives contentText through applySuffixRules, which this class leaves
 * throwing, so a subclass has to override it. getPlainElement and getMarkedElement each deep-copy
 * the source once. Each then lets processChildren find runs of marked content children, hands each
 * run's buffer range to replaceSuffixes, and caches the copy and its text. offsetShift is shared
 * by these calls to turn attribute offsets into buffer indexes, and markedMode records which
 * cached text getSubstring reads.
 */
package tr.com.ixvivio.uyap.system.editor.common.container;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;

import regex.engine.RegexMatch;
import regex.engine.RegexMatcher;
import tr.com.ixvivio.uyap.system.editor.common.span.TextElement;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ElementUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;


class AbstractSuffixReplacer implements SuffixProcessor
{
    /**
     * Lazily built copies of sourceElement; null means the view is rebuilt on its next request.
     */
    protected Element plainElement = null;
    protected Element markedElement = null;
    protected Element sourceElement = null;
    
    protected String contentText = null;
    protected String plainText = null;
    protected String markedText = null;

    /**
     * When true, replaceSuffixes still rewrites the text buffer but leaves every element's offset
     * attributes untouched.
     */
    static protected boolean skipUpdates = false;

    protected SuffixProcessor processor;
    
    /**
     * Added to attribute offsets to get buffer indexes; reset to zero only when setElement2 takes
     * a new element, and changed by processChildren after each replaced run.
     */
    protected int offsetShift;
    /**
     * Set by the last successful getPlainElement or getMarkedElement call; selects markedText when
     * true and plainText when false in getSubstring.
     */
    protected boolean markedMode;
    protected int offsetCounter;
    
    /**
     * Regex keys mapped to the full replacements used in marked mode; its keys are the only
     * patterns replaceSuffixes searches for.
     */
    public static final Hashtable LONG_SUFFIXES = new SuffixTable(12);
    /**
     * Shorter replacements used in plain mode; a key found in LONG_SUFFIXES but not here is
     * replaced with blanks only.
     */
    public static final Hashtable SHORT_SUFFIXES = new ShortSuffixTable(6);
    
    public AbstractSuffixReplacer( SuffixProcessor sp)
    {
        super();
        this.processor =sp;
    }

    public void setElement2( Element content)
    {
        // Identity check: passing the same element again keeps the cached views and offsetShift.
        if( sourceElement != null && sourceElement == content) 
        {
            return;
        }
        sourceElement = content;
        plainElement = null; 
        markedElement = null;
        offsetShift = 0;
        // The caches were cleared above, so the next getPlainElement or getMarkedElement rebuilds
        // from this new contentText.
        contentText = applySuffixRules(sourceElement, processor);
    }
    
    protected String applySuffixRules( Element original, SuffixProcessor ref) 
    {
        throw new RuntimeException("Error in code. Refine this func. or do not use! ");
    }


    /**
     * Both the source element and its derived text are needed; on failure the error is logged and
     * the view getters return null without changing markedMode.
     */
    protected boolean isReady()
    {
        if( sourceElement == null)
        {
            EditorLogger.getLogger().error("--Null Original Element. Use 'setElement(Element)' to set. Bye..");
            return false;
        }
        
        if( contentText == null)
        {
            EditorLogger.getLogger().error("--Null Content Element. Use 'setContent(Element)' to set. Bye..");
            return false;
        }
        return true;
    }
    
    
    public Element getPlainElement()
    {
        if( plainElement == null)
        {
            if( isReady() == false) return null;
            // The copy is edited, not sourceElement, so the source tree and the other view stay
            // unchanged; the buffer starts from contentText on each build.
            Element copy = copyElement(sourceElement);
            StringBuffer buf = new StringBuffer( contentText);
            processChildren( copy, false, buf);
            plainElement = copy;
            plainText = buf.toString();
        }
        // markedMode is set even when the cached view is returned, so the last getter called
        // decides what getSubstring reads.
        markedMode = false;
        return plainElement;
    }

    public Element getMarkedElement()
    {
        if( markedElement == null)
        {
            if( isReady() == false) return null;
            Element copy = copyElement(sourceElement);
            StringBuffer buf = new StringBuffer( contentText);
            processChildren( copy, true, buf);
            markedElement = copy;
            markedText = buf.toString();
        }
        markedMode = true;
        return markedElement;
    }

    /**
     * Each attribute is cloned so the new list holds attributes with no parent, which jdom
     * requires before setAttributes attaches them to another element.
     */
    protected List cloneAttributes( List inA)
    {
        List list = new ArrayList( inA.size());
        Attribute at;
        for( int i=0; i< inA.size(); i++)
        {
            at = (Attribute)inA.get(i);
            list.add( (Attribute)at.clone());
        }
        return list;
    }
    
    protected Element copyElement( Element source)
    {
        Element dest = new Element( new String(source.getName()));
        dest.setAttributes( cloneAttributes( source.getAttributes()));
        List<Element> elements = source.getChildren();
        // Only the element's own text and its child elements are copied: all direct text is set
        // first as one node and the children follow it, so text that sat between children ends up
        // ahead of them.
        String text = source.getText();
        if( text != null)
        {
            dest.setText( new String(text));
        }
        if( elements != null)
        {
            for( int i=0; i<elements.size(); i++)
            {
                dest.addContent( copyElement( elements.get(i)));
            }
            return dest;
        }
        return dest;
    }

    
    /**
     * Walks parent's children in order, gathering runs of adjacent children that are both marked
     * and content elements. Each run is closed by the next child that is not, and its buffer range
     * goes to replaceSuffixes. The walk stops at the first unmarked child, so only the leading
     * marked part of parent is scanned. Returns the count from the most recent replaceSuffixes
     * call, or 0 when no run was closed.
     */
    protected int processChildren( Element parent, boolean findMarked, StringBuffer text)
    {
        int seqStart = -1;
        Element elem = null;
        boolean marked = false;
        boolean content = false;
        int removedTotal = 0;
        StringBuffer textSource = text;
        List elements = parent.getChildren();
        
        
        for( int i=0; i< elements.size(); i++)
        {
            elem = (Element)elements.get(i);
            marked = isMarked(elem);
            content = isContentElement(elem); 
            if( marked && content) 
            {
                if( seqStart == -1)
                {
                    // Only the first child of a run sets seqStart, shifted into buffer
                    // coordinates. Example: a start attribute of 40 with offsetShift 2 gives
                    // buffer index 42.
                    seqStart = startOf(elem) + offsetShift;
                }
            }else if( (marked && !content) || !marked) 
            {
                if( seqStart > -1)
                {
                    // The run's end is the start of the child that closes it, shifted the same way
                    // as seqStart.
                    int seqEnd = startOf(elem) + offsetShift;  
                    removedTotal = replaceSuffixes(textSource, LONG_SUFFIXES, SHORT_SUFFIXES, parent, seqStart, seqEnd, findMarked);

                    // replaceSuffixes pads shorter replacements with spaces, so its count is zero
                    // or negative; subtracting it moves later offsets right by the characters a
                    // longer replacement added. Example: a 5-character match replaced by 9
                    // characters returns -4, and offsetShift grows by 4.
                    offsetShift -= removedTotal;
                    seqStart = -1;
                }
                // A marked non-content child only closes a run; an unmarked child ends the whole
                // walk.
                if( !marked) break;
            }
        }
        return removedTotal;
    }
    
    
    protected static int startOf( Element elem)
    {
        return ElementOffsets.getStartOffset(elem);
    }
    
    protected static int lengthOf( Element elem)
    {
        return ElementOffsets.getLength(elem);
    }
    
    
 
    protected static boolean isMarked( Element elem)
    {
        // True only when the attribute exists and jdom reads its value as boolean true; an
        // unreadable value escapes as an unchecked DataConversionException through sneakyThrow.
        Attribute at = elem.getAttribute( CharacterAttributes.marked.toString()); 
        try
        {
            if( at != null && at.getBooleanValue())
            {
                return true;
            }else
            {
                return false; 
            }
        }
        catch (DataConversionException ex)
        {
            throw sneakyThrow(ex);
        }
    }
    
    protected static boolean isContentElement( Element elem)
    {
        // Elements named TextElement.CONTENT_NAME always count; a "field" counts only when its
        // FIELD_TYPE attribute reads as the integer 2, and every other name is rejected.
        if( !elem.getName().equals(TextElement.CONTENT_NAME))
        {
            if( !elem.getName().equals("field"))
            {
                return false;
            }else{
                // A field has to carry the FIELD_TYPE attribute: when it is absent, at is null and
                // getIntValue throws NullPointerException.
                Attribute at = elem.getAttribute( CharacterAttributes.FIELD_TYPE.toString());
                try
                {
                    if( at.getIntValue() != 2)
                    {
                        return false;
                    }
                }
                catch (DataConversionException ex)
                {
                    throw sneakyThrow(ex);
                }
            }
        }        
        return true;
    }
    
    /**
     * Returns parent's direct children whose span, taken from their start and length attributes,
     * overlaps the half-open range from startOffset to endOffset, with no offsetShift applied.
     * Example for range 5 to 9: a child at 3 with length 3 is kept, one at 0 with length 5 is not,
     * one starting at 8 is kept, one starting at 9 is not.
     */
    protected List elementsInRange( Element parent, int startOffset, int endOffset)
    {
        List list = parent.getChildren();
        ArrayList matchingChildren = new ArrayList();
        if( list != null)
        {
            Element elem = null;
            int childStart = -1;
            int childEnd = -1;
            for( int i=0; i<list.size(); i++)
            {
                elem = (Element)list.get(i);
                childStart = startOf(elem);
                childEnd = lengthOf(elem) + childStart;
                
                if ( childStart <= startOffset)
                {
                    if( childEnd > startOffset)
                    {
                        matchingChildren.add(elem);
                    }
                }else if( childStart < endOffset)
                {
                    matchingChildren.add(elem);
                }
            }
        }
        return matchingChildren;
    }
    
    /**
     * Rebuilds parent's child list with added placed right after predecessor, which is found by
     * identity. If predecessor is not a child, an error is logged and parent is left as it was.
     */
    protected static void insertAfter( Element parent, Element predecessor, Element added)
    {
        List list = parent.getChildren();
        List attached = new ArrayList( list.size() + 1);

        int index = -1;
        Element elem = null;
        for( int i=0; i<list.size(); i++)
        {
            elem = (Element)list.get(i);
            if( predecessor == elem)
            {
                index = i;
                break;
            }
        }      
        
        if( index == -1)
        {
            EditorLogger.getLogger().error("Cannot find before element. Nothing is inserted. Bye...");
            return;
        }

        for( int i=0; i<list.size(); i++)
        {
            attached.add( ((Element)list.get(i)));
            if( i == index)
            {
                attached.add( added);
            }
        }
        // parent is emptied before the collected elements are added back, so each element is added
        // to parent once, in the new order.
        ElementUtils.removeChildren(parent);
        
        for( int i=0; i<attached.size(); i++)
        {
            parent.addContent( (Element)attached.get(i));
        }
    }

    
    /**
     * For each key of longSuffixes, followed by a required whitespace character, rewrites matches
     * in buf that start from replaceStart and end by replaceEnd. isMarked picks the long
     * replacement, otherwise the short one or blanks, and shorter replacements are padded with
     * spaces to the matched length. Unless skipUpdates is set, parent's children are trimmed,
     * split or removed so no element covers the padding. Returns the sum of matched length minus
     * replacement length. Hashtable key order is not fixed, so patterns are tried in no set order.
     */
    protected int replaceSuffixes( StringBuffer buf, Hashtable longSuffixes,
            Hashtable shortSuffixes, Element parent, int replaceStart, int replaceEnd, boolean isMarked)
    {
        int results = 0;
        String pattern = null;
        Enumeration e = longSuffixes.keys();
        while( e.hasMoreElements())
        {
            pattern = (String) e.nextElement();
            RegexMatcher re;
            int nextOffset;
            try
            {
                // A pattern that fails to compile ends the whole method, returning the count
                // gathered so far and skipping any keys not yet tried.
                re = new RegexMatcher( pattern +  "\\s");
                nextOffset = replaceStart;
            }
            catch (Exception ex)    {
                ErrorLogger.logError(ex);
                return results;
            }

            RegexMatch matchObject;
            while( (nextOffset < replaceEnd) && 
                   ( (matchObject=re.findMatch( buf, nextOffset)) != null))
            {
                int leftSpace = matchObject.getStart();
                // matchEnd excludes the trailing whitespace character, so that character stays in
                // buf untouched.
                int matchEnd = matchObject.getEnd() - 1;

                // A match running past the run's end stops this pattern; the next pattern still
                // starts from replaceStart.
                if( matchEnd > replaceEnd) break;
                
                String replaceWith = "";
                // Plain mode falls back to an empty string when shortSuffixes has no entry, so the
                // match becomes all spaces.
                if( isMarked) replaceWith = (String)longSuffixes.get(pattern);
                else 
                {
                    String shorten = (String)shortSuffixes.get(pattern);
                    if( shorten != null) replaceWith = shorten;
                }
                // firstInString marks where the real replacement text ends and the padding begins.
                // Example: "/LER" matched at 20 gives matchEnd 24; marked mode yields "LER", so
                // firstInString is 23 and "LER " is written over 20 to 24, while plain mode has no
                // short form, so firstInString is 20 and four spaces are written.
                int firstInString = leftSpace + replaceWith.length();
                while( replaceWith.length() < (matchEnd - leftSpace) ) replaceWith += " ";
                if( !skipUpdates) {
                    List<Element> cnts = elementsInRange( parent, firstInString, matchEnd);
                    Element cn = null;
                    for( int n=0; n<cnts.size(); n++)
                    {
                        cn = cnts.get(n);
                        int chStartOffset = startOf(cn);
                        int chEndOffset = lengthOf(cn) + chStartOffset;
                        
                        // Here styleNameKey holds a child's start offset and kindKey its length,
                        // as ElementBuilder.addTextElement writes them.
                        if( chStartOffset <= firstInString)
                        {
                            // A child starting at or before firstInString is cut to end where the
                            // replacement text ends.
                            cn.setAttribute( DocumentEx.kindKey, (firstInString - chStartOffset) + "");
                            // If that child also runs past matchEnd, its tail beyond the match is
                            // kept as a copy starting at matchEnd, placed right after it, and the
                            // loop stops there.
                            if( chEndOffset > matchEnd)
                            {
                                Element copy = copyElement( cn);
                                copy.setAttribute( DocumentEx.styleNameKey, matchEnd + "");
                                copy.setAttribute( DocumentEx.kindKey, (chEndOffset - matchEnd) + "");
                                insertAfter(parent, cn, copy);
                                break;
                            }
                        }else if(  chEndOffset < matchEnd )
                        {
                            // A child starting after firstInString and ending before matchEnd lies
                            // wholly inside the padding and is dropped.
                            parent.removeContent( cn);
                        }else
                        {
                            // Otherwise the child starts inside the padding and reaches matchEnd
                            // or beyond, so its start moves to matchEnd and its length shrinks
                            // accordingly.
                            cn.setAttribute( DocumentEx.styleNameKey, matchEnd + "");
                            cn.setAttribute( DocumentEx.kindKey, chEndOffset - matchEnd + "");
                        }
                    }
                }
                buf.replace( leftSpace, matchEnd, replaceWith);
                // Padding makes this zero for shorter or equal replacements; a longer replacement
                // adds a negative amount.
                results += matchEnd - leftSpace - replaceWith.length();

                // The search resumes after the trailing whitespace character.
                nextOffset = matchObject.getEnd();
            }
    
        }        
        return results;
    }

    
    public String getContentText()
    {
       return contentText;
    }
    

    public String getPlainText()
    {
       return plainText; 
    }

    public String getMarkedText()
    {
       return markedText;
    }
    
    public int getOffsetShift()
    {
        return offsetShift;
    }
    

    /**
     * endOffset is used as a length: the result spans endOffset characters from logicalOffset +
     * offsetShift in the text chosen by markedMode. Example: logicalOffset 10, offsetShift 2 and
     * endOffset 5 give characters 12 to 16. The matching view getter has to run first, since both
     * texts start as null.
     */
    @Override
    public String getSubstring( int logicalOffset, int endOffset)
    {
        int startOffset = logicalOffset + offsetShift;
        
        String fromPoint = ""; 
        if( markedMode == true) 
        {
            fromPoint = markedText.substring( startOffset, (startOffset + endOffset));
        }
        else
        {
            fromPoint = plainText.substring( startOffset, (startOffset + endOffset));
        }
        
        return fromPoint;
    }

    // Throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown) throws T
    {
        // The cast to T is erased, so the checked exception is thrown unchanged while callers
        // infer T as unchecked and need no throws clause; the RuntimeException return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
