package tr.com.ixvivio.uyap.system.editor.common.parser;

import org.jdom.Element;

/**
 * Converts an element to text.
 */
public interface ElementRenderer
{
	/**
	 * Renders toConvert as text. toplamOnceki is passed as given, and any failure surfaces as an
	 * exception.
	 */
	public String render(Element toConvert, int toplamOnceki) throws java.lang.Exception;
}
