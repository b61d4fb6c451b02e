/*
 * Extends GGEvrakDVO with one extra BigDecimal, masterKytId, and converts between the two types by
 * hand. setGGEvrakDVO pulls twenty-one inherited properties from another GGEvrakDVO into this
 * object, and getGGEvrakDVO pushes the same twenty-one into a fresh GGEvrakDVO. The two methods
 * must list the same properties for a round trip to keep every value, so a property added to one
 * needs adding to the other; masterKytId takes part in neither.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;

public class GGEvrakwithMasterKayitIdDVO extends GGEvrakDVO {
	/**
	 * Set only through its own setter; neither conversion method reads or writes it, so it is lost
	 * when getGGEvrakDVO is used.
	 */
	private BigDecimal masterKytId;

	public BigDecimal getMasterKytId() {
		return masterKytId;
	}

	public void setMasterKytId(BigDecimal masterKytId) {
		this.masterKytId = masterKytId;
	}
	
	/**
	 * Overwrites the listed properties with whatever the source's getters return and leaves
	 * masterKytId as it was; a null argument throws NullPointerException at the first getter call.
	 */
	public void setGGEvrakDVO(GGEvrakDVO ggEvrakDVO) {
		this.setGgEvrakId(ggEvrakDVO.getGgEvrakId());
		this.setEvrakTipi(ggEvrakDVO.getEvrakTipi());
		this.setBirimId(ggEvrakDVO.getBirimId());
		this.setHavaleTarihi(ggEvrakDVO.getHavaleTarihi());
		this.setAciklama(ggEvrakDVO.getAciklama());
		this.setEvrakStatu(ggEvrakDVO.getEvrakStatu());
		this.setEvrakYetkilendirme(ggEvrakDVO.getEvrakYetkilendirme());
		this.setBirimEvrakNo(ggEvrakDVO.getBirimEvrakNo());
		this.setBirimEvrakTarih(ggEvrakDVO.getBirimEvrakTarih());
		this.setGonderenGGEvrakId(ggEvrakDVO.getGonderenGGEvrakId());
		this.setMuhabereNo(ggEvrakDVO.getMuhabereNo());
		this.setEvrakTuru(ggEvrakDVO.getEvrakTuru());
    	this.setEvrak(ggEvrakDVO.getEvrak());
    	this.setDagitimListesi(ggEvrakDVO.getDagitimListesi());
    	this.setIlgiliKisiListesi(ggEvrakDVO.getIlgiliKisiListesi());
    	this.setIlgiliEvrakListesi(ggEvrakDVO.getIlgiliEvrakListesi());
    	this.setSablonDVO(ggEvrakDVO.getSablonDVO());
    	this.setDosyaListesi(ggEvrakDVO.getDosyaListesi());
    	this.setKaydeden(ggEvrakDVO.getKaydeden());
    	this.setIslemId(ggEvrakDVO.getIslemId());
    	this.setWfdvo(ggEvrakDVO.getWfdvo());
   }
	
	/**
	 * Builds a new GGEvrakDVO on every call, so calling a setter on the result does not change
	 * this object.
	 */
	public GGEvrakDVO getGGEvrakDVO() {
		GGEvrakDVO ggEvrakDVO = new GGEvrakDVO();
		ggEvrakDVO.setGgEvrakId(this.getGgEvrakId());
		ggEvrakDVO.setEvrakTipi(this.getEvrakTipi());
		ggEvrakDVO.setBirimId(this.getBirimId());
		ggEvrakDVO.setHavaleTarihi(this.getHavaleTarihi());
		ggEvrakDVO.setAciklama(this.getAciklama());
		ggEvrakDVO.setEvrakStatu(this.getEvrakStatu());
		ggEvrakDVO.setEvrakYetkilendirme(this.getEvrakYetkilendirme());
		ggEvrakDVO.setBirimEvrakNo(this.getBirimEvrakNo());
		ggEvrakDVO.setBirimEvrakTarih(this.getBirimEvrakTarih());
		ggEvrakDVO.setGonderenGGEvrakId(this.getGonderenGGEvrakId());
		ggEvrakDVO.setMuhabereNo(this.getMuhabereNo());
		ggEvrakDVO.setEvrakTuru(this.getEvrakTuru());
    	ggEvrakDVO.setEvrak(this.getEvrak());
    	ggEvrakDVO.setDagitimListesi(this.getDagitimListesi());
    	ggEvrakDVO.setIlgiliKisiListesi(this.getIlgiliKisiListesi());
    	ggEvrakDVO.setIlgiliEvrakListesi(this.getIlgiliEvrakListesi());
    	ggEvrakDVO.setSablonDVO(this.getSablonDVO());
    	ggEvrakDVO.setDosyaListesi(this.getDosyaListesi());
    	ggEvrakDVO.setKaydeden(this.getKaydeden());
    	ggEvrakDVO.setIslemId(this.getIslemId());
    	ggEvrakDVO.setWfdvo(this.getWfdvo());
    	return ggEvrakDVO;
   }

}
