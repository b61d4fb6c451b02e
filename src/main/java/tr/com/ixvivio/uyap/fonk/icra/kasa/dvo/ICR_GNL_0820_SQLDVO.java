/*
 * Builds Oracle SQL text for three cash-office listings and maps each one's result set into a
 * DVOList of row objects. The caller passes the same islemTipi to getCalistirilacakSQL and then to
 * getCalistirilanSQLSonuclari, so the matching builder and mapper run: positive values select the
 * HARCMASRAFTAHSILATI query, -1 and -3 the TAHSILAT query, -2 the REDDIYAT query, and any other
 * value makes both return null. Filter values are spliced into the SQL text as quoted literals
 * through sqlLiteral, not bound as parameters. Each mapper reads columns by the aliases its own
 * query declares, so renaming an alias means changing both places.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ReddiyatTurleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ReddiyatTuru;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TahsilatTipLabels;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TahsilatNedenLabels;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 *          DATA VALUE OBJECT
 */
public class ICR_GNL_0820_SQLDVO extends BaseDVO {

	/**
	 * Constructor for ICR_GNL_0820_SQLDVO.
	 */
	public ICR_GNL_0820_SQLDVO() {
	}

	/**
	 * Returns 0 without looking at the list.
	 */
	public int checkFields(ArrayList parameter_Fields) {
		return 0;
	}

	/**
	 * A null islemTipi throws NullPointerException on intValue(). The layout of args depends on
	 * the branch: the positive branch reads eight elements, the -1/-3 branch seven and the -2
	 * branch six.
	 */
	public String getCalistirilacakSQL(final Integer islemTipi, Object[] args) {
		if (islemTipi.intValue() > 0) {
			return getTahsilCezaeviHarciKasaMevcudu_ReddedilenSQL(args);
		} else if (islemTipi.intValue() == -1 || islemTipi.intValue() == -3) {
			return getIcraDairesiEmaneteAlinanParalarSQL(args);
		} else if (islemTipi.intValue() == -2) {
			return getIcraDairesiReddedilenParalarSQL(args);
		} else {
			return null;
		}
	}

