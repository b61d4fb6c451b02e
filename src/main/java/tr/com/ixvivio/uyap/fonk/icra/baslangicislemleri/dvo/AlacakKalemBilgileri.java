/*
 * Loads a case file's receivable items, their interest-rate history, collections and expenses from
 * database rows into parallel lists, then turns them into a HesapBilgileri calculation object.
 * Each get…SQL method returns a query with ? placeholders, and its matching …Doldur method appends
 * every row of the executed ResultSet to the lists, so all fill steps must run before
 * alacakKalemleriniDoldur reads those lists by shared index. That method also dereferences
 * dosyaHesapBilgileriDVO, which must be set first. The class also computes the attorney fee from
 * tariff brackets, and it reads the rounding digit count and the BSMV rate into the result.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.dvo.HesapTipleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TahsilatNedenLabels;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.GecerlilikDurumlari;
import tr.com.ixvivio.uyap.fonk.library.ReportTypeConstants;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.SystemErrorDVO;
import tr.com.ixvivio.uyap.system.commons.server.UYAPException;

/**
 * All state lives in public list fields that are only ever appended to. Running a fill method
 * twice on the same instance therefore duplicates rows, so use one instance per file calculation.
 */
public class AlacakKalemBilgileri extends BaseDVO {

	public AlacakKalemBilgileri() {
		super();
	}

	/**
	 * Ignores fieldList and always returns 0.
	 */
	public int checkFields(ArrayList fieldList) {
		return 0;
	}

	public void kont() {
	}

	//hesaplamanin yapildigi tarih bilgisini tasiyan dosya bilgileri
	public DosyaHesapBilgileriDVO dosyaHesapBilgileriDVO;

	/**
	 * The five alacakKalem lists are parallel: index i in each describes the same row of
	 * getAlacakKalemleriSQL, ordered by KAYIT_ID.
	 */
	public ArrayList alacakKalemKayitID = new ArrayList(); //BigDecimal

	public ArrayList alacakKalemTutar = new ArrayList(); //BigDecimal
	public ArrayList alacakKalemFaizOrani = new ArrayList(); //BigDecimal; sabit faiz orani yoksa null

	/**
	 * A null here together with a null fixed rate means the item bears no interest, and
	 * alacakKalemleriFaizeEsasMiktarFaizOraniDoldur then leaves it out of the interest arrays.
	 */
	public ArrayList alacakKalemFaizTipKod = new ArrayList(); //String
	public ArrayList alacakKalemFaizTutar = new ArrayList(); //BigDecimal

	// degisken faizli alacak kalemlerinin faiz tablosundaki oranlari
	public ArrayList alacakKalemFaizleriKayitID = new ArrayList();
	/**
	 * These three lists are parallel and ordered by item KAYIT_ID, then date. They are matched
	 * back to items by comparing KAYIT_ID values, not by position.
	 */
	public ArrayList alacakKalemFaizleriTarih = new ArrayList();
	public ArrayList alacakKalemFaizleriOran = new ArrayList(); //BigDecimal

	/**
	 * These three lists are parallel and in ascending date order. tahsilatMasrafBilgileriDoldur
	 * may append a zero-amount placeholder row to them.
	 */
	public ArrayList tahsilatTarihi = new ArrayList(); //Timestamp
	public ArrayList tahsilatMiktari = new ArrayList(); //BigDecimal
	public ArrayList harcOrani = new ArrayList(); //BigDecimal

	/**
	 * These two lists are parallel and in ascending date order, which the single forward sweep in
	 * tahsilatMasrafBilgileriMasraf depends on.
	 */
	public ArrayList masrafTarihi = new ArrayList();
	public ArrayList masrafMiktari = new ArrayList();

	//hesap bilgilerine aktarilan yuvarlama basamak sayisi
	public int yuvarlamaBasamakSayisi = 0;

	/*
	 * VERILEN DOSYAID'YE AIT ALACAK KALEMLERININ TUTARLARI VE FAIZ BILGILERI
	 * ALINIYOR.
	 */
	public String getAlacakKalemleriSQL() {
		// Takes one placeholder, the file id, and returns the items whose record belongs to that
		// file. The column order here must match the positional reads in
		// alacakakleemleriResulsetDoldur.
		StringBuffer alacakKalemlerSQL = new StringBuffer();
		alacakKalemlerSQL.append("SELECT ");
		alacakKalemlerSQL.append("A.KAYIT_ID , ");
		alacakKalemlerSQL.append("A.ALACAK_KALEM_TUTAR , ");
		alacakKalemlerSQL.append("A.FAIZ_ORANI , ");
		alacakKalemlerSQL.append("A.FAIZTIPKOD , ");
		alacakKalemlerSQL.append("A.FAIZ_TUTAR ");
		alacakKalemlerSQL.append("FROM ");
		alacakKalemlerSQL.append("T_ICR_ALACAKKALEMLER A ");
		alacakKalemlerSQL.append("WHERE ");
		alacakKalemlerSQL.append("A.KAYIT_ID IN ");
		alacakKalemlerSQL.append("( ");
		alacakKalemlerSQL.append("SELECT ");
		alacakKalemlerSQL.append("B.KAYIT_ID ");
		alacakKalemlerSQL.append("FROM ");
		alacakKalemlerSQL.append("T_GNL_KAYIT B ");
		alacakKalemlerSQL.append("WHERE ");
		alacakKalemlerSQL.append("B.DOSYA_ID = ? ");
		alacakKalemlerSQL.append(") ");
		alacakKalemlerSQL.append("ORDER BY ");
		alacakKalemlerSQL.append("A.KAYIT_ID");
		return alacakKalemlerSQL.toString();
	}

