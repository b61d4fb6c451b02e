/*
 * Describes a document model that is also a Transformer: it holds a Content and a current offset,
 * and finds the nodes at its ends or around an offset.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import tr.com.ixvivio.uyap.system.editor.common.node.Node;
import tr.com.ixvivio.uyap.system.editor.common.node.Transformer;

public interface DocumentModel extends Transformer {
  public void setContent(Content content);
  public Content getContent();

  public void setOffset(long offset);
  public long getOffset();

  public Node getStartNode();
  public Node getEndNode();
  public Node getNodeAt(int offset);
  public Node getNodeBefore(int offset);
}
