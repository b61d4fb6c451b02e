package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Window;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

/**
 * The {@code ContentBlockedListener} class defines an {@link CaretListener2}
 * that refuses the action: when invoked, it displays a warning dialog to
 * the user and returns {@code -1}.
 */
class ContentBlockedListener implements CaretListener2
{
	/** The editor model whose window owns the warning dialog. */
	private final EditorComponent uiHost;

	/** Message shown to the user when editing is blocked. May be
	 *  {@code null}; a default message will be used in that case. */
	private final String blockedMessage;

	/**
	 * Creates a new listener tied to a specific editor model.
	 *
	 * @param host the {@code EditorComponent} providing the owner window
	 *             for the message dialog
	 * @param msg  the message to display when editing is blocked,
	 *             or {@code null} for a default warning message
	 */
	ContentBlockedListener(EditorComponent host, String msg)
	{
		this.uiHost = host;
		this.blockedMessage = msg;
	}

	/**
	 * Every call shows the warning, owned by the model's frame, and changes nothing in the edit
	 * context.
	 */
	@Override
	public int handle(ActionHandler config)
	{
		// display a warning dialog to the user
		MessageDialogs.showMessage((Window) uiHost.getFrame(), 2, 5, blockedMessage == null ? "İçerik alınmasına izin verilmiyor!" : blockedMessage, (String) null, false);

		// -1 tells the caller the action was refused. The dialog call comes first, so the user
		// sees why.
		return -1;
	}
}