	/**
	 * Reads columns by position. Every row adds exactly one entry to each of the five lists, null
	 * included, so the lists stay aligned by index.
	 */
	public void alacakaklemleriResulsetDoldur(ResultSet rs) throws SQLException {
		while (rs.next()) {
			alacakKalemKayitID.add(rs.getBigDecimal(1));
			alacakKalemTutar.add(rs.getBigDecimal(2));

			if (rs.getObject(3) != null)
				alacakKalemFaizOrani.add(rs.getBigDecimal(3));
			else
				alacakKalemFaizOrani.add(null);
			if (rs.getObject(4) != null)
				alacakKalemFaizTipKod.add(rs.getString(4));
			else
				alacakKalemFaizTipKod.add(null);
			// FAIZ_TUTAR is stored as returned and may be null; takipteKesinlesenMiktar skips null
			// entries.
			alacakKalemFaizTutar.add(rs.getBigDecimal(5));

		}
	}

	/*
	 * Degisken faizli alacak kalemlerinin hesap tarihine kadar gecerli faiz oranlari.
	 */
	public String getAlacakKalemFaizleriSQL() {
		// Placeholders in order: file id, a start date S, an end date E. For each variable-rate
		// item it returns rate rows from the latest change on or before S through E. For example,
		// changes on Jan 1, Mar 1 and Jun 1 with S = Feb 10 and E = Jul 1 yield the Jan 1, Mar 1
		// and Jun 1 rows.
		StringBuffer alacakKalemFaizleriSQL = new StringBuffer();
		alacakKalemFaizleriSQL.append("SELECT ");
		alacakKalemFaizleriSQL.append("B.KAYIT_ID , ");
		alacakKalemFaizleriSQL.append("A.TARIH , ");
		alacakKalemFaizleriSQL.append("A.FAIZORAN ");

		alacakKalemFaizleriSQL.append("FROM ");
		alacakKalemFaizleriSQL.append("T_ICR_FAIZGENEL A , ");
		alacakKalemFaizleriSQL.append("T_ICR_ALACAKKALEMLER B ");
		alacakKalemFaizleriSQL.append("WHERE ");
		alacakKalemFaizleriSQL.append("A.FAIZTIPKOD = B.FAIZTIPKOD ");
		alacakKalemFaizleriSQL.append("AND ");
		alacakKalemFaizleriSQL.append("B.KAYIT_ID IN ");
		alacakKalemFaizleriSQL.append("( ");
		alacakKalemFaizleriSQL.append("SELECT ");
		alacakKalemFaizleriSQL.append("C.KAYIT_ID ");
		alacakKalemFaizleriSQL.append("FROM ");
		alacakKalemFaizleriSQL.append("T_GNL_KAYIT C ");
		alacakKalemFaizleriSQL.append("WHERE ");
		alacakKalemFaizleriSQL.append("C.DOSYA_ID = ? ");
		alacakKalemFaizleriSQL.append(") ");
		alacakKalemFaizleriSQL.append("AND ");
		alacakKalemFaizleriSQL.append("A.TARIH >= ");
		alacakKalemFaizleriSQL.append("( ");
		alacakKalemFaizleriSQL.append("SELECT ");
		// When no change exists on or before the date, MAX returns NULL. A comparison with NULL
		// would then drop every row, so NVL substitutes a fixed early date, which lets all rows up
		// to the end date through.
		alacakKalemFaizleriSQL.append("NVL(MAX(D.TARIH) , TO_DATE('01/01/1900','dd,mm,yyyy') ) ");
		alacakKalemFaizleriSQL.append("FROM T_ICR_FAIZGENEL D ");
		alacakKalemFaizleriSQL.append("WHERE ");
		alacakKalemFaizleriSQL.append("D.TARIH<= ? ");
		alacakKalemFaizleriSQL.append("AND ");
		alacakKalemFaizleriSQL.append("D.FAIZTIPKOD=B.FAIZTIPKOD ");
		alacakKalemFaizleriSQL.append(") ");
		alacakKalemFaizleriSQL.append("AND ");
		alacakKalemFaizleriSQL.append("A.TARIH <= ? ");
		alacakKalemFaizleriSQL.append("ORDER BY ");
		alacakKalemFaizleriSQL.append("B.KAYIT_ID , ");
		alacakKalemFaizleriSQL.append("A.TARIH");
		return alacakKalemFaizleriSQL.toString();
	}

	/**
	 * Rows are appended in query order, so each item's dates stay ascending, and
	 * alacakKalemleriFaizOraniDoldur copies them in that order.
	 */
	public void alacakaklemleriFaizResulsetDoldur(ResultSet rs) throws SQLException {
		while (rs.next()) {
			alacakKalemFaizleriKayitID.add(rs.getBigDecimal(1));
			alacakKalemFaizleriTarih.add(rs.getTimestamp(2));
			alacakKalemFaizleriOran.add(rs.getBigDecimal(3));
		}
	}

	public void kont1() {
	}

	/**
	 * Takes one placeholder, the file id. It orders by date so that the last element read is the
	 * latest collection, which tahsilatMasrafBilgileriDoldur compares with the calculation date.
	 */
	public String getTahsilatlarSQL() {
		StringBuffer tahsilatSql = new StringBuffer();
		tahsilatSql.append("SELECT ");
		tahsilatSql.append("A.TAHSILAT_TARIH , ");
		tahsilatSql.append("A.TAHSILAT_MIKTARI , ");
		tahsilatSql.append("A.TAHSIL_HARCI_ORANI ");
		tahsilatSql.append("FROM ");
		tahsilatSql.append("T_ICR_TAHSILAT A ");
		tahsilatSql.append("WHERE ");
		tahsilatSql.append("A.KAYIT_ID IN ");
		tahsilatSql.append("( ");
		tahsilatSql.append("SELECT ");
		tahsilatSql.append("B.KAYIT_ID ");
		tahsilatSql.append("FROM ");
		tahsilatSql.append("T_GNL_KAYIT B ");
		tahsilatSql.append("WHERE ");
		tahsilatSql.append("B.DOSYA_ID = ? ");
		tahsilatSql.append(") ");
		tahsilatSql.append("AND ");
		// The two reason codes are embedded as integer literals rather than bound parameters.
		tahsilatSql.append( new StringBuffer("A.NEDENI in (").append(TahsilatNedenLabels.TAHSILAT_NEDEN_1.intValue()).append(",").append(TahsilatNedenLabels.TAHSILAT_NEDEN_2.intValue()).append(")").toString());
		tahsilatSql.append(" ORDER BY ");
		tahsilatSql.append("A.TAHSILAT_TARIH");
		return tahsilatSql.toString();
	}

