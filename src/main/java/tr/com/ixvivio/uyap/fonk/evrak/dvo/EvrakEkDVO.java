package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.io.File;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakCopyUtil;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDateUtil;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 * Ek Bilgilerini tutan Data Value Object'tir.
 * 
 */
public class EvrakEkDVO extends BaseDVO implements EvrakDescribable, Cloneable
{
	/**
	 * Ids and numbers are kept as strings; the typed setters and getters convert through
	 * DvoValueConverter on every access, so set and get must always go through those methods.
	 */
	private String evrId;
	private String ekEvrId;
	private String ekTr;
	private String ekYr;
	private String ekNo;
	private String ekSr;
	private String ekDzy;
	private EvrakDSSDVO cnt; /* DSS DVO Object */
	private DVOList ekL = null;
	/**
	 * Value of field ekKytDr.
	 */
	private int ekKytDr = 0;

	/**
	 * Value of field gyr.
	 */
	private String gyr = null;

	/**
	 * Value of field gyrSy.
	 */
	private String gyrSy = null;

	/**
	 * Value of field gyrTrh.
	 */
	private String gyrTrh = null;

	/**
	 * Value of field gyrDsyN.
	 */
	private String gyrDsyN = null;

	/**
	 * Value of field ekFl.
	 */
	private File ekFl = null;

	/**
	 * Starts as "B" and is changed only through setDSSContentExist.
	 */
	private String cntEx = "B";


	/**
	 *  Constant belirleyici.
	 */
	public static final int EK_NONE = 0;
	/**
	 *  Constant belirleyici.
	 */
	public static final int EK_INSERT = 1;
	/**
	 *  Constant belirleyici.
	 */
	public static final int EK_DELETE = 2;
	/**
	 *  Constant belirleyici.
	 */
	public static final int EK_UPDATE = 3;
	
	private String sblTr;

	/**
	 *  Alanlari deger atamadan olusturan bos constructor.
	 */
	public EvrakEkDVO()
	{
	}

	/**
	 * Bir EvrakEkDVO i kopyalar. copyof anlamindadir.
	 * 
	 * @return new EvrakEkDVO
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// The copy starts from the empty constructor, so ek list, ek file and the DSS-exist flag
		// are not carried over: the list and file stay null and the flag is "B".
		EvrakEkDVO dvo = new EvrakEkDVO();

		dvo.setEvrakId(getEvrakId());

		dvo.setEkEvrakId(getEkEvrakId());

		dvo.setEkTuru(EvrakCopyUtil.copy(getEkTuru()));

		dvo.setEkinYeri(EvrakCopyUtil.copy(getEkinYeri()));

		dvo.setEkNo(getEkNo());

		dvo.setEkSira(getEkSira());

		dvo.setEkDuzey(getEkDuzey());

		// A null DSS content stays null in the copy; otherwise the copy gets its own cloned DSS
		// object rather than sharing this one.
		if ((getDssContent()) != null)
			dvo.setDssContent((EvrakDSSDVO) getDssContent().clone());

		dvo.setEkKayitDurum(getEkKayitDurum());

		dvo.setGyer(EvrakCopyUtil.copy(getGyer()));

		dvo.setGyerSayi(EvrakCopyUtil.copy(getGyerSayi()));

		// The date goes through the Timestamp getter and setter, so it is parsed and reformatted
		// rather than copied as stored text.
		dvo.setGyerTarih(getGyerTarih());

		dvo.setGyerDosyaNo(EvrakCopyUtil.copy(getGyerDosyaNo()));

		dvo.setSablonTuru(EvrakCopyUtil.copy(getSablonTuru()));

		return dvo;
	}
	/**
	 * @param evrakId
	 * @param ekEvrakId
	 * @param ekTuru
	 * @param ekinYeri
	 * @param ekNo
	 * @param ekSira
	 * @param ekDuzey
	 * @param dssContent
	 */
	public EvrakEkDVO(BigDecimal evrakId, BigDecimal ekEvrakId, String ekTuru, String ekinYeri, Integer ekNo, Integer ekSira, Integer ekDuzey, EvrakDSSDVO dssContent)
	{
		// Leaves the gönderen fields, şablon türü, ek list, file and kayıt durum at their
		// defaults.
		setAttributes(evrakId, ekEvrakId, ekTuru, ekinYeri, ekNo, ekSira, ekDuzey, dssContent);
	}

	public void setAttributes(BigDecimal evrakId, BigDecimal ekEvrakId, String ekTuru, String ekinYeri, Integer ekNo, Integer ekSira, Integer ekDuzey, EvrakDSSDVO dssContent)
	{
		this.evrId = DvoValueConverter.toText(evrakId);
		this.ekTr = ekTuru;
		this.ekEvrId = DvoValueConverter.toText(ekEvrakId);
		this.ekNo = DvoValueConverter.toText(ekNo);
		this.ekYr = ekinYeri;
		this.ekSr = DvoValueConverter.toText(ekSira);
		this.ekDzy = DvoValueConverter.toText(ekDuzey);

		this.cnt = dssContent;
	}

