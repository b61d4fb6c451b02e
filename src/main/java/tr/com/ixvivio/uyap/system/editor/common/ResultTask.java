/*
 * Wraps a ResultProvider and its argument as a foxtrot Task whose run() returns
 * handler.getResult(arg).
 */
package tr.com.ixvivio.uyap.system.editor.common;

import foxtrot.Task;

class ResultTask extends Task
{
	private final ResultProvider handler;
	private final Object arg;

	ResultTask(ResultProvider handler, Object arg)
	{
		super();
		this.handler = handler;
		this.arg = arg;
	}

	@Override
	public Object run()
	{
		return handler.getResult(arg);
	}
}
