/*
 * Turns one receivable-item record into a nine-cell table row. The interest cells come from the
 * item's contractual-interest list only when that list holds exactly one entry. The record can be
 * swapped with update, and setValue stores a Boolean from column 0 in the uygun flag.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.FaizDosyaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.FaizSureBirimleri;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class XMLAlacakKalemiBilgileriTableAdapter 
        extends UyapTableModel3 {

    /**
     * Written only by setValue for column 0. getValues does not read it and takes the fitness cell
     * from the record instead.
     */
    boolean uygun = false;
    private static String[] columns = {
        "S\u0131ra No",
        "Kay\u0131t \u0130\u00e7in Uygun mu?",
        "Alaca\u011f\u0131n \u0130smi",
        "Alaca\u011f\u0131n Tutar\u0131",
        "Alaca\u011f\u0131n T\u00fcr\u00fc",
        "Faiz Oran\u0131",
        "Faiz \u0130smi",
        "Faiz Tipi",
        "Faiz Ba\u015flang\u0131\u00e7 Tarihi" };

    private AlacakKalemiBilgileriDVO dvo;

    public XMLAlacakKalemiBilgileriTableAdapter(AlacakKalemiBilgileriDVO dvo) {
        super();
        this.dvo = dvo;
    }

    /**
	 * @param object
     */
    public XMLAlacakKalemiBilgileriTableAdapter(Object object) {
        super();
        this.dvo = (AlacakKalemiBilgileriDVO) object;

    }

    public Object getClientObject() {
        return dvo;
    }

    public Vector getValues() {

        Vector row = new Vector();
        AlacakKalemiBilgileriDVO clientObject = (AlacakKalemiBilgileriDVO) getClientObject();

        FaizDosyaDVO akdiFaizDVO=null;
        Object value = null;

        // A null sequence number shows as an empty string, so this column holds either an Integer
        // or a String.
        if (clientObject.getSiraNo() != null) {
            row.add(new Integer(clientObject.getSiraNo().intValue()));
        } else {
            row.add("");
        }

        row.add(clientObject.getUygunmu());
        
        // The code description is preferred, and the item name is used only when the description
        // is null or empty.
        if(clientObject.getAlacakKalemKodAciklama() != null && clientObject.getAlacakKalemKodAciklama().length() != 0)
          row.add(clientObject.getAlacakKalemKodAciklama());
        else
          row.add(clientObject.getAlacakKalemAdi());
        
        row.add(clientObject.getAlacakKalemTutar());
        row.add(clientObject.getTutarAdi());
        // With no list, an empty list, or two or more entries, the four interest cells become "",
        // "Akdi Faiz", "", "" instead. For example, a list of size 2 shows only the placeholder.
        if (clientObject.getAkdiFaiz() != null && clientObject.getAkdiFaiz().getSize()==1) {
            akdiFaizDVO = (FaizDosyaDVO)clientObject.getAkdiFaiz().getObject(0);
            row.add(akdiFaizDVO.getFaizOran());
            row.add(akdiFaizDVO.getFaizTipKodAciklama());
            // getFaizSureTip is used as an index into FaizSureBirimleri.NAMES, so a non-null
            // value must lie between 0 and labels.length - 1. Null shows as an empty cell.
            row.add(akdiFaizDVO.getFaizSureTip() == null ? "" : FaizSureBirimleri.NAMES[akdiFaizDVO.getFaizSureTip().intValue()]);
            row.add(akdiFaizDVO.getBaslangicTarihi());
        } else {
            row.add("");
            row.add("Akdi Faiz");
            row.add("");
            row.add("");
        }

        return row;
    }

    /**
     * @see UyapTableModel3#setValue(Object, int)
     */
    public void setValue(Object value, int columnIndex) {

        // Only column 0 is handled, and its value must be a Boolean or the cast throws. Every
        // other column is ignored.
        switch (columnIndex) {
        case 0:
            uygun = ((Boolean) value).booleanValue();
            break;
       default:

            break;
        }
    }

	
	/**
	 * Replaces the record that the next getValues call reads. Nothing here asks the table to
	 * redraw.
	 */
	public void update(AlacakKalemiBilgileriDVO alacakKaleminiBilgileriDVO){
		this.dvo = alacakKaleminiBilgileriDVO;		
	}
	
	
    public static String[] getColumns() {
        return columns;
    }
}
