package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Carries one row tying a reddiyat to a tahsilat and a tahsilat detail, with the harç amounts
 * involved. It only holds values. No method here computes, checks or relates them, so every amount
 * is exactly what the caller set, and any field never set stays null.
 */
public class ReddiyatTahsilDVO extends BaseDVO
{
	
	private BigDecimal kayitID ;
	/**
	 * The three IDs are set independently; setting one never fills or checks the others.
	 */
	private BigDecimal reddiyatKayitID;
	private BigDecimal tahsilatKayitID;
	private BigDecimal tahsilatDetayKayitID;
	/**
	 * Integer, not int, so null is possible and differs from every code value; unboxing a null
	 * into an int throws NullPointerException.
	 */
	private Integer tahsilatNedeni;
	private String tahsilatAciklamasi;
	/**
	 * The getter returns the same Timestamp object that was set; Timestamp is mutable, so changing
	 * it outside also changes this object.
	 */
	private Timestamp tahsilatTarihi;
	/**
	 * Amounts are BigDecimal and may differ in scale; compare them with compareTo, because equals
	 * treats 10.0 and 10.00 as different.
	 */
	private BigDecimal harcaEsasMiktar;
	private BigDecimal cezaeviHarciTutari;
	private BigDecimal tahsilHarciTutari;
	private BigDecimal reddedilecekTutar;
	/**
	 * Kept as Integer rather than boolean, so besides the caller's values it has a third, null
	 * state.
	 */
	private Integer pesinHarcDusuldumu;
	private BigDecimal reddiyatMiktari;
	/**
	 * Seri no is a String while sira and ozel no are Integer; all three are set separately and
	 * nothing here checks they belong to one makbuz or match fizikselMakbuzNo.
	 */
	private String tahsilatMakbuzuSeriNo ;
	private Integer tahsilatMakbuzuSiraNo;
	private Integer tahsilatMakbuzuOzelNo;
	private String fizikselMakbuzNo;
	
	private BigDecimal tahsilatTutari;
	
	/**
	 * Both start null and stay null unless a caller sets them; read null as not recorded, not as
	 * zero.
	 */
	private BigDecimal tahsilatKalanIlkTutar = null;
	private BigDecimal tahsilatDetayKalanIlkTutar = null;
	
