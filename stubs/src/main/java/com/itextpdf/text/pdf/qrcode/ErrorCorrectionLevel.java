// Stand-in for iText's qrcode.ErrorCorrectionLevel (on zxing): QR error-correction levels.
package com.itextpdf.text.pdf.qrcode;

public enum ErrorCorrectionLevel {
    L, M, Q, H
}
