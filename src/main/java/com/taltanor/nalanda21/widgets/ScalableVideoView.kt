package com.taltanor.nalanda21.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * The video view of activity_video_play; the two-argument constructor is the one XML inflation uses.
 */
class ScalableVideoView(context: Context, attrs: AttributeSet?) : VideoView(context, attrs)
