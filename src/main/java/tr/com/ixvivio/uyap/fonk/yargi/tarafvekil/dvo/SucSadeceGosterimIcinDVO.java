package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;
import java.util.Iterator;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Class Name: SucSadeceGosterimIcinDVO
 * 
 */
public class SucSadeceGosterimIcinDVO extends BaseDVO
{
    /**
     * sucTuruAdi
     */
    String sucTuruAdi;
    
    /**
     * sucTarihiVeSaatiDVOList
     */
    DVOList sucTarihiVeSaatiDVOList;
    
    /**
     * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
     */
    @Override
    public int checkFields(ArrayList fieldsToBeChecked) {
        return 0;
    }
    /**
     * @return Returns the sucTuruAdi.
     */
    public String getSucTuruAdi() {
        return sucTuruAdi;
    }

    /**
     * @param sucTuruAdi The sucTuruAdi to set.
     */
    public void setSucTuruAdi(String sucTuruAdi) {
        this.sucTuruAdi = sucTuruAdi;
    }
    
    /**
	 * @return Returns the sucTarihiVeSaatiDVOList.
	 */
    public DVOList getSucTarihiVeSaatiDVOList() {
		return sucTarihiVeSaatiDVOList;
	}
	
    /**
	 * @param sucTarihiVeSaatiDVOList The sucTarihiVeSaatiDVOList to set.
	 */
	public void setSucTarihiVeSaatiDVOList(DVOList sucTarihiVeSaatiDVOList) {
		this.sucTarihiVeSaatiDVOList = sucTarihiVeSaatiDVOList;
	}

	/**
     * @return the crime type name followed by its comma separated dates and times.
     */
	public String toStringAsSuclarVeZamanlari()
	{
		// A null sucTuruAdi is appended as "null". Without a list only the name is returned.
		String ret_ = new String(); 
    	ret_+=getSucTuruAdi();
    	if (this.getSucTarihiVeSaatiDVOList() != null)
    	{
    		// With name "X" and entries (d1, t1), (d2, no time) and (no date, no time), the result
    		// is "X :d1:t1,d2". An entry with both parts null adds nothing.
    		ret_+=" :";
    		Iterator it_ = this.getSucTarihiVeSaatiDVOList().getIterator();
    		// If no entry prints anything, the substring below removes the colon instead, leaving
    		// "X ".
    		while (it_.hasNext())
    		{
    			// Every list element must be a SucTarihiVeSaatiDVO, or the cast fails.
    			SucTarihiVeSaatiDVO sucTarihiVeSaatiDVO_ = (SucTarihiVeSaatiDVO) it_.next();
    			if (sucTarihiVeSaatiDVO_.getSucTarihiInStr() != null) ret_+=sucTarihiVeSaatiDVO_.getSucTarihiInStr();
    			// A time without a date still gets its leading colon, giving ":t1".
    			if (sucTarihiVeSaatiDVO_.getSucSaati() != null) ret_+=":"+sucTarihiVeSaatiDVO_.getSucSaati();
    			if (!(sucTarihiVeSaatiDVO_.getSucTarihiInStr() == null && sucTarihiVeSaatiDVO_.getSucSaati() == null))
    				ret_ += ",";
    		}
    		// drops the trailing separator
    		return ret_.substring(0, ret_.length()-1);
    	}
    	return ret_;
	}
}
