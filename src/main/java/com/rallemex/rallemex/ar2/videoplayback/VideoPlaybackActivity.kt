package com.rallemex.rallemex.ar2.videoplayback

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.rallemex.lolaflora.R
import com.rallemex.rallemex.ar2.ApplicationException
import com.seltavel.codex.models.ReceiverArMessageModel
import dagger.android.AndroidInjection
import java.lang.ref.WeakReference
import javax.inject.Inject
import unnamed.Logger
import unnamed.VuforiaSessionViewModel

/**
 * The screen that plays a video card: [VuforiaSessionViewModel] starts the AR engine and its
 * camera, reads the card's QR code from the camera frames and sends it (`ar/send-qr`); the
 * receiver then enters the last four digits of their phone and the SMS PIN, each answer saying
 * the next step (authanticateType 1 phone, 2 PIN) or giving the video's url, which is played.
 * [setTargetLost] is what the renderer reports while the card is out of the camera's view; it
 * shows or hides the hint to point the camera at the card.
 */
class VideoPlaybackActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<VuforiaSessionViewModel> { viewModelFactory }

    private var targetHint: TextView? = null

    private var targetLost = false

    /** Set once the engine has loaded the card's data set; resumes restart the camera only after it. */
    private var arLoaded = false

    /** The step the last answer asked for: 1 the phone's last digits, 2 the SMS PIN. */
    private var step = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_playback)
        targetHint = findViewById(R.id.videoPlaybackTargetHint)
        val message = findViewById<TextView>(R.id.videoPlaybackMessage)
        val code = findViewById<EditText>(R.id.videoPlaybackCode)
        findViewById<View>(R.id.videoPlaybackClose).setOnClickListener { finish() }
        findViewById<View>(R.id.videoPlaybackSend).setOnClickListener {
            when (step) {
                1 -> viewModel.postPhoneNumber(code.text.toString())
                2 -> viewModel.postPin(code.text.toString())
            }
        }
        // A null error is the engine's report that the data set is loaded: the camera starts.
        viewModel.errors.observe(this) {
            if (it == null) {
                arLoaded = true
                viewModel.startAR()
            } else {
                message.text = it.message
            }
        }
        viewModel.messageLiveData.observe(this) { showStep(it) }
        // A card the shop does not know: its message is shown and scanning goes on.
        viewModel.qrResults.observe(this) {
            message.text = it?.message
            viewModel.setFrameEnabled(true)
        }
        viewModel.initialize(WeakReference(this))
    }

    private fun showStep(model: ReceiverArMessageModel) {
        val message = findViewById<TextView>(R.id.videoPlaybackMessage)
        val code = findViewById<EditText>(R.id.videoPlaybackCode)
        val send = findViewById<View>(R.id.videoPlaybackSend)
        message.text = if (!model.errorMessage.isNullOrEmpty()) model.errorMessage else model.message
        if (!model.url.isNullOrEmpty()) {
            step = 0
            code.visibility = View.GONE
            send.visibility = View.GONE
            findViewById<VideoView>(R.id.videoPlaybackVideo).apply {
                visibility = View.VISIBLE
                setVideoURI(Uri.parse(model.url))
                start()
            }
            return
        }
        if (model.authanticateType != step) code.setText("")
        step = model.authanticateType ?: 0
        code.visibility = if (step == 1 || step == 2) View.VISIBLE else View.GONE
        send.visibility = code.visibility
    }

    override fun onResume() {
        super.onResume()
        if (arLoaded) viewModel.onResume()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.onConfigurationChanged()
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
        if (isFinishing) {
            try {
                viewModel.deinit()
            } catch (e: ApplicationException) {
                Logger.error("VideoPlaybackActivity", e.message ?: "")
            }
        }
        super.onDestroy()
    }
}
