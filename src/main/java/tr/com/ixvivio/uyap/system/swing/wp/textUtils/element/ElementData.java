package tr.com.ixvivio.uyap.system.swing.wp.textUtils.element;

/**
 * Data a paragraph style carries for the elements of its paragraph, stored under the
 * CharacterAttributes.elementData key.
 */
public class ElementData {
}
