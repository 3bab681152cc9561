/*
 * Supplies the pages of a ViewPager intro sequence, one page per entry in imageIds. The init block
 * gets a LayoutInflater from the context. instantiateItem then uses it to inflate each page, load
 * the page's image through Glide at screen size and wire the skip and next labels. destroyItem and
 * isViewFromObject rely on the inflated page view itself being the key object the pager tracks.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.callback2.RangeListener
import app.listeners.ViewClickListener
import app.util.getScreenSize
import `in`.gov.almerel.cova.R

class IntroPagerAdapter(
    var context: Context?,
    @JvmField var imageIds: Array<Int>,
    @JvmField val callback: RangeListener,
    val activity: Activity
) :
    PagerAdapter() {
    var layoutInflater: LayoutInflater? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast assumes the root of item_usp is a FrameLayout, because the object handed back
        // here is the view that instantiateItem returned.
        container.removeView(obj as FrameLayout)
    }

    override fun getCount(): Int {
        return imageIds.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false, so the view is added to the container explicitly below and then
        // returned as the page key.
        val view = layoutInflater!!.inflate(R.layout.item_usp, container, false)
        val imageView = view.findViewById<ImageView>(R.id.imgUsp)
        com.bumptech.glide.Glide.with(context!!).load(imageIds[position])
            .apply(
                com.bumptech.glide.request.RequestOptions().override(
                    getScreenSize(activity)[0],
                    getScreenSize(activity)[1]
                )
            ).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView)

        val txtSkip = view.findViewById<TextView>(R.id.txtSkip)
        val txtNext = view.findViewById<TextView>(R.id.txtNext)
        // Page index 2 is treated as the final page: its skip label is hidden and its next label
        // reads continue.
        txtSkip.setVisibility(
            if (position == 2) View.GONE else View.VISIBLE
        )
        if (position == 2) {
            txtNext.setText(context!!.getString(R.string.continue_))
        }
        container.addView(view)
        txtSkip.setOnClickListener(ViewClickListener(this))
        txtNext.setOnClickListener(ItemClickListener(this, position))

        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    init {
        // The context must be non-null at construction, or the !! throws before any page can be
        // built.
        layoutInflater = this.context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
