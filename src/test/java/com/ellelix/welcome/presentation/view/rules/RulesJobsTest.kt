package com.ellelix.welcome.presentation.view.rules

import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 64-68 (rules), driven from the app's start by a logged-in administrator with a home holding the CORE. */
@RunWith(AppTestRunner::class)
class RulesJobsTest {

    private val start = AppStart()
    private val admin = AppSession(start)

    @After
    fun close() = start.close()

    /** Job 64: the Rules tab shows the selected home and its rules; the add button is there for the administrator
     * (a new home: no rules yet). */
    @Test
    fun job64_rulesTabShowsTheHomeRules() {
        admin.seedAdmin().logIn()
        admin.openTab(R.id.homeTabBarRules, R.id.rulesMainFragment)
        assertEquals(AppSession.HOME, admin.view<TextView>(R.id.actionBarTitle).text.toString())
        assertTrue(admin.view<View>(R.id.addRuleButton).isShown)
        assertEquals(0, admin.view<RecyclerView>(R.id.ruleList).adapter?.itemCount ?: 0)
    }
}
