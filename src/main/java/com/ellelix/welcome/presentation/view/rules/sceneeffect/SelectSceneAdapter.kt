/*
 * Shows a list of scenes in a RecyclerView, with SceneEffectViewHolder drawing each row from one
 * Scene and reporting taps as a position through clickAction. The adapter reads list directly for
 * both the count and binding, so a caller changes list and then notifies the adapter; nothing here
 * notifies on its own.
 */
package com.ellelix.welcome.presentation.view.rules.sceneeffect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

import java.util.ArrayList

class SelectSceneAdapter(
    val context: Context?,
    val clickAction: (Int) -> Unit
) :
    RecyclerView.Adapter<SelectSceneAdapter.SceneEffectViewHolder>() {
    var list: ArrayList<Scene> = arrayListOf()

    class SceneEffectViewHolder(
        val view: View,
        val clickAction: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {
        // The radio icon is an icon-font glyph, and isSelected sets both the glyph drawn and the
        // enabled state, so a selected scene shows the on glyph in its enabled look.
        fun populateLayout(scene: Scene): Unit = with(view) {
            findViewById<ImageView>(R.id.sceneIcon).setImageResource(scene.icon)
            findViewById<TextView>(R.id.sceneName).text = scene.name

            findViewById<IconTextView>(R.id.selectScenarioIcon).apply {
                isEnabled = scene.isSelected
                text = context.getString(
                    if (scene.isSelected)
                        R.string.icon_radio_select_on
                    else
                        R.string.icon_radio_off
                )
            }
        }

        init {
            // The position is read when the tap happens, not captured at bind time, so it follows
            // rows that moved after they were bound.
            view.setOnClickListener {
                clickAction(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneEffectViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_scene_effect, parent, false)
        return SceneEffectViewHolder(view, clickAction = clickAction)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SceneEffectViewHolder, position: Int) {
        holder.populateLayout(list[position])
    }
}
