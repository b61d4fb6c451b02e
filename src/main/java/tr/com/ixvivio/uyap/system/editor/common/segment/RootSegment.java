package tr.com.ixvivio.uyap.system.editor.common.segment;

import org.jdom.Element;

/**
 * Segment of the holder root element under which a tree is built.
 */
public class RootSegment extends ElementSegment
{
    public RootSegment(Element root)
    {
        super(root);
    }
}
