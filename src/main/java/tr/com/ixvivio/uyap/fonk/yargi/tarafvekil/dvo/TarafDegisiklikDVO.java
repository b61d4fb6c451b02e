/*
 * Holds a before-and-after record of changes to one party's data, with each tracked attribute kept
 * as a pair of fields: onceki for the earlier value and sonraki for the later one. Two copy
 * methods fill these pairs by comparing two KisiTumBilgileriDVO objects (person attributes) or two
 * KurumDVO objects (institution attributes) field by field through DvoUtil.isEqualValue. Both
 * sides of a pair are written only when that check reports the values as unequal. Unchanged pairs
 * keep whatever they already held. The change identifiers, actor, timestamp, guncelKisikurumId and
 * tarafAdi are never derived from the compared objects, so callers fill them only through their
 * setters, before or after the copy step.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * - YARGI'da taraf bilgilerinin degisiklilklerini tutan DVO'dur.
 * 
 * 
 */
public class TarafDegisiklikDVO extends BaseDVO {
	/* KISI - KURUM ortak */
	private BigDecimal	tarafBilgisiDegisiklikId;
	/**
	 * This group, together with tarafBilgisiDegisiklikId above it, is written by neither copy
	 * method. A caller that builds a change record from two DVOs must set these identifiers, the
	 * actor fields and the timestamp separately, or they stay null.
	 */
	private String		degisiklikYapanBirimId;
	private String		degisiklikYapanPersonelId;
	private BigDecimal	degisiklikYapanDosyaId;
	private Timestamp	degisiklikYapilanTarih;
	private BigDecimal	guncelKisikurumId;

	/* KISI */
	private String		oncekiTcKimlikNo;
	/**
	 * These onceki person fields get a value only from copyDegisenFieldsFromKisiTumBilgileriDVO,
	 * when their pair is reported unequal, or from their setters. Otherwise they keep Java's
	 * default null. A null here can therefore mean either that the attribute did not change or
	 * that its earlier value was itself null.
	 */
	private String		oncekiAdi;
	private String		oncekiSoyadi;
	private String		oncekiBabaAdi;
	private String		oncekiAnaAdi;
	/**
	 * The five Uyrugu slots are compared and copied one by one. If only slot 2 differs, only
	 * oncekiUyrugu2 and sonrakiUyrugu2 are filled, and slots 1, 3, 4 and 5 keep their prior
	 * contents.
	 */
	private Integer		oncekiUyrugu1;
	private Integer		oncekiUyrugu2;
	private Integer		oncekiUyrugu3;
	private Integer		oncekiUyrugu4;
	private Integer		oncekiUyrugu5;
	private String		oncekiCinsiyeti;
	private String		oncekiDogumYeri;
	/**
	 * The birth date is held as the String returned by getDogumTarihiStr, and the change check
	 * compares that text, not a parsed date.
	 */
	private String		oncekiDogumTarihiStr;

	/**
	 * Each sonraki field is assigned in the same branch as its onceki partner. After a copy call,
	 * both halves of a pair therefore come from the same comparison.
	 */
	private String		sonrakiTcKimlikNo;
	private String		sonrakiAdi;
	private String		sonrakiSoyadi;
	private String		sonrakiBabaAdi;
	private String		sonrakiAnaAdi;
	private Integer		sonrakiUyrugu1;
	private Integer		sonrakiUyrugu2;
	private Integer		sonrakiUyrugu3;
	private Integer		sonrakiUyrugu4;
	private Integer		sonrakiUyrugu5;
	private String		sonrakiCinsiyeti;
	private String		sonrakiDogumYeri;
	private String		sonrakiDogumTarihiStr;

	/* KURUM */
	private String		oncekiKurumAdi;
	/**
	 * The institution pairs are written only by copyDegisenFieldsFromKurumDVO. On a record built
	 * from person DVOs they remain null unless a setter fills them.
	 */
	private String		oncekiVergiNo;
	private String		oncekiVergiDairesi;
	private String		oncekiTicaretSicilNo;
	private Integer		oncekiHarcDurumu;
	private String		oncekiKamuOzel;
	private String		oncekiSskIsyeriSicilNo;
	/**
	 * oncekiTicSicNoVerYer is filled from KurumDVO.getTicaretSicilNoVerildigiYer, so the short
	 * field name maps to that longer getter.
	 */
	private String		oncekiTicSicNoVerYer;

	private String		sonrakiKurumAdi;
	private String		sonrakiVergiNo;
	private String		sonrakiVergiDairesi;
	private String		sonrakiTicaretSicilNo;
	private String		sonrakiKamuOzel;
	private Integer		sonrakiHarcDurumu;
	private String		sonrakiSskIsyeriSicilNo;
	private String		sonrakiTicSicNoVerYer;

	/* KISI - ONCEKI */
	private String		oncekiMeslegi;
	/**
	 * This second block of person pairs is written by the same person copy method as the first
	 * block. Its getters and setters sit after the two copy methods.
	 */
	private String		oncekiOkurYazarlik;
	private Integer		oncekiMedeniHali;
	private Integer		oncekiNufusaKayitIlKodu;
	private Integer		oncekiNufusaKayitIlceKodu;
	private String		oncekiCiltNo;
	private String		oncekiAileSiraNo;
	private String		oncekiSiraNo;
	/**
	 * onceki_YBN_NFS_KayitYer is filled from KisiTumBilgileriDVO.getYbnNfsKayitliOldgYer. Its
	 * accessors keep the underscored spelling, as in getOnceki_YBN_NFS_KayitYer.
	 */
	private String		onceki_YBN_NFS_KayitYer;
	private String		oncekiCuzdanSeriNo;
	private String		oncekiCuzdanNo;
	private String		oncekiOgrenimDurumu;
	private Integer		oncekiCocukSayisi;
	/**
	 * oncekiOncekiSoyadi holds the earlier-side value of the source's getOncekiSoyadi. The first
	 * prefix marks the before side of this record, and the rest is the source field's own name.
	 */
	private String		oncekiOncekiSoyadi;
	private String		oncekiDini;
	private String		oncekiOzurTuru;

