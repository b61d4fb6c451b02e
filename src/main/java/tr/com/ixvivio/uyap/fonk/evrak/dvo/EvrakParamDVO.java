/*
 * Carries the options for one document fetch request: the id to look up, what kind of id it is
 * (GGEVRAK, EVRAK or DOSYA), and boolean switches for which related data to load. It also holds
 * type filters, a unit id, an operation type and a purpose string. The id lives in istekIdList as
 * DVOBigDecimalWrapper entries, and getIstekId reads back only the first entry. setIstekId adds to
 * that list, while setDosyaId, setEvrakId and setGGEvrakId replace it and set istekTuru in the
 * same call. Each constructor sets the type and id first and then the switches; switches it does
 * not take are either set off explicitly or left at their field defaults.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.IptalStatuTablosu;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class EvrakParamDVO extends BaseDVO {

    /**
     * Values for istekTuru; the field starts at 1, so an instance from the no-arg constructor is a
     * GGEVRAK request until changed.
     */
    public static final int GGEVRAK = 1;
    public static final int EVRAK = 2;
    public static final int DOSYA = 3;

    private String operationType;

    /**
     * Holds the request id as DVOBigDecimalWrapper entries; only the entry at index 0 is ever read
     * back, by getIstekId.
     */
    private DVOList istekIdList;
    private int istekTuru = 1;
    /**
     * Of the switches, only evrakBilgileriniGetirsinmi starts true; every other switch declared
     * here starts false.
     */
    private boolean evrakBilgileriniGetirsinmi = true;
    private boolean contentGetirsinmi = false;
    private boolean iliskiliEvraklariGetirsinmi = false;
    private boolean ekListesiniGetirsinmi = false;
    private boolean ilgiliKisileriGetirsinmi = false;
    private boolean dagitimListesiniGetirsinmi = false;
    private boolean isAkisiGetirilsinmi = false;

    private KodParamDVO kodlarParamDVO;

    /**
     * These filter arrays and the two notIncluded arrays below are stored and returned as the very
     * references given, with no copy, so later edits by the caller show through.
     */
    private String[] evrakTipiListesi;
    private String[] evrakTurTipiKisitListesi;

    private String[] notIncludedEvrakTipiListesi;
    private String[] notIncludedEvrakTurTipiKisitListesi;

    private String birimId;
    private boolean fullFileList = false;

    private boolean yollayanEvrakTuruGetirilsinmi = false;

    private boolean elektronikImzaGetirilsinmi = false;
    
    /**
     * Stays null until set or read; a null or zero-length value is filled from IptalStatuTablosu
     * on the next call to its getter.
     */
    private String[] getirilmeyecekIptalStatuleri ;
    
    
    private String purpose;
    
    /**
     * Performs no checks: it always returns 0 and leaves errorList untouched.
     */
    public int checkFields(ArrayList errorList) {
    
        return 0;
    
    }

    public boolean isEvrakBilgileriniGetirsinmi() {
        return evrakBilgileriniGetirsinmi;
    }

    public void setEvrakBilgileriniGetirsinmi(
        boolean evrakBilgileriniGetirsinmi) {
        this.evrakBilgileriniGetirsinmi = evrakBilgileriniGetirsinmi;
    }

    public boolean isContentGetirsinmi() {
        return contentGetirsinmi;
    }

    public void setContentGetirsinmi(boolean contentGetirsinmi) {
        this.contentGetirsinmi = contentGetirsinmi;
    }

    public boolean isIliskiliEvraklariGetirsinmi() {
        return iliskiliEvraklariGetirsinmi;
    }

    public void setIliskiliEvraklariGetirsinmi(
        boolean iliskiliEvraklariGetirsinmi) {
        this.iliskiliEvraklariGetirsinmi = iliskiliEvraklariGetirsinmi;
    }

    public boolean isEkListesiniGetirsinmi() {
        return ekListesiniGetirsinmi;
    }

    public void setEkListesiniGetirsinmi(boolean ekListesiniGetirsinmi) {
        this.ekListesiniGetirsinmi = ekListesiniGetirsinmi;
    }

    public boolean isIlgiliKisileriGetirsinmi() {
        return ilgiliKisileriGetirsinmi;
    }

    public void setIlgiliKisileriGetirsinmi(boolean ilgiliKisileriGetirsinmi) {
        this.ilgiliKisileriGetirsinmi = ilgiliKisileriGetirsinmi;
    }

    public boolean isDagitimListesiniGetirsinmi() {
        return dagitimListesiniGetirsinmi;
    }

    public void setDagitimListesiniGetirsinmi(boolean dagitimListesiniGetirsinmi) {
        this.dagitimListesiniGetirsinmi = dagitimListesiniGetirsinmi;
    }

    /**
     * Keeps every field default: istekTuru 1 (GGEVRAK), no id, and only evrakBilgileriniGetirsinmi
     * on.
     */
    public EvrakParamDVO() {

    }

    /**
     * Sets the type and id, then the six switches given, whose parameters arrive in the order ek,
     * dagitim, iliskili, ilgili; isAkisiGetirilsinmi is forced off and elektronikImzaGetirilsinmi
     * stays at its false default.
     */
    public EvrakParamDVO(
        int istekTuru,
        BigDecimal istekId,
        boolean evrakBilgileriniGetirsinmi,
        boolean contentGetirsinmi,
        boolean ekListesiniGetirsinmi,
        boolean dagitimListesiniGetirsinmi,
        boolean iliskiliEvraklariGetirsinmi,
        boolean ilgiliKisileriGetirsinmi) {
        this.setIstekTuru(istekTuru);
        // On a new object istekIdList is still null, so this creates the list and the id becomes
        // its only entry.
        this.setIstekId(istekId);
        this.setEvrakBilgileriniGetirsinmi(evrakBilgileriniGetirsinmi);
        this.setContentGetirsinmi(contentGetirsinmi);
        this.setEkListesiniGetirsinmi(ekListesiniGetirsinmi);
        this.setIliskiliEvraklariGetirsinmi(iliskiliEvraklariGetirsinmi);
        this.setIlgiliKisileriGetirsinmi(ilgiliKisileriGetirsinmi);
        this.setDagitimListesiniGetirsinmi(dagitimListesiniGetirsinmi);
        
        this.setIsAkisiGetirilsinmi(false);
    }
    
    /**
     * Same as the eight-argument form, but takes isAkisiGetirilsinmi from the caller instead of
     * forcing it off.
     */
    public EvrakParamDVO(
            int istekTuru,
            BigDecimal istekId,
            boolean evrakBilgileriniGetirsinmi,
            boolean contentGetirsinmi,
            boolean ekListesiniGetirsinmi,
            boolean dagitimListesiniGetirsinmi,
            boolean iliskiliEvraklariGetirsinmi,
            boolean ilgiliKisileriGetirsinmi, 
            boolean isAkisiGetirilsinmi) {
            this.setIstekTuru(istekTuru);
            this.setIstekId(istekId);
            this.setEvrakBilgileriniGetirsinmi(evrakBilgileriniGetirsinmi);
            this.setContentGetirsinmi(contentGetirsinmi);
            this.setEkListesiniGetirsinmi(ekListesiniGetirsinmi);
            this.setIliskiliEvraklariGetirsinmi(iliskiliEvraklariGetirsinmi);
            this.setIlgiliKisileriGetirsinmi(ilgiliKisileriGetirsinmi);
            this.setDagitimListesiniGetirsinmi(dagitimListesiniGetirsinmi);
            this.setIsAkisiGetirilsinmi(isAkisiGetirilsinmi);
            
           
        }

    /**
     * Always builds an EVRAK request; the elektronikImza, ek, iliskili, ilgili and isAkisi
     * switches are set off, and dagitim keeps its false default.
     */
    public EvrakParamDVO(
        BigDecimal evrakId,
        boolean evrakBilgileriniGetirsinmi,
        boolean contentGetirsinmi) {
        this.setIstekTuru(EvrakParamDVO.EVRAK);
        this.setIstekId(evrakId);
        this.setEvrakBilgileriniGetirsinmi(evrakBilgileriniGetirsinmi);
        this.setContentGetirsinmi(contentGetirsinmi);
        this.setElektronikImzaGetirilsinmi(false);
        this.setEkListesiniGetirsinmi(false);
        this.setIliskiliEvraklariGetirsinmi(false);
        this.setIlgiliKisileriGetirsinmi(false);
        this.setIsAkisiGetirilsinmi(false);
    }
    
    /**
     * Like the three-argument evrakId form, but the caller chooses elektronikImzaGetirilsinmi.
     */
    public EvrakParamDVO(
            BigDecimal evrakId,
            boolean evrakBilgileriniGetirsinmi,
            boolean contentGetirsinmi,
            boolean elektronikImzaGetirilsinmi) {
            this.setIstekTuru(EvrakParamDVO.EVRAK);
            this.setIstekId(evrakId);
            this.setEvrakBilgileriniGetirsinmi(evrakBilgileriniGetirsinmi);
            this.setContentGetirsinmi(contentGetirsinmi);
            this.setElektronikImzaGetirilsinmi(elektronikImzaGetirilsinmi);
            this.setEkListesiniGetirsinmi(false);
            this.setIliskiliEvraklariGetirsinmi(false);
            this.setIlgiliKisileriGetirsinmi(false);
            this.setIsAkisiGetirilsinmi(false);
        }

    
    /**
     * Told apart from the five-argument constructor below only by its String second parameter;
     * this one builds an EVRAK request and also stores purpose.
     */
    public EvrakParamDVO(
            BigDecimal evrakId,
            String purpose,
            boolean evrakBilgileriniGetirsinmi,
            boolean contentGetirsinmi,
            boolean elektronikImzaGetirilsinmi) {
            this.setIstekTuru(EvrakParamDVO.EVRAK);
            this.setIstekId(evrakId);
            this.setPurpose(purpose);
            this.setEvrakBilgileriniGetirsinmi(evrakBilgileriniGetirsinmi);
            this.setContentGetirsinmi(contentGetirsinmi);
            this.setElektronikImzaGetirilsinmi(elektronikImzaGetirilsinmi);
            this.setEkListesiniGetirsinmi(false);
            this.setIliskiliEvraklariGetirsinmi(false);
            this.setIlgiliKisileriGetirsinmi(false);
            this.setIsAkisiGetirilsinmi(false);
        }
    
    /**
     * Unlike the other evrakId constructors, this one sets istekTuru to GGEVRAK (1), not EVRAK
     * (2); it takes the ek and dagitim switches and sets iliskili, ilgili and isAkisi off.
     */
    public EvrakParamDVO(
        BigDecimal evrakId,
        boolean evrakBilgileriniGetirsinmi,
        boolean contentGetirsinmi,
        boolean ekListesiniGetirsinmi,
        boolean dagitimListesiniGetirsinmi) {
        this.setIstekTuru(EvrakParamDVO.GGEVRAK);
        this.setIstekId(evrakId);
        this.setEvrakBilgileriniGetirsinmi(evrakBilgileriniGetirsinmi);
        this.setContentGetirsinmi(contentGetirsinmi);
        
        this.setDagitimListesiniGetirsinmi(dagitimListesiniGetirsinmi);
        this.setEkListesiniGetirsinmi(ekListesiniGetirsinmi);
        this.setIliskiliEvraklariGetirsinmi(false);

        this.setIlgiliKisileriGetirsinmi(false);
        this.setIsAkisiGetirilsinmi(false);
    }

    /**
     * Returns the value of the first list entry; it returns null when the list is absent, when it
     * reports isNull(), or when its first entry is not a DVOBigDecimalWrapper. Entries after the
     * first are ignored.
     */
    public BigDecimal getIstekId() {

    	if (istekIdList!= null && !istekIdList.isNull() && istekIdList.getDVO(0) instanceof DVOBigDecimalWrapper)
		{
			return ((DVOBigDecimalWrapper)istekIdList.getDVO(0)).getValue();
		}
    	else
     	{
    		return null;
     	} 
    }

    public int getIstekTuru() {
        return this.istekTuru;
    }

    /**
     * Creates the list only when it is absent and otherwise adds to the existing one, leaving
     * istekTuru unchanged; setEvrakId, setDosyaId and setGGEvrakId instead replace the id and set
     * its type together.
     */
    public void setIstekId(BigDecimal id) {
    
    	if (istekIdList==null)
		{
    		istekIdList = new DVOList();
		}
    
    	istekIdList.addDVO(new DVOBigDecimalWrapper(id));
    
    }

    public void setIstekTuru(int i) {
        this.istekTuru = i;
    }
    
	public KodParamDVO getKodlarParamDVO() {
		return this.kodlarParamDVO;
	}

	public void setKodlarParamDVO(KodParamDVO param) {
		this.kodlarParamDVO = param;
	}
    
	public String[] getEvrakTipiListesi() {
		return evrakTipiListesi;
	}

	public void setEvrakTipiListesi(String[] evrakTipiListesi) {
		this.evrakTipiListesi = evrakTipiListesi;
	}
    
    /**
     * Starts a new list so that earlier ids are dropped; afterwards the given id is entry 0 and
     * istekTuru is DOSYA (3).
     */
    public void setDosyaId(BigDecimal id) 
    {
    	this.istekIdList = new DVOList();
    	istekIdList.addDVO(new DVOBigDecimalWrapper(id));
    	setIstekTuru(DOSYA);			
    }
    
    /**
     * Same replacement as setDosyaId, but istekTuru becomes EVRAK (2).
     */
    public void setEvrakId(BigDecimal id) 
    {
    	this.istekIdList = new DVOList();
    	istekIdList.addDVO(new DVOBigDecimalWrapper(id));
    	setIstekTuru(EVRAK);			
    }
    
    /**
     * Same replacement as setDosyaId, but istekTuru becomes GGEVRAK (1).
     */
    public void setGGEvrakId(BigDecimal id) 
    {
    	this.istekIdList = new DVOList();
    	istekIdList.addDVO(new DVOBigDecimalWrapper(id));
    	setIstekTuru(GGEVRAK);			
    }
    
    /**
     * Never returns null: an absent list is replaced by an empty one that is kept in the field, so
     * later setIstekId calls add to that same list.
     */
    public DVOList getIstekIdList() {
    	if (this.istekIdList==null)
    	{
    		this.istekIdList = new DVOList();
    	}
		return istekIdList;
	}

	/**
	 * Accepts null; getIstekId then returns null, and getIstekIdList creates a fresh empty list.
	 */
	public void setIstekIdList(DVOList istekIdList) {
		this.istekIdList = istekIdList;
	}

	public String getBirimId() {
		return birimId;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public String[] getEvrakTurTipiKisitListesi() {
		return evrakTurTipiKisitListesi;
	}

	public void setEvrakTurTipiKisitListesi(String[] evrakTurTipiKisitListesi) {
		this.evrakTurTipiKisitListesi = evrakTurTipiKisitListesi;
	}

	public boolean isFullFileList() {
		return fullFileList;
	}

	public void setFullFileList(boolean fullFileList) {
		this.fullFileList = fullFileList;
	}

	public String[] getNotIncludedEvrakTipiListesi() {
		return notIncludedEvrakTipiListesi;
	}

	public String[] getNotIncludedEvrakTurTipiKisitListesi() {
		return notIncludedEvrakTurTipiKisitListesi;
	}

	public void setNotIncludedEvrakTipiListesi(String[] ilgilendirmeTipiList) {
		this.notIncludedEvrakTipiListesi = ilgilendirmeTipiList;
	}

	public void setNotIncludedEvrakTurTipiKisitListesi(String[] ilgilendirmeTurTipiKisitList) {
		this.notIncludedEvrakTurTipiKisitListesi = ilgilendirmeTurTipiKisitList;
	}

	public boolean isAkisiGetirilsinmi() {
		return this.isAkisiGetirilsinmi;
	}

	public void setIsAkisiGetirilsinmi(boolean isAkisiGetirilsinmi) {
		this.isAkisiGetirilsinmi = isAkisiGetirilsinmi;
	}
	
	public boolean isYollayanEvrakTuruGetirilsinmi() {
		return yollayanEvrakTuruGetirilsinmi;
	}

	public void setYollayanEvrakTuruGetirilsinmi(boolean yollayanEvrakTuruGetirilsinmi) {
		this.yollayanEvrakTuruGetirilsinmi = yollayanEvrakTuruGetirilsinmi;
	}
	
	/**
	 * getOpType/setOpType and getOperationType/setOperationType read and write the same
	 * operationType field.
	 */
	public String getOpType()
	{
		return getOperationType();
	}
	
	public void setOpType(String operationType)
	{
		setOperationType(operationType);
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public boolean isElektronikImzaGetirilsinmi() {
		return elektronikImzaGetirilsinmi;
	}

	public void setElektronikImzaGetirilsinmi(boolean elektronikImzaGetirilsinmi) {
		this.elektronikImzaGetirilsinmi = elektronikImzaGetirilsinmi;
	}
	

	/**
	 * When the field is null or empty, this builds it from IptalStatuTablosu.kayitlar and caches
	 * it in the field. The array is sized to the full row count, so slots after the last match
	 * stay null, and rows are visited from last to first. Example: with 4 rows where rows 1 and 3
	 * have "H" in column 3, the result is {row 3 code, row 1 code, null, null}. A table with no
	 * rows gives a zero-length array that is rebuilt on every call.
	 */
	public String[] getGetirilmeyecekIptalStatuleri() {
		
		if (getirilmeyecekIptalStatuleri == null || getirilmeyecekIptalStatuleri.length == 0) 
		{
			int dizi_boyutu = IptalStatuTablosu.kayitlar.length;
			// The array takes the full row count, then the post-decrement turns dizi_boyutu into
			// the last row index, where the loop starts.
			getirilmeyecekIptalStatuleri = new String[dizi_boyutu--];
			int statuDizisiIndex = 0;
			
			// collect the codes (column 0) of the rows marked "H" in column 3, walking the table backwards
			for (int i = dizi_boyutu ; i>=0 ; i--)
			{
				if (IptalStatuTablosu.kayitlar[i][3].equals("H"))
				{
					getirilmeyecekIptalStatuleri[statuDizisiIndex++] = IptalStatuTablosu.kayitlar[i][0];
				}
			}

		}
		
		return getirilmeyecekIptalStatuleri;

	}
	

	/**
	 * A null or zero-length array set here is replaced by the table-derived array on the next
	 * read.
	 */
	public void setGetirilmeyecekIptalStatuleri(
			String[] getirilmeyecekIptalStatuleri) {
		this.getirilmeyecekIptalStatuleri = getirilmeyecekIptalStatuleri;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

}
