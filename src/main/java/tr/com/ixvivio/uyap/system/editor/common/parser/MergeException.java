/*
 * IOException subclass that SaxMerger.parseStream throws, so IOException handlers also catch it.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.io.IOException;

public class MergeException extends IOException
{
    public MergeException()
    {
    }

    public MergeException(String message)
    {
        super(message);
    }

    public static void main(String[] args)
    {
    }
}
