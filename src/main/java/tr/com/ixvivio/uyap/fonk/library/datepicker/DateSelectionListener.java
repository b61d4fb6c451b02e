package tr.com.ixvivio.uyap.fonk.library.datepicker;

/**
 * Tarih alaninda bir tarih secildiginde ya da girildiginde bildirilir.
 */
public interface DateSelectionListener {

	void SelectedDate(DatePickerDate date);
}
