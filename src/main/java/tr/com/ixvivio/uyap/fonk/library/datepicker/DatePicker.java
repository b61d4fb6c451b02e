package tr.com.ixvivio.uyap.fonk.library.datepicker;

import java.util.Date;

import tr.com.ixvivio.uyap.fonk.library.DateField;

/**
 * Takvim dugmeli tarih secici; tarih alaninin setDate adiyla kullanilan bicimi.
 */
public class DatePicker extends DateField {

	public void setDate(Date date) {
		setTimestamp(date);
	}
}
