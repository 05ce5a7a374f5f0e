package com.ellelix.welcome.presentation.entity.rulecondition

import com.google.android.gms.maps.model.LatLng
import com.ellelix.welcome.presentation.view.rules.locationcondition.LocationConditionViewModel
import com.ellelix.welcome.presentation.view.rules.locationconditiontime.LocationConditionTimeViewModel

/**
 * The type passed up is always LOCATION. The time field keeps a ConditionLocationTimeWhen and a
 * Long together as one nullable value.
 */
data class ConditionLocation(var id: String? = null, var start: LocationConditionViewModel.LocationStart? = null, var address: String? = null, var radius: Float? = null, var position: LatLng? = null, var schedule: LocationConditionTimeViewModel.ConditionLocationTime? = null, var time: Pair<LocationConditionTimeViewModel.ConditionLocationTimeWhen, Long>? = null) : RuleCondition(id, RuleCondition.Type.LOCATION) {
}