	/* KISI - SONRAKI */
	private String		sonrakiMeslegi;
	private String		sonrakiOkurYazarlik;
	private Integer		sonrakiMedeniHali;
	private Integer		sonrakiNufusaKayitIlKodu;
	private Integer		sonrakiNufusaKayitIlceKodu;
	private String		sonrakiCiltNo;
	private String		sonrakiAileSiraNo;
	private String		sonrakiSiraNo;
	/**
	 * sonraki_YBN_NFS_KayitYer is the later-side partner filled from getYbnNfsKayitliOldgYer of
	 * the second person object.
	 */
	private String		sonraki_YBN_NFS_KayitYer;
	private String		sonrakiCuzdanSeriNo;
	private String		sonrakiCuzdanNo;
	private String		sonrakiOgrenimDurumu;
	private Integer		sonrakiCocukSayisi;
	/**
	 * sonrakiOncekiSoyadi is the later-side value of the source's getOncekiSoyadi, paired with
	 * oncekiOncekiSoyadi.
	 */
	private String		sonrakiOncekiSoyadi;
	private String		sonrakiDini;
	private String		sonrakiOzurTuru;

	/**
	 * tarafAdi is filled by neither copy method, so only setTarafAdi gives it a value.
	 */
	private String		tarafAdi;

	public int checkFields(ArrayList list) {
		return 0;
	}

	/**
	 * Getters return the stored field as is, with no defaulting. Any pair whose attribute was
	 * never reported as changed, and never set, reads as null.
	 */
	public String getDegisiklikYapanBirimId() {
		return degisiklikYapanBirimId;
	}

	public BigDecimal getDegisiklikYapanDosyaId() {
		return degisiklikYapanDosyaId;
	}

	public String getDegisiklikYapanPersonelId() {
		return degisiklikYapanPersonelId;
	}

	public Timestamp getDegisiklikYapilanTarih() {
		return degisiklikYapilanTarih;
	}

	public BigDecimal getGuncelKisikurumId() {
		return guncelKisikurumId;
	}

	/**
	 * A person-side getter like this one returns a value only after
	 * copyDegisenFieldsFromKisiTumBilgileriDVO has found a difference for that attribute, or after
	 * the matching setter was called.
	 */
	public String getOncekiAdi() {
		return oncekiAdi;
	}

	public String getOncekiAnaAdi() {
		return oncekiAnaAdi;
	}

	public String getOncekiBabaAdi() {
		return oncekiBabaAdi;
	}

	public String getOncekiCinsiyeti() {
		return oncekiCinsiyeti;
	}

	public String getOncekiDogumTarihiStr() {
		return oncekiDogumTarihiStr;
	}

	public String getOncekiDogumYeri() {
		return oncekiDogumYeri;
	}

	/**
	 * The HarcDurumu getters return Integer, not int, so callers that unbox must handle the null
	 * left when no difference was copied.
	 */
	public Integer getOncekiHarcDurumu() {
		return oncekiHarcDurumu;
	}

	public String getOncekiKamuOzel() {
		return oncekiKamuOzel;
	}

	public String getOncekiKurumAdi() {
		return oncekiKurumAdi;
	}

	public String getOncekiSoyadi() {
		return oncekiSoyadi;
	}

	public String getOncekiSskIsyeriSicilNo() {
		return oncekiSskIsyeriSicilNo;
	}

	public String getOncekiTcKimlikNo() {
		return oncekiTcKimlikNo;
	}

	public String getOncekiTicaretSicilNo() {
		return oncekiTicaretSicilNo;
	}

	public String getOncekiTicSicNoVerYer() {
		return oncekiTicSicNoVerYer;
	}

	public Integer getOncekiUyrugu1() {
		return oncekiUyrugu1;
	}

	public Integer getOncekiUyrugu2() {
		return oncekiUyrugu2;
	}

	public Integer getOncekiUyrugu3() {
		return oncekiUyrugu3;
	}

	public Integer getOncekiUyrugu4() {
		return oncekiUyrugu4;
	}

	public Integer getOncekiUyrugu5() {
		return oncekiUyrugu5;
	}

	public String getOncekiVergiDairesi() {
		return oncekiVergiDairesi;
	}

	public String getOncekiVergiNo() {
		return oncekiVergiNo;
	}

	public String getSonrakiAdi() {
		return sonrakiAdi;
	}

	public String getSonrakiAnaAdi() {
		return sonrakiAnaAdi;
	}

	public String getSonrakiBabaAdi() {
		return sonrakiBabaAdi;
	}

	public String getSonrakiCinsiyeti() {
		return sonrakiCinsiyeti;
	}

	public String getSonrakiDogumTarihiStr() {
		return sonrakiDogumTarihiStr;
	}

	public String getSonrakiDogumYeri() {
		return sonrakiDogumYeri;
	}

