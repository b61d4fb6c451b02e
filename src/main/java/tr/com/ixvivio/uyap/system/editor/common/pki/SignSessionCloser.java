/*
 * Timer task that ends the signing session: it clears the static session flag and releases the
 * manager from SmartCardManager.getInstance(). On any exception it sets the static instance field
 * to null and logs the error.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.util.TimerTask;

import tr.alverio.log.LoggedException;

class SignSessionCloser extends TimerTask {
    final SmartCardManager manager;

    SignSessionCloser(SmartCardManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            SmartCardManager.signSessionActive = false;
            SmartCardManager.getInstance().release();
            System.out.println("Sign Session closed");
        } catch (Exception e) {
            SmartCardManager.instance = null;
            new LoggedException(e);
        }
    }
}
