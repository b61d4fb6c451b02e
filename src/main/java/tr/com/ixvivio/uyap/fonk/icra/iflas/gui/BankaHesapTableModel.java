/*
 * Supplies one table row of bank account details by reading five getters of the client object into
 * a Vector, in the same order as the five column headers.
 */
package tr.com.ixvivio.uyap.fonk.icra.iflas.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.BankaHesapNoDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class BankaHesapTableModel extends UyapTableModel3
{
	private static final String[] columnNames = { "Banka Adı", "Şube Adı", "Hesap Şekli","Hesap Meblağı","Meblağ Türü"};
	/**
	 * Returned by getClientObject; getValues casts it and calls its getters, so it must be
	 * non-null when a row is built.
	 */
	private BankaHesapNoDVO bankaHesapNoDVO;

	public BankaHesapTableModel()
	{
		super();
	}	

	public Vector getValues() 
	{
		Vector vc = new Vector();
		BankaHesapNoDVO dvo = (BankaHesapNoDVO)getClientObject();
		vc.add(dvo.getBankaAd());
		vc.add(dvo.getSubeAd());
		vc.add(dvo.getHesapSekli());
		vc.add(dvo.getTutar());
		vc.add(dvo.getTutarTurAciklama());
		return vc;
	}

	public void setValue(Object value, int row) 
	{

	}

	public Object getClientObject() 
	{
		return bankaHesapNoDVO;
	}

	public static String[] getColumnNames() 
	{
		return columnNames;
	}
}
