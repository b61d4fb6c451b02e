package tr.com.ixvivio.uyap.system.swing.wp.prof.profiler;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The profiler's timer stops on its first tick while the profiler is disabled; enabling the profiler later
 * starts it again, so the counters are logged each second.
 */
class ProfilerTimerTest {

    @Test
    void enablingAfterTheTimerStoppedStartsItAgain() {
        TextLayoutProfiler profiler = TextLayoutProfiler.getInstance();
        new TimerTickListener(profiler).actionPerformed(null);
        try {
            profiler.setEnabled(true);
            assertTrue(profiler.t.isRunning());
        } finally {
            profiler.setEnabled(false);
        }
    }
}
