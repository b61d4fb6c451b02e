package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.editor.api.ExtendedDocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.RichTextWindow;
import tr.com.ixvivio.uyap.system.editor.common.text.TextRegistry;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * <p>Description: Editor penceresinin açılmasını ve kapanmasını sağlayan, gerekli kontrolleri yapan bir nesnedir.</p>
 * Açılan pencereler türlerine göre (2: ana, 3: açık, 4: dialog) önbellekte tutulur.
 */
public abstract class AbstractWPConnector implements EditorService
{
    /**
     * These caches are static and shared by all connector instances. Index order is insertion
     * order.
     */
    protected static Vector mainWindows = new Vector();
    protected static Vector openWindows = new Vector();
    protected static Vector dialogWindows = new Vector();

    //
    // Constructor
    //

    public AbstractWPConnector()
    {
        initialize();
    }

    protected void initialize()
    {
        onInitialize();
    }

    protected void onInitialize()
    {
    }


    //
    // Methods for retreiving instances
    //

    /**
     * canClose() değeri true olan ilk belgeyi döndürür.
     *
     * @param domain aranacak önbellek
     * @return bulunan belge, yoksa null
     */
    protected synchronized DocumentEditor findActive( final Vector domain )
    {
        ExtendedDocumentEditor cwp = null;
        // Null entries and documents that cannot close are skipped; the first closable one wins.
        int lastidx = domain.size();
        for( int i = 0; i < lastidx; ++i )
        {
            cwp = ( ExtendedDocumentEditor ) domain.get( i );
            if( ( cwp == null ) || ( !cwp.canClose() ) )
            {
                continue;
            }
            return cwp;
        }
        return null;
    }

    /**
     * Description: cache uzerinden type dokumanlarin listesi.
     *
     * @param type belge türü
     * @return belgeler
     */
    @Override
    public synchronized Vector getItemsForType( final int type )
    {
        switch( type )
        {
            case 2:
                return filterInactive( mainWindows );
            case 3:
                return filterInactive( openWindows );
            case 4:
                return filterInactive( dialogWindows );
            // Any other type merges the main, open and dialog caches, in that order.
            default:
                Vector tmp = new Vector();
                tmp.addAll( filterInactive( mainWindows ) );
                tmp.addAll( filterInactive( openWindows ) );
                tmp.addAll( filterInactive( dialogWindows ) );

                return tmp;
        }
    }

    /**
     * canClose() değeri false olan belgeleri döndürür.
     *
     * @param domain aranacak önbellek
     * @return belgeler
     */
    protected synchronized Vector filterInactive( final Vector domain )
    {
        final Vector ret = new Vector();
        ExtendedDocumentEditor cwp = null;
        for( int i = 0, lastidx = domain.size(); i < lastidx; ++i )
        {
            cwp = ( ExtendedDocumentEditor ) domain.get( i );
            // Keeps only non-null documents whose canClose() is false, so closable documents are
            // left out.
            if( ( cwp == null ) || ( cwp.canClose() ) )
            {
                continue;
            }

            ret.add( cwp );
        }
        return ret;
    }

    /**
     * Belge penceresini oluşturur, türüne göre önbelleğe ekler ve başlığını ayarlar.
     *
     * @param documentType belge türü
     * @param is           belge içeriği
     * @param model        belge bilgisi
     * @return açılan belge, açılamadıysa null
     */
    @Override
    public synchronized DocumentEditor openDocument( final int documentType, final InputStream is, DocumentDescriptor model )
    {
        DocumentEditor ret = null;
        Vector domain = null;

        // Type 4 goes to the dialog cache, 3 to the open cache, and every other value to the main
        // cache.
        switch( documentType )
        {
            case 4:
                domain = dialogWindows;
                break;
            case 3:
                domain = openWindows;
                break;
            default:
                domain = mainWindows;
        }//switch

        ret = createWindow( documentType, is, model );
        // A null from createWindow (duplicate or rejected document) leaves the cache
        // unchanged.
        if( ret == null )
            return null;
        // first time created
        if( !mainWindows.contains( ret ) && !openWindows.contains( ret ) && !dialogWindows.contains( ret ) )
        {
            domain.add( ret );
        }
        else if( ret instanceof Window )
        {
            ( ( Window ) ret ).show();
            ( ( EditorContext ) ret ).activate();
        }

        //set caption for created WP
        if( model != null && model.getPath() != null )
        {
            ( ( JFrame ) ret ).setTitle( model.getPath() );
        }
        TextRegistry.refresh();
        return ret;
    }

