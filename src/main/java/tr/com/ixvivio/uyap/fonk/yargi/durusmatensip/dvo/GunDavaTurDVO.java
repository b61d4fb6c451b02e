/*
 * Pairs an Integer gun with a type identified by davaTurId and described by davaTurAciklama, as a
 * plain bean whose checkFields accepts any combination of values, including all null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GunDavaTurDVO  extends BaseDVO {

	private Integer gun;
	private String davaTurAciklama;
	private BigDecimal davaTurId;

	/**
	 * Always returns 0 and adds no field names, so null values pass.
	 */
	public int checkFields(ArrayList hataAlanlari) {
		return 0;
	}

	public String getDavaTurAciklama() {
		return davaTurAciklama;
	}

	public BigDecimal getDavaTurId() {
		return davaTurId;
	}

	public Integer getGun() {
		return gun;
	}

	public void setDavaTurAciklama(String davaTurAciklama) {
		this.davaTurAciklama = davaTurAciklama;
	}

	public void setDavaTurId(BigDecimal davaTurId) {
		this.davaTurId = davaTurId;
	}

	public void setGun(Integer gun) {
		this.gun = gun;
	}	
}
