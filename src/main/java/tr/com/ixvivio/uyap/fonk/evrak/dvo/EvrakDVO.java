/*
 * Carries the data of one document (evrak), keeping identifiers, counts and dates as strings and
 * converting them to BigDecimal, Integer or Timestamp in the typed accessors through
 * DvoValueConverter and EvrakDateUtil. Attachments sit in a DVOList whose size setEkListesi writes
 * into the attachment count. Content, lock owner and lock date sit in an EvrakDSSDVO that is
 * created on first access. clone rebuilds an instance through the setters and clones attachments,
 * content, nevi and gizlilik derecesi. The field-by-field equals compares two instances, and the
 * EvrakDescribable methods build short and long text descriptions from the same fields.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakCopyUtil;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDateUtil;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakGenelDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 * Uyap sistemlerinde evrak penceresinin datasını taşıyan transfer objesidir.
 */
public class EvrakDVO extends BaseDVO implements EvrakDescribable {
	/**
	 * Numeric values such as this id are kept as text; the BigDecimal overloads convert on the way
	 * in and out, while the String overloads store the text unchanged.
	 */
	private String evrakId;
	private String yaratanBirimId;
	private String gonderenYerKisi;
	private String gonderenYerSayi;
	private String gonderenTarih;
	private String geldigiKurumId;
	/**
	 * Marked transient, so standard Java serialization leaves this value out and a deserialized
	 * instance has it null; clone still copies it.
	 */
	private transient String geldigiBirimId;
	private String gonderenDosyaNo;
	private String gonderenDosyaId;
	private String konu;
	private EvrakGenelDVO nevi;
	private EvrakGenelDVO gizlilikliDerecesi;
	private String ekSayisi;
	private String sistemeGirdigiTarih;
	/**
	 * ekmi and cevapIsteniyormu start as "H"; getLongDescription prints the EK line only when ekmi
	 * is "E".
	 */
	private String ekmi="H",
			sonIslemTarihi,
			cevapIsteniyormu="H",
			evrakinYeri;
	private EvrakDSSDVO content;
	/**
	 * Meant to be set through setEkListesi so that ekSayisi follows the list size; it stays null
	 * until then.
	 */
	private DVOList ekListesi;

	private String sablonTurKodu, sablonTurAdi,
			suretSayisi;

	/**
	 * Starts as "B"; getShortDescription leaves out the location line only when this holds "V".
	 */
	private String contentExistance = "B";
	private String aciklama;

