/*
 * Runnable that builds and shows the ThirdDemo window when run.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

class ThirdDemoLauncher implements Runnable {
    @Override
    public void run() {
        ThirdDemo.createAndShowGUI();
    }
}
