/*
 * Links a slider and a combo box of %N strings in both directions. Slider value 50 means 100%. The
 * lower half maps linearly from the first item's percent up to 100, and the upper half from 100 up
 * to the last item's percent. Each listener sets the updating flag before pushing its value to the
 * other control, so the change that echoes back is ignored instead of looping.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import com.alee.managers.language.data.TooltipWay;
import com.alee.managers.tooltip.TooltipManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.SliderEx;

public class PercentSlider extends SliderEx implements ActionListener, ChangeListener
{
	private static final long serialVersionUID = 5400363762645992880L;

	private JComboBox comboBox;

	private int minValue;
	private int maxValue;

	private boolean updating;

	public boolean getUpdating()
	{
		return updating;
	}

	public void setUpdating(boolean updating)
	{
		this.updating = updating;
	}

	private Object lock = new Object();

	public PercentSlider(JComboBox comboBox)
	{
		this.comboBox = comboBox;
		this.comboBox.addActionListener(this);
		addChangeListener(this);
		// The first and last items set the range. They must read as % followed by an integer, or
		// parseInt throws.
		this.minValue = Integer.parseInt(((String) comboBox.getItemAt(0)).substring(1));
		this.maxValue = Integer.parseInt(((String) comboBox.getItemAt(comboBox.getItemCount() - 1)).substring(1));
		TooltipManager.addTooltip(this, "Yak\u0131nla\u015ft\u0131r", TooltipWay.up, 0);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// The lock and the flag together make the update and its echo one step, so the slider and
		// the combo box don't keep setting each other.
		synchronized (lock)
		{
			if (!getUpdating())
			{
				setUpdating(true);
				this.setValue(toSliderValue(Integer.parseInt(((String) comboBox.getSelectedItem()).substring(1))));
				setUpdating(false);
			}
		}
	}

	/**
	 * Example with items from %10 to %500: %55 gives (55-10)*(50/90)=25, and %300 gives
	 * 50+200*(50/400)=75. The ends and 100 are special-cased so they land exactly on 0, 100 and
	 * 50.
	 */
	private int toSliderValue(int percent)
	{
		if (percent == 100)
		{
			return 50;
		}
		if (percent == minValue)
		{
			return 0;
		}
		if (percent == maxValue)
		{
			return 100;
		}

		if (percent < 100)
		{
			return (int) ((percent - minValue) * (50.0 / (100.0 - minValue)));
		}

		return (int) (50.0 + (percent - 100) * (50.0 / (maxValue - 100.0)));
	}

	/**
	 * Inverse mapping with the same range: 25 gives 25*90/50+10=55, and 75 gives
	 * 25*400/50+100=300. The casts truncate, so a round trip can come back one lower.
	 */
	private int toPercent(int value)
	{
		if (value == 0)
		{
			return minValue;
		}
		if (value == 100)
		{
			return maxValue;
		}
		if (value == 50)
		{
			return 100;
		}

		if (value < 50)
		{
			return (int) (value * (100 - minValue) / 50.0 + minValue);
		}

		return (int) ((value - 50) * (maxValue - 100) / 50.0 + 100.0);
	}

	@Override
	public void stateChanged(ChangeEvent e)
	{

		synchronized (lock)
		{
			if (!getUpdating())
			{
				setUpdating(true);
				String percentValue = "%" + String.valueOf(toPercent(this.getValue()));
				comboBox.setSelectedItem(percentValue);
				setUpdating(false);
			}
		}
	}
}
