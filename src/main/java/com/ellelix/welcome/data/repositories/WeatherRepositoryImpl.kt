/*
 * Forwards weather writes and reads to a WeatherDao, running each RxJava stream on the computation
 * scheduler and logging the outcome with Timber. Insert, update and delete subscribe and return at
 * once, so callers get no completion or error signal and only the log records it. The read instead
 * blocks the calling thread until the DAO stream finishes.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.data.database.dao.WeatherDao
import com.ellelix.welcome.domain.repositories.WeatherRepository
import com.ellelix.welcome.presentation.entity.Weather
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class WeatherRepositoryImpl(private val weatherDao: WeatherDao) : WeatherRepository {
    override fun insertDB(weather: Weather) {
        // The Disposable returned by subscribe is not kept, so the write cannot be cancelled and
        // runs on a computation thread after this method has returned.
        weatherDao.insert(weather)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe(
                { Timber.d("\n\r[Insert DB]\n\r$weather") },
                { error -> Timber.e("\n\r[Insert DB ERROR]\n\r${error.localizedMessage}") }
            )
    }

    override fun updateDB(weather: Weather) {
        weatherDao.update(weather)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe(
                { Timber.d("\n\r[Update DB]\n\r$weather") },
                { error -> Timber.e("\n\r[Update DB ERROR]\n\r${error.localizedMessage}") }
            )
    }

    override fun deleteFromDB(weather: Weather) {
        weatherDao.delete(weather)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe(
                { Timber.d("\n\r[Delete DB]\n\r$weather") },
                { error -> Timber.e("\n\r[Delete DB ERROR]\n\r${error.localizedMessage}") }
            )
    }

    override fun getHomeWeather(username: String, homeID: String): Weather? {
        // blockingGet holds the caller's thread until the stream ends; doOnError only logs, so a
        // DAO error still reaches the caller when blockingGet rethrows it.
        return weatherDao.getHomeWeather(username, homeID)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .doOnSuccess { weather ->
                Timber.d("\n\r[getHomeWeather(username = $username, homeID = $homeID)]\n\r$weather")
            }
            .doOnError { error ->
                Timber.e("\n\r[Get home weather DB ERROR]\n\r${error.localizedMessage}")
            }.blockingGet()
    }
}
