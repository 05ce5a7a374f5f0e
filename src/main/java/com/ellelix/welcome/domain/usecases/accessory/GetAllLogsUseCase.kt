/*
 * Gathers notification logs for all accessories of the given homes and posts them to the mediator
 * result, newest first. Each accessory gets one log Observable. These are merged, bounded by
 * timeoutTenSeconds and collected into a shared list, which doFinally sorts and posts.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.timeoutTenSeconds
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.notifications.UserNotifications
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class GetAllLogsUseCase(private val getAllAccessoriesHomeFromDBUseCase: GetAllAccessoriesHomeFromDBUseCase, private val accessoryRepository: AccessoryRepository)
    : MediatorUseCase<Pair<String, List<Home>>, List<UserNotifications>>() {

    override suspend fun execute(parameters: Pair<String, List<Home>>) {
        result.postValue(Result.Loading)
        val userNotifications = mutableListOf<UserNotifications>()
        var errorPosted = false
        val observables = mutableListOf<Observable<List<UserNotifications>>>()

        try {
            // Homes without a cloud ID are skipped. If no Observables result, the merge completes
            // at once and an empty Success is posted.
            parameters.second.forEach { home ->
                home.cloudID?.let { homeCloudId ->
                    val accessories = getAllAccessoriesHomeFromDBUseCase(homeCloudId)

                    val logObservables = accessories.map { accessory ->
                        accessoryRepository.getLogsForAccessory(parameters.first, home, accessory.id)
                    }
                    observables.addAll(logObservables)
                }
            }
            // mergeDelayError lets the other accessories finish when one fails and holds back the
            // error until every source has ended.
            val finalObservable = Observable.mergeDelayError(observables)
            // doFinally runs after completion, error or timeout, so whatever logs were collected
            // are posted as Success unless an error was already posted.
            finalObservable.timeoutTenSeconds().doFinally {
                if (userNotifications.size > 1) userNotifications.sortByDescending {
                    it.idEvent
                }
                // Both sorts are stable, so the final order is by date descending, and equal dates
                // are ordered by idEvent descending. For example, ids 3 and 5 on one day and id 2
                // on a later day end up as 2, 5, 3.
                if (userNotifications.size > 1) userNotifications.sortByDescending {
                    it.date
                }
                if (!errorPosted) result.postValue(Result.Success(userNotifications))
            }.subscribe({
                userNotifications.addAll(it)
            }, {
                // With several sources, partial results are still delivered in doFinally
                if (parameters.second.size <= 1 && observables.size <= 1) {
                    if (it is Exception) {
                        // doFinally runs after this callback, so this flag stops it from also
                        // posting Success.
                        errorPosted = true
                        result.postValue(Result.Error(it))
                    }
                }
            })

        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
