/*
 * Parameter resolver listener whose resolve queues a memory report on the Swing event thread,
 * printing used memory and the estimated size of the context's word processor, and returns 0 at
 * once.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;
import tr.com.ixvivio.uyap.system.editor.utils.MemoryUtils;

class MemoryReportListener
  implements ParameterResolverListener
{
  public int resolve(final EditorContext editorContext)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        MemoryUtils.printUsedMemory("After open (gc)");
        // Divides the estimate by 1048576 = 1024 × 1024, so 2097152 prints as 2.0.
        System.out.println("Mem Computed = " + MemoryUtils.estimateSize(editorContext.getWordProcessor(), 0) / 1048576.0F);
      }
    });
    return 0;
  }
}
