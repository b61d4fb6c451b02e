package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.Locale;

public class ListNumberingSettings implements NumberingModel {
	protected int startValue;
	protected int increment;
	protected int format;
	protected int level;

	// initialize with default values
	public ListNumberingSettings() {
		// Defaults: numbering starts at 1, steps by 1, at level 1, with format code 2.
		startValue = 1;
		increment = 1;
		format = 2;
		level = 1;
	}

	public int getStartValue() {
		return startValue;
	}

	public void setStartValue(int sv) {
		startValue = sv;
	}

	public int getIncrement() {
		return increment;
	}

	public void setIncrement(int ic) {
		increment = ic;
	}

	public int getFormat() {
		return format;
	}

	public void setFormat(int fm) {
		format = fm;
	}

	public int getLevel() {
		return level;
	}

	/** The first number of the list. */
	public int getMinValue() {
		return startValue;
	}

	/** No upper bound (-1), as in the editor pane's own model. */
	public int getMaxValue() {
		return -1;
	}

	/** The format code is the view mode (2 and 3 are VIEW_FIRST and VIEW_SECOND). */
	public int getViewMode() {
		return format;
	}

	public int getDefaultViewMode() {
		return NumberingModel.DEFAULT_VIEW_MODE;
	}

	/**
	 * Always null, so callers must supply their own locale.
	 */
	public Locale getLocale() {
		return null;
	}

	public void setLevel(int l) {
		level = l;
	}
}
