/*
 * Shows favourites in a RecyclerView whose rows can be reordered by dragging and deleted. The
 * owner fills and reads the public list. onItemMove, reached through SimpleItemTouchHelperAdapter,
 * reorders that list in place and then invokes getSortedListAction so the owner can read the new
 * order. Each row's delete button passes its current adapter position to deleteAction and leaves
 * the removal itself to the caller.
 */
package com.ellelix.welcome.presentation.view.settings.home.favourites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.favourite.Favourite
import com.ellelix.welcome.presentation.utils.drag_and_drop.SimpleItemTouchHelperAdapter
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView
import java.util.Collections

class HomeFavouritesAdapter(
    private val context: Context?,
    private val deleteAction: (Int) -> Unit,
    private val getSortedListAction: () -> Unit
) :
    RecyclerView.Adapter<HomeFavouritesAdapter.HomeFavouritesViewHolder>(),
    SimpleItemTouchHelperAdapter {

    /**
     * The adapter sends no notification for changes made to this list outside onItemMove, so such
     * callers must notify it themselves.
     */
    val list = mutableListOf<Favourite>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFavouritesViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_home_favourite, parent, false)
        return HomeFavouritesViewHolder(view, deleteAction)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: HomeFavouritesViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

    /**
     * Moving from 1 to 3 in [A,B,C,D] swaps 1-2 and then 2-3, which gives [A,C,D,B]. Moving from 3
     * to 1 swaps 3-2 and then 2-1, which gives [A,D,B,C].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Shift the item one step at a time so the order of the others is kept
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        // The list is already reordered when the move is notified, and getSortedListAction runs
        // after each call with the list in its new order.
        notifyItemMoved(fromPosition, toPosition)
        getSortedListAction.invoke()
    }

    class HomeFavouritesViewHolder(
        private val view: View,
        private val deleteAction: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun populateLayout(item: Favourite) {
            // The elvis branch runs only when the icon is null, because the let block returns
            // Unit. Rows without an icon get the default drawable, which also replaces any icon
            // left over from a recycled row.
            item.favouriteDeviceIcon?.let { icon ->
                view.findViewById<ImageView>(R.id.itemFavouriteIcon)
                    .setImageResource(icon.drawable)
            } ?: view.findViewById<ImageView>(R.id.itemFavouriteIcon).setImageResource(R.drawable.ic_scene_default)
            view.findViewById<TextView>(R.id.itemFavouriteName).text = item.deviceName
            view.findViewById<IconTextView>(R.id.itemFavouriteDelete)
                .setOnClickListener {
                    // The position is read at click time rather than bind time, so it stays
                    // correct after drag moves that do not rebind. It can be
                    // RecyclerView.NO_POSITION if the row is no longer bound.
                    deleteAction.invoke(bindingAdapterPosition)
                }
        }
    }
}
