/*
 * Holds one record of Strings, one BigDecimal identifier and one primitive int, using
 * underscore-style names whose getters and setters keep the underscores. Each accessor reads or
 * assigns its field directly. adi, soyadi and adi_soyadi are stored separately, so nothing here
 * builds or checks the combined value.
 */
package tr.com.ixvivio.uyap.fonk.yargi.temyiz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TemyizPersonelNotuDVO extends BaseDVO
{

    private String adi;
    private String soyadi;
    private String adi_soyadi;
    private String personel_id;
    private String unvani;
    private String rolu;
    /**
     * This is the only BigDecimal field. It is null until set, and the getter returns the same
     * reference the setter stored.
     */
    private BigDecimal yargitaydosya_id;
    private String notu_veren_birim_id;
    private String notu_veren_birim_adi;
    /**
     * notu is a primitive int, so it reads 0 before any setter call and, unlike the other fields,
     * cannot hold null.
     */
    private int notu;
    private String not_aciklamasi;


    /**
     * The list argument is never read, so the result is 0 for any input, null included.
     */
    @Override
    public int checkFields(ArrayList fieldNames)
    {

        return 0;
    }

  

    public String getAdi()
    {
        return adi;
    }

   

    

    public String getNot_aciklamasi()
    {
        return not_aciklamasi;
    }

    public int getNotu()
    {
        return notu;
    }

    public String getNotu_veren_birim_adi()
    {
        return notu_veren_birim_adi;
    }

    public String getNotu_veren_birim_id()
    {
        return notu_veren_birim_id;
    }

    public String getRolu()
    {
        return rolu;
    }

    public String getSoyadi()
    {
        return soyadi;
    }

    public String getUnvani()
    {
        return unvani;
    }

    public BigDecimal getYargitaydosya_id()
    {
        return yargitaydosya_id;
    }

    public void setAdi(String adi)
    {
        this.adi = adi;
    }

    public void setNot_aciklamasi(String not_aciklamasi)
    {
        this.not_aciklamasi = not_aciklamasi;
    }

    /**
     * Stores any int, including negative values, with no range enforced.
     */
    public void setNotu(int notu)
    {
        this.notu = notu;
    }

    public void setNotu_veren_birim_adi(String notu_veren_birim_adi)
    {
        this.notu_veren_birim_adi = notu_veren_birim_adi;
    }

    public void setNotu_veren_birim_id(String notu_veren_birim_id)
    {
        this.notu_veren_birim_id = notu_veren_birim_id;
    }

    public void setRolu(String rolu)
    {
        this.rolu = rolu;
    }

    public void setSoyadi(String soyadi)
    {
        this.soyadi = soyadi;
    }

    public void setUnvani(String unvani)
    {
        this.unvani = unvani;
    }

    public void setYargitaydosya_id(BigDecimal yargitaydosya_id)
    {
        this.yargitaydosya_id = yargitaydosya_id;
    }

    /**
     * JavaBeans introspection names this property adi_soyadi, keeping the underscore from the
     * method name.
     */
    public String getAdi_soyadi()
    {
        return adi_soyadi;
    }

    public void setAdi_soyadi(String adi_soyadi)
    {
        this.adi_soyadi = adi_soyadi;
    }
  
	/**
	 * @return the personel_id
	 */
	public String getPersonel_id() {
		return personel_id;
	}

	/**
	 * @param personel_id the personel_id to set
	 */
	public void setPersonel_id(String personel_id) {
		this.personel_id = personel_id;
	}
  

   

	
}
