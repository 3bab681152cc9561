/*
 * Shows a swipeable intro of three images whose set is picked from the stored language preference.
 * The pager adapter reports page actions back through onNext and onSkip. Finishing from the last
 * page, or skipping, runs the same path: on the IO dispatcher it stores the isUspViewed flag, then
 * hands off to the dashboard on the main thread.
 */
package `in`.gov.almerel.cova.Activities

import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.coroutineScope
import androidx.viewpager.widget.ViewPager
import app.actions.FinishToDashboardAction
import app.adapter.IntroPagerAdapter
import app.callback2.RangeListener
import app.util.logDebug
import `in`.gov.almerel.cova.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import base.BaseActivity

class UspFrame : BaseActivity(),RangeListener {
    lateinit var list: Array<Int>
    lateinit var uspAdapter: IntroPagerAdapter
    /**
     * Waits 100 ms, writes the flag through the KTX edit block, which applies asynchronously by
     * default, and only then starts the dashboard action.
     */
    private suspend fun markUspViewedAndLoad() {
        delay(100)
        getPrefs().edit {
            putBoolean("isUspViewed", true)
        }
        // Callers run this on Dispatchers.IO, so the navigation action is switched back to the
        // main thread.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            FinishToDashboardAction(this@UspFrame, null).invoke(this, null)
        }
    }

    /**
     * currentPos is zero-based; with rangeSize 3, currentPos 2 gives 3 == 3 and ends the intro,
     * while currentPos 1 moves to page index 2.
     */
    override fun onNext(currentPos: Int, rangeSize: Int) {
        try {
            // Leaving the last page finishes the intro
            if (rangeSize == currentPos + 1) {
                lifecycle.coroutineScope.launch(Dispatchers.IO) {
                    markUspViewedAndLoad()
                }
            } else {
                val intro_vp = findViewById<ViewPager>(R.id.viewPagerUsp)
                intro_vp.setCurrentItem(currentPos  + 1)
            }
        } catch (e: Exception) {
            // Failures are only logged, so the pager stays on its current page.
            logDebug(e.toString())
        }
    }

    override fun onSkip() {
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            markUspViewedAndLoad()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frame_usp)


        // Falls back to "en" when no language has been stored.
        val selectedLanguage = getPrefs().getString("selectedLanguage", "en")
        when (selectedLanguage) {
            "en" -> list =
                arrayOf<Int>(R.drawable.usp_a_en, R.drawable.usp_b_en, R.drawable.usp_c_en)
            "hi" -> list =
                arrayOf<Int>(R.drawable.usp_a_hi, R.drawable.usp_b_hi, R.drawable.usp_c_hi)
            "pa" -> list =
                arrayOf<Int>(R.drawable.usp_a_pa, R.drawable.usp_b_pa, R.drawable.usp_c_pa)
        }


        uspAdapter = IntroPagerAdapter(this, list, this, this)
        findViewById<ViewPager>(R.id.viewPagerUsp).adapter = uspAdapter
    }
}
