package tr.com.ixvivio.uyap.system.editor.notification;

import javax.swing.SwingConstants;

import com.alee.managers.notification.NotificationIcon;
import com.alee.managers.notification.NotificationManager;
import com.alee.managers.notification.WebNotificationPopup;

/**
 * {@link NotificationHelper} , bildirim gösterilmesi için kullanılır. Kullanıcılara
 * birtakım işlemler hakkında bilgilendirme yapmak üzere sabit süreli bildirim gösterir.
 * Kullanıcının işlemlerini, işlemlerin gerçekleşmesini gözlemlemesini kolaylaştırmak için kullanılır.
 */
public final class NotificationHelper {

    static {
        // Runs once, when the class is loaded, so every popup from this helper opens at the
        // bottom-left corner. The layout refresh makes the manager apply the new location.
        NotificationManager.setLocation(SwingConstants.SOUTH_WEST);
        NotificationManager.updateNotificationLayouts();
    }

    /**
     * Only static members, so no instances are created.
     */
    private NotificationHelper() {
    }

    /**
     * Verilen ikon ve mesaj ile bildirim gösterir; ikon null ise bilgi ikonu kullanılır.
     *
     * @param icon gösterilecek bildirimin tipi
     * @param message bildirim mesajı
     */
    public static void showNotification(NotificationIcon icon, String message) {
        // A null icon falls back to the information icon, so the single-argument overload always
        // shows an information notification.
        if (icon == null) {
            icon = NotificationIcon.information;
        }

        WebNotificationPopup aNotification = new WebNotificationPopup();
        aNotification.setIcon(icon);
        // The time is in milliseconds, so each popup closes itself after 2 seconds.
        aNotification.setDisplayTime(2000);
        aNotification.setContent(message);
        NotificationManager.showNotification(aNotification);
    }

    public static void showNotification(String message) {
        showNotification(null, message);
    }


}
