package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDateUtil;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 * Dağıtım planı araması için kullanılan arama kriteri.
 * 
 */
public class DagitimPlaniAramaKriterDVO extends BaseDVO {
	/**
	 * All criteria start as null, meaning unset until a setter is called.
	 */
	private String dagitimPlaniAdi = null;
    /* 
     *    Hangi birime bağlı olduğu için gerekli id alanı 
     */
    private String birimId = null;
    /*
     * Dağıtım Planın Geçerli olup olmadığı
     */
    private String durumAktif =  null; 


	private String dosyaId = null;
    /**
     * Dağıtım planının başlama tarihi için arama kriteri (alt sınır)
     */
    private String baslamaTarihiBas =  null;
    /**
     * Dağıtım planının başlama tarihi için arama kriteri (üst sınır)
     */
    private String baslamaTarihiBts = null;
    /**
     * Dağıtım planının bitiş tarihi için arama kriteri (alt sınır)
     */
    private String bitisTarihiBas = null;
    /**
     * Dağıtım planının bitiş tarihi için arama kriteri (üst sınır)
     */
    private String bitisTarihiBts = null;
     
	/**
	 * Performs no validation and always reports 0. Başlama and bitiş bounds are not checked for
	 * order.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}
	/**
	 * Dates here use the flag true with both parseDate and formatDate, unlike
	 * BasitEvrakAramaKriterDVO, which uses false. Changing the flag on one side only breaks the
	 * round trip of the stored text.
	 */
	public Timestamp getBaslamaTarihiBas() {
	    return EvrakDateUtil.parseDate(baslamaTarihiBas, true);
	}
	public Timestamp getBaslamaTarihiBts() {
	    return EvrakDateUtil.parseDate(baslamaTarihiBts, true);
	}
	/**
	 * birimId stays a plain string with no conversion, while dosyaId goes through
	 * DvoValueConverter.
	 */
	public String getBirimId() {
		return birimId;
	}
	public Timestamp getBitisTarihiBas() {
	    return EvrakDateUtil.parseDate(bitisTarihiBas, true);
	}
	public Timestamp getBitisTarihiBts() {
	    return EvrakDateUtil.parseDate(bitisTarihiBts, true);
	}
	public String getDagitimPlaniAdi() {
		return dagitimPlaniAdi;
	}
	public BigDecimal getDosyaId() {
	    return DvoValueConverter.toDecimal(dosyaId);
	}

	public void setBaslamaTarihiBas(Timestamp baslamaTarihiBas) {
	    this.baslamaTarihiBas = EvrakDateUtil.formatDate(baslamaTarihiBas, true);
	}
	public void setBaslamaTarihiBts(Timestamp baslamaTarihiBts) {
	    this.baslamaTarihiBts = EvrakDateUtil.formatDate(baslamaTarihiBts, true);
	}
	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}
	public void setBitisTarihiBas(Timestamp bitisTarihiBas) {
	    this.bitisTarihiBas = EvrakDateUtil.formatDate(bitisTarihiBas, true);
	}
	public void setBitisTarihiBts(Timestamp bitisTarihiBts) {
	    this.bitisTarihiBts = EvrakDateUtil.formatDate(bitisTarihiBts, true);
	}
	public void setDagitimPlaniAdi(String dagitimPlaniAdi) {
		this.dagitimPlaniAdi = dagitimPlaniAdi;
	}
	public void setDosyaId(BigDecimal dosyaId) {
	    this.dosyaId = DvoValueConverter.toText(dosyaId);
	}

	/**
	 * Passed through unchanged. No set of allowed values is enforced here.
	 */
	public String getDurumAktif() {
		return durumAktif;
	}
	public void setDurumAktif(String durumAktif) {
		this.durumAktif = durumAktif;
	}
	
}
