/*
 * Holds the values of one record in private fields, read and written through getter and setter
 * pairs that store and return each value unchanged, with no checks. checkFields reports which of
 * ten required fields are still null, so a caller must set kayitID, adliyeBirimID and the other
 * eight before calling it if nothing is to be added to the list. Some fields start with non-null
 * values: talimatDosyasimi is false, dosyaSayisi is 1, and the three ...Gonder flags are false by
 * Java default.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziHareketDVO extends BaseDVO{
	/**
	 * Explicitly false, so a record built with the no-argument constructor reads false until
	 * setTalimatDosyasimi is called.
	 */
	private boolean talimatDosyasimi = false;
	private String DssID= null;
	private BigDecimal kayitID;
	private String adliyeBirimID;
	private String tevziEdilenIcraDaireBirimID;
	private Integer tevziTip;
	private Integer icraDaireTip;
	private String tevziSiraTakipTip;
	private Integer takipTip;
	private Integer avukatID;
	private String tevziTarafAdSoyad;
	private Timestamp tevziTarihi;
	private String sahisTcNumarasi;
	private BigDecimal kurumID;
	/**
	 * siradanGonder, yogunlugaGoreGonder and randomGonder are independent booleans; nothing in
	 * this class stops more than one being true, so any rule that only one may be set lies with
	 * the caller.
	 */
	private boolean siradanGonder;
	private boolean yogunlugaGoreGonder;;
	private boolean randomGonder;
	/**
	 * Starts at 1 rather than 0; setDosyaSayisi accepts any int, including zero or negative
	 * values, without checking.
	 */
	private int dosyaSayisi = 1;
	/**
	 * Null until set, so getYetkisizlikDVO returns null for a record that never had one assigned
	 * and callers must check before use.
	 */
	private IcraTevziYetkisizlikDVO yetkisizlikDVO = null;
	public TevziHareketDVO() {
		super();
	}

	@Override
	public int checkFields(ArrayList arrFields) {
		int valCount = 0;
		if (kayitID == null) {
			arrFields.add("KayitID");
			valCount++;
		}
		if (adliyeBirimID == null) {
			arrFields.add("AdliyeBirimID");
			valCount++;
		}
		if (tevziEdilenIcraDaireBirimID == null) {
			arrFields.add("TevziEdilenIcraDaireBirimID");
			valCount++;
		}
		if (tevziTip == null) {
			arrFields.add("TevziTip");
			valCount++;
		}
		if (icraDaireTip == null) {
			arrFields.add("IcraDaireTip");
			valCount++;
		}
		if (tevziSiraTakipTip == null) {
			arrFields.add("TevziSiraTakipTip");
			valCount++;
		}
		if (takipTip == null) {
			arrFields.add("TakipTip");
			valCount++;
		}
		if (avukatID == null) {
			arrFields.add("AvukatID");
			valCount++;
		}
		if (tevziTarafAdSoyad == null) {
			arrFields.add("TevziTarafAdSoyad");
			valCount++;
		}
		if (tevziTarihi == null) {
			arrFields.add("TevziTarihi");
			valCount++;
		}
		return 0;
	}
	public BigDecimal getKayitID	() {
		return kayitID;
	}
	public void setKayitID(BigDecimal kayitID	) {
		this.kayitID = kayitID;
	}	
	public String getAdliyeBirimID	() {
		return adliyeBirimID;
	}
	public void setAdliyeBirimID(String adliyeBirimID	) {
		this.adliyeBirimID = adliyeBirimID;
	}	
	public String getTevziEdilenIcraDaireBirimID	() {
		return tevziEdilenIcraDaireBirimID;
	}
	public void setTevziEdilenIcraDaireBirimID(String tevziEdilenIcraDaireBirimID	) {
		this.tevziEdilenIcraDaireBirimID = tevziEdilenIcraDaireBirimID;
	}	
	public Integer getTevziTip	() {
		return tevziTip;
	}
	public void setTevziTip(Integer tevziTip	) {
		this.tevziTip = tevziTip;
	}	
	public Integer getIcraDaireTip	() {
		return icraDaireTip;
	}
	public void setIcraDaireTip(Integer icraDaireTip	) {
		this.icraDaireTip = icraDaireTip;
	}	
	public String getTevziSiraTakipTip	() {
		return tevziSiraTakipTip;
	}
	public void setTevziSiraTakipTip(String tevziSiraTakipTip	) {
		this.tevziSiraTakipTip = tevziSiraTakipTip;
	}	
	public Integer getTakipTip	() {
		return takipTip;
	}
	public void setTakipTip(Integer takipTip	) {
		this.takipTip = takipTip;
	}	
	public Integer getAvukatID	() {
		return avukatID;
	}
	public void setAvukatID(Integer avukatID	) {
		this.avukatID = avukatID;
	}	
	public String getTevziTarafAdSoyad	() {
		return tevziTarafAdSoyad;
	}
	public void setTevziTarafAdSoyad(String tevziTarafAdSoyad	) {
		this.tevziTarafAdSoyad = tevziTarafAdSoyad;
	}	
	public Timestamp getTevziTarihi	() {
		return tevziTarihi;
	}
	public void setTevziTarihi(Timestamp tevziTarihi	) {
		this.tevziTarihi = tevziTarihi;
	}	
	
	/**
	 * sahisTcNumarasi, DssID and kurumID are optional as far as checkFields goes, and may stay
	 * null.
	 */
	public String getSahisTcNumarasi() {
		return sahisTcNumarasi;
	}
	public void setSahisTcNumarasi(String sahisTcNumarasi) {
		this.sahisTcNumarasi = sahisTcNumarasi;
	}
	public String getDssID() {
		return DssID;
	}
	public void setDssID(String dssID) {
		DssID = dssID;
	}
	
	public BigDecimal getKurumID() {
		return kurumID;
	}

	public void setKurumID(BigDecimal kurumID) {
		this.kurumID = kurumID;
	}

	public boolean isSiradanGonder() {
		return siradanGonder;
	}

	public boolean isYogunlugaGoreGonder() {
		return yogunlugaGoreGonder;
	}

	public void setSiradanGonder(boolean siradanGonder) {
		this.siradanGonder = siradanGonder;
	}

	public void setYogunlugaGoreGonder(boolean yogunlugaGoreGonder) {
		this.yogunlugaGoreGonder = yogunlugaGoreGonder;
	}

	public int getDosyaSayisi() {
		return dosyaSayisi;
	}

	public void setDosyaSayisi(int dosyaSayisi) {
		this.dosyaSayisi = dosyaSayisi;
	}
	public boolean isRandomGonder() {
		return randomGonder;
	}
	public void setRandomGonder(boolean randomGonder) {
		this.randomGonder = randomGonder;
	}
	public boolean isTalimatDosyasimi() {
		return talimatDosyasimi;
	}
	public void setTalimatDosyasimi(boolean talimatDosyasimi) {
		this.talimatDosyasimi = talimatDosyasimi;
	}
	public IcraTevziYetkisizlikDVO getYetkisizlikDVO() {
		return yetkisizlikDVO;
	}
	public void setYetkisizlikDVO(IcraTevziYetkisizlikDVO yetkisizlikDVO) {
		this.yetkisizlikDVO = yetkisizlikDVO;
	}
}
