package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.Color;

public class HexColor extends Color {
	public HexColor(int r, int g, int b) {
		super(r, g, b);
	}

	/**
	 * Each channel is written in hex with no zero padding. Example: (0, 15, 255) gives "0fff" in
	 * quotes.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append('"');
		sb.append(Integer.toHexString(getRed()));
		sb.append(Integer.toHexString(getGreen()));
		sb.append(Integer.toHexString(getBlue()));
		sb.append('"');
		return sb.toString();
	}
}
