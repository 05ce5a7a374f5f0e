package com.ellelix.welcome

import android.app.Application
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.fail

/**
 * The screens a user can use: each binding's layout is inflated with the app's theme into a window of 360x640 dp
 * (the calling test runs with @Config(qualifiers = "w360dp-h640dp") and native graphics), measured and laid out, and
 * every visible view is checked. A tapped view (a Button, a CompoundButton, a field, or a view clickable in its
 * layout: containers the code taps carry android:clickable="true") must have a size; a tapped view or field must lie
 * inside the window unless a ScrollView, NestedScrollView or RecyclerView holds it; a Button, tab or tapped view must
 * show a word (its text or hint, a TextView with text or an ImageView with a drawable inside it, or a TextView with
 * text whose android:labelFor names it). All failures,
 * named by layout and view id, come in one message.
 */
object LayoutCheck {

    fun assertUsable(bindings: List<Class<*>>) {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.BaseAppTheme)
        val density = context.resources.displayMetrics.density
        val width = (360 * density).toInt()
        val height = (640 * density).toInt()
        val failures = mutableListOf<String>()
        for (binding in bindings) {
            val layout = binding.simpleName.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
            val window = FrameLayout(context)
            try {
                val inflate = binding.methods.first { it.name == "inflate" && it.parameterTypes.size in 2..3 }
                if (inflate.parameterTypes.size == 3) inflate.invoke(null, LayoutInflater.from(context), window, true)
                else inflate.invoke(null, LayoutInflater.from(context), window)
            } catch (e: Exception) {
                failures += "$layout: does not inflate: ${(e.cause ?: e)}"
                continue
            }
            window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            window.layout(0, 0, width, height)
            val labelled = mutableSetOf<Int>()
            labels(window, labelled)
            check(window, window, Rect(0, 0, width, height), labelled) { view, fault ->
                val id = if (view.id == View.NO_ID) view.javaClass.simpleName else context.resources.getResourceEntryName(view.id)
                failures += "$layout: $id $fault"
            }
        }
        if (failures.isNotEmpty()) fail("${failures.size} views a user can't use:\n" + failures.joinToString("\n"))
    }

    private fun labels(view: View, labelled: MutableSet<Int>) {
        if (view is TextView && view.labelFor != View.NO_ID && hasWord(view)) labelled += view.labelFor
        if (view is ViewGroup) for (i in 0 until view.childCount) labels(view.getChildAt(i), labelled)
    }

    private fun check(view: View, window: View, windowRect: Rect, labelled: Set<Int>, report: (View, String) -> Unit) {
        if (view.visibility != View.VISIBLE) return
        val tapped = view.isClickable || view is Button || view is EditText
        if (tapped && (view.width == 0 || view.height == 0)) report(view, "is tapped and ${view.width}x${view.height}")
        if (tapped && !scrolls(view, window)) {
            val rect = Rect(0, 0, view.width, view.height)
            var current: View = view
            while (current !== window) {
                rect.offset(current.left - current.scrollX, current.top - current.scrollY)
                current = current.parent as View
            }
            if (!windowRect.contains(rect)) report(view, "lies at $rect, outside the window $windowRect")
        }
        if (tapped && !hasWord(view) && view.id !in labelled && !(view is EditText && hint(view))) {
            report(view, "is tapped and shows no word")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) check(view.getChildAt(i), window, windowRect, labelled, report)
    }

    private fun scrolls(view: View, window: View): Boolean {
        var parent = view.parent
        while (parent !== window && parent is View) {
            if (parent is ScrollView || parent is NestedScrollView || parent is RecyclerView) return true
            parent = parent.parent
        }
        return false
    }

    private fun hint(field: EditText): Boolean {
        var parent = field.parent
        while (parent is View && parent !is TextInputLayout) parent = parent.parent
        return !field.hint.isNullOrBlank() || (parent is TextInputLayout && !parent.hint.isNullOrBlank())
    }

    private fun hasWord(view: View): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is TextView && !view.text.isNullOrBlank() -> true
        view is ImageView && view.drawable != null -> true
        view is ViewGroup -> (0 until view.childCount).any { hasWord(view.getChildAt(it)) }
        else -> false
    }
}
