/*
 * Stores and reads discovered Bonjour services of six kinds, each kept in its own table behind a
 * DAO taken from the shared NhkExtraDatabase instance when the repository is built. The insert,
 * delete and clearAll methods start a reactive DAO call on the computation scheduler and return at
 * once, and their outcome only reaches the Timber log. The list and lookup methods run on the same
 * scheduler but hold the calling thread in blockingGet until a result arrives. Writes are not
 * awaited, so a read issued right after a write may not see it yet.
 */
package com.ellelix.nhk.extra.discovery

import android.app.Application

import com.ellelix.nhk.extra.database.NhkExtraDatabase
import com.ellelix.nhk.extra.database.dao.BiDiWiFiServiceDao
import com.ellelix.nhk.extra.database.dao.CentralUnitServiceDao
import com.ellelix.nhk.extra.database.dao.CoreServiceDao
import com.ellelix.nhk.extra.database.dao.GenericBonjourServiceDao
import com.ellelix.nhk.extra.database.dao.It4WiFiServiceDao
import com.ellelix.nhk.extra.database.dao.ProViewServiceDao
import com.ellelix.nhk.extra.discovery.service.BiDiWiFiService
import com.ellelix.nhk.extra.discovery.service.CentralUnitService
import com.ellelix.nhk.extra.discovery.service.CoreService
import com.ellelix.nhk.extra.discovery.service.GenericBonjourService
import com.ellelix.nhk.extra.discovery.service.It4WiFiService
import com.ellelix.nhk.extra.discovery.service.ProViewService

import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

/**
 * This class (Or this type of class) could be used for handling communication
 * Between SQLite Database and Bonjour Services
 */

class NhkBonjourRepository(private val application: Application) {

    /**
     * The init block assigns all six DAO fields, so none is left uninitialized once the
     * constructor returns.
     */
    private lateinit var coreServiceDao: CoreServiceDao

    // Services DAO
    private lateinit var it4WiFiServiceDao: It4WiFiServiceDao
    private lateinit var genericBonjourServiceDao: GenericBonjourServiceDao
    private lateinit var biDiWiFiServiceDao: BiDiWiFiServiceDao
    private lateinit var proViewServiceDao: ProViewServiceDao
    private lateinit var centralUnitServiceDao: CentralUnitServiceDao

    /**
     * Runs on construction, so building a repository opens the database through getInstance.
     */
    init {
        // The result is forced non-null on the next line, so if getInstance returns null,
        // construction throws NullPointerException. The later calls need no further check because
        // of the smart cast.
        val database = NhkExtraDatabase.getInstance(application.applicationContext)
        coreServiceDao = database!!.coreServiceDao()
        it4WiFiServiceDao = database.it4wifiServiceDao()
        genericBonjourServiceDao = database.genericBonjourServiceDao()
        // The BiDiWiFi DAO is taken from ibt4wifiServiceDao, so renaming either side means keeping
        // this pairing.
        biDiWiFiServiceDao = database.ibt4wifiServiceDao()
        proViewServiceDao = database.proviewServiceDao()
        centralUnitServiceDao = database.centralUnitServiceDao()
    }

    /**
     * The returned subscription is not kept, so the caller can neither wait for this write nor
     * cancel it. Success and failure each only log the service.
     */
    fun insert(service: It4WiFiService) {
        // observeOn keeps the log callbacks on the computation pool too, so nothing runs on the
        // caller's thread once this method returns.
        val insertResult = it4WiFiServiceDao.insert(service)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        insertResult.subscribe({
            Timber.d("\n\r[Added It4WiFi]\n\r $service")
        }, { err ->
            Timber.e("$err \n\r $service")
        })
    }

    fun insert(service: BiDiWiFiService) {
        val insertResult = biDiWiFiServiceDao.insert(service)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        insertResult.subscribe({
            Timber.d("\n\r[Added BiDiWiFi]\n\r $service")
        }, { err ->
            Timber.e("$err \n\r $service")
        })
    }

    fun insert(service: ProViewService) {
        val insertResult = proViewServiceDao.insert(service)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        insertResult.subscribe({
            Timber.d("\n\r[Added ProView]\n\r $service")
        }, { err ->
            Timber.e("$err \n\r $service")
        })
    }

    fun insert(service: GenericBonjourService) {
        val insertResult = genericBonjourServiceDao.insert(service)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        insertResult.subscribe({
            Timber.d("\n\r[Added GenericBonjourService]\n\r $service")
        }, { err ->
            Timber.e("$err \n\r $service")
        })
    }

