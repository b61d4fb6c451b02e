/*
 * Holds one GenelDosyaDVO and one CezaMuteferrikDosyaOzelDVO side by side. Both start null, and
 * the accessors pass the same references in and out, so edits to a returned object show here too.
 */
package tr.com.ixvivio.uyap.fonk.yargi.cezamuteferrik.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CezaMuteferrikDosyaDVO extends BaseDVO
{
	private GenelDosyaDVO genelDosyaDVO = null;
	private CezaMuteferrikDosyaOzelDVO cezaMuteferrikDosyaOzelDVO = null;
	/**
	 * Returns 0, leaves the list untouched and does not call checkFields on either held object.
	 */
	public int checkFields(ArrayList list)
	{
		return 0;
	}
	public CezaMuteferrikDosyaOzelDVO getCezaMuteferrikDosyaOzelDVO()
	{
		return cezaMuteferrikDosyaOzelDVO;
	}
	public GenelDosyaDVO getGenelDosyaDVO()
	{
		return genelDosyaDVO;
	}
	public void setCezaMuteferrikDosyaOzelDVO(CezaMuteferrikDosyaOzelDVO cezaMuteferrikDosyaOzelDVO)
	{
		this.cezaMuteferrikDosyaOzelDVO = cezaMuteferrikDosyaOzelDVO;
	}
	public void setGenelDosyaDVO(GenelDosyaDVO genelDosyaDVO)
	{
		this.genelDosyaDVO = genelDosyaDVO;
	}
}
