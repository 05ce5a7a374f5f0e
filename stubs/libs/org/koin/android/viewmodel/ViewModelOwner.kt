// Stand-in for the pre-AndroidX koin-android-viewmodel 2.2 package (served only for the old support libraries):
// the same names, handing on to the served koin-androidx-viewmodel 2.2.2.
package org.koin.android.viewmodel

typealias ViewModelOwner = org.koin.androidx.viewmodel.ViewModelOwner
