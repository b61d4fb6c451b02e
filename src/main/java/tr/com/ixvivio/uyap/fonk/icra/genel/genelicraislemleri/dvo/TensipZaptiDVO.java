/*
 * Mutable data holder extending BaseDVO with sixteen private fields and plain accessors, and the
 * only class in this group whose checkFields checks anything. Callers pass a list to checkFields,
 * which appends a fixed name for each required String field that is null and returns how many it
 * appended. Two DVOList fields and an Object field hold related data that no method here reads,
 * fills or keeps in step.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TensipZaptiDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private Timestamp islemTrh;
	private BigDecimal talepEdenKisiID;
	private String yapilanIslem;
	private String aciklama;
	private String onaylayanPersonelID;
	private String sonuc;
	private String kayitGirisiDisardanmi;
	private String talepEdenTaraf;
	private String talepEdenTarafAdi;
	private String talepKabulEdenPersonel;
	/**
	 * Secilimi is a Boolean, so isSecilimi and getSecilimi, which both return it, give null until
	 * setSecilimi is called.
	 */
	private Boolean Secilimi;
	/**
	 * iliskiliTensipler is an untyped Object kept apart from iliskiliTensiplerDVOList; setting
	 * either does not change the other.
	 */
	private Object iliskiliTensipler;
	private DVOList iliskiliTensiplerDVOList;
	private DVOList talepEdenTaraflarDVOList;
	/**
	 * yapilanIslemKodluBilgiID is separate from the yapilanIslem String; checkFields checks only
	 * the String, so this ID may still be null when validation passes.
	 */
	private BigDecimal yapilanIslemKodluBilgiID;
	
	/**
	 * Checks yapilanIslem then aciklama, so names are appended in that order. Example:
	 * yapilanIslem null and aciklama "x" appends "YapilanIslem" and returns 1; both null appends
	 * "YapilanIslem", "Aciklama" and returns 2. Only null fails, so an empty string passes. The
	 * list is not cleared first, so earlier entries stay, and a null list throws
	 * NullPointerException once a field is missing.
	 */
	public int checkFields(ArrayList arrayList) 
	{
		int val=0;
    	
    	if( yapilanIslem == null )	
		{
			arrayList.add("YapilanIslem");
			val++;
		}
    	
    	if( aciklama == null )	
		{
			arrayList.add("Aciklama");
			val++;
		}
		return val;
	}

	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	public Timestamp getIslemTrh()
	{
		return islemTrh;
	}

	public void setIslemTrh(Timestamp islemTrh)
	{
		this.islemTrh = islemTrh;
	}

	public BigDecimal getTalepEdenKisiID()
	{
		return talepEdenKisiID;
	}

	public void setTalepEdenKisiID(BigDecimal talepEdenKisiID)
	{
		this.talepEdenKisiID = talepEdenKisiID;
	}

	public String getYapilanIslem()
	{
		return yapilanIslem;
	}

	public void setYapilanIslem(String yapilanIslem)
	{
		this.yapilanIslem = yapilanIslem;
	}

	public String getAciklama()
	{
		return aciklama;
	}

	public void setAciklama(String aciklama)
	{
		this.aciklama = aciklama;
	}

	public String getOnaylayanPersonelID()
	{
		return onaylayanPersonelID;
	}

	public void setOnaylayanPersonelID(String onaylayanPersonelID)
	{
		this.onaylayanPersonelID = onaylayanPersonelID;
	}

	public String getSonuc()
	{
		return sonuc;
	}

	public void setSonuc(String sonuc)
	{
		this.sonuc = sonuc;
	}

	public String getKayitGirisiDisardanmi()
	{
		return kayitGirisiDisardanmi;
	}

	public void setKayitGirisiDisardanmi(String kayitGirisiDisardanmi)
	{
		this.kayitGirisiDisardanmi = kayitGirisiDisardanmi;
	}

	public String getTalepEdenTaraf()
	{
		return talepEdenTaraf;
	}
	
	public String getTalepKabulEdenPersonel()
	{
		return talepKabulEdenPersonel;
	}

	public void setTalepEdenTaraf(String talepEdenTaraf)
	{
		this.talepEdenTaraf = talepEdenTaraf;
	}

	public void setTalepKabulEdenPersonel(String talepKabulEdenPersonel)
	{
		this.talepKabulEdenPersonel = talepKabulEdenPersonel;
	}

	public Boolean isSecilimi()
	{
		return Secilimi;
	}
	
	public void setSecilimi(Boolean b){
		Secilimi = b;
	}
	
	public Object getIliskiliTensipler()
		{
		return iliskiliTensipler;
		}
	
	public void setIliskiliTensipler(Object iliskiliTensipler)
		{
		this.iliskiliTensipler = iliskiliTensipler;
		}

	public DVOList getIliskiliTensiplerDVOList() {
		return iliskiliTensiplerDVOList;
	}

	public void setIliskiliTensiplerDVOList(DVOList iliskiliTensiplerDVOList) {
		this.iliskiliTensiplerDVOList = iliskiliTensiplerDVOList;
	}

	public String getTalepEdenTarafAdi() {
		return talepEdenTarafAdi;
	}

	public void setTalepEdenTarafAdi(String talepEdenTarafAdi) {
		this.talepEdenTarafAdi = talepEdenTarafAdi;
	}

	public DVOList getTalepEdenTaraflarDVOList() {
		return talepEdenTaraflarDVOList;
	}

	public void setTalepEdenTaraflarDVOList(DVOList talepEdenTaraflarDVOList) {
		this.talepEdenTaraflarDVOList = talepEdenTaraflarDVOList;
	}
	public Boolean getSecilimi() {
		return Secilimi;
	}
	public BigDecimal getYapilanIslemKodluBilgiID() {
		return yapilanIslemKodluBilgiID;
	}
	public void setYapilanIslemKodluBilgiID(BigDecimal yapilanIslemKodluBilgiID) {
		this.yapilanIslemKodluBilgiID = yapilanIslemKodluBilgiID;
	}
}
