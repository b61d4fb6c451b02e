package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Bu birim CEZA modulu */
public class CezaParametreDVO extends BaseDVO
{

	/**
	 * Every wrapper field below starts null and no setter checks its value, so a getter returns
	 * null for any parameter never set. Unboxing a null Integer into an int throws
	 * NullPointerException.
	 */
	private BigDecimal GunlukCezaTutari = null; // gunluk ceza tutari
	/**
	 * Integer values compared with == are compared by reference. Only -128 to 127 are guaranteed
	 * to share cached instances, so two separately boxed 200s can differ under ==; use equals or
	 * intValue.
	 */
	private Integer TevziIlkSanikPuan = null; // ilk sanik puan degeri
	private Integer TevziIlkTutukluSanikPuan = null; // tutuklu sanik ilk degeri
	private Integer TevziIlkMustekiPuan = null; // ilk mustekinin puan degeri
	private Integer TevziArtiSanikPuan = null; // arti sanik puan degeri
	private Integer TevziArtiTutukluSanikPuan = null; // tutuklu sanik arti
														// degeri
	private Integer TevziArtiMustekiPuan = null; // arti mustekinin puan degeri
	private Integer TevziMaktulPuan = null; // maktul puan degeri
	private Integer MuteferrikPuan = null; // muteferrik puan degeri
	private Integer OnOdemeSuresi = null; // on odeme suresi
	private Integer tevziMaxSanikMustekiUyari=null;// tevziden evvel kaç saniğin varsa uyari versin
	/**
	 * Compare the BigDecimal ids here and below with compareTo, not equals: equals also checks
	 * scale, so 5 and 5.0 are unequal. Check for null first, since compareTo on a null id throws.
	 */
	private BigDecimal SucTuru1 = null; // suc turu 1
	private BigDecimal SucTuru2 = null; // suc turu 2
	private BigDecimal SucTuru3 = null; // suc turu 3
	private BigDecimal cekYazmamaCezaTuruId = null; // cek yazmama ceza turu
													// kodu
	private BigDecimal hapisCezaTuruId = null; // Hapis ceza turu kodu
	private BigDecimal agirMuebbetCezaTuruId = null; // Agir muebbet hapis ceza
														// turu kodu
	private BigDecimal agirHapisCezaTuruId = null; // Agir Hapis ceza turu kodu
	private Integer cocukYasSiniri = null; // cocuk yas siniri
	/**
	 * Unlike the others, this is a primitive float. It starts at 0.0f, can never be null, and an
	 * unset value cannot be told from a real zero. It also holds decimals only approximately; 0.1f
	 * is stored as about 0.100000001.
	 */
	private float bozmaDosyaPuanKatsayisi; // bozma dosya puan katsayisi
	private Integer resenTemyizCezaMiktari = null; // resen temyizde takip
													// edilecek ust sinir
	private BigDecimal temyizEdilemeyenParaCezasi = null; // temyiz
															// edilemeyen para
															// cezasi
	private BigDecimal temyizEdilemeyenBeraatUstS = null; // temyiz edilemeyen
															// beraat
	private Integer temyizSuresi = null; // temyiz suresi
	private Integer temyizSuresiSulhSavci = null; // temyiz sulh savcisi
	private Integer tutuklu3005DurusmaSuresi = null; // Tutuklu sanigin
														// 3005 duruşma süresi
	private Integer sanikSavunmaSuresi = null; // Sanigin savunma suresi
	private BigDecimal hapisCezaGrubuId = null; // Hapis ceza grubu id
	private BigDecimal paraCezaGrubuId = null; // para ceza grubu id
	private BigDecimal feriCezaGrubuId=null; //feri cezalar grubu id
	private BigDecimal tedbirCezaGrubuId=null; //tedbir cezalari grubu id
	private Integer adliTatilSonrasiKesinlesme = null; // Adli tatil sonrasi
														// kesinlesme
	private Integer cezaKararnamesiItirazSuresi = null; // ceza kararnamesine
														// itiraz suresi
	private BigDecimal muebbetHapisCezaTuruId = null; // Muebbet hapis ceza turu
														// id
	private Integer tutuklamaHapisUstSinir = null; // tutuklama hapis
													// ust siniri
	private BigDecimal agirParaCezaTuruId = null; // para cezasi turu
	private BigDecimal hafifParaCezaTuruId = null; // para cezasi turu
	private Integer tutuklamaCocukAltSinir = null; // tutuklama çocuk alt
													// sınırı

