package tr.com.ixvivio.uyap.fonk.uygulama.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * Bilesenleri setBounds ile verilen yerlerinde birakan yerlesim. Tercih edilen boyut yapicida
 * once yukseklik sonra genislik olarak verilir.
 */
public class AbsoluteLayout implements LayoutManager {

	private final int height;
	private final int width;

	public AbsoluteLayout(int height, int width) {
		this.height = height;
		this.width = width;
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	public Dimension preferredLayoutSize(Container parent) {
		return new Dimension(width, height);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	/** Bilesenlerin yer ve boyutlari degistirilmez. */
	public void layoutContainer(Container parent) {
	}
}
