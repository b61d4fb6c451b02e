/*
 * Builds the rows of a property-address table. getValues casts the object from getClientObject to
 * GayrimenkulDVO and returns eight cell values, and the static getColumnNames supplies the
 * headers, so the two must keep the same order.
 */
package tr.com.ixvivio.uyap.fonk.icra.gayrimenkulsatis.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.GayrimenkulDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

/**
 *
 * gayrimenkul adres bilgileri table model
 */
public class GayrimenkulAdresTableModel extends UyapTableModel3
{
	/**
	 * Headers match by position: entry i labels the i-th value added in getValues, so adding or
	 * moving a column needs the same change in both places.
	 */
	private static final String[] columnNames = {"Adresi","İl", "İlçe", "Mahalle", "Ada", "Parsel","Bağımsız Bölüm", "Açıklama"};
    private GayrimenkulDVO gayrimenkulDVO;
    
    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3#getValues()
     */
    public Vector getValues() {
        Vector columnValues = new Vector();
        GayrimenkulDVO gayrimenkulDVO = (GayrimenkulDVO)getClientObject();

        // The address text is read from the nested address DVO, while the other seven cells come
        // straight from the property DVO.
        columnValues.add(gayrimenkulDVO.getAdresDVO().getAdres());
        columnValues.add(gayrimenkulDVO.getGayrimenkulIlAd());
        columnValues.add(gayrimenkulDVO.getGayrimenkulIlceAd());
        columnValues.add(gayrimenkulDVO.getGayrimenkulMahelle());
        columnValues.add(gayrimenkulDVO.getGayrimenkulAda());
        columnValues.add(gayrimenkulDVO.getGayrimenkulParsel());
        columnValues.add(gayrimenkulDVO.getGayrimenkulBagimsizBolum());
        columnValues.add(gayrimenkulDVO.getAciklama());
        return columnValues;
    }


    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3#setValue()
     */
    public void setValue(Object aValue, int rowIndex)
    {
    	
    }


    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3#getClientObject()
     */
    public Object getClientObject() //clientObject table modela verilen table row bir nesne dvo olsun
    {
        return gayrimenkulDVO;
    }


	public static String[] getColumnNames() {
		return columnNames;
	}
    
}