	public void tahsilatlarResulsetDoldur(ResultSet rs) throws SQLException {
		while (rs.next()) {
			tahsilatTarihi.add(rs.getTimestamp(1));
			tahsilatMiktari.add(rs.getBigDecimal(2));
			harcOrani.add(rs.getBigDecimal(3));
		}

	}

	public void kont2() {
	}

	
	public String getMasraflarSQL(){
	//	Yalnizca dosya borcuna eklenen ('E') gecerli masraf makbuzlari alinir.
	
		int makbuzTipi = ReportTypeConstants.MAKBUZ_TIPI.intValue();
		// Takes one placeholder, the file id. Each detail row of a receipt becomes one result row,
		// so a receipt with several detail lines yields several expense entries with the same
		// date.
		StringBuffer makbuzSql = new StringBuffer();

		makbuzSql.append("SELECT ");
		makbuzSql.append("A.HARCMASRAFTAHSILAT_TARIH , ");
		makbuzSql.append("B.YATIRILAN_MIKTAR ");
		makbuzSql.append("FROM ");
		makbuzSql.append("T_ICR_HARCMASRAFTAHSILATI A ,");
		makbuzSql.append("T_ICR_HARCMASRAFTAHSILATSTR B, ");
		makbuzSql.append("T_GNL_DOSYAKISI DK ");
		makbuzSql.append("WHERE ");
		makbuzSql.append("A.KAYIT_ID IN ");
		makbuzSql.append("( ");
		makbuzSql.append("SELECT ");
		makbuzSql.append("B.KAYIT_ID ");
		makbuzSql.append("FROM ");
		makbuzSql.append("T_GNL_KAYIT B ");
		makbuzSql.append("WHERE ");
		makbuzSql.append("B.DOSYA_ID = ? ");
		makbuzSql.append(") ");
		makbuzSql.append("AND ");
		// Restricts receipts to the party that holds the creditor role on an active flow record of
		// the receipt's own file.
		makbuzSql.append("A.TARAF_ID = DK.ILK_KISIKURUM_ID ");
		makbuzSql.append("AND ");
		// Ties the flow record to the file that owns the receipt's record, so parties from other
		// files do not match.
		makbuzSql.append("DK.DOSYA_ID IN (SELECT K.DOSYA_ID FROM T_GNL_KAYIT K WHERE K.KAYIT_ID = A.KAYIT_ID) ");
		makbuzSql.append("AND ");
		makbuzSql.append("DK.DOSYA_DURUMU_AKTIF ='E' ");
		makbuzSql.append("AND ");
		// The role constant is embedded as a quoted SQL string literal.
		makbuzSql.append("DK.TARAF_ROLU ='" + TarafRolAdlari.ALACAKLI + "' ");	
		makbuzSql.append("AND ");
		makbuzSql.append("A.MAKBUZ_TIPI = " + makbuzTipi + "");
		makbuzSql.append(" AND ");
		makbuzSql.append("A.GECERLIMI = " + GecerlilikDurumlari.GECERLI.intValue() + "");
		makbuzSql.append(" AND ");
		makbuzSql.append("A.KAYIT_ID = B.HARCMASRAFTAHSILATI_KAYIT_ID ");
		makbuzSql.append(" AND ");
		makbuzSql.append ("B.DOSYA_BORCUNA_EKLENSINMI = 'E'");
		makbuzSql.append(" ORDER BY ");
		makbuzSql.append("A.HARCMASRAFTAHSILAT_TARIH") ;
	
		return makbuzSql.toString();
	
	}

	/**
	 * Appends date and amount per row in the query's ascending date order.
	 */
	public void masraflarResulsetDoldur(ResultSet rs) throws SQLException {
		while (rs.next()) {
			masrafTarihi.add(rs.getTimestamp(1));
			masrafMiktari.add(rs.getBigDecimal(2));
		}

	}

