/*
 * Applies an ElementOperation to a JDOM tree held as a JdomElement root. applyEdit dispatches on
 * the operation code to one of four recursive helpers. Each helper walks the tree in preorder with
 * the root at depth 1 and acts on every element whose JDOM element equals the operation's source
 * and whose depth equals the operation's level, or any depth when the level is 0. It then recurses
 * into the children captured before the change. The helpers' int results are ignored, so applyEdit
 * reports CHANGED for codes 1 to 4 whether or not any element matched.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;

/**
 * JdomElementEditor: edit operation on JDOM element
 * 
 */
public class JdomElementEditor implements ElementEditor
{

  /**
   * Result codes of applyEdit; NO_CHANGE comes back only for codes outside 0..4.
   */
  final private int NO_CHANGE = 0x0;

  final private int CHANGED   = 0x1;

  private JdomElement element;

  /**
   * A null root is refused with a plain Exception.
   */
  public JdomElementEditor(JdomElement element) throws Exception
  {
    if (element != null)
      this.element = element;
    else
      throw new Exception();
  }

  @Override
  public void setElement(ElementNode element)
  {
    // Any node that is not a JdomElement fails this cast with ClassCastException.
    this.element = (JdomElement) element;
  }

  @Override
  public ElementNode getElement()
  {
    return this.element;
  }

  @Override
  public int applyEdit(ElementOperation edit) throws ElementEditException
  {
    switch (edit.getOperation())
    {
      // OP_NONE is treated as an error here rather than as a no-op.
      case ElementOperation.OP_NONE:
        throw new ElementEditException();
      case ElementOperation.OP_INSERT:
        applyInsert(this.element, edit, 1);
        return CHANGED;
      case ElementOperation.OP_DELETE:
        applyDelete(this.element, edit, 1);
        return CHANGED;
      case ElementOperation.OP_REPLACE:
        applyReplace(this.element, edit, 1);
        return CHANGED;
      case ElementOperation.OP_RENAME:
        applyRename(this.element, edit, 1);
        return CHANGED;
    }
    return NO_CHANGE;
  }

  private int applyInsert(JdomElement element, ElementOperation edit, int level)
  {
    // Children are read before the target is added, so the newly inserted element is not visited
    // by this same walk.
    ElementNode[] children = element.getChildren2();
    if (((JdomElement) (edit.getSource())).getElement().equals(element.getElement()))
    {
      if ((edit.getLevel() == 0 ) || (edit.getLevel() == level))
      {
        element.getElement().addContent(((JdomElement) (edit.getTarget())).getElement());
      }
    }
    for (int i = 0; i < children.length; i++)
    {
      applyInsert((JdomElement) children[i], edit, level + 1);
    }
    return NO_CHANGE;
  }

  private int applyDelete(JdomElement element, ElementOperation edit, int level)
  {
    ElementNode[] children = element.getChildren2();
    if (((JdomElement) (edit.getSource())).getElement().equals(element.getElement()))
    {
      if ((edit.getLevel() == 0 ) || (level == edit.getLevel()))
      {
        // The source is removed from this element's parent, taking its whole subtree with it; the
        // children captured above are still walked afterwards.
        element.getElement().getParent().removeContent(((JdomElement) (edit.getSource())).getElement());
      }
    }
    for (int i = 0; i < children.length; i++)
    {
      applyDelete((JdomElement) children[i], edit, level + 1);
    }
    return NO_CHANGE;
  }

  private int applyReplace(JdomElement element, ElementOperation edit, int level)
  {
    ElementNode[] children = element.getChildren2();
    if (((JdomElement) (edit.getSource())).getElement().equals(element.getElement()))
    {
      if ((edit.getLevel() == 0 ) || (level == edit.getLevel()))
      {
        // When copyElement gives an element, the source's position among its children is found and
        // the target is put in its place: for children [a, s, b] with source s, the loop stops at
        // s with remIndex 1, giving [a, t, b]. When it gives null, the editor's root becomes the
        // target.
        Element oldElement = DomParserFactory.copyElement(element.getElement());
        if (oldElement != null)
        {
          List children2 = oldElement.getChildren();
          Iterator iter = children2.iterator();
          int remIndex = 0;
          while ((iter.hasNext()) && (!((JdomElement) (edit.getSource())).getElement().equals((Element) iter.next())))
          {
            remIndex++;
          }
          children2.remove(remIndex);
          children2.add(remIndex, ((JdomElement) (edit.getTarget())).getElement());
        } else
        {
          this.element = (JdomElement) (edit.getTarget());
        }
        // Children of the matched element from index child onward move under the target: with
        // children c0, c1, c2 and a non-null copy, child is 1 and c1 and c2 move; with a null copy
        // all three move.
        int child = 1;
        if (oldElement == null)
        {
          child--;
        }
        for (int i = child; i <= children.length - 1; i++)
        {
          ((JdomElement) children[i]).getElement().detach();
          ((JdomElement) (edit.getTarget())).getElement().addContent(((JdomElement) children[i]).getElement());
        }
      }
    }
    for (int i = 0; i < children.length; i++)
    {
      applyReplace((JdomElement) children[i], edit, level + 1);
    }
    return NO_CHANGE;
  }

  private int applyRename(JdomElement element, ElementOperation edit, int level)
  {
    ElementNode[] children = element.getChildren2();
    if (((JdomElement) (edit.getSource())).getElement().equals(element.getElement()))
    {
      if ((edit.getLevel() == 0 ) || (level == edit.getLevel()))
      {
        // Name, namespace and text are copied from the target only where they differ; JDOM's
        // setText replaces all of the element's content with that text.
        if (!((JdomElement) (edit.getTarget())).getElement().getName().equals(element.getName()))
          element.getElement().setName(((JdomElement) (edit.getTarget())).getElement().getName());
        if (!((JdomElement) (edit.getTarget())).getElement().getNamespace().equals(element.getElement().getNamespace()))
          element.getElement().setNamespace(((JdomElement) (edit.getTarget())).getElement().getNamespace());
        if (!((JdomElement) (edit.getTarget())).getElement().getText().equals(element.getText()))
          element.getElement().setText(((JdomElement) (edit.getTarget())).getElement().getText());
        // Attributes are cloned because a JDOM Attribute can belong to only one element;
        // setAttributes then replaces the whole list, dropping any attribute the target lacks.
        List attributes = new ArrayList();
        for (Object attribute : ((JdomElement) (edit.getTarget())).getElement().getAttributes())
          attributes.add(((Attribute) attribute).clone());
        element.getElement().setAttributes(attributes);
      }
    }
    for (int i = 0; i < children.length; i++)
    {
      applyRename((JdomElement) children[i], edit, level + 1);
    }
    return NO_CHANGE;
  }

  /**
   * Writes each element name to standard output, parent before children, with no indentation for
   * depth.
   */
  public void printPreorder(Element root)
  {
    System.out.println("Preorder :" + root.getName());
    List<Element> eList = root.getChildren();
    for (Element e : eList)
      printPreorder(e);
  }

}
