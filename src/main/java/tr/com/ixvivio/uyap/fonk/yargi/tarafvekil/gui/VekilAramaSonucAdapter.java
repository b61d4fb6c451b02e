/*
 * Turns one VekilKisiDVO into a six-cell row in the order of getColumnNames: name, surname, TC
 * number, tax number, TBB number and Baro number. setValue ignores its arguments.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiOzetDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AvukatDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;

public class VekilAramaSonucAdapter extends UyapTableModel3{
	
	VekilKisiDVO dvo;
	
	private static String[] columnNames =  {"Adı", "Soyadı", "TC Kimlik No",  "Vergi No", "TBB No", "Baro No"};	

	public static void main(String[] args) {
		
	}

	public void setValue(Object arg0, int arg1) {

	}

	public Object getClientObject() {
		return this.dvo; 
	}

	public static String[] getColumnNames() {
		return columnNames;
	}

	public Vector getValues() {
		
		 Vector retVer = new Vector();
		 VekilKisiDVO vekilKisiDVO = (VekilKisiDVO)getClientObject();  
		 
		 AvukatDVO avukatDVO = new AvukatDVO(); 		
		 KisiOzetDVO kisiTumBilgileriDVO = new KisiOzetDVO();
		 
		 // These getters replace the objects created just above, so both must return non-null or
		 // the adds below throw.
		 avukatDVO = vekilKisiDVO.getAvukatDVO();		 
		 kisiTumBilgileriDVO = vekilKisiDVO.getKisiTumBilgileriDVO();		 
		 
		 retVer.add(kisiTumBilgileriDVO.getAdi());
		 retVer.add(kisiTumBilgileriDVO.getSoyadi());
		 retVer.add(kisiTumBilgileriDVO.getTcKimlikNo());		 		 
		 retVer.add(avukatDVO.getVERGI_NO());
		 
		 // TBB and Baro numbers become Long cells, whereas VekilListWithAdresDVOListAdapter turns
		 // them into strings. A null number adds a null cell, so the row always keeps six entries.
		 if(avukatDVO.getTBB_NO()!=null)
		 	retVer.add(new Long(avukatDVO.getTBB_NO().longValue()));
		 else
            retVer.add(null);
		 
		 if(avukatDVO.getBARO_NO()!=null)
		 	retVer.add(new Long(avukatDVO.getBARO_NO().longValue()));
		 else
		 	retVer.add(null);
		 
		return retVer;
	}




}
