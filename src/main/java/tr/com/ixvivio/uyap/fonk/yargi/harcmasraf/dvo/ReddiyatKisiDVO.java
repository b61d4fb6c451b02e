/*
 * Holds what one reddiyat recipient needs: the amount, the reason and note, stamp and income tax
 * amounts, the collection and reddiyat lists, and the related expert, survey, party and person
 * DVOs. Each field has a getter that returns it and a setter that overwrites it, with no checks
 * and no derived values. Every field starts null, and checkFields returns 0 for any argument.
 * Three of the fields share the type DosyaSucVekilBilgiliTarafDVO, so which field holds a party
 * depends only on the setter called.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo.BilirkisiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kesif.dvo.KesifHarcMasrafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Bu DVO reddiyat yapılan kişilere ait bilgileri tutmaktadır.
 * Mesela bilirkişinin ücret ve vergi bilgileri.
 */
public class ReddiyatKisiDVO extends BaseDVO
{
    public ReddiyatKisiDVO()
    {
    }

    /**
     * Ignores its argument and always returns 0, even for a null or empty list.
     */
    public int checkFields(ArrayList list)
    {
        return 0;
    }

    /**
     * Not checked against verilmesiLazimGelen or the tax fields; the caller keeps them consistent.
     */
    private BigDecimal reddiyatUcreti = null;
    private BilirkisiBilgileriDVO bilirkisiBilgileriDVO = null;

    private KesifHarcMasrafDVO kesifHarcMasrafDVO = null;

    /**
     * tanikDVO, masrafIadeDVO and teminatIadeDVO share one type, so passing a party to the wrong
     * setter still compiles and is only noticed when the data is read.
     */
    private DosyaSucVekilBilgiliTarafDVO tanikDVO = null;

    private DosyaSucVekilBilgiliTarafDVO masrafIadeDVO = null;

    private DosyaSucVekilBilgiliTarafDVO teminatIadeDVO = null;

    public BilirkisiBilgileriDVO getBilirkisiBilgileriDVO()
    {
        return bilirkisiBilgileriDVO;
    }

    public KesifHarcMasrafDVO getKesifHarcMasrafDVO()
    {
        return kesifHarcMasrafDVO;
    }

    public BigDecimal getReddiyatUcreti()
    {
        return reddiyatUcreti;
    }

    public DosyaSucVekilBilgiliTarafDVO getTanikDVO()
    {
        return tanikDVO;
    }

    public void setBilirkisiBilgileriDVO(BilirkisiBilgileriDVO bilirkisiBilgileriDVO)
    {
        this.bilirkisiBilgileriDVO = bilirkisiBilgileriDVO;
    }

    public void setKesifHarcMasrafDVO(KesifHarcMasrafDVO kesifHarcMasrafDVO)
    {
        this.kesifHarcMasrafDVO = kesifHarcMasrafDVO;
    }

    public void setReddiyatUcreti(BigDecimal reddiyatUcreti)
    {
        this.reddiyatUcreti = reddiyatUcreti;
    }

    public void setTanikDVO(DosyaSucVekilBilgiliTarafDVO tanikDVO)
    {
        this.tanikDVO = tanikDVO;
    }

    /**
     * Reddiyatın nedenini tutar.
     */
    private String reddiyatNedeni = null;

    /**
     * @return the reddiyatNedeni
     */
    public String getReddiyatNedeni()
    {
        return reddiyatNedeni;
    }

    /**
     * @param reddiyatNedeni
     *            the reddiyatNedeni to set
     */
    public void setReddiyatNedeni(String reddiyatNedeni)
    {
        this.reddiyatNedeni = reddiyatNedeni;
    }

    private HarcMasrafTahsilatiDVO harcMasrafTahsilatiDVO = null;

    /**
     * @return the harcMasrafTahsilatiDVO
     */
    public HarcMasrafTahsilatiDVO getHarcMasrafTahsilatiDVO()
    {
        return harcMasrafTahsilatiDVO;
    }

    /**
     * @param harcMasrafTahsilatiDVO
     *            the harcMasrafTahsilatiDVO to set
     */
    public void setHarcMasrafTahsilatiDVO(HarcMasrafTahsilatiDVO harcMasrafTahsilatiDVO)
    {
        this.harcMasrafTahsilatiDVO = harcMasrafTahsilatiDVO;
    }

