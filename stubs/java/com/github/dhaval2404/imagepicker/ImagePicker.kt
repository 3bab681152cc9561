// Stand-in for dhaval2404 ImagePicker (com.github.dhaval2404:imagepicker). start(requestCode) opens the framework's
// camera (MediaStore.ACTION_IMAGE_CAPTURE) or gallery (ACTION_GET_CONTENT, image/*) for the caller's activity, so
// the result comes back to the caller's onActivityResult with the caller's request code. getFile(data) turns that
// result into a JPEG file in the cache directory, cut to a centred square after cropSquare() and re-encoded under
// the compress(kb) size. crop() has no framework screen and leaves the picture as it is. Only what the app calls;
// not served by a registry.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import java.io.File

class ImagePicker {

    companion object {
        /** The result code of a failed pick; getError(data) tells why. */
        const val RESULT_ERROR = 64

        private const val EXTRA_ERROR = "extra.error"

        /** The builder of the last start(), whose settings apply to the picture that comes back. */
        private var pending: Builder? = null

        fun with(activity: Activity): Builder = Builder(activity)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"

        /** The picked picture as a file: the gallery's content, or the camera's picture (its "data" extra). */
        fun getFile(data: Intent?): File? {
            val builder = pending ?: return null
            val context = builder.context
            val file = File(context.cacheDir, "IMG_" + System.currentTimeMillis() + ".jpg")
            val uri = data?.data
            if (uri != null) {
                val input = context.contentResolver.openInputStream(uri) ?: return null
                input.use { source -> file.outputStream().use { source.copyTo(it) } }
            } else {
                // The capture intent carries no EXTRA_OUTPUT, so the camera app returns only a
                // small thumbnail in this extra. The library instead has the camera write the
                // full-size picture to a file.
                val picture = data?.getParcelableExtra<Bitmap>("data") ?: return null
                file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
            builder.process(file)
            return file
        }
    }

    class Builder(private val activity: Activity) {
        internal val context: Context = activity.applicationContext
        private var camera = true
        private var gallery = true
        private var cropSquare = false
        private var maxSizeKb = 0L

        /** The library's free crop screen; the framework has none, so the picture stays as it is. */
        fun crop(): Builder = this

        fun cropSquare(): Builder = apply { cropSquare = true }

        fun cameraOnly(): Builder = apply { camera = true; gallery = false }

        fun galleryOnly(): Builder = apply { camera = false; gallery = true }

        /** The largest size of the final picture, in KB. */
        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize.toLong() }

        fun start(reqCode: Int) {
            pending = this
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // When both sources are allowed, this shows the system chooser with the camera as an
            // extra entry. The library shows its own camera-or-gallery dialog instead.
            val intent = when {
                !gallery -> capture
                !camera -> pick
                else -> Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(capture))
            }
            activity.startActivityForResult(intent, reqCode)
        }

        internal fun process(file: File) {
            val tooBig = maxSizeKb > 0 && file.length() > maxSizeKb * 1024
            if (!cropSquare && !tooBig) return
            var bitmap = BitmapFactory.decodeFile(file.path) ?: return
            if (cropSquare) {
                val side = minOf(bitmap.width, bitmap.height)
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
            }
            var quality = 100
            do {
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
                quality -= 10
            } while (maxSizeKb > 0 && file.length() > maxSizeKb * 1024 && quality > 0)
        }
    }
}
