/*
 * Editor window for a rich-text document format that reads, opens and inserts documents and ties
 * editor controls to document events. During initListeners, installListeners hooks three resolvers
 * into the event registry: one enables or disables the pane's cell button as the selected element
 * enters or leaves a cell, and one stores a fresh Flags64 under the document property "PKI"
 * whenever a document is created. openInNewWindow later copies that "PKI" value into a new editor,
 * and insertStream replaces the pane's document with one merged from the current content and a
 * packaged document.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.EditorDefaults;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.document.AnnotationManager;
import tr.com.ixvivio.uyap.system.editor.common.parser.DocumentReader;
import tr.com.ixvivio.uyap.system.editor.common.parser.ParseFailureException;
import tr.com.ixvivio.uyap.system.editor.common.parser.XMLDocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.parser.XmlPackager;
import tr.com.ixvivio.uyap.system.editor.common.text.BaseEditorKit;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentCreationEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementSelectionEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;
import tr.com.ixvivio.uyap.system.editor.common.text.RichTextDocument;
import tr.com.ixvivio.uyap.system.editor.common.text.SignedPayload;
import tr.com.ixvivio.uyap.system.editor.common.text.TableEvent;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;

public class UdfFormat extends EditorWindow {
   
    /**
     * Bitwise OR of two reader style constants; getFormatFlags reports it unchanged.
     */
    public static final int FLAGS = DocumentReader.STYLE_TYPE_1 
        | DocumentReader.STYLE_TYPE_10;

    protected EditorPane createEditorPane() {
        return new RichTextDocument();
    }
    public int getFormatFlags() { return FLAGS; }
    
    /**
     * Reads the whole stream into memory, then repeatedly deserializes one SignedPayload and
     * replaces the input with that payload's content. The loop ends only through an exception:
     * once the bytes are not a serialized object, or they hold a class the filter rejects
     * (reported as InvalidClassException, an IOException), the content of the last payload read is
     * returned. With two nested payloads the inner content comes back. If even the first read
     * fails, decrypted is still null and null is returned, as it is after ClassNotFoundException.
     */
    protected byte[] unwrapNestedStream(InputStream stream) 
        throws FileNotFoundException, IOException {
        
        ByteStreamBuffer inBuffer = new ByteStreamBuffer(stream);
        ByteArrayInputStream inStream = new ByteArrayInputStream(inBuffer.copyBuffer());
        inStream.reset();
        
        byte[] decrypted = null;
        ObjectInputStream obin = null;
        
        try {
            // unwrap serialized layers until the content no longer deserializes
            while (true) {
                // Rewinds to the mark, which for a fresh ByteArrayInputStream is its first byte,
                // so each layer is read from its start.
                inStream.reset();
                obin = new ObjectInputStream(inStream);
                // a layer holds only a SignedPayload: its certificates (read back as the JDK's
                // X509CertImpl) and byte arrays
                obin.setObjectInputFilter(ObjectInputFilter.Config.createFilter(SignedPayload.class.getName()
                    + ";java.security.cert.*;sun.security.x509.X509CertImpl;!*"));
                SignedPayload payload = (SignedPayload)obin.readObject();
                decrypted = payload.getContent();
                inStream.close();
                inStream = new ByteArrayInputStream(decrypted);
                obin.close();
            }
        } catch (java.io.IOException ioex) {
            
            inStream.reset();
            inStream.close();
            
            if (obin != null) {
                obin.close();
            }
            return decrypted;
            
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        }
        
        return null;
    }
    
    public void initialize() {
        super.initialize();
        
    }
    public void initListeners() {
        super.initListeners();
        this.installListeners();
    }
    private void installListeners() {
        //enable the table button only inside table cells
        
        ParameterResolverListener nl = new ParameterResolverListener() {
            
            // Remembers whether the last selected element was inside a cell, so the button is
            // touched only when that state changes.
            private boolean inCell = false;
            
            public int resolve(EditorContext context) {
                Element e = (Element) context.getTarget();
                // An element without a parent returns -1 and leaves the button and inCell as they
                // were.
                if(e.getParentElement() == null) {
                    return -1;
                }
                // Only a direct parent named "cell" counts; an element nested deeper inside a cell
                // takes the else branch and disables the button.
                if(e.getParentElement().getName().equals("cell")) {
                    if(!inCell) {
                        editorPane.getCellButton().setEnabled(true);
                        inCell = true;
                    }
                } else if(inCell) {
                    editorPane.getCellButton().setEnabled(false);
                    inCell = false;
                }
                return 0;
            }
        };
        // Table events are answered with 0 and cause no other change.
        ParameterResolverListener tableNL = new ParameterResolverListener() {
            public int resolve(EditorContext context) {
                return 0;
            }
        };
        ParameterResolverListener userComponentListener = new ParameterResolverListener() {
            public int resolve(EditorContext context) {
                DocumentEx doc =
                    (DocumentEx)context.getWordProcessor().getTextView().getDocument();
                Flags64 pki = new Flags64();
                // Every created document gets a new Flags64 under "PKI"; openInNewWindow reads and
                // copies this property.
                doc.setProperty("PKI", pki, false);
                return 0;
            }
        };
        this.registerListener(nl, ElementSelectionEvent.class);
        this.registerListener(tableNL, TableEvent.class);
        this.registerListener(userComponentListener, DocumentCreationEvent.class);
    }
    /**
     * Maps loadDocument's return code to messages and view refreshes: -2 shows an open error
     * without refreshing, 0 warns that changing the contents invalidates the electronic signature
     * and then refreshes, and -1, 1 and 2 only refresh. Only a positive code returns true, so 0
     * and -1 return false even though the view was refreshed, and other codes do neither.
     * IOException and EditorException are printed and give false.
     */
    public boolean openFrom(InputStream in, String store) {
        try {
            int ret = loadDocument(in);
            switch (ret) {
            case -2:
                //errors
                MessageDialog.showDialog((Window) getFrame(),
                    2, 
                    2, 
                    "Could not Open File!!!", (Exception) null, false);
                
                break;
            case 0:
                MessageDialog.showDialog((Window) getFrame(),
                    2, 
                    2, 
                    " If Document Contents are Modified Electronic Signature is not a Valid.", (Exception) null, false);
                refreshView();
                break;
            case -1:
                refreshView();
                break;
            case 1:
            case 2: 
                refreshView();
                break;
            default:
            }
            if (ret > 0) {
                return true;
            }
        } catch(IOException ex) {
            ex.printStackTrace();
        } catch (EditorException ex) {
            ex.printStackTrace();
        } 
        return false;
    }
    /**
     * getSupportLevel and getCapabilities both return the constant 2.
     */
    public int getSupportLevel() {
        return 2;
    }
    /**
     * Creates a separate editor from the given stream through WPAppManager, opens the file at path
     * in it when path is set, and shows it. The "PKI" flags of this window's document are copied,
     * STYLE_BOLD_FLAG is set on the copy when isSignedDocument() is true and cleared otherwise,
     * and the copy is stored on the new editor's document, so this window's flags stay unchanged.
     */
    public void openInNewWindow(InputStream in, String path) {
        try {
            DocumentInfo info = new DocumentInfo("Noname.UDF");
            final DocumentEditor editor = 
                (DocumentEditor)WPAppManager.instance.createEditor(
                    2, in, info);
            
            if (path != null) {
                editor.getEditorWindow().openFile(new File(path));
            }
            editor.show();
            editor.pack();
            Flags64 flags = 
                (Flags64)((DocumentEx)getEditorPane().getDocument()).
                    getProperty("PKI");
            flags = flags.copy();
            if (isSignedDocument()) {
                flags.set(EditorDefaults.STYLE_BOLD_FLAG);
            } else {
                flags.clear(EditorDefaults.STYLE_BOLD_FLAG);
            }
            ((DocumentEx)editor.getEditorWindow().getEditorPane().getDocument()).
                setProperty("PKI", flags, false);
            
            //reset undo
            getUndoManager().discardAllEdits();
            // Focus is requested later on the event dispatch thread, after the pending show and
            // pack work; editorRef gives the runnable the final editor reference.
            SwingUtilities.invokeLater(new Runnable() {
                private final DocumentEditor editorRef = editor;
                public void run() {
                    editorRef.getEditorPane().requestFocus();
                }
            });
            
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (EditorException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Inserts a packaged document by merging, not at the caret. The current document is written
     * out, the package's document entry is read with STYLE_TYPE_1 and written out again, and the
     * two byte streams are merged with mergeTemplates. The merged result, read with STYLE_TYPE_2,
     * replaces the pane's document and marks the undo manager dirty.
     */
    public void insertStream(InputStream stream) throws IOException, EditorTextException{
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DocumentEx doc = (DocumentEx)editorPane.getDocument();
            EditorActions kit = (EditorActions) editorPane.getEditorKit();
            XMLDocumentParser parser = new XMLDocumentParser(kit);
            kit.writeDocument(doc, out);
            ByteArrayInputStream inStream = new ByteArrayInputStream(out.toByteArray());
            
            XmlPackager packager = new XmlPackager(stream);
            
            ByteStreamBuffer document = new ByteStreamBuffer(
                (byte[])packager.getDocumentEntry()
            );
            
            ByteStreamBuffer annotation = null;
            try {
                // getEntry throws ParseFailureException when the package has no annotation.xml;
                // the catch leaves annotation null, so the annotation steps are skipped.
                annotation = new ByteStreamBuffer(
                    (byte[])packager.getEntry("annotation.xml")
                );
            } catch (ParseFailureException pf) {
                // the annotation entry is optional
            }
            
            DocumentEx toInsert = parser.readDocument(document, DocumentReader.STYLE_TYPE_1);
            ByteArrayOutputStream insOut = new ByteArrayOutputStream();
            kit.writeDocument(toInsert, insOut);
            ByteArrayInputStream insertStream = new ByteArrayInputStream(insOut.toByteArray());
            ByteArrayOutputStream mergeOut = new ByteArrayOutputStream();
            // Arguments are the current document first, the inserted document second and the
            // merged output third.
            new XmlDocumentParser(kit).mergeTemplates(inStream, insertStream, mergeOut);
            inStream.close(); out.close(); insertStream.close(); insOut.close();
            insOut = out = null; insertStream = inStream = null;
            ByteArrayInputStream finalStream = new ByteArrayInputStream(mergeOut.toByteArray());
            DocumentEx mergedDoc = 
                parser.readDocument(finalStream, DocumentReader.STYLE_TYPE_2);
            finalStream.close();
            
            Document annotationDocument = null;
            AnnotationManager manager = null;
            boolean hasAnnotations = false;
            if (annotation != null) {
                SAXBuilder saxBuilder = new SAXBuilder();
                // External general and parameter entities and external DTD loading are turned off
                // before annotation.xml is parsed.
                saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                annotationDocument = saxBuilder.build(annotation);
                manager = new AnnotationManager();
                // loadAnnotations receives one less than the next free annotation number, e.g. 4
                // when getNextNumber() returns 5.
                int next = toInsert.getAnnotations().getNextNumber();
                hasAnnotations = 
                    manager.loadAnnotations(
                        annotationDocument, 
                        toInsert.getRawContent(), 
                        next-1
                    );
                
                if (hasAnnotations) {
                    toInsert = 
                        BaseEditorKit.applyAnnotations(manager, toInsert);
                }
            }
            
            // Length of the current document before it is replaced, used as the offset for
            // mergeFrom.
            int oldLength = doc.getLength();
            if (hasAnnotations && manager != null) {
                toInsert.getAnnotations().mergeFrom(
                    manager, toInsert.getRawContent(), oldLength);
            }
            
            
            editorPane.setDocument(mergedDoc);
            getUndoManager().setDirty(true);

        } catch (BadLocationException ex) {
            // Both handled failures show an error dialog and are rethrown as an IOException that
            // carries only the message; a JDOMException is printed and rethrown the same way.
            MessageDialog.showDialog(
                (Window) getFrame(), 2,
                2, "Error", (Exception) null, false
            );
            throw new IOException(ex.getMessage());
        } catch (EditorTextException ex) {
            MessageDialog.showDialog(getFrame(),
                2, 2, 
                "Error", "Document Insertion Failed", false);       
            throw new IOException(ex.getMessage());
        } catch (JDOMException ex) {
            ex.printStackTrace();
            throw new IOException(ex.getMessage());
        }

    }
    public int getCapabilities() {
        return 2;
    }
}
