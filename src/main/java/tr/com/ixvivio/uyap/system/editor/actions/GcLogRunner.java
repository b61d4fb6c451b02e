/*
 * Requests a garbage collection and then prints used memory through MemoryUtils, labelled "Before
 * construction (gc)".
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.system.editor.utils.MemoryUtils;

class GcLogRunner implements Runnable {
    GcLogRunner() {
    }

    @Override
    public void run() {
        System.gc();
        MemoryUtils.printUsedMemory("Before construction (gc)");
    }
}