	public Integer getSonrakiHarcDurumu() {
		return sonrakiHarcDurumu;
	}

	public String getSonrakiKamuOzel() {
		return sonrakiKamuOzel;
	}

	public String getSonrakiKurumAdi() {
		return sonrakiKurumAdi;
	}

	public String getSonrakiSoyadi() {
		return sonrakiSoyadi;
	}

	public String getSonrakiSskIsyeriSicilNo() {
		return sonrakiSskIsyeriSicilNo;
	}

	public String getSonrakiTcKimlikNo() {
		return sonrakiTcKimlikNo;
	}

	public String getSonrakiTicaretSicilNo() {
		return sonrakiTicaretSicilNo;
	}

	public String getSonrakiTicSicNoVerYer() {
		return sonrakiTicSicNoVerYer;
	}

	public Integer getSonrakiUyrugu1() {
		return sonrakiUyrugu1;
	}

	public Integer getSonrakiUyrugu2() {
		return sonrakiUyrugu2;
	}

	public Integer getSonrakiUyrugu3() {
		return sonrakiUyrugu3;
	}

	public Integer getSonrakiUyrugu4() {
		return sonrakiUyrugu4;
	}

	public Integer getSonrakiUyrugu5() {
		return sonrakiUyrugu5;
	}

	public String getSonrakiVergiDairesi() {
		return sonrakiVergiDairesi;
	}

	public String getSonrakiVergiNo() {
		return sonrakiVergiNo;
	}

	/**
	 * The change identifier is never produced inside this class. It reads null until
	 * setTarafBilgisiDegisiklikId is called.
	 */
	public BigDecimal getTarafBilgisiDegisiklikId() {
		return tarafBilgisiDegisiklikId;
	}

	/**
	 * Setters assign with no checks. Calling one after a copy method replaces the diff value.
	 * Calling one before a copy method leaves it in place unless that pair is reported unequal, in
	 * which case the copy overwrites it.
	 */
	public void setDegisiklikYapanBirimId(String degisiklikYapanBirimId) {
		this.degisiklikYapanBirimId = degisiklikYapanBirimId;
	}

	public void setDegisiklikYapanDosyaId(BigDecimal degisiklikYapanDosyaId) {
		this.degisiklikYapanDosyaId = degisiklikYapanDosyaId;
	}

	public void setDegisiklikYapanPersonelId(String degisiklikYapanPersonelId) {
		this.degisiklikYapanPersonelId = degisiklikYapanPersonelId;
	}

	public void setDegisiklikYapilanTarih(Timestamp degisiklikYapilanTarih) {
		this.degisiklikYapilanTarih = degisiklikYapilanTarih;
	}

	public void setGuncelKisikurumId(BigDecimal guncelKisikurumId) {
		this.guncelKisikurumId = guncelKisikurumId;
	}

	/**
	 * The person setters let a caller fill pairs directly without going through the comparison.
	 * Nothing then keeps the onceki and sonraki halves in step.
	 */
	public void setOncekiAdi(String oncekiAdi) {
		this.oncekiAdi = oncekiAdi;
	}

	public void setOncekiAnaAdi(String oncekiAnaAdi) {
		this.oncekiAnaAdi = oncekiAnaAdi;
	}

	public void setOncekiBabaAdi(String oncekiBabaAdi) {
		this.oncekiBabaAdi = oncekiBabaAdi;
	}

	public void setOncekiCinsiyeti(String oncekiCinsiyeti) {
		this.oncekiCinsiyeti = oncekiCinsiyeti;
	}

	public void setOncekiDogumTarihiStr(String oncekiDogumTarihiStr) {
		this.oncekiDogumTarihiStr = oncekiDogumTarihiStr;
	}

	public void setOncekiDogumYeri(String oncekiDogumYeri) {
		this.oncekiDogumYeri = oncekiDogumYeri;
	}

	public void setOncekiHarcDurumu(Integer oncekiHarcDurumu) {
		this.oncekiHarcDurumu = oncekiHarcDurumu;
	}

	public void setOncekiKamuOzel(String oncekiKamuOzel) {
		this.oncekiKamuOzel = oncekiKamuOzel;
	}

	public void setOncekiKurumAdi(String oncekiKurumAdi) {
		this.oncekiKurumAdi = oncekiKurumAdi;
	}

	public void setOncekiSoyadi(String oncekiSoyadi) {
		this.oncekiSoyadi = oncekiSoyadi;
	}

	public void setOncekiSskIsyeriSicilNo(String oncekiSskIsyeriSicilNo) {
		this.oncekiSskIsyeriSicilNo = oncekiSskIsyeriSicilNo;
	}

	public void setOncekiTcKimlikNo(String oncekiTcKimlikNo) {
		this.oncekiTcKimlikNo = oncekiTcKimlikNo;
	}

	public void setOncekiTicaretSicilNo(String oncekiTicaretSicilNo) {
		this.oncekiTicaretSicilNo = oncekiTicaretSicilNo;
	}

	public void setOncekiTicSicNoVerYer(String oncekiTicSicNoVerYer) {
		this.oncekiTicSicNoVerYer = oncekiTicSicNoVerYer;
	}

	public void setOncekiUyrugu1(Integer oncekiUyrugu1) {
		this.oncekiUyrugu1 = oncekiUyrugu1;
	}

	public void setOncekiUyrugu2(Integer oncekiUyrugu2) {
		this.oncekiUyrugu2 = oncekiUyrugu2;
	}

