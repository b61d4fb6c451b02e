package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * The state of a document in a batch conversion: not started (DEFAULT), chosen for conversion
 * (SELECT), being converted (PROCESS), done (SUCCESS), failed (ERROR) or left out after a cancel
 * (QUIT). An export reports success with the text of SUCCESS.
 */
public enum ConversionStatus {
	DEFAULT,
	SELECT,
	PROCESS,
	SUCCESS,
	ERROR,
	QUIT
}
