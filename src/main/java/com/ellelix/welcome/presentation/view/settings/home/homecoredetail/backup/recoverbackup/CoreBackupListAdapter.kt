/*
 * Shows a list of backups in a RecyclerView, with one row per entry in the public `list`. Each row
 * shows a localized "last backup" label followed by the backup's date, and a radio icon that
 * reflects `Backup.isSelected`. A row click passes the holder's position to the constructor's
 * `clickAction`. The adapter never changes selection itself, so the owner must update the
 * `isSelected` flags in `list` and call a notify method before the radio icons change.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.recoverbackup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Backup
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

class CoreBackupListAdapter(
    private val context: Context?,
    private val clickAction: (position: Int) -> Unit
) : RecyclerView.Adapter<CoreBackupListAdapter.CoreBackupListViewHolder>() {


    class CoreBackupListViewHolder(
        private val context: Context?,
        private val view: View,
        clickAction: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so it follows the row if it has moved since it was bound.
                clickAction.invoke(adapterPosition)
            }
        }

        fun populateLayout(backup: Backup) {
            view.findViewById<TextView>(R.id.backupDate).text =
                context?.getString(R.string.core_last_backup) + " " + backup.date

            // Both branches set all three properties because holders are recycled, and a reused
            // row would otherwise keep the previous backup's selected state and icon.
            if (backup.isSelected){
                with(view.findViewById<IconTextView>(R.id.selectBackup)){
                    isSelected = true
                    isEnabled = true
                    // Inside `with`, `context` resolves to the icon view's own non-null context
                    // rather than the holder's nullable field, which is why no `?.` is needed
                    // here.
                    text = context.getString(R.string.icon_radio_on)
                }
            } else with(view.findViewById<IconTextView>(R.id.selectBackup)){
                isSelected = false
                isEnabled = false
                text = context.getString(R.string.icon_radio_off)
            }
        }
    }

    /**
     * The owner fills and replaces this list directly, and must call a notify method after each
     * change for the rows to redraw.
     */
    val list = mutableListOf<Backup>()

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreBackupListViewHolder {
        return CoreBackupListViewHolder(
            context,
            LayoutInflater.from(context).inflate(R.layout.item_backup, parent, false),
            clickAction
        )
    }

    override fun onBindViewHolder(
        viewHolder: CoreBackupListViewHolder,
        position: Int
    ) {
        viewHolder.populateLayout(list[position])
    }
}
