/*
 * Edits the minimum and maximum height and/or width stored in a paragraph attribute set, using one
 * or two MinNormMaxPanel children placed side by side in a grid bag. The constructor fixes which
 * dimensions exist. setFromAttributes fills the children from an AttributeSet, and
 * writeToAttributes copies them back; both go through ParagraphAttributes accessors.
 * Float.NEGATIVE_INFINITY in min and max marks a dimension as unset. On read, that clears the
 * child's edit check; on write, it is stored whenever the child's fields are disabled. setActive
 * switches the edit check of both children together.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

public class DimensionPanel extends BasePanel implements StyleAttributeSource
{
	/**
	 * heightPanel and widthPanel stay null when their show flag is false, so every method tests
	 * the flag before touching them.
	 */
	protected MinNormMaxPanel heightPanel;
	protected MinNormMaxPanel widthPanel;
	protected String title;
	/**
	 * Last value applied through setActive; it starts true, so a first call with true changes
	 * nothing.
	 */
	protected boolean active;
	protected boolean showWidth;
	protected boolean showHeight;

	public DimensionPanel(String title, boolean showWidth, boolean showHeight)
	{
		super();
		this.title = title;
		active = true;
		this.showWidth = showWidth;
		this.showHeight = showHeight;
		// layoutPanels reads title, showWidth and showHeight, so they must be assigned before this
		// call.
		layoutPanels();
	}

	protected void layoutPanels()
	{
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 1.0;
		constraints.weightx = 1.0;
		constraints.gridy = 0;
		constraints.gridx = 0;
		// Both children are created before either is added. Height goes in column 0, and width
		// goes in column 1, or in column 0 when height is hidden.
		if (showHeight)
		{
			heightPanel = new MinNormMaxPanel("Y\u00fckseklik (cm)", false, false, true);
		}
		if (showWidth)
		{
			widthPanel = new MinNormMaxPanel("Geni\u015flik (cm)", false, false, true);
		}
		if (showHeight)
		{
			add(heightPanel, constraints);
			// Moves to the next column so width sits right of height; with height hidden this step
			// is skipped and width stays at gridx 0.
			constraints.gridx++;
		}
		if (showWidth)
		{
			add(widthPanel, constraints);
		}
		// A null title leaves the panel without any border.
		if (title != null)
		{
			Border border = new EtchedBorder();
			Border title = new TitledBorder(border, this.title);
			setBorder(title);
		}
	}

	@Override
	public void setFromAttributes(AttributeSet attributes)
	{
		if (showHeight)
		{
			float minValue = ParagraphAttributes.getHeightMin(attributes);
			heightPanel.setMinValue(minValue);
			float maxValue = ParagraphAttributes.getHeightMax(attributes);
			heightPanel.setMaxValue(maxValue);
			// The edit check is cleared only when both bounds are unset; for example, min 2.5 with
			// max NEGATIVE_INFINITY still checks it.
			if (minValue == Float.NEGATIVE_INFINITY
					&& maxValue == Float.NEGATIVE_INFINITY)
			{
				heightPanel.setEditChecked(false);
			}
			else
			{
				heightPanel.setEditChecked(true);
			}
		}
		if (showWidth)
		{
			float minValue = ParagraphAttributes.getWidthMin(attributes);
			widthPanel.setMinValue(minValue);
			float maxValue = ParagraphAttributes.getWidthMax(attributes);
			widthPanel.setMaxValue(maxValue);
			// Same rule as for height: only both bounds at NEGATIVE_INFINITY clear the width edit
			// check.
			if (minValue == Float.NEGATIVE_INFINITY
					&& maxValue == Float.NEGATIVE_INFINITY)
			{
				widthPanel.setEditChecked(false);
			}
			else
			{
				widthPanel.setEditChecked(true);
			}
		}
	}

	@Override
	public MutableAttributeSet writeToAttributes(MutableAttributeSet attributes)
	{
		float value;
		if (showHeight)
		{
			value = Float.NEGATIVE_INFINITY;
			// When the child's fields are disabled, both bounds are overwritten with
			// NEGATIVE_INFINITY, so an earlier value in the set is cleared rather than kept.
			if (heightPanel.isFieldsEnabled())
			{
				ParagraphAttributes.setHeightMin(attributes, heightPanel.getMinValue());
				ParagraphAttributes.setHeightMax(attributes, heightPanel.getMaxValue());
			}
			else
			{
				ParagraphAttributes.setHeightMin(attributes, Float.NEGATIVE_INFINITY);
				ParagraphAttributes.setHeightMax(attributes, Float.NEGATIVE_INFINITY);
			}
		}
		if (showWidth)
		{
			value = Float.NEGATIVE_INFINITY;
			if (widthPanel.isFieldsEnabled())
			{
				ParagraphAttributes.setWidthMin(attributes, widthPanel.getMinValue());
				ParagraphAttributes.setWidthMax(attributes, widthPanel.getMaxValue());
			}
			else
			{
				ParagraphAttributes.setWidthMin(attributes, Float.NEGATIVE_INFINITY);
				ParagraphAttributes.setWidthMax(attributes, Float.NEGATIVE_INFINITY);
			}
		}
		// Returns the same set that was passed in, after changing it in place.
		return attributes;
	}

	public void setActive(boolean active)
	{
		// Does nothing when the value is unchanged, so a repeated call does not reset edit checks
		// that setFromAttributes set differently.
		if (this.active != active)
		{
			this.active = active;
			if (showHeight)
			{
				heightPanel.setEditChecked(active);
			}
			if (showWidth)
			{
				widthPanel.setEditChecked(active);
			}
		}
	}
}
