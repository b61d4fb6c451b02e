/*
 * Kind lists safahat record kinds, and each constant carries a boxed integer code; NEW has code 1.
 */
package tr.com.ixvivio.uyap.fonk.library;

/**
 * Safahat kaydinin turu.
 */
public class RecordType {

	public enum Kind {
		NEW(1);

		private final Integer code;

		private Kind(int code) {
			this.code = Integer.valueOf(code);
		}

		public Integer getCode() {
			return code;
		}
	}
}
