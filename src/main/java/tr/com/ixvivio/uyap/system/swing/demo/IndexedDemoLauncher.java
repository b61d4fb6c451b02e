/*
 * Runnable that builds and shows the IndexedDemo window when run.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

class IndexedDemoLauncher implements Runnable {
    @Override
    public void run() {
        IndexedDemo.createAndShowGUI();
    }

}