	private Integer maxTutuklulukAgirCeza = null; // agir ceza gerektiren suçlardan sonra max tutukluluk süresi
	private Integer maxTutuklulukDiger = null; // diğer suçlardan sonra max tutukluluk süresi
	private BigDecimal hafifHapisCezaTuruId = null; //hafif hapis cezasi turu
	private BigDecimal sucTuruIdTCK81 = null; //TCK 81 suc turu id
	private BigDecimal sucTuruIdTCK95 = null; //TCK 95 suc turu id
	private BigDecimal sucTuruIdTCK55 = null; //TCK 55 suc turu id
	private BigDecimal sucTuruId2253_12 =null; //2253 sayili kanunun 12. maddesi suc turu id
	private Integer iddiaDegerlendirmeSuresi= null; //C.savcılığına hazırlanan iddianamenin değerlendirmeye gitme süresi
	private Integer itirazDegerlendirmeSuresi= null; //Mahkemeye itiraz dilekçesinin değerlendirmeye gitme süresi
	private Integer zorunluMudafiCezaUstSinir= null; // zorunlu mudafi havalesinde ceza ust sinir
	private BigDecimal kusurat_Sinir = null; // verilen cezalar için uygulanmayan kusurat siniri 
	
	
	/**
	 * Twenty independent strings, each null until set. There is no array or index access, so code
	 * needing the nth one must call the matching named accessor, and adding a 21st needs a new
	 * field, getter and setter.
	 */
	private String son_Soz_1;
	private String son_Soz_2;
	private String son_Soz_3;
	private String son_Soz_4;
	private String son_Soz_5;
	private String son_Soz_6;
	private String son_Soz_7;
	private String son_Soz_8;
	private String son_Soz_9;
	private String son_Soz_10;
	private String son_Soz_11;
	private String son_Soz_12;
	private String son_Soz_13;
	private String son_Soz_14;
	private String son_Soz_15;
	private String son_Soz_16;
	private String son_Soz_17;
	private String son_Soz_18;
	private String son_Soz_19;
	private String son_Soz_20;
	
	/**
	 * The explicit super() matches the implicit one. Nothing is assigned here, so a new instance
	 * holds the null and 0.0f defaults above.
	 */
	public CezaParametreDVO()
	{
		super();
	}

	/**
	 * Always returns 0. The list is never read, so null, empty or filled input all give the same
	 * result.
	 */
	public int checkFields(ArrayList alanlar)
	{
		return 0;
	}

	/**
	 * @return Returns the GunlukCezaTutari.
	 */
	public BigDecimal getGunlukCezaTutari()
	{
		// Integer, BigDecimal and String are immutable, so returning the stored reference lets no
		// caller change this object's state; only the setters do.
		return GunlukCezaTutari;
	}

	/**
	 * @return Returns the MuteferrikPuan.
	 */
	public Integer getMuteferrikPuan()
	{
		return MuteferrikPuan;
	}

	/**
	 * @return Returns the onOdemeSuresi.
	 */
	public Integer getOnOdemeSuresi()
	{
		return OnOdemeSuresi;
	}

	/**
	 * @return Returns the tevziArtiMustekiPuan.
	 */
	public Integer getTevziArtiMustekiPuan()
	{
		return TevziArtiMustekiPuan;
	}

	/**
	 * @return Returns the tevziArtiSanikPuan.
	 */
	public Integer getTevziArtiSanikPuan()
	{
		return TevziArtiSanikPuan;
	}

	/**
	 * @return Returns the tevziArtiTutukluSanikPuan.
	 */
	public Integer getTevziArtiTutukluSanikPuan()
	{
		return TevziArtiTutukluSanikPuan;
	}

	/**
	 * @return Returns the tevziIlkMustekiPuan.
	 */
	public Integer getTevziIlkMustekiPuan()
	{
		return TevziIlkMustekiPuan;
	}

	/**
	 * @return Returns the tevziIlkSanikPuan.
	 */
	public Integer getTevziIlkSanikPuan()
	{
		return TevziIlkSanikPuan;
	}

	/**
	 * @return Returns the tevziIlkTutukluSanikPuan.
	 */
	public Integer getTevziIlkTutukluSanikPuan()
	{
		return TevziIlkTutukluSanikPuan;
	}

	/**
	 * @return Returns the tevziMaktulPuan.
	 */
	public Integer getTevziMaktulPuan()
	{
		return TevziMaktulPuan;
	}

	/**
	 * @param gunlukCezaTutari
	 *            The gunlukCezaTutari to set.
	 */
	public void setGunlukCezaTutari(BigDecimal gunlukCezaTutari)
	{
		// The field name starts with a capital letter and the parameter does not, and Java is
		// case-sensitive, so these are two names. If the parameter is renamed to match the field
		// without adding this., the line becomes self-assignment and the setter silently stops
		// storing.
		GunlukCezaTutari = gunlukCezaTutari;
	}

	/**
	 * @param muteferrikPuan
	 *            The MuteferrikPuan to set.
	 */
	public void setMuteferrikPuan(Integer muteferrikPuan)
	{
		// Field and parameter differ only in first-letter case; see setGunlukCezaTutari.
		MuteferrikPuan = muteferrikPuan;
	}

