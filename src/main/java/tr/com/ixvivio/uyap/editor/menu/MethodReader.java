/*
 * Turns a method element of a menu XML tree into a MenuCommand that holds the method name and a
 * list of type/value string pairs. The constructor calls init, which fills the tag table through
 * initTags, and every getTag lookup in read depends on that table. read first checks the root
 * element's name, then reads the method name through readValue, and then collects the param
 * children.
 */
package tr.com.ixvivio.uyap.editor.menu;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.library.menu.MenuParseException;

/**
 * Reads the method element of a menu node into a MenuCommand: the method's name and its param
 * elements (inside a params element or directly under method), each with a type and a value.
 */
public class MethodReader extends MenuReaderBase {

    public MethodReader() {
        // init must run here: without it the tags field stays null and read fails on its first
        // getTag call.
        init();
    }

    protected void initTags() {
        tags.put("key_MethodSignatureReader_method", "method");
        tags.put("key_MethodSignatureReader_name", "name");
        tags.put("key_MethodSignatureReader_params", "params");
        tags.put("key_MethodSignatureReader_param", "param");
        tags.put("key_MethodSignatureReader_type", "type");
        tags.put("key_MethodSignatureReader_value", "value");
    }

    public MenuEntry read(Element element) throws MenuParseException {
        if (!element.getName().equals(getTag("key_MethodSignatureReader_method"))) {
            throw new MenuParseException("Method element must start with tag: " + getTag("key_MethodSignatureReader_method"));
        }
        String name = readValue(element, getTag("key_MethodSignatureReader_name"));
        Element params = element.getChild(getTag("key_MethodSignatureReader_params"));
        // When a params wrapper exists, only its param children are read; otherwise the param
        // children directly under method are used. A method that has both yields only the wrapped
        // ones, and one with no param children gives an empty argument list.
        List children = (params != null ? params : element).getChildren(getTag("key_MethodSignatureReader_param"));
        List arguments = new ArrayList();
        for (Object obj : children) {
            Element param = (Element) obj;
            // Each argument is a two-element array {type, value}. Either entry is null when
            // neither an attribute nor a child element carries it.
            arguments.add(new String[] { readValue(param, getTag("key_MethodSignatureReader_type")),
                    readValue(param, getTag("key_MethodSignatureReader_value")) });
        }
        return new MenuCommand(name, arguments);
    }
}
