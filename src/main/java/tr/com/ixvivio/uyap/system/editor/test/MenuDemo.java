/*
 * Entry point that only constructs an AWT MenuItem and a MenuMethodSignature, then discards both.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.MenuItem;

import tr.com.ixvivio.uyap.fonk.library.menu.MenuMethodSignature;

public class MenuDemo
{
  public static void main(String[] args)
  {
    new MenuItem("menu1");
    new MenuMethodSignature();
  }
}
