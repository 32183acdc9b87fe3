/*
 * Resolves a colour resource through ContextCompat and sets it as a single tint for every state of
 * the image view.
 */
package util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Tints an image with a colour resource.
 */
public final class ImageTinter {
    public static void tint(Context context, int colorRes, ImageView imageView) {
        imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }
}
