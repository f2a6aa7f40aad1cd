/*
 * A text field that opens a bottom sheet for picking KeyValue items instead of taking typed input.
 * Gaining focus or being clicked calls showSelectionDialog, which builds one sheet and keeps it in
 * dialog until it is cancelled or dismissed. The sheet's listener rewrites selectedList, tag and
 * text, then calls the listeners. In dice caster mode no sheet is built: focus becomes a click,
 * and each setText moves focus forward. The selection and the item list survive state restore
 * inside a Bundle.
 */
package com.base.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.widget.EditText
import com.rallemex.data.models.KeyValue
import com.rallemex.lolaflora.R
import com.seltavel.util.showKeyboard
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import unnamed.MultiSelectBottomSheet
import unnamed.SingleSelectBottomSheet

class DropDownTextView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) : MaterialAutoCompleteTextView(context, attrs, defStyleAttr) {
    /**
     * Gives inflation a two-argument constructor, passing the default style attribute through.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.autoCompleteTextViewStyle)

    private companion object {
        private const val SPARSE_STATE_KEY = "SPARSE_STATE_KEY"
        private const val SPARSE_STATE_ITEMS_KEY = "SPARSE_STATE_ITEMS_KEY"
        private const val SUPER_STATE_KEY = "SUPER_STATE_KEY"

        const val SELECT_MODE_SINGLE = 0
        const val SELECT_MODE_MULTI = 1

        const val DISPLAY_MODE_DIALOG = 0
        const val DISPLAY_MODE_DICE_CASTER = 1
    }

    val viewCache = mutableMapOf<Int, View>()
    /**
     * Passed only to the multi-select sheet as its selection cap.
     */
    var maxSelection = 1
        private set
    var useHint = true
        private set

    var moveFocusOnSelect = true
        private set

    private var dialog: Dialog? = null
    private var items: List<KeyValue>? = null
    private var onItemSelectedListener: ((item: KeyValue) -> Unit)? = null
    private var onItemsSelectedListener: ((items: List<KeyValue>) -> Unit)? = null

    private val selectedList = ArrayList<KeyValue>()

    /**
     * Any value other than SELECT_MODE_SINGLE builds the multi-select sheet.
     */
    var selectMode = SELECT_MODE_SINGLE
        private set

    /**
     * Values other than the two constants get neither a sheet nor the focus-to-click path; focus
     * just runs showSelectionDialog, which builds nothing.
     */
    var displayMode = DISPLAY_MODE_DIALOG
        private set

    init {
        attrs?.also {
            context.obtainStyledAttributes(
                it, R.styleable.DropDownTextView, 0, 0
            ).apply {
                selectMode = getInt(R.styleable.DropDownTextView_dropDownSelectMode, SELECT_MODE_SINGLE)
                maxSelection = getInt(R.styleable.DropDownTextView_dropDownMaxSelection, 1)
                displayMode = getInt(R.styleable.DropDownTextView_dropDownDisplayMode, DISPLAY_MODE_DIALOG)
                useHint = getBoolean(R.styleable.DropDownTextView_useHint, true)
                moveFocusOnSelect = getBoolean(R.styleable.DropDownTextView_moveFocusOnSelect, true)
                recycle()
            }
        }

        // Passing null still marks the view clickable, so taps reach performClick without any
        // listener set.
        setOnClickListener(null)
    }

    @SuppressLint("WrongConstant")
    private fun moveFocus() {
        if (!moveFocusOnSelect) {
            return
        }

        // Finds the next field in forward focus order.
        val focus = focusSearch(FOCUS_FORWARD)
        if (focus != null && focus is EditText) {
            if (focus.id != id) {
                // Requesting focus on another DropDownTextView opens its sheet through
                // onFocusChanged, so this chains the pickers one after another.
                if (focus is DropDownTextView) {
                    focus.requestFocus()
                } else {
                    context.showKeyboard(focus)
                }
            }
        } else {
            // With no next EditText, focus is cleared from the TextInputLayout two levels up,
            // which is where this field sits.
            var parentView: ViewParent? = parent?.parent
            if (parentView is TextInputLayout) {
                parentView.clearFocus()
            }
        }
    }

    fun setOnItemSelectedListener(call: (item: KeyValue) -> Unit) {
        onItemSelectedListener = call
    }