	/**
	 * evrakId setter.
	 * 
	 * @param evrakId
	 */
	public void setEvrakId(BigDecimal evrakId)
	{
		evrId = DvoValueConverter.toText(evrakId);
	}

	/**
	 * DVO'nun evrakId alanini verir
	 * 
	 * @return java.math.BigDecimal
	 */
	public BigDecimal getEvrakId()
	{
		return DvoValueConverter.toDecimal(evrId);
	}

	/**
	 * @param ekEvrakId
	 *            The ekEvrakId to set.
	 */
	public void setEkEvrakId(BigDecimal ekEvrakId)
	{
		this.ekEvrId = DvoValueConverter.toText(ekEvrakId);
	}

	/**
	 * @return Returns the ekEvrakId.
	 */
	public BigDecimal getEkEvrakId()
	{
		return DvoValueConverter.toDecimal(ekEvrId);
	}

	/**
	 * @param ekTuru
	 *            The ekTuru to set.
	 */
	public void setEkTuru(String ekTuru)
	{
		this.ekTr = ekTuru;
	}

	/**
	 * @return Returns the ekTuru.
	 */
	public String getEkTuru()
	{
		return ekTr;
	}

	/**
	 * @param ekinYeri
	 *            The ekinYeri to set.
	 */
	public void setEkinYeri(String ekinYeri)
	{
		this.ekYr = ekinYeri;
	}

	/**
	 * @return Returns the ekinYeri.
	 */
	public String getEkinYeri()
	{
		return ekYr;
	}

	/**
	 * @param ekNo
	 *            The ekNo to set.
	 */
	public void setEkNo(Integer ekNo)
	{
		this.ekNo = DvoValueConverter.toText(ekNo);
	}

	/**
	 * @return Returns the ekNo.
	 */
	public Integer getEkNo()
	{
		return DvoValueConverter.toInteger(ekNo);
	}

	/**
	 * @param ekSira
	 *            The ekSira to set.
	 */
	public void setEkSira(Integer ekSira)
	{
		this.ekSr = DvoValueConverter.toText(ekSira);
	}

	/**
	 * @return Returns the ekSira.
	 */
	public Integer getEkSira()
	{
		return DvoValueConverter.toInteger(ekSr);
	}

	/**
	 * @param ekDuzey
	 *            The ekDuzey to set.
	 */
	public void setEkDuzey(Integer ekDuzey)
	{
		this.ekDzy = DvoValueConverter.toText(ekDuzey);
	}

	/**
	 * @return Returns the ekDuzey.
	 */
	public Integer getEkDuzey()
	{
		return DvoValueConverter.toInteger(ekDzy);
	}

	/**
	 * Alan kontrolu yapmaz, her zaman 0 doner.
	 * 
	 * @param coll
	 * @return int
	 */
	public int checkFields(ArrayList coll)
	{
		return 0;
	}

	/**
	 * Ek DVO -> Evrak DVO donusumu saglar.
	 * 
	 * @return EvrakDVO ekin evrak gosterimi
	 */
	public EvrakDVO toEvrakDVO()
	{
		// Only ekEvrakId becomes the new evrak id; evrakId, ek no, sıra, düzey, tür and şablon
		// türü are not carried over. Unlike clone(), the DSS content is passed on without cloning.
		EvrakDVO evrakDVO = new EvrakDVO();
		evrakDVO.setEvrakId(getEkEvrakId());
		evrakDVO.setEkmi("E");
		evrakDVO.setDssContent(getDssContent());

		evrakDVO.setGonderenYerKisi(getGyer());
		evrakDVO.setGonderenSayi(getGyerSayi());
		evrakDVO.setGonderenTarih(getGyerTarih());
		evrakDVO.setGonderenDosyaNo(getGyerDosyaNo());

		return evrakDVO;
	}
	/**
	 * @return Returns the dssContent.
	 */
	public EvrakDSSDVO getDssContent()
	{
		return cnt;
	}
	/**
	 * @param dssContent
	 *            The dssContent to set.
	 */
	public void setDssContent(EvrakDSSDVO dssContent)
	{
		this.cnt = dssContent;
	}
	/**
	 * 
	 * @param dvo
	 * @return boolean
	 */
	public boolean equals(EvrakEkDVO dvo)
	{
		if (!EvrakDvoComparator.areEqual((Object) this.getEkEvrakId(), (Object) dvo.getEkEvrakId()))
		{
			return false;
		}
		// isEqualTo compares the ids, düzey, yer, no, sıra, tür and all gönderen fields, but not
		// the DSS content, ek list, file, kayıt durum or şablon türü; two DVOs differing only
		// there count as equal.
		if (!EvrakDvoComparator.areEqual((Object) this.getEkEvrakId(), (Object) dvo.getEkEvrakId()))
		{
			return false;
		}
		return true;
	}