    /**
     * Works like the other inserts, with the chain written on one line.
     */
    fun insert(service: CoreService) {
        val insertResult = coreServiceDao.insert(service).subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation())
        insertResult.subscribe({
            Timber.d("\n\r[Added Core]\n\r $service")
        }, { err ->
            Timber.e("$err \n\r $service")
        })
    }


    /**
     * Kotlin picks among the insert overloads by the argument's static type at compile time, so
     * each service type reaches only its own DAO.
     */
    fun insert(service: CentralUnitService) {
        val insertResult = centralUnitServiceDao.insert(service).subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation())
        insertResult.subscribe({
            Timber.d("\n\r[Added CentralUnitService]\n\r $service")
        }, { err ->
            Timber.e("$err \n\r $service")
        })
    }

    /**
     * Deletes follow the insert pattern: they run asynchronously, are not awaited, and log success
     * at warning level.
     */
    fun delete(service: CoreService) {
        val deleteCoreService = coreServiceDao.delete(service)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        deleteCoreService.subscribe({
            Timber.w("\n\r[Deleted CoreService]\n\r $service")
        }, { err ->
            Timber.e("$err \n\r $service")
        })
    }

    fun delete(service: It4WiFiService) {
        val deleteIt4wifiService = it4WiFiServiceDao.delete(service)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .doOnComplete {
                Timber.d("\n\r[Removed It4WiFi]\n\r $service")
            }

        // After doOnComplete, the first lambda here is the completion callback and the second
        // handles errors.
        deleteIt4wifiService.subscribe({
            Timber.w("\n\r[Deleted CoreService]\n\r $service")
        }, { err ->
            Timber.e("$err \n\r $service")
        })
    }

    fun delete(service: ProViewService) {
        val deleteProviewService = proViewServiceDao.delete(service)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        deleteProviewService.subscribe({
            Timber.w("\n\r[Deleted ProViewService]\n\r $service")
        }, { err ->
            Timber.e("$err \n\r $service")
        })
    }

    fun delete(service: BiDiWiFiService) {
        val deleteIBT4Wifi = biDiWiFiServiceDao.delete(service)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        deleteIBT4Wifi.subscribe({
            Timber.w("\n\r[Deleted IBT4WiFiService]\n\r $service")
        }, { err ->
            Timber.e("$err \n\r $service")
        })
    }

    fun delete(service: GenericBonjourService) {
        val deleteResult = genericBonjourServiceDao.delete(service)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        deleteResult.subscribe({
            Timber.w("\n\r[Deleted GenericBonjourService]\n\r $service")
        }, { err ->
            Timber.e("$err \n\r $service")
        })
    }

    fun delete(service: CentralUnitService) {
        val deleteResult = centralUnitServiceDao.delete(service)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        deleteResult.subscribe({
            Timber.w("\n\r[Deleted CentralUnitService]\n\r $service")
        }, { err ->
            Timber.e("$err \n\r $service")
        })
    }

    // Returns the list of Core Services
    fun getCoreServiceList(): List<CoreService>
    {
        // blockingGet holds the calling thread until the computation thread finishes, so calling
        // this from the main thread stalls it for the whole query. A DAO error is rethrown here
        // rather than logged.
        return coreServiceDao.getAllServices().subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation()).blockingGet()
    }

    // Returns the list of IT4 WiFi Services
    fun getIT4WiFiServiceList(): List<It4WiFiService>
    {
        // The lookup is scheduled on the computation pool, yet the caller still waits, so the
        // scheduler only moves where the query runs.
        return  it4WiFiServiceDao.getAllServices().subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation()).blockingGet()
    }

    // Returns the list of ProView Services
    fun getProViewServiceList(): List<ProViewService> {
        return proViewServiceDao.getAllServices().subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation()).blockingGet()
    }

    /**
     * Has the same blocking and rethrowing behaviour as the list getters above.
     */
    fun getGenericBonjourServiceList(): List<GenericBonjourService> {
        return genericBonjourServiceDao.getAllServices().subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation()).blockingGet()
    }

    fun getBiDiWiFiServiceList(): List<BiDiWiFiService> {
        return biDiWiFiServiceDao.getAllServices().subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation()).blockingGet()
    }

    /**
     * Reads the whole CentralUnitService table in one blocking call and returns it as a list.
     */
    fun getCentralUnitServiceList(): List<CentralUnitService> {
        return  centralUnitServiceDao.getAllServices().subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation()).blockingGet()
    }

    // Blocks until the lookup ends; null when no service matches
    fun getCoreService(macAddress: String): CoreService? {
        // doOnSuccess and doOnError only log. An error still reaches blockingGet and is rethrown
        // to the caller, so only a missing match gives null.
        return coreServiceDao.getService(macAddress)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .doOnSuccess {
                    Timber.i("\n\r Loaded Service: \n\r $it")
                }
                .doOnError {
                    Timber.i("\n\r Loading Service Error: \n\r $it")
                }
                .blockingGet()
    }

    /**
     * Works like getCoreService against the BiDiWiFi table, keyed by the same MAC address string.
     */
    fun getBiDiService(macAddress: String): BiDiWiFiService? {
        return biDiWiFiServiceDao.getService(macAddress)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .doOnSuccess {
                Timber.i("\n\r Loaded Service: \n\r $it")
            }
            .doOnError {
                Timber.i("\n\r Loading Service Error: \n\r $it")
            }
            .blockingGet()
    }

    /**
     * Works like getCoreService against the CentralUnitService table.
     */
    fun getCentralUnitService(macAddress: String): CentralUnitService? {
        return centralUnitServiceDao.getService(macAddress)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .doOnSuccess {
                Timber.i("\n\r Loaded Service: \n\r $it")
            }
            .doOnError {
                Timber.i("\n\r Loading Service Error: \n\r $it")
            }
            .blockingGet()
    }

    /**
     * Works like getCoreService against the It4WiFi table.
     */
    fun getIT4WiFiService(macAddress: String): It4WiFiService? {
        return it4WiFiServiceDao.getService(macAddress)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .doOnSuccess {
                Timber.i("\n\r Loaded Service: \n\r $it")
            }
            .doOnError {
                Timber.i("\n\r Loading Service Error: \n\r $it")
            }
            .blockingGet()
    }

    // Falls back to an empty service when no match is found
    fun getGenericService(address: String): GenericBonjourService {
        // Passing a default to blockingGet means an empty lookup returns the fallback object
        // instead of null, so the result is never null. The fallback is a new object built on each
        // call from empty strings, 443 and null, and it is not stored. Errors are still rethrown
        // after being logged.
        return genericBonjourServiceDao.getService(address)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .doOnSuccess {
                Timber.i("\n\r Loaded Service: \n\r $it")
            }
            .doOnError {
                Timber.i("\n\r Loading Service Error: \n\r $it")
            }
            .blockingGet(GenericBonjourService("", "", "",
                "", 443, "",
                "", "", null))
    }

    /**
     * All six dropTable calls start one after another without waiting, so they run on the
     * computation pool and finish in no fixed order. A failure in one does not stop the others and
     * is only logged.
     */
    fun clearAll() {
        val it4WiFiDrop = it4WiFiServiceDao.dropTable()
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        it4WiFiDrop.subscribe({
            Timber.w("\n\r[Drop it4WiFiService Table Completed]")
        }, { err ->
            Timber.e("$err")
        })


        // Each drop gets its own subscription, so one table can be cleared while another is still
        // in progress.
        val proViewDrop = proViewServiceDao.dropTable()
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        proViewDrop.subscribe({
            Timber.w("\n\r[Drop proViewService Table Completed]")
        }, { err ->
            Timber.e("$err")
        })


        val genericBonjourDrop = genericBonjourServiceDao.dropTable()
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        genericBonjourDrop.subscribe({
            Timber.w("\n\r[Drop GenericBonjourService Table Completed]")
        }, { err ->
            Timber.e("$err")
        })

        // The core table is cleared alongside the others with no ordering against them.
        val coreDrop = coreServiceDao.dropTable()
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        coreDrop.subscribe({
            Timber.w("\n\r[Drop coreService Table Completed]")
        }, { err ->
            Timber.e("$err")
        })

        val biDiWiFiDrop = biDiWiFiServiceDao.dropTable()
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        biDiWiFiDrop.subscribe({
            Timber.w("\n\r[Drop biDiWiFi Table Completed]")
        }, { err ->
            Timber.e("$err \n\r ")
        })


        val centralUnitDrop = centralUnitServiceDao.dropTable()
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())

        centralUnitDrop.subscribe({
            Timber.w("\n\r[Drop centralUnitWiFi Table Completed]")
        }, { err ->
            Timber.e("$err \n\r ")
        })

        // This runs as soon as the six calls have been started, so it can appear in the log before
        // any drop has finished.
        Timber.w("[ALL NHK BONJOUR TABLES CLEARED]")
    }
}
