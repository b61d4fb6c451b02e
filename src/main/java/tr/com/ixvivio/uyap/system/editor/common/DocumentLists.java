/*
 * Holds two ArrayList references, primary and secondary, through plain getters and setters. Both
 * start as null.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.util.ArrayList;

public class DocumentLists
{
    private ArrayList primary;

    public ArrayList getPrimary()
    {
        return primary;
    }

    public void setPrimary( ArrayList primary )
    {
        this.primary = primary;
    }

    public ArrayList getSecondary()
    {
        return secondary;
    }

    public void setSecondary( ArrayList secondary )
    {
        this.secondary = secondary;
    }

    private ArrayList secondary;
}
