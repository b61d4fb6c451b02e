/*
 * Adds view refresh and close, a change query, and methods that apply lists of fields, tags,
 * bookmarks and styles against a view-type context to the editor controller contract.
 */
package tr.com.ixvivio.uyap.editor.api;

import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * Editor controller with handlers for document-related
 * data such as fields, tags, bookmarks and styles.
 *
 * 
 */
public interface EditorHandler extends EditorController {


    public void refreshView();

    public void closeView();

    /**
     * Redeclared with the same signature as in EditorController, so it sits next to the handler
     * methods here.
     */
    @Override
    public void setContext(DocumentInfo info);

    public boolean hasChanges();

    public void applyFields(ViewTypeListener context, List list);

    public void applyTags(ViewTypeListener context, List list);

    public void applyBookmarks(ViewTypeListener context, List list);

    public void applyStyles(ViewTypeListener context, List list);

}
