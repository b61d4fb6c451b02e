/*
 * A row model for the sale table that turns the held SatisGenelDVO into five cell values in the
 * order of its static column names. setValue ignores edits.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.icra.satis.dvo.SatisGenelDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;

public class a extends UyapTableModel3 {
	private final static String[] columnNames ={"Sat\u0131lan Mal A\u00e7\u0131klama","\u0130hale Yeri",
		    "\u0130hale Tarihi","Sat\u0131\u015f Kesinle\u015fme Tarihi","Sat\u0131\u015f Tutar\u0131"};	
	
	private SatisGenelDVO satisGenel;

	public a() {
		super();
	}
	


	/**
	 * The order of the values must match columnNames, since each value fills the column at the
	 * same index.
	 */
	public Vector getValues() {
		   Vector returnValues = new Vector();
		   SatisGenelDVO aSatisGenelDVO = (SatisGenelDVO)getClientObject();
		   
		   returnValues.add(aSatisGenelDVO.getMalAciklama()) ;
		   returnValues.add(aSatisGenelDVO.getIhaleYer()) ;
		   returnValues.add(aSatisGenelDVO.getIhaleTarih()) ;
		   returnValues.add(aSatisGenelDVO.getSatisKesinlesmeTarih()) ;
		   returnValues.add(aSatisGenelDVO.getBirinciAliciTutar()) ;
		   
		   return returnValues;
		}
		
	public void setValue(Object aValue, int columnIndex) {
	}

	public Object getClientObject() {
		
		return satisGenel;
	}

	/**
	 * Static so that the table model can be built before any row exists.
	 */
	public static String[] getColumnNames() {
		return columnNames;
	}
	
	}
