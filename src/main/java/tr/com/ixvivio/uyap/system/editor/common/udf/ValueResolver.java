package tr.com.ixvivio.uyap.system.editor.common.udf;

import org.jdom.Element;

/**
 * Resolves a string value for a given element.
 */
public interface ValueResolver {

    /**
     * Returns the string value for field; how flags changes it is left to the implementation.
     */
    String resolveValue(Element field, int flags);
}
