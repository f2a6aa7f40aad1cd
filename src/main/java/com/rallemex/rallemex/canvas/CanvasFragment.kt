/*
 * Drives a product personalization screen: a MotionView canvas where the user places images, text
 * and a template, a bottom TabLayout that swaps editing panels into a child container, and dialogs
 * for clearing, previewing and leaving. The canvas model arrives as a fragment argument and is
 * handed to CanvasViewModel in onViewCreated; the MotionView is then sized and loaded from that
 * view model. Child panels, the text dialog and the MotionView report back through the listener
 * interfaces this class implements, and most callbacks forward straight to MotionView. Preview
 * starts generateExportImage, and each emission of the personalization items LiveData opens the
 * preview dialog, whose confirmation marks the cart item personalized and moves on.
 */
package com.rallemex.rallemex.canvas

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.lolaflora.R
import com.rallemex.corev2.R as CoreR
import com.rallemex.motionview.ui.TextEditDialog
import com.rallemex.motionview.widget.MotionView
import com.seltavel.codex.models.ProductCanvasViewModel
import com.seltavel.codex.models.Templates
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import unnamed.AlertBuilder
import unnamed.CanvasPreviewDialogFragment
import unnamed.CanvasViewModel
import unnamed.CartHolder
import unnamed.CustomizeImageFragment
import unnamed.CustomizeSortFragment
import unnamed.CustomizeTemplateFragment
import unnamed.CustomizeTextFragment
import unnamed.Entity
import unnamed.FontProvider
import unnamed.ImageEntity
import unnamed.TextEntity
import unnamed.FragmentArgumentsUtils
import unnamed.alert

