package tr.com.ixvivio.uyap.system.editor.common.text;


/**
 * Logs the kind and value of a color settings property event, and always returns 0.
 */
class PropertyEventResolver implements ParameterResolverListener
{
    public int resolve(EditorContext editorContext)
    {
        String msg = "Property Event ";
        // The context must itself be a PropertyEvent and its target a Property, or a cast
        // throws. Kinds other than 1, 2 and 3 log only the prefix.
        switch (((PropertyEvent) editorContext).getType())
        {
            case 1 :
                msg += "[ADD]:";
                msg += ((Property) editorContext.getTarget()).getName();
                break;
            case 2 :
                msg += "[CHG]:";
                msg += ((Property) editorContext.getTarget()).getValue();
                break;
            case 3 :
                msg += "[REM]:";
                msg += ((Property) editorContext.getTarget()).getName();
                break;
        }
        System.out.println("======jkl======= " + msg);
        return 0;
    }
}