	/**
	 * @param onOdemeSuresi
	 *            The onOdemeSuresi to set.
	 */
	public void setOnOdemeSuresi(Integer onOdemeSuresi)
	{
		// Field and parameter differ only in first-letter case; see setGunlukCezaTutari.
		OnOdemeSuresi = onOdemeSuresi;
	}

	/**
	 * @param tevziArtiMustekiPuan
	 *            The tevziArtiMustekiPuan to set.
	 */
	public void setTevziArtiMustekiPuan(Integer tevziArtiMustekiPuan)
	{
		// Field and parameter differ only in first-letter case; see setGunlukCezaTutari.
		TevziArtiMustekiPuan = tevziArtiMustekiPuan;
	}

	/**
	 * @param tevziArtiSanikPuan
	 *            The tevziArtiSanikPuan to set.
	 */
	public void setTevziArtiSanikPuan(Integer tevziArtiSanikPuan)
	{
		// Field and parameter differ only in first-letter case; see setGunlukCezaTutari.
		TevziArtiSanikPuan = tevziArtiSanikPuan;
	}

	/**
	 * @param tevziArtiTutukluSanikPuan
	 *            The tevziArtiTutukluSanikPuan to set.
	 */
	public void setTevziArtiTutukluSanikPuan(Integer tevziArtiTutukluSanikPuan)
	{
		// Field and parameter differ only in first-letter case; see setGunlukCezaTutari.
		TevziArtiTutukluSanikPuan = tevziArtiTutukluSanikPuan;
	}

	/**
	 * @param tevziIlkMustekiPuan
	 *            The tevziIlkMustekiPuan to set.
	 */
	public void setTevziIlkMustekiPuan(Integer tevziIlkMustekiPuan)
	{
		// Field and parameter differ only in first-letter case; see setGunlukCezaTutari.
		TevziIlkMustekiPuan = tevziIlkMustekiPuan;
	}

	/**
	 * @param tevziIlkSanikPuan
	 *            The tevziIlkSanikPuan to set.
	 */
	public void setTevziIlkSanikPuan(Integer tevziIlkSanikPuan)
	{
		// Field and parameter differ only in first-letter case; see setGunlukCezaTutari.
		TevziIlkSanikPuan = tevziIlkSanikPuan;
	}

	/**
	 * @param tevziIlkTutukluSanikPuan
	 *            The tevziIlkTutukluSanikPuan to set.
	 */
	public void setTevziIlkTutukluSanikPuan(Integer tevziIlkTutukluSanikPuan)
	{
		// Field and parameter differ only in first-letter case; see setGunlukCezaTutari.
		TevziIlkTutukluSanikPuan = tevziIlkTutukluSanikPuan;
	}

	/**
	 * @param tevziMaktulPuan
	 *            The tevziMaktulPuan to set.
	 */
	public void setTevziMaktulPuan(Integer tevziMaktulPuan)
	{
		// Field and parameter differ only in first-letter case; see setGunlukCezaTutari.
		TevziMaktulPuan = tevziMaktulPuan;
	}

	/**
	 * Method getTevziMaxSanikMustekiUyari.
	 * @return Integer
	 */
	public Integer getTevziMaxSanikMustekiUyari()
	{
		return tevziMaxSanikMustekiUyari;
	}

	/**
	 * Method setTevziMaxSanikMustekiUyari.
	 * @param tevziMaxSanikMustekiUyari
	 *            The tevziMaxSanikMustekiUyari to set.
	 */
	public void setTevziMaxSanikMustekiUyari(Integer tevziMaxSanikMustekiUyari)
	{
		this.tevziMaxSanikMustekiUyari = tevziMaxSanikMustekiUyari;
	}

	/**
	 * Method getCekYazmamaCezaTuruId.
	 * @return BigDecimal
	 */
	public BigDecimal getCekYazmamaCezaTuruId()
	{
		return cekYazmamaCezaTuruId;
	}

	/**
	 * Method setCekYazmamaCezaTuruId.
	 * @param cekYazmamaCezaTuruId
	 *            The cekYazmamaCezaTuruId to set.
	 */
	public void setCekYazmamaCezaTuruId(BigDecimal cekYazmamaCezaTuruId)
	{
		this.cekYazmamaCezaTuruId = cekYazmamaCezaTuruId;
	}

	/**
	 * Method getSucTuru1.
	 * @return BigDecimal
	 */
	public BigDecimal getSucTuru1()
	{
		return SucTuru1;
	}

	/**
	 * Method getSucTuru2.
	 * @return BigDecimal
	 */
	public BigDecimal getSucTuru2()
	{
		return SucTuru2;
	}

	/**
	 * Method getSucTuru3.
	 * @return BigDecimal
	 */
	public BigDecimal getSucTuru3()
	{
		return SucTuru3;
	}

