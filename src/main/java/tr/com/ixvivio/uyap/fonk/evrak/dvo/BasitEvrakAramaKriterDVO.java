/*
 * Holds the search criteria shared by incoming, outgoing and in-file document searches, and keeps
 * every value as text inside the object. Integer and BigDecimal setters turn their argument into
 * text with DvoValueConverter, and the matching getters convert it back. Dates go through
 * EvrakDateUtil.formatDate on write and parseDate on read, both with the false flag, so a value is
 * read back in the format it was written in. The int constants name the search kinds, but nothing
 * in this class reads them.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDateUtil;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 *         evrak türlerine (gelen,giden, dosyaici) ortak arama kriterlerini içeren dvo
 * 		   Evrak Arama spesifik alanları içermektedir
 */
public class BasitEvrakAramaKriterDVO extends BaseDVO {
	/**
	 * Kind codes 0 to 3. DagitilmisEvrakAramaKriterDVO redeclares HEPSI as 1, so inside that
	 * subclass the name means 1, while here it means 0.
	 */
	public static final int    HEPSI               = 0;

	public static final int    GELEN_EVRAK         = 1;

	public static final int    GIDEN_EVRAK         = 2;

	public static final int    DOSYA_ICI            = 3;

	/**
	 * Lower (Bas) and upper (Bts) bounds of the document number range, held as text and exposed as
	 * Integer.
	 */
	private String			   birimEvrakNoBas;
	private String			   birimEvrakNoBts;
	private String			   aciklama;
	private String             konusu;
	private String             dosyaId;
	/**
	 * Date bounds are stored as text already formatted by EvrakDateUtil, so each getter parses
	 * that text again on every call.
	 */
	private String			   gyerTarihiBts;
	private String			   gyerTarihiBas;
	private String             gyerSayi;
	private String             geldigiGondYer;
	private String			   birimEvrakTarihiBas;
	private String			   birimEvrakTarihiBts;
	public Integer getBirimEvrakNoBas() {
		return DvoValueConverter.toInteger(birimEvrakNoBas);
	}
	public void setBirimEvrakNoBas(Integer bas) {
		this.birimEvrakNoBas = DvoValueConverter.toText(bas);
	}
	public Integer getBirimEvrakNoBts() {
		return DvoValueConverter.toInteger(birimEvrakNoBts);
	}
	public void setBirimEvrakNoBts(Integer bts) {
		this.birimEvrakNoBts = DvoValueConverter.toText(bts);
	}

	public String getGeldigiGondYer() {
		return geldigiGondYer;
	}
	public void setGeldigiGondYer(String geldigiGondYer) {
		this.geldigiGondYer = geldigiGondYer;
	}
	public String getGyerSayi() {
		return gyerSayi;
	}
	public void setGyerSayi(String gyerSayi) {
		this.gyerSayi = gyerSayi;
	}
	public BigDecimal getDosyaId() {
	    return DvoValueConverter.toDecimal(dosyaId);
	}
	public void setDosyaId(BigDecimal dosyaId) {
	    this.dosyaId = DvoValueConverter.toText(dosyaId);
	}
	public String getKonusu() {
		return konusu;
	}
	public void setKonusu(String konusu) {
		this.konusu = konusu;
	}
	public String getAciklama() {
		return aciklama;
	}
	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}
	/**
	 * Performs no validation: errorList is left untouched and 0 is returned for any input.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	public Timestamp getBirimEvrakTarihiBas() {

         // Uses the same false flag as setBirimEvrakTarihiBas, so the text written there is parsed
         // in the same mode.
         return EvrakDateUtil.parseDate(this.birimEvrakTarihiBas, false);


	}
	public Timestamp getBirimEvrakTarihiBts() {

        return EvrakDateUtil.parseDate(this.birimEvrakTarihiBts, false);


	}
	public Timestamp getGyerTarihiBas() {

        return EvrakDateUtil.parseDate(this.gyerTarihiBas, false);


	}
	public Timestamp getGyerTarihiBts() {

        return EvrakDateUtil.parseDate(this.gyerTarihiBts, false);

	}
	public void setBirimEvrakTarihiBas(Timestamp birimEvrakTarihiBas) {
		this.birimEvrakTarihiBas = EvrakDateUtil.formatDate(birimEvrakTarihiBas, false);
	}
	public void setBirimEvrakTarihiBts(Timestamp birimEvrakTarihiBts) {
		this.birimEvrakTarihiBts = EvrakDateUtil.formatDate(birimEvrakTarihiBts,false);
	}
	public void setGyerTarihiBas(Timestamp gyerTarihiBas) {
		this.gyerTarihiBas = EvrakDateUtil.formatDate(gyerTarihiBas,false);
	}
	public void setGyerTarihiBts(Timestamp gyerTarihiBts) {
		this.gyerTarihiBts = EvrakDateUtil.formatDate(gyerTarihiBts,false);
	}
}
