/*
 * Represents a distribution plan: its id, name, unit, active flag, start and end dates, an
 * attached EvrakDosyaDVO, a DVOList of distribution places, a reference to an earlier state and a
 * new-record flag. Ids are held as text, and dates as text formatted by EvrakDateUtil with the
 * true flag; both are converted back on read. equals relies on isChanged, which compares the
 * plan's content fields, and clone produces a copy that has its own EvrakDosyaDVO.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakCopyUtil;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDateUtil;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

public class DagitimPlaniDVO extends BaseDVO {
    
	private String dgtPlnId;
		
	private String dgtPlnAd;

	private String brmId;
	
	private String aktif;
	
	private String bslTrh;
	
	private String btsTrh;
	
	private EvrakDosyaDVO dsy;
	
	private DVOList dgtYrL;
	
    private DagitimPlaniDVO prv;
    
    /**
     * Starts true for every new instance, including one made by clone, until setStatusYeni changes
     * it.
     */
    private boolean yeni = true;    

	public BigDecimal getDagtmPlaniId() {
	    return DvoValueConverter.toDecimal(dgtPlnId);
	}
	public void setDagtmPlaniId(BigDecimal dagitimPlaniId) {
	    this.dgtPlnId = DvoValueConverter.toText(dagitimPlaniId);
	}
	
	/**
	 * Dağıtım planının adını döner.
	 * @return String dagıtım plan adı
	 */
	public String getDagtmPlanAdi() {
		return dgtPlnAd;
	}
	public void setDagtmPlanAdi(String dagitimPlaniAdi) {
		this.dgtPlnAd = dagitimPlaniAdi;
	}
	
	public String getBirimId() {
		return brmId;
	}
	public void setBirimId(String birimId) {
		this.brmId = birimId;
	}
	
	public String getDurumAktif() {
		return aktif;
	}
	public void setDurumAktif(String durumAktif) {
		this.aktif = durumAktif;
	}
	/**
	 * Parsed with the same true flag that setBaslamaTarihi formats with, so the stored text is
	 * read back in one format.
	 */
	public Timestamp getBaslamaTarihi() {
	    return EvrakDateUtil.parseDate(bslTrh, true);
	}
	public void setBaslamaTarihi(Timestamp baslamaTarihi) {
	    this.bslTrh = EvrakDateUtil.formatDate(baslamaTarihi, true);
	}
	public Timestamp getBitisTarihi() {
	    return EvrakDateUtil.parseDate(btsTrh, true);
	}
	public void setBitisTarihi(Timestamp bitisTarihi) {
	    this.btsTrh = EvrakDateUtil.formatDate(bitisTarihi, true);
	}
	/**
	 * Returns the stored list itself, so changes made through it also change this plan.
	 */
	public DVOList getDagitimYerleri() {
		return dgtYrL;
	}
	public void setDagitimYerleri(DVOList dagitimYerleri) {
		this.dgtYrL = dagitimYerleri;
	}
	public EvrakDosyaDVO getDosya() {
		return dsy;
	}
	public void setDosya(EvrakDosyaDVO dosyaDVO) {
		this.dsy = dosyaDVO;
	}
	
	/**
	 * Returns the plan name, which is null while no name has been set.
	 */
	public String toString() {
		return this.getDagtmPlanAdi();
	}
	
	

	public DagitimPlaniDVO getOncekiHali() {
		return this.prv;
	}
	/**
	 * Keeps the given object by reference, without copying it.
	 */
	public void setOncekiHali(DagitimPlaniDVO dagitimPlaniDVO) {
		this.prv = dagitimPlaniDVO;
	}
	
	/**
	 * Returns true when the start date, unit, end date, name, dosya and active flag all match
	 * according to EvrakDvoComparator, and returns false at the first difference. The id, the
	 * places list and the previous state are not compared.
	 */
	public boolean isChanged(DagitimPlaniDVO dvo) {
		if(!EvrakDvoComparator.areEqual((Object) this.getBaslamaTarihi(), (Object) dvo.getBaslamaTarihi()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getBirimId(), (Object) dvo.getBirimId()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getBitisTarihi(), (Object) dvo.getBitisTarihi()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getDagtmPlanAdi(), (Object) dvo.getDagtmPlanAdi()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getDosya(), (Object) dvo.getDosya()))
			return false;
		if(!EvrakDvoComparator.areEqual((Object) this.getDurumAktif(), (Object) dvo.getDurumAktif()))
			return false;
		return true;
	}
	
	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	public boolean isStatusYeni() {
		return yeni;
	}
	public void setStatusYeni(boolean statusYeni) {
		this.yeni = statusYeni;
	}
	/**
	 * Two plans are equal only when their ids match and isChanged reports their content fields as
	 * equal. Any object that is not a DagitimPlaniDVO goes to BaseDVO.equals.
	 */
	public boolean equals(Object obj) {
		if(obj instanceof DagitimPlaniDVO) {
			DagitimPlaniDVO dvo = (DagitimPlaniDVO)obj;
			if(!EvrakDvoComparator.areEqual((Object) this.getDagtmPlaniId(), (Object) dvo.getDagtmPlaniId()))
				return false;
			if(!isChanged(dvo))
				return false;
		} else 
		return super.equals(obj);
		return true;
	}
	
	/**
	 * Strings are copied through EvrakCopyUtil.copyString, and the dates and id pass through
	 * getter and setter, so they are formatted again into the copy. The dosya is cloned rather
	 * than shared. The places list and previous state are not set, so they stay null in the copy.
	 */
	public Object clone() throws CloneNotSupportedException
	{
	    DagitimPlaniDVO clonedObj = new DagitimPlaniDVO();

		clonedObj.setBirimId(EvrakCopyUtil.copyString(this.getBirimId()));
		clonedObj.setDagtmPlanAdi(EvrakCopyUtil.copyString(this.getDagtmPlanAdi()));

		clonedObj.setBitisTarihi(this.getBitisTarihi());
		clonedObj.setBaslamaTarihi(this.getBaslamaTarihi());
		clonedObj.setDagtmPlaniId(this.getDagtmPlaniId());
		// Checking for null first avoids calling clone on a null dosya; in that case the copy
		// keeps a null dosya.
		if(this.getDosya() != null){
			clonedObj.setDosya((EvrakDosyaDVO) this.getDosya().clone());
		}
		clonedObj.setDurumAktif(EvrakCopyUtil.copyString(this.getDurumAktif()));
		return clonedObj;


	}
}
