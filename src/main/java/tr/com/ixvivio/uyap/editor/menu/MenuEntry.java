package tr.com.ixvivio.uyap.editor.menu;

import java.util.Hashtable;

/**
 * What a menu reader reads from one element: a table of values under logical keys (a menu node,
 * or the command of one).
 */
public abstract class MenuEntry extends Hashtable {
}
