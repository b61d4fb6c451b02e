/*
 * Parses a menu item's method element with MethodSignatureReader and checks the MethodSignature it
 * yields. read builds a JDOM document with SAXBuilder, hands its root element to readEntry and
 * casts the result. One test checks the target class and the typed argument values; the other
 * checks that the params wrapper may be left out, that a method with no name gives null, and that
 * another root tag is refused.
 */
package tr.com.ixvivio.uyap.menu.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import org.jdom.input.SAXBuilder;
import org.junit.jupiter.api.Test;

/** A menu item's method element names the class to call and the arguments to build. */
class MethodSignatureReaderTest {

    private static MethodSignature read(String xml) throws Exception {
        return (MethodSignature) new MethodSignatureReader()
                .readEntry(new SAXBuilder().build(new StringReader(xml)).getRootElement());
    }

    @Test
    void methodElementGivesTargetAndArguments() throws Exception {
        // Each param can be given as child elements or as attributes, and both forms are mixed
        // here. The value text "5" with type Integer comes back as the Integer 5.
        MethodSignature sig = read("<method name='java.lang.StringBuilder'><params>"
                + "<param><name>metin</name><type>java.lang.String</type><value>Hüküm</value></param>"
                + "<param name='adet' type='java.lang.Integer' value='5'/></params></method>");

        assertEquals(StringBuilder.class, sig.getTargetClass());
        assertArrayEquals(new Class[] { String.class, Integer.class }, sig.getParameterTypes());
        assertArrayEquals(new Object[] { "Hüküm", 5 }, sig.getParameterValues());
    }

    @Test
    void paramsWrapperIsOptionalNamelessMethodIsSkippedOtherTagRefused() throws Exception {
        // Here the name is a child element, and the param sits directly under method with no
        // params wrapper.
        assertEquals(1, read("<method><name>a.B</name><param name='x' type='java.lang.Long' value='7'/></method>")
                .getParameters().length);
        assertNull(read("<method><params/></method>"));
        assertThrows(SignatureReaderException.class, () -> read("<menuNode name='a.B'/>"));
    }
}
