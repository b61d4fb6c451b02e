package tr.com.ixvivio.uyap.fonk.library.datepicker;

import java.sql.Timestamp;

/**
 * Tarih alaninda secilen tarih; alan bos ya da gecersizse null tasir.
 */
public class DatePickerDate {

	private final Timestamp timestamp;

	public DatePickerDate(Timestamp timestamp) {
		this.timestamp = timestamp;
	}

	public Timestamp getTimestamp() {
		return timestamp;
	}
}
