/*
 * Shows a bottom sheet with two choices, camera and gallery. Each choice runs the callback given
 * to newInstance and then closes the sheet. The callbacks live only in fields, so a sheet the
 * system rebuilds has none, and the click handlers check for this and just close. Before the view
 * is inflated, the dialog window gets a background that paints the navigation bar white.
 */
package com.ellelix.welcome.presentation.utils.customdialogs

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ellelix.welcome.databinding.IncludeImageChooserBinding

class ChooseImageDialog : BottomSheetDialogFragment() {

    /**
     * These are set only by newInstance, so a fragment recreated through the no-argument
     * constructor leaves them uninitialized.
     */
    private lateinit var cameraAction: () -> Unit
    private lateinit var galleryAction: () -> Unit

    private var layout: IncludeImageChooserBinding? = null

    companion object {

        fun newInstance(cameraAction: () -> Unit, galleryAction: () -> Unit): ChooseImageDialog {
            val fragment = ChooseImageDialog()
            fragment.cameraAction = cameraAction
            fragment.galleryAction = galleryAction
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The dialog window already exists at this point; if there is none, the call just returns.
        setWhiteNavigationBar()
        layout = IncludeImageChooserBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layout?.imageChooserImageGallery?.setOnClickListener {
            if (::galleryAction.isInitialized) galleryAction.invoke()
            dismiss()
        }

        layout?.imageChooserImageCamera?.setOnClickListener {
            if (::cameraAction.isInitialized) cameraAction.invoke()
            dismiss()
        }
    }

    private fun setWhiteNavigationBar() {

        val window = dialog?.window ?: return
        val metrics = DisplayMetrics()

        window.windowManager.defaultDisplay.getMetrics(metrics)
        // No color is set, so this layer stays transparent.
        val dimDrawable = GradientDrawable()
        val navigationBarDrawable = GradientDrawable()
        navigationBarDrawable.shape = GradientDrawable.RECTANGLE
        navigationBarDrawable.setColor(Color.WHITE)
        val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)
        val windowBackground = LayerDrawable(layers)
        // Pushes the white layer down by the display height, so it paints only past the reported
        // screen area, where the navigation bar sits.
        windowBackground.setLayerInsetTop(1, metrics.heightPixels)
        window.setBackgroundDrawable(windowBackground)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the sheet holds no views after they are destroyed.
        layout = null
    }
}
