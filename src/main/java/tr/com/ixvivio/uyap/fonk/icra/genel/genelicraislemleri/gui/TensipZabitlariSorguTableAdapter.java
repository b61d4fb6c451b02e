/*
 * Presents one tensip record as a six-column table row. getValues returns cells in columnNames
 * order: tensip type, date, action, description, the requesting parties joined into one string,
 * and staff. setValue drops every edit, so the row always reflects the record.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.dvo.TensipTipiAdlari;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiTarafDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class TensipZabitlariSorguTableAdapter extends UyapTableModel3
{
	
	private static String[] columnNames = {"Tensip Tipi","İşlem Tarihi","Yapılan İşlem","Açıklama" ,"Talep Eden Taraf","Personel"};
	
	private TensipZaptiDVO zaptiDVO = null;
	
	public TensipZabitlariSorguTableAdapter(TensipZaptiDVO dvo)
	{
		this.zaptiDVO = dvo;
	}
	
	/**
	 * Casts its argument, so anything other than a TensipZaptiDVO fails here with a
	 * ClassCastException.
	 */
	public TensipZabitlariSorguTableAdapter(Object obj)
	{
		this.zaptiDVO = (TensipZaptiDVO)obj;
	}
	
	public java.util.Vector getValues()
	{
		Vector retVal = new Vector();
		TensipZaptiDVO zaptiDVO = (TensipZaptiDVO)this.getClientObject();
		
		// E or B maps to the first tensip type name, K or R to the second. Any other code, or none,
		// gets an empty cell so every later value keeps its column.
		if("E".equals(zaptiDVO.getKayitGirisiDisardanmi())||"B".equals(zaptiDVO.getKayitGirisiDisardanmi()))
		{
			retVal.add( TensipTipiAdlari.TIP_ADLARI[0] );
		}
		else if("K".equals(zaptiDVO.getKayitGirisiDisardanmi())||"R".equals(zaptiDVO.getKayitGirisiDisardanmi()))
		{
			retVal.add( TensipTipiAdlari.TIP_ADLARI[1] );
		}
		else
		{
			retVal.add( "" );
		}
		
		retVal.add( zaptiDVO.getIslemTrh() );
		retVal.add( zaptiDVO.getYapilanIslem() );
		retVal.add( zaptiDVO.getAciklama() );

		// Each party from the list is added as "name (role), ". If there is a requesting-party
		// name, it follows the last separator. Otherwise the trailing ", " is cut. For example,
		// parties A/X and B/Y with no name give "A (X), B (Y)"; with name N they give "A (X), B
		// (Y), N".
		String temp = new String();
		int tempSize = 0;
		
		if(zaptiDVO.getTalepEdenTaraflarDVOList() != null)
		{
			tempSize = zaptiDVO.getTalepEdenTaraflarDVOList().getSize();
			for(int w=0; w< tempSize; w++)
			{
				temp = temp.concat(((TensipZaptiTarafDVO)zaptiDVO.getTalepEdenTaraflarDVOList().getDVO(w)).getTarafVekilAdi () + " (" 
				+ ((TensipZaptiTarafDVO)zaptiDVO.getTalepEdenTaraflarDVOList().getDVO(w)).getTarafVekilSifati() + "), ");
			}
		}
		if(zaptiDVO.getTalepEdenTarafAdi() != null)
		{
			temp = temp.concat(zaptiDVO.getTalepEdenTarafAdi());
		}
		else
		{
			if(temp.length() > 2)
			{
				temp = temp.substring(0,temp.length()-2);
			}
		}

		retVal.add( temp );
		retVal.add( zaptiDVO.getTalepKabulEdenPersonel() );
		
		return retVal;
	}

	public void setValue(java.lang.Object obj, int col)
	{
	}

	public Object getClientObject()
	{
		return zaptiDVO;
	}

	/**
	 * Returns the shared static array itself, so a caller that changes it changes the headers for
	 * every instance.
	 */
	public static String[] getTableColumns() {
		return columnNames;
	}

}
