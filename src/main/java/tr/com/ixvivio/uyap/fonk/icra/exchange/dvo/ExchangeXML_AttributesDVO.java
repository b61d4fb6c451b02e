package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * DVO keeping informations about attributes of {@link org.jdom.Element}.
 * 
 */
public class ExchangeXML_AttributesDVO extends BaseDVO
{
	private String fileName = null;
	/**
	 * Kept as a String; no date format is parsed or checked here.
	 */
	private String kayitTarihi = null;
	/**
	 * Primitive int, so it reads 0 until set, while the other fields read null.
	 */
	private int getirenTip;
	/**
	 * Stored as given with no range or sign check.
	 */
	private BigDecimal dosyaSayisi = null;

	/**
	 * Summary: Gets count of file allowed to be processed or imported.
	 * 
	 * @return file allowed to be processed or imported.
	 */
	public BigDecimal getDosyaSayisi()
	{
		return dosyaSayisi;
	}

	/**
	 * Summary: Gets file content name which is type of its attribute.
	 * 
	 * @return file content name which is type of its attribute.
	 */
	public String getFileName()
	{
		return fileName;
	}

	/**
	 * Summary: Gets the identifier of the user(i).e. Executive Name) who imported the file.
	 * 
	 * @return identifier of the user(i).e. Executive Name) who imported the file.
	 */
	public int getGetirenTip()
	{
		return getirenTip;
	}

	/**
	 * Summary: Gets the date when file had been imported.
	 * 
	 * @return date when file had been imported.
	 */
	public String getKayitTarihi()
	{
		return kayitTarihi;
	}

	/**
	 * Summary: Sets the count of file allowed to be processed or imported.
	 * 
	 * @param dosyaSayisi
	 *            count of file allowed to be processed or imported.
	 */
	public void setDosyaSayisi(BigDecimal dosyaSayisi)
	{
		this.dosyaSayisi = dosyaSayisi;
	}

	/**
	 * Summary: Sets the file content name for this dvo.
	 * 
	 * @param fileName
	 *            file content name which is type of its attribute.
	 */
	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	/**
	 * Summary: Sets the identifier of the user(i).e. Executive Name) who imported the file.
	 * 
	 * @param getirenTip
	 *            identifier of the user(i).e. Executive Name) who imported the file.
	 */
	public void setGetirenTip(int getirenTip)
	{
		this.getirenTip = getirenTip;
	}

	/**
	 * Summary: Sets the date when file had been imported.
	 * 
	 * @param kayitTarihi
	 *            date when file had been imported.
	 */
	public void setKayitTarihi(String kayitTarihi)
	{
		this.kayitTarihi = kayitTarihi;
	}

	public int checkFields(ArrayList detailList) { return 0;}

}
