/*
 * Registration side for DimensionListener callbacks: lets listeners be added and removed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public interface DimensionSource {

    public void addDimensionListener(DimensionListener listener);


    public void removeDimensionListener(DimensionListener listener);
}
