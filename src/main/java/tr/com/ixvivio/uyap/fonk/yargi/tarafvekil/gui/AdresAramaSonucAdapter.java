/*
 * Adapts one AdresFlagHolder to a single table row: getValues reads nine values from its address,
 * in the same order as the column names, and setValue does nothing.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AdresFlagHolder;

public class AdresAramaSonucAdapter extends UyapTableModel3 {

	/**
	 * Column order must match the order in which getValues adds values.
	 */
	private static String[] columnNames = { "Adres Türü", "Adres", "İlçe Adı", "İl Adı", "Posta Kodu", "Telefon", "Cep Telefonu", "Fax",
			"Elektronik Posta" };
	AdresFlagHolder adresBilgisi;

	public AdresAramaSonucAdapter(AdresFlagHolder asparData) {
		super();
		this.adresBilgisi = asparData;
	}

	public Object getClientObject() {
		return adresBilgisi;
	}

	public static String[] getColumnNames() {
		return columnNames;
	}

	/**
	 * Each value comes from getAdres(), so a holder whose address is null throws a
	 * NullPointerException here.
	 */
	public Vector getValues() {
		Vector dataVector = new Vector();
		AdresFlagHolder clientObject = (AdresFlagHolder)getClientObject();
		dataVector.add(clientObject.getAdres().getAdresTuruAciklama());
		dataVector.add(clientObject.getAdres().getAdres());
		dataVector.add(clientObject.getAdres().getIlceAdi());
		dataVector.add(clientObject.getAdres().getIlAdi());
		dataVector.add(clientObject.getAdres().getPostaKodu());
		dataVector.add(clientObject.getAdres().getTelefon());
		dataVector.add(clientObject.getAdres().getCepTelefon());
		dataVector.add(clientObject.getAdres().getFaks());
		dataVector.add(clientObject.getAdres().getElektronikPostaAdresi());
		return dataVector;
	}

	public void setValue(Object arg0, int arg1) {
	}

	public static void main(String[] args) {
	}
}
