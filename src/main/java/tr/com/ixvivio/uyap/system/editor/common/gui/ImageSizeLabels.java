/*
 * Holds the Turkish captions of the image size controls: the measure, the percent or pixel units,
 * both axes and the keep-aspect-ratio option.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ImageSizeLabels
{
	public static final String	measureLabel			= "Ölçüt";
	public static final String	percentLabel			= "Yüzde";
	public static final String	pixelLabel				= "Piksel";
	public static final String	horizontalLabel			= "Yatay";
	public static final String	verticalLabel			= "Dikey";
	public static final String	keepAspectRatioLabel	= "En boy oranını koru";
}
