package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.system.editor.common.ColorSettings;
import tr.com.ixvivio.uyap.system.editor.common.gui.PropertyEventKind;

/**
 * Logs the kind and value of a color settings property event, and always returns 0.
 */
class PropertyEventResolver implements ParameterResolverListener
{
    public int resolve(EditorContext editorContext)
    {
        String msg = "Property Event ";
        // The context must itself be a PropertyEventKind and its target a ColorSettings, or a cast
        // throws. Kinds other than 1, 2 and 3 log only the prefix.
        switch (((PropertyEventKind) editorContext).getKind())
        {
            case 1 :
                msg += "[ADD]:";
                msg += ((ColorSettings) editorContext.getTarget()).getNameValue();
                break;
            case 2 :
                msg += "[CHG]:";
                msg += ((ColorSettings) editorContext.getTarget()).getChangedValue();
                break;
            case 3 :
                msg += "[REM]:";
                msg += ((ColorSettings) editorContext.getTarget()).getNameValue();
                break;
        }
        System.out.println("======jkl======= " + msg);
        return 0;
    }
}
