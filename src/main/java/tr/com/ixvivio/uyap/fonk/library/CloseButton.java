package tr.com.ixvivio.uyap.fonk.library;

import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;

/** <b> CloseButton.java </b> :
 *  Ekranin ya da diyalogun "Kapat" dugmesi. Ekranlar kendi kapat() metodlarinda close() sonucunu
 *  doner: kaydedilmemis degisiklik varsa UYG_GNL_10030 ile onay istenir, EVET denirse pencere
 *  zorla kapatilir. Dugmeye basildiginda ne yapilacagini ekran kendi dinleyicisiyle belirler.
 */
public class CloseButton extends UyapButton {

    private boolean readOnly = false;

    /** Ekranlarin cogunun verdigi boyutla gelir: yalniz setLocation ile yerlesen dugme de gorunur. */
    public CloseButton() {
        super("Kapat");
        setMnemonic(KeyEvent.VK_P);
        setSize(85, 25);
    }

    public CloseButton(String text) {
        super(text);
    }

    /** Salt okunur ekranlarda kaydedilecek bir sey olmadigindan kapatirken onay istenmez. */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /** Dugmenin bulundugu en yakin Uyap penceresi (diyalog ya da ekran cercevesi). */
    private UyapInternalFrameBase getOwnerFrame() {
        return (UyapInternalFrameBase) SwingUtilities.getAncestorOfClass(UyapInternalFrameBase.class, this);
    }

    private boolean isOwnerDirty(UyapInternalFrameBase frame) {
        if (frame == null) {
            return false;
        }
        return frame.isDirty();
    }

    /**
     * Pencerenin kapanip kapanamayacagini doner. Degisiklik yoksa pencere hemen kapatilir ve true
     * doner. Degisiklik varsa onay sorulur ve false doner; EVET cevabinda pencere onaysiz kapatilir.
     */
    public boolean close() {
        final UyapInternalFrameBase frame = getOwnerFrame();
        if (readOnly || !isOwnerDirty(frame)) {
            return performClose();
        }
        ConfirmDialog confirm = new ConfirmDialog(frame, new UygulamaErrorDVO("UYG_GNL_10030"));
        confirm.addInternalFrameListener(new UyapInternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                if (((ConfirmDialog) e.getSource()).getAnswer().equals(ConfirmDialog.EVET)) {
                    frame.closeUyapFrame(true);
                }
            }
        });
        return false;
    }

    /** Pencereyi degisiklik denetimi yapmadan kapatir. */
    public boolean performClose() {
        UyapInternalFrameBase frame = getOwnerFrame();
        if (frame != null) {
            frame.closeUyapFrame(true);
        }
        return true;
    }
}
