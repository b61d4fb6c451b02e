package tr.com.ixvivio.uyap.fonk.cbs.ilamat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Ceza infaz kurumunun kapasite ve temel bilgilerinin tutuldugu vo
 */
public class CezaEviKapsiteleriDVO extends BaseDVO {
    /**
     * brimId starts null and every count starts at 0, so an instance that was never filled in
     * reads as an empty institution with zero capacity.
     */
    private String brimId = null;
    /** Bos yer sayisi */
    private int bosYer = 0;
    /** Hukumlu erkek sayisi */
    private int hukumluErkek = 0;
    /** Hukumlu kadin sayisi */
    private int hukumluKadin = 0;
    /** Kapasite */
    private int kapasite = 0;
    /** Tutuklu erkek sayisi */
    private int tutukluErkek = 0;
    /** Tutuklu kadin sayisi */
    private int tutukluKadin = 0;

    public CezaEviKapsiteleriDVO() {
        super();
    }

    /**
     * Always returns 0 and adds nothing to alMessage. The counts are not checked against each
     * other, so bosYer need not equal kapasite minus the four occupant counts.
     */
    public int checkFields(ArrayList alMessage) {
        return 0;
    }

    /**
     * @return Bos yer sayisini doner.
     */
    public int getBosYer() {
        return bosYer;
    }

    /**
     * @return Brim Id'yi doner.
     */
    public String getBrimId() {
        return brimId;
    }

    /**
     * @return Hukumlu erkek sayisini doner.
     */
    public int getHukumluErkek() {
        return hukumluErkek;
    }

    /**
     * @return Hukumlu kadin sayisini doner.
     */
    public int getHukumluKadin() {
        return hukumluKadin;
    }

    /**
     * @return Kapasiteyi doner.
     */
    public int getKapasite() {
        return kapasite;
    }

    /**
     * @return Tutuklu erkek sayisini doner.
     */
    public int getTutukluErkek() {
        return tutukluErkek;
    }

    /**
     * @return Tutuklu kadin sayisini doner.
     */
    public int getTutukluKadin() {
        return tutukluKadin;
    }

    /**
     * @param bosYer
     *            Bos yer sayisini atar.
     */
    public void setBosYer(int bosYer) {
        // Stored as given, so a negative count is accepted.
        this.bosYer = bosYer;
    }

    /**
     * @param brimId
     *            Brim Id'yi atar.
     */
    public void setBrimId(String brimId) {
        this.brimId = brimId;
    }

    /**
     * @param hukumluErkek
     *            Hukumlu erkek sayisini atar.
     */
    public void setHukumluErkek(int hukumluErkek) {
        this.hukumluErkek = hukumluErkek;
    }

    /**
     * @param hukumluKadin
     *            Hukumlu kadin sayisini atar.
     */
    public void setHukumluKadin(int hukumluKadin) {
        this.hukumluKadin = hukumluKadin;
    }

    /**
     * @param kapasite
     *            Kapasiteyi atar.
     */
    public void setKapasite(int kapasite) {
        this.kapasite = kapasite;
    }

    /**
     * @param tutukluErkek
     *            Tutuklu erkek sayisini atar.
     */
    public void setTutukluErkek(int tutukluErkek) {
        this.tutukluErkek = tutukluErkek;
    }

    /**
     * @param tutukluKadin
     *            Tutuklu kadin sayisini atar.
     */
    public void setTutukluKadin(int tutukluKadin) {
        this.tutukluKadin = tutukluKadin;
    }

}
