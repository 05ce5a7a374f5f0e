/*
 * Shows a RecyclerView list that mixes environment headers with automation and scene tiles, using
 * ListAdapter diffing to decide which rows change. getItemViewType sorts each item into a type,
 * onCreateViewHolder inflates a header or a tile for that type, and onBindViewHolder casts the
 * item and holder again before binding. Each tile holder reads the raw touch events itself. It
 * splits them into a short tap and a timed long press, and reports the position captured at
 * touch-down to the adapter's callbacks. It also redraws the tile's icon, badge and description
 * from its operating status.
 */
package com.ellelix.welcome.presentation.view.control.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.emitHapticFeedback
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.databinding.ItemEnvironmentBinding
import com.ellelix.welcome.databinding.ItemGenericTileBinding
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Tile
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.animation.DotsAnimation
import com.ellelix.welcome.presentation.utils.view.LongTapIndicator
import com.ellelix.welcome.presentation.view.control.models.ControlUIListItem
import com.ellelix.welcome.presentation.view.control.models.EnvironmentUiModel
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber

/**
 * clickAction and longClickAction receive a list position, not an item. When longClickAction is
 * null, a long press still plays the progress animation and the haptic feedback, but nothing is
 * invoked.
 */
class ControlEnvAdapter(
    context: Context,
    private val clickAction: (position: Int) -> Unit,
    private val longClickAction: ((position: Int) -> Unit)?
) : ListAdapter<ControlUIListItem, RecyclerView.ViewHolder>(EnvDiffCallback) {

    /**
     * Only HEADER_ITEM gets its own layout. DEVICE_ITEM, SCENE_ITEM and UNKNOWN_ITEM all reach the
     * else branch of onCreateViewHolder and share the tile layout.
     */
    companion object {
        const val UNKNOWN_ITEM = -1
        const val HEADER_ITEM = 0
        const val DEVICE_ITEM = 1
        const val SCENE_ITEM = 2
    }

    private val context = context

    /**
     * Items of different kinds are never the same item, so a row that changes kind is removed and
     * inserted rather than rebound.
     */
    object EnvDiffCallback : DiffUtil.ItemCallback<ControlUIListItem>() {
        /**
         * Headers are matched by title. Automations and scenes both need an equal
         * accessoryMacAddress and an equal cloudId.
         */
        override fun areItemsTheSame(
            oldItem: ControlUIListItem,
            newItem: ControlUIListItem,
        ): Boolean {
            return when {
                oldItem is EnvironmentUiModel && newItem is EnvironmentUiModel ->
                    oldItem.envTitle == newItem.envTitle

                oldItem is Automation && newItem is Automation ->
                    oldItem.accessoryMacAddress == newItem.accessoryMacAddress &&
                            oldItem.cloudId == newItem.cloudId

                oldItem is Scene && newItem is Scene ->
                    oldItem.accessoryMacAddress == newItem.accessoryMacAddress &&
                            oldItem.cloudId == newItem.cloudId

                else -> false
            }
        }

        /**
         * A header whose title matches is never rebound. Automations use their own equals. Scenes
         * compare only name, operatingStatus and statusDescription, so a scene that changes any
         * other field keeps its old row content.
         */
        override fun areContentsTheSame(
            oldItem: ControlUIListItem,
            newItem: ControlUIListItem
        ): Boolean {
            return when {
                oldItem is EnvironmentUiModel && newItem is EnvironmentUiModel ->
                    oldItem.envTitle == newItem.envTitle

                oldItem is Automation && newItem is Automation ->
                    oldItem == newItem

                oldItem is Scene && newItem is Scene ->
                    oldItem.name == newItem.name &&
                            oldItem.operatingStatus == newItem.operatingStatus &&
                            oldItem.statusDescription == newItem.statusDescription

                else -> false
            }
        }
    }

    /**
     * Any viewType other than HEADER_ITEM, including -1 for unknown items, gets a tile holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_ITEM -> {
                val binding =
                    ItemEnvironmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                HeaderViewHolder(binding)
            }

            else -> {
                val binding = ItemGenericTileBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)

                DeviceViewHolder(context, binding, clickAction, longClickAction)
            }
        }
    }

    /**
     * The safe casts mean a holder of the wrong kind is skipped without error. Items of any other
     * type leave the holder as it was last bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)

        if (currentItem is EnvironmentUiModel) {
            (holder as? HeaderViewHolder)?.bind(currentItem)
        } else if (currentItem is Automation) {
            (holder as? DeviceViewHolder)?.bind(currentItem, position)
        } else if (currentItem is Scene) {
            (holder as? DeviceViewHolder)?.bind(currentItem, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is EnvironmentUiModel -> {
                HEADER_ITEM
            }

            is Automation -> {
                DEVICE_ITEM
            }

            is Scene -> {
                SCENE_ITEM
            }

            else -> {
                UNKNOWN_ITEM
            }
        }
    }

    // Header from Environment
    class HeaderViewHolder(private val binding: ItemEnvironmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The header layout holds an automation list, which this adapter always hides.
         */
        fun bind(environment: EnvironmentUiModel) {
            binding.environmentName.text = environment.envTitle
            binding.environmentAutomationList.visibility = GONE
        }
    }

    /**
     * The context passed in from the adapter is used for Glide loads, string lookups, colours and
     * haptic feedback.
     */
    class DeviceViewHolder(
        val context: Context,
        private val binding: ItemGenericTileBinding,
        private val clickAction: (position: Int) -> Unit,
        val longClickAction: ((position: Int) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is the wall-clock time in milliseconds of the last ACTION_DOWN. ACTION_CANCEL sets
         * it to 0, so a later ACTION_UP measures a huge gap and fires no click.
         */
        private var startTap: Long = 0
        /**
         * The position is captured at touch-down, so the click and the long press both report the
         * row that was pressed.
         */
        private var pressedPosition = RecyclerView.NO_POSITION
        /**
         * A new Timer is created on every touch-down. ACTION_UP and ACTION_CANCEL cancel it and
         * set it to null.
         */
        var timer: Timer? = null

        fun bind(tile: Tile, position: Int) {
            // The listener is replaced on every bind, so the callbacks always get the tile from
            // the latest bind and the adapter position current at the press (the bind-time one for
            // a holder no longer laid out).
            binding.longTapProgress.also { progress ->
                binding.root.setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startTap = Date().time
                            // The live adapterPosition is preferred. It falls back to the
                            // bind-time position when the holder has no current adapter position.
                            pressedPosition = adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: position
                            // The TimerTask runs on the timer's own thread, not the main thread.
                            // That is why the view work below is posted with runOnUiThread.
                            timer = Timer("postDelayTrigger", false)
                            // Long tap is triggered after 750 ms
                            timer?.schedule(
                                object : TimerTask() {
                                    override fun run() {
                                        binding.root.context.runOnUiThread {
                                            progress.visibility = VISIBLE
                                            // The long action and the haptic feedback only run
                                            // when the animation callback reports true. In every
                                            // case the callback hides the progress view first.
                                            progress.startAnimation {
                                                progress.visibility = GONE
                                                if (it) {
                                                    longClickAction?.invoke(pressedPosition)
                                                    context.emitHapticFeedback()
                                                }
                                            }
                                        }
                                    }
                                }, LongTapIndicator.LONG_TAP_TRIGGER
                            )
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            startTap = 0
                            progress.resetAnimation()
                            progress.visibility = GONE
                            timer?.cancel()
                            timer?.purge()
                            timer = null
                        }

                        MotionEvent.ACTION_UP -> {
                            // An up within LONG_TAP_TRIGGER ms of the down counts as a click.
                            // Taking the 750 ms stated above, a down at t=1000 and an up at 1600
                            // gives 600, so it is a click. An up at 1900 gives 900, so there is no
                            // click; the timer has already fired, and the up below only resets the
                            // progress animation.
                            if (Date().time - startTap <= LongTapIndicator.LONG_TAP_TRIGGER) {
                                setLoadingLayout(tile)
                                clickAction.invoke(pressedPosition)
                                context.emitHapticFeedback()
                            }

                            progress.resetAnimation()
                            progress.visibility = GONE
                            timer?.cancel()
                            timer?.purge()
                            timer = null
                        }
                    }
                    // Returning true consumes every event, including moves, which are otherwise
                    // ignored. The root therefore keeps the whole gesture.
                    true
                }
            }

            // Any status not listed here falls back to the OK layout.
            when (tile.status) {
                Tile.OperatingStatus.OFFLINE, Tile.OperatingStatus.ERROR, Tile.OperatingStatus.ANOMALY -> {
                    setErrorLayout(tile)
                }

                Tile.OperatingStatus.OK -> {
                    setOkLayout(tile)
                }

                Tile.OperatingStatus.NEW -> {
                    setNewLayout(tile)
                }

                else -> {
                    setOkLayout(tile)
                }
            }
        }

        /**
         * ERROR and ANOMALY tiles get no loading feedback, but OFFLINE tiles do. The root is
         * marked selected, and DotsAnimation runs on the description for 1000 ms. Meanwhile the
         * state icon is swapped for the progress spinner, and the completion block reverses both
         * changes.
         */
        private fun setLoadingLayout(tile: Tile) = with(binding) {
            if (tile.status != Tile.OperatingStatus.ERROR && tile.status != Tile.OperatingStatus.ANOMALY) {
                root.isSelected = true

                DotsAnimation.start(
                    root.context,
                    tileDescription,
                    buildEmptyString(),
                    1000L
                ) {
                    this.root.isSelected = false
                    this.tileStateIcon.visibility = VISIBLE
                    this.tileProgress.visibility = GONE
                }

                tileStateIcon.visibility = GONE
                tileProgress.visibility = VISIBLE
            }
        }

        /**
         * A Glide failure is logged and the rest of the layout is still applied.
         */
        private fun setOkLayout(tile: Tile) = with(binding) {
            try {
                Glide.with(context).load(tile.icon).into(tileIcon)
            } catch (e: Exception) {
                Timber.e("An exception occurred when updating automation image: $e")
            }

            // The OK state shows no badge or error icon.
            tileStateIcon.visibility = GONE

            tileTitle.text = tile.title

            // The two special values swap. A description equal to the UNKNOWN physical status text
            // is shown as the buildEmptyString() value. An Automation whose description equals
            // buildEmptyString() shows the UNKNOWN text. Any other text is shown as it is, and a
            // null description hides the view.
            tile.description?.let {
                tileDescription.text =
                    if (it == Automation.PhysicalStatus.UNKNOWN.description) {
                        buildEmptyString()
                    } else {
                        if (it == buildEmptyString() && tile is Automation) {
                            Automation.PhysicalStatus.UNKNOWN.description
                        } else {
                            it
                        }
                    }
                tileDescription.visibility = VISIBLE
            } ?: run {
                tileDescription.visibility = GONE
            }
        }

        /**
         * Unlike the OK and NEW layouts, this one always leaves the description visible, even when
         * it is null.
         */
        private fun setErrorLayout(tile: Tile) {
            try {
                Glide.with(context).load(tile.icon).into(binding.tileIcon)
            } catch (e: Exception) {
                Timber.e("An exception occurred when updating automation image: $e")
            }

            binding.tileStateIcon.apply {
                // This clears the NEW badge background that setNewLayout may have left on a
                // recycled holder.
                setBackgroundResource(0)
                // An ANOMALY tile shows the cloud-slash drawable with no text. OFFLINE and ERROR
                // tiles clear any drawable and show the statusIcon string resource in orange. A
                // null statusIcon gives null text.
                if (tile.status == Tile.OperatingStatus.ANOMALY) {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cloud_slash, 0, 0, 0)
                    setText(null)
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    setText(tile.statusIcon?.let { context.getString(it) })
                    setTextColor(context, R.color.orange)
                }
                visibility = VISIBLE
            }

            binding.tileTitle.text = tile.title

            binding.tileDescription.apply {
                // Non-automation tiles and bidirectional automations show their description, or
                // the offline string when the status is ANOMALY. Other automations, and any null
                // description, get the buildEmptyString() value.
                text = tile.description?.let {
                    if (
                        (tile is Automation && tile.isBidirectional) ||
                        tile !is Automation
                    ) {
                        if (tile.status == Tile.OperatingStatus.ANOMALY) {
                            this@DeviceViewHolder.context.getString(R.string.status_offline)
                        } else {
                            it
                        }
                    } else {
                        buildEmptyString()
                    }
                } ?: buildEmptyString()
                visibility = VISIBLE
            }
        }

        /**
         * This sets the NEW badge and clears the drawable and text that setErrorLayout may have
         * set. The description uses the same swap and null handling as setOkLayout.
         */
        private fun setNewLayout(tile: Tile) = with(binding) {
            try {
                Glide.with(context).load(tile.icon).into(tileIcon)
            } catch (e: Exception) {
                Timber.e("An exception occurred when updating automation image: $e")
            }

            this.tileStateIcon.setBackgroundResource(R.drawable.ic_new_automation)
            this.tileStateIcon.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            this.tileStateIcon.text = null
            this.tileStateIcon.visibility = VISIBLE

            this.tileTitle.text = tile.title

            tile.description?.let {
                this.tileDescription.text =
                    if (it == Automation.PhysicalStatus.UNKNOWN.description) {
                        buildEmptyString()
                    } else {
                        if (it == buildEmptyString() && tile is Automation) {
                            Automation.PhysicalStatus.UNKNOWN.description
                        } else {
                            it
                        }
                    }
                this.tileDescription.visibility = VISIBLE
            } ?: run {
                this.tileDescription.visibility = GONE
            }
        }
    }
}