	/**
	 * Method setSucTuru1.
	 * @param sucTuru1
	 *            The sucTuru1 to set.
	 */
	public void setSucTuru1(BigDecimal sucTuru1)
	{
		// Field and parameter differ only in first-letter case; see setGunlukCezaTutari.
		SucTuru1 = sucTuru1;
	}

	/**
	 * Method setSucTuru2.
	 * @param sucTuru2
	 *            The sucTuru2 to set.
	 */
	public void setSucTuru2(BigDecimal sucTuru2)
	{
		// Field and parameter differ only in first-letter case; see setGunlukCezaTutari.
		SucTuru2 = sucTuru2;
	}

	/**
	 * Method setSucTuru3.
	 * @param sucTuru3
	 *            The sucTuru3 to set.
	 */
	public void setSucTuru3(BigDecimal sucTuru3)
	{
		// Field and parameter differ only in first-letter case; see setGunlukCezaTutari.
		SucTuru3 = sucTuru3;
	}

	/**
	 * Method getAgirHapisCezaTuruId.
	 * @return BigDecimal
	 */
	public BigDecimal getAgirHapisCezaTuruId()
	{
		return agirHapisCezaTuruId;
	}

	/**
	 * Method getAgirMuebbetCezaTuruId.
	 * @return BigDecimal
	 */
	public BigDecimal getAgirMuebbetCezaTuruId()
	{
		return agirMuebbetCezaTuruId;
	}

	/**
	 * @return Returns the bozmaDosyaPuanKatsayisi.
	 */
	public float getBozmaDosyaPuanKatsayisi()
	{
		// Returns 0.0f, never null, when no value was set.
		return bozmaDosyaPuanKatsayisi;
	}

	/**
	 * Method getCocukYasSiniri.
	 * @return Integer
	 */
	public Integer getCocukYasSiniri()
	{
		return cocukYasSiniri;
	}

	/**
	 * Method getHapisCezaTuruId.
	 * @return BigDecimal
	 */
	public BigDecimal getHapisCezaTuruId()
	{
		return hapisCezaTuruId;
	}

	/**
	 * Method setAgirHapisCezaTuruId.
	 * @param agirHapisCezaTuruId
	 *            The agirHapisCezaTuruId to set.
	 */
	public void setAgirHapisCezaTuruId(BigDecimal agirHapisCezaTuruId)
	{
		this.agirHapisCezaTuruId = agirHapisCezaTuruId;
	}

	/**
	 * Method setAgirMuebbetCezaTuruId.
	 * @param agirMuebbetCezaTuruId
	 *            The agirMuebbetCezaTuruId to set.
	 */
	public void setAgirMuebbetCezaTuruId(BigDecimal agirMuebbetCezaTuruId)
	{
		this.agirMuebbetCezaTuruId = agirMuebbetCezaTuruId;
	}

	/**
	 * @param bozmaDosyaPuanKatsayisi
	 *            The bozmaDosyaPuanKatsayisi to set.
	 */
	public void setBozmaDosyaPuanKatsayisi(float bozmaDosyaPuanKatsayisi)
	{
		// Any float is kept, including negative values and NaN; NaN compares unequal even to
		// itself.
		this.bozmaDosyaPuanKatsayisi = bozmaDosyaPuanKatsayisi;
	}

	/**
	 * Method setCocukYasSiniri.
	 * @param cocukYasSiniri
	 *            The cocukYasSiniri to set.
	 */
	public void setCocukYasSiniri(Integer cocukYasSiniri)
	{
		this.cocukYasSiniri = cocukYasSiniri;
	}

	/**
	 * Method setHapisCezaTuruId.
	 * @param hapisCezaTuruId
	 *            The hapisCezaTuruId to set.
	 */
	public void setHapisCezaTuruId(BigDecimal hapisCezaTuruId)
	{
		this.hapisCezaTuruId = hapisCezaTuruId;
	}

	/**
	 * Method getResenTemyizCezaMiktari.
	 * @return Integer
	 */
	public Integer getResenTemyizCezaMiktari()
	{
		return resenTemyizCezaMiktari;
	}

	/**
	 * Method getTemyizEdilemeyenBeraatUstS.
	 * @return BigDecimal
	 */
	public BigDecimal getTemyizEdilemeyenBeraatUstS()
	{
		return temyizEdilemeyenBeraatUstS;
	}

	/**
	 * Method getTemyizEdilemeyenParaCezasi.
	 * @return BigDecimal
	 */
	public BigDecimal getTemyizEdilemeyenParaCezasi()
	{
		return temyizEdilemeyenParaCezasi;
	}

	/**
	 * Method getTemyizSuresi.
	 * @return Integer
	 */
	public Integer getTemyizSuresi()
	{
		return temyizSuresi;
	}

	/**
	 * Method getTemyizSuresiSulhSavci.
	 * @return Integer
	 */
	public Integer getTemyizSuresiSulhSavci()
	{
		return temyizSuresiSulhSavci;
	}

