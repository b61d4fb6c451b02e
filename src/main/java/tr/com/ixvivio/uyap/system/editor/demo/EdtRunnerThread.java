/*
 * Thread that queues its task on the Swing event thread and then prints its own name.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.SwingUtilities;

class EdtRunnerThread extends Thread
{
    private final Runnable task;

    EdtRunnerThread(Runnable r)
    {
        task = r;
    }

    public void run()
    {
        try {
            // invokeLater returns at once, so the message below can print before the task has run.
            SwingUtilities.invokeLater(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("Finished on "+Thread.currentThread());
    }
}
