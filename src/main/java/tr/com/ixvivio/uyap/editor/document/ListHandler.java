package tr.com.ixvivio.uyap.editor.document;

import java.util.List;

import tr.com.ixvivio.uyap.editor.api.EditorHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * List operations on top of DocumentEditor; setHandler is redeclared here with the same signature.
 */
public interface ListHandler extends DocumentEditor {
   void openList();

   void closeList();

   @Override
   void setHandler(EditorHandler handler);

   boolean isListActive();

   void applyBullets(ViewTypeListener range, List items);

   void applyNumbering(ViewTypeListener range, List items);

   void applyOutline(ViewTypeListener range, List items);

   void applyIndent(ViewTypeListener range, List items);
}
