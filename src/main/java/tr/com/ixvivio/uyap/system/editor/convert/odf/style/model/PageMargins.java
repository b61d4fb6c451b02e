/*
 * Extends PageSetup with four separately stored margins (left, top, right, bottom) as plain
 * doubles. Each getter returns exactly what its setter stored, and a new instance starts with all
 * four at 0.0.
 */
package tr.com.ixvivio.uyap.system.editor.convert.odf.style.model;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;

public class PageMargins extends PageSetup {
    private double left;
    private double top;
    private double right;
    private double bottom;
	public double getLeft() {
		return left;
	}
	public void setLeft(double left) {
		this.left = left;
	}
	public double getTop() {
		return top;
	}
	public void setTop(double top) {
		this.top = top;
	}
	public double getRight() {
		return right;
	}
	public void setRight(double right) {
		this.right = right;
	}
	public double getBottom() {
		return bottom;
	}
	public void setBottom(double bottom) {
		this.bottom = bottom;
	}
}
