package tr.com.ixvivio.uyap.system.swing.wp.model;

/**
 * Marks a class of static attribute accessors that edit an attribute model (an AttributeSet).
 * It declares no members; implementing classes only state what they are.
 */
public interface AttributeModelListener {
}
