/*
 * Drives a Vuforia AR session and scans camera frames for a QR code whose text becomes a session
 * id for server requests. initialize starts a chain of lazy coroutine jobs: engine init, then
 * ObjectTracker init, then loading and activating the VideoCard.xml data set. Only when that last
 * step succeeds is this object registered for engine updates and trackerLoaded set. After that,
 * onResume starts the camera through startAR, and engine updates copy NV21 frames into
 * processFrame, which decodes them with ZXing off the main thread. The first decoded text stops
 * scanning, is stored as sessionId and sent to the API, and postPhoneNumber and postPin reuse it.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.rallemex.rallemex.ar2.ApplicationException
import com.rallemex.lolaflora.R
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.ArSendPhoneRequest
import com.seltavel.codex.models.ArSendQrRequest
import com.seltavel.codex.models.ArSendSmsPinRequest
import com.seltavel.codex.models.ReceiverArMessageModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.vuforia.CameraDevice
import com.vuforia.DataSet
import com.vuforia.Device
import com.vuforia.ObjectTracker
import com.vuforia.State
import com.vuforia.Tracker
import com.vuforia.TrackerManager
import com.vuforia.Vuforia
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Receives Vuforia update callbacks once vuforiaLoadTracker registers it after activating the data
 * set; results and failures leave through the SingleLiveEvent fields below.
 */
class VuforiaSessionViewModel(private val api: Api) : CoreViewModel(), Vuforia.UpdateCallbackInterface {
    /**
     * Receives ApplicationException failures from init, tracker loading and camera start;
     * vuforiaLoadTracker also posts null here when loading succeeds.
     */
    val errors = SingleLiveEvent<ApplicationException?>()
    /**
     * Posted by vuforiaStart whether or not the camera opened, and by vuforiaResume when the
     * camera is already running.
     */
    val readyEvents = SingleLiveEvent<Any>()
    /**
     * Posted on every resume that finds the tracker loaded, after either starting AR or signalling
     * ready.
     */
    val resumedEvents = SingleLiveEvent<Any>()
    /**
     * Carries the server's answer to the QR, phone and PIN requests when their status is SUCCESS.
     */
    val messageLiveData = SingleLiveEvent<ReceiverArMessageModel>()
    /**
     * Carries the error from a QR submission whose result status is not SUCCESS.
     */
    val qrResults = SingleLiveEvent<ApiError?>()
    /**
     * Each job field holds the latest lazy job of one stage; initJob also marks that initialize
     * already ran, and init retries replace it.
     */
    private var initJob: Job? = null
    private var resumeJob: Job? = null
    private var initTrackerJob: Job? = null
    private var loadTrackerJob: Job? = null
    private var startJob: Job? = null
    /**
     * Set only after the data set is created, loaded and activated; it gates
     * onConfigurationChanged, the camera stop in onPause and the camera start on resume.
     */
    private var trackerLoaded = false
    /**
     * True between a successful openCamera and the next stopCamera; openCamera throws instead of
     * reopening while it is set.
     */
    private var cameraRunning = false
    /**
     * The VideoCard.xml data set created by vuforiaLoadTracker; destroyDataSet clears it, and
     * while it is null destroyDataSet has nothing to do.
     */
    private var dataSet: DataSet? = null
    /**
     * Gate for QR scanning: cleared as soon as a QR code decodes, so later frames are dropped
     * until setFrameEnabled(true) is called.
     */
    private var frameEnabled = true
    /**
     * Text of the decoded QR code, attached to the QR, phone and PIN requests; it keeps its
     * initial value until a code has been read.
     */
    private var sessionId = ""

    /**
     * Guards stopCamera so that concurrent calls cannot stop and deinitialize the camera twice.
     */
    private val lock = Any()
    /**
     * Counts init retries; vuforiaInit retries while it is below 10 and posts the error once it
     * has reached 10.
     */
    private var retryCount = 0

    /**
     * Weak so the view model does not keep a destroyed activity alive; used for the init
     * parameters and for looking up error strings.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null
    /**
     * ZXing QR decoder reused for every frame; processFrame resets it after each attempt.
     */
    private val frameChannel = QRCodeReader()

    /**
     * Entry point for a captured frame; the frame is dropped while scanning is disabled.
     */
    fun onFrame(bytes: ByteArray, width: Int, height: Int) {
        if (frameEnabled) processFrame(bytes, width, height)
    }

