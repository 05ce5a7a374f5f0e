/*
 * Builds the next step of a scene save: for a new scenario it saves the scene through the scene
 * repository's cloud call; otherwise it passes the current scene on through toSingle.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.toSingle

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class SaveSceneSource(
  private val isNewScenario: Boolean,
  private val repository: RuleRepositoryImpl,
  // The scene is read when applied, not when this function is built
  private val scene: () -> Scene,
) : Function<Unit, SingleSource<out Any>> {

  override fun apply(it: Unit): SingleSource<out Any> {
    return if (isNewScenario) repository.sceneRepository.saveScenarioOnCloud(scene())
    else scene().toSingle()
  }
}
