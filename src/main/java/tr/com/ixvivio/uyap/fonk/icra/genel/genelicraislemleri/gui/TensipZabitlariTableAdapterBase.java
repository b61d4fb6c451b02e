/*
 * Presents one tensip record as a five-column table row whose first cell is a tick box. getValues
 * builds the cells from the record, joining the requesting parties as "name (role), " entries
 * followed by any party name, or with the trailing separator removed. setValue stores the tick for
 * this row.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiTarafDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class TensipZabitlariTableAdapterBase extends UyapTableModel3
{
	
	private static String[] columnNames = {"Seç","Islem Tarihi","Yapilan Islem","Talep Eden Taraf","Personel"};

	private TensipZaptiDVO zaptiDVO = null;
	
	/**
	 * Tick state for this row only. It changes only through setValue on column 0.
	 */
	boolean checked=false;
	
	public TensipZabitlariTableAdapterBase(TensipZaptiDVO dvo)
	{
		this.zaptiDVO = dvo;
	}
	
	public TensipZabitlariTableAdapterBase(Object obj)
	{
		this.zaptiDVO = (TensipZaptiDVO)obj;
	}
	
	public java.util.Vector getValues()
	{
		Vector retVal = new Vector();
		TensipZaptiDVO zaptiDVO = (TensipZaptiDVO)this.getClientObject();
		
		// Shows the tick recorded in checked by setValue.
		retVal.add(new Boolean(checked));
		retVal.add(zaptiDVO.getIslemTrh());
		retVal.add(zaptiDVO.getYapilanIslem());
		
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
		retVal.add(temp);
		retVal.add(zaptiDVO.getTalepKabulEdenPersonel());
		
		return retVal;
	}

	/**
	 * Edits to other columns are ignored. The value for column 0 must be a non-null Boolean, or
	 * the cast or unboxing fails.
	 */
	public void setValue(java.lang.Object obj, int col)
	{
		if(col==0)
			checked=((Boolean)obj).booleanValue();
	}

	public Object getClientObject()
	{
		return zaptiDVO;
	}

	public static String[] getTableColumns() {
		return columnNames;
	}

	public synchronized boolean isChecked() {
		return checked;
	}
}
