/*
 * Concrete Credential that keeps no state of its own: every getter and setter forwards to one
 * PrivateUserCredential. Setters for identity fields are package-private, so code outside the
 * package changes them through UserCredentialSetter. Extra properties are read and written in the
 * wrapped credential's map, and clone copies the wrapped object so the new wrapper does not share
 * typed fields.
 */
package tr.com.ixvivio.uyap.system.commons.server;

import java.io.Serializable;

public class UserCredential extends Credential implements Serializable
{
    static final long serialVersionUID = -1884757332252771492L;
    /**
     * Must be non-null, since every method dereferences it; two wrappers built on one instance see
     * each other's changes.
     */
    private PrivateUserCredential puc = null;

    public UserCredential(PrivateUserCredential puc)
    {
        super();
        this.puc = puc;
    }

    /**
     * The loggable id is filled from the new id only while it is null; the wrapped setter applies
     * the same rule.
     */
    void setkullaniciID(String kullaniciID)
    {
        puc.setkullaniciID(kullaniciID);
        if (getLoggableKullaniciId() == null)
            puc.setLoggableKullaniciId(kullaniciID);
    }

    void setLoggableKullaniciId(String loggableKullaniciId)
    {
        puc.setLoggableKullaniciId(loggableKullaniciId);
    }

    void setPersonelID(String personelID)
    {
        puc.setPersonelID(personelID);
    }

    void setBirimID(String birimID)
    {
        puc.setBirimID(birimID);
    }

    void setRoller(String[] roller)
    {
        puc.setRoller(roller);
    }

    void setHplanTur(Integer hplanTur)
    {
        puc.setHplanTur(hplanTur);
    }

    void setPersonelDosyaBazliGorevli(long personelDosyaBazliGorevli)
    {
        puc.setPersonelDosyaBazliGorevli(personelDosyaBazliGorevli);
    }

    void setKullaniciGuvenlikSeviyesi(long kullaniciGuvenlikSeviyesi)
    {
        puc.setKullaniciGuvenlikSeviyesi(kullaniciGuvenlikSeviyesi);
    }

    void setHeyetliMi(char heyetliMi)
    {
        puc.setHeyetliMi(heyetliMi);
    }

    void setPersonelMiVekilMi(int personelMiVekilMi)
    {
        puc.setPersonelMiVekilMi(personelMiVekilMi);
    }

    public boolean isPersonel()
    {
        return puc.isPersonel();
    }

    @Override
    public String getBirimId()
    {
        return puc.getBirimId();
    }

    @Override
    public String getKullaniciId()
    {
        return puc.getKullaniciId();
    }

    @Override
    public String getPersonelId()
    {
        return puc.getPersonelId();
    }

    /**
     * Same value as getPersonelId; it holds the vekil id only when the credential was built with
     * the vekil constructor.
     */
    public String getVekilId()
    {
        return puc.getVekilId();
    }

    public String[] getRoller()
    {
        return puc.getRoller();
    }

    @Override
    public String getRolu()
    {
        // Returns the first role, or "" when roles are null or empty; for example {"R1","R2"}
        // gives "R1".
        return puc.getRoller() == null || puc.getRoller().length == 0 ? "" : puc.getRoller()[0];
    }

    public long getPersonelDosyaBazliGorevli()
    {
        return puc.getPersonelDosyaBazliGorevli();
    }

    public Integer getHplanTur()
    {
        return puc.getHplanTur();
    }

    public long getKullaniciGuvenlikSeviyesi()
    {
        return puc.getKullaniciGuvenlikSeviyesi();
    }

    public char getHeyetliMi()
    {
        return puc.getHeyetliMi();
    }

    public String getBirimTur()
    {
        return puc.getBirimTur();
    }

    public void setBirimTur(String string)
    {
        puc.setBirimTur(string);
    }

    public void setPersonelGorevlendirmeID(String string)
    {
        puc.setPersonelGorevlendirmeID(string);
    }

    @Override
    public String getPersonelGorevlendirmeID()
    {
        return puc.getPersonelGorevlendirmeID();
    }

