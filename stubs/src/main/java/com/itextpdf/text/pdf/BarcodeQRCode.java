// Stand-in for iText's BarcodeQRCode, drawn with zxing: a QR code of a text as an AWT image.
package com.itextpdf.text.pdf;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.EnumMap;
import java.util.Map;

public class BarcodeQRCode {
    private final BitMatrix matrix;

    /** hints: iText-style keys (qrcode.EncodeHintType) with qrcode.ErrorCorrectionLevel or String values. */
    public BarcodeQRCode(String content, int width, int height, Map<?, ?> hints) throws WriterException {
        Map<EncodeHintType, Object> zx = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        if (hints != null)
            for (Map.Entry<?, ?> e : hints.entrySet()) {
                EncodeHintType key = EncodeHintType.valueOf(e.getKey().toString());
                Object value = e.getValue() instanceof com.itextpdf.text.pdf.qrcode.ErrorCorrectionLevel
                        ? ErrorCorrectionLevel.valueOf(e.getValue().toString()) : e.getValue();
                zx.put(key, value);
            }
        matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, zx);
    }

    public Image createAwtImage(Color foreground, Color background) {
        BufferedImage img = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++)
            for (int x = 0; x < matrix.getWidth(); x++)
                img.setRGB(x, y, (matrix.get(x, y) ? foreground : background).getRGB());
        return img;
    }
}
