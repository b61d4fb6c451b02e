/*
 * Holds the receipt side of a postal item: when and by whom it was taken in, the sending record,
 * institution, unit and file, plus attached cost entries, a fee and collection summary, a
 * document, and who paid in which role. The deposit details themselves (deposit number, kind,
 * value, fee) are inherited from PostaDVOBase. Identity is decided by kayitId in equals, and
 * checkFields reports nothing.
 */
package tr.com.ixvivio.uyap.fonk.yargi.posta.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimRolDVO;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo.HarcMasrafVeTahsilatStrDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Adds receipt and sender fields to the deposit fields inherited from PostaDVOBase.
 */
public class PostaAlinmaDVO extends PostaDVOBase 
{
    private Timestamp postadanAlinmaTarihi;
    private String personelId;
    private BigDecimal gonderenKayitId;
    private BigDecimal kayitId;
    private BigDecimal dosyaId;
    private BigDecimal gonderenKurumId;
    private String gonderenBirimId;
    private String gonderenBirimAdi;
    private String gonderenDosyaNoYil;
    private String gonderenDosyaSira;
    private Integer gonderenDosyaTurKod;
    /**
     * The element type is not fixed here. DVOList carries whatever objects callers put in, and the
     * list is null until it is set.
     */
    private DVOList masrafList;  //1-n
    private HarcMasrafVeTahsilatStrDVO harcMasrafVeTahsilatStrDVO;
    private GGEvrakDVO evrakDVO;
    private String yatiranKisiBilgisi;
    private BirimRolDVO yatiranTarafRolu;
    /**
     * The explicit null here has the same effect as Java's default field value. Both fields stay
     * null until their setters run.
     */
    private Integer ozelNo = null;
    private Timestamp harcMasrafTahsilatTarih = null;

	public PostaAlinmaDVO()
    {
    }

    /**
     * Overrides PostaDVOBase.checkFields without calling it. Because of this, the length limits on
     * yatirmaNo and cinsi are not checked through this method for a PostaAlinmaDVO.
     */
    public int checkFields(ArrayList fieldList)
    {
        int errorCount = 0;

        return errorCount;
    }

    public String getPersonelId() {
		return personelId;
	}

	public Timestamp getPostadanAlinmaTarihi() {
		return postadanAlinmaTarihi;
	}

	public BigDecimal getGonderenKayitId() {
		return gonderenKayitId;
	}

	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}

	public void setPostadanAlinmaTarihi(Timestamp postadanAlinmaTarihi) {
		this.postadanAlinmaTarihi = postadanAlinmaTarihi;
	}

	/**
	 * The parameter name differs from the field name, but the value is stored in gonderenKayitId
	 * unchanged.
	 */
	public void setGonderenKayitId(BigDecimal postaGonderilmeKayitId) {
		this.gonderenKayitId = postaGonderilmeKayitId;
	}

    public String getGonderenBirimId() {
        return gonderenBirimId;
    }

    public String getGonderenDosyaNoYil() {
        return gonderenDosyaNoYil;
    }

    public String getGonderenDosyaSira() {
        return gonderenDosyaSira;
    }

    public Integer getGonderenDosyaTurKod() {
        return gonderenDosyaTurKod;
    }

    public BigDecimal getKayitId() {
        return kayitId;
    }

    public BigDecimal getGonderenKurumId() {
        return gonderenKurumId;
    }

    public void setGonderenBirimId(String birimId) {
        this.gonderenBirimId = birimId;
    }

    public void setGonderenDosyaNoYil(String dosyaNoYil) {
        this.gonderenDosyaNoYil = dosyaNoYil;
    }

    public void setGonderenDosyaSira(String dosyaSira) {
        this.gonderenDosyaSira = dosyaSira;
    }

    public void setGonderenDosyaTurKod(Integer dosyaTurKod) {
        this.gonderenDosyaTurKod = dosyaTurKod;
    }

    public void setKayitId(BigDecimal kayitId) {
        this.kayitId = kayitId;
    }

    public void setGonderenKurumId(BigDecimal kurumId) {
        this.gonderenKurumId = kurumId;
    }

    public String getGonderenBirimAdi() {
        return gonderenBirimAdi;
    }

    public void setGonderenBirimAdi(String birimAdi) {
        this.gonderenBirimAdi = birimAdi;
    }

    public BigDecimal getDosyaId() {
        return this.dosyaId;
    }

    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }

    /**
     * Equality is by kayitId alone when the argument is a PostaAlinmaDVO with a non-null kayitId.
     * For example, two objects that both have kayitId 7 are equal even if every other field
     * differs.
     */
    public boolean equals(Object dvo)
    {
        if (dvo instanceof PostaAlinmaDVO)
        {
            PostaAlinmaDVO _dvo = (PostaAlinmaDVO) dvo;
            // instanceof is already false for null, so a null argument goes straight to the
            // super.equals fallback.
            if (_dvo != null && _dvo.getKayitId() != null)
            {
                // The call is made on the argument's ID. If this object's kayitId is null while
                // the argument's is set, the result is false rather than a NullPointerException.
                return _dvo.getKayitId().equals(getKayitId());
            }
        }
        // Used for non-PostaAlinmaDVO arguments and for arguments whose kayitId is null. The
        // outcome then depends on BaseDVO's equals.
        return super.equals(dvo);
    }

    public DVOList getMasrafList() {
        return masrafList;
    }

    public void setMasrafList(DVOList masrafList) {
        this.masrafList = masrafList;
    }

    /**
	 * @return EvrakDVO evrakDVO
	 */
	public GGEvrakDVO getEvrakDVO() {
		return evrakDVO;
	}
	public HarcMasrafVeTahsilatStrDVO getHarcMasrafVeTahsilatStrDVO() {
		return harcMasrafVeTahsilatStrDVO;
	}
	
	/**
	 * @param evrakDVO
	 */
	public void setEvrakDVO(GGEvrakDVO evrakDVO) {
		this.evrakDVO = evrakDVO;
	}
	
    /**
	 * @param harcMasrafVeTahsilatStrDVO
	 */
	public void setHarcMasrafVeTahsilatStrDVO(HarcMasrafVeTahsilatStrDVO harcMasrafVeTahsilatStrDVO) {
		this.harcMasrafVeTahsilatStrDVO = harcMasrafVeTahsilatStrDVO;
	}

	public BirimRolDVO getYatiranTarafRolu() {
		return yatiranTarafRolu;
	}
	
	public void setYatiranTarafRolu(BirimRolDVO yatiranTarafRolu) {
		this.yatiranTarafRolu = yatiranTarafRolu;
	}

	public Timestamp getHarcMasrafTahsilatTarih() {
		return harcMasrafTahsilatTarih;
	}

	public Integer getOzelNo() {
		return ozelNo;
	}

	public void setHarcMasrafTahsilatTarih(Timestamp harcMasrafTahsilatTarih) {
		this.harcMasrafTahsilatTarih = harcMasrafTahsilatTarih;
	}

	public void setOzelNo(Integer ozelNo) {
		this.ozelNo = ozelNo;
	}

	public String getYatiranKisiBilgisi() {
		return yatiranKisiBilgisi;
	}

	public void setYatiranKisiBilgisi(String yatiranKisiBilgisi) {
		this.yatiranKisiBilgisi = yatiranKisiBilgisi;
	}

}
