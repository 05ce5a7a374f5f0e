/*
 * Drives an icon picker screen: getArguments reads the icon type and current icon name from the
 * navigation bundle, then fillIconList posts the type's icon list and resolves the current icon. A
 * tap goes through chooseIconClick, which stores the choice, raises operationInProgress and
 * returns the icon to the previous screen after a short delay. backButtonClick returns whatever
 * currentIcon holds at that moment. getArguments must run with a non-null bundle first, because
 * the list and the icon both depend on iconType.
 */
package com.ellelix.welcome.presentation.view.icon

import android.os.Bundle
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager
import com.ellelix.welcome.presentation.view.MainActivity

class IconViewModel(private val iconsManager: IconsManager) : ViewModel() {

    /**
     * Starts as false through init and becomes true only once an icon is chosen, covering the
     * delay before navigation.
     */
    val operationInProgress: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Set only by getArguments with a non-null bundle; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iconType: IconType
    private lateinit var iconSubType : IconSubType

    /**
     * Compared against enum constant names; null matches none of them, so it resolves to the
     * type's default.
     */
    private var iconName : String? = null
    /**
     * Milliseconds to wait between a choice and navigating back.
     */
    private var postDelay: Long = 250

    val currentIcon: MutableLiveData<IconsManager.Icon?> = MutableLiveData()
    val iconList: MutableLiveData<List<IconsManager.Icon>> = MutableLiveData()




    init {
        operationInProgress.postValue(false)
    }

    /**
     * Each fromBundle call parses the bundle again. A null bundle leaves every field unset and
     * posts nothing.
     */
    fun getArguments(arguments: Bundle?) {
        arguments?.let {
            iconType = IconFragmentArgs.fromBundle(arguments).iconType
            iconSubType = IconFragmentArgs.fromBundle(arguments).iconSubType
            iconName = IconFragmentArgs.fromBundle(arguments).currentIcon
            fillIconList()
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        // Can return null if the value posted by fillIconList has not been delivered to
        // currentIcon yet.
        activity?.navigateBackWithResult(bundleOf(NavigationKeys.NEW_ICON to currentIcon.value))
    }

    fun chooseIconClick(activity: MainActivity?, icon: IconsManager.Icon) {
        // Set synchronously, which requires the main thread, so the delayed callback reads this
        // choice rather than an older posted value.
        this.currentIcon.value  = icon
        operationInProgress.postValue(true)
        // Handler() uses the calling thread's looper; the callback reads currentIcon again when it
        // fires.
        Handler().postDelayed({
            activity?.navigateBackWithResult(bundleOf(NavigationKeys.NEW_ICON to currentIcon.value))
        }, postDelay)
    }

    private fun fillIconList() {
        val items = when (iconType) {
            IconType.HOME -> iconsManager.getHomeIconList()
            IconType.AUTOMATION -> iconsManager.getAutomationIconList()
            IconType.SCENARIO -> iconsManager.getScenarioIconList()
            IconType.RULE -> iconsManager.getRuleIconList()
            IconType.REMOTE_CONTROL -> iconsManager.getRemoteControlIconList()
        }
        iconList.postValue(items)

        var icon: Any? = null

        // Falls back to the type's default icon when the stored name matches none
        when (iconType) {
            // For example, a null iconName gives Home.Icon.PLACEHOLDER.
            IconType.HOME -> {
                icon = Home.Icon.values().find { it.name == iconName } ?: Home.Icon.PLACEHOLDER
            }
            IconType.AUTOMATION -> {
                icon = Automation.Icon.values().find { it.name == iconName } ?: Automation.Icon.UNKNOWN
            }
            IconType.SCENARIO -> {
                icon = Scene.Icon.values().find { it.name == iconName } ?: Scene.Icon.DEFAULT
            }
            IconType.RULE -> {
                icon = Rule.Icon.values().find { it.name == iconName } ?: Rule.Icon.SAND
            }
            IconType.REMOTE_CONTROL -> {
                icon = RemoteControl.Icon.values().find { it.name == iconName } ?: RemoteControl.Icon.REMOTE_CONTROL
            }
        }

        // The cast throws ClassCastException at runtime unless the selected enum type is an
        // IconsManager.Icon.
        currentIcon.postValue(icon as IconsManager.Icon)
    }

    /**
     * Bundle key under which the chosen icon is handed back to the previous screen.
     */
    object NavigationKeys {
        const val NEW_ICON = "NEW_ICON"
    }

    enum class IconType {
        HOME, AUTOMATION, SCENARIO, RULE, REMOTE_CONTROL
    }

    enum class IconSubType {
        AUTOMATION_GATE, AUTOMATION_GARAGE, NULL
    }



}
