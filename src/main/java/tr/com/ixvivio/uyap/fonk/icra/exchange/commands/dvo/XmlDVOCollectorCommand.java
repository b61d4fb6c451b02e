/*
 * Runs collectDVOs with the element name given in params[0] and wraps the resulting DVOList in a
 * one-element array.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.server.UYAPException;

public class XmlDVOCollectorCommand extends XmlDVOCollector {

	public Object[] processXml(Object[] params, Element elem) {
		try {
			return new Object[]{collectDVOs((String) params[0], elem)};
		}
		catch (Exception e) {
			e.printStackTrace();
			return new Object[]{new UYAPException(new ErrorDVO("HATA!!!"), e)};
		}
	}
}
