/*
 * Table-model row for a recent-work menu record that exposes two text columns, the menu's short
 * description and its server time. getClientObject returns the held record, and getValues reads
 * from it. setValue ignores edits, so the row is read-only.
 */
package tr.com.ixvivio.uyap.fonk.library.mainframe.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.system.dvo.MenuSonYapilanIslerDVO;

/**
 * Model adapter for displaying a MenuSonYapilanIslerDVO as a table row.
 */
public class PersonDVOTableAdapter extends UyapTableModel3
{
	    MenuSonYapilanIslerDVO dvo;
        private static String[] columnNames = {"MenuAdi", "LastWorkTime"};
        private static int[] columnTypes = {0x0001, 0x0001};
        
		/**
		 * Kaydin kendisini verir
		 */
		public Object getClientObject()
		{
			return this.dvo;
		}

        /**
         * The order of the values must match columnNames: the short description first, then the
         * server time. The record is read through getClientObject, so the dvo field must be set
         * before this is called.
         */
        public Vector getValues()
        {
            Vector tempValues = new Vector();
            MenuSonYapilanIslerDVO tempDVO = (MenuSonYapilanIslerDVO)this.getClientObject();
            tempValues.add(tempDVO.getShortDesc());
            tempValues.add(tempDVO.getServerTime());
            return tempValues ;
        }

       public static void main(String[] args)
       {
    
       }
        
       public void setValue(Object anObject,int rowIndex)
       {
       }
}
