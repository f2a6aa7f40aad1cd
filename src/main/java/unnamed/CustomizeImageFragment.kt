/*
 * Offers the user a customization image from the camera, the gallery or up to three recently used
 * images. Both camera and gallery results are turned into a file path, added to the settings'
 * recent list, shown again in the recent slots and then passed to the parent fragment through
 * OnImageFragmentListener. The listener is bound in onAttach and cleared in onDetach. Camera and
 * gallery clicks go through CustomizeImagePermissions, which calls back into openCamera,
 * openGallery2 or the rationale methods, and permission results are forwarded to it.
 */
package unnamed

import permissions.dispatcher.PermissionRequest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.base.views.FrescoImageView
import com.rallemex.lolaflora.R
import com.seltavel.core.CoreFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class CustomizeImageFragment : Fragment() {
    private var listener: OnImageFragmentListener? = null
    // region VIEWMODEL
    private val viewModel = AppHolder.getInstance().getSettings()
    // endregion

    /**
     * Builds the camera request used to capture a customization image.
     */
    private fun buildMaterialCamera(): MaterialCameraBuilder {
        // Saves the capture to the app cache directory; retries, camera switching and a manual
        // confirm step are enabled.
        val builder = MaterialCameraBuilder(this)
            .showPortraitWarning(false)
            .saveDir(requireActivity().application.cacheDir)
            .primaryColorRes(R.color.colorPrimary)
            .qualityProfile(1)
            .retryLimit(2)
            .countdownSeconds(15.0f)
            .allowRetry(true)
            .autoSubmit(false)
            .allowChangeCamera(true)
            .defaultToFrontFacing(false)
            .videoPreferredAspect(1.7777778f)
            .labelRetry(R.string.digitalmessage_retry)
            .labelConfirm(R.string.digitalmessage_usevideo)
        // The comparison is exact and case-sensitive, so only a manufacturer string of exactly
        // "samsung" switches the builder to forceCamera1.
        if (Build.MANUFACTURER == "samsung") builder.forceCamera1()
        return builder
    }

    private fun refreshLatestImages() {
        viewModel.customizeLastImage?.let { latestImages ->
            if (latestImages.isEmpty()) return@let
            // Existing images fill the three slots in order; any further ones reuse the last slot.
            var shownCount = 0
            for (path in latestImages) {
                // Paths whose file no longer exists are skipped and take no slot. With five
                // existing paths the slots are filled 1, 2, 3, 3, 3, so the last path stays in
                // slot 3.
                if (File(path).exists()) {
                    val imageView = when (shownCount) {
                        0 -> requireView().findViewById<FrescoImageView>(R.id.customize_image_latest_1)

                        1 -> requireView().findViewById<FrescoImageView>(R.id.customize_image_latest_2)

                        else -> requireView().findViewById<FrescoImageView>(R.id.customize_image_latest_3)
                    }
                    imageView.run {
                        visibility = View.VISIBLE
                        filePath = path
                    }
                    shownCount++
                }
            }
        }
    }

    /**
     * Shows the rationale dialog before the camera permission is requested.
     */
    fun showCameraRationale(request: PermissionRequest) {
        // The parent fragment is tried before the activity; if neither type matches, no dialog is
        // shown and nothing is done with the request.
        if (parentFragment is CoreFragment) {
            (parentFragment as CoreFragment).showRationaleDialog(
                R.string.permissions_camera,
                request
            )
        } else if (activity is BaseActivity) {
            (activity as BaseActivity).showRationaleDialog(
                R.string.permissions_camera,
                request
            )
        }
    }

    fun showGalleryRationale(request: PermissionRequest) {
        if (parentFragment is CoreFragment) {
            (parentFragment as CoreFragment).showRationaleDialog(
                R.string.permissions_camera,
                request
            )
        } else if (activity is BaseActivity) {
            (activity as BaseActivity).showRationaleDialog(
                R.string.permissions_camera,
                request
            )
        }
    }

    fun openCamera() {
        // 8888 is the camera request code handled in onActivityResult
        buildMaterialCamera()
            .stillShot()
            .start(8888)
    }

    fun openGallery2() {
        // Single selection that returns as soon as one image is picked, images only and with no
        // camera tile.
        PictureSelector.create(requireContext())
            .openGallery(SelectMimeType.ofImage())
            .setLanguage(2)
            .isWebp(false)
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(2)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isSelectZoomAnim(false)
            .setRecyclerAnimationMode(-1)
            .isMaxSelectEnabledMask(true)
            .isDisplayTimeAxis(false)
            .isWithSelectVideoImage(false)
            .setSelectorUIStyle(GallerySelectorStyle(requireContext()))
            .setSelectionMode(1)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result is handled as an empty selection.
                    val selectedImages = result ?: listOf<LocalMedia>()
                    if (selectedImages.isNotEmpty()) {
                        val url = Uri.parse(selectedImages[0].path)
                        // If the path cannot be resolved, the selection is ignored and the
                        // listener is not called.
                        val urlRes = UriPathResolver.getPath(context, url)
                        urlRes?.let {
                            // The path is saved before the refresh so that the new image is
                            // already in the list the refresh reads, and the listener is notified
                            // afterwards.
                            viewModel.addCustomizeLastImage(it)
                            refreshLatestImages()
                            listener!!.onImageSelected(it)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An OK result with any request code other than 8888 leaves url null and is dropped
        // without reaching super.
        if (resultCode == Activity.RESULT_OK) {
            val url =
                if (requestCode == 8888)
                    UriPathResolver.getPath(context, Uri.parse(data!!.dataString))
                else
                    null
            url?.let {
                viewModel.addCustomizeLastImage(it)
                refreshLatestImages()
                listener!!.onImageSelected(it)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Binds the parent fragment as the listener for selected images.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener must be the parent fragment, not the host activity; otherwise attaching
        // throws.
        if (parentFragment is OnImageFragmentListener) {
            listener = parentFragment as OnImageFragmentListener?
        } else {
            throw RuntimeException("$context must implement OnTextFragmentListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.customize_image_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared here so the fragment keeps no reference to the parent after detaching.
        listener = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The dispatcher needs these results to run or deny the pending openCamera and
        // openGallery2 calls.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward results to the permission dispatcher
        CustomizeImagePermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the stored recent images as soon as the view exists.
        refreshLatestImages()

        requireView().findViewById<LinearLayout>(R.id.customize_from_camera).setOnClickListener {
            CustomizeImagePermissions.openCameraWithPermissionCheck(this@CustomizeImageFragment)
        }

        requireView().findViewById<LinearLayout>(R.id.customize_from_gallery).setOnClickListener {
            CustomizeImagePermissions.openGallery2WithPermissionCheck(this@CustomizeImageFragment)
        }

        // Each slot sends the path it was given in refreshLatestImages.
        view.findViewById<FrescoImageView>(R.id.customize_image_latest_1).setOnClickListener {
            listener?.onImageSelected((it as FrescoImageView).filePath)
        }

        view.findViewById<FrescoImageView>(R.id.customize_image_latest_2).setOnClickListener {
            listener?.onImageSelected((it as FrescoImageView).filePath)
        }

        view.findViewById<FrescoImageView>(R.id.customize_image_latest_3).setOnClickListener {
            listener?.onImageSelected((it as FrescoImageView).filePath)
        }
    }

    // region Helpers
    interface OnImageFragmentListener {
        /**
         * Called with the path of the selected image.
         */
        fun onImageSelected(imagePath: String)
    }

    // endregion
    companion object {
        // region INSTANCE METHODS
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment CustomizeImageFragment.
         */
        fun newInstance(): CustomizeImageFragment {
            // Takes no arguments; all state comes from the shared settings.
            return CustomizeImageFragment()
        }
    }
    // endregion
}