    public void setBirimIlKodu(Integer ilKodu)
    {
        puc.setBirimIlKodu(ilKodu);
    }

    public void setBirimIlceKodu(Integer ilceKodu)
    {
        puc.setBirimIlceKodu(ilceKodu);
    }

    public Integer getBirimIlKodu()
    {
        return puc.getBirimIlKodu();
    }

    public Integer getBirimIlceKodu()
    {
        return puc.getBirimIlceKodu();
    }

    @Override
    public String getBirimTuru1()
    {
        return puc.getBirimTuru1();
    }

    @Override
    public String getBirimTuru2()
    {
        return puc.getBirimTuru2();
    }
    
    @Override
    public String getBirimTuru3()
    {
        return puc.getBirimTuru3();
    }    

    public void setBirimTuru1(String string)
    {
        puc.setBirimTuru1(string);
    }

    public void setBirimTuru2(String string)
    {
        puc.setBirimTuru2(string);
    }
    
    public void setBirimTuru3(String string)
    {
        puc.setBirimTuru3(string);
    }

    public String getBagliOlduguVezne()
    {
        return puc.getBagliOlduguVezne();
    }

    public void setBagliOlduguVezne(String string)
    {
        puc.setBagliOlduguVezne(string);
    }

    @Override
    public String getOrgKodu()
    {
        return puc.getOrgKodu();
    }

    public void setOrgKodu(String string)
    {
        puc.setOrgKodu(string);
    }


    @Override
	public String getAkademikUnvan() {
		return puc.getAkademikUnvan();
	}

	void setAkademikUnvan(String akademikUnvan) {
		puc.setAkademikUnvan(akademikUnvan);
	}

	public Boolean isEImzaGirisi() {
		return puc.isEImzaGirisi();
	}

	void setEImzaGirisi(Boolean eImzaGirisi) {
		puc.setEImzaGirisi(eImzaGirisi);
	}

	public Integer getIl()
    {
        return puc.getIl();
    }

    void setIl(Integer il)
    {
        puc.setIl(il);
    }

    public Integer getIlce()
    {
        return puc.getIlce();
    }

    void setIlce(Integer ilce)
    {
        puc.setIlce(ilce);
    }

    public String getDetsisNo()
    {
        return puc.getDetsisNo();
    }

    void setDetsisNo(String detsisNo)
    {
        puc.setDetsisNo(detsisNo);
    }

    public Boolean getTestmi() {
    	return puc.getTestmi();
    }

    public void setTestmi(Boolean testmi) {
    	puc.setTestmi(testmi);
    }

    public Integer getWebDetailNo()
    {
        return puc.getWebDetailNo();
    }

    public void setWebDetailNo(Integer webDetailNo)
    {
        puc.setWebDetailNo(webDetailNo);
    }

    /**
     * Returns the stored loggable id rather than Credential's default, so after
     * setLoggableKullaniciId it can differ from getKullaniciId.
     */
    @Override
    public String getLoggableKullaniciId() {
    	return puc.getLoggableKullaniciId();
    }

    /**
     * A key that is not present gives null.
     */
    public Object getProperty(Object key)
    {
        return puc.getCredentialMap().get(key);
    }

    /**
     * The map is shared with clones, so a property set here is also seen on copies, and the
     * reverse.
     */
    public void setProperty(Object key, Object value)
    {
        puc.getCredentialMap().put(key, value);
    }

    /**
     * Joins user id, first role (or "Yetki Secili Degil!" when there is none) and unit id with
     * spaces, for example "u1 R1 B1".
     */
    @Override
    public String toString()
    {
        return getKullaniciId() + " " + (puc.getRoller() == null || puc.getRoller().length == 0 ? "Yetki Secili Degil!" : puc.getRoller()[0]) + " " +
                puc.getBirimId();
    }

	/**
	 * The copy gets its own typed fields and role array, but the property map stays shared with
	 * this instance.
	 */
	@Override
	public UserCredential clone() throws CloneNotSupportedException
	{
		return new UserCredential( this.puc.clone() );
	}


}
