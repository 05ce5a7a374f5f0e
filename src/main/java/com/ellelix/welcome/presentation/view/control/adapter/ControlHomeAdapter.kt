/*
 * Lists homes as selectable rows and reports taps by adapter position. Selection is carried by
 * each Home's isSelected flag, which populateLayout renders. setSelectedItem and deselectAllItem
 * change those flags and the stored index, but neither triggers a redraw.
 */
package com.ellelix.welcome.presentation.view.control.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Home

class ControlHomeAdapter(
    private val context: Context?,
    private val clickAction: (position: Int) -> Unit
): RecyclerView.Adapter<ControlHomeAdapter.HomeViewHolder>() {

    val list: MutableList<Home> = ArrayList()
    /**
     * Index of the selected home in list, or null after deselection; it is -1 when setSelectedItem
     * gets a home that is not in the list.
     */
    private var selectedItem: Int? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeViewHolder {
        val holderView = LayoutInflater.from(context).inflate(
            R.layout.item_home,
            parent,
            false
        )
        return HomeViewHolder(
            holderView,
            clickAction
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        viewHolder: HomeViewHolder,
        position: Int
    ) {
        viewHolder.populateLayout(list[position])
    }

    /**
     * Clears every flag first, then records the index using indexOf, which matches by equals; no
     * home's flag is set to true here.
     */
    fun setSelectedItem(home: Home){
        deselectAllItem()
        selectedItem = list.indexOf(home)
    }
    fun deselectAllItem() {
        list.forEach {
            it.isSelected=false
        }

        selectedItem = null
    }

    class HomeViewHolder(private val view: View,
                         private val clickAction: (position: Int) -> Unit
        ) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is
                // tapped during removal or before layout.
                clickAction.invoke(this.bindingAdapterPosition)
            }
        }

        fun populateLayout(home: Home) {
            view.findViewById<ImageView>(R.id.itemHomeIcon).setImageResource(home.icon.drawable)
            view.findViewById<TextView>(R.id.itemHomeText).text = home.name
            view.findViewById<ConstraintLayout>(R.id.itemHome).isSelected = home.isSelected
            // GONE rather than INVISIBLE, so the right icon takes no space on unselected rows.
            view.findViewById<View>(R.id.itemHomeRightIcon).visibility = if(home.isSelected) View.VISIBLE else View.GONE
        }
    }
}
