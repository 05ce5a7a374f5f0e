/*
 * Repository over AlarmStatusDao that runs each write on the IO scheduler and reports the result
 * only through Timber. Callers get no completion or error signal. Building it blocks the calling
 * thread until the whole alarm status list is loaded.
 */
package com.ellelix.welcome.presentation.database.alarm.status

import android.app.Application
import com.ellelix.welcome.presentation.database.MyNiceDatabase
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class AlarmStatusRepository(application: Application, private val compositeDisposable: CompositeDisposable) {

    /**
     * The !! turns a null database instance into a NullPointerException during construction.
     */
    private val alarmStatusDao: AlarmStatusDao = MyNiceDatabase.getInstance(application.applicationContext)!!.alarmStatusDao()
    /**
     * Read once at construction; later writes do not refresh it.
     */
    private val allAllarmStatus: List<AlarmStatus>

    init {
        this.allAllarmStatus = getAllAlarmStatusFromDB()
    }

    fun insertDB(alarmStatus: AlarmStatus) {
        alarmStatusDao.insert(alarmStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        { Timber.d("\n\r[Insert DB]\n\r$alarmStatus") }
                        , { throwable -> Timber.e("\n\r[Insert DB ERROR]\n\r${throwable.localizedMessage}") }
                )

    }


    fun updateDB(alarmStatus: AlarmStatus) {
        // Uses the REPLACE insert, not the DAO's update, so a status that is not yet stored is
        // added.
        alarmStatusDao.insert(alarmStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        {Timber.d("\n\r[Update DB]\n\r$alarmStatus") }
                        , { throwable -> Timber.e("\n\r[Update DB ERROR]\n\r${throwable.localizedMessage}") }
                )
    }

    fun deleteFromDB(alarmStatus: AlarmStatus) {
        alarmStatusDao.delete(alarmStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        { Timber.d("\n\r[Delete DB]\n\r$alarmStatus") }
                        , {throwable -> Timber.e("\n\r[Delete DB ERROR]\n\r${throwable.localizedMessage}") }
                )
    }

    /**
     * blockingGet waits on the caller's thread and rethrows a query error after it is logged.
     */
    fun getAllAlarmStatusFromDB(): List<AlarmStatus> {
        return alarmStatusDao.getAllAlarmStatus().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doAfterSuccess {
                    Timber.d("\n\r[Loading from DB]\n\r$it")
                }
                .doOnError {
                    Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}")
                }
                .blockingGet()
    }

}
