package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Position;

/**
 * A highlight that the layered highlighter keeps with its range, its drawing layer and its state:
 * status, selection, activation, enablement, priority and nesting depth.
 */
public abstract class HighlightBase {

	public abstract Position getStartPosition();

	public abstract Position getEndPosition();

	public abstract int getLayer();

	public abstract int getStatus();

	public abstract void setStatus(int status);

	public abstract boolean isSelected();

	public abstract void setSelected(boolean selected);

	public abstract boolean isActive();

	public abstract void setActive(boolean active);

	public abstract boolean isEnabled();

	public abstract void setEnabled(boolean enabled);

	public abstract int getPriority();

	public abstract void setPriority(int priority);

	public abstract int getDepth();

	public abstract void setDepth(int depth);
}
