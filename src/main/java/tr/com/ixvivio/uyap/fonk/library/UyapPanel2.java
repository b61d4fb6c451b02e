package tr.com.ixvivio.uyap.fonk.library;

import java.awt.LayoutManager;

import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;

/**
 * Bir OwnerInternalFrame icinde acilan ekranlarin temel sinifi. Ekran, yapicisinda
 * getFrameNitelik() ile cercevenin basligini (kodlu tam baslik) ve gorev cubugunda gorunecek kisa
 * basligini verir. Cerceve kapatilirken kapat(), degisiklik denetiminde isDirty() sorulur; cerceve
 * ilk odagi verdikten sonra afterInit() calisir.
 */
public class UyapPanel2 extends UyapPanel {

    /** Ekranin cerceve nitelikleri: tam baslik ve kisa baslik. */
    public static class FrameNitelik {
        private String title = "";
        private String shortTitle = null;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /** Kisa baslik verilmediyse tam baslik. */
        public String getShortTitle() {
            return shortTitle != null ? shortTitle : title;
        }

        public void setShortTitle(String shortTitle) {
            this.shortTitle = shortTitle;
        }
    }

    private final FrameNitelik frameNitelik = new FrameNitelik();

    public UyapPanel2() {
        super();
    }

    public UyapPanel2(LayoutManager layout) {
        super(layout);
    }

    public FrameNitelik getFrameNitelik() {
        return frameNitelik;
    }

    /** Cerceve kapatilmadan once sorulur; false kapanmayi engeller. */
    public boolean kapat() {
        return true;
    }

    public void kaydet() {
    }

    /** Cerceve ilk odagi verdikten sonra bir kez cagrilir. */
    protected void afterInit() {
    }

    /** Sahip cercevenin afterInit'i bu panelin afterInit'ini bu metodla calistirir. */
    public void fireAfterInit() {
        afterInit();
    }

    /** Arac cubugu ve menu komutlari (ProcessCommandTask) ekrana bu metodla iletilir. */
    public void ProcessUyapCommand(String command) {
    }

    /** Sunucu hatalari ServerErrorInfo olarak setError(ServerErrorInfo) metoduna yonlendirilir. */
    public void setError(Exception exception) {
        if (exception instanceof ServerErrorInfo) {
            setError((ServerErrorInfo) exception);
        }
    }

    /** Varsayilan olarak sunucu hatasini mesaj olarak gosterir. */
    public void setError(ServerErrorInfo errorInfo) {
        UyapMessageDialog.show(getParentUyapInternalFrameBase(), "Hata", errorInfo.getMessage(),
            javax.swing.JOptionPane.ERROR_MESSAGE, null);
    }
}
