package tr.com.ixvivio.uyap.system.editor.common.document;

import tr.com.ixvivio.uyap.system.editor.common.node.Node;

/**
 * Content model exposing its nodes, text and marker.
 *
 */
public interface Content {
   public Node getRootNode();
   public Node[] getChildNodes();
   /**
    * Takes a start offset and a length in characters.
    */
   public String getText(long start, long length);
   public long getLength();
   public Marker getMarker();
}
