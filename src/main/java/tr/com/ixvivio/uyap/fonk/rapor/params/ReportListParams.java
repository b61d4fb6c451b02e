/*
 * Report input contract that hands its rows over as an ArrayList.
 */
package tr.com.ixvivio.uyap.fonk.rapor.params;

import java.util.ArrayList;

/*
 * raporlanacak liste dondurulur.
 */
public interface ReportListParams {
	public ArrayList getList();
}
