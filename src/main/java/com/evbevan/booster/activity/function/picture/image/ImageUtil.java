package com.evbevan.booster.activity.function.picture.image;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Scalar;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

public class ImageUtil {

    static {
        // The static block runs once, on first use of the class, so the native library is loaded
        // before any Mat is built or bitmapToMat is called.
        System.loadLibrary("opencv_java4");
    }

    /**
     * 将Bitmap复制为RGB_565后转换为Mat
     * @param bitmap
     * @return
     */
    public static Mat toMat(Bitmap bitmap) {
        // Copying to RGB_565 gives the native conversion one fixed pixel format; a failed copy
        // returns null, which is rejected below.
        Bitmap copy=bitmap.copy(Bitmap.Config.RGB_565,true);
        Mat img = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4, new Scalar(0.0));

        if (copy == null)
        {
            throw new IllegalArgumentException("bmp == null");
        }
        Utils.bitmapToMat(copy, img);
        return img;
    }

    public @interface BLUR_LEVEL {

        int VERY_CLEAR = 0;

        int CLEAR = 1;

        int NOT_CLEAR = 2;

        int VAGUE = 3;

        int VERY_VAGUE = 4;
    }
}
