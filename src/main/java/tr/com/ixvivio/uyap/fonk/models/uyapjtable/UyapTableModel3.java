package tr.com.ixvivio.uyap.fonk.models.uyapjtable;

import java.util.Vector;

/**
 * Satir adaptoru: tablonun bir satirini tek bir istemci nesnesi (genelde bir DVO) uzerinden
 * gosterir. getValues sutun sirasiyla hucre degerlerini, setValue bir hucrede yapilan degisikligi
 * nesneye yazar. UyapTableModel2 satirlarini bu adaptorlerle tutar.
 */
public abstract class UyapTableModel3 {

	/**
	 * Satirin ekrandaki durumu: 1 kayitli, 2 bu oturumda eklendi, 4 degistirildi (kaydedilecek).
	 */
	private short statusAdapt;

	public abstract Object getClientObject();

	public abstract Vector getValues();

	public abstract void setValue(Object value, int column);

	/**
	 * Onay kutusu sutunu olan adaptorler satirin isaretli olup olmadigini bildirir.
	 */
	public boolean isChecked() {
		return false;
	}

	public short getStatusAdapt() {
		return statusAdapt;
	}

	public void setStatusAdapt(short statusAdapt) {
		this.statusAdapt = statusAdapt;
	}
}