	/**
	 * Method setResenTemyizCezaMiktari.
	 * @param resenTemyizCezaMiktari
	 *            The resenTemyizCezaMiktari to set.
	 */
	public void setResenTemyizCezaMiktari(Integer resenTemyizCezaMiktari)
	{
		this.resenTemyizCezaMiktari = resenTemyizCezaMiktari;
	}

	/**
	 * Method setTemyizEdilemeyenBeraatUstS.
	 * @param temyizEdilemeyenBeraatUstS
	 *            The temyizEdilemeyenBeraatUstS to set.
	 */
	public void setTemyizEdilemeyenBeraatUstS(BigDecimal temyizEdilemeyenBeraatUstS)
	{
		this.temyizEdilemeyenBeraatUstS = temyizEdilemeyenBeraatUstS;
	}

	/**
	 * Method setTemyizEdilemeyenParaCezasi.
	 * @param temyizEdilemeyenParaCezasi
	 *            The temyizEdilemeyenParaCezasi to set.
	 */
	public void setTemyizEdilemeyenParaCezasi(BigDecimal temyizEdilemeyenParaCezasi)
	{
		this.temyizEdilemeyenParaCezasi = temyizEdilemeyenParaCezasi;
	}

	/**
	 * Method setTemyizSuresi.
	 * @param temyizSuresi
	 *            The temyizSuresi to set.
	 */
	public void setTemyizSuresi(Integer temyizSuresi)
	{
		this.temyizSuresi = temyizSuresi;
	}

	/**
	 * Method setTemyizSuresiSulhSavci.
	 * @param temyizSuresiSulhSavci
	 *            The temyizSuresiSulhSavci to set.
	 */
	public void setTemyizSuresiSulhSavci(Integer temyizSuresiSulhSavci)
	{
		this.temyizSuresiSulhSavci = temyizSuresiSulhSavci;
	}

	/**
	 * Method getSanikSavunmaSuresi.
	 * @return Integer
	 */
	public Integer getSanikSavunmaSuresi()
	{
		return sanikSavunmaSuresi;
	}

	/**
	 * Method getTutuklu3005DurusmaSuresi.
	 * @return Integer
	 */
	public Integer getTutuklu3005DurusmaSuresi()
	{
		return tutuklu3005DurusmaSuresi;
	}

	/**
	 * Method setSanikSavunmaSuresi.
	 * @param sanikSavunmaSuresi
	 *            The sanikSavunmaSuresi to set.
	 */
	public void setSanikSavunmaSuresi(Integer sanikSavunmaSuresi)
	{
		this.sanikSavunmaSuresi = sanikSavunmaSuresi;
	}

	/**
	 * Method setTutuklu3005DurusmaSuresi.
	 * @param tutuklu3005DurusmaSuresi
	 *            The tutuklu3005DurusmaSuresi to set.
	 */
	public void setTutuklu3005DurusmaSuresi(Integer tutuklu3005DurusmaSuresi)
	{
		this.tutuklu3005DurusmaSuresi = tutuklu3005DurusmaSuresi;
	}

	/**
	 * Method getAdliTatilSonrasiKesinlesme.
	 * @return Integer
	 */
	public Integer getAdliTatilSonrasiKesinlesme()
	{
		return adliTatilSonrasiKesinlesme;
	}

	/**
	 * Method getCezaKararnamesiItirazSuresi.
	 * @return Integer
	 */
	public Integer getCezaKararnamesiItirazSuresi()
	{
		return cezaKararnamesiItirazSuresi;
	}

	/**
	 * Method getHapisCezaGrubuId.
	 * @return BigDecimal
	 */
	public BigDecimal getHapisCezaGrubuId()
	{
		return hapisCezaGrubuId;
	}

	/**
	 * Method getMuebbetHapisCezaTuruId.
	 * @return BigDecimal
	 */
	public BigDecimal getMuebbetHapisCezaTuruId()
	{
		return muebbetHapisCezaTuruId;
	}

	/**
	 * Method setAdliTatilSonrasiKesinlesme.
	 * @param adliTatilSonrasiKesinlesme
	 *            The adliTatilSonrasiKesinlesme to set.
	 */
	public void setAdliTatilSonrasiKesinlesme(Integer adliTatilSonrasiKesinlesme)
	{
		this.adliTatilSonrasiKesinlesme = adliTatilSonrasiKesinlesme;
	}

	/**
	 * Method setCezaKararnamesiItirazSuresi.
	 * @param cezaKararnamesiItirazSuresi
	 *            The cezaKararnamesiItirazSuresi to set.
	 */
	public void setCezaKararnamesiItirazSuresi(Integer cezaKararnamesiItirazSuresi)
	{
		this.cezaKararnamesiItirazSuresi = cezaKararnamesiItirazSuresi;
	}

