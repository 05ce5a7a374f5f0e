/*
 * Supplies the events screen with hardcoded sample events, chosen by a navigation argument and
 * narrowed by a search string. getArgs must run first: it reads the filter from the fragment
 * arguments, publishes it on eventsType and fills the backing list. dummyFilterEventList
 * republishes that list through eventList, either whole or only the entries that match on title
 * and description. loadNewDummyEventPage appends another batch and reapplies the saved search, and
 * all three methods share dummyEventList, eventTypeFilter and searchText.
 */
package com.ellelix.welcome.presentation.view.settings.home.events

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.event.HomeEvent
import com.ellelix.welcome.presentation.view.MainActivity
import java.util.Date
import java.util.concurrent.TimeUnit

class SettingsHomeEventsViewModel : ViewModel() {

    /**
     * Observers receive either the backing list itself or a new filtered copy of it.
     */
    val eventList = MutableLiveData<List<HomeEvent>>()

    val eventsType = MutableLiveData<HomeEvent.EventFilter>()

    /**
     * Backing list of every loaded event; it is cleared only by loadEventList and grows by one
     * batch on each page load.
     */
    private val dummyEventList = ArrayList<HomeEvent>()

    /**
     * Set only from the bundle in getArgs, and every later page load reuses it.
     */
    private lateinit var eventTypeFilter: HomeEvent.EventFilter

    /**
     * Last search string, kept so that a page load shows its results under the same search.
     */
    private var searchText = ""

    /**
     * Calling this with a null bundle keeps whatever filter an earlier call set.
     */
    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            val arguments = SettingsHomeEventsFragmentArgs.fromBundle(it)
            eventTypeFilter = arguments.eventsType
        }
        // postValue hands the filter to the main thread later, while loadEventList sets eventList
        // at once with setValue, which has to be called on the main thread.
        eventsType.postValue(eventTypeFilter)
        loadEventList(eventTypeFilter)
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    /**
     * The match is a case-insensitive substring test on the title or the description. For example,
     * "PIOGGIA" keeps the two "Sensore meteo" events and "porta" keeps the two "Sensore porta"
     * events. A blank string such as "  " counts as no search and republishes the full list.
     */
    fun dummyFilterEventList(filter: String) {
        searchText = filter
        if (filter.isNotBlank()) {
            val searchList = ArrayList<HomeEvent>()
            dummyEventList.forEach {
                if (it.title.contains(filter, true) || it.description.contains(filter, true)) {
                    searchList.add(it)
                }
            }
            eventList.value = searchList
        } else {
            eventList.value = dummyEventList
        }
    }

    fun loadNewDummyEventPage() {
        // This appends the set for the filter getArgs chose and publishes the list again through
        // the active search, if any.
        dummyEventList.addAll(createDummyEvents(eventTypeFilter))
        dummyFilterEventList(searchText)
    }

    private fun loadEventList(eventsType: HomeEvent.EventFilter) {
        // Clearing first means a repeated getArgs starts again from one batch instead of appending
        // to the old list.
        dummyEventList.clear()
        dummyEventList.addAll(createDummyEvents(eventsType))
        eventList.value = dummyEventList
    }

    /**
     * ALL yields ten events, which are two identical copies of five, some dated now or one day
     * back. Any other filter yields the same four alarm events, all stamped with the current time.
     * So after getArgs with ALL and one page load the list holds 20 events.
     */
    private fun createDummyEvents(eventsType: HomeEvent.EventFilter = HomeEvent.EventFilter.ALL): List<HomeEvent> {
        return if (eventsType == HomeEvent.EventFilter.ALL) {
            listOf(
                HomeEvent(
                    HomeEvent.HomeEventType.MOVEMENT,
                    "Tapparella soggiorno",
                    "Apertura",
                    Date()
                ),
                HomeEvent(
                    HomeEvent.HomeEventType.MOVEMENT,
                    "Tapparella soggiorno",
                    "Apertura",
                    Date()
                ),
                HomeEvent(
                    HomeEvent.HomeEventType.ANOMALY,
                    "Cancello esterno",
                    "Motore bloccato",
                    Date(Date().time - TimeUnit.DAYS.toMillis(1))
                ),
                HomeEvent(
                    HomeEvent.HomeEventType.ANOMALY,
                    "Cancello esterno",
                    "Motore bloccato",
                    Date(Date().time - TimeUnit.DAYS.toMillis(1))
                ),
                HomeEvent(
                    HomeEvent.HomeEventType.ANOMALY,
                    "Sensore porta",
                    "Batteria quasi scarica",
                    Date(1569507338000)
                ),
                HomeEvent(
                    HomeEvent.HomeEventType.ANOMALY,
                    "Sensore porta",
                    "Batteria quasi scarica",
                    Date(1569507338000)
                ),
                HomeEvent(
                    HomeEvent.HomeEventType.ALARM,
                    "Sensore Finestra1 Zona Giorno",
                    "Effrazione",
                    Date(1568384138000)
                ),
                HomeEvent(
                    HomeEvent.HomeEventType.ALARM,
                    "Sensore Finestra1 Zona Giorno",
                    "Effrazione",
                    Date(1568384138000)
                ),
                HomeEvent(
                    HomeEvent.HomeEventType.INFORMATION,
                    "Sensore meteo",
                    "Rilevata pioggia",
                    Date(1569594638000)
                ),
                HomeEvent(
                    HomeEvent.HomeEventType.INFORMATION,
                    "Sensore meteo",
                    "Rilevata pioggia",
                    Date(1569594638000)
                )
            )
        } else {
            listOf(
                HomeEvent(
                    HomeEvent.HomeEventType.ALARM,
                    "Intrusione",
                    "Sensore 1 - Area 1",
                    Date()
                ),
                HomeEvent(
                    HomeEvent.HomeEventType.ALARM_ON,
                    "Inserimento totale",
                    "Area 1",
                    Date()
                ),
                HomeEvent(
                    HomeEvent.HomeEventType.ALARM_OFF,
                    "Disinserimento totale",
                    "Area 1",
                    Date()
                ),
                HomeEvent(
                    HomeEvent.HomeEventType.ALARM_PARTIAL,
                    "Inserimento parziale",
                    "Area 1",
                    Date()
                )
            )
        }
    }
}
