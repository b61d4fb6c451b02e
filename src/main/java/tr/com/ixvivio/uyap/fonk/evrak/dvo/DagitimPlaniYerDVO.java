/*
 * Holds one plan entry: a type code, the EvrakGenelDVO stored as dagitimPlaniYer, an optional
 * AdresDVO, a new flag and a link to the entry's earlier state (oncekiHali). The two ids are kept
 * as text and converted on each access. clone copies the object graph field by field, while equals
 * looks only at the type code and dagitimPlaniYer.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakGenelDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

public class DagitimPlaniYerDVO extends BaseDVO {
	/**
	 * Builds a fresh instance and copies only the fields set below, so a field added to this class
	 * is dropped from copies unless it is added here too. The address, dagitimPlaniYer and earlier
	 * state are copied rather than shared, and the earlier state is cloned recursively down its
	 * whole chain.
	 */
	public Object clone() throws CloneNotSupportedException {
		DagitimPlaniYerDVO aDagitimPlaniYer = new DagitimPlaniYerDVO();
		if (this.getAdresDVO() != null)
			aDagitimPlaniYer.setAdresDVO(new AdresDVO(this
					.getAdresDVO()));
		// The id goes through the BigDecimal getter and setter, so it is turned into a number and
		// back into text on the way.
		aDagitimPlaniYer.setDagitimPlaniId(this.getDagitimPlaniId());
		if (this.getDagitimPlaniYer() != null)
			aDagitimPlaniYer.setDagitimPlaniYer((EvrakGenelDVO) this
					.getDagitimPlaniYer().clone());
		aDagitimPlaniYer.setDagitimPlaniYerSistemId(this
				.getDagitimPlaniYerSistemId());
		aDagitimPlaniYer.setDagitimPlaniYerTipi(this.getDagitimPlaniYerTipi());
		if (this.getOncekiHali() != null)
			aDagitimPlaniYer.setOncekiHali((DagitimPlaniYerDVO) this
					.getOncekiHali().clone());
		aDagitimPlaniYer.setStatusYeni(this.isStatusYeni());
		return aDagitimPlaniYer;
	}

	/**
	 * The ids are held as strings and converted to and from BigDecimal by their accessors through
	 * DvoValueConverter.
	 */
	private String dagitimPlaniYerSistemId;

	private String dagitimPlaniId;

	private int dagitimPlaniYerTipi = 0;

	private EvrakGenelDVO dagitimPlaniYer;

	private DagitimPlaniYerDVO oncekiHali;

	/**
	 * A new entry starts with this flag set; clone sets it on the copy explicitly instead of
	 * relying on this default.
	 */
	private boolean statusYeni = true;

	@Override
	public int checkFields(ArrayList list) {
		return 0;
	}

	public BigDecimal getDagitimPlaniId() {
		return DvoValueConverter.toDecimal(dagitimPlaniId);
	}

	public EvrakGenelDVO getDagitimPlaniYer() {
		return this.dagitimPlaniYer;
	}

	public BigDecimal getDagitimPlaniYerSistemId() {
		return DvoValueConverter.toDecimal(dagitimPlaniYerSistemId);
	}

	public int getDagitimPlaniYerTipi() {
		return this.dagitimPlaniYerTipi;
	}

	public void setDagitimPlaniId(BigDecimal aDagitimPlaniId) {
		this.dagitimPlaniId = DvoValueConverter.toText(aDagitimPlaniId);
	}

	public void setDagitimPlaniYer(EvrakGenelDVO newDagitimPlaniYer) {
		this.dagitimPlaniYer = newDagitimPlaniYer;
	}

	public void setDagitimPlaniYerSistemId(BigDecimal aDagitimPlaniYerId) {
		this.dagitimPlaniYerSistemId = DvoValueConverter.toText(aDagitimPlaniYerId);
	}

	public void setDagitimPlaniYerTipi(int newDagitimPlaniYerTipi) {
		this.dagitimPlaniYerTipi = newDagitimPlaniYerTipi;
	}

	/**
	 * @return Returns the oncekiHali.
	 */
	public DagitimPlaniYerDVO getOncekiHali() {
		return oncekiHali;
	}

	/**
	 * @param oncekiHali
	 *            The oncekiHali to set.
	 */
	public void setOncekiHali(DagitimPlaniYerDVO oncekiHali) {
		this.oncekiHali = oncekiHali;
	}

	/**
	 * @return Returns the statusYeni.
	 */
	public boolean isStatusYeni() {
		return statusYeni;
	}

	/**
	 * @param statusYeni
	 *            The statusYeni to set.
	 */
	public void setStatusYeni(boolean statusYeni) {
		this.statusYeni = statusYeni;
	}

	/**
	 * Two entries are equal when their type codes match and EvrakDvoComparator judges their
	 * dagitimPlaniYer values equal. Ids, address, earlier state and the new flag play no part, so
	 * entries with different ids can still compare equal. Anything that is not a
	 * DagitimPlaniYerDVO is handed to BaseDVO's equals.
	 */
	public boolean equals(Object aObject) {
		if (aObject instanceof DagitimPlaniYerDVO) {
			if (this.getDagitimPlaniYerTipi() != ((DagitimPlaniYerDVO) aObject)
					.getDagitimPlaniYerTipi())
				return false;
			if (!EvrakDvoComparator.areEqual(this.getDagitimPlaniYer(),
					((DagitimPlaniYerDVO) aObject).getDagitimPlaniYer()))
				return false;
			return true;
		}
		return super.equals(aObject);
	}
	private AdresDVO adresDVO;

	public AdresDVO getAdresDVO() {
		return adresDVO;
	}

	public void setAdresDVO(AdresDVO adresDVO) {
		this.adresDVO = adresDVO;
	}
}
