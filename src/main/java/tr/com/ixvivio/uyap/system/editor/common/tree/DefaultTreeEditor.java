/*
 * Applies insert, remove, replace and update changes to a tree of XmlTreeNode wrappers by editing
 * the JDOM elements they wrap. applyChange picks an operation from the change type and starts a
 * preorder walk at the stored root with depth 1. Each helper compares the change's old node
 * element with every visited element and, where the change level is 0 or equals the current depth,
 * edits the elements, then recurses into the children with depth plus one. Among the changes, only
 * a replace whose matched element has no parent element swaps the stored root.
 */
package tr.com.ixvivio.uyap.system.editor.common.tree;

import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

import lombok.SneakyThrows;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ElementUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class DefaultTreeEditor implements TreeEditor {

    private XmlTreeNode root;

    /**
     * Rejects a null root by throwing a plain checked Exception, rethrown unchecked through
     * SneakyThrows, so a new editor always starts with a root.
     */
    @SneakyThrows
    public DefaultTreeEditor(XmlTreeNode root) {
        if (root != null) {
            this.root = root;
        } else {
            throw new Exception();
        }

    }

    public void setRoot(TreeNode aRoot) {
        this.root = (XmlTreeNode) aRoot;
    }

    public TreeNode getRoot() {
        return this.root;
    }

    /**
     * Returned for unhandled change types; ACTION_FIRST is both the result of a handled change and
     * the depth given to the root in each walk.
     */
    private final int ACTION_NONE   = 0;

    private final int ACTION_FIRST  = 1;

    @SneakyThrows
    public int applyChange(TreeChange aChange) {
        // Type 0 is rejected with TreeEditException; types 1 to 4 map to insert, remove, replace
        // and update; any other type is ignored and yields ACTION_NONE.
        switch (aChange.getType()) {
            case 0:
                throw new TreeEditException();

            case 1:
                insertChildren(this.root, aChange, ACTION_FIRST);
                return ACTION_FIRST;

            case 2:
                removeChildren(this.root, aChange, ACTION_FIRST);
                return ACTION_FIRST;

            case 3:
                replaceChildren(this.root, aChange, ACTION_FIRST);
                return ACTION_FIRST;

           case 4:
                updateNode(this.root, aChange, ACTION_FIRST);
                return ACTION_FIRST;

            default:
                // error
                return ACTION_NONE;
        }
    }

    // a change level of 0 applies at every depth
    private int insertChildren(XmlTreeNode root2, TreeChange aChange, int action) {
        TreeNode[] childNodes = root2.getChildren();
        if (((XmlTreeNode) aChange.getOldNode()).getElement().equals(root2.getElement())) {
            if (aChange.getLevel() == 0 ||
                aChange.getLevel() == action) {
                // The new element is appended as the last content of the matched element.
                root2.getElement().addContent(((XmlTreeNode) aChange.getNewNode()).getElement());
            }
        }
        for (int i = 0; i < childNodes.length; i++) {
            insertChildren((XmlTreeNode) childNodes[i], aChange, action + 1);
        }
        return ACTION_NONE;
    }

    private int removeChildren(XmlTreeNode root2, TreeChange aChange, int action) {
        TreeNode[] childNodes = root2.getChildren();
        if (((XmlTreeNode) aChange.getOldNode()).getElement().equals(root2.getElement())) {
            if (aChange.getLevel() == 0 ||
                action == aChange.getLevel()) {
                // The matched element is removed through its own parent, while its child array
                // fetched above is still walked below.
                root2.getElement().getParent().removeContent( ((XmlTreeNode) aChange.getOldNode()).getElement() );
            }
        }
        for (int i = 0; i < childNodes.length; i++) {
            removeChildren((XmlTreeNode) childNodes[i], aChange, action + 1);
        }
        return ACTION_NONE;
    }


    private int replaceChildren( XmlTreeNode root2, TreeChange aChange, int action ) {
        TreeNode[] childNodes = root2.getChildren();
        if (((XmlTreeNode) aChange.getOldNode()).getElement().
            equals(root2.getElement())) {
            if (aChange.getLevel() == 0 ||
                action == aChange.getLevel()) {

                Element parentElem = ElementUtils.getParentElement( root2.getElement() );
                if ( parentElem != null ){
                    List content = parentElem.getChildren();
                    int index = 0;
                    // Counts sibling elements until the old element is found, so index is its
                    // position among the parent's child elements; as the third child element it
                    // ends at 2, where the new element is put.
                    for( Iterator i = content.iterator(); i.hasNext(); ) {
                        Element anElement = ( Element ) i.next();

                        if ( ( ( XmlTreeNode ) aChange.getOldNode() ).getElement().equals( anElement ) ) {
                            break;
                        }
                        index++;
                    }
                    content.remove( index );
                    content.add( index, ( ( XmlTreeNode ) aChange.getNewNode() ).getElement() );
                }else{
                    // A matched element with no parent element is taken as the root, so the stored
                    // root becomes the new node.
                    root = (XmlTreeNode)aChange.getNewNode();
                }
                // without a parent the replaced node is the root and all its children move
                int startIndex = 1;
                if ( parentElem == null )
                    --startIndex;
                // With a parent, startIndex is 1, so with three children those at 1 and 2 move
                // under the new element and child 0 stays with the old one; each is detached first
                // because JDOM refuses to add content that already has a parent.
                for( int i = startIndex; i <= (childNodes.length - 1); i++ ){
                    ( (XmlTreeNode) childNodes[ i ] ).getElement().detach();
                    ((XmlTreeNode) aChange.getNewNode()).getElement().addContent(( (XmlTreeNode) childNodes[ i ] ).getElement() );
                }
            }
        }
        for (int i = 0; i < childNodes.length; i++) {
            replaceChildren((XmlTreeNode) childNodes[i], aChange, action + 1);
        }
        return ACTION_NONE;
    }

    private int updateNode( XmlTreeNode root2, TreeChange aChange, int action ) {
        TreeNode[] childNodes = root2.getChildren();
        if (((XmlTreeNode) aChange.getOldNode()).getElement().
            equals(root2.getElement())) {
            if (aChange.getLevel() == 0 ||
                action == aChange.getLevel()) {

                // Name, namespace and text are copied only where they differ, while attributes are
                // set from the new element's list every time.
                if ( !((XmlTreeNode) aChange.getNewNode()).getElement().getName().equals(root2.getName())){
                    root2.getElement().setName(((XmlTreeNode) aChange.getNewNode()).getElement().getName());
                }

                if ( !((XmlTreeNode) aChange.getNewNode()).getElement().getNamespace().equals(root2.getElement().getNamespace()) ) {
                    root2.getElement().setNamespace( ((XmlTreeNode) aChange.getNewNode()).getElement().getNamespace() );
                }

                if (!((XmlTreeNode) aChange.getNewNode()).getElement().getText().equals(root2.getText())) {
                    root2.getElement().setText(((XmlTreeNode) aChange.getNewNode()).getElement().getText());
                }

                root2.getElement().setAttributes( ((XmlTreeNode) aChange.getNewNode()).getElement().getAttributes() );
            }
        }
        for (int i = 0; i < childNodes.length; i++) {
            updateNode((XmlTreeNode) childNodes[i], aChange, action + 1);
        }
        return ACTION_NONE;
    }

    /**
     * Logs each element name in preorder, a parent before its children, recursing through child
     * elements only.
     */
    public void logTree(Element e) {
        EditorLogger.getLogger().info( "Preorder = {}", e.getName() );
        for( Iterator ov = e.getChildren().iterator(); ov.hasNext(); ) {
            Element aSub = ( Element ) ov.next();
            logTree( aSub );
        }
    }
}
