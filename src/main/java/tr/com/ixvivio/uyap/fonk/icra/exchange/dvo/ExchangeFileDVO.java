package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.DocType;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * 
 * DVO for keeping imported file information.
 * 
 */
public class ExchangeFileDVO extends BaseDVO
{

    /**
     * Both roots are named dosyalar so either can stand in for the file's own dosyalar element.
     * Nodes pile up across calls, because nothing here empties them.
     */
    private Element validRoot = new Element("dosyalar");
    private Element inValidRoot = new Element("dosyalar");
	private ByteArrayOutputStream validContent = null;
	private ByteArrayOutputStream invalidContent = null;
    /**
     * Backing store for the content. getContent reads this file and setContent overwrites it, so
     * both need it set.
     */
    private File file = null;

    /**
     * Resolves external references to empty input for the non-validating parse in getDocument.
     */
    private static final EntityResolver EMPTY_ENTITY_RESOLVER = new EntityResolver()
    {
        public InputSource resolveEntity(String publicId, String systemId)
        {
            return new InputSource(new StringReader(""));
        }
    };

    public int checkFields(ArrayList detailList) { return 0;}

    /**
     * Summary: Determines if file violates dtd and creates a new document
     * consisted of the nodes that is suitable to dtd.
     * 
     * @throws JDOMException
     * @throws IOException
     * @throws FileNotFoundException
     */
    public void determineValidityForEachDosyaNode() throws FileNotFoundException, IOException, JDOMException
    {

        // Scratch document shaped exchangeData/dosyalar. Each node is tested in it alone, so one
        // bad node does not fail the others.
        Document exchangeDocument = new Document(new Element("exchangeData"));

        Document fileDocument = this.getDocument();
		
        exchangeDocument.getRootElement().addContent(new Element("dosyalar"));

        Element exchangeDataDosyalar = exchangeDocument.getRootElement().getChild("dosyalar");

        // The root must have a dosyalar child; otherwise getChild returns null and this throws
        // NullPointerException.
        List dosyalarChildren = fileDocument.getRootElement().getChild("dosyalar").getChildren();
        for (Iterator iterator = dosyalarChildren.iterator(); iterator.hasNext();)
        {
            Object j = iterator.next();
			
            // Only Element entries are tested; other content is passed over.
            if (j instanceof Element)
            {
                Element jDosya = (Element) j;

                // A detached clone is tested so the original stays in fileDocument. Adding the
                // original would move it out of the list being iterated.
                Element toCheck = (Element) jDosya.clone();
                toCheck = toCheck.detach();

                exchangeDataDosyalar.addContent(toCheck);

                // The call sets a DOCTYPE on the scratch document each time before validating it.
                if (isValidForDTD(exchangeDocument))
                {
                    Element toValidRoot = (Element) jDosya.clone();

                    validRoot.addContent(toValidRoot.detach());
                }
                else
                {

                    Element toInValidRoot = (Element) jDosya.clone();

                    inValidRoot.addContent(toInValidRoot.detach());
                }

                // Empties the scratch dosyalar so the next node is tested alone.
                exchangeDataDosyalar.removeChildren();
            }
        }

        // validContent is set only when some node passed, and invalidContent only when some
        // failed; otherwise each keeps its previous value.
        if (validRoot.hasChildren())
        {
            fileDocument.getRootElement().removeChild("dosyalar");
            // The file document now carries validRoot in place of its original dosyalar, written
            // without an XML declaration.
            fileDocument.getRootElement().addContent(validRoot.detach());
            
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			XMLOutputter xmlOutputter = new XMLOutputter();
			xmlOutputter.setNewlines(true);
			xmlOutputter.setIndent("  ");
			xmlOutputter.setTextTrim(true);
			xmlOutputter.setOmitDeclaration(true);
			
			xmlOutputter.output(fileDocument, bos);
            
            setValidContent(bos);
        }

        if (inValidRoot.hasChildren())
        {
           // Because validRoot is also named dosyalar, this removes it if it was added above. The
           // invalid output therefore holds only the failing nodes, and the valid one must be
           // written first.
           fileDocument.getRootElement().removeChild("dosyalar");
           fileDocument.getRootElement().addContent(inValidRoot.detach());
           
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			XMLOutputter xmlOutputter = new XMLOutputter();
			xmlOutputter.setNewlines(true);
			xmlOutputter.setIndent("  ");
			xmlOutputter.setTextTrim(true);
			xmlOutputter.setOmitDeclaration(true);
			xmlOutputter.output(fileDocument, bos);
           
           setInvalidContent(bos);
        }
    }

