/*
 * Adapter for a list of date cards plus one CALENDAR card, which keeps at most one item marked as
 * selected through each item's isSelected flag. A tap on a date card selects it and reports it
 * through onSelected, while a tap on the CALENDAR card only calls onShowCalendar. A date later
 * picked from the calendar goes to onCalendarDateSelected, which either selects the matching DATE
 * card or writes that date into the CALENDAR card and selects it. submitList replaces the whole
 * list and redraws everything.
 */
package unnamed

import com.haibin.calendarview.Calendar
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.DatePickerDateItems
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.card.MaterialCardView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DatePickerAdapter(
    private val onSelected: (DatePickerDateItems) -> Unit,
    private val onShowCalendar: () -> Unit
) : RecyclerView.Adapter<DatePickerAdapter.DateViewHolder>() {

    private val items = mutableListOf<DatePickerDateItems>()

    private val locale: Locale by lazy { AppHolder.getApplication().appComponent().locale() }
    /**
     * Property initializers run in order, so building these formatters reads the lazy locale as
     * soon as the adapter is constructed. The yyyy-MM-dd text is the key used to match items by
     * value.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
    private val dayMonthFormat = SimpleDateFormat("dd MMMM", locale)
    private val dayNameFormat = SimpleDateFormat("EEEE", locale)

    /**
     * Writes the date into the CALENDAR item in place and selects it; if the list has no CALENDAR
     * item, nothing changes.
     */
    fun updateDateItems(date: Date?) {
        val value = isoDateFormat.format(date)
        val formattedDate = dayMonthFormat.format(date)
        val day = dayNameFormat.format(date)
        val calendarItem = items.indexOfFirst {
            it.viewType == DatePickerDateItems.ViewType.CALENDAR
        }
        if (calendarItem != -1) {
            // The fields are changed on the existing object without a notify here, so the redraw
            // comes from selectItem, which notifies this index.
            items[calendarItem].value = value
            items[calendarItem].formattedDate = formattedDate
            items[calendarItem].name = day
            selectItem(items[calendarItem])
        }
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        // Positions outside the list bind nothing.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_date_picker_date, parent, false)
        return DateViewHolder(view)
    }

    fun getItem(position: Int): DatePickerDateItems? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    /**
     * Both synchronized methods lock the adapter itself, and the lock is reentrant, so the
     * selectItem call inside this one does not block.
     */
    @Synchronized
    fun onCalendarDateSelected(calendar: Calendar) {
        val dateFromMilli = Date(calendar.timeInMillis)
        val formattedDateValue = isoDateFormat.format(dateFromMilli)
        val foundItem = items.indexOfFirst {
            it.value == formattedDateValue && it.viewType == DatePickerDateItems.ViewType.DATE
        }
        // Example: picking 2024-03-05 when a DATE item has value "2024-03-05" selects that card;
        // otherwise the CALENDAR card takes on the date.
        if (foundItem == -1) {
            updateDateItems(dateFromMilli)
        } else {
            // Clears any date the CALENDAR card showed from an earlier calendar pick before a
            // regular card takes the selection.
            resetCalendarItem()
            selectItem(items[foundItem])
        }
    }

    @Synchronized
    fun selectItem(item: DatePickerDateItems) {
        // Clears the old selection first, so at most one item stays selected; both changed
        // positions are redrawn.
        val previousItemIndex = items.indexOfFirst { it.isSelected }
        if (previousItemIndex != -1) {
            items[previousItemIndex].isSelected = false
            notifyItemChanged(previousItemIndex)
        }

        // indexOf compares with equals, so an item that is no longer in the list is not marked.
        items.indexOf(item).let {
            if (it != -1) {
                items[it].isSelected = true
                notifyItemChanged(it)
            }
        }
    }

    fun getSelectedItem(): DatePickerDateItems? {
        return items.firstOrNull { it.isSelected }
    }

    fun resetCalendarItem() {
        items.indexOfFirst {
            it.viewType == DatePickerDateItems.ViewType.CALENDAR
        }.let {
            if (it != -1) {
                // Swaps in a new CALENDAR item with empty strings and both flags false, instead of
                // editing the old one.
                items[it] = DatePickerDateItems(
                    "", null, false, false, "", "", DatePickerDateItems.ViewType.CALENDAR, false
                )
                notifyItemChanged(it)
            }
        }
    }

    fun submitList(list: List<DatePickerDateItems>) {
        items.clear()
        items.addAll(list)
        // Every row is redrawn because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    inner class DateViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: DatePickerDateItems) {
            applySizes()
            // An item for which isValueEmpty is true gets the fixed calendar icon and label and no
            // day name. Otherwise the item's own text is shown, with an icon only when one is set.
            if (item.isValueEmpty) {
                view.findViewById<SimpleDraweeView>(R.id.icon).visibility = VISIBLE
                view.findViewById<SimpleDraweeView>(R.id.icon).setImageDrawable(
                    getDrawable(view.context, R.drawable.vc_calendar_2)
                )
                view.findViewById<AppCompatTextView>(R.id.formattedDate)
                    .text = view.context.getString(R.string.date_picker_calendar)
                view.findViewById<AppCompatTextView>(R.id.dateName).visibility = GONE
            } else {
                view.findViewById<SimpleDraweeView>(R.id.icon).visibility =
                    if (item.icon != null) VISIBLE else GONE
                view.findViewById<AppCompatTextView>(R.id.dateName).visibility = VISIBLE
                item.icon?.let {
                    view.findViewById<SimpleDraweeView>(R.id.icon).setImageURI(item.icon)
                }
                view.findViewById<AppCompatTextView>(R.id.formattedDate).text = item.formattedDate
                view.findViewById<AppCompatTextView>(R.id.dateName).text = item.name
            }
            view.findViewById<MaterialCardView>(R.id.datePickerDateItemCart)
                .setCardBackgroundColor(getCardBackgroundColor(item.isSelected))
            view.findViewById<MaterialCardView>(R.id.datePickerDateItemCart)
                .strokeColor = getStrokeColor(item.isSelected)
            view.findViewById<AppCompatTextView>(R.id.formattedDate)
                .setTextColor(getTextColor(item.isSelected))
            view.findViewById<AppCompatTextView>(R.id.dateName)
                .setTextColor(getTextColor(item.isSelected))
            // The listener captures this item, and a rebind replaces the listener.
            view.setOnClickListener { onItemClick(item, it) }
        }

        private fun getCardBackgroundColor(isSelected: Boolean) =
            when (isSelected) {
                true -> getColor(view.context, R.color.color_green_normal)
                false -> getColor(view.context, R.color.white)
            }

        private fun getStrokeColor(isSelected: Boolean) =
            when (isSelected) {
                true -> getColor(view.context, R.color.color_green_normal)
                false -> getColor(view.context, R.color.cs_stroke)
            }

        private fun getTextColor(isSelected: Boolean) =
            when (isSelected) {
                true -> getColor(view.context, R.color.white)
                false -> getColor(view.context, R.color.color_black)
            }

        /**
         * The CALENDAR card never becomes selected from a tap; it only asks for the calendar to be
         * shown.
         */
        private fun onItemClick(item: DatePickerDateItems, it: View?) {
            if (item.viewType == DatePickerDateItems.ViewType.CALENDAR) {
                onShowCalendar()
            } else {
                selectItem(item)
                onSelected(item)
            }
        }

        // Item and icon sizes are proportional to the screen width
        private fun applySizes() {
            // Integer arithmetic with a design width of 374. Example: widthPixels 1080 gives a
            // card of 233×231, margins of 28 and an icon of 54×54.
            val screenWidth = view.context.resources.displayMetrics.widthPixels
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = screenWidth * 81 / 374
            layoutParams.height = screenWidth * 80 / 374
            val space = screenWidth * 10 / 374
            // No right margin, so the gap between two neighbouring cards is just one left margin.
            layoutParams.setMargins(space, space, 0, space)
            view.layoutParams = layoutParams
            view.findViewById<SimpleDraweeView>(R.id.icon).layoutParams =
                view.findViewById<SimpleDraweeView>(R.id.icon).layoutParams.apply {
                    width = screenWidth * 19 / 374
                    height = screenWidth * 19 / 374
                }
        }
    }
}
