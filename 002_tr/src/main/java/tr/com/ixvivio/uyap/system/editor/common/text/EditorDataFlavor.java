/*
 * Captures an editor selection as transfer data and later pastes it into another document. A
 * constructor copies the selected text, the attributes of the paragraphs at the start and end of
 * the selection, and the element specs, each wrapped in EditorDataFlavor$SerializableElementSpec.
 * Before a paste, startInsertEvent turns the wrappers back into a transient spec list. It then
 * runs processStyles to map every referenced style onto a style of the target document, and
 * resetListIds to renumber list ids with the target's idCounter. insert hands the result to the
 * target document. Calls must come in the order constructor (or setters), startInsertEvent,
 * insert; otherwise insert returns null.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.Caret;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.EditorTransferData;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class EditorDataFlavor
    implements Serializable, EditorTransferData
{
    //~ Instance/static variables .............................................

    private static final long serialVersionUID = 4657190292627130366L;

    /**
     * Plain text of the captured ranges, joined in array order with no separator. toString turns a
     * null value into "".
     */
    private String stringRep;
    /**
     * Copies of the attribute sets of the paragraphs holding the first and last selected offsets.
     * The copies keep their resolve parent, which processStyles reads as the source style.
     */
    private SimpleAttributeSet startParAttr, endParAttr;
    /**
     * Built by processStyles from the two sets above, with resolve parents bound to styles of the
     * target document, then given new list ids by resetListIds. They stay null until
     * startInsertEvent runs.
     */
    private SimpleAttributeSet startParAttrNotSerializable, endParAttrNotSerializable;
    /**
     * After construction this holds EditorDataFlavor$SerializableElementSpec wrappers, not raw
     * ElementSpec objects. Serializable2Spec casts every entry to that wrapper type.
     */
    private List elementSpecList = null;
    /**
     * Rebuilt ElementSpec objects for the pending paste, filled by startInsertEvent and read by
     * insert. Being transient, it is not carried along when the object is serialized.
     */
    private transient List elementSpecListNotSerializable = null;

    //~ Constructors ..........................................................

    /**
     * Creates a new EditorDataFlavor object.
     */
    public EditorDataFlavor(  )
    {
    }

    /**
     * Creates a new EditorDataFlavor object.
     */
    public EditorDataFlavor( BaseEditorPane editorPane )
    {
        // Any Throwable, including a checked BadLocationException from getText, is rethrown
        // unchanged through sneakyThrow. This lets the constructor declare no checked exceptions.
        try
        {
            elementSpecList = null;

            // The pane's document must be a DocumentEx; otherwise the ClassCastException
            // propagates out of the constructor.
            DocumentEx document = (DocumentEx)editorPane.getDocument(  );

            DefaultStyledDocument.ElementSpec [] specs = null;

            Caret caret = editorPane.getCaret(  );

            // A CaretState caret can describe several ranges, held as parallel arrays of start and
            // end offsets. Any other caret falls back to the pane's single selection.
            if( (caret instanceof CaretState) )
            {
                Pair pair = null;

                // Outside quiet mode, each highlight of the caret's highlighter becomes one range.
                // Without highlights, the ranges come from getRangeOffsets.
                if( !EditorWindow.isQuietMode() &&
                    ((CaretState)caret).getHighlighter(  ).getHighlights(  ).length > 0 )
                {
                    Highlighter.Highlight[] highlightList = ((CaretState)caret).getHighlighter(  )
                                                                               .getHighlights(  );
                    int [] startOffsets = new int[highlightList.length];
                    int [] endOffsets = new int[highlightList.length];

                    Highlighter.Highlight highlight = null;

                    for( int i = 0; i < highlightList.length; i++ )
                    {
                        highlight = highlightList[i];
                        // Highlights may run backwards, so min and max put each range in order.
                        // For example, a highlight from 40 to 25 becomes start 25 and end 40.
                        startOffsets[i] = Math.min( 
                                highlight.getStartOffset(  ), highlight.getEndOffset(  ) );
                        endOffsets[i] = Math.max( highlight.getStartOffset(  ),
                                highlight.getEndOffset(  ) );
                    }

                    // First holds the start offsets and Second the end offsets, paired by index.
                    pair = new Pair( startOffsets, endOffsets );
                }
                else
                {
                    pair = ((CaretState)caret).getRangeOffsets(  );
                }

                // The range count comes from the start array alone. With no ranges, the [0] access
                // below throws ArrayIndexOutOfBoundsException, which leaves the constructor.
                int size = ((int [])pair.First).length;

                // The first range gives the start paragraph and the last range gives the end
                // paragraph. With ranges 10..20 and 50..60, the paragraphs are those containing
                // offsets 10 and 60.
                Element startEle = document.getParagraphElement( 
                        Math.min( ((int [])pair.First)[0], ((int [])pair.Second)[0] ) );
                Element endEle = document.getParagraphElement( 
                        Math.max( ((int [])pair.First)[size - 1],
                            ((int [])pair.Second)[size - 1] ) );
                startParAttr = new SimpleAttributeSet( startEle.getAttributes(  ) );
                endParAttr = new SimpleAttributeSet( endEle.getAttributes(  ) );

                // The document builds one spec list covering all ranges together. The wrapped form
                // below then replaces the raw list.
                elementSpecList = document.getElementSpecsForRanges( 
                        (int [])pair.First, (int [])pair.Second,
                        (AbstractEditorPane)editorPane );

                elementSpecList = Spec2Serializable( elementSpecList );

                int [] p0 = (int [])pair.First;
                int [] p1 = (int [])pair.Second;

                StringBuffer sb = new StringBuffer(  );

                // Each range's text is appended in array order. min and abs accept reversed pairs:
                // p0=30 and p1=20 read 10 characters from offset 20.
                for( int i = 0; i < p0.length; i++ )
                {
                    sb.append( new String( document.getText( Math.min( p0[i], p1[i] ),
                                Math.abs( p1[i] - p0[i] ) ) ) );
                }

                stringRep = sb.toString(  );
            }
            else
            {
                // Single-selection path: start and end paragraphs, specs and text all come from
                // the pane's selection bounds. An empty selection yields an empty string.
                Element startEle = document.getParagraphElement( 
                        editorPane.getSelectionStart(  ) );
                Element endEle = document.getParagraphElement( 
                        editorPane.getSelectionEnd(  ) );
                startParAttr = new SimpleAttributeSet( startEle.getAttributes(  ) );
                endParAttr = new SimpleAttributeSet( endEle.getAttributes(  ) );
                elementSpecList = document.getElementsInRange( editorPane
                                                                  .getSelectionStart(  ),
                        editorPane.getSelectionEnd(  ) );
                elementSpecList = Spec2Serializable( elementSpecList );
                stringRep = new String( document.getText( 
                            editorPane.getSelectionStart(  ),
                            editorPane.getSelectionEnd(  ) - editorPane.getSelectionStart(  ) ) );
            }
        }
        catch( Throwable t )
        {
            // sneakyThrow never returns normally. The throw keyword here only tells the compiler
            // that this path ends.
            throw sneakyThrow( t );
        }
    }

    /**
     * Creates a new EditorDataFlavor object.
     */
    public EditorDataFlavor( BaseEditorPane editorPane, int start,
        int end )
    {
        try
        {
            elementSpecList = null;

            DocumentEx document = (DocumentEx)editorPane.getDocument(  );

            // Same capture as the single-selection path, using explicit offsets. start must not
            // exceed end, because a negative length makes getText throw and the exception
            // propagates.
            Element startEle = document.getParagraphElement( start );
            Element endEle = document.getParagraphElement( end );
            startParAttr = new SimpleAttributeSet( startEle.getAttributes(  ) );
            endParAttr = new SimpleAttributeSet( endEle.getAttributes(  ) );

            elementSpecList = document.getElementsInRange( start, end );
            elementSpecList = Spec2Serializable( elementSpecList );

            stringRep = document.getText( start, end - start );
        }
        catch( Throwable t )
        {
            throw sneakyThrow( t );
        }
    }

    //~ Methods ...............................................................

    protected boolean isParagraphElement( Object ele )
    {
        // Non-Element input, null included, gives false. The name is compared ignoring case, so
        // "Paragraph" matches. The three checks below apply the same rule to "content", "field"
        // and "image".
        if( ele instanceof Element )
        {
            return ((Element)ele).getName(  ).equalsIgnoreCase( 
                "paragraph" );
        }

        return false;
    }

    protected boolean isContentElement( Object ele )
    {
        if( ele instanceof Element )
        {
            return ((Element)ele).getName(  ).equalsIgnoreCase( 
                "content" );
        }

        return false;
    }

    protected boolean isEntryFieldElement( Object ele )
    {
        if( ele instanceof Element )
        {
            return ((Element)ele).getName(  ).equalsIgnoreCase( 
                "field" );
        }

        return false;
    }

    protected boolean isImageElement( Object ele )
    {
        if( ele instanceof Element )
        {
            return ((Element)ele).getName(  ).equalsIgnoreCase( 
                "image" );
        }

        return false;
    }

    protected DefaultStyledDocument.ElementSpec[] getTableElementSpec( 
        Element tableEle )
    {
        DefaultStyledDocument.ElementSpec[] specs = new DefaultStyledDocument.ElementSpec[1];

        return specs;
    }

    /**
     * Birbirinden farklı dökümanlarda stil güncellemelerini yönetebilmek
     * yapısal paragraf başlangıç/uç elementlerinin birbirleri ile çakişmaması
     * için gerekli işlemleri gerçekleştirir.
     */
    public boolean startInsertEvent( DocumentEx doc, int offset )
    {
        // Without a captured spec list nothing can be pasted, so the method returns false and
        // insert will later return null.
        if( elementSpecList != null )
        {
            // Clearing these first makes each call rebuild them from the serializable data, so
            // values from an earlier paste cannot leak into this one.
            elementSpecListNotSerializable = null;
            startParAttrNotSerializable = null;
            endParAttrNotSerializable = null;
            elementSpecListNotSerializable = Serializable2Spec( elementSpecList );

            try
            {
                // processStyles must come first, because it creates the start and end
                // NotSerializable attribute sets that resetListIds reads and rewrites.
                processStyles( elementSpecListNotSerializable, doc );
                resetListIds( elementSpecListNotSerializable, doc, offset );
            }
            catch( Throwable t )
            {
                // Any failure in the two passes is logged with its stack trace and reported as
                // false.
                ErrorLogger.log( Arrays.toString( t.getStackTrace(  ) ) );

                return false;
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    public void startInsertEvent2(  )
    {
    }

    public void endInsertEvent(  )
    {
    }

    public AbstractDocument.DefaultDocumentEvent insert( DocumentEx doc, int caretPosition )
    {
        // Non-null only after startInsertEvent has run on a captured spec list. The rebuilt specs
        // and the adjusted boundary attributes go to the document's insertSpecs at caretPosition,
        // and its event is returned.
        if( elementSpecListNotSerializable != null )
        {
            EditorLogger.getInstance(  ).info( 
                "Processing editorDF paste.............." );

            return doc.insertSpecs( elementSpecListNotSerializable,
                caretPosition, startParAttrNotSerializable,
                endParAttrNotSerializable );
        }

        return null;
    }

    protected boolean isValidParent( Element parent, Element child )
    {
        // Any parent name not tested below, such as "content", accepts every child. Example:
        // parent "table" with child "paragraph" fails the row rule and gives false.
        String parentName = parent.getName(  );
        String childName = child.getName(  );

        // A paragraph may hold only the leaf kinds listed in hasLeafName. For example, a "table"
        // child is rejected.
        if( (parentName.equals( "paragraph" ) &&
            !hasLeafName( child )) )
        {
            return false;
        }

        // '$ename=cell' child'leri olabilecek tek element ->
        // 'paragraph','table'
        // '$ename=section', 'header', 'footer' child'leri olabilecek tek element ->
        // 'paragraph','table'
        if( (parentName.equals( "cell" ) ||
            parentName.equals( "section" ) ||
            ("header".equals( parentName )) ||
            ("footer".equals( parentName )) ) )
        {
            if( ("paragraph".equals( childName )) ||
                ("table".equals( childName )) )
            {
                return true;
            }

            return false;
        }

        // '$ename=row' child'leri olabilecek tek element -> 'cell'
        if( parentName.equals( "row" ) &&
            !"cell".equals( childName ) )
        {
            return false;
        }

        // '$ename=table' child'leri olabilecek tek element -> 'row'
        if( parentName.equals( "table" ) &&
            !"row".equals( childName ) )
        {
            return false;
        }

        return true;
    }

    protected boolean hasLeafName( Element el )
    {
        String code = el.getName(  );

        // Seven leaf names are accepted. The match is exact and case-sensitive, unlike the
        // isXxxElement checks above.
        if( "content".equals( code ) ||
            "space".equals( code ) ||
            "tab".equals( code ) ||
            "image".equals( code ) ||
            "field".equals( code ) ||
            "barcode".equals( code ) ||
            "bgImage".equals( code ) )
        {
            return true;
        }

        return false;
    }

    protected boolean hasBranchName( Element b )
    {
        String code = b.getName(  );

        // Seven branch names are accepted, with the same exact, case-sensitive matching.
        if( "paragraph".equals( code ) ||
            "table".equals( code ) ||
            "row".equals( code ) ||
            "cell".equals( code ) ||
            "section".equals( code ) ||
            "header".equals( code ) ||
            "footer".equals( code ) )
        {
            return true;
        }

        return false;
    }

    protected boolean checkHyeCons( Element e )
    {
        // A branch must carry a branch name, and each direct child must fit it under
        // isValidParent. A leaf must carry a leaf name. Each failure is logged together with the
        // offending name.
        if( !e.isLeaf(  ) )
        {
            String name = e.getName(  );

            if( !hasBranchName( e ) )
            {
                EditorLogger.getInstance(  ).error( 
                    "%%%% invalid branch element name [" + name + "] for " +
                    e );

                return false;
            }

            // The cast requires every non-leaf element to be an AbstractDocument.BranchElement;
            // any other branch type throws ClassCastException.
            Enumeration enumx = ((AbstractDocument.BranchElement)e).children(  );

            while( enumx.hasMoreElements(  ) )
            {
                Element child = (Element)enumx.nextElement(  );

                if( !isValidParent( e, child ) )
                {
                    EditorLogger.getInstance(  ).error( 
                        "%%%% invalid parent [" + name + "] for [" +
                        child.getName(  ) + "]" );

                    return false;
                }

                checkHyeCons( child );
            }

            return true;
        }
        else
        {
            String name = e.getName(  );

            if( !hasLeafName( e ) )
            {
                EditorLogger.getInstance(  ).error( 
                    "%%%% invalid leaf element name [" + name + "] for " +
                    e );

                return false;
            }

            return true;
        }
    }

    protected void resetListIds( List specs, DocumentEx doc, int insertionPos )
    {
        // Maps each list id found in the pasted content to the id used in the target. Every
        // paragraph that shared a source list therefore lands in one shared target list.
        HashMap listIdHashtable = new HashMap(  );
        // The most recent target id assigned. Paragraphs that carry a list id attribute whose
        // value is 0 inherit it, and a paragraph without a list id resets it to 0.
        long insertId = 0;

        //yapisal paragraflarin birbirleri ile cakismamasi gerekli
        if( (startParAttrNotSerializable != null) &&
            AttributeUtils.hasListId( startParAttrNotSerializable ) )
        {
            // The caret's paragraph list id is preferred, then the character element's id, then 0.
            // This lets a paste into an existing list continue that list.
            Element pe = doc.getParagraphElement( insertionPos );
            Element ce = doc.getCharacterElementAt( insertionPos );
            long caretListIdProperty = 0;

            //caret bulundugu paragrafin listId'si baz alinmali 
            //caret yapisal paragrafin uc sinir elementi ise karakter elementinin listId'si baz alinmali
            if( (pe != null) &&
                AttributeUtils.containsListId( pe.getAttributes(  ) ) )
            {
                //sistemin devam ettigi durum
                //caret bir paragrafin  icinde

                caretListIdProperty = AttributeUtils.getListId( 
                        pe.getAttributes(  ) );
            }
            else if( (ce != null) &&
                AttributeUtils.containsListId( ce.getAttributes(  ) ) )
            {
                //bir nevi dummy element
                //caret yapisal bir paragrafin uc sinir elementinde

                caretListIdProperty = AttributeUtils.getListId( 
                        ce.getAttributes(  ) );
            }

            long insertIdStartParElement = AttributeUtils.getListId( 
                    startParAttrNotSerializable );

            // Example: the start paragraph carries id 7 and the caret paragraph carries 42. The
            // map becomes {7→42}, and pasted paragraphs from list 7 join list 42.
            if( (insertIdStartParElement != 0) )
            {
                //caret bir listId tasiyorsa kopyalanan baslangic paragrafinin listId'si ona eslenir
                if( (caretListIdProperty != 0) )
                {
                    listIdHashtable.put( insertIdStartParElement, caretListIdProperty );
                }

                // The map starts empty, so this key is present only when the caret supplied an id.
                // Otherwise a fresh id is drawn from the document's counter and recorded.
                if( listIdHashtable.keySet(  )
                                       .contains( insertIdStartParElement ) )
                {
                    //list id zaten reset edilmisse ayni id kullanilir
                    AttributeUtils
                     .setListId( 
                        startParAttrNotSerializable,
                        ((Long)listIdHashtable.get( 
                                insertIdStartParElement )).longValue(  ) );
                }
                else
                {
                    insertId = doc.idCounter.incrementAndGet(  );
                    listIdHashtable.put( insertIdStartParElement, insertId );
                    AttributeUtils.setListId( startParAttrNotSerializable,
                        insertId );
                }
            }
            else
            {
                // The start paragraph has a list id attribute whose value is 0. It takes the
                // caret's id or a fresh one, and that value carries into the loop as insertId
                // without entering the map.
                if( (caretListIdProperty != 0) )
                {
                    insertId = caretListIdProperty;
                }
                else
                {
                    //insert yeni bir alana oluyor son elemani ekliyoruz
                    insertId = doc.idCounter.incrementAndGet(  );
                }

                AttributeUtils.setListId( startParAttrNotSerializable,
                    insertId );
            }
        }

        //batch proceeding
        //devamli ustune ekliyoruz ve degerleri suruyoruz
        for( int i = 0; i < specs.size(  ); i++ )
        {
            DefaultStyledDocument.ElementSpec spec = (DefaultStyledDocument.ElementSpec)specs.get( 
                    i );

            // Only start tags whose attributes name a paragraph through "$ename" are renumbered.
            // Any start tag that has attributes must carry "$ename", or the equals call fails.
            if( spec.getType(  ) == spec.StartTagType )
            {
                AttributeSet paraAttAL = spec.getAttributes(  );

                if( (paraAttAL != null) &&
                    paraAttAL.getAttribute( "$ename" )
                                 .equals( "paragraph" ) )
                {
                    if( AttributeUtils.hasListId( paraAttAL ) )
                    {
                        // The spec's own attributes are left untouched. A copy gets the new id,
                        // and a new ElementSpec with the same type, array, offset and length takes
                        // the old spec's place in the list.
                        SimpleAttributeSet sa = new SimpleAttributeSet( 
                                paraAttAL );

                        long insertIdInPar = AttributeUtils.getListId( sa );

                        if( insertIdInPar != 0 )
                        {
                            // Example: with {7→42}, a paragraph with id 7 gets 42. A paragraph
                            // with id 9 gets a fresh id, say 101, and the map adds {9→101} so
                            // later paragraphs with id 9 also get 101.
                            if( listIdHashtable.keySet(  )
                                                   .contains( insertIdInPar ) )
                            {
                                insertId = ((Long)listIdHashtable.get( 
                                            insertIdInPar )).longValue(  );
                                AttributeUtils.setListId( sa, insertId );
                            }
                            else
                            {
                                insertId = doc.idCounter.incrementAndGet(  );
                                listIdHashtable.put( insertIdInPar, insertId );
                                AttributeUtils.setListId( sa, insertId );
                            }

                            specs.set( 
                                i,
                                new DefaultStyledDocument.ElementSpec( sa,
                                    spec.getType(  ), spec.getArray(  ),
                                    spec.getOffset(  ), spec.getLength(  ) ) );
                        }
                        else // insertIdInPar = 0
                        {
                            // A zero id joins the list of the preceding paragraph. When no list is
                            // running (insertId is 0), a fresh id starts a new one.
                            if( insertId == 0 )
                            {
                                //insert yeni bir alana oluyor vede bu ilk paragraf
                                insertId = doc.idCounter.incrementAndGet(  );
                            }

                            AttributeUtils.setListId( sa, insertId );
                            specs.set( 
                                i,
                                new DefaultStyledDocument.ElementSpec( sa,
                                    spec.getType(  ), spec.getArray(  ),
                                    spec.getOffset(  ), spec.getLength(  ) ) );
                        }
                    }
                    else
                    {
                        // listId yok, sonraki paragraf icin sifirlanir
                        insertId = 0;
                    }
                }
            }
        } //end for

        //bitis paragrafinin listId'si de eslenir
        if( (endParAttrNotSerializable != null) &&
            AttributeUtils.hasListId( endParAttrNotSerializable ) )
        {
            // The end paragraph follows the same mapping. With {9→101} and end id 9, its id
            // becomes 101.
            long insertIdEndPar = AttributeUtils.getListId( 
                    endParAttrNotSerializable );

            if( insertIdEndPar != 0 )
            {
                if( listIdHashtable.keySet(  )
                                       .contains( insertIdEndPar ) )
                {
                    AttributeUtils.setListId( endParAttrNotSerializable,
                        ((Long)listIdHashtable.get( insertIdEndPar )).longValue(  ) );
                }
                else
                {
                    long newId = doc.idCounter.incrementAndGet(  );
                    listIdHashtable.put( insertIdEndPar, newId );
                    AttributeUtils.setListId( endParAttrNotSerializable,
                        newId );
                }
            }
            else
            {
                // With end id 0, a fresh id is set only when the loop ended outside a list. If the
                // loop ended inside a list, the end attributes keep their id.
                if( insertId == 0 )
                {
                    long newId = doc.idCounter.incrementAndGet(  );
                    AttributeUtils.setListId( endParAttrNotSerializable,
                        newId );
                }
            }
        }
    }

    protected void processStyles( List specs, DocumentEx doc )
    {
        // The target's "hvl-default" style becomes the resolve parent of every style added here.
        // The raw attribute context must be a StyleContext, because getNewStyleName looks names up
        // in it.
        Style defaultStyle = doc.getStyle( "hvl-default" );
        StyleContext styleContext = (StyleContext)doc.getRawAttributeContext(  );
        
        // styleList maps target style names to Style objects. newNames maps a source style name to
        // the target name chosen for it. Both grow during the pass, so later specs reuse earlier
        // decisions.
        Hashtable styleList = new Hashtable( 20 );
        Hashtable newNames = new Hashtable( 10 );

        for( Enumeration e = doc.getStyleNames(  ); e.hasMoreElements(  ); )
        {
            String sn = (String)e.nextElement(  );
            styleList.put( sn, doc.getStyle( sn ) );
        }

        int n = specs.size(  );

        for( int i = 0; i < n; i++ )
        {
            DefaultStyledDocument.ElementSpec el = (DefaultStyledDocument.ElementSpec)specs.get( 
                    i );
            // Only specs whose attributes resolve to a Style are handled. Specs without
            // attributes, or whose resolve parent is not a Style, pass through unchanged.
            AttributeSet as = el.getAttributes(  );

            if( as != null )
            {
                as = as.getResolveParent(  );
            }

            if( (as != null) && (as instanceof Style) )
            {
                String key = ((Style)as).getName(  );

                // Second visit for this style name: the spec is swapped for a clone whose resolve
                // parent is the mapped target style, so it never points back at the source
                // document.
                if( newNames.get( key ) != null )
                {
                    //daha once karsilasilmis bir stil
                    SimpleAttributeSet fallmsBeAttrSet = new SimpleAttributeSet( 
                            el.getAttributes(  ) );
                    fallmsBeAttrSet.setResolveParent( 
                        (Style)styleList.get( newNames.get( key ) ) );
                    // Removing and then adding at the same index keeps the list size at n, so the
                    // loop bound stays valid.
                    specs.remove( i );
                    specs.add( i,
                        DocumentEx$ElementSpecEx.cloneWithAttrs( el, 
                            fallmsBeAttrSet ) );
                }
                else
                {
                    // A target style of the same name is reused when it matches on every attribute
                    // of the target style except the resolve parent and "$ename".
                    Style existingNameStyle = (Style)styleList.get( key );

                    //bu stil dokumanda da var ve referansi ekledigimiz elementlerden alinmis
                    if( (existingNameStyle != null) &&
                        isAttributesEqualWithoutResolveAndEName( 
                            existingNameStyle, as ) )
                    {
                        //boyle bir stil var, stil adi degistirmeye gerek yok
                        newNames.put( key, key );

                        // Stepping back makes the loop visit this spec again. The newNames entry
                        // just made then sends it through the rebinding branch above.
                        i--;
                    }
                    //dokumanda bu adda stil yoksa ya da ayni adli stil farklilik gosterdiginde
                    else if( (existingNameStyle == null) ||
                        !isAttributesEqual( existingNameStyle, as ) )
                    {
                        doc.setStyleUpdating( true );

                        String keyChecked = null;
                        String existingKey = null;

                        if( existingNameStyle == null )
                        {
                            EditorLogger.getInstance(  ).info( 
                                "adding style: " + key );
                            existingKey = new String( key );
                        }
                        else
                        {
                            EditorLogger.getInstance(  ).info( 
                                "Conficlicting: " + key );

                            keyChecked = getNewStyleName( null, styleContext );
                            existingKey = new String( keyChecked );
                        }

                        Style stl = doc.addStyle( existingKey, defaultStyle );
                        styleList.put( existingKey, stl );
                        newNames.put( key, existingKey );

                        SimpleAttributeSet sas = new SimpleAttributeSet( 
                                as );

                        // mevcut bir dokumandan alinmis stille default stilin cakismasi engellenip durum duzletcek
                        if( existingNameStyle != null )
                        {
                            // The copied attributes still carry the source name, so the style name
                            // attribute is overwritten with the name actually created.
                            sas.addAttribute( Style.NameAttribute, 
                                existingKey );

                            // A conflicting "hvl-default" copy resolves to the target's default
                            // style. Keys it lacks but the target default defines are filled from
                            // AttributeUtils.defaultAttributes, so they stop inheriting the target
                            // default's values.
                            if( "hvl-default".equals( key ) )
                            {
                                Enumeration attEnum = existingNameStyle.getAttributeNames(  );

                                while( attEnum.hasMoreElements(  ) )
                                {
                                    Object nameKey = attEnum.nextElement(  );
                                    Object attObject = sas.getAttribute( 
                                            nameKey );

                                    if( attObject == null )
                                    {
                                        attObject = AttributeUtils.defaultAttributes.get( 
                                                nameKey );

                                        if( attObject != null )
                                        {
                                            sas.addAttribute( nameKey,
                                                attObject );
                                        }
                                    }
                                }
                            }
                        }

                        // The resolve attribute copied from the source is replaced with the target
                        // default style. The new style therefore never resolves into the source
                        // document.
                        sas.addAttribute( Style.ResolveAttribute, 
                            defaultStyle );
                        stl.addAttributes( sas );

                        doc.setStyleUpdating( false );

                        // Stepping back again lets the second visit rebind the spec to the style
                        // just created.
                        i--;
                    }
                }
            }
        }

        // The start paragraph attributes are rebuilt from the captured copy. Their resolve parent
        // is examined unless it is the "hvl-default" style.
        if( startParAttr != null )
        {
            startParAttrNotSerializable = new SimpleAttributeSet( 
                    startParAttr );

            AttributeSet as = startParAttrNotSerializable.getResolveParent(  );

            if( (as != null) && (as instanceof Style) &&
                !as.getAttribute( Style.NameAttribute )
                       .equals( "hvl-default" ) )
            {
                String key = ((Style)as).getName(  );

                // The name check uses styleList, which already includes styles added during the
                // spec loop above.
                if( !styleList.keySet(  )
                                  .contains( key ) )
                {
                    EditorLogger.getInstance(  ).info( "adding style: " + key );

                    doc.setStyleUpdating( true );

                    Style stl = doc.addStyle( key, defaultStyle );
                    styleList.put( key, stl );

                    SimpleAttributeSet sas = new SimpleAttributeSet( as );
                    sas.addAttribute( Style.NameAttribute, key );
                    sas.addAttribute( Style.ResolveAttribute, 
                        defaultStyle );
                    stl.addAttributes( sas );

                    doc.setStyleUpdating( false );
                }
                else
                {
                    Style existingNameStyle = (Style)styleList.get( key );

                    if( existingNameStyle != null )
                    {
                        // An equal style of that name is reused as the resolve parent. A differing
                        // one is copied under a fresh name with the default style as parent, and
                        // the paragraph is bound to that copy.
                        if( isAttributesEqualWithoutResolveAndEName( 
                                    existingNameStyle, as ) )
                        {
                            startParAttrNotSerializable.setResolveParent( 
                                existingNameStyle );
                        }
                        else
                        {
                            EditorLogger.getInstance(  ).info( 
                                "Conficlicting: " + key );

                            String sck = new String( getNewStyleName( null, styleContext ) );
                            
                            doc.setStyleUpdating( true );

                            Style stl = doc.addStyle( sck, defaultStyle );                            
                            styleList.put( sck, stl );

                            SimpleAttributeSet sas = new SimpleAttributeSet( 
                                    as );

                            sas.addAttribute( Style.NameAttribute, 
                                sck );
                            sas.addAttribute( Style.ResolveAttribute, 
                                defaultStyle );
                            stl.addAttributes( sas );

                            startParAttrNotSerializable.setResolveParent( stl );
                            
                            doc.setStyleUpdating( false );
                        }
                    }
                }
            }
        }

        if( endParAttr != null )
        {
            // Same handling as the start paragraph block above, applied to the end paragraph
            // attributes.
            endParAttrNotSerializable = new SimpleAttributeSet( endParAttr );
            
            AttributeSet as = endParAttrNotSerializable.getResolveParent(  );

            if( (as != null) && (as instanceof Style) &&
                !as.getAttribute( Style.NameAttribute )
                       .equals( "hvl-default" ) )
            {
                String key = ((Style)as).getName(  );

                if( !styleList.keySet(  ).contains( key ) )
                {
                    EditorLogger.getInstance(  ).info( "adding style: " + key );

                    doc.setStyleUpdating( true );

                    Style stl = doc.addStyle( key, defaultStyle );
                    styleList.put( key, stl );

                    SimpleAttributeSet sas = new SimpleAttributeSet( as );
                    sas.addAttribute( Style.NameAttribute, key );
                    sas.addAttribute( Style.ResolveAttribute, 
                        defaultStyle );
                    stl.addAttributes( sas );

                    doc.setStyleUpdating( false );
                }
                else
                {
                    Style existingNameStyle = (Style)styleList.get( key );
                    
                    if( existingNameStyle != null )
                    {
                        if( isAttributesEqualWithoutResolveAndEName( 
                                    existingNameStyle, as ) )
                        {
                            endParAttrNotSerializable.setResolveParent( 
                                existingNameStyle );
                        }
                        else
                        {
                            EditorLogger.getInstance(  ).info( 
                                "Conficlicting: " + key );

                            String sck = new String( getNewStyleName( null, styleContext ) );

                            doc.setStyleUpdating( true );

                            Style stl = doc.addStyle( sck, defaultStyle );
                            styleList.put( sck, stl );

                            SimpleAttributeSet sas = new SimpleAttributeSet( 
                                    as );

                            sas.addAttribute( Style.NameAttribute, 
                                sck );
                            sas.addAttribute( Style.ResolveAttribute, 
                                defaultStyle );
                            stl.addAttributes( sas );

                            endParAttrNotSerializable.setResolveParent( stl );
                            
                            doc.setStyleUpdating( false );
                        }
                    }
                }
            }
        }

        Object dummyHack = null;
        dummyHack = null;
    }

    /**
     * Returns a time based style name not yet present in the given context.
     */
    protected String getNewStyleName( String baseName, StyleContext ctx )
    {
        // Names are "edf_" plus the current millisecond time. baseName is not read.
        String newName = "edf_" + System.currentTimeMillis(  );

        // When the name is already taken in the context, the method waits 2 ms on this object's
        // monitor and retries until the clock yields a free name. wait needs the monitor, hence
        // the synchronized block.
        if( ctx.getStyle( newName ) != null )
        {
            synchronized( this )
            {
                try
                {
                    this.wait( 2 );
                }
                catch( Exception e )
                {
                    ErrorLogger.log( e );
                }
            }

            return getNewStyleName( baseName, ctx );
        }

        return newName;
    }

    protected boolean isAttributesEqual( AttributeSet atSet1, AttributeSet atSet2 )
    {
        // The same reference is equal. Otherwise the local attribute counts must match and every
        // name in atSet1 must give an equal value in atSet2. A missing key reads as null on both
        // sides.
        if( atSet1 == atSet2 )
        {
            return true;
        }

        if( atSet1.getAttributeCount(  ) == atSet2.getAttributeCount(  ) )
        {
            for( Enumeration e = atSet1.getAttributeNames(  );
                    e.hasMoreElements(  ); )
            {
                Object key = e.nextElement(  );
                Object val1 = atSet1.getAttribute( key );
                // getAttribute on a Swing attribute set also searches its resolve parent, so a key
                // missing locally in atSet2 can still match an inherited value.
                Object val2 = atSet2.getAttribute( key );

                // Nested attribute sets, such as resolve parents, are compared recursively by this
                // same method rather than with equals.
                if( val1 instanceof AttributeSet &&
                    val2 instanceof AttributeSet )
                {
                    if( !isAttributesEqual( (AttributeSet)val1, 
                                (AttributeSet)val2 ) )
                    {
                        return false;
                    }
                }
                else if( ((val1 != null) || (val2 != null)) &&
                        ((val1 == null && val2 != null) ||
                        !val1.equals( val2 )) )
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    protected boolean isAttributesEqualWithoutResolveAndEName( 
        AttributeSet atSet1, AttributeSet atSet2 )
    {
        if( atSet1 == atSet2 )
        {
            return true;
        }

        // Only names present in atSet1 are checked, and no count test is made, so extra attributes
        // in atSet2 do not matter. Example: two styles with the same font size and different
        // resolve parents compare equal.
        for( Enumeration e = atSet1.getAttributeNames(  ); e.hasMoreElements(  );
                )
        {
            Object key = e.nextElement(  );

            if( !key.equals( Style.ResolveAttribute ) &&
                !key.equals( "$ename" ) )
            {
                Object val1 = atSet1.getAttribute( key );
                Object val2 = atSet2.getAttribute( key );

                if( val1 instanceof AttributeSet &&
                    val2 instanceof AttributeSet )
                {
                    if( !isAttributesEqual( (AttributeSet)val1, 
                                (AttributeSet)val2 ) )
                    {
                        return false;
                    }
                }
                else if( !(((val1 == null) && (val2 == null)) ||
                        (((val1 != null) || (val2 == null)) &&
                            val1.equals( val2 ))) )
                {
                    return false;
                }
            }
        }

        return true;
    }

    public void setStringRep( String theStringRep )
    {
        stringRep = theStringRep;
    }

    @Override
    public String toString(  )
    {
        if( stringRep != null )
        {
            return stringRep;
        }
        else
        {
            return "";
        }
    }

    public static List Spec2Serializable( List elementSpecList )
    {
        // Every entry must be a DefaultStyledDocument.ElementSpec. Each is wrapped in order, so
        // indexes match between the two lists.
        int size = elementSpecList.size(  );
        ArrayList tmp = new ArrayList( size );

        for( int i = 0; i < size; i++ )
        {
            tmp.add( 
                new EditorDataFlavor$SerializableElementSpec( 
                    (DefaultStyledDocument.ElementSpec)elementSpecList.get( 
                            i ) ) );
        }

        return tmp;
    }

    public static List Serializable2Spec( List serializableList )
    {
        // Reverses Spec2Serializable. Every entry must be an
        // EditorDataFlavor$SerializableElementSpec, and constructSpec returns a new spec for each
        // one.
        int size = serializableList.size(  );
        ArrayList tmp = new ArrayList( size );

        for( int i = 0; i < size; i++ )
        {
            tmp.add( 
                ((EditorDataFlavor$SerializableElementSpec)serializableList.get( i )).constructSpec(  ) );
        }

        return tmp;
    }

    /**
     * @return Returns the elementSpecList.
     */
    public List getElementSpecList(  )
    {
        // Returns the wrapped list, not raw ElementSpec objects.
        return elementSpecList;
    }

    public SimpleAttributeSet getStartParAttr(  )
    {
        return startParAttr;
    }

    public SimpleAttributeSet getEndParAttr(  )
    {
        return endParAttr;
    }

    public String getStringRep(  )
    {
        return stringRep;
    }

    public List getElementSpecListNOTSerializable(  )
    {
        // Null until startInsertEvent has run on a captured spec list.
        return elementSpecListNotSerializable;
    }

    public SimpleAttributeSet getStartParAttrNotSerializable(  )
    {
        return startParAttrNotSerializable;
    }

    public SimpleAttributeSet getEndParAttrNotSerializable(  )
    {
        return endParAttrNotSerializable;
    }

    public void setStartParAttr( SimpleAttributeSet startParAttr )
    {
        this.startParAttr = startParAttr;
    }

    public void setEndParAttr( SimpleAttributeSet endParAttr )
    {
        this.endParAttr = endParAttr;
    }

    public void setStartParAttrNotSerializable( 
        SimpleAttributeSet startParAttrNotSerializable )
    {
        this.startParAttrNotSerializable = startParAttrNotSerializable;
    }

    public void setEndParAttrNotSerializable( 
        SimpleAttributeSet endParAttrNotSerializable )
    {
        this.endParAttrNotSerializable = endParAttrNotSerializable;
    }

    public void setElementSpecList( List elementSpecList )
    {
        // startInsertEvent passes this list to Serializable2Spec, so it must hold
        // EditorDataFlavor$SerializableElementSpec entries, for example the output of
        // Spec2Serializable.
        this.elementSpecList = elementSpecList;
    }

    public void setElementSpecListNOTSerializable( 
        List elementSpecListNOTSerializable )
    {
        this.elementSpecListNotSerializable = elementSpecListNOTSerializable;
    }

    /**
     * Rethrows the given throwable without declaring checked exceptions.
     */
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown )
        throws T
    {
        // The cast to T is erased at run time, and T is inferred as an unchecked type at call
        // sites. A checked throwable therefore leaves the caller without a throws clause.
        throw (T)thrown;
    }
}
