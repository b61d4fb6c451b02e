/*
 * Runnable that builds and shows the label and field form when run.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

class SpringFormLauncher implements Runnable {
    @Override
    public void run() {
        SpringFormDemo.createAndShowGUI();
    }
}
