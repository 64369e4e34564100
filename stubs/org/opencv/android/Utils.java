// Stand-in for org.opencv.android.Utils, which exists only in OpenCV's Android build (whose natives
// cannot load on a desktop JVM): bitmapToMat copies the Bitmap's pixels into the Mat in Java, as
// 8-bit RGBA (CV_8UC4), the layout the Android Utils produces.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // getPixels yields unpremultiplied colors; OpenCV's Android bitmapToMat keeps
        // premultiplied ones.
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] data = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            data[i * 4] = (byte) ((p >> 16) & 0xFF);
            data[i * 4 + 1] = (byte) ((p >> 8) & 0xFF);
            data[i * 4 + 2] = (byte) (p & 0xFF);
            data[i * 4 + 3] = (byte) ((p >>> 24) & 0xFF);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, data);
    }
}
