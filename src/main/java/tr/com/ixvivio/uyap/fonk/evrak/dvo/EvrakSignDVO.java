/*
 * Carries a signature and a certificate as raw byte arrays, held by reference, together with a
 * ggEvrakId that is stored as a String and converted to and from BigDecimal by DvoValueConverter
 * in its accessors.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

public class EvrakSignDVO extends BaseDVO
{

	private String ggEvrakId;
	private byte[] sign;
	private byte[] certificate;

	public EvrakSignDVO() {
	}

	public byte[] getCertificate()
	{
		return certificate;
	}

	public BigDecimal getGgEvrakId()
	{
		return DvoValueConverter.convert(ggEvrakId);
	}

	public byte[] getSign()
	{
		return sign;
	}

	public void setCertificate( byte[] certificate )
	{
		this.certificate = certificate;
	}

	public void setGgEvrakId( BigDecimal ggEvrakId )
	{
		this.ggEvrakId = DvoValueConverter.convert(ggEvrakId);
	}

	public void setSign( byte[] sign )
	{
		this.sign = sign;
	}

	/**
	 * Performs no checks and always returns 0.
	 */
	public int checkFields( ArrayList errorList )
	{
		return 0;
	}

}
