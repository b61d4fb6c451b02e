// Stand-in for iText's qrcode.EncodeHintType (on zxing): the hint keys callers give to BarcodeQRCode.
package com.itextpdf.text.pdf.qrcode;

public enum EncodeHintType {
    ERROR_CORRECTION, CHARACTER_SET
}
