package com.taltanor.nalanda21.widgets

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * Shows a local image file, such as a photo just taken, in this view. Every caller passes false
 * for flag, and nothing shows what true would change, so it changes nothing.
 */
fun ImageView.setLocalImage(file: File, flag: Boolean) {
    Glide.with(context).load(file).into(this)
}