	/**
	 * Reads args[0..7] by position with casts, so a different order or type raises
	 * ClassCastException. args[4] is unboxed to boolean, so a null there throws
	 * NullPointerException.
	 */
	private String getTahsilCezaeviHarciKasaMevcudu_ReddedilenSQL(Object[] args) {
		String sql = "";
		String baslamaTarih = (String) args[0];
		String bitisTarih = (String) args[1];
		String BirimId = (String) args[2];
		String makbuzTip = (String) args[3];
		boolean bankayaGonderilmis = (Boolean) args[4];
		String dosyaTurKod = (String) args[5];
		String dosyaNoYil = (String) args[6];
		String dosyaSira = (String) args[7];

		// The (+) outer joins keep a collection row even when no party record matches. DECODE on
		// TARAF_ID_TIP picks the displayed name: 0 gives the institution or person name, 1 the
		// AV_KISI name prefixed with 'AV. ', 2 the BIL_KISI name, and anything else the stored
		// TARAF_ADI. The NVL conditions on DOSYAKISI let unmatched rows pass while limiting
		// matched party rows to the active record of the same file.
		sql = "SELECT HARCMASRAFTAHSILATI.OZELNO AS YEVMIYE_NO "
			+ ", TO_DATE(HARCMASRAFTAHSILATI.HARCMASRAFTAHSILAT_TARIH ) AS TARIH"
			+ ", DECODE(HARCMASRAFTAHSILATI.TARAF_ID_TIP, 0, NVL(KURUM.KURUM_ADI, KISI.ADI||' '||KISI.SOYADI)"
			+ ", 1, 'AV. '|| AV_KISI.ADI|| ' ' || AV_KISI.SOYADI, 2, BIL_KISI.ADI|| ' ' || BIL_KISI.SOYADI"
			+ ", HARCMASRAFTAHSILATI.TARAF_ADI)"
			+ " AS TARAF "
			+ ", HARCMASRAFTAHSILATI.FIZIKSEL_MAKBUZ_NO AS FIZ_MAK_NO"
			+ ", HARCMASRAFTAHSILATI.SERINO || '/' || HARCMASRAFTAHSILATI.SIRANO AS SIS_MAK_NO"
			+ ", DOSYA.DOSYA_NO AS DOSYA_NO"
			+ ", DOSYA.DOSYA_TUR_KOD AS DOSYA_TUR_KOD"
			+ ", HARCMASRAFTAHSILATI.YATIRILAN_TOPLAM_MIKTAR AS MIKTAR"
			+ ", HARCMASRAFTAHSILATI.GECERLIMI AS GECERLI_MI "
			+ "FROM T_ICR_HARCMASRAFTAHSILATI HARCMASRAFTAHSILATI " + ", T_GNL_DOSYAKISI  DOSYAKISI"
			+ ", T_GNL_KISI KISI " + ", T_GNL_KURUM KURUM " + ", T_GNL_KAYIT KAYIT " + ", T_GNL_DOSYA DOSYA"
			+ ", T_GNL_KISI AV_KISI " + ", T_GNL_KISI BIL_KISI "
			+ "WHERE DOSYAKISI.ILK_KISIKURUM_ID (+) = HARCMASRAFTAHSILATI.TARAF_ID "
			+ "AND NVL(DOSYAKISI.KIMLIK_BILGISI_AKTIF,'E') = 'E' "
			+ "AND NVL(DOSYAKISI.DOSYA_ID,KAYIT.DOSYA_ID) = KAYIT.DOSYA_ID "
			+ "AND KISI.KISI_KURUM_ID(+) = DOSYAKISI.GUNCEL_KISIKURUM_ID " + "AND KURUM.KISI_KURUM_ID(+) = DOSYAKISI.GUNCEL_KISIKURUM_ID "+

			"AND KAYIT.KAYIT_ID = HARCMASRAFTAHSILATI.KAYIT_ID "
			+ "AND DOSYA.DOSYA_ID = KAYIT.DOSYA_ID " + "AND AV_KISI.KISI_KURUM_ID (+) = HARCMASRAFTAHSILATI.TARAF_ID "
			+ "AND BIL_KISI.KISI_KURUM_ID (+) = HARCMASRAFTAHSILATI.TARAF_ID "; 

		// The type code switches the file filter on, and the year and sequence are then added with
		// it. When the code is null, the query covers every file of the unit.
		if (dosyaTurKod != null) {
			sql += "AND " + "DOSYA.DOSYA_NO_YIL = " + sqlLiteral(dosyaNoYil) + " " + "AND " + "DOSYA.DOSYA_SIRA = "
				+ sqlLiteral(dosyaSira) + " " + "AND " + "DOSYA.DOSYA_TUR_KOD = " + sqlLiteral(dosyaTurKod) + " ";
		}

		// With only a start day, the query matches that exact day. Both strings must be in
		// DD.MM.YYYY form to satisfy TO_DATE.
		if (bitisTarih == null && baslamaTarih != null) {
			sql += "AND " 
				+ "TO_DATE(HARCMASRAFTAHSILATI.HARCMASRAFTAHSILAT_TARIH ) =  "
				+ "TO_DATE( " 
				+ sqlLiteral(baslamaTarih) + " ,   'DD.MM.YYYY'  ) ";

		} else if (bitisTarih != null) {
			// When an end day is given, the range is inclusive on both ends.
			sql += "AND "
					+ "TO_DATE(HARCMASRAFTAHSILATI.HARCMASRAFTAHSILAT_TARIH ) >=  "
					+ "TO_DATE( " 
					+ sqlLiteral(baslamaTarih) + " ,   'DD.MM.YYYY'  ) "
					+ "AND " 
					+ "TO_DATE(HARCMASRAFTAHSILATI.HARCMASRAFTAHSILAT_TARIH ) <=  "
					+ "TO_DATE( "	
					+ sqlLiteral(bitisTarih) + " ,   'DD.MM.YYYY'  ) ";
		}
		// The unit and receipt-type filters are always applied. The string ends in a dangling "AND
		// ", which the bank condition below completes, so these two steps must stay together.
		sql += "AND "
				+ "HARCMASRAFTAHSILATI.HARCMASRAFIN_SAHIBI_BIRIMID = " + sqlLiteral(BirimId) + " "
				+ "AND "
				+ "HARCMASRAFTAHSILATI.MAKBUZ_TIPI = " + sqlLiteral(makbuzTip) + " "
				+ "AND ";
		// Selects rows that have, or do not have, a BANKA_KAYIT_ID. The ordering groups rows by
		// the calendar year of the collection date and then by YEVMIYE_NO within that year.
		if (bankayaGonderilmis) {
			sql += "HARCMASRAFTAHSILATI.BANKA_KAYIT_ID IS NOT NULL " + "ORDER BY " + "TRUNC(HARCMASRAFTAHSILATI.HARCMASRAFTAHSILAT_TARIH , 'YYYY') , " + "YEVMIYE_NO";
		} else {
			sql += "HARCMASRAFTAHSILATI.BANKA_KAYIT_ID IS  NULL " + "ORDER BY " + "TRUNC(HARCMASRAFTAHSILATI.HARCMASRAFTAHSILAT_TARIH , 'YYYY') , " + "YEVMIYE_NO";
		}

		return sql;
	}

