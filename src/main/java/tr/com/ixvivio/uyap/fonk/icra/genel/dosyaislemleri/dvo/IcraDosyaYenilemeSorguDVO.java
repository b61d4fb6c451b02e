/*
 * Holds the criteria for a search over file renewals: an old number, a new number and a renewal
 * time window from yenilemeTarihiBaslangic to yenilemeTarihiSon. Any field may be left null, and
 * checkFields returns 0 without reading them.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.dosyaislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IcraDosyaYenilemeSorguDVO extends BaseDVO {
    public IcraDosyaYenilemeSorguDVO() {
        super();
    }

    @SuppressWarnings("rawtypes")
    public int checkFields(ArrayList messages)
    {
        int result = 0;
        return result;
    }

    /**
     * Eski Dosya Numarası
     */
    private java.lang.String eskiDosyaNo;
    
    /**
     * Yeni Dosya Numarası
     */
    private java.lang.String yeniDosyaNo;
    
    /**
    * Yenileme Tarihi(Başlangıç)
    */
    private java.sql.Timestamp yenilemeTarihiBaslangic;

    /**
    * Yenileme Tarihi(Son)
    */
    private java.sql.Timestamp yenilemeTarihiSon;
    

	public java.lang.String getEskiDosyaNo() {
		return eskiDosyaNo;
	}

	public java.lang.String getYeniDosyaNo() {
		return yeniDosyaNo;
	}

	public java.sql.Timestamp getYenilemeTarihiBaslangic() {
		return yenilemeTarihiBaslangic;
	}

	public java.sql.Timestamp getYenilemeTarihiSon() {
		return yenilemeTarihiSon;
	}

	public void setEskiDosyaNo(java.lang.String eskiDosyaNo) {
		this.eskiDosyaNo = eskiDosyaNo;
	}

	public void setYeniDosyaNo(java.lang.String yeniDosyaNo) {
		this.yeniDosyaNo = yeniDosyaNo;
	}

	/**
	 * No check ties the start to the end, so a window running backwards, for example from the 10th
	 * to the 5th, is stored unchanged.
	 */
	public void setYenilemeTarihiBaslangic(java.sql.Timestamp yenilemeTarihiBaslangic) {
		this.yenilemeTarihiBaslangic = yenilemeTarihiBaslangic;
	}

	/**
	 * Keeps the passed Timestamp reference, not a copy.
	 */
	public void setYenilemeTarihiSon(java.sql.Timestamp yenilemeTarihiSon) {
		this.yenilemeTarihiSon = yenilemeTarihiSon;
	}

    
}
