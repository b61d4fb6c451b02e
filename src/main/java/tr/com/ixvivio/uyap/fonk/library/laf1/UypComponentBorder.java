/*
 * Paints a Swing component's border with one of two delegate borders, chosen by whether the
 * component is enabled. The delegates come from UIManager keys built from a prefix. Both
 * paintBorder and getBorderInsets call updateBorders first, so the lookup runs on first use and
 * the results stay cached in the fields.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

public class UypComponentBorder extends AbstractBorder
{
  private String uiPrefix;
  private Border enabledBorder;
  private Border disabledBorder;

  public UypComponentBorder(String uiPrefix)
  {
    this.uiPrefix = uiPrefix;
  }

  // Looks up the enabled/disabled borders from the UIManager using the UI class prefix,
  // falling back to a red line border when none is defined.
  private void updateBorders(Component c)
  {
    if (this.uiPrefix == null)
    {
      // With no prefix given, c must be a JComponent or this cast throws. For example,
      // "TextFieldUI" becomes "TextField", giving the key "TextField.enabledBorder".
      this.uiPrefix = ((JComponent)c).getUIClassID();

      if (this.uiPrefix.endsWith("UI")) {
        this.uiPrefix = this.uiPrefix.substring(0, this.uiPrefix.length() - 2);
      }
    }
    // Only null fields are looked up, so later UIManager changes don't reach borders already
    // found.
    if (this.enabledBorder == null) {
      this.enabledBorder = UIManager.getBorder(new StringBuffer().append(this.uiPrefix).append(".enabledBorder").toString());
    }

    if (this.disabledBorder == null) {
      this.disabledBorder = UIManager.getBorder(new StringBuffer().append(this.uiPrefix).append(".disabledBorder").toString());
    }

    if (this.enabledBorder == null) {
      this.enabledBorder = new LineBorder(Color.red, 3);
    }
    // After this, both fields are non-null.
    if (this.disabledBorder == null)
      this.disabledBorder = this.enabledBorder;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
    updateBorders(c);
    if (c.isEnabled())
      this.enabledBorder.paintBorder(c, g, x, y, width, height);
    else
      this.disabledBorder.paintBorder(c, g, x, y, width, height);
  }

  public Insets getBorderInsets(Component c)
  {
    // The two-argument overload overwrites all four fields of the Insets it is given.
    return getBorderInsets(c, new Insets(0, 0, 0, 0));
  }

  public Insets getBorderInsets(Component c, Insets insets)
  {
    int top = 0;
    int bottom = 0;
    int left = 0;
    int right = 0;

    updateBorders(c);

    Insets enabledInsets = this.enabledBorder.getBorderInsets(c);
    Insets disabledInsets = this.disabledBorder.getBorderInsets(c);

    // Each side takes the larger value: enabled top 2 and disabled top 3 give top 3. The component
    // keeps the same size when it toggles between enabled and disabled.
    top = Math.max(enabledInsets.top, disabledInsets.top);
    bottom = Math.max(enabledInsets.bottom, disabledInsets.bottom);

    left = Math.max(enabledInsets.left, disabledInsets.left);
    right = Math.max(enabledInsets.right, disabledInsets.right);

    insets.top = top;
    insets.left = left;
    insets.bottom = bottom;
    insets.right = right;

    return insets;
  }
}
