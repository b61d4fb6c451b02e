package tr.com.ixvivio.uyap.fonk.library.appconnector;

/**
 * Callback interface for user task execution.
 */
public interface TaskRunner
{
	/**
	 * Called with the task context; the result comes back as a plain Object, so callers must cast.
	 */
	public Object run(TaskContext ctx) throws AppConnectorException;
}
