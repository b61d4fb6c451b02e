/*
 * Hint map for QR encoding that requests error correction level H, the highest of the four.
 */
package tr.com.ixvivio.uyap.system.editor.watermark;

import com.itextpdf.text.pdf.qrcode.EncodeHintType;
import com.itextpdf.text.pdf.qrcode.ErrorCorrectionLevel;

import java.util.HashMap;

class QrHints extends HashMap {
	QrHints() {
		put( EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H );
	}
}
