/*
 * ArrayList prefilled with six version strings in ascending order; the constructor argument only
 * sets the initial capacity.
 */
package tr.com.ixvivio.uyap.system.editor.common.container;

import java.util.ArrayList;

public class VersionList extends ArrayList
{
    public VersionList(int holdMaxElemCount)
    {
        super(holdMaxElemCount);
        add("1.4");
        add("1.5");
        add("1.6");
        add("1.7");
        add("1.8");
        add("1.9");
    }
}