	/**
	 * Clone interface'inden override ediilmistir.
	 * 
	 * @return Clone edilen obje dondurulur.
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {

		// The copy is filled through the public setters, so typed values pass through the same
		// conversions as any normal write.
		EvrakDVO eDVO = new EvrakDVO();

		eDVO.setCevapIsteniyormu(EvrakCopyUtil.copy(getCevapIsteniyormu()));
		eDVO.setEkmi(EvrakCopyUtil.copy(getEkmi()));

		// Setting a new list first resets ekSayisi from that list's size; the setEkSayisi call
		// further down puts the source's count back, so that call has to stay after this one.
		eDVO.setEkListesi(new DVOList());
		// A clone of each attachment is added to the copy's list; a null or isNull source list
		// leaves the copy with an empty list.
		if (getEkListesi() != null && !getEkListesi().isNull()) {
			Iterator i = getEkListesi().getIterator();
			EvrakEkDVO eek;
			while (i.hasNext()) {
				eek = (EvrakEkDVO) i.next();
				eDVO.getEkListesi().addDVO((EvrakEkDVO) eek.clone());
			}
		}

		eDVO.setAciklama(EvrakCopyUtil.copy(getAciklama()));
		// Runs after setEkListesi, so the copy keeps the source's stored count even when it
		// differs from the list size; getEkSayisi also turns a null or empty count into 0 here.
		eDVO.setEkSayisi(getEkSayisi());
		eDVO.setEvrakId(getEvrakId());
		eDVO.setEvrakinYeri(EvrakCopyUtil.copy(getEvrakinYeri()));
		eDVO.setGeldigiBirimId(EvrakCopyUtil.copy(getGeldigiBirimId()));
		eDVO.setGeldigiKurumId(getGeldigiKurumId());
		eDVO.setGonderenSayi(EvrakCopyUtil.copy(getGonderenSayi()));
		// The date passes through the Timestamp getter and setter pair, so the copy holds the
		// string as re-formatted by EvrakDateUtil rather than the raw text.
		eDVO.setGonderenTarih(getGonderenTarih());
		eDVO.setGonderenYerKisi(EvrakCopyUtil.copy(getGonderenYerKisi()));
		eDVO.setKonusu(EvrakCopyUtil.copy(getKonusu()));
		eDVO.setSistemeGirdigiTarih(getSistemeGirdigiTarih());
		eDVO.setSonIslemTarihi(getSonIslemTarihi());
		eDVO.setYaratanBirimId(EvrakCopyUtil.copy(getYaratanBirimId()));
		// getDssContent creates an empty content on the source when none is set, so the clone call
		// never meets null.
		eDVO.setDssContent((EvrakDSSDVO) getDssContent().clone());

		eDVO.setGonderenDosyaId(getGonderenDosyaId());
		eDVO.setGonderenDosyaNo(EvrakCopyUtil.copy(getGonderenDosyaNo()));
		eDVO.setEvrakSablonTurKodu(EvrakCopyUtil.copy(getEvrakSablonTurKodu()));
		eDVO.setSuretSayisi(getSuretSayisi());

		// nevi and gizlilik derecesi are cloned only when set; otherwise the copy keeps null.
		if (getNevi() != null)
			eDVO.setNevi((EvrakGenelDVO) getNevi().clone());
		if (getGizlilikDerecesi() != null)
			eDVO.setGizlilikDerecesi((EvrakGenelDVO) getGizlilikDerecesi()
					.clone());

		return eDVO;
	}

	/**
	 * Evrak penceresindeki alanlar buradan kontrol edilir. Kontrol edilecek
	 * alanlar buraya eklenebilir, toplam eksik alan sayısı ve eksik olan
	 * alanların bilgisi ArrayList'e eklenir.
	 * 
	 * @param eksikAlanlar
	 *            Eksik alanlar bilgisi ArratList çinde dışarı döndürülür.
	 * 
	 * @return Eksik alan sayısı döndürülür.
	 */
	public int checkFields(ArrayList eksikAlanlar) {

		// Only evrakId is checked. A null id adds "EvrakId" to the caller's list and returns 1;
		// otherwise the list is left untouched and 0 is returned. The list must not be null when
		// the id is missing.
		int adet = 0;
		if (evrakId == null) {
			eksikAlanlar.add("EvrakId");
			adet++;
		}
		return adet;
	}

	public BigDecimal getEvrakId() {
		return DvoValueConverter.toDecimal(evrakId);
	}

	public void setEvrakId(BigDecimal evrakId) {
		this.evrakId = DvoValueConverter.toText(evrakId);
	}

	public void setEvrakId(String evrakId) {
		this.evrakId = evrakId;
	}

	public String getKonusu() {
		return konu;
	}

	public void setKonusu(String konu) {
		this.konu = konu;
	}

	public EvrakGenelDVO getNevi() {
		return nevi;
	}

	public void setNevi(EvrakGenelDVO nevi) {
		this.nevi = nevi;
	}

	public EvrakGenelDVO getGizlilikDerecesi() {
		return gizlilikliDerecesi;
	}

	public void setGizlilikDerecesi(EvrakGenelDVO gizlilikDerecesi) {
		this.gizlilikliDerecesi = gizlilikDerecesi;
	}

	public Integer getEkSayisi() {
		// A null or empty count is replaced by "0" in the field itself before conversion, so this
		// getter also writes to the object.
		if (this.ekSayisi == null || this.ekSayisi.equals(""))
			ekSayisi = "0";
		return DvoValueConverter.toInteger(ekSayisi);
	}

