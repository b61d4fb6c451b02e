package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.Color;

public class HexColor extends Color {
	public HexColor(int r, int g, int b) {
		super(r, g, b);
	}

	/**
	 * Each channel is written as two hex digits. Example: (0, 15, 255) gives "000fff" in
	 * quotes.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append('"');
		sb.append(String.format("%02x", getRed()));
		sb.append(String.format("%02x", getGreen()));
		sb.append(String.format("%02x", getBlue()));
		sb.append('"');
		return sb.toString();
	}
}
