/*
 * Lists area previews, which are cameras or PIR sensors, each row showing an image loaded through
 * Picasso, a type icon, the preview name and its area name. isWarRoomPreview only picks which row
 * layout is inflated, and binding is identical for both, so both layouts need the same view ids.
 * As with the other adapters, the caller fills list and a tap reports the holder's adapter
 * position through clickAction.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AreaPreview
import com.squareup.picasso.Picasso

class AreaPreviewAdapter(
    private val context : Context?,
    private val picasso : Picasso,
    private val clickAction: (position: Int) -> Unit,
    private val isWarRoomPreview : Boolean = false
) : RecyclerView.Adapter<AreaPreviewAdapter.AreaPreviewViewHolder>() {

    /**
     * Filled by the caller, which must notify the adapter after changing it.
     */
    val list = arrayListOf<AreaPreview>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaPreviewViewHolder {
        // The flag is fixed per adapter, so every row uses the same layout.
        val view = LayoutInflater.from(context).inflate(if(isWarRoomPreview) R.layout.item_war_room_preview else R.layout.item_preview, parent, false)
        return AreaPreviewViewHolder(view, context, picasso, clickAction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AreaPreviewViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }

    class AreaPreviewViewHolder(
        val view: View,
        val context: Context?,
        val picasso: Picasso,
        private val clickAction: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                clickAction(adapterPosition)
            }
        }

        fun populateLayout(preview: AreaPreview){
            // Picasso loads asynchronously, and calling into on the same ImageView replaces its
            // earlier request, so a recycled row does not later receive the previous item's image.
            picasso.load(preview.previewUri).into(view.findViewById<ImageView>(R.id.previewImage))
            // Only CAMERA gets the camera icon, and any other type shows the PIR icon.
            view.findViewById<ImageView>(R.id.previewIcon).setImageResource(if(preview.type==AreaPreview.PreviewType.CAMERA) R.drawable.ic_camera else R.drawable.ic_pir)
            view.findViewById<TextView>(R.id.previewTitle).text = preview.name
            view.findViewById<TextView>(R.id.previewDescription).text = preview.areaName
        }
    }

}
