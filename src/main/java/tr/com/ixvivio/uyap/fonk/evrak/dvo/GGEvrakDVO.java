/*
 * Holds one registered document with its unit, dates, numbering, distribution, related-person,
 * related-document and file lists, recorder and workflow data. Most scalar values are kept as text
 * and converted on each get or set through DvoValueConverter and EvrakDateUtil, so such fields
 * have a typed getter plus typed and String setters. Getters for the nested document, type code
 * and most lists build empty objects on first call, so reading can change state; clone and equals
 * rely on that instead of null checks. clone deep-copies, equals compares a chosen subset of
 * fields, and the remaining methods derive approver lists and display text.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tr.com.ixvivio.uyap.fonk.evrak.onay.dvo.EvrakOnayPersonelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakCopyUtil;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDateUtil;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.fonk.evrak.wf.dvo.WFDVO;
import tr.com.ixvivio.uyap.fonk.evrak.wf.dvo.WFStepDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class GGEvrakDVO extends BaseDVO implements EvrakDescribable
{

	/**
	 * Kept as text; getGgEvrakId converts it to BigDecimal on every call, and getId reads it
	 * through that getter.
	 */
	private String ggEvrakId = null; // Evrak no
	
	private String evrakTipi = null;
	
    private String birimId = null; // Birim id

    /**
     * Holds the date in the text form produced by EvrakDateUtil.formatDate; getHavaleTarihi parses
     * it back, while getHavaleTarihiAsString and getLongDescription use the text as is.
     */
    private String havaleTarihiText = null; // havale tarihi

    private String aciklama = null; // Aciklama

    /**
     * Starts as an empty string rather than null, so a fresh object's status differs from one
     * whose status was explicitly set to null.
     */
    private String evrakStatu = "";
    
    private String evrakYetkilendirme = null;
    
	private String birimEvrakNo = null; // Birim Evrak No  

    private String birimEvrakTarih = null; // Birim Evrak Tarihi
    
    private String gonderenGGEvrakId = null; // Gönderen evrağın GGEvrakId'si
    
    private String muhabereNo = null;

	private EvrakKodDVO evrakTuru = null;

	private EvrakDVO evrak = null;
	
	private DVOList dagitimListesi = null; // Dagitim listesi
	
	private DVOList ilgiliKisiListesi = null; // ilgili kisi listesi

	private DVOList ilgiliEvrakListesi = null; // ilgili Evrak listesi

	private EvrakSablonDVO sablonDvo = null;

	/** Evrak icerigine iliskin bilgileri iceren DVO */

	private DVOList dosyaListesi= null;
	
	/**
	 * Set directly, or created on demand by setKaydeden(String) and setKaydedenKullaniciId; it may
	 * stay null, which getKaydedenKullaniciId turns into a null result.
	 */
	private EvrakOnayPersonelDVO kaydeden = null;

	/**
	 * Marked transient, so Java serialization skips it and a deserialized object reads false;
	 * clone does not copy it either.
	 */
	private transient boolean secili = false;
	
	private String islemId = null;
	
	private String yollayanEvrakTuru = "";
	
	private EvrakDosyaDVO altDosya;
    private WFDVO wfdvo; // workflow bilgilerinin taşındığı DVO

	/**
	 * Unlike the other lists this one is not created on demand, so getAraKararListesi can return
	 * null, and clone leaves it out.
	 */
	private DVOList araKararListesi = null;

	
	/**
	 * Evrak verilerine ait clone gerceklestirir.
	 */
	public Object clone() throws CloneNotSupportedException 
	{    
		// Built with the constructor rather than super.clone(), so only the fields copied below
		// reach the copy; secili, yollayanEvrakTuru, altDosya and araKararListesi keep their
		// defaults.
		GGEvrakDVO return_value = new GGEvrakDVO();	

        return_value.setAciklama(EvrakCopyUtil.copyString(getAciklama()));

        // Copied through the Integer getter and setter, so the copy holds the converted text, not
        // necessarily the original string.
        return_value.setBirimEvrakNo(getBirimEvrakNo());

		// Skipping a null date keeps the copy's field null instead of passing null to formatDate.
		if (getBirimEvrakTarih() != null)
		  return_value.setBirimEvrakTarih(getBirimEvrakTarih());

        return_value.setBirimId(EvrakCopyUtil.copyString(getBirimId()));

        return_value.setDagitimListesi(new DVOList());
        // getDagitimListesi creates an empty list when none exists, so this loop just does nothing
        // on an unset list; each entry is cloned so the copy shares no DagitimDVO with the source.
        Iterator itr = getDagitimListesi().getIterator();
        while(itr.hasNext()) {
	    	DagitimDVO tmp = (DagitimDVO) itr.next();
	    	return_value.getDagitimListesi().addDVO((DagitimDVO)tmp.clone());
        }
        
        return_value.setDosyaListesi(new DVOList());
        Iterator itrDosya = getDosyaListesi().getIterator();
        while(itrDosya.hasNext()) {
	    	EvrakDosyaDVO tmp = (EvrakDosyaDVO) itrDosya.next();
	    	return_value.getDosyaListesi().addDVO((EvrakDosyaDVO)tmp.clone());
        }

        // getEvrak creates an EvrakDVO when the field is null, so the copy always has one and the
        // source also gains one as a side effect of cloning.
        return_value.setEvrak((EvrakDVO) this.getEvrak().clone());

        return_value.setEvrakStatu(EvrakCopyUtil.copyString(this.getEvrakStatu()));

        return_value.setEvrakTipi(EvrakCopyUtil.copyString(this.getEvrakTipi()));

        // The same on-demand creation applies to evrakTuru, so an unset type is cloned as an empty
        // EvrakKodDVO.
        return_value.setEvrakTuru((EvrakKodDVO) this.getEvrakTuru().clone()); 

        return_value.setEvrakYetkilendirme(this.getEvrakYetkilendirme());

        return_value.setGgEvrakId(this.getGgEvrakId());

        return_value.setGonderenGGEvrakId(this.getGonderenGGEvrakId());

        return_value.setMuhabereNo(this.getMuhabereNo());
        
        return_value.setIslemId(this.getIslemId());

		// The date round-trips through parseDate and formatDate, so the copy holds re-formatted
		// text.
		return_value.setHavaleTarihi(this.getHavaleTarihi());
        
        return_value.setIlgiliEvrakListesi(new DVOList());
        itr = getIlgiliEvrakListesi().getIterator();
        while(itr.hasNext()) {
        	// Related documents are GGEvrakDVO instances themselves, so each is copied by a
        	// recursive call to this method.
        	GGEvrakDVO tmpIlgiliEvrak = (GGEvrakDVO) itr.next();
	    	return_value.getIlgiliEvrakListesi().addDVO((GGEvrakDVO)tmpIlgiliEvrak.clone());
        }

        return_value.setIlgiliKisiListesi(new DVOList());
        itr = getIlgiliKisiListesi().getIterator();
        while(itr.hasNext()) {
        	EvrakKisiDVO tmpKisi = (EvrakKisiDVO) itr.next();
	    	return_value.getIlgiliKisiListesi().addDVO((EvrakKisiDVO)tmpKisi.clone());
        }
  
       
        // These three are optional: each is cloned only when set and otherwise stays null in the
        // copy.
        if (getKaydeden() != null)
            return_value.setKaydeden((EvrakOnayPersonelDVO) getKaydeden().clone());
        
        if (getSablonDVO() != null)
        	return_value.setSablonDVO((EvrakSablonDVO) getSablonDVO().clone());
        
        if (getWfdvo() != null)
        	return_value.setWfdvo((WFDVO) getWfdvo().clone());
        
        return return_value;
	}

	/**
	 * Bu fonksiyon, DVO nun icerdigi alanlarin kontrolunu yapmak amaciyla kullanilir.
	 * Herhangi bir kontrol yapmaz, her zaman 0 doner.
	 */
	public int checkFields(ArrayList parmErrorFieldNames)
	{
		return 0;
	}

	
	public GGEvrakDVO()
	{
		
	}

	public String getAciklama() {
		return aciklama;
	}

	/**
	 * @return birimId
	 */
	public String getBirimId() {
		return birimId;
	}

	/**
	 * @return dagitimListesi
	 */
	public DVOList getDagitimListesi() {
		// Created empty on first read so callers can iterate or add without a null check; a later
		// setDagitimListesi(null) is undone on the next read.
		if (dagitimListesi == null)
			dagitimListesi = new DVOList();
		
		return dagitimListesi;
	}

	/**
	 * @return dosyasi
	 */
	public EvrakDosyaDVO getDosyasi() 
	{
		// Ensures a list exists, then adds an empty EvrakDosyaDVO when isNull() on it is true, so
		// element 0 is always present. Example: on a fresh object, getDosyasi() leaves
		// dosyaListesi with one blank entry, and getDosyaListesi() then returns that entry too.
		if (dosyaListesi == null)
			dosyaListesi = new DVOList();
		
	    if (dosyaListesi.isNull())
	        dosyaListesi.addDVO(new EvrakDosyaDVO());
	   
	    return (EvrakDosyaDVO) dosyaListesi.getDVO(0);      
	}

	/**
	 * @return evrak
	 */
	public EvrakDVO getEvrak() {
		
		// Created on first read; the DSS methods, isEvrakOnline and getSablonTuru below reach the
		// nested document through this getter.
		if (evrak == null)
			evrak = new EvrakDVO();
		
		return evrak;
	}

	/**
	 * @return evrakStatu
	 */
	public String getEvrakStatu() {
		return evrakStatu;
	}

	/**
	 * @return evrakTipi
	 */
	public String getEvrakTipi() {
		return evrakTipi;
	}

	/**
	 * @return evrakTuru
	 */
	public EvrakKodDVO getEvrakTuru() {
		
		if (evrakTuru == null)
			evrakTuru = new EvrakKodDVO();
		
		return evrakTuru;
	}

	/**
	 * @return evrakYetkilendirme
	 */
	public BigDecimal getEvrakYetkilendirme() {
		// Converted from the stored text on each call; nothing is cached.
		return DvoValueConverter.toDecimal(evrakYetkilendirme);
	}

	/**
	 * @return ggEvrakId
	 */ 
	public BigDecimal getGgEvrakId() {
		return DvoValueConverter.toDecimal(ggEvrakId);
	}

	/**
	 * @return havaleTarihi
	 */
	public Timestamp getHavaleTarihi() {
		// Parsed from the stored text on each call, so it reflects whatever setHavaleTarihi last
		// stored.
		return EvrakDateUtil.parseDate(havaleTarihiText, true);
	}
	
	public String getHavaleTarihiAsString() {
		return havaleTarihiText;
	}

	/**
	 * @param string
	 */
	public void setAciklama(String string) {
		aciklama = string;
	}

	/**
	 * @param string
	 */
	public void setBirimId(String string) {
		birimId = string;
	}

	/**
	 * @param list
	 */
	public void setDagitimListesi(DVOList list) {
		dagitimListesi = list;
	}

	/**
	 * @param dosyasi
	 */
	public void setDosyasi(EvrakDosyaDVO dosyasi) {
		
		// Replaces the whole list with a fresh one holding only this file, so any other files in
		// dosyaListesi are dropped.
		dosyaListesi = new DVOList();
		dosyaListesi.addDVO(dosyasi);
	}

	/**
	 * @param evrak
	 */
	public void setEvrak(EvrakDVO evrak) {
		this.evrak = evrak;
	}

	/**
	 * @param string
	 */
	public void setEvrakStatu(String string) {
		evrakStatu = string;
	}

	/**
	 * @param string
	 */
	public void setEvrakTipi(String string) {
		evrakTipi = string;
	}

	/**
	 * @param tur
	 */
	public void setEvrakTuru(EvrakKodDVO tur) {
		evrakTuru = tur;
	}

	/**
	 * @param yetkilendirme
	 */
	public void setEvrakYetkilendirme(BigDecimal yetkilendirme) {
		// Stored as text via DvoValueConverter.toText; the String overload below stores its
		// argument unchanged.
		evrakYetkilendirme = DvoValueConverter.toText(yetkilendirme);
	}

	/**
	 * @param yetkilendirme
	 */
	public void setEvrakYetkilendirme(String yetkilendirme) {
		evrakYetkilendirme = yetkilendirme;
	}

	/**
	 * @param ggEvrakId
	 */
	public void setGgEvrakId(BigDecimal ggEvrakId) {
		this.ggEvrakId = DvoValueConverter.toText(ggEvrakId);
	}

	/**
	 * @param ggEvrakId
	 */
	public void setGgEvrakId(String ggEvrakId) {
		this.ggEvrakId = ggEvrakId;
	}

	/**
	 * @param havaleTarihi
	 */
	public void setHavaleTarihi(Timestamp havaleTarihi) {
		// Formatting happens here, once; getHavaleTarihiAsString returns exactly this formatted
		// text.
		this.havaleTarihiText = EvrakDateUtil.formatDate(havaleTarihi, true);
	}

	public Integer getBirimEvrakNo()
	{
		return DvoValueConverter.toInteger(this.birimEvrakNo);
	}

	public Timestamp getBirimEvrakTarih()
	{
		return EvrakDateUtil.parseDate(this.birimEvrakTarih, true);
	}

	public void setBirimEvrakNo(Integer birimEvrakNo)
	{
		this.birimEvrakNo = DvoValueConverter.toText(birimEvrakNo);
	}

	public void setBirimEvrakNo(String birimEvrakNo)
	{
		this.birimEvrakNo = birimEvrakNo;
	}

	public void setBirimEvrakTarih(Timestamp birimEvrakTarih)
	{
		this.birimEvrakTarih = EvrakDateUtil.formatDate(birimEvrakTarih, true);
	}

	public DVOList getIlgiliEvrakListesi()
	{
		if (ilgiliEvrakListesi == null)
			ilgiliEvrakListesi = new DVOList();		
		
		return ilgiliEvrakListesi;
	}

	public DVOList getIlgiliKisiListesi()
	{
		if (ilgiliKisiListesi == null)
			ilgiliKisiListesi = new DVOList();
		
		return ilgiliKisiListesi;
	}

	public void setIlgiliEvrakListesi(DVOList ilgiliEvrakListesi)
	{
		this.ilgiliEvrakListesi = ilgiliEvrakListesi;
	}

	public void setIlgiliKisiListesi(DVOList ilgiliKisiListesi)
	{
		this.ilgiliKisiListesi = ilgiliKisiListesi;
	}
	
	/**
	 * Iki GGEvrakDVO nesnesini karsilastirir (evrak icerigini degil).
	 */
	public boolean equals(GGEvrakDVO other) 
	{
		// Overloads rather than overrides equals(Object), so it runs only when the argument's
		// static type is GGEvrakDVO. Fields are compared one by one through
		// EvrakDvoComparator.isEqual and the first mismatch returns false; muhabereNo, islemId,
		// the distribution and related lists, kaydeden and wfdvo are not compared.
		if( !EvrakDvoComparator.isEqual((Object) getGgEvrakId(),(Object) other.getGgEvrakId()) )
			return false;
		
		if( !EvrakDvoComparator.isEqual((Object) getAciklama(),(Object) other.getAciklama()) )
			return false;
		
		if( !EvrakDvoComparator.isEqual((Object) getBirimEvrakNo(),(Object) other.getBirimEvrakNo()) )
			return false;
		
		if( !EvrakDvoComparator.isEqual((Object) getBirimEvrakTarih(),(Object) other.getBirimEvrakTarih()) )
			return false;
		
		if( !EvrakDvoComparator.isEqual((Object) getBirimId(),(Object) other.getBirimId()) )
			return false;
		
		if( !EvrakDvoComparator.isEqual((Object) getEvrakStatu(),(Object) other.getEvrakStatu()) )
			return false;
		
		if( !EvrakDvoComparator.isEqual((Object) getEvrakTipi(),(Object) other.getEvrakTipi()) )
			return false;		
		
		// negatif: eslesmez, 1: iki nesne de mevcut, alt alanlar karsilastirilir
		short result = EvrakDvoComparator.compareNullness(this.getEvrakTuru(), other.getEvrakTuru());
		
		if ( result < 0 ) 
			return false;
		
		// getEvrakTuru creates an empty kod when unset, so compareNullness always sees two objects
		// here.
		if ( (result == 1) && (!EvrakDvoComparator.isEqual((Object) this.getEvrakTuru().getTurKodu(),
				(Object) other.getEvrakTuru().getTurKodu())) ) 
			return false;
		
		// getDosyasi never returns null because it adds a blank file when needed, so both objects
		// compare a file id here, and an object with no files gains a placeholder entry just from
		// being compared.
		result = EvrakDvoComparator.compareNullness(this.getDosyasi(), other.getDosyasi());
		
		if ( result < 0 ) 
			return false;
		
		if ( (result == 1) && (!EvrakDvoComparator.isEqual((Object) this.getDosyasi().getDosyaID(),
				(Object) other.getDosyasi().getDosyaID())) ) 
			return false;		
	
		if( !EvrakDvoComparator.isEqual((Object) getEvrakYetkilendirme(),(Object) other.getEvrakYetkilendirme()) )
			return false;
		
		if( !EvrakDvoComparator.isEqual((Object) getGonderenGGEvrakId(),(Object) other.getGonderenGGEvrakId()) )
			return false;

		// Compared as parsed Timestamps, not as the stored text.
		if( !EvrakDvoComparator.isEqual((Object) getHavaleTarihi(),(Object) other.getHavaleTarihi()) )
			return false;

		return true;
	}

	public BigDecimal getGonderenGGEvrakId() 
	{
		return DvoValueConverter.toDecimal(gonderenGGEvrakId); 
	}
	
	public void setGonderenGGEvrakId(BigDecimal gonderenEvrakId) 
	{
		this.gonderenGGEvrakId = DvoValueConverter.toText(gonderenEvrakId);
	}

	public EvrakSablonDVO getSablonDVO() {
		return sablonDvo;
	}
	
	public void setSablonDVO(EvrakSablonDVO sablonDvo) {
		this.sablonDvo = sablonDvo;
	}

	public Integer getMuhabereNo() 
	{
		return DvoValueConverter.toInteger(this.muhabereNo);
	}

	public void setMuhabereNo(Integer muhabereNo)
	{
		this.muhabereNo = DvoValueConverter.toText(muhabereNo);
	}

	public void setMuhabereNo(String muhabereNo)
	{
		this.muhabereNo = muhabereNo;
	}
	
	public void setGonderenGGEvrakId(String gonderenGGEvrakId) 
	{
		this.gonderenGGEvrakId = gonderenGGEvrakId;
	}	
	
	/**
	 * wfdvo alanı null olmayan GGEvrak'larda kullanılabilen bir metoddur; aksi halde IllegalStateException atar.
	 * Sınıfı PER veya ROL olan ve imzacı olan her WFStep için bir EvrakOnayPersonelDVO nesnesi yaratır
	 * ve bunları liste olarak döner.
	 * Eğer wfdvo'daki WFStep bilgisi hiç yoksa null döner.
	 */
	public DVOList getEvrakOnaylayacakListesi()
	{
		if (this.getWfdvo() == null) 
		{
			throw new IllegalStateException("getEvrakOnaylayacakListesi metodu wfdvo alani null olan GGEvrakDVO nesnelerinde kullanilamaz");
		}
		else
		{
			// A workflow with no step list yields null, while one whose steps include no
			// qualifying signer yields an empty list, so callers must handle both.
			if (this.getWfdvo().getSteps() == null)
				return null;
			else
			{
				List steps = this.getWfdvo().getSteps();
				DVOList evrakOnayPersonelListesi = new DVOList();
				
				Iterator iterator = steps.iterator();
				while(iterator.hasNext())
				{
					WFStepDVO wfStepDVO = (WFStepDVO)iterator.next();
					
					// A step qualifies only when its class is exactly "PER" or "ROL" and it is a
					// signer. Example: steps PER signer, ROL non-signer, PER signer give a
					// two-entry list in step order.
					if ((wfStepDVO.getWfStepClass().equals("PER")  || wfStepDVO.getWfStepClass().equals("ROL")) &&
						wfStepDVO.isSigner())
					{
						EvrakOnayPersonelDVO personelDvo = new EvrakOnayPersonelDVO();
						// Only the first name is copied from the step owner; the surname is always
						// set to an empty string.
						personelDvo.setAd(wfStepDVO.getOwnerPersonel().getAd());
						personelDvo.setSoyad("");
						personelDvo.setPersonelId(wfStepDVO.getOwnerPersonel().getPersonelId());
						personelDvo.setRolu(wfStepDVO.getOwnerPersonel().getRolu());
						personelDvo.setBirimId(wfStepDVO.getOwnerPersonel().getBirimId());
						personelDvo.setBirimAdi(wfStepDVO.getOwnerPersonel().getBirimAdi());
						personelDvo.setPersonelGorevlendirmeId(wfStepDVO.getOwnerPersonel().getPersonelGorevlendirmeId());
						personelDvo.setRolAdi(wfStepDVO.getOwnerPersonel().getRolAdi());
						
						evrakOnayPersonelListesi.addDVO(personelDvo);							
					}
				}
				
				return evrakOnayPersonelListesi;					
			}
		}
	}

	/**
	 * @return dosyaListesi
	 */
	public DVOList getDosyaListesi() 
	{
		if (dosyaListesi == null)
			dosyaListesi = new DVOList();		
		
		return dosyaListesi;
	}
	
	/**
	 * @param dosyaListesi
	 */
	public void setDosyaListesi(DVOList dosyaListesi) 
	{
		this.dosyaListesi = dosyaListesi;
	}
	
	public String getKaydedenKullaniciId()
	{
		// Returns null when no recorder has been set, so getLongDescription then omits the
		// Kaydeden line.
		if (getKaydeden() == null)
			return null;

		return getKaydeden().getKullaniciId();
	}

	public EvrakOnayPersonelDVO getKaydeden()
	{
		return kaydeden;
	}

	public void setKaydeden(EvrakOnayPersonelDVO kaydeden)
	{
		this.kaydeden = kaydeden;
	}

	/**
	 * Creates the recorder when absent, sets its user id, and copies this object's birimId only if
	 * the recorder has none. If birimId is set after this call, the recorder keeps a null unit
	 * until this method or setKaydedenKullaniciId runs again; both behave the same.
	 */
	public void setKaydeden(String kullaniciId)
	{
		if (this.kaydeden == null)
			this.kaydeden = new EvrakOnayPersonelDVO(); 

		this.kaydeden.setKullaniciId(kullaniciId);

		if (this.kaydeden.getBirimId() == null)
			this.kaydeden.setBirimId(getBirimId());
	}

	public void setKaydedenKullaniciId(String kullaniciId)
	{
		if (this.kaydeden == null)
			this.kaydeden = new EvrakOnayPersonelDVO(); 

		this.kaydeden.setKullaniciId(kullaniciId);
		
		if (this.kaydeden.getBirimId() == null)
			this.kaydeden.setBirimId(getBirimId());
	}

	public boolean isSecili() {
		return secili;
	}

	public void setSecili(boolean secili) {
		this.secili = secili;
	}
	
	
	public boolean isEvrakOnline() {
		// Online means the nested document has a sending-file id; getEvrak creates an empty nested
		// document first when none exists.
		if (getEvrak().getGonderenDosyaId() != null)
			return true;
		else
			return false;
	}
	
	public BigDecimal getIslemId() {
		return DvoValueConverter.toDecimal(islemId);
	}

	public void setIslemId(BigDecimal islemAsamaId) {
		this.islemId = DvoValueConverter.toText(islemAsamaId);
	}
	
	public void setIslemId(String islemAsamaId) {
		this.islemId = islemAsamaId;
	}

	/**
	 * Constant 1 for every instance; getId below pairs it with the GG evrak id.
	 */
	public int getTip() {
		return 1;
	}

	public BigDecimal getId() {
		return getGgEvrakId();
	}

	public EvrakDSSDVO getEvrakDSSDVO()
	{
		// Delegates DSS data to the nested EvrakDVO, creating it first when absent; the four DSS
		// methods keep no state of their own.
		return getEvrak().getEvrakDSSDVO();
	}

	public void setEvrakDSSDVO(EvrakDSSDVO evrakDSSDVO)
	{
		getEvrak().setDssContent(evrakDSSDVO);
	}
	
	public String isDSSContentExist()
	{
		return getEvrak().isDSSContentExist();
	}

	public void setDSSContentExist(String value)
	{
		getEvrak().setDSSContentExist(value);
	}

	public String getShortDescription()
	{
		StringBuffer buf = new StringBuffer();
		
		// getEvrakTuru never returns null, so the appended text is the EvrakKodDVO's own string
		// form.
		if(this.getEvrakTuru()!=null && !this.getEvrakTuru().equals("null"))
			buf.append(this.getEvrakTuru());
		else buf.append("Ana evrak");
		
		return buf.toString();
	}	

	public String getLongDescription()
	{
		String vt="\n";
		// Each line is added only when its value is non-null and not the literal text "null", and
		// ends with vt. Example: with only birimEvrakNo 15 set, the result has the Birim Evrak No
		// line with 15, the nested document's description, and a Türü line reading bilinmiyor.
		StringBuffer buf = new StringBuffer();

		buf.append(this.getBirimEvrakNo() != null && !this.getBirimEvrakNo().equals("null")  ? new StringBuffer("Birim Evrak No         : ").append(this.getBirimEvrakNo()).append(vt).toString()  :  "");
		// The date is parsed from the stored text and then formatted with Convert.formatDate,
		// whereas the havale line below prints its stored text directly.
		buf.append(this.getBirimEvrakTarih()!=null && !this.getBirimEvrakTarih().equals("null")  ? new StringBuffer("Birim Evrak Tarihi     : ").append(Convert.formatDate(this.getBirimEvrakTarih())).append(vt).toString(): "");	
		buf.append(this.getMuhabereNo() != null && !this.getMuhabereNo().equals("null")  ? new StringBuffer("Muhabere No            : ").append(this.getMuhabereNo()).append(vt).toString()  :  "");
		buf.append(this.getHavaleTarihiAsString()!=null && !this.getHavaleTarihiAsString().equals("null")  ? new StringBuffer("Havale Tarihi          : ").append(this.getHavaleTarihiAsString()).append(vt).toString(): "");
		buf.append(this.getEvrak()!=null && !this.getEvrak().equals("null")  ? this.getEvrak().getLongDescription() : "");
		buf.append(this.getAciklama()!=null && !this.getAciklama().equals("null")   ? new StringBuffer("A\u00e7\u0131klama              : ").append(this.getAciklama()).append(vt).toString() : "" );
		// The type line is always emitted: it shows the type object when turAciklama is present
		// and not "null", and "bilinmiyor" otherwise.
		buf.append(this.getEvrakTuru()!=null && this.getEvrakTuru().getTurAciklama()!=null ? !this.getEvrakTuru().getTurAciklama().equals("null") ? new StringBuffer("T\u00fcr\u00fc                  : ").append(this.getEvrakTuru() ).append(vt).toString()  : new StringBuffer("T\u00fcr\u00fc                  : bilinmiyor").append(vt).toString()   :new StringBuffer("T\u00fcr\u00fc                  : bilinmiyor").append(vt).toString() ); 
		buf.append(this.getEvrakTipi() != null && !this.getEvrakTipi().equals("null")? new StringBuffer("Tipi                  : ").append(this.getEvrakTipi() ).append(vt).toString()  :""); 
		buf.append(this.getKaydedenKullaniciId() != null && !this.getKaydedenKullaniciId().equals("null")? new StringBuffer("Kaydeden              : ").append(this.getKaydedenKullaniciId()).append(vt).toString() :""); 
		
		return buf.toString();
	}

	public String getSablonTuru()
	{
		// Reads the template type from the nested document, which getEvrak creates when missing.
		return this.getEvrak() != null ? this.getEvrak().getSablonTuru() : null; 		
	}
	
	public WFDVO getWfdvo()
	{
		return wfdvo;
	}
	
	public void setWfdvo(WFDVO wfdvo)
	{
		this.wfdvo = wfdvo;
	}
	
	public String getYollayanEvrakTuru() {
		return yollayanEvrakTuru;
	}

	public void setYollayanEvrakTuru(String yollayanEvrakTuru)
	{
		this.yollayanEvrakTuru = yollayanEvrakTuru;
	}
	
	public void setAltDosya(EvrakDosyaDVO altDosya)
	{
		this.altDosya = altDosya;
	}

	/**
	 * @return altDosya
	 */
	public EvrakDosyaDVO getAltDosya()
	{
		return altDosya;
	}
	

	/**
	 * @return the araKararListesi
	 */
	public DVOList getAraKararListesi() {
		// Returns the stored list as is, which may be null.
		return araKararListesi;
	}

	/**
	 * @param araKararListesi
	 *            the araKararListesi to set
	 */
	public void setAraKararListesi(DVOList araKararListesi) {
		this.araKararListesi = araKararListesi;
	}
	

}
