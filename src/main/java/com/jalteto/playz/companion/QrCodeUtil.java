package com.jalteto.playz.companion;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Utility class for generating QR code bitmaps using ZXing.
 */
public class QrCodeUtil {

    /**
     * Generates a QR code bitmap from the given text content.
     *
     * @param content The text content to encode.
     * @param size The width and height of the square bitmap in pixels.
     * @return A Bitmap containing the QR code, or null if generation fails.
     */
    public static Bitmap generateQrBitmap(String content, int size) {
        // Null or empty content returns null without calling ZXing.
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // One module of quiet zone instead of ZXing's default of four, so more of the bitmap
            // goes to the code itself.
            hints.put(EncodeHintType.MARGIN, 1); // Quiet zone margin
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);

            MultiFormatWriter writer = new MultiFormatWriter();
            // If size is smaller than the code needs, the matrix comes back larger than requested.
            // That is why the bitmap takes the matrix's dimensions rather than size.
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints);

            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