	public boolean isEqualTo(EvrakEkDVO dvo)
	{
		if (!EvrakDvoComparator.areEqual((Object) this.getEkEvrakId(), (Object) dvo.getEkEvrakId()))
		{
			return false;
		}
		if (!EvrakDvoComparator.areEqual((Object) this.getEvrakId(), (Object) dvo.getEvrakId()))
		{
			return false;
		}

		if (!EvrakDvoComparator.areEqual((Object) this.getEkDuzey(), (Object) dvo.getEkDuzey()))
		{
			return false;
		}
		if (!EvrakDvoComparator.areEqual((Object) this.getEkinYeri(), (Object) dvo.getEkinYeri()))
		{
			return false;
		}
		if (!EvrakDvoComparator.areEqual((Object) this.getEkNo(), (Object) dvo.getEkNo()))
		{
			return false;
		}
		if (!EvrakDvoComparator.areEqual((Object) this.getEkSira(), (Object) dvo.getEkSira()))
		{
			return false;
		}
		if (!EvrakDvoComparator.areEqual((Object) this.getEkTuru(), (Object) dvo.getEkTuru()))
		{
			return false;
		}
		if (!EvrakDvoComparator.areEqual((Object) this.getGyer(), (Object) dvo.getGyer()))
		{
			return false;
		}
		if (!EvrakDvoComparator.areEqual((Object) this.getGyerTarih(), (Object) dvo.getGyerTarih()))
		{
			return false;
		}
		if (!EvrakDvoComparator.areEqual((Object) this.getGyerSayi(), (Object) dvo.getGyerSayi()))
		{
			return false;
		}
		if (!EvrakDvoComparator.areEqual((Object) this.getGyerDosyaNo(), (Object) dvo.getGyerDosyaNo()))
		{
			return false;
		}


		return true;
	}
	/**
	 * Getter for property ekListesi.
	 * 
	 * @return Value of property ekListesi.
	 */
	public DVOList getEkListesi()
	{
		return this.ekL;
	}

	/**
	 * Setter for property ekListesi.
	 * 
	 * @param ekListesi
	 *            New value of property ekListesi.
	 */
	public void setEkListesi(DVOList ekListesi)
	{
		this.ekL = ekListesi;
	}

	/**
	 * Getter for property ekKayitDurum.
	 * 
	 * @return Value of property ekKayitDurum.
	 */
	public int getEkKayitDurum()
	{
		return this.ekKytDr;
	}

	/**
	 * Setter for property ekKayitDurum.
	 * 
	 * @param ekKayitDurum
	 *            New value of property ekKayitDurum.
	 */
	public void setEkKayitDurum(int ekKayitDurum)
	{
		this.ekKytDr = ekKayitDurum;
	}

	/**
	 * Getter for property gonderenYerKisi.
	 * 
	 * @return Value of property gonderenYerKisi.
	 */
	public String getGyer()
	{
		return this.gyr;
	}

	/**
	 * @return Returns the gyerDosyaNo.
	 */
	public String getGyerDosyaNo()
	{
		return gyrDsyN;
	}

	/**
	 * @return Returns the gyerSayi.
	 */
	public String getGyerSayi()
	{
		return gyrSy;
	}

	/**
	 * @return Returns the gyerTarih.
	 */
	public Timestamp getGyerTarih()
	{
		return EvrakDateUtil.parseTimestamp(gyrTrh, false);
	}

	/**
	 * Setter for property gonderenYerKisi.
	 * 
	 * @param gonderenYerKisi
	 *            New value of property gonderenYerKisi.
	 */
	public void setGyer(String gonderenYerKisi)
	{
		this.gyr = gonderenYerKisi;
	}

	/**
	 * @param gyerDosyaNo
	 *            The gyerDosyaNo to set.
	 */
	public void setGyerDosyaNo(String gyerDosyaNo)
	{
		this.gyrDsyN = gyerDosyaNo;
	}

	/**
	 * @param gyerSayi
	 *            The gyerSayi to set.
	 */
	public void setGyerSayi(String gyerSayi)
	{
		this.gyrSy = gyerSayi;
	}

	/**
	 * @param gyerTarih
	 *            The gyerTarih to set.
	 */
	public void setGyerTarih(Timestamp gyerTarih)
	{
		// The date is kept as text formatted with the false flag, and getGyerTarih parses it with
		// the same flag; changing one side alone breaks the round trip.
		this.gyrTrh = EvrakDateUtil.formatTimestamp(gyerTarih, false);
	}

