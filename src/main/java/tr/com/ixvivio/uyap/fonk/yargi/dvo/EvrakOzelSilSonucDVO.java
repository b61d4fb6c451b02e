/*
 * Carries a result made of an ErrorDVO and two booleans, evrakSilinebilirmi and
 * ekOlarakSilinebilir. The no-argument constructor preloads a UygulamaErrorDVO with a fixed code.
 * The two-argument constructor takes the error and the first flag from the caller. Both
 * constructors leave ekOlarakSilinebilir false until its setter runs.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class EvrakOzelSilSonucDVO extends BaseDVO
{
    /**
     * Public static fields holding false and true. They are not final, so an assignment anywhere
     * changes them for every reader of the class.
     */
    public static boolean EVRAK_OZEL_SILINEMEZ = false;
    public static boolean EVRAK_OZEL_SILINEBILIR = true;
    
    private ErrorDVO sonucErrorDVO = null;
    private boolean evrakSilinebilirmi = true;
    private boolean ekOlarakSilinebilir = false;

    public EvrakOzelSilSonucDVO()
    {	
    	sonucErrorDVO = new UygulamaErrorDVO("UYG_GNL_10008");
	}
    
    /**
     * Stores the given ErrorDVO as is, so null is accepted and getSonucErrorDVO then returns null.
     */
    public EvrakOzelSilSonucDVO(ErrorDVO sonucErrorDVO, boolean evrakSilinebilirmi)
    {
        this.sonucErrorDVO = sonucErrorDVO;
        this.evrakSilinebilirmi = evrakSilinebilirmi;
        
    }
    
    public int checkFields(ArrayList errorList)
    {
       return 0; 
    }
    
	/**
	 * @return Returns the evrakSilinebilirmi.
	 */
	public boolean getEvrakSilinebilirmi() {
		return evrakSilinebilirmi;
	}

	/**
	 * @return Returns the sonucErrorDVO.
	 */
	public ErrorDVO getSonucErrorDVO() {
		return sonucErrorDVO;
	}

	/**
	 * @param evrakSilinebilirmi The evrakSilinebilirmi to set.
	 */
	public void setEvrakSilinebilirmi(boolean evrakSilinebilirmi) {
		this.evrakSilinebilirmi = evrakSilinebilirmi;
	}

	/**
	 * @param sonucErrorDVO The sonucErrorDVO to set.
	 */
	public void setSonucErrorDVO(ErrorDVO sonucErrorDVO) {
		this.sonucErrorDVO = sonucErrorDVO;
	}

	public boolean isEkOlarakSilinebilir() {
		return ekOlarakSilinebilir;
	}

	public void setEkOlarakSilinebilir(boolean ekOlarakSilinebilir) {
		this.ekOlarakSilinebilir = ekOlarakSilinebilir;
	}

	
  
}
