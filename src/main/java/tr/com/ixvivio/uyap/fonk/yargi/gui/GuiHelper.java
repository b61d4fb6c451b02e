/*
 * Static helpers for the Swing screens. They check the current ClientSession's role, unit and
 * department codes, convert "HH:mm" times and date strings built on a year, and handle selection
 * for UyapTable. The session checks call ClientSession.getInstance() on every call, so they follow
 * whatever session is current. The named predicates near the end only forward to the numbered code
 * checks, so each screen-level rule comes down to one code comparison. The string helpers read no
 * session state and work only on their arguments.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import tr.com.ixvivio.uyap.fonk.library.AccessCodes;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class GuiHelper
{
    /**
     * Grants access when the role id is "10" or the unit code matches an entry of
     * AccessCodes.UNIT_CODES. The role is compared first, so the list is scanned only for other
     * roles. Because equals is called on the role id, and on the unit code while the list is
     * scanned, a null value there throws NullPointerException.
     */
    public static boolean hasAccessRole() 
	{
		String role = ClientSession.getInstance().getRoleId();
		String unitCode = ClientSession.getInstance().getUnitCode(); 
		
		if(role.equals("10"))
		    return true;
		   
		for(int i = 0; i < AccessCodes.UNIT_CODES.length; i++ )
		    if( unitCode.equals(AccessCodes.UNIT_CODES[i]) )
				return true;
 	
         return false;
   }
    
    public static boolean is0991()
    {
        // A null department code yields false rather than an exception.
        String tmp = ClientSession.getInstance().getDepartmentCode();
        if(tmp!=null)
        	if(tmp.equals("0991"))
        		return true;
        	
        return false;
    }
    
    public static boolean is0992()
    {
        String tmp = ClientSession.getInstance().getDepartmentCode();
        if(tmp!=null)
        	if(tmp.equals("0992"))
        		return true;
        	
        return false;
    }
    
    public static boolean is0993()
    {
        String tmp = ClientSession.getInstance().getDepartmentCode();
        if(tmp!=null)
        	if(tmp.equals("0993"))
        		return true;
        	
        return false;
    }
	
	/**
	 * Returns true only for a non-empty string that contains none of the characters 1 to 9. For
	 * example, "000" and "A-0" give true and "a1" gives false; an empty string never enters the
	 * loop and returns false.
	 */
	public static boolean hasNoDigits1To9(String toTest) {
		String goodChars = "123456789";
		boolean retval = false;
		int i = 0, n = toTest.length();
		while (i < n) {
			if (goodChars.indexOf(toTest.charAt(i)) != -1) {
				retval = false;
				break;
			} else
				retval = true;
			i++;
		}
		return retval;
	}
	
	
	// expects "HH:mm"; adds hours and minutes without carrying over
	public static String addToTime(String time,int hour,int min )
	{
		
		// The first two characters are the hours and everything from index 3 on is the minutes.
		// For example, "09:45" with 1 and 20 becomes 10 and 65 and is returned as "10:65".
		int a,b;
		a= new Integer(time.substring(0,2)).intValue();
		b= new Integer(time.substring(3)).intValue();
		a+=hour;
		b+=min;
		
		String str = new StringBuffer(String.valueOf(a)).append(":").append(b).toString();
		// The minute padding below cuts at indexes 2 and 3, so the hour must be padded first. For
		// example, "08:05" with 0 and 0 builds "8:5", then "08:5", then "08:05".
		if( a < 10) 
			str = new StringBuffer("0").append(str).toString();
		if ( b < 10) 
			str = new StringBuffer(str.substring(0,2)).append(":0").append(str.substring(3)).toString(); 
		
		return str;
		
	}

	// converts the trailing 4-digit year, keeping a leading "MM/" or "dd/MM/" part
	public static String convertToNewCalendar(String str) 
	{
		// Year 2000 becomes 2000 - 62 + 622 = 2560 with integer division. For "15/06/2000" the
		// first six characters "15/06/" are kept, giving "15/06/2560"; a length other than 4, 7 or
		// 10 returns null.
		int year = new Integer(str.substring(str.length() - 4)).intValue();
		int nyear = year - (year / 32) + 622;
		String retstr =  null;
		if (str.length() == 4)
			retstr = new Integer(nyear).toString();
		else if (str.length() == 7)
		{
				String tmpNum =  str.substring(0,3);
				retstr = new StringBuffer(String.valueOf(tmpNum)).append(new Integer(nyear).toString()).toString();		    
		} else if (str.length() == 10)
		{
			String tmpNum = str.substring(0,6);
			retstr = new StringBuffer(String.valueOf(tmpNum)).append(new Integer(nyear).toString()).toString();;
		}
		return retstr;
	}

	// inverse of convertToNewCalendar; a bare year is converted as well
	public static String convertToOldCalendar(String str) 
	{
		int year = new Integer(str.substring(str.length() - 4)).intValue();
		// For 2560 this gives (2560 - 622) * 32 / 31 = 62016 / 31, truncated to 2000, so this
		// example goes back to the value convertToNewCalendar started from. A length other than 4,
		// 7 or 10 returns null.
		int nyear = (year - 622) * 32 / 31;
		String retstr = null;
		if (str.length() == 4)
			retstr = new Integer(nyear).toString();
		else if (str.length() == 7)
			{
				String tmpNum = str.substring(0,3);
				retstr = new StringBuffer(String.valueOf(tmpNum)).append(new Integer(nyear).toString()).toString();
			}
		else if (str.length() == 10)
			{
				String tmpNum= str.substring(0,6);
				retstr =new StringBuffer(String.valueOf(tmpNum)).append(new Integer(nyear).toString()).toString();
			}
		return retstr;
	}
	
	/**
	 * Pads a bare year or an "MM/yyyy" string into a full date using 01 for the missing parts. For
	 * example, "2000" gives "01/01/2000" and "06/2000" gives "01/06/2000"; strings of other
	 * lengths come back unchanged.
	 */
	public static String toFullDate(String tool)
	{
		if (tool.length() == 4)
		{
			tool =  new StringBuffer("01/01/").append(tool).toString();
		} else if (tool.length() == 7)
			tool = new StringBuffer("01/").append(tool).toString();
		return tool;	
	}
	
	
	
    public static boolean is0391()
    {
        String tmp = ClientSession.getInstance().getDepartmentCode();
        if(tmp!=null)
        	if(tmp.equals("0391"))
        		return true;
         
        return false;
    }
   
  public static boolean is1101()
    {
        // Unlike the other numbered checks, this one reads the unit code, not the department code.
        String tmp = ClientSession.getInstance().getUnitCode();
        if(tmp!=null)
        	if(tmp.equals("1101"))
        		return true;
        	
        return false;
    }
	
    /** Adli olgu kaydi tutan birim. */
    public static boolean isAdliOlguBirimi()
    {
        return is0993();
    }

    /** Taraf durumu (yeni taraf) isaretlenen birim. */
    public static boolean isTarafDurumuBirimi()
    {
        return is0391();
    }

    /** Cinsiyet alani zorunlu tutulmayan birim. */
    public static boolean isCinsiyetKontrolsuzBirim()
    {
        return is1101();
    }

    /** Nufus bilgileri zorunlu olan birim. */
    public static boolean isNufusZorunluBirim()
    {
        return is0992();
    }

    /** Meslek ile suc arasinda ozel sorusturma uyarisi yapilan birim. */
    public static boolean isMeslekSucKontroluBirimi()
    {
        return is0991();
    }

    /** Taraf ekranlarinin suc, esgal ve tevkif bilgileri olmadan acildigi (icra) birim. */
    public static boolean isMinimalMode()
    {
        // isCinsiyetKontrolsuzBirim, isMinimalMode and isHideSifat all resolve to is1101, so
        // changing that check changes all three behaviours together.
        return is1101();
    }

    /** Avukat sifati sorulmayan (icra) birim. */
    public static boolean isHideSifat()
    {
        return is1101();
    }

    public static Object getSelectedObject(UyapTable table){
        
        // A table with exactly one row returns that row whether or not it is selected. Otherwise
        // the result is the first selected object, or null when the selection list is null or
        // empty.
        if( table.getRowCount() == 1  ) 
         return table.getRowObjects().get(0);
        else
        if( table.getSelectedObjects() == null  ||  table.getSelectedObjects().size() == 0 )
          return null;
        else
          return table.getSelectedObjects().get(0);          
    }
    
    public static int getSelectedIndex(UyapTable table){
        // Agrees with getSelectedObject: a lone row counts as index 0 even when it is not
        // selected.
        if( table.getRowCount() == 1 )
         return 0;
        else
         return table.getSelectedRow();
    }
    
    public static void handleSelection(UyapTableModel2 uyapTableModel, final UyapTable table) 
    throws UyapErrorException {
        
        // Copies the table's selection into the given model. A single-row table selects everything
        // in the model, no selection leaves the model untouched, and otherwise the selected
        // objects are passed to select, which may throw UyapErrorException.
        if( table.getRowCount() == 1  ) 
          uyapTableModel.selectAll();
        else
        if( table.getSelectedObjects() == null  ||  table.getSelectedObjects().size() == 0 )
              return;
        else
          uyapTableModel.select(table.getSelectedObjects());          
    } 

}