    /**
     * Starts the ObjectTracker if the engine created one, returning false when it has not been
     * initialized; openCamera calls this after the camera has started.
     */
    fun startTracker(): Boolean {
        val trackerManager = TrackerManager.getInstance()
        val tracker: Tracker? = trackerManager.getTracker(ObjectTracker.getClassType())
        if (tracker != null) {
            tracker.start()
            return true
        }
        return false

    }

    /**
     * Undoes vuforiaLoadTracker by deactivating the data set and then destroying it. Returns true
     * when there is no data set, and false when the tracker is missing or either step fails, in
     * which case dataSet stays set.
     */
    fun destroyDataSet(): Boolean {
        if (dataSet != null) {
            val trackerManager = TrackerManager.getInstance()
            val objectTracker = trackerManager
                .getTracker(ObjectTracker.getClassType()) as ObjectTracker?
            if (objectTracker == null) {
                Logger.debug(
                    TAG,
                    "Failed to destroy the tracking data set because the ObjectTracker has not been initialized."
                )
                return false
            }
            // Deactivation is attempted only when this data set is at index 0 of the active sets;
            // otherwise the code goes straight to destroying it.
            if (objectTracker.getActiveDataSets().at(0) == dataSet && !objectTracker.deactivateDataSet(
                    dataSet
                )
            ) {
                Logger.debug(
                    TAG, "Failed to destroy the tracking data set "
                            + "VideoCard"
                            + " because the data set could not be deactivated."
                )
                return false
            }
            if (!objectTracker.destroyDataSet(dataSet)) {
                Logger.debug(
                    TAG,("Failed to destroy the tracking data set " + "VideoCard."
                ))
                return false
            }
            // Cleared only after the engine reported a successful destroy.
            dataSet = null
        }
        return true
    }

    /**
     * Turns a negative Vuforia.init() result into a localized message, and codes not listed, such
     * as -1, keep the unknown-error string. The text is looked up through the activity, so no
     * message text is produced once the activity has been collected.
     */
    private fun errorMessage(code: Int): String {
        var id = R.string.INIT_LICENSE_ERROR_UNKNOWN_ERROR

        // Vuforia init error codes
        when (code) {
            -2 -> id = R.string.INIT_ERROR_DEVICE_NOT_SUPPORTED
            -3 -> id = R.string.INIT_ERROR_NO_CAMERA_ACCESS
            -4 -> id = R.string.INIT_LICENSE_ERROR_MISSING_KEY
            -5 -> id = R.string.INIT_LICENSE_ERROR_INVALID_KEY
            -7 -> id =
                R.string.INIT_LICENSE_ERROR_NO_NETWORK_TRANSIENT

            -6 -> id =
                R.string.INIT_LICENSE_ERROR_NO_NETWORK_PERMANENT

            -8 -> id = R.string.INIT_LICENSE_ERROR_CANCELED_KEY
            -9 -> id =
                R.string.INIT_LICENSE_ERROR_PRODUCT_TYPE_MISMATCH

            else -> {}
        }
        val activity = activityRef?.get()

        return activity?.getString(id) ?: ""
    }

    /**
     * Meant to run once per view model: a second call while initJob exists posts an error instead
     * of restarting the engine.
     */
    fun initialize(
        activityRef: WeakReference<AppCompatActivity>
    ) {
        this.activityRef = activityRef

        var exception: ApplicationException? = null
        initJob?.let {
            exception = ApplicationException(
                1,
                "Cannot initialize SDK twice"
            )
            Logger.error(TAG, "Cannot initialize SDK twice")
        }
        if (exception == null) {
            Vuforia.setHint(3L, 1)
            // initJob is lazy, so the join below both starts it and waits for it; the catch only
            // turns an exception from join into an error event.
            initJob = vuforiaInit()
            viewModelScope.launch {
                try {
                    initJob!!.join()
                } catch (e: Exception) {
                    exception = ApplicationException(
                        0,
                        "Initializing Vuforia Engine failed"
                    )
                    Logger.error(TAG, "Initializing Vuforia Engine failed")
                }
                // Posts either the duplicate-call error or the join failure; errors inside the
                // init chain are posted by those jobs themselves.
                exception?.let { errors.postValue(it) }
            }
        }
    }

