/*
 * Contract for the component that loads editor content and hands back an EditorConnector session,
 * its window and items by type. TYPE_ values run from 10 to 12 and STATE_ values from 2 to 4, so
 * the two sets never overlap.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Container;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;

public interface EditorHost {
  final int STATE_LOADING = 2;
  final int STATE_ERROR = 3;
  final int STATE_READY = 4;

  final int TYPE_TEXT = 0xA;
  final int TYPE_IMAGE = 0xB;
  final int TYPE_TABLE = 0xC;

  EditorConnector load(int contentType, InputStream inputStream, DocumentInfo docInfo)
      throws IOException, EditorTextException;

  EditorConnector getSession();

  Window findWindow(Container editorContainer);

  Vector getItems(int type);

  boolean isSupported(EditorConnector editorConnector);
}
