package tr.com.ixvivio.uyap.fonk.library;

import java.awt.event.ActionListener;

/**
 * Listener ile gonderilmis bir istegin bekleyen cevap kaydi: cevap gelince listener'a iletilir;
 * checkError acikken once cevaptaki hata gosterilir ve olayin kaynagi cevabin ilk elemani olur.
 */
public class ResponseHandler {

    private ActionListener listener = null;
    private boolean checkError = true;

    public ActionListener getListener() {
        return listener;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public boolean isCheckError() {
        return checkError;
    }

    public void setCheckError(boolean checkError) {
        this.checkError = checkError;
    }
}