	public void kont3() {
	}

	
	/**
	 * Alacak kaleminin faiz tablosunu hesap nesnesinde relationIndex konumuna yerlestirir.
	 * 
	 * @param faizHesap
	 * @param index
	 * @param relationIndex
	 */
	public void alacakKalemleriFaizOraniDoldur(HesapBilgileri faizHesap, int index, int relationIndex) {
		// index points into the alacakKalem lists, while relationIndex points into
		// faizHesap.faizTablolari. The two differ whenever interest-free items were skipped, and
		// faizTablolari must already be sized to hold relationIndex.
		FaizOranTablosu faizTablosu = new FaizOranTablosu();
		// sabit faiz orani varsa tek kayitlik tablo olusturulur.
		if (alacakKalemFaizOrani.get(index) != null) {
			faizTablosu.oranlar = new float[1];
			faizTablosu.tarihler = new Timestamp[1];
			faizTablosu.oranlar[0] = ((BigDecimal) alacakKalemFaizOrani.get(index)).floatValue();
			// The single entry's date is the timestamp returned by Convert.getTimestamp().
			faizTablosu.tarihler[0] = Convert.getTimestamp();
			faizHesap.faizTablolari[relationIndex] = faizTablosu;
			return;
		}

		// Variable rate: scans every fetched rate row for this item's KAYIT_ID. For example, rate
		// rows with ids [7, 7, 9] and item 7 give indexes 0 and 1. An item with a type code but no
		// matching rows gets zero-length arrays.
		BigDecimal kayitIds = ((BigDecimal) alacakKalemKayitID.get(index));

		// faiz tablosundan(T_ICR_FAIZGENEL) gelen kayitlardan bu kaleme
		// ait olanlar bulunur.

		ArrayList bulunanFaizIndexleri = new ArrayList();

		int faizleriKayitIDSize = alacakKalemFaizleriKayitID.size();

		for (int fkimIndex = 0; fkimIndex < faizleriKayitIDSize; fkimIndex++) {
			// compareTo is used because BigDecimal.equals also compares scale, so 7 and 7.0 would
			// not match with equals.
			if (((BigDecimal) alacakKalemFaizleriKayitID.get(fkimIndex)).compareTo(kayitIds) == 0) {
				bulunanFaizIndexleri.add(new Integer(fkimIndex));
			}
		}

		int bulunanSayisi = bulunanFaizIndexleri.size();

		faizTablosu.oranlar = new float[bulunanSayisi];
		faizTablosu.tarihler = new Timestamp[bulunanSayisi];

		for (int findex = 0; findex < bulunanSayisi; findex++) {
			int faizIndexI = ((Integer) bulunanFaizIndexleri.get(findex)).intValue();

			// Copies the matched rows in their query order, so dates stay ascending.
			faizTablosu.tarihler[findex] = (Timestamp) alacakKalemFaizleriTarih.get(faizIndexI);

			faizTablosu.oranlar[findex] = ((BigDecimal) alacakKalemFaizleriOran.get(faizIndexI)).floatValue();

		}

		faizHesap.faizTablolari[relationIndex] = faizTablosu;

	}

	/**
	 * Faize esas miktarı ve faiz oranlarını set eder.
	 * 
	 * @param faizHesap
	 */
	public void alacakKalemleriFaizeEsasMiktarFaizOraniDoldur(HesapBilgileri faizHesap) {
		// Selects items that have a fixed rate or a rate type code. For example, item 0 (rate 9),
		// item 1 (neither) and item 2 (type code) give [0, 2]. tutarlar then has length 2, and
		// item 2 lands at position 1.
		ArrayList secilenFaizVarIndex = new ArrayList();
		int alacakKalemleriTutarSize = alacakKalemKayitID.size();
		//alacak kalemlerinden faizli olanlar secilir
		for (int i = 0; i < alacakKalemleriTutarSize; i++) {
			if (alacakKalemFaizOrani.get(i) != null || alacakKalemFaizTipKod.get(i) != null) {
				secilenFaizVarIndex.add(new Integer(i));
			}
		}
		int bakilacakAlacakKalemSize = secilenFaizVarIndex.size();

		// Both arrays are replaced and sized to the selected count before the loop fills them by
		// position.
		faizHesap.tutarlar = new double[bakilacakAlacakKalemSize];
		faizHesap.faizTablolari = new FaizOranTablosu[bakilacakAlacakKalemSize];

		for (int i = 0; i < bakilacakAlacakKalemSize; i++) {
			int pos = ((Integer) secilenFaizVarIndex.get(i)).intValue();
			faizHesap.tutarlar[i] = ((BigDecimal) alacakKalemTutar.get(pos)).doubleValue();
			alacakKalemleriFaizOraniDoldur(faizHesap, pos, i);
		}
	}

	/**
	 * @param faizHesap
	 * @param kesinlesen
	 */
	public void tahsilatMasrafBilgileriMasraf(HesapBilgileri faizHesap, Timestamp kesinlesen[]) {
		//kesinlesen dizisindeki her tarihe kadar olan masraflar o tarihe yansitiliyor
		int kesinlesenSize = kesinlesen.length;
		// Slot i receives the sum of expenses dated after kesinlesen[i-1] and on or before
		// kesinlesen[i]. For example, expenses Jan 5 (100), Feb 10 (50) and Apr 1 (20) with dates
		// Jan 31 and Mar 31 give [100, 50]; the Apr 1 expense falls past the last date and is not
		// counted.
		double masraflar[] = new double[kesinlesenSize];

		double toplamTutar = 0;
		int masrafindex = 0;

		int masrafSize = masrafMiktari.size();

		// Once every expense is consumed the loop ends, and the remaining slots keep the default
		// 0.
		for (int i = 0; i < kesinlesenSize && masrafindex < masrafSize; i++) {
			toplamTutar = 0;

			// !after means on or before, so an expense dated exactly on a slot's date belongs to
			// that slot.
			while (masrafindex < masrafSize && !((Timestamp) masrafTarihi.get(masrafindex)).after(kesinlesen[i])) {
				toplamTutar += ((BigDecimal) masrafMiktari.get(masrafindex)).doubleValue();
				masrafindex++;
			}

			masraflar[i] = toplamTutar;
		}
		// Requires faizHesap.tahsilatTablosu to be set already; tahsilatMasrafBilgileriDoldur
		// assigns it before calling this.
		faizHesap.tahsilatTablosu.masraflariAyarla(masraflar);
	}