	/**
	 * Method setHapisCezaGrubuId.
	 * @param hapisCezaGrubuId
	 *            The hapisCezaGrubuId to set.
	 */
	public void setHapisCezaGrubuId(BigDecimal hapisCezaGrubuId)
	{
		this.hapisCezaGrubuId = hapisCezaGrubuId;
	}

	/**
	 * Method setMuebbetHapisCezaTuruId.
	 * @param muebbetHapisCezaTuruId
	 *            The muebbetHapisCezaTuruId to set.
	 */
	public void setMuebbetHapisCezaTuruId(BigDecimal muebbetHapisCezaTuruId)
	{
		this.muebbetHapisCezaTuruId = muebbetHapisCezaTuruId;
	}

	/**
	 * Method getFeriCezaGrubuId.
	 * @return BigDecimal
	 */
	public BigDecimal getFeriCezaGrubuId()
	{
		return feriCezaGrubuId;
	}

	/**
	 * Method getParaCezaGrubuId.
	 * @return BigDecimal
	 */
	public BigDecimal getParaCezaGrubuId()
	{
		return paraCezaGrubuId;
	}

	/**
	 * Method setFeriCezaGrubuId.
	 * @param feriCezaGrubuId
	 *            The feriCezaGrubuId to set.
	 */
	public void setFeriCezaGrubuId(BigDecimal feriCezaGrubuId)
	{
		this.feriCezaGrubuId = feriCezaGrubuId;
	}

	/**
	 * Method setParaCezaGrubuId.
	 * @param paraCezaGrubuId
	 *            The paraCezaGrubuId to set.
	 */
	public void setParaCezaGrubuId(BigDecimal paraCezaGrubuId)
	{
		this.paraCezaGrubuId = paraCezaGrubuId;
	}

	/**
	 * Method getTutuklamaHapisUstSinir.
	 * @return Integer
	 */
	public Integer getTutuklamaHapisUstSinir()
	{
		return tutuklamaHapisUstSinir;
	}

	/**
	 * Method setTutuklamaHapisUstSinir.
	 * @param tutuklamaHapisUstSinir
	 *            The tutuklamaHapisUstSinir to set.
	 */
	public void setTutuklamaHapisUstSinir(Integer tutuklamaHapisUstSinir)
	{
		this.tutuklamaHapisUstSinir = tutuklamaHapisUstSinir;
	}

	/**
	 * Method getAgirParaCezaTuruId.
	 * @return BigDecimal
	 */
	public BigDecimal getAgirParaCezaTuruId()
	{
		return agirParaCezaTuruId;
	}

	/**
	 * Method getHafifParaCezaTuruId.
	 * @return BigDecimal
	 */
	public BigDecimal getHafifParaCezaTuruId()
	{
		return hafifParaCezaTuruId;
	}

	/**
	 * Method setAgirParaCezaTuruId.
	 * @param agirParaCezaTuruId
	 *            The agirParaCezaTuruId to set.
	 */
	public void setAgirParaCezaTuruId(BigDecimal agirParaCezaTuruId)
	{
		this.agirParaCezaTuruId = agirParaCezaTuruId;
	}

	/**
	 * Method setHafifParaCezaTuruId.
	 * @param hafifParaCezaTuruId
	 *            The hafifParaCezaTuruId to set.
	 */
	public void setHafifParaCezaTuruId(BigDecimal hafifParaCezaTuruId)
	{
		this.hafifParaCezaTuruId = hafifParaCezaTuruId;
	}

	/**
	 * Method getTutuklamaCocukAltSinir.
	 * @return Integer
	 */
	public Integer getTutuklamaCocukAltSinir()
	{
		return tutuklamaCocukAltSinir;
	}

	/**
	 * Method setTutuklamaCocukAltSinir.
	 * @param tutuklamaCocukAltSinir
	 *            The tutuklamaCocukAltSinir to set.
	 */
	public void setTutuklamaCocukAltSinir(Integer tutuklamaCocukAltSinir)
	{
		this.tutuklamaCocukAltSinir = tutuklamaCocukAltSinir;
	}

	/**
	 * Method getMaxTutuklulukAgirCeza.
	 * @return Integer
	 */
	public Integer getMaxTutuklulukAgirCeza()
	{
		return maxTutuklulukAgirCeza;
	}

	/**
	 * Method getMaxTutuklulukDiger.
	 * @return Integer
	 */
	public Integer getMaxTutuklulukDiger()
	{
		return maxTutuklulukDiger;
	}

	/**
	 * Method setMaxTutuklulukAgirCeza.
	 * @param maxTutuklulukAgirCeza
	 *            The maxTutuklulukAgirCeza to set.
	 */
	public void setMaxTutuklulukAgirCeza(Integer maxTutuklulukAgirCeza)
	{
		this.maxTutuklulukAgirCeza = maxTutuklulukAgirCeza;
	}

	/**
	 * Method setMaxTutuklulukDiger.
	 * @param maxTutuklulukDiger
	 *            The maxTutuklulukDiger to set.
	 */
	public void setMaxTutuklulukDiger(Integer maxTutuklulukDiger)
	{
		this.maxTutuklulukDiger = maxTutuklulukDiger;
	}

