/*
 * Plain holder of export options and byte buffers; the constructor defaults to Cp1254 encoding,
 * uncompressed output and embedded fonts.
 */
package tr.com.ixvivio.uyap.system.editor.export;

public class ExportSettings
{
	public String name;
	public String encoding; 	
	public boolean compressed;
	public boolean embedFonts;
	public byte[] content;
	public byte[] output;
	
	public ExportSettings(String name) {
		super();
		this.name = name;
		this.encoding = "Cp1254";
		this.compressed = false; 	
		this.embedFonts = true;
	}
	
}
