/*
 * Pairs a name with a number; new Measurement("width", 2.5) prints as "cm/width = 2.5".
 */
package tr.com.ixvivio.uyap.system.editor.utils;

public class Measurement {
	String name;
	double value;

	public Measurement(String pName, double pVal) {
		this.name = pName;
		this.value = pVal;
	}

	public String toString() {
		return "cm/" + this.name + " = " + this.value;//$NON-NLS-1$ //$NON-NLS-2$
	}
}
