/*
 * Measures and logs the Java runtime's heap use and estimates how much memory an editor document
 * needs. The estimate walks the document's element tree from its default root, charges
 * BYTES_PER_ELEMENT for each element, scales the sum by a mode and adds BASE_OVERHEAD. Free-memory
 * checks can request one garbage collection when the first reading falls short of the wanted
 * margin. Figures are logged in megabytes through EditorLogger.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import javax.swing.text.Element;
import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.menu.action.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class MemoryUtils
{
	/**
	 * Mode values for estimateDocumentMemory: EXPAND scales the element estimate by 1.3 and SHRINK
	 * by 0.8. NORMAL, or any other value, leaves it unscaled.
	 */
	public static final int MODE_SHRINK = 1;
    public static final int MODE_NORMAL = 2;
    public static final int MODE_EXPAND = 1<<2;
	
	public static final float BYTES_PER_MB = 1024 * 1024;
	protected static final int BYTES_PER_ELEMENT = 700;
	protected static final float BASE_OVERHEAD = 3f * 1024 * 1024;
	
	/**
	 * Returns free heap minus minMZ, which is negative on a shortfall. On a shortfall with gcFirst
	 * set, it runs gc() once and measures again with gcFirst false, so the recursion stops after
	 * one level. freeMemory() counts only the heap already allocated.
	 */
	public static long getFreeMemoryMargin(long minMZ, boolean gcFirst)
	{
		final Runtime runtime = Runtime.getRuntime();
		long freeMemory = runtime.freeMemory();
		long freePtr = 0;
		
		if ((freePtr = (freeMemory - minMZ)) < 0 && gcFirst)
		{
			runtime.gc();
			freePtr = getFreeMemoryMargin(minMZ, false);
		}
		
		return freePtr;
	}
	
	public static boolean hasFreeMemory(long minMZ, boolean gcFirst)
	{
		return getFreeMemoryMargin(minMZ, gcFirst) >= 0;
	}
	
	public static long estimateDocumentMemory(EditorActions ap, int mode)
	{
		final JTextComponent textPane = ap.getTextView();
        // Throws ClassCastException when the view's document is not a DocumentEx.
        final DocumentEx document = (DocumentEx)textPane.getDocument();
        
        final int elCount = countElements(document.getDefaultRootElement());
        // Example: 1000 elements give 700000 bytes, MODE_EXPAND raises that to 910000, and the 3
        // MB base brings it to 4055728. The compound assignments truncate back to long.
        long memEst = elCount * BYTES_PER_ELEMENT;
        
        EditorLogger.getLogger().info("- elCount = " + elCount + ", attrCount=" + countAttributes(document.getDefaultRootElement()));
        
        if (mode == MODE_EXPAND)
        {
        	memEst *= 1.3;
        }
        else if (mode == MODE_SHRINK)
        {
        	memEst *= 0.8;
        }

        // Fixed base overhead.
        memEst += BASE_OVERHEAD;
        
        return memEst;
	}
	
	/**
	 * Counts root and each descendant, so a leaf returns 1.
	 */
	protected static int countElements(final Element root)
	{
		int counter = 1;
		if (!root.isLeaf())
		{
			final int elCount = root.getElementCount();
			for (int i = 0; i < elCount; i++)
			{
				counter += countElements(root.getElement(i));
			}
		}
		
		return counter;
	}
	
	protected static int countAttributes(final Element root)
	{
		int counter = 0;
		counter += root.getAttributes().getAttributeCount();
		
		if (!root.isLeaf())
		{
			final int elCount = root.getElementCount();
			for (int i = 0; i < elCount; i++)
			{
				counter += countAttributes(root.getElement(i));
			}
		}
		
		return counter;
	}
	
	public static void logMemoryStats(final Runtime runtime)
	{
		EditorLogger.getLogger().info("Free = " + (runtime.freeMemory() / (MemoryUtils.BYTES_PER_MB)));
		EditorLogger.getLogger().info("Max  = " + (runtime.maxMemory() / (MemoryUtils.BYTES_PER_MB)));
		EditorLogger.getLogger().info("Total = " + (runtime.totalMemory() / (MemoryUtils.BYTES_PER_MB)));
	}
	
	public static long getUsedMemory(boolean gcFirst)
	{
		final Runtime runtime = Runtime.getRuntime();
		if (gcFirst)
		{
			runtime.gc();
		}
		
		return (runtime.totalMemory() - runtime.freeMemory());
	}
	
	public static void logUsedMemory(String msg)
	{
		EditorLogger.getLogger().info("Used Memory " + (msg == null ? "" : msg)
				+ " : " 
				+ (getUsedMemory(false) / MemoryUtils.BYTES_PER_MB)
				+ " mb");
	}
	
	public static void logUsedMemoryAfterGc(String msg)
	{
		EditorLogger.getLogger().info("Used Memory " + (msg == null ? "" : msg)
				+ " : " 
				+ (getUsedMemory(true) / MemoryUtils.BYTES_PER_MB)
				+ " mb");
	}
	
	public static void main(String[] args)
	{
	}
	
}