    /**
     * Belge türüne göre yeni pencere oluşturur; belge zaten açıksa mevcut olanı döndürür.
     *
     * @param documentType belge türü
     * @param is           belge içeriği
     * @param model        belge bilgisi
     * @return belge, açılamadıysa null
     */
    protected DocumentEditor createWindow( int documentType, final InputStream is, DocumentDescriptor model )
    {
        DocumentEditor frame = null;
        // Without a path the document gets the default name "isimsiz.UDF" and skips the
        // open-document checks.
        if( model == null || model.getPath() == null )
        {
            model = new DocumentDescriptor( "isimsiz.UDF" );
        }
        else
        {
            // With tracking on, a path already marked open is refused with an error dialog and
            // null is returned.
            if( WPAppManager.trackingEnabled )
                if( WPAppManager.isOpen( model.getPath() ) )
                {
                    JOptionPane.showMessageDialog( null, "Belge Zaten Açık:" + WPAppManager.getOpenInfo( model.getPath() ) + "Hatalı İse Silinebilir", "Hata", JOptionPane.ERROR_MESSAGE );
                    EditorLogger.getLogger().error( "Hata:{}", model.getPath() + "is already open" );
                    return null;
                }
            // An editor already holding this path is returned as is, without reading the stream.
            frame = WPAppManager.getInstance().findDocument( model.getPath() );
            if( frame != null )
            {
                frame.isReadOnly();
                return frame;
            }

        }
        switch( documentType )
        {
            // The open type binds the file even when no stream is given, so an unnamed document
            // gets the default path.
            case 3:
                frame = new RichTextWindow();
                ( ( RichTextWindow ) frame ).setDocumentType( 3 );

                ( ( RichTextWindow ) frame ).getDataDescriptor().setFile( new File( model.getPath() ) );
                if( is != null )
                {
                 frame.readVersion(is);
                }
                break;
            case 4:
                frame = new RichTextWindow();
                ( ( RichTextWindow ) frame ).setDocumentType( 4 );
                // A dialog binds the file only when content is read. It is then marked modified,
                // so it counts as changed from the start.
                if( is != null )
                {
                     ( ( RichTextWindow ) frame).getDataDescriptor().setFile( new File( model.getPath() ) );
                    frame.readVersion(is);
                }
                // Dialog icin biraz farkli bir process
                frame.setModified( true );
                frame.setShowRuler( true );
                ( ( EditorContext ) frame ).setupDialog();
                break;
            default:
                // Without a stream the main type gets an empty panel with no file bound.
                if( is != null )
                {
                    frame = new DocumentEditorPanel();
                    ( ( DocumentEditorPanel ) frame ).getDescriptor().setFile( new File( model.getPath() ) );
                    //Belge icerigini yukle
                    if( frame != null )
                    {
                        int result = frame.readVersion(is);
                        if( frame instanceof EditorContext )
                        {
                            switch( result )
                            {
                                // -4 sonucunda pencere kapatilir
                                case -4:
                                {
                                    // A read result of -4 closes the new frame through the cache
                                    // removal path and returns null to the caller.
                                    isValidDocument( frame );
                                    return null;
                                }
                            }
                        }
                    }
                }
                else
                {
                    frame = new DocumentEditorPanel();
                }
        }//switch
           // The model here is the caller's descriptor or the default one, never null.
           frame.setModel(model);
        return frame;
    }


    /**
     * Yeni bir ana belge penceresi açar.
     *
     * @return açılan belge
     */
    public synchronized DocumentEditor getMainWindow()
    {
        return openDocument( 2, null, ( DocumentDescriptor ) null );
    }

    /**
     * Yeni bir açık belge penceresi açar.
     *
     * @return açılan belge
     */
    public synchronized DocumentEditor getOpenWindow()
    {
        return openDocument( 3, null, ( DocumentDescriptor ) null );
    }

