/*
 * Builds a jdom tree under a holder root element while gathering the text of inline elements in
 * one StringBuffer. startElement appends an allowed block element to current and descends into it,
 * and endElement climbs back toward root. addTextElement appends an inline element to current,
 * stamping it with the start and length of the text it adds. Element names are checked against two
 * fixed sets, and resetState discards the tree, text, level and root segment together.
 */
package tr.com.ixvivio.uyap.system.editor.common.container;

import java.util.LinkedHashSet;
import java.util.List;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.EditorMessageException;
import tr.com.ixvivio.uyap.system.editor.common.segment.RootSegment;
import tr.com.ixvivio.uyap.system.editor.common.segment.Segment;
import tr.com.ixvivio.uyap.system.editor.common.segment.SegmentProvider;
import tr.com.ixvivio.uyap.system.editor.common.span.TextElement;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ElementUtils;


public class ElementBuilder implements SegmentProvider
{

    protected Element root;
    protected Element current;
    public static final String ROOT_HOLDER_NAME = "RootAsHolderElementName";
    /**
     * Message prefix for names that checkAllowed rejects; the rejected name is appended.
     */
    protected static final String INVALID_ELEMENT_PREFIX = "[Ge\ufffderli seviye i\ufffdin] Ge\ufffdersiz Eleman \ufffdsmi: ";

    protected StringBuffer text;
    
    /**
     * Only stored and returned through setLevel and getLevel here.
     */
    protected int level;

    protected Segment rootSegment;
    
    protected static final LinkedHashSet BLOCK_ELEMENTS = new LinkedHashSet(10);
    protected static final LinkedHashSet INLINE_ELEMENTS; 

    static 
    {
        BLOCK_ELEMENTS.add( "paragraph");
        BLOCK_ELEMENTS.add( "header");
        BLOCK_ELEMENTS.add( "footer");
        BLOCK_ELEMENTS.add( "table");
        BLOCK_ELEMENTS.add( "row");
        BLOCK_ELEMENTS.add( "cell");
        
        INLINE_ELEMENTS = new LinkedHashSet(5);
        INLINE_ELEMENTS.add( TextElement.CONTENT_NAME);
        INLINE_ELEMENTS.add( "image");
        INLINE_ELEMENTS.add( "barcode");
        INLINE_ELEMENTS.add( "bgImage");
    }


    public ElementBuilder()
    {
        initialize();
    }
    
    
    protected void initialize()
    {
        resetState();
    }
    
    
    /**
     * A fresh root and rootSegment are made on each reset, so references taken earlier from
     * getRoot or getRootSegment keep pointing at the old tree.
     */
    protected void resetState()
    {
        text = new StringBuffer();
        root = createElement( ROOT_HOLDER_NAME);
        current = root;
        level = 0;

        rootSegment = new RootSegment(root);
    }

    
    public Element getRoot()
    {
        return root;
    }



    protected Element createElement( String name)
    {
        return new Element( name);
    }
    
    
    /**
     * A given element is reused and renamed to name when its name differs; only a null element
     * causes a new one to be created.
     */
    protected Element ensureElement( String name, Element elem )
    {
        if( elem == null) 
        {
            elem = createElement( name);
        }
        if( !name.equals( elem.getName()))
        {
            elem.setName( name);
        }
        return elem;
    }
    
    
    
    
    
    /**
     * Block names pass only with isBlock true and inline names only with it false; names in
     * neither set never pass. Example: "image" with isBlock true is rejected.
     */
    protected boolean isAllowed( String elemName, boolean isBlock)
    {
        boolean rslt = false;
        if( BLOCK_ELEMENTS.contains(elemName)) rslt = isBlock;
        else if( INLINE_ELEMENTS.contains(elemName)) rslt = !isBlock;
        return rslt;
    }
    
    protected void checkAllowed( String elemName, boolean isBlock)
    {
        if( elemName == null || !isAllowed(elemName, isBlock))
        {
            // sneakyThrow lets the checked EditorMessageException leave methods that declare no
            // throws clause.
            throw sneakyThrow( new EditorMessageException( INVALID_ELEMENT_PREFIX + elemName));
        }
    }


    public void startElement( String elemName, Element elem)
    {
        checkAllowed(elemName, true);
        Element e = ensureElement( elemName, elem);
        // The new element becomes current, so later elements nest inside it until endElement.
        current.addContent( e);
        current = e;
    }

    
    public void endElement()
    {
        // At root endElement does nothing, so extra calls cannot climb above the holder.
        if( current != root)
        {
            current = ElementUtils.getParentElement(current);
        }
    }
    
    public void addTextElement( String elemName, Element elem, String bytes)
    {
        checkAllowed(elemName, false);
        
        
        Element e = ensureElement( elemName, elem);
        // A null or empty text becomes one space, so every inline element covers at least one
        // character.
        if( bytes == null || bytes.length() == 0) {
        	bytes = " ";
        }
        
        // The start is the text length before appending, and inline elements never become current.
        // Example: with 12 characters gathered and "abc" added, styleNameKey is 12, kindKey is 3
        // and the text grows to 15.
        int startPosition = text.length();
        e.setAttribute(DocumentEx.styleNameKey, startPosition + "");
        e.setAttribute(DocumentEx.kindKey, bytes.length() + "");
        
        text.append(bytes);
        current.addContent( e);
    }

    public boolean startsWithBlock()
    {
        // Only root's first child is checked.
        List list = root.getChildren();
        if ( list != null && list.size() > 0)
        {
            Element first = (Element)list.get(0);
            return BLOCK_ELEMENTS.contains(first.getName());
        }else
        {
            return false;
        }
      }

    
    public int getLevel()
    {
        return level;
    }
    
    public void setLevel( int levelIn)
    {
        this.level = levelIn;
    }    
    

    /**
     * Fixed values: no segment of its own, and an offset range from 0 to 1.
     */
    @Override
    public Segment getSegment() {
        return null;
    }

    @Override
    public Segment getRootSegment() {
        return this.rootSegment;    
    }

    @Override
    public int getStartOffset() {
        return 0;
    }
    
    @Override
    public int getEndOffset() {
        return 1;
    }

    // Throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
