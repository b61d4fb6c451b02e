/*
 * Report input contract that exposes one GGEvrakDVO through getEvrak.
 */
package tr.com.ixvivio.uyap.fonk.rapor.params;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;

public interface ReportEvrakParams {
	/**
	 * raporlanacak Evrak dondurulur.
	 */
	public GGEvrakDVO getEvrak();

}
