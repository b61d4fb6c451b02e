package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * DVO Keeping imported element as document. Also holds annotation of xml file which has been imported. Finally keeps
 * informations of xml file's attributes.
 * 
 */
public class ExchangeDssDVO extends BaseDVO
{

	/**
	 * Raw bytes of the imported document. getDocument parses them and documentToContent replaces
	 * them.
	 */
	private byte[] content;
	/**
	 * Held as given; nothing in this class parses or checks the annotation bytes.
	 */
	private byte[] annotation;
	private String mimeType;
	private String dssID;
	private ExchangeXML_AttributesDVO exchangeXML_Attributes = null;

	/**
	 * Resolves every external entity or DTD reference to empty input, so a DOCTYPE naming a DTD
	 * that is not at hand does not fail the parse.
	 */
	private static final EntityResolver EMPTY_ENTITY_RESOLVER = new EntityResolver()
	{
		public InputSource resolveEntity(String publicId, String systemId)
		{
			return new InputSource(new StringReader(""));
		}
	};

	/**
	 * Summary : Gets content of imported document.
	 * 
	 * @return content of imported document as a byte array.
	 */
	public byte[] getContent()
	{
		return content;
	}

	/**
	 * Summary : Sets content of imported document.
	 * 
	 * @param content
	 *            content of imported document as a byte array.
	 */
	public void setContent(byte[] content)
	{
		this.content = content;
	}

	/**
	 * Summary : Gets the mime type of the document.
	 * 
	 * @return mime type of the document as a String
	 */
	public String getMimeType()
	{
		return mimeType;
	}

	/**
	 * Summary : Sets the mime type of the document
	 * 
	 * @param mimeType
	 *            mime type of the document
	 */
	public void setMimeType(String mimeType)
	{
		this.mimeType = mimeType;
	}

	/**
	 * Summary : Gets the DSS id of the document.
	 * 
	 * @return DSS id of the document.
	 */
	public String getDssID()
	{
		return dssID;
	}

	/**
	 * Summary : Sets the DSS id of the document.
	 * 
	 * @param dssID
	 *            DSS id of the document.
	 */
	public void setDssID(String dssID)
	{
		this.dssID = dssID;
	}

	/**
	 * Summary : Gets the annotation of xml file which has been imported.
	 * 
	 * @return annotation of xml file which has been imported.
	 */
	public byte[] getAnnotation()
	{
		return annotation;
	}

	/**
	 * Summary : Gets the attributes of imported xml.
	 * 
	 * @return attributes of imported xml.
	 */
	public ExchangeXML_AttributesDVO getExchangeXML_Attributes()
	{
		return exchangeXML_Attributes;
	}

	/**
	 * Summary : Sets the annotation of xml file which has been imported.
	 * 
	 * @param annotation
	 *            annotation of xml file which has been imported.
	 */
	public void setAnnotation(byte[] annotation)
	{
		this.annotation = annotation;
	}

	/**
	 * Summary : Sets the attributes of imported xml.
	 * 
	 * @param exchangeXML_Attributes
	 *            attributes of imported xml.
	 */
	public void setExchangeXML_Attributes(ExchangeXML_AttributesDVO exchangeXML_Attributes)
	{
		this.exchangeXML_Attributes = exchangeXML_Attributes;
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
		// Content must be set. ByteArrayInputStream throws NullPointerException on a null array.
		ByteArrayInputStream bais = new ByteArrayInputStream(getContent());
		Document xmlDocument = null;

		SAXBuilder parser = new SAXBuilder();
		// Validation is off, so the document only has to be well formed, whatever DOCTYPE it
		// declares.
		parser.setValidation(false);
		parser.setReuseParser(false);
		parser.setEntityResolver(EMPTY_ENTITY_RESOLVER);

		xmlDocument = parser.build(bais);

		return xmlDocument;
	}

	/**
	 * Summary: Gets xml document from specified input stream.
	 * 
	 * @param byteArray
	 *            Target input stream that contains an xml.
	 * @return Document which has been forged from input stream passed as an argument.
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws JDOMException
	 */
	public Document getDocument(InputStream byteArray) throws FileNotFoundException, IOException, JDOMException
	{
		// Parses the given stream with the same settings as getDocument(), ignoring this DVO's
		// content.
		Document xmlDocument = null;

		SAXBuilder parser = new SAXBuilder();
		parser.setValidation(false);
		parser.setReuseParser(false);
		parser.setEntityResolver(EMPTY_ENTITY_RESOLVER);

		xmlDocument = parser.build(byteArray);

		return xmlDocument;
	}

	/**
	 * Summary: Sets content of file with passed document.
	 * 
	 * @param document
	 *            Document which will be files content now
	 * @throws IOException
	 */
	public void documentToContent(Document document) throws IOException
	{
		// Replaces content with the serialized document, dropping the old bytes. Later getDocument
		// calls parse the new bytes.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		XMLOutputter xmlOutputter = new XMLOutputter();

		xmlOutputter.output(document, bos);

		setContent(bos.toByteArray());

	}

	/**
	 * Reports no field errors and adds nothing to detailList.
	 */
	@Override
	public int checkFields(ArrayList detailList)
	{
		return 0;
	}
}
