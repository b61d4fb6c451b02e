/*
 * Turns one KontratBilgileriDVO into a seven-cell table row for UyapTableModel3. It reads through
 * getClientObject, so after update the next row reflects the swapped record. Cell edits leave the
 * DVO unchanged.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KontratBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

/** VİTO (Veri IşleTİM objelerinin Tablodaki hali)
 */
public class KontratBilgileriDVOTableAdapter extends UyapTableModel3
{
				 
	private       final static String[] columnNames =
								{
								"Sıra No"
								,"Hazırlanış Tarihi" 
								,"Geçerlilik Başlangıç Tarihi" 
								,"Geçerlilik Sonlanma Tarihi" 
								,"Belgenin Tutarı" 
								,"Adresi" 
								,"Açıklama"
								};
	private KontratBilgileriDVO	dvo = null;

	public KontratBilgileriDVOTableAdapter( Object dvo ) {
		this.dvo = ( KontratBilgileriDVO )dvo;
	}
	public KontratBilgileriDVOTableAdapter( KontratBilgileriDVO dvo )
	{
		this.dvo = dvo;
	}
	
	//UyapTableModel3 default methodlari
	public Vector getValues()
	{
		Vector vector = new Vector();
		KontratBilgileriDVO dvo =	(KontratBilgileriDVO) getClientObject();
		
		// A missing sequence number becomes an empty string rather than being skipped. This keeps
		// the row at seven entries, so the later cells stay under their headers.
		if( dvo.getSiraNo() != null )
		{
			vector.add( new Integer( dvo.getSiraNo().intValue() ) );
		}
		else
		{
			vector.add("");
		}
		vector.addElement( dvo.getHazirlanisTarihi() );
		vector.addElement( dvo.getGecerlilikBaslangicTarihi() );
		vector.addElement( dvo.getGecerlilikSonlanmaTarihi() );
		String tutar = "";
		// The amount cell is filled only when both the amount and its type description exist. An
		// amount of 1500 with description D gives "1500 D", while a null in either gives an empty
		// string.
		if (dvo.getBelgeninTutari() != null && dvo.getTutarTurAciklama() != null)
		{
			tutar +=  dvo.getBelgeninTutari();
			tutar += " " + dvo.getTutarTurAciklama();
		} 
		vector.addElement(tutar);
				
		vector.addElement( dvo.getAdresAciklama() );

		vector.addElement( dvo.getAciklama() );
		
		return vector;
	}
	

	public void setValue( Object value, int col )
	{
	}
	
	public Object getClientObject()
	{
		return dvo;
	}
	public static String[] getColumnNames()
	{
		return columnNames;
	}
	/**
	 * @param dvo The dvo to set.
	 */
	public void update (KontratBilgileriDVO dvo)
	{
		this.dvo = dvo;
	}
}
