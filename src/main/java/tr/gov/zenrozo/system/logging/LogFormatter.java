package tr.gov.zenrozo.system.logging;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats each log record as its level and message on one line.
 */
public class LogFormatter extends Formatter {

	@Override
	public String format(LogRecord record) {
		return record.getLevel() + ": " + formatMessage(record) + System.getProperty("line.separator");
	}
}
