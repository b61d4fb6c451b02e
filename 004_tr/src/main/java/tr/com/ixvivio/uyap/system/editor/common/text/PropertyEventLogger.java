/*
 * Formats a property event into a one-line message and prints it to standard output. The event
 * type picks a tag and which value of the source attribute is shown. The handler changes nothing
 * and always returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

class PropertyEventLogger implements DocumentEventHandler
{

    @Override
    public int apply(ElementEvent hr)
    {
        String msg = "Property Event ";
        // Types 1, 2 and 3 each append a tag and a value. Any other type leaves the message as
        // just the prefix.
        switch(((PropertyEvent)hr).getEventType())
        {
        case 2:
            // A change shows the value from before the change, not the new one.
            msg = (new StringBuilder(String.valueOf(msg))).append("[CHG]:").append(((TextColorAttribute)hr.getSource()).getPreviousValue()).toString();
            break;

        case 1:
            msg = (new StringBuilder(String.valueOf(msg))).append("[ADD]:").append(((TextColorAttribute)hr.getSource()).getValue()).toString();
            break;

        case 3:
            msg = (new StringBuilder(String.valueOf(msg))).append("[REM]:").toString();
            msg = (new StringBuilder(String.valueOf(msg))).append(((TextColorAttribute)hr.getSource()).getValue()).toString();
            break;
        }
        System.out.println((new StringBuilder("======jkl======= ")).append(msg).toString());
        return 0;
    }
}