	public void tahsilatMasrafBilgileriDoldur(HesapBilgileri faizHesap) {
		int tahsilatlarinToplamMiktarlari = tahsilatTarihi.size();

		// With no collections, adds a zero-amount collection dated at the calculation date so the
		// table has at least one row. This changes the field lists themselves, not just the arrays
		// built here.
		if (tahsilatlarinToplamMiktarlari == 0) {
			tahsilatTarihi.add(dosyaHesapBilgileriDVO.getHesapTarihi());
			// new BigDecimal(0.0) is exactly zero, so the placeholder adds nothing to amounts or
			// rates.
			tahsilatMiktari.add(new BigDecimal(0.0));
			harcOrani.add(new BigDecimal(0.0));
			tahsilatlarinToplamMiktarlari++;
		}

		// When the latest collection precedes the calculation date, the arrays get one extra slot.
		// For example, collections on Mar 1 and May 1 with a calculation date of Jul 1 give length
		// 3, with slot 2 left at amount 0.0 and rate 0. A collection on or after the date adds no
		// slot.
		if (((Timestamp) tahsilatTarihi.get(tahsilatlarinToplamMiktarlari - 1)).before(dosyaHesapBilgileriDVO.getHesapTarihi())) {
			//hesap tarihi son tahsilat tarihinden sonra ise
			//hesap tarihi icin ekstra bir kalem ayrilir.
			tahsilatlarinToplamMiktarlari++;
		}

		Timestamp[] tahsilatTarihleri = new Timestamp[tahsilatlarinToplamMiktarlari];
		double[] tahsilatMiktarlari = new double[tahsilatlarinToplamMiktarlari];
		float[] harcOranlari = new float[tahsilatlarinToplamMiktarlari];

		int tahsilatDBdenGelen = tahsilatTarihi.size();

		// Copies only the rows that came from the lists, so any extra slot keeps the array
		// defaults. The amount and rate entries must be non-null here because doubleValue and
		// floatValue are called on them.
		for (int i = 0; i < tahsilatDBdenGelen; i++) {
			tahsilatTarihleri[i] = (Timestamp) tahsilatTarihi.get(i);
			tahsilatMiktarlari[i] = ((BigDecimal) tahsilatMiktari.get(i)).doubleValue();
			harcOranlari[i] = ((BigDecimal) harcOrani.get(i)).floatValue();
		}
		// The last date is null only when the extra slot was reserved above, and it is then set to
		// the calculation date.
		if (tahsilatTarihleri[tahsilatTarihleri.length - 1] == null) {
			tahsilatTarihleri[tahsilatTarihleri.length - 1] = dosyaHesapBilgileriDVO.getHesapTarihi();
		}

		
		TahsilatTablosu tahsilatTablosu = new TahsilatTablosu();

		tahsilatTablosu.tarihleriAyarla(tahsilatTarihleri);
		tahsilatTablosu.miktarlariAyarla(tahsilatMiktarlari);
		tahsilatTablosu.oranlariAyarla(harcOranlari);

		faizHesap.tahsilatTablosu = tahsilatTablosu;
		// tahsilat tarihlerine gore masraflar eklenir
		tahsilatMasrafBilgileriMasraf(faizHesap, tahsilatTarihleri);
	}

	/**
	 * Kalemlerin ve faizlerinin toplamindan faize esas tutarlari dusurerek
	 * bakiyeyi belirler.
	 * 
	 * @param faizHesap
	 */
	public void masrafMiktariHesapla(HesapBilgileri faizHesap) {
		// Sums each item's amount plus its interest amount, then subtracts the interest-bearing
		// amounts in tutarlar. For example, item 1000 (interest-bearing, FAIZ_TUTAR 50) and item
		// 200 (no interest, FAIZ_TUTAR 0) give 1250 - 1000 = 250. Needs tutarlar set and no null
		// FAIZ_TUTAR entries.
		double toplamTutar = 0;
		for (int i = 0; i < alacakKalemTutar.size(); i++) {
			toplamTutar += ((BigDecimal) alacakKalemTutar.get(i)).doubleValue() + ((BigDecimal) alacakKalemFaizTutar.get(i)).doubleValue();
		}
		for (int i = 0; i < faizHesap.tutarlar.length; i++) {
			toplamTutar -= faizHesap.tutarlar[i];
		}
		faizHesap.bakiye = toplamTutar;

	}

	public HesapBilgileri alacakKalemleriniDoldur() {
		// The call order matters: the item arrays are sized first, then the collection table is
		// built, which the expense step needs. bakiye is computed last from kesinlesenMiktar and
		// hesapBilgileri.toplamTutar().
		HesapBilgileri faizHesap = new HesapBilgileri();
		// alacak kalemlerinin tutarlari ve faiz oranlari set edilir.
		alacakKalemleriFaizeEsasMiktarFaizOraniDoldur(faizHesap);

		// tahsilatlarin ve masraflarin set edilmesi.
		tahsilatMasrafBilgileriDoldur(faizHesap);
		
		bk84_1DusulecekMasrafFaizHesabi(faizHesap);
		faizHesap.yuvarlamaBasamakSayisi = yuvarlamaBasamakSayisi;
		return faizHesap;
	}

	/**
	 * Runs the three FaizHesaplayici steps in a fixed order on the same object and returns that
	 * same instance.
	 */
	public HesapBilgileri faizHesapal(HesapBilgileri faizHesap) {
		FaizHesaplayici faizHesaplayici = new FaizHesaplayici();
		faizHesaplayici.takipOncesiFaizHesapla(faizHesap);
		faizHesaplayici.takipSonrasiFaizHesapla(faizHesap);
		faizHesaplayici.faizToplaminiHesapla(faizHesap);
		return faizHesap;
	}

