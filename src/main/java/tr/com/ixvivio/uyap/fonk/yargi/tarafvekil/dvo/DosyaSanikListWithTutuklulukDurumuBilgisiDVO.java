/*
 * Sorts a file's defendants by detention state into six source lists and keeps three combined
 * lists that the setters fill. Each of five setters stores its list and then appends the same
 * elements to one or two combined lists; the sixth only stores its list. Combined lists are
 * appended to and never cleared, so the setters are meant to run once each, and their order
 * decides element order. getTutuklamaKaydiBulunupTutuksuzDurumdaOlanSaniklar instead builds a
 * fresh list from two source fields on each call.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaSanikListWithTutuklulukDurumuBilgisiDVO extends BaseDVO {

    /**
     * The six source lists start null, and each setter replaces its list rather than merging into
     * it.
     */
    private ArrayList mevcutluTutukluOlanlar = null;
    private ArrayList vicahiyeCevrilmemisYadaKaldirilmamisGiyabiTutuklular = null;
    private ArrayList vicahiyeCevrilmisGiyabiTutuklular = null;
    private ArrayList giyabisiKaldirilmisTutuklular = null;
    private ArrayList tahliyeEdilenler = null;
    private ArrayList tutuklamaKaydiBulunmayanSaniklar = null;
	// derived lists, filled by the setters below
	private ArrayList tutukluSaniklar = new ArrayList();
	/**
	 * This list is fed by the giyabisiKaldirilmis, tahliyeEdilenler and tutuklamaKaydiBulunmayan
	 * setters, in whatever order they are called; an element given twice stays twice.
	 */
	private ArrayList tutuklamaKarariVerilebilecekSaniklar = new ArrayList();
	/**
	 * This list is fed by the same two setters as tutukluSaniklar, so while only those setters
	 * run, both lists hold the same elements in the same order.
	 */
	private ArrayList tahliyeEdilebilecekSaniklar = new ArrayList();


	/**
	 * Returns zero whatever the lists hold, so empty or null lists pass.
	 */
	public int checkFields(ArrayList arg0)
	{
		return 0;
	}

    public ArrayList getTutukluSaniklar() {
        // Returns the live combined list, so a caller's edits change what later calls see.
        return tutukluSaniklar;
    }

    /**
     * A new list of those with a detention record who are not detained now (in-absentia arrest
     * lifted, released); those with no detention record are not in it.
     */
    public ArrayList getTutuklamaKaydiBulunupTutuksuzDurumdaOlanSaniklar() {
        // Null sources are skipped, so with only tahliyeEdilenler set to [a, b] the result is [a,
        // b]; edits to the result leave this object unchanged.
        ArrayList saniklar = new ArrayList();
        if (giyabisiKaldirilmisTutuklular != null)
            saniklar.addAll(giyabisiKaldirilmisTutuklular);
        if (tahliyeEdilenler != null)
            saniklar.addAll(tahliyeEdilenler);
        return saniklar;
    }

    public ArrayList getTahliyeEdilebilecekSaniklar() {
        return tahliyeEdilebilecekSaniklar;
    }

    public ArrayList getMevcutluTutukluOlanlar() {
        return mevcutluTutukluOlanlar;
    }

    public void setMevcutluTutukluOlanlar(ArrayList mevcutluTutukluOlanlar) {
        this.mevcutluTutukluOlanlar = mevcutluTutukluOlanlar;
        // The field is assigned before addAll runs, so a null argument is stored and then addAll
        // throws NullPointerException. A second call adds its elements to the combined lists
        // without removing the first call's elements.
        tutukluSaniklar.addAll(this.mevcutluTutukluOlanlar);
        tahliyeEdilebilecekSaniklar.addAll(this.mevcutluTutukluOlanlar);
    }

    /**
	 * @return Returns the vicahiyeCevrilmemisYadaKaldirilmamisGiyabiTutuklular.
	 */
	public ArrayList getVicahiyeCevrilmemisYadaKaldirilmamisGiyabiTutuklular() {
		return vicahiyeCevrilmemisYadaKaldirilmamisGiyabiTutuklular;
	}
	/**
	 * @param vicahiyeCevrilmemisYadaKaldirilmamisGiyabiTutuklular The vicahiyeCevrilmemisYadaKaldirilmamisGiyabiTutuklular to set.
	 */
	public void setVicahiyeCevrilmemisYadaKaldirilmamisGiyabiTutuklular(
			ArrayList vicahiyeCevrilmemisYadaKaldirilmamisGiyabiTutuklular) {
		// This is the only source list that feeds no combined list, so its elements can be reached
		// only through its own getter.
		this.vicahiyeCevrilmemisYadaKaldirilmamisGiyabiTutuklular = vicahiyeCevrilmemisYadaKaldirilmamisGiyabiTutuklular;
	}

	/**
	 * @return Returns the vicahiyeCevrilmisGiyabiTutuklular.
	 */
	public ArrayList getVicahiyeCevrilmisGiyabiTutuklular() {
		return vicahiyeCevrilmisGiyabiTutuklular;
	}
	/**
	 * @param vicahiyeCevrilmisGiyabiTutuklular The vicahiyeCevrilmisGiyabiTutuklular to set.
	 */
	public void setVicahiyeCevrilmisGiyabiTutuklular(
			ArrayList vicahiyeCevrilmisGiyabiTutuklular) {
		this.vicahiyeCevrilmisGiyabiTutuklular = vicahiyeCevrilmisGiyabiTutuklular;
		// Feeds the same lists as setMevcutluTutukluOlanlar, so after that setter gets [a] and
		// this one gets [b], tutukluSaniklar is [a, b].
		tutukluSaniklar.addAll(this.vicahiyeCevrilmisGiyabiTutuklular);
        tahliyeEdilebilecekSaniklar.addAll(this.vicahiyeCevrilmisGiyabiTutuklular);
	}
	/**
	 * @return Returns the giyabisiKaldirilmisTutuklular.
	 */
	public ArrayList getGiyabisiKaldirilmisTutuklular() {
		return giyabisiKaldirilmisTutuklular;
	}
	/**
	 * @param giyabisiKaldirilmisTutuklular The giyabisiKaldirilmisTutuklular to set.
	 */
	public void setGiyabisiKaldirilmisTutuklular(
			ArrayList giyabisiKaldirilmisTutuklular) {
		this.giyabisiKaldirilmisTutuklular = giyabisiKaldirilmisTutuklular;
        // This field is also read directly by getTutuklamaKaydiBulunupTutuksuzDurumdaOlanSaniklar,
        // which does not use the combined list.
        tutuklamaKarariVerilebilecekSaniklar.addAll(giyabisiKaldirilmisTutuklular);
	}
	/**
	 * @return Returns the tahliyeEdilenler.
	 */
	public ArrayList getTahliyeEdilenler() {
		return tahliyeEdilenler;
	}
	/**
	 * @param tahliyeEdilenler The tahliyeEdilenler to set.
	 */
	public void setTahliyeEdilenler(ArrayList tahliyeEdilenler) {
		this.tahliyeEdilenler = tahliyeEdilenler;
		// A null argument makes addAll throw NullPointerException after the field has already been
		// replaced.
		tutuklamaKarariVerilebilecekSaniklar.addAll(this.tahliyeEdilenler);
	}
	/**
	 * @return Returns the tutuklamaKaydiBulunmayanSaniklar.
	 */
	public ArrayList getTutuklamaKaydiBulunmayanSaniklar() {
		return tutuklamaKaydiBulunmayanSaniklar;
	}
	/**
	 * @param tutuklamaKaydiBulunmayanSaniklar The tutuklamaKaydiBulunmayanSaniklar to set.
	 */
	public void setTutuklamaKaydiBulunmayanSaniklar(
			ArrayList tutuklamaKaydiBulunmayanSaniklar) {
		this.tutuklamaKaydiBulunmayanSaniklar = tutuklamaKaydiBulunmayanSaniklar;
		// After each of the three feeding setters runs once, this combined list holds the elements
		// of getTutuklamaKaydiBulunupTutuksuzDurumdaOlanSaniklar plus these.
		tutuklamaKarariVerilebilecekSaniklar.addAll(this.tutuklamaKaydiBulunmayanSaniklar);
	}

    public ArrayList getTutuklamaKarariVerilebilecekSaniklar() {
        return tutuklamaKarariVerilebilecekSaniklar;
    }
}