    /**
     * Summary: Determines if file content(XML) is suitable to dtd prescriptions.
     * 
     * @return True means content is suitable, false is other way.
     * @throws FileNotFoundException
     * @throws IOException
     * @throws JDOMException
     */
    public boolean isValidForDTD() throws FileNotFoundException, IOException, JDOMException
    {
        // Parses the current file content and validates the whole document in one pass.
        return isValidForDTD(this.getDocument());
    }

    /**
     * Summary: Determines if xml document is suitable to dtd prescriptions.
     * 
     * @param doc
     *            Xml document to be investigated.
     * @return True means document is suitable, false is other way.
     * @throws FileNotFoundException
     * @throws IOException
     * @throws JDOMException
     */
    public boolean isValidForDTD(Document doc) throws FileNotFoundException, IOException, JDOMException
    {

        doc.hasRootElement();

        DocType documentType = null;

        // Builds a DOCTYPE with root exchangeData and pastes exchange.dtd in as its internal
        // subset, so validation needs no external DTD lookup. The passed document's DocType is
        // replaced.
        documentType = new DocType("exchangeData");
        // exchange.dtd must be on the classpath. If it is not, the stream is null and the read
        // below throws NullPointerException.
        InputStream is = this.getClass().getClassLoader().getResourceAsStream("exchange.dtd");
        ByteArrayOutputStream writeTo = new ByteArrayOutputStream();
        int initer;

        initer = is.read();
        while (initer > -1)
        {
            writeTo.write(initer);
            initer = is.read();
        }

        // Bytes are turned into text with the platform default charset.
        documentType.setInternalSubset(writeTo.toString());

        doc.setDocType(documentType);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        XMLOutputter xmlOutputter = new XMLOutputter();
        xmlOutputter.setNewlines(true);
        xmlOutputter.setIndent("  ");
        xmlOutputter.setTextTrim(true);
        xmlOutputter.setOmitDeclaration(true);
        // Validation runs on the serialized form, so it checks what would be written out, not the
        // in-memory tree.
        xmlOutputter.output(doc, bos);

        ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
        Document xmlDoc = null;

        SAXBuilder parser = new SAXBuilder();

        parser.setReuseParser(false);
        // Validation is on, so any JDOMException from malformed XML or a DTD violation yields
        // false. IOException still propagates.
        parser.setValidation(true);
        parser.setExpandEntities(true);

        try
        {
            xmlDoc = parser.build(bis);
        }
        catch (JDOMException je)
        {
        	je.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Summary: Gets document object of content data.
     * 
     * @return Content as a xml document
     * @throws FileNotFoundException
     * @throws IOException
     * @throws JDOMException
     */
    public Document getDocument() throws FileNotFoundException, IOException, JDOMException
    {
        ByteArrayInputStream bais = new ByteArrayInputStream(getContent());
        Document xmlDocument = null;

        SAXBuilder parser = new SAXBuilder();
        parser.setValidation(false);
        parser.setReuseParser(false);
        parser.setEntityResolver(EMPTY_ENTITY_RESOLVER);

        xmlDocument = parser.build(bais);

        return xmlDocument;
    }

    /**
     * Summary: Gets content as a byte array
     * 
     * @return content of file, as a byte array
     * @throws FileNotFoundException
     * @throws IOException
     */
    public byte[] getContent() throws FileNotFoundException, IOException
    {

        // The array is sized from file.length() cast to int, and setFile must have been called
        // first.
        FileInputStream fileInputStream = new FileInputStream(file);
        byte[] result = new byte[(int) file.length()];

        fileInputStream.read(result);
        fileInputStream.close();

        return result;
    }

    /**
     * Summary: Sets content of file as a byte array.
     * 
     * @param content
     *            Byte array that will be file's content.
     * @throws IOException
     */
    public void setContent(byte[] content) throws IOException
    {
        // Writes the whole array over the file, creating it if absent. getFile must be non-null.
        FileOutputStream fos = new FileOutputStream(this.getFile());
        fos.write(content);
        fos.close();
    }

    /**
     * Summary: Converts the file content into exchange document and gets document byte array without DTD.
     * 
     * @return Content as a Document withour DOCTYPE
     * @throws FileNotFoundException
     * @throws IOException
     * @throws JDOMException
     */
    public byte[] getContentWithoutDocType() throws FileNotFoundException, IOException, JDOMException
    {
        Document xmlDoc = this.getDocument();
        // Drops the DOCTYPE only. Unlike the outputs in determineValidityForEachDosyaNode, the XML
        // declaration is kept.
        xmlDoc.setDocType((DocType) null);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        XMLOutputter xmlOutputter = new XMLOutputter();
        xmlOutputter.setNewlines(true);
        xmlOutputter.setIndent("  ");
        xmlOutputter.setTextTrim(true);

        xmlOutputter.output(xmlDoc, bos);

        return bos.toByteArray();
    }

    /**
     * Summary: Gets content of passed file object as a byte array.
     * 
     * @param file
     *            Target file object
     * @return content of the file
     * @throws FileNotFoundException
     * @throws IOException
     */
    public byte[] getContent(File file) throws FileNotFoundException, IOException
    {
        // Same reading as getContent(), but for any given file, independent of this DVO's file.
        FileInputStream fileInputStream = new FileInputStream(file);
        byte[] result = new byte[(int) file.length()];

        fileInputStream.read(result);
        fileInputStream.close();

        return result;
    }

    /**
     * Summary: Gets name of the file which this DVO keeps.
     * 
     * @return name of the file which this DVO keeps.
     */
    public String getFileName()
    {
        // Null when no file has been set.
        if (file == null)
            return null;
        return file.getName();
    }

    /**
     * Summary: Gets file which this DVO keeps.
     * 
     * @return file which this DVO keeps.
     */
    public File getFile()
    {
        return file;
    }

    /**
     * Summary: Sets the file for this DVO.
     * 
     * @param file
     *            File object which will be kept by this DVO.
     */
    public void setFile(File file)
    {
        this.file = file;
    }

    /**
     * Summary: Gets invalid root element which contains invalid nodes.
     * 
     * @return Returns the inValidRoot.
     */
    public Element getInValidRoot()
    {
        return inValidRoot;
    }


    /**
     * Summary: Gets valid root element which contains valid nodes.
     * 
     * @return Returns the validRoot.
     */
    public Element getValidRoot()
    {
        return validRoot;
    }


    /**
     * Summary: Sets invalid root element for this dvo.
     * 
     * @param inValidRoot
     *            The inValidRoot to set.
     */
    public void setInValidRoot(Element inValidRoot)
    {
        this.inValidRoot = inValidRoot;
    }


    /**
     * Summary: Sets valid root element for this dvo.
     * 
     * @param validRoot
     *            The validRoot to set.
     */
    public void setValidRoot(Element validRoot)
    {
        this.validRoot = validRoot;
    }

	public ByteArrayOutputStream getInvalidContent()
	{
		return invalidContent;
	}

	public ByteArrayOutputStream getValidContent()
	{
		return validContent;
	}

	public void setInvalidContent(ByteArrayOutputStream invalidContent)
	{
		this.invalidContent = invalidContent;
	}

	public void setValidContent(ByteArrayOutputStream validContent)
	{
		this.validContent = validContent;
	}

}
