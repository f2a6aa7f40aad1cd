/*
 * Shows a sheet offering gallery or camera as the image source. Each tap publishes the chosen
 * ImageSource as a fragment result, then pops the sheet from the navigation back stack.
 */
package com.rallemex.rallemex.productcustomize.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.databinding.SheetImagePickerBinding
import com.rallemex.lolaflora.R
import unnamed.ModalBottomSheetFragment

class ImagePickerBottomDialog : ModalBottomSheetFragment(R.layout.sheet_image_picker) {

    private val binding by viewBinding { fragment: Fragment ->
        SheetImagePickerBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the user dismiss the sheet without choosing, in which case no fragment result is
        // set.
        isCancelable = true

        binding.imagePickerGalleryParent.clickWithDebounce {
            // The result is set before popping, so a listener receives it once its fragment is
            // started again.
            setFragmentResult(
                KEY_IMAGE_PICKER,
                bundleOf(KEY_IMAGE_PICKER to ImageSource.GALLERY)
            )
            findNavController().popBackStack()
        }

        binding.imagePickerCameraParent.clickWithDebounce {
            setFragmentResult(
                KEY_IMAGE_PICKER,
                bundleOf(KEY_IMAGE_PICKER to ImageSource.CAMERA)
            )
            findNavController().popBackStack()
        }
    }

    override val titleRes: Int? = null

    override val iconRes: Nothing? = null

    companion object {
        /**
         * Serves as both the fragment result key and the bundle key for the enum value.
         */
        private const val KEY_IMAGE_PICKER = "ImagePickerBottomDialog.Result"
    }

    /**
     * bundleOf stores these values as Serializable.
     */
    enum class ImageSource {
        CAMERA,
        GALLERY
    }
}