	public void setEkSayisi(Integer ekSayisi) {
		this.ekSayisi = DvoValueConverter.toText(ekSayisi);
	}

	public void setEkSayisi(String ekSayisi) {
		this.ekSayisi = ekSayisi;
	}

	public Timestamp getSistemeGirdigiTarih() {
		// sistemeGirdigiTarih and sonIslemTarihi pass true to both formatDate and toTimestamp, while
		// gonderenTarih passes false. Each field must use the same flag in its setter and getter
		// for the string to convert back.
		return EvrakDateUtil.toTimestamp(sistemeGirdigiTarih, true);
	}

	/**
	 * @param sTarih
	 *            The sTarih to set.
	 */
	public void setSistemeGirdigiTarih(Timestamp sTarih) {
		this.sistemeGirdigiTarih = EvrakDateUtil.formatDate(sTarih, true);
	}

	public String getEkmi() {
		return ekmi;
	}

	public void setEkmi(String ekmi) {
		this.ekmi = ekmi;
	}

	public String getYaratanBirimId() {
		return this.yaratanBirimId;
	}

	public void setYaratanBirimId(String yaratanBirimId) {
		this.yaratanBirimId = yaratanBirimId;
	}

	public String getGonderenSayi() {
		return gonderenYerSayi;
	}

	public void setGonderenSayi(String gonderenSayi) {
		this.gonderenYerSayi = gonderenSayi;
	}

	public Timestamp getGonderenTarih() {
		return (EvrakDateUtil.toTimestamp(gonderenTarih, false));
	}

	/**
	 * Returns the text as stored by setGonderenTarih, without parsing it.
	 */
	public String getGonderenTarihAsString() {
		return (gonderenTarih);
	}

	/**
	 * @param gTarih
	 *            The gTarih to set.
	 */
	public void setGonderenTarih(Timestamp gTarih) {
		this.gonderenTarih = EvrakDateUtil.formatDate(gTarih, false);
	}

	public Timestamp getSonIslemTarihi() {
		return EvrakDateUtil.toTimestamp(this.sonIslemTarihi, true);
	}

	/**
	 * @param stTarih
	 *            The stTarih to set.
	 */
	public void setSonIslemTarihi(Timestamp stTarih) {
		this.sonIslemTarihi = EvrakDateUtil.formatDate(stTarih, true);
	}

	public String getGonderenYerKisi() {
		return gonderenYerKisi;
	}

	public void setGonderenYerKisi(String gonderenYerKisi) {
		this.gonderenYerKisi = gonderenYerKisi;
	}

	/**
	 * @return Returns the geldigiKurumId.
	 */
	public BigDecimal getGeldigiKurumId() {
		return DvoValueConverter.toDecimal(geldigiKurumId);
	}

	/**
	 * @param geldigiKurumId
	 *            The geldigiKurumId to set.
	 */
	public void setGeldigiKurumId(BigDecimal geldigiKurumId) {
		this.geldigiKurumId = DvoValueConverter.toText(geldigiKurumId);
	}

	public void setGeldigiKurumId(String geldigiKurumId) {
		this.geldigiKurumId = geldigiKurumId;
	}

	public String getCevapIsteniyormu() {
		return cevapIsteniyormu;
	}

	/**
	 * @param cevapIsteniyormu
	 *            The cevapIsteniyormu to set.
	 */
	public void setCevapIsteniyormu(String cevapIsteniyormu) {
		this.cevapIsteniyormu = cevapIsteniyormu;
	}

	/**
	 * @return Returns the evrakinYeri.
	 */
	public String getEvrakinYeri() {
		return evrakinYeri;
	}

	/**
	 * @param evrakinYeri
	 *            The evrakinYeri to set.
	 */
	public void setEvrakinYeri(String evrakinYeri) {
		this.evrakinYeri = evrakinYeri;
	}

