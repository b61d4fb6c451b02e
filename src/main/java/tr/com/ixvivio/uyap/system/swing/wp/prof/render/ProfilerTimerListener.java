package tr.com.ixvivio.uyap.system.swing.wp.prof.render;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Timer tick of the RenderProfiler: while profiling, prints the interval report and starts a new
 * interval; otherwise stops the timer.
 */
class ProfilerTimerListener implements ActionListener {

	final RenderProfiler profiler;

	ProfilerTimerListener(RenderProfiler profiler) {
		this.profiler = profiler;
	}

	public void actionPerformed(ActionEvent e) {
		if (profiler.isProfiling()) {
			profiler.printIntervalReport();
			profiler.resetInterval();
		} else {
			profiler.timer.stop();
		}
	}
}
