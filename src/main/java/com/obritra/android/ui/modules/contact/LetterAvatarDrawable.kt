/*
 * Draws a contact avatar tile: a background filled with a colour chosen from the contact's numeric
 * id, topped by the uppercased first letter of the name or, when there is no ASCII initial, a
 * semi-transparent placeholder bitmap. initialize loads the palette, the letter ratio and the
 * placeholder from resources and must run first. setContact then sets the initial and the colour
 * and returns the drawable. Each draw reads that state through drawTile, which hands the image
 * case to drawImage. One Paint is shared by the background, the text and the bitmap, so each path
 * sets the paint fields it relies on.
 */
package com.obritra.android.ui.modules.contact

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.isDarkTheme
import kotlin.math.abs

/**
 * avatarType picks the placeholder bitmap through avatarForType; the default of 1 selects
 * defaultBitmap.
 */
class LetterAvatarDrawable(private val mContext: Context, private val avatarType: Int = 1) : Drawable() {

    private var fallbackColor: Int = 0
    /**
     * Fraction of the tile's smaller side used as the letter's text size; it stays 0 until
     * initialize runs.
     */
    private var letterRatio: Float = 0.toFloat()
    private var textColor: Int = 0
    private var bitmapPaint: Paint? = null

    private var defaultBitmap: Bitmap? = null
    private var altBitmap: Bitmap? = null
    private var altBitmap2: Bitmap? = null
    private val scale = 1.0f
    /**
     * Paint alpha applied when drawing the placeholder bitmap.
     */
    private val placeholderAlpha = 138
    private val paint = Paint()
    private val textBounds = Rect()
    private var initial: Char? = null
    /**
     * One-element buffer reused on every draw to pass the initial to getTextBounds and drawText.
     */
    private val chars = CharArray(1)
    private var circular = false
    /**
     * Shift as a fraction of tile height; at 0 the letter and the image stay centred.
     */
    private var verticalOffset = 0f
    private var colorArray: TypedArray? = null
    private var colorFilter: PorterDuffColorFilter? = null
    /**
     * Background colour of the tile, set by setContact through pickColor.
     */
    private var currentColor = 0

