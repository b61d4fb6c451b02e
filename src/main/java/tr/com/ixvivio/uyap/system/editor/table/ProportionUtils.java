package tr.com.ixvivio.uyap.system.editor.table;

/**
 * Turns a list of weights into shares of 100.
 */
public class ProportionUtils {

	/** Each value as a percentage of the sum of all; for example 100, 100, 200 gives 25, 25, 50. */
	public static double[] toPercentages(int[] values) {
		double total = 0.0;
		for (int i = 0; i < values.length; i++) {
			total += values[i];
		}
		double[] percentages = new double[values.length];
		for (int i = 0; i < values.length; i++) {
			percentages[i] = total == 0.0 ? 100.0 / values.length : values[i] * 100.0 / total;
		}
		return percentages;
	}
}
