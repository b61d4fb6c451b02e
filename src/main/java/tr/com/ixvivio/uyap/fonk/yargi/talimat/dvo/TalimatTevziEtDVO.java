/*
 * Carries the inputs for a distribution request as plain fields that are set and read through
 * accessors, with no logic linking them. Before use, checkFields tests two required members, the
 * nested TalimatDosyasiDVO and the DVOList, adds a label to the caller's list for each one that is
 * null, and returns how many labels it added. The other fields, such as the target unit id, its
 * unit type and the sender document id, are not checked here, so null values for them pass
 * through.
 */
package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimTurleriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TalimatTevziEtDVO extends BaseDVO {
	
	// // Members		
	private BigDecimal talimatKayitId;
	/**
	 * Only checked for null in checkFields; that method does not call this object's own
	 * checkFields, so its field limits are not applied here.
	 */
	private TalimatDosyasiDVO talimatDosyasiDVO;
	/**
	 * Jeneric DVOList
	 */
	private DVOList talimatTuruListesi;
	/**
	 * Selected Birim Kayit Id
	 */	
	private String tevziBirimId;
	
	private BirimTurleriDVO tevziEdilecegiBirimTur;
	
	private BigDecimal gonderenGGEvrakId;

	/**
	 * These three ek strings are independent; nothing here requires them to be set together or in
	 * any format.
	 */
	private String ekBirimId;
	
	private String ekDosyaNoYil;

	private String ekDosyaNoSira;
		
	// // Methods	
	/**
	 * checkField metodu 	
	 */	
	public int checkFields(ArrayList listName)
	{	
		// Example: with both members null, the list gets TalimatDosyasiDVO then
		// TalimatTuruListesi, in that order, and 2 is returned. An empty but non-null DVOList
		// counts as present.
		int count = 0;
		if (talimatDosyasiDVO == null)
		{
			listName.add("TalimatDosyasiDVO");
			count++;
		}	
		if (talimatTuruListesi == null)
		{
			listName.add("TalimatTuruListesi");
			count++;
		}
		
		return count;
	}
	
	// // Getters  and Setters 
	/**
	 * Getters
	 */
	 public DVOList getTalimatTuruListesi(){
		  return talimatTuruListesi;
	}

  	/**
  	 * Setters
  	 */
  	public void setTalimatTuruListesi( DVOList talimatTuruListesiIn ){
    	talimatTuruListesi = talimatTuruListesiIn;
  	}

	/**
	 * getTalimatDosyasiDVO
	 */
	 public TalimatDosyasiDVO getTalimatDosyasiDVO(){
		  return talimatDosyasiDVO;
	}

  	/**
  	 * setTalimatDosyasiDVO
  	 */
  	public void setTalimatDosyasiDVO( TalimatDosyasiDVO talimatIn ){
    	talimatDosyasiDVO = talimatIn;
  	}	
		
	/**
	 * getTalimatKayitId
	 */
	 public BigDecimal getTalimatKayitId(){
		  return talimatKayitId;
	}
  	/**
  	 * setTalimatKayitId
  	 */
  	public void setTalimatKayitId( BigDecimal talimatKayitIdIn ){
    	talimatKayitId = talimatKayitIdIn;
  	}
  	
  	/**
  	 * getTevziBirimId
  	 */
  	public String getTevziBirimId() {
  		return tevziBirimId;
  	}
  	
  	/**
  	 * setTevziBirimId
  	 */
  	public void setTevziBirimId( String tevziBirimId_ )
  	{
  		tevziBirimId = tevziBirimId_;
  	}
  	
    public BigDecimal getGonderenGGEvrakId() {
        return gonderenGGEvrakId;
    }
    
    public void setGonderenGGEvrakId( BigDecimal gonderenGGEvrakId_ )
    {
        gonderenGGEvrakId = gonderenGGEvrakId_;
    }

	/**
	 * @return the tevziEdilecegiBirimTur
	 */
	public BirimTurleriDVO getTevziEdilecegiBirimTur() {
		return tevziEdilecegiBirimTur;
	}

	/**
	 * @param tevziEdilecegiBirimTur the tevziEdilecegiBirimTur to set
	 */
	public void setTevziEdilecegiBirimTur(
			BirimTurleriDVO tevziEdilecegiBirimTur) {
		this.tevziEdilecegiBirimTur = tevziEdilecegiBirimTur;
	}

	public String getEkBirimId() {
		return ekBirimId;
	}

	public String getEkDosyaNoSira() {
		return ekDosyaNoSira;
	}

	public String getEkDosyaNoYil() {
		return ekDosyaNoYil;
	}

	public void setEkBirimId(String ekBirimId) {
		this.ekBirimId = ekBirimId;
	}

	public void setEkDosyaNoSira(String ekDosyaNoSira) {
		this.ekDosyaNoSira = ekDosyaNoSira;
	}

	public void setEkDosyaNoYil(String ekDosyaNoYil) {
		this.ekDosyaNoYil = ekDosyaNoYil;
	}
 
}
