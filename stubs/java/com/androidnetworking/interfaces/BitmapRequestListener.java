// Stand-in for Fast Android Networking's com.androidnetworking.interfaces.BitmapRequestListener (not served by a
// registry): the answer of ANRequest.getAsBitmap, delivered on the main thread.
package com.androidnetworking.interfaces;

import android.graphics.Bitmap;

import com.androidnetworking.error.ANError;

public interface BitmapRequestListener {
    void onResponse(Bitmap response);

    void onError(ANError anError);
}