    private fun showSelectionDialog() {
        // This early return keeps items from being null at the items!! calls below.
        if (items.isNullOrEmpty() && displayMode == DISPLAY_MODE_DIALOG) {
            return
        }

        val parent = parent.parent
        val hint = if (useHint && parent is TextInputLayout) {
            (parent.hint ?: "").toString()
        } else {
            ""
        }

        // While a sheet is open, more focus or clicks do nothing, so only one sheet shows at a
        // time.
        if (dialog == null) {
            dialog = when (displayMode) {
                DISPLAY_MODE_DIALOG -> {
                    when (selectMode) {
                        SELECT_MODE_SINGLE -> {
                            SingleSelectBottomSheet(
                                context,
                                hint,
                                items!!.map { it.value }
                            ).apply {
                                setListener { index, value ->
                                    selectedList.clear()
                                    // The sheet only reports an index, so the item is looked up
                                    // again in items; index 1 of [a, b] gives selectedList [b] and
                                    // the text b.value.
                                    selectedList.add(items!![index])
                                    setTag(selectedList)
                                    setTextInternal(value)
                                    onItemSelectedListener?.invoke(selectedList.first())
                                    moveFocus()
                                }
                            }
                        }
                        else -> {
                            MultiSelectBottomSheet(
                                context,
                                hint,
                                maxSelection,
                                selectedList,
                                items ?: emptyList(),
                                com.rallemex.lolaflora.R.style.CSBottomSheetDialog
                            ).apply {
                                setListener { selectedItems ->
                                    selectedList.clear()
                                    selectedList.addAll(selectedItems)
                                    setTag(selectedItems)
                                    selectedItems.joinToString(",") { item -> item.value }
                                    // joinToString uses ", " by default, so picking Red and Blue
                                    // shows "Red, Blue".
                                    setTextInternal(selectedItems.joinToString { item -> item.value })
                                    onItemsSelectedListener?.invoke(selectedItems)
                                }
                            }
                        }
                    }
                }
                else -> {
                    // No dialog
                    null
                }
            }

            dialog?.also {
                it.show()

                // Clearing dialog lets the next focus build a fresh sheet. Clearing focus means
                // the next tap fires onFocusChanged again.
                it.setOnCancelListener {
                    dialog = null
                    this.clearFocus()
                }

                it.setOnDismissListener {
                    dialog = null
                    this.clearFocus()
                }
            }
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        // Gaining focus opens the picker, and losing it closes any open sheet.
        if (focused) {
            when (displayMode) {
                DISPLAY_MODE_DICE_CASTER -> {
                    callOnClick()
                }
                else -> {
                    showSelectionDialog()
                }
            }
        } else {
            dialog?.dismiss()
        }
    }

    /**
     * Handles only the Bundle built by onSaveInstanceState; any other state goes straight to the
     * superclass. Missing keys restore an empty selection and keep the current item list.
     */
    override fun onRestoreInstanceState(suspectedState: Parcelable?) {
        when (suspectedState) {
            is Bundle -> {
                // Missing keys fall back to empty lists, so a Bundle without a selection clears
                // the current one.
                val sparseItems = (suspectedState.getParcelableArrayList<KeyValue>(SPARSE_STATE_KEY)
                        ?: emptyList()) as List<KeyValue>

                val items = (suspectedState.getParcelableArrayList<KeyValue>(SPARSE_STATE_ITEMS_KEY)
                        ?: emptyList()) as List<KeyValue>

                selectedList.clear()
                selectedList.addAll(sparseItems)
                tag = sparseItems

                // An empty list here leaves items as set by setItems, so a restore without saved
                // items does not wipe the list.
                if (items.isNotEmpty()) this.items = items

                super.onRestoreInstanceState(
                    suspectedState.getParcelable<Parcelable>(SUPER_STATE_KEY)
                )
                return
            }
        }
        super.onRestoreInstanceState(suspectedState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val data = Bundle()
        data.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        // The selection is saved only when tag is a non-empty ArrayList, as the sheet listeners
        // set it. The item list is saved only together with a selection.
        when (val tag = tag) {
            is ArrayList<*> -> {
                if (tag.isNotEmpty()) {
                    data.putParcelableArrayList(SPARSE_STATE_KEY, tag as ArrayList<KeyValue>)

                    items?.also {
                        if (it.isNotEmpty()) {
                            data.putParcelableArrayList(
                                SPARSE_STATE_ITEMS_KEY,
                                ArrayList(items!!)
                            )
                        }
                    }
                }
            }
        }
        return data
    }

    override fun performClick(): Boolean {
        when (displayMode) {
            // In dice caster mode the click goes straight to the registered click listener.
            DISPLAY_MODE_DICE_CASTER -> {
                return super.performClick()
            }
            else -> {
                // Disabled while the selection dialog is opened, then enabled again
                isEnabled = false
                showSelectionDialog()
                isEnabled = true
            }
        }

        // Both paths end here, so a registered click listener runs after the sheet opens too.
        return super.performClick()
    }

    fun setItems(items: List<KeyValue>) {
        this.items = items
    }

    /**
     * A null item clears the text and tag without calling the listener. A non-null item calls
     * onItemSelectedListener even in multi mode.
     */
    fun setSelectedItem(item: KeyValue?) {
        selectedList.clear()

        if (item == null) {
            tag = null
            setTextInternal("")
        } else {
            tag = item
            setTextInternal(item.value)
            selectedList.add(item)
            onItemSelectedListener?.invoke(item)
        }
    }

    /**
     * Always reports no focus to anything that asks, even while the view holds focus.
     */
    override fun hasFocus() = false

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Text is trimmed, so "  Red " is stored as "Red".
        super.setText(text?.trim(), type)

        // In dice caster mode every text change moves focus, including the ones setTextInternal
        // makes.
        if (displayMode == DISPLAY_MODE_DICE_CASTER) {
            moveFocus()
        }
    }

    private fun setTextInternal(value: CharSequence?) {
        setText(value)
    }

    /**
     * The first pick, which is the only one in single mode, or null before any pick.
     */
    val selectedItem get() = selectedList.firstOrNull()

    /**
     * A copy, so callers cannot change the internal selection.
     */
    fun getSelectedItems() = selectedList.toList()
}
