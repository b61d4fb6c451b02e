/*
 * Shows one JDOM Element as a single-cell, read-only table row that lists a previously used
 * exchange file.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.util.Vector;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class PreviousXmlDosyalariTableAdapter extends UyapTableModel3 {

	private final static String[] columnNames = {"Daha Önce Üzerinde Çalışılan Exchange Dosyaları"};
	Element element = null;
	
	public PreviousXmlDosyalariTableAdapter(Object calismaDizininden) {
		// Any argument that is not a JDOM Element throws ClassCastException here.
		element = (Element) calismaDizininden;
	}
	public Vector getValues() {
		Vector vektor = new Vector();
		// The cell is the element's path attribute; if that attribute is missing, the cell is
		// null.
		vektor.add(((Element)this.getClientObject()).getAttributeValue("path"));
		return vektor;
	}
	public void setValue(Object aValue, int columnIndex) {
		/** not editable */
	}
	public Object getClientObject() {
		return element;
	}
	public static String[] getColumnNames() {
		return columnNames;
	}
}