	/**
	 * Must receive the same islemTipi used to build the SQL, because each mapper reads only the
	 * aliases its own query produces.
	 */
	public Object getCalistirilanSQLSonuclari(final Integer islemTipi, ResultSet rs) throws SQLException {
		if (islemTipi.intValue() > 0) {
			return getTahsilCezaeviHarciKasaMevcudu_ReddedilenSQLSonuclari(rs);
		} else if (islemTipi.intValue() == -1 || islemTipi.intValue() == -3) {
			return getKasaSorgulariSQLSonuclari_Tahsilat(rs);
		} else if (islemTipi.intValue() == -2) {
			return getKasaSorgulariSQLSonuclari_Reddiyat(rs);
		} else {
			return null;
		}
	}

	/**
	 * Walks the cursor to its end and creates one DVO per row, so an empty result gives an empty
	 * DVOList. rs.getInt returns 0 for SQL NULL, so a missing YEVMIYE_NO, DOSYA_TUR_KOD or
	 * GECERLI_MI arrives as 0. dosyaTuruStr is not filled here.
	 */
	private Object getTahsilCezaeviHarciKasaMevcudu_ReddedilenSQLSonuclari(ResultSet rs) throws SQLException {
		ArrayList sonuclar = new ArrayList();

		while (rs.next()) {
			ICR_GNL_0820_TahsilCezaeviBilgDVO tahsilCezaeviBilgDVO = new ICR_GNL_0820_TahsilCezaeviBilgDVO();

			tahsilCezaeviBilgDVO.setMakbuzYevmiyeNo(new Integer(rs.getInt("YEVMIYE_NO")));

			java.sql.Date tarihSql = rs.getDate("TARIH");
			tahsilCezaeviBilgDVO.setTarih(tarihSql);

			tahsilCezaeviBilgDVO.setTahsilEdilenKisi(rs.getString("TARAF"));
			tahsilCezaeviBilgDVO.setFizikselMakbuzNo(rs.getString("FIZ_MAK_NO"));
			tahsilCezaeviBilgDVO.setSistemMakbuzNo(rs.getString("SIS_MAK_NO"));
			tahsilCezaeviBilgDVO.setDosyaNo(rs.getString("DOSYA_NO"));
			tahsilCezaeviBilgDVO.setDosyaTuruInt(new Integer(rs.getInt("DOSYA_TUR_KOD")));
			tahsilCezaeviBilgDVO.setAlinan(rs.getBigDecimal("MIKTAR"));
			tahsilCezaeviBilgDVO.setGecerli(new Integer(rs.getInt("GECERLI_MI")));

			sonuclar.add(tahsilCezaeviBilgDVO);
		}
		return new DVOList(sonuclar);
	}