	/**
	 * Method getHafifHapisCezaTuruId.
	 * @return BigDecimal
	 */
	public BigDecimal getHafifHapisCezaTuruId()
	{
		return hafifHapisCezaTuruId;
	}

	/**
	 * Method setHafifHapisCezaTuruId.
	 * @param hafifHapisCezaTuruId
	 *            The hafifHapisCezaTuruId to set.
	 */
	public void setHafifHapisCezaTuruId(BigDecimal hafifHapisCezaTuruId)
	{
		this.hafifHapisCezaTuruId = hafifHapisCezaTuruId;
	}

	/**
	 * Method getSucTuruId2253_12.
	 * @return BigDecimal, Döndürülen: sucTuruId2253_12
	 */
	public BigDecimal getSucTuruId2253_12()
	{
		return sucTuruId2253_12;
	}

	/**
	 * Method getSucTuruIdTCK55.
	 * @return BigDecimal, Döndürülen: sucTuruIdTCK55
	 */
	public BigDecimal getSucTuruIdTCK55()
	{
		return sucTuruIdTCK55;
	}

	/**
	 * Method getSucTuruIdTCK81.
	 * @return BigDecimal, Döndürülen: sucTuruIdTCK81
	 */
	public BigDecimal getSucTuruIdTCK81()
	{
		return sucTuruIdTCK81;
	}

	/**
	 * Method getSucTuruIdTCK95.
	 * @return BigDecimal, Döndürülen: sucTuruIdTCK95
	 */
	public BigDecimal getSucTuruIdTCK95()
	{
		return sucTuruIdTCK95;
	}

	/**
	 * Method setSucTuruId2253_12.
	 * @param sucTuruId2253_12
	 */
	public void setSucTuruId2253_12(BigDecimal sucTuruId2253_12)
	{
		this.sucTuruId2253_12 = sucTuruId2253_12;
	}

	/**
	 * Method setSucTuruIdTCK55.
	 * @param sucTuruIdTCK55
	 */
	public void setSucTuruIdTCK55(BigDecimal sucTuruIdTCK55)
	{
		this.sucTuruIdTCK55 = sucTuruIdTCK55;
	}

	/**
	 * Method setSucTuruIdTCK81.
	 * @param sucTuruIdTCK81
	 */
	public void setSucTuruIdTCK81(BigDecimal sucTuruIdTCK81)
	{
		this.sucTuruIdTCK81 = sucTuruIdTCK81;
	}

	/**
	 * Method setSucTuruIdTCK95.
	 * @param sucTuruIdTCK95
	 */
	public void setSucTuruIdTCK95(BigDecimal sucTuruIdTCK95)
	{
		this.sucTuruIdTCK95 = sucTuruIdTCK95;
	}

	/**
	 * Method getIddiaDegerlendirmeSuresi.
	 * @return Integer, Döndürülen: iddiaDegerlendirmeSuresi
	 */
	public Integer getIddiaDegerlendirmeSuresi()
	{
		return iddiaDegerlendirmeSuresi;
	}

	/**
	 * Method setIddiaDegerlendirmeSuresi.
	 * @param iddiaDegerlendirmeSuresi
	 */
	public void setIddiaDegerlendirmeSuresi(Integer iddiaDegerlendirmeSuresi)
	{
		this.iddiaDegerlendirmeSuresi = iddiaDegerlendirmeSuresi;
	}

	/**
	 * Method getItirazDegerlendirmeSuresi.
	 * @return Integer, Döndürülen: itirazDegerlendirmeSuresi
	 */
	public Integer getItirazDegerlendirmeSuresi()
	{
		return itirazDegerlendirmeSuresi;
	}

	/**
	 * Method setItirazDegerlendirmeSuresi.
	 * @param itirazDegerlendirmeSuresi
	 */
	public void setItirazDegerlendirmeSuresi(Integer itirazDegerlendirmeSuresi)
	{
		this.itirazDegerlendirmeSuresi = itirazDegerlendirmeSuresi;
	}

	/**
	 * Method getZorunluMudafiCezaUstSinir.
	 * @return Integer, Döndürülen: zorunluMudafiCezaUstSinir
	 */
	public Integer getZorunluMudafiCezaUstSinir()
	{
		return zorunluMudafiCezaUstSinir;
	}

	/**
	 * Method setZorunluMudafiCezaUstSinir.
	 * @param zorunluMudafiCezaUstSinir
	 */
	public void setZorunluMudafiCezaUstSinir(Integer zorunluMudafiCezaUstSinir)
	{
		this.zorunluMudafiCezaUstSinir = zorunluMudafiCezaUstSinir;
	}

