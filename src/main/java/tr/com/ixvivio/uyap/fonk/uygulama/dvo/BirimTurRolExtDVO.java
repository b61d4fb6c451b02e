/*
 * Adds kodAciklama and rolAdi, copied from the same two source objects the parent constructor
 * reads, to the parent's fields.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

public class BirimTurRolExtDVO extends BirimTurRolDVO {

	private String kodAciklama;
	private String rolAdi;

	public BirimTurRolExtDVO(){
		//default constructor
	}
	
	public BirimTurRolExtDVO(BolumTurKodDVO birimTur, RollerDVO rol){
		super(birimTur, rol);
		this.kodAciklama = birimTur.getKodAciklama();
		this.rolAdi = rol.getRolAdi();
	}
	
	public String getKodAciklama() {
		return kodAciklama;
	}

	public String getRolAdi() {
		return rolAdi;
	}

	public void setKodAciklama(String kodAciklama) {
		this.kodAciklama = kodAciklama;
	}

	public void setRolAdi(String rolAdi) {
		this.rolAdi = rolAdi;
	}


	/**
	 * @see tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimTurRolDVO#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Equality ignores kodAciklama and rolAdi, so two objects that differ only in those
		// compare equal and share the inherited constant hash.
		return super.equals(obj);
	}
}
