/*
 * Pairs a kod and tablo, taken from a BolumTurKodDVO, with a rolId taken from a RollerDVO, plus an
 * optional birimrolID. Equality uses birimrolID when both sides have one. Otherwise it compares
 * the three content fields, treating two nulls as equal. Every instance shares one hash value,
 * which stays consistent with both paths. checkFields reports no errors.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimTurRolDVO extends BaseDVO {

	private BigDecimal birimrolID;
	private BigDecimal rolId;
	private String tablo;
	private String birimTurKod;

	public BirimTurRolDVO(){
		//default constructor
	}
	
	/**
	 * birimrolID stays null here, so a newly built object is compared by content until an id is
	 * set. A null argument throws NullPointerException.
	 */
	public BirimTurRolDVO(BolumTurKodDVO birimTur, RollerDVO rol){
		this.tablo = birimTur.getTablo();
		this.birimTurKod = birimTur.getKod();
		this.rolId = rol.getRolID();
	}
	
	public int checkFields(ArrayList namelist){
		return 0;
	}
	
	public BigDecimal getBirimrolID() {
		return birimrolID;
	}

	public String getBirimTurKod() {
		return birimTurKod;
	}

	public BigDecimal getRolId() {
		return rolId;
	}

	public String getTablo() {
		return tablo;
	}

	public void setBirimrolID(BigDecimal birimrolID) {
		this.birimrolID = birimrolID;
	}

	public void setBirimTurKod(String birimTurKod) {
		this.birimTurKod = birimTurKod;
	}

	public void setRolId(BigDecimal rolId) {
		this.rolId = rolId;
	}

	public void setTablo(String tablo) {
		this.tablo = tablo;
	}
	
	
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if(obj == null)
			return false;

		// instanceof accepts subclasses, so a BirimTurRolExtDVO can equal a plain BirimTurRolDVO.
		if (!(obj instanceof BirimTurRolDVO))
			return false;
		
		BirimTurRolDVO other = (BirimTurRolDVO) obj;
		// If either side lacks an id, the check falls through to content. Ids 5 and null with
		// matching kod, rolId and tablo are therefore equal.
		if( birimrolID != null && other.birimrolID != null ) //oid ile karsilastirma
			return birimrolID.equals(other.getBirimrolID());
		
		if( !equalsWithNull(birimTurKod, other.birimTurKod) )
			return false;
		
		// BigDecimal.equals also compares scale, so rolId 1.0 and 1.00 are not equal here.
		if( !equalsWithNull(rolId, other.rolId) )
			return false;
		
		if( !equalsWithNull(tablo, other.tablo) )
			return false;

		return true;
	}
	
	/**
	 * equals may decide by birimrolID alone or by content alone, so no field can take part in
	 * the hash without breaking the equals/hashCode contract; all instances share one value.
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return BirimTurRolDVO.class.getName().hashCode();
	}
	
	/**
	 * Two nulls match; a null against a value does not. Otherwise the result comes from
	 * first.equals(second).
	 */
	private boolean equalsWithNull(Object first, Object second) {
		if(first == null) {
			if(second == null)
				return true;
			return false;
		}
		return first.equals(second);
	}
	

}
