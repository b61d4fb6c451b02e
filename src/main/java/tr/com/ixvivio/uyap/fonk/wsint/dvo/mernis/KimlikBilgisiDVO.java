/*
 * Holds ten fields: six strings, a CinsiyetKodu, a TarihBilgisiDVO, a SorguTipi and a Date.
 * criteriaFilled reports whether all of them are set, and toString renders them as labelled lines.
 * Nothing is copied or validated on the way in: the constructor and the setters store the
 * references as given.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KimlikBilgisiDVO extends BaseDVO {

    private String ad ;

    private String soyad;

    private CinsiyetKodu cinsiyet;

    private String babaAd;

    private String anaAd;

    private TarihBilgisiDVO dogumTarih;

    private String dogumYer;

    private SorguTipi sorguTipi;
    

    /**
     * cinsiyet and uyapCinsiyet are separate fields typed CinsiyetKodu and String, and no code
     * here keeps them consistent. The same holds for dogumTarih and uyapDogumTarih, which
     * criteriaFilled and toString treat as independent values.
     */
    private String uyapCinsiyet;

    private Date uyapDogumTarih;

    /**
     * Leaves every field null, so criteriaFilled returns false and toString throws until
     * dogumTarih is set.
     */
    public KimlikBilgisiDVO( ) {
    }

    /**
     * Stores each argument as given, without checks. Passing null for dogumTarih is accepted here
     * but makes toString throw later.
     */
    public KimlikBilgisiDVO(String ad, String soyad,
                            CinsiyetKodu cinsiyet, String babaAd,
                            String anaAd, TarihBilgisiDVO dogumTarih, String dogumYer,
                            SorguTipi sorguTipi, String uyapCinsiyet,
                            Date uyapDogumTarih) {
        super();
        this.ad = ad;
        this.soyad = soyad;
        this.cinsiyet = cinsiyet;
        this.babaAd = babaAd;
        this.anaAd = anaAd;
        this.dogumTarih = dogumTarih;
        this.dogumYer = dogumYer;
        this.sorguTipi = sorguTipi;
        this.uyapCinsiyet = uyapCinsiyet;
        this.uyapDogumTarih = uyapDogumTarih;
    }


    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getSoyad() {
        return soyad;
    }

    public void setSoyad(String soyad) {
        this.soyad = soyad;
    }

    public CinsiyetKodu getCinsiyet() {
        return cinsiyet;
    }

    public void setCinsiyet(CinsiyetKodu cinsiyet) {
        this.cinsiyet = cinsiyet;
    }

    public String getBabaAd() {
        return babaAd;
    }

    public void setBabaAd(String babaAd) {
        this.babaAd = babaAd;
    }

    public String getAnaAd() {
        return anaAd;
    }

    public void setAnaAd(String anaAd) {
        this.anaAd = anaAd;
    }

    public TarihBilgisiDVO getDogumTarih() {
        return dogumTarih;
    }

    public void setDogumTarih(TarihBilgisiDVO dogumTarih) {
        this.dogumTarih = dogumTarih;
    }

    public String getDogumYer() {
        return dogumYer;
    }

    public void setDogumYer(String dogumYer) {
        this.dogumYer = dogumYer;
    }

    public SorguTipi getSorguTipi() {
        return sorguTipi;
    }

    public void setSorguTipi(SorguTipi sorguTipi) {
        this.sorguTipi = sorguTipi;
    }

    public int checkFields(ArrayList errorList) {
        return 0;
    }
    
    /**
     * Returns true only when all ten fields are non-null. The nested ifs stop at the first null,
     * so an object with everything set except uyapDogumTarih returns false. Only null is tested,
     * so empty strings count as filled.
     */
    public boolean criteriaFilled(){
    	if(this.ad!=null) 
    		if(this.soyad!=null)
				if(this.cinsiyet!=null)
					if(this.babaAd!=null)
						if(this.anaAd!=null)
							if(this.dogumTarih!=null)
								if(this.dogumYer!=null)
									if(this.sorguTipi!=null)
										if(this.uyapCinsiyet!=null)
											if(this.uyapDogumTarih != null)
           										return true;
        return false;
    }
    
    /**
     * dogumTarih is dereferenced for getGun, getAy and getYil, joined by hyphens in that order, so
     * this throws NullPointerException while it is null. Any other null field simply prints as
     * "null", and uyapDogumTarih uses Date.toString.
     */
    public String toString(){
    	StringBuffer sb = new StringBuffer();
    	sb.append("Ad\t").
    	append(ad).
    	append("\n").
    	append("Soyad\t").
    	append(soyad).
		append("\n").
		append("Cinsiyet\t").
		append(cinsiyet).
    	append("\n").
    	append("Baba Ad\u0131\t").
    	append(babaAd).
    	append("\n").
    	append("Ana Ad\u0131\t").
    	append(anaAd).
    	append("\n").
    	append("Do\u011fum Tarihi\t").
    	append(dogumTarih.getGun()).
		append("-").
		append(dogumTarih.getAy()).
		append("-").
		append(dogumTarih.getYil()).
    	append("\n").
    	append("Do\u011fum Yeri\t").
    	append(dogumYer).
    	append("\n").
    	append("Sorgu Tipi\t").
    	append(sorguTipi).
    	append("\n").
    	append("Uyap Cinsiyet\t").
    	append(uyapCinsiyet).
    	append("\n").
    	append("Uyap Do\u011fum Tarihi\t").
    	append(uyapDogumTarih).
    	append("\n");
    	return sb.toString();
    }
    
	public String getUyapCinsiyet() {
		return uyapCinsiyet;
	}

	public Date getUyapDogumTarih() {
		return uyapDogumTarih;
	}

	public void setUyapCinsiyet(String uyapCinsiyet) {
		this.uyapCinsiyet = uyapCinsiyet;
	}

	/**
	 * There is no setter that fills both date fields at once; if they must agree, set both
	 * dogumTarih and uyapDogumTarih.
	 */
	public void setUyapDogumTarih(Date uyapDogumTarih) {
		this.uyapDogumTarih = uyapDogumTarih;
	}
}