	/**
	 * Getter for property ekFile.
	 * 
	 * @return Value of property ekFile.
	 */
	public File getEkFile()
	{
		return this.ekFl;
	}

	/**
	 * Setter for property ekFile.
	 * 
	 * @param ekFile
	 *            New value of property ekFile.
	 */
	public void setEkFile(File ekFile)
	{
		this.ekFl = ekFile;
	}
	/**
	 * Ek tipini belirten sabit deger.
	 */
	public int getTip()
	{
		// Returns 3 for every instance, whatever the field values.
		return 3;
	}
	/**
	 * The id exposed here is the ek's own document id (ekEvrakId), not the owning evrakId.
	 */
	public BigDecimal getId()
	{
		return getEkEvrakId();
	}
	public EvrakDSSDVO getEvrakDSSDVO()
	{
		return getDssContent();
	}
	public void setEvrakDSSDVO(EvrakDSSDVO evrakDssDVO)
	{
		setDssContent(evrakDssDVO);
	}
	/**
	 * @return Returns the dssContentExist.
	 */
	public String isDSSContentExist()
	{
		return cntEx;
	}
	/**
	 * @param dssContentExist
	 *            The dssContentExist to set.
	 */
	public void setDSSContentExist(String dssContentExist)
	{
		this.cntEx = dssContentExist;
	}
	/**
	 * @return Returns the shortDescription.
	 */
	public String getShortDescription()
	{

		StringBuffer shortDescriptionSB = new StringBuffer();
		shortDescriptionSB.append("Ek");
		// Both a null ekTuru and the literal text "null" are left out; for example ekTuru
		// "Tutanak" gives "Ek: Tutanak", and null gives just "Ek".
		if (getEkTuru() != null && !getEkTuru().equals("null"))
		{
			shortDescriptionSB.append(new StringBuffer(": ").append(getEkTuru()).toString());
		}

		return shortDescriptionSB.toString();

	}
	/**
	 * @return Returns the longDescription.
	 */
	public String getLongDescription()
	{

		String enter = "\n";
		StringBuffer longDescriptionSB = new StringBuffer();

		// Each line is added only when its value is present, and the labels are padded so the
		// colons line up; an attachment with no set fields gives an empty string.
		longDescriptionSB.append((getEkTuru() != null && !getEkTuru().equals("null") ? new StringBuffer("Ek Türü               : ").append(getEkTuru()).append(enter).toString() : ""));
		longDescriptionSB.append((getEkinYeri() != null && !getEkinYeri().equals("null") ? new StringBuffer("Ek Yeri               : ").append(getEkinYeri()).append(enter).toString() : ""));
		longDescriptionSB.append((getGyer() != null && !getGyer().equals("null") ? new StringBuffer("Geldigi Yer           : ").append(getGyer()).append(enter).toString() : ""));
		longDescriptionSB.append((getGyerDosyaNo() != null && !getGyerDosyaNo().equals("null") ? new StringBuffer("Geldigi Yer Dosya No  : ").append(getGyerDosyaNo()).append(enter).toString() : ""));
		longDescriptionSB.append((getGyerSayi() != null && !getGyerSayi().equals("null") ? new StringBuffer("Geldigi Yer Sayı      : ").append(getGyerSayi()).append(enter).toString() : ""));
		// The date is printed as the stored text, not through getGyerTarih, and only a real null
		// is skipped, unlike the other lines, which also skip the text "null".
		longDescriptionSB.append((gyrTrh != null ? new StringBuffer("Geldigi Yer Tarih     : ").append(gyrTrh).append(enter).toString() : ""));
		longDescriptionSB.append((getSablonTuru() != null && !getSablonTuru().equals("null") ? new StringBuffer("Şablon Türü           : ").append(getSablonTuru()).append(enter).toString() : ""));

		return longDescriptionSB.toString();

	}
	/**
	 * @return Returns the sablonTuru.
	 */
	public String getSablonTuru()
	{
		return sblTr;
	}
	/**
	 * @param sablonTuru
	 *            The sablonTuru to set.
	 */
	public void setSablonTuru(String sablonTuru)
	{
		this.sblTr = sablonTuru;
	}
	
	public String toString()
	{
		StringBuffer stBuf = new StringBuffer();
		
		stBuf.append(new StringBuffer("Evrak id: ").append(getEvrakId()).toString());
		
		stBuf.append(new StringBuffer(", EkEvrakId: ").append(getEkEvrakId()).toString());
		
		// The DSS content is printed through its own toString, or as "null" when absent.
		stBuf.append(new StringBuffer(", DSS: ").append(getDssContent()).toString());
		
		return stBuf.toString();

	}

}
