/*
 * Displays FAQ entries as title and answer pairs in a RecyclerView. A row's mode is fixed when its
 * holder is created. With exactly one entry, the answer is shown open with no toggle icon or
 * separator. With more entries, each row starts collapsed, and tapping it flips the arrow icon and
 * the answer's visibility.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.troubleshooting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class FaqAdapter(private val context: Context?): RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    /**
     * Filled directly by the caller, which must then notify; first is the title, second the
     * answer.
     */
    val list = mutableListOf<Pair<String, String>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.item_faq, parent, false)
        // A single entry is shown expanded, without the toggle icon and separator
        if(list.size == 1) {
            view.findViewById<IconTextView>(R.id.faq_icon).visibility = View.GONE
            view.findViewById<TextView>(R.id.faqAnswer).visibility = View.VISIBLE
            view.findViewById<View>(R.id.faqSeparator).visibility = View.GONE
        }
        // Clickability uses the list size at creation time: with two entries it is true, with one
        // it is false. Holders already created keep their mode if the list later changes.
        return FaqViewHolder(list.size > 1, view, context)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: FaqViewHolder, position: Int) {
        viewHolder.populateLayout(list[position])
    }

    class FaqViewHolder(private val faqClickable: Boolean, private val view: View, private val context: Context?): RecyclerView.ViewHolder(view) {

        fun populateLayout(faq: Pair<String, String>) {
            // Each bind resets a clickable row to collapsed with a down arrow, so a recycled
            // holder does not carry over a previous row's expanded state.
            if(faqClickable) {
                view.findViewById<IconTextView>(R.id.faq_icon).text = context?.getString(R.string.icon_arrow_down)
                view.findViewById<TextView>(R.id.faqAnswer).visibility = View.GONE
            }
            view.findViewById<TextView>(R.id.faqTitle).text = faq.first
            view.findViewById<TextView>(R.id.faqAnswer).text = faq.second
            view.setOnClickListener {
                if(faqClickable) {
                    // The next icon is chosen by comparing the current icon text with the
                    // down-arrow string: down becomes up, and anything else becomes down.
                    view.findViewById<IconTextView>(R.id.faq_icon).text = if(view.findViewById<TextView>(R.id.faq_icon).text == context?.getString(R.string.icon_arrow_down))
                                                                            context?.getString(R.string.icon_arrow_up)
                                                                          else
                                                                            context?.getString(R.string.icon_arrow_down)

                    view.findViewById<View>(R.id.faqAnswer).visibility = if (view.findViewById<TextView>(R.id.faqAnswer).visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
