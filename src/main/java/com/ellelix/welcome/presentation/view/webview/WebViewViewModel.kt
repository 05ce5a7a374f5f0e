/*
 * Holds whether the WebView history allows going back and ahead; both start false, so the icons
 * stay disabled until the first page finishes.
 */
package com.ellelix.welcome.presentation.view.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WebViewViewModel : ViewModel() {

    /* LiveData */
    var backButtonEnabled = MutableLiveData<Boolean>()
    var aheadButtonEnabled = MutableLiveData<Boolean>()

    init {
        backButtonEnabled.postValue(false)
        aheadButtonEnabled.postValue(false)
    }

}