    @SuppressLint("ResourceType")
    fun initialize() {
        letterRatio = mContext.resources.getFraction(R.dimen.letter_to_tile_ratio, 1, 1)
        defaultBitmap = toBitmap(mContext.resources.getDrawable(R.drawable.ic_person_contact, null))

        paint.apply {
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
        bitmapPaint = Paint().apply {
            isFilterBitmap = true
            isDither = true
        }
        currentColor = this.fallbackColor
        // Both branches use white for the fallback and the text; only the colour palette differs,
        // with the dark theme reading letter_tile_colors_dark.
        if(!this.mContext.isDarkTheme()) {
            fallbackColor = mContext.resources.getColor(R.color.white)
            textColor = mContext.resources.getColor(R.color.white)
            colorArray = mContext.resources.obtainTypedArray(R.array.letter_tile_colors)
        } else {
            fallbackColor = mContext.resources.getColor(R.color.white)
            textColor = mContext.resources.getColor(R.color.white)
            colorArray = mContext.resources.obtainTypedArray(R.array.letter_tile_colors_dark)
        }
    }

    override fun draw(canvas: Canvas) {
        // Nothing is drawn while the drawable is hidden or has empty bounds.
        if (!isVisible) {
            return
        }
        val bounds = bounds
        if (bounds.isEmpty) {
            return
        }
        drawTile(canvas)
    }

    override fun setAlpha(alpha: Int) {
        bitmapPaint?.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        bitmapPaint?.colorFilter = cf
    }

    /**
     * Only an ASCII first letter becomes the initial, uppercased (for example "alice" gives 'A');
     * an empty name or any other first character leaves it null, so the placeholder is drawn.
     * rawID must parse as an Int, or parseInt throws NumberFormatException.
     */
    fun setContact(displayName: String, rawID: String): Drawable {
        initial = if (displayName.isNotEmpty() && isAsciiLetter(displayName[0])) {
            Character.toUpperCase(displayName[0])
        } else {
            null
        }
        currentColor = pickColor(Integer.parseInt(rawID))

        return this
    }

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    @SuppressLint("Recycle")
    private fun pickColor(id: Int): Int {
        return colorArray!!.getColor(
                abs(id.hashCode()) % colorArray!!.length(),
                fallbackColor
        )
    }

    /**
     * Renders the drawable at its intrinsic size; Bitmap.createBitmap throws if either dimension
     * is not positive.
     */
    private fun toBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun drawTile(canvas: Canvas) {
        // setColor also sets alpha, which clears the placeholder alpha that drawImage left on the
        // shared paint.
        paint.color = currentColor
        // drawImage may leave a colour filter on the shared paint, so it is cleared before the
        // background is filled.
        paint.colorFilter = null
        val bounds = bounds
        val minDimension = Math.min(bounds.width(), bounds.height())
        if (circular) {
            canvas.drawCircle(bounds.centerX().toFloat(), bounds.centerY().toFloat(), minDimension.toFloat() / 2, paint)
        } else {
            canvas.drawRect(bounds, paint)
        }
        if (this.initial != null) {

            this.chars[0] = this.initial!!
            // Example: a ratio of 0.5 on a 96-pixel tile gives 48-pixel text.
            paint.textSize = scale * letterRatio * minDimension
            paint.getTextBounds(this.chars, 0, 1, textBounds)
            paint.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            paint.color = textColor
            // Subtracting exactCenterY places the glyph's visual centre on the tile centre; text
            // bounds from -30 to 0 on a tile centred at 48 put the baseline at 63.
            canvas.drawText(this.chars, 0, 1, (bounds.centerX()).toFloat(), bounds.centerY() + verticalOffset * bounds.height() - textBounds.exactCenterY(), paint)
        } else {
            // A null bitmap from avatarForType leaves just the coloured background.
            avatarForType(avatarType)?.let {
                this.drawImage(it, it.width, it.height, canvas)
            }
        }
    }

    /**
     * width and height are the bitmap's size and become the whole-bitmap source rectangle, which
     * is built in the reused textBounds.
     */
    private fun drawImage(bitmap: Bitmap, width: Int, height: Int, canvas: Canvas) {

        val avatarBounds = copyBounds()
        // Half the smaller side, so the image fills a centred square; 100 by 80 bounds give 40 and
        // an 80 by 80 square.
        val adjustedAvatarSize = (scale * Math.min(avatarBounds.width(),
                avatarBounds.height()) / 2).toInt()
        avatarBounds.set(avatarBounds.centerX() - adjustedAvatarSize, (
                avatarBounds.centerY() - (adjustedAvatarSize)
                        + verticalOffset * avatarBounds.height()).toInt(), avatarBounds.centerX()
                + adjustedAvatarSize,
                (avatarBounds.centerY() + adjustedAvatarSize + verticalOffset
                        * avatarBounds.height()).toInt())

        textBounds.set(0, 0, width, height)

        paint.textAlign = Paint.Align.CENTER
        paint.isAntiAlias = true
        paint.alpha = placeholderAlpha
        paint.colorFilter = colorFilter
        canvas.drawBitmap(bitmap, textBounds, avatarBounds, paint)
    }

    private fun avatarForType(type: Int): Bitmap? {
        // Any type other than 2 or 3 falls back to defaultBitmap.
        return when (type) {
            1 -> defaultBitmap
            2 -> altBitmap
            3 -> altBitmap2
            else -> defaultBitmap
        }
    }

    /**
     * Accented and non-Latin letters fail this test and get the placeholder.
     */
    private fun isAsciiLetter(c: Char) = ((c in ('A'..'Z') || c in ('a'..'z')))
}
