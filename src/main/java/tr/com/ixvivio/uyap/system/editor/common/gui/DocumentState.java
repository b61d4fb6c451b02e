package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * State of one document row in the batch dialogs: waiting, chosen, being processed, done, failed
 * or removed. The buttons carry the state name as their action command.
 */
public enum DocumentState {
	DEFAULT, SELECT, PROCESS, SUCCESS, ERROR, QUIT
}