	/**
	 * @return Returns the content.
	 */
	public EvrakDSSDVO getDssContent() {
		// Created on demand, so callers never receive null, even after setDssContent(null).
		if (content == null)
			content = new EvrakDSSDVO();
		return content;
	}

	/**
	 * @param dssContent
	 *            The content to set.
	 */
	public void setDssContent(EvrakDSSDVO dssContent) {
		this.content = dssContent;
	}

	/**
	 * @return Returns the gonderenDosyaNo.
	 */
	public String getGonderenDosyaNo() {
		return gonderenDosyaNo;
	}

	/**
	 * @param gDosyaNo
	 *            The gonderenDosyaNo to set.
	 */
	public void setGonderenDosyaNo(String gDosyaNo) {
		this.gonderenDosyaNo = gDosyaNo;
	}

	/**
	 * @return Returns the gonderenDosyaId.
	 */
	public BigDecimal getGonderenDosyaId() {
		return DvoValueConverter.toDecimal(gonderenDosyaId);
	}

	/**
	 * @param gDosyaId
	 *            The gonderenDosyaId to set.
	 */
	public void setGonderenDosyaId(BigDecimal gDosyaId) {
		gonderenDosyaId = DvoValueConverter.toText(gDosyaId);
	}

	public void setGonderenDosyaId(String gDosyaId) {
		gonderenDosyaId = gDosyaId;
	}

	public DVOList getEkListesi() {
		return this.ekListesi;
	}

	/**
	 * Ek listesini saklar ve ek sayısını listeye göre günceller.
	 * 
	 * @param list
	 *            - list to set.
	 */

	public void setEkListesi(DVOList list) {
		// A null list stores a count of "0". Otherwise the size is written as text, so a list of
		// three attachments gives "3". A later setEkSayisi call can still replace the count.
		if (list == null)
			this.setEkSayisi("0");
		else
			this.setEkSayisi(new StringBuffer()
					.append(list.getSize()).append("").toString());
		this.ekListesi = list;
	}

	/**
	 * The parameter type is EvrakDVO, so this overload is chosen only when the argument's static
	 * type is EvrakDVO; a call through an Object reference goes to equals(Object).
	 */
	public boolean equals(EvrakDVO comparedEVO) {

		// Fourteen fields are compared through EvrakDvoComparator, and the method stops at the
		// first difference. Dates are compared as parsed Timestamps, and ekSayisi is compared
		// after null or empty becomes 0. aciklama, nevi, gizlilik derecesi, content, the
		// attachment list and sistemeGirdigiTarih are not compared. A null argument throws
		// NullPointerException here.
		if (!EvrakDvoComparator.isEqual((Object) this.getEvrakId(), (Object) comparedEVO
				.getEvrakId()))
			return false;
		if (!EvrakDvoComparator.isEqual((Object) this.getSonIslemTarihi(), (Object) comparedEVO
				.getSonIslemTarihi()))
			return false;
		if (!EvrakDvoComparator.isEqual((Object) this.getYaratanBirimId(), (Object) comparedEVO
				.getYaratanBirimId()))
			return false;
		if (!EvrakDvoComparator.isEqual((Object) this.getCevapIsteniyormu(), (Object) comparedEVO
				.getCevapIsteniyormu()))
			return false;
		if (!EvrakDvoComparator.isEqual((Object) this.getEvrakSablonTurKodu(), (Object) comparedEVO
				.getEvrakSablonTurKodu()))
			return false;
		if (!EvrakDvoComparator.isEqual((Object) this.getEkmi(), (Object) comparedEVO.getEkmi()))
			return false;
		if (!EvrakDvoComparator.isEqual((Object) this.getEkSayisi(), (Object) comparedEVO
				.getEkSayisi()))
			return false;
		if (!EvrakDvoComparator.isEqual((Object) this.getEvrakinYeri(), (Object) comparedEVO
				.getEvrakinYeri()))
			return false;

		if (!EvrakDvoComparator.isEqual((Object) this.getGeldigiKurumId(), (Object) comparedEVO
				.getGeldigiKurumId()))
			return false;
		if (!EvrakDvoComparator.isEqual((Object) this.getGonderenSayi(), (Object) comparedEVO
				.getGonderenSayi()))
			return false;
		if (!EvrakDvoComparator.isEqual((Object) this.getGonderenTarih(), (Object) comparedEVO
				.getGonderenTarih()))
			return false;
		if (!EvrakDvoComparator.isEqual((Object) this.getGonderenYerKisi(), (Object) comparedEVO
				.getGonderenYerKisi()))
			return false;
		if (!EvrakDvoComparator.isEqual((Object) this.getGonderenDosyaNo(), (Object) comparedEVO
				.getGonderenDosyaNo()))
			return false;
		if (!EvrakDvoComparator.isEqual((Object) this.getKonusu(), (Object) comparedEVO
				.getKonusu()))
			return false;
		return true;

	}