	/**
	 * Expects seven args. Here sadeceBakiyeliler is a nullable Boolean, and null acts as false.
	 */
	private String getIcraDairesiEmaneteAlinanParalarSQL(Object[] args) {
		String sql = "";
		String baslangicTarihi = (String) args[0];
		String bitisTarihi = (String) args[1];
		String BirimId = (String) args[2];
		String dosyaTurKod = (String) args[3];
		String dosyaNoYil = (String) args[4];
		String dosyaSira = (String) args[5];
		Boolean sadeceBakiyeliler = (Boolean) args[6];

		// TAHSILAT_TIP 2 rows are excluded. The party name comes first from TAHSILAT.TARAF_ADI,
		// then the institution name, then the person's name; Oracle treats null as empty in ||, so
		// a row with no name at all yields a single space.
		sql = "SELECT " + "TAHSILAT.TAHSILAT_MIKTARI AS MIKTAR, " + " TAHSILAT.KALAN_MIKTAR AS BAKIYE_MIKTAR, " + "TO_DATE(TAHSILAT.TAHSILAT_TARIH) AS TARIH, " + "TAHSILAT.TAHSILAT_MAKBUZU_OZELNO AS YEV_NO , "
				+ "DOSYA.DOSYA_NO AS DOSYA_NO, " + "DOSYA.DOSYA_TUR_KOD AS TUR , "
				+ "NVL(TAHSILAT.TARAF_ADI, NVL(DOSYAKISI.KURUM_ADI, DOSYAKISI.ADI||' '||DOSYAKISI.SOYADI ) ) AS TARAF,"
				+ "TAHSILAT.NEDENI AS NEDENI, TAHSILAT.TAHSILAT_TIP AS TIP, "
				+ "TAHSILAT.GECERLIMI "
				+ " AS  MAKBUZ_GECERLI_MI, TAHSILAT.FIZIKSEL_MAKBUZ_NO AS FIZIKSEL_MAKBUZ_NO, "
				+ "TAHSILAT.TAHSILAT_MAKBUZU_SERINO || '/' || TAHSILAT.TAHSILAT_MAKBUZU_SIRANO AS SISTEM_MAKBUZ_NO "
				+ "FROM T_ICR_TAHSILAT TAHSILAT, T_GNL_KAYIT KAYIT, T_GNL_DOSYA DOSYA, T_GNL_DOSYAKISI  DOSYAKISI  "
				+ "WHERE KAYIT.KAYIT_ID = TAHSILAT.KAYIT_ID " + "AND DOSYA.DOSYA_ID = KAYIT.DOSYA_ID "
				+ "AND DOSYAKISI.ILK_KISIKURUM_ID (+) = TAHSILAT.TARAF_ID "
				+ "AND NVL(DOSYAKISI.KIMLIK_BILGISI_AKTIF,'E') = 'E' "
				+ "AND NVL(DOSYAKISI.DOSYA_ID, KAYIT.DOSYA_ID) = KAYIT.DOSYA_ID "+
				
				"AND TAHSILAT.TAHSILAT_TIP <> 2 " + "AND KAYIT.BIRIM_ID = " + sqlLiteral(BirimId) + " ";

		// Checks the end day first but reaches the same outcome as the first query: both days give
		// an inclusive range, a start day alone gives an exact-day match, and neither gives no
		// date filter.
		if (bitisTarihi != null) {
			sql += "AND " + "TO_DATE(TAHSILAT.TAHSILAT_TARIH) >= " + "TO_DATE( " + "( " + sqlLiteral(baslangicTarihi) + " ) ," + "'DD.MM.YYYY') " + "AND "
					+ "TO_DATE(TAHSILAT.TAHSILAT_TARIH) <= " + "TO_DATE( " + "( " + sqlLiteral(bitisTarihi) + " ) ," + "'DD.MM.YYYY') ";
		} else if (baslangicTarihi != null) {
			sql += "AND " + "TO_DATE(TAHSILAT.TAHSILAT_TARIH) = " + "TO_DATE( " + "( " + sqlLiteral(baslangicTarihi) + " ) ," + "'DD.MM.YYYY') ";
		}

		if (dosyaTurKod != null) {
			sql += "AND " + "DOSYA.DOSYA_TUR_KOD = " + sqlLiteral(dosyaTurKod) + " " + "AND " + "DOSYA.DOSYA_NO_YIL = " + sqlLiteral(dosyaNoYil) + " " + "AND " + "DOSYA.DOSYA_SIRA = " + sqlLiteral(dosyaSira) + " ";
		}

		// Keeps only collections whose remaining amount is above zero.
		if (sadeceBakiyeliler != null && sadeceBakiyeliler.booleanValue()) {
			sql += "AND " + "TAHSILAT.KALAN_MIKTAR > 0 ";
		}

		// Oracle allows the select alias YEV_NO in ORDER BY.
		sql += "ORDER BY " + "TRUNC(TO_DATE(TAHSILAT.TAHSILAT_TARIH),'YYYY'), " + "YEV_NO";

		return sql;
	}

