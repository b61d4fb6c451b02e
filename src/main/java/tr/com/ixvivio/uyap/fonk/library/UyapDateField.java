package tr.com.ixvivio.uyap.fonk.library;

/** <b> UyapDateField.java </b> :
 *  Tarih alaninin Uyap bilesen adiyla kullanilan hali; davranisin tamami DateField'dedir.
 */
public class UyapDateField extends DateField {

    public UyapDateField() {
        super();
    }
}
