/*
 * Runnable that builds and shows the compact grid window when run.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

class SpringCompactGridLauncher implements Runnable {
    @Override
    public void run() {
        SpringCompactGridDemo.createAndShowGUI();
    }
}