	/**
	 * Always returns 0 and adds nothing to errors, so it never rejects this object whatever its
	 * fields hold.
	 */
	public int checkFields(ArrayList errors) {
		return 0;
	}
	
	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID() {
		return kayitID;
	}
	/**
	 * @param kayitID The kayitID to set.
	 */
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	/**
	 * @return Returns the reddiyatKayitID.
	 */
	public BigDecimal getReddiyatKayitID() {
		return reddiyatKayitID;
	}
	/**
	 * @param reddiyatKayitID The reddiyatKayitID to set.
	 */
	public void setReddiyatKayitID(BigDecimal reddiyatKayitID) {
		this.reddiyatKayitID = reddiyatKayitID;
	}
	/**
	 * @return Returns the tahsilatKayitID.
	 */
	public BigDecimal getTahsilatKayitID() {
		return tahsilatKayitID;
	}
	/**
	 * @param tahsilatKayitID The tahsilatKayitID to set.
	 */
	public void setTahsilatKayitID(BigDecimal tahsilatKayitID) {
		this.tahsilatKayitID = tahsilatKayitID;
	}
	/**
	 * @return Returns the reddiyatMiktari.
	 */
	public BigDecimal getReddiyatMiktari() {
		return reddiyatMiktari;
	}
	/**
	 * @return Returns the tahsilatAciklamasi.
	 */
	public String getTahsilatAciklamasi() {
		return tahsilatAciklamasi;
	}
	/**
	 * @return Returns the tahsilatNedeni.
	 */
	public Integer getTahsilatNedeni() {
		return tahsilatNedeni;
	}
	/**
	 * @return Returns the tahsilatTarihi.
	 */
	public Timestamp getTahsilatTarihi() {
		return tahsilatTarihi;
	}
	/**
	 * @param reddiyatMiktari The reddiyatMiktari to set.
	 */
	public void setReddiyatMiktari(BigDecimal reddiyatMiktari) {
		this.reddiyatMiktari = reddiyatMiktari;
	}
	/**
	 * @param tahsilatAciklamasi The tahsilatAciklamasi to set.
	 */
	public void setTahsilatAciklamasi(String tahsilatAciklamasi) {
		this.tahsilatAciklamasi = tahsilatAciklamasi;
	}
	/**
	 * @param tahsilatNedeni The tahsilatNedeni to set.
	 */
	public void setTahsilatNedeni(Integer tahsilatNedeni) {
		this.tahsilatNedeni = tahsilatNedeni;
	}
	/**
	 * @param tahsilatTarihi The tahsilatTarihi to set.
	 */
	public void setTahsilatTarihi(Timestamp tahsilatTarihi) {
		this.tahsilatTarihi = tahsilatTarihi;
	}
	/**
	 * @return Returns the cezaeviHarciTutari.
	 */
	public BigDecimal getCezaeviHarciTutari() {
		return cezaeviHarciTutari;
	}
	/**
	 * @return Returns the harcaEsasMiktar.
	 */
	public BigDecimal getHarcaEsasMiktar() {
		return harcaEsasMiktar;
	}
	/**
	 * @return Returns the pesinHarcDusuldumu.
	 */
	public Integer getPesinHarcDusuldumu() {
		return pesinHarcDusuldumu;
	}
	/**
	 * @return Returns the reddedilecekTutar.
	 */
	public BigDecimal getReddedilecekTutar() {
		return reddedilecekTutar;
	}
	/**
	 * @return Returns the tahsilHarciTutari.
	 */
	public BigDecimal getTahsilHarciTutari() {
		return tahsilHarciTutari;
	}
	/**
	 * @param cezaeviHarciTutari The cezaeviHarciTutari to set.
	 */
	public void setCezaeviHarciTutari(BigDecimal cezaeviHarciTutari) {
		this.cezaeviHarciTutari = cezaeviHarciTutari;
	}
	/**
	 * @param harcaEsasMiktar The harcaEsasMiktar to set.
	 */
	public void setHarcaEsasMiktar(BigDecimal harcaEsasMiktar) {
		this.harcaEsasMiktar = harcaEsasMiktar;
	}
	/**
	 * @param pesinHarcDusuldumu The pesinHarcDusuldumu to set.
	 */
	public void setPesinHarcDusuldumu(Integer pesinHarcDusuldumu) {
		this.pesinHarcDusuldumu = pesinHarcDusuldumu;
	}
	/**
	 * @param reddedilecekTutar The reddedilecekTutar to set.
	 */
	public void setReddedilecekTutar(BigDecimal reddedilecekTutar) {
		this.reddedilecekTutar = reddedilecekTutar;
	}
	/**
	 * @param tahsilHarciTutari The tahsilHarciTutari to set.
	 */
	public void setTahsilHarciTutari(BigDecimal tahsilHarciTutari) {
		this.tahsilHarciTutari = tahsilHarciTutari;
	}
	/**
	 * @return Returns the tahsilatDetayKayitID.
	 */
	public BigDecimal getTahsilatDetayKayitID() {
		return tahsilatDetayKayitID;
	}
	/**
	 * @param tahsilatDetayKayitID The tahsilatDetayKayitID to set.
	 */
	public void setTahsilatDetayKayitID(BigDecimal tahsilatDetayKayitID) {
		this.tahsilatDetayKayitID = tahsilatDetayKayitID;
	}