class CanvasFragment : PreCheckoutFragment(), TabLayout.OnTabSelectedListener,
    CustomizeImageFragment.OnImageFragmentListener,
    CustomizeTextFragment.OnTextFragmentListener,
    TextEditDialog.OnTextEditListener,
    CustomizeTemplateFragment.OnTemplateFragmentListener,
    CustomizeSortFragment.OnSortListener, MotionView.MotionViewCallback,
    CanvasPreviewDialogFragment.OnPreviewDialogListener {

    /**
     * Assigned in onViewCreated, so every member that reads it (exportCanvas, onSaveConfirmed, the
     * template branch of onTabSelectedPosition) must run after view creation.
     */
    private lateinit var canvasViewModel: CanvasViewModel

    override fun screenName(): String = "Product Personalization"

    override fun layout(): Int? = R.layout.canvas_fragment

    /**
     * Built on first access only, because requireContext() needs the fragment attached; the font
     * resource ids are passed to FontProvider in this order.
     */
    private val fontProviderLazy = lazy {
        FontProvider(
            requireContext(), listOf(
                R.font.core_sans_normal,
                R.font.core_sans_bold,
                R.font.lora_regular,
                R.font.lora_bold,
                R.font.courier_new,
                R.font.kaushan_script_regular,
                R.font.open_sans_regular,
                R.font.open_sans_bold,
                R.font.oswald_regular,
                R.font.oswald_bold,
                R.font.ptm55ft,
                R.font.rock_salt
            )
        )
    }

    /**
     * Delegates to fontProviderLazy, so textState, setupMotionView and exportCanvas all share one
     * FontProvider instance.
     */
    private val lazyFontProvider by fontProviderLazy

    /**
     * Written by onEntityPresenceChanged; when true, clearing the selection in onSelectionChanged
     * also switches to the sort panel at pseudo position -1.
     */
    private var tabSelectionPending: Boolean = false

    override val entities: List<Entity>
        get() = motionView.entities

    /**
     * Looked up through requireView() on every access, so it is only usable while the fragment's
     * view exists.
     */
    private val motionView: MotionView
        get() = requireView().findViewById(R.id.motion_view)!!

    /**
     * The tags name the child panel fragments in childFragmentManager, which lets isTabHidden and
     * onClear find the current panel.
     */
    companion object {
        private const val TAG_TAB_IMAGE = "TAG_TAB_IMAGE"
        private const val TAG_TAB_TEMPLATE = "TAG_TAB_TEMPLATE"
        private const val TAG_TAB_SORT = "TAG_TAB_SORT"
        private const val TAG_TAB_TEXT = "TAG_TAB_TEXT"

        private const val CANVAS_MODEL_ARG = "canvas_model"

        /**
         * Stores a copy of the model as the argument with null templates replaced by an empty
         * list, so the argument read in onViewCreated always carries a non-null templates list.
         */
        fun newInstance(canvasModel: ProductCanvasViewModel): CanvasFragment {
            val fragment = CanvasFragment()

            val templates = canvasModel.templates ?: emptyList()
            return FragmentArgumentsUtils.withArguments(
                fragment,
                CANVAS_MODEL_ARG to canvasModel.copy(
                    canvasModel.printWidth, canvasModel.printHeight, canvasModel.canvasLeft,
                    canvasModel.canvasTop, canvasModel.previewWidth, canvasModel.previewHeight,
                    canvasModel.bgImageUrl, canvasModel.maskImageUrl, canvasModel.productDetailValueId,
                    canvasModel.productType, templates
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition resumes when setupMotionView calls startPostponeEnter on
        // canvas_root, and setupMotionView only runs when the canvas argument is present.
        postponeEnterTransition()
    }

    override fun onViewCreated() {

        canvasViewModel = viewModel(
            CanvasViewModel::class,
            viewModelFactory
        ) as CanvasViewModel

        val tabLayout = requireView().findViewById<TabLayout>(R.id.customize_bottom_tab)!!

        tabLayout.addOnTabSelectedListener(this)
        // The listener is added first so this selection reaches onTabSelectedPosition(0) and loads
        // the image panel; whether TabLayout reports it as selected or reselected, both callbacks
        // route to the same method.
        tabLayout.getTabAt(0)!!.select()

        requireView().findViewById<ConstraintLayout>(R.id.canvas_root)!!.setOnClickListener(::onCanvasRootClick)
        requireView().findViewById<LinearLayout>(R.id.customize_delete)!!.setOnClickListener(::onDeleteClick)
        requireView().findViewById<MaterialButton>(R.id.customize_preview)!!.setOnClickListener(::onPreviewClick)
        requireView().findViewById<AppCompatImageView>(R.id.canvas_back_btn)!!.setOnClickListener(::onBackClick)

        // Null items become an empty list, and each emission opens a new preview dialog and
        // records a screen event.
        observe(canvasViewModel.getPersResponseItemsLiveData()) {
            CanvasPreviewDialogFragment.newInstance(it ?: emptyList())
                .show(childFragmentManager, "CanvasPreviewDialogFragment")
            sendScreenEvent("Personalization Preview")
        }
        // When the emitted value is false, the tab at index 2 is removed, which is the template
        // panel position in onTabSelectedPosition; true or null leave the tabs unchanged.
        observe(canvasViewModel.getEmptyTemplatesLiveData()) {
            if (it == false) {
                tabLayout.removeTabAt(2)
            }
        }

        // setCanvasModel must run before setupMotionView, because the latter reads canvas size,
        // position and image URIs from the view model.
        arguments?.getParcelable<ProductCanvasViewModel?>(CANVAS_MODEL_ARG)?.apply {
            canvasViewModel.setCanvasModel(this)
            setupMotionView()
        }
    }

    /**
     * Leaves directly when the cart item is already personalized, or when the canvas has no
     * entities and no template; otherwise asks first, where the positive button runs the preview
     * path and the negative one leaves.
     */
    override fun pressBack() {
        // Comparing with true treats a missing cart item or a null flag as not personalized.
        if (true == CartHolder.instance.cartItem?.isPersonalized) {
            superPressBack()
        } else if (motionView.entities.isNullOrEmpty()) {
            if (motionView.templateEntity == null) {
                super.pressBack()
            } else {
                requireActivity().alert(
                    R.string.canvas_back_warning,
                    CoreR.string.warning
                ) {
                    isCancelable = true
                    // Simulates a tap on the preview button, so the same empty check and export in
                    // onPreviewClick apply.
                    positiveButton(
                        R.string.canvas_back_positive,
                        PreviewDialogConfirmListener(this@CanvasFragment)
                    )
                    negativeButton(
                        R.string.canvas_back_negative,
                        BackExitDialogListener(this@CanvasFragment)
                    )
                }.show()
            }
        } else {
            requireActivity().alert(
                R.string.canvas_back_warning,
                CoreR.string.warning
            ) {
                isCancelable = true
                positiveButton(
                    R.string.canvas_back_positive,
                    PreviewBackConfirmListener(this@CanvasFragment)
                )
                negativeButton(
                    R.string.canvas_back_negative,
                    BackExitConfirmListener(this@CanvasFragment)
                )
            }.show()
        }
    }

    /**
     * Both cart flags are set before goToNextPage, and the canvas LiveData is set through value,
     * which LiveData only allows on the main thread.
     */
    override fun onSaveConfirmed() {
        CartHolder.instance.cartItem?.isPersonalized = true
        CartHolder.instance.cartItem?.shouldPersonalizePreCheckoutNextPage = true
        shoppingCartViewModel.canvas.value = canvasViewModel.buildPersonalizedImage()
        goToNextPage()
    }

    override fun onImageSelected(pPath: String) {
        addImageFromPath(pPath)
    }

    /**
     * Forwards the panel's position unchanged, null included, to MotionView.setTextColor.
     */
    override fun onFontSelected(pPosition: Int?) {
        motionView.setTextColor(pPosition)
    }

    override val textState: FontProvider
        get() = lazyFontProvider

    fun addImageFromPath(s: String) {
        motionView.addSticker(s)
    }

    /**
     * Only the template's large image is used; a null template or a null large image reaches
     * setTemplateImage as null.
     */
    override fun onTemplateSelected(pTemplate: Templates?) {
        val template = pTemplate?.large
        motionView.setTemplateImage(template)
    }

    override fun onTextChanged(pText: String) {
        motionView.setText(pText)
    }

    /**
     * showTextEditDialog reads the current selection, so the dialog opens only if addText leaves a
     * TextEntity selected.
     */
    override fun onAddTextRequested() {
        motionView.addText()
        showTextEditDialog()
    }

    override fun onColorSelected(pColor: Int) {
        motionView.setTextBackgroundColor(pColor)
    }

    override fun invalidateMotionView() {
        motionView.invalidate()
    }

    /**
     * Only text entities react to a double tap; every other entity type is ignored.
     */
    override fun onEntityDoubleTap(entity: Entity) {
        when (entity) {
            is TextEntity -> showTextEditDialog()
            else -> {
            }
        }
    }

    /**
     * Selecting a text entity switches to tab 1 and an image entity to tab 0; other entity types
     * leave the tabs as they are.
     */
    override fun onSelectionChanged(entity: Entity?) {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.customize_bottom_tab)!!
        if (entity == null) {
            tabLayout.setSelected(false)
            if (tabSelectionPending) {
                onTabSelectedPosition(-1)
            }
            return
        }

        // Selecting an already selected tab fires onTabReselected, which still calls
        // onTabSelectedPosition, so the text panel is rebuilt with the new edit state.
        when (entity) {
            is TextEntity -> tabLayout.getTabAt(1)!!.select()
            is ImageEntity -> tabLayout.getTabAt(0)!!.select()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabSelectedPosition(tab.position)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        onTabSelectedPosition(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Nothing to do
    }

    /**
     * Loading is hidden on success and on error alike.
     */
    override fun onLoaded() {
        hideLoading()
    }

    override fun onLoadError() {
        hideLoading()
    }

    /**
     * Clears the sort panel's selection only while it is visible; onTabSelectedPosition(-1) then
     * shows the sort panel only if it is not already visible.
     */
    override fun onClear() {
        (childFragmentManager.findFragmentByTag(TAG_TAB_SORT) as CustomizeSortFragment?)?.apply {
            if (isVisible) {
                clearSelection()
            }
        }
        onTabSelectedPosition(-1)
    }

    override fun onEntityPresenceChanged(state: Boolean) {
        tabSelectionPending = state
    }

    /**
     * Tapping the canvas background drops the current selection; nothing happens when nothing is
     * selected.
     */
    private fun onCanvasRootClick(view: View) {
        if (motionView.selectedEntity != null) {
            motionView.setSelectedEntity(null, true)
        }
    }

    /**
     * Clearing the canvas needs confirmation; only the positive button acts, through
     * ClearConfirmListener.
     */
    private fun onDeleteClick(view: View) {
        requireActivity().alert(R.string.canvas_clear_all_warning, CoreR.string.warning) {
            isCancelable = true
            positiveButton(
                CoreR.string.warning_yes,
                ClearConfirmListener(this@CanvasFragment)
            )
            negativeButton(
                CoreR.string.warning_no,
                NoOpDialogListener
            )
        }.show()
    }

    /**
     * Preview goes ahead when there is at least one entity or a template; with neither, an info
     * alert is shown instead.
     */
    private fun onPreviewClick(view: View) {
        if (motionView.entities.isNullOrEmpty() && motionView.templateEntity == null) {
            requireActivity().alert(
                R.string.canvas_empty_warning,
                R.string.warning_info,
                WarningInfoDialog
            ).show()
        } else {
            exportCanvas()
        }
    }

    private fun onBackClick(view: View) {
        pressBack()
    }

    /**
     * Implements the function type taken by the alert buttons and holds the fragment so it can
     * reach the MotionView when pressed.
     */
    private class ClearConfirmListener(private val fragment: CanvasFragment) : (DialogInterface) -> Unit {

        override fun invoke(p1: DialogInterface) {
            fragment.requireView().findViewById<MotionView>(R.id.motion_view)!!.clear()
        }
    }

    private object NoOpDialogListener : (DialogInterface) -> Unit {

        override fun invoke(p1: DialogInterface) {
        }
    }

    /**
     * Builder block for the empty-canvas alert: cancelable, with a single okay button that does
     * nothing further.
     */
    private object WarningInfoDialog : (AlertBuilder<out DialogInterface>) -> Unit {

        override fun invoke(p1: AlertBuilder<out DialogInterface>) {
            p1.isCancelable = true
            p1.positiveButton(
                R.string.warning_okay,
                OkDialogListener
            )
        }
    }

    private object OkDialogListener : (DialogInterface) -> Unit {

        override fun invoke(p1: DialogInterface) {
        }
    }

    /**
     * Runs the preview path by clicking the preview button, as PreviewBackConfirmListener does.
     */
    private class PreviewDialogConfirmListener(
        private val fragment: CanvasFragment
    ) : (DialogInterface) -> Unit {

        override fun invoke(p1: DialogInterface) {
            fragment.requireView().findViewById<MaterialButton>(R.id.customize_preview)!!.performClick()
        }
    }

    /**
     * superPressBack skips this class's pressBack override, so leaving does not show the warning
     * again.
     */
    private class BackExitDialogListener(
        private val fragment: CanvasFragment
    ) : (DialogInterface) -> Unit {

        override fun invoke(p1: DialogInterface) {
            fragment.superPressBack()
        }
    }

    private class PreviewBackConfirmListener(
        private val fragment: CanvasFragment
    ) : (DialogInterface) -> Unit {

        override fun invoke(p1: DialogInterface) {
            fragment.requireView().findViewById<MaterialButton>(R.id.customize_preview)!!.performClick()
        }
    }

    private class BackExitConfirmListener(
        private val fragment: CanvasFragment
    ) : (DialogInterface) -> Unit {

        override fun invoke(p1: DialogInterface) {
            fragment.superPressBack()
        }
    }

    /**
     * Clears the selection before passing the export view, template, entities, fonts and max
     * texture size, so no entity is selected while the image is generated.
     */
    fun exportCanvas() {
        motionView.setSelectedEntity(null, false)
        canvasViewModel.generateExportImage(
            motionView.exportView,
            motionView.templateEntity,
            motionView.entities,
            textState,
            motionView.maxTextureSize
        )
    }

    /**
     * The dialog is seeded with the selected layer's current text; nothing opens when the
     * selection is not a TextEntity.
     */
    private fun showTextEditDialog() {
        val textEntity = motionView.selectedEntity as? TextEntity
        if (textEntity != null) {
            TextEditDialog.newInstance(textEntity.layer.text)
                .show(childFragmentManager, TextEditDialog::class.java.name)
        }
    }

    /**
     * The callback and font provider are set on the MotionView before it is sized and its images
     * loaded.
     */
    private fun setupMotionView() {
        motionView.setMotionViewCallback(this)

        motionView.setFontProvider(textState)

        // If there is no activity, the metrics keep their default widthPixels of 0.
        val displayMetrics = DisplayMetrics()

        (activity)?.let { activity ->
            activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }

        canvasViewModel.apply {
            val canvasSize = getCanvasSize()
            val canvasPosition = getCanvasPosition()
            // A screen 1080 px wide gives a 1080 by 1080 view; the canvas size and position from
            // the view model go along with it.
            val screenWidth = displayMetrics.widthPixels.toDouble()
            // The canvas is laid out as a square sized to the screen width
            motionView.setViewSize(
                screenWidth,
                screenWidth,
                canvasSize.first,
                canvasSize.second,
                canvasPosition.first,
                canvasPosition.second
            )
            motionView.loadImages(getThumbnailUri(), getImageUri())
        }

        startPostponeEnter(requireView().findViewById<ConstraintLayout>(R.id.canvas_root)!!)
    }

    /**
     * Replaces whatever panel is in the container; commit() schedules the transaction, so the
     * fragment lookup by tag reflects it only after it runs.
     */
    private fun showTabFragment(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction()?.apply {
            replace(
                R.id.customize_fragment_container,
                fragment,
                tag
            )
            commit()
        }
    }

    /**
     * Position -1 is the sort panel, which has no tab. Image and template panels are rebuilt only
     * when not visible, while the text panel is always rebuilt so isEdit follows the selection:
     * with a TextEntity selected isEdit is true, with an image selected it is false.
     */
    private fun onTabSelectedPosition(position: Int) {
        when {
            position == 0 && isTabHidden(TAG_TAB_IMAGE) -> {
                showTabFragment(CustomizeImageFragment.newInstance(), TAG_TAB_IMAGE)
            }
            position == 2 && isTabHidden(TAG_TAB_TEMPLATE) -> {
                showTabFragment(
                    CustomizeTemplateFragment.newInstance(canvasViewModel.getTemplates()),
                    TAG_TAB_TEMPLATE
                )
            }
            position == 1 -> {
                val isEdit = motionView.selectedEntity != null && motionView.selectedEntity is TextEntity
                showTabFragment(
                    CustomizeTextFragment.newInstance(isEdit),
                    TAG_TAB_TEXT
                )
            }
            position == -1 && isTabHidden(TAG_TAB_SORT) -> {
                showTabFragment(
                    CustomizeSortFragment.newInstance(),
                    TAG_TAB_SORT
                )
            }
        }
    }

    /**
     * A panel that is absent from childFragmentManager, or present but not visible, counts as
     * hidden.
     */
    private fun isTabHidden(tag: String): Boolean {
        return childFragmentManager.findFragmentByTag(tag)?.let {
            !it.isVisible
        } ?: true
    }

    /**
     * Gives the nested listener classes access to the base class pressBack, which they cannot call
     * through super themselves.
     */
    private fun superPressBack() {
        super.pressBack()
    }
}
