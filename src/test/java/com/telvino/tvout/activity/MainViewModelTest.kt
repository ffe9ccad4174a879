/*
 * Builds MainViewModel directly from the use cases over GameFixture's repository. It then pushes
 * connection statuses into the repository's ping flow and checks that event carries the matching
 * ConnectionMessage string id.
 */
package com.telvino.tvout.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.telvino.GameFixture
import com.telvino.data.repository.ConnectionStatus
import com.telvino.eventually
import com.telvino.tvout.R
import com.telvino.usecase.GetSettingsUseCase
import com.telvino.usecase.PingConnectedUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {

    @Test
    fun theWatchdogsStatusBecomesTheConnectedOrDisconnectedMessage() {
        val game = GameFixture(ApplicationProvider.getApplicationContext())
        val model = MainViewModel(GetSettingsUseCase(game.repository), PingConnectedUseCase(game.repository))
        // read gives null while event holds anything other than a ConnectionMessage.
        val read = { (model.event.value as? ConnectionMessage)?.res }

        // The repository's flow is cast to MutableStateFlow so the test can set statuses itself.
        // Connected must map to R.string.connected, then Disconnected on the same model to
        // R.string.disconnected.
        val status = game.repository.pingConnected as MutableStateFlow<ConnectionStatus?>
        status.value = ConnectionStatus.Connected
        eventually({ read() }, R.string.connected)
        status.value = ConnectionStatus.Disconnected
        eventually({ read() }, R.string.disconnected)
    }
}
