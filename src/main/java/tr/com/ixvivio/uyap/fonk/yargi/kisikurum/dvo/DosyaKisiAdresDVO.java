/*
 * Joins an adresId and a dosyaId under its own key id, and keeps ilkKisiKurumId and, optionally,
 * the full AdresDVO beside them. Only equals has logic: it matches two instances by adresId and by
 * the attached AdresDVO.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaKisiAdresDVO extends BaseDVO
{
	/** Primary key */
	private BigDecimal id;
	private BigDecimal adresId;
	private BigDecimal dosyaId;
	/** Kisiye giriş yapıldığı andaki kisikurum_id*/
	private BigDecimal ilkKisiKurumId;
	/**
	 * May be null; equals counts two nulls as a match and a single null as a mismatch.
	 */
	private AdresDVO adresDVO;

	public int checkFields(ArrayList validationErrors)
	{
		return 0;
	}

	public BigDecimal getAdresId()
	{
		return adresId;
	}

	public BigDecimal getDosyaId()
	{
		return dosyaId;
	}

	public BigDecimal getId()
	{
		return id;
	}

	public BigDecimal getIlkKisiKurumId()
	{
		return ilkKisiKurumId;
	}

	public void setAdresId(BigDecimal adresId)
	{
		this.adresId = adresId;
	}

	public void setDosyaId(BigDecimal dosyaId)
	{
		this.dosyaId = dosyaId;
	}

	public void setId(BigDecimal id)
	{
		this.id = id;
	}

	public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId)
	{
		this.ilkKisiKurumId = ilkKisiKurumId;
	}

	public AdresDVO getAdresDVO()
	{
		return adresDVO;
	}

	public void setAdresDVO(AdresDVO adresDVO)
	{
		this.adresDVO = adresDVO;
	}
	
	/**
	 * id, dosyaId and ilkKisiKurumId are ignored, so two instances with different keys but the
	 * same adresId and equal AdresDVO are equal. A non-null argument of another class fails the
	 * cast and returns false through the catch.
	 */
	public boolean equals(Object obj)
	{
		try
		{
			if (obj == null)
				return false;
			DosyaKisiAdresDVO dosyaKisiAdresDVO = (DosyaKisiAdresDVO)obj;
			
			if (!DvoUtil.isEqualValue(getAdresId(), dosyaKisiAdresDVO.getAdresId()))
				return false;
		
			if (getAdresDVO() == null && dosyaKisiAdresDVO.getAdresDVO() != null)
				return false;
		
			if (getAdresDVO() != null && dosyaKisiAdresDVO.getAdresDVO() == null)
				return false;
		
			// With both sides present, AdresDVO.equals decides by comparing ten fields, among them
			// adres, adresID, ilKodu and telefon.
			if (getAdresDVO() != null && dosyaKisiAdresDVO.getAdresDVO() != null)
				if (!getAdresDVO().equals(dosyaKisiAdresDVO.getAdresDVO()))
					return false;
		}
		catch (ClassCastException e)
		{
			return false;
		}
		
		return true;
	}
}