	/**
	 * @return Returns the fizikselMakbuzNo.
	 */
	public String getFizikselMakbuzNo() {
		return fizikselMakbuzNo;
	}
	/**
	 * @return Returns the tahsilatMakbuzuOzelNo.
	 */
	public Integer getTahsilatMakbuzuOzelNo() {
		return tahsilatMakbuzuOzelNo;
	}
	/**
	 * @return Returns the tahsilatMakbuzuSeriNo.
	 */
	public String getTahsilatMakbuzuSeriNo() {
		return tahsilatMakbuzuSeriNo;
	}
	/**
	 * @return Returns the tahsilatMakbuzuSiraNo.
	 */
	public Integer getTahsilatMakbuzuSiraNo() {
		return tahsilatMakbuzuSiraNo;
	}
	/**
	 * @param fizikselMakbuzNo The fizikselMakbuzNo to set.
	 */
	public void setFizikselMakbuzNo(String fizikselMakbuzNo) {
		this.fizikselMakbuzNo = fizikselMakbuzNo;
	}
	/**
	 * @param tahsilatMakbuzuOzelNo The tahsilatMakbuzuOzelNo to set.
	 */
	public void setTahsilatMakbuzuOzelNo(Integer tahsilatMakbuzuOzelNo) {
		this.tahsilatMakbuzuOzelNo = tahsilatMakbuzuOzelNo;
	}
	/**
	 * @param tahsilatMakbuzuSeriNo The tahsilatMakbuzuSeriNo to set.
	 */
	public void setTahsilatMakbuzuSeriNo(String tahsilatMakbuzuSeriNo) {
		this.tahsilatMakbuzuSeriNo = tahsilatMakbuzuSeriNo;
	}
	/**
	 * @param tahsilatMakbuzuSiraNo The tahsilatMakbuzuSiraNo to set.
	 */
	public void setTahsilatMakbuzuSiraNo(Integer tahsilatMakbuzuSiraNo) {
		this.tahsilatMakbuzuSiraNo = tahsilatMakbuzuSiraNo;
	}
	/**
	 * @return Returns the tahsilatTutari.
	 */
	public BigDecimal getTahsilatTutari() {
		return tahsilatTutari;
	}
	/**
	 * @param tahsilatTutari The tahsilatTutari to set.
	 */
	public void setTahsilatTutari(BigDecimal tahsilatTutari) {
		this.tahsilatTutari = tahsilatTutari;
	}
	/**
	 * @return Returns the tahsilatDetayKalanIlkTutar.
	 */
	public BigDecimal getTahsilatDetayKalanIlkTutar() {
		return tahsilatDetayKalanIlkTutar;
	}
	/**
	 * @return Returns the tahsilatKalanIlkTutar.
	 */
	public BigDecimal getTahsilatKalanIlkTutar() {
		return tahsilatKalanIlkTutar;
	}
	/**
	 * @param tahsilatDetayKalanIlkTutar The tahsilatDetayKalanIlkTutar to set.
	 */
	public void setTahsilatDetayKalanIlkTutar(
			BigDecimal tahsilatDetayKalanIlkTutar) {
		this.tahsilatDetayKalanIlkTutar = tahsilatDetayKalanIlkTutar;
	}
	/**
	 * @param tahsilatKalanIlkTutar The tahsilatKalanIlkTutar to set.
	 */
	public void setTahsilatKalanIlkTutar(BigDecimal tahsilatKalanIlkTutar) {
		this.tahsilatKalanIlkTutar = tahsilatKalanIlkTutar;
	}
	
	/**
	 * Set and read like the fields above. TahsilatDVO has a field of the same name, and nothing
	 * here copies a value between the two.
	 */
	private BigDecimal kesilecekBasvurmaHarci = null;

	public BigDecimal getKesilecekBasvurmaHarci() {
		return kesilecekBasvurmaHarci;
	}

	public void setKesilecekBasvurmaHarci(BigDecimal kesilecekBasvurmaHarci) {
		this.kesilecekBasvurmaHarci = kesilecekBasvurmaHarci;
	}
	
	
	
}
