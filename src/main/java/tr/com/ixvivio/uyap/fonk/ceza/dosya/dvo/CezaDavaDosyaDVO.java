package tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Joins general file data with criminal-file data. The two parts are set separately, and nothing
 * keeps their dosya ids equal.
 */
public class CezaDavaDosyaDVO extends BaseDVO {
  
  private GenelDosyaDVO genelDosyaDVO = null;
  private CezaDavaDosyaOzelDVO cezaDavaDosyaOzelDVO = null;

/**
 * No validation is done; errorFieldList is left untouched.
 *
 * @param errorFieldList This is the list of the fields in error
 * @return always zero
 */   
public int checkFields(ArrayList errorFieldList)
{
  return 0;
}

	public CezaDavaDosyaOzelDVO getCezaDavaDosyaOzelDVO() {
	    return cezaDavaDosyaOzelDVO;
	}

	public GenelDosyaDVO getGenelDosyaDVO() {
	    return genelDosyaDVO;
	}

	/**
	 * @param cezaDavaDosyaOzelDVO
	 */
	public void setCezaDavaDosyaOzelDVO(CezaDavaDosyaOzelDVO cezaDavaDosyaOzelDVO) {
	    this.cezaDavaDosyaOzelDVO = cezaDavaDosyaOzelDVO;
	}

	/**
	 * @param genelDosyaDVO
	 */
	public void setGenelDosyaDVO(GenelDosyaDVO genelDosyaDVO) {
	    this.genelDosyaDVO = genelDosyaDVO;
	}
	
	/**
	 * Returns null both when genelDosyaDVO is unset and when it holds no id, so callers cannot
	 * tell these cases apart.
	 */
	public BigDecimal getDosyaId()
	{
		if(genelDosyaDVO != null)
			return genelDosyaDVO.getDosyaID();
			
		return null;
	}
	
	/**
	 * Same null rule as getDosyaId, for the file number.
	 */
	public String getDosyaNo()
	{
		if(genelDosyaDVO != null)
			return genelDosyaDVO.getDosyaNO();

		return null;
	}

}
