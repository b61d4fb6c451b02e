/*
 * Applies EditOperation objects to a JDOM tree wrapped in XmlNode. apply picks a walker by the
 * operation's kind. Each walker visits the tree in preorder, starting at level 1 for the root and
 * adding 1 per generation. At a node whose element equals the source's element, and whose level
 * equals the operation's depth (or at any level when that depth is 0), the walker inserts,
 * deletes, replaces or rewrites elements in place in the shared JDOM tree.
 */
package tr.com.ixvivio.uyap.system.editor.common.node;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

public class TreeTransformer implements Transformer
{
	private XmlNode root;

	/**
	 * Level 0 means any level in an operation's depth and is also the walkers' return value.
	 * CHILD_DEPTH is the step added per generation.
	 */
	private final int ROOT_DEPTH = 0;
	private final int CHILD_DEPTH = 1;

	/**
	 * Constructor of node transformer
	 * 
	 * @param root
	 *            The root node.
	 */
	public TreeTransformer(XmlNode root)
	{
		// 1- checking the inputs
		if (root == null)
		{
			// A null root is rejected with a checked Exception, thrown undeclared through rethrow.
			throw rethrow(new Exception());
		}

		this.root = root;
	}

	@Override
	public void setRoot(Node node)
	{
		// The cast means a root set here must be an XmlNode, or a ClassCastException follows.
		this.root = (XmlNode) node;
	}

	@Override
	public Node getRoot()
	{
		return root;
	}

	/**
	 * @param operation
	 *            The tree edit object to apply.
	 */
	@Override
	public int apply(EditOperation operation) throws TransformException
	{
		// INSERT, DELETE, MOVE and UPDATE each return 1, and NONE throws TransformException. 0 is
		// returned only for a kind outside 0 to 4, which the NodeEdit constructors reject.
		switch (operation.isEditable())
		{
			case EditOperation.NONE:
				throw (new TransformException());

			case EditOperation.INSERT:
			{
				insertNode(root, operation, ROOT_DEPTH + 1);

				return ROOT_DEPTH + 1;
			}
			case EditOperation.DELETE:
			{
				deleteNode(root, operation, ROOT_DEPTH + 1);

				return ROOT_DEPTH + 1;
			}
			case EditOperation.MOVE:
			{
				moveNode(root, operation, ROOT_DEPTH + 1);

				return ROOT_DEPTH + 1;
			}
			case EditOperation.UPDATE:
			{
				updateNode(root, operation, ROOT_DEPTH + 1);

				return ROOT_DEPTH + 1;
			}
		}

		return ROOT_DEPTH;
	}

	private int insertNode(XmlNode root, EditOperation operation, int textView)
	{
		// The child array is taken before any edit at this node, so the recursion visits the
		// children as they were on entry and never the appended target. Example: an operation
		// depth of 2 lets only the root's direct children match.
		Node childRoots[] = root.getChildren2();

		if (((XmlNode) operation.getSource()).getElement().equals(root.getElement()))
		{
			if ((operation.getTextView() == ROOT_DEPTH) || (operation.getTextView() == textView))
			{
				root.getElement().addContent(((XmlNode) operation.getTarget()).getElement());
			}
		}

		for (int i = 0; i < childRoots.length; i++)
		{
			insertNode((XmlNode) childRoots[i], operation, textView + CHILD_DEPTH);
		}

		return ROOT_DEPTH;
	}

	private int deleteNode(XmlNode root, EditOperation operation, int textView)
	{
		Node childRoots[] = root.getChildren2();

		if (((XmlNode) operation.getSource()).getElement().equals(root.getElement()))
		{
			if ((operation.getTextView() == ROOT_DEPTH) || (textView == operation.getTextView()))
			{
				// The source element is removed from its parent's content. Its children were
				// captured above, so the recursion still descends into the detached subtree.
				root.getElement().getParent().removeContent(((XmlNode) operation.getSource()).getElement());
			}
		}

		for (int i = 0; i < childRoots.length; i++)
		{
			deleteNode((XmlNode) childRoots[i], operation, textView + CHILD_DEPTH);
		}

		return ROOT_DEPTH;
	}

