package tr.com.ixvivio.uyap.fonk.rapor.gui;

import java.awt.Component;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.library.LibraryBase;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Adi verilen raporu sunucuda hazirlatir. Ekran raporun parametrelerini (ReportParameter listesi)
 * ve gerekiyorsa raporun kaydedilecegi evraki verir, sonra runTask() ile istegi gonderir.
 * Sunucu hata donerse, verildiyse sahip ekranin uzerinde gosterilir.
 */
public class ReportTask extends LibraryBase {

	public static final String SERVICE_NAME = "rapor";

	private final String reportName;
	private ArrayList parameters = new ArrayList();
	private GGEvrakDVO evrak = null;
	private Component owner = null;

	public ReportTask(String reportName) {
		this.reportName = reportName;
	}

	public void setParameters(ArrayList parameters) {
		this.parameters = parameters;
	}

	public void setEvrak(GGEvrakDVO evrak) {
		this.evrak = evrak;
	}

	public void setOwner(Component owner) {
		this.owner = owner;
	}

	public void runTask() {
		sendToServer(SERVICE_NAME, new Object[] { reportName, parameters, evrak });
	}

	public void processResult(String serviceName, Object[] result) {
		if (result != null && result.length > 0 && result[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) result[0], owner);
		}
	}
}
