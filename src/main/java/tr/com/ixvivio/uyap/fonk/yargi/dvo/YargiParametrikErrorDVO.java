/*
 * An error object that keeps a list of parameters; each added parameter string is wrapped in a
 * further instance of this class.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.ArrayList;
import java.util.HashMap;

import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.system.commons.ErrorCodeEntry;

public class YargiParametrikErrorDVO extends GuiErrorDVO{
	
	private ArrayList params;
	
	public YargiParametrikErrorDVO(String returnCode) {
		super(returnCode);
		params = new ArrayList();
	}

	public YargiParametrikErrorDVO(String returnCode, String alternativeKey) {
		super(returnCode, alternativeKey);
		params = new ArrayList();
	}
	
	/**
	 * The list receives a new YargiParametrikErrorDVO built with param as its return code, not the
	 * raw String.
	 */
	public void  add(String param){
		params.add(new YargiParametrikErrorDVO(param));
	}
	
	/**
	 * Returns the live list, so changes a caller makes to it change this object's params.
	 */
	public ArrayList getParams(){
		return params;
	}
	
	static{
		// Runs once, when the class is initialized, pointing the static table at a fresh map that
		// holds the single code below.
		guiErrorDVOCodeTable = new HashMap();
		
		/**
		 * YARGI RETURN CODES
		 * PARAMETRIC ERROR WITH PARAMS
		 * MEANINGS ARE GIVEN TO CONSTANTS STRINGS
		 */
		guiErrorDVOCodeTable.put("CZM_PRM_10001", new ErrorCodeEntry("? kanun maddesi daha önceden kaydedilmiştir. Kayıt yapılamaz !", 1, 'S'));
	}

}