	/**
	 * @return Returns the sablonTurKodu.
	 */
	public String getEvrakSablonTurKodu() {
		return sablonTurKodu;
	}

	/**
	 * @param sablonTurKodu
	 *            The sablonTurKodu to set.
	 */
	public void setEvrakSablonTurKodu(String sablonTurKodu) {
		this.sablonTurKodu = sablonTurKodu;
	}

	/**
	 * @return Returns the sablonTurAdi.
	 */
	public String getEvrakSablonTurAdi() {
		return sablonTurAdi;
	}

	/**
	 * @param sablonTurAdi
	 *            The sablonTurAdi to set.
	 */
	public void setEvrakSablonTurAdi(String sablonTurAdi) {
		this.sablonTurAdi = sablonTurAdi;
	}

	/**
	 * @return Returns the suretSayisi.
	 */
	public Integer getSuretSayisi() {
		return DvoValueConverter.toInteger(suretSayisi);
	}

	/**
	 * @param suretSayisi
	 *            The suretSayisi to set.
	 */
	public void setSuretSayisi(Integer suretSayisi) {
		this.suretSayisi = DvoValueConverter.toText(suretSayisi);
	}

	public void setSuretSayisi(String suretSayisi) {
		this.suretSayisi = suretSayisi;
	}

	

	//***************************************************************************************************
	// Evrak describable implementations
	//***************************************************************************************************
	public int getTip() {
		return 2;
	}

	public BigDecimal getId() {
		return getEvrakId();
	}

	public EvrakDSSDVO getEvrakDSSDVO() {
		return getDssContent();
	}

	public void setEvrakDSSDVO(EvrakDSSDVO dssdvo) {
		setDssContent(dssdvo);
	}

	public String isDSSContentExist() {
		// Returns the raw flag, which is "B" unless it was changed through setDSSContentExist.
		return contentExistance;
	}

	public void setDSSContentExist(String contentExistance) {
		this.contentExistance = contentExistance;
	}

	public String getShortDescription() {

		// The text opens with a space and a newline before the subject. For konu "X", the default
		// flag "B" and a null evrakinYeri, the result is " \nKonusu: X \nYeri: null", because
		// StringBuffer writes null as "null".
		StringBuffer buf = new StringBuffer();

		buf.append(new StringBuffer().append(" \nKonusu: ").append(getKonusu()).toString());

		// A null flag stored through setDSSContentExist makes this comparison throw.
		if (!isDSSContentExist().equals("V"))
			buf.append(new StringBuffer().append(" \nYeri: ").append(getEvrakinYeri()).toString());

        return buf.toString();
	}

