/*
 * Holds an islemTuru code and two BigDecimal ids, plus three independent boolean flags that
 * callers set and read through their own is/set pairs. The flags start false, and no setter
 * touches the others, so one object can carry several flags at once. checkFields reports no
 * invalid fields and returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GunverilmesiDefteriIslemiDVO extends BaseDVO {
	private BigDecimal gunveDefterIslemiId;
	private Integer islemTuru;
	private BigDecimal gunverilmesiDefteriId;
	
	private boolean STATUS_NEW = false;
	private boolean STATUS_DELETE = false;
	private boolean STATUS_DEFAULT = false;

	public int checkFields(ArrayList arrFields) {
		return 0;
	}

	public BigDecimal getGunveDefterIslemiId() {
		return gunveDefterIslemiId;
	}

	public BigDecimal getGunverilmesiDefteriId() {
		return gunverilmesiDefteriId;
	}

	public Integer getIslemTuru() {
		return islemTuru;
	}

	public void setGunveDefterIslemiId(BigDecimal gunveDefterIslemiId) {
		this.gunveDefterIslemiId = gunveDefterIslemiId;
	}

	public void setGunverilmesiDefteriId(BigDecimal gunverilmesiDefteriId) {
		this.gunverilmesiDefteriId = gunverilmesiDefteriId;
	}

	public void setIslemTuru(Integer islemTuru) {
		this.islemTuru = islemTuru;
	}
	public String toString()
	{
	   // toString needs islemTuru to be set: if it is null, this call throws NullPointerException.
	   return islemTuru.toString();	
	}

	public boolean isSTATUS_DELETE() {
		return STATUS_DELETE;
	}

	public boolean isSTATUS_NEW() {
		return STATUS_NEW;
	}

	public void setSTATUS_DELETE(boolean statusDelete) {
		STATUS_DELETE = statusDelete;
	}

	public void setSTATUS_NEW(boolean statusNew) {
		STATUS_NEW = statusNew;
	}

	public boolean isSTATUS_DEFAULT() {
		return STATUS_DEFAULT;
	}

	public void setSTATUS_DEFAULT(boolean statusDefault) {
		STATUS_DEFAULT = statusDefault;
	}
}
