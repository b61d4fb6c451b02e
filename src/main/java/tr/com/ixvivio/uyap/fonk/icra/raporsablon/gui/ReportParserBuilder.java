/*
 * build writes the heading paragraphs, then opens a table element, writes a bold header row from
 * the column names, and writes one regular row per data entry. Each startElement is closed by an
 * endElement in the same method, so the row, cell and paragraph elements stay balanced. cells
 * turns each data entry into a list of values, and format turns each value into display text.
 */
package tr.com.ixvivio.uyap.fonk.icra.raporsablon.gui;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.text.StyleConstants;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.icra.raporsablon.dvo.RaporSablonuDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.system.editor.common.parser.DocumentParser;

/**
 * Rapor sablonu verisinden (RaporSablonuDVO) rapor belgesini yazar: birim adi ve baslik ortali
 * ve kalin, altinda sutun adlari baslik satiri olan cerceveli tablo. Satirlar tablo adaptorleri
 * (degerleri), liste ya da dizi olabilir; baska bir nesne tek hucrelik satir olur.
 */
public class ReportParserBuilder {

	public DocumentParser build(RaporSablonuDVO sablon) {
		DocumentParser parser = new DocumentParser();
		// The unit name is optional; the title and the spacer paragraph are written whether or not
		// it is present.
		if (sablon.getBirimAdi() != null)
			writeParagraph(parser, sablon.getBirimAdi(), 12);
		writeParagraph(parser, sablon.getRaporBasligi(), 12);
		// An empty 10-point paragraph leaves a gap between the title and the table.
		writeParagraph(parser, "", 10);

		Element table = new Element("table");
		table.setAttribute("border", "borderCell");
		table.setAttribute("columnWidths", sablon.getSutunGenislikleri());
		parser.startElement("table", table);
		// Header cells are written bold; data rows pass false and use regular weight.
		writeRow(parser, Arrays.asList(sablon.getSutunIsimleri()), true);
		ArrayList satirlar = sablon.getRaporVerileriArrayList();
		// Each row gets as many cells as it has values, with no check against the number of column
		// names.
		for (int i = 0; i < satirlar.size(); i++)
			writeRow(parser, cells(satirlar.get(i)), false);
		parser.endElement();
		return parser;
	}

	/**
	 * UyapTableModel3 is tested before List, so a row adapter always gives its getValues. For
	 * example, Object[]{a, b} gives two cells and a plain String gives one.
	 */
	private static List cells(Object satir) {
		if (satir instanceof UyapTableModel3)
			return ((UyapTableModel3) satir).getValues();
		if (satir instanceof List)
			return (List) satir;
		if (satir instanceof Object[])
			return Arrays.asList((Object[]) satir);
		return Arrays.asList(new Object[] { satir });
	}

	private static void writeParagraph(DocumentParser parser, String text, int size) {
		Element paragraph = new Element("paragraph");
		// The alignment is stored as the StyleConstants attribute name, with the numeric
		// ALIGN_CENTER value as text.
		paragraph.setAttribute(StyleConstants.Alignment.toString(), String.valueOf(StyleConstants.ALIGN_CENTER));
		parser.startElement("paragraph", paragraph);
		parser.addContent("content", font(size, true), text);
		parser.endElement();
	}

	private static void writeRow(DocumentParser parser, List values, boolean baslik) {
		parser.startElement("row", null);
		for (int i = 0; i < values.size(); i++) {
			parser.startElement("cell", null);
			parser.startElement("paragraph", null);
			parser.addContent("content", font(10, baslik), format(values.get(i)));
			parser.endElement();
			parser.endElement();
		}
		parser.endElement();
	}

	private static Element font(int size, boolean bold) {
		Element content = new Element("content");
		content.setAttribute(StyleConstants.FontSize.toString(), String.valueOf(size));
		content.setAttribute(StyleConstants.Bold.toString(), String.valueOf(bold));
		return content;
	}

	/**
	 * A null value becomes an empty cell. Timestamps and BigDecimals are tested before the generic
	 * toString fallback, so they use Convert's formatting.
	 */
	private static String format(Object value) {
		if (value == null)
			return "";
		if (value instanceof Timestamp)
			return Convert.formatTimestamp((Timestamp) value);
		if (value instanceof BigDecimal)
			return Convert.formatDecimal((BigDecimal) value);
		return value.toString();
	}
}
