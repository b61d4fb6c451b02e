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

/**
 * Delegates painting to borders looked up from the UIManager and picks the enabled or disabled one
 * by the component's current state.
 */
public class UypComponentBorder extends AbstractBorder
{
  private String uiPrefix;
  private Border enabledBorder;
  private Border disabledBorder;

  public UypComponentBorder(String paramString)
  {
    this.uiPrefix = paramString;
  }

  // Looks up the enabled/disabled borders from the UIManager using the UI class prefix,
  // falling back to a red line border when none is defined.
  private void updateBorders(Component paramComponent)
  {
    // With no prefix given, it comes from the UI class ID, so the component must then be a
    // JComponent. For example, "ButtonUI" becomes "Button", and the keys "Button.enabledBorder"
    // and "Button.disabledBorder" are read.
    if (this.uiPrefix == null)
    {
      this.uiPrefix = ((JComponent)paramComponent).getUIClassID();

      if (this.uiPrefix.endsWith("UI")) {
        this.uiPrefix = this.uiPrefix.substring(0, this.uiPrefix.length() - 2);
      }
    }
    // Each border is looked up only while unset, so once found it is never read again.
    if (this.enabledBorder == null) {
      this.enabledBorder = UIManager.getBorder(new StringBuffer().append(this.uiPrefix).append(".enabledBorder").toString());
    }

    if (this.disabledBorder == null) {
      this.disabledBorder = UIManager.getBorder(new StringBuffer().append(this.uiPrefix).append(".disabledBorder").toString());
    }

    if (this.enabledBorder == null) {
      this.enabledBorder = new LineBorder(Color.red, 3);
    }
    // With no disabled border defined, disabled components paint the same as enabled ones.
    if (this.disabledBorder == null)
      this.disabledBorder = this.enabledBorder;
  }

  public void paintBorder(Component paramComponent, Graphics paramGraphics, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    updateBorders(paramComponent);
    if (paramComponent.isEnabled())
      this.enabledBorder.paintBorder(paramComponent, paramGraphics, paramInt1, paramInt2, paramInt3, paramInt4);
    else
      this.disabledBorder.paintBorder(paramComponent, paramGraphics, paramInt1, paramInt2, paramInt3, paramInt4);
  }

  public Insets getBorderInsets(Component paramComponent)
  {
    return getBorderInsets(paramComponent, new Insets(0, 0, 0, 0));
  }

  public Insets getBorderInsets(Component paramComponent, Insets paramInsets)
  {
    int i = 0;
    int j = 0;
    int k = 0;
    int m = 0;

    updateBorders(paramComponent);

    Insets localInsets1 = this.enabledBorder.getBorderInsets(paramComponent);
    Insets localInsets2 = this.disabledBorder.getBorderInsets(paramComponent);

    // Taking the larger value per side keeps the insets the same in both states, e.g. top 2
    // enabled and 1 disabled gives 2.
    i = Math.max(localInsets1.top, localInsets2.top);
    j = Math.max(localInsets1.bottom, localInsets2.bottom);

    k = Math.max(localInsets1.left, localInsets2.left);
    m = Math.max(localInsets1.right, localInsets2.right);

    paramInsets.top = i;
    paramInsets.left = k;
    paramInsets.bottom = j;
    paramInsets.right = m;

    return paramInsets;
  }
}
