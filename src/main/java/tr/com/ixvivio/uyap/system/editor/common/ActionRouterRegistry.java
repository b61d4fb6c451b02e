package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Holds the macro recorder of one editor.
 */
public class ActionRouterRegistry {

	protected ActionRouter router;

	public ActionRouter getRouter() {
		return router;
	}

	public ActionRouter createRecorder(String id) {
		return new ActionRouter(id);
	}

	/** Makes the recorder the editor's router and starts recording into it. */
	public void startRecording(ActionRouter recorder) {
		recorder.mode = ActionRouter.MODE_RECORDING;
		router = recorder;
	}
}
