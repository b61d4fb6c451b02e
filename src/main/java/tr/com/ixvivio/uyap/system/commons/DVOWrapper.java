/*
 * Base for DVOs that wrap one value of type T, read through getValue; checkFields reports zero
 * errors.
 */
package tr.com.ixvivio.uyap.system.commons;

import java.util.ArrayList;

public abstract class DVOWrapper<T> extends BaseDVO {
	
	@SuppressWarnings("rawtypes")
	public int checkFields(ArrayList hataListesi) {
		return 0;
	}
	
	public abstract T getValue();
}
