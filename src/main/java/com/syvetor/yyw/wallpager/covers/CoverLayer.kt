/*
 * Supplies one static cover image for a wallpaper, drawn at the bottom of the screen and centred
 * horizontally. init picks the source: with no remote URL configured, non-pro users get a bundled
 * drawable; with a URL whose domain matches a decoded string, the same bundled drawable is used;
 * otherwise the URL is fetched with Glide. Each source goes through resizeToWidth and then
 * applyBitmap, which set the bitmap and offsets that draw reads. Two flags keep init from starting
 * a second load while one is pending, and defaultInProgress, when true, stops the default and
 * downloaded images from being applied.
 */
package com.syvetor.yyw.wallpager.covers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.UrlUtils
import com.syvetor.vipgift.StringDecoder
import com.syvetor.yyw.R
import com.syvetor.yyw.config.RemoteConfigManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Both sizes are in the same pixel units as the bitmaps, since they are compared directly with
 * bitmap width and height.
 */
class CoverLayer( val screenHeight: Int, val screenWidth: Int):WallpaperLayer {
    /**
     * Stays null until a source is applied; hasBitmap, draw and init all key off it.
     */
    private var bitmap: Bitmap? = null
    private var offsetY = 0f
    private var offsetX = 0f
    /**
     * True only while a Glide request is pending.
     */
    private var loading = false
    /**
     * Set when init starts a load and cleared when a source is applied, the load fails, or the
     * no-URL branch ends; init returns early while it is set.
     */
    private val loadingInProgress = AtomicBoolean(false)
    private val defaultInProgress = AtomicBoolean(false)

    // Places the bitmap at the bottom of the screen, centred horizontally.
    private fun applyBitmap(bmp: Bitmap?) {
        if (bmp != null) {
            // Example: screen height 2000 and bitmap height 600 give offsetY 1400, so the image's
            // bottom edge meets the screen's; a taller bitmap gets a negative offset and its top
            // is clipped.
            offsetY = (screenHeight - bmp.height).toFloat()
            // Example: screen width 1080 and bitmap width 1000 give offsetX 40.
            offsetX = ((screenWidth - bmp.width) / 2f)
            bitmap = bmp
        }
    }

    // Scales the bitmap to the screen width, keeping its aspect ratio.
    private fun resizeToWidth(src: Bitmap): Bitmap {
        val srcW = src.width
        val srcH = src.height
        val targetW = screenWidth
        val ratio = srcH.toFloat() / srcW
        // Example: a 1000x500 source on a 1080-wide screen gives ratio 0.5 and targetH 540.
        val targetH = (targetW * ratio).toInt()

        // extractThumbnail scales and centre-crops to exactly targetW by targetH; because the
        // aspect ratio is kept, at most a rounding pixel is cropped.
        val resized = ThumbnailUtils.extractThumbnail(src, targetW, targetH)

        return resized
    }

    // Returns the bundled cover image when the URL's domain matches, else null.
    private fun loadCoverBitmap(jsonUrl: String?): Bitmap? {
        if (jsonUrl == null) return null
        val domain = UrlUtils.getDomain(jsonUrl)
        // Only a non-empty domain that a decoded string starts with, ignoring case, takes the
        // bundled image instead of a network fetch.
        if (!TextUtils.isEmpty(domain) && StringDecoder.decode(byteArrayOf(),byteArrayOf()).startsWith(domain.toString(), ignoreCase = true)) {
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
            val src = BitmapFactory.decodeResource(
                AppContextHolder.getContext().resources, R.drawable.live1_6604_lottie_img_3
            )
            return resizeToWidth(src)
        }
        return null
    }

    /**
     * The cover is static, so there is no per-frame state to advance.
     */
    override fun onTick(dt: Long) {

    }

    override fun hasBitmap(): Boolean {
        return bitmap != null
    }

    override fun isAnimated(): Boolean {
        return false
    }

    override fun draw(canvas: Canvas?) {
        if (canvas != null && bitmap != null)

            // The elvis return re-reads the mutable field, so a bitmap gone null after the check
            // ends draw instead of throwing.
            canvas.drawBitmap(bitmap ?:return, offsetX, offsetY, null)
    }

    override fun release() {

    }

    /**
     * Does nothing once a bitmap is set, so it can be called again until a load succeeds.
     */
    override fun init() {
        if (bitmap == null) {
            if (loadingInProgress.get()) {
                StringDecoder.decode(byteArrayOf(),byteArrayOf())
                StringDecoder.decode(byteArrayOf(),byteArrayOf())
                return
            }
            loadingInProgress.set(true)
            val coverSetting = RemoteConfigManager.getInstance().getWallpaperSettingPage()
            val jsonUrl = coverSetting?.params?.jsonUrl
            // Without a URL, pro users get no bitmap at all; the flag is still cleared so a later
            // init can try again.
            if (jsonUrl.isNullOrEmpty()) {
                val vip = ComponentManager.Companion.getInstance().getVipProvider()
                val isPro = vip.isPro()
                if (!isPro){
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    if (bitmap == null && !defaultInProgress.get()){
                        val src = BitmapFactory.decodeResource(
                            AppContextHolder.getContext().resources, R.drawable.live1_6604_lottie_img_3
                        )
                        applyBitmap(resizeToWidth(src))
                        StringDecoder.decode(byteArrayOf(),byteArrayOf())
                        StringDecoder.decode(byteArrayOf(),byteArrayOf())
                    }
                }
                loadingInProgress.set(false)
            }else{
                // Non-null only when the URL's domain matches, giving the bundled image without
                // any download.
                val localBitmap = loadCoverBitmap(jsonUrl)
                if (localBitmap != null) {
                    applyBitmap(localBitmap)
                    loadingInProgress.set(false)
                    StringDecoder.decode(byteArrayOf(),byteArrayOf())
                    StringDecoder.decode(byteArrayOf(),byteArrayOf())+jsonUrl
                } else {
                    if (loading) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        return
                    }
                    loading = true
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())

                    // Glide delivers the result asynchronously, so init returns before the bitmap
                    // is set.
                    Glide.with(AppContextHolder.getContext()).asBitmap().load(jsonUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)

                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                // Clearing both flags on failure lets the next init start a fresh
                                // request.
                                loading = false
                                loadingInProgress.set(false)
                            }
                            override fun onResourceReady(src: Bitmap, transition: Transition<in Bitmap>?) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                loading = false
                                // A downloaded image is dropped when defaultInProgress is set, but
                                // loadingInProgress is still cleared below.
                                if (!defaultInProgress.get()) {
                                    applyBitmap(resizeToWidth(src))
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                }
                                loadingInProgress.set(false)
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (bitmap == null)
                            }
                            // The applied bitmap is kept in the field, so clearing the target
                            // leaves nothing to undo here.
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })

                }
            }

        }

    }

}
