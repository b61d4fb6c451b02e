/*
 * Carries one distribution record of a document: source and target unit, zimmet, recipient person
 * or institution, address, postage and work assignment. Numeric ids and amounts are kept as text,
 * and their accessors convert them to BigDecimal or Integer through DvoValueConverter. Plain
 * strings are stored as given. clone builds a fresh instance through the setters, and
 * equals(DagitimDVO) compares a subset of the same properties one by one through
 * EvrakDvoComparator.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakCopyUtil;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

public class DagitimDVO extends BaseDVO {
	// Evrakın Birim ıd si
	private String brmId;
	// Dağıtım yapılan birimin ıd si
	private String dgtBrmId;
	// Zimmet bilgisi
	private String zmtId;
	// Zimmet sıra numarası
	private String zmtSrNo;
	// Kişi veya kurum ıd si
	private String ksKrmId;
	// Gelen/giden evrak ıd si
	private String ggEvrId;
	// Posta masrafı
	private String pstMsrf;
	// Kişi veya kurum adı
	private String ksKrmAd;
	// Posta türü
	private int pstTr;
	// Adres ıd si
	private String adrId;
	// Dagitim aciklama bilgisi
	private String ack;
	// Dış kurum ıd si
	private String disKrmId;
	// Dağıtım ıd si
	private String dgtId;
	// İlçe adı
	private String ilcAd;
	// Yazışma adı
	private String yzsAd;
	// İl adı
	private String ilAd;
	/**
	 * Address text. Unlike adrId, it is stored and returned without conversion.
	 */
	private String adr;
	/*
	*Dağıtım durumu
	*/
	private String dgtDrm;

	/*
	*Dağıtım tipi
	*/
	private String dgtTp;

	/*
	*Dağıtım yapılan birim tipi
	*/
	private int dgtBrmTp=0;
	// İşin atanacağı kişinin ıd si
	private String isAtKsId;
	// İşin atanacağı rol
	private String isAtRl;

	/**
	 * Builds the copy through public setters rather than Object.clone. Each numeric id therefore
	 * goes from text to BigDecimal and back to text, and strings pass through
	 * EvrakCopyUtil.copyString. Only the properties set below reach the copy; the rest keep the
	 * defaults of a newly constructed DagitimDVO.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		DagitimDVO clonedObj = new DagitimDVO();

		clonedObj.setAciklama(EvrakCopyUtil.copyString(this.getAciklama())) ;
		clonedObj.setAdres(EvrakCopyUtil.copyString(this.getAdres())) ;
		// Ids and amounts are passed as the BigDecimal the getter returns, and the setter turns
		// that value into text again for the copy.
		clonedObj.setAdresId(this.getAdresId()) ;
		clonedObj.setBirimId(EvrakCopyUtil.copyString(this.getBirimId())) ;
		clonedObj.setDagitilanBirimId(EvrakCopyUtil.copyString(this.getDagitilanBirimId())) ;
		clonedObj.setDagitimDurum(EvrakCopyUtil.copyString(this.getDagitimDurum())) ;
		clonedObj.setDagitimId(this.getDagitimId()) ;
		clonedObj.setDagitimTipi(EvrakCopyUtil.copyString(this.getDagitimTipi())) ;
		clonedObj.setDisKurumId(this.getDisKurumId()) ;
		clonedObj.setGgEvrakId(this.getGgEvrakId()) ;
		clonedObj.setKisikurumAdi(EvrakCopyUtil.copyString(this.getKisikurumAdi())) ;
		clonedObj.setKisiKurumId(this.getKisiKurumId()) ;
		clonedObj.setPostaMasraf(this.getPostaMasraf()) ;
		// postaTuru and dagitimYapilanBirimTipi are int values, so they copy by value.
		clonedObj.setPostaTuru(this.getPostaTuru()) ;
		clonedObj.setZimmetId(this.getZimmetId()) ;
		clonedObj.setIlAdi(EvrakCopyUtil.copyString(this.getIlAdi())) ;
		clonedObj.setIlceAdi(EvrakCopyUtil.copyString(this.getIlceAdi())) ;
		clonedObj.setYazismaAdi(EvrakCopyUtil.copyString(this.getYazismaAdi())) ;
		clonedObj.setDagitimYapilanBirimTipi(this.getDagitimYapilanBirimTipi()) ;
		clonedObj.setIsinAtanacagiKisiId(this.getIsinAtanacagiKisiId()) ;
		clonedObj.setIsinAtanacagiRol(EvrakCopyUtil.copyString(this.getIsinAtanacagiRol())) ;

		return clonedObj;
	}
	
	
	/**
	 * Performs no checks: errorList is not touched and 0 is returned.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}

	/**
	 * The id is kept as text, so each call converts it again with DvoValueConverter.toDecimal.
	 */
	public BigDecimal getDagitimId() {
	    return DvoValueConverter.toDecimal(dgtId);
	}
	public void setDagitimId(BigDecimal dagitimId) {
	    this.dgtId = DvoValueConverter.toText(dagitimId);
	}

	public String getBirimId() {
		return brmId;
	}

	public void setBirimId(String birimId) {
		this.brmId = birimId;
	}

	public String getDagitimDurum() {
		return dgtDrm;
	}

	public void setDagitimDurum(String dagitimDurum) {
		this.dgtDrm =  dagitimDurum;
	}

	public BigDecimal getZimmetId() {
	    return DvoValueConverter.toDecimal(zmtId);
	}

	public void setZimmetId(BigDecimal zimmetId) {
	    this.zmtId = DvoValueConverter.toText(zimmetId);
	}

	public BigDecimal getKisiKurumId() {
	    return DvoValueConverter.toDecimal(ksKrmId);
	}

	public void setKisiKurumId(BigDecimal kisiKurumId) {
	    this.ksKrmId = DvoValueConverter.toText(kisiKurumId);
	}


	public String getKisikurumAdi() {
		return ksKrmAd;
	}


	public void setKisikurumAdi(String kisikurumAdi) {
		this.ksKrmAd = kisikurumAdi;
	}


	/**
	 * The postage amount is kept as text, so the BigDecimal returned is rebuilt from that text on
	 * each call.
	 */
	public BigDecimal getPostaMasraf() {
	    return DvoValueConverter.toDecimal(pstMsrf);
		
	}


	public void setPostaMasraf(BigDecimal postaMasraf) {
	    this.pstMsrf = DvoValueConverter.toText(postaMasraf);
	}


	public BigDecimal getGgEvrakId() {
	    return DvoValueConverter.toDecimal(ggEvrId);
	}


	public void setGgEvrakId(BigDecimal ggEvrakId) {
	    this.ggEvrId = DvoValueConverter.toText(ggEvrakId);
	}


	/**
	 * Unlike the numeric ids, the source and target unit ids are plain strings stored as given.
	 */
	public String getDagitilanBirimId() {
		return dgtBrmId;
	}


	public void setDagitilanBirimId(String dagitilanBirimId) {
		this.dgtBrmId = dagitilanBirimId;
	}


	public String getDagitimTipi() {
		return dgtTp;
	}


	public void setDagitimTipi(String dagitimTipi) {
		this.dgtTp = dagitimTipi;
	}

	public String getAdres() {
		return adr;
	}

	public void setAdres(String adres) {
		this.adr = adres;
	}
	
	public BigDecimal getAdresId() {
	    return DvoValueConverter.toDecimal(adrId);
	}

	public void setAdresId(BigDecimal adresId) {
	    this.adrId = DvoValueConverter.toText(adresId);
	}


	public BigDecimal getDisKurumId() {
	    return DvoValueConverter.toDecimal(disKrmId);
	}
	public void setDisKurumId(BigDecimal disKrmId) {
	    this.disKrmId = DvoValueConverter.toText(disKrmId);
	}

	/**
	 * The posta türü is held as a plain int and is 0 until it is set.
	 */
	public int getPostaTuru() {
		return pstTr;
	}
	public void setPostaTuru(int postaTuru) {
		this.pstTr = postaTuru;
	}
	
	public String getAciklama() {
		return ack;
	}
	public void setAciklama(String aciklama) {
		this.ack = aciklama;
	}
	/**
	 * Compares properties in a fixed order and returns false at the first one EvrakDvoComparator
	 * reports as different; postaTuru is an int and is compared with !=. Because the parameter
	 * type is DagitimDVO, this method is chosen only when the argument's compile-time type is
	 * DagitimDVO; other calls go to the inherited equals(Object). dvo must not be null, since its
	 * getters are called directly.
	 */
	public boolean equals(DagitimDVO dvo) {
		if(!EvrakDvoComparator.areEqual((Object) this.getAciklama(), (Object) dvo.getAciklama()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getAdres(), (Object) dvo.getAdres()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getAdresId(), (Object) dvo.getAdresId()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getBirimId(), (Object) dvo.getBirimId()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getDagitilanBirimId(), (Object) dvo.getDagitilanBirimId()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getDagitimId(), (Object) dvo.getDagitimId()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getDagitimTipi(), (Object) dvo.getDagitimTipi()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getDisKurumId(), (Object) dvo.getDisKurumId()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getGgEvrakId(), (Object) dvo.getGgEvrakId()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getKisikurumAdi(), (Object) dvo.getKisikurumAdi()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getKisiKurumId(), (Object) dvo.getKisiKurumId()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getPostaMasraf(), (Object) dvo.getPostaMasraf()))
			return false;
		if(this.getPostaTuru() != dvo.getPostaTuru())
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getZimmetId(), (Object) dvo.getZimmetId()))
			return false;
		// dagitimDurum, the il, ilçe and yazışma names, the unit type, the work-assignment fields,
		// the zimmet sıra no and the birimTuru values take no part here. Two records that differ
		// only in those count as equal.
		return true;
	}

	public String getIlAdi() {
		return ilAd;
	}
	public String getIlceAdi() {
		return ilcAd;
	}
	public String getYazismaAdi() {
		return yzsAd;
	}
	public void setIlAdi(String ilAdi) {
		this.ilAd = ilAdi;
	}
	public void setIlceAdi(String ilceAdi) {
		this.ilcAd = ilceAdi;
	}
	public void setYazismaAdi(String yazismaAdi) {
		this.yzsAd = yazismaAdi;
	}

	public int getDagitimYapilanBirimTipi() {return dgtBrmTp;}

	public void setDagitimYapilanBirimTipi(int dagitimYapilanBirimTipi) {this.dgtBrmTp = dagitimYapilanBirimTipi;}
	
	public BigDecimal getIsinAtanacagiKisiId() {
	    return DvoValueConverter.toDecimal(isAtKsId);
	}
	public String getIsinAtanacagiRol() {
		return isAtRl;
	}
	public void setIsinAtanacagiKisiId(BigDecimal isinAtanacagiKisiId) {
	    this.isAtKsId = DvoValueConverter.toText(isinAtanacagiKisiId);
	}
	public void setIsinAtanacagiRol(String isinAtanacagiRol) {
		this.isAtRl = isinAtanacagiRol;
	}

    /**
     * These three fields are transient, so default Java serialization leaves them out. In a newly
     * constructed object they start as empty strings, not null.
     */
    private transient String birimTuru1 ="";

    private transient String birimTuru2 ="";
	
    private transient String birimTuru3 ="";

	public String getBirimTuru1(){
		return birimTuru1;
	}
	
	public String getBirimTuru2(){
		return birimTuru2;
	}
	public String getBirimTuru3(){
		return birimTuru3;
	}

	/**
	 * The setters store the argument as given, including null.
	 */
	public void setBirimTuru1(String ty0){
		 birimTuru1 = ty0;
	}
	
	public void setBirimTuru2(String ty0){
		 birimTuru2 = ty0;
	}
	public void setBirimTuru3(String ty0){
		 birimTuru3 = ty0;
	}

	/**
	 * The sequence number is held as text and read back as an Integer through DvoValueConverter.
	 */
	public Integer getZimmetSiraNo() {
		return DvoValueConverter.toInteger(zmtSrNo);
	}

	public void setZimmetSiraNo(Integer zimmetSiraNo) {
		 this.zmtSrNo = DvoValueConverter.toText(zimmetSiraNo);
		
	}
}
