/*
 * An EditorMessageException subtype that carries only a message, passed unchanged to its parent.
 */
package tr.com.ixvivio.uyap.system.editor.common.container;

import tr.com.ixvivio.uyap.system.editor.common.EditorMessageException;

public class BuilderException extends EditorMessageException
{
    public BuilderException( String par)
    {
        super(par);
    }
}
