/*
 * Holds the data that ReportParserBuilder turns into a report document, and checkFields reports
 * which required properties are still null. birimAdi is optional and is not checked.
 * raporPageFormat is a primitive int, so it is never reported as missing and reads 0 when unset.
 */
package tr.com.ixvivio.uyap.fonk.icra.raporsablon.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Rapor sablonuna basilacak tablo verisi: baslik, birim, sutun adlari ve genislikleri, satirlar
 * ve sayfa yonu.
 */
public class RaporSablonuDVO extends BaseDVO {

	private String birimAdi;
	private String raporBasligi;
	private ArrayList raporVerileriArrayList;
	/**
	 * All widths are kept in one string, which the builder passes unchanged as the table's
	 * columnWidths attribute.
	 */
	private String sutunGenislikleri;
	/**
	 * The builder turns these names into the header row; nothing here checks that the data rows
	 * have the same number of values.
	 */
	private String[] sutunIsimleri;
	private int raporPageFormat;

	/**
	 * Bos olmamasi gereken alanlardan bos olanlarin adlarini listeye ekler ve sayisini doner.
	 */
	public int checkFields(ArrayList errorList) {
		// Counting from the list's starting size lets callers share one list across several
		// checks. For example, a list with 2 entries and null raporBasligi and sutunIsimleri ends
		// with 4 entries, and the method returns 2.
		int count = errorList.size();
		if (raporBasligi == null) {
			errorList.add("raporBasligi");
		}
		// Only null counts as missing, so an empty list of rows passes.
		if (raporVerileriArrayList == null) {
			errorList.add("raporVerileriArrayList");
		}
		if (sutunGenislikleri == null) {
			errorList.add("sutunGenislikleri");
		}
		if (sutunIsimleri == null) {
			errorList.add("sutunIsimleri");
		}
		return errorList.size() - count;
	}

	public String getBirimAdi() {
		return birimAdi;
	}

	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	public String getRaporBasligi() {
		return raporBasligi;
	}

	public void setRaporBasligi(String raporBasligi) {
		this.raporBasligi = raporBasligi;
	}

	public ArrayList getRaporVerileriArrayList() {
		return raporVerileriArrayList;
	}

	public void setRaporVerileriArrayList(ArrayList raporVerileriArrayList) {
		this.raporVerileriArrayList = raporVerileriArrayList;
	}

	public String getSutunGenislikleri() {
		return sutunGenislikleri;
	}

	public void setSutunGenislikleri(String sutunGenislikleri) {
		this.sutunGenislikleri = sutunGenislikleri;
	}

	public String[] getSutunIsimleri() {
		return sutunIsimleri;
	}

	public void setSutunIsimleri(String[] sutunIsimleri) {
		this.sutunIsimleri = sutunIsimleri;
	}

	/**
	 * PageFormat yonu (PageFormat.LANDSCAPE / PORTRAIT degerleri).
	 */
	public int getRaporPageFormat() {
		return raporPageFormat;
	}

	public void setRaporPageFormat(int raporPageFormat) {
		this.raporPageFormat = raporPageFormat;
	}
}
