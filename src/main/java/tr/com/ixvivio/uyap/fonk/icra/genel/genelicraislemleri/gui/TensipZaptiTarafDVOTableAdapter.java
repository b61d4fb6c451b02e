/*
 * Presents one requesting party as a three-column table row: a tick box, the name and the role.
 * The tick is kept per adapter and changes only through setValue on column 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiTarafDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class TensipZaptiTarafDVOTableAdapter extends UyapTableModel3 
{
	
	private static final String[] columnNames = {"Seç", "Talep Eden Kişi/Kurum/Vekil Adı", "Sıfatı"} ;
	
	private TensipZaptiTarafDVO tarafDVO = null;
	/**
	 * Starts unticked. getValues reports it as the first cell.
	 */
	boolean checked=false;
	public TensipZaptiTarafDVOTableAdapter(TensipZaptiTarafDVO tarafDVO)
	{
		this.tarafDVO =  tarafDVO;
	}
	
	public TensipZaptiTarafDVOTableAdapter(Object tarafDVO) 
	{
		this.tarafDVO =  (TensipZaptiTarafDVO)tarafDVO;		
	}
	
	public Vector getValues() 
	{
		Vector retVal = new Vector();
		TensipZaptiTarafDVO tarafDVO = (TensipZaptiTarafDVO) this.getClientObject();
		// Shows the tick recorded in checked by setValue.
		retVal.add(new Boolean(checked));
		retVal.add(tarafDVO.getTarafVekilAdi());
		retVal.add(tarafDVO.getTarafVekilSifati());
		return retVal;		
	}
	
	/**
	 * Column 0 needs a non-null Boolean. Edits to any other column are ignored.
	 */
	public void setValue(java.lang.Object obj, int col)
	{
		if(col==0)
			checked=((Boolean)obj).booleanValue();
	}

	public Object getClientObject() 
	{
		return this.tarafDVO;
	}

	public static String[] getColumnNames() {
		return columnNames;
	}

	public synchronized boolean isChecked() {
		return checked;
	}
}