    public DosyaSucVekilBilgiliTarafDVO getMasrafIadeDVO()
    {
        return masrafIadeDVO;
    }

    public DosyaSucVekilBilgiliTarafDVO getTeminatIadeDVO()
    {
        return teminatIadeDVO;
    }

    public void setMasrafIadeDVO(DosyaSucVekilBilgiliTarafDVO masrafIadeDVO)
    {
        this.masrafIadeDVO = masrafIadeDVO;
    }

    public void setTeminatIadeDVO(DosyaSucVekilBilgiliTarafDVO teminatIadeDVO)
    {
        this.teminatIadeDVO = teminatIadeDVO;
    }
    private String aciklama = null;
public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}
	
	/**
	 * The taxes sit next to reddiyatUcreti and are not deducted from it. If reddiyatUcreti is 1000
	 * and gelirVergisi is 150, both stay as given and no net 850 is produced here.
	 */
	private BigDecimal damgaVergisi = null;
	private BigDecimal gelirVergisi = null;

	public BigDecimal getDamgaVergisi() {
		return damgaVergisi;
	}

	public BigDecimal getGelirVergisi() {
		return gelirVergisi;
	}

	public void setDamgaVergisi(BigDecimal damgaVergisi) {
		this.damgaVergisi = damgaVergisi;
	}

	public void setGelirVergisi(BigDecimal gelirVergisi) {
		this.gelirVergisi = gelirVergisi;
	}
	/**
	 * Stored only; damgaVergisi and gelirVergisi are not computed from this bracket here.
	 */
	private VergiDilimiDVO vergiDilimiDVO = null;

	/**
	 * @return the vergiDilimiDVO
	 */
	public VergiDilimiDVO getVergiDilimiDVO()
	{
		return vergiDilimiDVO;
	}

	/**
	 * @param vergiDilimiDVO the vergiDilimiDVO to set
	 */
	public void setVergiDilimiDVO(VergiDilimiDVO vergiDilimiDVO)
	{
		this.vergiDilimiDVO = vergiDilimiDVO;
	}
	/**
	 * tahsilatList and reddiyatList are both null until set, so callers must check for null before
	 * iterating.
	 */
	private DVOList tahsilatList = null;

	public DVOList getReddiyatList(){
		return reddiyatList;
	}

	public DVOList getTahsilatList(){
		return tahsilatList;
	}

	public void setReddiyatList(DVOList reddiyatList){
		this.reddiyatList = reddiyatList;
	}

	public void setTahsilatList(DVOList tahsilatList){
		this.tahsilatList = tahsilatList;
	}

	/**
	 * Declared after its accessors; field order in Java does not affect them.
	 */
	private DVOList reddiyatList = null;

	/**
	 * Stored as given, and may be null; nothing here compares it with the sum of reddiyatList or
	 * tahsilatList.
	 */
	private BigDecimal verilmesiLazimGelen = null;
	
	
	/**
	 * @return the verilmesiLazimGelen
	 */
	public BigDecimal getVerilmesiLazimGelen()
	{
		return verilmesiLazimGelen;
	}

	/**
	 * @param verilmesiLazimGelen the verilmesiLazimGelen to set
	 */
	public void setVerilmesiLazimGelen(BigDecimal verilmesiLazimGelen)
	{
		this.verilmesiLazimGelen = verilmesiLazimGelen;
	}

/**
 * The only KisiTumBilgileriDVO field; it is independent of the party DVOs above.
 */
private KisiTumBilgileriDVO digerDvo = null;


public KisiTumBilgileriDVO getDigerDvo()
{
	return digerDvo;
}

public void setDigerDvo(KisiTumBilgileriDVO digerDvo)
{
	this.digerDvo = digerDvo;
}

/**
 * Unrelated to the bankaID field of ReddiyatKayitDVO; neither class copies it from the other.
 */
private BigDecimal bankaID = null;

public BigDecimal getBankaID()
{
	return bankaID;
}

public void setBankaID(BigDecimal bankaID)
{
	this.bankaID = bankaID;
}
}
