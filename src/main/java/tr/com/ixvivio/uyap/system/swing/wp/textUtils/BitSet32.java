/*
 * Holds up to 32 flags in one int. maskOf maps an index to a single bit, and set, isSet and clear
 * take those masks, or several ORed together. Values round-trip through text: toString writes the
 * prefix and the decimal bits, and parse reads them back with or without the prefix.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

/**
 * 
 * @see BitSet64
 */
public class BitSet32 implements Cloneable{
	
	
	protected static final int EMPTY = 0;
	protected int bits = EMPTY;
	protected final static String PREFIX = "BSP32_";
	
	
	public BitSet32(int setValue){
		bits = setValue;
	}
	
	public BitSet32(){
		bits = EMPTY;
	}
	
	
	public  static BitSet32 empty(){
		return new BitSet32(EMPTY);
	}
	
	
	public boolean isSet(int mask){
		return ((bits & mask) != 0);
	}
	
	public BitSet32 set(int bit){
		bits |= bit;
		return this;
	}
	
	
	public BitSet32 clear(int bit){
		// Any overlap with the mask counts as set, and then every bit of the mask is cleared.
		if(isSet(bit))
			bits = bits & (~bit);
		
		return this;
	}
	
	
	public int getBits(){
		return bits;
	}
	
	
	public static int maskOf(int identifierIndex){
		if(identifierIndex >= 32){
			throw new IllegalArgumentException("Maximum identifier index is 32.");
		}
		if(identifierIndex < 1){
			throw new IllegalArgumentException("Identifier index must be a counting number.");
		}
		else{
			
			// Accepts 1 to 31, so bit 0 is never produced. For example, maskOf(4) gives 16, and 31
			// yields the sign bit.
			return 1 << identifierIndex;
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
	
	public String toString(){
		StringBuilder bld = new StringBuilder(PREFIX);
		bld.append(getBits());
		return bld.toString();
	}
	
	
	public static BitSet32 parse(String bitSet64StringRepresentation){
		String valToParse = null;
		
		// BSP32_20 and 20 both give bits 20. Other text makes parseInt throw
		// NumberFormatException.
		if(bitSet64StringRepresentation.startsWith(PREFIX)){
			valToParse = bitSet64StringRepresentation.substring(PREFIX.length());		
		}
		else{
			valToParse = bitSet64StringRepresentation;
		}
		
		return new BitSet32(Integer.parseInt(valToParse));			
		
	}
	
	public boolean equals(Object o){
		if(o instanceof BitSet32){
			return bits == ((BitSet32)o).getBits();
		}
		return false;
	}
	
	
	public BitSet32 copy(){
		return new BitSet32(bits);
	}
	
	public Object clone(){
		return new BitSet32(bits);
	}
}
