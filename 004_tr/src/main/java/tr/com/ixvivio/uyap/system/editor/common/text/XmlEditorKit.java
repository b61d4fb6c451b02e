/*
 * Saves a styled document as an XML template and reads such templates back. Both save paths write
 * a hand-made UTF-8 declaration, open a template element tagged with the kit's format id, and add
 * the full text as CDATA content plus a styles block. They then add the document's elements and
 * close the template with writeEnd. saveDocument captures text and prepares elements under a read
 * lock while the document is localized, and writes after restoring it. writeFilteredDocument keeps
 * the lock for the whole write and emits only the styles recorded in writtenStyles. Any failure is
 * rethrown unchanged through sneakyThrow.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.swing.Action;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.TextAction;
import javax.swing.text.ViewFactory;

import org.jdom.CDATA;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.document.XmlDocumentParser;

public class XmlEditorKit extends BaseEditorKit
{
    private static final long serialVersionUID = 1835244954106087529L;
    
    boolean changed;
    
    public static final String MAIN_PANE_FOCUS = "main-pane-focus";
    
    /**
     * dökümanın değiştirilip değiştirilmediği bilgisi için
     * kullanılır.
     */
    public void setChanged(boolean changed){
    	this.changed = changed;
    }
    
    @Override
    public Document createDefaultDocument()
    {

        // Each call returns a fresh XmlDocument, so a component using this kit edits this document
        // type.
        Document doc = new XmlDocument();
        return doc;
    }
    
    @Override
    public ViewFactory getViewFactory()
    {
        // The factory is built once, bound to this kit, and the same instance is returned on every
        // later call.
        if (viewFactory == null)
        {
            viewFactory =  new XmlViewFactory(this);
            
        }
        return viewFactory;
    }
    @Override
    public Action[] getActions()
    {
        Action[] more = new Action[] { 
         		new InsertTemplateAction(),
         		new SaveTemplateAction(),
         		new ExportStylesAction()
        };
    	// augmentList merges the two lists, and an action in the second list replaces a base
    	// action that has the same name.
    	return TextAction.augmentList(super.getActions(), more);
    }
    /**
     * dümayı local olarak xml temsiline çevirip kaydeder
     */
    @Override
    public void saveDocument(DocumentEx doc, OutputStream os) 
    { 
        String content = null;
        Element root   = null;
        try 
        {
        try 
        {
            try 
            {
                // Localizing comes before the lock, and restore runs in the finally after
                // unlocking, so the document is returned to its prior state even if reading fails.
                doc.localize(); //localize 
                doc.readLock();
                // This reads one character past getLength, which picks up the trailing newline a
                // Swing document keeps after its content. For example, a length of 10 yields 11
                // characters.
                content = doc.getText(0, doc.getLength() + 1);
                doc.prepareForSave();
                root = doc.getDefaultRootElement();
                // The prepared elements stay prepared until the outer finally releases them, after
                // the tree has been written.
                DocumentEx.prepareElements(root);
            }
            finally 
            {
                doc.readUnlock();
                doc.restore(); //restore
            }
            XMLOutputter writer = new XMLOutputter();
            final String enc = "UTF-8";
            // The declaration is written by hand as bytes. Outputting a single element with
            // XMLOutputter adds none, so this is the only declaration in the stream.
            os.write(("<?xml version=\"1.0\" encoding=\"" + enc + "\" ?> \n").getBytes(enc));
            org.jdom.Element template;
            {
            	//header
                template = new org.jdom.Element("template");
                template.setAttribute("format_id", this.getFormatId());
                // Only the template's opening is written here, and writeEnd writes its close after
                // everything else, so all later output nests inside it.
                writeElement(template, os, enc);
                content = prepareContent(content);
                org.jdom.Element contentElement = new org.jdom.Element("content");
                // prepareContent runs first, and the CDATA wrapper keeps the text from being
                // escaped as markup.
                contentElement.addContent(new CDATA(content));
                writer.output(contentElement, os);
                contentElement = null;
                content = null;
            }{
            	org.jdom.Element styles = new org.jdom.Element("styles");
                Enumeration<?> enm = doc.getStyleNames();
                Style defStyle = doc.getStyle("default");
                // The two default styles are written first so they lead the styles block. If
                // either is absent, it is only logged and the save goes on.
                if(defStyle != null){
                	org.jdom.Element style = new org.jdom.Element("style");
                    style.setAttribute(StyleConstants.NameAttribute.toString(), defStyle.getName());
                    writeStyle(defStyle, style);
                    styles.addContent(style);
                }else{
                	System.out.println("Null default at save?");
                }
                Style defHvlStyle = doc.getStyle("hvl-default");
                if(defHvlStyle != null){
                	org.jdom.Element style = new org.jdom.Element("style");
                    style.setAttribute(StyleConstants.NameAttribute.toString(), defHvlStyle.getName());
                    writeStyle(defHvlStyle, style);
                    styles.addContent(style);
                }else{
                	System.out.println("Null hvl-default at save?");
                }
                while (enm.hasMoreElements()) 
                {
                    String name = (String)enm.nextElement();
                    // Both defaults are skipped here because they were already written above,
                    // which would otherwise duplicate them.
                    if(name.equals("default") || name.equals("hvl-default")) continue;
                    Style style = doc.getStyle(name);
                    org.jdom.Element styleElement = new org.jdom.Element("style");
                    styleElement.setAttribute(StyleConstants.NameAttribute.toString(), style.getName());
                    writeStyle(style, styleElement);
                    styles.addContent(styleElement);
                }
                writer.output(styles, os);
                styles = null;
            }
            // In this path the element tree follows the styles. The cast requires the root to be a
            // BranchElement.
            writeElementTree((AbstractDocument.BranchElement)root, writer, os, enc);
    		writeEnd(template, os, enc);
            System.out.println("**** writing content and elements is finished");
            System.out.flush();
        } finally 
        {
            // Elements are released only when the root was obtained, even if writing failed. If
            // getText threw before the root was read, there is nothing to release.
            if (root != null) DocumentEx.releaseElements(root); 
        }
        }
        catch (Throwable t)
        {
            // The original throwable propagates as-is, checked ones included, without wrapping.
            // The declared return value is never produced.
            throw sneakyThrow(t);
        }
    }
        
    /**
     * Verilen dökümanı local kaydederken filtre uygular
     * @param doc - dökümanın dokümanEX u
     * @param os - stream
     */
    @Override
    public void writeFilteredDocument(DocumentEx doc, OutputStream os) 
    { 
        try
        {
    	try 
        {
            doc.readLock();
            // Clearing first stops style names from an earlier call from being carried into this
            // one.
            writtenStyles.clear();
            XMLOutputter writer = new XMLOutputter();
            final String enc = "UTF-8";
            os.write(("<?xml version=\"1.0\" encoding=\"" + enc + "\" ?> \n").getBytes(enc));
            org.jdom.Element template;
            {
            	//header
                template = new org.jdom.Element("template");
                template.setAttribute("format_id", this.getFormatId());
                writeElement(template, os, enc);
                {
                    // Unlike saveDocument, the text is read without localize and restore, and
                    // under a lock that spans the whole write.
                    String content = doc.getText(0, doc.getLength() + 1);
                    content = prepareContent(content);
                    org.jdom.Element contentElement = new org.jdom.Element("content");
                    contentElement.addContent(new CDATA(content));
                    writer.output(contentElement, os);
                    contentElement = null;
                    content = null;
                }
            }{
            	// Here the elements are written before the styles block, the reverse of
            	// saveDocument.
            	writeDocumentElements(doc, writer, os, enc);
            	
            }{
            	org.jdom.Element styles = new org.jdom.Element("styles");
                Enumeration<?> enm = doc.getStyleNames();
                Style defStyle = doc.getStyle("default");
                if(defStyle != null){
                	org.jdom.Element style = new org.jdom.Element("style");
                    style.setAttribute(StyleConstants.NameAttribute.toString(), defStyle.getName());
                    writeStyle(defStyle, style);
                    styles.addContent(style);
                }else{
                	System.out.println("Null default at save?");
                }
                Style defHvlStyle = doc.getStyle("hvl-default");
                if(defHvlStyle != null){
                	org.jdom.Element style = new org.jdom.Element("style");
                    style.setAttribute(StyleConstants.NameAttribute.toString(), defHvlStyle.getName());
                    writeStyle(defHvlStyle, style);
                    styles.addContent(style);
                }else{
                	System.out.println("Null hvl-default at save?");
                }
                while (enm.hasMoreElements()) 
                {
                    String name = (String)enm.nextElement();
                    // Only names present in writtenStyles pass this check. The defaults pass it
                    // only to be dropped by the next check, since they were already written.
                    if(!writtenStyles.contains(name)) continue;
                	if(name.equals("default") || name.equals("hvl-default")) continue;  
                    Style style = doc.getStyle(name);
                    org.jdom.Element styleElement = new org.jdom.Element("style");
                    styleElement.setAttribute(StyleConstants.NameAttribute.toString(), style.getName());
                    writeStyle(style, styleElement);
                    styles.addContent(styleElement);
                }
                writer.output(styles, os);
                styles = null;
            }
    		writeEnd(template, os, enc);
            System.out.println("**** writing content and elements is finished");
            System.out.flush();
        } finally 
        {
        	doc.readUnlock();
        	// The set is cleared again even on failure, so it holds no names between calls.
        	writtenStyles.clear();
        }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * şablon dosyasını okur
     */
    public Pair readTemplate(InputStream is, int start){
    	// A new parser bound to this kit is made on each call, and start is passed through
    	// unchanged.
    	return new XmlDocumentParser(this).parseStyledSpecs(is, start);
    }

    // checked exceptions are passed on unchanged without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is unchecked and erased, so this rethrows the given object itself, and callers
        // need not declare checked exceptions.
        throw (T) thrown;
    }
}
