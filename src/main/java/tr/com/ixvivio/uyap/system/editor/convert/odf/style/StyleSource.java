package tr.com.ixvivio.uyap.system.editor.convert.odf.style;

/**
 * Source style name and value.
 */
public interface StyleSource {

    /**
     * @return style name.
     */
    String getStyleName();

    /**
     * @return style value.
     */
    String getStyleValue();

}
