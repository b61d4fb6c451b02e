/*
 * Implements XmlTreeParser by forwarding each call straight to JDOM: SAXBuilder.build for parsing,
 * Element.getParent for the parent lookup and Element.removeChildren for clearing, with an empty
 * main.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

public class DomParser_09 implements XmlTreeParser {
	
	public DomParser_09() {
		
	}

	public org.jdom.Document build(org.jdom.input.SAXBuilder builder,
			java.io.InputStream stream) throws java.lang.Exception {
		return builder.build(stream);
	}


	public org.jdom.Element getParent(org.jdom.Element element){
		return element.getParent();
	}
	
	public void clearChildren(org.jdom.Element element) {
		element.removeChildren();
	}
	
	public static void main(String[] args) {
		

	}

}
