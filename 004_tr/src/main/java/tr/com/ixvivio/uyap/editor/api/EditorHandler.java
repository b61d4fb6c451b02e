package tr.com.ixvivio.uyap.editor.api;

import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventHandler;

/**
 * Editor controller with handlers for document-related
 * data such as fields, tags, bookmarks and styles.
 *
 * 
 */
public interface EditorHandler extends EditorController {


    public void refreshView();

    public void closeView();

    @Override
    public void setContext(DocumentInfo info);

    public boolean hasChanges();

    /**
     * These methods take raw lists; the element types are not fixed by this interface.
     */
    public void applyFields(DocumentEventHandler context, List list);

    public void applyTags(DocumentEventHandler context, List list);

    public void applyBookmarks(DocumentEventHandler context, List list);

    public void applyStyles(DocumentEventHandler context, List list);

}