	/**
	 * 
	 * @param faizHesap
	 */
	public void takipteKesinlesenMiktar(HesapBilgileri faizHesap) {
		// For example, items 1000 with interest 50 and 200 with a null interest give 1050 + 200 =
		// 1250.
		double kesinlesenMiktar = 0;
		for (int i = 0; i < alacakKalemTutar.size(); i++) {
			kesinlesenMiktar += ((BigDecimal) alacakKalemTutar.get(i)).doubleValue();
			if (alacakKalemFaizTutar.get(i) != null)
				kesinlesenMiktar += ((BigDecimal) alacakKalemFaizTutar.get(i)).doubleValue();
		}
		faizHesap.kesinlesenMiktar = kesinlesenMiktar;
	}

	
	
	public void bk84_1DusulecekMasrafFaizHesabi(HesapBilgileri hesapBilgileri) {
		this.takipteKesinlesenMiktar(hesapBilgileri);
				
		// Overwrites any bakiye set earlier; kesinlesenMiktar must be computed first, which the
		// line above does.
		hesapBilgileri.bakiye = hesapBilgileri.kesinlesenMiktar - hesapBilgileri.toplamTutar();
		
	}

	
	//vekalet ücretlerini bulduran sorgu
	public String getAvukatVekaletUcretiSQL() {

		// Both placeholders take the calculation date, which selects the tariff valid on it: start
		// on or before the date, and end either open or later. Rows are ordered by YUZDE
		// descending, which is the order vekaletUcreti consumes the brackets in, and it reads
		// these six columns by position.
		StringBuffer sqlAvukatVekaletUcretiSql = new StringBuffer();
		sqlAvukatVekaletUcretiSql.append("SELECT ");
		sqlAvukatVekaletUcretiSql.append("A.MAKTU_UCRET , ");
		sqlAvukatVekaletUcretiSql.append("A.EK_UCRET , ");
		sqlAvukatVekaletUcretiSql.append("A.INDIRIM_ORAN , ");
		sqlAvukatVekaletUcretiSql.append("B.YUZDE , ");
		sqlAvukatVekaletUcretiSql.append("B.TUTAR , ");
		sqlAvukatVekaletUcretiSql.append("A.KDV_ORAN ");
		sqlAvukatVekaletUcretiSql.append("FROM ");
		sqlAvukatVekaletUcretiSql.append("T_ICR_VEKILMASRAF A , ");
		sqlAvukatVekaletUcretiSql.append("T_ICR_VEKILMASRAFSTR B ");
		sqlAvukatVekaletUcretiSql.append("WHERE ");
		sqlAvukatVekaletUcretiSql.append("A.KAYIT_ID = B.VEKILMASRAF_KAYIT_ID ");
		sqlAvukatVekaletUcretiSql.append("AND ");
		sqlAvukatVekaletUcretiSql.append("A.BASLANGIC_TARIH <= ? ");
		sqlAvukatVekaletUcretiSql.append("AND ");
		sqlAvukatVekaletUcretiSql.append("( ");
		sqlAvukatVekaletUcretiSql.append("A.BITIS_TARIH IS NULL ");
		sqlAvukatVekaletUcretiSql.append("OR ");
		sqlAvukatVekaletUcretiSql.append("A.BITIS_TARIH > ? ");
		sqlAvukatVekaletUcretiSql.append(") ");
		sqlAvukatVekaletUcretiSql.append("ORDER BY ");
		sqlAvukatVekaletUcretiSql.append("B.YUZDE DESC");
		
		return sqlAvukatVekaletUcretiSql.toString();

	}
	
	
	
	/**
	 * Yuvarlama tablosundan (T_GNL_YUVARLAMA) yuvarlama oranini okuyan sorgu.
	 */
	public String getYuvarlamaBasamakSayisiSQL() {

		StringBuffer yuvarlamaBasamakSayisiSQL = new StringBuffer();
		yuvarlamaBasamakSayisiSQL.append("SELECT ");
		yuvarlamaBasamakSayisiSQL.append("A.YUVARLAMA_ORANI");
		yuvarlamaBasamakSayisiSQL.append(" FROM ");
		yuvarlamaBasamakSayisiSQL.append("T_GNL_YUVARLAMA A");
		
		return yuvarlamaBasamakSayisiSQL.toString();
	}
	
	/**
	 * Sorgu sonucundan yuvarlamaBasamakSayisi degiskeninin degerini doldurur.
	 * @param rs
	 * @throws SQLException
	 */
	
