/*
 * Times ten rounds of filling a fresh 20-byte array from a new java.util.Random and logs the
 * elapsed milliseconds. args is ignored and the bytes are discarded.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import java.util.Random;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class RandomBenchmark {
    public static void runBenchmark(String[] args) {
        long start = System.currentTimeMillis();
        for(int i=0;i<10;i++)
            fillRandomBytes();
        EditorLogger.getLogger().info(""+(System.currentTimeMillis()-start));

    }

    public static void fillRandomBytes() {
        byte[] arr=new byte[20];

        new Random().nextBytes(arr);

    }
}
