/*
 * Mutable, serializable holder of one user's identity and unit data, wrapped by UserCredential,
 * which forwards every call to it. Identity setters are package-private, so outside the package
 * they change only through UserCredential and UserCredentialSetter. The constructor chosen fixes
 * personel_mi_vekil_mi: 1 for the personnel constructors, 2 for the vekil constructor, and 0 for
 * the id-only and map-only ones. An open map carries extra properties beside the typed fields, and
 * clone copies every field but shares that map.
 */
package tr.com.ixvivio.uyap.system.commons.server;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class PrivateUserCredential implements Serializable {
    static final long               serialVersionUID               = -8557144296259679424L;

    private String                  kullaniciId;

    /**
     * Set to kullaniciId by the id-taking constructors, and by setkullaniciID only while still
     * null, so a value given through setLoggableKullaniciId is kept.
     */
    private String                  loggableKullaniciId;

    private String                  personelId;

    private String                  birimId;

    private String                  birimTur;

    private String                  orgKodu;

    /**
     * Order matters: UserCredential treats the first entry as the active role.
     */
    private String[]                roller;

    private String                  personelGorevlendirmeID;

    private String                  bagliOlduguVezne;

    private Integer                 hplanTur;

    /**
     * Starts at -3 and keeps it unless the seven-argument constructor or its setter supplies
     * another value.
     */
    private long                    personelDosyaBazliGorevli      = -3;

    private long                    kullaniciGuvenlikSeviyesi      = 0;

    /**
     * 1 means personnel, 2 vekil, and 0 that neither kind was set; only 1 makes isPersonel true.
     */
    private int                     personel_mi_vekil_mi           = 0;

    private char                    heyetliMi;

    private Integer                 birimIlKodu;

    private Integer                 birimIlceKodu;

    private String                  birimTuru1;

    private String                  birimTuru2;
    
    private String					birimTuru3;

    /**
     * The map constructors keep the caller's map itself, so later changes on either side are seen
     * by both; its values must be serializable for this object to serialize.
     */
    private HashMap                 credentialMap                  = new HashMap();

    private String                  akademikUnvan;

    /**
     * The Boolean fields start as FALSE rather than null, but their setters accept null.
     */
    private Boolean                 eImzaGirisi                    = new Boolean(false);

    private Integer                 il;

    private Integer                 ilce;

    private String                  detsisNo;

    private Boolean                 testmi                         = new Boolean(false);

    private Integer                 webDetailNo;

    public PrivateUserCredential( String kullaniciID ) {
        super();
        this.kullaniciId = kullaniciID;
        this.loggableKullaniciId = kullaniciID;
    }

    /**
     * Only the map is set; every id, including loggableKullaniciId, stays null and
     * personel_mi_vekil_mi stays 0.
     */
    public PrivateUserCredential( HashMap mapCrd ) {
        super();
        credentialMap = mapCrd;
    }

    /**
     * Same as the four-argument constructor except that the given map replaces the empty default
     * map.
     */
    public PrivateUserCredential( HashMap mapCrd, String kullaniciId, String personelId, String birimId, String[] roller ) {
        super();
        credentialMap = mapCrd;
        this.kullaniciId = kullaniciId;
        this.personelId = personelId;
        this.loggableKullaniciId = kullaniciId;
        this.birimId = birimId;
        this.roller = roller;
        this.hplanTur = null;
        this.personelDosyaBazliGorevli = -3;
        this.kullaniciGuvenlikSeviyesi = 0;
        this.personel_mi_vekil_mi = 1;
    }

    /**
     * Marks the credential as personnel (personel_mi_vekil_mi 1) and uses the -3 and 0 defaults
     * for the two long fields.
     */
    public PrivateUserCredential( String kullaniciId, String personelId, String birimId, String[] roller ) {
        super();
        this.kullaniciId = kullaniciId;
        this.loggableKullaniciId = kullaniciId;
        this.personelId = personelId;
        this.birimId = birimId;
        this.roller = roller;
        this.hplanTur = null;
        this.personelDosyaBazliGorevli = -3;
        this.kullaniciGuvenlikSeviyesi = 0;
        this.personel_mi_vekil_mi = 1;
    }

    /**
     * Like the four-argument constructor, but hplanTur and the two long values come from the
     * caller instead of defaults.
     */
    public PrivateUserCredential( String kullaniciId, String personelId, String birimId, String[] roller, Integer hplanTur,
            long personelDosyaBazliGorevli, long kullaniciGuvenlikSeviyesi ) {
        super();
        this.kullaniciId = kullaniciId;
        this.loggableKullaniciId = kullaniciId;
        this.personelId = personelId;
        this.birimId = birimId;
        this.roller = roller;
        this.hplanTur = hplanTur;
        this.personelDosyaBazliGorevli = personelDosyaBazliGorevli;
        this.kullaniciGuvenlikSeviyesi = kullaniciGuvenlikSeviyesi;
        this.personel_mi_vekil_mi = 1;
    }

    /**
     * The second id goes into personelId, which getVekilId also returns; unit and roles stay null.
     */
    public PrivateUserCredential( String kullaniciId, String vekilId ) {
        super();
        this.kullaniciId = kullaniciId;
        this.loggableKullaniciId = kullaniciId;
        this.personelId = vekilId;
        this.personel_mi_vekil_mi = 2;
    }

    /**
     * Changes the user id but keeps an existing loggable id: built with "u1" and then set to "u2",
     * kullaniciId is "u2" and the loggable id stays "u1".
     */
    void setkullaniciID( String kullaniciID ) {
        this.kullaniciId = kullaniciID;
        if ( loggableKullaniciId == null ) {
            loggableKullaniciId = kullaniciID;
        }
    }

    void setLoggableKullaniciId( String loggableKullaniciId ) {
        this.loggableKullaniciId = loggableKullaniciId;
    }

    void setPersonelID( String personelID ) {
        this.personelId = personelID;
    }

    void setBirimID( String birimID ) {
        this.birimId = birimID;
    }

    void setRoller( String[] roller ) {
        this.roller = roller;
    }

    void setHplanTur( Integer hplanTur ) {
        this.hplanTur = hplanTur;
    }

    void setPersonelDosyaBazliGorevli( long personelDosyaBazliGorevli ) {
        this.personelDosyaBazliGorevli = personelDosyaBazliGorevli;
    }

    void setKullaniciGuvenlikSeviyesi( long kullaniciGuvenlikSeviyesi ) {
        this.kullaniciGuvenlikSeviyesi = kullaniciGuvenlikSeviyesi;
    }

    void setHeyetliMi( char heyetliMi ) {
        this.heyetliMi = heyetliMi;
    }

    void setPersonelMiVekilMi( int personelMiVekilMi ) {
        this.personel_mi_vekil_mi = personelMiVekilMi;
    }

    public boolean isPersonel() {
        return ( this.personel_mi_vekil_mi == 1 );
    }

    public String getBirimId() {
        return birimId;
    }

    public String getKullaniciId() {
        return kullaniciId;
    }

    public String getPersonelId() {
        return personelId;
    }

    /**
     * Reads the same field as getPersonelId; which meaning applies depends on
     * personel_mi_vekil_mi.
     */
    public String getVekilId() {
        return personelId;
    }

    /**
     * Returns the internal array, so edits made by the caller change this credential.
     */
    public String[] getRoller() {
        return roller;
    }

    public long getPersonelDosyaBazliGorevli() {
        return personelDosyaBazliGorevli;
    }

    public Integer getHplanTur() {
        return hplanTur;
    }

    public long getKullaniciGuvenlikSeviyesi() {
        return kullaniciGuvenlikSeviyesi;
    }

    public char getHeyetliMi() {
        return heyetliMi;
    }

    /**
     * birimTur is a separate field from birimTuru1 to birimTuru3; setting one leaves the others as
     * they are.
     */
    public String getBirimTur() {
        return birimTur;
    }

    public void setBirimTur( String string ) {
        birimTur = string;
    }

    public void setPersonelGorevlendirmeID( String string ) {
        this.personelGorevlendirmeID = string;
    }

    public String getPersonelGorevlendirmeID() {
        return personelGorevlendirmeID;
    }

    public Integer getBirimIlceKodu() {
        return birimIlceKodu;
    }

    public Integer getBirimIlKodu() {
        return birimIlKodu;
    }

    public void setBirimIlceKodu( Integer integer ) {
        birimIlceKodu = integer;
    }

    public void setBirimIlKodu( Integer integer ) {
        birimIlKodu = integer;
    }

    public String getBirimTuru1() {
        return birimTuru1;
    }

    public String getBirimTuru2() {
        return birimTuru2;
    }
    
    public String getBirimTuru3() {
        return birimTuru3;
    }    

    public void setBirimTuru1( String string ) {
        birimTuru1 = string;
    }

    public void setBirimTuru2( String string ) {
        birimTuru2 = string;
    }
    
    public void setBirimTuru3( String string ) {
        birimTuru3 = string;
    }    

    public String getBagliOlduguVezne() {
        return bagliOlduguVezne;
    }

    public void setBagliOlduguVezne( String string ) {
        bagliOlduguVezne = string;
    }
    public String getOrgKodu()
    {
        return orgKodu;
    }
    public void setOrgKodu( String string ) {
        this.orgKodu = string;
    }

    public HashMap getCredentialMap() {
        return credentialMap;
    }

    /**
     * Creates the map if it is null and ignores a null argument; putAll overwrites existing keys
     * with the new values.
     */
    public void addCredentialMap( HashMap map ) {
        if ( credentialMap == null ) {
            credentialMap = new HashMap();
        }
        if ( map != null )
            credentialMap.putAll( map );
    }

    public String getAkademikUnvan() {
        return akademikUnvan;
    }

    public void setAkademikUnvan( String akademikUnvan ) {
        this.akademikUnvan = akademikUnvan;
    }

    @Override
    public PrivateUserCredential clone() throws CloneNotSupportedException {
        PrivateUserCredential puc = new PrivateUserCredential( kullaniciId );
        puc.bagliOlduguVezne = this.bagliOlduguVezne;
        puc.birimId = this.birimId;
        puc.birimIlceKodu = this.birimIlceKodu;
        puc.birimIlKodu = this.birimIlKodu;
        puc.birimTur = this.birimTur;
        puc.birimTuru1 = this.birimTuru1;
        puc.birimTuru2 = this.birimTuru2;
        puc.birimTuru3 = this.birimTuru3;
        puc.credentialMap = this.credentialMap;
        puc.heyetliMi = this.heyetliMi;
        puc.hplanTur = this.hplanTur;
        puc.kullaniciGuvenlikSeviyesi = this.kullaniciGuvenlikSeviyesi;
        puc.orgKodu = this.orgKodu;
        puc.personel_mi_vekil_mi = this.personel_mi_vekil_mi;
        puc.personelDosyaBazliGorevli = this.personelDosyaBazliGorevli;
        puc.personelGorevlendirmeID = this.personelGorevlendirmeID;
        puc.personelId = this.personelId;
        puc.akademikUnvan = this.akademikUnvan;
        puc.eImzaGirisi = this.eImzaGirisi;
        // A null role array stays null, and an empty one becomes a new empty array.
        if (this.roller == null)
        	puc.roller = null;
        else if (this.roller.length == 0)
        	puc.roller = new String[0];
        else
        	puc.roller = Arrays.copyOf(this.roller, this.roller.length);
        puc.il = il;
        puc.ilce = ilce;
        puc.detsisNo = detsisNo;
        puc.testmi = testmi;
        puc.webDetailNo = webDetailNo;
        // Assigned last so that the loggable id set by the copying constructor is replaced by the
        // source's, which may differ from kullaniciId.
        puc.loggableKullaniciId = this.loggableKullaniciId;
        return puc;
    }

    public Boolean isEImzaGirisi() {
        return eImzaGirisi;
    }

    public void setEImzaGirisi( Boolean eImzaGirisi ) {
        this.eImzaGirisi = eImzaGirisi;
    }

    public Integer getIl() {
        return il;
    }

    /**
     * il, ilce and detsisNo have package-private setters but public getters.
     */
    void setIl( Integer il ) {
        this.il = il;
    }

    public Integer getIlce() {
        return ilce;
    }

    void setIlce( Integer ilce ) {
        this.ilce = ilce;
    }

    public String getDetsisNo() {
        return detsisNo;
    }

    void setDetsisNo( String detsisNo ) {
        this.detsisNo = detsisNo;
    }

    public Boolean getTestmi() {
        return testmi;
    }

    public void setTestmi( Boolean testmi ) {
        this.testmi = testmi;
    }

    public Integer getWebDetailNo() {
        return webDetailNo;
    }

    public void setWebDetailNo( Integer webDetailNo ) {
        this.webDetailNo = webDetailNo;
    }

    public String getLoggableKullaniciId() {
        return loggableKullaniciId;
    }
}
