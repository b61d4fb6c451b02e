package tr.com.ixvivio.uyap.fonk.library;

/** <b> UyapDefaultButton.java </b> :
 *  Olusturuldugu anda cercevenin varsayilan dugmesi olarak isaretli UyapButton.
 */
public class UyapDefaultButton extends UyapButton {

    public UyapDefaultButton() {
        super();
        setUyapDefaultButton(true);
    }

    public UyapDefaultButton(String text) {
        super(text);
        setUyapDefaultButton(true);
    }
}
