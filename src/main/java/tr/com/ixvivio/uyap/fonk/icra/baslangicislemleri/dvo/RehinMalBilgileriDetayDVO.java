package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.DenizTasitDVO;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.GayrimenkulDVO;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.MalDVO;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.MenkulDVO;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.TasitDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Groups one pledged asset's record with its type-specific details. Each part is set through its
 * own setter, and none of them is filled in automatically.
 */
public class RehinMalBilgileriDetayDVO extends BaseDVO
{
	private RehinMalBilgileriDVO rehinMalBilgileri;
	private DVOList rehinVerenHisseBilgileri;
	private MalDVO mal;
	private MenkulDVO menkul;
	private GayrimenkulDVO gayriMenkul;
	private AdresDVO gayrimenkulAdres;
	private TasitDVO tasit;
	private DenizTasitDVO denizTasit;
	/**
	 * Boxed Integer, so it can be null. A caller unboxing it to int without a null check gets a
	 * NullPointerException.
	 */
	private Integer malinNevi;
	
	/**
	 * default constructor
	 */
	public RehinMalBilgileriDetayDVO()
	{
	}
	
	/**
	 * Always returns 0 and adds nothing to hataList.
	 */
	public int checkFields(ArrayList hataList)
	{
		return 0;
	}

	/**
	 * @return Mal açıklama bilgilerini döndürür
	 */
	public MalDVO getMalAciklama()
	{
		return mal;
	}

	/**
	 * @param mal The mal to set.
	 */
	public void setMal(MalDVO mal)
	{
		this.mal = mal;
	}

	/**
	 * @return Malın Nevi (menkul, gayrimenkul, tasit, denizTasit) döndürür.
	 */
	public Integer getMalinNevi()
	{
		return malinNevi;
	}
	
	/**
	 * @param malinNevi The malinNevi to set.
	 */
	public void setMalinNevi(Integer malinNevi)
	{
		this.malinNevi = malinNevi;
	}
	
	/**
	 * @return DenizTasitMal bilgilerini döndürür.
	 */
	public DenizTasitDVO getDenizTasit()
	{
		return denizTasit;
	}

	/**
	 * @return GayrimenkulMal bilgilerini döndürür.
	 */
	public GayrimenkulDVO getGayriMenkul()
	{
		return gayriMenkul;
	}

	/**
	 * Getter function for the member 'mal'
	 * @return current value of member 'mal'.
	 */
	public MalDVO getMal()
	{
		return mal;
	}

	/**
	 * @return MenkulMal bilgilerini döndürür.
	 */
	public MenkulDVO getMenkul()
	{
		return menkul;
	}

	/**
	 * @return TasitMal bilgilerini döndürür.
	 */
	public TasitDVO getTasit()
	{
		return tasit;
	}

	/**
	 * Setter function for the member 'denizTasit'
	 * @param denizTasit value for the member 'denizTasit'.
	 */
	public void setDenizTasit(DenizTasitDVO denizTasit)
	{
		this.denizTasit = denizTasit;
	}

	/**
	 * Setter function for the member 'gayriMenkul'
	 * @param gayriMenkul value for the member 'gayriMenkul'.
	 */
	public void setGayriMenkul(GayrimenkulDVO gayriMenkul)
	{
		this.gayriMenkul = gayriMenkul;
	}

	/**
	 * Setter function for the member 'menkul'
	 * @param menkul value for the member 'menkul'.
	 */
	public void setMenkul(MenkulDVO menkul)
	{
		this.menkul = menkul;
	}

	/**
	 * Setter function for the member 'tasit'
	 * @param tasit value for the member 'tasit'.
	 */
	public void setTasit(TasitDVO tasit)
	{
		this.tasit = tasit;
	}

	/**
	 * @return Rehin mal bilgilerini döndürür.
	 */
	public RehinMalBilgileriDVO getRehinMalBilgileri()
	{
		return rehinMalBilgileri;
	}

	/**
	 * @param rehinMalBilgileri The rehinMalBilgileri to set.
	 */
	public void setRehinMalBilgileri(RehinMalBilgileriDVO rehinMalBilgileri)
	{
		this.rehinMalBilgileri = rehinMalBilgileri;
	}

	/**
	 * @return Returns the gayrimenkulAdres.
	 */
	public AdresDVO getGayrimenkulAdres()
	{
		return gayrimenkulAdres;
	}

	/**
	 * @return Returns the rehinVerenHisseBilgileri.
	 */
	public DVOList getRehinVerenHisseBilgileri()
	{
		return rehinVerenHisseBilgileri;
	}

	/**
	 * @param gayrimenkulAdres The gayrimenkulAdres to set.
	 */
	public void setGayrimenkulAdres(AdresDVO gayrimenkulAdres)
	{
		this.gayrimenkulAdres = gayrimenkulAdres;
	}

	/**
	 * @param rehinVerenHisseBilgileri The rehinVerenHisseBilgileri to set.
	 */
	public void setRehinVerenHisseBilgileri(DVOList rehinVerenHisseBilgileri)
	{
		this.rehinVerenHisseBilgileri = rehinVerenHisseBilgileri;
	}
	
}
