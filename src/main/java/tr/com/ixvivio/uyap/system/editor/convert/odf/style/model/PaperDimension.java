package tr.com.ixvivio.uyap.system.editor.convert.odf.style.model;

/**
 * Height and width of a paper in inches, in portrait orientation, as PaperSizes lists them.
 */
public class PaperDimension {
    private final double height;
    private final double width;

    public PaperDimension(double height, double width) {
        this.height = height;
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public double getWidth() {
        return width;
    }
}
