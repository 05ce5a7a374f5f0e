/*
 * Shows a bottom sheet that lists notification actions by name in a RecyclerView. newInstance
 * stores the list in a field, and onViewCreated wraps it in the nested adapter, whose view holders
 * inflate one row per action and set its text. As in the image chooser, the window gets a white
 * navigation bar background before the view is inflated, and the binding is released when the view
 * is destroyed.
 */
package com.ellelix.welcome.presentation.utils.customdialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.IncludeNotificationMenuBinding
import com.ellelix.welcome.presentation.entity.notifications.NotificationAction
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager

class NotificationMenuActionDialog : BottomSheetDialogFragment() {

    /**
     * Empty by default, so a sheet built without newInstance shows no rows.
     */
    private var actionList: List<NotificationAction> = emptyList()
    /**
     * Created in onViewCreated, so a new adapter is made each time the view is rebuilt.
     */
    private lateinit var adapter: NotificationMenuAdapter

    private var layout: IncludeNotificationMenuBinding? = null

    companion object {

        /**
         * actionList is only in a field: a menu the system rebuilds (rotation, restored process)
         * has lost it and comes back empty.
         */
        fun newInstance(actions: List<NotificationAction>): NotificationMenuActionDialog {
            val fragment = NotificationMenuActionDialog()
            fragment.actionList = actions
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setWhiteNavigationBar()
        layout = IncludeNotificationMenuBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The context is non-null while the fragment is attached, which holds during
        // onViewCreated.
        val context = context!!

        // The adapter keeps the same list reference that newInstance stored.
        adapter = NotificationMenuAdapter(context, actionList)
        layout?.notificationMenu?.adapter = adapter
        layout?.notificationMenu?.layoutManager = NonScrollableLayoutManager(context)
        adapter.notifyDataSetChanged()
    }

    private fun setWhiteNavigationBar() {

        val window = dialog?.window ?: return
        val metrics = DisplayMetrics()

        // getMetrics gives the display size in pixels, and heightPixels sets how far the white
        // layer is pushed down.
        window.windowManager.defaultDisplay.getMetrics(metrics)
        val dimDrawable = GradientDrawable()
        val navigationBarDrawable = GradientDrawable()
        navigationBarDrawable.shape = GradientDrawable.RECTANGLE
        navigationBarDrawable.setColor(Color.WHITE)
        val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)
        val windowBackground = LayerDrawable(layers)
        // With a top inset equal to the display height, only the part of the window past that
        // height shows white.
        windowBackground.setLayerInsetTop(1, metrics.heightPixels)
        window.setBackgroundDrawable(windowBackground)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    /*-----------------------------------------------------
     * Адаптер
     *-----------------------------------------------------*/
    class NotificationMenuAdapter(
        private val context: Context,
        private val list: List<NotificationAction>,
    ) : RecyclerView.Adapter<NotificationMenuAdapter.NotificationMenuViewHolder>() {

        /**
         * With attachToRoot false, the RecyclerView adds the row itself, and parent only supplies
         * the layout params.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationMenuViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_notification_menu, parent, false)
            return NotificationMenuViewHolder(view)
        }

        /**
         * The row count follows the list, so an empty list gives an empty menu.
         */
        override fun getItemCount(): Int = list.size

        /**
         * position always lies within 0 until list.size, as set by getItemCount.
         */
        override fun onBindViewHolder(holder: NotificationMenuViewHolder, position: Int) =
            holder.populateLayout(list[position])

        /*-----------------------------------------------------
         * ViewHolder
         *-----------------------------------------------------*/
        class NotificationMenuViewHolder(val view: View): RecyclerView.ViewHolder(view) {

            // The row's only text is action.getActionName().
            fun populateLayout(action: NotificationAction) {
                view.findViewById<TextView>(R.id.itemName).text = action.getActionName()
                // Makes the row clickable with an empty handler, so a tap does nothing.
                view.setOnClickListener { }
            }
        }
    }
}