	public void setOncekiUyrugu3(Integer oncekiUyrugu3) {
		this.oncekiUyrugu3 = oncekiUyrugu3;
	}

	public void setOncekiUyrugu4(Integer oncekiUyrugu4) {
		this.oncekiUyrugu4 = oncekiUyrugu4;
	}

	public void setOncekiUyrugu5(Integer oncekiUyrugu5) {
		this.oncekiUyrugu5 = oncekiUyrugu5;
	}

	public void setOncekiVergiDairesi(String oncekiVergiDairesi) {
		this.oncekiVergiDairesi = oncekiVergiDairesi;
	}

	public void setOncekiVergiNo(String oncekiVergiNo) {
		this.oncekiVergiNo = oncekiVergiNo;
	}

	public void setSonrakiAdi(String sonrakiAdi) {
		this.sonrakiAdi = sonrakiAdi;
	}

	public void setSonrakiAnaAdi(String sonrakiAnaAdi) {
		this.sonrakiAnaAdi = sonrakiAnaAdi;
	}

	public void setSonrakiBabaAdi(String sonrakiBabaAdi) {
		this.sonrakiBabaAdi = sonrakiBabaAdi;
	}

	public void setSonrakiCinsiyeti(String sonrakiCinsiyeti) {
		this.sonrakiCinsiyeti = sonrakiCinsiyeti;
	}

	public void setSonrakiDogumTarihiStr(String sonrakiDogumTarihiStr) {
		this.sonrakiDogumTarihiStr = sonrakiDogumTarihiStr;
	}

	public void setSonrakiDogumYeri(String sonrakiDogumYeri) {
		this.sonrakiDogumYeri = sonrakiDogumYeri;
	}

	public void setSonrakiHarcDurumu(Integer sonrakiHarcDurumu) {
		this.sonrakiHarcDurumu = sonrakiHarcDurumu;
	}

	public void setSonrakiKamuOzel(String sonrakiKamuOzel) {
		this.sonrakiKamuOzel = sonrakiKamuOzel;
	}

	public void setSonrakiKurumAdi(String sonrakiKurumAdi) {
		this.sonrakiKurumAdi = sonrakiKurumAdi;
	}

	public void setSonrakiSoyadi(String sonrakiSoyadi) {
		this.sonrakiSoyadi = sonrakiSoyadi;
	}

	public void setSonrakiSskIsyeriSicilNo(String sonrakiSskIsyeriSicilNo) {
		this.sonrakiSskIsyeriSicilNo = sonrakiSskIsyeriSicilNo;
	}

	public void setSonrakiTcKimlikNo(String sonrakiTcKimlikNo) {
		this.sonrakiTcKimlikNo = sonrakiTcKimlikNo;
	}

	public void setSonrakiTicaretSicilNo(String sonrakiTicaretSicilNo) {
		this.sonrakiTicaretSicilNo = sonrakiTicaretSicilNo;
	}

	public void setSonrakiTicSicNoVerYer(String sonrakiTicSicNoVerYer) {
		this.sonrakiTicSicNoVerYer = sonrakiTicSicNoVerYer;
	}

	public void setSonrakiUyrugu1(Integer sonrakiUyrugu1) {
		this.sonrakiUyrugu1 = sonrakiUyrugu1;
	}

	public void setSonrakiUyrugu2(Integer sonrakiUyrugu2) {
		this.sonrakiUyrugu2 = sonrakiUyrugu2;
	}

	public void setSonrakiUyrugu3(Integer sonrakiUyrugu3) {
		this.sonrakiUyrugu3 = sonrakiUyrugu3;
	}

	public void setSonrakiUyrugu4(Integer sonrakiUyrugu4) {
		this.sonrakiUyrugu4 = sonrakiUyrugu4;
	}

	public void setSonrakiUyrugu5(Integer sonrakiUyrugu5) {
		this.sonrakiUyrugu5 = sonrakiUyrugu5;
	}

	public void setSonrakiVergiDairesi(String sonrakiVergiDairesi) {
		this.sonrakiVergiDairesi = sonrakiVergiDairesi;
	}

	public void setSonrakiVergiNo(String sonrakiVergiNo) {
		this.sonrakiVergiNo = sonrakiVergiNo;
	}

	public void setTarafBilgisiDegisiklikId(BigDecimal tarafBilgisiDegisiklikId) {
		this.tarafBilgisiDegisiklikId = tarafBilgisiDegisiklikId;
	}

