/*
 * Wraps a single String, possibly null, as a DVO. getVeri and getValue return the same field, and
 * toString, equals and hashCode all derive from it; toString turns null into empty text.
 */
package tr.com.ixvivio.uyap.system.commons;

public class DVOStringWrapper extends DVOWrapper<String> {

	private String veri;
	
	public DVOStringWrapper() {
		this.veri = null;
	}	
	
    public DVOStringWrapper(String veri) {
        this.veri = veri;
    }

    public String getVeri() {
        return veri;
    }

    public void setVeri(String veri) {
        this.veri = veri;
    }
    
	 public String toString() {
		if(null != this.veri) {
			return this.veri;
		} else {
			return "";
		}
	 }

	public String getValue() {
		return this.getVeri();
	}

	 @Override
	 public boolean equals(Object obj) {
		 // A wrapper holding null equals nothing, not even another null-holding wrapper. Non-null
		 // values compare with String.equals, and a null value hashes to 0.
		 if (obj instanceof DVOStringWrapper) {
			 DVOStringWrapper checkDvo = (DVOStringWrapper) obj;
			 if (getValue() != null && getValue().equals(checkDvo.getValue()))
				 return true;
			 else 
				 return false;
		 }
		 return false;
	 }

	 @Override
	 public int hashCode() {
		 return getValue() != null ? getValue().hashCode() : 0;
	 }
}
