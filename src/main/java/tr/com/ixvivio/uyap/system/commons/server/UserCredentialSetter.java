/*
 * Public entry point for writing a UserCredential from outside its package, since many of
 * UserCredential's setters are package-private. Each method passes one value through
 * UserCredential to the wrapped PrivateUserCredential, so a change is seen by every holder of the
 * same UserCredential. A few getters are mirrored so callers can read back what they wrote.
 */
package tr.com.ixvivio.uyap.system.commons.server;

public class UserCredentialSetter {
    /**
     * Must be non-null before any method is called, because every method dereferences it without a
     * check.
     */
    UserCredential uc = null;

    public UserCredentialSetter(UserCredential uc) {
        this.uc = uc;
    }

    /**
     * Also fills the loggable id while it is still null: set the loggable id first to keep it, or
     * call setLoggableKullaniciId afterwards to replace it.
     */
    public void setKullaniciID(String kullaniciID) {
        uc.setkullaniciID(kullaniciID);
    }

    public void setPersonelID(String personelID) {
        uc.setPersonelID(personelID);
    }

    public void setBirimID(String birimID) {
        uc.setBirimID(birimID);
    }

    public void setRoller(String[] roller) {
        uc.setRoller(roller);
    }

    public void setHplanTur(Integer hplanTur) {
        uc.setHplanTur(hplanTur);
    }

    /**
     * Passes the value to setPersonelDosyaBazliGorevli; the field stays at -3 until this is called
     * or a constructor sets it.
     */
    public void setPersonelDosyasBazliGorevli(long personelDosyaBazliGorevli) {
        uc.setPersonelDosyaBazliGorevli(personelDosyaBazliGorevli);
    }

    public void setKullaniciGuvenlikSeviyesi(long kullaniciGuvenlikSeviyesi) {
        uc.setKullaniciGuvenlikSeviyesi(kullaniciGuvenlikSeviyesi);
    }

    /**
     * 1 makes isPersonel true; any other value makes it false.
     */
    public void setPersonelMiVekilMi(int personelMiVekilMi) {
        uc.setPersonelMiVekilMi(personelMiVekilMi);
    }

    public void setHeyetliMi(char heyetliMi) {
        uc.setHeyetliMi(heyetliMi);
    }

    /**
     * Returns the same instance this setter writes into, not a copy.
     */
    public UserCredential getUserCredential() {
        return uc;
    }

	public String getBirimTur() {
		return uc.getBirimTur();
	}

	public void setBirimTur(String string) {
		uc.setBirimTur(string);
	}

	public void setPersonelGorevlendirmeID(String string) {
		uc.setPersonelGorevlendirmeID(string);
	}

	public String getPersonelGorevlendirmeID() {
		return uc.getPersonelGorevlendirmeID();
	}

	public void setBirimIlKodu(Integer ilKod) {
		uc.setBirimIlKodu( ilKod );
	}

	public void setBirimIlceKodu(Integer ilceKod) {
		uc.setBirimIlceKodu( ilceKod );
	}

	public Integer getBirimIlKodu() {
		return uc.getBirimIlKodu();
	}

	public Integer getBirimIlceKodu() {
		return uc.getBirimIlceKodu();
	}

	public String getBirimTuru1() {
		return uc.getBirimTuru1();
	}

	public String getBirimTuru2() {
		return uc.getBirimTuru2();
	}
	
	public String getBirimTuru3() {
		return uc.getBirimTuru3();
	}	

	public void setBirimTuru1(String string) {
		uc.setBirimTuru1( string );
	}

	public void setBirimTuru2(String string) {
		uc.setBirimTuru2( string );
	}
	
	public void setBirimTuru3(String string) {
		uc.setBirimTuru3( string );
	}	

	public String getBagliOlduguVezne() {
		return uc.getBagliOlduguVezne();
	}

	public void setBagliOlduguVezne(String string) {
		uc.setBagliOlduguVezne(string);
	}

    public String getOrgKodu() {
        return uc.getOrgKodu();
    }

    public void setOrgKodu(String string) {
        uc.setOrgKodu( string );
    }

	public void setAkademikUnvan(String akademikUnvan) {
		uc.setAkademikUnvan( akademikUnvan );
	}

    public void setIl(Integer il)
    {
        uc.setIl(il);
    }

    public void setIlce(Integer ilce)
    {
        uc.setIlce(ilce);
    }

    public void setDetsisNo(String detsisNo)
    {
        uc.setDetsisNo(detsisNo);
    }

    public void setTestmi(Boolean testmi) {
    	uc.setTestmi(testmi);
    }

    public void setWebDetailNo(Integer webDetailNo) {
        uc.setWebDetailNo(webDetailNo);
    }

    /**
     * Replaces whatever id setKullaniciID filled in; getLoggableKullaniciId then returns this
     * value.
     */
    public void setLoggableKullaniciId(String loggableKullaniciId) {
    	uc.setLoggableKullaniciId(loggableKullaniciId);
    }

}