	public String getLongDescription() {

    	// Each line is added only when its value is present; text fields also skip the literal
    	// string "null", and numeric fields skip 0.
    	final String nL = "\n";
    	
		StringBuffer buf = new StringBuffer();
		buf.append("E".equals(getEkmi()) ? new StringBuffer().append("EK").append(nL).toString() : "");
		
		buf.append((getEvrakinYeri() != null && !getEvrakinYeri().equals("null")) ? 
					new StringBuffer().append("Yeri                  : ").append(getEvrakinYeri()).append(nL).toString() : "");
		// getEkSayisi turns a missing count into 0, so an unset count drops this line and also
		// stores "0" in the field.
		buf.append(getEkSayisi().intValue() != 0 ? 
					new StringBuffer().append("Ek sayisi             : ").append(getEkSayisi()).append(nL).toString() : "");
		buf.append((getEvrakSablonTurAdi() != null && !getEvrakSablonTurAdi().equals("null")) ? 
					new StringBuffer().append("Şablon türü           : ").append(getEvrakSablonTurAdi()).append(nL).toString() : "");
		buf.append((getGonderenYerKisi() != null && !getGonderenYerKisi().equals("null")) ? 
					new StringBuffer().append("Gönderen              : ").append(getGonderenYerKisi()).append(nL).toString() : "");
		buf.append((getGonderenDosyaNo() != null && !getGonderenDosyaNo().equals("null")) ? 
					new StringBuffer().append("Gönderen dosya no     : ").append(getGonderenDosyaNo()).append(nL).toString() : "");
		buf.append((getGonderenSayi() != null && !getGonderenSayi().equals("null")) ? 
					new StringBuffer().append("Gonderen sayı         : ").append(getGonderenSayi()).append(nL).toString() : "");
		// The three dates are printed as the stored strings and are not passed back through
		// EvrakDateUtil.
		buf.append(gonderenTarih != null ? 
					new StringBuffer().append("Gönderildiği tarih    : ").append(gonderenTarih).append(nL).toString() : "");
		buf.append(sistemeGirdigiTarih != null ? 
					new StringBuffer().append("Sisteme girdiği tarih : ").append(sistemeGirdigiTarih).append(nL).toString() : "");
		buf.append(sonIslemTarihi != null ? 
					new StringBuffer().append("Son işlem tarihi      : ").append(sonIslemTarihi).append(nL).toString() : "");
		buf.append((getKonusu() != null && !getKonusu().equals("null")) ?
					new StringBuffer().append("Konusu                : ").append(getKonusu()).append(nL).toString() : "");
		// gizlilik derecesi and nevi are printed through their own toString.
		buf.append(getGizlilikDerecesi() != null ? 
					new StringBuffer().append("Gizlilik Derecesi     : ").append(getGizlilikDerecesi()).append(nL).toString() : "");
		buf.append(getNevi() != null ? 
					new StringBuffer().append("Nevi                  : ").append(getNevi()).append(nL).toString() : "");
		buf.append((getSuretSayisi() != null && getSuretSayisi().intValue() != 0) ? 
					new StringBuffer().append("Suret sayısı          : ").append(getSuretSayisi()).append(nL).toString() : "");
		buf.append((getEvrakSablonTurKodu() != null && !getEvrakSablonTurKodu().equals("null")) ? 
					new StringBuffer().append("Şablon tür kodu          : ").append(getEvrakSablonTurKodu()).append(nL).toString() : "");

		return buf.toString();
	}

	public String getSablonTuru() {
		// Returns the template type code, not the template type name.
		return getEvrakSablonTurKodu();
	}

	public String getAciklama() {
		return this.aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public String getGeldigiBirimId() {
		return geldigiBirimId;
	}

	public void setGeldigiBirimId(String output) {
		this.geldigiBirimId = output;

	}

	public String getLockedBy() {
		// The lock methods read and write the content object, creating an empty one first if none
		// is set, so lock data moves with setDssContent and clone.
		return getDssContent().getLockedBy();
	}

	public void setLockedBy(String lockedBy) {
		getDssContent().setLockedBy(lockedBy);
	}

	public Timestamp getLockedDate() {
		return getDssContent().getLockedDate();
	}

	public void setLockedDate(Timestamp lockedDate) {
		getDssContent().setLockedDate(lockedDate);
	}
}
