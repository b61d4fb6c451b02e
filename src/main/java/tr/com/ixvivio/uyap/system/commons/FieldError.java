/*
 * Mutable holder that pairs a field name with an integer error type. The public fields and the
 * accessors reach the same state.
 */
package tr.com.ixvivio.uyap.system.commons;

public class FieldError {
	public String fieldName;
	public int errorType;
	
	public int getErrorType() {
		return errorType;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setErrorType(int errorType) {
		this.errorType = errorType;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
}
