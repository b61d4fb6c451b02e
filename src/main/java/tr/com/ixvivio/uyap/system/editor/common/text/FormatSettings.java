package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.Locale;

/**
 * Supplies fixed numbering settings. Minimum and maximum are both reported as -1, the default view
 * mode is 5 and the locale is null. The current view mode is read live from the editor's viewMode
 * field.
 */
class FormatSettings implements NumberingModel
{

    FormatSettings(EditorPane editorPane)
    {
        this.editor = editorPane;
    }

    @Override
    public int getMaxValue()
    {
        return -1;
    }

    @Override
    public int getMinValue()
    {
        return -1;
    }

    @Override
    public int getViewMode()
    {
        return editor.viewMode;
    }

    @Override
    public int getDefaultViewMode()
    {
        return 5;
    }

    @Override
    public Locale getLocale()
    {
        return null;
    }

    final EditorPane editor;


}
