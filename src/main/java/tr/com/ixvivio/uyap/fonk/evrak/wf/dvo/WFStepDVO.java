/*
 * Describes one workflow step: its id, the parent step id that places it under another step, the
 * id of the step that replaced it, its class and status, three flags, a timeout count, the unit
 * and person names of the previous step, and the assigned owner held in the nested AssignmentInfo.
 * Accessors store and return values unchanged. checkFields ignores its list and returns 0.
 */
package tr.com.ixvivio.uyap.fonk.evrak.wf.dvo;

import java.util.ArrayList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Is akisinin bir adimi. wfStepClass "PER" (personel) ya da "ROL" olan ve signer olan adimlarin sahipleri evraki onaylar.
 */
public class WFStepDVO extends BaseDVO {

	/**
	 * Integer ids can be null, unlike the primitive fields below, so an unset parent or
	 * replacement is visible as null.
	 */
	private Integer wfStepId;
	private Integer parentWfStepId;
	private Integer replacedBy;
	private String wfStepClass;
	private String status;
	/**
	 * Primitive flags start false and timeoutMinutes starts at 0 when never set, so an unset value
	 * cannot be told apart from an explicit false or 0.
	 */
	private boolean isAkisinaDahil;
	private boolean autoApprove;
	private boolean signer;
	private long timeoutMinutes;
	private String oncekiAdimBirimAdi;
	private String oncekiAdimPersonelAdi;
	private AssignmentInfo ownerPersonel;

	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public Integer getWfStepId() {
		return wfStepId;
	}

	public void setWfStepId(Integer wfStepId) {
		this.wfStepId = wfStepId;
	}

	public Integer getParentWfStepId() {
		return parentWfStepId;
	}

	public void setParentWfStepId(Integer parentWfStepId) {
		this.parentWfStepId = parentWfStepId;
	}

	public Integer getReplacedBy() {
		return replacedBy;
	}

	public void setReplacedBy(Integer replacedBy) {
		this.replacedBy = replacedBy;
	}

	public String getWfStepClass() {
		return wfStepClass;
	}

	public void setWfStepClass(String wfStepClass) {
		this.wfStepClass = wfStepClass;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Because the getter name is get plus IsAkisinaDahil, bean introspection sees the property as
	 * isAkisinaDahil, not akisinaDahil.
	 */
	public boolean getIsAkisinaDahil() {
		return isAkisinaDahil;
	}

	public void setIsAkisinaDahil(boolean isAkisinaDahil) {
		this.isAkisinaDahil = isAkisinaDahil;
	}

	public boolean isAutoApprove() {
		return autoApprove;
	}

	public void setAutoApprove(boolean autoApprove) {
		this.autoApprove = autoApprove;
	}

	public boolean isSigner() {
		return signer;
	}

	public void setSigner(boolean signer) {
		this.signer = signer;
	}

	public long getTimeoutMinutes() {
		return timeoutMinutes;
	}

	public void setTimeoutMinutes(long timeoutMinutes) {
		this.timeoutMinutes = timeoutMinutes;
	}

	public String getOncekiAdimBirimAdi() {
		return oncekiAdimBirimAdi;
	}

	public void setOncekiAdimBirimAdi(String oncekiAdimBirimAdi) {
		this.oncekiAdimBirimAdi = oncekiAdimBirimAdi;
	}

	public String getOncekiAdimPersonelAdi() {
		return oncekiAdimPersonelAdi;
	}

	public void setOncekiAdimPersonelAdi(String oncekiAdimPersonelAdi) {
		this.oncekiAdimPersonelAdi = oncekiAdimPersonelAdi;
	}

	/**
	 * Returns the stored AssignmentInfo itself, so changing it through this reference changes the
	 * step's owner data.
	 */
	public AssignmentInfo getOwnerPersonel() {
		return ownerPersonel;
	}

	public void setOwnerPersonel(AssignmentInfo ownerPersonel) {
		this.ownerPersonel = ownerPersonel;
	}

	/**
	 * Adimin sahibi olan personelin bilgileri.
	 */
	public static class AssignmentInfo implements java.io.Serializable {

		/**
		 * A fixed version id keeps serialized AssignmentInfo objects readable while the field
		 * layout stays compatible. Changing fields without care can break reading older data.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Every assignment field, ids included, is a String that starts null and is stored without
		 * checks.
		 */
		private String ad;
		private String personelId;
		private String rolu;
		private String rolAdi;
		private String birimId;
		private String birimAdi;
		private String personelGorevlendirmeId;

		public String getAd() {
			return ad;
		}

		public void setAd(String ad) {
			this.ad = ad;
		}

		public String getPersonelId() {
			return personelId;
		}

		public void setPersonelId(String personelId) {
			this.personelId = personelId;
		}

		public String getRolu() {
			return rolu;
		}

		public void setRolu(String rolu) {
			this.rolu = rolu;
		}

		public String getRolAdi() {
			return rolAdi;
		}

		public void setRolAdi(String rolAdi) {
			this.rolAdi = rolAdi;
		}

		public String getBirimId() {
			return birimId;
		}

		public void setBirimId(String birimId) {
			this.birimId = birimId;
		}

		public String getBirimAdi() {
			return birimAdi;
		}

		public void setBirimAdi(String birimAdi) {
			this.birimAdi = birimAdi;
		}

		public String getPersonelGorevlendirmeId() {
			return personelGorevlendirmeId;
		}

		public void setPersonelGorevlendirmeId(String personelGorevlendirmeId) {
			this.personelGorevlendirmeId = personelGorevlendirmeId;
		}
	}

}