	private Object getKasaSorgulariSQLSonuclari_Tahsilat(ResultSet rs) throws SQLException {
		ArrayList sonuclar = new ArrayList();

		while (rs.next()) {
			ICR_GNL_0820_KasaBilgDVO kasaBilgDVO = new ICR_GNL_0820_KasaBilgDVO();

			kasaBilgDVO.setBakiye_Tahsil_Red_Miktar(rs.getBigDecimal("MIKTAR"));
			kasaBilgDVO.setKalan_Tahsiat_Miktari(rs.getBigDecimal("BAKIYE_MIKTAR"));

			java.sql.Date tarihSql = rs.getDate("TARIH");
			kasaBilgDVO.setIslemTarihi(tarihSql);

			kasaBilgDVO.setMakbuzNo(new Integer(rs.getInt("YEV_NO")));
			kasaBilgDVO.setDosyaNo(rs.getString("DOSYA_NO"));
			kasaBilgDVO.setDosyaTur(new Integer(rs.getInt("TUR")));
			kasaBilgDVO.setGecerli(new Integer(rs.getInt("MAKBUZ_GECERLI_MI")));
			kasaBilgDVO.setFizikselMakbuzNo(rs.getString("FIZIKSEL_MAKBUZ_NO"));
			kasaBilgDVO.setSistemMakbuzNo(rs.getString("SISTEM_MAKBUZ_NO"));

			// Joins the party name, the reason label and the type label with spaces. NEDENI and
			// TIP are used as array indexes: a value outside the label arrays throws
			// ArrayIndexOutOfBoundsException, and SQL NULL reads as 0 and selects the first label.
			// A null TARAF becomes the text "null" through concatenation.
			kasaBilgDVO.setIlgilisiNedeni(rs.getString("TARAF") + " " + TahsilatNedenLabels.etiketler[rs.getInt("NEDENI")] + " " + TahsilatTipLabels.etiketler[rs.getInt("TIP")]);

			sonuclar.add(kasaBilgDVO);
		}
		return new DVOList(sonuclar);
	}

	/**
	 * Expects six args and has no balance filter.
	 */
	private String getIcraDairesiReddedilenParalarSQL(Object[] args) {
		String sql = "";
		String baslangicTarihi = (String) args[0];
		String bitisTarihi = (String) args[1];
		String BirimId = (String) args[2];
		String dosyaTurKod = (String) args[3];
		String dosyaNoYil = (String) args[4];
		String dosyaSira = (String) args[5];

		// The name priority differs from the collection query: institution name first, then
		// REDDIYAT.ALAN_KISI, then the person's name. The party link uses ALAN_KISI_ID instead of
		// TARAF_ID.
		sql = "SELECT REDDIYAT.REDDIYAT_MIKTARI AS MIKTAR, REDDIYAT.REDDIYAT_MAKBUZU_OZELNO AS YEV_NO, "
				+ "TO_DATE(REDDIYAT.REDDIYAT_TARIH) AS TARIH, " + "DOSYA.DOSYA_NO AS DOSYA_NO, "
				+ "DOSYA.DOSYA_TUR_KOD AS TUR, " + "REDDIYAT.FIZIKSEL_MAKBUZ_NO AS FIZIKSEL_MAKBUZ_NO, "
				+ "REDDIYAT.REDDIYAT_MAKBUZU_SERINO || '/' || REDDIYAT.REDDIYAT_MAKBUZU_SIRANO  AS SISTEM_MAKBUZ_NO, "
				+ "NVL(NVL(KURUM.KURUM_ADI,REDDIYAT.ALAN_KISI ),KISI.ADI||' '||KISI.SOYADI) AS TARAF, "
				+ "REDDIYAT.REDDIYAD_SEKLI AS NEDENI, REDDIYAT.REDDIYAT_TIP AS TIP, REDDIYAT.GECERLIMI AS MAKBUZ_GECERLI_MI "
				+ "FROM T_ICR_REDDIYAT REDDIYAT, T_GNL_KAYIT KAYIT, T_GNL_DOSYA DOSYA, T_GNL_DOSYAKISI DOSYAKISI, T_GNL_KISI KISI, T_GNL_KURUM KURUM "
				+ "WHERE REDDIYAT.KAYIT_ID = KAYIT.KAYIT_ID " + "AND DOSYA.DOSYA_ID = KAYIT.DOSYA_ID "
				+ "AND DOSYAKISI.ILK_KISIKURUM_ID(+) = REDDIYAT.ALAN_KISI_ID "
				+ "AND NVL(DOSYAKISI.KIMLIK_BILGISI_AKTIF,'E') = 'E' "
				+ "AND NVL(DOSYAKISI.DOSYA_ID, KAYIT.DOSYA_ID) = KAYIT.DOSYA_ID "+
				
				"AND KISI.KISI_KURUM_ID(+) = DOSYAKISI.GUNCEL_KISIKURUM_ID "
				+ "AND KURUM.KISI_KURUM_ID(+) = DOSYAKISI.GUNCEL_KISIKURUM_ID " 
				+ "AND KAYIT.BIRIM_ID = " + sqlLiteral(BirimId) + " ";

		// Follows the same date rules as the collection query.
		if (bitisTarihi != null) {
			sql += "AND " + "TO_DATE(REDDIYAT.REDDIYAT_TARIH) >= " + "TO_DATE( " + "( " + sqlLiteral(baslangicTarihi) + " ) " + ",'DD.MM.YYYY') " + "AND " + "TO_DATE(REDDIYAT.REDDIYAT_TARIH) <= "
					+ "TO_DATE( " + "( " + sqlLiteral(bitisTarihi) + " ) " + ",'DD.MM.YYYY') ";
		} else if (baslangicTarihi != null) {
			sql += "AND " + "TO_DATE(REDDIYAT.REDDIYAT_TARIH) = " + "TO_DATE( " + "( " + sqlLiteral(baslangicTarihi) + " ) " + ",'DD.MM.YYYY') ";
		}

		if (dosyaTurKod != null) {
			sql += "AND " + "DOSYA.DOSYA_TUR_KOD = " + sqlLiteral(dosyaTurKod) + " " + "AND " + "DOSYA.DOSYA_NO_YIL = " + sqlLiteral(dosyaNoYil) + " " + "AND " + "DOSYA.DOSYA_SIRA = " + sqlLiteral(dosyaSira) + " ";
		}

		sql += "ORDER BY " + "TRUNC(TO_DATE(REDDIYAT.REDDIYAT_TARIH),'YYYY'), " + "YEV_NO";

		return sql;
	}

