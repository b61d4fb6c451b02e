/*
 * Styled text field that turns itself non-editable right after its superclass constructor runs.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ReadOnlyEditor extends StyledTextField implements ValueListener
{
    public ReadOnlyEditor()
    {
        super();
        setEditable(false);
    }

    public static void main (String[] args)
    {

    }
}
