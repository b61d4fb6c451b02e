/*
 * Options for saving: an integer format and whether content is included, held by SaveOptionsImpl
 * as keyed entries in its BaseCellImpl store.
 */
package tr.com.ixvivio.uyap.system.pki.common;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public interface SaveOptions extends BaseCell {
	
	/**
	 * Each constant is a distinct Flags32 bit, so they combine with OR.
	 */
	public static final int SAVE_FLAG_1=Flags32.bit(6),SAVE_FLAG_2=Flags32.bit(7),SAVE_FLAG_3=Flags32.bit(8),SAVE_FORMAT_FLAG=Flags32.bit(9),SAVE_CONTENT_FLAG=Flags32.bit(10),SAVE_FLAG_4=Flags32.bit(11) ;
	
	
	
	public static class SaveOptionsImpl extends BaseCell.BaseCellImpl implements SaveOptions{

		public static final Object SAVE_FORMAT_KEY="saveFormat",
									SAVE_WITH_CONTENT_KEY="saveWithContent",
									SAVE_WITH_CONTENT_VALUE="saveWithContent";
		
		public SaveOptionsImpl(int saveFormat,boolean saveWithContent,boolean clientMode){
			super(clientMode);
			put(SAVE_FORMAT_KEY, new Integer(saveFormat));
			// Only true is stored; false leaves the key absent.
			if(saveWithContent)
				put(SAVE_WITH_CONTENT_KEY,SAVE_WITH_CONTENT_VALUE);
			
		}
		
		public boolean isSaveWithContent(){
			// Presence of the key means true, whatever value sits under it.
			if(get(SAVE_WITH_CONTENT_KEY)!=null) return true;
			return false;
		}

		public int getSaveFormat() {
			Integer saveFormat=(Integer)get(SAVE_FORMAT_KEY);
			// Unboxes without a null check; the constructor always stores a format.
			return saveFormat.intValue();
		}
		
	}

	boolean isSaveWithContent();

	int getSaveFormat();

}