	/**
	 * Renders null as the unquoted keyword NULL. Any other value is wrapped in single quotes with
	 * embedded quotes doubled, so abc'd becomes 'abc''d'. All filter values in this class pass
	 * through here before being concatenated into SQL.
	 */
	private static String sqlLiteral(String value) {
		if (value == null) {
			return "NULL";
		}
		return "'" + value.replace("'", "''") + "'";
	}

	/**
	 * This query has no BAKIYE_MIKTAR column, so Kalan_Tahsiat_Miktari stays unset on these rows.
	 * An empty cursor yields an empty DVOList.
	 */
	private Object getKasaSorgulariSQLSonuclari_Reddiyat(ResultSet rs) throws SQLException {
		ArrayList sonuclar = new ArrayList();

		while (rs.next()) {
			ICR_GNL_0820_KasaBilgDVO kasaBilgDVO = new ICR_GNL_0820_KasaBilgDVO();

			kasaBilgDVO.setBakiye_Tahsil_Red_Miktar(rs.getBigDecimal("MIKTAR"));
			java.sql.Date tarihSql = rs.getDate("TARIH");
			kasaBilgDVO.setIslemTarihi(tarihSql);

			kasaBilgDVO.setMakbuzNo(new Integer(rs.getInt("YEV_NO")));
			kasaBilgDVO.setDosyaNo(rs.getString("DOSYA_NO"));
			kasaBilgDVO.setDosyaTur(new Integer(rs.getInt("TUR")));
			kasaBilgDVO.setGecerli(new Integer(rs.getInt("MAKBUZ_GECERLI_MI")));
			kasaBilgDVO.setFizikselMakbuzNo(rs.getString("FIZIKSEL_MAKBUZ_NO"));
			kasaBilgDVO.setSistemMakbuzNo(rs.getString("SISTEM_MAKBUZ_NO"));

			// Follows the same index rules as the collection description, but uses the reddiyat
			// description and label arrays.
			kasaBilgDVO.setIlgilisiNedeni(rs.getString("TARAF") + " " + ReddiyatTurleri.reddiyatAciklamalari[rs.getInt("NEDENI")] + " " + ReddiyatTuru.REDDIYAT_ETIKETLERI[rs.getInt("TIP")]);

			sonuclar.add(kasaBilgDVO);
		}
		return new DVOList(sonuclar);
	}

}
