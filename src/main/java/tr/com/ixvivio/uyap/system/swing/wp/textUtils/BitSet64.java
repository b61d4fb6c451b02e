/*
 * Holds up to 64 flags in one long, with the same mask-based set, test and clear methods as the
 * 32-bit version but no text form. Masks come from maskOf. A mask with several bits tests true
 * when any of them is set.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * 
 * @see BitSet
 */
public class BitSet64 implements Cloneable{
	
	
	protected static final long EMPTY = 0;
	protected long bits = EMPTY;

	
	/**
	 * Creates a new BitSet filled with the given bits value.
	 * @param setValue
	 */
	public BitSet64(long setValue){
		bits = setValue;
	}
	
	public BitSet64(){
		bits = EMPTY;
	}
	
	
	public  static BitSet64 empty(){
		return new BitSet64(EMPTY);
	}
	
	
	public boolean isSet(long mask){
		return ((bits & mask) != 0);
	}
	
	public BitSet64 set(long bit){
		bits |= bit;
		return this;
	}
	
	
	public BitSet64 clear(long bit){
		if(isSet(bit))
			bits = bits & (~bit);
		
		return this;
	}
	
	
	public long getBits(){
		return bits;
	}
	
	
	/**
	 * @param identifierIndex
	 * The index of bit, starting from 1 to 64.
	 * @return The bit mask identifying the specified bit.
	 */
	public static long maskOf(int identifierIndex){
		// The accepted range is 1 to 63, and 63 gives the long's sign bit.
		if(identifierIndex >= 64){
			throw new IllegalArgumentException("Maximum identifier index is 64.");
		}
		if(identifierIndex < 1){
			throw new IllegalArgumentException("Identifier index must be a counting number.");
		}
		else{
			
			// The long literal matters: an int shift takes its count modulo 32, so 1 << 35 would
			// give 8 instead of bit 35.
			return 1L << identifierIndex;
		}
	}
	
	
	
	public static void main(String[] args) {
		long bmask3 = maskOf(3);
		long bmask8 = maskOf(8);
		long bmask11 = maskOf(11);
		long bmask35 = maskOf(35);
		long[] valArr ={bmask3,bmask8,bmask11,bmask35};
		
		BitSet64 bmin = new BitSet64();
		bmin.set(bmask3);
		bmin.set(bmask8);
		bmin.set(bmask35);
		
		for(int mi = 0; mi < valArr.length;mi++){
			long val = valArr[mi];
			EditorLogger.getLogger().info(" valArr["+mi+"]: " + bmin.isSet(val)+".");	
		}
		
		// Clearing mask 11, which was never set, changes nothing. Afterwards only mask 8 still
		// tests true, where the first loop printed true, true, false, true.
		bmin.clear(bmask3).clear(bmask35).clear(bmask11);
		  
		for(int mi = 0; mi < valArr.length;mi++){
			long val = valArr[mi];
			EditorLogger.getLogger().info(" valArr["+mi+"]: " + bmin.isSet(val)+".");	
		}
		
	}
	
	
	
	/**
	 * Clears all set bits
	 */
	public void reset(){
		bits = EMPTY;
	}
	
	public boolean isAnySet(){
		return bits != EMPTY;
	}
	
	
	public boolean equals(Object o){
		if(o instanceof BitSet64){
			return bits == ((BitSet64)o).getBits();
		}
		return false;
	}
	
	public BitSet64 copy(){
		return new BitSet64(bits);
	}
	
	public Object clone(){
		return new BitSet64(bits);
	}
	
}