	@SuppressWarnings("unchecked")
	private int moveNode(XmlNode root, EditOperation operation, int textView)
	{
		Node childRoots[] = root.getChildren2();

		if (((XmlNode) operation.getSource()).getElement().equals(root.getElement()))
		{
			if ((operation.getTextView() == ROOT_DEPTH) || (textView == operation.getTextView()))
			{
				Element parent = tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade
						.selectParent(root.getElement());

				if (parent != null)
				{
					List pElementChilds = parent.getChildren();
					Iterator it = pElementChilds.iterator();

					int index = 0;
					// Counts the source's position among the parent's element children, then puts
					// the target element into that same slot.
					while (it.hasNext() && !((XmlNode) operation.getSource()).getElement().equals((Element) it.next()))
						index++;

					pElementChilds.remove(index);
					pElementChilds.add(index, ((XmlNode) operation.getTarget()).getElement());
				}
				else
				{
					// When selectParent returns null, the target becomes this transformer's root
					// instead of entering a parent's list.
					this.root = (XmlNode) operation.getTarget();
				}

				// All children are moved, whether or not the source has a parent.
				for (int i = 0; i <= (childRoots.length - 1); i++)
				{
					((XmlNode) childRoots[i]).getElement().detach();
					((XmlNode) operation.getTarget()).getElement().addContent(((XmlNode) childRoots[i]).getElement());
				}
			}
		}

		for (int i = 0; i < childRoots.length; i++)
		{
			moveNode((XmlNode) childRoots[i], operation, textView + CHILD_DEPTH);
		}

		return ROOT_DEPTH;
	}

	private int updateNode(XmlNode root, EditOperation operation, int textView)
	{
		Node childRoots[] = root.getChildren2();

		if (((XmlNode) operation.getSource()).getElement().equals(root.getElement()))
		{
			if ((operation.getTextView() == ROOT_DEPTH) || (operation.getTextView() == textView))
			{
				// Name, namespace and text are copied from the target only when they differ, while
				// the attribute list is always replaced.
				if (!((XmlNode) operation.getTarget()).getElement().getName().equals(root.getName()))
				{
					root.getElement().setName(((XmlNode) operation.getTarget()).getElement().getName());
				}

				if (!((XmlNode) operation.getTarget()).getElement().getNamespace().equals(
						root.getElement().getNamespace()))
				{
					root.getElement().setNamespace(((XmlNode) operation.getTarget()).getElement().getNamespace());
				}

				if (!((XmlNode) operation.getTarget()).getElement().getText().equals(root.getText()))
				{
					root.getElement().setText(((XmlNode) operation.getTarget()).getElement().getText());
				}

				// Attributes are cloned because a JDOM Attribute already attached to the target
				// element cannot be added to another element.
				root.getElement().setAttributes(cloneAttributes(((XmlNode) operation.getTarget()).getElement().getAttributes()));
			}
		}

		for (int i = 0; i < childRoots.length; i++)
		{
			updateNode((XmlNode) childRoots[i], operation, textView + CHILD_DEPTH);
		}

		return ROOT_DEPTH;
	}

	public void logPreorder(Element root)
	{
		// Logs each element's name before recursing into its children, giving preorder.
		tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger.getInstance().info("Preorder = {}", root.getName());

		List<Element> children = root.getChildren();
		for (Element child : children)
		{
			logPreorder(child);
		}
	}

	/**
	 * Returns detached copies of the given attributes.
	 */
	@SuppressWarnings("unchecked")
	private static List cloneAttributes(List attributes)
	{
		List copies = new ArrayList();
		for (Iterator it = attributes.iterator(); it.hasNext();)
		{
			copies.add(((Attribute) it.next()).clone());
		}
		return copies;
	}

	/**
	 * Throws the given throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
