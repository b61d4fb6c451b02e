package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Values of one tahsilat plus makbuz numbers, harç rates and several flags. It only holds values.
 * Nothing here derives kalanMiktar, rates or flags from the other fields.
 */
public class TahsilatDVO extends BaseDVO {

	/** Tahsilatin kayitID'si */
	private BigDecimal kayitID;

	/** Tahsilatin miktari */
	private BigDecimal tahsilatMiktari;
	
	/** Tahsilatin ilk miktari */
	private BigDecimal ilkTahsilatMiktari;

	/** Tahsilatin yapilis nedeni */
	private Integer nedeni;

	/** Tahsilatin AciklamadaSi */
	private String aciklama;

	/** Tahsilatin yapildigi tarih */
	private Timestamp tahsilatTarih;

	/** Tahsilati yapan tarafin ID'si */
	private BigDecimal tarafID;

	/** Tahsilati yapan kisinin ismi */
	private String tarafAdi;

	/** Tahsilatin yapildigi dosya */
	private BigDecimal dosyaID;
	
	/**
	 * Eger tahsilat toplu makbuzden olusturulduysa
	 * tahsilatlari olusturan toplu makbuzun ID'sini icerir
	 */
	private BigDecimal topluMakbuzKayitID = null;

	/**
	 * Stored apart from tahsilatMiktari and ilkTahsilatMiktari. No setter updates one when another
	 * changes, so callers must keep the three consistent themselves.
	 */
	private BigDecimal kalanMiktar;

	//Tahsilat Makbuzu icin..
	private String tahsilatMakbuzuSeriNo;
	private Integer tahsilatMakbuzuSiraNo;
	/**
	 * Seri no is a String and sira and ozel no are Integer, all set separately; nothing here
	 * checks they form one makbuz or match fizikselMakbuzNo.
	 */
	private Integer tahsilatMakbuzuOzelNo;

	/**
	 * Rates, not amounts; nothing here applies them to tahsilatMiktari. As BigDecimal, compare
	 * them with compareTo, since equals also compares scale.
	 */
	private BigDecimal cezaeviHarciOrani;
	private BigDecimal tahsilHarciOrani;

	//Makbuzun fiziksel no'su
	private String fizikselMakbuzNo;
	
	//Verilen tahsilatin nakit,cek gibi bir teminat mektubu olup olmadiginin bilgisi
	private Integer tahsilatTip;
	
	//Verilen tahsilatin gecerli olup olmadiginin bilgisi
	private Integer gecerlimi;
	
	//Tahsilatin yapildigi yer burada tutulur.
	private Integer tahsilatYapilmaYeri;	
	
	
	/**
	 * Primitive booleans default to false and cannot be null, so a flag never set reads the same
	 * as one set to false.
	 */
	private boolean makbuzKesilecekmi;
	/**
	 * The only flag that starts true; a caller that never sets it gets true from
	 * isHarcaEsasMiktarHesaplanacakmi.
	 */
	private boolean harcaEsasMiktarHesaplanacakmi = true;
	private boolean bk84Uygulansinmi;
	private boolean otomatikIliskilendirmeYapilsinmi;
	//Tahsilat devir ekranindan mi girilmistir..
	private String devirEkranindanmiGirildi;
	
	/**
	 * Here the dosya number is one String, unlike the separate sira and yil Strings of
	 * TahsilatBilgileriForTopluReddiyat.
	 */
	private String dosyaNo = null;
	/**
	 * Integer, so null is possible; unboxing a null to int throws NullPointerException.
	 */
	private Integer dosyaTurKodu = null;
	
	// --- Kesilecek basvurma harci tutarini icerir.. ---
	private BigDecimal kesilecekBasvurmaHarci = null;
	
	// --- Eger ki odeme basvurma harcina mahsup edildiyse burada belirtilir ---
	private String basvurmaHarciReddedildimi = null;
	
	/**
	 * Always returns 0 and adds nothing to errors, so no combination of fields is rejected here.
	 */
	public int checkFields(ArrayList errors)
	{
		return 0;
	}

	/*
	 * getter methodlari
	 */

