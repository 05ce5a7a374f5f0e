// Stand-in for the pre-AndroidX koin-android-viewmodel 2.2 package: the same Fragment extensions,
// handing on to koin-androidx-viewmodel 2.2.2.
package org.koin.android.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel as androidxGetViewModel

inline fun <reified T : ViewModel> Fragment.viewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this) },
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(qualifier, owner, T::class, parameters) }

inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(requireActivity()) },
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(qualifier, owner, T::class, parameters) }

inline fun <reified T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this) },
    noinline parameters: ParametersDefinition? = null
): T = getViewModel(qualifier, owner, T::class, parameters)

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelOwner = { ViewModelOwner.from(this) },
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null
): T = androidxGetViewModel(qualifier, null, owner, clazz, parameters)
