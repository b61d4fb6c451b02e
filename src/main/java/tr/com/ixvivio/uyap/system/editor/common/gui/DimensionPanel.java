/*
 * Edits minimum and maximum height and width, labelled in centimetres, through two optional
 * RangePanel fields, and moves the values to and from an AttributeSet through DocumentAttributes.
 * Float.NEGATIVE_INFINITY in both min and max marks a dimension as unset. apply unchecks a field's
 * edit box when it reads that pair, and withAttributes writes the pair for any field that is not
 * editable.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

public class DimensionPanel extends BasePanel implements AttributeStyler {
  /**
   * Stays null when the matching show flag is false, and every use is guarded by that flag.
   */
  protected RangePanel heightField;
  protected RangePanel widthField;
  protected String title;
  protected boolean enabled;
  protected boolean showWidth, showHeight;

  /**
   * The first flag controls the width field and the second controls the height field.
   */
  public DimensionPanel(String title, boolean h, boolean v) {
    super();
    this.title = title;
    this.enabled = true;
    showWidth = h;
    showHeight = v;
    buildUi();
  }

  protected void buildUi() {
    setLayout(new GridBagLayout());

    GridBagConstraints cst = new GridBagConstraints();
    cst.fill = GridBagConstraints.BOTH;
    cst.weighty = 1.0;
    cst.weightx = 1.0;
    cst.gridy = 0;
    cst.gridx = 0;

    if (showHeight) {
      heightField = new RangePanel("Height (cm)", false, false, true);
    }

    if (showWidth) {
      widthField = new RangePanel("Width (cm)", false, false, true);
    }

    // Height takes column 0 when it is shown, so width lands in column 1 beside it, or in column 0
    // when it stands alone.
    if (showHeight) {
      add(heightField, cst);
      cst.gridx++;
    }

    if (showWidth) {
      add(widthField, cst);
    }

    if (title != null) {
      setBorder(new TitledBorder(new EtchedBorder(), title));
    }
  }

  /**
   * Applies the specified attributes for this set of dimensions.
   * @param    as     the attribute set
   * @see      AttributeStyler
   */
  public void apply(AttributeSet as) {
    if (showHeight) {
      float min = DocumentAttributes.getHeightMin(as);
      heightField.setMin(min);

      float max = DocumentAttributes.getHeightMax(as);
      heightField.setMax(max);

      // Only both values unset counts as unset: min 2.5 with max unset still checks the edit box.
      if (min == Float.NEGATIVE_INFINITY && max == Float.NEGATIVE_INFINITY) {
        heightField.setEditChecked(false);
      }
      else {
        heightField.setEditChecked(true);
      }
    }
    if (showWidth) {
      float min = DocumentAttributes.getWidthMin(as);
      widthField.setMin(min);

      float max = DocumentAttributes.getWidthMax(as);
      widthField.setMax(max);

      if (min == Float.NEGATIVE_INFINITY && max == Float.NEGATIVE_INFINITY) {
        widthField.setEditChecked(false);
      }
      else {
        widthField.setEditChecked(true);
      }
    }
  }

  /**
   * Fills the given attribute set with the attributes applied to
   * this set of dimensions and returns it.
   * @param    as     the base attribute set
   * @see      AttributeStyler
   */
  public MutableAttributeSet withAttributes(MutableAttributeSet as) {
    float nullValue = Float.NEGATIVE_INFINITY;
    if (showHeight) {
      if (heightField.isEditable()) {
        DocumentAttributes.setHeightMin(as, heightField.getMin());
        DocumentAttributes.setHeightMax(as, heightField.getMax());
      }
      else {
        // Writing the unset marker to both ends lets a later apply restore the unchecked state.
        DocumentAttributes.setHeightMin(as, Float.NEGATIVE_INFINITY);
        DocumentAttributes.setHeightMax(as, Float.NEGATIVE_INFINITY);
      }
    }

    if (showWidth) {
      if (widthField.isEditable()) {
        DocumentAttributes.setWidthMin(as, widthField.getMin());
        DocumentAttributes.setWidthMax(as, widthField.getMax());
      }
      else {
        DocumentAttributes.setWidthMin(as, Float.NEGATIVE_INFINITY);
        DocumentAttributes.setWidthMax(as, Float.NEGATIVE_INFINITY);
      }
    }
    return as;
  }

  public void setEnabledState(boolean enabled) {
    // Acts only on a change of state. Since enabled starts true, a first call with true does
    // nothing.
    if (this.enabled != enabled) {
      this.enabled = enabled;
      if (showHeight) {
        heightField.setEditChecked(enabled);
      }
      if (showWidth) {
        widthField.setEditChecked(enabled);
      }
    }
  }
}