	/**
	 * Compares every tracked person attribute of the two objects in a fixed order and records only
	 * the differing pairs on this object. Neither argument is null-checked, and each is
	 * dereferenced by the first comparison, so a null argument raises NullPointerException before
	 * any field is written. Pairs that compare equal are skipped, not cleared, so values left by
	 * an earlier call or a setter survive.
	 */
	public void copyDegisenFieldsFromKisiTumBilgileriDVO(KisiTumBilgileriDVO oncekiKisi, KisiTumBilgileriDVO sonrakiKisi) {
		// Example: if getTcKimlikNo returns the same text on both objects, isEqualValue reports
		// them equal and both TcKimlikNo fields keep their previous contents. If the texts differ,
		// oncekiTcKimlikNo gets the first object's value and sonrakiTcKimlikNo gets the second's.
		if (!DvoUtil.isEqualValue(oncekiKisi.getTcKimlikNo(), sonrakiKisi.getTcKimlikNo())) {
			this.oncekiTcKimlikNo = oncekiKisi.getTcKimlikNo();
			this.sonrakiTcKimlikNo = sonrakiKisi.getTcKimlikNo();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getAdi(), sonrakiKisi.getAdi())) {
			this.oncekiAdi = oncekiKisi.getAdi();
			this.sonrakiAdi = sonrakiKisi.getAdi();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getSoyadi(), sonrakiKisi.getSoyadi())) {
			this.oncekiSoyadi = oncekiKisi.getSoyadi();
			this.sonrakiSoyadi = sonrakiKisi.getSoyadi();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getBabaAdi(), sonrakiKisi.getBabaAdi())) {
			this.oncekiBabaAdi = oncekiKisi.getBabaAdi();
			this.sonrakiBabaAdi = sonrakiKisi.getBabaAdi();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getAnaAdi(), sonrakiKisi.getAnaAdi())) {
			this.oncekiAnaAdi = oncekiKisi.getAnaAdi();
			this.sonrakiAnaAdi = sonrakiKisi.getAnaAdi();
		}
		// Each Uyrugu slot has its own check. If slot 1 holds 3 on both sides and slot 2 holds 3
		// before and 5 after, only the slot 2 pair is written, giving 3 and 5.
		if (!DvoUtil.isEqualValue(oncekiKisi.getUyrugu1(), sonrakiKisi.getUyrugu1())) {
			this.oncekiUyrugu1 = oncekiKisi.getUyrugu1();
			this.sonrakiUyrugu1 = sonrakiKisi.getUyrugu1();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getUyrugu2(), sonrakiKisi.getUyrugu2())) {
			this.oncekiUyrugu2 = oncekiKisi.getUyrugu2();
			this.sonrakiUyrugu2 = sonrakiKisi.getUyrugu2();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getUyrugu3(), sonrakiKisi.getUyrugu3())) {
			this.oncekiUyrugu3 = oncekiKisi.getUyrugu3();
			this.sonrakiUyrugu3 = sonrakiKisi.getUyrugu3();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getUyrugu4(), sonrakiKisi.getUyrugu4())) {
			this.oncekiUyrugu4 = oncekiKisi.getUyrugu4();
			this.sonrakiUyrugu4 = sonrakiKisi.getUyrugu4();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getUyrugu5(), sonrakiKisi.getUyrugu5())) {
			this.oncekiUyrugu5 = oncekiKisi.getUyrugu5();
			this.sonrakiUyrugu5 = sonrakiKisi.getUyrugu5();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getCinsiyeti(), sonrakiKisi.getCinsiyeti())) {
			this.oncekiCinsiyeti = oncekiKisi.getCinsiyeti();
			this.sonrakiCinsiyeti = sonrakiKisi.getCinsiyeti();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getDogumYeri(), sonrakiKisi.getDogumYeri())) {
			this.oncekiDogumYeri = oncekiKisi.getDogumYeri();
			this.sonrakiDogumYeri = sonrakiKisi.getDogumYeri();
		}
		// Comparing getDogumTarihiStr means two texts for the same date written differently count
		// as a change whenever isEqualValue treats the strings as different.
		if (!DvoUtil.isEqualValue(oncekiKisi.getDogumTarihiStr(), sonrakiKisi.getDogumTarihiStr())) {
			this.oncekiDogumTarihiStr = oncekiKisi.getDogumTarihiStr();
			this.sonrakiDogumTarihiStr = sonrakiKisi.getDogumTarihiStr();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getMeslegi(), sonrakiKisi.getMeslegi())) {
			this.oncekiMeslegi = oncekiKisi.getMeslegi();
			this.sonrakiMeslegi = sonrakiKisi.getMeslegi();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getOkurYazarlik(), sonrakiKisi.getOkurYazarlik())) {
			this.oncekiOkurYazarlik = oncekiKisi.getOkurYazarlik();
			this.sonrakiOkurYazarlik = sonrakiKisi.getOkurYazarlik();
		}
		// MedeniHali, the NufusaKayit codes and CocukSayisi are Integer pairs passed to the same
		// isEqualValue helper used for the String attributes.
		if (!DvoUtil.isEqualValue(oncekiKisi.getMedeniHali(), sonrakiKisi.getMedeniHali())) {
			this.oncekiMedeniHali = oncekiKisi.getMedeniHali();
			this.sonrakiMedeniHali = sonrakiKisi.getMedeniHali();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getNufusaKayitIlKodu(), sonrakiKisi.getNufusaKayitIlKodu())) {
			this.oncekiNufusaKayitIlKodu = oncekiKisi.getNufusaKayitIlKodu();
			this.sonrakiNufusaKayitIlKodu = sonrakiKisi.getNufusaKayitIlKodu();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getNufusaKayitIlceKodu(), sonrakiKisi.getNufusaKayitIlceKodu())) {
			this.oncekiNufusaKayitIlceKodu = oncekiKisi.getNufusaKayitIlceKodu();
			this.sonrakiNufusaKayitIlceKodu = sonrakiKisi.getNufusaKayitIlceKodu();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getCiltNo(), sonrakiKisi.getCiltNo())) {
			this.oncekiCiltNo = oncekiKisi.getCiltNo();
			this.sonrakiCiltNo = sonrakiKisi.getCiltNo();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getAileSiraNo(), sonrakiKisi.getAileSiraNo())) {
			this.oncekiAileSiraNo = oncekiKisi.getAileSiraNo();
			this.sonrakiAileSiraNo = sonrakiKisi.getAileSiraNo();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getSiraNo(), sonrakiKisi.getSiraNo())) {
			this.oncekiSiraNo = oncekiKisi.getSiraNo();
			this.sonrakiSiraNo = sonrakiKisi.getSiraNo();
		}
		// The source getter name differs from the field name here: getYbnNfsKayitliOldgYer feeds
		// the underscored pair.
		if (!DvoUtil.isEqualValue(oncekiKisi.getYbnNfsKayitliOldgYer(), sonrakiKisi.getYbnNfsKayitliOldgYer())) {
			this.onceki_YBN_NFS_KayitYer = oncekiKisi.getYbnNfsKayitliOldgYer();
			this.sonraki_YBN_NFS_KayitYer = sonrakiKisi.getYbnNfsKayitliOldgYer();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getCuzdanSeriNo(), sonrakiKisi.getCuzdanSeriNo())) {
			this.oncekiCuzdanSeriNo = oncekiKisi.getCuzdanSeriNo();
			this.sonrakiCuzdanSeriNo = sonrakiKisi.getCuzdanSeriNo();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getCuzdanNo(), sonrakiKisi.getCuzdanNo())) {
			this.oncekiCuzdanNo = oncekiKisi.getCuzdanNo();
			this.sonrakiCuzdanNo = sonrakiKisi.getCuzdanNo();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getOgrenimDurumu(), sonrakiKisi.getOgrenimDurumu())) {
			this.oncekiOgrenimDurumu = oncekiKisi.getOgrenimDurumu();
			this.sonrakiOgrenimDurumu = sonrakiKisi.getOgrenimDurumu();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getCocukSayisi(), sonrakiKisi.getCocukSayisi())) {
			this.oncekiCocukSayisi = oncekiKisi.getCocukSayisi();
			this.sonrakiCocukSayisi = sonrakiKisi.getCocukSayisi();
		}
		// The source's getOncekiSoyadi is itself the attribute being compared, so its before and
		// after values land in oncekiOncekiSoyadi and sonrakiOncekiSoyadi.
		if (!DvoUtil.isEqualValue(oncekiKisi.getOncekiSoyadi(), sonrakiKisi.getOncekiSoyadi())) {
			this.oncekiOncekiSoyadi = oncekiKisi.getOncekiSoyadi();
			this.sonrakiOncekiSoyadi = sonrakiKisi.getOncekiSoyadi();
		}
		if (!DvoUtil.isEqualValue(oncekiKisi.getDini(), sonrakiKisi.getDini())) {
			this.oncekiDini = oncekiKisi.getDini();
			this.sonrakiDini = sonrakiKisi.getDini();
		}

		// OzurTuru is the last pair checked. After this branch, any person pair not written during
		// this call still holds its earlier contents.
		if (!DvoUtil.isEqualValue(oncekiKisi.getOzurTuru(), sonrakiKisi.getOzurTuru())) {
			this.oncekiOzurTuru = oncekiKisi.getOzurTuru();
			this.sonrakiOzurTuru = sonrakiKisi.getOzurTuru();
		}
	}

	/**
	 * Institution counterpart of the person copy method, covering the eight KURUM pairs. Neither
	 * argument is null-checked, and both are dereferenced at once. Only pairs reported unequal by
	 * DvoUtil.isEqualValue are written, and equal pairs keep their earlier contents. The person
	 * pairs and the common identifier fields are not touched.
	 */
	public void copyDegisenFieldsFromKurumDVO(KurumDVO oncekiKurum, KurumDVO sonrakiKurum) {
		if (!DvoUtil.isEqualValue(oncekiKurum.getKurumAdi(), sonrakiKurum.getKurumAdi())) {
			this.oncekiKurumAdi = oncekiKurum.getKurumAdi();
			this.sonrakiKurumAdi = sonrakiKurum.getKurumAdi();
		}
		// Example: a VergiNo of one text before and another after fills both VergiNo fields.
		// Identical texts leave them unchanged, which is null on a freshly constructed object.
		if (!DvoUtil.isEqualValue(oncekiKurum.getVergiNo(), sonrakiKurum.getVergiNo())) {
			this.oncekiVergiNo = oncekiKurum.getVergiNo();
			this.sonrakiVergiNo = sonrakiKurum.getVergiNo();
		}
		if (!DvoUtil.isEqualValue(oncekiKurum.getVergiDairesi(), sonrakiKurum.getVergiDairesi())) {
			this.oncekiVergiDairesi = oncekiKurum.getVergiDairesi();
			this.sonrakiVergiDairesi = sonrakiKurum.getVergiDairesi();
		}
		if (!DvoUtil.isEqualValue(oncekiKurum.getTicaretSicilNo(), sonrakiKurum.getTicaretSicilNo())) {
			this.oncekiTicaretSicilNo = oncekiKurum.getTicaretSicilNo();
			this.sonrakiTicaretSicilNo = sonrakiKurum.getTicaretSicilNo();
		}
		// HarcDurumu is compared as Integer, and the matching fields are Integer, so a null from
		// either getter is stored as null with no unboxing.
		if (!DvoUtil.isEqualValue(oncekiKurum.getHarcDurumu(), sonrakiKurum.getHarcDurumu())) {
			this.oncekiHarcDurumu = oncekiKurum.getHarcDurumu();
			this.sonrakiHarcDurumu = sonrakiKurum.getHarcDurumu();
		}
		if (!DvoUtil.isEqualValue(oncekiKurum.getKamuOzel(), sonrakiKurum.getKamuOzel())) {
			this.oncekiKamuOzel = oncekiKurum.getKamuOzel();
			this.sonrakiKamuOzel = sonrakiKurum.getKamuOzel();
		}
		if (!DvoUtil.isEqualValue(oncekiKurum.getSskIsyeriSicilNo(), sonrakiKurum.getSskIsyeriSicilNo())) {
			this.oncekiSskIsyeriSicilNo = oncekiKurum.getSskIsyeriSicilNo();
			this.sonrakiSskIsyeriSicilNo = sonrakiKurum.getSskIsyeriSicilNo();
		}
		// The source getter getTicaretSicilNoVerildigiYer feeds the shortened TicSicNoVerYer pair.
		if (!DvoUtil.isEqualValue(oncekiKurum.getTicaretSicilNoVerildigiYer(), sonrakiKurum.getTicaretSicilNoVerildigiYer())) {
			this.oncekiTicSicNoVerYer = oncekiKurum.getTicaretSicilNoVerildigiYer();
			this.sonrakiTicSicNoVerYer = sonrakiKurum.getTicaretSicilNoVerildigiYer();
		}
	}

	/**
	 * The getters from here on serve the second block of person pairs. Like the ones above, they
	 * return null for any attribute not reported as changed and not set directly.
	 */
	public String getOnceki_YBN_NFS_KayitYer() {
		return onceki_YBN_NFS_KayitYer;
	}

	public String getOncekiAileSiraNo() {
		return oncekiAileSiraNo;
	}

	public String getOncekiCiltNo() {
		return oncekiCiltNo;
	}

	/**
	 * CocukSayisi comes back as Integer, so a caller that unboxes it must handle the null left
	 * when no change was recorded.
	 */
	public Integer getOncekiCocukSayisi() {
		return oncekiCocukSayisi;
	}

	public String getOncekiCuzdanNo() {
		return oncekiCuzdanNo;
	}

	public String getOncekiCuzdanSeriNo() {
		return oncekiCuzdanSeriNo;
	}

	public String getOncekiDini() {
		return oncekiDini;
	}

	public Integer getOncekiMedeniHali() {
		return oncekiMedeniHali;
	}

	public String getOncekiMeslegi() {
		return oncekiMeslegi;
	}

	public Integer getOncekiNufusaKayitIlceKodu() {
		return oncekiNufusaKayitIlceKodu;
	}

	public Integer getOncekiNufusaKayitIlKodu() {
		return oncekiNufusaKayitIlKodu;
	}

	public String getOncekiOgrenimDurumu() {
		return oncekiOgrenimDurumu;
	}

	public String getOncekiOkurYazarlik() {
		return oncekiOkurYazarlik;
	}

	public String getOncekiOncekiSoyadi() {
		return oncekiOncekiSoyadi;
	}

	public String getOncekiOzurTuru() {
		return oncekiOzurTuru;
	}

	public String getOncekiSiraNo() {
		return oncekiSiraNo;
	}

	/**
	 * Returns the later-side value copied from getYbnNfsKayitliOldgYer when the person comparison
	 * found that pair unequal.
	 */
	public String getSonraki_YBN_NFS_KayitYer() {
		return sonraki_YBN_NFS_KayitYer;
	}

	public String getSonrakiAileSiraNo() {
		return sonrakiAileSiraNo;
	}

	public String getSonrakiCiltNo() {
		return sonrakiCiltNo;
	}

	public Integer getSonrakiCocukSayisi() {
		return sonrakiCocukSayisi;
	}

	public String getSonrakiCuzdanNo() {
		return sonrakiCuzdanNo;
	}

	public String getSonrakiCuzdanSeriNo() {
		return sonrakiCuzdanSeriNo;
	}

	public String getSonrakiDini() {
		return sonrakiDini;
	}

	public Integer getSonrakiMedeniHali() {
		return sonrakiMedeniHali;
	}

	public String getSonrakiMeslegi() {
		return sonrakiMeslegi;
	}

	public Integer getSonrakiNufusaKayitIlceKodu() {
		return sonrakiNufusaKayitIlceKodu;
	}

	public Integer getSonrakiNufusaKayitIlKodu() {
		return sonrakiNufusaKayitIlKodu;
	}

	public String getSonrakiOgrenimDurumu() {
		return sonrakiOgrenimDurumu;
	}

	public String getSonrakiOkurYazarlik() {
		return sonrakiOkurYazarlik;
	}

	public String getSonrakiOncekiSoyadi() {
		return sonrakiOncekiSoyadi;
	}

	public String getSonrakiOzurTuru() {
		return sonrakiOzurTuru;
	}

	public String getSonrakiSiraNo() {
		return sonrakiSiraNo;
	}

	/**
	 * Setters for the second person block assign directly. They bypass the comparison, so the
	 * caller is responsible for setting both halves of a pair consistently.
	 */
	public void setOnceki_YBN_NFS_KayitYer(String onceki_YBN_NFS_KayitYer) {
		this.onceki_YBN_NFS_KayitYer = onceki_YBN_NFS_KayitYer;
	}

	public void setOncekiAileSiraNo(String oncekiAileSiraNo) {
		this.oncekiAileSiraNo = oncekiAileSiraNo;
	}

	public void setOncekiCiltNo(String oncekiCiltNo) {
		this.oncekiCiltNo = oncekiCiltNo;
	}

	public void setOncekiCocukSayisi(Integer oncekiCocukSayisi) {
		this.oncekiCocukSayisi = oncekiCocukSayisi;
	}

	public void setOncekiCuzdanNo(String oncekiCuzdanNo) {
		this.oncekiCuzdanNo = oncekiCuzdanNo;
	}

	public void setOncekiCuzdanSeriNo(String oncekiCuzdanSeriNo) {
		this.oncekiCuzdanSeriNo = oncekiCuzdanSeriNo;
	}

	public void setOncekiDini(String oncekiDini) {
		this.oncekiDini = oncekiDini;
	}

	public void setOncekiMedeniHali(Integer oncekiMedeniHali) {
		this.oncekiMedeniHali = oncekiMedeniHali;
	}

	public void setOncekiMeslegi(String oncekiMeslegi) {
		this.oncekiMeslegi = oncekiMeslegi;
	}

	public void setOncekiNufusaKayitIlceKodu(Integer oncekiNufusaKayitIlceKodu) {
		this.oncekiNufusaKayitIlceKodu = oncekiNufusaKayitIlceKodu;
	}

	public void setOncekiNufusaKayitIlKodu(Integer oncekiNufusaKayitIlKodu) {
		this.oncekiNufusaKayitIlKodu = oncekiNufusaKayitIlKodu;
	}

	public void setOncekiOgrenimDurumu(String oncekiOgrenimDurumu) {
		this.oncekiOgrenimDurumu = oncekiOgrenimDurumu;
	}

	public void setOncekiOkurYazarlik(String oncekiOkurYazarlik) {
		this.oncekiOkurYazarlik = oncekiOkurYazarlik;
	}

	/**
	 * This sets the before side of the source's getOncekiSoyadi attribute, not a second earlier
	 * surname of this record.
	 */
	public void setOncekiOncekiSoyadi(String oncekiOncekiSoyadi) {
		this.oncekiOncekiSoyadi = oncekiOncekiSoyadi;
	}

	public void setOncekiOzurTuru(String oncekiOzurTuru) {
		this.oncekiOzurTuru = oncekiOzurTuru;
	}

	public void setOncekiSiraNo(String oncekiSiraNo) {
		this.oncekiSiraNo = oncekiSiraNo;
	}

	public void setSonraki_YBN_NFS_KayitYer(String sonraki_YBN_NFS_KayitYer) {
		this.sonraki_YBN_NFS_KayitYer = sonraki_YBN_NFS_KayitYer;
	}

	public void setSonrakiAileSiraNo(String sonrakiAileSiraNo) {
		this.sonrakiAileSiraNo = sonrakiAileSiraNo;
	}

	public void setSonrakiCiltNo(String sonrakiCiltNo) {
		this.sonrakiCiltNo = sonrakiCiltNo;
	}

	public void setSonrakiCocukSayisi(Integer sonrakiCocukSayisi) {
		this.sonrakiCocukSayisi = sonrakiCocukSayisi;
	}

	public void setSonrakiCuzdanNo(String sonrakiCuzdanNo) {
		this.sonrakiCuzdanNo = sonrakiCuzdanNo;
	}

	public void setSonrakiCuzdanSeriNo(String sonrakiCuzdanSeriNo) {
		this.sonrakiCuzdanSeriNo = sonrakiCuzdanSeriNo;
	}

	public void setSonrakiDini(String sonrakiDini) {
		this.sonrakiDini = sonrakiDini;
	}

	public void setSonrakiMedeniHali(Integer sonrakiMedeniHali) {
		this.sonrakiMedeniHali = sonrakiMedeniHali;
	}

	public void setSonrakiMeslegi(String sonrakiMeslegi) {
		this.sonrakiMeslegi = sonrakiMeslegi;
	}

	public void setSonrakiNufusaKayitIlceKodu(Integer sonrakiNufusaKayitIlceKodu) {
		this.sonrakiNufusaKayitIlceKodu = sonrakiNufusaKayitIlceKodu;
	}

	public void setSonrakiNufusaKayitIlKodu(Integer sonrakiNufusaKayitIlKodu) {
		this.sonrakiNufusaKayitIlKodu = sonrakiNufusaKayitIlKodu;
	}

	public void setSonrakiOgrenimDurumu(String sonrakiOgrenimDurumu) {
		this.sonrakiOgrenimDurumu = sonrakiOgrenimDurumu;
	}

	public void setSonrakiOkurYazarlik(String sonrakiOkurYazarlik) {
		this.sonrakiOkurYazarlik = sonrakiOkurYazarlik;
	}

	public void setSonrakiOncekiSoyadi(String sonrakiOncekiSoyadi) {
		this.sonrakiOncekiSoyadi = sonrakiOncekiSoyadi;
	}

	/**
	 * A value set here is overwritten by copyDegisenFieldsFromKisiTumBilgileriDVO only if that
	 * call finds the OzurTuru pair unequal. Otherwise it persists.
	 */
	public void setSonrakiOzurTuru(String sonrakiOzurTuru) {
		this.sonrakiOzurTuru = sonrakiOzurTuru;
	}

	public void setSonrakiSiraNo(String sonrakiSiraNo) {
		this.sonrakiSiraNo = sonrakiSiraNo;
	}

	/**
	 * @return Returns the tarafAdi.
	 */
	public String getTarafAdi() {
		// Because neither copy method writes tarafAdi, this returns null until setTarafAdi has
		// run.
		return tarafAdi;
	}

	/**
	 * @param tarafAdi
	 *            The tarafAdi to set.
	 */
	public void setTarafAdi(String tarafAdi) {
		// Plain assignment with no check, so a null or empty name is stored exactly as given.
		this.tarafAdi = tarafAdi;
	}
}