    /**
     * Forwards configuration changes to the engine only once the data set is active.
     */
    fun onConfigurationChanged() {
        if (!trackerLoaded) {
            return
        }

        Device.getInstance().setConfigurationChanged()
    }

    fun onResume() {
        // Skips while a previous resume job is still running. The new job is lazy and is started
        // by join inside a coroutine, so resumeJob is assigned asynchronously.
        if (resumeJob?.isCompleted == false) return
        try {
            viewModelScope.launch {
                resumeJob = vuforiaResume()
                resumeJob?.join()
            }
        } catch (e: Exception) {
            Logger.error(TAG, "Failed to resume Vuforia Engine.")
            errors.postValue(
                ApplicationException(
                    0,
                    "Failed to resume Vuforia Engine."
                )
            )
        }
    }

    /**
     * Stops the camera only when tracking was set up, then pauses the engine in every case.
     */
    fun onPause() {
        if (trackerLoaded) stopCamera()
        Vuforia.onPause()
    }

    /**
     * Sends the last four phone digits together with the device UUID and the QR session id; only a
     * SUCCESS result reaches messageLiveData.
     */
    fun postPhoneNumber(last4Digits: String) {
        val request = ArSendPhoneRequest().apply {
            setUuid(DeviceInfo.getUuid())
            setQrStr(sessionId)
            setPhone(last4Digits)
        }

        launchAsync(true) {
            val result = api.arSendPhonePost(request).await()
            if (result.status == ResultStatus.SUCCESS) {
                messageLiveData.postValue(result.data!!)
            }
        }
    }

    /**
     * Same flow as postPhoneNumber, but it sends the SMS PIN.
     */
    fun postPin(pin: String) {
        val request = ArSendSmsPinRequest().apply {
            setUuid(DeviceInfo.getUuid())
            setQrStr(sessionId)
            setSmsPin(pin)
        }

        launchAsync(true) {
            val result = api.arSendSmsPinPost(request).await()
            if (result.status == ResultStatus.SUCCESS) {
                messageLiveData.value = result.data!!
            }
        }
    }

    /**
     * Runs vuforiaStart on the Default dispatcher and turns an exception from joining it into an
     * error event; camera failures inside vuforiaStart are reported by that job.
     */
    fun startAR() {
        viewModelScope.launch(Dispatchers.Default) {
            var exception: ApplicationException? = null
            try {
                startJob = vuforiaStart()
                startJob?.join()
            } catch (e: Exception) {
                Logger.error(TAG, "Failed to start Vuforia Engine.")
                exception = ApplicationException(
                    6,
                    "Failed to start Vuforia Engine."
                )
            }
            exception?.let { errors.postValue(it) }
        }
    }

    /**
     * Opens the camera in a fixed order: init, video mode, start, frame format. Each failure after
     * init undoes the earlier steps (stop once started, then deinit) and throws an
     * ApplicationException that vuforiaStart catches.
     */
    private fun openCamera() {
        if (cameraRunning) {
            val message = "Camera already running, unable to open again"
            Logger.error(TAG, message)
            throw ApplicationException(
                6,
                message
            )
        }
        val cameraMode = -1 // select the default mode
        if (!CameraDevice.getInstance()
                .init()
        ) {
            val message: String = "Unable to open camera device"
            Logger.error(TAG, (message))
            throw ApplicationException(
                6, message
            )
        }
        if (!CameraDevice.getInstance().selectVideoMode(
                cameraMode
            )
        ) {
            CameraDevice.getInstance().deinit()
            val message = "Unable to set video mode"
            Logger.error(TAG, message)
            throw ApplicationException(
                6, message
            )
        }
        if (!CameraDevice.getInstance().start()) {
            CameraDevice.getInstance().deinit()
            val message = "Unable to start camera device"
            Logger.error(TAG, message)
            throw ApplicationException(
                6, message
            )
        }
        val format = 64 // NV21
        // Requesting NV21 frames is what lets Vuforia_onUpdate find an image with format 64 to
        // hand to the QR scanner.
        if (!Vuforia.setFrameFormat(format, true)) {
            CameraDevice.getInstance().stop()
            CameraDevice.getInstance().deinit()
            val message = "Unable to set pixel format NV21"
            Logger.error(TAG, message)
            throw ApplicationException(
                7,
                message
            )
        }
        Device.getInstance().setMode(0)
        startTracker()
        // Marked running only after every step succeeded, so a failed open leaves cameraRunning
        // false and a later start may try again.
        cameraRunning = true

        // Fall back through the focus modes until one is accepted
        if (!CameraDevice.getInstance().setFocusMode(
                2
            )
        ) {
            if (!CameraDevice.getInstance().setFocusMode(
                    1
                )
            ) {
                CameraDevice.getInstance().setFocusMode(
                    0
                )
            }
        }
    }

