/*
 * Shows a list of automation types for the user to pick from, then opens the automation setup flow
 * for the chosen type. Once the view exists, onViewCreated sets up the action bar, adapter,
 * observer and back listener, then asks SelectAutomationViewModel to build the list. The list
 * reaches updateList through the observed LiveData. A row click gives back an adapter position,
 * which is turned into an Automation.MainType and passed on with the username and home id from the
 * navigation arguments.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectautomation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SelectAutomationFragmentBinding
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationSubType
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation.AddCoreAutomationViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SelectAutomationFragment : NavigationFragment<MainActivity>() {

    /**
     * Holds the view binding only while the view exists; it is set to null in onDestroyView, so
     * every later layout?. call does nothing.
     */
    private var layout: SelectAutomationFragmentBinding? = null
    private val viewModel: SelectAutomationViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    /**
     * Must be set by initAdapter before the observer first calls updateList, or the lateinit
     * access throws.
     */
    private lateinit var adapter: SelectAutomationTypeAdapter
    private val args: SelectAutomationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SelectAutomationFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }
    /**
     * Metoda wywoływana po onCreateView(). Inicjalizuje belkę, adapter, obserwatorów i słuchaczy
     * oraz ładuje listę typów automatyzacji.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initAdapter()
        // The observer needs the adapter, so this call comes after initAdapter.
        setObservers()
        setListeners()

        // This runs on every view creation, so the list is rebuilt and posted again when the view
        // is recreated.
        viewModel.loadAutomationTypesList()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    /**
     * Inicjalizacja belki
     */
    private fun initActionBar() {
        layout?.let { mLayout ->
            mLayout.selectAutomationActionBar.let {
                val manager = actionBarManager.init(it.root)
                manager.leftIconRes = R.string.icon_nav_back
                manager.titleRes = R.string.automation
            }
        }
    }

    /**
     * Metoda wiążąca z fragmentem obiekty LiveData z ViewModel
     */
    private fun setObservers(){
        addObserver(viewModel.automationSubTypeList) { list ->
            updateList(list)
        }
    }

    /**
     * Metoda ustawiająca słuchacza przycisku powrotu na belce
     */
    private fun setListeners(){
        layout?.let{
            it.selectAutomationActionBar.actionBarLeftIcon.setOnClickListener{
                navigationActivity?.onBackPressed()
            }
        }
    }

    private fun initAdapter() {
        // The adapter passes back only a row position, not the item itself.
        adapter = SelectAutomationTypeAdapter(context){
            selectAutomationSubtype(it)
        }
        layout?.automationSubtypeList?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Metoda reagująca na wybranie przez użytkownika automatyzacji
     * na podstawie [position] przekazywanej z RecyclerView
     */
    private fun selectAutomationSubtype(position: Int){
        // getOrNull skips positions outside the list, such as RecyclerView.NO_POSITION (-1) from a
        // view that is no longer bound.
        adapter.list.getOrNull(position)?.let {
            // The item id holds the MainType name, so it can be mapped back to the enum value.
            navigateAhead(Automation.MainType.getAutomationTypeFromName(it.id))
        }
    }

    private fun updateList(it: List<AutomationSubType>) {
        // Replaces the whole list and redraws every row, so nothing from an earlier load stays.
        adapter.list.clear()
        adapter.list.addAll(it)
        adapter.notifyDataSetChanged()
    }

    private fun navigateAhead(automationType: Automation.MainType) {
        // If the activity is gone, no navigation takes place.
        navigationActivity?.let { activity ->
            SelectAutomationFragmentDirections
                .actionSelectAutomationFragmentToAutomationMonodirectionalNavigation(
                    automationType,
                    automationType.name,
                    args.username,
                    args.homeId
                ).apply {
                    // Both modes are set on the directions object before navigating, so the next
                    // screen opens in configuration mode to add new actions.
                    entryMode = AddCoreAutomationViewModel.EntryMode.CONFIGURATION
                    mode = AddCoreAutomationViewModel.Mode.ADD_NEW_ACTIONS
                    activity.navigate(this)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
