/*
 * Holds one row of nobetci personnel returned by a query: name parts, ids, kod, aciklama, role and
 * unvan, all set and read through plain accessors. toString turns only the name fields into one
 * display string and falls back when they are missing, so lists of these objects show a readable
 * label. personelId and rolId are kept as strings, while personelGorevlendirmeId is a BigDecimal.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kesif.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetSavcilikNobetciPersoneliResultDVO extends BaseDVO {

	private String	adi;
	private String	soyadi;
	private String	personelId;
	private BigDecimal	personelGorevlendirmeId;
	private String	kod;
	private String	aciklama;
	private String	rolAdi;
	private String	rolId;
	/**
	 * Not used by toString; only adi and soyadi shape the label.
	 */
	private String  unvan;

	public GetSavcilikNobetciPersoneliResultDVO() {
		super();
	
	}

	public int checkFields(ArrayList list) {
		return 0;
	}
	
	public String getAciklama() {
		return aciklama;
	}

    public String getAdi() {
        return adi;
    }

    public String getKod() {
        return kod;
    }
    /**
     * @return Returns the personelGorevlendirmeId.
     */
    public BigDecimal getPersonelGorevlendirmeId() {
        return personelGorevlendirmeId;
    }

    public String getRolAdi() {
        return rolAdi;
    }

    public String getRolId() {
        return rolId;
    }

    public String getSoyadi() {
        return soyadi;
    }

    public void setAciklama(String string) {
        aciklama = string;
    }

    public void setAdi(String string) {
        adi = string;
    }

    public void setKod(String string) {
        kod = string;
    }
    /**
     * @param personelGorevlendirmeId The personelGorevlendirmeId to set.
     */
    public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId) {
        this.personelGorevlendirmeId = personelGorevlendirmeId;
    }

    public void setRolAdi(String string) {
        rolAdi = string;
    }

    public void setRolId(String string) {
        rolId = string;
    }

    public void setSoyadi(String string) {
        soyadi = string;
    }

    public String getPersonelId() {
        return personelId;
    }

    public void setPersonelId(String string) {
        personelId = string;
    }
    
    /**
     * The branches run in order. A missing first name gives a fixed placeholder. A
     * missing surname gives the first name alone. Otherwise both names are joined.
     */
    public String toString(){
    	// Each branch builds a new String, so the result is never the same reference as a stored
    	// field.
    	if( adi == null){
    		return  new String("TANIMLANMAMIS AD SOYAD");
    	}else if( soyadi == null ){
    		return  new String(adi);
    		
    	}
    	// For example, adi ALI with soyadi VELI gives ALI VELI with a single space between them,
    	// while adi ALI with soyadi null gives ALI alone.
    	return  new String(adi + " " + soyadi);
    }
	/**
	 * @return Returns the unvan.
	 */
	public String getUnvan() {
		return unvan;
	}
	/**
	 * @param unvan The unvan to set.
	 */
	public void setUnvan(String unvan) {
		this.unvan = unvan;
	}
}
