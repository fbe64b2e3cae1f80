/*
 * Helpers for screen effects and typefaces. createBlurBitmap draws a view into a bitmap, lightens
 * it and blurs it with RenderScript. The font methods load a typeface from assets for the language
 * code that getSystemLanguage picks, and each call builds a new Typeface from the asset file
 * instead of caching one.
 */
package com.quaritec.udiva3.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import java.util.Locale;

public class MiscFunctions {

    /**
     * Method to create a blurred capture of the given view, e.g. as an alert background.
     */
    public static Bitmap createBlurBitmap(Context mContext, View view) {
        return blur(mContext, captureView(view));
    }

    /**
     * The view must already be measured, because a zero measured width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {
        // Draws the view into a new bitmap with 8 bits per channel.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        view.draw(c);
        Paint paint = new Paint();
        // Redraws the bitmap onto itself, and SRC_IN keeps only pixels where the capture already
        // has alpha, so transparent areas stay transparent.
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        paint.setXfermode(porterDuffXfermode);
        // Multiplies each colour channel by 0xFF, which leaves it unchanged, and adds 0x22 to
        // lighten it. For example, a red value of 0x10 becomes 0x32, and values near 0xFF clamp at
        // 0xFF.
        LightingColorFilter lightingColorFilter = new LightingColorFilter(0xffffffff, 0x222222);
        paint.setColorFilter(lightingColorFilter);
        c.drawBitmap(bitmap, 0, 0, paint);
        return bitmap;
    }

    public static Bitmap blur(Context mContext, Bitmap mBitmap) {
        // The scale factor is 1, so the scaled bitmap keeps the input's width and height.
        float scaleWidth = (float) (mBitmap.getWidth());
        float scaleHeight = (float) (mBitmap.getHeight());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(mBitmap, Math.round(scaleWidth), Math.round(scaleHeight), false);
        // A copy of the input backs the output allocation, so it has the same size and the same
        // U8_4 pixel layout.
        Bitmap outBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript rs = RenderScript.create(mContext);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);
        theIntrinsic.setRadius(15.0f);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // Copies the blurred pixels back, then releases the allocations, the script and the
        // RenderScript context, all of which are created anew on each call.
        tmpOut.copyTo(outBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return outBitmap;
    }


    /**
     * Get system language to set appropriate fonts for supported language
     */
    public static String getSystemLanguage() {
        // Locale.toString gives forms such as "zh_TW" or "en_US". Matching is by substring and
        // "en" is tested first, so "zh_TW" maps to "tc", "zh_CN" to "sc", and "fr_FR" falls back
        // to "en".
        String language;
        String locale = Locale.getDefault().toString(); // 語系資訊
        if (locale.contains("en")) {
            language = "en";
        } else if (locale.contains("TW") || locale.contains("HK") || locale.contains("MO")) { //台灣/香港/澳門
            language = "tc";
        } else if (locale.contains("CN") || locale.contains("SG")) { //中國/新加坡
            language = "sc";
        } else { // 其他
            language = "en";
        }
        return language;
    }

    /**
     * For each language the regular, bold and light variants load the same file, so they differ
     * only by method name.
     */
    public static Typeface enRegular(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/FS_Albert.otf");
    }

    public static Typeface enBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/FS_Albert.otf");
    }

    public static Typeface enLight(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/FS_Albert.otf");
    }

    public static Typeface scRegular(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/heisasc_Medium.otf");
    }

    public static Typeface scBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/heisasc_Medium.otf");
    }

    public static Typeface scLight(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/heisasc_Medium.otf");
    }

    public static Typeface tcRegular(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/heitasc_Medium.otf");
    }

    public static Typeface tcBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/heitasc_Medium.otf");
    }

    public static Typeface tcLight(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/heitasc_Medium.otf");
    }
}
