/*
 * Wraps one GGEvrakDVO so that the wrapper's string form is the name of the attached template.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.yazihazirlama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraEvrakGenelBilgileriDVO extends BaseDVO
{
	/**
	 * Package-private, so classes in this package can read the field without the getter.
	 */
	GGEvrakDVO evrakDVO;
	
	public int checkFields(ArrayList errorList)
	{	
		return 0;
	}

    // Evrak adı yerine şablon adını döndürür; şablon yoksa null.
    public String toString()
    {
        String sablonAdi=null;
        // evrakDVO must be set before toString is called, because toString reads it without a null
        // check.
        if (evrakDVO.getSablonDVO()!=null)
            sablonAdi = evrakDVO.getSablonDVO().getSablonAdi();
        
        return sablonAdi;
    }
    
    
	public GGEvrakDVO getEvrakDVO() {
		return evrakDVO;
	}

	public void setEvrakDVO(GGEvrakDVO genelEvrakDVO) {
		this.evrakDVO = genelEvrakDVO;
	}

}
