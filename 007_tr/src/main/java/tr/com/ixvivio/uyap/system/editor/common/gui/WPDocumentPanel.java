/*
 * Word-processor editor window that opens, loads and appends signed documents. openDocument reads
 * the signed content, refreshes the view and keeps WPAppManager's open-document registry in step.
 * loadDocument hands a stream to a new editor from the editor registry and passes this editor's
 * "PKI" flags on to it. appendDocument merges the current document with the signed data of another
 * container. Action listeners are attached only in postInitialize, after the base class has
 * finished its own post-initialization.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import org.jdom.JDOMException;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.DocumentDescriptor;
import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.EditorMessageException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.format.DocumentFormat;
import tr.com.ixvivio.uyap.system.editor.common.container.SignedContainer;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementChangedParagraphAction;
import tr.com.ixvivio.uyap.system.editor.common.text.OpenDocAction;
import tr.com.ixvivio.uyap.system.editor.common.text.SetDocumentAction;
import tr.com.ixvivio.uyap.system.editor.common.text.WPEditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class WPDocumentPanel extends EditorWindow {
    
    /**
     * Bitwise OR of the two format flags, so the mask that getSupportedFormats returns has both
     * the GENERIC and the EXTENDED bit set.
     */
    public static final int DEFAULT_FLAGS =  DocumentFormat.GENERIC | DocumentFormat.EXTENDED;

    public WPDocumentPanel() {
    }

    @Override
    protected EditorPane2 createEditorPane() {
        return new WPEditorPane();
    }
    
    @Override
    public int getSupportedFormats(){
        return DEFAULT_FLAGS;
    }
    
    @Override
    public void initialize() {
        super.initialize();        
    }
    
    @Override
    public void postInitialize() {
        super.postInitialize();
        registerListeners();
    }
    
    private void registerListeners() {
        DocumentTypeListener paragraphListener = new DocumentTypeListener(this);
        ParagraphListener elementListener  = new ParagraphListener(this);
        SignatureListener signListener  = new SignatureListener(this);
        
        // Each listener is keyed by the action class it reacts to: DocumentTypeListener for
        // ElementChangedParagraphAction, ParagraphListener for OpenDocAction and SignatureListener
        // for SetDocumentAction.
        addListener(paragraphListener, ElementChangedParagraphAction.class);
        addListener(elementListener, OpenDocAction.class);
        addListener(signListener, SetDocumentAction.class);
    }

    @Override
    public boolean openDocument( InputStream input, String path ) {
        try{
            // A path that is already open is refused before anything is read, so the current
            // document stays untouched.
            if( WPAppManager.isDocumentOpen(path) )
                return false;
            // Captured before the read, so that the previous path can be released from the
            // registry afterwards.
            String oldPath = getFilePath();
            int result = readSignedContent(input);
            // The read result picks the feedback: 1 and 2 refresh the view, -1 refreshes without a
            // message, and 0 first warns that the electronic signature is void because the content
            // changed, then refreshes. Any other value skips the refresh.
            switch( result ){
                case 1:
                case 2:
                    updateView();
                    break;
                    
                case -1:
                    updateView();   
                    break;
                    
                case 0:
                    MessageDialogs.showMessage( (Window) getParentComponent(), 2, 2, "Doküman içeriği değiştirildiğinden elektronik imza geçerli değildir!", (String) null, false);
                    updateView();
                    
            }

            // Only positive results count as success. For -1 and 0 the view has already been
            // refreshed, but the caller gets false and the registry is left as it was.
            if ( result <= 0 )
                return false;
            
            // With tracking on, the registration moves from oldPath to path. With it off, neither
            // path is touched.
            if ( WPAppManager.trackOpenDocuments ) {
            	WPAppManager.unregisterDocument(oldPath);
            	WPAppManager.registerDocument(path);
			}
        }catch( IOException ioe ){
            ErrorLogger.log( ioe );
            return false;
        }catch(EditorMessageException emex ){
            ErrorLogger.log( emex );
            return false;
        }
        return true;
    }

    @Override
    public int getEditorType() {
        return 2;
    }
    
    
    /**
     * Opens the stream in a new editor of type 2, the same value getEditorType returns, under a
     * default descriptor name. It then shows that editor and passes this editor's PKI flags to it.
     * Failures are only logged, so callers cannot tell whether a new editor appeared.
     */
    public void loadDocument(InputStream input, String path) {
        try {
            DocumentDescriptor doc = new DocumentDescriptor("isimsiz.UDF");
            
            DocumentEditorPanel dep = (DocumentEditorPanel)WPAppManager.editorRegistry.openEditor(2, input, doc);
            if ( path != null) {
                // Without a path, the new editor keeps only the default descriptor name.
                dep.getEditorModel().setFile(new File(path));
            }
            
            dep.prepareEditor();
            dep.showEditor();
            
            // carry a copy of the current PKI attribute info over to the new document
            DocumentEx doc2 = (DocumentEx)getEditor().getDocument();
            // This editor's document must hold a Flags64 under "PKI", because copy() is
            // called on it without a null check.
            Flags64 textAttributeInfo = (Flags64)(doc2.getProperty("PKI"));
            // The TIMEOUT_SHORT bit is then set or cleared to match isAttributeEnabled() before
            // the flags are stored on the new document.
            textAttributeInfo =  textAttributeInfo.copy();
            if(isAttributeEnabled() )
                textAttributeInfo.set( EditorConstants.TIMEOUT_SHORT );
            else
                textAttributeInfo.clear( EditorConstants.TIMEOUT_SHORT );
 
            ((DocumentEx)dep.getEditorModel().getTextPane().getDocument()).setProperty( "PKI", textAttributeInfo , false);
 
  
            // Clears this panel's undo history once the new editor has been shown.
            getUndoManager().discardAllEdits();

            // The rest of the load is queued to run later on the event dispatch thread, after this
            // method has returned.
            SwingUtilities.invokeLater(new DocumentLoadTask(this, dep));
            
        } catch (IOException e) {
            ErrorLogger.log(e);
        } catch (EditorMessageException e) {
            ErrorLogger.log(e);
        }
        
    }
    
    
    @Override
    public void appendDocument(InputStream input) throws IOException {
        try {
            // current content of the editor
            ByteArrayOutputStream unsignedOutputStream = new ByteArrayOutputStream();
            DocumentEx currentDoc = (DocumentEx)editorPane.getDocument();
            documentIO.write(currentDoc, unsignedOutputStream );
            ByteArrayInputStream isUnsigned = new ByteArrayInputStream(unsignedOutputStream.toByteArray() );
            
            // signed content read from the input
            SignedContainer uyapData = new SignedContainer(input);
            ResettableByteArrayInputStream signedDataStream = new ResettableByteArrayInputStream((byte[])uyapData.getSignedData());
            // The signed payload is parsed as GENERIC and written again with documentIO, so both
            // inputs to the merge come from the same writer.
            currentDoc = documentIO.read(signedDataStream, DocumentFormat.GENERIC);
            ByteArrayOutputStream genericOutputStream = new ByteArrayOutputStream();
            documentIO.write(currentDoc, genericOutputStream );
            ByteArrayInputStream isSigned = new ByteArrayInputStream(genericOutputStream.toByteArray()  );
            
            // merge both and load the result into the editor
            ByteArrayOutputStream mergedOutputStream = new ByteArrayOutputStream();
            mergeDocuments( isUnsigned, isSigned, mergedOutputStream );
            isUnsigned.close();
            unsignedOutputStream.close();
            isSigned.close();
            genericOutputStream.close();
            currentDoc = null;
            
            ByteArrayInputStream mergedInputStream = new ByteArrayInputStream(mergedOutputStream.toByteArray()  );
            currentDoc = documentIO.read(mergedInputStream, DocumentFormat.STANDARD);
            mergedInputStream.close();
            mergedOutputStream = null;
            
            editorPane.setDocument(currentDoc);
            // The undo manager is attached to the new document, because the old document and its
            // edits have just been replaced.
            getUndoManager().attach(true, editorPane.getDocument() );
        } catch ( BadLocationException e) {
            MessageDialogs.showMessage( (Window) getParentComponent(), 2, 5, "Hata" , (String) null, false);
            throw new IOException( e.getMessage() );
        }catch( EditorMessageException e){
            MessageDialogs.showMessage( getParentComponent(), 2, 5, "Hata" , "Doküman ekleme başarısız!", false);
            throw new IOException( e.getMessage() );
        }catch( JDOMException jde ){
            ErrorLogger.log(jde);
            throw new IOException( jde.getMessage() );
        }
                
    }
    
    /**
     * @return Returns the mode.
     */
    @Override
    public int getMode() {
        return 2;
    }
    


}
