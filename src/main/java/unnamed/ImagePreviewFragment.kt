/*
 * Shows a full-screen preview of a picked image file inside AddPhotoActivity and lets the user
 * either go back or confirm the photo. The file path and the confirm-button label arrive as
 * fragment arguments through newInstance; confirming returns the path to the activity's caller as
 * a result and finishes the activity. The view binding lives only between onCreateView and
 * onDestroyView.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.rallemex.rallemex.ui.imagecomplaint.AddPhotoActivity
import com.rallemex.corev2.extension.clickWithDebounce
import java.io.File

class ImagePreviewFragment : Fragment() {

    private var _binding: FragmentImagePreviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Read lazily once, on first access, so later changes to arguments are not seen.
     */
    private val uriPathArg: String? by lazy { arguments?.getString("URI_PATH") }
    private val addPhotoArg: String? by lazy { arguments?.getString("ADD_PHOTO") }

    companion object {
        fun newInstance(uriPath: String, addPhoto: String?) = ImagePreviewFragment()
            .apply {
                arguments = bundleOf(
                    "URI_PATH" to uriPath,
                    "ADD_PHOTO" to addPhoto
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImagePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Precondition: the host must be AddPhotoActivity, or this cast throws ClassCastException.
        val addPhotoActivity = requireActivity() as AddPhotoActivity
        with(binding) {
            // Raises the close button above its siblings so the preview image does not cover it.
            closePreview.bringToFront()
            addPhoto.text = addPhotoArg
            closePreview.clickWithDebounce {
                addPhotoActivity.onBackPressed()
            }
            uriPathArg?.let { previewImage.setImageURI(Uri.fromFile(File(it)).toString()) }
            addPhoto.clickWithDebounce {
                Intent().let { returnIntent ->
                    returnIntent.putExtra("AddPhotoActivity.Result", uriPathArg)
                    // The caller identifies the confirmed photo by result code 8888 and reads the
                    // path from the extra; a null path is still sent.
                    addPhotoActivity.setResult(8888, returnIntent)
                    addPhotoActivity.finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the super call so the fragment does not hold the destroyed view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
