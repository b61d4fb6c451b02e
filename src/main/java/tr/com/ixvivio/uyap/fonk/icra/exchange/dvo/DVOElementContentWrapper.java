package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * 
 * DVO for keeping Exchange Element object that is simple and could be placed into DVOList without any problem.
 * 
 */
public class DVOElementContentWrapper extends BaseDVO
{

	/**
	 * Null until setContent or the Element constructor fills it. While null, toElement returns
	 * null.
	 */
	private byte[] content = null;

	/**
	 * Answers every external entity or DTD reference with empty input, so parsing reads only the
	 * bytes in content and fetches nothing they point at.
	 */
	private static final EntityResolver EMPTY_ENTITY_RESOLVER = new EntityResolver()
	{
		public InputSource resolveEntity(String publicId, String systemId)
		{
			return new InputSource(new StringReader(""));
		}
	};

	/**
	 * Summary : Default Constructor of DVOElementContentWrapper object
	 */
	public DVOElementContentWrapper()
	{
		super();
	}

	/**
	 * Summary : Gets content of Element.
	 * 
	 * @return content of Element as a byte array.
	 */
	public byte[] getContent()
	{
		return content;
	}

	/**
	 * Summary : Sets content of Element.
	 * 
	 * @param content
	 *            content of Element as a byte array.
	 */
	public void setContent(byte[] content)
	{
		this.content = content;
	}

	/**
	 * Summary : Converts returned byte array into Document and gets root element.
	 * 
	 * @return root Element of document which has been transferred as byte array.
	 */
	public Element toElement()
	{
		if (this.getContent() != null)
		{
			ByteArrayInputStream bis = new ByteArrayInputStream(getContent());
			SAXBuilder d = new SAXBuilder();
			d.setEntityResolver(EMPTY_ENTITY_RESOLVER);
			try
			{
				// Every call builds a new tree from the bytes, so changes to the returned element
				// do not alter content.
				return d.build(bis).getRootElement();
			}
			catch (JDOMException | IOException e)
			{
				// Unparsable content only prints the trace and falls through, so callers get null
				// both for missing and for malformed content.
				e.printStackTrace();
			}

		}

		return null;
	}

	/**
	 * Summary : Overloading a constructor for instantiating this DVO with XML Element object.
	 * 
	 * @param element
	 *            Target XML Element for converting into byte array.
	 * @throws IOException
	 */
	public DVOElementContentWrapper(Element element) throws IOException
	{
		super();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		XMLOutputter xmlOutputter = new XMLOutputter();

		// Only the element and its subtree are written, so toElement later returns it as the root
		// of a new document.
		xmlOutputter.output(element, bos);
		this.content = bos.toByteArray();
	}

	public int checkFields(ArrayList detailList) { return 0;}

}