	public void yuvarlamaBasamakSayisiResulsetDoldur(ResultSet rs) throws SQLException
	{
		// Reads only the first row; with no row, yuvarlamaBasamakSayisi keeps its previous value,
		// 0 by default.
		if(rs.next())
		{
			yuvarlamaBasamakSayisi = rs.getInt(1);
		}
		 
	}
	
	
	/**
	 * Vekalet ucretini hesap tipine gore hesaplar ve hesap bilgilerine yazar.
	 * 
	 * @param rs resulset
	 * @param hesapBilgileri 
	 * @return vekalet tutarı
	 * @throws SQLException
	 */
	public double vekaletUcreti(ResultSet rs, HesapBilgileri hesapBilgileri) throws SQLException {

		double vekaletUcreti = 0;

		//hesap tipi 3 veya 4 ise maktu ucret kullanilir
		if (hesapBilgileri.hesapTipi == 3 || hesapBilgileri.hesapTipi == 4) {
			// Fixed fee: only the first row is used. For type 4 the fee is multiplied by column 3
			// (INDIRIM_ORAN) as stored, and KDV comes from column 6. With no row it returns 0 and
			// leaves hesapBilgileri unchanged.
			if (rs.next()) {
				double vekaletUcretiDB = rs.getDouble(1);
				if (hesapBilgileri.hesapTipi == 4) {
					vekaletUcretiDB *= (double) rs.getFloat(3);
				}

				hesapBilgileri.vekaletUcreti = vekaletUcretiDB;
				hesapBilgileri.kdvOrani = rs.getFloat(6);
				return vekaletUcretiDB;
			} else {
				return 0;
			}
		}

		else { //yuzdeli dilimlere gore hesaplama
			double kesinlesenMiktar = hesapBilgileri.kesinlesenMiktar;

			float selectedYuzde = 0f;
			double enAzVekaletUcreti = 0f;
			float kdvOrani = 0f;
			double indirimOran = 0;

			// Column 5 is the bracket size and column 4 its percentage, and kesinlesenMiktar is
			// consumed bracket by bracket. For example, 15000 against (10000, 16%) then (10000,
			// 15%) gives 1600 with 5000 left, then 750, for a total of 2350. When kesinlesenMiktar
			// starts at 0 or below, the body never runs, so the fee and KDV stay 0.
			while (rs.next() && kesinlesenMiktar > 0) {
				// The minimum fee, reduction rate and KDV rate end up taken from the last row
				// read.
				enAzVekaletUcreti = rs.getDouble(2);
				indirimOran = rs.getFloat(3);
				kdvOrani = rs.getFloat(6);
				if (kesinlesenMiktar > rs.getDouble(5)) {
					vekaletUcreti += (rs.getDouble(5) * (double) rs.getFloat(4)) / 100;
					kesinlesenMiktar -= rs.getDouble(5);
					selectedYuzde = rs.getFloat(4);
				} else {
					vekaletUcreti += (kesinlesenMiktar * (double) rs.getFloat(4)) / 100;
					kesinlesenMiktar = 0;
				}
			}

			// Any remainder above all brackets uses selectedYuzde, the percentage of the last
			// fully consumed bracket. For example, 25000 against the two brackets above gives 1600
			// + 1500, then 5000 × 15 / 100 = 750, for a total of 3850.
			if (kesinlesenMiktar > 0) {
				//dilimleri asan kisma son yuzde uygulanir
				vekaletUcreti += (kesinlesenMiktar * selectedYuzde) / 100;
			}

		if (hesapBilgileri.hesapTipi == HesapTipleri.YUZDELI.intValue()) {
				// Scales by the reduction percentage; for example, 3850 with 50 gives 1925.
				vekaletUcreti = vekaletUcreti * (indirimOran / 100);
			}

			// The computed fee is raised to the EK_UCRET value when it falls below it.
			if (vekaletUcreti < enAzVekaletUcreti) {
				vekaletUcreti = enAzVekaletUcreti;
			}

			hesapBilgileri.vekaletUcreti = vekaletUcreti;
			hesapBilgileri.kdvOrani = kdvOrani;

			return vekaletUcreti;
		}

	}

	/**
	 * Takip oncesi faiz hesabinda kullanilacak takip oncesi faizlerin alinmasi.
	 * @return
	 */
	public String getTakipOncesiFaizlerSQL() {

		// Four placeholders in order: rate type code, start date, the same type code again, and
		// end date. Same window logic as getAlacakKalemFaizleriSQL, but for one rate type, ordered
		// by date.
		StringBuffer sqlTakipOncesiFaizlerSql = new StringBuffer();

		sqlTakipOncesiFaizlerSql.append("SELECT ");
		sqlTakipOncesiFaizlerSql.append("A.TARIH , ");
		sqlTakipOncesiFaizlerSql.append("A.FAIZORAN ");
		sqlTakipOncesiFaizlerSql.append("FROM ");
		sqlTakipOncesiFaizlerSql.append("T_ICR_FAIZGENEL A ");
		sqlTakipOncesiFaizlerSql.append("WHERE ");
		sqlTakipOncesiFaizlerSql.append("A.FAIZTIPKOD = ? ");
		sqlTakipOncesiFaizlerSql.append("AND ");
		sqlTakipOncesiFaizlerSql.append("A.TARIH >= ");
		sqlTakipOncesiFaizlerSql.append("( ");
		sqlTakipOncesiFaizlerSql.append("SELECT ");
		sqlTakipOncesiFaizlerSql.append("NVL (MAX(C.TARIH) , TO_DATE('01/01/1900','dd,mm,yyyy') ) ");
		sqlTakipOncesiFaizlerSql.append("FROM ");
		sqlTakipOncesiFaizlerSql.append("T_ICR_FAIZGENEL C ");
		sqlTakipOncesiFaizlerSql.append("WHERE ");
		sqlTakipOncesiFaizlerSql.append("C.TARIH<= ? ");
		sqlTakipOncesiFaizlerSql.append("AND ");
		sqlTakipOncesiFaizlerSql.append("C.FAIZTIPKOD= ? ");
		sqlTakipOncesiFaizlerSql.append(") ");
		sqlTakipOncesiFaizlerSql.append("AND ");
		sqlTakipOncesiFaizlerSql.append("A.TARIH <= ? ");
		sqlTakipOncesiFaizlerSql.append("ORDER BY ");
		sqlTakipOncesiFaizlerSql.append("A.TARIH");

		return sqlTakipOncesiFaizlerSql.toString();
	}

	/**
	 * takip oncesi faiz tablosunun dosya uzerinde doldurulmasi.
	 * 
	 * @param rs
	 */
	public void takipOncesiFaizResulsetDoldur(ResultSet rs, TakipOncesiFaizHesabiDVO faizHesabiDVO) throws SQLException, UYAPException {
		// Rows are collected into lists first because the count is unknown until the ResultSet is
		// exhausted, and only then are the arrays sized.
		FaizOranTablosu faizTablosu = new FaizOranTablosu();
		ArrayList tarihler = new ArrayList();
		ArrayList faizOranlari = new ArrayList();

		while (rs.next()) {
			tarihler.add(rs.getTimestamp(1));
			faizOranlari.add(rs.getBigDecimal(2));
		}
		if (tarihler.size() == 0) {
			// The ResultSet is closed before the exception leaves the method; on the normal path
			// it stays open for the caller.
			rs.close();
			throw new UYAPException(new SystemErrorDVO("SYS_GNL_10259")); //faiz tablosunda kayit bulunamadi
		}
		faizTablosu.oranlar = new float[tarihler.size()];
		faizTablosu.tarihler = new Timestamp[tarihler.size()];

		for (int i = 0; i < tarihler.size(); i++) {
			faizTablosu.oranlar[i] = ((BigDecimal) faizOranlari.get(i)).floatValue();
			faizTablosu.tarihler[i] = (Timestamp) tarihler.get(i);
		}
		faizHesabiDVO.faizTarihOran = faizTablosu;
	}

