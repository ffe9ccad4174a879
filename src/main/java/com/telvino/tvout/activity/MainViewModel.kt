/*
 * Drives the main screen from two collectors started in init on viewModelScope. Settings updates
 * are copied into state, keeping its other fields, to set the theme and version text, and also
 * post a Language event. Connection statuses post ConnectionMessage events. Both collectors write
 * the one event flow, and a StateFlow keeps only its latest value, so a connection message can
 * replace a language event before it is seen.
 */
package com.telvino.tvout.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvino.data.repository.ConnectionStatus
import com.telvino.models.settings.SettingsDomain
import com.telvino.theme.Theme
import com.telvino.tools.model.EmptyEvent
import com.telvino.tools.model.Event
import com.telvino.tools.text.Text
import com.telvino.tvout.R
import com.telvino.tvout.di.BuildConfig
import com.telvino.usecase.GetSettingsUseCase
import com.telvino.usecase.PingConnectedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val getSettingsUseCase: GetSettingsUseCase,
    private val pingConnectedUseCase: PingConnectedUseCase
) : ViewModel() {

    val state = MutableStateFlow(MainState())
    val event = MutableStateFlow<Event?>(EmptyEvent)

    /**
     * Both calls only launch coroutines and return at once, so the settings and connection
     * collectors run side by side.
     */
    init {
        getSettings()
        pingConnected()
    }

    private fun getSettings() {
        viewModelScope.launch {
            getSettingsUseCase().collect { domain ->
                state.value = state.value.copy(
                    theme = Theme.valueOf(domain.theme.name),
                    // The device firmware version is only shown once a release version is known
                    appVersion = if (domain.releaseVer == 0) {
                        // In this case majorVer and minorVer are left out whatever their values,
                        // and the second format argument is empty.
                        Text.ResParams(
                            R.string.app_version,
                            arrayListOf(
                                getAppVersion(),
                                ""
                            )
                        )
                    } else {
                        // For majorVer 2, minorVer 1 and releaseVer 5, the second argument is
                        // 2.1.5.
                        Text.ResParams(
                            R.string.app_version,
                            arrayListOf(
                                getAppVersion(),
                                domain.getLTOVersion()
                            )
                        )
                    }
                )
                // Set on every settings emission, even when the language has not changed.
                event.value = Language(domain.currentLanguage)
            }
        }
    }

    internal fun SettingsDomain.getLTOVersion(): String {
        return "" + majorVer + "." + minorVer + "." + releaseVer
    }

    internal fun getAppVersion(): String {
        return BuildConfig.VERSION_RELEASE
    }

    private fun pingConnected() {
        viewModelScope.launch {
            // Statuses other than Connected and Disconnected leave the event untouched.
            pingConnectedUseCase().collect { status ->
                if (status == ConnectionStatus.Connected) {
                    event.value = ConnectionMessage(R.string.connected)
                } else if (status == ConnectionStatus.Disconnected) {
                    event.value = ConnectionMessage(R.string.disconnected)
                }
            }
        }
    }

}
