package com.taltanor.nalanda21.ui.dashboard.user.coat

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.MediaController
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.taltanor.nalanda21.R

class VideoPlayActivity : AppCompatActivity() {
    private lateinit var mVideoView: VideoView
    private var stopPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mVideoView = findViewById(R.id.videoView)
        // The "videoUriString" extra is required, and launching without it throws here.
        val videoUriString=intent.extras!!.getString("videoUriString")!!
        val mediaController = MediaController(this)
        // Anchoring places the playback controls over the video view.
        mediaController.setAnchorView(mVideoView)
        mVideoView.setMediaController(mediaController)

        // Remote "http" sources are played by path, anything else is parsed as a URI.
        if (videoUriString.startsWith("http")) {
            mVideoView.setVideoPath(videoUriString)
        } else {
            val uri = Uri.parse(videoUriString)
            mVideoView.setVideoURI(uri)
        }
        // Starts the video playback as soon as it is ready.
        mVideoView.start()
    }

    /**
     * Playback pauses whenever the screen leaves the foreground, and the position is kept so it
     * resumes from there: the player may be released while the screen is away.
     */
    override fun onPause() {
        super.onPause()
        stopPosition = mVideoView.currentPosition
        mVideoView.pause()
    }

    override fun onResume() {
        // onResume also follows onCreate, so on launch start is called twice.
        super.onResume()
        mVideoView.seekTo(stopPosition)
        mVideoView.start()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow behaves like back.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
