/*
 * Shows a full-screen, title-less dialog with a transparent window that holds a vertical list
 * driven by an adapter the caller passes in. onCreate inflates the binding, sizes the window, sets
 * the content and attaches a LinearLayoutManager and that adapter to the recycler view. onStart
 * sizes the window again each time the dialog starts. Only the configure-new-device button is
 * given this dialog as its click listener, and onClick drops the binding and dismisses the dialog
 * whatever view was tapped.
 */
package com.ellelix.welcome.presentation.utils.smartdevicelist

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.databinding.CustomSmartdeviceDialogLayoutBinding

class CustomSmartDeviceDialog(activity: Activity, adapter: RecyclerView.Adapter<*>) : Dialog(activity), View.OnClickListener {

    var activity: Activity = activity
    internal var adapter: RecyclerView.Adapter<*> = adapter
    var dialog: Dialog? = null
    var dialogLayoutBinding: CustomSmartdeviceDialogLayoutBinding? = null

    private var recyclerView: RecyclerView? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null

    override fun onStart() {
        super.onStart()
        // Applies the full-screen size again on every start, so both dimensions fill the screen
        // after show() and not only at creation.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogLayoutBinding = CustomSmartdeviceDialogLayoutBinding.inflate(layoutInflater)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The transparent background removes the default dialog frame, so only the inflated
        // layout's own background shows.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(dialogLayoutBinding!!.root)
        recyclerView = dialogLayoutBinding?.recyclerView
        mLayoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.adapter = adapter
        dialogLayoutBinding?.configureNewDeviceButton?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
        // Once this is cleared, the ?. calls that use the binding do nothing until onCreate builds
        // a new one.
        dialogLayoutBinding = null
        dismiss()
    }
}
