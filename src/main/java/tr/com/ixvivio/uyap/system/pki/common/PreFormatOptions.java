/*
 * Save options that also carry a pre-format number, stored as an Integer under PRE_FORMAT_KEY
 * beside the save format and content setting.
 */
package tr.com.ixvivio.uyap.system.pki.common;

public interface PreFormatOptions extends SaveOptions {

	
	/**
	 * Single-bit values 1, 2 and 4.
	 */
	public final int FORMAT_FLAG_1=1,FORMAT_FLAG_2=1<<1,FORMAT_FLAG_4=1<<2;
	
	int getPreFormat();
	
		public static class PreFormatSaveOptions extends SaveOptionsImpl implements PreFormatOptions{
			public static final Object PRE_FORMAT_KEY="preFormat";
			
	
			public PreFormatSaveOptions(int preFormat, int saveFormat,
					boolean saveWithContent,boolean clientMode){
				super(saveFormat, saveWithContent,clientMode);
				put(PreFormatSaveOptions.PRE_FORMAT_KEY, new Integer(preFormat));
			}
			
			public int getPreFormat(){
				// The constructor always stores this key, so the unboxing cannot meet null here.
				return ((Integer)get(PRE_FORMAT_KEY)).intValue();
			}
		}
}
