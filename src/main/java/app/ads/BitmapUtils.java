package app.ads;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapUtils {
    /**
     * Returns the fraction of equal raw pixel bytes in two bitmaps of the same size, from 0 to 1.
     * Null inputs, different dimensions or different pixel formats give 0. Row padding counts as well. Example: 300
     * matching bytes out of 400 gives 0.75.
     */
    public static float compareBitmaps(Bitmap image1, Bitmap image2) {
        if (image1 != null && image2 != null && image1.getWidth() == image2.getWidth() && image1.getHeight() == image2.getHeight() && image1.getConfig() == image2.getConfig()) {
            ByteBuffer buffer1 = ByteBuffer.allocate(image1.getHeight() * image1.getRowBytes());
            image1.copyPixelsToBuffer(buffer1);
            ByteBuffer buffer2 = ByteBuffer.allocate(image2.getHeight() * image2.getRowBytes());
            image2.copyPixelsToBuffer(buffer2);
            byte[] array1 = buffer1.array();
            byte[] array2 = buffer2.array();
            int len = array1.length;
            int similarCount = 0;
            for (int i = 0; i < len; ++i) {
                if (array1[i] == array2[i]) {
                    ++similarCount;
                }
            }
            return ((float)similarCount / (float) len);
        }

        return 0.0f;
    }

    /**
     * Returns the fraction of pixel bytes that are exactly 0, from 0 to 1, and 0 for null.
     * Example: 250 zero bytes out of 1000 gives 0.25.
     */
    public static float blankRatio(Bitmap image) {
        if (image != null) {
            ByteBuffer buffer = ByteBuffer.allocate(image.getHeight() * image.getRowBytes());
            image.copyPixelsToBuffer(buffer);
            byte[] array = buffer.array();
            int blankCount = 0;
            int len = array.length;
            for (int i = 0; i < len; ++i) {
                // Only a byte of exactly 0 counts. A pixel is wholly blank only when all its bytes
                // are 0.
                if (array[i] == 0) {
                    ++blankCount;
                }
            }
            return ((float)blankCount / (float) len);
        }

        return 0.0f;
    }
}
