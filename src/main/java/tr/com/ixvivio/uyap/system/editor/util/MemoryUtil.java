/*
 * Estimates and reports JVM heap use for the editor. getFreeMemoryDelta and hasEnoughMemory
 * compare a byte figure with Runtime free memory, calling gc at most once when it falls short.
 * estimateDocumentMemory walks the editor document's element tree and turns the element count into
 * a byte estimate. The print methods write megabyte figures to standard output. Every method is
 * static, and the class keeps no state.
 */
package tr.com.ixvivio.uyap.system.editor.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.editor.api.EditorController;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

public class MemoryUtil {
    public static final int SCALE_SMALL = 1;
    public static final int SCALE_MEDIUM = 2;
    public static final int SCALE_LARGE = 4;

    public static final float BYTES_PER_MB = 1024f * 1024f;
    protected static final int ESTIMATED_ELEMENT_BYTES = 700;
    /**
     * Fixed base of three megabytes, 3145728 bytes, added to every document estimate after
     * scaling.
     */
    protected static final float BASE_OVERHEAD = 3 * BYTES_PER_MB;

    /**
     * Gets the delta between free memory and the given needed memory.
     */
    public static long getFreeMemoryDelta(long neededMemory, boolean collectGarbageFirst) {
        Runtime runtime = Runtime.getRuntime();
        // A positive result is the spare bytes left after the needed amount; a negative result is
        // the shortfall.
        long result = runtime.freeMemory() - neededMemory;
        if(result < 0 && collectGarbageFirst) {
            // try to increase the free memory
            runtime.gc();
            // Recursing with collectGarbageFirst false limits the method to a single gc call.
            result = getFreeMemoryDelta(neededMemory, false);
        }
        return result;
    }

    /**
     * Tells whether the free memory covers the given needed memory.
     */
    public static boolean hasEnoughMemory(long neededMemory, boolean collectGarbageFirst) {
        long delta = getFreeMemoryDelta(neededMemory, collectGarbageFirst);

        return (delta >= 0) ? true : false;
    }

    public static long estimateDocumentMemory(EditorController editorCoordinator, int scale) {
        long payload = 0;

        
        DocumentEx doc = (DocumentEx)editorCoordinator.getTextModel().getDocument();

        int elCount = countElements(doc.getDefaultRootElement());
        // Each element is charged a flat 700 bytes, so 1000 elements give 700000.
        payload = elCount * ESTIMATED_ELEMENT_BYTES;

        System.out.println("- elCount = " +elCount + ", attrCount=" + countAttributes(doc.getDefaultRootElement()));
        
        // SCALE_LARGE raises the payload by 30 percent and SCALE_SMALL lowers it by 20 percent,
        // while any other scale, SCALE_MEDIUM included, leaves it unchanged. The compound
        // assignment truncates back to long, so 700000 becomes 910000 for large, and 4055728 once
        // the base is added.
        if(scale == SCALE_LARGE)
            payload *= 1.3;
        else if(scale == SCALE_SMALL)
            payload *= 0.8;

        payload += BASE_OVERHEAD;
        
        return payload;
    }

    protected static int countElements(Element element) {
        // Counts the element itself plus every descendant, so a lone leaf gives 1.
        int result = 1;
        if(!element.isLeaf()) {
            // count children
            int n = element.getElementCount();
            for (int a = 0; a < n; a++) {
                Element child = element.getElement(a);
                result += countElements(child);
            }
        }
        return result;
    }
    
    protected static int countAttributes(Element element) {
        int result = 0;
        
        AttributeSet attr = element.getAttributes();
        // Only the attribute count of each element's own set is added, and these counts are summed
        // over the whole subtree.
        result += attr.getAttributeCount();

        if(!element.isLeaf()) {
            // count children
            int n = element.getElementCount();
            for (int a = 0; a < n; a++) {
                Element child = element.getElement(a);
                result += countAttributes(child);
            }
        }
        return result;
    }

    public static void printMemoryStats(Runtime runtime) {
        System.out.println("Free = " + runtime.freeMemory() / (float)(1024 * 1024));
        System.out.println("Max  = " + runtime.maxMemory() / (float)(1024 * 1024));
        System.out.println("Total = " + runtime.totalMemory() / (float)(1024 * 1024));
    }

    public static long getUsedMemory(boolean forceGcFirst) {
        Runtime runtime = Runtime.getRuntime();

        if(forceGcFirst) {
            runtime.gc();
        }
        long total = runtime.totalMemory();
        // Used memory is the currently allocated heap minus its free part.
        return total - runtime.freeMemory();
    }
    
    public static void printUsedMemory(String caption) {
        System.out.println("Used Memory " + (caption == null ? "" : caption) + " : " + (getUsedMemory(false) / BYTES_PER_MB) + " mb");
    }

    public static void printUsedMemoryAfterGc(String caption) {
        System.out.println("Used Memory " + (caption == null ? "" : caption) + " : " + (getUsedMemory(true) / BYTES_PER_MB) + " mb");
    }
    
    public static void main(String[] args) {
    }

}
