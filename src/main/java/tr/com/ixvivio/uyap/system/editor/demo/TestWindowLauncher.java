package tr.com.ixvivio.uyap.system.editor.demo;

/**
 * Event-thread task that opens the test window of {@link TestHarness}.
 */
class TestWindowLauncher implements Runnable
{
	public void run()
	{
		TestHarness.main(new String[0]);
	}
}
