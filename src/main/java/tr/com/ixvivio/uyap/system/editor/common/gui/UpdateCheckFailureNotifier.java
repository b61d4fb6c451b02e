/*
 * Shows an error-icon notification through NotificationHelper reporting that the update check
 * failed. As a Runnable, it runs on whatever thread or queue it is handed to.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import com.alee.managers.notification.NotificationIcon;

import tr.com.ixvivio.uyap.system.editor.notification.NotificationHelper;

class UpdateCheckFailureNotifier implements Runnable
{
	final EditorWindow owner;

    UpdateCheckFailureNotifier(EditorWindow eEditorWindow)
    {
	owner = eEditorWindow;
    }

    /**
     * Gosterir.
     * 
     * @see NotificationHelper
     */
    public void run()
    {
    	NotificationHelper.showNotification(NotificationIcon.error, "G\u00fcncelleme kontrol\u00fc ba\u015far\u0131s\u0131z oldu");
    }
}