    /**
     * Job of the QR decode in progress; while it runs, Vuforia_onUpdate skips new frames.
     */
    private var frameJob: Job? = null

    /**
     * Called by the engine for each update. It copies the first NV21 image into a fresh array, so
     * the decode coroutine works on its own copy, and ignores any further images in that frame.
     */
    override fun Vuforia_onUpdate(state: State) {
        if (frameJob?.isCompleted == false) return
        if (!frameEnabled) return
        for (image in state.frame.images) {
            if (image.format == 64) {
                val buffer = image.pixels
                // remaining() sizes the copy to the bytes left in the buffer; a full 640x480 NV21
                // frame holds 640*480*3/2 = 460800 bytes.
                val byteArray = ByteArray(buffer.remaining())
                buffer[byteArray, 0, byteArray.size]
                onFrame(byteArray, image.width, image.height)
                return
            }
        }
    }

    /**
     * Decodes one frame for a QR code on the Default dispatcher, with at most one decode at a time
     * while scanning is enabled.
     */
    fun processFrame(bytes: ByteArray, width: Int, height: Int) {
        if (frameJob?.isCompleted == false && frameEnabled) return
        frameJob = viewModelScope.launch {
            withContext(Dispatchers.Default) {
                if (bytes.isNotEmpty() && frameEnabled) {
                    var text: String? = null
                    // PlanarYUVLuminanceSource reads the first width*height bytes as luminance,
                    // which in NV21 is the Y plane. For 640x480 that is the first 307200 bytes,
                    // and the chroma bytes after them are ignored; the crop covers the whole
                    // frame, unmirrored.
                    val source = PlanarYUVLuminanceSource(bytes, width, height, 0, 0, width, height, false)
                    val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                    try {
                        // decode throws when no QR code is found, so the catch below is the normal
                        // no-code path and text stays null.
                        text = frameChannel.decode(binaryBitmap).text
                        Logger.debug(TAG, ("QR --> $text"))
                        // Stops scanning at once, so frames that arrive while the request runs are
                        // dropped.
                        frameEnabled = false
                        sessionId = text
                    } catch (e: Exception) {
                        // ignored
                    } finally {
                        // Resets the reader's state between frames whether or not decoding
                        // succeeded.
                        frameChannel.reset()
                        System.gc()
                        // Only a decode with non-empty text submits the session id; the request
                        // runs inside the same frameJob, so Vuforia_onUpdate skips frames until
                        // the server answers.
                        if (!text.isNullOrEmpty()) {
                            val request = ArSendQrRequest().apply {
                                setQrStr(sessionId)
                                setUuid(DeviceInfo.getUuid())
                            }
                            val result = api.arSendQrPost(request).await()
                            // Switches to the main dispatcher before handing the server answer to
                            // the UI events.
                            withContext(Dispatchers.Main) {
                                if (result.status == ResultStatus.SUCCESS) {
                                    messageLiveData.postValue(result.data!!)
                                } else {
                                    qrResults.postValue(result.error)
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels pending init and load jobs, stops the camera, destroys the data set and then
     * deinitializes the ObjectTracker. Both cleanup steps run before either failure is thrown, and
     * a data set failure (code 4) is reported ahead of a tracker failure (code 5).
     */
    @Throws(ApplicationException::class)
    fun deinit() {
        initJob?.cancel()
        initJob = null
        loadTrackerJob?.cancel()
        loadTrackerJob = null

        stopCamera()

        // The data set is destroyed before the tracker is deinitialized because destroyDataSet
        // looks up the ObjectTracker to deactivate and destroy it.
        val unloadTargetsStatus = destroyDataSet()
        val deinitTrackerStatus = deinitTracker2()

        if (!unloadTargetsStatus) {
            throw ApplicationException(
                4,
                "Failed to unload trackers' data"
            )
        }
        if (!deinitTrackerStatus) {
            throw ApplicationException(
                5, "Failed to deinitialize trackers"
            )
        }
    }

    /**
     * Repeated calls are harmless because the flag is cleared under the lock: only the first of
     * several calls stops the camera and tracker and deinitializes the camera.
     */
    fun stopCamera() {
        synchronized(lock) {
            if (cameraRunning) {
                cameraRunning = false
                val camera = CameraDevice.getInstance()
                camera.stop()
                val tracker: Tracker? =
                    TrackerManager.getInstance().getTracker(ObjectTracker.getClassType())
                tracker?.stop()
                camera.deinit()
            }
        }
    }

    /**
     * Builds a lazy init job that restarts the engine if needed, polls Vuforia.init() until it
     * finishes and then runs tracker init. On failure it waits 100 ms and replaces initJob with a
     * fresh, started attempt, until retryCount reaches 10 and the error is posted instead.
     */
    private fun vuforiaInit(): Job {
        initJob?.cancel()
        return viewModelScope.launch(Dispatchers.Default, start = CoroutineStart.LAZY) {
            var exception: ApplicationException? = null


            // Restart the engine if it is already initialized
            if (Vuforia.isInitialized()) {
                Vuforia.deinit()
                Logger.debug(TAG, "Vuforia is deInit")
            }
            Vuforia.setInitParameters(activityRef?.get(), 1, VLICENSE_KEY)
            // Vuforia.init() reports progress (0..99) until it has finished
            var initResult: Int
            // For example, returns of 30, then 70, then 100 end the loop with success, while a
            // negative code such as -3 ends it at once.
            do {
                initResult = Vuforia.init()
            } while (initResult >= 0 && initResult < 100)
            // Any positive final value counts as success; negative codes go to errorMessage.
            val result = initResult > 0
            Logger.debug(TAG, "vuforiaInit" + (if (result) "successful" else "failed"))
            if (!result) {
                val vuforiaException = errorMessage(initResult)
                Logger.error(TAG, "vuforiaInit $vuforiaException Exiting.")
                exception = ApplicationException(
                    0,
                    vuforiaException
                )
            } else {
                try {
                    // Tracker init runs only after the engine has initialized, and join starts the
                    // lazy job.
                    initTrackerJob = vuforiaInitTracker()
                    initTrackerJob?.join()
                } catch (e: Exception) {
                    Logger.error(TAG, "Failed to initialize tracker data.")
                    exception = ApplicationException(
                        2, "Failed to initialize tracker data."
                    )
                }
            }
            exception?.let {
                if (retryCount >= 10) {
                    errors.postValue(it)
                } else {
                    delay(100)
                    // Each retry is a new lazy job that must be started explicitly, since nothing
                    // joins it.
                    initJob = vuforiaInit()
                    initJob?.start()
                    retryCount++
                }
            }

        }
    }

    /**
     * Lazy job that creates the ObjectTracker, applies engine hints and then runs data set
     * loading; it posts its own error and does not retry.
     */
    private fun vuforiaInitTracker(): Job {
        return viewModelScope.launch(Dispatchers.Default, start = CoroutineStart.LAZY) {
            var exception: ApplicationException? = null
            val trackerManager: TrackerManager = TrackerManager.getInstance()
            val tracker = trackerManager.initTracker(ObjectTracker.getClassType())
            val result = if (tracker == null) {
                Logger.debug(TAG, ("Failed to initialize ObjectTracker."))
                false
            } else {
                true
            }
            Logger.debug(TAG, "vuforiaInitTracker " + (if (result) "successful" else "failed"))
            if (!result) {
                Logger.error(TAG, ("Failed to initialize trackers."))
                exception = ApplicationException(
                    2, "Failed to initialize trackers."
                )
            } else {
                try {
                    // Engine hints applied before the data set is loaded
                    Vuforia.setHint(4L, 0)
                    Vuforia.setHint(1L, 0)
                    Vuforia.setHint(0L, 1)
                    Vuforia.setHint(2L, 0)
                    // Loading needs the ObjectTracker created above, which vuforiaLoadTracker
                    // fetches from the TrackerManager.
                    loadTrackerJob = vuforiaLoadTracker()
                    loadTrackerJob?.join()
                } catch (e: Exception) {
                    Logger.error(TAG, ("Failed to load tracker data."))
                    exception = ApplicationException(
                        2, "Failed to load tracker data."
                    )

                }
            }
            exception?.let {
                errors.postValue(it)
            }
        }
    }

    /**
     * Lazy job that creates, loads and activates the VideoCard.xml data set, stopping at the first
     * step that fails.
     */
    private fun vuforiaLoadTracker(): Job {
        return viewModelScope.launch(Dispatchers.Default, start = CoroutineStart.LAZY) {
            var exception: ApplicationException? = null
            val result: Boolean = withContext(Dispatchers.Default) {
                val trackerManager = TrackerManager.getInstance()
                val objectTracker: ObjectTracker =
                    (trackerManager.getTracker(ObjectTracker.getClassType()) as? ObjectTracker)
                        ?: run {
                            Logger.debug(
                                TAG,
                                "Failed to load tracking data set because the ObjectTracker has not been initialized."
                            )
                            return@withContext false
                        }
                dataSet = objectTracker.createDataSet()
                if (dataSet == null) {
                    Logger.debug(TAG, ("Failed to create a new tracking data."))
                    return@withContext false
                }

                if (dataSet?.load("VideoCard.xml", 1) == false) {
                    Logger.debug(TAG, ("Failed to load data set."))
                    return@withContext false
                }

                if (!objectTracker.activateDataSet(dataSet)) {
                    Logger.debug(TAG, ("Failed to activate data set."))
                    return@withContext false
                }
                Logger.debug(
                    TAG,
                    ("Successfully loaded and activated data set.")
                )
                return@withContext true
            }
            Logger.debug(TAG, "vuforiaLoadTracker " + (if (result) "successful" else "failed"))
            if (!result) {
                Logger.error(TAG, ("Failed to load tracker data."))
                exception = ApplicationException(
                    3, "Failed to load tracker data."
                )
            } else {
                System.gc()

                // Register the update callback where we handle things
                Vuforia.registerCallback(this@VuforiaSessionViewModel)
                // Set after the callback is registered, so engine updates may begin before this
                // flag is true.
                trackerLoaded = true
            }

            errors.postValue(exception)
        }
    }

    /**
     * Resumes the engine. When tracking is set up, it either starts the camera or reports ready
     * because the camera is already running; before the data set is loaded, it only resumes the
     * engine.
     */
    private fun vuforiaResume(): Job {

        val job = viewModelScope.launch(Dispatchers.Default, start = CoroutineStart.LAZY) {
            Vuforia.onResume()
            Logger.debug(TAG, "vuforiaResume")
            if (trackerLoaded) {
                if (!cameraRunning) startAR() else readyEvents.postValue(true)
                resumedEvents.postValue(true)
            }
        }


        return job
    }

    /**
     * Lazy job that opens the camera; readyEvents is posted on both success and failure, and a
     * failure is also sent to errors.
     */
    private fun vuforiaStart(): Job {
        val job = viewModelScope.launch(Dispatchers.Default, start = CoroutineStart.LAZY) {
            var exception: ApplicationException? = null
            val result: Boolean = try {
                openCamera()
                true
            } catch (ex: ApplicationException) {
                exception = ex
                Logger.error(
                    TAG,
                    "StartVuforiaTask.doInBackground: Could not start AR with exception: $exception"
                )
                false
            }
            Logger.debug(TAG, "vuforiaStart " + (if (result) "successful" else "failed"))
            readyEvents.postValue(true)
            exception?.let {
                errors.postValue(it)
            }
        }

        return job
    }

    /**
     * Returns the engine's result of deinitializing the ObjectTracker; deinit turns false into an
     * exception.
     */
    fun deinitTracker2(): Boolean {
        val trackerManager = TrackerManager.getInstance()
        return trackerManager.deinitTracker(ObjectTracker.getClassType())
    }

    fun isFrameEnabled(): Boolean = frameEnabled

    /**
     * Lets the UI restart QR scanning after a code was consumed; processFrame clears the flag
     * again on the next successful decode.
     */
    fun setFrameEnabled(enabled: Boolean) {
        frameEnabled = enabled
    }

    companion object {
        private const val TAG = "VuforiaSessionViewModel"
        private const val VLICENSE_KEY = "YOUR_VUFORIA_LICENSE_KEY"
    }
}