	public String getAciklama()
	{
		return aciklama;
	}

	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}

	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	public Integer getNedeni()
	{
		return nedeni;
	}

	public BigDecimal getTahsilatMiktari()
	{
		return tahsilatMiktari;
	}

	/**
	 * Returns the stored Timestamp itself; it is mutable, so changes made through the returned
	 * object alter this tahsilat.
	 */
	public Timestamp getTahsilatTarih()
	{
		return tahsilatTarih;
	}

	public BigDecimal getTarafID()
	{
		return tarafID;
	}

	/*
	 * setter methodlari
	 */
	public void setAciklama(String aciklama)
	{
		this.aciklama = aciklama;
	}

	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}

	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	public void setNedeni(Integer nedeni)
	{
		this.nedeni = nedeni;
	}

	public void setTahsilatMiktari(BigDecimal tahsilatMiktari)
	{
		this.tahsilatMiktari = tahsilatMiktari;
	}

	public void setTahsilatTarih(Timestamp tahsilatTarih)
	{
		this.tahsilatTarih = tahsilatTarih;
	}

	public void setTarafID(BigDecimal tarafID)
	{
		this.tarafID = tarafID;
	}
	/**
	 * @return Returns the cezaeviHarciOrani.
	 */
	public BigDecimal getCezaeviHarciOrani()
	{
		return cezaeviHarciOrani;
	}
	/**
	 * @return Returns the kalanMiktar.
	 */
	public BigDecimal getKalanMiktar()
	{
		return kalanMiktar;
	}

	/**
	 * @return Returns the tahsilatMakbuzuOzelNo.
	 */
	public Integer getTahsilatMakbuzuOzelNo()
	{
		return tahsilatMakbuzuOzelNo;
	}
	/**
	 * @return Returns the tahsilatMakbuzuSeriNo.
	 */
	public String getTahsilatMakbuzuSeriNo()
	{
		return tahsilatMakbuzuSeriNo;
	}
	/**
	 * @return Returns the tahsilatMakbuzuSiraNo.
	 */
	public Integer getTahsilatMakbuzuSiraNo()
	{
		return tahsilatMakbuzuSiraNo;
	}
	/**
	 * @return Returns the tahsilHarciOrani.
	 */
	public BigDecimal getTahsilHarciOrani()
	{
		return tahsilHarciOrani;
	}
	/**
	 * @param cezaeviHarciOrani The cezaeviHarciOrani to set.
	 */
	public void setCezaeviHarciOrani(BigDecimal cezaeviHarciOrani)
	{
		this.cezaeviHarciOrani = cezaeviHarciOrani;
	}
	/**
	 * @param kalanMiktar The kalanMiktar to set.
	 */
	public void setKalanMiktar(BigDecimal kalanMiktar)
	{
		this.kalanMiktar = kalanMiktar;
	}

	/**
	 * @param tahsilatMakbuzuOzelNo The tahsilatMakbuzuOzelNo to set.
	 */
	public void setTahsilatMakbuzuOzelNo(Integer tahsilatMakbuzuOzelNo)
	{
		this.tahsilatMakbuzuOzelNo = tahsilatMakbuzuOzelNo;
	}
	/**
	 * @param tahsilatMakbuzuSeriNo The tahsilatMakbuzuSeriNo to set.
	 */
	public void setTahsilatMakbuzuSeriNo(String tahsilatMakbuzuSeriNo)
	{
		this.tahsilatMakbuzuSeriNo = tahsilatMakbuzuSeriNo;
	}
	/**
	 * @param tahsilatMakbuzuSiraNo The tahsilatMakbuzuSiraNo to set.
	 */
	public void setTahsilatMakbuzuSiraNo(Integer tahsilatMakbuzuSiraNo)
	{
		this.tahsilatMakbuzuSiraNo = tahsilatMakbuzuSiraNo;
	}
	/**
	 * @param tahsilHarciOrani The tahsilHarciOrani to set.
	 */
	public void setTahsilHarciOrani(BigDecimal tahsilHarciOrani)
	{
		this.tahsilHarciOrani = tahsilHarciOrani;
	}

	/**
	 * @return Returns the tarafAdi.
	 */
	public String getTarafAdi()
	{
		return tarafAdi;
	}
	/**
	 * @param tarafAdi The tarafAdi to set.
	 */
	public void setTarafAdi(String tarafAdi)
	{
		this.tarafAdi = tarafAdi;
	}
	/**
	 * @return Returns the fizikselMakbuzNo.
	 */
	public String getFizikselMakbuzNo()
	{
		return fizikselMakbuzNo;
	}
	/**
	 * @param fizikselMakbuzNo The fizikselMakbuzNo to set.
	 */
	public void setFizikselMakbuzNo(String fizikselMakbuzNo)
	{
		this.fizikselMakbuzNo = fizikselMakbuzNo;
	}
	/**
	 * @return Returns the makbuzKesilecekmi.
	 */
	public boolean isMakbuzKesilecekmi()
	{
		return makbuzKesilecekmi;
	}
	/**
	 * @param makbuzKesilecekmi The makbuzKesilecekmi to set.
	 */
	public void setMakbuzKesilecekmi(boolean makbuzKesilecekmi)
	{
		this.makbuzKesilecekmi = makbuzKesilecekmi;
	}
	/**
	 * @return Returns the ilkTahsilatMiktari.
	 */
	public BigDecimal getIlkTahsilatMiktari() {
		return ilkTahsilatMiktari;
	}
	/**
	 * @return Returns the tahsilatTip.
	 */
	public Integer getTahsilatTip() {
		return tahsilatTip;
	}
	/**
	 * @param ilkTahsilatMiktari The ilkTahsilatMiktari to set.
	 */
	public void setIlkTahsilatMiktari(BigDecimal ilkTahsilatMiktari) {
		this.ilkTahsilatMiktari = ilkTahsilatMiktari;
	}
	/**
	 * @param tahsilatTip The tahsilatTip to set.
	 */
	public void setTahsilatTip(Integer tahsilatTip) {
		this.tahsilatTip = tahsilatTip;
	}
	/**
	 * @return Returns the gecerlimi.
	 */
	public Integer getGecerlimi() {
		// An Integer, so besides the caller's codes it can be null; unboxing a null to int throws.
		return gecerlimi;
	}
	/**
	 * @param gecerlimi The gecerlimi to set.
	 */
	public void setGecerlimi(Integer gecerlimi) {
		this.gecerlimi = gecerlimi;
	}
	/**
	 * @return Returns the tahsilatYapilmaYeri.
	 */
	public Integer getTahsilatYapilmaYeri() {
		return tahsilatYapilmaYeri;
	}
	/**
	 * @param tahsilatYapilmaYeri The tahsilatYapilmaYeri to set.
	 */
	public void setTahsilatYapilmaYeri(Integer tahsilatYapilmaYeri) {
		this.tahsilatYapilmaYeri = tahsilatYapilmaYeri;
	}
	
	/**
	 * @return Returns the harcaEsasMiktarHesaplanacakmi.
	 */
	public boolean isHarcaEsasMiktarHesaplanacakmi()
	{
		return harcaEsasMiktarHesaplanacakmi;
	}
	/**
	 * @param harcaEsasMiktarHesaplanacakmi The harcaEsasMiktarHesaplanacakmi to set.
	 */
	public void setHarcaEsasMiktarHesaplanacakmi(
			boolean harcaEsasMiktarHesaplanacakmi)
	{
		this.harcaEsasMiktarHesaplanacakmi = harcaEsasMiktarHesaplanacakmi;
	}
	/**
	 * @return Returns the otomatikIliskilendirmeYapilsinmi.
	 */
	public boolean isOtomatikIliskilendirmeYapilsinmi()
	{
		return otomatikIliskilendirmeYapilsinmi;
	}
	/**
	 * @param otomatikIliskilendirmeYapilsinmi The otomatikIliskilendirmeYapilsinmi to set.
	 */
	public void setOtomatikIliskilendirmeYapilsinmi(
			boolean otomatikIliskilendirmeYapilsinmi)
	{
		this.otomatikIliskilendirmeYapilsinmi = otomatikIliskilendirmeYapilsinmi;
	}
	/**
	 * @return Returns the bk84Uygulansinmi.
	 */
	public boolean isBk84Uygulansinmi()
	{
		return bk84Uygulansinmi;
	}
	/**
	 * @param bk84Uygulansinmi The bk84Uygulansinmi to set.
	 */
	public void setBk84Uygulansinmi(boolean bk84Uygulansinmi)
	{
		this.bk84Uygulansinmi = bk84Uygulansinmi;
	}
	/**
	 * @return Returns the devirEkranindanmiGirildi.
	 */
	public String getDevirEkranindanmiGirildi() {
		// A String, not a boolean, so it holds whatever value the caller stored, and null when
		// never set.
		return devirEkranindanmiGirildi;
	}
	/**
	 * @param devirEkranindanmiGirildi The devirEkranindanmiGirildi to set.
	 */
	public void setDevirEkranindanmiGirildi(String devirEkranindanmiGirildi) {
		this.devirEkranindanmiGirildi = devirEkranindanmiGirildi;
	}
	
	public String getDosyaNo() {
		return dosyaNo;
	}
	public Integer getDosyaTurKodu() {
		return dosyaTurKodu;
	}
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	public void setDosyaTurKodu(Integer dosyaTurKodu) {
		this.dosyaTurKodu = dosyaTurKodu;
	}

	/**
	 * @return Returns the topluMakbuzKayitID.
	 */
	public BigDecimal getTopluMakbuzKayitID() {
		return topluMakbuzKayitID;
	}
	
	/**
	 * @param topluMakbuzKayitID The topluMakbuzKayitID to set.
	 */
	public void setTopluMakbuzKayitID(BigDecimal topluMakbuzKayitID) {
		this.topluMakbuzKayitID = topluMakbuzKayitID;
	}

	public BigDecimal getKesilecekBasvurmaHarci() {
		return kesilecekBasvurmaHarci;
	}

	public void setKesilecekBasvurmaHarci(BigDecimal kesilecekBasvurmaHarci) {
		this.kesilecekBasvurmaHarci = kesilecekBasvurmaHarci;
	}

	/**
	 * A String like devirEkranindanmiGirildi, so it is null until set and has no fixed set of
	 * values here.
	 */
	public String getBasvurmaHarciReddedildimi() {
		return basvurmaHarciReddedildimi;
	}

	public void setBasvurmaHarciReddedildimi(String basvurmaHarciReddedildimi) {
		this.basvurmaHarciReddedildimi = basvurmaHarciReddedildimi;
	}
}