    /**
     * Yeni bir dialog belge penceresi açar.
     *
     * @return açılan belge
     */
    public synchronized DocumentEditor getDialogWindow()
    {
        return openDocument( 4, null, ( DocumentDescriptor ) null );
    }

    /**
     * Son eklenen ana belgeyi döndürür.
     *
     * @return belge, yoksa null
     */
    public synchronized DocumentEditor getLastWindow()
    {
        if( mainWindows.size() > 0 )
        {
            // This is the most recently added main document, not the focused one.
            return ( DocumentEditor ) mainWindows.get( mainWindows.size() - 1 );
        }
        else
        {
            return null;   //if none exists.
        }
    }


    /**
     * Odaklanmış belgeyi sırasıyla ana, açık ve dialog pencereleri arasında arar.
     *
     * @return odaklanmış belge, yoksa null
     */
    @Override
    public DocumentEditor createDocument()
    {
        DocumentEditor wp;
        // Focus is searched in main, open, then dialog order, and the first hit wins.
        if( ( wp = findFocused( mainWindows ) ) == null && ( wp = findFocused( openWindows ) ) == null )
        {
            wp = findFocused( dialogWindows );
        }
        return wp;
    }

    /**
     * <code>findFocused</code> önbellekteki odaklanmış pencereyi bulur.
     *
     * @param domain aranacak önbellek
     * @return odaklanmış belge, yoksa null
     */
    protected DocumentEditor findFocused( final Vector domain )
    {
        DocumentEditor wp = null;
        // Every entry must be a Window, or the cast throws.
        for( int i = 0; i < domain.size(); i++ )
        {
            wp = ( DocumentEditor ) domain.get( i );
            if( wp != null && ( ( Window ) wp ).isFocused() )
                break;
        }
        // After the loop wp holds the last entry when nothing is focused, so focus is checked once
        // more.
        if( wp == null )
        {
            return null;
        }
        return ( ( Window ) wp ).isFocused()? wp : null;
    }


    /**
     * Bileşeni içeren pencereyi bulur.
     *
     * @param comp bileşen
     * @return pencere, yoksa null
     */
    @Override
    public Window findWindow( Container comp )
    {
        Container original = comp;

        // Walks up the parent chain; comp itself is returned if it is already a Window.
        while( comp != null )
        {
            if( comp instanceof Window )
            {
                break;
            }
            comp = comp.getParent();
        }
        if( comp == null || !( comp instanceof Window ) )
        {
            return null;
        }
        return ( Window ) comp;
    }

    /**
     * Belgeyi önbellekten çıkarır ve kapatır. ExtendedDocumentEditor ise oturumunu sonlandırıp true döner.
     *
     * @param document belge
     * @return belge ExtendedDocumentEditor ise true
     */
    @Override
    public boolean isValidDocument( DocumentEditor document )
    {
        Vector owner = null;
        // The caches are searched in main, dialog, open order, and the first cache holding the
        // document is used.
        if( mainWindows.contains( document ) )
        {
            owner = mainWindows;
        }
        else if( dialogWindows.contains( document ) )
        {
            owner = dialogWindows;
        }
        else if( openWindows.contains( document ) )
        {
            owner = openWindows;
        }//if
        if( owner != null )
        {
            // With tracking on, the path is released before the document leaves the cache.
            if( WPAppManager.trackingEnabled )

                WPAppManager.markClosed( document.getDocumentName() );
            owner.remove( document );
        }
        else
        {
            EditorLogger.getLogger().error( "AbstractWPConnector::processClosingEventForWP -> wp does not stay in any cache?" );
        }

        // Extended editors end their own session and report true. Other editors are hidden and
        // disposed here and report false.
        if( document instanceof ExtendedDocumentEditor )
        {
        ( ( ExtendedDocumentEditor ) document ).endSession();

            return true;
        }

        // This is for none uyap aware.
        if( document instanceof java.awt.Window )
        {
            ( ( java.awt.Window ) document ).setVisible( false );
            ( ( java.awt.Window ) document ).dispose();
        }

        return false;

    }

}//class
