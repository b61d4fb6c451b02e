package tr.com.ixvivio.uyap.fonk.library;

import java.awt.event.ActionEvent;

/**
 * MainFrameRegistry'nin, bir ekran sunucuya istek gonderirken o ekranin sinifina kayitli
 * dinleyicilere verdigi olay: kaynak istegi gonderen cerceve, komut servis adi, argumanlar
 * gonderilen parametrelerdir.
 */
public class UyapActionEvent extends ActionEvent {

    private final Object[] args;

    public UyapActionEvent(Object source, String command, Object[] args) {
        super(source, ActionEvent.ACTION_PERFORMED, command);
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }
}
