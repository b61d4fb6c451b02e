package tr.com.ixvivio.uyap.fonk.library.mainframe;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

/**
 * Istemci ekranlarinin baslaticisi: gorunumu kurar, ana pencereyi gosterir ve program
 * argumanlariyla giris islemini (LoginProcess) baslatir. Bes ya da daha fazla arguman kurum
 * koduna gore girisi, daha azi gelistirici giris ekranini acar.
 */
public class ClientLauncher {

    public static void main(final String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    UIManager.setLookAndFeel(new RedmondXpLookAndFeel());
                } catch (UnsupportedLookAndFeelException e) {
                    System.err.println("Gorunum kurulamadi: " + e.getMessage());
                }
                MainFrame.getInstance().showWindow();
                new LoginProcess(args);
            }
        });
    }
}
