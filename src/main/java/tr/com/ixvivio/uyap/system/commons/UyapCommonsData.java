/*
 * Holds a process-wide, replaceable table of error codes. WarningCheck reports whether a code has
 * a non-null entry in it.
 */
package tr.com.ixvivio.uyap.system.commons;

import java.util.Hashtable;

public class UyapCommonsData {
	
	public static UyapCommonsData INSTANCE = new UyapCommonsData();
	private static Hashtable WARNING_CHECK = null;

	private UyapCommonsData(){
	}

	 public static UyapCommonsData getInstance(){
		return INSTANCE;
	 }
	 
	 public static Hashtable  WARNING_CHECK(){
		 return WARNING_CHECK;
	 }

	 public static void setWARNING_CHECK(Hashtable map){
		 WARNING_CHECK = map;
	 }
	 
	 /**
	  * setWARNING_CHECK must run first, because the table starts null and is read directly.
	  * Hashtable also rejects a null hataKod.
	  */
	 public static boolean WarningCheck(String hataKod) {
		    boolean result = false;
		    if (WARNING_CHECK.get(hataKod)!= null)
		    	result = true;
		    return result;
	 }
	 
}