	/**
	 * Method getKusurat_Sinir.
	 * @return BigDecimal, Döndürülen: kusurat_Sinir
	 */
	public BigDecimal getKusurat_Sinir()
	{
		return kusurat_Sinir;
	}

	/**
	 * Method setKusurat_Sinir.
	 * @param kusurat_Sinir
	 */
	public void setKusurat_Sinir(BigDecimal kusurat_Sinir)
	{
		this.kusurat_Sinir = kusurat_Sinir;
	}

	/**
	 * Method getTedbirCezaGrubuId.
	 * @return BigDecimal, Döndürülen: tedbirCezaGrubuId
	 */
	public BigDecimal getTedbirCezaGrubuId()
	{
		return tedbirCezaGrubuId;
	}

	/**
	 * Method setTedbirCezaGrubuId.
	 * @param tedbirCezaGrubuId
	 */
	public void setTedbirCezaGrubuId(BigDecimal tedbirCezaGrubuId)
	{
		this.tedbirCezaGrubuId = tedbirCezaGrubuId;
	}

	/**
	 * The son_Soz getters and setters below run in text order of their numbers (1, 10, 11, ...,
	 * 19, 2, 20, 3, ...). Each still reads or writes only the field with its own number.
	 */
	public String getSon_Soz_1() {
		return son_Soz_1;
	}

	public String getSon_Soz_10() {
		return son_Soz_10;
	}

	public String getSon_Soz_11() {
		return son_Soz_11;
	}

	public String getSon_Soz_12() {
		return son_Soz_12;
	}

	public String getSon_Soz_13() {
		return son_Soz_13;
	}

	public String getSon_Soz_14() {
		return son_Soz_14;
	}

	public String getSon_Soz_15() {
		return son_Soz_15;
	}

	public String getSon_Soz_16() {
		return son_Soz_16;
	}

	public String getSon_Soz_17() {
		return son_Soz_17;
	}

	public String getSon_Soz_18() {
		return son_Soz_18;
	}

	public String getSon_Soz_19() {
		return son_Soz_19;
	}

	public String getSon_Soz_2() {
		return son_Soz_2;
	}

	public String getSon_Soz_20() {
		return son_Soz_20;
	}

	public String getSon_Soz_3() {
		return son_Soz_3;
	}

	public String getSon_Soz_4() {
		return son_Soz_4;
	}

	public String getSon_Soz_5() {
		return son_Soz_5;
	}

	public String getSon_Soz_6() {
		return son_Soz_6;
	}

	public String getSon_Soz_7() {
		return son_Soz_7;
	}

	public String getSon_Soz_8() {
		return son_Soz_8;
	}

	public String getSon_Soz_9() {
		return son_Soz_9;
	}

	public void setSon_Soz_1(String sonSoz_1) {
		// Field son_Soz_1 and parameter sonSoz_1 differ only by an underscore. With no this.
		// qualifier, giving the parameter the field's name would make this a self-assignment that
		// leaves the field unchanged.
		son_Soz_1 = sonSoz_1;
	}

	public void setSon_Soz_10(String sonSoz_10) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_10 = sonSoz_10;
	}

	public void setSon_Soz_11(String sonSoz_11) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_11 = sonSoz_11;
	}

	public void setSon_Soz_12(String sonSoz_12) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_12 = sonSoz_12;
	}

	public void setSon_Soz_13(String sonSoz_13) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_13 = sonSoz_13;
	}

	public void setSon_Soz_14(String sonSoz_14) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_14 = sonSoz_14;
	}

	public void setSon_Soz_15(String sonSoz_15) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_15 = sonSoz_15;
	}

	public void setSon_Soz_16(String sonSoz_16) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_16 = sonSoz_16;
	}

	public void setSon_Soz_17(String sonSoz_17) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_17 = sonSoz_17;
	}

	public void setSon_Soz_18(String sonSoz_18) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_18 = sonSoz_18;
	}

	public void setSon_Soz_19(String sonSoz_19) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_19 = sonSoz_19;
	}

	public void setSon_Soz_2(String sonSoz_2) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_2 = sonSoz_2;
	}

	public void setSon_Soz_20(String sonSoz_20) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_20 = sonSoz_20;
	}

	public void setSon_Soz_3(String sonSoz_3) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_3 = sonSoz_3;
	}

	public void setSon_Soz_4(String sonSoz_4) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_4 = sonSoz_4;
	}

	public void setSon_Soz_5(String sonSoz_5) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_5 = sonSoz_5;
	}

	public void setSon_Soz_6(String sonSoz_6) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_6 = sonSoz_6;
	}

	public void setSon_Soz_7(String sonSoz_7) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_7 = sonSoz_7;
	}

	public void setSon_Soz_8(String sonSoz_8) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_8 = sonSoz_8;
	}

	public void setSon_Soz_9(String sonSoz_9) {
		// The parameter must keep a name unlike the field; see setSon_Soz_1.
		son_Soz_9 = sonSoz_9;
	}
	
	
}
