/*
 * Declares an element editor that also holds a DocumentContent and a current position, and finds
 * element nodes at or before a position as well as the start and end elements; moving and lookups
 * may throw EditorLoadException.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import tr.com.ixvivio.uyap.system.editor.common.EditorLoadException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementEditor;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementNode;

public interface EditorDocument extends ElementEditor {

    void setElement(DocumentContent element);

    DocumentContent getContent();

    void setPosition(long pos) throws EditorLoadException;

    long getPosition();

    ElementNode getStartElement();

    ElementNode getEndElement();

    ElementNode getElementAt(int currentPos) throws EditorLoadException;

    ElementNode getElementBefore(int currentPos) throws EditorLoadException;

}