	/**
	 * Takip oncesi faiz miktarini dvo uzerinden dondurur.
	 * 
	 * @param dvo
	 * @return
	 */
	public double takipOncesiFaizMiktari(TakipOncesiFaizHesabiDVO dvo) {
		FaizHesaplayici faizHesaplayici = new FaizHesaplayici();
		// The amount comes straight from the dvo; nothing is calculated in this method.
		return dvo.getTakipOncesiFaizMiktari();
	}

	public String getAlacakKalemleriOzetBilgisiSQL() {

		// Takes one placeholder, the file id. The (+) outer joins keep items with no matching rate
		// type or item code, and those description columns then come back null. Inside the
		// subquery, C refers to T_GNL_KAYIT, shadowing the outer C.
		StringBuffer alacakKalemleriOzetBilgisiSql= new StringBuffer();
		alacakKalemleriOzetBilgisiSql.append("SELECT ");
		alacakKalemleriOzetBilgisiSql.append("A.ALACAK_KALEM_TUTAR , ");
		alacakKalemleriOzetBilgisiSql.append("A.FAIZ_ORANI , ");
		alacakKalemleriOzetBilgisiSql.append("B.ACKLM , ");
		alacakKalemleriOzetBilgisiSql.append("A.FAIZ_TUTAR , ");
		alacakKalemleriOzetBilgisiSql.append("A.ACIKLAMA , ");
		alacakKalemleriOzetBilgisiSql.append("C.ALACAK_KALEM_KOD_ACIKLAMA ");
		alacakKalemleriOzetBilgisiSql.append("FROM ");
		alacakKalemleriOzetBilgisiSql.append("T_ICR_ALACAKKALEMLER A , ");
		alacakKalemleriOzetBilgisiSql.append("T_GNL_TKT B , ");
		alacakKalemleriOzetBilgisiSql.append("T_ICR_ALACAKKALEMKODLAR C ");
		alacakKalemleriOzetBilgisiSql.append("WHERE ");
		alacakKalemleriOzetBilgisiSql.append("A.FAIZTIPKOD = B.TKT_ID (+) ");
		alacakKalemleriOzetBilgisiSql.append("AND ");
		alacakKalemleriOzetBilgisiSql.append("A.ALACAK_KALEM_KOD = C.ALACAK_KALEM_KOD (+) ");
		alacakKalemleriOzetBilgisiSql.append("AND ");
		alacakKalemleriOzetBilgisiSql.append("A.KAYIT_ID IN ");
		alacakKalemleriOzetBilgisiSql.append("( ");
		alacakKalemleriOzetBilgisiSql.append("SELECT ");
		alacakKalemleriOzetBilgisiSql.append("C.KAYIT_ID");
		alacakKalemleriOzetBilgisiSql.append(" FROM ");
		alacakKalemleriOzetBilgisiSql.append("T_GNL_KAYIT C ");
		alacakKalemleriOzetBilgisiSql.append("WHERE ");
		alacakKalemleriOzetBilgisiSql.append("C.DOSYA_ID = ? ");
		alacakKalemleriOzetBilgisiSql.append(") ");

		return alacakKalemleriOzetBilgisiSql.toString();
	}

	public AlacakKalemleriOzetBilgisiDVO getAlacakKalemleriOzetBilgisi(ResultSet rs) throws SQLException {

		AlacakKalemleriOzetBilgisiDVO alacakKalemleriOzetBilgisiDVO = new AlacakKalemleriOzetBilgisiDVO();

		while (rs.next()) {
			// Column 2 (FAIZ_ORANI) is read as a String here. Every row is passed to dvoDoldur,
			// and then getAlacakKalemleriOzetBilgisi is called once on the dvo before it is
			// returned.
			alacakKalemleriOzetBilgisiDVO.dvoDoldur(rs.getBigDecimal(1), rs.getString(2), rs.getString(3), rs.getBigDecimal(4), rs.getString(5), rs.getString(6));
		}

		alacakKalemleriOzetBilgisiDVO.getAlacakKalemleriOzetBilgisi();
		return alacakKalemleriOzetBilgisiDVO;

	}
	
	
	public String getIcraKodluBilgilerSQL(){
		
		// Uses no placeholders; the validity flag and the code are fixed literals.
		StringBuffer sql = new StringBuffer();
		
		sql.append("SELECT ");
		sql.append("A.ORAN ");
		sql.append("FROM ");
		sql.append("UYAP2.T_ICR_KODLUBILGILER A ");
		sql.append("WHERE ");
		sql.append("A.GECERLIMI = 'E' ");
		sql.append("AND ");
		sql.append("A.KOD = 'BSMVORN'");

		return sql.toString();
		
	}
	
	
	public void icraKodluBilgilerBSMVOraniDoldur(ResultSet rs, HesapBilgileri hesapBilgileri) throws SQLException, UYAPException{
		
		// Reads only the first row; with no row, bsmvOrani keeps whatever value it already had.
		if(rs.next()) {
			hesapBilgileri.bsmvOrani = rs.getFloat(1);
		}
		
	}
	
	
}
