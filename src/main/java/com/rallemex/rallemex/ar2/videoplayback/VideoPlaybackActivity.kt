package com.rallemex.rallemex.ar2.videoplayback

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.rallemex.lolaflora.R

/**
 * The screen that plays a video card over the printed card through augmented reality. The AR
 * engine is not part of this build, so this stand-in screen only says that playback is not
 * available on the device and closes on its button (or back). [setTargetLost] is what the
 * renderer reports while the card is out of the camera's view; it shows or hides the hint to point
 * the camera at the card.
 */
class VideoPlaybackActivity : AppCompatActivity() {

    private var targetHint: TextView? = null

    private var targetLost = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_playback)
        targetHint = findViewById(R.id.videoPlaybackTargetHint)
        findViewById<View>(R.id.videoPlaybackClose).setOnClickListener { finish() }
    }

    /** May be called from the renderer's thread; the hint is changed on the main thread. */
    fun setTargetLost(lost: Boolean) {
        targetLost = lost
        runOnUiThread {
            targetHint?.visibility = if (lost) View.VISIBLE else View.GONE
        }
    }

    /** True while the card is out of view, as last reported by the renderer. */
    fun isTargetLost(): Boolean = targetLost

    override fun onDestroy() {
        targetHint = null
        super.onDestroy()
    }
}
