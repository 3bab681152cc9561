/*
 * Backs a searchable RecyclerView list of strings. allItems holds the full list and filteredItems
 * holds the rows on screen. filter builds a case-insensitive substring subset and passes it to
 * showResults, which swaps it in and refreshes the list. Binding can paint the row that equals
 * highlightText. An empty result raises a single "No record found." dialog, guarded by
 * dialogShown.
 */
package app.spinner

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultCallback
import `in`.gov.almerel.cova.R

class SearchableSpinnerAdapter(
    val context: Context, @JvmField val allItems: ArrayList<String>,
    listener: ResultCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val listener: ResultCallback
    @JvmField
    var highlightText: String? = null
    var highlightEnabled = true
    var filteredItems: ArrayList<String>

    //To make only on alert dialog instance appear on no item found callback.
    @JvmField
    var dialogShown = false

    init {
        // filteredItems starts as the same list object as allItems, not a copy, so the full list
        // shows until the first filter.
        filteredItems = allItems
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(
            ViewInflater.inflateView(
                context, R.layout.list_item_seachable_spinner,
                parent, false,
                "from(context).inflate(\n" +
                        "                R.layout.list_item_seachable_spinner,\n" +
                        "                parent,\n" +
                        "                false\n" +
                        "            )"
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemHolder
        val currentItem = filteredItems[position]
        itemHolder.label.text = currentItem

        // Backgrounds are set only when highlightText is non-null. The white branch resets
        // recycled holders so they don't keep the separator colour from an earlier match. The
        // comparison ignores case, so "delhi" highlights "Delhi".
        if (highlightEnabled) {
            if (highlightText != null) {
                if (currentItem.equals(highlightText, true)) {
                    itemHolder.label.background = ColorDrawable(
                        ContextCompat.getColor(context, R.color.separatorColor)
                    )
                } else {
                    itemHolder.label.background = ColorDrawable(
                        ContextCompat.getColor(context, android.R.color.white)
                    )
                }
            }
        }

        itemHolder.label.setOnClickListener(ClickHandler(itemHolder, this, currentItem))
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    /**
     * A null or empty query shows allItems unchanged. Otherwise, for example, query "an" over
     * ["Banana", "Apple", "Mango"] keeps "Banana" and "Mango", because contains is called with
     * ignoreCase true.
     */
    fun filter(query: CharSequence?, rootView: View) {
        val items = ArrayList<String>()
        if (query == null || query.length == 0) {
            showResults(allItems, rootView)
        } else {
            for (item in allItems) {
                val label = item
                if (label.contains(
                        query, true
                    )
                ) items.add(label)
            }

            showResults(items, rootView)
        }
    }

    /**
     * An empty list still replaces filteredItems, so the list behind the dialog shows no rows
     * instead of stale ones.
     */
    fun showResults(items: ArrayList<String>, rootView: View) {
        val isNoResult = items.isEmpty()
        filteredItems = items
        if (isNoResult) {
            notifyDataSetChanged()

            // Nothing in this class sets dialogShown back to false. Whether a later empty result
            // can show the dialog again depends on DialogClickHandler, which receives this
            // adapter.
            if (!dialogShown) {
                dialogShown = true
                val builder = AlertDialog.Builder(context)
                builder.setMessage("No record found.")
                builder.setCancelable(false)
                builder.setPositiveButton("Ok", DialogClickHandler(this))
                    .show()

                //Keyboard to be hidden and it's close to already active editText
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The window token from rootView identifies which window's keyboard to hide. Flag
                // 0 requests no special hide options.
                inputMethodManager.hideSoftInputFromWindow(rootView.windowToken, 0)
            }
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Caches the row's single label TextView once per holder, so binding doesn't search the view
     * tree each time.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val label: TextView

        init {
            label = itemView.findViewById(R.id.textViewSpinnerItem)
        }
    }

}
