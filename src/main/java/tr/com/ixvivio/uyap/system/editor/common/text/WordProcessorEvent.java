/*
 * AWT Event subtype whose getWordProcessor casts the event target to DocumentEditor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Event;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;

// Event whose target is a word processor
public class WordProcessorEvent extends Event {


    public WordProcessorEvent(Object target, long when, int id, int x, int y, int key, int modifiers)
    {
        super(target, when, id, x, y, key, modifiers);
    }

    public WordProcessorEvent(Object _target, int id, Object arg)
    {
        super(_target, id, arg);
    }

    public WordProcessorEvent(Object _target, long _when, int id, int x, int y, int key, int _modifiers, Object arg)
    {
        super(_target, _when, id, x, y, key, _modifiers, arg);
        // Only this constructor checks the target. The other two accept any object, so
        // getWordProcessor throws ClassCastException for events built from them with a target of
        // another type.
        checkTarget(_target);
    }

    protected void checkTarget(Object _target)
    {
        if (!(_target instanceof DocumentEditor))
        {
            throw new IllegalArgumentException("Target must be IWordProcessor");
        }
    }

    public DocumentEditor getWordProcessor()
    {
        // Reads the target field inherited from Event.
        return (DocumentEditor) target;
    }
}
